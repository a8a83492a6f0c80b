/*
 * Lists one row per time entry, labelled with its show time in upper case followed by " HISTORY".
 * Tapping a row opens JptHtrActivity with that entry's jt_id and show_time, plus the option string
 * given to the adapter. The list is read again at tap time through the position captured when the
 * row was bound.
 */
package com.obrinia.app1sept.Adapter.Jpt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Jpt.JptHtrActivity;
import com.obrinia.app1sept.Model.Jpt.JptTimeHtr;
import com.obrinia.app1sept.R;

import java.util.List;

public class JptTimeHtrAdapter extends RecyclerView.Adapter<JptTimeHtrAdapter.JackpotTimeHolder> {

    Context context;
    List<JptTimeHtr> jptTimeHtrList;
    /**
     * Forwarded unchanged as the "option" extra on every tap; the adapter itself never inspects
     * it.
     */
    String option;

    public JptTimeHtrAdapter(Context context, List<JptTimeHtr> jptTimeHtrList,String option) {
        this.context = context;
        this.jptTimeHtrList = jptTimeHtrList;
        this.option = option;
    }

    @NonNull
    @Override
    public JackpotTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_bdd_htr_mrk, parent, false);
        return new JackpotTimeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JackpotTimeHolder holder, final int position) {
        // getShow_time() must not be null. A show time of "11:00 am" is displayed as "11:00 AM
        // HISTORY".
        holder.market_name.setText(jptTimeHtrList.get(position).getShow_time().toUpperCase()+" HISTORY");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are read from the list when the tap happens, using the position
                // captured at bind time, not from values saved during the bind.
                Intent intent = new Intent(context, JptHtrActivity.class);
                intent.putExtra("jt_id",jptTimeHtrList.get(position).getJt_id());
                intent.putExtra("show_time",jptTimeHtrList.get(position).getShow_time());
                intent.putExtra("option",option);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jptTimeHtrList.size();
    }

    /**
     * Finds the label once per inflated row. The market_id layout is also looked up here.
     */
    public class JackpotTimeHolder extends RecyclerView.ViewHolder {

        TextView market_name;
        RelativeLayout market_id;
        public JackpotTimeHolder(@NonNull View itemView) {
            super(itemView);
            market_name = itemView.findViewById(R.id.market_name);
            market_id = itemView.findViewById(R.id.market_id);
        }
    }
}
