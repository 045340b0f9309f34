/*
 * Binds a card layout with two date range fields to localized strings from a MainViewModel.
 * Setting the view model marks bit 0x1 dirty and invalidateAll marks 0x2. Either bit makes
 * executeBindings re-read four strings and push them to the button text, the two labels and the
 * hint of both date inputs. When no view model is set, the same pass writes null to every one of
 * those views.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class DateRangeBinding extends BaseCardBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two TextInputLayouts are found by id, in slots 6 and 7; slot 0 is the root card
        // and slots 1 to 5 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputFromDate, 6);
        sViewsWithIds.put(R.id.textInputToDate, 7);
    }

    /**
     * Bit 0x1 records a new view model and 0x2 a full invalidation; the all-ones start value is
     * overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DateRangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[5], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (TextView) bindings[1], (TextInputLayout) bindings[6], (TextInputLayout) bindings[7], (TextView) bindings[3]);
        // The five bound views and the root card have their tags cleared once mapped; the
        // id-mapped layouts in slots 6 and 7 are not touched here.
        this.button.setTag(null);
        this.cardNumberInput.setTag(null);
        this.expiryInput.setTag(null);
        this.cardNumberLabel.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.cnicInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags at 0x2 and schedules a pass; if no view model has been set by then,
        // that pass writes null to all five views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits raised by a setViewModel during this
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValuesTo = null;
        java.lang.String stringValuesDownloadPdf = null;
        java.lang.String stringValuesSelectDate = null;
        java.lang.String stringValuesFrom = null;
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both causes; e.g. after setViewModel on a clean binding the flags are
        // 0x1, 0x1 & 0x3 is non-zero, and all four strings are fetched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLocalizedString(String)
                    stringValuesTo = viewModel.getLocalizedString("to");
                    // read viewModel.getLocalizedString(String)
                    stringValuesDownloadPdf = viewModel.getLocalizedString("download_pdf");
                    // read viewModel.getLocalizedString(String)
                    stringValuesSelectDate = viewModel.getLocalizedString("select_date");
                    // read viewModel.getLocalizedString(String)
                    stringValuesFrom = viewModel.getLocalizedString("from");
                }
        }
        // The same mask gates the writes, so values read above are applied in the same pass; the
        // select_date string serves as the hint of both inputs.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.button, stringValuesDownloadPdf);
            this.cardNumberInput.setHint(stringValuesSelectDate);
            this.expiryInput.setHint(stringValuesSelectDate);
            BindingAdapters.setText(this.cardNumberLabel, stringValuesFrom);
            BindingAdapters.setText(this.cnicInput, stringValuesTo);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; other ids return false, and a value that is not a
        // MainViewModel fails the cast.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel viewModel) {
        // The field is stored before the bit is raised, so the rebind that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the viewModel property changed, then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * No observable fields are watched, so the strings refresh only through setViewModel or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
