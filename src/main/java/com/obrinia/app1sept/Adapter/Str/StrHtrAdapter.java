/*
 * Shows play history records in a RecyclerView with the row_str_bdn_htr layout, one row per
 * StrHtrModel. HistoryHolder finds the seven text views once per inflated row. onBindViewHolder
 * copies the item's crdr value, game name, digit, balance, points, play date and play time into
 * them for the bound position. Rows are display only; no click handling is attached.
 */
package com.obrinia.app1sept.Adapter.Str;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Str.StrHtrModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class StrHtrAdapter extends RecyclerView.Adapter<StrHtrAdapter.HistoryHolder> {
    Context context;
    List<StrHtrModel> strHtrModelList;

    public StrHtrAdapter(Context context, List<StrHtrModel> strHtrModelList) {
        this.context = context;
        this.strHtrModelList = strHtrModelList;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // bind layout
        View view = LayoutInflater.from(context).inflate(R.layout.row_str_bdn_htr,viewGroup,false);
        return new HistoryHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        // bind views / set data / get data
        holder.crdr.setText(strHtrModelList.get(position).getCrdr());
        holder.game_name.setText(strHtrModelList.get(position).getGameName());
        holder.digit.setText(strHtrModelList.get(position).getDigit());
        holder.balance.setText(strHtrModelList.get(position).getBalance());
        holder.point.setText(strHtrModelList.get(position).getPoint());
        holder.play_date.setText(strHtrModelList.get(position).getP_date());
        holder.p_time.setText(strHtrModelList.get(position).getP_time());
    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list each time, so an empty list shows no rows and
        // changes show up after the adapter is notified.
        return strHtrModelList.size();
    }

    public class HistoryHolder extends RecyclerView.ViewHolder{
        TextView crdr,game_name,play_date,p_time,point,balance,digit;
        public HistoryHolder(@NonNull View itemView) {
            super(itemView);

            // find views
            crdr = itemView.findViewById(R.id.crdr);
            game_name = itemView.findViewById(R.id.game_name);
            play_date = itemView.findViewById(R.id.play_date);
            p_time = itemView.findViewById(R.id.p_time);
            point = itemView.findViewById(R.id.point);
            balance = itemView.findViewById(R.id.balance);
            digit = itemView.findViewById(R.id.digit);
        }
    }
}
