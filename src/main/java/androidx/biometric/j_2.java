/*
 * Routes values from LiveData observers and activity-result callbacks to one of several screens. A
 * single instance is built with a kind and a target, both entry points land in onChanged, and the
 * switch casts the target to the screen that kind belongs to. The value is read as a Boolean,
 * Resource or Integer depending on the kind. A kind with no case, or a value that fails its check,
 * changes nothing. Cases 25 and 28 share AppState.secureConnectionLive and clear it before acting.
 */
package androidx.biometric;

import android.view.View;
import android.widget.TextView;

import androidx.activity.h_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;

import java.util.HashMap;

import app.bank.BankTransferFragment;
import app.bank.IbftTitleFragment;
import app.home.HomeFragment;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import app.topup.TopUpFragment;
import app.transactions.TransactionHistoryFragment2;

/**
 * App code placed in this package: an observer / activity-result callback whose kind picks the
 * branch and whose target is cast to that branch's screen.
 * 16: TransactionHistoryFragment2 storage permission: granted opens the statement dialog.
 * 17: HomeFragment balance request (HomeViewModel.recent): the loader shows while it runs, then
 *     the balance text HomeBalanceCoroutine stored in AppState.
 * 24: BankTransferFragment AppState.selectedTabLive: -1 clears the favourite flag.
 * 25: IbftTitleFragment, 28: TopUpFragment: AppState.secureConnectionLive turns true once the PIN
 *     sheet verified the PIN; the payment request is sent and the flag is reset.
 */
public final class j_2 implements Observer<Object>, ActivityResultCallback<Object> {
    /**
     * Fixed at construction. It must name a case below, or every delivery is ignored.
     */
    public final int kind;
    /**
     * Cast per case, so a target of the wrong screen type throws ClassCastException on the first
     * value.
     */
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Activity results reuse the observer switch, so a permission result (case 16) is handled
     * exactly like a LiveData value.
     */
    @Override
    public final void onActivityResult(Object value) {
        onChanged(value);
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 16: {
                TransactionHistoryFragment2 fragment = (TransactionHistoryFragment2) target;
                // Boolean.TRUE.equals also treats null as a refusal, so a denied or missing result
                // opens nothing.
                if (Boolean.TRUE.equals(value)) {
                    fragment.showStatementDialog();
                }
                return;
            }
            case 17: {
                HomeFragment host = (HomeFragment) target;
                Resource resource = (Resource) value;
                View root = host.binding.getRoot();
                View loader = root.findViewById(R.id.ivBalanceLoader);
                TextView balance = root.findViewById(R.id.tvBalance);
                // Loader and balance text are always opposite. Loading shows only the loader, and
                // Success, Error or any other Resource shows only the text.
                boolean loading = resource instanceof Resource.Loading;
                loader.setVisibility(loading ? View.VISIBLE : View.GONE);
                balance.setVisibility(loading ? View.GONE : View.VISIBLE);
                if (resource instanceof Resource.Success) {
                    balance.setText(AppState.selectedCityId);
                } else if (resource instanceof Resource.Error) {
                    // String.valueOf turns a null message into the text "null" rather than
                    // throwing.
                    DialogUtils.showAlert(host.requireContext(), String.valueOf(resource.message));
                }
                return;
            }
            case 24: {
                BankTransferFragment fragment = (BankTransferFragment) target;
                // Only an Integer equal to -1 matches. Any other tab index, or a -1 of another
                // boxed type, leaves the flag as it is.
                if (Integer.valueOf(-1).equals(value)) {
                    fragment.setFavourite(false);
                }
                return;
            }
            case 25: {
                IbftTitleFragment fragment = (IbftTitleFragment) target;
                if (Boolean.TRUE.equals(value)) {
                    // The flag is cleared before the request so LiveData, which replays its latest
                    // value to new observers, cannot hand true to this screen again and send the
                    // request twice.
                    AppState.secureConnectionLive.setValue(false);
                    new h_2(14, fragment).run();
                }
                return;
            }
            case 28: {
                TopUpFragment fragment = (TopUpFragment) target;
                if (Boolean.TRUE.equals(value)) {
                    AppState.secureConnectionLive.setValue(false);
                    // Example: a visible field holding "1,250" sends "1250". A hidden or empty
                    // field falls back to the "amount" argument, and to "0" when that is absent.
                    String amount = fragment.getBinding().llAmount.getVisibility() == View.VISIBLE
                            && fragment.getBinding().amountInput.length() > 0
                            ? fragment.getBinding().amountInput.getText().toString().replace(",", "")
                            : fragment.getArgs().getString("amount", "0");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("utilityCompanyId", fragment.getBill().getUtilityCompanyId());
                    map.put("utilityConsumerNumber", fragment.getBill().getUtilityConsumerNumber());
                    map.put("paymentType", fragment.getPaymentType());
                    map.put("transactionAmount", amount);
                    map.put("walletId", AppState.sessionId);
                    map.put("cnic", AppState.email);
                    // Type 6 is the top-up payment.
                    fragment.getViewModel().searchDefault(6, map, fragment.requireActivity());
                }
                return;
            }
        }
    }
}
