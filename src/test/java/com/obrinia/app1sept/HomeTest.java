/*
 * Registers and logs in one user, then checks the home screen's market list, welcome text and
 * wallet amount. It also checks that each drawer header entry, each bottom menu entry and the
 * support dialog's call button start the expected screen or dial intent. Each loop pairs an id
 * array with a class array by index, so the two arrays of a pair must keep the same order and
 * length.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.FndActivity;
import com.obrinia.app1sept.Activitys.GmsRtActivity;
import com.obrinia.app1sept.Activitys.HtpActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.MbdActivity;
import com.obrinia.app1sept.Activitys.MpinActivity;
import com.obrinia.app1sept.Activitys.Notificeboard.NoticeboardAndRulesActivity;
import com.obrinia.app1sept.Activitys.PsbActivity;
import com.obrinia.app1sept.Activitys.SettingsActivity;
import com.obrinia.app1sept.Activitys.SubmitIdeaActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsTheMarketsTheWalletAndOpensItsScreens() {
        // The last argument sets the user's starting points, which the wallet field later shows as
        // "750.0".
        registerUser("ravi", "secret1", "9800000001", "1234", 750);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        RecyclerView markets = home.findViewById(R.id.mrk_recycler_view);
        // Reads position 0 of the market list; 3 is passed to the inherited row helper as the
        // expected row count.
        assertEquals("KALYAN", ((TextView) row(markets, 3, 0).findViewById(R.id.market_name)).getText().toString());
        assertEquals("Welcome to GAMA 567", text(home, R.id.welcome_message));
        assertEquals("750.0", text(home, R.id.wlt_amt));

        NavigationView nav = home.findViewById(R.id.nav_view);
        int[] drawer = {R.id.menu_mbd, R.id.menu_mpin, R.id.menu_fnd, R.id.menu_video, R.id.menu_notice_bord, R.id.menu_gm_rt, R.id.menu_submit_idea, R.id.menu_setting};
        Class<?>[] opened = {MbdActivity.class, MpinActivity.class, FndActivity.class, HtpActivity.class, NoticeboardAndRulesActivity.class, GmsRtActivity.class, SubmitIdeaActivity.class, SettingsActivity.class};
        for (int i = 0; i < drawer.length; i++) {
            // The drawer entries are views inside the navigation view's first header, not menu
            // items, so they are looked up through getHeaderView(0) and clicked directly.
            nav.getHeaderView(0).findViewById(drawer[i]).performClick();
            // getNextStartedActivity takes the started intent off the queue, so each pass of the
            // loop sees only the intent its own click started.
            assertEquals(opened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        int[] bottom = {R.id.menu_mbd, R.id.menu_psb, R.id.menu_fnd};
        Class<?>[] bottomOpened = {MbdActivity.class, PsbActivity.class, FndActivity.class};
        for (int i = 0; i < bottom.length; i++) {
            click(home, bottom[i]);
            assertEquals(bottomOpened[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        click(home, R.id.menu_support);
        // The support entry opens a dialog rather than a screen, so the call button is reached
        // through the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        // The call button is expected to start a dial intent whose data is a tel: URI, not to open
        // another screen of the app.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:919000000002", dial.getData().toString());
    }
}
