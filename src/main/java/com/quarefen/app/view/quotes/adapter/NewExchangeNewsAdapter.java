/*
 * Turns a list of news entries into RecyclerView rows of four kinds: articles with one thumbnail,
 * with three thumbnails or with one large picture, and quick items. getItemViewType maps each
 * bean's type and thumbnail type to a view type. onCreateDataViewHolder inflates the matching
 * layout and holder, and onBindDataViewHolder fills that holder from the bean's extra data.
 * Entries arrive through update, which swaps the list and redraws every row. Screen width, read
 * once in the constructor, decides whether a coin price tag fits beside a normal article's
 * thumbnail. Clicks open an article in BrowserActivity after its id is recorded in shared
 * preferences, or open a quick item's detail screen.
 */
package com.quarefen.app.view.quotes.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.quotes.NewListNewsListBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The Activity it is built with serves every need: inflating rows, reading resources and
 * preferences, and starting each destination screen.
 */
public class NewExchangeNewsAdapter extends BaseAdapter<String,RecyclerView.ViewHolder> {

    /**
     * The window metrics are filled in once, in the constructor, so a later rotation or display
     * change does not reach the coin-tag width check in onBindDataViewHolder.
     */
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    public static final int TYPE_TOPIC = 1001;
    private static final int TYPE_QUICK = 1002;
    /**
     * TYPE_NORMAL_PIC and TYPE_THREE_PIC share their numbers with thumbnail types 1 and 3. The
     * large-picture thumbnail type 100 maps to TYPE_BIG_PIC, which is 2.
     */
    public static final int TYPE_NORMAL_PIC = 1;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 3;
    /**
     * Only the first word block of an article is compared with this string, and any other block
     * type hides the coin tag.
     */
    private static final String TAG_TYPE_COIN = "coin";
    private int size;
    private Activity context;
    /**
     * This is the adapter's own data. Counting, view typing, binding and click handling all index
     * into it directly.
     */
    private List<NewListNewsListBean> list;


