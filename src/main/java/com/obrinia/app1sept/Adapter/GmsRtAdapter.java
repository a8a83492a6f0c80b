/*
 * Shows a list of game rates, one GmsRtModel for each row of row_gms_rt. Each row is a single text
 * view that joins the model's getGn and getRt values with " :- ".
 */
package com.obrinia.app1sept.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.GmsRtModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class GmsRtAdapter  extends RecyclerView.Adapter<GmsRtAdapter.RateHolder>
{

    Context context;
    List<GmsRtModel>gmsRtModelList;

    public GmsRtAdapter(Context context, List<GmsRtModel> gmsRtModelList)
    {
        this.context = context;
        this.gmsRtModelList = gmsRtModelList;
    }


    @Override
    public RateHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.row_gms_rt,parent,false);
        return new RateHolder(view);
    }

    @Override
    public void onBindViewHolder(RateHolder holder, int position)
    {
      // Both values are read once and joined below, so the row needs only one view.
      String gn=gmsRtModelList.get(position).getGn();
      String rt=gmsRtModelList.get(position).getRt();


        // For example, gn "A" and rt "10" give "A :- 10".
        holder.gn_rt.setText(gn+" :- "+rt);


    }

    @Override
    public int getItemCount() {
        // One row for each rate entry.
        return gmsRtModelList.size();
    }

    public class RateHolder extends RecyclerView.ViewHolder {

        TextView gn_rt;
        public RateHolder(View itemView)
        {
            super(itemView);
            gn_rt=itemView.findViewById(R.id.gn_rt);

        }
    }
}
