/*
 * Lists ZhuanTiContentListBean items in a RecyclerView through the base adapter's data hooks, and
 * picks for each row a layout with a cover image or one without, depending on whether the bean's
 * cover is empty. Both row kinds show the title, the user's nickname or nothing, a tag icon chosen
 * by the bean's type, and a divider that is hidden on the last row. A tap hands the bean's jump
 * type and URL to BaseUtils.jumpNative. The list starts empty and update replaces it whole.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ZhuanTiContentListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiContentListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * These are view types for rows with and without a cover. They share the values 1 and 2 with
     * the content type codes below, but the two sets are compared against different values.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_NO_IMG = 2;

    private Context context;
    private List<ZhuanTiContentListBean> data;
    /**
     * These are content type codes, compared with getType to pick the tag icon.
     */
    private static final int TYPE_ARTICLE = 1;
    private static final int TYPE_QUICK = 2;
    private static final int TYPE_ZHUANTI = 3;
    private static final int TYPE_LIVES = 4;
    private static final int TYPE_NEW_LIVES = 5;
    private static final int TYPE_FORUM = 10;


    private int id;

    public ZhuantiContentListAdapter(Context context) {
        this.context = context;
        // Starting with an empty list lets getItemCount and getItemViewType run before the first
        // update.
        this.data = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty cover string selects the no-image layout; any other value uses the cover
        // layout, even if the image later fails to load.
        if (TextUtils.isEmpty(data.get(position).getCover()))
            return TYPE_NO_IMG;
        else
            return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null list, which can only come from update(null), reports zero rows.
        return data == null ? 0 :
                data.size();
    }

    public void update(List<ZhuanTiContentListBean> data) {
        // The caller's list is kept by reference and every row is redrawn.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder myholder = null;
        View view;
        // The view type from getItemViewType chooses both the layout and the matching holder
        // class.
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_normal, parent, false);
                myholder = new NormalViewHolder(view);
                break;
            case TYPE_NO_IMG:
                view = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_no_img, parent, false);
                myholder = new NoImgViewHolder(view);
                break;
        }
        return myholder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder mViewHolder = (NormalViewHolder) holder;
            // position indexes data directly, with no header offset.
            final ZhuanTiContentListBean inforBean = data.get(position);
            mViewHolder.item_name_textview.setText(inforBean.getTitle());
            // A missing user blanks the author text, so a recycled row never keeps the previous
            // bean's nickname.
            if (inforBean.getUser()!=null)
                mViewHolder.item_zhuanti_author.setText(inforBean.getUser().getNickname());
            else
                mViewHolder.item_zhuanti_author.setText("");
            GlideUtils.loadImageView(context,inforBean.getCover(),mViewHolder.item_cover_imageview);
            // Tag icon by type: the quick, zhuanti and forum types and type 8 each set and show an
            // icon. Any other type hides the tag, so a recycled row drops its old icon.
            if (inforBean.getType() == TYPE_QUICK) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
            } else if (inforBean.getType() == TYPE_ZHUANTI) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_zhuanti_item_tag);
            } else if (inforBean.getType() == 8) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
            } else if (inforBean.getType() == TYPE_FORUM) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
            } else {
                mViewHolder.iv_tag.setVisibility(View.GONE);
            }
            // Example: with 5 items only position 4 hides its divider, so the list ends without a
            // trailing line.
            if (position == data.size() - 1)
                mViewHolder.item_history_nohead_line.setVisibility(View.GONE);
            else
                mViewHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
            // The listener captures this bind's position and looks the bean up in data again when
            // tapped, so it uses the list as it stands at that moment.
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jumpUrl = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context, jump_type, jumpUrl, "");
                }
            });

        } else if (holder instanceof NoImgViewHolder) {
            // Same steps as the cover row without the image load, using the title view of the
            // no-image layout.
            NoImgViewHolder mViewHolder = (NoImgViewHolder) holder;
            final ZhuanTiContentListBean inforBean = data.get(position);
            mViewHolder.item_title_textview.setText(inforBean.getTitle());
            if (inforBean.getUser()!=null)
                mViewHolder.item_zhuanti_author.setText(inforBean.getUser().getNickname());
            else
                mViewHolder.item_zhuanti_author.setText("");
            if (inforBean.getType() == TYPE_QUICK) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
            } else if (inforBean.getType() == TYPE_ZHUANTI) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_zhuanti_item_tag);
            } else if (inforBean.getType() == 8) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
            } else if (inforBean.getType() == TYPE_FORUM) {
                mViewHolder.iv_tag.setVisibility(View.VISIBLE);
                mViewHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
            } else {
                mViewHolder.iv_tag.setVisibility(View.GONE);
            }
            if (position == data.size() - 1)
                mViewHolder.item_history_nohead_line.setVisibility(View.GONE);
            else
                mViewHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String jumpUrl = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context, jump_type, jumpUrl, "");
                }
            });
        }
    }

    /**
     * ButterKnife.bind fills these fields through NormalViewHolder's binding class, which throws
     * if a view is absent.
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
     * Bound the same way through the no-image binding class, which has no cover field.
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
