/*
 * Shows a list of markets in a RecyclerView, each row with its name, a result pair and whether it
 * is open today. While a row is bound, getMarkeStatus works out today's status from the row's
 * weekday flags and times. It writes that status to the row's status view and to two shared
 * adapter fields, which are copied at once for the row's time dialog. Tapping the time area opens
 * a dialog with the day's times. Tapping the row checks the day and times again, then either shows
 * a closed message or starts GmsActivity with the market's data. On Sundays the separate Sunday
 * times are used when the Sunday flag is "Open".
 */
package com.obrinia.app1sept.Adapter.Mrks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Gpl.GmsActivity;
import com.obrinia.app1sept.Model.Mrks.MrksModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.Storage.SharedPrefrenseSystem;
import com.google.android.material.button.MaterialButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each row is bound from one MrksModel. Status and click logic both build "dd-MM-yyyy HH:mm:ss"
 * strings from today's date plus the model's time strings and compare them as Dates.
 */
public class MrksAdapter extends RecyclerView.Adapter<MrksAdapter.MarketHolder> {

    Context context;
    /**
     * Backing data for the rows; getItemCount reads its size, so it must not be null.
     */
    List<MrksModel> mrksModelList;
    DialogBox dialogBox;
    /**
     * Scratch output of getMarkeStatus: checkTimes and closeMarkets overwrite both on every call,
     * so they only hold the values for the row bound most recently.
     */
    String market_status_info, statuss;
    SharedPrefrenseSystem sharedPrefrenseSystem;

    /**
     * The context inflates rows, reads colours and starts the activity; checkMarketOpenOrNot and
     * checkTimesClick cast it to Activity, so it must be one.
     */
    public MrksAdapter(Context context, List<MrksModel> mrksModelList) {
        this.context = context;
        this.mrksModelList = mrksModelList;
    }

