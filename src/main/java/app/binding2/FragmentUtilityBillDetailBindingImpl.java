/*
 * Binding for a utility bill detail screen: a submit button, a consumer-number input, a help
 * label, and several views passed to the base. An included toolbar and progress dialog are also
 * driven from here. setViewModel, or setVariable with id 2, stores the model in the inherited
 * field and raises bit 4, and invalidateAll sets bit 8. executeBindings rewrites the button text,
 * input hint and help label when either bit is set, then runs the toolbar and the progress dialog.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;


public final class FragmentUtilityBillDetailBindingImpl extends SendMoneyBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bits of pending changes: 4 = view model changed, 8 = everything stale
    public long dirtyFlags;
    public final TextView helpLabel;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts cVar = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        INCLUDED_LAYOUTS = cVar;
        // The progress dialog include sits in the root, slot 0, at index 6.
        cVar.setIncludes(0, new String[]{"progress_dialog"}, new int[]{6}, new int[]{R.layout.progress_dialog});
        // The toolbar include sits inside slot 1, the ConstraintLayout passed up as container, at
        // index 5.
        cVar.setIncludes(1, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Seven views found by id fill slots 7 to 13. ivLogo, txt_company, title_Consumer_number,
        // ivHelpLogo and help go to the base, while ly_consumerNumber and
        // textInputCardConsumerNumber (10, 11) are mapped but not kept.
        sparseIntArray.put(R.id.ivLogo, 7);
        sparseIntArray.put(R.id.txt_company, 8);
        sparseIntArray.put(R.id.title_Consumer_number, 9);
        sparseIntArray.put(R.id.ly_consumerNumber, 10);
        sparseIntArray.put(R.id.textInputCardConsumerNumber, 11);
        sparseIntArray.put(R.id.ivHelpLogo, 12);
        sparseIntArray.put(R.id.help, 13);
    }

    public FragmentUtilityBillDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FragmentUtilityBillDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // objects[2] is not passed up; it becomes this class's helpLabel.
        super(bindingComponent, root, (AppCompatButton) objects[4], (ConstraintLayout) objects[1], (TextInputEditText) objects[3], (TextView) objects[13], (ImageView) objects[12], (ImageView) objects[7], (ProgressDialogBinding) objects[6], (TextView) objects[9], (ToolbarBinding) objects[5], (TextView) objects[8]);
        this.dirtyFlags = -1L;
        this.button.setTag((Object) null);
        this.container.setTag((Object) null);
        this.input.setTag((Object) null);
        ((RelativeLayout) objects[0]).setTag((Object) null);
        TextView helpLabel = (TextView) objects[2];
        this.helpLabel = helpLabel;
        helpLabel.setTag((Object) null);
        final ViewDataBinding progressInclude = this.progressInclude;
        if (progressInclude != null) {
            setContainedBinding(progressInclude);
        }
        final ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainViewModel viewModel = this.viewModel;
        // 0xC passes bits 4 and 8. For example, after setViewModel on a bound screen the flags are
        // 4, and 4 & 0xC = 4, so the three texts are rewritten.
        final long n = dirtyFlags & 0xCL;
        String h3 = null;
        String h2;
        String h;
        // Without a model all three strings stay null, so the button, hint and help label are each
        // given null.
        if (n != 0L && viewModel != null) {
            h = viewModel.getString("help");
            h2 = viewModel.getString("enter_consumer_number");
            h3 = viewModel.getString("submit");
        } else {
            h2 = null;
            h = null;
        }
        if (n != 0L) {
            BindingAdapters.setText(this.button, h3);
            // The consumer-number prompt is set as a hint, so any text the user has typed is not
            // replaced.
            this.input.setHint(h2);
            BindingAdapters.setText(this.helpLabel, h);
        }
        // Includes run after this binding's own views, toolbar first, on every pass.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 8 outright, dropping a pending 4; 8 still passes the 0xC mask.
            this.dirtyFlags = 8L;
        }
        this.toolbarInclude.invalidateAll();
        this.progressInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (2 == n) {
            this.setViewModel((MainViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final MainViewModel viewModel) {
        // Stores into the inherited viewModel field, which is the one executeBindings reads.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
