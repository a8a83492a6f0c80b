/*
 * Shows a read-only preview of cart entries. Each CrtModel fills a row_crt_preview_layout row with
 * its digit, point and game type, and no clicks are handled. Unlike the editable cart list, sangam
 * entries show only their digit field here, not a joined pair.
 */
package com.obrinia.app1sept.Adapter.Crt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Crt.CrtModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class CrtPreAdapter  extends RecyclerView.Adapter<CrtPreAdapter.CartPreHolder>
{
    Context context;
    List<CrtModel> crtModelList;

    public CrtPreAdapter(Context context, List<CrtModel> crtModelList)
    {
        this.context = context;
        this.crtModelList = crtModelList;
    }

    @Override
    public CartPreHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.row_crt_preview_layout,parent,false);
        return new CartPreHolder(view);
    }

    @Override
    public void onBindViewHolder(CartPreHolder holder, int position)
    {
        // The values are copied from the model without formatting, so the row shows exactly what
        // the model returns.
        String digits=crtModelList.get(position).getDigit();
        String points=crtModelList.get(position).getPoint();
        String game_types=crtModelList.get(position).getGame_type();


        holder.digit.setText(digits);
        holder. point.setText(points);
        holder.game_type.setText(game_types);
    }

    @Override
    public int getItemCount() {
        // The preview has as many rows as the cart list it was given.
        return crtModelList.size();
    }
    public class CartPreHolder extends RecyclerView.ViewHolder
    {

        /**
         * The three views are found once for each inflated row and reused on every bind.
         */
        TextView game_type,digit,point;
        public CartPreHolder(View itemView)
        {
            super(itemView);

            game_type=itemView.findViewById(R.id.game_type);
            digit=itemView.findViewById(R.id.digit);
            point=itemView.findViewById(R.id.point);
        }
    }
}
