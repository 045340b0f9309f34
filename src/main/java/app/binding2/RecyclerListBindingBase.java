/*
 * Holds the views of the fragment_utility_bill layout: two recycler views, a text view and the
 * toolbar and progress-dialog includes. Each recycler view is stored twice, once by position and
 * once by the list name the screens read, so categoriesList and recyclerView1 are one instance and
 * companiesList and recyclerView2 another. The static inflate and bind methods pass layout
 * creation to ViewDataBinding; setViewModel is left to the subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrevia.digitt.R;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class RecyclerListBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public MainViewModel viewModel;
    public final ProgressDialogBinding progressDialog;
    // Views under their own names, each followed by the name the screens read for it
    public final RecyclerView recyclerView1;
    public final RecyclerView categoriesList;
    public final RecyclerView recyclerView2;
    public final RecyclerView companiesList;
    public final ProgressDialogBaseBinding toolbar;
    public final TextView utilityCompany;

    public abstract void setViewModel(MainViewModel mainViewModel);

    /**
     * woList feeds the first pair and woViewModel the second, so the order of these two arguments
     * decides which list is categories and which is companies.
     */
    public RecyclerListBindingBase(Object obj, View rlLyOut, ProgressDialogBinding woOptions, RecyclerView woList, RecyclerView woViewModel, ProgressDialogBaseBinding woClippingRect, TextView textView) {
        super(obj, rlLyOut, 2);
        this.progressDialog = woOptions;
        this.recyclerView1 = woList;
        this.categoriesList = woList;
        this.recyclerView2 =woViewModel;
        this.companiesList = woViewModel;
        this.toolbar = woClippingRect;
        this.utilityCompany = textView;
    }


    @NonNull
    public static RecyclerListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component; the caller adds the root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerListBindingBase>inflateInternal(inflater, R.layout.fragment_utility_bill, root, attachToRoot, component);
    }

    public static RecyclerListBindingBase bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast fails if that view's binding is of
        // another type.
        return (RecyclerListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utility_bill);
    }
}