    public NewExchangeNewsAdapter(Activity context){
        this.context = context;
        list = new ArrayList<NewListNewsListBean>();

        // Only widthPixels is used later, to work out the space left for the bottom row of a
        // normal article.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics  = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * The given list is stored as it is, not copied, so later changes made to it by the caller
     * show up on the next bind. Passing null is allowed and yields zero rows.
     */
    public void update(List<NewListNewsListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks for a position in it.
        if (list == null){
            return 0;
        }else{
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 entries are split by thumbnail type: 1 goes to normal, 3 to three pictures and
        // 100 to the large picture. Type 3 entries become quick rows. The extra object is read
        // only for type 1.
        NewListNewsListBean itemData = list.get(position);
        if (itemData.getType() == 1){
            int typeId = itemData.getExtra().getThumbnail_type();
            if (typeId == 1){
                return TYPE_NORMAL_PIC;
            }else if(typeId == 3){
                return TYPE_THREE_PIC;
            }else if(typeId == 100){
                return TYPE_BIG_PIC;
            }
        }else if(itemData.getType() == 3){
            return TYPE_QUICK;
        }
        // Every other case lands here, for example a type 1 entry with thumbnail type 2 or an
        // entry of type 5, and it binds as a normal article.
        return TYPE_NORMAL_PIC;
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns the four values handled below, so the holder stays
        // null only for a view type this adapter does not produce.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {

            case TYPE_NORMAL_PIC:
                View view0 = LayoutInflater.from(context)
                        .inflate(R.layout.item_article, parent, false);
                holder = new NomalArticleHolder(view0);
                break;
            case TYPE_BIG_PIC:
                View view2 = LayoutInflater.from(context)
                        .inflate(R.layout.item_article_big_img_layout, parent, false);
                holder = new BigImgViewHolder(view2);
                break;
            case TYPE_THREE_PIC:
                View view3 = LayoutInflater.from(context)
                        .inflate(R.layout.item_three_img_layout, parent, false);
                holder = new ThreeIMgViewHolder(view3);
                break;
            case TYPE_QUICK:
                View view4 = LayoutInflater.from(context)
                        .inflate(R.layout.item_new_quick_view, parent, false);
                holder = new NewsQuickHolder(view4);
                break;

        }

        return holder;
    }


    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Several views below change visibility in only some branches. iv_tag, for instance, keeps
        // its old state when no attribute branch matches. Marking the holder as not recyclable
        // keeps such a state from being carried into a row for another position.
        holder.setIsRecyclable(false);
        // getItemViewType is called again for each branch rather than once, and it re-reads the
        // entry at this position each time.
        if (getItemViewType(position) == TYPE_NORMAL_PIC) {
            NomalArticleHolder holderTem = (NomalArticleHolder) holder;
            NewListNewsListBean articleItem = list.get(position);
            if (articleItem.getExtra().getTopic_type() == 1) {
                holderTem.iv_audio.setVisibility(View.GONE);
            }
            // Whatever the topic type, the audio icon ends up hidden for every normal article.
            holderTem.iv_audio.setVisibility(View.GONE);
            // Topic type 2 shows the video icon and 1 hides it. Any other value leaves the icon as
            // the inflated layout has it.
            if (articleItem.getExtra().getTopic_type() == 1) {
                holderTem.iv_video.setVisibility(View.GONE);
            } else if (articleItem.getExtra().getTopic_type() == 2) {
                holderTem.iv_video.setVisibility(View.VISIBLE);
            }
            holderTem.iv_tag_top.setVisibility(View.GONE);
            // The tag container is shown first, then hidden again if the first block is not a
            // coin, hidden if there are no blocks at all, or hidden later if the row is too wide.
            final ArrayList<WordBlockBean> wordBlock = articleItem.getExtra().getWord_blocks();
            if (wordBlock != null && wordBlock.size() > 0) {
                holderTem.view_coin_tag.setVisibility(View.VISIBLE);
                final WordBlockBean wordBlockBean = wordBlock.get(0);
                if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
                    // The 24-hour change is a fraction that is scaled by 100 for display, so
                    // 0.0345 is shown as 3.45 and -0.012 as -1.20.
                    double value = wordBlockBean.getData().getChange_24h();
                    // The pattern keeps at least one integer digit and exactly two decimals. A
                    // rise of 0.00051 becomes 0.05, and a fall of -0.5 becomes -50.00 with its
                    // minus sign supplied by the formatter.
                    DecimalFormat decimalFormat = new DecimalFormat("######0.00");//格式化设置
                    if (value > 0) {
                        holderTem.tv_tag_coin.setVisibility(View.VISIBLE);
                        holderTem.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + "\t\t\t+" + decimalFormat.format(value * 100) + "%");
                        // A market_color_type preference of 0, also the value when it is unset,
                        // draws rises in red with red art. Any other value draws rises in green.
                        // The falling branch below uses the opposite pairing, so the two
                        // directions always contrast.
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            holderTem.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            holderTem.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                            Drawable upimg = context.getResources().getDrawable(R.drawable.icon_red_up);
                            holderTem.img_tag_coin.setImageDrawable(upimg);
                        } else {
                            holderTem.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            holderTem.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                            Drawable upimg = context.getResources().getDrawable(R.drawable.icon_green_up);
                            holderTem.img_tag_coin.setImageDrawable(upimg);
                        }

                    } else if (value < 0) {
                        holderTem.tv_tag_coin.setVisibility(View.VISIBLE);
                        // No sign is added here, because the formatted negative value already
                        // carries its own minus.
                        holderTem.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + "\t\t\t" + decimalFormat.format(value * 100) + "%");
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            holderTem.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            holderTem.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                            Drawable upimg = context.getResources().getDrawable(R.drawable.icon_green_down);
                            holderTem.img_tag_coin.setImageDrawable(upimg);
                        } else {
                            holderTem.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                            holderTem.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            Drawable upimg = context.getResources().getDrawable(R.drawable.icon_red_down);
                            holderTem.img_tag_coin.setImageDrawable(upimg);
                        }

                    } else {
                        // An exactly zero change gets the gray icon and neutral text color, but
                        // keeps the red tag background.
                        holderTem.tv_tag_coin.setVisibility(View.VISIBLE);
                        holderTem.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " 0.00%");
                        holderTem.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
                        Drawable upimg = context.getResources().getDrawable(R.drawable.icon_gray_change);
                        holderTem.img_tag_coin.setImageDrawable(upimg);
                        holderTem.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    }
                    // The listener captures this entry's word block, so a click opens coin details
                    // with that block's slug under the "slugs" key.
                    holderTem.view_coin_tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, CoinDetailsActivity.class);
                            intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    holderTem.view_coin_tag.setVisibility(View.GONE);
                }
            } else {
                holderTem.view_coin_tag.setVisibility(View.GONE);
            }
            // The row shows the short title, while the click handler passes the full title on to
            // BrowserActivity.
            String coverStr = articleItem.getExtra().getShort_title();
            holderTem.tv_content.setText(coverStr);

            // Only thumbnail type 1 loads a picture, and it uses the first URL. Entries that fell
            // back to the normal type with another thumbnail type leave the image view as it was.
            if (articleItem.getExtra().getThumbnail_type() == 1){
                GlideUtils.loadRoundTransformImage(context, articleItem.getExtra().getThumbnails_pics().get(0), 3, holderTem.iv_article_img, 0);
            }
            // The publish time goes through DateUtil.getTimeLongDate and then
            // DateSyncUtil.getNewTime to become display text. The same chain is used by every row
            // type.
            String timestr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(articleItem.getExtra().getPublished_at()));
            holderTem.tv_topic_time.setText(timestr);
            // The two trailing spaces are part of the author text, so they are included when the
            // author view is measured below.
            holderTem.tv_author.setText(articleItem.getExtra().getAuthor().getNickname() + "  ");
            // When all three attributes are 1, the tag is hidden. Otherwise the first attribute
            // equal to 2 picks the icon, checked in the order spread, exclusive, depth. If none is
            // 2, iv_tag keeps its previous visibility and image.
            if (articleItem.getExtra().getIs_attribute_exclusive() == 1 && articleItem.getExtra().getIs_attribute_depth() == 1 && articleItem.getExtra().getIs_attribute_spread() == 1) {
                holderTem.iv_tag.setVisibility(View.GONE);
            } else if (articleItem.getExtra().getIs_attribute_spread() == 2) {
                holderTem.iv_tag.setVisibility(View.VISIBLE);
                holderTem.iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
            } else if (articleItem.getExtra().getIs_attribute_exclusive() == 2) {
                holderTem.iv_tag.setVisibility(View.VISIBLE);
                holderTem.iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (articleItem.getExtra().getIs_attribute_depth() == 2) {
                holderTem.iv_tag.setVisibility(View.VISIBLE);
                holderTem.iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
            }

            // Hide the coin tag when the bottom row would not fit beside the thumbnail
            if (holderTem.view_coin_tag.getVisibility() == View.VISIBLE) {
                // UNSPECIFIED specs let each view report its natural width, with no limit from the
                // parent, so the sum reflects the full text widths.
                int relWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int relHeith = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                holderTem.tv_author.measure(relWidth, relHeith);
                holderTem.tv_topic_time.measure(relWidth, relHeith);
                holderTem.view_coin_tag.measure(relWidth, relHeith);
                if (holderTem.iv_tag.getVisibility() == View.VISIBLE) {
                    holderTem.iv_tag.measure(relWidth, relHeith);
                }
                // The cast applies to each dimension before the multiplication. With widthPixels
                // 1080, dp_15 at 45.0 and dp_125 at 375.0, the space is 1080 - 45*3 - 375 = 570
                // pixels.
                int otherWidth = outMetrics.widthPixels - (int) context.getResources().getDimension(R.dimen.dp_15) * 3 -
                        (int) context.getResources().getDimension(R.dimen.dp_125);
                // iv_tag is added even when it was not measured above. In that case it contributes
                // whatever width an earlier measure left, or 0 if it was never measured.
                if (holderTem.tv_author.getMeasuredWidth() + holderTem.tv_topic_time.getMeasuredWidth() +
                        holderTem.view_coin_tag.getMeasuredWidth() + holderTem.iv_tag.getMeasuredWidth() > otherWidth) {
                    holderTem.view_coin_tag.setVisibility(View.GONE);
                }
            }
        } else if (getItemViewType(position) == TYPE_BIG_PIC) {
            // Large-picture rows hide the order badge and the shared tv_time view from
            // BaseViewHolder, and show their own time view instead.
            BigImgViewHolder holderTem = (BigImgViewHolder) holder;
            NewListNewsListBean articleItem = list.get(position);
            holderTem.iv_big_tag_order.setVisibility(View.GONE);
            holderTem.tv_time.setVisibility(View.GONE);
            String coverStr = articleItem.getExtra().getShort_title();
            holderTem.tv_big_img_title.setText(coverStr);

            // The first thumbnail URL is read without a size check, so large-picture entries need
            // at least one URL in thumbnails_pics.
            GlideUtils.loadRoundTransformImage(context, articleItem.getExtra().getThumbnails_pics().get(0), 3,holderTem.iv_big_img_pic , 0);
            String timestr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(articleItem.getExtra().getPublished_at()));
            holderTem.tv_big_img_time.setText(timestr);
            holderTem.tv_big_img_source.setText(articleItem.getExtra().getAuthor().getNickname() + "  ");
            // When all three attributes are 0, the tag is hidden. Otherwise the first attribute
            // equal to 1 picks the icon, in the order spread, exclusive, depth. This scale is 0
            // and 1, unlike the 1 and 2 used for normal rows.
            if (articleItem.getExtra().getIs_attribute_exclusive() == 0 && articleItem.getExtra().getIs_attribute_depth() == 0 &&
                    articleItem.getExtra().getIs_attribute_spread() == 0) {
                holderTem.tv_big_img_tag.setVisibility(View.GONE);
            } else if (articleItem.getExtra().getIs_attribute_spread() == 1) {
                holderTem.tv_big_img_tag.setVisibility(View.VISIBLE);
                holderTem.tv_big_img_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
            } else if (articleItem.getExtra().getIs_attribute_exclusive() == 1) {
                holderTem.tv_big_img_tag.setVisibility(View.VISIBLE);
                holderTem.tv_big_img_tag.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (articleItem.getExtra().getIs_attribute_depth() == 1) {
                holderTem.tv_big_img_tag.setVisibility(View.VISIBLE);
                holderTem.tv_big_img_tag.setImageResource(R.drawable.icon_article_list_shendu);
            }
        } else if (getItemViewType(position) == TYPE_THREE_PIC) {
            // Three-picture rows hide the shared tv_time view and the order badge, and show their
            // title, pictures, time, source and attribute tag.
            ThreeIMgViewHolder holderTem = (ThreeIMgViewHolder) holder;
            NewListNewsListBean articleItem = list.get(position);
            holderTem.tv_time.setVisibility(View.GONE);
            String coverStr = articleItem.getExtra().getShort_title();
            holderTem.tv_three_img_title.setText(coverStr);
            // Only entries with thumbnail type 3 reach this branch, so this test always passes
            // here.
            if (articleItem.getExtra().getThumbnail_type() == 3){
                List<String> pics = articleItem.getExtra().getThumbnails_pics();
                // Indexes 0 to 2 are read only when the list holds that many URLs; slots 2 and 3
                // without one are cleared.
                if (pics != null && pics.size() >0){
                    GlideUtils.loadRoundTransformImage(context, pics.get(0), 3, holderTem.iv_three_img_pic_1, 0);
                    GlideUtils.loadRoundTransformImage(context, pics.size() > 1 ? pics.get(1) : null, 3, holderTem.iv_three_img_pic_2, 0);
                    GlideUtils.loadRoundTransformImage(context, pics.size() > 2 ? pics.get(2) : null, 3, holderTem.iv_three_img_pic_3, 0);
                }

            }
            // If the list is null or empty, no picture is loaded, but the time and source below
            // are still filled in.
            String timestr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(articleItem.getExtra().getPublished_at()));
            holderTem.tv_three_img_time.setText(timestr);
            holderTem.tv_three_img_source.setText(articleItem.getExtra().getAuthor().getNickname() + "  ");
            holderTem.iv_three_tag_order.setVisibility(View.GONE);
            // The attribute rules here match those of the large-picture branch: all 0 hides the
            // tag, and otherwise the first 1 picks the icon in the order spread, exclusive, depth.
            if (articleItem.getExtra().getIs_attribute_exclusive() == 0 && articleItem.getExtra().getIs_attribute_depth() == 0 &&
                    articleItem.getExtra().getIs_attribute_spread() == 0) {
                holderTem.iv_three_img_tag.setVisibility(View.GONE);
            } else if (articleItem.getExtra().getIs_attribute_spread() == 1) {
                holderTem.iv_three_img_tag.setVisibility(View.VISIBLE);
                holderTem.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
            } else if (articleItem.getExtra().getIs_attribute_exclusive() == 1) {
                holderTem.iv_three_img_tag.setVisibility(View.VISIBLE);
                holderTem.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (articleItem.getExtra().getIs_attribute_depth() == 1) {
                holderTem.iv_three_img_tag.setVisibility(View.VISIBLE);
                holderTem.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_shendu);
            }
        } else if (getItemViewType(position) == TYPE_QUICK) {
            // Quick rows show the full title rather than the short one, an optional attribute
            // label, the time and an optional cover.
            NewsQuickHolder holderTem = (NewsQuickHolder) holder;
            NewListNewsListBean quickItem = list.get(position);
            String content = quickItem.getExtra().getTitle();
            // An empty or null attribute leaves tv_tag_name with whatever text it already has.
            if (!TextUtils.isEmpty(quickItem.getExtra().getAttribute())){
                holderTem.tv_tag_name.setText(quickItem.getExtra().getAttribute());
            }
            holderTem.tv_content.setText(content);
            // The title and attribute above are read from the extra object before this null check.
            if (quickItem.getExtra() != null) {
                String timestr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(quickItem.getExtra().getPublished_at()));
                holderTem.tv_time.setText(timestr);
                String coverurl = quickItem.getExtra().getCover_image();
                // The cover image view is shown only when a cover URL exists, and it uses the
                // value 4 in GlideUtils rather than the 3 used by article rows.
                if (!TextUtils.isEmpty(coverurl)){
                    holderTem.iv_cover_img.setVisibility(View.VISIBLE);
                    GlideUtils.loadRoundTransformImage(context, coverurl, 4, holderTem.iv_cover_img, 0);
                }else{
                    holderTem.iv_cover_img.setVisibility(View.GONE);
                }

            }
        }
        // This handler works from the position passed in at click time, not from the position
        // being bound, and reads the list again to decide where to go.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The three article view types open BrowserActivity. Quick rows open
                // QuickDetailActivity, and any other view type does nothing.
                if (getItemViewType(position) == TYPE_NORMAL_PIC || getItemViewType(position) == TYPE_THREE_PIC || getItemViewType(position) == TYPE_BIG_PIC){
                    NewListNewsListBean model = list.get(position);
                    String articleId = SharedPreferencesUtil.getInstance(context).getString("articleid","");
                    // The new id is put in front of the stored string. With "#12" already stored,
                    // clicking article 7 stores "#7#12", and an id clicked twice is stored twice.
                    SharedPreferencesUtil.getInstance(context).putString("articleid", "#"+model.getExtra().getId()+articleId);
                    // Every row is redrawn after the stored id string changes.
                    notifyDataSetChanged();
                    Intent intent = new Intent(context,BrowserActivity.class);
                    ArticleExtraBean articleBean = new ArticleExtraBean();
                    articleBean.setTitle(model.getExtra().getTitle());
                    // The topic type is copied into both the type and topic_type fields of the
                    // bean that is passed on.
                    articleBean.setType(model.getExtra().getTopic_type());
                    articleBean.setTopic_type(model.getExtra().getTopic_type());
                    articleBean.setTopic_id(model.getExtra().getId());
                    articleBean.setAuthor_avatar(model.getExtra().getAuthor().getAvatar());
                    articleBean.setAuthor(model.getExtra().getAuthor().getNickname());
                    articleBean.setAuthor_id(model.getExtra().getAuthor().getId());
                    articleBean.setAuthor_level(model.getExtra().getAuthor().getCertification_level());
                    articleBean.setRead_number(model.getExtra().getShow_read_number());
                    // The publish time is narrowed to an int for ArticleExtraBean, so values
                    // beyond the int range do not survive the cast.
                    articleBean.setPublished_at((int)model.getExtra().getPublished_at());
                    articleBean.setUrl(model.getExtra().getTopic_url());
                    articleBean.setThumbnail_pic(model.getExtra().getThumbnail_pic());
                    articleBean.setVideo_url(model.getExtra().getVideo_url());
                    articleBean.setAttribute_live_broadcast(model.getExtra().getAttribute_live_broadcast());
                    // The whole bean is sent under the key "title", which is where BrowserActivity
                    // receives it.
                    intent.putExtra("title",articleBean);
                    context.startActivity(intent);
                }else if (getItemViewType(position) == TYPE_QUICK){
                    NewListNewsListBean extra = list.get(position);
                    Intent startQK = new Intent(context, QuickDetailActivity.class);
                    // Quick details are looked up by live_id, not by the topic id used for
                    // articles.
                    startQK.putExtra("id",extra.getExtra().getLive_id());
                    context.startActivity(startQK);
                }
            }
        });

    }

    /**
     * Holds the views of item_article. The coin tag parts are view_coin_tag, which is the
     * clickable container, along with tv_tag_coin and img_tag_coin.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder{

        ImageView iv_article_img;
        ImageView iv_tag_top;
        TextView tv_content;
        ImageView iv_tag;
        TextView tv_author;
        TextView tv_topic_time;
        ImageView iv_video;
        ImageView iv_audio;
        TextView tv_tag_coin;
        LinearLayout view_coin_tag;
        ImageView img_tag_coin;


        /**
         * Views are looked up once, when the holder is created, and the bind code reads only these
         * fields.
         */
        public NomalArticleHolder(View itemView) {
            super(itemView);
            iv_article_img = (ImageView) itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = (TextView) itemView.findViewById(R.id.item_history_nohead_content_textview);
            iv_tag = itemView.findViewById(R.id.iv_tag);
            tv_author = (TextView) itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_topic_time = (TextView)itemView.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = itemView.findViewById(R.id.iv_video);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            tv_tag_coin = (TextView)itemView.findViewById(R.id.tv_tag_coin);
            view_coin_tag = (LinearLayout)itemView.findViewById(R.id.view_coin_tag);
            img_tag_coin = (ImageView)itemView.findViewById(R.id.img_tag_coin);
        }
    }

    /**
     * Supplies the divider line and a tv_time view to the large-picture, three-picture and quick
     * holders. The first two hide tv_time during binding.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder{
        View v_line;
        TextView tv_time;
        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holds the views of item_article_big_img_layout. tv_big_img_tag is an ImageView despite its
     * name, and shows the attribute icon.
     */
    class BigImgViewHolder extends BaseViewHolder{

        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        ImageView tv_big_img_tag;
        ImageView iv_big_tag_order;


        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = itemView.findViewById(R.id.item_big_img_time_textview);
            tv_big_img_tag = itemView.findViewById(R.id.item_big_iv_tag);
            iv_big_tag_order = itemView.findViewById(R.id.iv_big_tag_order);
        }
    }

    /**
     * Holds the views of item_three_img_layout. Its three picture slots are filled from the first
     * three thumbnail URLs.
     */
    class ThreeIMgViewHolder extends BaseViewHolder{

        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        ImageView iv_three_img_tag;
        ImageView iv_three_tag_order;



        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_source = itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = itemView.findViewById(R.id.item_three_img_time_textview);
            iv_three_img_tag = itemView.findViewById(R.id.item_three_img_tag_iv);
            iv_three_tag_order = itemView.findViewById(R.id.iv_three_tag_order);
        }
    }

    /**
     * Holds the views of item_new_quick_view.
     */
    class NewsQuickHolder extends BaseViewHolder{

        /**
         * This field hides BaseViewHolder's tv_time and is bound to
         * item_history_nohead_time_textview, which is the view the quick branch fills with the
         * time.
         */
        TextView tv_time;
        TextView tv_tag_name;
        TextView tv_content;
        ImageView iv_cover_img;

        public NewsQuickHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.item_history_nohead_time_textview);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
            tv_content = (TextView)itemView.findViewById(R.id.item_history_nohead_content_textview);
            iv_cover_img = itemView.findViewById(R.id.item_history_nohead_imageview);
        }
    }

}
