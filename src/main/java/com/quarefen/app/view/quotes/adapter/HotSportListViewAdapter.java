/*
 * Feeds a ListView with hot search keywords, one row per HotSearchkeyBean, showing its name and at
 * most one tag badge. getView inflates a row only when no recycled view is offered. It caches the
 * two TextViews in a ViewHolder stored as the view's tag, so reused rows skip the lookups.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.HotSearchkeyBean;

import java.util.ArrayList;
import java.util.List;

public class HotSportListViewAdapter extends BaseAdapter {
	private static final String TAG = "GridViewAdapter";
	Context context;
	LayoutInflater mInflater;
	DisplayMetrics metrics;
	/**
	 * Overwritten by the constructor argument; getCount treats a null list as empty.
	 */
	List<HotSearchkeyBean> mList = new ArrayList<>();

	public HotSportListViewAdapter(Context context, List<HotSearchkeyBean> list) {
		this.context = context;
		this.mList = list;
		mInflater = LayoutInflater.from(context);

	}


	@Override
	public int getCount() {
		return mList == null?0:mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);  //返回一个在指定位置的mList列表中的列表项（position表示索引）
	}

	@Override
	public long getItemId(int position) {
		// The row id is just its position.
		return position;  //将返回position
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A new row is inflated and its holder cached in the tag; a recycled row returns that same
		// holder through getTag.
		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.layout_hot_list_view_item, parent,false);
			holder = new ViewHolder();
			convertView.setTag(holder);

			holder.tv_hot_name = (TextView) convertView.findViewById(R.id.tv_hot_name);
			holder.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final HotSearchkeyBean dataModel = mList.get(position);
			holder.tv_hot_name.setText(dataModel.getName());

		boolean is_hot=dataModel.isIs_hot();
		boolean is_new=dataModel.isIs_new();
		boolean is_recommend=dataModel.isIs_recommend();
		// Only one tag view exists and the checks run in order, so the last true flag wins. A bean
		// that is both hot and recommended shows "荐" on blue. Rows with no flag hide the tag, so a
		// recycled row does not keep an old badge.
		if(is_hot||is_new||is_recommend){
			holder.tvTag.setVisibility(View.VISIBLE);
			if(is_hot){
				holder.tvTag.setText("热");
				holder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_today_hot_red));
			}
			if(is_new){
				holder.tvTag.setText("新");
				holder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_today_hot_orange));
			}
			if(is_recommend){
				holder.tvTag.setText("荐");
				holder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.shape_today_hot_blue));
			}
		}else {
			holder.tvTag.setVisibility(View.GONE);
		}


		return convertView;

	}

	static class ViewHolder {
		TextView tv_hot_name,tvTag;
	}
}
