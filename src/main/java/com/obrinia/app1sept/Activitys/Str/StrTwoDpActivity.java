/*
 * Turns a two-digit entry and a point amount into cart entries for every matching three-digit
 * number, takes each entry's points off a local wallet figure, and sends the cart to the server.
 * onCreate binds the views and builds the sorted number list once. It then reads the market data
 * from the launching intent and starts a once-a-second thread that blocks the screen with a dialog
 * after the close time. addInCart matches the entry against numberList, charges wlt_amt for each
 * match and passes each match to InsertDataTmpData, which classifies it into crtModelList;
 * UpdateCartData then redraws the list and totals. wlt_amt is shared state: setUserProfile resets
 * it to the stored balance minus the cart total, addInCart lowers it and DeleteCart raises it,
 * while submitting goes through a preview dialog to PlayGames, which empties the cart on success
 * and refreshes the balance.
 */
package com.obrinia.app1sept.Activitys.Str;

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
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to CrtAdapter as the CrtListner, whose DeleteCart removes one cart entry and gives
 * its points back.
 */
public class StrTwoDpActivity extends BaseActivity implements CrtListner {

   TextView play_date, game_type, total_bd, play_time,title,amt;
   TextView total_amt;
   AutoCompleteTextView digit;
   EditText point;
   ImageView btn_back;
   RecyclerView recyclerView;
   /**
    * Today's date as yyyy-MM-dd; this is the date stored in every cart entry, while play_dates
    * holds the dd/MM/yyyy form shown in the preview.
    */
   String playDates;
   MaterialButton add_btn, submit_btn;
   /**
    * newgame_types starts as a copy of game_types and only the date picker rows change it;
    * closeDateTime must be in dd-MM-yyyy HH:mm:ss form for checkMarketStatus.
    */
   String mrk_id, closeDateTime, st_id, gm_id, game_types, market_names, show_time,play_dates,gameName,newgame_types,gameInfo;
   /**
    * Points still available for new entries: the stored balance less the points of everything
    * already in the cart.
    */
   float wlt_amt = 0;
   List<CrtModel> crtModelList;
   /**
    * Ticker started by checkMarketStatus; kept in a field so the close dialog and onDestroy can
    * interrupt it.
    */
   Thread thread;
   /**
    * Sorted three-digit candidates built once by generateNumber; addInCart scans them in order.
    */
   List<String> numberList;
   SharedPrefrense sharedPrefrense;
   User user;
   /**
    * These start as the construction time; if a parse fails in the ticker, the previous values are
    * used in the comparison.
    */
   Date curDate = new Date();
   Date openDateTimes = new Date();
   Date closeDateTimes = new Date();
   CrtAdapter crtAdapter;
   /**
    * Changed by checkBalance and set equal to the cart total by UpdateDummyWlt.
    */
   float dumyWltAmt = 0;
   /**
    * Sum of points in crtModelList, recomputed by UpdateCartData and subtracted from the balance
    * in setUserProfile.
    */
   float total_pl_amt = 0;
   int uid;
   LinearLayout submit_area;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_str_two_dp);

      // init Recycler View
      recyclerView = findViewById(R.id.cart_recycler_view);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      numberList = new ArrayList<>();
      // Inits must follow setContentView because it looks up views; it already computes wlt_amt
      // from the stored user while total_pl_amt is still 0.
      Inits();
      crtModelList = new ArrayList<>();
      // numberList has to exist before generateNumber fills it; crtModelList is created after
      // Inits, which does not use it.
      generateNumber();

      setCurrentDate();
      user = SharedPrefrense.getmInstance(this).getUser();
      // uid comes from the stored user and goes into every cart entry and into CrtAdapter.
      uid = Integer.parseInt(user.getUr_id());

      mrk_id = getIntent().getStringExtra("mrk_id");
      st_id = getIntent().getStringExtra("st_id");
      gm_id = getIntent().getStringExtra("gm_id");
      closeDateTime = getIntent().getStringExtra("closeDateTime");
      game_types = getIntent().getStringExtra("game_types");
      gameName = getIntent().getStringExtra("gameName");
      show_time = getIntent().getStringExtra("show_time");
      gameInfo = getIntent().getStringExtra("gameInfo");

      // Until a date row changes it, entries use the game type from the intent.
      newgame_types = game_types;

      market_names = getIntent().getStringExtra("market_name");

      // For a market_name of "abc" and show_time "10:00 am" the title reads "ABC STARLINE (10:00
      // am)".
      title.setText(market_names.toUpperCase()+" STARLINE ("+show_time+")");
      title.setSelected(true);

      cleareListAndAmount();

      // getUserInfo refreshes the balance asynchronously, then the close-time ticker starts.
      getUserInfo();
      checkMarketStatus(closeDateTime);

      play_time.setText(show_time.toUpperCase());
      digit.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void afterTextChanged(Editable editable) {
            // Focus moves to the points field as soon as two characters are typed, since an entry
            // is exactly two digits.
            if (digit.getText().toString().length() == 2){
               point.requestFocus();
            }
         }
      });

      add_btn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

            String single_digits = digit.getText().toString();
            String points = point.getText().toString();

            if (single_digits.length() != 2) {
               digit.setError("Invalid Digit !");
               digit.requestFocus();
               digit.setFocusable(true);
            } else if (single_digits.equals("")) {
               digit.setError("Digits Required ! !");
               digit.requestFocus();
               digit.setFocusable(true);

            } else if (points.equals("")) {
               point.setError("Point Required !");
               point.requestFocus();
               point.setFocusable(true);
            } else {
               // Character arithmetic gives each digit's value. The pair is accepted when left <
               // right, right is 0, or both are equal, so "12", "20" and "33" pass while "21"
               // opens the Invalid Digit dialog.
               int left = digit.getText().toString().charAt(0) - '0';
               int right = digit.getText().toString().charAt(1) - '0';
               if (left<right || right==0 || left==right);
               else {
                  dialogBox.ShowDialogBox("Invalid Digit","error");
                  return;
               }

               addInCart();

            }
         }
      });

      submit_btn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

            // Preview dialog: lists the cart read-only through CrtPreAdapter with totals before
            // anything is sent.
            Dialog dialog = new Dialog(StrTwoDpActivity.this, R.style.AlertDialogTheme);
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
            cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrTwoDpActivity.this));
            CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrTwoDpActivity.this, crtModelList);
            cartRecyclerView.setAdapter(crtPreAdapter);
            ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
            // Up to 10 rows the list wraps its content; longer carts get a fixed height of 500
            // pixels and the rest scroll inside the list.
            if (crtModelList.size() <= 10) {
               layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
               cartRecyclerView.setLayoutParams(layoutParams);
            } else {
               layoutParams.height = 500;
               cartRecyclerView.setLayoutParams(layoutParams);
            }

            market_name_tv.setText(market_names + " (" + show_time + " )");
            ply_date_tv.setText(play_dates);

            total_bds.setText("" + crtModelList.size());
            // The total is recomputed here from the entries rather than read from total_pl_amt.
            int total_pl_amts = 0;
            for (int i = 0; i < crtModelList.size(); i++) {
               total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
            }
            total_amt_tv.setText("" + total_pl_amts);
            // Before shows the stored balance; after shows wlt_amt, which addInCart already
            // lowered, so a balance of 500 with two 50-point entries shows 500 and 400.0.
            wlt_before_deduction.setText(user.getPnt());
            wlt_after_deduction.setText("" + wlt_amt);

            btnSubmit.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // The outcome of the request appears later through PlayGames' own dialogs.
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
    * Runs only after add_btn has checked the two-digit pair and that points is non-empty.
    */
   public void addInCart() {

      // Both inputs are read once up front: every InsertDataTmpData call clears the fields through
      // UpdateCartData, so later inserts rely on these copies.
      String nums = digit.getText().toString();
      String pnts = point.getText().toString();

      List<String> finalNumberList = new ArrayList<>();

      // Candidates are charged while scanning in ascending order and inserted only after the scan
      // ends.
      for (int i = 0; i < numberList.size(); i++){

         String dNum = numberList.get(i);

         String first = String.valueOf(dNum.charAt(0) - '0');
         String second = String.valueOf(dNum.charAt(1) - '0');
         String third = String.valueOf(dNum.charAt(2) - '0');

         String dLeft = String.valueOf(nums.charAt(0) - '0');
         String dRight = String.valueOf(nums.charAt(1) - '0');

         // A candidate matches when the pair equals its first two or last two digits, or equals
         // its first and last digit with the middle digit below the last or above the first. For
         // "13", 113 and 133 match through an adjacent pair and 123 through its outer digits,
         // since 2 < 3.
         if (nums.equals(first+second) || nums.equals(second+third));
         else if (dLeft.equals(first) && dRight.equals(third) && Integer.parseInt(second) < Integer.parseInt(third));
         else if (dLeft.equals(first) && dRight.equals(third) && Integer.parseInt(first) < Integer.parseInt(second));
         else continue;

         // Each match costs the full point value, and the scan stops at the first match the wallet
         // cannot cover. With four or more matches, a wallet of 100 and 30 points adds three
         // entries and leaves 10.
         if (wlt_amt >= Float.parseFloat(pnts)){
            wlt_amt -= Float.parseFloat(pnts);
            finalNumberList.add(dNum);
         } else {
            break;
         }
      }

      // Each insert redraws the cart, so the list and totals grow one entry at a time.
      for (int i = 0; i < finalNumberList.size(); i++){
         InsertDataTmpData(playDates,newgame_types,finalNumberList.get(i),pnts,uid,mrk_id,gameName,gameInfo);
      }
   }

   /**
    * Fills numberList with every three-digit string whose digits never decrease when 0 ranks above
    * 9, plus "000": 123, 120, 112, 100 and 111 are in, 102 and 210 are not. That is one string per
    * multiset of three digits, 220 in all.
    */
   private void generateNumber(){

      // The loop starts at 100, so 000 is the only entry with a leading zero and is added by hand.
      numberList.add("000");

      for (int i = 100; i<1000; i++){
         String n = String.valueOf(i);

         int digit1,digit2,digit3;

         digit1 = n.charAt(0)-'0';
         digit2 = n.charAt(1)-'0';
         digit3 = n.charAt(2)-'0';

        // Strictly rising digits, or two rising digits followed by 0, as in 123 and 120.
        if ((digit1 < digit2 && digit2 < digit3) || (digit1 < digit2 && digit3 == 0)){
            numberList.add(String.valueOf(i));
        }

        // One repeated digit in order, as in 112, 122, 100 and 110; no number can pass both this
        // group and the one above, so nothing is added twice.
        if ((digit1 == digit2 && digit2 < digit3) || (digit1 < digit2 && digit2 == digit3) || (digit2 == 0 && digit3 == 0) || (digit1 == digit2 && digit3 == 0)) {
            numberList.add(String.valueOf(i));
        }

        // Three equal digits, as in 111.
        if (digit1 == digit2 && digit2 == digit3){
            numberList.add(String.valueOf(i));
        }
        }
      // Every string has three characters, so the string sort matches numeric order and puts 000
      // first; this is why addInCart charges lower numbers first.
      Collections.sort(numberList);
      }

   /**
    * Linear search by exact string; returns false for anything generateNumber did not produce,
    * including two-digit input.
    */
   public boolean checkNumberExist(String num) {
      boolean exist = false;
      for (int i = 0; i < numberList.size(); i++) {

         String nn = numberList.get(i);
         if (nn.equals(num)) {
            exist = true;
            break;
         }
      }
      return exist;
   }

   /**
    * Empties the cart and zeroes total_pl_amt without changing wlt_amt or the views.
    */
   private void cleareListAndAmount() {
      crtModelList.clear();
      total_pl_amt = 0;
   }

   /**
    * Both formats use the device's current date, default locale and time zone.
    */
   private void setCurrentDate() {
      DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
      DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
      Date date = new Date();
      play_date.setText(dateFormat.format(date));
      play_dates =  dateFormat.format(date);
      playDates =  dateFormat2.format(date);

   }

   /**
    * Sends the whole cart in one request; the loader is shown first and closed on every outcome.
    */
   private void PlayGames() {

      dialogBox.ShowLoader(false,false);

      // for game play
      Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi()
              .playFinalGamePlay(crtModelList);
      resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
         @Override
         public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
            if (response.body() != null) {
               // The cart is emptied before getUserInfo and UpdateCartData, so UpdateCartData
               // computes a total of 0 and hides the submit area, and the refreshed balance then
               // becomes wlt_amt with nothing subtracted.
               if (response.body().getCode().equals("success")) {
                  crtModelList.clear();
                  getUserInfo();
                  UpdateCartData();
                  cleareListAndAmount();
                  dialogBox.CloseLoader();
                  dialogBox.ShowDialogBox(response.body().getMessage(), "success");
               } else {
                  dialogBox.CloseLoader();
                  dialogBox.ShowDialogBox(response.body().getMessage(), "error");
               }
            } else {
               dialogBox.CloseLoader();
               dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }


         }

         @Override
         public void onFailure(Call<ResultResponseModel> call, Throwable t) {
            dialogBox.CloseLoader();
            dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
         }
      });

   }

   private void showSpinnerPayDate(String mrk_id,
                                   String sun,
                                   String mon,
                                   String tue,
                                   String wed,
                                   String thu,
                                   String fri,
                                   String sat) {
      // Collects up to four play dates: today first, then following days whose weekday flag equals
      // "Open", looking at most 29 days ahead.
      List<String> playDateList = new ArrayList<>();
      List<String> playDayList = new ArrayList<>();
      // Weekday names come from an English formatter so they match the "Sunday" to "Saturday"
      // checks whatever the device locale is.
      final SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
      Date date = new Date();
      String dayOfTheWeek = sdf_.format(date);

      String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
      String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
      String nextDate = "";

      Date nextDates = new Date();

      SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");


      playDateList.add(now);
      playDayList.add(nowDay);

      for (int i = 1; i < 30; i++) {

         if (playDateList.size() == 4) {
            i = 30;
            break;
         }

         nextDates = new Date();
         nextDate = getCalculatedDate("dd-MM-yyyy", i);

         try {
            // The formatted date is parsed back to find its weekday; on a parse error nextDates
            // keeps the current date.
            nextDates = formatter.parse(nextDate);
         } catch (ParseException e) {
            e.printStackTrace();
         }

         String dayNames = sdf_.format(nextDates);

         if (dayNames.equals("Sunday")) {
            if (sun.equals("Open")) {
               playDateList.add(nextDate);
               playDayList.add(dayNames);
            }
         } else if (dayNames.equals("Monday")) {
            if (mon.equals("Open")) {
               playDateList.add(nextDate);
               playDayList.add(dayNames);
            }
         } else if (dayNames.equals("Tuesday")) {
            if (tue.equals("Open")) {
               playDateList.add(nextDate);
               playDayList.add(dayNames);
            }
         } else if (dayNames.equals("Wednesday")) {
            if (wed.equals("Open")) {
               playDateList.add(nextDate);
               playDayList.add(dayNames);
            }
         } else if (dayNames.equals("Thursday")) {
            if (thu.equals("Open")) {
               playDateList.add(nextDate);
               playDayList.add(dayNames);
            }
         } else if (dayNames.equals("Friday")) {
            if (fri.equals("Open")) {
               playDateList.add(nextDate);
               playDayList.add(dayNames);
            }
         } else if (dayNames.equals("Saturday")) {
            if (sat.equals("Open")) {
               playDateList.add(nextDate);
               playDayList.add(dayNames);
            }
         }

      }

      Dialog dialog = new Dialog(StrTwoDpActivity.this, R.style.AlertDialogTheme);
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
      TextView d_second_day= dialog.findViewById(R.id.d_second_day);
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
         public void onClick(View view) {
            // Choosing today keeps game_types; any later date sets newgame_types to "both". The
            // other three rows follow the same rule.
            if (now.equals(playDateList.get(0))){
               newgame_types = game_types;
            } else {
               newgame_types = "both";
            }
            play_date.setText(playDateList.get(0));
            dialog.dismiss();
         }
      });

      d_second_row.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (now.equals(playDateList.get(1))){
               newgame_types = game_types;
            } else {
               newgame_types = "both";
            }
            play_date.setText(playDateList.get(1));
            dialog.dismiss();
         }
      });

      d_third_row.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (now.equals(playDateList.get(2))){
               newgame_types = game_types;
            } else {
               newgame_types = "both";
            }
            play_date.setText(playDateList.get(2));
            dialog.dismiss();
         }
      });

      d_fourth_row.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (now.equals(playDateList.get(3))){
               newgame_types = game_types;
            } else {
               newgame_types = "both";
            }
            play_date.setText(playDateList.get(3));
            dialog.dismiss();
         }
      });

   }

   /**
    * Formats today moved by the given number of days; with dd-MM-yyyy and 1 it gives tomorrow, and
    * adding to DAY_OF_YEAR carries over month and year ends.
    */
   public static String getCalculatedDate(String dateFormat, int days) {
      Calendar cal = Calendar.getInstance();
      SimpleDateFormat s = new SimpleDateFormat(dateFormat);
      cal.add(Calendar.DAY_OF_YEAR, days);
      return s.format(new Date(cal.getTimeInMillis()));
   }

   /**
    * Sleeps on a background thread but does the comparison on the UI thread, where curDate and
    * closeDateTimes are written and the dialog is shown.
    */
   private void checkMarketStatus(final String closeDateTime) {

      final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

      thread = new Thread() {
         @Override
         public void run() {
            try {
               // Interrupting the thread while it sleeps throws out of this loop into the catch
               // below, which ends the polling.
               while (!isInterrupted()) {
                  Thread.sleep(1000);
                  runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        // Formatting the current time and parsing it back drops the milliseconds,
                        // so both sides compare at whole seconds.
                        String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                        try {
                           curDate = formatter.parse(now);
                           closeDateTimes = formatter.parse(closeDateTime);
                        } catch (ParseException e) {
                           e.printStackTrace();
                        }

                        // Only a time strictly after the close second counts.
                        if (curDate.getTime() > closeDateTimes.getTime()) {
                           showCloseMarketDiloagbox();
                        }

                     }
                  });
               }
            } catch (Exception e) {
               // Toasts must be shown from the UI thread
               runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     Toast.makeText(StrTwoDpActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                  }
               });
            }
         }
      };

      thread.start();
   }

   /**
    * Stops the ticker, then shows a dialog that back and outside touches cannot dismiss; its
    * button closes the screen.
    */
   private void showCloseMarketDiloagbox() {
      thread.interrupt();

      AlertDialog.Builder warning = new AlertDialog.Builder(this);
      View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
      MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
      warning.setView(view);
      final androidx.appcompat.app.AlertDialog alertDialog = warning.create();
      alertDialog.setCanceledOnTouchOutside(false);
      alertDialog.setCancelable(false);
      ok_btn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onBackPressed();
            finish();
         }
      });

      alertDialog.show();
   }

   /**
    * Charges the points only when the wallet is strictly larger, adding the same amount to
    * dumyWltAmt.
    */
   private boolean checkBalance(String points) {
      if (wlt_amt > Integer.parseInt(points)) {
         wlt_amt -= Float.parseFloat(points);
         dumyWltAmt += Integer.parseInt(points);
         return true;
      } else {
         return false;
      }
   }

   // Keep the dummy wallet amount in step with the cart total
   private void UpdateDummyWlt(float total_pls_amt) {

      // The subtraction always lands on the cart total: dumyWltAmt 150 with a total of 100 gives a
      // difference of 50 and leaves 100.
      if (dumyWltAmt != total_pls_amt) {
         float diffrance_amt = dumyWltAmt - total_pls_amt;
         dumyWltAmt = dumyWltAmt - diffrance_amt;
      }

   }

   /**
    * Classifies the number with the same rules as generateNumber, where "000" is a triple, so the
    * x00 and aa0 tests leave it out. gm_id is "3" for single, "4" for double and "5" for anything
    * else. The gm_id field itself is overwritten, replacing the value
    * read from the intent.
    */
   private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {

      String gm_name;

      int digit1,digit2,digit3;

      digit1 = single_digits.charAt(0)-'0';
      digit2 = single_digits.charAt(1)-'0';
      digit3 = single_digits.charAt(2)-'0';

      // For example 123 and 120 give 3; 112, 100 and 110 give 4; 111 and 000 give 5.
      if ((digit1 < digit2 && digit2 < digit3) || (digit1 < digit2 && digit3 == 0)){
         gm_id = "3";
         gm_name = "SinglePanna";
      } else if ((digit1 == digit2 && digit2 < digit3) || (digit1 < digit2 && digit2 == digit3) || (digit1 != 0 && digit2 == 0 && digit3 == 0) || (digit1 != 0 && digit1 == digit2 && digit3 == 0)){
         gm_id = "4";
         gm_name = "DoublePanna";
      } else {
         gm_id = "5";
         gm_name = "TriplePanna";
      }

      // The entry stores the three-digit number, the point string and dateTime, with the class
      // name as both game names and fixed "StarLine" and "automatic" fields.
      crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, "StarLine",""+gm_name,""+gm_name,""+gameinfo,"automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
      // Redraws after every single entry, which also clears the inputs.
      UpdateCartData();
   }

   // Update Cart Data
   private void UpdateCartData() {

      // A new CrtAdapter is built on every call, with this activity as the listener for deletions.
      crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName,this);
      recyclerView.setAdapter(crtAdapter);

      // Recomputed from scratch so additions, deletions and submissions are all reflected.
      total_pl_amt = 0;
      for (int i = 0; i < crtModelList.size(); i++) {
         total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
      }

      // The submit area shows only while the cart total is nonzero; an empty cart hides it.
      if (total_pl_amt != 0) {
         submit_area.setVisibility(View.VISIBLE);
         total_bd.setText("" + crtModelList.size());
         total_amt.setText("" + total_pl_amt);

      } else {
         submit_area.setVisibility(View.GONE);
         total_bd.setText("" + crtModelList.size());
         total_amt.setText("" + total_pl_amt);
      }

      // dumyWltAmt ends equal to total_pl_amt, then the inputs are cleared and focus returns to
      // the digit field for the next entry.
      UpdateDummyWlt(total_pl_amt);
      digit.setText("");
      point.setText("");
      digit.setFocusable(true);
      digit.requestFocus();
   }

   /**
    * Binds the views, then creates the preferences store and calls setUserProfile, which needs
    * both sharedPrefrense and amt, so these steps must keep this order.
    */
   private void Inits() {
      play_date = findViewById(R.id.play_date);
      game_type = findViewById(R.id.gms_type);
      total_bd = findViewById(R.id.total_bd);
      total_amt = findViewById(R.id.total_amt);
      digit = findViewById(R.id.digit);
      point = findViewById(R.id.point);
      add_btn = findViewById(R.id.btn_add);
      submit_btn = findViewById(R.id.btn_submit);
      submit_area = findViewById(R.id.submit_area);
      play_time = findViewById(R.id.play_time);
      btn_back = findViewById(R.id.btn_back);
      title = findViewById(R.id.title);
      amt = findViewById(R.id.amt);
      sharedPrefrense = new SharedPrefrense(this);
      setUserProfile();

   }

   /**
    * Sets wlt_amt to the stored balance less the cart total, which keeps the deductions addInCart
    * made for entries still in the cart.
    */
   private void setUserProfile(){
      user = sharedPrefrense.getUser();
      float amts = Float.parseFloat(user.getPnt());
      wlt_amt = amts - total_pl_amt;
      // The label shows the full stored balance, not wlt_amt: stored 500 with 100 in the cart
      // shows 500.0 while wlt_amt is 400.
      amt.setText(""+amts);
   }

   @Override
   public void DeleteCart(int position) {
      // the removed bid's points go back to the local wallet
      wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
      // The refund is read before removal, since afterwards position no longer points at that
      // entry.
      crtModelList.remove(position);
      UpdateCartData();
   }

   /**
    * Fetches the user by id and app id; on a non-null body it saves the user and setUserProfile
    * recomputes wlt_amt against the current cart total. On failure or an empty body the stored
    * user and wallet stay as they are. The local user hides the field, which setUserProfile
    * updates.
    */
   public void getUserInfo() {


      User user = sharedPrefrense.getUser();
      Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
      userCall.enqueue(new Callback<User>() {
         @Override
         public void onResponse(Call<User> call, Response<User> response) {
            User user = response.body();
            if (user == null) {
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
   protected void onBroadcastReceived(Intent intent) {
      String message = intent.getStringExtra("message");
      String fwh = intent.getStringExtra("forWhere");
      // Only a "balance" broadcast triggers a refresh; other forWhere values do nothing.
      if (fwh.equals("balance")) {
         getUserInfo();
      }
   }

   @Override
   protected void onResume() {
      // Refreshes the balance every time the screen comes back, so wlt_amt picks up changes made
      // elsewhere, less the current cart.
      getUserInfo();
      super.onResume();
   }

   @Override
   protected void onDestroy() {
      // Stops the ticker so it no longer posts close-time checks once the activity is gone.
      if (thread != null) {
         thread.interrupt();
      }
      super.onDestroy();
   }
}
