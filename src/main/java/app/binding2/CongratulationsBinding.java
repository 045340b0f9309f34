/*
 * Binds a congratulations layout to a MainViewModel, putting localized strings on a title text
 * view and a button. mapBindings fills a nine-slot array that feeds ViewModelButtonBinding.
 * setViewModel and invalidateAll mark mDirtyFlags and request a rebind, and executeBindings reads
 * and clears the flags and writes the texts. There are no included layouts, so only this binding's
 * own flags count as pending work.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class CongratulationsBinding extends ViewModelButtonBinding {

    /**
     * Gives views that have no binding expression array slots 3 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    // 1 = view model changed, 2 = everything invalidated
    public long mDirtyFlags;
    public final TextView tvCongratulations;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvIcons, 3);
        sparseIntArray.put(R.id.animationView, 4);
        sparseIntArray.put(R.id.ivLogo, 5);
        sparseIntArray.put(R.id.tvSubTitle, 6);
        sparseIntArray.put(R.id.image, 7);
        sparseIntArray.put(R.id.icLogo, 8);
    }

    public CongratulationsBinding(DataBindingComponent bindingComponent, View view) {
        // Passes null for the includes because this layout declares no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    
    // the view model setViewModel stores and executeBindings reads
    private MainViewModel viewModel;

    private CongratulationsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[2], (TextView) bindings[6]);
        // Sets every bit, but the invalidateAll call below replaces this with 2.
        long initialFlags = -1;
        this.mDirtyFlags = initialFlags;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCongratulations = (TextView) bindings[1];
        this.tvCongratulations.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String doneText;
        // Reading and zeroing the flags under the lock keeps a concurrent setViewModel from being
        // lost; its bit schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        // 3 covers bit 1 (view model changed) and bit 2 (full invalidation); after only
        // setViewModel, 1 & 3 = 1, so both strings are fetched.
        long changedFlags = 3 & dirtyFlags;
        String congratulationsText = null;
        // congratulationsText starts as null and doneText is set to null here, so with no view
        // model both views are passed null.
        if (changedFlags == 0 || mainViewModel == null) {
            doneText = null;
        } else {
            congratulationsText = mainViewModel.getLocalizedString("congratulations_dc");
            doneText = mainViewModel.getLocalizedString("done");
        }
        // When no relevant bit is set, both views keep their current text.
        if (changedFlags != 0) {
            BindingAdapters.setText(this.button, doneText);
            BindingAdapters.setText(this.tvCongratulations, congratulationsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; 2 alone still passes the
            // mask of 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is handled, and any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (2 == i) {
            setViewModel((MainViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            // ORed so a pending full invalidation (2) is kept. The bit is set before T() and requestRebind()
            // run.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setViewModel and invalidateAll mark this
        // binding dirty.
        return false;
    }
}
