/*
 * Tests the Starline timeline screen of one market, which is started directly with an intent after
 * one bid has already been placed through the backend. The timeline helper sets up a user with
 * 1000 points and a 10-point bid on digit 5, so the screens later show a wallet of 990 and that
 * bid in the history. From the timeline the tests follow the slot list into the game list, the
 * notice board, the terms screen and the bid history for a slot.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.Notificeboard.NotificationActivity;
import com.obrinia.app1sept.Activitys.Str.StHtrActivity;
import com.obrinia.app1sept.Activitys.Str.StrGmsActivity;
import com.obrinia.app1sept.Activitys.Str.StrMrkTimesActivity;
import com.obrinia.app1sept.Activitys.Str.StrTermsAndConditionActivity;
import com.obrinia.app1sept.Activitys.Str.StrTimeLineActivity;
import com.obrinia.app1sept.Model.Crt.CrtModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/** The Starline timeline of a market, its slot lists, bid history and terms. */
@RunWith(RobolectricTestRunner.class)
public class StarlineTimelineTest extends AppTestBase {

    /**
     * Formats the current date with the given pattern so that date assertions match on any day the
     * test runs.
     */
    static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** Places one bid as a game screen sends it to WebServiceModule/plyfnlgm. */
    static void placeBid(standin.Backend backend, CrtModel bid) {
        // Calls the backend's handler for the play path with no query parameters and a JSON array
        // holding the single bid, so the bid is stored without going through a game screen.
        backend.paths.get("WebServiceModule/plyfnlgm").answer(Collections.emptyMap(), new Gson().toJson(Collections.singletonList(bid)));
    }

    private StrTimeLineActivity timeline() {
        registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        login("ravi", "secret1", MainActivity.class);
        // Digit 5 for 10 points from a wallet of 1000 is what leaves the 990 checked in both tests
        // that use this helper.
        placeBid(backend, new CrtModel("1", "1", "1", "1", "StarLine", "Single Digit", "SingleDigit", "Single Digit", "automatic",
                "5", "10", "", "", "", "", today("yyyy-MM-dd"), "1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrTimeLineActivity.class);
        // The timeline reads its market id and name from these extras, since it is started here
        // without the market list.
        intent.putExtra("st_mrk_id", "1");
        intent.putExtra("market_name", "Starline");
        return start(StrTimeLineActivity.class, intent);
    }

    @Test
    public void theTimelineShowsWalletRatesAndSlotsAndOpensAnOpenSlot() {
        StrTimeLineActivity timeline = timeline();
        // The rates load asynchronously; waiting for the last one to be filled lets the following
        // assertions read settled text.
        waitUntil(() -> text(timeline, R.id.triple_panna_rate).startsWith("1-"));
        assertEquals("990", text(timeline, R.id.wallet_amount));
        assertEquals("1-9.5", text(timeline, R.id.single_digit_rate));
        assertEquals("1-150", text(timeline, R.id.single_panna_rate));
        assertEquals("1-300", text(timeline, R.id.double_panna_rate));
        assertEquals("1-700", text(timeline, R.id.triple_panna_rate));
        RecyclerView slots = timeline.findViewById(R.id.games_information_recycler_view);
        assertEquals("11:58 PM", InfoTest.row(slots, 2, 0, R.id.market_timeing));
        assertEquals("148-3", InfoTest.row(slots, 2, 0, R.id.game_result));
        assertEquals("Starline time is Open. Enjoy !", InfoTest.row(slots, 2, 0, R.id.open_close_status));
        assertEquals("Starline time Closed For Today !", InfoTest.row(slots, 2, 1, R.id.open_close_status));

        row(slots, 2, 1).performClick();
        assertEquals("Ops ! Market Time is Closed !", dialogMessage());
        row(slots, 2, 0).performClick();
        Intent play = shadowOf(timeline).getNextStartedActivity();
        assertEquals(StrGmsActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("st_id"));
        // The close time passed to the game list joins today's date in dd-MM-yyyy form with the
        // 24-hour form of the slot's 11:58 PM time.
        assertEquals(today("dd-MM-yyyy") + " 23:58:00", play.getStringExtra("closeDateTime"));
        assertEquals("11:58 PM", play.getStringExtra("show_time"));

        click(timeline, R.id.notifications);
        NotificationActivity notices = next(timeline, NotificationActivity.class);
        assertEquals("Withdraw", InfoTest.row(notices.findViewById(R.id.noticeboard_recycler_view), 2, 1, R.id.heading));

        click(timeline, R.id.starline_terms_and_condition);
        StrTermsAndConditionActivity terms = next(timeline, StrTermsAndConditionActivity.class);
        waitUntil(() -> text(terms, R.id.triple_panna).startsWith("1-"));
        assertEquals("STARLINE STARLINE TERMS AND CONDITION", text(terms, R.id.title));
        assertEquals("1-9.5", text(terms, R.id.single_digit));
        assertEquals("1-700", text(terms, R.id.triple_panna));
    }

    @Test
    public void theTimelineClosesItsLoaderWhenTheServerCantBeReached() {
        // Makes the timeline's results request fail, so the test can check that the loader is
        // closed on failure as well.
        cutOff("StarLine/getAllStarLineResultDatas");
        timeline();
        settle();
        assertNoLoaderOpen();
    }

    @Test
    public void theBidHistoryOfASlotShowsTheDaysBids() {
        StrTimeLineActivity timeline = timeline();
        click(timeline, R.id.starline_bid_history);
        StrMrkTimesActivity times = next(timeline, StrMrkTimesActivity.class);
        RecyclerView slots = times.findViewById(R.id.market_times_recycler_view);
        assertEquals("11:58 PM HISTORY", InfoTest.row(slots, 2, 0, R.id.market_name));
        row(slots, 2, 0).performClick();
        StHtrActivity history = next(times, StHtrActivity.class);
        assertEquals("11:58 PM BID HISTORY", history.getSupportActionBar().getTitle().toString());
        RecyclerView bids = history.findViewById(R.id.bidding_history_recycler_view);
        assertEquals("5", InfoTest.row(bids, 1, 0, R.id.digit));
        assertEquals("10", InfoTest.row(bids, 1, 0, R.id.point));
        assertEquals("Debit", InfoTest.row(bids, 1, 0, R.id.crdr));
        // The history row shows the wallet after the debit: 1000 - 10 = 990.
        assertEquals("990", InfoTest.row(bids, 1, 0, R.id.balance));

        ((android.widget.TextView) history.findViewById(R.id.select_date)).setText("01-12-2025");
        // Searching a date with no bids clears the list; the reload is asynchronous, so the test
        // waits for the count to reach zero.
        click(history, R.id.btn_search);
        waitUntil(() -> bids.getAdapter().getItemCount() == 0);
    }
}
