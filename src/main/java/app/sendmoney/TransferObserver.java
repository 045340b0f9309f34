/*
 * Observes either a network Resource (caseId 0) or a paged contact list (any other caseId) for a
 * DigittSendMoneyFragment. Loading shows the pbProgress spinner. Error hides the spinner and shows
 * the message in an error dialog. Success with a non-null data2 hands the response to
 * FetchDataCoroutineKt.launchFetchData. A non-empty PagedList is bound to the registered-user
 * adapter and submitted to the contacts adapter.
 */
package app.sendmoney;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;

import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.util.ViewUtils;
import app.ui.adapter.ContactDiffAdapter;
import androidx.paging.PagedList;
import session.NetworkResponse;

public final class TransferObserver implements Observer<Object> {
    public final int caseId;
    public final DigittSendMoneyFragment fragment;

    public TransferObserver(DigittSendMoneyFragment sendMoneyFragment, int i) {
        this.caseId = i;
        this.fragment = sendMoneyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                Resource response = (Resource) obj;
                DigittSendMoneyFragment fragment = this.fragment;
                // Loading falls through to the end of the case, which makes pbProgress visible
                // (0); the Success branch leaves the spinner as it is.
                if (!(response instanceof Resource.Loading)) {
                    if (response instanceof Resource.Error) {
                        ViewDataBinding viewDataBinding = fragment.binding;
                        View view = viewDataBinding.getRoot().findViewById(R.id.pbProgress);
                        view.setVisibility(8);
                        DialogUtils.showMessageDialogWithDefaults(fragment.requireContext(), response.message, R.drawable.ic_dialog_error);
                        return;
                    } else if (response instanceof Resource.Success) {
                        try {
                            NetworkResponse networkResponse = response.data2;
                            if (networkResponse != null) {
                                FetchDataCoroutineKt.launchFetchData(fragment, networkResponse);
                                return;
                            }
                            // A Success with a null data2 does nothing.
                            return;
                        } catch (Exception e) {
                            // Exceptions from launchFetchData are only printed, and no dialog is
                            // shown.
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                ViewDataBinding viewDataBinding2 = fragment.binding;
                ViewUtils.setChildVisibility(viewDataBinding2.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                return;
            }
            default: {
                PagedList it = (PagedList) obj;
                DigittSendMoneyFragment fragment = this.fragment;
                // An empty list is ignored here, whereas WalletObserver calls syncContacts in that
                // case.
                if (it.size() > 0) {
                    RegisteredContactsCoroutineKt.setRegisterUserAdapter(fragment, it);
                    fragment.getContactsAdapter().submitList(it);
                    return;
                }
                return;
            }
        }
    }
}
