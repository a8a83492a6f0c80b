/*
 * Lists markets as history rows and opens BdnHtrActivity for the chosen one. Each row shows the
 * name upper-cased with " HISTORY" appended. A tap on the row's market_id layout, not the whole
 * itemView, starts the activity with that row's mrk_id, its market name in original case and the
 * adapter-wide option string.
 */
package com.obrinia.app1sept.Adapter.Mrks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.History.BdnHtrActivity;
import com.obrinia.app1sept.Model.Mrks.MrkNameModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class MrkNameAdapter extends RecyclerView.Adapter<MrkNameAdapter.MarketHolder> {

    List<MrkNameModel> mrkNameModels;
    Context context;
    /**
     * Set once in the constructor and forwarded unchanged with every launch; this adapter never
     * branches on it.
     */
    String option = "";

    public MrkNameAdapter(List<MrkNameModel> mrkNameModels, Context context, String option) {
        this.mrkNameModels = mrkNameModels;
        this.context = context;
        this.option = option;
    }

    @NonNull
    @Override
    public MarketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_bdd_htr_mrk,parent,false);
        return new MarketHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MarketHolder holder, int position) {

        // Final copy of the index for the click listener, which looks the model up again at tap
        // time.
        final int positions = position;

        // getMarket_name must not be null, since toUpperCase is called on it.
        holder.market_name.setText(mrkNameModels.get(position).getMarket_name().toUpperCase()+" HISTORY");

        holder.market_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BdnHtrActivity.class);
                intent.putExtra("mrk_id", mrkNameModels.get(positions).getMrk_id());
                // The extra carries the name as stored, without the upper-casing or suffix used
                // for display.
                intent.putExtra("market_name", mrkNameModels.get(positions).getMarket_name());
                intent.putExtra("option", option);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mrkNameModels.size();
    }

    public class MarketHolder extends RecyclerView.ViewHolder{

        TextView market_name;
        RelativeLayout market_id;

        public MarketHolder(@NonNull View itemView) {
            super(itemView);
            market_name = itemView.findViewById(R.id.market_name);
            market_id = itemView.findViewById(R.id.market_id);
        }
    }
}
