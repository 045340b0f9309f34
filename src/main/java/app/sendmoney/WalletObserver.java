package app.sendmoney;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.k0_2;

import com.pelrevia.digitt.R;
import com.google.gson.Gson;

import app.model.WalletData;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.login.LoginBaseFragment;
import app.navigation.FragmentNavigator;
import app.topup.ViewUtils;
import app.ui.adapter.ContactDiffAdapter;
import h9.m8_2;
import session.NetworkResponse;

import java.util.HashMap;

public final class WalletObserver implements k0_2 {
    public final int caseId;
    public final SendMoneyFragment fragment;

    public WalletObserver(SendMoneyFragment sendMoneyFragment, int i) {
        this.caseId = i;
        this.fragment = sendMoneyFragment;
    }

    @Override // androidx.lifecycle.k0_2
    public final void g(Object obj) {
        // caseId 0 expects a Resource; any other caseId expects a contacts list.
        switch (this.caseId) {
            case 0: {
                Resource resource = (Resource) obj;
                SendMoneyFragment fragment = this.fragment;
                // Loading shows the progress bar, Error and Success hide it, and any other
                // Resource type leaves the screen unchanged.
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Error) {
                        HashMap<String, Object> linkedHashMap = new HashMap<>();
                        // String.valueOf records a null message as the text "null" instead of
                        // throwing.
                        linkedHashMap.put("Reason", String.valueOf(resource.message));
                        fragment.trackEvent("P2P Transfer - Wallet Input", linkedHashMap, "Failed");
                        ViewDataBinding viewDataBinding = fragment.binding;
                        View view = viewDataBinding.V.findViewById(R.id.pbProgress);
                        view.setVisibility(8);
                        DialogUtils.showMessageDialogWithDefaults(fragment.p0(), resource.message, R.drawable.ic_dialog_error, 8);
                        return;
                    } else if (resource instanceof Resource.Success) {
                        try {
                            NetworkResponse networkResponse = resource.data2;
                            // Null data means no tracking and no navigation; only the progress bar
                            // is hidden below.
                            if (networkResponse != null) {
                                LoginBaseFragment.trackEventWithDefaults(fragment, "P2P Transfer - Wallet Input", null, 6);
                                if (networkResponse.getObj() != null) {
                                    String walletData = new Gson().j(networkResponse.getObj()).l().toString();
                                    Object parsed = fragment.getGson().c(walletData, new WalletTypeToken().b);
                                    WalletData walletData2 = (WalletData) parsed;
                                    // When details are null, AppState's amount and selected city
                                    // keep their previous values.
                                    if (walletData2.getDetails() != null) {
                                        AppState.amount = walletData2.getDetails().getAmount();
                                        AppState.StateAccessors.setSelectedCityId(walletData2.getDetails().getSelectedCityId());
                                    }
                                    TransferFragment transferFragment = new TransferFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("walletData", walletData2);
                                    // The same favouriteMode flag goes into the bundle as is and
                                    // reaches openFragment negated.
                                    bundle.putBoolean("isFavourite", fragment.favouriteMode);
                                    transferFragment.s0(bundle);
                                    FragmentNavigator.openFragment(fragment.n0(), transferFragment, !fragment.favouriteMode);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or navigating is printed and swallowed;
                            // the progress bar below is hidden either way.
                            e.printStackTrace();
                        }
                        ViewDataBinding viewDataBinding2 = fragment.binding;
                        ViewUtils.setChildVisibility(viewDataBinding2.V, R.id.pbProgress, "binding.root.pbProgress", 8);
                        return;
                    } else {
                        return;
                    }
                }
                ViewDataBinding viewDataBinding3 = fragment.binding;
                ViewUtils.setChildVisibility(viewDataBinding3.V, R.id.pbProgress, "binding.root.pbProgress", 0);
                return;
            }
            default: {
                c2.h_2 it = (c2.h_2) obj;
                SendMoneyFragment fragment = this.fragment;
                // A non-empty list starts RegisteredContactsCoroutine and updates the adapter; an
                // empty list falls back to loading contacts.
                if (it.size() > 0) {
                    ob.a_2.w(m8_2.F(fragment.M()), null, new RegisteredContactsCoroutine(it, fragment, null), 3);
                    ((ContactDiffAdapter) fragment.contactsAdapter.getValue()).p(it);
                    return;
                }
                fragment.loadContacts();
                return;
            }
        }
    }
}
