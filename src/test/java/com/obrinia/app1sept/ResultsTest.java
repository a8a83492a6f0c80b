/*
 * Checks the results-only home that login reaches once the backend seed carries a version_code. It
 * covers a market row's result columns, its jodi and panel charts, and the drawer's outside links.
 * Chart buttons start ChActivity, whose WebView only records the URL it was asked to load.
 * chartPage fetches that URL itself so that the served HTML can be checked.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.ChActivity;
import com.obrinia.app1sept.Activitys.RstShowActivity;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The results-only home, its links and the jodi and panel charts of a market. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest extends AppTestBase {

    /** The page the chart screen was asked to load, as the stand-in serves it. */
    private static String chartPage(ChActivity chart) throws Exception {
        // Under Robolectric the web view loads nothing; its shadow only records the last URL.
        String url = shadowOf((WebView) chart.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            // The result is the path after Variables.AppUrl, then a space, then the page body, so
            // a single string carries both the chart path and its table.
            return url.substring(Variables.AppUrl.length()) + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theResultsHomeShowsTheMarketsTheirChartsAndTheLinks() throws Exception {
        // With this seed value set, login lands on RstShowActivity instead of MainActivity, as the
        // expected class passed to login shows.
        backend.seed.addProperty("version_code", "1.0.0");
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        RstShowActivity results = login("ravi", "secret1", RstShowActivity.class);
        RecyclerView markets = results.findViewById(R.id.mrk_recycler_view);
        View kalyan = row(markets, 3, 0);
        assertEquals("KALYAN", InfoTest.row(markets, 3, 0, R.id.market_name));
        // The open panna, the jodi and the close panna fill three views; the panel chart below
        // shows the same 123, 61 and 128 as today's row.
        assertEquals("123-", InfoTest.row(markets, 3, 0, R.id.rst_open));
        assertEquals("61", InfoTest.row(markets, 3, 0, R.id.rst_open_close));
        assertEquals("-128", InfoTest.row(markets, 3, 0, R.id.rst_close));
        // The third market row is shown as closed for the day.
        assertEquals("Market Close For Today", InfoTest.row(markets, 3, 2, R.id.open_close_status));
        assertEquals(View.GONE, results.findViewById(R.id.message).getVisibility());

        // Charts end with a row for today, so the expected date is built at run time in the
        // charts' dd-MM-yyyy form.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        kalyan.findViewById(R.id.singleChart).performClick();
        String jodi = chartPage(next(results, ChActivity.class));
        assertTrue(jodi, jodi.startsWith("Home/JodiCharts/1 <html><body><h1>KALYAN JODI CHART</h1>"));
        // The jodi chart lists the earlier days in order and ends with today's 61, the same jodi
        // the market row shows.
        assertTrue(jodi, jodi.contains("<tr><td>01-12-2025</td><td>27</td></tr><tr><td>02-12-2025</td><td>50</td></tr><tr><td>" + today + "</td><td>61</td></tr>"));

        kalyan.findViewById(R.id.pannaChart).performClick();
        String panel = chartPage(next(results, ChActivity.class));
        assertTrue(panel, panel.startsWith("Home/PanelCharts/1 <html><body><h1>KALYAN PANEL CHART</h1>"));
        assertTrue(panel, panel.contains("<tr><td>" + today + "</td><td>123</td><td>61</td><td>128</td></tr>"));

        View drawer = ((NavigationView) results.findViewById(R.id.nav_view)).getHeaderView(0);
        int[] entries = {R.id.menu_about_us, R.id.menu_privacy_policy, R.id.menu_term_and_condition};
        // pages runs parallel to entries, so index i pairs a drawer entry with the page it must
        // open.
        String[] pages = {"about-us", "privacy-policy", "terms"};
        for (int i = 0; i < entries.length; i++) {
            drawer.findViewById(entries[i]).performClick();
            Intent opened = started(results);
            // Action and data are joined into one string, so a failed check shows both.
            assertEquals(Intent.ACTION_VIEW + " https://gama567.example/" + pages[i], opened.getAction() + " " + opened.getDataString());
        }
    }
}
