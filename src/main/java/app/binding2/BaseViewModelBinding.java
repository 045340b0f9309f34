/*
 * Abstract binding base that holds a MainViewModel in a public field, and leaves to subclasses how
 * setViewModel triggers rebinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    public MainViewModel viewModel;

    public abstract void setViewModel(MainViewModel mainViewModel);

    public BaseViewModelBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
