/*
 * Shows activity search results as a stacked card list. Each row shows the title with the search
 * words highlighted and a status icon in front, then a place or a fixed label, a start–end time
 * range and the sponsor. The key set through setKey is read only during binding, so a new key
 * shows only on rows bound afterwards. Tapping a row that has a jump URL logs a click event and
 * then opens that URL.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SearchActivitiesListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.widget.VerticalImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivityAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

	private List<SearchActivitiesListBean> list;

	/**
	 * Space-separated search words; when it is null or empty, no highlighting is applied.
	 */
	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	private Activity context;

	public SearchActivityAdapter(Activity context) {
		this.context = context;
		list = new ArrayList<>();
	}

	public void update(List<SearchActivitiesListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(context).inflate(R.layout.item_search_activity, parent, false);

		return new NormalViewHolder(view);

	}


	@Override
	protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof NormalViewHolder) {
			final NormalViewHolder normalHolder = (NormalViewHolder) holder;

			final  SearchActivitiesListBean bean = list.get(position);

			// The card shape depends on the row's place in the list. A single item gets the
			// all-round shape; otherwise position 0 gets the top shape, the last row gets the
			// bottom shape and the rest get the middle shape. For 3 items: 0 is top, 1 is normal
			// and 2 is bottom. view_cu_line shows only under the last or only row, and both lines
			// are set in every branch.
			if (position == 0 && list.size() == 1){
				normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_all);
				normalHolder.view_xi_line.setVisibility(View.GONE);
				normalHolder.view_cu_line.setVisibility(View.VISIBLE);
			}else {
				if (position == 0) {
					normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_top);
					normalHolder.view_xi_line.setVisibility(View.VISIBLE);
					normalHolder.view_cu_line.setVisibility(View.GONE);
				} else if (position == list.size() - 1) {
					normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
					normalHolder.view_xi_line.setVisibility(View.GONE);
					normalHolder.view_cu_line.setVisibility(View.VISIBLE);
				} else {
					normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
					normalHolder.view_xi_line.setVisibility(View.VISIBLE);
					normalHolder.view_cu_line.setVisibility(View.GONE);

				}

			}



			String title  = "  "+bean.getTitle();
			SpannableString spannableString = new SpannableString(title);
			// 标题前的空格留给状态图标
			if (getKey() != null && !TextUtils.isEmpty(getKey())){
				// split drops trailing empty strings, so a key of only spaces, such as "  ", gives
				// an empty array and falls to the else branch, which matches the whole key. For
				// "art show" the loop makes two calls, and each call receives the span string
				// returned by the one before.
				String[] array = getKey().split(" ");
				if (array.length > 0){
					for (int i = 0;i<array.length;i++){
						spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme),spannableString,title,array[i]);
					}

				}else {
					spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme),title,getKey());
				}
			}

			int activity_status = bean.getActivity_status();
			switch (activity_status){
				case 1:
				case 2:
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_activity_ing);
					// A drawable's bounds start empty, so without setBounds the span would draw
					// nothing.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
					VerticalImageSpan span = new VerticalImageSpan(drawable);

					// The span covers index 0 to 1, the first of the two leading spaces. The icon
					// replaces that space and the second space stays as a gap. For any status not
					// listed, both spaces remain and no icon is shown.
					spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

					break;

				case 3:
					 drawable = context.getResources().getDrawable(R.drawable.icon_activity_end);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
					span = new VerticalImageSpan(drawable);

					spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

					break;
				default:
					break;

			}
			normalHolder.tv_activity_title.setText(spannableString);


			// Classify 5 shows a fixed label instead of the address; any other value joins
			// country, province, city and street with single spaces.
			if (bean.getActivity_classify() == 5 ){
				normalHolder.tv_activity_address.setText("线上");
			}else {
				normalHolder.tv_activity_address.setText(bean.getCountry()+" "+bean.getProvince()+" "+bean.getCity()+" "+bean.getStreet());

			}

			String startTime = DateUtil.getActivityTimeLongDate(bean.getStart_timestamp());
			String endTime = DateUtil.getActivityTimeLongDate(bean.getEnd_timestamp());
			normalHolder.tv_activity_time.setText(startTime+" - "+endTime);

			normalHolder.tv_activity_author.setText(bean.getActivity_sponsor());

			normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Rows without a jump URL ignore taps and log nothing. "5" is this adapter's
					// fixed num1 code; the author adapter sends "13" under the same event name.
					if (!TextUtils.isEmpty(bean.getJump_url())){
						HashMap<String, String> eventmap = new HashMap<>();
						eventmap.put("num1", "5");
						eventmap.put("num2", String.valueOf(bean.getId()));
						NewStatisticsUtils.onEvent(context, "search_result_click", eventmap);
						BaseUtils.jumpNative(context,3,bean.getJump_url(),"");
					}
				}
			});


		}
	}
	/**
	 * Each position gets its own view type, so a holder is reused only for the same position.
	 * onCreateDataViewHolder ignores viewType and inflates the same layout for all rows.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	class NormalViewHolder extends RecyclerView.ViewHolder {
		RelativeLayout rl_list_item;
		TextView       tv_activity_title;
		TextView       tv_activity_address;
		TextView       tv_activity_time;
		TextView       tv_activity_author;
		View           view_xi_line;
		View           view_cu_line;


		public NormalViewHolder(View view) {
			super(view);

			rl_list_item        = view.findViewById(R.id.rl_list_item);
			tv_activity_title   = view.findViewById(R.id.tv_activity_title);
			tv_activity_address = view.findViewById(R.id.tv_activity_address);
			tv_activity_time    = view.findViewById(R.id.tv_activity_time);
			tv_activity_author  = view.findViewById(R.id.tv_activity_author);
			view_xi_line        = view.findViewById(R.id.view_xi_line);
			view_cu_line        = view.findViewById(R.id.view_cu_line);


		}


	}

}
