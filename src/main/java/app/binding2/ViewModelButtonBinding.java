package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Views of a layout with one button and one welcome text. The view model is kept in mViewModel and
 * set by a subclass.
 */
public abstract class ViewModelButtonBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public MainViewModel mViewModel;
    public final AppCompatButton btnView;
    public final TextView welcomeView;

    public ViewModelButtonBinding(Object _bindingComponent, View _root
        , AppCompatButton btnView
        , TextView welcomeView
    ) {
        super(_bindingComponent, _root, 0);
        this.btnView = btnView;
        this.welcomeView = welcomeView;
    }
    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static ViewModelButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewModelButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewModelButtonBinding>inflateInternal(inflater, R.layout.fragment_card_congratulation, root, attachToRoot, component);
    }

    @NonNull
    public static ViewModelButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewModelButtonBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_congratulation);
    }

    // The card screens read these views by their view ids.
    public AppCompatButton getButton() { return btnView; }
    public TextView getTextView() { return welcomeView; }
    public MainViewModel getViewModel() { return mViewModel; }
}
