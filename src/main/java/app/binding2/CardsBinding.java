package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Views of a layout with three cards, bound to one view model. cv1 to cv3 share a type, so their
 * order matters.
 */
public abstract class CardsBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public MainViewModel mViewModel;
    public final CardView cv1;
    public final CardView cv2;
    public final CardView cv3;

    public CardsBinding(Object _bindingComponent, View _root
        , CardView cv1
        , CardView cv2
        , CardView cv3
    ) {
        super(_bindingComponent, _root, 0);
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
    }
    public abstract void setViewModel(MainViewModel viewModel);
}
