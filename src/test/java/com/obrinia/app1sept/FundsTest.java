/*
 * Drives the wallet and funds screens against the backend. Each test registers users, logs in and
 * opens the screen through the home drawer or straight away. It then checks both what the screen
 * shows and what the backend stored. Deposits are paid through the payment library's test outcome,
 * whose default is reset after each test. Withdraw and deposit requests stay pending, so they
 * never change the wallet. The helpers at the end open the screens, fill the withdraw dialog and
 * call backend paths directly.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.AcSmtActivity;
import com.obrinia.app1sept.Activitys.AdBnkDetailsActivity;
import com.obrinia.app1sept.Activitys.FndActivity;
import com.obrinia.app1sept.Activitys.History.DpstHtrActivity;
import com.obrinia.app1sept.Activitys.History.DpstRstHtrActivity;
import com.obrinia.app1sept.Activitys.History.FndRstHtrActivity;
import com.obrinia.app1sept.Activitys.History.HtrActivity;
import com.obrinia.app1sept.Activitys.History.TrHtrActivity;
import com.obrinia.app1sept.Activitys.History.WdrHtrActivity;
import com.obrinia.app1sept.Activitys.History.WdrRstHtrActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.PsbActivity;
import com.obrinia.app1sept.Activitys.Wlt.AdFndsActivity;
import com.obrinia.app1sept.Activitys.Wlt.FndRstActivity;
import com.obrinia.app1sept.Activitys.Wlt.WdrFndsActivity;
import com.obrinia.app1sept.Activitys.Wlt.WltActivity;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;
import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class FundsTest extends AppTestBase {

    /**
     * The UPI test switches the payment outcome to success. Resetting it here keeps the next
     * test's first payment failing, which the UPI test needs before its first click.
     */
    @After
    public void paymentsFailAgain() {
        EasyUpiPayment.setOutcomeForTests(TransactionStatus.FAILURE);
    }

    @Test
    public void aWithdrawRequestIsShownInThePendingHistory() {
        // The returned row is the backend's own record, so its points can be read after the
        // request to prove the wallet did not move.
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 2000);
        FndActivity funds = funds(login("ravi", "secret1", MainActivity.class));
        // The funds screen shows the wallet as a decimal, while the withdraw screen below shows
        // the same 2000 without one.
        assertEquals("2000.0", text(funds, R.id.amt));
        click(funds, R.id.wdr_fnd);
        WdrFndsActivity screen = next(funds, WdrFndsActivity.class);
        assertEquals("2000", text(screen, R.id.point));
        assertEquals("919000000001", text(screen, R.id.contact_info));

        withdraw(screen, "1500");
        assertEquals("Withdraw Request Successfully Submitted !", dialogMessage());
        // A withdraw is only a request. The 1500 waits for approval, and the wallet stays at 2000
        // on the backend.
        assertEquals("2000", ravi.get("pnt"));

        click(funds, R.id.fnd_rst_htr);
        FndRstActivity requests = next(funds, FndRstActivity.class);
        // On the request screen the button with this id opens the withdraw requests. The deposit
        // test uses the other button for deposits.
        click(requests, R.id.btn_change_mpin);
        FndRstHtrActivity pending = next(requests, FndRstHtrActivity.class);
        assertEquals("Withdraw Request History", text(pending, R.id.title));
        View row = row(pending.findViewById(R.id.bd_history_recycler_view), 1, 0);
        assertEquals("Withdraw", text(row, R.id.option));
        assertEquals("₹ 1500", text(row, R.id.amt));
    }

    @Test
    public void aPayNowRequestOpensThePaymentPageAndWaitsAsADeposit() {
        // Turning this seed value on makes the add screen show the offline pay panel and hide the
        // online one.
        backend.seed.addProperty("pay_modes", "yes");
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        FndActivity funds = funds(login("ravi", "secret1", MainActivity.class));
        click(funds, R.id.add_fnd);
        AdFndsActivity add = next(funds, AdFndsActivity.class);
        assertEquals(View.VISIBLE, add.findViewById(R.id.offlinepay).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.onlinepay).getVisibility());

        type(add, R.id.point, "700");
        click(add, R.id.btn_pay_now);
        // Paying now hands off to an outside page, so the test catches the view intent rather than
        // a new activity.
        Intent[] page = new Intent[1];
        waitUntil(() -> (page[0] = shadowOf(add).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        assertEquals(Variables.AppUrl2 + "Home/paynow/1", page[0].getDataString());
        // The request is stored as pending at 700 while the wallet stays 0. The deposit is only
        // credited once it is approved, which this test never does.
        assertEquals("700", backend.fundRequests.get(0).get("pnt"));
        assertEquals("0", backend.userBy("userid", "ravi").get("pnt"));

        click(funds, R.id.fnd_rst_htr);
        FndRstActivity requests = next(funds, FndRstActivity.class);
        click(requests, R.id.btn_forgot_mpin);
        FndRstHtrActivity pending = next(requests, FndRstHtrActivity.class);
        View row = row(pending.findViewById(R.id.bd_history_recycler_view), 1, 0);
        assertEquals("Deposit", text(row, R.id.option));
        assertEquals("₹ 700", text(row, R.id.amt));
    }

    @Test
    public void aUpiDepositIsRefusedUntilThePaymentCompletesThenCredited() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 100);
        login("ravi", "secret1", MainActivity.class);
        // The wallet screen is started directly, since the login above already stored the session
        // it needs.
        WltActivity wallet = start(WltActivity.class);
        click(wallet, R.id.add_funds);
        AdFndsActivity add = next(wallet, AdFndsActivity.class);
        assertEquals("100", text(add, R.id.pnt_tv));
        // The amount field opens filled with 500, the least deposit the screen accepts, as the
        // next test shows.
        assertEquals("500", text(add, R.id.point));

        // The payment outcome is still failure here. The screen must toast the failure and leave
        // the wallet alone.
        click(add, R.id.btn_phone_pe);
        waitUntil(() -> "Payment Failed !".equals(ShadowToast.getTextOfLatestToast()));
        // Settling gives any late deposit call time to arrive, so the two checks below would catch
        // one.
        settle();
        assertEquals("100", ravi.get("pnt"));
        // The only transaction is the credit made when the user was registered.
        assertEquals(1, backend.transactions.size());

        EasyUpiPayment.setOutcomeForTests(TransactionStatus.SUCCESS);
        click(add, R.id.btn_google_pay);
        // With success, the default 500 is deposited: 100 plus 500 gives the 600 that both the
        // screen and the backend must reach.
        assertEquals("Congratulation ! Deposit Successful", dialogMessage());
        waitUntil(() -> text(add, R.id.pnt_tv).equals("600"));
        assertEquals("600", ravi.get("pnt"));
        // Index 1 is the deposit, placed after the registration credit at index 0. Its text names
        // the payment button that was used.
        Backend.Row deposit = backend.transactions.get(1);
        assertEquals("Online Deposit by Google Pay", deposit.get("particuler"));
        assertEquals("Deposit", deposit.get("from_where"));
    }

    @Test
    public void aDepositUnderTheLeastOrByAnAppTurnedOffIsNotPaid() {
        // Switching one payment app off in the seed shows the close mark and hides the check mark
        // for that app.
        backend.seed.getAsJsonObject("pay_mode_info").addProperty("paytm", "no");
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        FndActivity funds = funds(login("ravi", "secret1", MainActivity.class));
        click(funds, R.id.add_fnd);
        AdFndsActivity add = next(funds, AdFndsActivity.class);
        assertEquals(View.VISIBLE, add.findViewById(R.id.paytm_approve_close).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.paytm_approve_check).getVisibility());

        EasyUpiPayment.setOutcomeForTests(TransactionStatus.SUCCESS);
        // Although the outcome is success, the app that is turned off must not start a payment.
        // The null toast below proves that no payment ran.
        click(add, R.id.btn_paytm);
        type(add, R.id.point, "100");
        click(add, R.id.btn_google_pay);
        // 100 is under the 500 least, so the field error stops the payment before it starts.
        assertEquals("Minimum 500/- point Accepted !", error(add, R.id.point));
        settle();
        // No toast at all means that neither click reached a payment result.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("0", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void bankDetailsAreSavedAndShownAgain() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 0);
        FndActivity funds = funds(login("ravi", "secret1", MainActivity.class));
        click(funds, R.id.ad_bnk);
        AdBnkDetailsActivity bank = next(funds, AdBnkDetailsActivity.class);
        type(bank, R.id.holder_name, "Ravi Kumar");
        click(bank, R.id.btnSave);
        assertEquals("All Bank Details Required !", dialogMessage());
        // The message dialog is closed before saving again, so the next dialogMessage reads the
        // new dialog and not this one.
        ok();

        type(bank, R.id.ac_number, "001122334455");
        type(bank, R.id.bnk_name, "State Bank");
        type(bank, R.id.fc_code, "SBIN0000123");
        click(bank, R.id.btnSave);
        assertEquals("Bank Details Successfully Updated !", dialogMessage());
        // The backend stores the four details under short keys, and the user row reflects them at
        // once.
        assertEquals("State Bank", ravi.get("bn"));
        assertEquals("SBIN0000123", ravi.get("ic"));
        assertEquals("001122334455", ravi.get("ba"));
        assertEquals("Ravi Kumar", ravi.get("hn"));

        // Finishing and reopening forces a fresh screen. It must load the saved details back from
        // the backend rather than keep the typed text.
        bank.finish();
        click(funds, R.id.ad_bnk);
        AdBnkDetailsActivity again = next(funds, AdBnkDetailsActivity.class);
        assertEquals("Ravi Kumar", text(again, R.id.holder_name));
        assertEquals("001122334455", text(again, R.id.ac_number));
        assertEquals("State Bank", text(again, R.id.bnk_name));
        assertEquals("SBIN0000123", text(again, R.id.fc_code));
    }

    @Test
    public void theStatementAndThePassbookListABidsDebit() {
        registerUser("ravi", "secret1", "9800000001", "1234", 750);
        // The bid is posted before login, so the screens read it from the backend as history
        // rather than from the session.
        placeBid("1", "50");
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        FndActivity funds = funds(home);
        click(funds, R.id.ac_stmt);
        AcSmtActivity statement = next(funds, AcSmtActivity.class);
        assertEquals("Account Statement", text(statement, R.id.title));
        // Two rows appear: the registration credit and the bid. The newest, the bid, comes first.
        View line = row(statement.findViewById(R.id.bd_history_recycler_view), 2, 0);
        assertEquals("MainGame Single Digit Bid 5 (Debit)", text(line, R.id.description));
        assertEquals("₹ 50", text(line, R.id.tr_amt));
        assertEquals("BID1", text(line, R.id.reference_id));

        click(home, R.id.menu_psb);
        PsbActivity passbook = next(home, PsbActivity.class);
        assertEquals("Passbook", text(passbook, R.id.title));
        View entry = row(passbook.findViewById(R.id.psb_recyclerview), 2, 0);
        assertEquals("MainGame Single Digit Bid 5", text(entry, R.id.particular));
        assertEquals("750", text(entry, R.id.previous_amt));
        // The passbook works the balance through: 750 before, minus 50, leaves 700.
        assertEquals("-50", text(entry, R.id.transaction_amt));
        assertEquals("700", text(entry, R.id.current_amt));
    }

    @Test
    public void theStatementPagesForwardAndBackWithinItsPages() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        // Eleven debits plus the registration credit make 12 transactions. At 10 rows a page that
        // is two pages, 10 and 2.
        for (int i = 1; i <= 11; i++) {
            backend.move(ravi, -10, "Bid " + i, "MainGame", "BID" + i);
        }
        FndActivity funds = funds(login("ravi", "secret1", MainActivity.class));
        click(funds, R.id.ac_stmt);
        AcSmtActivity statement = next(funds, AcSmtActivity.class);
        RecyclerView list = statement.findViewById(R.id.bd_history_recycler_view);
        assertEquals("Bid 11 (Debit)", text(row(list, 10, 0), R.id.description));
        // The label gives the current page over the page count. The back button stays hidden on
        // page 1.
        assertEquals("Next 1/2", text(statement, R.id.btnNext));
        assertEquals(View.GONE, statement.findViewById(R.id.btnPrev).getVisibility());

        click(statement, R.id.btnNext);
        // The second page holds the two oldest rows. The registration credit is last.
        assertEquals("Deposit approved by admin (Credit)", text(row(list, 2, 1), R.id.description));
        assertEquals("Next 2/2", text(statement, R.id.btnNext));
        // Pressing next on the last page must neither move nor reload. The label and the count of
        // 2 stay as they were.
        click(statement, R.id.btnNext);
        settle();
        assertEquals("Next 2/2", text(statement, R.id.btnNext));
        assertEquals(2, list.getAdapter().getItemCount());

        // Going back shows the newest ten again, starting from Bid 11.
        click(statement, R.id.btnPrev);
        assertEquals("Bid 11 (Debit)", text(row(list, 10, 0), R.id.description));
        assertEquals("Next 1/2", text(statement, R.id.btnNext));
    }

    @Test
    public void theDepositAndWithdrawHistoriesListTheUsersOwnRows() {
        registerUser("ravi", "secret1", "9800000001", "1234", 1500);
        registerUser("mohan", "secret2", "9800000002", "5678", 300);
        // The "2" request belongs to another user, so the deposit list of two rows below shows it
        // is filtered out.
        ask("WebServiceModule/AddPaymentRequestInfo", "ur_id", "2", "amount", "900");
        ask("WebServiceModule/AddPaymentRequestInfo", "ur_id", "1", "amount", "600");
        // A withdraw request goes through a separate path and shows up only in the withdraw
        // history.
        ask("WebServiceModule/sv_wr", "ur_id", "1", "point", "1000");
        assertEquals(3, backend.fundRequests.size());
        login("ravi", "secret1", MainActivity.class);

        HtrActivity history = start(HtrActivity.class);
        click(history, R.id.transaction_history);
        TrHtrActivity transactions = next(history, TrHtrActivity.class);
        click(transactions, R.id.add_funds_history);
        DpstHtrActivity deposits = next(transactions, DpstHtrActivity.class);
        RecyclerView list = deposits.findViewById(R.id.transaction_recycler_view);
        // The pending request comes first. It is marked "pending" in dark red, while the approved
        // credit is marked "success".
        View pending = row(list, 2, 0);
        assertEquals("Deposit Request", text(pending, R.id.transaction_details));
        assertEquals("Credit", text(pending, R.id.txi_id));
        assertEquals("600/-", text(pending, R.id.point));
        assertEquals("pending", text(pending, R.id.pending_message));
        assertEquals(deposits.getColor(R.color.colorDarkRed), ((TextView) pending.findViewById(R.id.pending_message)).getCurrentTextColor());
        View approved = row(list, 2, 1);
        assertEquals("Deposit approved by admin", text(approved, R.id.transaction_details));
        assertEquals("1500/-", text(approved, R.id.point));
        assertEquals("success", text(approved, R.id.pending_message));
        // The approved row shows the transaction's own dates, read back from the backend rather
        // than fixed in the test.
        assertEquals(backend.transactions.get(0).get("tr_date"), text(approved, R.id.tr_dates));
        assertEquals(backend.transactions.get(0).get("crm_date"), text(approved, R.id.success_message));

        click(transactions, R.id.withdraw_funds_history);
        WdrHtrActivity withdraws = next(transactions, WdrHtrActivity.class);
        View withdraw = row(withdraws.findViewById(R.id.transaction_recycler_view), 1, 0);
        assertEquals("Withdraw Request", text(withdraw, R.id.transaction_details));
        assertEquals("1000/-", text(withdraw, R.id.point));

        // The request history screens are started directly. They list the same pending amounts as
        // the histories reached through the menus.
        DpstRstHtrActivity depositRequests = start(DpstRstHtrActivity.class);
        assertEquals("600/-", text(row(depositRequests.findViewById(R.id.transaction_recycler_view), 2, 0), R.id.point));
        WdrRstHtrActivity withdrawRequests = start(WdrRstHtrActivity.class);
        assertEquals("Debit", text(row(withdrawRequests.findViewById(R.id.transaction_recycler_view), 1, 0), R.id.txi_id));
    }

    @Test
    public void aWithdrawUnderTheLeastOverTheWalletOrWhileOffIsRefused() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 2000);
        FndActivity funds = funds(login("ravi", "secret1", MainActivity.class));
        click(funds, R.id.wdr_fnd);
        WdrFndsActivity screen = next(funds, WdrFndsActivity.class);
        EditText amount = withdraw(screen, "500");
        // 500 is under the 1000 least. The field error keeps the dialog open, and the next call
        // reuses it.
        assertEquals("Minimum 1000 Accepted !", amount.getError().toString());
        // 5000 passes the least but is over the 2000 wallet the screen loaded, so the screen
        // refuses it before sending.
        withdraw("5000");
        assertEquals("Insufficient Balance..", dialogMessage());
        ok();

        // The wallet shrank on the server after the screen read it: the server refuses.
        backend.move(ravi, -1500, "Jackpot Bid", "Jackpot", "BID9");
        // 1200 passes both checks on the screen, which still holds 2000. Only the backend sees the
        // 500 left and refuses it.
        withdraw(screen, "1200");
        assertEquals("Insufficient Balance..", dialogMessage());
        assertTrue(backend.fundRequests.isEmpty());
        ok();

        // The least amount never came: the screen asks for it again instead of sending.
        backend.paths.remove("WebServiceModule/getpntmanage");
        // Without its least amount the new screen cannot check the input. It toasts and sends
        // nothing.
        withdraw(start(WdrFndsActivity.class), "1200");
        assertEquals("Please wait, loading data !", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.fundRequests.isEmpty());

        // With withdraws turned off, the button shows a message instead of the amount dialog.
        backend.seed.addProperty("withdraw_request", "no");
        WdrFndsActivity off = start(WdrFndsActivity.class);
        click(off, R.id.btn_wdr_fnd);
        assertEquals("Withdraw Request Off Please Contact", dialogMessage());
    }

    // ---- helpers ----

    /** Opens Funds from the home drawer. */
    private static FndActivity funds(MainActivity home) {
        // The funds entry sits in the drawer's header view, not in its menu, so it is clicked
        // through the header.
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.menu_fnd).performClick();
        return next(home, FndActivity.class);
    }

    /** Opens the amount dialog, types the amount and submits it; returns the amount field. */
    private static EditText withdraw(WdrFndsActivity screen, String points) {
        // The withdraw button opens the amount dialog, and the other overload then fills it.
        click(screen, R.id.btn_wdr_fnd);
        return withdraw(points);
    }

    private static EditText withdraw(String points) {
        // The amount dialog is taken to be the latest dialog. This lets a second call reuse a
        // dialog that an earlier error left open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.wdr_amt);
        amount.setText(points);
        dialog.findViewById(R.id.btn_submit).performClick();
        // A single idle runs the click's local checks. The backend's answer is awaited later, by
        // dialogMessage or a wait.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return amount;
    }

    /** Closes the message dialog. */
    private static void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    /**
     * This overload reads from a list row's view, where the base class reads from an activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Calls a path of the stand-in as the app would, with the form's keys and values. */
    private Object ask(String path, String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        // The arguments alternate key and value. An odd count would fail at i + 1 on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return backend.paths.get(path).answer(form, "");
    }

    /** A Single Digit bid on market 1, as the game screens send it. */
    private void placeBid(String urId, String points) {
        // The body is a JSON array of one Single Digit bid on digit 5, as the game screens post
        // it. The user id and the points are filled in.
        String bid = "[{\"uid\":\"" + urId + "\",\"mrk_id\":\"1\",\"st_id\":\"\",\"gm_id\":\"1\",\"for_where\":\"MainGame\","
                + "\"game_type\":\"Open\",\"gameName\":\"SingleDigit\",\"playName\":\"Single Digit\",\"player_type\":\"automatic\","
                + "\"digit\":\"5\",\"point\":\"" + points + "\",\"opendigit\":\"\",\"closedigit\":\"\",\"openpanna\":\"\","
                + "\"closepanna\":\"\",\"p_date\":\"2026-01-01\",\"app_id\":\"1\"}]";
        // The bid travels in the body, so the form is left empty.
        backend.paths.get("WebServiceModule/plyfnlgm").answer(new HashMap<>(), bid);
    }
}
