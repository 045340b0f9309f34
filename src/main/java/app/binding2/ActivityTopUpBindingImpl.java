/*
 * Binds the top-up screen layout: a root holding a progress_dialog include, a first row holding a
 * toolbar include, three tagged text views and nine views found by id, such as tabs and a view
 * pager. The public constructor maps all 16 slots once and hands the typed views to HomeBinding2.
 * The private constructor then tags the root with this binding and calls invalidateAll.
 * setViewModel marks bit 0x4 and invalidateAll marks bit 0x8. executeBindings reads both bits
 * through mask 0xc, fills the three texts from localized strings and then runs the two included
 * bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;


import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTopUpBindingImpl extends HomeBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the progress_dialog include at slot 6, and slot 1, firstRow,
        // contains the toolbar include at slot 5. The size of 16 matches the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {6}, new int[] {R.layout.progress_dialog});
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        // Views found by id go to slots 7 to 15. Slots 2 to 4 are the tagged text views passed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPrepaid, 7);
        sViewsWithIds.put(R.id.cvPrepaid, 8);
        sViewsWithIds.put(R.id.llPostpaid, 9);
        sViewsWithIds.put(R.id.cvPostpaid, 10);
        sViewsWithIds.put(R.id.llPackages, 11);
        sViewsWithIds.put(R.id.cvPackages, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.mainFrameLayout, 15);
    }
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    
    public ActivityTopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private ActivityTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[12]
, (CardView) bindings[10]
, (CardView) bindings[8]
, (LinearLayout) bindings[1]
, (LinearLayout) bindings[11]
, (LinearLayout) bindings[9]
, (LinearLayout) bindings[7]
, (ProgressDialogBinding) bindings[6]
, (ToolbarBinding) bindings[5]
, (TextView) bindings[4]
, (TextView) bindings[3]
, (TextView) bindings[2]
, (ViewPager2) bindings[14]
);
        // These two views are only held in locals and are not passed to the superclass.
        FragmentContainerView mainFrameLayout = (FragmentContainerView) bindings[15];
        TabLayout tabs = (TabLayout) bindings[13];
        // Clears the tags that mapBindings used to find these views; the root instead gets the
        // binding tag set below.
        this.firstRow.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each include is registered as a contained binding only if mapping produced it.
        ViewDataBinding l_progressDialog = this.progressDialog;
        if (l_progressDialog != null) {
            setContainedBinding(l_progressDialog);
        }
        ViewDataBinding l_toolbar = this.toolbar;
        if (l_toolbar != null) {
            setContainedBinding(l_toolbar);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup on that view
        // returns this instance.
        root.setTag(R.id.dataBinding, this);

        // Must come after the include fields are set, because invalidateAll calls invalidateAll on
        // toolbar and progressDialog.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made while binding runs then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPostpaid = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPrepaid = null;
        MainViewModel viewModel = this.viewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPackages = null;

        // 0xc is 0x4 (view model set) or 0x8 (invalidateAll). With a null view model, all three
        // strings stay null and null is passed to setText.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPostpaid = viewModel.getLocalizedString("postpaid");
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPrepaid = viewModel.getLocalizedString("prepaid");
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPackages = viewModel.getLocalizedString("packages");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // titleText shows the "packages" string, subtitleText the "postpaid" string and
            // tvPrice the "prepaid" string.
            BindingAdapters.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPackages);
            BindingAdapters.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPostpaid);
            BindingAdapters.setText(this.tvPrice, androidxDatabindingViewDataBindingSafeUnboxViewModelGetLocalizedStringPkgsPrepaid);
        }
        // The includes are rebound on every pass, whatever bits were dirty.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then the toolbar, then the progress dialog.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, which on its own triggers all three text updates
            // through mask 0xc.
            dirtyFlags = 8;
        }
        toolbar.invalidateAll();
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, as the view model. Any other id returns false, telling the caller
        // that this layout does not take the variable.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks 0x4, so the next executeBindings recomputes the three localized texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so a reported field change never triggers a rebind.
        return false;
    }
}
