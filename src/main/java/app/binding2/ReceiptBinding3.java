/*
 * Binds a receipt screen inside a ScrollView, filling six text views and a button with localized
 * strings from a MainViewModel. setVariable with id 2 stores the model and sets dirty bit 1, while
 * invalidateAll sets bit 2, and both request a rebind. executeBindings takes and clears the flags
 * under the lock and rebinds every text when either bit is set. The other views, such as the
 * Lottie animations, the card and the RecyclerView, are located by id but not bound here.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.airbnb.lottie.LottieAnimationView;

public final class ReceiptBinding3 extends ButtonDetailBaseBinding {

    /**
     * Maps eleven untagged view ids to slots 8 to 18. Slots 1 to 7 hold tagged views, and slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView tvCurrency;
    /**
     * Pending-work bits: 1 for a new view model, 2 for a full invalidate. It stays at -1 until
     * invalidateAll runs in the constructor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SparseIntArray ids = ReceiptBinding3.sViewsWithIds;
        ids.put(R.id.llCapture, 8);
        ids.put(R.id.animationView, 9);
        ids.put(R.id.ivLogo, 10);
        ids.put(R.id.tvSubTitle, 11);
        ids.put(R.id.cardReceipt, 12);
        ids.put(R.id.tvTransactionId, 13);
        ids.put(R.id.tvDate, 14);
        ids.put(R.id.ly_transaction, 15);
        ids.put(R.id.tvAmount, 16);
        ids.put(R.id.rvReceipt, 17);
        ids.put(R.id.stampAnimationView, 18);
    }

    public ReceiptBinding3(DataBindingComponent bindingComponent, View root) {
        // The 19-slot array from mapBindings is indexed as listed in the static block.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        19,
                        null,
                        ReceiptBinding3.sViewsWithIds));
    }

    private ReceiptBinding3(DataBindingComponent bindingComponent, View view, Object[] o) {
        super(bindingComponent, view, (TextView) o[5], (AppCompatButton) o[7], (TextView) o[4], (TextView) o[6], (TextView) o[3], (TextView) o[1]);
        this.mDirtyFlags = -1;

        // Clearing the tags that mapBindings matched on leaves each view's plain tag free.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.detailOne.setTag(null);
        this.detailTwo.setTag(null);
        this.detailThree.setTag(null);
        ((ScrollView) o[0]).setTag(null);
        this.tvCurrency = (TextView) o[2];
        this.tvCurrency.setTag(null);
        this.detailFour.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        view.setTag(R.id.dataBinding, this);
        LottieAnimationView animationView;
        CardView cardView;
        ImageView imageView;
        LinearLayout llCapture;
        LinearLayout lyTransaction;
        RecyclerView recyclerView;
        LottieAnimationView stampAnimationView;
        TextView tvAmount;
        TextView tvDate;
        TextView tvSubTitle;
        TextView tvTransactionId;

        // Replaces -1 with 2, so the first pass binds every text.
        this.invalidateAll();
        animationView = (LottieAnimationView) o[9];
        cardView = (CardView) o[12];
        imageView = (ImageView) o[10];
        llCapture = (LinearLayout) o[8];
        lyTransaction = (LinearLayout) o[15];
        recyclerView = (RecyclerView) o[17];
        stampAnimationView = (LottieAnimationView) o[18];
        tvAmount = (TextView) o[16];
        tvDate = (TextView) o[14];
        tvSubTitle = (TextView) o[11];
        tvTransactionId = (TextView) o[13];
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags together means a setVariable call made during the pass
        // sets new bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        MainViewModel model = this.viewModel;
        // Texts are rebound when the view model changed (1) or everything was invalidated (2).
        long textFlags = (dirtyFlags & 3L);
        String favoriteText = null;
        String currencyText;
        String receiptTitle;
        String pdfText;
        String saveText;
        String doneText;
        String shareText;
        // A null model leaves every string null, so the views are rebound with null text.
        if (textFlags != 0L && model != null) {
            favoriteText = model.getLocalizedString("favorite");
            currencyText = model.getLocalizedString("rs");
            receiptTitle = model.getLocalizedString("transaction_receipt");
            pdfText = model.getLocalizedString("pdf");
            saveText = model.getLocalizedString("save");
            doneText = model.getLocalizedString("done");
            shareText = model.getLocalizedString("share");
        } else {
            currencyText = null;
            receiptTitle = null;
            shareText = null;
            pdfText = null;
            saveText = null;
            doneText = null;
        }

        // Example: right after construction the flags are 2, and 2 & 3 = 2, so all seven views are
        // set, with nulls if no model has been given yet.
        if (textFlags != 0L) {
            BindingAdapters.setText(this.titleText, favoriteText);
            BindingAdapters.setText(this.actionButton, doneText);
            BindingAdapters.setText(this.detailOne, pdfText);
            BindingAdapters.setText(this.detailTwo, saveText);
            BindingAdapters.setText(this.detailThree, shareText);
            BindingAdapters.setText(this.tvCurrency, currencyText);
            BindingAdapters.setText(this.detailFour, receiptTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidate already covers the view-model
            // bit.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean handled = true;
        // Only id 2 is accepted and cast to MainViewModel, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (2 == n) {
            this.viewModel = ((MainViewModel) object);
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            // Observers are notified first, and then executeBindings is scheduled rather than run
            // inline.
            notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
            return handled;
        }

        handled = false;
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setVariable and invalidateAll trigger rebinds.
        return false;
    }
}
