/*
 * Drives LanguageDialogFragment from two sources. As an Observer it follows a Resource for the
 * language request: Loading shows the progress bar, Error hides it, shows an error alert and
 * dismisses the dialog, and Success hides it and parses the "languages" array from the response. A
 * non-empty list is marked against the saved language and shown. An empty list instead reads the
 * stored "isActive" flag. As a Consumer it takes a Boolean and starts MainActivity when it is true
 * and IntroActivity when it is false.
 */
package app.language.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.LanguageList;
import com.pelrevia.digitt.view.activity.IntroActivity;
import com.pelrevia.digitt.view.activity.MainActivity;
import com.google.gson.Gson;

import app.util.AudioPlayer;

import java.util.List;

import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.ui.callbacks.ResultObserver;
import session.NetworkResponse;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionStateObserver implements Observer<Object>, androidx.core.util.Consumer<Object> {
    public final LanguageDialogFragment host;

    public SessionStateObserver(LanguageDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object o) {
        Fragment host = this.host;
        // A null value fails the check below, before the unboxing in the if.
        Boolean isActive = (Boolean) o;
        int defaultSelection = LanguageDialogFragment.DEFAULT_SELECTION;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullExpressionValue(isActive, "isActive");
        if (isActive) {
            ViewUtils.startActivity(host.requireActivity(), MainActivity.class);
        } else {
            ViewUtils.startActivity(host.requireActivity(), IntroActivity.class);
        }
    }

    @Override
    public final void onChanged(Object o) {
        LanguageDialogFragment host_ = this.host;
        Resource resource = (Resource) o;
        int defaultSelection = LanguageDialogFragment.DEFAULT_SELECTION;
        Intrinsics.checkNotNullParameter(host_, "this$0");
        // 0 is View.VISIBLE and 8 is View.GONE, the two values used for the progress bar in this
        // method.
        if (resource instanceof Resource.Loading) {
            ViewUtils.setChildVisibility(host_.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
        } else if (resource instanceof Resource.Error) {
            View progressView = host_.getBinding().getRoot().findViewById(R.id.pbProgress);
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.root.pbProgress");
            progressView.setVisibility(8);

            Context context = host_.requireContext();
            String message = resource.message;
            String title = host_.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
            DialogUtils.showIconAlert(R.drawable.ic_dialog_error, context, message, title);
            // Dismisses the dialog right after raising the alert, so an error closes the language
            // picker.
            host_.dismiss();
        } else if (resource instanceof Resource.Success) {
            ViewUtils.setChildVisibility(host_.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
            try {
                String deviceName;
                NetworkResponse networkResponse = resource.data2;
                // A null response or null data leaves the dialog open, with the progress bar
                // already hidden and no list shown.
                if (networkResponse != null && networkResponse.getData() != null) {
                    // Round-trips the data through a Gson JSON tree to pull out the "languages"
                    // array; a missing key or a non-array value throws, and the catch below
                    // absorbs it.
                    String languagesJson = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject().get("languages").getAsJsonArray().toString();
                    final List languageList;
                    if (languagesJson == null) {
                        Object parsed = new Gson().fromJson("", new LanguageListsTypeToken().getType());
                        languageList = (List) parsed;
                    } else {
                        Object parsed = new Gson().fromJson(languagesJson, new LanguageListsTypeToken2().getType());
                        languageList = (List) parsed;
                    }
                    if (!languageList.isEmpty()) {
                        // Holder for the saved language code, starting empty; the loop below
                        // compares each entry's code with its element.
                        Ref.ObjectRef<String> selectedCode = new Ref.ObjectRef<>();
                        selectedCode.element = "";
                        deviceName = AppState.deviceName;
                        // Reads the stored "selectedLanguage" value with "en" as the default and
                        // subscribes with selectedCode.
                        AudioPlayer.getString(host_.requireContext(), "selectedLanguage", "en").subscribe(new androidx.biometric.k_2(20, selectedCode));

                        // Mark the saved language as selected
                        int index = 0;
                        // Each entry whose code equals the saved code gets selected index 1 and
                        // every other entry gets 0. For example, with a saved code "fr" and
                        // entries en, fr, the entries become 0 and 1 and selectedLanguageName
                        // becomes "fr". This field receives the code, not the display name, and if
                        // codes repeat, the last match wins.
                        for (Object item : languageList) {
                            int next = index + 1;
                            if (Intrinsics.areEqual(((LanguageList) languageList.get(index)).getLanguageCode(), selectedCode.element)) {
                                ((LanguageList) languageList.get(index)).setSelectedIndex(1);
                                host_.selectedLanguageName = String.valueOf(((LanguageList) languageList.get(index)).getLanguageCode());
                            } else {
                                ((LanguageList) languageList.get(index)).setSelectedIndex(0);
                            }
                            index = next;
                        }
                        host_.showLanguages(languageList);
                    } else {
                        deviceName = AppState.deviceName;
                        // With no languages to show, the stored "isActive" flag, default false, is
                        // read and delivered to a ResultObserver on the host.
                        AudioPlayer.getBoolean(host_.requireContext(), "isActive", false).subscribe(new ResultObserver(15, host_));
                    }
                }
            } catch (Exception e) {
                // Parsing or casting failures are printed only; the dialog stays open with the
                // progress bar hidden.
                e.printStackTrace();
            }
        }
    }
}
