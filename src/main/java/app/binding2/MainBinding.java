/*
 * Binds a main screen with two labels that show localized text from the view model, plus a toolbar
 * layout included inside it. setViewModel marks bit 2 and requests a rebind. executeBindings then
 * fetches both strings and runs the toolbar binding's own pass. Invalidation, pending checks and
 * binding passes are all forwarded to the toolbar binding, so both bindings refresh together.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class MainBinding extends HomeBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags;

    static {
        // The LinearLayout at slot 1 includes the toolbar layout, and that layout's binding lands
        // in slot 4.
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});

        VIEWS_BY_ID = new SparseIntArray();
        // Views found by their ids fill slots 5 to 12.
        VIEWS_BY_ID.put(R.id.llTabs, 5);
        VIEWS_BY_ID.put(R.id.llBankTransfer, 6);
        VIEWS_BY_ID.put(R.id.cvBank, 7);
        VIEWS_BY_ID.put(R.id.llWallet, 8);
        VIEWS_BY_ID.put(R.id.cvWallet, 9);
        VIEWS_BY_ID.put(R.id.tabs, 10);
        VIEWS_BY_ID.put(R.id.view_pager, 11);
        VIEWS_BY_ID.put(R.id.mainFrameLayout, 12);
    }

    public MainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_BY_ID));
    }

    private MainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (CardView) bindings[7]
                , (CardView) bindings[9]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (ToolbarBinding) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[11]
        );

        // Starts with all bits set; invalidateAll at the end narrows this to 4.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // Registers the toolbar binding as contained in this one.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }

        labelOne.setTag(null);
        labelTwo.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flag;

        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        MainViewModel model = this.viewModel;
        String bank_transfer = null;
        String digitt_wallet = null;

        // Mask 6 covers the view model bit 2 and the full-refresh bit 4. After setViewModel the
        // flags are 2, and 2 & 6 is nonzero, so both labels are fetched by key. A null view model
        // leaves both labels null.
        if ((_flag & 6L) != 0) {
            if (model != null) {
                bank_transfer = model.getLocalizedString("bank_transfer");
                digitt_wallet = model.getLocalizedString("digitt_wallet");
            }
        }

        if ((_flag & 6L) != 0) {
            BindingAdapters.setText(this.labelOne, bank_transfer);
            BindingAdapters.setText(this.labelTwo, digitt_wallet);
        }

        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Still reports pending when only the toolbar has work left.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        // Invalidates the toolbar as well, so a full refresh also covers the included layout.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only id 2 is the view model; any other id returns false, telling the caller the variable
        // is not used here.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
