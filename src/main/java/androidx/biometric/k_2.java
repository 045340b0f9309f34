/*
 * Receives values from a preference Consumer or a LiveData Observer, both funnelled into accept,
 * whose switch on kind casts the target to its owner. Cases 25 and 29 handle a Resource reply the
 * same way: the progress bar tracks Loading, and an Error is tracked as a failed event and shown
 * in an alert. A Success with a non-null payload is tracked and moves the user on. Kinds without a
 * case, and Success replies without data, change nothing beyond the progress bar.
 */
package androidx.biometric;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity;
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

import app.address.CnicPhotoFragment;
import app.bank.IbftTitleFragment;
import app.model.Transactions;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.otp.OtpFragment;
import app.util.AudioPlayer;
import app.util.ViewUtils;

/**
 * App code placed in this package: a preference consumer / observer whose kind picks the branch
 * and whose target is cast to that branch's owner.
 * 7: AppKillService: the pending "newLastLogin" becomes "lastLogin" (as ResultCallbacks 10).
 * 20: a Ref.ObjectRef receives the stored value (the saved language code).
 * 25: IbftTitleFragment IBFT transfer reply (type 24): success opens the transaction receipt.
 * 29: CnicPhotoFragment CNIC photo upload reply (type 63): success moves to the next onboarding
 *     step, as the live-photo screen does.
 */
public final class k_2 implements Consumer<Object>, Observer<Object> {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Observer deliveries reuse the Consumer path, so the same instance may be registered
        // either way.
        accept(value);
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 7: {
                String lastLogin = (String) value;
                // An empty value is skipped so an absent pending login does not overwrite the
                // stored one. A null value would throw here on length().
                if (lastLogin.length() > 0) {
                    AudioPlayer.putString((Context) target, "lastLogin", lastLogin).subscribe();
                }
                return;
            }
            case 20: {
                ((Ref.ObjectRef) target).element = value;
                return;
            }
            case 25: {
                IbftTitleFragment fragment = (IbftTitleFragment) target;
                Resource resource = (Resource) value;
                View progress = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                // Progress shows only during Loading and is hidden for every other state,
                // including Success replies that carry no data.
                progress.setVisibility(resource instanceof Resource.Loading ? View.VISIBLE : View.GONE);
                if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    fragment.trackEvent("IBFT Transfer", map, "Failed");
                    DialogUtils.showAlert(fragment.requireContext(), String.valueOf(resource.message));
                } else if (resource instanceof Resource.Success && resource.data2 != null && resource.data2.getData() != null) {
                    fragment.trackEvent("IBFT Transfer", new HashMap<>(), "Successful");
                    // The payload is serialised to JSON and parsed again to turn Gson's generic
                    // tree into a Transactions object. getAsJsonObject throws if the payload is
                    // not a JSON object.
                    String json = new Gson().toJsonTree(resource.data2.getData()).getAsJsonObject().toString();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new Gson().fromJson(json, Transactions.class));
                    bundle.putString("buttonText", fragment.getViewModel().getLocalizedString("another_transfer"));
                    bundle.putBoolean("isFavourite", fragment.requireArguments().getBoolean("isFavourite", false));
                    // finish() only schedules teardown, so requireActivity() still returns the
                    // activity for the next call. The receipt opens while the transfer screen is
                    // already finishing.
                    fragment.requireActivity().finish();
                    ViewUtils.startActivity(fragment.requireActivity(), TransactionSuccessActivity.class, bundle);
                }
                return;
            }
            case 29: {
                CnicPhotoFragment fragment = (CnicPhotoFragment) target;
                Resource resource = (Resource) value;
                View progress = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                progress.setVisibility(resource instanceof Resource.Loading ? View.VISIBLE : View.GONE);
                if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    fragment.trackEvent("Wallet Registration - CNIC Picture", map, "Failed");
                    DialogUtils.showAlert(fragment.requireContext(), String.valueOf(resource.message));
                } else if (resource instanceof Resource.Success && resource.data2 != null && resource.data2.getData() != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("CNIC Picture Upload", true);
                    fragment.trackEvent("Wallet Registration - CNIC Picture", map, "Successful");
                    JsonObject json = new Gson().toJsonTree(resource.data2.getData()).getAsJsonObject();
                    // The cast assumes this fragment is hosted by WalletRegistrationActivity, and
                    // any other host throws ClassCastException.
                    WalletRegistrationActivity activity = (WalletRegistrationActivity) fragment.requireActivity();
                    // The server's onboarding_step, read as an int, chooses the next screen
                    // through createStrategy. A reply without that key falls back to the OTP
                    // screen.
                    if (json.has("onboarding_step")) {
                        activity.showFragment(com.pelrevia.digitt.viewmodel.MainViewModelStrategyKt.createStrategy(fragment.getViewModel(), json.get("onboarding_step").getAsInt()), true);
                    } else {
                        activity.showFragment(new OtpFragment(), true);
                    }
                }
                return;
            }
        }
    }
}
