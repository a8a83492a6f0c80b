/*
 * Shows cart entries (CrtModel) as rows of row_crt_layout, each with a digit, a point, a game type
 * and a delete button. Binding writes the plain fields first. For the two sangam game types it
 * then replaces the digit text with two values joined by a dash. A tap on delete hands the row's
 * position to the CrtListner passed to the constructor, and that listener decides what changes.
 */
package com.obrinia.app1sept.Adapter.Crt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Crt.CrtModel;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.CrtListner;

import java.util.List;

public class CrtAdapter extends RecyclerView.Adapter<CrtAdapter.CartHolder>
{
    Context context;
    List<CrtModel> crtModelList;
    String uid,game_name;
    CrtListner crtListner;

    public CrtAdapter(Context context, List<CrtModel> crtModelList, String uid, String game_name, CrtListner crtListner)
    {
        this.context = context;
        this.crtModelList = crtModelList;
        this.uid = uid;
        this.game_name = game_name;
        this.crtListner = crtListner;


    }

    @Override
    public CartHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view=LayoutInflater.from(context).inflate(R.layout.row_crt_layout,parent,false);
        return new CartHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartHolder holder, final int position)
    {

        String digits=crtModelList.get(position).getDigit();
        String points=crtModelList.get(position).getPoint();
        String game_types=crtModelList.get(position).getGame_type();
        String.valueOf(position+1);



        holder.digit.setText(digits);
        holder. point.setText(points);
        holder.game_type.setText(game_types);

        // Sangam entries show two values joined by "-". For example, opendigit "" with openpanna
        // "123" and closedigit "4" gives "123-4".
        if (crtModelList.get(position).getGame_type().equals("HalfSangam"))
        {
            if (crtModelList.get(position).getOpendigit().equals(""))
            {
                holder.digit.setText(crtModelList.get(position).getOpenpanna() + "-" + crtModelList.get(position).getClosedigit());
            }
            else
            {
                holder.digit.setText(crtModelList.get(position).getOpendigit() + "-" + crtModelList.get(position).getClosepanna());
            }

        }
        else if (crtModelList.get(position).getGame_type().equals("FullSangam"))
        {
            holder.digit.setText(crtModelList.get(position).getOpenpanna() + "-" + crtModelList.get(position).getClosepanna());
        }
        else
            {
                // Any other game type keeps the plain digit, which also replaces a dash pair left
                // in a holder reused from a sangam row.
                holder.digit.setText(digits);
            }




        // The listener receives the position captured when this row was bound, and DeleteCart acts
        // on that index.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
            crtListner.DeleteCart(position);
            }
        });

    }



    @Override
    public int getItemCount() {
        // One row for each cart entry.
        return crtModelList.size();
    }

    public class CartHolder extends RecyclerView.ViewHolder {

        TextView game_type,digit,point;
        /**
         * The delete control is an image, looked up by the id btn_delete_crt.
         */
        ImageView delete;

        public CartHolder(View itemView)
        {
            super(itemView);

            game_type=itemView.findViewById(R.id.game_type);
            digit=itemView.findViewById(R.id.digit);
            point=itemView.findViewById(R.id.point);
            delete=itemView.findViewById(R.id.btn_delete_crt);

        }
    }

}
