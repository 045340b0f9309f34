// Library lambdas that R8 merged into androidx.activity.h_2: Toolbar action-view collapse, AppCompat, the
// registry/pipeline and surface futures, Room multi-instance invalidation, the scheduler, BottomAppBar layout,
// the material time picker and FirebaseMessaging's proxy-notification setup (default). Cases 10-12 are app
// lambdas (splash animation, banner list refill, card-stack animation) that no app code constructs any more:
// the app builds h_2(13, ..) and h_2(14, ..) only; StartingActivity, BannerAdapter and CardActivateFragment do
// this work themselves or not at all. Kept out of the build (pom left-out list); moved here unchanged from h_2.
package androidx.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n1_2;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.StartingActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.messaging.FirebaseMessaging;
import invalidation.ChangeTracker;
import invalidation.InvalidationClient;
import invalidation.InvalidationService;
import invalidation.SearchItemClickListener;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import pipeline.IndexedRunnable;
import pipeline.Registry;
import pipeline.RegistryEntry;
import pipeline.Session;
import surface.CategoryItemBaseBinding;
import surface.SurfaceTask;
import messaging.ProxyInitRunnable;
import app.ui.adapter.BannerAdapter;
import async.TaskResults;
import async.TaskSource;
import app.card.ui.CardActivateFragment;
import checks.Checks;
import db.PendingFuture;
import delegate.ContextSetup;
import interpolation.SmoothInterpolator;
import scheduling.Scheduler;

/**
 * Runs one of several unrelated actions chosen by kind, casting the shared target s to the type
 * that branch works on. Kinds 0 to 12 and 15 to 17 have their own cases. Any other kind, including
 * 13 and 14, falls to the default branch, which treats s as FirebaseMessaging.
 */
