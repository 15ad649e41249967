/*
 * Lists notices in a RecyclerView, each with a title and a formatted date, and opens
 * NoticeDetitalActivity for a tapped row. The detail URL joins the application's H5 base, the
 * notice_new.html page and the notice id, and is passed as the article_url extra. update replaces
 * the backing list and refreshes the view.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.QuarefenNoticeListBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.NoticeDetitalActivity;

import java.util.ArrayList;

public class QuarefenNoticeAdapter extends BaseAdapter<String, QuarefenNoticeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<QuarefenNoticeListBean> noticeListBeans;

    public QuarefenNoticeAdapter(Context context) {
        this.context = context;
        this.noticeListBeans = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // The list starts empty from the constructor. It must not be null after update, because
        // size() is called directly.
        return noticeListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(QuarefenNoticeAdapter.ViewHolder holder, int position) {
        // Final, so the click listener below can capture this row's bean. Each bind installs a new
        // listener, so a reused cell opens the notice it currently shows.
        final QuarefenNoticeListBean noticeListBean = noticeListBeans.get(position);

        holder.tv_notice_name.setText(noticeListBean.getTitle());
        String noticeTime = DateUtil.getNoticeTime(noticeListBean.getDate());
        holder.tv_notice_time.setText(noticeTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NoticeDetitalActivity.class);
                // With id 42 the extra is the H5 base followed by "notice_new.html?id=42".
                intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "notice_new.html?id="+ noticeListBean.getId());

                context.startActivity(intent);
            }
        });
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public void update(ArrayList<QuarefenNoticeListBean> newsLstBeans) {
        this.noticeListBeans = newsLstBeans;
        notifyDataSetChanged();
    }




    /**
     * Looks up both text views once at creation, so each bind only sets their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_notice_name;
        private TextView tv_notice_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_notice_name = (TextView) itemView.findViewById(R.id.tv_notice_name);
            tv_notice_time = (TextView) itemView.findViewById(R.id.tv_notice_time);

        }
    }
}
