/*
 * Lists the entries the user has added before submitting, each with a 1-based serial number, a
 * digit and a point value. Tapping a row's delete control passes that row's index to the
 * MrkCrtListener given at construction. The adapter never changes the list itself, so the
 * listener's owner must remove the entry and refresh the adapter.
 */
package com.obrinia.app1sept.Adapter.Jpt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Jpt.JptCrtModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.MrkCrtListener;

import java.util.List;

public class JptCrtAdapter extends RecyclerView.Adapter<JptCrtAdapter.CartHolder> {

    Context context;
    List<JptCrtModel> jptCrtModelList;
    /**
     * Receives delete requests; this adapter only reports the index.
     */
    MrkCrtListener mrkCrtListener;

    public JptCrtAdapter(Context context, List<JptCrtModel> jptCrtModelList, MrkCrtListener mrkCrtListener) {
        this.context = context;
        this.jptCrtModelList = jptCrtModelList;
        this.mrkCrtListener = mrkCrtListener;
    }

    @NonNull
    @Override
    public CartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_crt_layout_sgm, parent, false);
        return new CartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartHolder holder, @SuppressLint("RecyclerView") final int position) {

        String digits = jptCrtModelList.get(position).getDigit();
        String points = jptCrtModelList.get(position).getPoint();
        // The serial number comes from the adapter position, so position 0 shows as "1". Numbers
        // shift as soon as the list is rebound after a removal.
        String no = String.valueOf(position+1);

        holder.no.setText(no);
        holder.digit.setText(digits);
        holder.point.setText(points);
        // A fresh listener is set on every bind and captures the position from that bind. That
        // value is what DeleteCarts receives.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mrkCrtListener.DeleteCarts(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jptCrtModelList.size();
    }

    /**
     * The digit text view is found under R.id.sangam, and the delete control under
     * R.id.delete_cart.
     */
    public class CartHolder extends RecyclerView.ViewHolder {

        TextView no,game_type,digit,point,delete;
        RelativeLayout game_type_layout;

        public CartHolder(@NonNull View itemView) {
            super(itemView);

            no = itemView.findViewById(R.id.no);
            game_type = itemView.findViewById(R.id.game_type);
            digit = itemView.findViewById(R.id.sangam);
            point = itemView.findViewById(R.id.point);
            delete = itemView.findViewById(R.id.delete_cart);
            game_type_layout = itemView.findViewById(R.id.game_type_layout);
        }
    }
}
