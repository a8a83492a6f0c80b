/*
 * Lists the time slots of one starline market, one row_str_timeline row per StrTimeLineModel, and
 * opens the game screen for a slot that has not closed. Each bind shows the slot's show time, its
 * panna-digit result and an open or closed status from getMarkeStatus. A row click reruns the same
 * time check in checkMarketOpenOrNot, which either shows an error DialogBox or starts
 * StrGmsActivity through openGameActivity. The market name comes from the constructor and is the
 * same for every row.
 */
package com.obrinia.app1sept.Adapter.Str;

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

import com.obrinia.app1sept.Activitys.Str.StrGmsActivity;
import com.obrinia.app1sept.Model.Str.StrTimeLineModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StrMrkTimLineAdapter extends RecyclerView.Adapter<StrMrkTimLineAdapter.MarketTimeLineHolder> {
    Context context;
    List<StrTimeLineModel> marketModelList;
    /**
     * Created anew on each row click; the context must be an Activity because it is cast to one
     * there.
     */
    DialogBox dialogBox;
    /**
     * closetimes is overwritten by each click with today's date plus the slot's close time, then
     * passed on as the closeDateTime extra.
     */
    String closetimes = "", market_name;

    public StrMrkTimLineAdapter(Context context, List<StrTimeLineModel> marketModelList, String market_name) {
        this.context = context;
        this.marketModelList = marketModelList;
        this.market_name = market_name;
    }

    @NonNull
    @Override
    public MarketTimeLineHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // bind layout
        View view = LayoutInflater.from(context).inflate(R.layout.row_str_timeline,viewGroup,false);
        return new MarketTimeLineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketTimeLineHolder holder, final int position) {

        final String st_mrk_id = marketModelList.get(position).getSt_mrk_id();
        final String closetime = marketModelList.get(position).getClose_time();
        final String show_time = marketModelList.get(position).getShow_time();
        final String panna = marketModelList.get(position).getPanna();
        final String digit = marketModelList.get(position).getDigit();

        holder.market_name.setText(show_time.toUpperCase());

        // get market status
        getMarkeStatus(holder.market_status, holder.play_btn_image, closetime);

        // A panna of 123 and a digit of 6 display as 123-6.
        holder.market_result.setText(panna+"-"+digit);

        // Start animation
        Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
        holder.market_result.startAnimation(animShake);

        // Click events
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check market is enable or not by checking current time and starline market closing time
                checkMarketOpenOrNot(closetime,st_mrk_id,show_time,marketModelList.get(position).getSt_id());
            }
        });
    }
    // check market is enable or not by checking current time and starline market closing time
    private void checkMarketOpenOrNot(String closetime, final String st_mrk_id, final String show_time,final String st_id){
        // dialog box object
        dialogBox = new DialogBox((Activity) context);

        // get current date and time
        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // marrket close time is current date + market close time
        closetimes = dateNow + " "+ closetime ;

        // Same pattern as the strings built above, so both times parse back into Dates at
        // whole-second precision; the close time must be HH:mm:ss or parsing throws
        // ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String now  = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

        Date currentDate = new Date();
        Date closeDateTimes = new Date();

        // If a parse fails, the stack trace is printed and the comparison uses the Date values
        // created just before this block.
        try {
            currentDate = formatter.parse(now);
            closeDateTimes = formatter.parse(closetimes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Strictly greater, so a click at exactly the close second still counts as open. Example:
        // with a close time of 13:00:00, a click at 13:00:01 shows the error dialog, and a click
        // at 12:59:59 opens the game.
        if (currentDate.getTime() > closeDateTimes.getTime()){
            // Extented call method to Show dialog box Market Time Closed !
            dialogBox.ShowDialogBox("Ops ! Market Time is Closed !","error");
        }else {
            // Call market game activity
            openGameActivity(closetimes,market_name,st_mrk_id,show_time,st_id);
        }
    }

    // call game activity
    private void openGameActivity(String closeDateTimes,final String market_name,final String st_mrk_id,final String show_time,final String st_id){
        // closeDateTime carries the full date-and-time string, not just the slot's time.
        Intent intent = new Intent(context, StrGmsActivity.class);
        intent.putExtra("st_mrk_id",st_mrk_id);
        intent.putExtra("st_id",st_id);
        intent.putExtra("closeDateTime",closeDateTimes);
        intent.putExtra("market_name",market_name);
        intent.putExtra("show_time",show_time);
        context.startActivity(intent);
    }

    // Check Market Open Close Status
    private  void getMarkeStatus(TextView market_status, ImageView play_btn_image, String closetime){

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String now  = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        String datenow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String closetimes = datenow + " "+ closetime ;

        Date currentDate = new Date();
        Date closeDateTimes = new Date();

        try {
            currentDate = formatter.parse(now);
            closeDateTimes = formatter.parse(closetimes);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both branches set text, color and button visibility, so a recycled row does not keep an
        // earlier row's state.
        if (currentDate.getTime() > closeDateTimes.getTime()) {
            market_status.setText("Starline time Closed For Today !");
            market_status.setTextColor(context.getResources().getColor(R.color.colorLightPink));
            play_btn_image.setVisibility(View.GONE);

        } else {
            market_status.setText("Starline time is Open. Enjoy !");
            market_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            play_btn_image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return marketModelList.size();
    }

    public class MarketTimeLineHolder extends RecyclerView.ViewHolder{
        TextView market_name,market_result,market_status;
        ImageView play_btn_image;

        public MarketTimeLineHolder(@NonNull View itemView) {
            super(itemView);

            market_name = itemView.findViewById(R.id.market_timeing);
            market_result = itemView.findViewById(R.id.game_result);
            market_status = itemView.findViewById(R.id.open_close_status);
            play_btn_image = itemView.findViewById(R.id.playbutton);
        }
    }
}
