/*
 * Routes a view click to one of several screen actions chosen by the integer id given at
 * construction, and casts the stored target to the screen type that id expects. The completion
 * screens post a home refresh and open MainActivity. The intro screen logs a tracking event and
 * opens onboarding. The card PIN screen compares two PIN fields and either submits or resets them,
 * and the language dialog either saves the choice or shows an error. An id paired with a target of
 * the wrong type fails with a ClassCastException at click time, not at construction.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.IntroActivity;
import com.pelrevia.digitt.view.activity.MainActivity;
import com.pelrevia.digitt.view.activity.OnBoardingActivity;
import com.pelrevia.digitt.viewmodel.LanguagesViewModel;
import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.address.CompletionFragment;
import app.bank.IbftTitleFragment;
import app.binding2.PinEntryBinding4;
import app.card.ui.CardChangePinFragment;
import app.card.ui.CongratulationFragment;
import app.language.ui.LanguageDialogFragment;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.settings.AppSettingFragment;

import app.util.AudioPlayer;

import java.util.HashMap;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one button, and both fields are final, so the pair of id and target fixes
 * its behaviour for its whole lifetime.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; for example, 4 picks the card PIN change handling and
     * 7 the language choice.
     */
    public final int actionId;
    /**
     * The screen object the chosen branch acts on; its runtime type must match the type that
     * branch casts to.
     */
    public final Object target;

    public ActionClickListener3(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        // Starts true and is lowered only by the language branch, when no language name has been
        // selected.
        boolean condition = true;
        switch (id) {
            case 0:
                IntroActivity this$0 = (IntroActivity) this.target;
                int i = IntroActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Records the sign-up or sign-in start with a Get Started flag of true before the
                // intro screen hands over to onboarding.
                HashMap hashMap = new HashMap();
                hashMap.put("Get Started", Boolean.TRUE);
                BaseActivity.trackSuccess(this$0, "Started Signup/SignIn", hashMap);
                ViewUtils.startActivity(this$0, OnBoardingActivity.class);
                return;
            // case 1: kept in ActionClickListener3Branches (left out; see there)
            // case 2: kept in ActionClickListener3Branches (left out; see there)
            case 3:
                CongratulationFragment this$04 = (CongratulationFragment) this.target;
                int defaultFlag = CongratulationFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The refresh flag is posted before MainActivity is started; postValue hands the
                // value to the main thread later rather than setting it immediately.
                AppState.homeRefresh.postValue(Boolean.TRUE);
                ViewUtils.startActivity(this$04.requireActivity(), MainActivity.class);
                return;
            case 4:
                CardChangePinFragment this$05 = (CardChangePinFragment) this.target;
                int defaultFlags = CardChangePinFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The keyboard is hidden first, so the result (request or mismatch alert) is not
                // covered by it.
                this$05.hideKeyboard();
                PinEntryBinding4 binding = this$05.binding;
                // If a click comes before the binding is set, this raises Kotlin's
                // uninitialized-property exception instead of a NullPointerException; every later
                // binding read repeats the same guard.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String confirmPin = String.valueOf(binding.confirmPinView.getText());
                PinEntryBinding4 binding2 = this$05.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Submits only when the confirm field's text equals the current-PIN field's text.
                // For example, "1234" against "1234" builds the request, while "1234" against
                // "1243" falls through to the reset below; two empty fields also count as a match.
                if (Intrinsics.areEqual(confirmPin, String.valueOf(binding2.currentPinView.getText()))) {
                    // In the request, cardNumber and relationshipId come from the fragment,
                    // currentPin from the new-PIN field and cardPin from the confirm field; 46 is
                    // passed to searchDefault together with the hosting activity.
                    HashMap map = new HashMap();
                    map.put("cardNumber", this$05.cardNumber);
                    PinEntryBinding4 binding3 = this$05.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    map.put("currentPin", String.valueOf(binding3.newPinView.getText()));
                    PinEntryBinding4 binding4 = this$05.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    map.put("cardPin", String.valueOf(binding4.confirmPinView.getText()));
                    map.put("relationshipId", this$05.cardRelationshipId);
                    MainViewModel.searchDefault(this$05.getViewModel(), 46, map, this$05.requireActivity());
                    return;
                }
                PinEntryBinding4 binding5 = this$05.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On a mismatch all three fields are cleared and focus returns to the new-PIN
                // field, so entry restarts there; a localized pin_mismatched alert is then shown.
                binding5.newPinView.setText("");
                PinEntryBinding4 binding6 = this$05.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.confirmPinView.setText("");
                PinEntryBinding4 binding7 = this$05.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.currentPinView.setText("");
                PinEntryBinding4 binding8 = this$05.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.newPinView.requestFocus();
                DialogUtils.showAlert(this$05.requireContext(), this$05.getViewModel().getLocalizedString("pin_mismatched"), R.drawable.ic_dialog_error);
                return;
            case 5:
                AppSettingFragment this$06 = (AppSettingFragment) this.target;
                int padding = AppSettingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Delegates to the activity's back handling, so the settings screen closes the
                // same way a system back press would close it.
                this$06.requireActivity().onBackPressed();
                return;
            // case 6: kept in ActionClickListener3Branches (left out; see there)
            case 7:
                LanguageDialogFragment this$08 = (LanguageDialogFragment) this.target;
                int defaultSelection = LanguageDialogFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // An empty selectedLanguageName means nothing was picked. A length of one or more
                // keeps condition true; for example, "" gives length 0 and leads to the error
                // dialog.
                if (this$08.selectedLanguageName.length() <= 0) {
                    condition = false;
                }
                if (condition) {
                    String stateText = AppState.text;
                    // AppState.cachedList is reset to an empty list before the update request is
                    // made, so anything reading it sees no entries until it is filled again.
                    AppState.cachedList = kotlin.collections.CollectionsKt.emptyList();
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("language", this$08.selectedLanguageName);
                    LanguagesViewModel.updateLanguage(this$08.getViewModel(), hashMap2, this$08.requireActivity());
                    return;
                }
                // No language selected: an error dialog shows the localized select-language
                // message under the error title, and no update request is sent.
                Context languageContext = this$08.requireContext();
                String errorMessage = this$08.getString(R.string.select_language_error);
                String errorTitle = this$08.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(R.string.error)");
                DialogUtils.showIconAlert(R.drawable.ic_dialog_error, languageContext, errorMessage, errorTitle);
                return;
            // case 8: kept in ActionClickListener3Branches (left out; see there)
            // case 9: kept in ActionClickListener3Branches (left out; see there)
            // case 10: kept in ActionClickListener3Branches (left out; see there)
            // case 11: kept in ActionClickListener3Branches (left out; see there)
            case 12:
                IbftTitleFragment this$013 = (IbftTitleFragment) this.target;
                int defaultValue2 = IbftTitleFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                // Plays the title-fetch audio clip and passes the toolbar's progressMessageView
                // along to the player.
                AudioPlayer.play(this$013.requireContext(), R.raw.title_fetch_send_money_audio, this$013.getBinding().toolbar.progressMessageView);
                return;
            // case 13: kept in ActionClickListener3Branches (left out; see there)
            // case 14: kept in ActionClickListener3Branches (left out; see there)
            case 15:
                CompletionFragment this$016 = (CompletionFragment) this.target;
                int completionState = CompletionFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // Same exit as the congratulation branch: the refresh flag is posted first, then
                // MainActivity is started from the hosting activity.
                AppState.homeRefresh.postValue(Boolean.TRUE);
                ViewUtils.startActivity(this$016.requireActivity(), MainActivity.class);
                return;
            // case 16: kept in ActionClickListener3Branches (left out; see there)
            // default: kept in ActionClickListener3Branches (left out; see there)
        }
    }
}
