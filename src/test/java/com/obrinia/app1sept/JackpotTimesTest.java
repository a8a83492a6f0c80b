/*
 * Tests the Jackpot time screens: the jodi and left digit carts, and the history listed by time.
 * play registers a user with 1000 points, logs in and opens a screen for time 1 with its extras.
 * It waits for the wallet to show before any bid is added. add types a digit and points and
 * presses add. The tests then check cart rules, the amounts debited on the backend, how the
 * screens treat a backend refusal or a dropped connection, and the history row a bid produces.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Jpt.JptHtrActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptPlsActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptPlsSdActivity;
import com.obrinia.app1sept.Activitys.Jpt.JptTimeListActivity;
import com.obrinia.app1sept.Activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** The Jackpot time screens: the jodi and left/right digit carts, and the history by time. */
@RunWith(RobolectricTestRunner.class)
public class JackpotTimesTest extends AppTestBase {

    /**
     * Every test starts from the same 1000-point wallet. The worked totals below, such as 980 and
     * 999, depend on it.
     */
    private <T extends Activity> T play(Class<T> screen, String option) {
        registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        login("ravi", "secret1", MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("jt_id", "1");
        intent.putExtra("show_time", "11:58 PM");
        // The close time is set to 23:58 today, matching the 11:58 PM show time, and it is passed
        // in the form the screen expects.
        intent.putExtra("closeDateTime", StarlineTimelineTest.today("dd-MM-yyyy") + " 23:58:00");
        intent.putExtra("option", option);
        T activity = start(screen, intent);
        // Waiting for the wallet ensures the balance checks in the cart work against 1000 rather
        // than an unloaded value.
        waitUntil(() -> text(activity, R.id.wallet_am).equals("1000/-"));
        return activity;
    }

    private static void add(Activity screen, String digit, String point) {
        type(screen, R.id.single_digit, digit);
        type(screen, R.id.point, point);
        click(screen, R.id.btn_add);
    }

    @Test
    public void jodiBidsAreDebitedAndListedInTheHistoryOfTheirTime() {
        JptPlsActivity jodi = play(JptPlsActivity.class, null);
        // The title is built from the game and the show time passed in the extras.
        assertEquals("Jackpot Jodi (11:58 PM)", jodi.getSupportActionBar().getTitle().toString());
        add(jodi, "47", "20");
        RecyclerView cart = jodi.findViewById(R.id.cart_recycler_view);
        assertEquals("47", InfoTest.row(cart, 1, 0, R.id.sangam));
        // The submit label carries the cart's point total, here the single 20.
        assertEquals("SUBMIT BID (20)", text(jodi, R.id.btn_submit));
        click(jodi, R.id.btn_submit);
        assertEquals("Congratulation ! Game Successful Play !", dialogMessage());
        waitUntil(() -> text(jodi, R.id.wallet_am).equals("980/-"));
        Backend.Row bid = backend.bids.get(0);
        // The stored bid carries the time id, the game and today's date in the same form as the
        // close time extra.
        assertEquals("1 JODI 47 20 " + StarlineTimelineTest.today("dd-MM-yyyy"), bid.get("jt_id") + " " + bid.get("gameName") + " " + bid.get("digit") + " " + bid.get("point") + " " + bid.get("p_date"));
        assertEquals("980", backend.userBy("userid", "ravi").get("pnt"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JptTimeListActivity.class).putExtra("option", "GamePlay");
        JptTimeListActivity times = start(JptTimeListActivity.class, intent);
        RecyclerView list = times.findViewById(R.id.jackpot_times_recycler_view);
        // The time list shows two entries. The first is for the time the bid was placed on.
        assertEquals("11:58 PM HISTORY", InfoTest.row(list, 2, 0, R.id.market_name));
        row(list, 2, 0).performClick();
        JptHtrActivity history = next(times, JptHtrActivity.class);
        RecyclerView bids = history.findViewById(R.id.bidding_history_recycler_view);
        // The history for that time lists the one bid, debited from 1000 down to 980.
        assertEquals("JODI", InfoTest.row(bids, 1, 0, R.id.game_name));
        assertEquals("47", InfoTest.row(bids, 1, 0, R.id.digit));
        assertEquals("Debit", InfoTest.row(bids, 1, 0, R.id.crdr));
        assertEquals("980", InfoTest.row(bids, 1, 0, R.id.balance));
    }

    @Test
    public void theTimeListClosesItsLoaderWhenTheServerCantBeReached() {
        // The dropped connection makes the list request fail. The loader must still close rather
        // than stay over the screen.
        cutOff("Jackpot/getJackpotTimeHistory");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JptTimeListActivity.class).putExtra("option", "GamePlay");
        start(JptTimeListActivity.class, intent);
        settle();
        assertNoLoaderOpen();
    }

    @Test
    public void theJodiCartRefusesBadBidsAndDeletesARow() {
        JptPlsActivity jodi = play(JptPlsActivity.class, null);
        // A jodi needs two digits, so "4" is refused whatever the points are, and the 970 try adds
        // nothing either.
        add(jodi, "4", "20");
        assertEquals("Invalid Digit! Please Correct It !", error(jodi, R.id.single_digit));
        add(jodi, "4", "970");
        // 5 is under the 10-point least, so the field error is set and nothing is added.
        add(jodi, "47", "5");
        assertEquals("Minimum 10 Rs Play !", error(jodi, R.id.point));
        add(jodi, "47", "20");
        add(jodi, "38", "30");
        RecyclerView cart = jodi.findViewById(R.id.cart_recycler_view);
        // Rows are numbered from 1, and the total of 20 plus 30 gives 50.
        assertEquals("2", InfoTest.row(cart, 2, 1, R.id.no));
        assertEquals("SUBMIT BID (50)", text(jodi, R.id.btn_submit));
        // Deleting the first row renumbers the rest and takes its 20 off the total, leaving 30.
        row(cart, 2, 0).findViewById(R.id.delete_cart).performClick();
        assertEquals("38", InfoTest.row(cart, 1, 0, R.id.sangam));
        assertEquals("SUBMIT BID (30)", text(jodi, R.id.btn_submit));
        // 30 plus 970 makes 1000, which equals the wallet and is refused. 969 makes 999 and
        // passes, so the total must stay below the wallet.
        add(jodi, "99", "970");
        assertEquals("Insufficient Balance Check Your Wallet", dialogMessage());
        add(jodi, "99", "969");
        assertEquals("SUBMIT BID (999)", text(jodi, R.id.btn_submit));
        // The backend wallet drops to 50 behind the screen's back. The 999 cart passes the
        // screen's check, but the backend refuses it.
        backend.userBy("userid", "ravi").put("pnt", "50");
        click(jodi, R.id.btn_submit);
        assertEquals("Insufficient Balance ! Please Add Fund.", dialogMessage());
        // After the refusal the loader must be gone and no bid stored.
        assertNoLoaderOpen();
        assertTrue(backend.bids.isEmpty());
    }

    @Test
    public void leftDigitBidsGoAsTheirOwnGame() {
        // The option extra picks the left digit game on the shared single-digit screen and sets
        // its title.
        JptPlsSdActivity left = play(JptPlsSdActivity.class, "left_digit");
        assertEquals("Jackpot Left Digit (11:58 PM)", left.getSupportActionBar().getTitle().toString());
        add(left, "4", "10");
        click(left, R.id.btn_submit);
        assertEquals("Congratulation ! Game Successful Play !", dialogMessage());
        Backend.Row bid = backend.bids.get(0);
        // A left digit bid is stored under game id 2 with its own game name. One digit at 10
        // points leaves 990.
        assertEquals("2 left_digit 4 10", bid.get("jg_id") + " " + bid.get("gameName") + " " + bid.get("digit") + " " + bid.get("point"));
        assertEquals("990", backend.userBy("userid", "ravi").get("pnt"));
    }
}
