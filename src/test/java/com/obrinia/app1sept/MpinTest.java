/*
 * Covers the MPIN screens: changing the MPIN with an OTP, which user an MPIN login picks, and
 * refused changes. Each test registers users in the backend and logs in by password. It then
 * reaches MpinActivity and ChangeMpinActivity through the base helpers. It reads the OTP from
 * backend.sentMessages, keyed by mobile number, and checks the result in the user's backend row.
 * Clearing SharedPrefrense before an MPIN login makes the login screen rely only on what the
 * device kept.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;

import com.google.android.material.navigation.NavigationView;
import com.obrinia.app1sept.Activitys.ChangeMpinActivity;
import com.obrinia.app1sept.Activitys.Forgot.ForgotMpinActivity;
import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.MpinActivity;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class MpinTest extends AppTestBase {

    @Test
    public void changeTheMpinWithAnOtpThenLogInWithIt() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 0);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.menu_mpin).performClick();
        MpinActivity mpin = next(home, MpinActivity.class);
        // Forgot opens ForgotMpinActivity, but the test keeps driving the MPIN screen, whose
        // change button still responds.
        click(mpin, R.id.btn_forgot_mpin);
        next(mpin, ForgotMpinActivity.class);
        click(mpin, R.id.btn_change_mpin);
        ChangeMpinActivity change = next(mpin, ChangeMpinActivity.class);

        click(change, R.id.btn_request_otp);
        // The OTP goes out on a background request, so the test waits until the backend has
        // recorded a message for the mobile number.
        waitUntil(() -> backend.sentMessages.containsKey("9800000001"));
        // The recorded message is the OTP itself and is typed back unchanged.
        type(change, R.id.otp_tv, backend.sentMessages.get("9800000001"));
        type(change, R.id.old_mpin, "1234");
        type(change, R.id.new_mpin, "5678");
        type(change, R.id.confirm_mpin, "5678");
        click(change, R.id.btnSave);
        assertEquals("MPIN Successful Changed !", dialogMessage());
        // The new MPIN is written to the user's row in the backend, so a later MPIN login is
        // checked against it.
        assertEquals("5678", ravi.get("mpin"));

        // Clearing the stored user brings back the login screen, and the MPIN path then has to
        // accept the changed value.
        new SharedPrefrense(RuntimeEnvironment.getApplication()).clear();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_with_mpin);
        type(login, R.id.mpin, "5678");
        click(login, R.id.btnLogin);
        next(login, MainActivity.class);
    }

    @Test
    public void theMpinLogsInTheLastUserWhoLoggedInOnThePhone() {
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        registerUser("asha", "secret2", "9800000002", "5678", 0);
        // Both users log in by password in turn, with the store cleared after each, so only the
        // order of logins tells them apart.
        login("ravi", "secret1", MainActivity.class);
        new SharedPrefrense(RuntimeEnvironment.getApplication()).clear();
        login("asha", "secret2", MainActivity.class);
        new SharedPrefrense(RuntimeEnvironment.getApplication()).clear();

        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_with_mpin);
        type(login, R.id.mpin, "1234");
        click(login, R.id.btnLogin);
        // The first user's MPIN is refused although that user is registered, because the MPIN is
        // matched against the last user who logged in.
        assertEquals("Invalid MPIN !", dialogMessage());
        type(login, R.id.mpin, "5678");
        click(login, R.id.btnLogin);
        next(login, MainActivity.class);
        assertEquals("asha", new SharedPrefrense(RuntimeEnvironment.getApplication()).getUser().getUserid());
    }

    @Test
    public void aWrongOtpOrOldMpinIsRefused() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 0);
        login("ravi", "secret1", MainActivity.class);
        MpinActivity mpin = start(MpinActivity.class);
        click(mpin, R.id.btn_change_mpin);
        ChangeMpinActivity change = next(mpin, ChangeMpinActivity.class);
        click(change, R.id.btn_request_otp);
        waitUntil(() -> backend.sentMessages.containsKey("9800000001"));
        String otp = backend.sentMessages.get("9800000001");

        // This always picks a wrong OTP: "1111" if the sent code is "0000", otherwise "0000".
        type(change, R.id.otp_tv, otp.equals("0000") ? "1111" : "0000");
        type(change, R.id.old_mpin, "1234");
        type(change, R.id.new_mpin, "5678");
        type(change, R.id.confirm_mpin, "5678");
        click(change, R.id.btnSave);
        // A wrong OTP is reported on the OTP field, and the MPIN fields are not judged.
        assertEquals("Invalid OTP !", error(change, R.id.otp_tv));

        type(change, R.id.otp_tv, otp);
        type(change, R.id.old_mpin, "4321");
        click(change, R.id.btnSave);
        // A wrong old MPIN gets the same message as an empty one.
        assertEquals("OLD MPIN Required !", error(change, R.id.old_mpin));
        // settle lets any pending request finish, so the unchanged MPIN is not checked before a
        // late write could land.
        settle();
        assertEquals("1234", ravi.get("mpin"));
    }
}
