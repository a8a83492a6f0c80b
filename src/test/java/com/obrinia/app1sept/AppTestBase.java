package com.obrinia.app1sept;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.SpecialClesses.Variables;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.Backend;

/**
 * Starts the stand-in backend for each test and drives the real screens: typing, clicking, idling
 * the main looper until the server's answer has arrived, and following the started activities.
 */
public abstract class AppTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        Variables.AppUrl = backend.start();
        Variables.AppUrl2 = Variables.AppUrl;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the answers of the calls in flight arrive. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits for the intent that the screen starts next. */
    public static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the activity that the screen starts next, checks its class and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = started(from);
        assertTrue("started " + started.getComponent().getClassName(), started.getComponent().getClassName().equals(screen.getName()));
        return start(screen, started);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Waits until the list shows the number of rows, and returns the row at the position. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int count, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a DialogBox message and returns its text. */
    public static String dialogMessage() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    /** Fails if a dialog other than a message, such as the loader, is still open. */
    public static void assertNoLoaderOpen() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.message) == null) {
                throw new AssertionError("a dialog other than the message is still open");
            }
        }
    }

    /** Makes the server drop the connection on the path, as a network failure does. */
    protected void cutOff(String path) {
        backend.paths.put(path, (form, body) -> {
            throw new IllegalStateException("connection dropped");
        });
    }

    /** Submits the cart through its preview and returns the server's message. */
    public static String submit(Activity screen) {
        click(screen, R.id.btn_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        return dialogMessage();
    }

    /** The digits of the stored bids, in the order they were placed. */
    protected List<String> bidDigits() {
        List<String> digits = new ArrayList<>();
        for (Backend.Row bid : backend.bids) {
            digits.add(bid.get("digit"));
        }
        return digits;
    }

    /** Registers a user on the stand-in, as the sign-up screens do, and credits the wallet. */
    protected Backend.Row registerUser(String userid, String password, String mobile, String mpin, int points) {
        Map<String, String> form = new HashMap<>();
        form.put("userid", userid);
        form.put("password", password);
        form.put("name", "Ravi " + userid);
        form.put("mobile", mobile);
        form.put("email", userid + "@mail.example");
        form.put("mpin", mpin);
        form.put("device_id", "device-" + userid);
        backend.paths.get("Users/register").answer(form, "");
        if (points > 0) {
            backend.credit(userid, points);
        }
        return backend.userBy("userid", userid);
    }

    /** Logs in from the start with user id and password and returns the screen the login opens. */
    protected <T extends Activity> T login(String userid, String password, Class<T> home) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.userid, userid);
        type(login, R.id.password, password);
        click(login, R.id.btnLogin);
        return next(login, home);
    }
}
