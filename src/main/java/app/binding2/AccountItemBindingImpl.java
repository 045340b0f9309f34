/*
 * Binds one account to its row. It shows the wallet logo image, loads the circular logo and fills
 * the title and type texts. setAccount stores the account and sets a dirty bit, and requestRebind
 * schedules executeBindings to read the account's fields. A single long of dirty bits, guarded by
 * synchronizing on this, carries pending work from the setters to executeBindings.
 */
package app.binding2;

import app.ui.adapter.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.model.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AccountItemBindingImpl extends AccountItemBinding {
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout and 1 to 4 are the bound views; there are no
        // includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }
    private AccountItemBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tags the binding layout put on the bound views, leaving those tags free for
        // app use.
        this.logoImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.logoView.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        // Registers this binding on the root so DataBindingUtil can find it later from the view.
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means rebind everything; it lies inside the 0x5 mask that executeBindings
            // tests, so the first pass fills every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the account; id 2, the view model, is accepted and ignored; any other id returns
        // false so the caller knows it was not handled.
        if (1 == variableId) {
            setAccount((Account) variable);
        }
        else if (2 == variableId) {
            // The view model is accepted but not used by this layout
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAccount(Account Account) {
        this.account = Account;
        synchronized(this) {
            // Bit 0x1 marks the account as changed; e.g. flags 0x0 become 0x1, and 0x1 & 0x5 is
            // nonzero, so the next pass rebinds the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags together under the lock, so a setter that runs during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account account = this.account;
        java.lang.String AccountType = null;
        java.lang.String AccountSubtitle = null;
        java.lang.String AccountName = null;
        boolean isAccountTypeEqualsWallet = false;
        java.lang.String AccountLogo = null;
        int logoImageVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null account leaves every value null and the wallet check false, so both texts
                // are set to null and the logo image is hidden.
                if (account != null) {
                    // read Account.type
                    AccountType = account.getType();
                    // read Account.subtitle
                    AccountSubtitle = account.getSubtitle();
                    // read Account.name
                    AccountName = account.getName();
                    // read Account.logo
                    AccountLogo = account.getLogo();
                }


                // read Account.type.equals("wallet")
                if (AccountType != null) {
                    // Only an exact, case-sensitive "wallet" type shows the logo image; e.g.
                    // "Wallet" or a null type gives GONE.
                    isAccountTypeEqualsWallet = AccountType.equals("wallet");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isAccountTypeEqualsWallet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read Account.type.equals("wallet") ? View.VISIBLE : View.GONE
                logoImageVisibility = ((isAccountTypeEqualsWallet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.logoImage.setVisibility(logoImageVisibility);
            CircleImageView logoView = this.logoView;
            // Kotlin's check throws a NullPointerException naming "view" if the logo view is null,
            // before the image request starts.
            Intrinsics.checkNotNullExpressionValue(logoView, "view");
            // A failed image request leaves the view as it is
            try {
                ImageLoader.loadCircleImage(logoView, AccountLogo);
            } catch (Exception e) {
            }
            TextViewBindingAdapter.setText(this.title, AccountName);
            TextViewBindingAdapter.setText(this.type, AccountSubtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
