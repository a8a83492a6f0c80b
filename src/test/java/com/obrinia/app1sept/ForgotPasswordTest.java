/*
 * Checks the forgot-password screen. It shows the backend's contact details, and for a registered
 * mobile the backend sends the account's password to that number. An unknown mobile is refused and
 * nothing is sent.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obrinia.app1sept.Activitys.Forgot.ForgotPasswordActivity;
import com.obrinia.app1sept.Activitys.Login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends AppTestBase {

    @Test
    public void aRegisteredMobileGetsItsPasswordSent() {
        // The user exists only on the backend, and the screen is reached without logging in.
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgot_password);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        assertEquals("Email: admin@gama567.example", text(forgot, R.id.email_id));
        assertEquals("Mobile: 919000000002", text(forgot, R.id.mobile_nos));

        type(forgot, R.id.mobile, "9800000001");
        click(forgot, R.id.btn_forgot_password);
        assertEquals("User ID and Password Successful Send On Your Mobile No.", dialogMessage());
        // sentMessages maps each mobile to what was sent to it, here the password.
        assertEquals("secret1", backend.sentMessages.get("9800000001"));
    }

    @Test
    public void anUnknownMobileIsRefused() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        type(forgot, R.id.mobile, "9800000077");
        click(forgot, R.id.btn_forgot_password);
        assertEquals("Sorry Mobile No. Does Not Exist", dialogMessage());
        // A refused mobile gets no entry.
        assertNull(backend.sentMessages.get("9800000077"));
    }
}
