/*
 * Fills the main screen's account header from a JSON string of user data. It parses the string
 * with Gson, writes the name, the phone number passed through normalizePhone and the IBAN into
 * their views, then loads the last-login value from a stored preference. The copy button is shown
 * only when an IBAN is present, and the profile photo is loaded with Glide. Null or empty input
 * leaves every view untouched, and a failure part way through is caught and printed.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.UserData;
import com.pelrevia.digitt.view.activity.MainActivity;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.util.Consumer;
import app.model.state.AppState;
import app.session.LastLoginCallback;
import app.ui.adapter.NoOpDrawableCallback;
import app.util.AudioPlayer;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataConsumer implements Consumer<Object> {

    public final TextView accountTitle;
    public final TextView accountNumber;
    public final MainActivity activity;
    public final TextView accountIban;
    public final TextView copyIbanButton;
    public final CircleImageView profileImage;
    public final TextView lastLogin;

    /**
     * Argument order differs from field order; the photo view comes last, after the activity.
     */
    public UserDataConsumer(TextView accountTitle, TextView accountNumber, TextView accountIban, TextView copyIbanButton, TextView lastLogin, MainActivity activity, CircleImageView target) {
        this.accountTitle = accountTitle;
        this.accountNumber = accountNumber;
        this.activity = activity;
        this.accountIban = accountIban;
        this.copyIbanButton = copyIbanButton;
        this.profileImage = target;
        this.lastLogin = lastLogin;
    }

    @Override
    public final void accept(Object value) {
        TextView accountTitle = this.accountTitle;
        TextView accountNumber = this.accountNumber;
        MainActivity activity = this.activity;
        TextView accountIban = this.accountIban;
        View copyIbanButton = this.copyIbanButton;
        CircleImageView profileImage = this.profileImage;
        TextView lastLogin = this.lastLogin;
        // A value that is not a String throws ClassCastException here, outside the try block, so
        // it reaches the caller.
        String userDataJson = (String) value;
        int balanceMerchantsCode = MainActivity.DEFAULT_STATUS;
        Intrinsics.checkNotNullParameter(accountTitle, "$accTitle");
        Intrinsics.checkNotNullParameter(accountNumber, "$accNumber");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(accountIban, "$accountIBAN");
        Intrinsics.checkNotNullParameter(copyIbanButton, "$btnCopyIBAN");
        Intrinsics.checkNotNullParameter(profileImage, "$profilePic");
        Intrinsics.checkNotNullParameter(lastLogin, "$lastLogin");
        try {
            // Null or empty input skips everything; the views keep whatever they showed before.
            if (!(userDataJson == null || userDataJson.length() == 0)) {
                // Malformed JSON makes Gson throw; the outer catch prints it, and no view has been
                // changed yet at that point.
                UserData userData = (UserData) new Gson().fromJson(userDataJson, UserData.class);
                accountTitle.setText(userData.getName());
                // Views are set one at a time, so an exception part way leaves earlier views
                // updated and later ones as they were.
                accountNumber.setText(activity.normalizePhone(userData.getMobileNumber()));
                accountIban.setText(userData.getIban());
                String deviceName = AppState.deviceName;
                // The last-login text comes from a stored "lastLogin" preference, defaulting to
                // empty, delivered to a LastLoginCallback built from the view and the activity.
                AudioPlayer.readPreference(activity, "lastLogin", "")
                        .subscribe(new LastLoginCallback(lastLogin, activity));
                // Checked on the view after setText rather than on the model; TextView shows null
                // as empty text, so a missing IBAN hides the button. Example: IBAN "" or null
                // gives GONE (8), any non-empty IBAN gives VISIBLE (0).
                boolean hasIban = accountIban.getText().toString().length() > 0;
                if (hasIban) {
                    copyIbanButton.setVisibility(0);
                } else {
                    copyIbanButton.setVisibility(8);
                }
                String imageUrl = userData.getProfilePhotoUrl();
                // An exception while setting up the Glide request is dropped silently, unlike the
                // outer catch which prints it; the placeholder covers both loading and error,
                // DiskCacheStrategy.ALL caches the source and transformed images, and dontAnimate
                // shows the result without a transition.
                try {
                    Glide.with(profileImage.getContext())
                            .load(imageUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                            .placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_placeholder)
                            .dontAnimate()
                            .listener(new NoOpDrawableCallback())
                            .into(profileImage);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
