/*
 * Shows the entries of a cart in a RecyclerView, one row_crt_layout row per StrCrtModel, numbered
 * from 1 with its digit and points. Deletion is not done here: each row's delete view calls
 * MrkCrtListener.DeleteCarts with the row's position. The listener then owns removing the item and
 * refreshing the list.
 */
package com.obrinia.app1sept.Adapter.Str;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Str.StrCrtModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.MrkCrtListener;

import java.util.List;

public class StrCrtAdapter extends RecyclerView.Adapter<StrCrtAdapter.CartHolder> {
    Context context;
    List<StrCrtModel> cartModelList;
    String uid,game_name;
    /**
     * Receives delete requests; it must be non-null, since every delete click calls it.
     */
    MrkCrtListener mrkCrtListener;

    public StrCrtAdapter(Context context, List<StrCrtModel> cartModelList, String uid, String game_name,MrkCrtListener mrkCrtListener) {
        this.context = context;
        this.cartModelList = cartModelList;
        this.uid = uid;
        this.game_name = game_name;
        this.mrkCrtListener = mrkCrtListener;
    }

    @NonNull
    @Override
    public CartHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // bind layout
        View view = LayoutInflater.from(context).inflate(R.layout.row_crt_layout,viewGroup,false);
        return new CartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartHolder holder, int position) {
        // bind views / set data / get data
         String digits = cartModelList.get(position).getDigit();
         String points = cartModelList.get(position).getPoint();
         // The shown number is the 1-based position, so the first cart entry reads 1 and the third
         // reads 3; it is recomputed on each bind.
         String nos = String.valueOf(position + 1);

        holder.no.setText(nos);
        holder.digit.setText(digits);
        holder.point.setText(points);

        // The game type column is hidden for every row in this list.
        holder.game_type_layout.setVisibility(View.GONE);

        // The listener captures the position passed to this bind, so DeleteCarts receives the
        // index the row had when it was last bound.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item remove in list by calling interface
                mrkCrtListener.DeleteCarts(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return cartModelList.size();
    }

    public class CartHolder extends RecyclerView.ViewHolder{
        TextView no,game_type,digit,point,delete;
        RelativeLayout game_type_layout;

        public CartHolder(@NonNull View itemView) {
            super(itemView);
            // find all views
            no = itemView.findViewById(R.id.no);
            game_type = itemView.findViewById(R.id.game_type);
            game_type_layout = itemView.findViewById(R.id.game_type_layout);
            digit = itemView.findViewById(R.id.digit);
            point = itemView.findViewById(R.id.point);
            delete = itemView.findViewById(R.id.delete_cart);
        }
    }
}
