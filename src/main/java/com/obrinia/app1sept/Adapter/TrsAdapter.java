/*
 * Shows a transaction history. Each TrModel fills a row_tr_htr row with its particulars, crdr
 * value, transaction and confirm dates, amount and status. The colour of the status text comes
 * from its value: the exact string "pending" is shown in colorDarkRed, and any other non-null
 * status in colorGreen. A "/-" suffix is added to the amount.
 */
package com.obrinia.app1sept.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.TrModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class TrsAdapter extends RecyclerView.Adapter<TrsAdapter.TransactionHolder>
{

    Context context;
    List<TrModel> transiactionModelList;

    public TrsAdapter(Context context, List<TrModel> transiactionModelList)
    {
        this.context = context;
        this.transiactionModelList = transiactionModelList;
    }

    @Override
    public TransactionHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.row_tr_htr,parent,false);
        return new TransactionHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionHolder holder, int position)
    {
        String status=transiactionModelList.get(position).getStatus();
        String tr_date=transiactionModelList.get(position).getTr_date();
        String crm_date=transiactionModelList.get(position).getCrm_date();

        // When the status is null, both the status text and its colour are skipped.
        if (status!=null)
        {
            // The comparison is exact and case-sensitive, so "Pending" takes the green branch.
            if (status.equals("pending"))
            {
                holder.status.setText(status);
                holder.status.setTextColor(context.getResources().getColor(R.color.colorDarkRed));
            }
            else
                {
                    holder.status.setText(status);
                    holder.status.setTextColor(context.getResources().getColor(R.color.colorGreen));
                }
        }

        holder.particuler.setText(transiactionModelList.get(position).getParticuler());
        holder.crdr.setText(transiactionModelList.get(position).getCrdr());
        holder.tr_date.setText(tr_date);
        holder. confirm_date.setText(crm_date);
        // String concatenation adds the suffix, so an amount of 500 is shown as "500/-".
        holder.amount.setText(transiactionModelList.get(position).getAmt()+"/-");


    }

    @Override
    public int getItemCount() {
        // One row for each transaction.
        return transiactionModelList.size();
    }

    public class TransactionHolder extends RecyclerView.ViewHolder {

        TextView particuler,crdr,tr_date,confirm_date,amount,status;
        public TransactionHolder(View itemView)
        {
            super(itemView);
            // The view ids differ from the field names: particulars go to transaction_details,
            // crdr to txi_id, the confirm date to success_message, the amount to point and the
            // status to pending_message. Renaming a layout id means changing the matching line
            // here.
            particuler=itemView.findViewById(R.id.transaction_details);
         crdr=itemView.findViewById(R.id.txi_id);
         tr_date=itemView.findViewById(R.id.tr_dates);
         confirm_date=itemView.findViewById(R.id.success_message);
         amount=itemView.findViewById(R.id.point);
         status=itemView.findViewById(R.id.pending_message);

        }
    }
}
