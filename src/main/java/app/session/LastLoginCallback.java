package app.session;

import android.widget.TextView;

import androidx.core.util.Consumer;

import com.pelrevia.digitt.view.activity.MainActivity;

/**
 * Receives the stored "lastLogin" preference for the drawer header (UserDataConsumer) and shows it
 * in the header's last-login view.
 */
public final class LastLoginCallback implements Consumer<String> {
    private final TextView lastLogin;
    private final MainActivity activity;

    public LastLoginCallback(TextView lastLogin, MainActivity activity) {
        this.lastLogin = lastLogin;
        this.activity = activity;
    }

    @Override
    public void accept(String value) {
        lastLogin.setText(value);
    }
}
