/*
 * Shows passbook entries in a RecyclerView, one row_psb row per PassbookModel in the list given to
 * the constructor. onCreateViewHolder inflates a row and PsbHolder looks up its five TextViews
 * once. onBindViewHolder then copies the date, particular, previous amount, transaction amount and
 * current amount of the entry at the bound position into those views. The adapter keeps the
 * caller's list reference, so the row count follows that list's current size.
 */
package com.obrinia.app1sept.Adapter.Psb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Psb.PassbookModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class PsbAdapter extends RecyclerView.Adapter<PsbAdapter.PsbHolder> {
    Context context;
    /**
     * Held by reference, not copied here, so the caller must notify the adapter after changing it
     * for RecyclerView to rebind rows.
     */
    List<PassbookModel> passbookModelList;

    public PsbAdapter(Context context, List<PassbookModel> passbookModelList) {
        this.context = context;
        this.passbookModelList = passbookModelList;
    }

    @NonNull
    @Override
    public PsbHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // inflate layout
        View view = LayoutInflater.from(context).inflate(R.layout.row_psb,viewGroup,false);
        return new PsbHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PsbHolder holder, int position) {
        // bind views / set data
        // get data
        holder.date_time.setText(passbookModelList.get(position).getTr_date());
        holder.particular.setText(passbookModelList.get(position).getParticuler());
        holder.previous_amt.setText(passbookModelList.get(position).getPre_amount());
        holder.transaction_amt.setText(passbookModelList.get(position).getTr_amount());
        holder.current_amt.setText(passbookModelList.get(position).getCur_amount());
    }

    @Override
    public int getItemCount() {
        return passbookModelList.size(); // size of records
    }

    // views holder class
    public class PsbHolder extends RecyclerView.ViewHolder{
        /**
         * Looked up once per inflated row, so rebinding a recycled row only sets text.
         */
        TextView date_time,particular,previous_amt,transaction_amt,current_amt;

        public PsbHolder(@NonNull View itemView) {
            super(itemView);
            // views
            date_time = itemView.findViewById(R.id.date_time);
            particular = itemView.findViewById(R.id.particular);
            previous_amt = itemView.findViewById(R.id.previous_amt);
            transaction_amt = itemView.findViewById(R.id.transaction_amt);
            current_amt = itemView.findViewById(R.id.current_amt);
        }
    }
}
