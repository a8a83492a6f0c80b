/*
 * Drives the main-market bidding flow end to end: log in with 1000 points, open a market from the
 * home list, pick a game screen, fill the cart and confirm through the preview dialog. Each test
 * then checks what the backend stored and what the wallet shows. The helpers market, game and
 * submit chain those steps. submit also asserts the preview's before and after balances, so each
 * test states its own cost sum. Games that expand one entry into many pannas are checked through
 * the digits string, in the order the server received them.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Gpl.DpBlkActivity;
import com.obrinia.app1sept.Activitys.Gpl.GmsActivity;
import com.obrinia.app1sept.Activitys.Gpl.HfSgmActivity;
import com.obrinia.app1sept.Activitys.Gpl.MtrActivity;
import com.obrinia.app1sept.Activitys.Gpl.PnlGrpActivity;
import com.obrinia.app1sept.Activitys.Gpl.SdActivity;
import com.obrinia.app1sept.Activitys.Gpl.SdBlkActivity;
import com.obrinia.app1sept.Activitys.Gpl.SlActivity;
import com.obrinia.app1sept.Activitys.Gpl.SpActivity;
import com.obrinia.app1sept.Activitys.Gpl.SpDpTpActivity;
import com.obrinia.app1sept.Activitys.Gpl.TwoDpActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import standin.Backend;

/** Bidding on the main markets: market list, market menu, game screens, preview and submit. */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest extends AppTestBase {

    /**
     * The message a successful submit shows; submit returns the shown message for comparison with
     * it.
     */
    private static final String PLAYED = "Congratulation ! Game Successful Play !";

    /** Logs in with 1000 points and opens the market at the position of the home screen's list. */
    private GmsActivity market(int position) {
        // Each test starts from a fresh user with 1000 points, so preview balances begin at 1000
        // unless a test submits twice.
        registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        // The home list is expected to hold three markets, and position picks which one opens.
        row(home.findViewById(R.id.mrk_recycler_view), 3, position).performClick();
        return next(home, GmsActivity.class);
    }

    /** Opens a game of "Kalyan", open all day but the last two minutes. */
    private <T extends Activity> T game(int button, Class<T> screen) {
        GmsActivity menu = market(0);
        click(menu, button);
        return next(menu, screen);
    }

    /** Opens the preview, checks the wallet before and after it shows, submits and returns the answer. */
    private String submit(Activity screen, String before, String after) {
        // The first submit opens the preview; the dialog's own submit button then sends the cart.
        click(screen, R.id.btn_submit);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals(before, ((TextView) preview.findViewById(R.id.wlt_before_deduction)).getText().toString());
        assertEquals(after, ((TextView) preview.findViewById(R.id.wlt_after_deduction)).getText().toString());
        preview.findViewById(R.id.btn_submit).performClick();
        // Returns the message of the dialog shown after the server answers, whether it is success
        // or refusal.
        return dialogMessage();
    }

    private void waitForWallet(Activity screen, String wallet) {
        // The wallet label changes only after the server answers, so it is polled until it
        // matches.
        waitUntil(() -> text(screen, R.id.amt).equals(wallet));
    }

    private static String digits(List<Backend.Row> bids) {
        // Joins the digit of each stored bid in server order, for example "1 3 2" for three bids.
        return bids.stream().map(bid -> bid.get("digit")).collect(Collectors.joining(" "));
    }

    private static void check(Activity screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    @Test
    public void singleDigitBidReachesTheServerAndTheWallet() {
        SdActivity sd = game(R.id.btn_sd, SdActivity.class);
        // Kalyan is open, so the screen starts in the open session.
        assertEquals("OPEN", text(sd, R.id.gms_type));
        type(sd, R.id.digit, "5");
        type(sd, R.id.point, "20");
        click(sd, R.id.btn_add);
        RecyclerView cart = sd.findViewById(R.id.cart_recycler_view);
        assertEquals("5", ((TextView) row(cart, 1, 0).findViewById(R.id.digit)).getText().toString());

        // One bid of 20 points: 1000 - 20 = 980. The preview shows the decimal form 980.0, while
        // the server keeps "980".
        assertEquals(PLAYED, submit(sd, "1000", "980.0"));
        Backend.Row bid = backend.bids.get(0);
        // Checks the stored fields joined in a fixed order: market 1, game 1, SingleDigit, session
        // Open, digit 5, 20 points, MainGame, user 1.
        assertEquals("1 1 SingleDigit Open 5 20 MainGame 1", String.join(" ", bid.get("mrk_id"), bid.get("gm_id"),
                bid.get("gameName"), bid.get("game_type"), bid.get("digit"), bid.get("point"), bid.get("for_where"), bid.get("uid")));
        assertEquals("980", backend.userBy("userid", "ravi").get("pnt"));
        waitForWallet(sd, "980.0");
    }

    @Test
    public void singlePannaTakesOnlyAValidPanna() {
        SpActivity sp = game(R.id.btn_sp, SpActivity.class);
        type(sp, R.id.digit, "321");
        // 321 is refused as a panna as soon as it is typed, and the following add leaves the bid
        // total at 0.
        assertEquals("Invalid Pana !", error(sp, R.id.digit));
        type(sp, R.id.point, "10");
        click(sp, R.id.btn_add);
        assertEquals("0", text(sp, R.id.total_bd));

        // 120 is accepted as a single panna.
        type(sp, R.id.digit, "120");
        type(sp, R.id.point, "10");
        click(sp, R.id.btn_add);
        assertEquals(PLAYED, submit(sp, "1000", "990.0"));
        assertEquals("120", digits(backend.bids));
        assertEquals("3 SinglePanna", backend.bids.get(0).get("gm_id") + " " + backend.bids.get(0).get("gameName"));
        waitForWallet(sp, "990.0");
    }

    @Test
    public void panelGroupBidsOnEveryPannaOfTheGroup() {
        PnlGrpActivity pg = game(R.id.btn_pg, PnlGrpActivity.class);
        type(pg, R.id.digit, "123");
        type(pg, R.id.point, "10");
        click(pg, R.id.btn_add);
        // One entry of 123 grows into the eight pannas of its group, and the total is polled until
        // the cart shows all eight.
        waitUntil(() -> text(pg, R.id.total_bd).equals("8"));

        // Eight pannas at 10 points each: 1000 - 80 = 920.
        assertEquals(PLAYED, submit(pg, "1000", "920.0"));
        assertEquals("123 236 137 367 128 268 178 678", digits(backend.bids));
        // Every panna of the group goes out as game 3 in the open session.
        assertTrue(backend.bids.stream().allMatch(bid -> bid.get("gm_id").equals("3") && bid.get("game_type").equals("Open")));
        assertEquals("920", backend.userBy("userid", "ravi").get("pnt"));
        waitForWallet(pg, "920.0");
    }

    @Test
    public void twoDigitPannaSendsTripleZeroAsATriplePanna() {
        TwoDpActivity tdp = game(R.id.btn_tdp, TwoDpActivity.class);
        type(tdp, R.id.digit, "00");
        type(tdp, R.id.point, "10");
        click(tdp, R.id.btn_add);
        // The two digits 00 expand into ten pannas at 10 points each: 1000 - 100 = 900.
        assertEquals(PLAYED, submit(tdp, "1000", "900.0"));
        assertEquals("000 100 200 300 400 500 600 700 800 900", digits(backend.bids));
        // 000 goes out as a triple panna under game 5; the rest, such as 100, go out as double
        // pannas under game 4.
        assertEquals("5 TriplePanna", backend.bids.get(0).get("gm_id") + " " + backend.bids.get(0).get("gameName"));
        assertEquals("4 DoublePanna", backend.bids.get(1).get("gm_id") + " " + backend.bids.get(1).get("gameName"));
    }

    @Test
    public void halfSangamWithOpenDigitAndClosePanna() {
        HfSgmActivity hf = game(R.id.btn_hf_sgm, HfSgmActivity.class);
        // btnChange switches the screen to the open digit and close panna fields typed below.
        click(hf, R.id.btnChange);
        type(hf, R.id.open_digit, "5");
        type(hf, R.id.close_pana, "123");
        type(hf, R.id.point, "50");
        click(hf, R.id.btn_add);
        RecyclerView cart = hf.findViewById(R.id.cart_recycler_view);
        // The cart row joins the two parts with a dash.
        assertEquals("5-123", ((TextView) row(cart, 1, 0).findViewById(R.id.digit)).getText().toString());

        // One bid of 50 points: 1000 - 50 = 950.
        assertEquals(PLAYED, submit(hf, "1000", "950.0"));
        Backend.Row bid = backend.bids.get(0);
        assertEquals("6 HalfSangam 5 123 50", String.join(" ", bid.get("gm_id"), bid.get("game_type"),
                bid.get("opendigit"), bid.get("closepanna"), bid.get("point")));
        waitForWallet(hf, "950.0");
    }

    @Test
    public void aCartTheBalanceNoLongerCoversIsRefused() {
        SdActivity sd = game(R.id.btn_sd, SdActivity.class);
        type(sd, R.id.digit, "7");
        type(sd, R.id.point, "100");
        click(sd, R.id.btn_add);
        Backend.Row user = backend.userBy("userid", "ravi");
        // The server balance drops to 50 while the screen still holds 1000.
        backend.move(user, -950, "Bid from another device", "MainGame", "OTHER1");

        // The preview still works from the screen's 1000 and shows 900, but the server refuses the
        // 100 point cart.
        assertEquals("Insufficient Balance ! Please Add Fund.", submit(sd, "1000", "900.0"));
        assertTrue(backend.bids.isEmpty());
        // The refused submit took nothing: 1000 - 950 = 50.
        assertEquals("50", user.get("pnt"));
        // Only the message dialog is still showing, so the loading dialog was closed after the
        // refusal.
        assertEquals("the loader is closed", 1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // The cart keeps its one bid after the refusal.
        assertEquals("1", text(sd, R.id.total_bd));
    }

    @Test
    public void aBalanceRefreshKeepsTheCartsStakesHeld() {
        SdActivity sd = game(R.id.btn_sd, SdActivity.class);
        type(sd, R.id.digit, "7");
        type(sd, R.id.point, "600");
        // The cart now holds 600 of the 1000 points.
        click(sd, R.id.btn_add);
        backend.move(backend.userBy("userid", "ravi"), 10, "Deposit", "MainGame", "DEP1");
        // A balance broadcast makes the screen reload its wallet from the server, which holds 1010
        // after the deposit of 10.
        LocalBroadcastManager.getInstance(sd).sendBroadcast(new Intent(BaseActivity.APP_BROADCAST).putExtra("forWhere", "balance"));
        waitForWallet(sd, "1010.0");

        type(sd, R.id.digit, "8");
        type(sd, R.id.point, "500");
        // The 600 held plus 500 more is 1100, above 1010. The add is refused even though 500 alone
        // fits in the refreshed wallet.
        click(sd, R.id.btn_add);
        assertEquals("Insufficient point Check...", dialogMessage());
        // The refused add leaves the cart at its one bid.
        assertEquals("1", text(sd, R.id.total_bd));
    }

    @Test
    public void aClosedMarketAndAJodiPastTheOpenTimeAreRefused() {
        registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        // Position 2 is the market closed for today; tapping it shows a message and starts no
        // screen.
        row(home.findViewById(R.id.mrk_recycler_view), 3, 2).performClick();
        assertEquals("Ops ! Market Is Closed For Today", dialogMessage());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The market at position 1 opens its menu, but past its open time the jodi and full sangam
        // buttons only show the closed message.
        row(home.findViewById(R.id.mrk_recycler_view), 3, 1).performClick();
        GmsActivity milan = next(home, GmsActivity.class);
        click(milan, R.id.btn_jd);
        assertEquals("Sorry ! Market is Closed !", dialogMessage());
        click(milan, R.id.btn_fl_sgm);
        assertEquals("Sorry ! Market is Closed !", dialogMessage());
        assertNull(shadowOf(milan).getNextStartedActivity());
    }

    @Test
    public void motorAndMixedPannaBidsCarryTheGameOfEachPanna() {
        GmsActivity menu = market(0);
        click(menu, R.id.btn_dp_mtr);
        MtrActivity motor = next(menu, MtrActivity.class);
        type(motor, R.id.digit, "123");
        type(motor, R.id.point, "10");
        click(motor, R.id.btn_add);
        // The double panna motor of 123 makes six pannas at 10 points each: 1000 - 60 = 940.
        assertEquals(PLAYED, submit(motor, "1000", "940.0"));
        assertEquals("112 113 122 133 223 233", digits(backend.bids));
        // Every motor panna is sent as a double panna under game 4.
        assertTrue(backend.bids.stream().allMatch(bid -> bid.get("gm_id").equals("4") && bid.get("gameName").equals("DoublePanna")));
        waitForWallet(motor, "940.0");
        // Clearing the stored bids leaves only the mixed screen's bids for the next digits check,
        // while the wallet keeps its 940.
        backend.bids.clear();

        click(menu, R.id.btn_sp_dp_tp);
        SpDpTpActivity mixed = next(menu, SpDpTpActivity.class);
        // With double and triple ticked, the digit 5 yields ten pannas at 10 points each: 940 -
        // 100 = 840.
        check(mixed, R.id.dp_check);
        check(mixed, R.id.tp_check);
        type(mixed, R.id.digit, "5");
        type(mixed, R.id.point, "10");
        click(mixed, R.id.btn_add);
        assertEquals(PLAYED, submit(mixed, "940", "840.0"));
        assertEquals("113 122 177 339 366 447 500 555 799 889", digits(backend.bids));
        assertEquals("4 DoublePanna", backend.bids.get(0).get("gm_id") + " " + backend.bids.get(0).get("gameName"));
        // Each panna carries its own game: the first, 113, is a double panna, and the eighth, 555,
        // is a triple panna.
        assertEquals("5 TriplePanna", backend.bids.get(7).get("gm_id") + " " + backend.bids.get(7).get("gameName"));
    }

    @Test
    public void singleLineOfSixToZeroBidsOnTheDigitZero() {
        SlActivity sl = game(R.id.btn_sl, SlActivity.class);
        // Ticking even_check bids on five digits, 6 to 9 and 0, at 10 each: 1000 - 50 = 950.
        check(sl, R.id.even_check);
        type(sl, R.id.point, "10");
        click(sl, R.id.btn_add);
        assertEquals(PLAYED, submit(sl, "1000", "950.0"));
        assertEquals("6 7 8 9 0", digits(backend.bids));
    }

    @Test
    public void singleDigitBulkSendsOnlyTheNewBidsAfterASubmit() {
        SdBlkActivity bulk = game(R.id.btn_sd_blk, SdBlkActivity.class);
        type(bulk, R.id.point, "20");
        click(bulk, R.id.btn_one);
        // Two taps on one put 20 + 20 = 40 points on digit 1, and one tap on three puts 20 on
        // digit 3: 1000 - 60 = 940.
        click(bulk, R.id.btn_one);
        click(bulk, R.id.btn_tree);
        assertEquals("40", text(bulk, R.id.one_play));
        assertEquals(PLAYED, submit(bulk, "1000", "940.0"));
        waitForWallet(bulk, "940.0");
        // The submit empties the per-digit totals.
        assertEquals("", text(bulk, R.id.one_play));

        type(bulk, R.id.point, "10");
        click(bulk, R.id.btn_two);
        // Only digit 2's new 10 points go out: 940 - 10 = 930.
        assertEquals(PLAYED, submit(bulk, "940", "930.0"));
        // The server received three bids in all, two from the first submit and one from the
        // second, so nothing was sent twice.
        assertEquals("1 3 2", digits(backend.bids));
        assertEquals("40 20 10", backend.bids.stream().map(bid -> bid.get("point")).collect(Collectors.joining(" ")));
        assertEquals("930", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void doublePannaBulkPreviewDeductsEachStakeOnce() {
        DpBlkActivity bulk = game(R.id.btn_dp_blk, DpBlkActivity.class);
        type(bulk, R.id.point, "10");
        click(bulk, R.id.btn_one);
        // One tap on one bids on nine double pannas.
        assertEquals("9", text(bulk, R.id.total_bd));
        // Nine stakes of 10 are each deducted once: 1000 - 90 = 910.
        assertEquals(PLAYED, submit(bulk, "1000", "910.0"));
        assertEquals("100 119 155 227 335 344 399 588 669", digits(backend.bids));
        waitForWallet(bulk, "910.0");
    }
}
