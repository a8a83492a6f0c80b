/*
 * Robolectric tests drive the Starline flow from login through the market list and game list into
 * each game screen, then check what the backend stored and what is left in the wallet. The three
 * helpers build on each other: starlineMarkets registers and logs in a user with a given balance,
 * games taps the open slot at index 0, and game taps one game button, so each test starts as deep
 * as it needs. Wallet figures in the assertions are the starting balance minus the points of the
 * bids the server accepted.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.Str.StrDpActivity;
import com.obrinia.app1sept.Activitys.Str.StrGmsActivity;
import com.obrinia.app1sept.Activitys.Str.StrMrkActivity;
import com.obrinia.app1sept.Activitys.Str.StrSdActivity;
import com.obrinia.app1sept.Activitys.Str.StrSdBlkActivity;
import com.obrinia.app1sept.Activitys.Str.StrSlActivity;
import com.obrinia.app1sept.Activitys.Str.StrSpActivity;
import com.obrinia.app1sept.Activitys.Str.StrSpDpTpActivity;
import com.obrinia.app1sept.Activitys.Str.StrTpActivity;
import com.obrinia.app1sept.Activitys.Str.StrTwoDpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class StarlineTest extends AppTestBase {

    /** Logs in and opens the Starline markets from the home screen's tile. */
    StrMrkActivity starlineMarkets(int points) {
        registerUser("ravi", "secret1", "9800000001", "1234", points);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        click(home, R.id.star_line_game);
        return next(home, StrMrkActivity.class);
    }

    /** Opens the game list of the open slot (11:58 PM). */
    StrGmsActivity games(int points) {
        StrMrkActivity markets = starlineMarkets(points);
        // Index 0 of the market list is the slot the tests treat as open; index 1 is the closed
        // slot used in aClosedSlotRefusesToOpenItsGames.
        row(markets.findViewById(R.id.start_line_market_recycler_view), 2, 0).performClick();
        return next(markets, StrGmsActivity.class);
    }

    /** Opens one game from the game list of the open slot. */
    <T extends Activity> T game(int points, int button, Class<T> screen) {
        StrGmsActivity games = games(points);
        click(games, button);
        return next(games, screen);
    }

    @Test
    public void aStarlineBidFromTheMarketListIsStoredAndDebited() {
        StrMrkActivity markets = starlineMarkets(500);
        // The market screen shows the payout rates before any slot is opened.
        assertEquals("1-9.5", text(markets, R.id.single_digit_rate));
        assertEquals("1-700", text(markets, R.id.triple_pana_rate));
        View slot = row(markets.findViewById(R.id.start_line_market_recycler_view), 2, 0);
        assertEquals("11:58 PM", ((TextView) slot.findViewById(R.id.market_name)).getText().toString());
        assertEquals("Starline is Open. Enjoy !", ((TextView) slot.findViewById(R.id.open_close_status)).getText().toString());
        slot.performClick();

        StrGmsActivity games = next(markets, StrGmsActivity.class);
        assertEquals("STARLINE STARLINE (11:58 PM)", text(games, R.id.title));
        click(games, R.id.btn_sd);
        StrSdActivity sd = next(games, StrSdActivity.class);
        type(sd, R.id.digit, "7");
        type(sd, R.id.point, "40");
        click(sd, R.id.btn_add);
        assertEquals("40.0", text(sd, R.id.total_amt));
        // One bid of 40 on digit 7 from a wallet of 500 leaves 500 - 40 = 460, which both the
        // backend and the screen's amount must show.
        assertEquals("Congratulation ! Game Successful Play !", submit(sd));

        Backend.Row bid = backend.bids.get(0);
        assertEquals("StarLine", bid.get("for_where"));
        // The slot opened at index 0 arrives at the backend as market, slot and game ids of 1.
        assertEquals("1", bid.get("mrk_id"));
        assertEquals("1", bid.get("st_id"));
        assertEquals("1", bid.get("gm_id"));
        assertEquals("Single Digit", bid.get("game_type"));
        assertEquals("7", bid.get("digit"));
        assertEquals("40", bid.get("point"));
        // The stored play date is today's date in yyyy-MM-dd form, so this check holds on any day
        // the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), bid.get("p_date"));
        assertEquals("460", backend.userBy("userid", "ravi").get("pnt"));
        // The on-screen wallet updates after the server answers, so the test polls instead of
        // reading it once.
        waitUntil(() -> text(sd, R.id.amt).equals("460.0"));
    }

    @Test
    public void singleLineEvenBidsSixToNineAndZero() {
        StrSlActivity sl = game(500, R.id.btn_sl, StrSlActivity.class);
        ((CheckBox) sl.findViewById(R.id.even_check)).setChecked(true);
        // With the even box ticked, one point value covers five digits: 5 bids of 10 take 50,
        // leaving 450.
        type(sl, R.id.point, "10");
        click(sl, R.id.btn_add);
        assertEquals("Congratulation ! Game Successful Play !", submit(sl));
        assertEquals(List.of("6", "7", "8", "9", "0"), bidDigits());
        assertEquals("450", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void spDpTpBidsEachPannaAsItsOwnKind() {
        StrSpDpTpActivity game = game(1000, R.id.btn_sp_dp_tp, StrSpDpTpActivity.class);
        type(game, R.id.digit, "1");
        ((CheckBox) game.findViewById(R.id.sp_check)).setChecked(true);
        ((CheckBox) game.findViewById(R.id.tp_check)).setChecked(true);
        // Digit 1 with the single and triple boxes ticked adds 13 bids at 10 points each, so 130
        // leaves the 1000 wallet at 870.
        type(game, R.id.point, "10");
        click(game, R.id.btn_add);
        assertEquals("13", text(game, R.id.total_bd));
        assertEquals("Congratulation ! Game Successful Play !", submit(game));

        // Bids are looked up by their number rather than by position, because this test does not
        // rely on the order they are sent in.
        Backend.Row single = backend.bids.get(bidDigits().indexOf("128"));
        assertEquals("Single Pana", single.get("game_type"));
        assertEquals("SinglePanna", single.get("gameName"));
        assertEquals("2", single.get("gm_id"));
        Backend.Row triple = backend.bids.get(bidDigits().indexOf("777"));
        assertEquals("Triple Pana", triple.get("game_type"));
        assertEquals("TriplePanna", triple.get("gameName"));
        assertEquals("870", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void twoDigitPannaSendsTripleZeroAsATriplePanna() {
        StrTwoDpActivity tdp = game(1000, R.id.btn_tdp, StrTwoDpActivity.class);
        // A two-digit entry of 00 produces the number 000, which is sent with game id 5 and the
        // triple-panna game name.
        type(tdp, R.id.digit, "00");
        type(tdp, R.id.point, "10");
        click(tdp, R.id.btn_add);
        assertEquals("Congratulation ! Game Successful Play !", submit(tdp));
        Backend.Row triple = backend.bids.get(bidDigits().indexOf("000"));
        assertEquals("5 TriplePanna", triple.get("gm_id") + " " + triple.get("gameName"));
    }

    @Test
    public void theBulkDigitsAreNotBidAgainAfterASubmit() {
        StrSdBlkActivity bulk = game(500, R.id.btn_sd_blk, StrSdBlkActivity.class);
        type(bulk, R.id.point, "20");
        // Tapping the same digit twice with 20 points makes a total of 40.0, and bidDigits later
        // lists 5 only once.
        click(bulk, R.id.btn_five);
        click(bulk, R.id.btn_five);
        assertEquals("40.0", text(bulk, R.id.total_amt));
        assertEquals("Congratulation ! Game Successful Play !", submit(bulk));
        // Closes the success dialog so the screen can take a second round of entries.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        type(bulk, R.id.point, "10");
        click(bulk, R.id.btn_one);
        assertEquals("1", text(bulk, R.id.total_bd));
        // The second submit sends only digit 1: the bids are 5 then 1, and the wallet drops by 40
        // + 10 to 450.
        assertEquals("Congratulation ! Game Successful Play !", submit(bulk));
        assertEquals(List.of("5", "1"), bidDigits());
        assertEquals("450", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void aNumberThatIsNoPannaOfTheScreensKindIsNotAdded() {
        StrGmsActivity games = games(500);
        Object[][] screens = {{R.id.btn_sp, StrSpActivity.class, "321"}, {R.id.btn_dp, StrDpActivity.class, "123"},
                {R.id.btn_tp, StrTpActivity.class, "123"}};
        // Each row pairs a game button and its screen with a number that is not a valid panna for
        // that screen: for example, 123 has no repeated digit, so it is neither a double nor a
        // triple panna.
        for (Object[] screen : screens) {
            click(games, (Integer) screen[0]);
            Activity game = next(games, (Class<? extends Activity>) screen[1]);
            type(game, R.id.digit, (String) screen[2]);
            type(game, R.id.point, "10");
            click(game, R.id.btn_add);
            assertEquals("Invalid Pana !", error(game, R.id.digit));
            // A null adapter shows that the rejected number never reached the cart.
            assertNull(((RecyclerView) game.findViewById(R.id.cart_recycler_view)).getAdapter());
        }
    }

    @Test
    public void aDeletedBidGivesItsPointsBackToTheWallet() {
        StrSdActivity sd = game(500, R.id.btn_sd, StrSdActivity.class);
        type(sd, R.id.digit, "2");
        // Adding 300 and then deleting it must give the points back; otherwise the later 400 bid
        // would face only 200 and fail.
        type(sd, R.id.point, "300");
        click(sd, R.id.btn_add);
        row(sd.findViewById(R.id.cart_recycler_view), 1, 0).findViewById(R.id.btn_delete_crt).performClick();
        type(sd, R.id.digit, "4");
        type(sd, R.id.point, "400");
        click(sd, R.id.btn_add);
        assertEquals("Congratulation ! Game Successful Play !", submit(sd));
        assertEquals(List.of("4"), bidDigits());
        // Only the second bid is sent, so 500 - 400 = 100 remains.
        assertEquals("100", backend.userBy("userid", "ravi").get("pnt"));
    }

    @Test
    public void aClosedSlotRefusesToOpenItsGames() {
        StrMrkActivity markets = starlineMarkets(500);
        View slot = row(markets.findViewById(R.id.start_line_market_recycler_view), 2, 1);
        assertEquals("Starline Closed For Today !", ((TextView) slot.findViewById(R.id.open_close_status)).getText().toString());
        assertEquals(View.GONE, slot.findViewById(R.id.playGame).getVisibility());
        // Tapping a closed slot shows a dialog, and the assertion below checks that no game screen
        // is started.
        slot.performClick();
        assertEquals("Ops ! Market Time is Closed !", dialogMessage());
        assertNull(shadowOf(markets).getNextStartedActivity());
    }

    @Test
    public void aDeviceWithoutMobileDataOpensAGameOverWifi() {
        StrGmsActivity games = games(500);
        ConnectivityManager network = games.getSystemService(ConnectivityManager.class);
        // Mobile data is removed and Wi-Fi is marked connected, so the game opens over Wi-Fi
        // alone.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(games, R.id.btn_sd);
        next(games, StrSdActivity.class);
    }

    @Test
    public void aCartTheServerRefusesLeavesNoLoaderOpen() {
        StrSdActivity sd = game(500, R.id.btn_sd, StrSdActivity.class);
        type(sd, R.id.digit, "3");
        type(sd, R.id.point, "100");
        click(sd, R.id.btn_add);
        // The balance is lowered on the server after the bid was added, so the app's local check
        // passes and the refusal comes from the server.
        backend.userBy("userid", "ravi").put("pnt", "50");
        assertEquals("Insufficient Balance ! Please Add Fund.", submit(sd));
        // After the refusal, no loader may stay open and no bid may be stored.
        assertNoLoaderOpen();
        assertEquals(0, backend.bids.size());
    }
}
