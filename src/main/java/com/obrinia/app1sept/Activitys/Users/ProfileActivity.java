/*
 * Shows the signed-in user's id and mobile number from the app's stored user and makes each row of
 * the profile screen open another screen. onCreate binds the views through Inits, then reads the
 * stored user and wires one click listener per row; that order matters because both steps need the
 * bound views. Logout clears storage, closes this screen and opens login.
 */
package com.obrinia.app1sept.Activitys.Users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinia.app1sept.Activitys.GmsRtActivity;
import com.obrinia.app1sept.Activitys.HtpActivity;
import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.MpinActivity;
import com.obrinia.app1sept.Activitys.Notificeboard.NoticeboardAndRulesActivity;
import com.obrinia.app1sept.Activitys.RefferelActivity;
import com.obrinia.app1sept.Activitys.SettingsActivity;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.Storage.SharedPrefrense;

public class ProfileActivity extends BaseActivity {

    /**
     * Despite its name, password shows the mobile number, not a password.
     */
    TextView userid, password;
    RelativeLayout profile, generate_mpin, settings, how_to_play, game_rates, noticeboard_rule, logout, refer_to_earn;
    /**
     * Read once in onCreate; nothing in this class reloads it, so stored changes made elsewhere
     * appear only when this screen is created again.
     */
    User user;
    /**
     * Left empty, so this screen takes no action on intents passed here.
     */
    @Override
    protected void onBroadcastReceived(Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the text and listener calls below, which would otherwise act on null
        // fields and throw.
        Inits();
        user = SharedPrefrense.getmInstance(ProfileActivity.this).getUser();
        // For example, a stored userid of 42 shows as "Userid : 42".
        userid.setText("Userid : "+user.getUserid());
        password.setText("Mobile No : "+user.getMobile());

        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, PofileDetailsActivity.class));
            }
        });
        generate_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, MpinActivity.class));
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, SettingsActivity.class));
            }
        });
        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, HtpActivity.class));
            }
        });
        noticeboard_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, NoticeboardAndRulesActivity.class));
            }
        });
        game_rates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, GmsRtActivity.class));
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing storage first means the login screen no longer finds the old user, and
                // finishing removes this screen so pressing back from login does not return here.
                SharedPrefrense.getmInstance(ProfileActivity.this).clear();
                finish();
                startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
            }
        });
        refer_to_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, RefferelActivity.class));
            }
        });

    }

    /**
     * Binds every view field by layout id; userids and passwords feed the two labels, and
     * notice_board_rules feeds noticeboard_rule.
     */
    private void Inits() {
        userid = findViewById(R.id.userids);
        password = findViewById(R.id.passwords);
        profile = findViewById(R.id.profile);
        generate_mpin = findViewById(R.id.generate_mpin);
        settings = findViewById(R.id.settings);
        how_to_play = findViewById(R.id.how_to_play);
        game_rates = findViewById(R.id.game_rates);
        noticeboard_rule = findViewById(R.id.notice_board_rules);
        logout = findViewById(R.id.logout);
        refer_to_earn = findViewById(R.id.refer_to_earn);
    }

    /**
     * Makes the up arrow enabled in onCreate behave like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
