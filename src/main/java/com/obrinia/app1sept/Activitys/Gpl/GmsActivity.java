/*
 * Shows one market's dashboard of bet-type buttons and opens the matching bet screen with that
 * market's details. onCreate copies the market id, name, open and close times and seven day
 * strings from the launching intent into fields, and each button forwards them with a gm_id,
 * gameName and gameInfo fixed for that button. A background loop ticks once a second and switches
 * game_types from "both" to "open_close" once the open time has passed; buttons that forward
 * game_types read it when clicked. Some buttons are gated by MarketIsClosed and refuse after the
 * open time. The balance comes from SharedPrefrense at start and is fetched from the server again
 * on resume and on "balance" broadcasts.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GmsActivity extends BaseActivity {
    ImageView btn_back;
    /**
     * amt holds the wallet balance text that setUserProfile writes, both at start and after each
     * server refresh.
     */
    TextView title,amt;
    /**
     * Filled by setUserProfile from the stored user's ur_id parsed as an int.
     */
    int uid ;
    RelativeLayout btn_sd,btn_sd_blk,btn_jd,btn_jd_blk,btn_sp,btn_sp_blk,btn_dp,btn_dp_blk,
            btn_tp,btn_tp_blk,btn_sp_mtr,btn_dp_mtr,btn_grp_jd,btn_sp_dp_tp,btn_oe,btn_rd_bkt,btn_sl,btn_cycle_jd,btn_dbj,
            btn_cp,btn_pg,btn_tdp,btn_hf_sgm,btn_fl_sgm;
    /**
     * Copied from the launching intent in onCreate and not changed afterwards. Every button
     * forwards mrk_id, the open and close times, market_name and the seven day strings under the
     * same keys. openDateTime and closeDateTime must use the "dd-MM-yyyy HH:mm:ss" pattern, since
     * both MarketIsClosed and the status loop parse them with it.
     */
    String  mrk_id,Sun, Mon, Tue, Wed, Thu, Fri, Sat,openDateTime,closeDateTime,market_name;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * curDate, openDateTimes and closeDateTimes hold the latest parse results from MarketIsClosed
     * and the status loop, and both write them only on the UI thread. They start at the activity's
     * construction time, and a comparison falls back to that value if a parse fails before any
     * parse has succeeded.
     */
    Date curDate=new Date();
    Date openDateTimes=new Date();
    Date closeDateTimes=new Date();
    boolean on_off=true;
    /**
     * Set by checkMarketStatus in onCreate and interrupted in onDestroy so the one-second loop
     * stops with the activity.
     */
    Thread thread;
    /**
     * Starts as "both" and becomes "open_close" once the loop sees the open time has passed.
     * Nothing sets it back, so it stays "open_close" for the rest of this activity's life.
     */
    String game_types="both";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gms);
        // Created before any listener is attached, because the gated buttons show the
        // market-closed message through it.
        dialogBox=new DialogBox(this);
        // Init looks up views, so it must run after setContentView; the listeners and title below
        // use the fields it sets and would find them null if it ran later.
        Init();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getStringExtra returns null for a missing key, and such a null is stored and forwarded
        // unchanged to the bet screens.
        mrk_id=getIntent().getStringExtra("mrk_id");
        Sun=getIntent().getStringExtra("Sun");
        Mon=getIntent().getStringExtra("Mon");
        Tue=getIntent().getStringExtra("Tue");
        Wed=getIntent().getStringExtra("Wed");
        Thu=getIntent().getStringExtra("Thu");
        Fri=getIntent().getStringExtra("Fri");
        Sat=getIntent().getStringExtra("Sat");

        openDateTime=getIntent().getStringExtra("openDateTime");
        closeDateTime=getIntent().getStringExtra("closeDateTime");
        market_name=getIntent().getStringExtra("market_name");
        // The market name is upper-cased and suffixed, so "main" becomes "MAIN DASHBOARD".
        // setSelected(true) is what a TextView with marquee ellipsize needs before it scrolls.
        title.setText(market_name.toUpperCase()+" DASHBOARD");
        title.setSelected(true);
        // Started only after the intent fields are read, because the loop keeps the open and close
        // strings passed here and parses them on every tick.
        checkMarketStatus(openDateTime,closeDateTime);
        // Buttons without a market-time gate, like this one, open their screen at any hour and
        // forward the current game_types: "both" before the open time, "open_close" once the loop
        // has seen it pass.
        btn_sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on every click; when offline, only the no-network
                // message appears and no screen opens.
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this,SdActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    // Each gameName always goes with the same gm_id across buttons: SingleDigit
                    // with "1", JodiDigit "2", SinglePanna "3", DoublePanna "4", TriplePanna "5",
                    // HalfSangam "6", FullSangam "7", RedBracket "8".
                    intent.putExtra("gm_id","1");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","SingleDigit");
                    intent.putExtra("gameInfo","Single Digit");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // Same extras as the Single Digit button except for the target screen and gameInfo, which
        // the bulk screen receives as "Single Digit Bulk".
        btn_sd_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this, SdBlkActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","1");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","SingleDigit");
                    intent.putExtra("gameInfo","Single Digit Bulk");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Jodi-style buttons open their screen only while MarketIsClosed returns true, meaning
        // until the open time; after that they show the closed dialog. They send game_types as the
        // fixed "JodiDigit" rather than the field.
        btn_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    // With an open time of 10:00:00 on the current day, a click at 09:59:59 or at
                    // 10:00:00 passes, and a click at 10:00:01 shows the closed dialog.
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, JodiDigitActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "2");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", "JodiDigit");
                        intent.putExtra("gameName", "JodiDigit");
                        intent.putExtra("gameInfo", "Jodi Digit");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Gated the same way as the Jodi Digit button and sends the same extras, differing only in
        // target and gameInfo.
        btn_jd_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, JdBlkActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "2");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", "JodiDigit");
                        intent.putExtra("gameName", "JodiDigit");
                        intent.putExtra("gameInfo", "Jodi Digit Bulk");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // Ungated, so this forwards whichever game_types value the loop has set by the time of the
        // click.
        btn_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {if(isInternetConnction()){

                Intent intent=new Intent(GmsActivity.this,SpActivity.class);
                intent.putExtra("mrk_id",mrk_id);
                // "3" with SinglePanna is also sent by the bulk and Sp Motor buttons; keep all
                // three in step when changing the pair.
                intent.putExtra("gm_id","3");
                intent.putExtra("openDateTime",openDateTime);
                intent.putExtra("closeDateTime",closeDateTime);
                intent.putExtra("game_types",game_types);
                intent.putExtra("gameName","SinglePanna");
                intent.putExtra("gameInfo","Single Panna");
                intent.putExtra("market_name",market_name);
                intent.putExtra("Sun",Sun);
                intent.putExtra("Mon",Mon);
                intent.putExtra("Tue",Tue);
                intent.putExtra("Wed",Wed);
                intent.putExtra("Thu",Thu);
                intent.putExtra("Fri",Fri);
                intent.putExtra("Sat",Sat);
                startActivity(intent);
            }else{
                showNoNetworkConnection();
            }

            }
        });
        // Bulk twin of the Single Panna button, with identical gm_id, gameName and game_types.
        btn_sp_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){

                    Intent intent=new Intent(GmsActivity.this,SpBlkActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","3");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","SinglePanna");
                    intent.putExtra("gameInfo","Single Panna Bulk");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // "4" with DoublePanna is also sent by the bulk and Dp Motor buttons; keep all three in
        // step when changing the pair.
        btn_dp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this,DpActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","4");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","DoublePanna");
                    intent.putExtra("gameInfo","Double Panna");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // Bulk twin of the Double Panna button; only the target and gameInfo differ.
        btn_dp_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this,DpBlkActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","4");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","DoublePanna");
                    intent.putExtra("gameInfo","Double Panna Bulk");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // "5" with TriplePanna is sent here and by the bulk button below; both are ungated.
        btn_tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this,TpActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","5");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","TriplePanna");
                    intent.putExtra("gameInfo","Triple Panna");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // Bulk twin of the Triple Panna button.
        btn_tp_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this,TpBlkActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","5");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","TriplePanna");
                    intent.putExtra("gameInfo","Triple Panna Bulk");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);

                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Ungated, like the panna buttons whose gm_id and gameName it reuses.
        btn_sp_mtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){

                    // Both motor buttons open the same screen. gm_id and gameName ("SinglePanna" vs
                    // "DoublePanna") and gameInfo tell them apart.
                    Intent intent=new Intent(GmsActivity.this,MtrActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","3");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","SinglePanna");
                    intent.putExtra("gameInfo","Sp Motor");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);

                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Forwards gm_id "4" and DoublePanna, the same pair as the Double Panna buttons.
        btn_dp_mtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){

                    // Same target as the Sp Motor button. The screen tells them apart by gm_id,
                    // gameName and gameInfo.
                    Intent intent=new Intent(GmsActivity.this,MtrActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","4");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","DoublePanna");
                    intent.putExtra("gameInfo","Dp Motor");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);

                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Gated by the open time like the other JodiDigit buttons, with gm_id "2" and a fixed
        // game_types of "JodiDigit".
        btn_grp_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, GrpJdActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "2");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", "JodiDigit");
                        intent.putExtra("gameName", "JodiDigit");
                        intent.putExtra("gameInfo", "Group Jodi");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // This button and the Choice Panna, Panel Group and Two Digit Panna buttons put no gm_id
        // or gameName, so their screens read null for those keys.
        btn_sp_dp_tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){

                    Intent intent=new Intent(GmsActivity.this,SpDpTpActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameInfo","Sp Dp Tp");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);

                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Shares gm_id "1" and SingleDigit with the Single Digit and Single Line buttons; only
        // target and gameInfo set it apart.
        btn_oe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this, OeActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","1");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","SingleDigit");
                    intent.putExtra("gameInfo","Odd Even");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // The gate passes only up to the open time, and the loop switches game_types only after
        // it, so this button forwards "both" as long as the device clock does not move backwards.
        btn_rd_bkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, RdBktActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "8");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", game_types);
                        intent.putExtra("gameName", "RedBracket");
                        intent.putExtra("gameInfo", "Red Bracket");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Another SingleDigit-family screen, ungated, with gm_id "1".
        btn_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this, SlActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("gm_id","1");
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameName","SingleDigit");
                    intent.putExtra("gameInfo","Single Line");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Gated JodiDigit button; identical extras to the Jodi Digit button apart from target and
        // gameInfo.
        btn_cycle_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, CycleJdActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "2");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", "JodiDigit");
                        intent.putExtra("gameName", "JodiDigit");
                        intent.putExtra("gameInfo", "Cycle Jodi");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }

                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Gated JodiDigit button, differing from the others only in target and gameInfo.
        btn_dbj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, DbjActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "2");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", "JodiDigit");
                        intent.putExtra("gameName", "JodiDigit");
                        intent.putExtra("gameInfo", "Digit Based Jodi");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Sends no gm_id or gameName, only the market details, game_types and gameInfo.
        btn_cp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){

                    Intent intent=new Intent(GmsActivity.this,CpActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameInfo","Choice Panna");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);

                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Same extra set as the Choice Panna button, with its own target and gameInfo.
        btn_pg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){

                    Intent intent=new Intent(GmsActivity.this,PnlGrpActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameInfo","Panel Group");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);

                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }
            }
        });
        // Ungated and, like the Choice Panna button, without gm_id or gameName.
        btn_tdp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    Intent intent=new Intent(GmsActivity.this,TwoDpActivity.class);
                    intent.putExtra("mrk_id",mrk_id);
                    intent.putExtra("openDateTime",openDateTime);
                    intent.putExtra("closeDateTime",closeDateTime);
                    intent.putExtra("game_types",game_types);
                    intent.putExtra("gameInfo","Two Digit Panna");
                    intent.putExtra("market_name",market_name);
                    intent.putExtra("Sun",Sun);
                    intent.putExtra("Mon",Mon);
                    intent.putExtra("Tue",Tue);
                    intent.putExtra("Wed",Wed);
                    intent.putExtra("Thu",Thu);
                    intent.putExtra("Fri",Fri);
                    intent.putExtra("Sat",Sat);
                    startActivity(intent);
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // Gated by the open time; unlike the Jodi buttons, the fixed game_types here is
        // "HalfSangam", matching gameName, with gm_id "6".
        btn_hf_sgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, HfSgmActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "6");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", "HalfSangam");
                        intent.putExtra("gameName", "HalfSangam");
                        intent.putExtra("gameInfo", "Half Sangam");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }
                }else{
                    showNoNetworkConnection();
                }

            }
        });
        // Gated like Half Sangam, with gm_id "7" and a fixed game_types and gameName of
        // "FullSangam".
        btn_fl_sgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInternetConnction()){
                    if(MarketIsClosed(openDateTime)){
                        Intent intent = new Intent(GmsActivity.this, FlSgmActivity.class);
                        intent.putExtra("mrk_id", mrk_id);
                        intent.putExtra("gm_id", "7");
                        intent.putExtra("openDateTime", openDateTime);
                        intent.putExtra("closeDateTime", closeDateTime);
                        intent.putExtra("game_types", "FullSangam");
                        intent.putExtra("gameName", "FullSangam");
                        intent.putExtra("gameInfo", "Full Sangam");
                        intent.putExtra("market_name", market_name);
                        intent.putExtra("Sun", Sun);
                        intent.putExtra("Mon", Mon);
                        intent.putExtra("Tue", Tue);
                        intent.putExtra("Wed", Wed);
                        intent.putExtra("Thu", Thu);
                        intent.putExtra("Fri", Fri);
                        intent.putExtra("Sat", Sat);
                        startActivity(intent);
                    }else {
                        dialogBox.ShowDialogBox("Sorry ! Market is Closed !","error");
                    }
                }else{
                    showNoNetworkConnection();
                }
            }
        });

    }

    /**
     * Binds every view field used by the listeners, then loads the stored profile into the header.
     */
    private void Init() {
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        btn_sd=findViewById(R.id.btn_sd);
        btn_sd_blk=findViewById(R.id.btn_sd_blk);
        btn_jd=findViewById(R.id.btn_jd);
        btn_jd_blk=findViewById(R.id.btn_jd_blk);
        btn_sp=findViewById(R.id.btn_sp);
        btn_sp_blk=findViewById(R.id.btn_sp_blk);
        btn_dp=findViewById(R.id.btn_dp);
        btn_dp_blk=findViewById(R.id.btn_dp_blk);
        btn_tp=findViewById(R.id.btn_tp);
        btn_tp_blk=findViewById(R.id.btn_tp_blk);
        btn_sp_mtr=findViewById(R.id.btn_sp_mtr);
        btn_dp_mtr=findViewById(R.id.btn_dp_mtr);
        btn_grp_jd=findViewById(R.id.btn_grp_jd);
        btn_sp_dp_tp=findViewById(R.id.btn_sp_dp_tp);
        btn_oe=findViewById(R.id.btn_oe);
        btn_rd_bkt=findViewById(R.id.btn_rd_bkt);
        btn_sl=findViewById(R.id.btn_sl);
        btn_cycle_jd=findViewById(R.id.btn_cycle_jd);
        btn_dbj=findViewById(R.id.btn_dbj);
        btn_cp=findViewById(R.id.btn_cp);
        btn_pg=findViewById(R.id.btn_pg);
        btn_tdp=findViewById(R.id.btn_tdp);
        btn_hf_sgm=findViewById(R.id.btn_hf_sgm);
        btn_fl_sgm=findViewById(R.id.btn_fl_sgm);
        // Must be created before setUserProfile on the next line, which reads the stored user
        // through it.
        sharedPrefrense=new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Reads the stored user and shows its balance as a float, so a stored "150" appears as "150.0"
     * and "99.5" as "99.5". Integer.parseInt and Float.parseFloat throw NumberFormatException on a
     * non-numeric ur_id or pnt. Called at start from Init and again after each server refresh.
     */
    private void setUserProfile() {
        user=sharedPrefrense.getUser();
        uid=Integer.parseInt(user.getUr_id());
        float amts=Float.parseFloat(user.getPnt());
        amt.setText(""+amts);
    }
    // Returns true while the open time has not yet passed, i.e. bets may still be placed.
    private boolean MarketIsClosed(String openDateTime) {
        // Built without a Locale, so it uses the default locale, the same one used to format the
        // current time on the next line.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Formatting the current time and parsing it back drops milliseconds, so 10:00:00.700
        // compares as exactly 10:00:00.
        String currentDateandTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        try {
            curDate=formatter.parse(currentDateandTime);
            openDateTimes=formatter.parse(openDateTime);
        } catch (ParseException e) {
            // On a parse failure the comparison below uses whatever curDate and openDateTimes held
            // from their last successful parse.
            e.printStackTrace();
        }
        // Uses <=, so the whole second that equals the open time still counts as before opening.
        if(curDate.getTime()<=openDateTimes.getTime()){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Runs a background loop that wakes every second and does its work on the UI thread. It is
     * interrupted by showCloseMarketDiloagbox and when the activity is destroyed.
     */
    private void checkMarketStatus(String openDateTime, String closeDateTime) {
        // This one formatter is shared across ticks, but parse only runs inside the runnable
        // posted to the UI thread, so it is never used by two threads at once.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread=new Thread(){
            @Override
            public void run() {
                try {
                    // An interrupt that lands outside sleep is caught by this check on the next
                    // pass; one that lands during sleep raises InterruptedException instead.
                    while (!isInterrupted()){
                        // The first check happens one second after start, so game_types reads
                        // "both" for about that long even if the open time has already passed.
                        // Gated buttons do not depend on this because they call MarketIsClosed
                        // directly.
                        Thread.sleep(1000);
                        // Posting to the UI thread keeps every write to game_types and the Date
                        // fields on the same thread as the click handlers that read them.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String currentDateandTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate=formatter.parse(currentDateandTime);
                                    openDateTimes=formatter.parse(openDateTime);
                                    closeDateTimes=formatter.parse(closeDateTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Only the open time decides the switch, and the comparison is
                                // strict, so a current time of exactly 10:00:00 with an open time
                                // of 10:00:00 does not switch yet; 10:00:01 does.
                                if(curDate.getTime()>openDateTimes.getTime()){
                                    // Runs again on every tick after the open time; repeating it
                                    // has no further effect because it only assigns the same
                                    // value.
                                    openMarketClosed();
                                }
                            }
                        });
                    }
                }catch (InterruptedException e){
                    // An interrupt during sleep ends the loop quietly.
                }catch (Exception e){
                    // This runs on the background thread.
                    Toast.makeText(GmsActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        };
        // Started once per onCreate; onDestroy interrupts it.
        thread.start();
    }

    private void openMarketClosed() {

        // A one-way switch that ungated buttons read when clicked; nothing in this activity
        // restores "both".
        game_types="open_close";
    }

    /**
     * Shows a warning dialog that can only be left through its OK button, and stops the status
     * loop first.
     */
    private void showCloseMarketDiloagbox() {
        // Interrupting first keeps the loop from posting more ticks while the dialog is up.
        thread.interrupt();
        AlertDialog.Builder warning=new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn=view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // With both cancel paths off, neither a touch outside nor the back key dismisses the
        // dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK leaves the screen through onBackPressed and then finish.
                onBackPressed();
                finish();

            }
        });
        alertDialog.show();
    }
    /**
     * Fetches the current user from the server and, on a usable reply, stores it and refreshes the
     * balance shown.
     */
    public void getUserInfo(){
        User user1 = sharedPrefrense.getUser();
        // The request is keyed by the stored user's userid and the app id in Variables.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user1.getUserid(), Variables.app_id);
        // enqueue runs the call in the background; Retrofit on Android delivers these callbacks on
        // the main thread, which setUserProfile needs because it writes to amt.
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // Retrofit returns a null body for an unsuccessful response or an empty one; the
                // screen then keeps its current balance.
                if(user==null){
                    return;
                }
                // Saved before setUserProfile because that method reads the user back from
                // SharedPrefrense, not from this response.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }
    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        if(intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }
    }
    @Override
    protected void onResume() {
        // Runs on every return to this screen, for example after placing a bet, so the header
        // shows the balance after that bet.
        getUserInfo();
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Interrupting ends the loop through its sleep or its isInterrupted check, so no more
        // ticks are posted once the activity is gone.
        if(thread!=null){
            thread.interrupt();
        }
        super.onDestroy();
    }
}
