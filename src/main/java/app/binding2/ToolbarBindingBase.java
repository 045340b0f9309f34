package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding{
    public static final int DEFAULT_VALUE = 0;

    public final ProgressDialogBinding progressDialog;
    // MainContainerBinding reads its include under this name: the same binding as progressDialog
    public final ProgressDialogBinding progressDialogInclude;


    /**
     * progressDialog is final, so the included dialog binding is fixed at construction.
     */
    public ToolbarBindingBase(Object woView, View woLayOut, ProgressDialogBinding woViewModel) {
        super(woView, woLayOut, 1);
        this.progressDialog = woViewModel;
        this.progressDialogInclude = woViewModel;
    }

}
