package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Base for a bank list screen with a RecyclerView, a title, toolbar and toolbarSecondary fields,
 * and an included progress dialog.
 */
public abstract class BankListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final BaseViewModelBinding toolbar;
    public final LinearLayout listContainer;
    public final TextView listTitle;
    
    public final ProgressDialogBinding progressDialog;
    public final RecyclerView bankRecyclerView;
    public final ProgressDialogBaseBinding toolbarSecondary;
    
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public BankListBinding2(Object _bindingComponent, View _root
        , BaseViewModelBinding toolbar
        , LinearLayout listContainer
        , TextView listTitle
        , ProgressDialogBinding progressDialog
        , RecyclerView bankRecyclerView
        , ProgressDialogBaseBinding toolbarSecondary
        ) {
        // Views are taken by position. toolbar and toolbarSecondary differ in type, but the rest
        // must follow this order.
        super(_bindingComponent, _root, 3);
        this.toolbar = toolbar;
        this.listContainer = listContainer;
        this.listTitle = listTitle;
        this.progressDialog = progressDialog;
        this.bankRecyclerView = bankRecyclerView;
        this.toolbarSecondary = toolbarSecondary;
    }
    public abstract void setViewModel(MainViewModel ViewModel);
}
