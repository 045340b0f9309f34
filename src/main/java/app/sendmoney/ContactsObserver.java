/*
 * Reacts to two kinds of events for a DigittSendMoneyFragment: observed value changes, which are
 * dispatched by caseId, and a Boolean permission result. With caseId 1, an Integer value starts a
 * search by the typed mobile number. With any other caseId, a contact list either fills the
 * adapters or, when it is empty, switches the layout to a no-data state. A granted result syncs
 * contacts, and a denial offers to open the app settings.
 */
package app.sendmoney;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.activity.result.ActivityResultCallback;

import com.pelrevia.digitt.R;

import app.binding2.SettingsBinding;
import app.model.state.DialogUtils;
import app.ui.adapter.ContactsAdapter;


import java.util.List;

public final class ContactsObserver implements ActivityResultCallback<Boolean>, Observer<Object> {
    /**
     * Set at construction and read only by onChanged, so each instance handles one kind of
     * observed value; onActivityResult ignores it.
     */
    public final int caseId;
    public final DigittSendMoneyFragment fragment;

    public ContactsObserver(DigittSendMoneyFragment sendMoneyFragment, int i) {
        this.caseId = i;
        this.fragment = sendMoneyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 1: {
                Integer it = (Integer) obj;
                DigittSendMoneyFragment fragment = this.fragment;
                // A null value and any value other than 27 are ignored, so the search runs only on
                // that exact value.
                if (it == null || it.intValue() != 27) {
                    return;
                }
                SettingsBinding settingsBinding = fragment.binding;
                String number = settingsBinding.etMobileNumber.getText().toString();
                fragment.searchByMobileNumber(number);
                return;
            }
            default: {
                List result = (List) obj;
                DigittSendMoneyFragment fragment = this.fragment;
                // The search adapter set up through SearchResultsCoroutineKt and the wallet
                // adapter both receive the same list, and notifyDataSetChanged then redraws the
                // whole wallet list.
                if (!result.isEmpty()) {
                    SearchResultsCoroutineKt.setSearchAdapter(fragment, result);
                    ContactsAdapter contactsAdapter = fragment.getWalletAdapter();
                    contactsAdapter.setContacts(result);
                    contactsAdapter.notifyDataSetChanged();
                    return;
                }
                SettingsBinding settingsBinding = fragment.binding;
                View k0 = settingsBinding.llRegisteredContacts;
                // Empty result: 8 is View.GONE and 0 is View.VISIBLE, so the registered-contacts
                // block and the results list are hidden while the search panel and the tvNoData
                // message are shown.
                k0.setVisibility(8);
                SettingsBinding settingsBinding2 = fragment.binding;
                View l0 = settingsBinding2.llSearch;
                l0.setVisibility(0);
                SettingsBinding settingsBinding3 = fragment.binding;
                View o0 = settingsBinding3.rvSearch;
                o0.setVisibility(8);
                SettingsBinding settingsBinding4 = fragment.binding;
                View r0 = settingsBinding4.tvNoData;
                r0.setVisibility(0);
                return;
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        Boolean isGranted = (Boolean) obj;
        DigittSendMoneyFragment fragment = this.fragment;
        if (isGranted.booleanValue()) {
            fragment.syncContacts();
            return;
        }
        int i2 = R.drawable.ic_dialog_alert;
        String h = fragment.getLocalization().getString("permission");
        String h2 = fragment.getLocalization().getString("contact_permission");
        String h3 = fragment.getLocalization().getString("goto_settings");
        String h4 = fragment.getLocalization().getString("cancel");
        // The bottom sheet uses the localized texts for the four keys above; its confirm action is
        // OpenAppSettingsAction, and the other action is a lambda that does nothing but return
        // Unit.
        DialogUtils.showAlertBottomSheetWithDefaults(fragment.requireContext(), i2, h, h2, h3, h4, new OpenAppSettingsAction(fragment), () -> kotlin.Unit.INSTANCE, false, null);
    }
}
