/*
 * Handles two callbacks for a SendMoneyFragment. d reloads contacts when r is -1, the value of
 * Activity.RESULT_OK. accept turns a non-empty string into UserData through Gson and hands a share
 * chooser with an invite text to the fragment's u0.
 */
package app.sendmoney;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pelrevia.digitt.model.dao.UserData;
import com.google.gson.Gson;

public final class InviteObserver implements androidx.activity.result.a_2, de.b_2 {
    public final SendMoneyFragment fragment;

    public InviteObserver(SendMoneyFragment sendMoneyFragment) {
        this.fragment = sendMoneyFragment;
    }

    @Override // androidx.activity.result.a_2
    public final void d(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        SendMoneyFragment fragment = this.fragment;
        if (result.r == -1) {
            fragment.loadContacts();
        }
    }

    @Override // de.b_2
    public final void accept(Object obj) {
        String it = (String) obj;
        SendMoneyFragment fragment = this.fragment;
        try {
            boolean hasUserData = true;
            // Null and empty strings skip the share entirely.
            if (it == null || it.length() == 0) {
                hasUserData = false;
            }
            if (hasUserData) {
                UserData userData = (UserData) new Gson().b(UserData.class, it);
                String name = userData.getName();
                // The plain-text SEND intent carries the user's name followed by a fixed
                // invitation message, and it is wrapped in a chooser so the user picks the target
                // app.
                fragment.u0(Intent.createChooser(new Intent().setType("text/plain").setAction("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", name + " is inviting you to Paywise+ wallet. \nJoin Paywise+ by clicking this link.\nhttps://play.google.com/store/apps/details?id=com.example.paywise\nPaywise+ is seamless and user-friendly. Aoo mil kr TT karain."), "Invite a friend"));
            }
        } catch (Exception e) {
            // Any exception from the conversion or the share call is only printed, and the user
            // sees nothing.
            e.printStackTrace();
        }
    }
}
