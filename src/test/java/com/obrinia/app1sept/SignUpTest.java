/*
 * Covers sign-up from the login screen: entering a mobile number, confirming the OTP the backend
 * recorded for it, and filling the account form. openRegisterForm always tries a wrong OTP first
 * to check that it is refused. fill submits a form where only the user ID varies. The tests check
 * the stored user in the backend and the home screen, and that a taken user ID is refused.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;

import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.Login.RegisterAccountActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.OtpActivity;
import com.obrinia.app1sept.Activitys.PreRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AppTestBase {

    private RegisterAccountActivity openRegisterForm(String mobile) {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.goto_register);
        PreRegisterActivity pre = next(login, PreRegisterActivity.class);
        type(pre, R.id.mobile, mobile);
        click(pre, R.id.btnLogin);
        OtpActivity otp = next(pre, OtpActivity.class);
        // The OTP is read from the messages the backend recorded for this number, and it must
        // already be there once OtpActivity has opened.
        String sent = backend.sentMessages.get(mobile);
        // This always picks a wrong OTP: "2222" if the sent code is "1111", otherwise "1111".
        type(otp, R.id.otp, sent.equals("1111") ? "2222" : "1111");
        click(otp, R.id.btnLogin);
        assertEquals("OTP Not Match Try Again !", error(otp, R.id.otp));
        type(otp, R.id.otp, sent);
        click(otp, R.id.btnLogin);
        return next(otp, RegisterAccountActivity.class);
    }

    private void fill(RegisterAccountActivity form, String userid) {
        type(form, R.id.name, "Ravi Kumar");
        type(form, R.id.email_id, "ravi@mail.example");
        type(form, R.id.userid, userid);
        type(form, R.id.password, "secret1");
        type(form, R.id.mpin, "1234");
        click(form, R.id.btnLogin);
    }

    @Test
    public void signUpStoresTheUserAndOpensTheHomeScreen() {
        RegisterAccountActivity form = openRegisterForm("9800000001");
        fill(form, "ravi");
        MainActivity home = next(form, MainActivity.class);
        assertEquals("secret1", backend.userBy("userid", "ravi").get("password"));
        // The home screen shows the typed name in upper case.
        assertEquals("RAVI KUMAR", text(home, R.id.userid));
        assertEquals("9800000001", text(home, R.id.mobile));
        // A new account starts with a zero balance, shown as "0.0".
        assertEquals("0.0", text(home, R.id.wlt_amt));
    }

    @Test
    public void aTakenUserIdIsRefused() {
        // The clash is on the user ID alone; the mobile number here differs from the one signed up
        // below.
        registerUser("ravi", "other", "9800000009", "9999", 0);
        RegisterAccountActivity form = openRegisterForm("9800000001");
        fill(form, "ravi");
        assertEquals("UserID Already Register Try Another !", dialogMessage());
        // The refused sign-up adds no row, so only the user registered first remains.
        assertEquals(1, backend.users.size());
    }
}
