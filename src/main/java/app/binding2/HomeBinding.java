package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Base for the home screen binding. The view fields are final and fixed at construction, while
 * viewModel stays assignable through setViewModel.
 */
public abstract class HomeBinding extends ViewDataBinding {
  public static final int emptyFlags = 0;

  public final ProgressDialogBaseBinding includedLayout;

  public final ViewPager2 pager;

  public final TextView labelOne;

  public final CardView cardTop;

  public final CardView cardBottom;

  public final LinearLayout layoutFirst;

  public final TextView labelTwo;

  public final LinearLayout layoutSecond;

  public MainViewModel viewModel;

  /**
   * Parameters arrive in a different order from the fields: both cards, then both layouts, the
   * included layout, both labels, and the pager last.
   */
  public HomeBinding(Object _bindingComponent, View _root,
      CardView cardTop, CardView cardBottom, LinearLayout layoutFirst, LinearLayout layoutSecond,
      ProgressDialogBaseBinding includedLayout, TextView labelOne, TextView labelTwo,
      ViewPager2 pager) {
    super(_bindingComponent, _root, 1);
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.includedLayout = includedLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.pager = pager;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
