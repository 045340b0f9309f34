/*
 * Spends from Ayesha's seeded 25000 balance through a wallet transfer, an interbank transfer, a
 * mobile top-up and a bill payment. The test then checks both wallets' balances and the history
 * list. Before each payment it repeats the PIN check, because a transfer sent without one is
 * answered with token_expired.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.server.AppLikeClient.b64;
import static stubs.server.AppLikeClient.data;
import static stubs.server.AppLikeClient.status;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Wallet check (18) and transfer (5), IBFT (22, 66, 23, 24), top-up (33, 6), bills (30, 9), history (29). */
public class PaymentCallsTest extends ServerTestBase {

    @Test
    public void paymentsMoveBalancesAndShowInHistory() throws Exception {
        AppLikeClient ayesha = AppLikeClient.loggedIn("03001234567", "12345");
        // The wallet check resolves Bilal's number to the account title shown before sending.
        assertEquals("Bilal Ahmed", data(ayesha.call(18, "walletId", "W-1001", "beneficiary", "03111234567"))
                .getAsJsonObject("recipient").get("title").getAsString());
        JsonObject noPin = ayesha.call(5, "beneficiary", "03111234567", "transactionAmount", "1000");
        // Without a PIN check the transfer is not rejected by status. It answers in its data with
        // token_expired set to true.
        assertTrue(data(noPin).get("token_expired").getAsBoolean());
        ayesha.call(25, "pin", b64("12345"));
        JsonObject sent = data(ayesha.call(5, "beneficiary", "03111234567", "transactionAmount", "1000"));
        assertEquals(24000.0, server.backend().balance("03001234567"), 0.001);
        // The 1000 moves across: Ayesha goes from 25000 to 24000 and Bilal from 5000 to 6000.
        assertEquals(6000.0, server.backend().balance("03111234567"), 0.001);
        // History with an empty type lists the newest entry first, so index 0 is this transfer.
        assertEquals(sent.get("transaction_id").getAsString(), data(ayesha.call(29, "type", ""))
                .getAsJsonArray("transactions").get(0).getAsJsonObject().get("transaction_id").getAsString());

        assertEquals(4, data(ayesha.call(22)).getAsJsonArray("purpose").size());
        // Bank 1 allows account numbers of up to 14 digits, and the account used below has exactly
        // 14.
        assertEquals(14, data(ayesha.call(66, "bankId", 1)).getAsJsonArray("detail").get(0).getAsJsonObject()
                .get("account_number_limit").getAsInt());
        // The title fetch checks the bank IMD and account number, and returns the beneficiary's
        // name before any money moves.
        assertEquals("Usman Tariq", data(ayesha.call(23, "bankId", 1, "bankImd", "627873", "accountNumber", "01234567890123",
                "transactionAmount", "2000", "purposeOfPaymentId", 1, "walletId", "W-1001"))
                .getAsJsonObject("beneficiary").get("accountTitle").getAsString());
        ayesha.call(25, "pin", b64("12345"));
        assertEquals("200", status(ayesha.call(24, "transactionAmount", "2000", "purposeOfPaymentId", 1, "toBankId", 1,
                "toBankIMD", "627873", "toAccountNumber", "01234567890123", "walletId", "W-1001")));

        // Top-up inquiry for a prepaid number. It moves no money.
        assertEquals("200", status(ayesha.call(33, "utilityCompanyId", "JAZZ01", "utilityConsumerNumber", "03007654321",
                "paymentType", "prePaid")));
        ayesha.call(25, "pin", b64("12345"));
        assertEquals("200", status(ayesha.call(6, "utilityCompanyId", "JAZZ01", "utilityConsumerNumber", "03007654321",
                "paymentType", "prePaid", "transactionAmount", "500")));

        // Bill inquiry: the seeded bill is still unpaid.
        assertEquals("BILL UNPAID", data(ayesha.call(30, "utilityCompanyId", "LESCO01", "utilityConsumerNumber", "12345678901234",
                "paymentType", "bill")).get("status").getAsString());
        ayesha.call(25, "pin", b64("12345"));
        // The bill payment sends no amount, so the server charges the billed sum. The balance
        // check below shows that sum is 3450.
        assertEquals("200", status(ayesha.call(9, "utilityCompanyId", "LESCO01", "utilityConsumerNumber", "12345678901234")));
        // 25000 - 1000 - 2000 - 500 - 3450 = 18050.
        assertEquals(25000 - 1000 - 2000 - 500 - 3450, server.backend().balance("03001234567"), 0.001);
        // Four entries (transfer, interbank, top-up, bill). Title fetches, inquiries and PIN
        // checks add none.
        assertEquals(4, data(ayesha.call(29, "type", "")).getAsJsonArray("transactions").size());
    }
}
