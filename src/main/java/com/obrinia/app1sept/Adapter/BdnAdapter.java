/*
 * Shows a list of BdnModel records as rows of the row_str_bdn_htr layout in a RecyclerView.
 * onCreateViewHolder inflates a row, and BiddingHolder looks up its text views once.
 * onBindViewHolder first copies the record's plain fields into those views. It then uses the
 * record's getGameName value to pick the digit labels and to decide whether the second digit pair
 * is shown. getItemCount reports the size of the list the caller passed in.
 */
package com.obrinia.app1sept.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.Bdn.BdnModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class BdnAdapter  extends RecyclerView.Adapter<BdnAdapter.BiddingHolder>
{
    Context context;
    /**
     * Only the reference to the caller's list is stored, so later changes to that list reach the
     * rows once the adapter is notified of them.
     */
    List<BdnModel>bdnModelList;

    public BdnAdapter(Context context, List<BdnModel> bdnModelList)
    {
        this.context = context;
        this.bdnModelList = bdnModelList;
    }

    @Override
    public BiddingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; the parent is passed
        // only so the row's layout parameters are resolved against it.
        View view= LayoutInflater.from(context).inflate(R.layout.row_str_bdn_htr,parent,false);
        return new BiddingHolder(view);
    }

    @Override
    public void onBindViewHolder(BiddingHolder holder, int position) {

        // These fields are written for every record before the game-specific part, so a recycled
        // holder never shows them from an earlier record.
        holder.game_name.setText(bdnModelList.get(position).getGame_name());
        holder.crdr.setText(bdnModelList.get(position).getCrdr());
        holder.p_date.setText(bdnModelList.get(position).getP_date());
        holder.p_time.setText(bdnModelList.get(position).getP_time());
        holder.point.setText(bdnModelList.get(position).getPoint());

        holder. balance.setText(bdnModelList.get(position).getBalance());
        holder.game_type.setText(bdnModelList.get(position).getGame_type());
        holder.particuler.setText(bdnModelList.get(position).getPerticuler());

        // The name is compared with exact, case-sensitive strings, and equals is called on the
        // returned value, so it must not be null. A name that matches no branch leaves the digit
        // views as they were.
        if (bdnModelList.get(position).getGameName().equals("SingleDigit"))
        {
            // A single-value game shows one digit and hides the second pair of views, because
            // there is no close value to show.
            holder.digit.setText(bdnModelList.get(position).getDigit());
            holder.open_digit.setVisibility(View.GONE);
            holder.open_digit_title.setVisibility(View.GONE);
        }
        else if (bdnModelList.get(position).getGameName().equals("JodiDigit"))
        {
            holder.digit.setText(bdnModelList.get(position).getDigit());
            holder.open_digit.setVisibility(View.GONE);
            holder.open_digit_title.setVisibility(View.GONE);
        }
        else if (bdnModelList.get(position).getGameName().equals("SinglePanna"))
        {
            holder.digit.setText(bdnModelList.get(position).getDigit());
            // The panna games relabel the digit title. SingleDigit, JodiDigit and RedBracket leave
            // the title text as it is.
            holder.digit_title.setText("Single Panna");
            holder.open_digit.setVisibility(View.GONE);
            holder.open_digit_title.setVisibility(View.GONE);
        }
        else if (bdnModelList.get(position).getGameName().equals("DoublePanna"))
        {
            holder.digit.setText(bdnModelList.get(position).getDigit());
            holder.digit_title.setText("Double Panna");
            holder.open_digit.setVisibility(View.GONE);
            holder.open_digit_title.setVisibility(View.GONE);
        }
        else if (bdnModelList.get(position).getGameName().equals("TriplePanna"))
        {
            holder.digit.setText(bdnModelList.get(position).getDigit());
            holder.digit_title.setText("Triple Panna");
            holder.open_digit.setVisibility(View.GONE);
            holder.open_digit_title.setVisibility(View.GONE);
        }
        else if (bdnModelList.get(position).getGameName().equals("RedBracket"))
        {
            holder.digit.setText(bdnModelList.get(position).getDigit());
            holder.open_digit.setVisibility(View.GONE);
            holder.open_digit_title.setVisibility(View.GONE);
        }
        else if (bdnModelList.get(position).getGameName().equals(""))
        {
            if (bdnModelList.get(position).getGame_type().equals("Open"))
            {
                holder.digit.setText(bdnModelList.get(position).getDigit());
                holder.open_digit.setVisibility(View.GONE);
                holder.open_digit_title.setVisibility(View.GONE);
            }
            else
            {
                holder.digit.setText(bdnModelList.get(position).getDigit());
                holder.open_digit.setVisibility(View.GONE);
                holder.open_digit_title.setVisibility(View.GONE);
            }
        }
        else if (bdnModelList.get(position).getGameName().equals("HalfSangam"))
        {
            // The second pair is made visible again here, because a holder reused from a
            // single-value row may have it hidden.
            holder.open_digit.setVisibility(View.VISIBLE);
            holder.open_digit_title.setVisibility(View.VISIBLE);
            // An empty open digit means the entry holds an open panna and a close digit. Otherwise
            // it holds an open digit and a close panna. For example, opendigit "" gives the titles
            // "Open Panna" and "Close Digit", filled from getOpenpanna and getClosedigit.
            if (bdnModelList.get(position).getOpendigit().equals(""))
            {
                holder.digit_title.setText("Open Panna");
                holder.digit.setText(bdnModelList.get(position).getOpenpanna());
                holder.open_digit_title.setText("Close Digit");
                holder.open_digit.setText(bdnModelList.get(position).getClosedigit());
            }
            else
            {
                holder.digit_title.setText("Open Digit");
                holder.digit.setText(bdnModelList.get(position).getOpendigit());
                holder.open_digit_title.setText("Close Panna");
                holder.open_digit.setText(bdnModelList.get(position).getClosepanna());
            }

        }
        else if (bdnModelList.get(position).getGameName().equals("FullSangam"))
        {
            // A full sangam always pairs the open panna with the close panna, so no check on the
            // digits is needed.
            holder.open_digit.setVisibility(View.VISIBLE);
            holder.open_digit_title.setVisibility(View.VISIBLE);
            holder.digit_title.setText("Open Panna");
            holder.digit.setText(bdnModelList.get(position).getOpenpanna());
            holder.open_digit_title.setText("Close Panna");
            holder.open_digit.setText(bdnModelList.get(position).getClosepanna());
        }





    }

    @Override
    public int getItemCount()
    {
        // The row count follows the list size, so an empty list shows no rows.
        return bdnModelList.size();
    }

    public class BiddingHolder extends RecyclerView.ViewHolder
    {
    /**
     * The views are found once for each inflated row, so binding a recycled holder does not search
     * the layout again.
     */
    TextView particuler,game_name,crdr,p_date,p_time,point,balance,game_type,digit_title,open_digit_title,digit,open_digit;

    public BiddingHolder(View itemView)
    {
        super(itemView);

        particuler=itemView.findViewById(R.id.particuler);
        game_name=itemView.findViewById(R.id.game_name);
        crdr=itemView.findViewById(R.id.crdr);
        // The field is named p_date, but the view id it reads is play_date.
        p_date=itemView.findViewById(R.id.play_date);
        p_time=itemView.findViewById(R.id.p_time);
        point=itemView.findViewById(R.id.point);

       balance=itemView.findViewById(R.id.balance);
        game_type=itemView.findViewById(R.id.game_type);
        digit_title=itemView.findViewById(R.id.digit_title);
        open_digit_title=itemView.findViewById(R.id.open_digit_title);

        digit=itemView.findViewById(R.id.digit);
        open_digit=itemView.findViewById(R.id.open_digit);
    }
    }
}
