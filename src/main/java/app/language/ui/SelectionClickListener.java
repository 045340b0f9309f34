/*
 * Handles a click in one of two dropdown popups, choosing the behaviour by mode. Mode 0 treats the
 * fragment as a LanguageFragment and the list as LanguageList entries; any other mode treats them
 * as a BankTransferFragment and NamedId entries. In both branches the clicked entry, looked up by
 * position, is copied into the fragment's input field and state, the action button is enabled or
 * disabled, and the popup is dismissed. The mode must match the fragment and element types passed
 * in, or the casts throw.
 */
package app.language.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.pelrevia.digitt.model.dao.LanguageList;

import java.util.List;

import app.binding2.ItemInputBinding;
import app.bank.BankTransferFragment;
import app.login.LoginBaseFragment;
import app.model.NamedId;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the language branch; every other value selects the payment-purpose branch.
     */
    public final int mode;
    public final LoginBaseFragment fragment;
    /**
     * Raw list indexed by the clicked position, so it must hold the same entries in the same order
     * as the popup's adapter.
     */
    public final List list;

    public SelectionClickListener(LoginBaseFragment fragment, List list, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
            {
                LanguageFragment languageFragment = (LanguageFragment) this.fragment;
                List list = this.list;
                int defaultSelection = LanguageFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                ItemInputBinding binding = languageFragment.binding;
                // A binding that was never assigned throws UninitializedPropertyAccessException
                // here instead of a bare NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.inputText.setText(((LanguageList) list.get(position)).getLanguageName());
                // String.valueOf turns a null name into "null", four characters long, so the
                // button check below would still enable the button.
                languageFragment.selectedLanguageName = String.valueOf(((LanguageList) list.get(position)).getLanguageName());
                ItemInputBinding binding2 = languageFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The action button is enabled only when a non-empty name has been selected.
                binding2.actionButton.setEnabled(languageFragment.selectedLanguageName.length() > 0);
                ListPopupWindow popup = languageFragment.spinnerPopup;
                // Throws if the fragment never created its popup.
                Intrinsics.checkNotNull(popup);
                popup.dismiss();
                try {
                    // Applies the clicked entry's language code to the fragment's context; the
                    // returned context is only null-checked, and any failure is printed and
                    // swallowed so the selection already made stays in place.
                    Context applyLocale = AppUtils.applyLocale(languageFragment.requireContext(), String.valueOf(((LanguageList) list.get(position)).getLanguageCode()));
                    Intrinsics.checkNotNull(applyLocale);
                }
                catch (Exception e4) {
                    e4.printStackTrace();
                }
                return;
            }
            default:
            {
                BankTransferFragment bankTransferFragment = (BankTransferFragment) this.fragment;
                List purposeList = this.list;
                int defaultCode = BankTransferFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(bankTransferFragment, "this$0");
                Intrinsics.checkNotNullParameter(purposeList, "$purposeOfPaymentList");
                bankTransferFragment.getBinding().purposeInput.setText(((NamedId) purposeList.get(position)).getName());
                // Id and name are both stored on the fragment, and the submit button state below
                // is recomputed from the whole form through isFormValid, not only from this field.
                bankTransferFragment.purposeId = ((NamedId) purposeList.get(position)).getId();
                bankTransferFragment.purposeText = ((NamedId) purposeList.get(position)).getName();
                bankTransferFragment.getBinding().submitButton.setEnabled(bankTransferFragment.isFormValid());
                ListPopupWindow bankPopup = bankTransferFragment.bankPopup;
                Intrinsics.checkNotNull(bankPopup);
                bankPopup.dismiss();
            }
        }
    }
}
