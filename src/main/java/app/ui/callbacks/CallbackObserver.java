package app.ui.callbacks;

import androidx.lifecycle.Observer;

import java.util.HashMap;

import app.model.TopUpEnquiry;
import app.model.state.AppState;
import app.ui.utility.UtilityPaymentReviewFragment;

/**
 * Observes AppState.secureConnectionLive for UtilityPaymentReviewFragment: it turns true once the
 * PIN sheet verified the PIN, and the bill payment (type 9) is sent for the reviewed bill; the flag
 * is reset so the payment goes once. The reply reaches ResultObserver's default branch.
 */
public final class CallbackObserver implements Observer<Boolean> {
    public final UtilityPaymentReviewFragment fragment;

    public CallbackObserver(UtilityPaymentReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean secured) {
        if (Boolean.TRUE.equals(secured)) {
            AppState.secureConnectionLive.setValue(false);
            TopUpEnquiry bill = (TopUpEnquiry) fragment.requireArguments().getSerializable("data");
            HashMap<String, Object> map = new HashMap<>();
            map.put("utilityCompanyId", bill.getUtilityCompanyId());
            map.put("utilityConsumerNumber", bill.getUtilityConsumerNumber());
            map.put("walletId", AppState.sessionId);
            map.put("paymentType", "bill");
            map.put("cnic", AppState.email);
            fragment.getViewModel().searchDefault(9, map, fragment.requireActivity());
        }
    }
}
