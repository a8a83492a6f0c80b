/*
 * Menu screen with two rows: one opens the withdraw history screen and the other opens the deposit
 * history screen. The action bar shows a fixed title and an up arrow.
 */
package com.obrinia.app1sept.Activitys.History;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;

public class TrHtrActivity extends BaseActivity {

    RelativeLayout withdraw_funds_history, add_funds_history;
    User user;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tr_htr);

        // getSupportActionBar is dereferenced directly, so the activity's theme must provide an
        // action bar.
        getSupportActionBar().setTitle("Transaction History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Inits();

        withdraw_funds_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TrHtrActivity.this, WdrHtrActivity.class));
            }
        });

        add_funds_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TrHtrActivity.this, DpstHtrActivity.class));
            }
        });

    }


    private void Inits() {

        withdraw_funds_history = findViewById(R.id.withdraw_funds_history);
        add_funds_history = findViewById(R.id.add_funds_history);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

}
