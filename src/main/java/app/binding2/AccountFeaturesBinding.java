/*
 * Binds a screen layout that includes a toolbar layout, three ViewPager2 pagers and two arrow
 * images, and fills five text views with localized strings from a MainViewModel. The view model
 * arrives through setVariable or setMainViewModel, which set dirty bit 2 and request a rebind.
 * invalidateAll sets bit 4 and also invalidates the included toolbar binding. executeBindings then
 * takes and clears the flags, rebinds the texts when either bit is set, and always runs the
 * toolbar's pending bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class AccountFeaturesBinding extends TabsBaseBinding {

    /**
     * Describes the one include: slot 0 (the root) holds a 'toolbar' layout whose binding lands in
     * slot 6 of the 15-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots 7 to 14 in the array filled by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView tvFeatures;
    public final TextView tvTransactionLimits;
    /**
     * Pending-work bits: 2 for a new view model, 4 for a full invalidate. It starts at -1 (every
     * bit) until the constructor calls invalidateAll.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);

        sIncludes = includes;
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {6}, new int[] {com.pelrevia.digitt.R.layout.toolbar});
        SparseIntArray ids;

        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.view_pager, 7);
        ids.put(R.id.ly_feature, 8);
        ids.put(R.id.expand_arrow1, 9);
        ids.put(R.id.view_pager2, 10);
        ids.put(R.id.divider, 11);
        ids.put(R.id.ly_limit, 12);
        ids.put(R.id.expand_arrow2, 13);
        ids.put(R.id.view_pager3, 14);
    }

    public AccountFeaturesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 15 slots, indexed as declared in the static
        // block, from which the private constructor picks its views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        15,
                        AccountFeaturesBinding.sIncludes,
                        AccountFeaturesBinding.sViewsWithIds));
    }

    private AccountFeaturesBinding(DataBindingComponent bindingComponent, View view, Object[] o) {
        super(bindingComponent, view, (TextView) o[1], (AppCompatButton) o[5], (ImageView) o[9], (ImageView) o[13], (LinearLayout) o[8], (LinearLayout) o[12], (ToolbarBinding) o[6], (TextView) o[2], (ViewPager2) o[7], (ViewPager2) o[10], (ViewPager2) o[14]);
        this.mDirtyFlags = -1;

        // Clears the tags that mapBindings used to locate these views, leaving each view's plain
        // tag free.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) o[0]).setTag(null);
        this.tvFeatures = (TextView) o[3];
        this.tvFeatures.setTag(null);
        this.tvTransactionLimits = (TextView) o[4];
        this.tvTransactionLimits.setTag(null);
        ViewDataBinding include;

        // Link the included toolbar binding back to this binding.
        if ((include = this.tabsInclude) != null) {
            // Makes the toolbar binding a child of this one, so its rebind requests are routed
            // through this binding.
            setContainedBinding(include);
        }

        this.footerText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 4, so the first pass binds every text.
        this.invalidateAll();
        View divider = (View) o[11];
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        MainViewModel model = this.viewModel;
        // Texts are rebound when the view model changed (2) or everything was invalidated (4).
        long textFlags = (dirtyFlags & 6L);
        String accountLevel = null;
        String features;
        String upgradeWallet;
        String upgradeWalletDescription;
        String transactionLimits;
        // With no view model, every string stays null, so the views are still rebound, with null
        // text.
        if (textFlags != 0L && model != null) {
            accountLevel = model.getLocalizedString("digitt_account_level");
            features = model.getLocalizedString("features");
            upgradeWallet = model.getLocalizedString("upgrade_your_wallet");
            upgradeWalletDescription = model.getLocalizedString("upgrade_wallet_des");
            transactionLimits = model.getLocalizedString("transaction_limits");
        } else {
            features = null;
            upgradeWallet = null;
            transactionLimits = null;
            upgradeWalletDescription = null;
        }

        // Example: after setMainViewModel the flags are 2, and 2 & 6 = 2, so all five views get
        // new text. Flags of 0 skip this block.
        if (textFlags != 0L) {
            BindingAdapters.setText(this.titleText, accountLevel);
            BindingAdapters.setText(this.actionButton, upgradeWallet);
            BindingAdapters.setText(this.tvFeatures, features);
            BindingAdapters.setText(this.tvTransactionLimits, transactionLimits);
            BindingAdapters.setText(this.footerText, upgradeWalletDescription);
        }

        // Runs unconditionally, so the toolbar flushes its own pending work even when this binding
        // had nothing to redo.
        executeBindingsOn(this.tabsInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // When this binding has no work pending, the answer comes from the included toolbar.
        return this.tabsInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidate already covers the view-model
            // bit.
            this.mDirtyFlags = 4;
        }

        this.tabsInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean setMainViewModel = true;
        // Only variable id 2 is accepted, and it is cast to MainViewModel. Any other id returns
        // false, so the caller knows it was not handled.
        if (2 == n) {
            this.setMainViewModel((MainViewModel) object);
            return setMainViewModel;
        }

        setMainViewModel = false;
        return setMainViewModel;
    }

    @Override
    public final void setMainViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        // Observers are notified first, and then executeBindings is scheduled rather than run
        // inline.
        notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        // Updates come only through the setters and invalidateAll.
        return false;
    }
}
