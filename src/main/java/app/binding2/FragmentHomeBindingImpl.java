/*
 * Binds the home screen layout to a HomeViewModel by filling fourteen labels and buttons with
 * localized strings looked up by key. The static tables tell mapBindings which slots of the
 * 52-entry view array hold the included progress dialog binding and which hold views known only by
 * id. The private constructor hands those slots to the base binding and keeps five title views
 * itself. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits, sets the texts if the view-model or full-refresh bit
 * is set, and then runs the included dialog binding.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.HomeViewModel;
import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;


public final class FragmentHomeBindingImpl extends BaseHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * The five title views declared here belong to this class rather than the base binding; the
     * constructor fills them from slots 13, 5, 12, 11 and 9, and executeBindings sets their text.
     */
    public final TextView favoritesTitle;

    public final TextView inReviewText;

    public final TextView latestNewsTitle;

    // Dirty bits of bindings still to execute: 2 = view model, 4 = everything.
    public long mDirtyFlags;

    public final TextView servicesTitle;

    public final TextView transactionsTitle;

    static {
        // The count 52 is the size of the array mapBindings returns, and the progress_dialog
        // layout included under the root (slot 0) becomes the binding in slot 15.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{15}, new int[]{R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Views that have an id but no binding expression get slots 16 to 51 so the constructor
        // can pass them on, while slots 1 to 14 hold the views that carry expressions.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe, 16);
        sViewsWithIds.put(R.id.rlMain, 17);
        sViewsWithIds.put(R.id.llTop, 18);
        sViewsWithIds.put(R.id.rlTop, 19);
        sViewsWithIds.put(R.id.ivNav, 20);
        sViewsWithIds.put(R.id.ivTitle, 21);
        sViewsWithIds.put(R.id.ivNotification, 22);
        sViewsWithIds.put(R.id.tvNotificationCount, 23);
        sViewsWithIds.put(R.id.profilePic, 24);
        sViewsWithIds.put(R.id.tvWelcomeText, 25);
        sViewsWithIds.put(R.id.tvAccountTitle, 26);
        sViewsWithIds.put(R.id.flBtn, 27);
        sViewsWithIds.put(R.id.rlRegister, 28);
        sViewsWithIds.put(R.id.rlLogin, 29);
        sViewsWithIds.put(R.id.llLogin, 30);
        sViewsWithIds.put(R.id.tvAccountNumber, 31);
        sViewsWithIds.put(R.id.btnLogin, 32);
        sViewsWithIds.put(R.id.rlPending, 33);
        sViewsWithIds.put(R.id.llPending, 34);
        sViewsWithIds.put(R.id.btnPending, 35);
        sViewsWithIds.put(R.id.rlStayTuned, 36);
        sViewsWithIds.put(R.id.llStayTuned, 37);
        sViewsWithIds.put(R.id.tvAStayTuned, 38);
        sViewsWithIds.put(R.id.rlLoggedIn, 39);
        sViewsWithIds.put(R.id.llLoggedIn, 40);
        sViewsWithIds.put(R.id.ivBalanceLoader, 41);
        sViewsWithIds.put(R.id.tvBalance, 42);
        sViewsWithIds.put(R.id.scrollView, 43);
        sViewsWithIds.put(R.id.llTransactions, 44);
        sViewsWithIds.put(R.id.rvTransactions, 45);
        sViewsWithIds.put(R.id.llServices, 46);
        sViewsWithIds.put(R.id.rvServices, 47);
        sViewsWithIds.put(R.id.llNews, 48);
        sViewsWithIds.put(R.id.imageSlider, 49);
        sViewsWithIds.put(R.id.llFavourites, 50);
        sViewsWithIds.put(R.id.rvFavorites, 51);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 52-slot array that the
        // private constructor casts and distributes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 52, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long otherFlags;
        String accountInReview;
        String toAddCash;
        String inReview;
        String seeAllTransactions;
        String currentBalance;
        String seeAllFavorites;
        String registerWallet;
        String transactions;
        String latestNews;
        String refreshNow;
        String signInToCheckBalance;
        String services;
        String favorites;
        String stayTuned;
        // Flags are read and cleared under the same lock that setViewModel and invalidateAll use,
        // so a change that arrives while the texts are being set leaves a fresh bit for the next
        // pass instead of being lost.
        synchronized (this) {
            otherFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        // Mask 6 covers bit 2 and bit 4. For example, after setViewModel(null) the flags are 2,
        // and 2 & 6 is nonzero, so the block below still runs and passes null for every text.
        if ((otherFlags & 6L) == 0L || viewModel == null) {
            stayTuned = null;
            accountInReview = null;
            toAddCash = null;
            inReview = null;
            seeAllTransactions = null;
            currentBalance = null;
            seeAllFavorites = null;
            registerWallet = null;
            transactions = null;
            latestNews = null;
            refreshNow = null;
            signInToCheckBalance = null;
            services = null;
            favorites = null;
        } else {
            accountInReview = viewModel.getLocalizedString("account_is_in_review");
            toAddCash = viewModel.getLocalizedString("to_add_cash");
            inReview = viewModel.getLocalizedString("in_review");
            seeAllTransactions = viewModel.getLocalizedString("see_all_transactions");
            currentBalance = viewModel.getLocalizedString("current_balance");
            seeAllFavorites = viewModel.getLocalizedString("see_all_favorites");
            registerWallet = viewModel.getLocalizedString("register_wallet");
            transactions = viewModel.getLocalizedString("transactions");
            latestNews = viewModel.getLocalizedString("latest_news");
            refreshNow = viewModel.getLocalizedString("refresh_now");
            signInToCheckBalance = viewModel.getLocalizedString("sign_in_to_check_balance");
            services = viewModel.getLocalizedString("services");
            favorites = viewModel.getLocalizedString("favorites");
            stayTuned = viewModel.getLocalizedString("stay_tuned");
        }
        // This is skipped when only other bits were set, so the views keep their previous text.
        if ((otherFlags & 6) != 0) {
            BindingAdapters.setText(this.registerButton, registerWallet);
            BindingAdapters.setText(this.stayTunedButton, stayTuned);
            BindingAdapters.setText(this.servicesTitle, services);
            BindingAdapters.setText(this.latestNewsTitle, latestNews);
            BindingAdapters.setText(this.favoritesTitle, favorites);
            BindingAdapters.setText(this.inReviewText, inReview);
            BindingAdapters.setText(this.transactionsTitle, transactions);
            BindingAdapters.setText(this.accountInReviewText, accountInReview);
            BindingAdapters.setText(this.currentBalanceLabel, currentBalance);
            BindingAdapters.setText(this.seeAllFavoritesText, seeAllFavorites);
            BindingAdapters.setText(this.signInText, signInToCheckBalance);
            BindingAdapters.setText(this.addCashText, toAddCash);
            BindingAdapters.setText(this.refreshNowText, refreshNow);
            BindingAdapters.setText(this.seeAllTransactionsText, seeAllTransactions);
        }
        // The included dialog binding runs on every pass, whatever the flags, so its own pending
        // changes are applied together with these.
        executeBindingsOn(this.progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own dirty bits are checked first, and the included dialog binding is asked only when
        // none are set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because bit 4 alone selects every text
            // through mask 6. The included binding is invalidated too, so its views refresh in the
            // same pass.
            this.mDirtyFlags = 4L;
        }
        this.progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is handled; any other id returns false so the caller can tell the
        // variable was not set here. A value that is not a HomeViewModel fails the cast.
        if (2 == i) {
            setViewModel((HomeViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
        // The field is written outside the lock and only the dirty bit is set under it.
        // requestRebind asks for a later executeBindings instead of running it here.
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the base binding expects, so a layout with a different
        // view type at a slot fails here with ClassCastException.
        super(bindingComponent, view, (AppCompatButton) bindings[32], (AppCompatButton) bindings[35], (AppCompatButton) bindings[2], (AppCompatButton) bindings[6], (ViewPager2) bindings[49], (LottieAnimationView) bindings[41], (ImageView) bindings[20], (ImageView) bindings[22], (ImageView) bindings[21], (LinearLayout) bindings[50], (LinearLayout) bindings[40], (LinearLayout) bindings[48], (LinearLayout) bindings[46], (LinearLayout) bindings[44], (ProgressDialogBinding) bindings[15], (CircleImageView) bindings[24], (LinearLayout) bindings[39], (RelativeLayout) bindings[29], (RelativeLayout) bindings[17], (RelativeLayout) bindings[33], (RelativeLayout) bindings[28], (RecyclerView) bindings[51], (RecyclerView) bindings[47], (RecyclerView) bindings[45], (NestedScrollView) bindings[43], (SwipeRefreshLayout) bindings[16], (TextView) bindings[31], (TextView) bindings[4], (TextView) bindings[26], (TextView) bindings[42], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[25]);
        // This all-ones value does not last, because invalidateAll at the end of the constructor
        // leaves just bit 4.
        this.mDirtyFlags = -1L;
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.registerButton.setTag(null);
        this.stayTunedButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        TextView servicesView = (TextView) bindings[11];
        this.servicesTitle = servicesView;
        servicesView.setTag(null);
        TextView latestNewsView = (TextView) bindings[12];
        this.latestNewsTitle = latestNewsView;
        latestNewsView.setTag(null);
        TextView favoritesView = (TextView) bindings[13];
        this.favoritesTitle = favoritesView;
        favoritesView.setTag(null);
        TextView inReviewView = (TextView) bindings[5];
        this.inReviewText = inReviewView;
        inReviewView.setTag(null);
        TextView transactionsView = (TextView) bindings[9];
        this.transactionsTitle = transactionsView;
        transactionsView.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding; the call is skipped when the slot held no binding.
        ViewDataBinding viewDataBinding = this.progressDialog;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.accountInReviewText.setTag(null);
        this.currentBalanceLabel.setTag(null);
        this.seeAllFavoritesText.setTag(null);
        this.signInText.setTag(null);
        this.addCashText.setTag(null);
        this.refreshNowText.setTag(null);
        this.seeAllTransactionsText.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be retrieved from the root view
        // later.
        view.setTag(R.id.dataBinding, this);
        // This requests the first full refresh, and the texts appear once the rebind runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
