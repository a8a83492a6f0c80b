/*
 * Robolectric tests of how the app starts. They find the activity that the manifest marks as
 * launcher, start it, and check the login screen and the start values it stores. They also check
 * two hand-overs: a user who already logged in is passed on to MainActivity, and a maintenance
 * entry added to the backend's seed before the login starts leads to MaintainanceActivity.
 * Starting activities, following on to the next one, and the backend all come from AppTestBase.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.MaintainanceActivity;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.obrinia.app1sept.Storage.SharedPrefrenseSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void theLauncherIsTheLoginThatFillsTheStartValues() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is resolved through the package manager, so the test follows the manifest
        // rather than naming the class; get(0) throws if the manifest declares no launcher.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);

        LoginActivity login = (LoginActivity) start(launcher, launch);
        assertEquals("User ID", ((android.widget.EditText) login.findViewById(R.id.userid)).getHint().toString());
        SharedPrefrense prefs = new SharedPrefrense(login);
        // These are read after the login has started, so they check what its start stored.
        assertEquals("Welcome to GAMA 567", prefs.getWelcomeMessage());
        assertEquals("1.0.1", prefs.getPbVersionCode());
        assertEquals("yes", new SharedPrefrenseSystem(login).getAllowSection().getNumber_session());
    }

    @Test
    public void aStoredUserGoesStraightToTheHomeScreen() {
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        login("ravi", "secret1", MainActivity.class);
        // On this second start, the login must hand over to MainActivity without any new input.
        LoginActivity again = start(LoginActivity.class);
        assertTrue(next(again, MainActivity.class) != null);
    }

    @Test
    public void maintenanceOpensTheMaintenanceScreen() {
        // The seed is edited before any activity starts, so the login's first answer already
        // carries the maintenance entry.
        JsonObject maintenance = backend.seed.getAsJsonObject("maintenance");
        maintenance.addProperty("resan", "Server upgrade");
        maintenance.addProperty("from_date", "15-12-2026");
        maintenance.addProperty("to_date", "16-12-2026");
        LoginActivity login = start(LoginActivity.class);
        MaintainanceActivity screen = next(login, MaintainanceActivity.class);
        assertEquals("Server upgrade", text(screen, R.id.resan));
        assertEquals("15-12-2026 - 16-12-2026", text(screen, R.id.date));
    }
}
