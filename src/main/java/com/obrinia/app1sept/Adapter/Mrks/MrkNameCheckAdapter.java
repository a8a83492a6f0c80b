/*
 * Shows each market as a checkbox row and reports every check change to a MrkCheckListener.
 * Checked state lives in checkedMrkIds and is keyed by mrk_id rather than by position, so each
 * bind sets a reused view back from the set. The set starts empty, so every row begins unchecked,
 * and rows that share an mrk_id share one state.
 */
package com.obrinia.app1sept.Adapter.Mrks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Mrks.MrkNameModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.MrkCheckListener;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MrkNameCheckAdapter extends RecyclerView.Adapter<MrkNameCheckAdapter.MrkNameCheckHolder> {

    Context context;
    List<MrkNameModel> mrkNameModelList;
    MrkCheckListener mrkCheckListener;
    /**
     * Contains only the ids of currently checked markets; entries are added and removed solely by
     * the change listener.
     */
    private final Set<String> checkedMrkIds = new HashSet<>();

    public MrkNameCheckAdapter(Context context, List<MrkNameModel> mrkNameModelList, MrkCheckListener mrkCheckListener) {
        this.context = context;
        this.mrkNameModelList = mrkNameModelList;
        this.mrkCheckListener = mrkCheckListener;
    }

    @NonNull
    @Override
    public MrkNameCheckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.row_market_check_list,parent,false);
        return new MrkNameCheckHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MrkNameCheckHolder holder, int position) {
        holder.checkBox.setText(mrkNameModelList.get(position).getMarket_name());
        final String mrk_id = mrkNameModelList.get(position).getMrk_id();

        // A recycled row gets the check state of the market it is now bound to.
        holder.checkBox.setOnCheckedChangeListener(null);
        // The listener was detached just before this call, so restoring the state neither alters
        // the set nor sends a spurious marketCheckInfo for the market this view showed before.
        holder.checkBox.setChecked(checkedMrkIds.contains(mrk_id));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The set is updated before the listener is told, and isChecked() equals b here,
                // so the callback receives the new state with this row's id.
                if (b) checkedMrkIds.add(mrk_id); else checkedMrkIds.remove(mrk_id);
                mrkCheckListener.marketCheckInfo(holder.checkBox.isChecked(),mrk_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mrkNameModelList.size();
    }

    public class MrkNameCheckHolder extends RecyclerView.ViewHolder {

        MaterialCheckBox checkBox;

        public MrkNameCheckHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.market_checks);
        }
    }
}
