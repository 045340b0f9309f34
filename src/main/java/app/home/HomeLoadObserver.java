/*
 * Fills the home fragment from the login flag and request results, with the branch chosen by type.
 * Type 0 reloads home data when login turns true. Type 1 parses the home response into a Home
 * model, copies user fields into shared AppState, persists the user JSON, then draws services,
 * banners and, for approved users, balance, transactions and favourites. Any other observer type
 * posts activatedLive true after a successful request. The Consumer side ignores type and writes a
 * stored mobile number into the header.
 */
package app.home;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.Extras;
import com.pelrevia.digitt.model.dao.Home;
import com.pelrevia.digitt.model.dao.UserData;
import com.pelrevia.digitt.viewmodel.HomeViewModel;
import com.google.gson.Gson;

import callbacks.HomeResultConsumer;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.model.Favourites;
import app.model.Transactions;
import app.util.AudioPlayer;
import androidx.core.util.Consumer;
import session.NetworkResponse;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;

import java.util.HashMap;
import java.util.List;

public final class HomeLoadObserver implements Observer, Consumer {
    public final HomeFragment host;
    // selects which handler this instance runs
    public final int type;

    public HomeLoadObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.host = homeFragment;
    }

    @Override
    public final void accept(Object obj) {
        // accept does not look at type, so any instance can be subscribed to a stored string. An
        // empty string leaves text1 untouched, and a non-empty one is passed through toLocalNumber
        // before display.
        HomeFragment homeFragment = this.host;
        String str = (String) obj;
        int i = HomeFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "mobileNumber");
        if (str.length() > 0) {
            homeFragment.binding.text1.setText(homeFragment.toLocalNumber(str));
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                HomeFragment host = this.host;
                Boolean isLoggedIn = (Boolean) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(isLoggedIn, "it");
                // A false value is ignored; only true starts a fetch.
                if (isLoggedIn.booleanValue()) host.fetchHomeData();
                break;
            }
            case 1: {
                HomeFragment host = this.host;
                Resource resource = (Resource) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");

                if (resource instanceof Resource.Loading) {
                    ViewDataBinding b = host.binding;
                    if (b != null) {
                        ViewUtils.setChildVisibility(b.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                    } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                } else if (resource instanceof Resource.Error) {
                    ViewDataBinding b2 = host.binding;
                    if (b2 != null) {
                        ViewUtils.setChildVisibility(b2.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                    } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    // A failed home request marks the shared connection flag false, which the
                    // code-1 handler in HomeEventHandler checks before opening the card screen.
                    // The server message is then shown as an error alert.
                    AppState.isConnectedLive.postValue(Boolean.FALSE);
                    DialogUtils.showAlert(host.requireActivity(), resource.message, R.drawable.ic_dialog_error);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data2;
                        if (networkResponse != null && networkResponse.getData() != null) {
                            // The data is serialised back to JSON text and mapped to Home with the
                            // fragment's own Gson instance and a type token.
                            String json = new Gson().toJsonTree(resource.data2.getData()).getAsJsonObject().toString();
                            Intrinsics.checkNotNullExpressionValue(json, "jsonObject.toString()");
                            Home homeData = (Home) host.gson.fromJson(json, new HomeTypeToken().getType());
                            String tag = AppState.tag;
                            Context context = host.requireContext();
                            String json2 = new Gson().toJson(homeData.getUser());
                            Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(homeData.user)");
                            // The user object is saved under userData before the null check below,
                            // so a null user is written as the JSON text null. subscribe starts
                            // the write.
                            AudioPlayer.putString(context, "userData", json2).subscribe();

                            // User fields go into AppState only when a user is present: walletId
                            // to sessionId, id to retryCount, cnic to email, customerType to
                            // countryCode. A null string among them throws, and the outer catch
                            // skips everything after it in this branch.
                            if (homeData.getUser() != null) {
                                UserData user = homeData.getUser();
                                Intrinsics.checkNotNull(user);
                                String walletId = user.getWalletId();
                                Intrinsics.checkNotNullParameter(walletId, "<set-?>");
                                AppState.sessionId = walletId;

                                UserData user2 = homeData.getUser();
                                Intrinsics.checkNotNull(user2);
                                AppState.retryCount = user2.getId();

                                UserData user3 = homeData.getUser();
                                Intrinsics.checkNotNull(user3);
                                String cnic = user3.getCnic();
                                Intrinsics.checkNotNullParameter(cnic, "<set-?>");
                                AppState.email = cnic;

                                UserData user4 = homeData.getUser();
                                Intrinsics.checkNotNull(user4);
                                String customerType = user4.getCustomerType();
                                Intrinsics.checkNotNullParameter(customerType, "<set-?>");
                                AppState.countryCode = customerType;
                            }
                            // The notification badge text9 is shown only for a count above zero,
                            // for example 1, and hidden for 0.
                            if (homeData.getNotificationsCount() > 0) {
                                host.binding.text9.setVisibility(0);
                            } else {
                                host.binding.text9.setVisibility(8);
                            }
                            // tncUrl goes to languageCode and faqsUrl to currency. videoUrl is
                            // only null-checked, so a null in any of the three throws before
                            // services and banners are drawn.
                            if (homeData.getExtras() != null) {
                                Extras extras = homeData.getExtras();
                                String tncUrl = extras != null ? extras.getTncUrl() : null;
                                Intrinsics.checkNotNull(tncUrl);
                                AppState.languageCode = tncUrl;

                                Extras extras2 = homeData.getExtras();
                                String faqsUrl = extras2 != null ? extras2.getFaqsUrl() : null;
                                Intrinsics.checkNotNull(faqsUrl);
                                AppState.currency = faqsUrl;

                                Extras extras3 = homeData.getExtras();
                                Intrinsics.checkNotNull(extras3 != null ? extras3.getVideoUrl() : null);
                            }
                            try {
                                // The last-login lookup has its own try, so a failure there does
                                // not stop the saved user, services and banners from loading.
                                AudioPlayer.getString(host.requireContext(), "lastLogin", "").subscribe(new HomeResultConsumer(homeData, 2, host));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            host.loadSavedUserData();
                            host.showServices(homeData.getServices());
                            host.showBanners(homeData.getBanner());
                            if (homeData.getUser() != null) {
                                UserData user5 = homeData.getUser();
                                // Status is compared case-insensitively, so "Approved" matches
                                // too. A null status does not match.
                                if (StringsKt.equals(user5 != null ? user5.getStatus() : null, "approved", true)) {
                                    UserData user6 = homeData.getUser();
                                    Intrinsics.checkNotNull(user6);
                                    // setPin equal to "1" goes to wallet registration and skips
                                    // balance, transactions and favourites. Otherwise those load
                                    // only when connectedBssid is non-empty.
                                    if (Intrinsics.areEqual(user6.getSetPin(), "1")) {
                                        host.openWalletRegistration();
                                    } else if (AppState.connectedBssid.length() > 0) {
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("walletId", AppState.sessionId);
                                        HomeViewModel model = host.getHomeViewModel();
                                        FragmentActivity activity = host.requireActivity();
                                        // The balance request passes code 21 and a map holding the
                                        // stored sessionId under walletId.
                                        host.launchBalance(activity, model, 21, hashMap);
                                        if (homeData.getTransactions() != null) {
                                            List<Transactions> transactions = homeData.getTransactions();
                                            Intrinsics.checkNotNull(transactions);
                                            host.showTransactions(transactions, homeData.getShowAllTrn());
                                        }
                                        if (homeData.getFavourites() != null) {
                                            List<Favourites> favourites = homeData.getFavourites();
                                            Intrinsics.checkNotNull(favourites);
                                            host.showFavourites(favourites, homeData.getShowAllFav());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // These steps sit outside the try, so even when parsing throws, the main
                    // content becomes visible and the progress bar is hidden.
                    host.setMainContentVisible(true);
                    ViewDataBinding b4 = host.binding;
                    if (b4 != null) {
                        ViewUtils.setChildVisibility(b4.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                    } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                }
                break;
            }
            default: {
                HomeFragment host = this.host;
                Resource resource = (Resource) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");

                if (resource instanceof Resource.Loading) {
                    ViewDataBinding b = host.binding;
                    if (b != null) {
                        ViewUtils.setChildVisibility(b.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                    } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                } else if (resource instanceof Resource.Error) {
                    ViewDataBinding b2 = host.binding;
                    if (b2 != null) {
                        ViewUtils.setChildVisibility(b2.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                    } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                } else if (resource instanceof Resource.Success) {
                    ViewDataBinding b3 = host.binding;
                    if (b3 != null) {
                        ViewUtils.setChildVisibility(b3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                        try {
                            if (resource.data2 != null) {
                                // Any non-null response counts as activation and posts TRUE to
                                // activatedLive. The body itself is not inspected.
                                AppState.activatedLive.postValue(Boolean.TRUE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                }
                break;
            }
        }
    }
}
