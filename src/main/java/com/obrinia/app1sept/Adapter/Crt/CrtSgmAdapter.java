/*
 * Lists sangam cart entries in row_crt_layout_sgm. Each row is numbered from 1 and shows the point
 * and a pair of values joined by a dash. When the game name is "halfSangam", each side of the pair
 * falls back from panna to digit if the panna is empty. Any other entry uses both pannas. The pair
 * is built in the adapter fields openpanna and closepanna, and every bind overwrites them before
 * they are read.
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
import com.obrinia.app1sept.SpecialClesses.MrkCrtListener;

import java.util.List;

public class CrtSgmAdapter extends RecyclerView.Adapter<CrtSgmAdapter.CartHoler>
{
    Context context;
    List<CrtModel> cartSangamModelList;
    /**
     * openpanna and closepanna are scratch fields shared by all rows. Both are assigned in every
     * bind before use, so they carry nothing from one row to the next.
     */
    String uid,game_name,openpanna,closepanna;
    MrkCrtListener mrkCrtListener;
    public CrtSgmAdapter(Context context, List<CrtModel> cartSangamModelList, String uid, String game_name, MrkCrtListener mrkCrtListener)
    {
        this.context = context;
        this.cartSangamModelList = cartSangamModelList;
        this.uid = uid;
        this.game_name = game_name;
        this.mrkCrtListener = mrkCrtListener;
    }

    @Override
    public CartHoler onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view=LayoutInflater.from(context).inflate(R.layout.row_crt_layout_sgm,parent,false);
        return new CartHoler(view);
    }

    @Override
    public void onBindViewHolder(CartHoler holder, final int position)

    {
        cartSangamModelList.get(position).getGame_type();


        // The match is exact and case-sensitive, with a lowercase "h".
        if (cartSangamModelList.get(position).getGameName().equals("halfSangam"))
            {
            // For example, openpanna "" with opendigit "5" and closepanna "678" gives the pair
            // "5-678".
            if (cartSangamModelList.get(position).getOpenpanna().equals(""))
            {
                openpanna=cartSangamModelList.get(position).getOpendigit();
            }
            else
            {
                openpanna=cartSangamModelList.get(position).getOpenpanna();
            }

            if (cartSangamModelList.get(position).getClosepanna().equals(""))
            {
                closepanna=cartSangamModelList.get(position).getClosedigit();
            }
            else
                {
                    closepanna=cartSangamModelList.get(position).getClosepanna();
                }

            }
        else
            {
                // Entries that are not half sangam pair the open panna with the close panna.
                openpanna=cartSangamModelList.get(position).getOpenpanna();
                closepanna=cartSangamModelList.get(position).getClosepanna();
            }


        final String points=cartSangamModelList.get(position).getPoint();
        // The row number is position + 1, so the first row shows 1.
        final String nos=String.valueOf(position+1);



        holder.no.setText(nos);
        holder.point.setText(points);
        // The pair is shown as "open-close". For example, "123" and "456" give "123-456".
        holder.sangam.setText(openpanna+"-"+closepanna);


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

            }
        });

    }

    @Override
    public int getItemCount() {
        return cartSangamModelList.size();
    }

    public class CartHoler extends RecyclerView.ViewHolder
    {

        /**
         * In this row the delete control is a TextView, found by the id delete_cart.
         */
        TextView no,game_type,sangam,point,delete;
        public CartHoler(View itemView)
        {
            super(itemView);

            no=itemView.findViewById(R.id.no);
            game_type=itemView.findViewById(R.id.game_type);
            sangam=itemView.findViewById(R.id.sangam);
            point=itemView.findViewById(R.id.point);
            delete=itemView.findViewById(R.id.delete_cart);



        }
    }
}
