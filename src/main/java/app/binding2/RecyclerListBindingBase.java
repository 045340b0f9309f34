package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class RecyclerListBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public MainViewModel viewModel;
    public final ProgressDialogBinding progressDialog;
    public final RecyclerView categoriesList;
    public final RecyclerView companiesList;
    public final ProgressDialogBaseBinding toolbar;
    public final TextView utilityCompany;

    public abstract void setViewModel(MainViewModel mainViewModel);

    /**
     * The first RecyclerView argument becomes recyclerView1 and the second recyclerView2; nothing
     * but position tells them apart.
     */
    public RecyclerListBindingBase(Object obj, View rlLyOut, ProgressDialogBinding woOptions, RecyclerView woList, RecyclerView woViewModel, ProgressDialogBaseBinding woClippingRect, TextView textView) {
        super(obj, rlLyOut, 2);
        this.progressDialog = woOptions;
        this.categoriesList = woList;
        this.companiesList = woViewModel;
        this.toolbar = woClippingRect;
        this.utilityCompany = textView;
    }


}
