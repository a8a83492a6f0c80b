/*
 * Drives the Jackpot flow from the home tile to the markets list, then the game list of the first
 * market, which is running, and then one game screen per test. Afterwards it checks the bids the
 * backend recorded and the points debited. jackpotMarkets registers and logs in a fresh user with
 * the given points, and game builds on it, taking the game button id and the screen class to
 * expect. Each bid is debited by its points, for example 500 - 30 = 470.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import com.obrinia.app1sept.Activitys.Jpt.JptDbjActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptDigitBlkActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptGmsActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptJdActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptMainActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptRdBktActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptSlActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.Str.StrMrkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.List;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class JackpotTest extends AppTestBase {

    /** Logs in and opens the Jackpot markets from the home screen's tile. */
    JptMainActivity jackpotMarkets(int points) {
        registerUser("ravi", "secret1", "9800000001", "1234", points);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        click(home, R.id.jackpot_game);
        return next(home, JptMainActivity.class);
    }

    /** Opens the game list of the running market (Jackpot Morning) and from it one game. */
    <T extends Activity> T game(int points, int button, Class<T> screen) {
        // Row 0 of the 2 market rows is the running market; clicking it opens its game list.
        JptMainActivity markets = jackpotMarkets(points);
        row(markets.findViewById(R.id.start_line_market_recycler_view), 2, 0).performClick();
        JptGmsActivity games = next(markets, JptGmsActivity.class);
        click(games, button);
        return next(games, screen);
    }

    @Test
    public void aJackpotBidFromTheMarketListIsStoredAndDebited() throws Exception {
        JptMainActivity markets = jackpotMarkets(500);
        assertEquals("1-9.5", text(markets, R.id.single_digit_rate));
        assertEquals("1-95", text(markets, R.id.double_pana_rate));
        // The first of two market rows; the status text says whether the market is running or
        // closed.
        View market = row(markets.findViewById(R.id.start_line_market_recycler_view), 2, 0);
        assertEquals("JACKPOT MORNING", ((TextView) market.findViewById(R.id.market_name)).getText().toString());
        assertEquals("Market is Running at time", ((TextView) market.findViewById(R.id.open_close_status)).getText().toString());
        market.performClick();

        JptGmsActivity games = next(markets, JptGmsActivity.class);
        assertEquals("JACKPOT MORNING JACKPOT", text(games, R.id.title));
        click(games, R.id.btn_jd);
        JptJdActivity jodi = next(games, JptJdActivity.class);
        type(jodi, R.id.digit, "47");
        type(jodi, R.id.point, "30");
        click(jodi, R.id.btn_add);
        // The play date is shown as dd/MM/yyyy and read before submitting; the backend stores it
        // as yyyy-MM-dd, and the date check reformats it for comparison.
        String playDate = text(jodi, R.id.play_date);
        assertEquals("Congratulation ! Game Successful Play !", submit(jodi));

        // The only bid submitted in this test, so it is the first row recorded.
        Backend.Row bid = backend.bids.get(0);
        assertEquals("Jackpot", bid.get("for_where"));
        assertEquals("1", bid.get("mrk_id"));
        assertEquals("", bid.get("st_id"));
        assertEquals("2", bid.get("gm_id"));
        assertEquals("Jodi Digit", bid.get("game_type"));
        assertEquals("47", bid.get("digit"));
        assertEquals("30", bid.get("point"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MM/yyyy").parse(playDate)), bid.get("p_date"));
        // The stored points drop from 500 by the 30 bid to 470.
        assertEquals("470", backend.userBy("userid", "ravi").get("pnt"));
        // The wallet label is refreshed after the backend change, so the test polls until it shows
        // "470.0".
        waitUntil(() -> text(jodi, R.id.amt).equals("470.0"));
    }

    @Test
    public void singleLineEvenOnBaharBidsSixToNineAndZero() {
        JptSlActivity sl = game(500, R.id.btn_sl, JptSlActivity.class);
        click(sl, R.id.select_gms_type);
        // Closing the game type dialog without another choice leaves BAHAR as the selected type.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        assertEquals("BAHAR", text(sl, R.id.gms_type));
        ((CheckBox) sl.findViewById(R.id.even_check)).setChecked(true);
        type(sl, R.id.point, "10");
        click(sl, R.id.btn_add);
        assertEquals("Congratulation ! Game Successful Play !", submit(sl));
        assertEquals(List.of("6", "7", "8", "9", "0"), bidDigits());
        // Index 4 is the fifth and last of the five bids.
        assertEquals("Bahar", backend.bids.get(4).get("game_type"));
        assertEquals("450", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void digitBasedJodiOfEqualDigitsBidsEachJodiOnce() {
        JptDbjActivity dbj = game(1000, R.id.btn_dbj, JptDbjActivity.class);
        type(dbj, R.id.left_digit, "3");
        type(dbj, R.id.right_digit, "3");
        type(dbj, R.id.point, "10");
        click(dbj, R.id.btn_add);
        // Left 3 and right 3 give the 10 jodis starting with 3 plus the 10 ending with 3, less the
        // 33 shared by both: 10 + 10 - 1 = 19.
        assertEquals("19", text(dbj, R.id.total_bd));
        assertEquals("Congratulation ! Game Successful Play !", submit(dbj));
        assertEquals(19, backend.bids.size());
        assertEquals(1, bidDigits().stream().filter("33"::equals).count());
    }

    @Test
    public void redBracketTakesOnlyABracket() {
        JptRdBktActivity bracket = game(1000, R.id.btn_rd_bkt, JptRdBktActivity.class);
        type(bracket, R.id.digit, "12");
        type(bracket, R.id.point, "10");
        click(bracket, R.id.btn_add);
        // Two distinct digits are not a bracket, so the error is set on the digit field and
        // nothing goes into the total.
        assertEquals("Invalid Bracket !", error(bracket, R.id.digit));
        assertEquals("0", text(bracket, R.id.total_bd));
    }

    @Test
    public void theBulkDigitsAreNotBidAgainAfterASubmit() {
        JptDigitBlkActivity bulk = game(500, R.id.btn_sd_blk, JptDigitBlkActivity.class);
        type(bulk, R.id.point, "20");
        // Adds digit 9 at 20 points.
        click(bulk, R.id.btn_nine);
        assertEquals("Congratulation ! Game Successful Play !", submit(bulk));
        // The success dialog must be dismissed with OK before the screen takes further input.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        type(bulk, R.id.point, "10");
        click(bulk, R.id.btn_zero);
        // A total of 1 shows the cart holds only the new 0. The 9 from the first submit is not
        // carried over.
        assertEquals("1", text(bulk, R.id.total_bd));
        assertEquals("Congratulation ! Game Successful Play !", submit(bulk));
        assertEquals(List.of("9", "0"), bidDigits());
        // 500 - 20 for the 9 - 10 for the 0 = 470.
        assertEquals("470", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void aClosedMarketRefusesToOpenItsGames() {
        JptMainActivity markets = jackpotMarkets(500);
        View market = row(markets.findViewById(R.id.start_line_market_recycler_view), 2, 1);
        assertEquals("Market is closed at time", ((TextView) market.findViewById(R.id.open_close_status)).getText().toString());
        market.performClick();
        // Clicking a closed market shows its status as a dialog message, and no game list is
        // started.
        assertEquals("Market is closed at time", dialogMessage());
        assertNull(shadowOf(markets).getNextStartedActivity());
    }

    @Test
    public void theJackpotSwitchKeepsItsOwnSetting() {
        JptMainActivity markets = jackpotMarkets(0);
        // The jackpot markets screen uses the starline_notification id for its own switch; this
        // test checks that its setting is kept apart from the Starline screen's switch.
        Switch jackpot = markets.findViewById(R.id.starline_notification);
        assertFalse(jackpot.isChecked());
        jackpot.setChecked(true);

        // The Starline markets screen still shows its switch off, and a fresh jackpot screen reads
        // back on, so the setting outlives the activity that set it.
        StrMrkActivity starline = start(StrMrkActivity.class);
        assertFalse(((Switch) starline.findViewById(R.id.starline_notification)).isChecked());
        JptMainActivity again = start(JptMainActivity.class);
        assertTrue(((Switch) again.findViewById(R.id.starline_notification)).isChecked());
    }
}
