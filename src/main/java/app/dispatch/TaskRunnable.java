/*
 * Runs one deferred UI action chosen by kind, using receiver and argument as its inputs, and
 * rethrows any throwable raised inside unchanged. Kind 13 fills an order form from a list of
 * Address objects. Kind 14 reacts to a login result by restoring a key or by showing the keyboard
 * on the PIN field.
 */
package app.dispatch;

import android.location.Address;

import com.chaos.view.PinView;

import app.binding2.PinEntryBinding3;
import app.binding2.RegistrationBinding;
import app.card.ui.CardOrderInfoFragment;
import app.login2.LoginPinFragment;

import app.base.BaseBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Runs one deferred task; kind selects which one.
public final class TaskRunnable implements Runnable {
    /**
     * receiver and argument are cast separately in each branch, so their types must match what the
     * chosen kind expects, or run throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaskRunnable(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                // cases 0-12: library lambdas, kept in TaskRunnableLibraryBranches (left out)
                case 13:
                    List addresses;
                    addresses = (List) receiver;
                    CardOrderInfoFragment orderFragment = (CardOrderInfoFragment) argument;
                    int orderFlag = CardOrderInfoFragment.INITIAL_FLAG;
                    // The list must hold at least one element, because get(0) on an empty list
                    // throws IndexOutOfBoundsException, which the catch rethrows.
                    Intrinsics.checkNotNullParameter(addresses, "$it");
                    Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                    Address address = (Address) addresses.get(0);
                    RegistrationBinding registrationBinding = orderFragment.binding;
                    // binding is read again before each of the three view updates; if it is null
                    // at any point, the helper throws, so the throw statement after it is never
                    // reached.
                    if (registrationBinding != null) {
                        registrationBinding.messageText.setText("");
                        RegistrationBinding registrationBinding2 = orderFragment.binding;
                        if (registrationBinding2 != null) {
                            // A null first element leaves the address text null instead of
                            // failing.
                            registrationBinding2.addressText.setText(address != null ? address.getAddressLine(0) : null);
                            RegistrationBinding registrationBinding3 = orderFragment.binding;
                            if (registrationBinding3 != null) {
                                // The button state is computed after both fields change, so it
                                // reflects the newly set address.
                                registrationBinding3.submitButton.setEnabled(orderFragment.isInputValid());
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 14:
                    Boolean authenticated = (Boolean) receiver;
                    LoginPinFragment pinFragment = (LoginPinFragment) argument;
                    int pinFlag = LoginPinFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                    // authenticated must be non-null. False shows the keyboard from the hosting
                    // activity, and requireActivity throws if the fragment is not attached.
                    Intrinsics.checkNotNullExpressionValue(authenticated, "it");
                    if (authenticated.booleanValue()) {
                        pinFragment.restoreSecureKey();
                    } else {
                        androidx.fragment.app.FragmentActivity activity = pinFragment.requireActivity();
                        PinEntryBinding3 pinEntryBinding = pinFragment.binding;
                        if (pinEntryBinding != null) {
                            PinView pinView = pinEntryBinding.pinView;
                            Intrinsics.checkNotNullExpressionValue(pinView, "binding.pintEntryView");
                            BaseBottomSheetFragment.showKeyboard(activity, pinView);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                // case 15, case 16, default: library lambdas, kept in TaskRunnableLibraryBranches (left out)
            }
        } catch (Throwable thrown) {
            // Writing throw before the call lets the compiler treat the branch as ending, even
            // though sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
