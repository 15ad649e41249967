/*
 * Shows author search results as stacked cards: an avatar, a nickname with the search words
 * highlighted, a certification description and badge, and an article count. update replaces the
 * list and redraws it, and the key from setKey is read only when each row is bound. Tapping a row
 * that has a jump URL logs a search click event and then opens the URL. getItemViewType returns
 * the position, so holders are reused only for the same position.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SearchAuthorListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchAuthorAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

	private List<SearchAuthorListBean> list;

	private int size;

	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	private Context context;

	public SearchAuthorAdapter(Context context) {
		this.context = context;
		list = new ArrayList<>();
	}

	public void update(List<SearchAuthorListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public NormalViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(context).inflate(R.layout.item_search_column, parent, false);
		return new NormalViewHolder(view);
	}


	@Override
	protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof NormalViewHolder) {
			final NormalViewHolder normalHolder = (NormalViewHolder) holder;

			final SearchAuthorListBean bean = list.get(position);


			// Uses the same place-based card shape as the activity results: a single item gets the
			// all-round shape, the first row the top shape, the last row the bottom shape and the
			// others the middle shape. view_cu_line appears only under the last or only row.
			if (position == 0 && list.size() == 1) {
				normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_all);
				normalHolder.view_xi_line.setVisibility(View.GONE);
				normalHolder.view_cu_line.setVisibility(View.VISIBLE);
			} else {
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


			String nickname = bean.getNickname();
			String imgPath = bean.getAvatar();
			String desc = bean.getCertification_description();
			int articleCount = bean.getTopic_total_number();

			SpannableString spannableString = new SpannableString(nickname);
			if (getKey() != null && !TextUtils.isEmpty(getKey())) {
				// Text is set inside the loop after each call, so the view ends with the span
				// string produced for the last word. A key of only spaces splits to an empty array
				// and is matched whole in the else branch.
				String[] array = getKey().split(" ");
				if (array.length > 0) {
					for (int i = 0; i < array.length; i++) {
						spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), spannableString, nickname, array[i]);
						normalHolder.tv_nick_name.setText(spannableString);
					}
				} else {
					spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), nickname, getKey());
					normalHolder.tv_nick_name.setText(spannableString);
				}
			} else {
				// Without a key, the plain nickname is shown; without this branch, nothing would
				// set the name text.
				normalHolder.tv_nick_name.setText(nickname);

			}


			normalHolder.tv_desc.setText(desc);
			// certification level -> badge icon; unknown levels hide the badge
			int level = bean.getCertification_level();
			// Uses the same level mapping as the recommended list but with the search icon set.
			// Level 5 falls through to level 2's badge, and any unlisted level hides the badge.
			switch (level) {
				case 7:
					normalHolder.iv_level.setVisibility(View.VISIBLE);
					normalHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_4));
					break;
				case 5:

				case 2:
					normalHolder.iv_level.setVisibility(View.VISIBLE);
					normalHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_2));
				break;
				case 1:
					normalHolder.iv_level.setVisibility(View.VISIBLE);
					normalHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_3));

					break;

				case 3:

					normalHolder.iv_level.setVisibility(View.VISIBLE);
					normalHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_1));

					break;
				default:
					normalHolder.iv_level.setVisibility(View.GONE);
					break;
			}

			GlideUtils.avatarImageFollow(context, imgPath, normalHolder.img_avatar);
			// The topic total is placed inside a fixed text template, and a count of 0 is shown as
			// it is.
			normalHolder.tv_article_count.setText("共" + articleCount + "篇文章");

			normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// "13" is this adapter's num1 code in the shared search_result_click event.
					// Rows without a jump URL do nothing when tapped.
					if (!TextUtils.isEmpty(bean.getJump_url())){
						HashMap<String, String> eventmap = new HashMap<>();
						eventmap.put("num1", "13");
						eventmap.put("num2", String.valueOf(bean.getId()));
						NewStatisticsUtils.onEvent(context, "search_result_click", eventmap);
						BaseUtils.jumpNative(context,3,bean.getJump_url(),"");
					}
				}
			});
		}
	}

	/**
	 * Returning the position gives every row its own view type, even though all rows use one
	 * layout.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	class NormalViewHolder extends RecyclerView.ViewHolder {
		RelativeLayout rl_list_item;
		ImageView img_avatar;
		ImageView iv_level;
		TextView tv_nick_name;
		TextView tv_desc;
		TextView tv_article_count;
		View view_xi_line;
		View view_cu_line;


		public NormalViewHolder(View view) {
			super(view);

			rl_list_item = view.findViewById(R.id.rl_list_item);
			// Here the field names differ from the layout ids: img_avatar binds iv_head_pic and
			// tv_nick_name binds tv_name.
			img_avatar = view.findViewById(R.id.iv_head_pic);
			iv_level = view.findViewById(R.id.iv_level);
			tv_nick_name = view.findViewById(R.id.tv_name);
			tv_desc = view.findViewById(R.id.tv_desc);
			tv_article_count = view.findViewById(R.id.tv_article_count);
			view_xi_line = view.findViewById(R.id.view_xi_line);
			view_cu_line = view.findViewById(R.id.view_cu_line);

		}


	}

}
