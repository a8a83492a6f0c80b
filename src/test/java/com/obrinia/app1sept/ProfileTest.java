/*
 * Walks the profile area: the details dialogs for bank, address and wallet numbers, the profile's
 * links, the refer code and logout, the password change in settings, and idea submission. Edits go
 * through dialogs. The private fill types into the latest dialog, and save presses its save
 * button, returns the result dialog's message and dismisses that dialog. Each test then checks the
 * matching columns of the user's backend row, or backend.ideas.
 */
package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.obrinia.app1sept.Activitys.GmsRtActivity;
import com.obrinia.app1sept.Activitys.HtpActivity;
import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.MpinActivity;
import com.obrinia.app1sept.Activitys.Notificeboard.NoticeboardAndRulesActivity;
import com.obrinia.app1sept.Activitys.RefferelActivity;
import com.obrinia.app1sept.Activitys.SettingsActivity;
import com.obrinia.app1sept.Activitys.SubmitIdeaActivity;
import com.obrinia.app1sept.Activitys.Users.PofileDetailsActivity;
import com.obrinia.app1sept.Activitys.Users.ProfileActivity;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    @Test
    public void profileDetailsAreSavedAndShownAgain() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 0);
        login("ravi", "secret1", MainActivity.class);
        ProfileActivity profile = start(ProfileActivity.class);
        click(profile, R.id.profile);
        PofileDetailsActivity details = next(profile, PofileDetailsActivity.class);
        // The details screen shows the logged-in user's id after a fixed prefix.
        assertEquals("Userid : ravi", text(details, R.id.userids));

        click(details, R.id.add_bank_details);
        // fill writes the four texts into the four ids in the same order.
        Dialog bank = fill(new int[]{R.id.bank_name, R.id.account_no, R.id.ifsc_code, R.id.holer_name}, "State Bank", "123456789", "SBIN0000123", "Ravi Kumar");
        assertEquals("Bank Details Successful Update...", save(bank));
        // Each field lands in its own column: bank name in bn, account in ba, IFSC in ic and
        // holder in hn.
        assertEquals("State Bank|123456789|SBIN0000123|Ravi Kumar", ravi.get("bn") + "|" + ravi.get("ba") + "|" + ravi.get("ic") + "|" + ravi.get("hn"));
        // settle lets the save finish before the dialog is reopened, so the reopened form reads
        // the updated details.
        settle();
        click(details, R.id.add_bank_details);
        // The dialog just opened is the latest one, and it comes up prefilled with the saved bank
        // details.
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("State Bank", ((EditText) again.findViewById(R.id.bank_name)).getText().toString());
        assertEquals("SBIN0000123", ((EditText) again.findViewById(R.id.ifsc_code)).getText().toString());

        click(details, R.id.add_address_details);
        assertEquals("Address Details Successful Update...", save(fill(new int[]{R.id.address, R.id.city, R.id.pincode}, "12 MG Road", "Pune", "411001")));
        assertEquals("12 MG Road|Pune|411001", ravi.get("address") + "|" + ravi.get("city") + "|" + ravi.get("pincode"));
        click(details, R.id.add_paytm_details);
        // The three wallet numbers share one dialog layout with the single field R.id.et, and each
        // answer message is matched exactly, including its spacing and ellipsis.
        assertEquals("Ptm  No. Successful Update...", save(fill(new int[]{R.id.et}, "9800000011")));
        click(details, R.id.add_google_pay_details);
        assertEquals("Google Pay  No. Successful Update..", save(fill(new int[]{R.id.et}, "9800000012")));
        click(details, R.id.add_phone_pe_details);
        assertEquals("Phone Pe  No. Successful Update...", save(fill(new int[]{R.id.et}, "9800000013")));
        assertEquals("9800000011|9800000012|9800000013", ravi.get("paytm") + "|" + ravi.get("google_pay") + "|" + ravi.get("phone_pe"));
    }

    @Test
    public void profileOpensItsEntriesTheReferCodeAndLogsOut() {
        registerUser("ravi", "secret1", "9800000001", "1234", 0);
        login("ravi", "secret1", MainActivity.class);
        ProfileActivity profile = start(ProfileActivity.class);
        // entries and opened are parallel arrays, so index i pairs a profile entry with the
        // activity it must start.
        int[] entries = {R.id.generate_mpin, R.id.settings, R.id.how_to_play, R.id.notice_board_rules, R.id.game_rates};
        Class<?>[] opened = {MpinActivity.class, SettingsActivity.class, HtpActivity.class, NoticeboardAndRulesActivity.class, GmsRtActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(profile, entries[i]);
            // getNextStartedActivity consumes the intent it returns, so each pass of the loop sees
            // only what its own click started.
            assertEquals(opened[i].getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        }

        click(profile, R.id.refer_to_earn);
        RefferelActivity refer = next(profile, RefferelActivity.class);
        // The refer code shown is the user's registered mobile number.
        assertEquals("9800000001", text(refer, R.id.refer_codes));
        click(refer, R.id.invite_btn);
        // Invite wraps a share intent in a chooser, and the inner intent, carried as EXTRA_INTENT,
        // holds the refer code as its text.
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("9800000001", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        click(profile, R.id.logout);
        next(profile, LoginActivity.class);
        // Logout also finishes the profile screen, besides opening the login screen and clearing
        // the stored user.
        assertTrue(profile.isFinishing());
        assertNull(new SharedPrefrense(profile).getUser());
    }

    @Test
    public void settingsChecksTheOldPasswordAndTheNewOneLogsIn() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 0);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.menu_setting).performClick();
        SettingsActivity settings = next(home, SettingsActivity.class);

        type(settings, R.id.old_password, "wrong");
        type(settings, R.id.new_password, "secret2");
        type(settings, R.id.confirm_password, "secret2");
        click(settings, R.id.btnSave);
        assertEquals("Password Change Failed ! Check Old Password", dialogMessage());
        // A refused change leaves the stored password as it was.
        assertEquals("secret1", ravi.get("password"));
        // The failure dialog is dismissed with its OK button so that the second attempt starts
        // with no dialog open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        type(settings, R.id.old_password, "secret1");
        // Only the old password is retyped; the new and confirm fields keep the values typed
        // before.
        click(settings, R.id.btnSave);
        assertEquals("Password Successful Changed !", dialogMessage());
        assertEquals("secret2", ravi.get("password"));

        new SharedPrefrense(RuntimeEnvironment.getApplication()).clear();
        // A fresh login with the new password shows that the backend checks against the changed
        // value.
        login("ravi", "secret2", MainActivity.class);
    }

    @Test
    public void anIdeaIsStoredAndAnEmptyOneRefused() {
        Backend.Row ravi = registerUser("ravi", "secret1", "9800000001", "1234", 0);
        MainActivity home = login("ravi", "secret1", MainActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.menu_submit_idea).performClick();
        SubmitIdeaActivity idea = next(home, SubmitIdeaActivity.class);
        assertEquals("Submit Ideas", text(idea, R.id.title));

        // Input made only of spaces counts as empty, so nothing is sent and backend.ideas stays
        // empty.
        type(idea, R.id.idea, "   ");
        click(idea, R.id.btnSave);
        assertEquals("Idea Required !", error(idea, R.id.idea));
        assertTrue(backend.ideas.isEmpty());

        type(idea, R.id.idea, "More Starline slots at night");
        click(idea, R.id.btnSave);
        assertEquals("Idea Successful Submitted !", dialogMessage());
        // The idea is stored under the user's ur_id column, not under the user ID typed at login.
        assertEquals(ravi.get("ur_id") + ": More Starline slots at night", backend.ideas.get(0).get("uid") + ": " + backend.ideas.get(0).get("ideas"));
    }

    /** Types the texts into the fields of the dialog on top and returns the dialog. */
    private static Dialog fill(int[] fields, String... texts) {
        // It takes the latest dialog, so it must be called right after the click that opens the
        // form. texts needs at least as many entries as fields, or the loop throws
        // ArrayIndexOutOfBoundsException; any extra texts are ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(texts[i]);
        }
        return dialog;
    }

    /** Saves the edit dialog and returns the answer's message, closing its dialog. */
    private static String save(Dialog form) {
        form.findViewById(R.id.save_btn).performClick();
        // The message is read while the result dialog is still the latest one, before its OK
        // button closes it.
        String message = dialogMessage();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        return message;
    }
}
