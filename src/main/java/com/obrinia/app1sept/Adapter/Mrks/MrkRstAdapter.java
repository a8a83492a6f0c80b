/*
 * Binds market result rows and works out for each row whether the market is open today, from its
 * weekday flags and times. onBindViewHolder shows the upper-cased name, the dash-framed open and
 * close values and the joined pair, which setRedBracketColor colours. getMarkeStatus finds today's
 * English weekday and builds today's open and close date-times, with separate times for Sunday. It
 * hands them to checkTimes or closeMarkets, which write the status text and colour plus the shared
 * market_status_info and statuss fields. The two chart areas start ChActivity with the row's
 * mrk_id and forWhere set to jodi or panna.
 */
package com.obrinia.app1sept.Adapter.Mrks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.ChActivity;
import com.obrinia.app1sept.Model.Mrks.MrksModel;
import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MrkRstAdapter extends RecyclerView.Adapter<MrkRstAdapter.MrkRstHolder> {

    Context context;
    List<MrksModel> mrksModelList;

    /**
     * Overwritten by closeMarkets or checkTimes on every bind, so they hold only the outcome for
     * the row bound most recently.
     */
    String market_status_info, statuss;

    public MrkRstAdapter(Context context, List<MrksModel> mrksModelList) {
        this.context = context;
        this.mrksModelList = mrksModelList;
    }

    @NonNull
    @Override
    public MrkRstHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_rst_mrk_layout, parent, false);
        return new MrkRstHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MrkRstHolder holder, int position) {

        SimpleDateFormat sdf_ = new SimpleDateFormat("EEE");
        Date date = new Date();
        sdf_.format(date);
        SimpleDateFormat sdfd_ = new SimpleDateFormat("EEEE");
        sdfd_.format(date);

        String mrk_id = mrksModelList.get(position).getMrk_id();
        String opentime = mrksModelList.get(position).getOt();
        String closetime = mrksModelList.get(position).getCt();
        String sopentime = mrksModelList.get(position).getSot();
        String sclosetime = mrksModelList.get(position).getSct();
        String market_name = mrksModelList.get(position).getMktnam();
        String shwt_sopentime = mrksModelList.get(position).getShwsot();
        String shwt_sclosetime = mrksModelList.get(position).getShwsct();
        String shwt_opentime = mrksModelList.get(position).getShwot();
        String shwt_closetime = mrksModelList.get(position).getShwct();
        String cot = mrksModelList.get(position).getRsot();
        String cct = mrksModelList.get(position).getRsct();
        String ct = mrksModelList.get(position).getRssot();
        String op = mrksModelList.get(position).getRssct();

        // A day counts as trading only when its flag equals exactly "Open"; any other value,
        // including a different case, marks the market closed that day.
        String Sun = mrksModelList.get(position).getSu();
        String Mon = mrksModelList.get(position).getM();
        String Tue = mrksModelList.get(position).getTu();
        String Wed = mrksModelList.get(position).getW();
        String Thu = mrksModelList.get(position).getTh();
        String Fri = mrksModelList.get(position).getF();
        String Sat = mrksModelList.get(position).getSa();

        // getO and getC joined as strings, e.g. "3" and "8" give "38"; the same text is displayed
        // and then checked for colouring.
        String rsts = mrksModelList.get(position).getO() + mrksModelList.get(position).getC();

        holder.market_name.setText(market_name.toUpperCase());
        // The open value gets a trailing dash and the close value a leading one, e.g. 123 shows as
        // "123-" and 456 as "-456".
        holder.rst_open.setText(mrksModelList.get(position).getOp() + "-");
        holder.rst_close.setText("-" + mrksModelList.get(position).getCp());
        holder.rst_open_close.setText(mrksModelList.get(position).getO() + mrksModelList.get(position).getC());
        setRedBracketColor(holder.rst_open_close, rsts);
        // Receives only the normal times, the Sunday times and the seven weekday flags.
        getMarkeStatus(holder.open_close_status, opentime, closetime, sopentime, sclosetime, Sun, Mon, Tue, Wed, Thu, Fri, Sat);

        holder.singleChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both chart launches target ChActivity and differ only in the forWhere extra.
                context.startActivity(new Intent(context, ChActivity.class).putExtra("mrk_id", mrk_id).putExtra("forWhere", "jodi"));
            }
        });

        holder.pannaChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ChActivity.class).putExtra("mrk_id", mrk_id).putExtra("forWhere", "panna"));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mrksModelList.size();
    }

    public class MrkRstHolder extends RecyclerView.ViewHolder {

        TextView market_name, rst_open, rst_close, rst_open_close, open_close_status;
        RelativeLayout singleChart, pannaChart;

        public MrkRstHolder(@NonNull View itemView) {
            super(itemView);

            market_name = itemView.findViewById(R.id.market_name);
            rst_open = itemView.findViewById(R.id.rst_open);
            market_name = itemView.findViewById(R.id.market_name);
            rst_close = itemView.findViewById(R.id.rst_close);
            rst_open_close = itemView.findViewById(R.id.rst_open_close);
            open_close_status = itemView.findViewById(R.id.open_close_status);

            singleChart = itemView.findViewById(R.id.singleChart);
            pannaChart = itemView.findViewById(R.id.pannaChart);
        }
    }

    /**
     * Exact string match against twenty listed two-character values: "38" is listed and turns red,
     * while "39" is not and stays black. Values of any other length never match.
     */
    public void setRedBracketColor(TextView rst_open_close, String result) {
        if (result.equals("00") || result.equals("05") || result.equals("11") || result.equals("16") || result.equals("22") ||
                result.equals("27") || result.equals("33") || result.equals("38") || result.equals("44") || result.equals("49") ||
                result.equals("50") || result.equals("55") || result.equals("61") || result.equals("66") || result.equals("72") ||
                result.equals("77") || result.equals("83") || result.equals("88") || result.equals("94") || result.equals("99")) {
            rst_open_close.setTextColor(Color.RED);
        } else {
            rst_open_close.setTextColor(Color.BLACK);
        }
    }

    /**
     * Builds a modal dialog from the supplied strings. Back presses and taps outside don't dismiss
     * it, so only ok_btn or btnClose close it. The dialog is shown before its views are filled.
     */
    public void showTimeDialog(String marketName, String dayName, String marketStatus, String status, String openTime, String closeTime) {
        final Dialog sDialog = new Dialog(context, R.style.AlertDialogTheme);
        sDialog.setContentView(R.layout.time_rst_dialog);
        sDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sDialog.setCancelable(false);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();

        MaterialButton ok_btn = sDialog.findViewById(R.id.btn_ok);

        TextView market_name = sDialog.findViewById(R.id.market_name);
        TextView day_name = sDialog.findViewById(R.id.day_name);
        TextView market_status = sDialog.findViewById(R.id.market_status);
        TextView open_time = sDialog.findViewById(R.id.open_time);
        TextView close_time = sDialog.findViewById(R.id.close_time);

        ImageView btnClose = sDialog.findViewById(R.id.btn_close);

        market_name.setText(marketName);
        day_name.setText(dayName);
        market_status.setText(marketStatus);
        // Green only when status is exactly "open"; any other value, including a different case,
        // gives red.
        if (status.equals("open")) {
            market_status.setTextColor(Color.GREEN);
        } else {
            market_status.setTextColor(Color.RED);
        }

        open_time.setText(openTime.toUpperCase());
        close_time.setText(closeTime.toUpperCase());

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sDialog.dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sDialog.dismiss();
            }
        });
    }

    /**
     * Builds today's open and close date-time strings as dd-MM-yyyy plus the row's HH:mm:ss times
     * and parses them together with the current time. It then dispatches on the short weekday
     * name: a day whose flag is "Open" goes to checkTimes, and any other day goes to closeMarkets.
     */
    @SuppressLint("SetTextI18n")
    private void getMarkeStatus(TextView market_status, String opentime, String closetime, String sopentime, String sclosetime, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        // English day names so the comparisons below work under any device locale
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEE", Locale.ENGLISH);
        Date date = new Date();
        // EEE gives one of Sun to Sat, and each of these seven strings has its own branch below.
        String dayName = sdf_.format(date);

        String openDateTime = "";
        String closeDateTime = "";

        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // Sunday is the only day with separate times (sopentime and sclosetime); every other day
        // uses opentime and closetime whether or not its flag is Open.
        if (dayName.equals("Sun")) {
            if (sun.equals("Open")) {
                openDateTime = dateNow + " " + sopentime;
                closeDateTime = dateNow + " " + sclosetime;
            } else {
                // A closed Sunday sets the status here already, and the dispatch below calls
                // closeMarkets again with the same result, so the unset date-time strings are
                // never compared.
                market_status.setText("Market Close For Today");
                market_status_info = "Market Close For Today";
                statuss = "close";
                market_status.setTextColor(context.getResources().getColor(R.color.colorError));

            }
        } else {
            openDateTime = dateNow + " " + opentime;
            closeDateTime = dateNow + " " + closetime;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // The current time is formatted and parsed back with formatter's pattern, which drops
        // milliseconds so all three Dates compare at one-second resolution.
        String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

        Date currentDate = new java.util.Date();
        Date openDateTimes = new java.util.Date();
        Date closeDateTimes = new java.util.Date();

        // Parsing stops at the first failure, e.g. a time not in HH:mm:ss: the trace is printed,
        // and that Date and any after it keep their construction values.
        try {
            currentDate = formatter.parse(now);
            openDateTimes = formatter.parse(openDateTime);
            closeDateTimes = formatter.parse(closeDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (dayName.equals("Sun")) {
            if (sun.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Mon")) {
            if (mon.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Tue")) {
            if (tue.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Wed")) {
            if (wed.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Thu")) {
            if (thu.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Fri")) {
            if (fri.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                closeMarkets(market_status);
            }
        } else if (dayName.equals("Sat")) {
            if (sat.equals("Open")) {
                checkTimes(currentDate, openDateTimes, closeDateTimes, market_status);
            } else {
                closeMarkets(market_status);
            }
        }
    }

    private void closeMarkets(TextView market_status) {
        market_status.setText("Market Close For Today");
        market_status_info = "Market Close For Today";
        statuss = "close";
        market_status.setTextColor(context.getResources().getColor(R.color.colorError));
    }

    /**
     * Any time up to the close counts as open, including before opening. With open 10:00:00 and
     * close 12:00:00, both 09:00:00 and 11:00:00 show open, and 12:00:01 shows closed. The
     * comparisons are strict, so the exact close second is still open.
     */
    private void checkTimes(java.util.Date currentDate, Date openDateTimes, Date closeDateTimes, TextView market_status) {
        if (currentDate.getTime() > openDateTimes.getTime()) {
            if (currentDate.getTime() > closeDateTimes.getTime()) {
                // The displayed text is lower case here, while market_status_info keeps the
                // title-case form that closeMarkets also uses.
                market_status.setText("Market close for today");
                market_status_info = "Market Close For Today";
                statuss = "close";
                market_status.setTextColor(context.getResources().getColor(R.color.colorError));
            } else {
                market_status.setText("Market Open for today");
                market_status_info = "Market Open for today";
                statuss = "open";
                market_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }
        } else {
            // Before opening the row reports open, with the same text and colour as during trading
            // hours.
            market_status.setText("Market Open for today");
            market_status_info = "Market Open for today";
            statuss = "open";
            market_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
    }
}
