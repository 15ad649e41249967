/*
 * Lists report reasons by name. Tapping a row posts that reason object on the app-wide RxBus, so
 * any subscriber receives the choice instead of a direct callback. update replaces the list and
 * redraws.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.live.BroadcasterListBean;
import com.quarefen.app.model.live.ReportReseaonListBean;

import java.util.ArrayList;
import java.util.List;

public class ReportReseaonListAdapter extends RecyclerView.Adapter<ReportReseaonListAdapter.ViewHolder> {

	private Context context;
	private List<ReportReseaonListBean> list;
	private OnFollowBtnClickListener onFollowBtnClickListener;
	public ReportReseaonListAdapter(Context context) {
		this.context = context;
		// Starts empty so that getItemCount works before update. update needs a non-null list,
		// because the size is read directly.
		this.list = new ArrayList<>();
	}

	public void update(List<ReportReseaonListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the parent without attaching it, so the row keeps its layout params.
		View view = LayoutInflater.from(context).inflate(R.layout.item_report_reseaon, parent, false);
		ViewHolder holder = new ViewHolder(view, viewType);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final ReportReseaonListBean bean = list.get(position);
		String name=bean.getName();
		holder.tvReportReseaon.setText(name);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//传回点击的Bean
				RxBus.get().post(list.get(position));

			}
		});
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvReportReseaon;

		public ViewHolder(View itemView, int viewType) {
			super(itemView);
			tvReportReseaon= (TextView) itemView.findViewById(R.id.tv_reseaon);
		}
	}
	/**
	 * Only stores the callback, which takes a position, a broadcaster bean and a TextView.
	 */
	public void setOnFollowBtnClickListener(ReportReseaonListAdapter.OnFollowBtnClickListener onFollowBtnClickListener) {
		this.onFollowBtnClickListener = onFollowBtnClickListener;
	}

	public interface OnFollowBtnClickListener {
		void onFollowBtnClickListener(int postion, BroadcasterListBean bean, TextView view);
	}
}
