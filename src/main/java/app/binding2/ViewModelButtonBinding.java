package app.binding2;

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
}
