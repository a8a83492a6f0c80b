/*
 * Shows a list of transactions with date, amount and id in each row, and one label and colour
 * shared by every row. The two strings passed to the constructor pick both: options "wdr" means
 * withdraw/debit and any other value means deposit/credit. Status "pending" paints the row orange,
 * and any other status paints it red or green.
 */
package com.obrinia.app1sept.Adapter.Htr;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Htr.TrHtrModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class TrHtrAdapter extends RecyclerView.Adapter<TrHtrAdapter.TrHtrHolder> {

    Context context;
    List<TrHtrModel> trHtrModelList;
    /**
     * Fixed for the whole adapter and never read per row. Showing a mixed set of states needs a
     * new adapter built with different values.
     */
    String options,status;

    public TrHtrAdapter(Context context, List<TrHtrModel> trHtrModelList,String options,String status) {
        this.context = context;
        this.trHtrModelList = trHtrModelList;
        this.options = options;
        this.status = status;
    }

    @NonNull
    @Override
    public TrHtrHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_fnd_request,parent,false);
        return new TrHtrHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrHtrHolder holder, int position) {

        holder.date_time.setText(trHtrModelList.get(position).getDt_tm());
        // The point value gets a rupee prefix, so a point of "500" shows as "₹ 500".
        holder.amt.setText("₹ " +trHtrModelList.get(position).getPnt());
        holder.txn_id.setText(trHtrModelList.get(position).getFnd_id());

        // Worked cases: ("wdr","pending") gives orange Withdraw, ("wdr","done") gives red Debit,
        // ("dep","pending") gives orange Deposit, ("dep","done") gives green Credit. options and
        // status must not be null.
        if(options.equals("wdr")){
            if(status.equals("pending")){
                holder.option.setText("Withdraw");
                // Label, message text and icon tint all get the same colour, so the three stay in
                // step for each row.
                holder.option.setTextColor(context.getResources().getColor(R.color.flat_orange_1));
                holder.message.setTextColor(context.getResources().getColor(R.color.flat_orange_1));
                holder.message_icon.setColorFilter(context.getResources().getColor(R.color.flat_orange_1));
            }else{
                holder.option.setText("Debit");
                holder.option.setTextColor(Color.RED);
                holder.message.setTextColor(Color.RED);
                holder.message_icon.setColorFilter(Color.RED);
            }
        }else{
            if(status.equals("pending")){
                holder.option.setText("Deposit");
                holder.option.setTextColor(context.getResources().getColor(R.color.flat_orange_1));
                holder.message.setTextColor(context.getResources().getColor(R.color.flat_orange_1));
                holder.message_icon.setColorFilter(context.getResources().getColor(R.color.flat_orange_1));
            }else{
                holder.option.setText("Credit");
                holder.option.setTextColor(Color.GREEN);
                holder.message.setTextColor(Color.GREEN);
                holder.message_icon.setColorFilter(Color.GREEN);
            }
        }
    }

    @Override
    public int getItemCount() {
        return trHtrModelList.size();
    }

    /**
     * Caches the row's five text views and the icon so that binding does no view lookups.
     */
    public class TrHtrHolder extends RecyclerView.ViewHolder {

        TextView date_time,amt,option,message,txn_id;
        ImageView message_icon;

        public TrHtrHolder(@NonNull View itemView) {
            super(itemView);

            date_time = itemView.findViewById(R.id.date_time);
            amt = itemView.findViewById(R.id.amt);
            option = itemView.findViewById(R.id.option);
            message = itemView.findViewById(R.id.message);
            message_icon = itemView.findViewById(R.id.message_icon);
            txn_id = itemView.findViewById(R.id.txn_id);
        }
    }
}
