/*
 * Lists account statement records in a RecyclerView using the row_acstmt layout, one row per
 * StmtList item. StmtHolder finds the row's views once. onBindViewHolder fills the reference id,
 * amount, transaction date and description from the item at the bound position, and prefixes the
 * amount with a rupee sign and a space.
 */
package com.obrinia.app1sept.Adapter.Stmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Stmt.StmtList;
import com.obrinia.app1sept.R;

import java.util.List;

public class StmtAdapter extends RecyclerView.Adapter<StmtAdapter.StmtHolder> {
    List<StmtList> stmtListList;
    Context context;

    public StmtAdapter(Context context,List<StmtList> stmtListList) {
        this.context = context;
        this.stmtListList = stmtListList;
    }

    @NonNull
    @Override
    public StmtHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // bind layout
        View view = LayoutInflater.from(context).inflate(R.layout.row_acstmt,viewGroup,false);
        return new StmtHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StmtHolder holder, int position) {
        // bind views set records
        holder.reference_id.setText(stmtListList.get(position).getRef_id());
        // The amount is shown as returned with only the prefix added, so a value of 250 appears as
        // "₹ 250"; no number formatting is applied.
        holder.tr_amt.setText("\u20B9 " + stmtListList.get(position).getTr_amt()); // \u20B9 is for rupees sign
        holder.tr_date.setText(stmtListList.get(position).getTran_dt());
        holder.description.setText(stmtListList.get(position).getDes());
    }

    @Override
    public int getItemCount() {
        // The list is read at each call, so items added to the caller's list appear once the
        // adapter is notified, and an empty list shows no rows.
        return stmtListList.size();
    }

    public class StmtHolder extends RecyclerView.ViewHolder{
        TextView reference_id,tr_amt,status,tr_date,description;

        public StmtHolder(@NonNull View itemView) {
            super(itemView);
            // all views
            reference_id = itemView.findViewById(R.id.reference_id);
            tr_amt = itemView.findViewById(R.id.tr_amt);
            status = itemView.findViewById(R.id.status); // status of transaction success or fail not in use
            tr_date = itemView.findViewById(R.id.tr_date);
            description = itemView.findViewById(R.id.description);
        }
    }
}
