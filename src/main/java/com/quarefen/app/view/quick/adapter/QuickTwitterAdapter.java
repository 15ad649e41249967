/*
 * Renders a RecyclerView list of NewQuickListBean posts. Each post has an author header, tag and
 * country labels, body text, an optional retweeted block, translation rows for both the post and
 * the retweet, and image grids that open a full-screen pager when tapped. Data lives in the list
 * field, which is replaced through setList or update; only update notifies the view. Holders are
 * inflated from item_quick_twitter and filled by ButterKnife. Each bind then sets texts, icons and
 * visibilities from the bean at that position.
 */
package com.quarefen.app.view.quick.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.quick.NewQuickListBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class QuickTwitterAdapter extends BaseAdapter<String, QuickTwitterAdapter.ViewHolder> {

    /**
     * Used for inflation, resources and Glide, and cast to MainActivity when an image is tapped,
     * so it must be a MainActivity for image taps to work.
     */
    private Context context;
    /**
     * May be null; getItemCount then reports 0.
     */
    private List<NewQuickListBean> list;

    public List<NewQuickListBean> getList() {
        return list;
    }

    /**
     * Swaps the data without calling notifyDataSetChanged, so the caller must refresh the view
     * itself; update does both.
     */
    public void setList(List<NewQuickListBean> list) {
        this.list = list;
    }

    /**
     * 更新数据
     */
    public void update(List<NewQuickListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public QuickTwitterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so layout params come from it, but with attachToRoot false so
        // that the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_twitter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, final int position) {

        // The spacer above each item is hidden only for the first row; it is set in both branches
        // because holders are recycled between positions.
        if (position == 0){
            holder.viewSpace.setVisibility(View.GONE);
        }else {
            holder.viewSpace.setVisibility(View.VISIBLE);
        }

        NewQuickListBean bean = list.get(position);

        String avatar = bean.getAvatar();//头像

        String user_name = bean.getUser_name();//昵称

        String country = bean.getCountry();

        String type = bean.getType();//标签

        // published_at must be a decimal integer string; Long.parseLong throws
        // NumberFormatException for anything else, including null.
        String date = DateSyncUtil.formatDateQuickString(Long.parseLong(bean.getPublished_at()));//时间

        String content_no_link = bean.getContent_no_link();//正文

        boolean is_origin_translation = bean.isIs_origin_translation();//是否是原文

        String translation_tip = bean.getTranslation_tip();//翻译提示文案

        // Trimmed so that a whitespace-only translation such as "  " becomes empty and hides the
        // translation row below; the getter must not return null here, or trim throws.
        String translation = bean.getTranslation_no_link().trim();//翻译文本

        boolean is_retweeted = bean.isIs_retweeted();//是否有转发

        String retweeted_user_name = bean.getRetweeted_user_name();//原用户名字

        String retweeted_content_no_link = bean.getRetweeted_content_no_link();//原文本

        boolean is_origin_retweeted_translation = bean.isIs_origin_retweeted_translation();//转载是否原文

        String retweeted_translation_tip = bean.getRetweeted_translation_tip();//转载原文tip

        String retweeted_translation = bean.getRetweeted_translation_no_link().trim();//转载翻译文本

        GlideUtils.avatarImage(context, avatar, holder.quickInfoAvatar);
        holder.quickInfoNikeName.setText(user_name);
        holder.quickInfoDate.setText(date);

        // The tag and country labels collapse when null or empty, so a missing value leaves no
        // gap.
        if (TextUtils.isEmpty(type)){
            holder.quickInfoComingOne.setVisibility(View.GONE);
        }else {
            holder.quickInfoComingOne.setVisibility(View.VISIBLE);
            holder.quickInfoComingOne.setText(type);
        }

        if (TextUtils.isEmpty(country)){
            holder.quickInfoComingTwo.setVisibility(View.GONE);
        }else {
            holder.quickInfoComingTwo.setVisibility(View.VISIBLE);
            holder.quickInfoComingTwo.setText(country);
        }

        holder.textQuickWeiBoContent.setText(content_no_link);

        // The retweet name and text below are set even when the block is hidden, so a recycled
        // holder never shows old values once the block becomes visible again.
        holder.ll_retweeted.setVisibility(is_retweeted ? View.VISIBLE : View.GONE);

        holder.quickRetweetedInfoNikeName.setText("@"+retweeted_user_name);
        holder.textQuickRetweetedWeiBoContent.setText(retweeted_content_no_link);

        //-------------------原微博的翻译--------------------------------
        Drawable drawable;
        // The flag picks only the icon to the left of the tip; the tip text itself comes from the
        // bean.
        if (is_origin_translation){
            drawable = context.getResources().getDrawable(R.drawable.icon_baidu_fanyi);
        }else {
            drawable = context.getResources().getDrawable(R.drawable.icon_quarefen_fanyi);
        }
        //setCompoundDrawables 需先 setBounds 才能显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Bounds are the drawable's minimum size, and the icon goes on the left only; the other
        // three sides are null.
        holder.textOriginTranslation.setCompoundDrawables(drawable, null, null, null);
        holder.textOriginTranslation.setText(translation_tip);
        holder.textTranslation.setText(translation);
        // The divider and the translation row are shown together, and only when the trimmed
        // translation is non-empty.
        if (TextUtils.isEmpty(translation)){
            holder.viewOriginLine.setVisibility(View.GONE);
            holder.linOriginTranslate.setVisibility(View.GONE);
        }else {
            holder.viewOriginLine.setVisibility(View.VISIBLE);
            holder.linOriginTranslate.setVisibility(View.VISIBLE);
        }

        //-------------------转发微博的翻译-----------------------------
        Drawable tdrawable;
        // Same icon choice as for the original post, but driven by the retweet's own flag.
        if (is_origin_retweeted_translation){
            tdrawable = context.getResources().getDrawable(R.drawable.icon_baidu_fanyi);
        }else {
            tdrawable = context.getResources().getDrawable(R.drawable.icon_quarefen_fanyi);
        }
        //setCompoundDrawables 需先 setBounds 才能显示
        tdrawable.setBounds(0, 0, tdrawable.getMinimumWidth(), tdrawable.getMinimumHeight());
        holder.text_retweeted_origin_translation.setCompoundDrawables(tdrawable, null, null, null);
        holder.text_retweeted_origin_translation.setText(retweeted_translation_tip);
        holder.text_retweeted_translation.setText(retweeted_translation);
        // The retweet's divider and translation row follow the same trimmed-empty rule.
        if (TextUtils.isEmpty(retweeted_translation)){
            holder.viewRetweetedLine.setVisibility(View.GONE);
            holder.linRetweetedTranslate.setVisibility(View.GONE);
        }else {
            holder.viewRetweetedLine.setVisibility(View.VISIBLE);
            holder.linRetweetedTranslate.setVisibility(View.VISIBLE);
        }

        // These lists are built fresh on each bind and captured by the click listener, so a tap
        // uses the images of the bean bound at that moment.
        final List<PhotoInfo> photos = bean.getImages();
        final List<String> imageUrl = new ArrayList<>();
        final List<PhotoInfo> mediaList = new ArrayList<>();
        // A null or empty image list hides the grid. Otherwise imageUrl and mediaList hold the
        // same photos in the same order, so index i in one matches index i in the other.
        if (photos !=null && photos.size() > 0){
            for (PhotoInfo photoInfo: photos) {
                imageUrl.add(photoInfo.url);
                mediaList.add(photoInfo);
            }
            holder.mediaView.setVisibility(View.VISIBLE);
            holder.mediaView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @SuppressLint("NewApi")
                @RequiresApi(api = 21)
                @Override
                public void onItemClick(View view, int position) {
                    // position here is the tapped image's index within this post, not the adapter
                    // position. For example, tapping the third image passes 2, and that photo's
                    // width and height become the ImageSize handed to the pager along with the
                    // full URL list.
                    ImageSize imageSize = new ImageSize(photos.get(position).width,photos.get(position).height);
                    // The grid view is passed along with the URLs; the cast requires context to be
                    // a MainActivity.
                    ImagePagerActivity.startImagePagerActivity((MainActivity) context, imageUrl, position, imageSize,holder.mediaView);
                }
            });
            holder.mediaView.setList(mediaList);
        }else {
            // Only visibility changes here; the grid keeps whatever list and listener an earlier
            // bind gave it.
            holder.mediaView.setVisibility(View.GONE);
        }

        final List<PhotoInfo> photosRetweeted = bean.getRetweeted_images();
        final List<String> imageUrlRetweeted = new ArrayList<>();
        final List<PhotoInfo> retweetedMediaList = new ArrayList<>();
        // Retweeted images go through the same steps into the second grid.
        if (photosRetweeted !=null && photosRetweeted.size() > 0){
            for (PhotoInfo photoInfo: photosRetweeted) {
                imageUrlRetweeted.add(photoInfo.url);
                retweetedMediaList.add(photoInfo);
            }
            holder.mediaRetweetedView.setVisibility(View.VISIBLE);
            holder.mediaRetweetedView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @SuppressLint("NewApi")
                @RequiresApi(api = 21)
                @Override
                public void onItemClick(View view, int position) {
                    ImageSize imageSize = new ImageSize(photosRetweeted.get(position).width,photosRetweeted.get(position).height);
                    ImagePagerActivity.startImagePagerActivity((MainActivity) context, imageUrlRetweeted, position, imageSize,holder.mediaRetweetedView);
                }
            });
            holder.mediaRetweetedView.setList(retweetedMediaList);
        }else {
            holder.mediaRetweetedView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }


    /**
     * The fields are package-private rather than private because
     * QuickTwitterAdapter$ViewHolder_ViewBinding assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_quick_info)
        RelativeLayout rlQuickInfo;
        @BindView(R.id.quick_info_avatar)
        CircleImageView quickInfoAvatar;
        @BindView(R.id.quick_info_level)
        ImageView quickInfoLevel;
        @BindView(R.id.quick_info_coming_two)
        TextView quickInfoComingTwo;
        @BindView(R.id.quick_info_coming_one)
        TextView quickInfoComingOne;
        @BindView(R.id.quick_info_nikeName)
        TextView quickInfoNikeName;
        @BindView(R.id.quick_info_date)
        TextView quickInfoDate;

        @BindView(R.id.quick_retweeted_info_nikeName)
        TextView quickRetweetedInfoNikeName;

        @BindView(R.id.text_quick_weiBo_content)
        TextView textQuickWeiBoContent;

        @BindView(R.id.text_quick_retweeted_weiBo_content)
        TextView textQuickRetweetedWeiBoContent;

        @BindView(R.id.media_view)
        MultiImageView mediaView;

        @BindView(R.id.media_retweeted_view)
        MultiImageView mediaRetweetedView;

        @BindView(R.id.text_origin_translation)
        TextView textOriginTranslation;//原文翻译tip

        @BindView(R.id.text_translation)
        TextView textTranslation;//翻译文本

        @BindView(R.id.text_retweeted_origin_translation)
        TextView text_retweeted_origin_translation;//转载原文翻译tip

        @BindView(R.id.text_retweeted_translation)
        TextView text_retweeted_translation;//转载翻译文本

        @BindView(R.id.linear_retweeted_translate)
        LinearLayout linRetweetedTranslate;//转载翻译

        @BindView(R.id.linear_origin_translate)
        LinearLayout linOriginTranslate;

        @BindView(R.id.ll_retweeted)
        LinearLayout ll_retweeted;//转发根布局

        @BindView(R.id.view_origin_line_twitter)
        View viewOriginLine;

        @BindView(R.id.view_retweeted_line_twitter)
        View viewRetweetedLine;

        @BindView(R.id.twitter_view)
        View viewSpace;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from view. A missing id or a wrong view type fails here,
            // when the holder is created, rather than later during binding.
            ButterKnife.bind(this, view);
        }

    }

}
