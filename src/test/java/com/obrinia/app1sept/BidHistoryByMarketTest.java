/*
 * Checks the bidding history screen for one main market on one day. Bids are stored straight on
 * the backend, so the screen only reads them. The screen is opened with a market id, a market name
 * and an option. The test then checks the title and the rows, including how the row layout changes
 * with the game type. Last, it searches another day and expects an empty list.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.History.BdnHtrActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Model.Crt.CrtModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bidding history of one main market for a chosen day. */
@RunWith(RobolectricTestRunner.class)
public class BidHistoryByMarketTest extends AppTestBase {

    @Test
    public void theHistoryShowsTheBidsOfTheMarketOnTheChosenDay() {
        // The 1000 credited here is the starting balance that the first row's running balance of
        // 990 is worked from.
        registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        // Logging in first stores the session that the history screen reads when it asks the
        // backend for this user's bids.
        login("ravi", "secret1", MainActivity.class);
        String today = StarlineTimelineTest.today("yyyy-MM-dd");
        // Three of the four bids below carry "1" as their second argument, and the list below
        // expects three rows. So these three are the ones the market filter keeps.
        StarlineTimelineTest.placeBid(backend, new CrtModel("1", "1", "", "1", "MainGame", "Open", "SingleDigit", "Single Digit", "automatic",
                "5", "10", "", "", "", "", today, "1"));
        // This bid differs from the others in its second argument and is the one missing from the
        // three-row list.
        StarlineTimelineTest.placeBid(backend, new CrtModel("1", "2", "", "1", "MainGame", "Close", "SingleDigit", "Single Digit", "automatic",
                "7", "20", "", "", "", "", today, "1"));
        StarlineTimelineTest.placeBid(backend, new CrtModel("1", "1", "", "3", "MainGame", "Open", "SinglePanna", "Single Panna", "automatic",
                "123", "10", "", "", "", "", today, "1"));
        // A Half Sangam bid leaves the digit empty and fills two other slots. The row shows these
        // as an open digit of 4 and a close panna of 130.
        StarlineTimelineTest.placeBid(backend, new CrtModel("1", "1", "", "8", "MainGame", "HalfSangam", "HalfSangam", "Half Sangam", "automatic",
                "", "10", "4", "", "", "130", today, "1"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BdnHtrActivity.class);
        intent.putExtra("mrk_id", "1");
        intent.putExtra("market_name", "Kalyan");
        intent.putExtra("option", "Game Play");
        // The extras carry the market the backend filters on and the name the title is built from.
        BdnHtrActivity history = start(BdnHtrActivity.class, intent);
        assertEquals("Kalyan Bid History", history.getSupportActionBar().getTitle().toString());
        RecyclerView bids = history.findViewById(R.id.gameplay_recycler_view);
        assertEquals("Kalyan", InfoTest.row(bids, 3, 0, R.id.game_name));
        assertEquals("MainGame Single Digit Bid 5", InfoTest.row(bids, 3, 0, R.id.particuler));
        assertEquals("5", InfoTest.row(bids, 3, 0, R.id.digit));
        assertEquals("Open", InfoTest.row(bids, 3, 0, R.id.game_type));
        assertEquals("10", InfoTest.row(bids, 3, 0, R.id.point));
        assertEquals("Debit", InfoTest.row(bids, 3, 0, R.id.crdr));
        // A balance of 990 follows from the 1000 wallet less this 10-point bid.
        assertEquals("990", InfoTest.row(bids, 3, 0, R.id.balance));
        assertEquals(today, InfoTest.row(bids, 3, 0, R.id.play_date));
        // A Single Digit row shows the game name and hides the second digit title, which only a
        // sangam row uses.
        assertEquals(View.VISIBLE, row(bids, 3, 0).findViewById(R.id.game_name).getVisibility());
        assertEquals(View.GONE, row(bids, 3, 0).findViewById(R.id.open_digit_title).getVisibility());
        assertEquals("Single Panna", InfoTest.row(bids, 3, 1, R.id.digit_title));
        assertEquals("123", InfoTest.row(bids, 3, 1, R.id.digit));
        // In a Half Sangam row the first title and digit pair becomes "Open Digit 4", in place of
        // a game name and digit.
        assertEquals("Open Digit 4", InfoTest.row(bids, 3, 2, R.id.digit_title) + " " + InfoTest.row(bids, 3, 2, R.id.digit));
        assertEquals("Close Panna 130", InfoTest.row(bids, 3, 2, R.id.open_digit_title) + " " + InfoTest.row(bids, 3, 2, R.id.open_digit));

        ((TextView) history.findViewById(R.id.select_date)).setText("01-12-2025");
        // The search sends the date typed into the date field. On any other day none of these bids
        // match, so the list must empty rather than keep the old rows.
        click(history, R.id.btn_search);
        waitUntil(() -> bids.getAdapter().getItemCount() == 0);
    }
}
