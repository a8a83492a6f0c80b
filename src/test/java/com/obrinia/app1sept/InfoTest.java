/*
 * Opens each information screen from the home drawer and checks what it shows: rows from three
 * rate lists, the HTML loaded into four WebViews, and a how-to-play link. Every test registers a
 * fresh user with a zero balance and logs in through home(). fromDrawer clicks one header entry
 * and returns the screen started by it. The static row overload reads one TextView out of a list
 * row, and JackpotTimesTest reuses it.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.GmsRtActivity;
import com.obrinia.app1sept.Activitys.HtpActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.Notificeboard.NoticeboardAndRulesActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game rates, the noticeboard and its rules, and how to play, each opened from the home drawer. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest extends AppTestBase {

    /**
     * Called once per test, so each test registers and logs in its own user before opening a
     * screen.
     */
    private MainActivity home() {
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        return login("ravi", "secret1", MainActivity.class);
    }

    /**
     * Clicks the entry in the drawer's first header view and returns the next screen started from
     * home, typed as screen.
     */
    private static <T extends android.app.Activity> T fromDrawer(MainActivity home, int item, Class<T> screen) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(item).performClick();
        return next(home, screen);
    }

    /**
     * Reads the text of the view with the given id in the row at position; count is handed on as
     * the expected number of rows in the list.
     */
    static String row(RecyclerView list, int count, int position, int id) {
        return ((TextView) row(list, count, position).findViewById(id)).getText().toString();
    }

    @Test
    public void gameRatesShowTheThreeRateTables() {
        GmsRtActivity rates = fromDrawer(home(), R.id.menu_gm_rt, GmsRtActivity.class);
        // The main list is expected to hold 7 rows, and its first and last are read. The starline
        // list holds 4 rows and the jackpot list 2.
        assertEquals("Single Digit :- 10-95", row(rates.findViewById(R.id.main_game_ratio), 7, 0, R.id.gn_rt));
        assertEquals("Full Sangam :- 10-100000", row(rates.findViewById(R.id.main_game_ratio), 7, 6, R.id.gn_rt));
        assertEquals("Triple Panna :- 10-7000", row(rates.findViewById(R.id.starline_game_ratio), 4, 3, R.id.gn_rt));
        assertEquals("Jodi Digit :- 10-950", row(rates.findViewById(R.id.jpt_game_ratio), 2, 1, R.id.gn_rt));
    }

    @Test
    public void theNoticeboardShowsTheNoticesAndRules() {
        NoticeboardAndRulesActivity notices = fromDrawer(home(), R.id.menu_notice_bord, NoticeboardAndRulesActivity.class);
        // Waits only on the jackpot WebView and then reads all four. The reads that follow assume
        // the other three have loaded data by that time, otherwise getLastLoadData would still
        // return null for them.
        waitUntil(() -> shadowOf((WebView) notices.findViewById(R.id.jackpot_information)).getLastLoadData() != null);
        assertEquals("<p>Withdraw between 10 AM and 6 PM.</p>", shadowOf((WebView) notices.findViewById(R.id.wdr_information)).getLastLoadData().data);
        assertEquals("<p>Play responsibly.</p>", shadowOf((WebView) notices.findViewById(R.id.notice_information)).getLastLoadData().data);
        assertEquals("<p>Starline results every hour.</p>", shadowOf((WebView) notices.findViewById(R.id.starline_information)).getLastLoadData().data);
        assertEquals("<p>Jackpot results every hour.</p>", shadowOf((WebView) notices.findViewById(R.id.jackpot_information)).getLastLoadData().data);
    }

    @Test
    public void theVideoEntryShowsTheLinkAndOpensItInYouTube() {
        HtpActivity howToPlay = fromDrawer(home(), R.id.menu_video, HtpActivity.class);
        // The link text is filled in after the screen opens, so the test polls until it starts
        // with "https" before comparing it.
        waitUntil(() -> text(howToPlay, R.id.link).startsWith("https"));
        assertEquals("https://www.youtube.com/watch?v=howtoplay", text(howToPlay, R.id.link));
        click(howToPlay, R.id.link);
        Intent video = shadowOf(howToPlay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=howtoplay", video.getDataString());
        // The view intent is tied to one package, so it goes to that app rather than to any
        // handler of the URL.
        assertEquals("com.google.android.youtube", video.getPackage());
    }
}
