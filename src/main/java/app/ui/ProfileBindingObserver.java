/*
 * Watches a Boolean stream and, on each true value, hands the profile picture and five account
 * text views to MainActivity.observeUserState; a false value changes nothing.
 */
package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.pelrevia.digitt.view.activity.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBindingObserver implements Observer<Boolean> {

    public final MainActivity activity;
    public final CircleImageView profileImage;
    public final TextView accountTitle;
    public final TextView accountNumber;
    public final TextView lastLogin;
    public final TextView accountIban;
    public final TextView copyIbanButton;

    /**
     * Argument order differs from field order: the activity comes sixth and the profile image
     * last, so callers must pass the views in exactly this sequence.
     */
    public ProfileBindingObserver(TextView accountTitle, TextView accountNumber, TextView lastLogin, TextView accountIban, TextView copyIbanButton, MainActivity target, CircleImageView profileImage) {
        this.activity = target;
        this.profileImage = profileImage;
        this.accountTitle = accountTitle;
        this.accountNumber = accountNumber;
        this.lastLogin = lastLogin;
        this.accountIban = accountIban;
        this.copyIbanButton = copyIbanButton;
    }

    @Override
    public final void onChanged(Boolean isLoggedIn) {
        MainActivity activity = this.activity;
        CircleImageView profileImage = this.profileImage;
        TextView accountTitle = this.accountTitle;
        TextView accountNumber = this.accountNumber;
        TextView lastLogin = this.lastLogin;
        TextView accountIban = this.accountIban;
        TextView copyIbanButton = this.copyIbanButton;
        int balanceMerchantsCode = MainActivity.DEFAULT_STATUS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission throws NullPointerException here, before the unboxing in the if below is
        // reached.
        Intrinsics.checkNotNullExpressionValue(isLoggedIn, "it");
        // Every true emission repeats the call; two true values in a row call observeUserState
        // twice with the same views.
        if (isLoggedIn) {
            // Each view is checked for null, and a failure reports the short name used at the call
            // site, such as profilePic.
            Intrinsics.checkNotNullExpressionValue(profileImage, "profilePic");
            Intrinsics.checkNotNullExpressionValue(accountTitle, "accTitle");
            Intrinsics.checkNotNullExpressionValue(accountNumber, "accNumber");
            Intrinsics.checkNotNullExpressionValue(lastLogin, "lastLogin");
            Intrinsics.checkNotNullExpressionValue(accountIban, "accountIBAN");
            Intrinsics.checkNotNullExpressionValue(copyIbanButton, "btnCopyIBAN");
            activity.observeUserState(profileImage, accountTitle, accountNumber, lastLogin, accountIban, copyIbanButton);
        }
    }
}
