/*
 * Serves as a menu screen with three tappable rows, each starting another activity. The bid
 * history row passes a "title" and an "option" extra. The transaction history and fund request
 * rows start their screens with no extras.
 */
package com.obrinia.app1sept.Activitys.History;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrinia.app1sept.Activitys.Wlt.FndRstActivity;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.R;

public class HtrActivity extends BaseActivity {

    RelativeLayout bid_history,transaction_history,fund_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htr);
        getSupportActionBar().setTitle("History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bid_history = findViewById(R.id.bid_history);
        transaction_history = findViewById(R.id.transaction_history);
        fund_request = findViewById(R.id.fund_request);
        bid_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HtrActivity.this,BdHtrActivity.class);
                intent.putExtra("title","Bid History");
                // The destination receives "Game Play" under the "option" key together with the
                // title shown to the user.
                intent.putExtra("option","Game Play");
                startActivity(intent);
            }
        });

        transaction_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HtrActivity.this, TrHtrActivity.class));
            }
        });
        fund_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen comes from the wallet package, not from the history package.
                startActivity(new Intent(HtrActivity.this, FndRstActivity.class));
            }
        });

    }

    @Override
    protected void onBroadcastReceived(Intent data) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaves this menu the same way the back button does before the default up handling runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
