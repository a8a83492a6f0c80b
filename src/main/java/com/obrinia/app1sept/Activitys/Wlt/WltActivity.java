/*
 * Wallet menu: it sets an action-bar title with an up arrow and gives four rows, each of which
 * opens another screen. The screens are withdraw, add funds, fund-request history, and winning
 * history. It loads no data itself and does nothing with broadcasts.
 */
package com.obrinia.app1sept.Activitys.Wlt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrinia.app1sept.Activitys.History.BdHtrActivity;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;

public class WltActivity extends BaseActivity {
    /**
     * Each row is bound in Inits and used only to start its screen.
     */
    RelativeLayout withdraw_funds,add_funds,winning_history,fund_request_history;

    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlt);
         // The up arrow set here is handled by onSupportNavigateUp.
         getSupportActionBar().setTitle("Wallets");
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Inits();

        withdraw_funds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WltActivity.this, WdrFndsActivity.class));
            }
        });

        add_funds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WltActivity.this,AdFndsActivity.class));
            }
        });

        fund_request_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a "title" extra, so that screen gets null for its title.
                startActivity(new Intent(WltActivity.this,FndRstActivity.class));
            }
        });

        winning_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Winning history reuses BdHtrActivity, with option "Win" passed for that screen.
                Intent intent = new Intent(WltActivity.this, BdHtrActivity.class);
                intent.putExtra("title", "Wining History");
                intent.putExtra("option", "Win");
                startActivity(intent);
            }
        });
    }

    private void Inits() {

        withdraw_funds = findViewById(R.id.withdraw_funds);
        add_funds = findViewById(R.id.add_funds);
        // The field name differs from its layout id, fund_request.
        fund_request_history = findViewById(R.id.fund_request);
        winning_history = findViewById(R.id.winning_history);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
    @Override
    protected void onBroadcastReceived(Intent data) {

    }

}
