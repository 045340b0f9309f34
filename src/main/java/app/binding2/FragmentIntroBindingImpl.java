/*
 * Binds one intro page: an IntroList supplies two strings, and a non-null MainViewModel triggers
 * building a styled copy of the subtitle. Each variable owns a dirty bit, 0x1 for the intro and
 * 0x2 for the view model, and invalidateAll uses 0x4. executeBindings consumes the bits under the
 * lock. It reads the intro's title only on 0x1 or 0x4 but its subtitle on any bit, builds the
 * spanned text, and then writes the spanned text to titleText and the plain title to subtitleText.
 * There are no included layouts, so nothing else is rebound.
 */
package app.binding2;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.IntroList;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentIntroBindingImpl extends IntroBaseBinding {
  public static final android.util.SparseIntArray idViewMap;

  static {
    idViewMap = new android.util.SparseIntArray();
    // Indices 3 and 4 are id-only; index 3 is the animation view handed to the base class.
    idViewMap.put(R.id.image, 3);
    idViewMap.put(R.id.llText, 4);
  }
  public long dirtyFlags = -1L;

  public FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
              5, null, idViewMap));
  }

  /**
   * Index layout: 0 root, 1 subtitleText, 2 titleText, 3 animation view, 4 text column.
   */
  private FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LottieAnimationView) bindings[3], (TextView) bindings[2],
              (TextView) bindings[1]);
    final LinearLayout llText4 = (LinearLayout) bindings[4];

    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IntroList intro = this.intro;
    java.lang.String introGetSubtitle = null;
    MainViewModel viewModel = this.viewModel;
    java.lang.String introGetTitle2 = null;
    SpannableStringBuilder viewModelGetIntroLightString2 = null;

    // 0x7 covers all three bits; the inner 0x5 test limits the title read to an intro change or a
    // full invalidate.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            if (intro != null) {
                // read intro.title
                introGetTitle2 = intro.getTitle();
            }
        }

        if (intro != null) {
            // read intro.subtitle
            introGetSubtitle = intro.getSubtitle();
        }

        if (viewModel != null) {
            // "Digitt+" inside the subtitle is made bold and coloured piece by piece
            Intrinsics.checkNotNullExpressionValue(introGetSubtitle, "stringPartOne");
            viewModelGetIntroLightString2 = new SpannableStringBuilder(introGetSubtitle);
            try {
                // The search ignores case. Example: for the subtitle "Try Digitt+ now", start is 4
                // and end is 11; bold covers 4 to 11, colorPrimary covers 4 to 8, errorColor
                // covers 8 to 10, and colorPrimary again covers 10 to 11, the plus sign.
                int start = StringsKt.indexOf(introGetSubtitle, "Digitt+", 0, true);
                int end = start + 7;
                // Style 1 is Typeface.BOLD, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text inserted at either edge does not take on the span.
                viewModelGetIntroLightString2.setSpan(new StyleSpan(1), start, end, 33);
                Context context = getRoot().getContext();
                int firstColor = ContextCompat.getColor(context, R.color.colorPrimary);
                ForegroundColorSpan firstSpan = new ForegroundColorSpan(firstColor);
                int middle = start + 4;
                viewModelGetIntroLightString2.setSpan(firstSpan, start, middle, 33);
                int middleColor = ContextCompat.getColor(getRoot().getContext(), R.color.errorColor);
                viewModelGetIntroLightString2.setSpan(new ForegroundColorSpan(middleColor), middle, start + 6, 33);
                int lastColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
                viewModelGetIntroLightString2.setSpan(new ForegroundColorSpan(lastColor), end - 1, end, 33);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // Runs on any of the three bits, so a view model change alone rewrites titleText.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelGetIntroLightString2);
    }
    // Only an intro change or invalidateAll rewrites subtitleText.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, introGetTitle2);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 passes both the 0x7 and the 0x5 tests, so a full invalidate refreshes both texts.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the intro and id 2 the view model; any other id returns false.
    if (1 == variableId) {

      setIntro((IntroList) variable);
    }
    else if (2 == variableId) {

      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setIntro( IntroList intro) {
    this.intro = intro;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // The intro change is announced under BR.item.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public final void setViewModel( MainViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 passes only the 0x7 test, so a new view model rebuilds the spanned text and leaves
      // subtitleText as it is.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
