/*
 * Shows the localized "audio" string from a MainViewModel in one text view of a title bar that
 * also holds a back button and a title. setVariable with id 2 stores the model in the inherited
 * searchView field and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings clears both
 * bits and, when either was set, looks up the string and writes it. A null model writes null text.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class AudioTitleBinding extends SearchViewBinding {
    /**
     * btn_back and title are untagged views, found by id into slots 2 and 3. Slot 1, the tagged
     * text, becomes audioText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.pelrevia.digitt.R.id.btn_back, 2);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.title, 3);
    }

    /**
     * 0x1 means a new model and 0x2 a full refresh. The value -1 marks all bits until the
     * constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public AudioTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AudioTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: back button,
        // title, then the audio text.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.audioText).setTag(null);
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Executes pending data binding to update rendered UI.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a change made during binding
            // schedules a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel modelView = (MainViewModel) this.searchView;
        String txtAudio = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, txtAudio stays null and the text view is given null.
            if (modelView != null) {
                // read modelView.getLocalizedString("audio")
                txtAudio = modelView.getLocalizedString("audio");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText((TextView) this.audioText, txtAudio);
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (2 == variableId) {
            // This is an unchecked cast, so a value that is not a MainViewModel throws
            // ClassCastException.
            this.searchView = (MainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            variableSet = true;
        }
        else {
            // Any id other than 2 is refused and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
