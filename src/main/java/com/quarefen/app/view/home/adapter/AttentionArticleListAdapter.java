/*
 * Renders a feed of followed-author articles in a RecyclerView. Entries with type 1 get a full
 * card with author, time, cover image, counts and actions; every other type gets a placeholder row
 * that opens a fixed web address. Binding restores per-row state each time: the title colour, the
 * cover image and the like styling. Read state is shared through a "#"-joined id string in
 * SharedPreferences: it is written when an item is clicked and read back on bind to grey out
 * titles. Share, comment and like taps are handed to an optional OnActionBtnClickListener, while
 * avatar, nickname and item taps navigate directly.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AttentionArticleListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Only type 1 maps to TYPE_NORMAL; any other item type, such as 0 or 3, falls to TYPE_UNKNOW.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_UNKNOW = 9999;
    private static final String TAG_TYPE_COIN = "coin";
    private static final int IS_AD = 1;
    private static final int IS_NOAD = 0;

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Filled once from the default display in the constructor; its widthPixels sizes the cover
     * image during binding.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    private Context context;
    private List<HomeItembean> list;

    /**
     * Reads the screen metrics and registers this adapter with the RxBus singleton as soon as it
     * is created.
     */
    public AttentionArticleListAdapter(Context context) {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        RxBus.get().register(this);
        list = new ArrayList<>();

    }


    /**
     * Holds the caller's list directly. getItemCount tolerates null here and reports 0.
     */
    public void update(List<HomeItembean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return TYPE_NORMAL;
        } else {
            return TYPE_UNKNOW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only the two constants returned by getItemViewType reach this switch.
        switch (viewType) {
            default:
                holder = null;
                break;
            case TYPE_UNKNOW:
                View unknown = LayoutInflater.from(context).inflate(R.layout.item_unknow_article, parent, false);
                holder = new UnknowHolder(unknown);
                break;
            case TYPE_NORMAL:
                View view = LayoutInflater.from(context).inflate(R.layout.item_attention_article_layout, parent, false);
                holder = new NormalViewHolder(view);
                break;

        }
        return holder;
    }



    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Card rows: every visual property is set on each bind, so a recycled holder never shows
        // data left over from a previous item.
        if (holder instanceof NormalViewHolder) {

            final HomeItembean homebean = list.get(position);
            final HomeItembean.ExtraBean extra = homebean.getExtra();
            final NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            final String title = homebean.getShort_title();




            // A missing extra leaves the nickname blank, and all the extra-based steps below are
            // skipped.
            normalViewHolder.item_tv_user_nickname.setText(extra != null ? extra.getAuthor() : "");
            normalViewHolder.item_title_tv.setText(title);
            // Restores the colour captured when the holder was created, before the read check
            // below may change it.
            normalViewHolder.item_title_tv.setTextColor(normalViewHolder.item_title_default_colors);

            if (extra != null) {
                //加载作者头像
                String authorAvatar = extra.getAuthor_avatar();
                GlideUtils.avatarImageFollow(context, authorAvatar, normalViewHolder.item_civ_user_avatar);
                // Levels 1, 2, 3, 5 and 7 show a badge, with 2 and 5 sharing the same icon. Any
                // other value hides the badge but keeps its space, because INVISIBLE is used.
                switch (extra.getAuthor_level()) {
                    default:
                        normalViewHolder.item_user_level.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        normalViewHolder.item_user_level.setVisibility(View.VISIBLE);
                        normalViewHolder.item_user_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));

                        break;
                    case 2:
                        normalViewHolder.item_user_level.setVisibility(View.VISIBLE);
                        normalViewHolder.item_user_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                        break;

                    case 3:
                        normalViewHolder.item_user_level.setVisibility(View.VISIBLE);
                        normalViewHolder.item_user_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                        break;
                    case 5:
                        normalViewHolder.item_user_level.setVisibility(View.VISIBLE);
                        normalViewHolder.item_user_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                        break;
                    case 7:
                        normalViewHolder.item_user_level.setVisibility(View.VISIBLE);
                        normalViewHolder.item_user_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                        break;
                }

                // published_at is turned into a date string and then passed through
                // DateSyncUtil.getNewTime to get the text that is shown.
                long lt = extra.getPublished_at();
                String dateStr = DateUtil.getTimeLongDate(lt);
                dateStr = DateSyncUtil.getNewTime(dateStr);
                //发表时间
                normalViewHolder.item_tv_time.setText(dateStr);
                // Cleared first, so a card whose item has no thumbnail does not show the image of
                // the item this holder showed before.
                normalViewHolder.item_img_imageview.setImageDrawable(null);
                //如果图片列表不为空
                if (homebean.getType()==1 && extra.getThumbnail_type()==1) {
                    final List<String> lists = extra.getThumbnails_pics();
                    if (lists != null && lists.size() > 0) {
                        // Width is the screen width minus twice dp_20, and height is 0.498 of
                        // that. For example, 1080px with dp_20 at 60px gives 960 by 478.
                        int widthPixels = outMetrics.widthPixels;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalViewHolder.item_img_imageview.getLayoutParams();
                        layoutParams.width = widthPixels - (int) context.getResources().getDimension(R.dimen.dp_20) * 2;
                        layoutParams.height = (int) (layoutParams.width * 0.498);
                        normalViewHolder.item_img_imageview.setLayoutParams(layoutParams);
                        // Only the first thumbnail is loaded, with a corner value of 4.
                        GlideUtils.loadRoundTransformImage(context, lists.get(0), 4, normalViewHolder.item_img_imageview);
                    }
                }


                //根据阅读条目id设置已阅读标题颜色

                    String articleid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                    // The stored value looks like "#7#42". Splitting on "#" gives "", "7" and
                    // "42", so an item with id 42 matches and its title is greyed.
                    if (!TextUtils.isEmpty(articleid)) {
                        String[] v = articleid.split("#");
                        for (int i = 0; i < v.length; i++) {
                            if (v[i].equals("" + homebean.getId())) {
                                normalViewHolder.item_title_tv.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
                            }
                        }
                    }





            //设置评论个数
            normalViewHolder.item_comment_tv.setText(extra.getComment_count() == 0 ? "评论" : String.valueOf(extra.getComment_count()));
            //设置赞的数量
            normalViewHolder.item_zan_tv.setText(extra.getZan_count() == 0 ? "赞" : String.valueOf(extra.getZan_count()));
            //设置是否点过赞
            if (extra.isZan_status()) {
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its own minimum size first.
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_zaned_list);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                normalViewHolder.item_zan_tv.setCompoundDrawables(drawable, null, null, null);
                normalViewHolder.item_zan_tv.setTextColor(context.getResources().getColor(R.color.color_FFAD00));
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_zan_list);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                normalViewHolder.item_zan_tv.setCompoundDrawables(drawable, null, null, null);
                normalViewHolder.item_zan_tv.setTextColor(context.getResources().getColor(R.color.color_quick_normal));

            }
            }


            //点击头像或昵称跳转作者专栏
            normalViewHolder.item_civ_user_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the extra again at click time, so this relies on the item having an
                    // extra.
                    UserUtils.jumpMemberColumn(context, homebean.getExtra().getAuthor_id());
                }
            });
            normalViewHolder.item_tv_user_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserUtils.jumpMemberColumn(context, homebean.getExtra().getAuthor_id());
                }
            });


            normalViewHolder.item_share_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share, comment and like taps do nothing until
                    // setOnActionBtnClickListener has been called.
                    if (onActionBtnClickListener != null) {
                        onActionBtnClickListener.onShareClick(homebean);
                    }
                }
            });
            normalViewHolder.item_comment_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onActionBtnClickListener != null) {
                        // Passes the position captured at bind time along with the TextView, so
                        // the listener can update the count in place.
                        onActionBtnClickListener.onCommentClick(position, homebean, normalViewHolder.item_comment_tv);
                    }

                }
            });
            normalViewHolder.item_zan_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onActionBtnClickListener != null) {
                        onActionBtnClickListener.onZanClick(position, homebean, normalViewHolder.item_zan_tv);
                    }
                }
            });





            // A new item listener is set on every bind, replacing the previous one. It uses the
            // position passed to the click, not the bound item, so the last one installed serves
            // every row.
            setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String articleid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                    // Only card rows open the article; placeholder rows rely on their own click
                    // listener.
                    if (getItemViewType(position) == TYPE_NORMAL) {

                            // Puts the new id in front of the existing ones. Clicking 42 and then
                            // 7 stores "#7#42", and clicking the same item again adds its id
                            // again.
                            SharedPreferencesUtil.getInstance(context).putString("articleid", "#" + list.get(position).getId() + articleid);

                        HomeItembean itembean = list.get(position);

                        HomeItembean.ExtraBean extraBean = itembean.getExtra();

                        BaseUtils.saveHistory(itembean);

                        // 跳转内容页
                        Intent intent = new Intent(context, BrowserActivity.class);
                        // Copies the author, topic, timing and media fields from the list item
                        // into the bean that BrowserActivity receives under the "title" key.
                        ArticleExtraBean bean = new ArticleExtraBean();
                        bean.setTitle(itembean.getTitle());
                        bean.setType(1);
                        bean.setTopic_type(itembean.getExtra().getTopic_type());
                        bean.setTopic_id(itembean.getExtra().getTopic_id());
                        bean.setAuthor_avatar(itembean.getExtra().getAuthor_avatar());
                        bean.setAuthor(itembean.getExtra().getAuthor());
                        bean.setAuthor_id(itembean.getExtra().getAuthor_id());
                        bean.setAuthor_level(itembean.getExtra().getAuthor_level());
                        bean.setRead_number(itembean.getExtra().getRead_number());
                        bean.setPublished_at(itembean.getExtra().getPublished_at());
                        bean.setUrl(itembean.getExtra().getTopic_url());
                        bean.setThumbnail_pic(itembean.getExtra().getThumbnail_pic());
                        bean.setVideo_url(itembean.getExtra().getVideo_url());
                        bean.setAttribute_live_broadcast(itembean.getExtra().getAttribute_live_broadcast());
                        intent.putExtra("title", bean);
                        // Rebinding this row after the id has been stored turns its title to the
                        // read colour.
                        context.startActivity(intent);
                        //设置已阅读
                        notifyItemChanged(position);
                    }
                }

            });
        }
        else if(holder instanceof UnknowHolder){
            ((UnknowHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    String url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001";
                    intent.setData(Uri.parse(url));
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, unlike the other adapters shown.
        return list == null ? 0 : list.size();
    }


    class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView item_title_tv, item_tv_user_nickname, item_tv_time, item_share_tv, item_comment_tv, item_zan_tv;
        ImageView item_img_imageview,item_user_level;
        CircleImageView item_civ_user_avatar;
        ColorStateList item_title_default_colors;

        public NormalViewHolder(View view) {
            super(view);
            item_civ_user_avatar = (CircleImageView) view.findViewById(R.id.item_civ_user_avatar);
            item_user_level = (ImageView) view.findViewById(R.id.item_user_level);
            item_img_imageview = (ImageView) view.findViewById(R.id.item_img_imageview);
            item_tv_user_nickname = (TextView) view.findViewById(R.id.item_tv_user_nickname);
            item_tv_time = (TextView) view.findViewById(R.id.item_tv_time);
            item_title_tv = (TextView) view.findViewById(R.id.item_title_tv);
            // Saved once when the holder is created, so binding can reset the title after a read
            // item greys it.
            item_title_default_colors = item_title_tv.getTextColors();
            item_zan_tv = (TextView) view.findViewById(R.id.item_zan_tv);
            item_comment_tv = (TextView) view.findViewById(R.id.item_comment_tv);
            item_share_tv = (TextView) view.findViewById(R.id.item_share_tv);

        }
    }

    /**
     * Row for item types the card layout does not handle; it holds no views of its own.
     */
    class UnknowHolder extends RecyclerView.ViewHolder{

        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }

    private OnActionBtnClickListener onActionBtnClickListener;

    public void setOnActionBtnClickListener(OnActionBtnClickListener onActionBtnClickListener) {
        this.onActionBtnClickListener = onActionBtnClickListener;
    }

    /**
     * Callbacks for the card's share, comment and like buttons. The comment and like methods also
     * receive the row position and the tapped TextView.
     */
    public interface OnActionBtnClickListener {
        void onCommentClick(int position, HomeItembean homeItembean, TextView subCommentTv);


        void onZanClick(int position, HomeItembean homeItembean, TextView subZanTv);

        void onShareClick(HomeItembean item);
    }


}
