/*
 * Observes a wallet lookup Resource (caseId 0) or a paged registered-contacts list (any other
 * caseId) for a DigittSendMoneyFragment. An Error and a Success with data are each reported
 * through trackEvent under "P2P Transfer - Wallet Input". On success, the response data is
 * converted to WalletData, its balance is copied into AppState, and a DigitTransferFragment opens
 * with that data. The pbProgress spinner shows while loading and is hidden after an error or a
 * success, and an empty contact list triggers syncContacts.
 */
package app.sendmoney;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;
import com.google.gson.Gson;

import app.model.WalletData;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.login.LoginBaseFragment;
import app.util.ViewUtils;
import app.ui.adapter.ContactDiffAdapter;
import androidx.paging.PagedList;
import session.NetworkResponse;

import java.util.HashMap;

public final class WalletObserver implements Observer<Object> {
    public final int caseId;
    public final DigittSendMoneyFragment fragment;

    public WalletObserver(DigittSendMoneyFragment sendMoneyFragment, int i) {
        this.caseId = i;
        this.fragment = sendMoneyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                Resource resource = (Resource) obj;
                DigittSendMoneyFragment fragment = this.fragment;
                if (!(resource instanceof Resource.Loading)) {
                    if (resource instanceof Resource.Error) {
                        HashMap<String, Object> linkedHashMap = new HashMap<>();
                        // String.valueOf turns a null message into the text "null" rather than
                        // failing.
                        linkedHashMap.put("Reason", String.valueOf(resource.message));
                        fragment.trackEvent("P2P Transfer - Wallet Input", linkedHashMap, "Failed");
                        ViewDataBinding viewDataBinding = fragment.binding;
                        View view = viewDataBinding.getRoot().findViewById(R.id.pbProgress);
                        view.setVisibility(8);
                        DialogUtils.showMessageDialogWithDefaults(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error);
                        return;
                    } else if (resource instanceof Resource.Success) {
                        try {
                            NetworkResponse networkResponse = resource.data2;
                            if (networkResponse != null) {
                                fragment.trackEvent("P2P Transfer - Wallet Input", new HashMap<>(), "Successful");
                                if (networkResponse.getData() != null) {
                                    // The data object is first serialised back to a JSON tree with
                                    // a new Gson, then parsed with the fragment's Gson and
                                    // WalletTypeToken, which turns whatever structure getData
                                    // returns into WalletData; getAsJsonObject throws if the data
                                    // is not a JSON object, and that lands in the catch below.
                                    String walletData = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject().toString();
                                    Object parsed = fragment.getGson().fromJson(walletData, new WalletTypeToken().getType());
                                    WalletData walletData2 = (WalletData) parsed;
                                    // Without a balance, AppState keeps its previous amount and
                                    // city id, but navigation still happens.
                                    if (walletData2.getBalance() != null) {
                                        AppState.amount = walletData2.getBalance().getAmount();
                                        AppState.StateAccessors.setSelectedCityId(walletData2.getBalance().getCityId());
                                    }
                                    DigitTransferFragment transferFragment = new DigitTransferFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("walletData", walletData2);
                                    // The same favourite flag goes into the arguments and,
                                    // inverted, into the third argument of showFragment.
                                    bundle.putBoolean("isFavourite", fragment.getFavouriteMode());
                                    transferFragment.setArguments(bundle);
                                    ViewUtils.showFragment(fragment.requireActivity(), transferFragment, !fragment.getFavouriteMode());
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or navigating is printed and shown in an
                            // error dialog; the progress bar below is hidden either way.
                            e.printStackTrace();
                            DialogUtils.showMessageDialogWithDefaults(fragment.requireContext(), fragment.requireContext().getString(R.string.some_thing_wrong), R.drawable.ic_dialog_error);
                        }
                        // Reached after both the normal path and the catch, so the spinner is
                        // hidden (8) on every Success, including one with a null data2 or a null
                        // getData.
                        ViewDataBinding viewDataBinding2 = fragment.binding;
                        ViewUtils.setChildVisibility(viewDataBinding2.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                        return;
                    } else {
                        return;
                    }
                }
                ViewDataBinding viewDataBinding3 = fragment.binding;
                // Loading ends here by showing the spinner (0).
                ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                return;
            }
            default: {
                PagedList it = (PagedList) obj;
                DigittSendMoneyFragment fragment = this.fragment;
                // With no registered contacts yet, syncContacts is called instead of submitting an
                // empty list.
                if (it.size() > 0) {
                    RegisteredContactsCoroutineKt.setRegisterUserAdapter(fragment, it);
                    fragment.getContactsAdapter().submitList(it);
                    return;
                }
                fragment.syncContacts();
                return;
            }
        }
    }
}
