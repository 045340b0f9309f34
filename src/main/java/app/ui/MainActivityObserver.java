/*
 * Rebuilds the main screen's drawer each time the observed login flag emits. It picks the menu
 * items for the logged-in or logged-out state, installs a fresh MenuAdapter in the RecyclerView,
 * and fills the version label and user info. It keeps a single ProfileBindingObserver from this
 * instance on AppState.accountInfo and wires the English and Urdu tabs from the stored language
 * preference. The adapter is written into a shared ObjectRef, so the code that created this
 * observer can reach the current adapter. All views are passed in once and reused on every
 * emission.
 */
package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.menu.DividerMenuItem;
import app.menu.MenuAdapter;
import app.menu.MenuItem2;

import app.util.AudioPlayer;

import app.model.state.AppState;
import app.util.ViewClickBinder;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityObserver implements androidx.lifecycle.Observer {
    /**
     * Shared mutable holder; each onChanged stores the new MenuAdapter in element, replacing the
     * adapter from the previous emission.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef adapter;
    public final MainActivity activity;
    public final TextView accNumber;
    public final TextView accTitle;
    public final TextView accountIBAN;
    public final TextView btnCopyIBAN;
    public final TextView lastLogin;
    public final RecyclerView recyclerView;
    public final TextView tvTabEnglish;
    public final TextView tvTabUrdu;
    public final CircleImageView profilePic;
    public final TextView versionText;
    /**
     * Observer that the latest emission registered on accountInfo; null until the first emission.
     */
    private ProfileBindingObserver profileObserver;

    public MainActivityObserver(kotlin.jvm.internal.Ref.ObjectRef adapter, MainActivity activity, RecyclerView recyclerView, TextView versionText, CircleImageView profilePic, TextView accTitle, TextView accNumber, TextView lastLogin, TextView accountIBAN, TextView btnCopyIBAN, TextView tvTabEnglish, TextView tvTabUrdu) {
        this.adapter = adapter;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.versionText = versionText;
        this.profilePic = profilePic;
        this.accTitle = accTitle;
        this.accNumber = accNumber;
        this.lastLogin = lastLogin;
        this.accountIBAN = accountIBAN;
        this.btnCopyIBAN = btnCopyIBAN;
        this.tvTabEnglish = tvTabEnglish;
        this.tvTabUrdu = tvTabUrdu;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a non-null Boolean; a null emission fails the check below.
        Boolean isLoggedIn = (Boolean) obj;
        int defaultStatus = MainActivity.DEFAULT_STATUS;
        Intrinsics.checkNotNullParameter(this.adapter, "$adapter");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isLoggedIn, "isLoggedIn");

        MainActivity mainActivity = this.activity;
        // Logged-in users get the extended menu with a divider and an extra entry
        if ((Boolean) isLoggedIn) {
            this.adapter.element = new MenuAdapter(java.util.Arrays.<app.menu.MenuItem2<? extends app.menu.MenuAdapter.MenuViewHolder>>asList(new MenuItem2[]{mainActivity.getMenuItem(0), mainActivity.getMenuItem(1), mainActivity.getMenuItem(2), mainActivity.getMenuItem(4), mainActivity.getMenuItem(3), mainActivity.getMenuItem(5), mainActivity.getMenuItem(6), mainActivity.getMenuItem(7), new DividerMenuItem(), mainActivity.getMenuItem(9)}));
        } else {
            this.adapter.element = new MenuAdapter(java.util.Arrays.<app.menu.MenuItem2<? extends app.menu.MenuAdapter.MenuViewHolder>>asList(new MenuItem2[]{mainActivity.getMenuItem(0), mainActivity.getMenuItem(1), mainActivity.getMenuItem(2), mainActivity.getMenuItem(4), mainActivity.getMenuItem(3), mainActivity.getMenuItem(5), mainActivity.getMenuItem(6), mainActivity.getMenuItem(7)}));
        }
        ((MenuAdapter) this.adapter.element).setListener(this.activity);
        // Nested scrolling is turned off so the list scrolls with its parent; a new
        // LinearLayoutManager is also attached on each emission.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recyclerView.setAdapter((RecyclerView.Adapter) this.adapter.element);
        TextView textView = this.versionText;
        // The label is the localized beta_version text followed by a space and 1.2.
        StringBuilder s = new StringBuilder();
        s.append(this.activity.getString(R.string.beta_version));
        s.append(" 1.2");
        textView.setText(s.toString());
        CircleImageView profilePic = this.profilePic;
        Intrinsics.checkNotNullExpressionValue(profilePic, "profilePic");
        TextView accTitle = this.accTitle;
        Intrinsics.checkNotNullExpressionValue(accTitle, "accTitle");
        TextView accNumber = this.accNumber;
        Intrinsics.checkNotNullExpressionValue(accNumber, "accNumber");
        TextView lastLogin = this.lastLogin;
        Intrinsics.checkNotNullExpressionValue(lastLogin, "lastLogin");
        TextView accountIBAN = this.accountIBAN;
        Intrinsics.checkNotNullExpressionValue(accountIBAN, "accountIBAN");
        TextView btnCopyIBAN = this.btnCopyIBAN;
        Intrinsics.checkNotNullExpressionValue(btnCopyIBAN, "btnCopyIBAN");
        // The non-null checks fail fast if any header view was missing when the observer was
        // built; loadUserInfo then fills those views.
        this.activity.loadUserInfo(profilePic, accTitle, accNumber, lastLogin, accountIBAN, btnCopyIBAN);
        // Each emission replaces the previous AccountInfoObserver on accountInfo, bound to the
        // activity.
        if (this.profileObserver != null) {
            AppState.accountInfo.removeObserver(this.profileObserver);
        }
        this.profileObserver = new ProfileBindingObserver(this.accTitle, this.accNumber, this.lastLogin, this.accountIBAN, this.btnCopyIBAN, this.activity, this.profilePic);
        // Observing with the activity as owner lets LiveData stop delivery and drop the observer
        // when the activity is destroyed.
        AppState.accountInfo.observe(this.activity, this.profileObserver);
        // Reads the stored selectedLanguage value, which defaults to "en", and hands it to the
        // subscriber together with the activity and both tab views.
        AudioPlayer.getString(this.activity, "selectedLanguage", "en").subscribe(new e0.g_2(this.activity, this.tvTabEnglish, this.tvTabUrdu, 1));
        TextView tvTabEnglish = this.tvTabEnglish;
        Intrinsics.checkNotNullExpressionValue(tvTabEnglish, "tvTabEnglish");
        // Each tab's click action is built with the activity and the other tab, and both bindings
        // are made again on every emission.
        ViewClickBinder.bind(tvTabEnglish, new EnglishSelectAction(tvTabEnglish, this.activity, this.tvTabUrdu));
        TextView tvTabUrdu = this.tvTabUrdu;
        Intrinsics.checkNotNullExpressionValue(tvTabUrdu, "tvTabUrdu");
        ViewClickBinder.bind(tvTabUrdu, new UrduSelectAction(tvTabUrdu, this.activity, tvTabEnglish));
    }
}
