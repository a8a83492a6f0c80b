/*
 * Binds JptTimeModel entries to timeline rows and controls entry into JptGmsActivity by today's
 * closing time. Each bind shows the upper-cased show time and the digit with a shake animation.
 * getMarkeStatus then compares the device clock with today's date joined to the row's close time,
 * and sets the status text, its colour and whether the play icon is shown. A tap runs the same
 * comparison again in checkMarketOpenOrNot at click time, so a row bound while open but tapped
 * after closing shows an error dialog instead of launching. Both checks cast the context to
 * Activity, so it must be one.
 */
package com.obrinia.app1sept.Adapter.Jpt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Jpt.JptGmsActivity;
import com.obrinia.app1sept.Model.Jpt.JptTimeModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JptTimesAdapter extends RecyclerView.Adapter<JptTimesAdapter.JackpotTimesHolder>{

    Context context;
    List<JptTimeModel> jptTimeModelList;
    DialogBox dialogBox;

    /**
     * Holds the date-time string built by the latest checkMarketOpenOrNot call; getMarkeStatus
     * declares its own local of the same name and leaves this field alone.
     */
    String closetimes = "";

    public JptTimesAdapter(Context context, List<JptTimeModel> jptTimeModelList) {
        this.context = context;
        this.jptTimeModelList = jptTimeModelList;
    }

    @NonNull
    @Override
    public JackpotTimesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_str_timeline,parent,false);
        return new JackpotTimesHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull JackpotTimesHolder holder, int position) {
        // Final copy of the index so the click listener can capture the position the row was bound
        // at.
        final int positions = position;
        // close_time must be in HH:mm:ss form, because it is appended to today's dd-MM-yyyy date
        // and parsed with the pattern dd-MM-yyyy HH:mm:ss.
        final String closetime = jptTimeModelList.get(position).getClose_time();
        final String show_time = jptTimeModelList.get(position).getShow_time();
        String digit = jptTimeModelList.get(position).getDigit();

        holder.market_name.setText(show_time.toUpperCase());
        // The status is worked out once per bind, so it changes only when the row is rebound; the
        // click handler checks the time again on its own.
        getMarkeStatus(holder.market_status, holder.play_btn_image, closetime);
        holder.market_result.setText(digit);

        //Animations
        Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
        // Runs on every bind, so the digit shakes again each time a row scrolls back into view.
        holder.market_result.startAnimation(animShake);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMarketOpenOrNot(closetime, show_time, jptTimeModelList.get(positions).getJt_id());
            }
        });

    }

    private void checkMarketOpenOrNot(String closetime, String show_time, String jt_id) {
        dialogBox = new DialogBox((Activity) context);

        // For example, a closetime of 14:30:00 makes closetimes today's date followed by a space
        // and 14:30:00.
        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        closetimes = dateNow + " " + closetime;

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // The current time is formatted and parsed back with the same pattern, which drops
        // milliseconds so both sides compare at one-second resolution in the default time zone.
        String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

        Date currentDate = new java.util.Date();
        Date closeDateTimes = new java.util.Date();

        // If a parse fails, the trace is printed and that Date keeps the value it got at
        // construction just above.
        try {
            currentDate = formatter.parse(now);
            closeDateTimes = formatter.parse(closetimes);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The comparison is strict: at exactly 14:30:00 the row still counts as open, and from
        // 14:30:01 the closed dialog is shown.
        if (currentDate.getTime() > closeDateTimes.getTime()) {
             dialogBox.ShowDialogBox("Ops ! Jackpot Time is Closed !","error");
        } else {
            // Passes the full date-time string, not the bare close time, as the closeDateTime
            // extra.
            openGameActivity(closetimes, show_time,jt_id);
        }

    }

    private void openGameActivity(String closeDateTimes, String show_time, String jt_id) {
        Intent intent = new Intent(context, JptGmsActivity.class);
        intent.putExtra("jt_id", jt_id);
        intent.putExtra("closeDateTime", closeDateTimes);
        intent.putExtra("show_time", show_time);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void getMarkeStatus(TextView market_status, ImageView play_btn_image, String closetime) {
        dialogBox = new DialogBox((Activity) context);

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());


        String datenow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        String closetimes = datenow + " " + closetime;

        Date currentDate = new java.util.Date();
        Date closeDateTimes = new java.util.Date();

        try {
            currentDate = formatter.parse(now);
            closeDateTimes = formatter.parse(closetimes);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Same rule as in checkMarketOpenOrNot; once closed, GONE removes the play icon from the
        // layout rather than just hiding it.
        if (currentDate.getTime() > closeDateTimes.getTime()) {
            market_status.setText("Jackpot Closed For Today !");
            market_status.setTextColor(context.getResources().getColor(R.color.colorLightPink));
            play_btn_image.setVisibility(View.GONE);
        } else {
            market_status.setText("Jackpot time is Open. Enjoy !");
            market_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            play_btn_image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return jptTimeModelList.size();
    }

    public class JackpotTimesHolder extends RecyclerView.ViewHolder {

        TextView market_name, market_result, market_status;
        ImageView play_btn_image;

        public JackpotTimesHolder(@NonNull View itemView) {
            super(itemView);
            // market_name is filled with the show time in onBindViewHolder.
            market_name = itemView.findViewById(R.id.market_timeing);
            market_result = itemView.findViewById(R.id.game_result);
            market_status = itemView.findViewById(R.id.open_close_status);
            play_btn_image = itemView.findViewById(R.id.playbutton);
        }
    }

}
