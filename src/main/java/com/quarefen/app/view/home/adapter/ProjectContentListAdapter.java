/*
 * Shows a list of ProjectContentListBean items in a RecyclerView using two row layouts. Items with
 * an empty cover get the no-image layout, and all others get the layout with a cover picture.
 * update() replaces the list and redraws every row. getItemViewType picks the layout,
 * onCreateDataViewHolder inflates it, and onBindDataViewHolder fills the title, author, tag icon
 * and divider and sets a click that calls BaseUtils.jumpNative with the item's jump type and URL.
 * The screen width, read once in the constructor, sets the size of the cover picture.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProjectContentListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<ProjectContentListBean> data;
    /**
     * Row-layout values (TYPE_NORMAL, TYPE_NO_IMG) and item-type values (TYPE_QUICK, TYPE_ZHUANTI,
     * TYPE_FORUM) share one number range, so TYPE_QUICK and TYPE_NO_IMG are both 2. The first
     * group is only compared with viewType and the second only with getType(), so the clash has no
     * effect.
     */
    private static final int TYPE_ARTICLE = 1;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_NO_IMG = 2;
    private static final int TYPE_QUICK = 2;
    private static final int TYPE_ZHUANTI = 3;
    private static final int TYPE_LIVES = 4;
    private static final int TYPE_NEW_LIVES = 5;
    private static final int TYPE_FORUM = 10;
    private int id;
    private WindowManager wm;

    public ProjectContentListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        // The display metrics are read here, before any row is bound, because onBindDataViewHolder
        // needs widthPixels to size the covers.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public int getItemCount() {
        // After update(null) the adapter reports zero rows, so no other method reads the null
        // list.
        return data == null ? 0 : data.size();
    }

    /**
     * Stores the caller's list itself, not a copy, and rebinds every visible row. Later edits to
     * that list show up only after another notify.
     */
    public void update(List<ProjectContentListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Assigned only in the constructor and never refreshed afterwards.
     */
    private DisplayMetrics outMetrics;


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Only the two values returned by getItemViewType are handled. Any other viewType returns
        // null.
        switch (viewType) {
            case TYPE_NORMAL:
                View liveView = LayoutInflater.from(context).inflate(R.layout.item_project_normal, parent, false);
                return new NormalViewHolder(liveView);
            case TYPE_NO_IMG:
                View quickView = LayoutInflater.from(context).inflate(R.layout.item_project_no_img, parent, false);
                return new NoImgViewHolder(quickView);
        }
        return null;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty is true for both null and "", so a missing cover also selects the
        // no-image layout.
        String cover = data.get(position).getCover();
        if (TextUtils.isEmpty(cover)) {
            return TYPE_NO_IMG;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            ProjectContentListBean projectContentListBean = data.get(position);
            normalViewHolder.item_name_textview.setText(projectContentListBean.getTitle());
            if (projectContentListBean.getUser() != null) {
                normalViewHolder.item_zhuanti_author.setText(projectContentListBean.getUser().getNickname());
            } else {
                normalViewHolder.item_zhuanti_author.setText("");
            }
            // The cover is 28.8% of the screen width, and its height is two thirds of that width.
            // For example, a width of 1080 px gives (int) 311.04 = 311 px wide and (int) 207.437 =
            // 207 px tall. The cast needs a RelativeLayout parent in item_project_normal, or it
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalViewHolder.item_cover_imageview.getLayoutParams();
            params.width = (int) (outMetrics.widthPixels * 0.288);
            params.height = (int) (params.width * 0.667);
            normalViewHolder.item_cover_imageview.setLayoutParams(params);
            GlideUtils.loadImageView(context, projectContentListBean.getCover(), normalViewHolder.item_cover_imageview);
            // Item types 2, 3, 8 and 10 each show their own tag icon, and every other type hides
            // the tag. The GONE branch matters because a reused holder may still show the previous
            // item's tag.
            if (projectContentListBean.getType() == TYPE_QUICK) {
                normalViewHolder.iv_tag.setVisibility(View.VISIBLE);
                normalViewHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
            } else if (projectContentListBean.getType() == TYPE_ZHUANTI) {
                normalViewHolder.iv_tag.setVisibility(View.VISIBLE);
                normalViewHolder.iv_tag.setImageResource(R.drawable.icon_zhuanti_item_tag);
            } else if (projectContentListBean.getType() == 8) {
                normalViewHolder.iv_tag.setVisibility(View.VISIBLE);
                normalViewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
            } else if (projectContentListBean.getType() == TYPE_FORUM) {
                normalViewHolder.iv_tag.setVisibility(View.VISIBLE);
                normalViewHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
            } else {
                normalViewHolder.iv_tag.setVisibility(View.GONE);
            }
            // The divider is hidden only under the last row. Both branches set the visibility, so
            // a reused holder never keeps its old state.
            if (position == data.size() - 1) {
                normalViewHolder.item_history_nohead_line.setVisibility(View.GONE);
            } else {
                normalViewHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
            }
            // Each bind replaces the previous listener. The item is read from data at click time
            // through the position captured at bind, and an empty string is always passed as the
            // last argument.
            normalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jump_url = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context, jump_type, jump_url, "");
                }
            });
        } else if (holder instanceof NoImgViewHolder) {
            // Mirrors the cover branch without any image loading: the same author fallback, tag
            // rules, last-row divider and click target apply.
            NoImgViewHolder noImgViewHolder = (NoImgViewHolder) holder;
            ProjectContentListBean projectContentListBean = data.get(position);
            noImgViewHolder.item_title_textview.setText(projectContentListBean.getTitle());
            if (projectContentListBean.getUser() != null) {
                noImgViewHolder.item_zhuanti_author.setText(projectContentListBean.getUser().getNickname());
            } else {
                noImgViewHolder.item_zhuanti_author.setText("");
            }
            if (projectContentListBean.getType() == TYPE_QUICK) {
                noImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                noImgViewHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
            } else if (projectContentListBean.getType() == TYPE_ZHUANTI) {
                noImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                noImgViewHolder.iv_tag.setImageResource(R.drawable.icon_zhuanti_item_tag);
            } else if (projectContentListBean.getType() == 8) {
                noImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                noImgViewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
            } else if (projectContentListBean.getType() == TYPE_FORUM) {
                noImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                noImgViewHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
            } else {
                noImgViewHolder.iv_tag.setVisibility(View.GONE);
            }
            if (position == data.size() - 1) {
                noImgViewHolder.item_history_nohead_line.setVisibility(View.GONE);
            } else {
                noImgViewHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
            }
            noImgViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jump_url = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context, jump_type, jump_url, "");
                }
            });
        }
    }

    /**
     * Fields are package-private so that the matching _ViewBinding class can assign them.
     * ButterKnife.bind fills all five fields before the constructor returns.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView item_cover_imageview;
        TextView item_name_textview;
        TextView item_zhuanti_author;
        ImageView iv_tag;
        View item_history_nohead_line;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same binding scheme as NormalViewHolder, but with four views and no cover.
     */
    class NoImgViewHolder extends RecyclerView.ViewHolder {
        TextView item_title_textview;
        TextView item_zhuanti_author;
        ImageView iv_tag;
        View item_history_nohead_line;

        public NoImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
