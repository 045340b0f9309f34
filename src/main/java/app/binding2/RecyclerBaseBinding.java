/*
 * Abstract binding for the fragment_bank_list layout: a search field, two text views, a
 * RecyclerView and an included progress dialog. Each of these is also stored under the names the
 * bank list screen reads. The constructor receives the views in a fixed order and fills both sets
 * of names. A subclass implements setViewModel, and the static inflate and bind methods create or
 * attach an instance using the default binding component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView cloudDir;
    public final TextInputEditText dirName;
    public final TextView hint;
    public final RecyclerView list;

    public MainViewModel viewModel;
    public final ProgressDialogBinding progressInclude;
    // the search field and the list under the names the bank list screen reads
    public final TextInputEditText etBank;
    public final RecyclerView recyclerView;
    // the labelled views and the include as the bank list layout binds them
    public final TextView headerText;
    public final TextView footerText;
    public final TextInputEditText inputField;
    public final ProgressDialogBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order matters: text_dir_cloud becomes cloudDir and headerText, hint becomes
     * footerText, and dirName becomes etBank and inputField. A subclass passing them in another
     * order moves all their aliases.
     */
    public RecyclerBaseBinding(final Object o, final View view, final TextView hint, final TextInputEditText dirName, final TextView text_dir_cloud, final ProgressDialogBinding progressInclude, final RecyclerView list) {
        // One observable local field slot is reserved.
        super(o, view, 1);
        this.hint = hint;
        this.dirName = dirName;
        this.cloudDir = text_dir_cloud;
        this.progressInclude = progressInclude;
        this.list = list;
        this.etBank = dirName;
        this.recyclerView = list;
        this.headerText = text_dir_cloud;
        this.footerText = hint;
        this.inputField = dirName;
        // toolbarBinding holds the progress dialog include, the same binding as progressInclude.
        this.toolbarBinding = progressInclude;
    }

    public abstract void setViewModel(final MainViewModel p0);

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_bank_list and builds its binding. The cast holds only
        // when that layout's binding extends this class.
        return ViewDataBinding.<RecyclerBaseBinding>inflateInternal(inflater, R.layout.fragment_bank_list, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view tree already inflated from fragment_bank_list instead of inflating a new
     * one.
     */
    public static RecyclerBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bank_list);
    }
}
