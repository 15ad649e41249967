/*
 * Feeds a list of CorrelationBean items into an AdapterView, each cell showing a rounded thumbnail
 * and a title, with at most four cells however long the list is.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.CorrelationBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.List;

public class CorreiationListAdapter extends BaseAdapter {

	private Context mContext;
	private List<CorrelationBean> mList;
	
	public CorreiationListAdapter(Context context,
								  List<CorrelationBean> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		if (mList == null) {
			return 0;
		}else if(mList.size()<4){
			return mList.size();
		}else {
			return 4;
		}
	}

	@Override
	public Object getItem(int position) {
		return this.mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;

		// A recycled convertView carries its Holder as the tag, so view lookups run only when a
		// cell is first inflated.
		if (convertView == null) {
			holder = new Holder();
			convertView = View.inflate(mContext, R.layout.item_correiation_gridview, null);
			holder.iv=(ImageView)convertView.findViewById(R.id.img_hot);
			holder.tv=(TextView)convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		}else{
			holder = (Holder)convertView.getTag();
		}
		GlideUtils.loadRoundTransformImage(mContext,mList.get(position).getThumbnail_pic(),4,holder.iv,0);
		holder.tv.setText(mList.get(position).getTitle());

		return convertView;
	}

	class Holder {
		ImageView iv;
		TextView tv;
	}

}
