package com.obrinia.app1sept;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.obrinia.app1sept.Activitys.MaintainanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaintainanceTest {

    @Test
    public void showsTheReasonAndDateItIsStartedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintainanceActivity.class)
                .putExtra("resan", "Server upgrade")
                .putExtra("date", "15-12-2026 to 16-12-2026");
        MaintainanceActivity activity = Robolectric.buildActivity(MaintainanceActivity.class, intent).setup().get();
        assertEquals("Server upgrade", ((TextView) activity.findViewById(R.id.resan)).getText().toString());
        assertEquals("15-12-2026 to 16-12-2026", ((TextView) activity.findViewById(R.id.date)).getText().toString());
    }
}