    @NonNull
    @Override
    public MarketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the view to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_mrk_layout, parent, false);
        return new MarketHolder(view);
    }

    /**
     * Reads every field of the row's model, sets the texts and status, and installs two click
     * listeners that capture these values for later clicks.
     */
    @Override
    public void onBindViewHolder(@NonNull MarketHolder holder, int position) {

        sharedPrefrenseSystem = new SharedPrefrenseSystem(context);

        // get day name
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEE", Locale.ENGLISH);
        // One Date feeds both day-name formats, so the short and full names describe the same
        // instant.
        Date date = new Date();
        String dayName = sdf_.format(date);

        // Uses the default locale, so this full name is only shown in the dialog and is never
        // compared with anything.
        SimpleDateFormat sdfd_ = new SimpleDateFormat("EEEE");
        String fullDayName = sdfd_.format(date);

        // The regular open and close times; to parse later they must start with an "HH:mm:ss"
        // time, for example "10:00:00".
        String mrk_id = mrksModelList.get(position).getMrk_id();
        String opentime = mrksModelList.get(position).getOt();
        String closetime = mrksModelList.get(position).getCt();

        // Sunday open and close times, used instead of the regular ones only when the Sunday flag
        // is "Open".
        String sopentime = mrksModelList.get(position).getSot();
        String sclosetime = mrksModelList.get(position).getSct();

        String market_name = mrksModelList.get(position).getMktnam();

        // The four "shw" strings are passed on to the dialog as its second pair of times, while
        // rsot/rsct (or rssot/rssct on Sundays) fill its first pair.
        String shwsopt = mrksModelList.get(position).getShwsot();
        String shwscpt = mrksModelList.get(position).getShwsct();
        String shwopt = mrksModelList.get(position).getShwot();
        String shwcpt = mrksModelList.get(position).getShwct();
        String rsot = mrksModelList.get(position).getRsot();
        String rsct = mrksModelList.get(position).getRsct();
        String rssot = mrksModelList.get(position).getRssot();
        String rssct = mrksModelList.get(position).getRssct();
        // Weekday flags; a day counts as open only when its flag equals "Open" exactly, and any
        // other value means closed.
        String Sun = mrksModelList.get(position).getSu();
        String Mon = mrksModelList.get(position).getM();
        String Tue = mrksModelList.get(position).getTu();
        String Wed = mrksModelList.get(position).getW();
        String Thu = mrksModelList.get(position).getTh();
        String Fri = mrksModelList.get(position).getF();
        String Sat = mrksModelList.get(position).getSa();

        // Joins the two values into one string, for example "4" and "9" give "49", which
        // setRedBracketColor then checks against its list.
        String rsts = mrksModelList.get(position).getO() + mrksModelList.get(position).getC();


        // The name is upper-cased for display here and again when passed to the dialog; the raw
        // name goes to GmsActivity.
        holder.market_name.setText(market_name.toUpperCase());
        holder.rst_open.setText(mrksModelList.get(position).getOp() + "-");
        holder.rst_close.setText("-" + mrksModelList.get(position).getCp());
        holder.rst_open_close.setText(mrksModelList.get(position).getO() + mrksModelList.get(position).getC());

        // setting red color
        setRedBracketColor(holder.rst_open_close, rsts);

        // market is open or close
        getMarkeStatus(holder.open_close_status, opentime, closetime, sopentime, sclosetime, Sun, Mon, Tue, Wed, Thu, Fri, Sat);
        // Copied right after getMarkeStatus so the listener keeps this row's status even after
        // later binds change the shared fields.
        String rowStatusInfo = market_status_info;
        String rowStatus = statuss;

        // The day name was captured at bind time, so a row bound before midnight and tapped after
        // it still picks its times by the old day.
        holder.playTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // if sunday
                if (dayName.equals("Sun")) {
                    // market_status_info and statuss are adapter fields that every getMarkeStatus
                    // call overwrites. Their values are copied for this row right after binding.
                    showTimeDialog(market_name.toUpperCase(), fullDayName, rowStatusInfo, rowStatus, rssot, rssct, shwsopt, shwscpt);
                } else {
                    showTimeDialog(market_name.toUpperCase(), fullDayName, rowStatusInfo, rowStatus, rsot, rsct, shwopt, shwcpt);
                }
            }
        });

        // The row check runs at tap time: it compares the clock at the tap with the open and close
        // times, though the weekday used is the one captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMarketOpenOrNot(mrk_id, opentime, closetime, market_name, dayName, sopentime, sclosetime, Sun, Mon, Tue, Wed, Thu, Fri, Sat);
            }
        });

    }

    /**
     * Shows red when the string is one of twenty fixed two-character values, otherwise black. For
     * example "49" gives red and "48" gives black. A null string throws.
     */
    public void setRedBracketColor(TextView resultTv, String rsts) {
        // set red text color
        if (rsts.equals("00") || rsts.equals("05") || rsts.equals("11") || rsts.equals("16") || rsts.equals("22") || rsts.equals("27") ||
                rsts.equals("33") || rsts.equals("38") || rsts.equals("44") || rsts.equals("49") || rsts.equals("50") ||
                rsts.equals("55") || rsts.equals("61") || rsts.equals("66") || rsts.equals("72") || rsts.equals("77") || rsts.equals("83") ||
                rsts.equals("88") || rsts.equals("94") || rsts.equals("99")) {
            resultTv.setTextColor(Color.RED);
        } else {
            resultTv.setTextColor(Color.BLACK);
        }
    }

    /**
     * Builds a modal dialog whose only exits are the OK and close buttons. The status text is
     * green when status is "open" and red otherwise.
     */
    public void showTimeDialog(String marketName, String dayName, String marketStatus, String status, String openTime, String closeTime, String openBdTime, String closeBdTime) {

        Dialog sDialog;
        // A new Dialog is made on every tap and dismissed by either button, so dialogs are never
        // reused.
        sDialog = new Dialog(context, R.style.AlertDialogTheme);
        sDialog.setContentView(R.layout.time_dialog);
        sDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Both cancel paths are turned off, so back presses and outside taps leave the dialog
        // open.
        sDialog.setCancelable(false);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();

        MaterialButton ok_btn = sDialog.findViewById(R.id.btn_ok);
        TextView market_name = sDialog.findViewById(R.id.market_name);
        TextView day_name = sDialog.findViewById(R.id.day_name);
        TextView market_status = sDialog.findViewById(R.id.market_status);
        TextView open_time = sDialog.findViewById(R.id.open_time);
        TextView close_time = sDialog.findViewById(R.id.close_time);
        TextView open_bd_time = sDialog.findViewById(R.id.open_bd_time);
        TextView close_bd_time = sDialog.findViewById(R.id.close_bd_time);

        ImageView btnClose = sDialog.findViewById(R.id.btn_close);

        market_name.setText(marketName);
        day_name.setText(dayName);
        market_status.setText(marketStatus);
        // Any value other than "open", including "close", colours the status red.
        if (status.equals("open")) {
            market_status.setTextColor(Color.GREEN);
        } else {
            market_status.setTextColor(Color.RED);
        }

        // The four time strings are upper-cased, so none of them may be null.
        open_time.setText(openTime.toUpperCase());
        close_time.setText(closeTime.toUpperCase());
        open_bd_time.setText(openBdTime.toUpperCase());
        close_bd_time.setText(closeBdTime.toUpperCase());

        // Both buttons only dismiss; the dialog reports nothing back to the adapter.
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sDialog.dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sDialog.dismiss();
            }
        });

    }

    /**
     * Repeats the status decision at tap time: it picks today's times, parses them against the
     * current time, and either shows a closed dialog or hands off to checkTimesClick.
     */
    private void checkMarketOpenOrNot(String mid, String opentime, String closetime, String market_name, String dayName,
                                      String sopentime, String sclosetime, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        // Throws ClassCastException if the adapter was built with a context that is not an
        // Activity.
        dialogBox = new DialogBox((Activity) context);

        String dateTime, openDateTime, closeDateTime;

        // Only the date part of the pattern is used, so the open and close strings refer to today.
        // For example, "05-03-2024" plus "10:00:00" gives "05-03-2024 10:00:00".
        dateTime = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // On a closed Sunday the regular times are still built, but the Sunday branch below shows
        // the closed message without using them.
        if (dayName.equals("Sun")) {
            if (sun.equals("Open")) {
                openDateTime = dateTime + " " + sopentime;
                closeDateTime = dateTime + " " + sclosetime;
            } else {
                openDateTime = dateTime + " " + opentime;
                closeDateTime = dateTime + " " + closetime;
            }
        } else {
            openDateTime = dateTime + " " + opentime;
            closeDateTime = dateTime + " " + closetime;
        }


        // current date time
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // current date time as string
        String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

        // These defaults are kept if parsing throws. For example, if the open time has no seconds,
        // openDateTimes stays at the creation instant and the comparison below uses that.
        Date currentDate = new Date(), openDateTimes = new Date(), closeDateTimes = new Date();

        // now is formatted and parsed again with the same pattern, so its milliseconds drop to
        // zero and it matches the precision of the parsed open and close times.
        try {

            //current date
            currentDate = formatter.parse(now);

            //open date
            openDateTimes = formatter.parse(openDateTime);

            // close date
            closeDateTimes = formatter.parse(closeDateTime);

        } catch (ParseException e) {
            // A parse failure is only logged, and the day check below still runs with whatever
            // Dates were set.
            e.printStackTrace();
        }


        // The day names are compared against English abbreviations produced by "EEE" under an
        // English locale.
        if (dayName.equals("Sun")) {
            if (sun.equals("Open")) {
                checkTimesClick(mid, currentDate, openDateTimes, closeDateTimes, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            } else {
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            }
        } else if (dayName.equals("Mon")) {
            if (mon.equals("Open")) {
                checkTimesClick(mid, currentDate, openDateTimes, closeDateTimes, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            } else {
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            }
        } else if (dayName.equals("Tue")) {
            if (tue.equals("Open")) {
                checkTimesClick(mid, currentDate, openDateTimes, closeDateTimes, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            } else {
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            }
        } else if (dayName.equals("Wed")) {
            if (wed.equals("Open")) {
                checkTimesClick(mid, currentDate, openDateTimes, closeDateTimes, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            } else {
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            }
        } else if (dayName.equals("Thu")) {
            if (thu.equals("Open")) {
                checkTimesClick(mid, currentDate, openDateTimes, closeDateTimes, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            } else {
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            }
        } else if (dayName.equals("Fri")) {
            if (fri.equals("Open")) {
                checkTimesClick(mid, currentDate, openDateTimes, closeDateTimes, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            } else {
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            }
        } else if (dayName.equals("Sat")) {
            if (sat.equals("Open")) {
                checkTimesClick(mid, currentDate, openDateTimes, closeDateTimes, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            } else {
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            }
        }


    }

    /**
     * There are three cases. At or before opening the game opens, between opening and closing it
     * opens, and after closing a closed message shows. For example, with 10:00:00 to 12:00:00, a
     * tap at 09:00 or 11:00 opens the game and a tap at 13:00 does not.
     */
    private void checkTimesClick(String mid, Date currentDate, Date openDateTimes, Date closeDateTimes, String openDateTime, String closeDateTime, String market_name,
                                 String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        dialogBox = new DialogBox((Activity) context);

        // Strict greater-than, so a tap exactly at the open or close second still counts as open.
        if (currentDate.getTime() > openDateTimes.getTime()) {
            // if current time is greter than close then show this msg
            if (currentDate.getTime() > closeDateTimes.getTime()) {
                // market close Msg
                dialogBox.ShowDialogBox("Ops ! Market Is Closed For Today", "error");
            } else {
                // market open and go for game
                openGameActivity(mid, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
            }

        } else {
            // market open and go for game
            openGameActivity(mid, openDateTime, closeDateTime, market_name, sun, mon, tue, wed, thu, fri, sat);
        }

    }

    /**
     * Passes the built date-time strings and the raw weekday flags, so GmsActivity gets the same
     * data this check used.
     */
    private void openGameActivity(String mid, String openDateTime, String closeDateTime, String market_name, String sun, String mon, String tue,
                                  String wed, String thu, String fri, String sat) {
        // Started from the adapter's context; no flags are set, so the context is expected to be
        // an Activity.
        Intent intent = new Intent(context, GmsActivity.class);
        intent.putExtra("mrk_id", mid);
        intent.putExtra("openDateTime", openDateTime);
        intent.putExtra("closeDateTime", closeDateTime);
        intent.putExtra("market_name", market_name);
        intent.putExtra("Sun", sun);
        intent.putExtra("Mon", mon);
        intent.putExtra("Tue", tue);
        intent.putExtra("Wed", wed);
        intent.putExtra("Thu", thu);
        intent.putExtra("Fri", fri);
        intent.putExtra("Sat", sat);
        context.startActivity(intent);
    }

    /**
     * Same day and time logic as checkMarketOpenOrNot, but it writes the result to the status view
     * and to market_status_info and statuss instead of navigating.
     */
    private void getMarkeStatus(TextView market_status, String opentime, String closetime, String sopentime, String sclosetime,
                                String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        // get day name
        SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.ENGLISH);
        Date date = new Date();
        String dayName = sdf.format(date);

        // The strings start empty, so on a closed Sunday parsing "" throws, the catch logs it, and
        // closeMarkets still sets the status below.
        String openDateTime = "", closeDateTime = "", dateNow;
        DateFormat formatter;
        String now;
        Date currentDate, openDateTimes, closeDateTimes;

        dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // The day name is worked out again here, so it can differ from the bind-time name only if
        // midnight passes during the bind.
        if (dayName.equals("Sun")) {

            if (sun.equals("Open")) {
                openDateTime = dateNow + " " + sopentime;
                closeDateTime = dateNow + " " + sclosetime;
            } else {
                // close msg
                market_status.setText("Market Close For Today");
                market_status_info = "Market Close For Today";
                statuss = "close";
                market_status.setTextColor(context.getResources().getColor(R.color.colorError));
            }

        } else {
            openDateTime = dateNow + " " + opentime;
            closeDateTime = dateNow + " " + closetime;
        }

        // No locale is given, while now is formatted with the default locale; both parse as plain
        // digits with this pattern.
        formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // current date time as string
        now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

        // These defaults stand if parsing throws, so a bad time string makes the comparison run
        // against the current instant.
        currentDate = new Date();
        openDateTimes = new Date();
        closeDateTimes = new Date();

        try {

            //current date
            currentDate = formatter.parse(now);

            //open date
            openDateTimes = formatter.parse(openDateTime);

            // close date
            closeDateTimes = formatter.parse(closeDateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Every English short day name matches one branch, and each branch calls checkTimes or
        // closeMarkets, so both shared fields are set for every row.
        if (dayName.equals("Sun")) {
            if (sun.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                // close market
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Mon")) {
            if (mon.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                // close market
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Tue")) {
            if (tue.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                // close market
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Wed")) {
            if (wed.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                // close market
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Thu")) {
            if (thu.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                // close market
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Fri")) {
            if (fri.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                // close market
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Sat")) {
            if (sat.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                // close market
                closeMarkets(market_status);
            }
        }

    }

    /**
     * Sets the closed status on the view and in both shared fields at once, so the dialog and the
     * row agree.
     */
    private void closeMarkets(TextView market_status) {
        market_status.setText("Market Close For Today");
        market_status_info = "Market Close For Today";
        statuss = "close";
        market_status.setTextColor(context.getResources().getColor(R.color.colorError));
    }

    /**
     * Uses the same three cases as checkTimesClick. The on-screen closed text is lower-case while
     * market_status_info keeps "Market Close For Today", so the dialog wording can differ from the
     * row.
     */
    private void checkTimes(Date currentDate, Date openDateTimes, Date closeDateTimes, TextView market_status) {
        // if current time is greter than open then check close time
        if (currentDate.getTime() > openDateTimes.getTime()) {

            // if current time is greter than close then show this msg
            if (currentDate.getTime() > closeDateTimes.getTime()) {
                // close msg
                market_status.setText("Market close for today");
                market_status_info = "Market Close For Today";
                statuss = "close";
                market_status.setTextColor(context.getResources().getColor(R.color.colorError));
            } else {
                // open msg
                market_status.setText("Market Open for today");
                market_status_info = "Market Open for today";
                statuss = "open";
                market_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }

        } else {
            // open msg
            market_status.setText("Market Open for today");
            market_status_info = "Market Open for today";
            statuss = "open";
            market_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

    }


    @Override
    public int getItemCount() {
        // One row per model; changes to the list show only after the adapter is notified.
        return mrksModelList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated view so binds don't search the layout
     * again.
     */
    public static class MarketHolder extends RecyclerView.ViewHolder {

        TextView market_name;
        TextView rst_open;
        TextView rst_close;
        TextView rst_open_close;
        TextView open_close_status;
        RelativeLayout playTime;
        RelativeLayout playGame;

        public MarketHolder(@NonNull View itemView) {
            super(itemView);

            market_name = itemView.findViewById(R.id.market_name);
            rst_open = itemView.findViewById(R.id.rst_open);
            market_name = itemView.findViewById(R.id.market_name);
            rst_close = itemView.findViewById(R.id.rst_close);
            rst_open_close = itemView.findViewById(R.id.rst_open_close);
            open_close_status = itemView.findViewById(R.id.open_close_status);
            // playTime opens the time dialog; the whole row view, not playGame, opens the game
            // check.
            playTime = itemView.findViewById(R.id.playTime);
            playGame = itemView.findViewById(R.id.playGame);
        }
    }
}
