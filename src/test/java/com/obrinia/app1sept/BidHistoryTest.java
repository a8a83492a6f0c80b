/*
 * Exercises the three bid history screens reached from My Bids: main markets, starline and
 * jackpot. Bids are seeded through placeBids, which posts one cart to the backend's bid path, so
 * each history reads what the server stored. Each test pages with Next and Prev over pages of ten
 * rows. It then opens the filter sheet, whose submit reloads from page one with the chosen markets
 * or result kinds.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrinia.app1sept.Activitys.History.BdHtrActivity;
import com.obrinia.app1sept.Activitys.History.JptBdHtrActivity;
import com.obrinia.app1sept.Activitys.History.StrBdActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.MbdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class BidHistoryTest extends AppTestBase {

    @Test
    public void myBidsShowsTheMainBidsPagedAndFilteredByMarket() {
        // registerUser returns the user's row, and placeBids copies its ur_id into every bid.
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        // The order matters: one bid on market 2 goes first, then ten on market 1. The newest ten
        // fill page one, and market 2's bid alone falls to page two.
        placeBids(ravi, "MainGame", "2", "", "7", 1);
        placeBids(ravi, "MainGame", "1", "", "5", 10);
        // The main history must not count this starline bid, so its total stays at 11.
        placeBids(ravi, "StarLine", "1", "1", "3", 1);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        click(home, R.id.menu_mbd);
        MbdActivity myBids = next(home, MbdActivity.class);
        click(myBids, R.id.bd_htr);
        BdHtrActivity history = next(myBids, BdHtrActivity.class);

        RecyclerView list = history.findViewById(R.id.bd_history_recycler_view);
        View newest = row(list, 10, 0);
        assertEquals("Kalyan", text(newest, R.id.mrk_names));
        assertEquals("Single Digit (Open)", text(newest, R.id.game_type));
        assertEquals("5", text(newest, R.id.digit));
        assertEquals("10", text(newest, R.id.point));
        assertEquals("Result Pending", text(newest, R.id.warning_message));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.pending).getVisibility());
        // Eleven main bids over pages of ten give two pages, so the label reads 1/2.
        assertEquals("Next 1/2", text(history, R.id.btnNext));

        click(history, R.id.btnNext);
        assertEquals("Milan Day", text(row(list, 1, 0), R.id.mrk_names));
        assertEquals("Next 2/2", text(history, R.id.btnNext));
        click(history, R.id.btnPrev);
        // Going back reloads page one with its ten rows. The following Next checks that paging
        // forward still works after a Prev.
        row(list, 10, 0);
        click(history, R.id.btnNext);
        row(list, 1, 0);

        click(history, R.id.filter);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView markets = sheet.findViewById(R.id.market_recycler_view);
        ((CompoundButton) row(markets, 3, 1).findViewById(R.id.market_checks)).setChecked(true);
        sheet.findViewById(R.id.btn_submit).performClick();
        // page two already shows that one bid, so wait for the filtered answer itself
        waitUntil(() -> text(history, R.id.btnNext).equals("Next 1/1"));
        assertEquals("7", text(row(list, 1, 0), R.id.digit));
        assertEquals("Next 1/1", text(history, R.id.btnNext));
    }

    @Test
    public void starlineHistoryNextStopsAtTheLastPageAndAFilterStartsAtPageOne() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        // Eleven starline bids: ten on page one, one on page two.
        placeBids(ravi, "StarLine", "1", "1", "3", 11);
        login("ravi", "secret1", MainActivity.class);
        MbdActivity myBids = start(MbdActivity.class);
        click(myBids, R.id.str_bd_htr);
        StrBdActivity history = next(myBids, StrBdActivity.class);

        RecyclerView list = history.findViewById(R.id.bd_history_recycler_view);
        assertEquals("Starline 11:58 PM", text(row(list, 10, 0), R.id.mrk_names));
        click(history, R.id.btnNext);
        row(list, 1, 0);
        // A Next on the last page must not move past it. settle lets any reload finish before the
        // label and the count are checked.
        click(history, R.id.btnNext);
        settle();
        assertEquals("Next 2/2", text(history, R.id.btnNext));
        assertEquals(1, list.getAdapter().getItemCount());
        click(history, R.id.filter);
        // Submitting the sheet untouched still resets to page one, which again holds ten rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        row(list, 10, 0);
        assertEquals("Next 1/2", text(history, R.id.btnNext));
    }

    @Test
    public void jackpotHistoryFiltersFromPageTwoAndLeavesOutTheUntickedResults() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 1000);
        placeBids(ravi, "Jackpot", "1", "", "47", 11);
        // Marks the first stored bid as won; once the filter drops pending bids, it is the only
        // row left.
        backend.bids.get(0).put("sta", "win");
        backend.bids.get(0).put("status", "Won 950 Points");
        login("ravi", "secret1", MainActivity.class);
        MbdActivity myBids = start(MbdActivity.class);
        click(myBids, R.id.jpt_bd_htr);
        JptBdHtrActivity history = next(myBids, JptBdHtrActivity.class);

        RecyclerView list = history.findViewById(R.id.bd_history_recycler_view);
        assertEquals("Jackpot Morning", text(row(list, 10, 0), R.id.mrk_names));
        click(history, R.id.btnNext);
        row(list, 1, 0);
        // The filter is opened while on page two, and its answer must still start at page one.
        click(history, R.id.filter);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CompoundButton) sheet.findViewById(R.id.check_pending)).setChecked(false);
        sheet.findViewById(R.id.btn_submit).performClick();
        View won = row(list, 1, 0);
        assertEquals(View.VISIBLE, won.findViewById(R.id.win).getVisibility());
        assertEquals("Won 950 Points", text(won, R.id.success_message));

        click(history, R.id.btn_back);
        // The back button finishes the activity instead of opening another screen.
        assertTrue(history.isFinishing());
    }

    /**
     * Reads a TextView's text by id. It throws if the id is missing or the view is not a TextView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Places bids of 10 points on the stand-in with the cart a game screen sends to plyfnlgm. */
    private void placeBids(Backend.Row user, String family, String mrkId, String stId, String digit, int count) {
        // Each of the count bids is a separate map, so the cart holds count identical entries.
        List<Map<String, String>> cart = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, String> bid = new LinkedHashMap<>();
            // The keys and values arrays are paired by index and must keep the same length and
            // order.
            String[] keys = {"uid", "mrk_id", "st_id", "gm_id", "for_where", "game_type", "gameName", "playName", "player_type", "digit", "point",
                    "opendigit", "closedigit", "openpanna", "closepanna", "p_date", "app_id"};
            // Only main market bids name a session ("Open"); starline and jackpot bids send an
            // empty game_type. The play date is today in yyyy-MM-dd form, the day the histories
            // show.
            String[] values = {user.get("ur_id"), mrkId, stId, "1", family, family.equals("MainGame") ? "Open" : "", "SingleDigit", "Single Digit", "automatic", digit, "10",
                    "", "", "", "", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "1"};
            for (int k = 0; k < keys.length; k++) {
                bid.put(keys[k], values[k]);
            }
            cart.add(bid);
        }
        // The whole cart goes in one call, with an empty form and the cart as the JSON body.
        backend.paths.get("WebServiceModule/plyfnlgm").answer(new HashMap<>(), new Gson().toJson(cart));
    }
}
