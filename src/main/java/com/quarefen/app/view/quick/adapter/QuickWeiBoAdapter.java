/*
 * Feeds a RecyclerView with quick-post items, turning each NewQuickListBean in the list into one
 * inflated row. onBindDataViewHolder fills the row's author, date, source labels, text and image
 * grid. When a post is a retweet, a nested block shows the quoted author and content with its own
 * image grid. Tapping a grid image opens ImagePagerActivity with every full-size URL of that grid,
 * the tapped index and the tapped image's size. The list is replaced whole through setList or
 * update, and only update tells the RecyclerView to redraw.
 */
package com.quarefen.app.view.quick.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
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

public class QuickWeiBoAdapter extends BaseAdapter<String, QuickWeiBoAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load avatars, read colours and start the image pager; the pager call
     * casts it to MainActivity.
     */
    private Context context;

    /**
     * Backing data; may be null, in which case getItemCount reports zero rows.
     */
    private List<NewQuickListBean> list;

    public List<NewQuickListBean> getList() {
        return list;
    }

    public void setList(List<NewQuickListBean> list) {
        this.list = list;
    }

    /**
     * Unlike setList, this also calls notifyDataSetChanged so that visible rows are rebound to the
     * new list.
     */
    public void update(List<NewQuickListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public QuickWeiBoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it yet.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_weibo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, int position) {
        NewQuickListBean bean = list.get(position);
        String avatar = bean.getAvatar();
        String user_name = bean.getUser_name();
        String country = bean.getCountry();
        String type = bean.getType();
        String published_at = bean.getPublished_at();
        //转发
        boolean is_retweeted = bean.isIs_retweeted();
        String retweeted_user_name = bean.getRetweeted_user_name();
        String retweeted_content = bean.getRetweeted_content();
        // Holders are recycled, so both branches set the retweet block's visibility; leaving one
        // out would show a stale block from an earlier post.
        if(is_retweeted){
            holder.ll_weiBo_retweeted.setVisibility(View.VISIBLE);
            String text = "@" + retweeted_user_name + ":" + retweeted_content;
            SpannableString spannableString = new SpannableString(text);
            // The span covers the '@', the user name and the ':' separator, hence length + 2. For
            // the name "tom" the text is "@tom:..." and the styled range is 0 to 5. The span
            // recolours that prefix, sets it to 50 px and removes its underline; its click does
            // nothing.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.color_content));
                    ds.setTextSize(50);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            }, 0, retweeted_user_name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.text_retweeted_quick_weiBo_content.setText(spannableString);

            final List<PhotoInfo> photosretweeted = bean.getRetweeted_images();
            final List<String> imageUrlretweeted = new ArrayList<>();
            List<String> list = new ArrayList<>();
            // A null or empty image list hides the grid rather than leaving an earlier post's
            // images visible.
            if (photosretweeted != null && photosretweeted.size() > 0) {
                holder.img_quickretweeted_weiBo.setVisibility(View.VISIBLE);
                holder.img_quickretweeted_weiBo.setList(photosretweeted);
                for (PhotoInfo photo : photosretweeted) {
                    list.add(photo.thumbnail);
                    imageUrlretweeted.add(photo.url);
                }
                holder.img_quickretweeted_weiBo.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @SuppressLint("NewApi")
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes the same list given to setList, so the tapped image's
                        // width and height describe the picture the pager opens at that index.
                        ImageSize imageSize = new ImageSize(photosretweeted.get(position).width,
                                photosretweeted.get(position).height);
                        ImagePagerActivity.startImagePagerActivity(((MainActivity) context), imageUrlretweeted, position, imageSize, holder.img_quickretweeted_weiBo);
                    }
                });
            }else{
                holder.img_quickretweeted_weiBo.setVisibility(View.GONE);
            }
        }else{
            holder.ll_weiBo_retweeted.setVisibility(View.GONE);
        }
        // published_at must be a decimal number string; Long.parseLong throws
        // NumberFormatException for null, empty or non-numeric values.
        String s = DateSyncUtil.formatDateQuickString(Long.parseLong(published_at));
        String content = bean.getContent();
        GlideUtils.avatarImage(context, avatar, holder.quickInfoAvatar);
        holder.quickInfoNikeName.setText(user_name);
        // A null or empty country hides its label; otherwise the label is shown. Visibility is
        // again set both ways because rows are recycled.
        if (TextUtils.isEmpty(country)) {
            holder.quickInfoComingTwo.setVisibility(View.GONE);
        } else {
            holder.quickInfoComingTwo.setVisibility(View.VISIBLE);
            holder.quickInfoComingTwo.setText(country);
        }
        if (TextUtils.isEmpty(type)) {
            holder.quickInfoComingOne.setVisibility(View.GONE);
        } else {
            holder.quickInfoComingOne.setVisibility(View.VISIBLE);
            holder.quickInfoComingOne.setText(type);
        }
        holder.quickInfoDate.setText(s);
        holder.textQuickWeiBoContent.setText(content);
        // The post's own images follow the same pattern as the retweet grid: URLs are collected in
        // grid order so that the pager index matches the tapped position.
        final List<PhotoInfo> photos = bean.getImages();
        final List<String> imageUrl = new ArrayList<>();
        List<String> list = new ArrayList<>();
        if (photos != null && photos.size() > 0) {
            holder.imgQuickWeiBo.setVisibility(View.VISIBLE);
            holder.imgQuickWeiBo.setList(photos);
            for (PhotoInfo photo : photos) {
                list.add(photo.thumbnail);
                imageUrl.add(photo.url);
            }
            holder.imgQuickWeiBo.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onItemClick(View view, int position) {
                    ImageSize imageSize = new ImageSize(photos.get(position).width,
                            photos.get(position).height);
                    // context must be a MainActivity here, or the cast throws ClassCastException
                    // when the image is tapped.
                    ImagePagerActivity.startImagePagerActivity(((MainActivity) context), imageUrl, position, imageSize, holder.imgQuickWeiBo);
                }
            });
        } else {
            holder.imgQuickWeiBo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.quick_info_avatar)
        CircleImageView quickInfoAvatar;
        @BindView(R.id.quick_info_level)
        ImageView quickInfoLevel;
        @BindView(R.id.rl_quick_info)
        RelativeLayout rlQuickInfo;
        @BindView(R.id.quick_info_nikeName)
        TextView quickInfoNikeName;
        @BindView(R.id.quick_info_date)
        TextView quickInfoDate;
        @BindView(R.id.quick_info_coming_one)
        TextView quickInfoComingOne;
        @BindView(R.id.quick_info_coming_two)
        TextView quickInfoComingTwo;
        @BindView(R.id.text_quick_weiBo_content)
        TextView textQuickWeiBoContent;
        @BindView(R.id.img_quick_weiBo)
        MultiImageView imgQuickWeiBo;
        @BindView(R.id.ll_weiBo_retweeted)
        LinearLayout ll_weiBo_retweeted;
        @BindView(R.id.text_retweeted_quick_weiBo_content)
        TextView text_retweeted_quick_weiBo_content;
        @BindView(R.id.img_quickretweeted_weiBo)
        MultiImageView img_quickretweeted_weiBo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
