package app.sendmoney;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.k0_2;

import com.pelrevia.digitt.R;

import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.topup.ViewUtils;
import app.ui.adapter.ContactDiffAdapter;
import h9.m8_2;
import session.NetworkResponse;

public final class TransferObserver implements k0_2 {
    public final int caseId;
    public final SendMoneyFragment fragment;

    public TransferObserver(SendMoneyFragment sendMoneyFragment, int i) {
        this.caseId = i;
        this.fragment = sendMoneyFragment;
    }

    @Override // androidx.lifecycle.k0_2
    public final void g(Object obj) {
        // caseId 0 expects a Resource; any other caseId expects a contacts list.
        switch (this.caseId) {
            case 0: {
                Resource response = (Resource) obj;
                SendMoneyFragment fragment = this.fragment;
                // Loading shows the progress bar; Error hides it and shows the message; other
                // Resource types do nothing.
                if (!(response instanceof Resource.Loading)) {
                    if (response instanceof Resource.Error) {
                        ViewDataBinding viewDataBinding = fragment.binding;
                        View view = viewDataBinding.V.findViewById(R.id.pbProgress);
                        view.setVisibility(8);
                        DialogUtils.showMessageDialogWithDefaults(fragment.p0(), response.message, R.drawable.ic_dialog_error, 8);
                        return;
                    } else if (response instanceof Resource.Success) {
                        try {
                            NetworkResponse networkResponse = response.data2;
                            // Non-null data is handed to FetchDataCoroutine; null data changes
                            // nothing, and the progress bar is not touched on this path.
                            if (networkResponse != null) {
                                ob.a_2.w(m8_2.F(fragment.M()), if_.l_2.a, new FetchDataCoroutine(networkResponse, fragment, null), 2);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                ViewDataBinding viewDataBinding2 = fragment.binding;
                ViewUtils.setChildVisibility(viewDataBinding2.V, R.id.pbProgress, "binding.root.pbProgress", 0);
                return;
            }
            default: {
                c2.h_2 it = (c2.h_2) obj;
                SendMoneyFragment fragment = this.fragment;
                // Unlike WalletObserver, an empty list here does nothing and doesn't fall back to
                // loading contacts.
                if (it.size() > 0) {
                    ob.a_2.w(m8_2.F(fragment.M()), null, new RegisteredContactsCoroutine(it, fragment, null), 3);
                    ((ContactDiffAdapter) fragment.contactsAdapter.getValue()).p(it);
                    return;
                }
                return;
            }
        }
    }
}
