/*
 * Shows notice board entries in a RecyclerView. Each NoticeBoardModel fills a row_notification row
 * with its heading and content, and no clicks are handled.
 */
package com.obrinia.app1sept.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Model.NoticeBoardModel;
import com.obrinia.app1sept.R;

import java.util.List;

public class NoticeboardAdapter extends RecyclerView.Adapter<NoticeboardAdapter.NoticeHolder>
{

    Context context;
    List<NoticeBoardModel>noticeBoardModelList;

    public NoticeboardAdapter(Context context, List<NoticeBoardModel> noticeBoardModelList) {
        this.context = context;
        this.noticeBoardModelList = noticeBoardModelList;
    }

    @Override
    public NoticeHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.row_notification,parent,false);
        return new NoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeHolder holder, int position) {

        noticeBoardModelList.get(position).getNt_id();

        // Heading and content are set on every bind, so a recycled row always shows the current
        // notice.
        holder.heading.setText(noticeBoardModelList.get(position).getHeading());
        holder.content.setText(noticeBoardModelList.get(position).getContent());

    }

    @Override
    public int getItemCount() {
        // One row for each notice, so an empty list shows nothing.
        return noticeBoardModelList.size();
    }

    public class NoticeHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are found once when the row is inflated.
         */
        TextView heading,content;
        public NoticeHolder(View itemView)
        {
            super(itemView);
            heading=itemView.findViewById(R.id.heading);
          content=itemView.findViewById(R.id.content);

        }
    }
}
