/*
 * Shows a maintenance notice whose reason and date strings come as given from the launching
 * intent's resan and date extras; Back finishes the screen.
 */
package com.obrinia.app1sept.Activitys;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.R;

public class MaintainanceActivity extends AppCompatActivity {

    TextView resan, date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainance);

        resan = findViewById(R.id.resan);
        date = findViewById(R.id.date);

        resan.setText(getIntent().getStringExtra("resan"));
        date.setText(getIntent().getStringExtra("date"));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
