/*
 * Handles home-screen events in three ways. With type 1, the observer treats each value as an
 * integer code and routes it to a secondary screen, an activity or a fragment method. With any
 * other type, it treats the value as a request Resource, toggles the progress bar and, on success,
 * reads bypass, is_exits and expiry_in_seconds to start either a PIN set screen or a PIN reset
 * flow. As a swipe-refresh listener it reloads home data whatever the type.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.MyCardActivity;
import com.pelrevia.digitt.view.activity.SecondaryActivity;
import com.pelrevia.digitt.view.activity.SendMoneyActivity;
import com.pelrevia.digitt.view.activity.TopUpActivity;
import com.pelrevia.digitt.view.activity.UtilityBillActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import app.ui.pin.PinSetFragment;
import session.NetworkResponse;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.util.ViewUtils;

public final class HomeEventHandler implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment host;
    // selects which handler this instance runs
    public final int type;

    public HomeEventHandler(HomeFragment homeFragment, int i) {
        this.type = i;
        this.host = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 1 handles integer codes. Every other type, including 0, falls to the Resource
        // branch.
        switch (type) {
            case 1: {
                HomeFragment host = this.host;
                Integer closeCode = (Integer) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Each test checks for null because the observed value is a boxed Integer. A null
                // or unlisted code, for example 4, matches no branch and does nothing.
                if (closeCode != null && closeCode == 20) {
                    host.openSecondaryScreen(20);
                } else if (closeCode != null && closeCode == 22) {
                    host.openWalletRegistration();
                } else if (closeCode != null && closeCode == 23) {
                    ViewUtils.launchActivity(host.requireActivity(), SendMoneyActivity.class);
                } else if (closeCode != null && closeCode == 24) {
                    ViewUtils.launchActivity(host.requireActivity(), TopUpActivity.class);
                } else if (closeCode != null && closeCode == 2) {
                    host.openSecondaryScreen(2);
                } else if (closeCode != null && closeCode == 25) {
                    ViewUtils.launchActivity(host.requireActivity(), UtilityBillActivity.class);
                } else if (closeCode != null && closeCode == 10) {
                    host.openSecondaryScreen(10);
                } else if (closeCode != null && closeCode == 21) {
                    host.openSecondaryScreen(21);
                } else if (closeCode != null && closeCode == 1) {
                    // Code 1 depends on the shared connection flag. When the flag is not TRUE, the
                    // login sheet is shown with code 1 and nothing else is opened.
                    if (Intrinsics.areEqual(AppState.isConnectedLive.getValue(), Boolean.TRUE)) {
                        // Posts -1 to the selected tab before either outcome below.
                        AppState.selectedTabLive.postValue(-1);
                        // A userName equal to "pending" shows the verifying alert with empty
                        // button labels instead of launching MyCardActivity.
                        if (Intrinsics.areEqual(AppState.userName, "pending")) {
                            DialogUtils.showAlertBottomSheetWithDefaults(host.requireActivity(), R.drawable.ic_dialog_success, host.getMainViewModel().getLocalizedString("verifying"), host.getMainViewModel().getLocalizedString("pending_description"), "", "", NoOpActionFive.INSTANCE, NoOpActionSix.INSTANCE, true);
                        } else {
                            ViewUtils.launchActivity(host.requireActivity(), MyCardActivity.class);
                        }
                    } else {
                        host.showLoginSheet(1);
                    }
                } else if (closeCode != null && closeCode == 26) {
                    host.openAddCash();
                } else if (closeCode != null && closeCode == 0) {
                    host.openSecondaryScreen(0);
                } else if (closeCode != null && closeCode == 3) {
                    host.openSecondaryScreen(3);
                } else if (closeCode != null && closeCode == 5) {
                    // Code 5 puts the Status extra on an explicit intent itself rather than going
                    // through openSecondaryScreen.
                    Intent intent = new Intent(host.requireContext(), SecondaryActivity.class);
                    intent.putExtra("Status", 5);
                    host.startActivity(intent);
                }
                break;
            }
            default: {
                HomeFragment host = this.host;
                Resource resource = (Resource) obj;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Loading shows the progress bar (0 is View.VISIBLE), and Error and Success hide
                // it (8 is View.GONE).
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding b = host.binding;
                    // A null binding raises Kotlin's uninitialized-property exception, so this
                    // observer may only fire once the fragment's binding is set.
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
                            NetworkResponse networkResponse = resource.data2;
                            // A missing response or missing data leaves the screen as is, apart
                            // from the progress bar already being hidden.
                            if (networkResponse != null && networkResponse.getData() != null) {
                                // The data is converted through Gson into a JsonObject so its
                                // fields can be read by name whatever its runtime type.
                                JsonObject asJsonObject = new Gson().toJsonTree(resource.data2.getData()).getAsJsonObject();
                                // Decision table: bypass "0" opens the reset flow, and bypass "1"
                                // with is_exits "1" opens PinSetFragment with fromForgotPin true.
                                // Any other pair also opens the reset flow, for example bypass "1"
                                // with is_exits "0". So does a response lacking either key.
                                if (asJsonObject.has("bypass") && asJsonObject.has("is_exits")) {
                                    String asString = asJsonObject.get("bypass").getAsString();
                                    String asString2 = asJsonObject.get("is_exits").getAsString();
                                    if (Intrinsics.areEqual(asString, "0")) {
                                        host.openPinResetFlow(asJsonObject.get("expiry_in_seconds").getAsInt());
                                    } else if (Intrinsics.areEqual(asString, "1") && Intrinsics.areEqual(asString2, "1")) {
                                        PinSetFragment pinSetFragment = new PinSetFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("fromForgotPin", true);
                                        pinSetFragment.setArguments(bundle);
                                        ViewUtils.replaceFragment(host.requireActivity(), pinSetFragment, true);
                                    } else {
                                        host.openPinResetFlow(asJsonObject.get("expiry_in_seconds").getAsInt());
                                    }
                                } else {
                                    // If expiry_in_seconds is absent, JsonObject.get returns null
                                    // and getAsInt throws. The catch below absorbs that.
                                    host.openPinResetFlow(asJsonObject.get("expiry_in_seconds").getAsInt());
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or navigation failure is only printed, because the
                            // progress bar was hidden before the try.
                            e.printStackTrace();
                        }
                    } else { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                }
                break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = this.host;
        int i = HomeFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Swipe-to-refresh reuses fetchHomeData, the same reload that the login observer triggers.
        homeFragment.fetchHomeData();
    }
}
