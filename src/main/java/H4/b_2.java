package H4;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Play Billing's AcknowledgePurchaseResponseListener under its minified name; a = the callback. */
public interface b_2 extends AcknowledgePurchaseResponseListener {
    void a(BillingResult billingResult);

    @Override
    default void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        a(billingResult);
    }
}
