package com.obrinia.app1sept.Adapter.Str;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Str.StrGmsActivity;
import com.obrinia.app1sept.Model.Str.StrMrkModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists starline markets and opens StrGmsActivity only while today's close time has not passed.
 */
public class StrMrkAdapter extends RecyclerView.Adapter<StrMrkAdapter.MarketHoler> {
    Context context;
    List<StrMrkModel> marketModelList;

    // dialog box object
    DialogBox dialogBox;
    String closetimes;

    public StrMrkAdapter(Context context, List<StrMrkModel> marketModelList) {
        this.context = context;
        this.marketModelList = marketModelList;
    }

    @NonNull
    @Override
    public MarketHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // bind layout
        View view = LayoutInflater.from(context).inflate(R.layout.row_starline_market,viewGroup,false);
        return new MarketHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketHoler holder, int position) {
        // set data bind views
        holder.market_name.setText(marketModelList.get(position).getSt().toUpperCase());
        holder.rst.setText(marketModelList.get(position).getRst());

        // get start line market time inner id
        final String st_mrk_id = marketModelList.get(position).getSt_mrk_id();

        // get start line market outer id
        final String st_id = marketModelList.get(position).getSt_id();

        // get start line market name (That Show in Application)
        final String st_mrk = marketModelList.get(position).getSt();

        // get star line market auto closing time in my time slot form
        final String ct = marketModelList.get(position).getCt();

        // get market old format (*** Not in Use ***)
        final String oc = marketModelList.get(position).getOc();
        // market name, what goes to the game activity as market_name
        final String market_nam = marketModelList.get(position).getMktnam();

        // click events
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check market is enable or not by checking current time and starline market closing time
                checkMarketOpenOrNot(ct,st_mrk_id,st_mrk,st_id,market_nam);
            }
        });

        // Status is set on every bind so a recycled row never shows another market's state.
        getMarkeStatus(holder.open_close_status, holder.playGame, ct);

    }

    @Override
    public int getItemCount() {
        return marketModelList.size();
    }

    public class MarketHoler extends RecyclerView.ViewHolder{
        // get and bind views
        TextView market_name,rst,open_close_status;
        RelativeLayout playGame;

        public MarketHoler(@NonNull View itemView) {
            super(itemView);
            market_name = itemView.findViewById(R.id.market_name);
            rst = itemView.findViewById(R.id.rst);
            open_close_status = itemView.findViewById(R.id.open_close_status);
            playGame = itemView.findViewById(R.id.playGame);

        }
    }


    // check market is enable or not by checking current time and starline market closing time
    private void checkMarketOpenOrNot(String closetime,final String st_mrk_id,final String show_time, final String st_id,final String market_name){
        // dialog box object
        dialogBox = new DialogBox((Activity) context);

        // get current date and time
        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // marrket close time is current date + market close time
        closetimes = dateNow + " "+ closetime ;

        // The same pattern must be used to format now and to parse both strings, so the two dates
        // compare on equal terms.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String now  = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

        Date currentDate = new Date();
        Date closeDateTimes = new Date();

        try {
            currentDate = formatter.parse(now);
            closeDateTimes = formatter.parse(closetimes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A tap exactly at the close second still counts as open, since only a strictly later time
        // closes.
        if (currentDate.getTime() > closeDateTimes.getTime()){
            // Extented call method to Show dialog box Market Time Closed !
            dialogBox.ShowDialogBox("Ops ! Market Time is Closed !","error");
        }else {
            // Call market game activity
            openGameActivity(closetimes,market_name,st_mrk_id,show_time,st_id);
        }


    }

    // call game activity
    private void openGameActivity(String closeDateTimes, final String market_name,final String st_mrk_id,final String show_time,final String st_id){
        // The extras keys must match what StrGmsActivity reads.
        Intent intent = new Intent(context, StrGmsActivity.class);
        intent.putExtra("st_mrk_id",st_mrk_id);
        intent.putExtra("st_id",st_id);
        // The full date-time string built above is passed on, not the bare close time.
        intent.putExtra("closeDateTime",closeDateTimes);
        intent.putExtra("market_name",market_name);
        intent.putExtra("show_time",show_time);
        context.startActivity(intent);

    }

    // get market status bind status image
    private void getMarkeStatus(TextView market_status, RelativeLayout play_btn_image, String closetime){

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

        if (currentDate.getTime() > closeDateTimes.getTime()){
            market_status.setText("Starline Closed For Today !");
            market_status.setTextColor(context.getResources().getColor(R.color.colorLightPink));
            // The play button is hidden once closed and shown again when open, so recycled rows
            // stay correct.
            play_btn_image.setVisibility(View.GONE);

        }else {
            market_status.setText("Starline is Open. Enjoy !");
            market_status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            play_btn_image.setVisibility(View.VISIBLE);
        }

    }
}
