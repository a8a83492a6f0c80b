/*
 * Builds a cart of single-digit starline bids for one market and submits the whole cart in one
 * network call. Each add first passes checkBalance, which deducts the points from the local wallet
 * wlt_amt. The bid is then appended as a CrtModel, and UpdateCartData redraws the list and re-sums
 * total_pl_amt; deleting an entry refunds its points. Submit opens a preview dialog, and on
 * confirmation PlayGames posts the list, clears it and refetches the user so the wallet is rebuilt
 * from the server balance. A background thread compares the clock with the market close time every
 * second and locks the screen behind a non-cancelable dialog once that time has passed.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Adapter.Crt.CrtAdapter;
import com.obrinia.app1sept.Adapter.Crt.CrtPreAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Crt.CrtModel;
import com.obrinia.app1sept.Model.Rst.ResultResponseModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.CrtListner;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrSdActivity extends BaseActivity implements CrtListner {


    TextView play_date,game_type, total_bd,total_amt;
    TextView play_time;
    EditText digit,point;
    /**
     * closeDateTime comes from the intent and must use the dd-MM-yyyy HH:mm:ss pattern that
     * checkMarketStatus parses.
     */
    String mrk_id,st_id,gm_id,gameName,closeDateTime;
    String gameInfo;

    MaterialButton add_btn,submit_btn;

    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;

    String market_names;
    LinearLayout submit_area;
    /**
     * Date for display in dd/MM/yyyy; playDates holds the same day as yyyy-MM-dd and is the value
     * stored in each cart entry.
     */
    String play_dates;
    String game_types;
    String newgame_types;
    String show_time;
    ImageView btn_back;
    TextView title,amt;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Spendable balance kept locally: the stored balance minus the cart's points. checkBalance
     * lowers it on each add, and refusals and deletions raise it again.
     */
    float wlt_amt=0;
    int uid=0;
    /**
     * Ticker started by checkMarketStatus; it is interrupted when the close dialog appears and in
     * onDestroy.
     */
    Thread thread;
    Date curDate=new Date();
    String playDates;
    Date openDateTimes=new Date();
    Date closeDateTimes=new Date();
    /**
     * Running sum of the points accepted by checkBalance; UpdateDummyWlt realigns it with the cart
     * total after each redraw.
     */
    float dumyWltAmt=0;
    /**
     * Sum of the points in crtModelList, recomputed by UpdateCartData and subtracted from the
     * stored balance in setUserProfile.
     */
    float total_pl_amt=0;
    String openDateTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_sd);


        recyclerView=findViewById(R.id.cart_recycler_view);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Inits must run before setCurrentDate and the title text, which write to the views it
        // looks up. It also loads wlt_amt from storage while total_pl_amt is still 0, so the
        // wallet starts at the full stored balance.
        Inits();

        crtModelList=new ArrayList<>();
        setCurrentDate();
        user=SharedPrefrense.getmInstance(this).getUser();
        // ur_id must be integer text, since it goes through Integer.parseInt.
        uid=Integer.parseInt(user.getUr_id());

        mrk_id=getIntent().getStringExtra("mrk_id");
        st_id=getIntent().getStringExtra("st_id");
        gm_id=getIntent().getStringExtra("gm_id");
        closeDateTime=getIntent().getStringExtra("closeDateTime");


        game_types=getIntent().getStringExtra("game_types");
        gameName=getIntent().getStringExtra("gameName");
        show_time=getIntent().getStringExtra("show_time");
        gameInfo=getIntent().getStringExtra("gameInfo");

        // Every cart entry receives newgame_types, a copy of the game_types extra.
        newgame_types=game_types;

        market_names=getIntent().getStringExtra("market_name");




        // The market_name extra must be present, because it is upper-cased directly.
        title.setText(market_names.toUpperCase()+" STARLINE"+" ("+show_time+")");

        title.setSelected(true);// enables marquee scrolling
        cleareListAndAmount();


        getUserInfo();
        checkMarketStatus(closeDateTime);
        play_time.setText(show_time);




        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Focus jumps to the points field as soon as one digit is typed. When the field is
                // cleared after an add, the length is 0, so focus stays put.
                if(digit.getText().toString().length()==1){
                    point.requestFocus();

                }
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String single_digits=digit.getText().toString();
                String points=point.getText().toString();

                // Empty-field checks come before checkBalance because checkBalance already deducts
                // the points; every later refusal below must refund them.
                if(single_digits.equals("")){
                    digit.setError("Single Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }else if(checkBalance(points)){
                    if(isInternetConnction()) {
                        // Example: with a balance of 500 and 5 points, checkBalance leaves 495,
                        // this branch is skipped and the refund restores 500. dumyWltAmt keeps the
                        // extra 5 until the next UpdateCartData.
                        if(Integer.parseInt(points)>=10) {
                            InsertDataTmpData(playDates, newgame_types, single_digits, points, uid, mrk_id, gameName, gameInfo);
                        }else{
                            wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                            point.setError("Minimum 10 Rs Play !");
                            point.requestFocus();
                            point.setFocusable(true);
                        }

                    }else{
                        wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                        showNoNetworkConnection();
                    }
                }else{
                    // Reached when checkBalance refuses, which includes points exactly equal to
                    // the balance.
                    dialogBox.ShowDialogBox("Insufficient point Check...","error");
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog=new Dialog(StrSdActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView market_name=dialog.findViewById(R.id.market_name);
                TextView ply_date=dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog=dialog.findViewById(R.id.btn_close_dialog);


                TextView total_bds=dialog.findViewById(R.id.total_bds);

                TextView total_amt=dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction=dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction=dialog.findViewById(R.id.wlt_after_deduction);

                RelativeLayout btnSubmit=dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose=dialog.findViewById(R.id.btn_cancel);


                RecyclerView recyclerView=dialog.findViewById(R.id.preview_cart_recycler_view);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(StrSdActivity.this);
                recyclerView.setLayoutManager(linearLayoutManager);

                CrtPreAdapter crtPreAdapter=new CrtPreAdapter(StrSdActivity.this,crtModelList);
                recyclerView.setAdapter(crtPreAdapter);


                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                // Up to 10 rows, the list wraps its content; beyond that its height is fixed at
                // 500 pixels and it scrolls.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    recyclerView.setLayoutParams(layoutParams);
                }


                market_name.setText(market_names+" ("+show_time+" )");
                ply_date.setText(play_dates);
                total_bds.setText(""+crtModelList.size());

                // The total is summed from the list here rather than read from total_pl_amt. For
                // bids of 10, 20 and 50 it shows 80.
                int total_pl_amts=0;
                for(int i=0;i<crtModelList.size();i++){
                    total_pl_amts=total_pl_amts+Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt.setText(""+total_pl_amts);
                // "Before" shows the stored balance string; "after" shows wlt_amt, which already
                // has the cart deducted.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes at once; the outcome is reported by PlayGames' loader
                        // and message boxes.
                        PlayGames();
                        dialog.dismiss();
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Only the list and its total are reset; wlt_amt is left as it is.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0;

    }

    private void setCurrentDate() {
        // Both patterns format the same instant in the default locale: one for the screen and the
        // preview, one for the request data.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dfp = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(df.format(date));
        play_dates=df.format(date);
        playDates=dfp.format(date);

    }

    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        // The whole cart is sent in one request. The cart is cleared only when the reply code is
        // "success"; otherwise it stays in place for another try.
        Call<ResultResponseModel> resultResponseModelCall= NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if(response.body()!=null){
                    if(response.body().getCode().equals("success")){
                        // The list is emptied before UpdateCartData, so the redraw hides the
                        // submit area and sets dumyWltAmt to 0. getUserInfo replies later and
                        // rebuilds wlt_amt from the new stored balance.
                        crtModelList.clear();

                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();

                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");

                    }else{
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                }else{
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
            }
        });

    }

    /**
     * Shifts today by the given number of days and formats the result in the default locale. For
     * example, ("yyyy-MM-dd", -1) gives yesterday and a positive count moves forward.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String closeDateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread=new Thread(){
            @Override
            public void run() {
                try{
                    // Each tick sleeps one second, then posts the comparison to the UI thread. The
                    // current time is formatted and parsed back with the same pattern, so both
                    // sides compare at whole-second precision.
                    while (!isInterrupted()){
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                String currentDateTime = sdf.format(new Date());

                                try {
                                    curDate=formatter.parse(currentDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);


                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The comparison is strict, so at the exact closing second the
                                // market still counts as open.
                                if(curDate.getTime()>closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }

                            }
                        });
                    }
                }catch (Exception e){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrSdActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Stops the ticker so no further comparisons are posted once the market is closed.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(StrSdActivity.this);
        final View view_warning = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);

        MaterialButton ok_btn = view_warning.findViewById(R.id.ok_btn);
        warning.setView(view_warning);
        final AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are disabled, so OK, which leaves the screen, is the only way
        // out.
        alertDialog.setCancelable(false);


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();

            }
        });

        alertDialog.show();
    }

    private boolean checkBalance(String points) {
        // The balance must strictly exceed the points: a wallet of 100 with 100 points is refused,
        // while 90 points is accepted and leaves 10. The points must be whole-number text because
        // of Integer.parseInt.
        if(wlt_amt>Integer.parseInt(points)){
            wlt_amt=wlt_amt-Float.parseFloat(points);
            dumyWltAmt=dumyWltAmt+Integer.parseInt(points);
            return true;
        }else{
            return false;
        }


    }

    /**
     * The net effect is that dumyWltAmt becomes total_pls_amt. Example: dumy 150 with total 100
     * gives a difference of 50, so dumy becomes 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        float diffrance_amt=0;
        if(dumyWltAmt!=total_pls_amt) {
            diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * dateTime receives playDates in yyyy-MM-dd form. st_id and gm_id come from the activity's
     * fields rather than from the parameters.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {

        CrtModel crtModel=new CrtModel(
                String.valueOf(uid),//uid
                mrk_id,//mrk_id
                st_id,//st_id
                gm_id,//gm_id
                "StarLine",
                ""+gameType, //game_type
                ""+gamename, //gameName
                ""+ gameinfo,//gameInfo
                "automatic",
                ""+single_digits ,//digit
                ""+points ,//points
                "",
                "",
                "",
                "",
                ""+dateTime ,//play_date
                ""+ Variables.app_id
        );

        crtModelList.add(crtModel);
        // The redraw also recomputes the totals and clears the input fields for the next bid.
        UpdateCartData();
    }

    private void UpdateCartData() {
        // The adapter is rebuilt on every change rather than notified. This activity is passed as
        // the CrtListner, so deletions come back through DeleteCart with current positions.
        crtAdapter=new CrtAdapter(StrSdActivity.this,crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);


        total_pl_amt=0;

        for(int i=0;i<crtModelList.size();i++){
            total_pl_amt=total_pl_amt+Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is visible only while the cart holds points; both branches write the
        // same counters.
        if(total_pl_amt!=0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }else{
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }

        UpdateDummyWlt(total_pl_amt);



        // Clearing the inputs here resets the form after every add, delete and successful submit,
        // and returns focus to the digit field.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    private void Inits() {
        play_date=findViewById(R.id.play_date);
        game_type=findViewById(R.id.gms_type);
        total_bd=findViewById(R.id.total_bd);
        total_amt=findViewById(R.id.total_amt);
        digit=findViewById(R.id.digit);
        point=findViewById(R.id.point);
        add_btn=findViewById(R.id.btn_add);
        submit_area=findViewById(R.id.submit_area);
        play_time=findViewById(R.id.play_time);
        submit_btn=findViewById(R.id.btn_submit);
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);

        sharedPrefrense=new SharedPrefrense(this);


        setUserProfile();
    }

    private void setUserProfile() {
        user=sharedPrefrense.getUser();
        // Every refresh from storage resets wlt_amt to the stored balance, less the local
        // deductions made by checkBalance for cart entries not yet submitted.
        wlt_amt=Float.parseFloat(user.getPnt());
        // amt shows the full stored balance, and only wlt_amt has the cart deducted. With 1000
        // stored and 200 in the cart, amt shows 1000 and wlt_amt becomes 800.
        amt.setText(""+wlt_amt);
        wlt_amt=wlt_amt-total_pl_amt;

    }

    /**
     * Fetches the user by the stored id. A non-null reply is saved and re-applied through
     * setUserProfile; failures and empty bodies leave the local balance unchanged.
     */
    public void getUserInfo(){
        User currentUser = sharedPrefrense.getUser();

        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(
                currentUser.getUserid(), Variables.app_id
        );


        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                User user=response.body();
                if(user==null){
                    return;
                }
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    public void DeleteCart(int position) {
        // The position comes from the adapter and must be within the list.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // Re-summing after removal keeps total_pl_amt and dumyWltAmt in step with the shortened
        // list and hands the adapter fresh positions.
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only broadcasts marked "balance" trigger a refresh of the stored user and wallet.
        if(forWhere.equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // The user is refetched each time the screen returns, so balance changes made elsewhere
        // reach wlt_amt.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Interrupting the ticker ends its loop, so no more checks are posted to a destroyed
        // activity.
        if(thread!=null){
            thread.interrupt();
        }
        super.onDestroy();
    }
}
