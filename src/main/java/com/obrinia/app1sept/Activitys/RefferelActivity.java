/*
 * Invite screen. It shows the stored user's mobile number as the refer code and shares that same
 * text through the system share chooser. The Up arrow behaves like back.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.Storage.SharedPrefrense;

public class RefferelActivity extends BaseActivity {
    TextView refer_codes;
    Button invite_btn;
    String refercode;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refferel);
        // getSupportActionBar returns null when the theme supplies no action bar, so these calls
        // need this activity's theme to provide one.
        getSupportActionBar().setTitle("Invite Friend");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        refer_codes = findViewById(R.id.refer_codes);
        invite_btn = findViewById(R.id.invite_btn);
        // Reads the user through the SharedPrefrense singleton accessor instead of creating a new
        // SharedPrefrense instance.
        user = SharedPrefrense.getmInstance(this).getUser();
        refer_codes.setText(user.getMobile());

        invite_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The shared text is just the mobile number, the same value shown in refer_codes.
                String message = user.getMobile();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                // createChooser makes Android show the app picker every time, with "Invite Friend
                // !" as its title.
                startActivity(Intent.createChooser(shareIntent, "Invite Friend !"));

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow runs the back action, which closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }
}
