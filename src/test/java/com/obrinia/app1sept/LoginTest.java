/*
 * Drives the login screen against the backend that AppTestBase prepares, covering password login,
 * MPIN login and refused input. Each test first registers a user with registerUser. It then acts
 * through the base helpers start, click, type and next, and checks both the screen and the user
 * kept in SharedPrefrense. Clearing that store between steps makes the app start logged out, yet
 * MPIN login still works afterwards.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void logInWithPasswordThenLogOutFromTheDrawer() {
        // The last argument is the wallet balance, which the home screen shows as a float, so 500
        // is read back as "500.0".
        registerUser("ravi", "secret1", "9800000001", "1234", 500);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        assertEquals("500.0", text(home, R.id.wlt_amt));

        NavigationView nav = home.findViewById(R.id.nav_view);
        // Logout sits in the drawer's header view, not its menu, so it is found through
        // getHeaderView(0).
        nav.getHeaderView(0).findViewById(R.id.menu_logout).performClick();
        next(home, LoginActivity.class);
        // Logging out must drop the stored user, so getUser returns null afterwards.
        assertNull(new SharedPrefrense(home).getUser());
    }

    @Test
    public void logInWithTheMpinOfThisDevice() {
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        // A password login has to come first; the MPIN login below only works for a user who has
        // logged in on this device.
        login("ravi", "secret1", MainActivity.class);
        new SharedPrefrense(RuntimeEnvironment.getApplication()).clear();

        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_with_mpin);
        // An empty MPIN is caught on the field itself, before any request is made.
        click(login, R.id.btnLogin);
        assertEquals("MPIN Required !", error(login, R.id.mpin));
        type(login, R.id.mpin, "4321");
        click(login, R.id.btnLogin);
        // A wrong MPIN is reported in a dialog, not on the field, and the screen stays open for
        // another try.
        assertEquals("Invalid MPIN !", dialogMessage());
        type(login, R.id.mpin, "1234");
        click(login, R.id.btnLogin);
        next(login, MainActivity.class);
        assertEquals("ravi", new SharedPrefrense(login).getUser().getUserid());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() {
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        LoginActivity login = start(LoginActivity.class);
        // Fields are checked in order, so an empty user ID is reported before the password is
        // looked at.
        click(login, R.id.btnLogin);
        assertEquals("User ID Required !", error(login, R.id.userid));
        type(login, R.id.userid, "ravi");
        click(login, R.id.btnLogin);
        assertEquals("Password Required !", error(login, R.id.password));
        type(login, R.id.password, "wrong");
        click(login, R.id.btnLogin);
        assertEquals("Invalid User ID or Password !", dialogMessage());
        // A refused login starts no activity and stores no user.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertNull(new SharedPrefrense(login).getUser());
    }
}
