/*
 * Lists the time slots of a starline market as history entries, one row_bdd_htr_mrk row per
 * StrTimeLineModel, each titled with the uppercased show time plus " HISTORY". Clicking a row
 * starts StHtrActivity for that slot, passing its st_id, st_mrk_id and show time. It also passes
 * the market name and option given to the constructor, which are the same for every row.
 */
package com.obrinia.app1sept.Adapter.Str;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Str.StHtrActivity;
import com.obrinia.app1sept.Model.Str.StrTimeLineModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class StrMrkTimesAdapter extends RecyclerView.Adapter<StrMrkTimesAdapter.StarLineTimesHoler> {
    Context context;
    List<StrTimeLineModel> strTimeLineModelList;
    String option;
    String market_name;

    public StrMrkTimesAdapter(Context context, List<StrTimeLineModel> strTimeLineModelList, String option, String market_name) {
        this.context = context;
        this.strTimeLineModelList = strTimeLineModelList;
        this.option = option;
        this.market_name = market_name;
    }

    @NonNull
    @Override
    public StarLineTimesHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // bind layout
        View view = LayoutInflater.from(context).inflate(R.layout.row_bdd_htr_mrk,viewGroup,false);
        return new StarLineTimesHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StarLineTimesHoler holder, final int position) {
        // bind views / set data

        holder.market_name.setText(strTimeLineModelList.get(position).getShow_time().toUpperCase()+" HISTORY");
        // click events
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // call new activity
                Intent intent = new Intent(context, StHtrActivity.class);
                // Values are read from the list at click time using the position captured when the
                // row was bound, so they reflect whatever item is at that index then.
                intent.putExtra("st_id",strTimeLineModelList.get(position).getSt_id());
                intent.putExtra("st_mrk_id",strTimeLineModelList.get(position).getSt_mrk_id());
                intent.putExtra("show_time",strTimeLineModelList.get(position).getShow_time());
                intent.putExtra("market_name",market_name);
                // option is passed through unchanged; this adapter does not interpret it.
                intent.putExtra("option",option);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return strTimeLineModelList.size();
    }

    public class StarLineTimesHoler extends RecyclerView.ViewHolder{
        TextView market_name;
        RelativeLayout market_id;

        public StarLineTimesHoler(@NonNull View itemView) {
            super(itemView);
            // find view by id's
            market_name = itemView.findViewById(R.id.market_name);
            market_id = itemView.findViewById(R.id.market_id);
        }
    }
}
