/*
 * Lists markets, each with its name in upper case, its end and result times in 12-hour form, a
 * result, a message and an open/closed label. The same time check runs twice: when a row is bound,
 * it sets the label and shows or hides the play section; when a row is tapped, it shows an error
 * dialog or starts JptGmsActivity. Both checks compare the device's current "HH:mm:ss" text
 * against the row's end_time and result_time, plus result_time moved forward by one second.
 */
package com.obrinia.app1sept.Adapter.Jpt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Jpt.JptGmsActivity;
import com.obrinia.app1sept.Model.Jpt.JptMrkModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JptMrkAdapter extends RecyclerView.Adapter<JptMrkAdapter.JptMrkHolder> {

    Context context;
    List<JptMrkModel> jptMrkModelList;
    /**
     * Replaced on every tap in checkMarketStatus, so it holds only the most recent dialog helper.
     */
    DialogBox dialogBox;

    public JptMrkAdapter(Context context, List<JptMrkModel> jptMrkModelList) {
        this.context = context;
        this.jptMrkModelList = jptMrkModelList;
    }

    @NonNull
    @Override
    public JptMrkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_jpt_mrk_layout, parent, false);
        return new JptMrkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JptMrkHolder holder, int position) {

        // Copied into final locals so the click listener created below keeps this row's values.
        final String gd_id = jptMrkModelList.get(position).getGd_id();
        final String market_name = jptMrkModelList.get(position).getMarket_name();
        final String end_time = jptMrkModelList.get(position).getEnd_time();
        final String result_time = jptMrkModelList.get(position).getResult_time();
        final String rst = jptMrkModelList.get(position).getRst();
        final String msg = jptMrkModelList.get(position).getMsg();

        // Convert 24-hour time to 12-hour time
        String end_time_12 = convert24HourTo12Hour(end_time);
        String result_time_12 = convert24HourTo12Hour(result_time);

        // market_name must not be null; toUpperCase runs with the device's default locale.
        holder.market_name_tv.setText(market_name.toUpperCase());
        holder.end_time_tv.setText(end_time_12);
        holder.result_time_tv.setText(result_time_12);
        holder.rst_tv.setText(rst);
        holder.msg_tv.setText(msg);

        // Initial status check
        checkGameStatus(holder.open_close_status_tv,end_time, result_time,holder.playGame);

        // The status is checked again at tap time, so a row bound some time ago is judged by the
        // clock at the moment of the tap, not by its label.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMarketStatus(gd_id,market_name,end_time, result_time);
            }
        });

    }

    @Override
    public int getItemCount() {
        return jptMrkModelList.size();
    }

    /**
     * Decides at tap time whether to block entry with a dialog or open the game screen, carrying
     * the market's id, name and both times as extras.
     */
    private void checkMarketStatus(final String gd_id,final String market_name, final String end_time, final String result_time) {
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        // For result_time "15:00:00" this gives "15:00:01". It marks the end of the second closed
        // window tested below.
        String start_time = addOneSecondToTime(result_time);

        // The cast requires that the adapter was built with an Activity context; any other Context
        // throws ClassCastException here, on the first tap.
        dialogBox = new DialogBox((Activity) context);

        try {
            Date endTime = sdf.parse(end_time);
            Date resultTime = sdf.parse(result_time);
            Date startTime = sdf.parse(start_time);
            Date current = new Date();

            // The times are compared as strings, which orders them correctly only because all are
            // zero-padded, fixed-width "HH:mm:ss". With end "14:00:00" and result "15:00:00", a
            // current time of "14:30:00" is greater than the first and less than the second, so
            // the market counts as closed. A current time equal to either bound falls through to
            // the open branch.
            String currentTimeString = sdf.format(currentTime.getTime());

            // Check if current time is between end_time and result_time
            if (currentTimeString.compareTo(end_time) > 0 && currentTimeString.compareTo(result_time) < 0) {
                // Market is closed (between end_time and result_time)
                dialogBox.ShowDialogBox("Market is closed at time","error");
            }
            // Check if current time is between result_time and start_time
            else if (currentTimeString.compareTo(result_time) > 0 && currentTimeString.compareTo(start_time) < 0) {
                // Market is closed (between result_time and start_time)
                dialogBox.ShowDialogBox("Market is closed at time","error");
            }
            else {
                // Market is open
                Intent intent = new Intent(context, JptGmsActivity.class);
                // st_id is sent as an empty string from this screen.
                intent.putExtra("mrk_id", gd_id);
                intent.putExtra("st_id", "");
                intent.putExtra("end_time", end_time);
                intent.putExtra("result_time", result_time);
                intent.putExtra("market_name", market_name);
                context.startActivity(intent);
            }
        } catch (ParseException e) {
            // If any of the three times fails to parse, the tap does nothing visible: no dialog is
            // shown and no screen is opened.
            e.printStackTrace();
        }
    }

    /**
     * The same window test as checkMarketStatus, used at bind time. It sets the label text and
     * colour and shows or hides the play section. Because both branches of every case assign all
     * three, a recycled row never keeps another row's state unless parsing fails.
     */
    private void checkGameStatus(TextView open_close_status_tv, String end_time, String result_time,RelativeLayout playSection) {
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        String start_time = addOneSecondToTime(result_time);

        try {
            // These parses make a malformed end_time or result_time throw ParseException, which
            // skips every assignment below and leaves the label and play section as the recycled
            // row had them.
            Date endTime = sdf.parse(end_time);
            Date resultTime = sdf.parse(result_time);
            Date startTime = sdf.parse(start_time);
            Date current = new Date();

            String currentTimeString = sdf.format(currentTime.getTime());

            // Check if current time is between end_time and result_time
            if (currentTimeString.compareTo(end_time) > 0 && currentTimeString.compareTo(result_time) < 0) {
                // Market is closed (between end_time and result_time)
                open_close_status_tv.setText("Market is closed at time");
                open_close_status_tv.setTextColor(Color.RED);
                playSection.setVisibility(View.GONE);
            }
            // Check if current time is between result_time and start_time
            else if (currentTimeString.compareTo(result_time) > 0 && currentTimeString.compareTo(start_time) < 0) {
                // Market is closed (between result_time and start_time)
                open_close_status_tv.setText("Market is closed at time");
                open_close_status_tv.setTextColor(Color.RED);
                playSection.setVisibility(View.GONE);
            }
            else {
                // Market is open
                open_close_status_tv.setText("Market is Running at time");
                open_close_status_tv.setTextColor(Color.GREEN);
                playSection.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the time, adds one second and formats it back. Only the time of day is kept, so
     * "23:59:59" becomes "00:00:00".
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input string is returned as it was, so the window test then
            // compares against the raw value.
            return time;
        }
    }

    /**
     * Reformats "HH:mm:ss" into "hh:mm a" in the US locale; for example "15:05:00" becomes "03:05
     * PM" and seconds are dropped.
     */
    private String convert24HourTo12Hour(String time24) {
        String time12 = "";
        try {
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm:ss", Locale.US);
            SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm a", Locale.US);
            Date date = sdf24.parse(time24);
            time12 = sdf12.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays empty when parsing fails, so the row then shows a blank time.
        return time12;
    }

    /**
     * Holds the six text views and the play section that both binding and the status check write
     * to.
     */
    public class JptMrkHolder extends RecyclerView.ViewHolder {

        TextView market_name_tv, end_time_tv, result_time_tv, rst_tv, msg_tv,open_close_status_tv;
        RelativeLayout playGame;

        public JptMrkHolder(@NonNull View itemView) {
            super(itemView);

            market_name_tv = itemView.findViewById(R.id.market_name);
            end_time_tv = itemView.findViewById(R.id.end_time);
            result_time_tv = itemView.findViewById(R.id.result_time);
            rst_tv = itemView.findViewById(R.id.rst);
            msg_tv = itemView.findViewById(R.id.msg);
            open_close_status_tv = itemView.findViewById(R.id.open_close_status);
            playGame = itemView.findViewById(R.id.playGame);
        }
    }
}
