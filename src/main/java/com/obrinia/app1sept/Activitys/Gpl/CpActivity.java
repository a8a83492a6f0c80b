/*
 * Builds a cart of three-digit single, double and triple panna bids for one market session and
 * submits it to the server. In addInCart, the ticked kinds and the filled digit boxes pick
 * matching numbers from 100 to 999, each costing the entered points, which come out of the working
 * balance wlt_amt until it can no longer cover them. InsertDataTmpData turns each number into a
 * CrtModel and UpdateCartData redraws the list and totals. The preview dialog sends the whole
 * crtModelList through PlayGames, and a successful reply empties the cart and reloads the user.
 * getUserInfo and setUserProfile keep wlt_amt equal to the stored balance minus the cart total,
 * while a thread started by checkMarketStatus watches the clock and ends the screen once the
 * session's cut-off has passed.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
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
import com.google.android.material.checkbox.MaterialCheckBox;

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

public class CpActivity extends BaseActivity implements CrtListner {

    /**
     * The three bid-kind switches. addInCart reads them on every add, and the add button does
     * nothing but show a toast unless at least one is ticked.
     */
    MaterialCheckBox sp_check,dp_check,tp_check;
    /**
     * Copies of the checkbox states, refreshed at the start of each addInCart run and not read
     * anywhere else.
     */
    boolean sp,dp,tp;
    /**
     * Open and close moments from the intent, as text in the pattern dd-MM-yyyy HH:mm:ss, which
     * the polling thread parses on every check.
     */
    String openDateTime,closeDateTime;
    /**
     * Clock-polling thread from checkMarketStatus. It is interrupted when the closed-market dialog
     * appears and again in onDestroy.
     */
    Thread thread;
    /**
     * Last parsed times used by the poll. Each starts at the moment the activity object is built
     * and keeps its earlier value when a parse fails.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    ImageView btn_back;
    LinearLayout submit_area;
    MaterialButton add_btn,submit_btn;
    EditText point;
    RecyclerView recyclerView;
    CardView select_gms_type;
    TextView play_date,game_type,total_bd,total_amt,title,amt;
    AutoCompleteTextView left_digit,middle_digit,right_digit;
    /**
     * Numbers matched by one addInCart run. It is cleared and replaced both before and after each
     * run, so it never carries numbers from one add to the next.
     */
    List<String> numberList;

    User user;
    /**
     * Working balance. The cart-building loops deduct from it. setUserProfile sets it to the
     * stored user's points less the current cart total.
     */
    float wlt_amt = 0;
    /**
     * Mirrors the cart total: UpdateDummyWlt sets it equal to total_pl_amt after every cart
     * redraw.
     */
    float dumyWltAmt = 0 ;
    /**
     * Sum of the points of every cart entry. UpdateCartData recomputes it and cleareListAndAmount
     * resets it to zero; setUserProfile subtracts it from the stored balance.
     */
    float total_pl_amt = 0;
    /**
     * Market id from the intent, plus the game id, which InsertDataTmpData overwrites with the
     * kind of the last number added.
     */
    String mrk_id,gm_id;
    /**
     * newgame_types is the session, Open or Close, stamped on each new cart entry; playDates is
     * today as yyyy-MM-dd and goes into every entry.
     */
    String newgame_types,playDates;
    /**
     * game_types is the raw intent value, and only both lets the user choose a session; play_dates
     * is today as dd/MM/yyyy, shown in the preview dialog.
     */
    String game_types,play_dates;
    String gameName,gameInfo,market_names;
    String Sun,Mon,Tue,Wed,Thu,Fri,Sat;
    /**
     * Numeric user id parsed in onCreate from the stored user's Ur_id, which must be an integer
     * string or onCreate throws.
     */
    int uid;

    /**
     * Cart entries in insertion order. The list and preview adapters are given this same list
     * object, and it is the body of the final play request.
     */
    List<CrtModel> crtModelList;
    /**
     * Rebuilt on each UpdateCartData with this activity as the listener, so row deletions come
     * back through DeleteCart.
     */
    CrtAdapter crtAdapter;
    SharedPrefrense sharedPrefrense;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cp);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(CpActivity.this));

        numberList = new ArrayList<>();

        sp = false;dp = false;tp =false;


        // Inits must follow setContentView because it looks up views. It also loads the stored
        // user and sets the working balance through setUserProfile, while total_pl_amt is still
        // zero.
        Inits();

        // The cart list is created only after Inits, which is fine because setUserProfile reads
        // total_pl_amt and not the list.
        crtModelList = new ArrayList<>();
        generateNumber();
        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        setCurrentDate();

        // Loads the stored user through the singleton accessor; uid below needs a numeric user id.
        user = SharedPrefrense.getmInstance(CpActivity.this).getUser();
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // The game_types extra must be present, since equals is called on it. A value of both
        // starts on the Open session; any other value starts on Close.
        if(game_types.equals("both")){
            newgame_types = "Open";
            game_type.setText("OPEN");
        }else {
            newgame_types = "Close";
            game_type.setText("CLOSE");
        }

        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);
        // Empties the fresh cart and zeroes the total, so the balance set in Inits stays fully
        // available.
        cleareListAndAmount();

        // getUserInfo refreshes the balance from the server in the background, and
        // checkMarketStatus starts the once-a-second deadline check for this game type.
        getUserInfo();
        checkMarketStatus(openDateTime,closeDateTime,game_types);

        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session picker opens only for both-type games. For other types the tap does
                // nothing and the session stays Close.
                if(game_types.equals("both")){
                    final Dialog dialog = new Dialog(CpActivity.this, R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.gms_type_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                    TextView open_tv = dialog.findViewById(R.id.open_tv);
                    TextView close_tv = dialog.findViewById(R.id.close_tv);
                    ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                    RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                    RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);

                    open_tv.setText(market_names+" OPEN");
                    close_tv.setText(market_names+" CLOSE");

                    btnOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Choosing a session affects only entries added afterwards; entries
                            // already in the cart keep the session they were stamped with.
                            game_type.setText("OPEN");
                            newgame_types = "Open";
                            dialog.dismiss();
                        }
                    });

                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            game_type.setText("CLOSE");
                            newgame_types = "Close";
                            dialog.dismiss();
                        }
                    });
                    btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }

            }
        });


        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //Next Edit Text Focus
        left_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each digit box passes focus on as soon as it holds one character: left to
                // middle, middle to right, right to the points box. Emptying a box leaves focus
                // where it is.
                if(left_digit.getText().toString().length()==1){
                    middle_digit.requestFocus();
                }

            }
        });

        middle_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same one-character rule, moving from the middle box to the right box.
                if(middle_digit.getText().toString().length()==1){
                    right_digit.requestFocus();
                }
            }
        });

        right_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last digit box hands focus to the points field.
                if(right_digit.getText().toString().length()==1){
                    point.requestFocus();
                }
            }
        });

        //Add Button Functionality..
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a ticked kind, then at least one digit, then points of at
                // least 10, and the first failure stops the add. Example: single ticked, left
                // digit 4, points 5 gives the minimum-points error on the points box.
                String left = left_digit.getText().toString();
                String middle = middle_digit.getText().toString();
                String right = right_digit.getText().toString();
                String points = point.getText().toString();

                if(sp_check.isChecked() || dp_check.isChecked() || tp_check.isChecked()){
                    if(left.equals("") && middle.equals("") && right.equals("")){
                        Toast.makeText(CpActivity.this, "Enter Any One Digit !", Toast.LENGTH_SHORT).show();
                    }else{
                        if(points.equals("")){
                            point.setError("Point Required !");
                            point.requestFocus();
                            point.setFocusable(true);
                        }else if(Integer.parseInt(points)<10){
                            point.setError("Minimum 10 Rs Required !");
                            point.requestFocus();
                            point.setFocusable(true);
                        }
                        else{
                            // Only reached with a ticked kind, at least one digit and points of 10
                            // or more, so addInCart never sees all three digit boxes empty.
                            addInCart();
                        }
                    }

                }else{
                    Toast.makeText(CpActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Submit Dialog
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview of the current cart before it is sent; nothing reaches the server until
                // this dialog's submit button is pressed.
                final Dialog dialog = new Dialog(CpActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name_tv = dialog.findViewById(R.id.market_name);
                TextView ply_date_tv = dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                TextView total_bds = dialog.findViewById(R.id.total_bds);
                TextView total_amt_tv = dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction = dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction = dialog.findViewById(R.id.wlt_after_deduction);
                RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(CpActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(CpActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to ten rows the preview list wraps its content; beyond that it is fixed at
                // 500 pixels and scrolls. Example: 12 entries gives the 500-pixel height.
                if(crtModelList.size()<=10){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());

                // Recounts the total from each entry's point string, which must parse as an
                // integer, giving the same sum UpdateCartData keeps in total_pl_amt.
                int total_pl_amts = 0;

                for(int i = 0 ; i < crtModelList.size();i++){
                    total_pl_amts = total_pl_amts+Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(""+total_pl_amts);
                // The before value is the stored user's point string; the after value is wlt_amt,
                // which already has every cart entry deducted. Example: stored 500 with a cart of
                // 120 shows 500 and 380.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);


                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // PlayGames only enqueues the request, so the preview closes at once and
                        // the outcome appears later in its own dialog.
                        PlayGames();
                        dialog.dismiss();
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        //Back Button Implement
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Expands the digit pattern into actual numbers and adds one cart entry per number. Kinds run
     * in the order single, double, triple, all drawing on the same wlt_amt, so an earlier kind can
     * use up the balance before a later one starts. Within a kind exactly one branch runs, picked
     * by which digit boxes are filled, and each filled box must equal that position's digit.
     * Numbers are scanned upward from 100 to 999, and the first match the balance cannot cover
     * ends that kind's scan.
     */
    public void addInCart (){

        // Starts from an empty match list so no number from an earlier add is entered again.
        numberList.clear();
        numberList = new ArrayList<>();

        //CheckBox Checked
        sp = sp_check.isChecked();
        dp = dp_check.isChecked();
        tp = tp_check.isChecked();

        //Get Edit Text Value
        String left_edit = left_digit.getText().toString();
        String middle_edit = middle_digit.getText().toString();
        String right_edit = right_digit.getText().toString();
        // Points stay as text. Each accepted match parses them as a float to test and deduct, and
        // the same text is stored in every cart entry.
        String pnts = point.getText().toString();

        // Single: ascending digits, a trailing 0 counts as the highest digit
        if(sp){
            // Single, left digit only. Example: left 1 matches 36 numbers, 120 then 123 to 129,
            // 130 then 134 to 139, and so on up to 190. With points 10 and wlt_amt 200, the first
            // 20 are added, wlt_amt ends at 0, and the scan stops at the 21st match.
            if(!left_edit.equals("") && middle_edit.equals("") && right_edit.equals("")){
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    // Digits ascending, or the first two ascending followed by 0. The scan starts
                    // at 100, so left is never 0 and 0 counts as the highest digit only in the
                    // last place.
                    if((left<middle && middle<right) || (left<middle && right==0)){
                        if(left_edit.equals(String.valueOf(left))){
                            // The test uses >=, so points equal to the remaining balance are
                            // accepted and leave it at zero. A shortfall breaks out of this loop
                            // without any message.
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(!left_edit.equals("") && !middle_edit.equals("") && right_edit.equals("")){

                // Left and middle fixed. Example: 1 and 2 gives 120 and 123 to 129, eight numbers;
                // 2 and 1 gives none, since the middle must be greater than the left.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left<middle && middle<right) || (left<middle && right==0)){

                        if(left_edit.equals(String.valueOf(left)) && middle_edit.equals(String.valueOf(middle))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(!left_edit.equals("") && !middle_edit.equals("") && !right_edit.equals("")){

                // All three fixed, so at most one number, and only if the digits themselves are a
                // single pattern. Example: 1, 2, 3 adds 123; 3, 2, 1 adds nothing.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left<middle && middle<right) || (left<middle && right==0)){
                        if(left_edit.equals(String.valueOf(left)) && middle_edit.equals(String.valueOf(middle)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }else if(left_edit.equals("") && !middle_edit.equals("") && right_edit.equals("")){
                // Middle only. Example: middle 5 allows a left of 1 to 4 and a right of 6 to 9 or
                // 0, five numbers per left digit such as 150 and 156 to 159, twenty in all.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left<middle && middle<right) || (left<middle && right==0)){
                        if(middle_edit.equals(String.valueOf(middle))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && middle_edit.equals("") && !right_edit.equals("")){
                // Right only. A right of 0 accepts any two ascending leading digits, 36 numbers,
                // while a right of 3 matches only 123.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left<middle && middle<right) || (left<middle && right==0)){
                        if(right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && !middle_edit.equals("") && !right_edit.equals("")){
                // Middle and right fixed; the left runs over each digit from 1 up to one below the
                // middle. Example: 4 and 7 gives 147, 247 and 347.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left<middle && middle<right) || (left<middle && right==0)){

                        if(middle_edit.equals(String.valueOf(middle)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(!left_edit.equals("") && middle_edit.equals("") && !right_edit.equals("")){
                // Left and right fixed; the middle runs between them. Example: 2 and 6 gives 236,
                // 246 and 256, while a right of 0 allows any middle above the left.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left<middle && middle<right) || (left<middle && right==0)){

                        if(left_edit.equals(String.valueOf(left)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Double: two equal digits in ascending order, 0 counts as the highest digit
        if(dp){
            // Double, left digit only. Example: left 1 matches 100, 110, 112 to 119, and 122 to
            // 199 in steps of 11, eighteen numbers in ascending order.
            if(!left_edit.equals("") && middle_edit.equals("") && right_edit.equals("")){

                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    // A double is an equal leading pair below a higher last digit, a digit below
                    // an equal trailing pair, a trailing 00, or an equal leading pair followed by
                    // 0. Examples of each are 112, 122, 100 and 110.
                    if((left==middle && middle<right) || (left<middle && middle==right) || (middle==0 && right==0) || (left==middle && right==0)){
                        if(left_edit.equals(String.valueOf(left))){
                           // Same >= test and break as the single loops; the scan stops at the
                           // first double the balance cannot cover.
                           if(wlt_amt >= Float.parseFloat(pnts)){
                               wlt_amt = wlt_amt - Float.parseFloat(pnts);
                               numberList.add(String.valueOf(i));
                           }else{
                               break;
                           }
                        }
                    }

                }
            }
            else if(!left_edit.equals("") && !middle_edit.equals("") && right_edit.equals("")){
                // Left and middle fixed. Example: 3 and 3 gives 330 and 334 to 339; 3 and 5 gives
                // only 355; 3 and 0 gives only 300.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left==middle && middle<right) || (left<middle && middle==right) || (middle==0 && right==0) || (left==middle && right==0)){
                        if(left_edit.equals(String.valueOf(left)) && middle_edit.equals(String.valueOf(middle))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                    
                }
            }
            else if(!left_edit.equals("") && !middle_edit.equals("") && !right_edit.equals("")){
                // All three fixed: one number if the digits form a double, none otherwise.
                // Example: 4, 4, 0 adds 440 and 5, 0, 0 adds 500.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left==middle && middle<right) || (left<middle && middle==right) || (middle==0 && right==0) || (left==middle && right==0)){
                        if(left_edit.equals(String.valueOf(left)) && middle_edit.equals(String.valueOf(middle)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && !middle_edit.equals("") && right_edit.equals("")){
                // Middle only. Example: middle 0 matches only 100, 200 up to 900, since left is
                // never 0.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left==middle && middle<right) || (left<middle && middle==right) || (middle==0 && right==0) || (left==middle && right==0)){
                        if(middle_edit.equals(String.valueOf(middle))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && middle_edit.equals("") && !right_edit.equals("")){
                // Right only. Example: right 0 gives every x00 and xx0 number, eighteen in all, in
                // the order 100, 110, 200, 220 up to 900, 990.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left==middle && middle<right) || (left<middle && middle==right) || (middle==0 && right==0) || (left==middle && right==0)){
                        if(right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && !middle_edit.equals("") && !right_edit.equals("")){
                // Middle and right fixed. Example: 7 and 7 gives 177, 277 up to 677, six numbers;
                // 777 is a triple and does not match.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left==middle && middle<right) || (left<middle && middle==right) || (middle==0 && right==0) || (left==middle && right==0)){
                        if(middle_edit.equals(String.valueOf(middle)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(!left_edit.equals("") && middle_edit.equals("") && !right_edit.equals("")){
                // Left and right fixed. Example: 2 and 8 gives only 228, while 2 and 0 gives 200
                // and 220.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if((left==middle && middle<right) || (left<middle && middle==right) || (middle==0 && right==0) || (left==middle && right==0)){
                        if(left_edit.equals(String.valueOf(left)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }


                }
            }
        }

        // Triple: all three digits equal
        if(tp){
            // Triple, left digit only: one number, such as 444 for a left of 4.
            if(!left_edit.equals("") && middle_edit.equals("") && right_edit.equals("")){
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    // All digits equal, so the candidates are 111 to 999 in steps of 111; 000
                    // never appears because the scan starts at 100.
                    if(left==middle && middle==right){
                        if(left_edit.equals(String.valueOf(left))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(!left_edit.equals("") && !middle_edit.equals("") && right_edit.equals("")){
                // With two or more boxes filled, they must all hold the same digit. Example: 3 and
                // 4 match nothing and the cart is unchanged.
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if(left==middle && middle==right){
                        if(left_edit.equals(String.valueOf(left)) && middle_edit.equals(String.valueOf(middle))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(!left_edit.equals("") && !middle_edit.equals("") && !right_edit.equals("")){
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if(left==middle && middle==right){
                        if(left_edit.equals(String.valueOf(left)) && middle_edit.equals(String.valueOf(middle)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && !middle_edit.equals("") && right_edit.equals("")){
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if(left==middle && middle==right){
                        if(middle_edit.equals(String.valueOf(middle))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && middle_edit.equals("") && !right_edit.equals("")){
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if(left==middle && middle==right){
                        if(right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(left_edit.equals("") && !middle_edit.equals("") && !right_edit.equals("")){
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if(left==middle && middle==right){
                        if(middle_edit.equals(String.valueOf(middle)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }
            else if(!left_edit.equals("") && middle_edit.equals("") && !right_edit.equals("")){
                for(int i = 100 ; i < 1000; i++){

                    String no = String.valueOf(i);
                    int left = no.charAt(0)-'0';
                    int middle = no.charAt(1)-'0';
                    int right = no.charAt(2)-'0';

                    if(left==middle && middle==right){
                        if(left_edit.equals(String.valueOf(left)) && right_edit.equals(String.valueOf(right))){
                            if(wlt_amt >= Float.parseFloat(pnts)){
                                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                                numberList.add(String.valueOf(i));
                            }else{
                                break;
                            }
                        }
                    }
                }
            }

        }

        // Each match becomes a cart entry, and InsertDataTmpData redraws the cart and clears the
        // inputs for each one. When nothing matched, no redraw happens and the typed digits and
        // points stay in place.
        for(int i  = 0 ; i < numberList.size();i++){
            InsertDataTmpData(playDates,newgame_types,numberList.get(i),pnts,uid,mrk_id,gameName,gameInfo);
        }
        numberList.clear();
        numberList = new ArrayList<>();
    }

    private void generateNumber() {
    }

    public boolean checkNumberExist(String num){

        boolean exist = false;
        for(int i =0; i< numberList.size();i++){
            String nn = numberList.get(i);
            if(nn.equals(num)){
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Empties the cart and zeroes the total without redrawing the list or changing wlt_amt.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    private void setCurrentDate() {
        // Two renderings of the same moment: dd/MM/yyyy for the screen and preview, yyyy-MM-dd for
        // the cart entries.
        DateFormat dteFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateforIns = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dteFormat.format(date));
        play_dates = dteFormat.format(date);
        playDates = dateforIns.format(date);
    }

    /**
     * Sends the whole cart in one request and reports the outcome through the inherited dialogBox
     * loader and message dialog.
     */
    private void PlayGames(){

        dialogBox.ShowLoader(false,false);

        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                if(response.body()!=null){
                    // Only the code success counts. The cart is emptied before the user refresh
                    // returns, so when setUserProfile runs, total_pl_amt is zero and the whole new
                    // balance becomes free.
                    if(response.body().getCode().equals("success")){

                        crtModelList.clear();
                        getUserInfo();
                        // Redrawing the empty list hides the submit area and sets both the total
                        // and dumyWltAmt to zero.
                        UpdateCartData();
                        cleareListAndAmount();

                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    }else{
                        // On a non-success code, the loader is closed and the message shown.
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                }else{
                    // A reply with no body is treated like a failure, and the cart is left as it
                    // was so it can be sent again.
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                // On a network failure the cart and wlt_amt are unchanged.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
            }
        });
    }

    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();

        // Weekday names come from an English formatter and are compared with English names,
        // so they match under any device locale.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String day = sdf_.format(date);

        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE",Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        // Collect up to four play dates: today plus the next open days
        for (int ii = 1; ii < 30; ii++) {

            if(playDateList.size()==4){
                ii = 30;
            }else{
                Date dd = new Date();
                String dateStr = getCalculatedDate("dd-MM-yyyy", ii);
                try{
                    dd =formatter.parse(dateStr);
                }catch(ParseException exp ){
                    exp.printStackTrace();
                }

                String strdateString = sdf_.format(dd);

                if(strdateString.equals("Sunday")){
                    if(sun.equals("Open")){

                        playDateList.add(dateStr);
                        playDayList.add(strdateString);
                    }
                }else if(strdateString.equals("Monday")){
                    if(mon.equals("Open")){
                        playDateList.add(dateStr);
                        playDayList.add(strdateString);
                    }
                }else if(strdateString.equals("Tuesday")){
                    if(tue.equals("Open")){
                        playDateList.add(dateStr);
                        playDayList.add(strdateString);
                    }
                }else if(strdateString.equals("Wednesday")){
                    if(wed.equals("Open")){
                        playDateList.add(dateStr);
                        playDayList.add(strdateString);
                    }
                }else if(strdateString.equals("Thursday")){
                    if(thu.equals("Open")){
                        playDateList.add(dateStr);
                        playDayList.add(strdateString);
                    }
                }else if(strdateString.equals("Friday")){
                    if(fri.equals("Open")){
                        playDateList.add(dateStr);
                        playDayList.add(strdateString);
                    }
                }else if(strdateString.equals("Saturday")){
                    if(sat.equals("Open")){
                        playDateList.add(dateStr);
                        playDayList.add(strdateString);
                    }
                }

            }
        }

        final Dialog dialog = new Dialog(CpActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        LinearLayout d_first_row = dialog.findViewById(R.id.d_first_row);
        LinearLayout d_second_row = dialog.findViewById(R.id.d_second_row);
        LinearLayout d_third_row = dialog.findViewById(R.id.d_third_row);
        LinearLayout d_fourth_row = dialog.findViewById(R.id.d_fourth_row);

        TextView d_first = dialog.findViewById(R.id.d_first);
        TextView d_second = dialog.findViewById(R.id.d_second);
        TextView d_third = dialog.findViewById(R.id.d_third);
        TextView d_fourth = dialog.findViewById(R.id.d_fourth);

        TextView d_first_day = dialog.findViewById(R.id.d_first_day);
        TextView d_second_day = dialog.findViewById(R.id.d_second_day);
        TextView d_third_day = dialog.findViewById(R.id.d_third_day);
        TextView d_fourth_day = dialog.findViewById(R.id.d_fourth_day);


        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));

        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));

        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));

        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));


        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now.equals(playDateList.get(0))){
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });

        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(now.equals(playDateList.get(1))){
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }

                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });

        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(now.equals(playDateList.get(2))){
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }

                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });

        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(now.equals(playDateList.get(3))){
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });

    }

    /**
     * Returns the current date shifted by the given number of days, in the given pattern, using
     * the device's default time zone and locale. Calendar.add rolls over month and year ends, so
     * adding a day on a month's last day gives the first of the next month.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    // Polls once a second and shows the closed-market dialog once the relevant time has passed
    private void checkMarketStatus(String openDateTime,String closeDateTime,String gameTypes) {
        // One formatter serves every parse. It is used only inside runnables posted to the main
        // thread, so no two threads use it at the same time.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread(){
            @Override
            public void run() {
                try {
                    // The loop watches the interrupt flag; an interrupt that lands while the
                    // thread is sleeping throws instead and goes to the catch below.
                    while (!thread.isInterrupted()) {
                        // Sleeping comes first, so the first check runs about one second after the
                        // screen opens.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current time is formatted and parsed again at whole-second
                                // precision, so it compares like with like against the intent
                                // times.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                // If a parse fails, the Date fields keep their earlier values,
                                // starting from construction time.
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Both-type games close for bids at the open time, other types at
                                // the close time. Example: open at 10:00:00 for a both game, a
                                // check at 10:00:01 shows the dialog.
                                if(gameTypes.equals("both")){
                                    if (curDate.getTime()>openDateTimes.getTime()){
                                        showCloseMarketDiloagbox();
                                    }
                                }else{
                                    if (curDate.getTime()>closeDateTimes.getTime()){
                                        showCloseMarketDiloagbox();
                                    }
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception, including the interrupt raised during sleep when the dialog
                    // or onDestroy stops the thread, ends polling and shows its message in a
                    // toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CpActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {

        // Polling stops first, so the dialog is raised once rather than on every later check.
        thread.interrupt();

        androidx.appcompat.app.AlertDialog.Builder warning = new androidx.appcompat.app.AlertDialog.Builder(CpActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);

        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);

        warning.setView(view);
        final androidx.appcompat.app.AlertDialog alertDialog = warning.create();
        // Neither back nor an outside touch dismisses the dialog; the only way out is the OK
        // button, which leaves the screen.
        alertDialog.setCanceledOnTouchOutside(false);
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

        boolean completed = false;

        if(wlt_amt>Integer.parseInt(points)){
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            completed =  true;
        }
        return completed;
    }

    /**
     * Sets dumyWltAmt equal to total_pls_amt by subtracting the difference back out. Example:
     * dumyWltAmt 15 and total 40 give a difference of -25, and 15 - (-25) = 40.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if(dumyWltAmt!=total_pls_amt){
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt-diffrance_amt;
        }
    }

    private void InsertDataTmpData(String playDates, String newgame_types, String numbers, String points, int uid, String mrk_id,String addGameName,String addGameInfo) {
        // The caller sends no gm_id or gameName: the panna's kind gives them, as in TwoDpActivity.
        char a = numbers.charAt(0), b = numbers.charAt(1), c = numbers.charAt(2);
        // Classifies the number by equal neighbours: all three equal gives 5, first two or last
        // two equal gives 4, otherwise 3. Example: 112 and 100 give 4, 123 and 120 give 3, 444
        // gives 5. The result also replaces the gm_id field and the passed game name.
        gm_id = a == b && b == c ? "5" : a == b || b == c ? "4" : "3";
        addGameName = gm_id.equals("5") ? "TriplePanna" : gm_id.equals("4") ? "DoublePanna" : "SinglePanna";
        // Entry values in order: user id, market id, an empty value, game id, the fixed MainGame
        // tag, session, derived name, game info, the fixed automatic tag, number, points, four
        // empty values, the yyyy-MM-dd date and the app id.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "MainGame",""+newgame_types ,""+addGameName, ""+addGameInfo, "automatic", "" + numbers, "" + points, "", "", "", "", "" + playDates, "" + Variables.app_id));
        // The cart is redrawn after every insertion, so an add that matches several numbers
        // redraws once per number.
        UpdateCartData();
    }

    private void UpdateCartData() {

        // A fresh adapter over crtModelList is set each time, with this activity as the listener
        // for row deletions.
        crtAdapter = new CrtAdapter(CpActivity.this,crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);

        // The total is rebuilt from scratch by parsing each entry's points as an integer. Example:
        // entries of 10, 10 and 25 give 45.
        total_pl_amt = 0;

        for(int i = 0 ; i < crtModelList.size();i++){
            total_pl_amt = total_pl_amt+Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is shown only while the total is non-zero. The count and total are
        // written either way, so an empty cart shows 0 and 0.
        if(total_pl_amt!=0){
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }else{
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }

        // Keeps dumyWltAmt in step with the total just computed.
        UpdateDummyWlt(total_pl_amt);

        // Clearing the digit boxes fires their text watchers, but empty text moves no focus, and
        // the left box then takes focus for the next entry.
        left_digit.setText("");
        middle_digit.setText("");
        right_digit.setText("");
        point.setText("");

        left_digit.setFocusable(true);
        left_digit.requestFocus();
    }


    private void Inits() {
        sp_check = findViewById(R.id.sp_check);
        dp_check = findViewById(R.id.dp_check);
        tp_check = findViewById(R.id.tp_check);
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        left_digit = findViewById(R.id.left_digit);
        middle_digit = findViewById(R.id.middle_digit);
        right_digit = findViewById(R.id.right_digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        select_gms_type = findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        // The storage helper is created here and used later by setUserProfile and getUserInfo, so
        // it must exist before either runs.
        sharedPrefrense = new SharedPrefrense(CpActivity.this);
        setUserProfile();

    }

    /**
     * Reads the stored user rather than the network, so it reflects whatever getUserInfo last
     * saved, and also refreshes the user field used by the preview.
     */
    private void setUserProfile(){
        user = sharedPrefrense.getUser();
        // The stored points string must parse as a float. Points already in the cart stay
        // deducted.
        wlt_amt = Float.parseFloat(user.getPnt());
        // The balance label shows the full stored amount in float form, so 500 appears as 500.0,
        // while wlt_amt becomes the amount still free. Example: stored 500 and a cart total of 120
        // leave wlt_amt at 380.
        amt.setText(""+wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // position is an index into crtModelList as reported by the adapter. The refund is read
        // before the removal, so it uses the deleted entry's points.
        crtModelList.remove(position);
        UpdateCartData();
    }

    //Broadcaster
    @Override
    protected void onBroadcastReceived(Intent intent) {
        // The forWhere extra must be present, since equals is called on it; only the value balance
        // triggers a refresh, and other broadcasts are ignored.
        String st = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        if(forWhere.equals("balance")){
            getUserInfo();
        }

    }

    @Override
    protected void onResume() {
        // Refreshing on each resume picks up balance changes made while the screen was in the
        // background.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling thread so it no longer posts checks for a finished activity.
        if(thread != null){
            thread.interrupt();
        }
        super.onDestroy();
    }

    public void getUserInfo(){

        // The lookup uses the stored user's id and the app id. A network failure or an empty reply
        // leaves the stored user and wlt_amt as they were.
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        // Retrofit on Android delivers this reply on the main thread, so it can arrive between
        // cart changes. setUserProfile then recomputes wlt_amt from the saved balance and the
        // current total_pl_amt, keeping the two in step.
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A non-null reply body is saved as received, then the balance view and the working
                // balance are refreshed from storage.
                User user = response.body();
                if(user == null){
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
}
