/*
 * Abstract binding for the fragment_intro layout: an animation view plus two text views. The two
 * text views are also reachable under a second pair of names with their roles swapped. A subclass
 * implements setIntro and setViewModel to receive an IntroList page and a MainViewModel. The
 * static inflate and bind methods create or attach an instance, falling back to the default
 * binding component when none is given.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.model.dao.IntroList;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class IntroBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LottieAnimationView logo;

    /**
     * Public and not final. Nothing in this class assigns it, so it is null until set elsewhere.
     */
    public IntroList intro;

    public final TextView text;

    public final TextView title1;

    // FragmentIntroBindingImpl binds the styled subtitle into titleText (the same view as text) and the
    // page title into subtitleText (the same view as title1)
    public final TextView titleText;
    public final TextView subtitleText;

    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public IntroBaseBinding(Object bindingComponent, View root, LottieAnimationView logo, TextView text, TextView title1) {
        // 0 means no observable local field slots are reserved; the other abstract bases here pass
        // 1.
        super(bindingComponent, root, 0);
        this.logo = logo;
        this.text = text;
        this.title1 = title1;
        // The pair crosses over: titleText is the text view and subtitleText is title1, so text
        // written through titleText appears in text.
        this.titleText = text;
        this.subtitleText = title1;
    }

    public abstract void setIntro(IntroList introList);

    public abstract void setViewModel(MainViewModel mainViewModel);

    @NonNull
    public static IntroBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_intro and builds its binding. The cast holds only when
        // that layout's binding extends this class.
        return ViewDataBinding.<IntroBaseBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
    }

    @NonNull
    public static IntroBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IntroBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view tree already inflated from fragment_intro instead of inflating a new one.
     */
    public static IntroBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (IntroBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_intro);
    }
}
