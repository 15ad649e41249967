/*
 * Displays a list of recommended authors: each row shows an avatar, a nickname, a certification
 * description, a certification badge and a selected state, all read from the bean at that
 * position. Calling update redraws the whole list from the passed list. RecyclerView then calls
 * onCreateDataViewHolder to inflate rows and onBindDataViewHolder to fill them.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.RecommendAuthorListBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendAuthorListAdapter extends BaseAdapter<String, RecommendAuthorListAdapter.ViewHolder> {

	/**
	 * Starts empty, so getItemCount returns 0 before the first update. The list passed to update
	 * is stored by reference and not copied, so changes the caller later makes to it appear on the
	 * next bind. A null argument to update would make getItemCount throw.
	 */
	private List<RecommendAuthorListBean> list;

	private Context context;

	public RecommendAuthorListAdapter(Context context) {
		this.context = context;
		list = new ArrayList<>();
	}

	public void update(List<RecommendAuthorListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override

	public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

		// Passing the parent with attachToRoot false lets the row take its layout params from the
		// RecyclerView while leaving attachment to it.
		View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_author, parent, false);

		return new ViewHolder(view);

	}

	@Override
	protected void onBindDataViewHolder(final ViewHolder viewHolder, final int position) {

		final RecommendAuthorListBean bean = list.get(position);

		String nickname        = bean.getNickname();
		String desc            = bean.getCertification_description();
		String avatar          = bean.getAvatar();

		viewHolder.tv_author_nickname.setText(nickname);

		viewHolder.tv_author_desc.setText(desc);

		GlideUtils.avatarImageFollow(context, avatar, viewHolder.iv_author_head_pic);

		int level = bean.getCertification_level();

		// certification level -> badge icon; unknown levels hide the badge
		switch (level) {
			// Level 5 falls through into case 2, so levels 5 and 2 share one badge. Every branch
			// sets visibility explicitly, because a reused row may still carry the previous row's
			// badge state.
			case 7:
				viewHolder.iv_author_level.setVisibility(View.VISIBLE);
				viewHolder.iv_author_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
				break;
			case 5:

			case 2:
				viewHolder.iv_author_level.setVisibility(View.VISIBLE);
				viewHolder.iv_author_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
				break;
			case 1:
				viewHolder.iv_author_level.setVisibility(View.VISIBLE);
				viewHolder.iv_author_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
				break;

			case 3:

				viewHolder.iv_author_level.setVisibility(View.VISIBLE);
				viewHolder.iv_author_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));

				break;
			default:

				viewHolder.iv_author_level.setVisibility(View.GONE);


				break;

		}

		// The selected state is read from the bean on each bind. To toggle a row, change the
		// bean's flag and rebind; changing only the view would be overwritten.
		viewHolder.btn_select.setSelected(bean.isSelect());


	}


	class ViewHolder extends RecyclerView.ViewHolder {

		ImageView  iv_author_head_pic;
		ImageView  iv_author_level;
		TextView   tv_author_nickname;
		TextView   tv_author_desc;
		ImageView btn_select;

		public ViewHolder(View view) {
			super(view);

			iv_author_head_pic = view.findViewById(R.id.iv_author_head_pic);
			iv_author_level    = view.findViewById(R.id.iv_author_level);
			tv_author_nickname = view.findViewById(R.id.tv_author_nickname);
			tv_author_desc     = view.findViewById(R.id.tv_author_desc);
			btn_select         = view.findViewById(R.id.btn_select);


		}


	}
}
