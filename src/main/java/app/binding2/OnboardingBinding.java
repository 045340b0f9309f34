/*
 * Builds the onboarding screen binding from an eleven-slot view map and keeps one included
 * progress dialog layout in step with it. The screen binds no expressions of its own:
 * executeBindings only clears the dirty bits and runs the included binding. invalidateAll marks
 * both this binding and the include dirty before asking for a rebind. The mapped views, most of
 * them found by id, are handed to the base class constructor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class OnboardingBinding extends OnboardingPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    // bit mask of pending binding changes
    public long mDirtyFlags = -1L;
    static {
        // The progress_dialog include inside the root (slot 0) becomes a child binding in slot 1;
        // the next lines place nine views found by id into slots 2 to 10.
        sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {1}, new int[] {com.pelrevia.digitt.R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.rlToolbar, 2);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.txtSkip, 3);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivTitle, 4);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAudio, 5);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.viewPager, 6);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llDots, 7);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.dotsIndicator, 8);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.btnGetStarted, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.mainFrameLayout, 10);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[9], (WormDotsIndicator) bindings[8],
                (ProgressDialogBinding) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[5],
                (TextView) bindings[3], (ViewPager2) bindings[6]);
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding.
        ViewDataBinding includedBar = this.includedBar;
        if (includedBar != null) {
            setContainedBinding(includedBar);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)
                {
                    mDirtyFlags = 0x4L;
                }
        // The include is invalidated as well, so a full refresh repaints the progress dialog and
        // not only this binding's bits.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this)
                {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
        // Pending work in the include counts as pending for the whole screen.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is reported as handled by returning true; every other id returns false.
        if (2 == variableId)
        {
            setViewModel((MainViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