final class h_2LibraryBranches {
    public final void run() {
        boolean delegationEnabled;
        // supported starts true and is cleared only by the default branch when the platform is
        // below API 29. delegationEnabled gets a value on every default path before it is read.
        boolean supported = true;
        switch (kind) {
            case 0:
                Intrinsics.areEqual((i_2) this.s);
                return;
            case 1:
                ContextSetup.apply((Context) this.s);
                return;
            case 2:
                Toolbar toolbar = (Toolbar) this.s;
                // Toolbar case: the expanded item comes from the toolbar's presenter f0. With no
                // presenter, or with a presenter that holds no item, the branch does nothing.
                Toolbar.f_2 presenter = toolbar.f0;
                androidx.appcompat.view.menu.h_2 item = presenter == null ? null : presenter.s;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            case 3:
                ((n1_2) this.s).a();
                return;
            case 4:
                Set<RegistryEntry> entries = (LinkedHashSet<RegistryEntry>) this.s;
                int holderIndex = Registry.Holder.INDEX;
                // Each entry is handed to the registry it reports, so an entry tied to another
                // registry is detached from that one, not from a shared one.
                for (RegistryEntry entry : entries) {
                    entry.getRegistry().detach(entry);
                }
                return;
            case 5:
                Session.process((Session) this.s);
                return;
            case 6:
                Future future = (PendingFuture) this.s;
                CategoryItemBaseBinding.Key key = CategoryItemBaseBinding.KEY;
                // cancel(true) lets the Future interrupt a thread that is already running the
                // task, not just stop one that has not started.
                future.cancel(true);
                return;
            case 7:
                ((SurfaceTask) this.s).future.cancel(true);
                return;
            case 8:
                InvalidationClient client = (InvalidationClient) this.s;
                Checks.checkParameter(client, "this$0");
                // Room case: nothing happens unless the client has a service. The id returned by
                // registerCallback is stored as clientId before the observer is added to the
                // tracker. If registerCallback throws a RemoteException, it is logged as a warning
                // and swallowed, and the observer is never added.
                try {
                    InvalidationService service = client.service;
                    if (service != null) {
                        client.clientId = service.registerCallback(client.callback, client.name);
                        ChangeTracker tracker = client.tracker;
                        ChangeTracker.Observer observer = client.observer;
                        if (observer != null) {
                            tracker.addObserver(observer);
                            return;
                        } else {
                            Checks.throwUninitialized("observer");
                            throw null;
                        }
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 9:
                SearchItemClickListener searchItemClickListener = (SearchItemClickListener) this.s;
                Checks.checkParameter(searchItemClickListener, "this$0");
                searchItemClickListener.getClass();
                throw null;
            case 10:
                StartingActivity startingActivity = (StartingActivity) this.s;
                int startingState = StartingActivity.startState;
                Checks.checkParameter(startingActivity, "this$0");
                LottieAnimationView lottieAnimationView = (LottieAnimationView) startingActivity._$_findCachedViewById(R.id.animationView);
                Checks.checkExpression(lottieAnimationView, "animationView");
                // 0 is View.VISIBLE. The view is shown before the animation call that follows, so
                // the animation is on screen from its first frame.
                lottieAnimationView.setVisibility(0);
                ((LottieAnimationView) startingActivity._$_findCachedViewById(R.id.animationView)).d();
                return;
            case 11:
                BannerAdapter bannerAdapter = (BannerAdapter) this.s;
                Checks.checkParameter(bannerAdapter, "this$0");
                // addAll with the list itself appends the list's current items after them, so 3
                // banners become 6, the same three in the same order twice.
                List list = bannerAdapter.banners;
                list.addAll(list);
                bannerAdapter.f();
                return;
            case 12:
                CardActivateFragment cardActivateFragment = (CardActivateFragment) this.s;
                int cardIndex = CardActivateFragment.DEFAULT_INDEX;
                Checks.checkParameter(cardActivateFragment, "this$0");
                // Card-stack case: card 1 gets z 2 and card 0 gets z -2 before either animates, so
                // card 1 draws on top while they cross. Card 1 rises by four times the _30sdp
                // dimension; for example, 30 px gives a 120 px rise. When it ends, an
                // IndexedRunnable of kind 6 runs.
                cardActivateFragment.cardViews.get(1).setZ(2.0f);
                cardActivateFragment.cardViews.get(0).setZ(-2.0f);
                cardActivateFragment.cardViews.get(1).animate().rotation(0.0f).translationX(0.0f).scaleX(1.0f).scaleY(1.0f).translationYBy(cardActivateFragment.K().getDimension(R.dimen._30sdp) * (-4)).setInterpolator(new SmoothInterpolator()).withEndAction(new IndexedRunnable(6, cardActivateFragment)).start();
                // Card 0 moves right by _10sdp and down by _30sdp, with an overshoot tension of 3,
                // so it swings past its end point before settling.
                cardActivateFragment.cardViews.get(0).animate().translationXBy(cardActivateFragment.K().getDimension(R.dimen._10sdp)).translationYBy(cardActivateFragment.K().getDimension(R.dimen._30sdp)).setInterpolator(new OvershootInterpolator(3.0f)).start();
                return;
            case 15:
                View view = (View) this.s;
                int barState = BottomAppBar.J0;
                // BottomAppBar case: the only work is asking the view to measure and lay itself
                // out again.
                view.requestLayout();
                return;
            case 16:
                ((com.google.android.material.timepicker.c) this.s).l();
                return;
            case 17:
                Scheduler scheduler = (Scheduler) this.s;
                Object lock = Scheduler.LOCK;
                scheduler.schedule(false);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.s;
                Context context = firebaseMessaging.d;
                // When the application context is null, the messaging context itself is used, so
                // the preference lookup always has a context.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // Mode 0 is Context.MODE_PRIVATE. The setup below runs only while
                // "proxy_notification_initialized" is absent or false; once it is true, the branch
                // returns at once.
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
                boolean metaDataEnabled = true;
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager == null) {
                            delegationEnabled = true;
                        } else {
                            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is
                            // not filled in. Delegation defaults to true: a missing package
                            // manager, application info, package name or meta-data key all leave
                            // it true, and only the manifest key set to false turns it off.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo == null) {
                                delegationEnabled = true;
                            } else {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    metaDataEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                                delegationEnabled = metaDataEnabled;
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        delegationEnabled = true;
                    }
                    // API 29 is Android 10. Below it, the branch only creates an already-completed
                    // task with a null result and skips the initializer. From 29 on,
                    // ProxyInitRunnable runs at once on the current thread with the delegation
                    // flag found above and a new TaskSource.
                    if (Build.VERSION.SDK_INT < 29) {
                        supported = false;
                    }
                    if (!supported) {
                        TaskResults.completed(null);
                        return;
                    } else {
                        new ProxyInitRunnable(context, delegationEnabled, new TaskSource()).run();
                        return;
                    }
                }
                return;
        }
    }
}
