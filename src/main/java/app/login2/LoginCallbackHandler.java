/*
 * Consumer callbacks for the PIN fragment, with the branch picked by the constructor's action
 * code. Action 0 passes a Boolean to a TaskRunnable posted on the main thread. Any other action
 * treats the value as a mobile number, saves it on the fragment and starts a forgot-PIN OTP
 * request in the login view model's coroutine scope.
 */
package app.login2;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.pelrevia.digitt.viewmodel.LoginViewModel;

import app.dispatch.TaskRunnable;

import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;

import app.fetch.FetchLoginOtpJob;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCallbackHandler implements Consumer {
    public final int action;
    public final LoginPinFragment fragment;

    public LoginCallbackHandler(LoginPinFragment loginPinFragment, int i) {
        this.action = i;
        this.fragment = loginPinFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                LoginPinFragment loginPinFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(loginPinFragment, "this$0");
                try {
                    // Posted to the main looper with a 10 ms delay instead of running inline, so
                    // the work runs on the UI thread in a later message; a failure to post is only
                    // logged.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(bool, 14, loginPinFragment), 10);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                LoginPinFragment loginPinFragment2 = this.fragment;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(loginPinFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(str, "it");
                // The number is stored on the fragment before the request map is built from it.
                loginPinFragment2.mobileNumber = str;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("mobile", str);
                // The purpose value tells the OTP request this is the forgot-PIN flow.
                hashMap.put("purpose", "forgotPin");
                LoginViewModel loginViewModel = loginPinFragment2.getLoginViewModel();
                FragmentActivity requireActivity = loginPinFragment2.requireActivity();
                // The job runs in the view model's scope, so it is cancelled when that view model
                // is cleared rather than when this fragment is dismissed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchLoginOtpJob(requireActivity, loginViewModel, 14, hashMap).fetch(continuation));
                return;
        }
    }
}
