/*
 * Binds each history entry's seven text fields into a row: the credit/debit marker, game name,
 * digit, balance, point, play date and play time. Rows have no click handling. The list is read
 * directly on each bind.
 */
package com.obrinia.app1sept.Adapter.Jpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Jpt.JptHtrModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class JptHtrAdapter extends RecyclerView.Adapter<JptHtrAdapter.JackpotHistoryHolder> {

    Context context;
    List<JptHtrModel> jptHtrModelList;

    public JptHtrAdapter(Context context, List<JptHtrModel> jptHtrModelList) {
        this.context = context;
        this.jptHtrModelList = jptHtrModelList;
    }

    @NonNull
    @Override
    public JackpotHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_str_bdn_htr, parent, false);
        return new JackpotHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JackpotHistoryHolder holder, int position) {

        // Each getter's value is written unchanged into its TextView, with no formatting or null
        // handling.
        holder.crdr.setText(jptHtrModelList.get(position).getCrdr());
        holder.game_name.setText(jptHtrModelList.get(position).getGameName());
        holder.digit.setText(jptHtrModelList.get(position).getDigit());
        holder.balance.setText(jptHtrModelList.get(position).getBalance());
        holder.point.setText(jptHtrModelList.get(position).getPoint());
        holder.play_date.setText(jptHtrModelList.get(position).getP_date());
        holder.p_time.setText(jptHtrModelList.get(position).getP_time());
    }

    @Override
    public int getItemCount() {
        return jptHtrModelList.size();
    }

    /**
     * Resolves the seven text views once per inflated row, so binding only sets text.
     */
    public class JackpotHistoryHolder extends RecyclerView.ViewHolder {
        TextView crdr,game_name,play_date,p_time,point,balance,digit;
        public JackpotHistoryHolder(@NonNull View itemView) {
            super(itemView);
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
