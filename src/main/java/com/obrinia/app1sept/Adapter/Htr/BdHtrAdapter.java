/*
 * Fills a scrolling list with one row per entry of the supplied model list, showing market name,
 * game type, digit, point, an id and two date fields. The value of getSta() picks which of three
 * result panels (pending, loss or win) is visible, and getStatus() supplies the message inside the
 * panel that is shown. The adapter reads the list only through get and size, so the caller decides
 * when its contents change.
 */
package com.obrinia.app1sept.Adapter.Htr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Htr.BdHtrsModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class BdHtrAdapter extends RecyclerView.Adapter<BdHtrAdapter.BdHtrHolder> {

    Context context;
    /**
     * Held by reference and never copied, so getItemCount follows whatever size this list has when
     * the view asks.
     */
    List<BdHtrsModel> bdHtrsModelList;

    public BdHtrAdapter(Context context, List<BdHtrsModel> bdHtrsModelList) {
        this.context = context;
        this.bdHtrsModelList = bdHtrsModelList;
    }

    @NonNull
    @Override
    public BdHtrHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated row the parent's layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.row_bdn_htr, parent, false);
        return new BdHtrAdapter.BdHtrHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BdHtrHolder holder, int position) {
        holder.mrk_names.setText(bdHtrsModelList.get(position).getM_name());
        holder.game_type.setText(bdHtrsModelList.get(position).getGame_tp());
        holder.digit.setText(bdHtrsModelList.get(position).getDigit());
        holder.point.setText(bdHtrsModelList.get(position).getPoint());
        holder.bd_ids.setText(bdHtrsModelList.get(position).getBd_id());
        holder.bd_dates.setText(bdHtrsModelList.get(position).getGm_date_time());
        holder.tr_date_times.setText(bdHtrsModelList.get(position).getGm_date());

        // getSta() must not be null, since equals is called on it. The three values are compared
        // exactly and case-sensitively, so "Win" matches none of them.
        if(bdHtrsModelList.get(position).getSta().equals("pending")){
            holder.win.setVisibility(View.GONE);
            holder.loss.setVisibility(View.GONE);
            holder.pending.setVisibility(View.VISIBLE);
            // In the pending case the status text goes into warning_message. The loss and win
            // branches below use loss_message and success_message instead.
            holder.warning_message.setText(bdHtrsModelList.get(position).getStatus());
        }else if(bdHtrsModelList.get(position).getSta().equals("loss")){
            holder.win.setVisibility(View.GONE);
            holder.loss.setVisibility(View.VISIBLE);
            holder.pending.setVisibility(View.GONE);
            holder.loss_message.setText(bdHtrsModelList.get(position).getStatus());
        }else if(bdHtrsModelList.get(position).getSta().equals("win")){
            holder.win.setVisibility(View.VISIBLE);
            holder.loss.setVisibility(View.GONE);
            holder.pending.setVisibility(View.GONE);
            holder.success_message.setText(bdHtrsModelList.get(position).getStatus());
        }
    }

    @Override
    public int getItemCount() {
        return bdHtrsModelList.size();
    }

    /**
     * Looks up every child view once per inflated row, so later binds of a recycled row only set
     * text and visibility.
     */
    public class BdHtrHolder extends RecyclerView.ViewHolder {

        TextView mrk_names,game_type,digit,point,bd_ids,bd_dates,tr_date_times;
        LinearLayout win,loss,pending;
        TextView warning_message,loss_message,success_message;

        public BdHtrHolder(@NonNull View itemView) {
            super(itemView);

            mrk_names = itemView.findViewById(R.id.mrk_names);
            game_type = itemView.findViewById(R.id.game_type);
            digit = itemView.findViewById(R.id.digit);
            point = itemView.findViewById(R.id.point);
            bd_ids = itemView.findViewById(R.id.bd_ids);
            bd_dates = itemView.findViewById(R.id.bd_dates);
            tr_date_times = itemView.findViewById(R.id.tr_date_times);

            win = itemView.findViewById(R.id.win);
            loss = itemView.findViewById(R.id.loss);
            pending = itemView.findViewById(R.id.pending);

            warning_message = itemView.findViewById(R.id.warning_message);
            loss_message = itemView.findViewById(R.id.loss_message);
            success_message = itemView.findViewById(R.id.success_message);
        }
    }
}
