package androidx.biometric;

import android.content.Context;

import app.model.state.DialogUtils;
import session.NetworkResponse;

/**
 * App code placed in this package: a Runnable posted to the main thread by BaseApiResponse. 9: a
 * "501" reply shows the server's message in an alert (the request itself ends as Idle).
 */
public final class g_2 implements Runnable {
    public final Context context;
    public final int kind;
    public final NetworkResponse response;

    public g_2(Context context, int kind, NetworkResponse response) {
        this.context = context;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                DialogUtils.showAlert(context, String.valueOf(response.getMessage()));
                return;
            }
        }
    }
}
