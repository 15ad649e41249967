/*
 * Feeds a RecyclerView of home-feed rows. getItemViewType sorts each HomeItembean into a row kind
 * using its type and its extra fields, onCreateDataViewHolder inflates a matching layout and
 * holder, and onBindDataViewHolder fills that holder from the same list position. The list set by
 * update is the shared state that counting, binding and click handling all read. A
 * SharedPreferences string under "articleid" links clicks to rendering: a click prepends the item
 * id, then notifyItemChanged rebinds the row, and the bind recolors the title of any id found
 * there. Clicks open a browser, ad, picture, template-module or audio screen, depending on the row
 * kind.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.OnRecyclerViewItemFollowListener;
import com.quarefen.app.model.event.MainEvent;
import com.quarefen.app.model.home.CoverImgBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.home.PicPagerActivity;
import com.quarefen.app.view.home.TemplateModuleActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.widget.ChildViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount is 0 before the first update. update stores the
     * caller's list object itself without copying it.
     */
    private List<HomeItembean> list;
    /**
     * Row-kind codes returned by getItemViewType. They only have to differ from each other. Every
     * code returned there needs a case in onCreateDataViewHolder and in the click switch.
     */
    public static final int TYPE_AUDIO = 2;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_PIC = 4;
    private static final int TYPE_AD_SAMLL = 3;
    private static final int TYPE_AD_BIG = 9;
    private static final int TYPE_SMALL_VEDIO = 33;
    private static final int TYPE_SPECIAL_TOPIC = 5;
    private static final int TYPE_TEMPLATRE_MODULE = 6;

    private static final int TYPE_ADS_ALL = 10;

    private static final int TYPE_BIG_IMG = 7;

    private static final int TYPE_THREE_IMG = 8;
    private String key;
    /**
     * Compared exactly against the ad item's extra mode. Any other mode, or an empty one, leaves a
     * type 3 item as TYPE_NORMAL.
     */
    private String SMALL = "small";
    private String BIG = "big";
    /**
     * Values of extra is_ad. For any other value the ad label keeps whatever visibility the
     * recycled view last had.
     */
    private static final int IS_AD = 1;
    private static final int IS_NOAD = 0;
    /**
     * Values of extra thumbnail_type. SINGLE_IMG and THREE_IMG match how many thumbnails the
     * normal and three-image rows load, and BIG_IMG selects the large-picture row.
     */
    private static final int SINGLE_IMG = 1;
    private static final int THREE_IMG = 3;
    private static final int BIG_IMG = 100;
    /**
     * menu_key and the follow listener are passed into each TemplateModuleAdapter built during
     * binding. A row bound before setMenuKey or setlistsener keeps the values it received at that
     * moment.
     */
    private String menu_key;
    private OnRecyclerViewItemFollowListener onRecyclerViewItemFollowListener;

    public ArticleListAdapter(Context context) {
        this.context = context;
        // Registers this instance with the RxBus default bus as soon as it is built.
        RxBus.get().register(this);
        list = new ArrayList();

    }

    /**
     * The key is only stored and returned; nothing else in this adapter reads it.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;

    }

    /**
     * Replaces the whole data set and redraws every row. Passing null makes getItemCount return 0,
     * so no row is bound from a null list.
     */
    public void update(List<HomeItembean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Maps an item to a row kind. For example, type 1 with topic_type 2 becomes
        // TYPE_SMALL_VEDIO whatever its thumbnail_type is, while type 1 with thumbnail_type 3
        // becomes TYPE_THREE_IMG.
        HomeItembean homeItembean = list.get(position);
        int type = homeItembean.getType();
        // Ads need a non-null extra with a non-empty mode. A type 3 item without them falls
        // through to the TYPE_NORMAL return at the end.
        if (type == 3) {
            if (homeItembean.getExtra() != null && !TextUtils.isEmpty(homeItembean.getExtra().getMode())) {
                String mode = homeItembean.getExtra().getMode();
                if (BIG.equals(mode)) {
                    return TYPE_AD_BIG;
                } else if (SMALL.equals(mode)) {
                    return TYPE_AD_SAMLL;
                }
            }
        } else if (type == 1) {
            if (homeItembean.getExtra() != null) {
                int topic_type = homeItembean.getExtra().getTopic_type();
                int thumbnail_type = homeItembean.getExtra().getThumbnail_type();
                // topic_type is checked before thumbnail_type, so video articles always get the
                // normal layout with the video badge, whatever their thumbnail setting.
                if (topic_type == 2) {
                    return TYPE_SMALL_VEDIO;
                } else if (thumbnail_type == SINGLE_IMG) {
                    return TYPE_NORMAL;
                } else if (thumbnail_type == THREE_IMG) {
                    return TYPE_THREE_IMG;
                } else if (thumbnail_type == BIG_IMG) {
                    return TYPE_BIG_IMG;
                } else {
                    return TYPE_NORMAL;
                }
            }
        } else if (type == 2) {
            return TYPE_AUDIO;
        } else if (type == 4) {
            return TYPE_PIC;

        } else if (type == 5) {
            return TYPE_SPECIAL_TOPIC;
        } else if (type == 6) {
            return TYPE_TEMPLATRE_MODULE;
        }

        // Reached for unknown item types, and for type 1 or type 3 items that lack the extra data
        // needed above.
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Normal, small-video and audio rows inflate the same layout; only the holder class
        // differs. That class is what onBindDataViewHolder dispatches on.
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
            case TYPE_SMALL_VEDIO:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead_test, parent, false);
                return new NormalViewHolder(view);
            case TYPE_AUDIO:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead_test, parent, false);
                return new AudioViewHolder(view);
            case TYPE_AD_BIG:
                view = LayoutInflater.from(context).inflate(R.layout.item_ad_big_layout, parent, false);
                return new AdBigViewHolder(view);
            case TYPE_AD_SAMLL:
                view = LayoutInflater.from(context).inflate(R.layout.item_ad_small_layout, parent, false);
                return new AdSmallViewHolder(view);
            case TYPE_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_pic_layout, parent, false);
                return new AtlasViewHolder(view);
            case TYPE_SPECIAL_TOPIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_special_topic_layout_new, parent, false);
                return new SpecialTopicViewHolder(view);
            case TYPE_TEMPLATRE_MODULE:
                view = LayoutInflater.from(context).inflate(R.layout.item_template_module_layout, parent, false);
                return new TemplateModuleViewHolder(view);
            case TYPE_BIG_IMG:
                view = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
                return new BigImgViewHolder(view);
            case TYPE_THREE_IMG:
                view = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
                return new ThreeIMgViewHolder(view);
            // None of the values getItemViewType returns reaches this branch. The plain
            // BaseViewHolder created here gets no data during binding.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead, parent, false);
                return new BaseViewHolder(view);
        }

    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder class rather than the view type, so TYPE_NORMAL and
        // TYPE_SMALL_VEDIO both take the NormalViewHolder path. Each branch sets only the views it
        // handles. Any view it leaves untouched keeps what a recycled holder showed last.
        if (holder instanceof AdBigViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            AdBigViewHolder adBigViewHolder = (AdBigViewHolder) holder;
            // An empty title leaves the previous text in place instead of clearing it.
            if (!TextUtils.isEmpty(homeItembean.getTitle())) {
                adBigViewHolder.tv_content.setText(homeItembean.getTitle());
            }
            if (extra != null) {
                if (!TextUtils.isEmpty(extra.getImage_url())) {
                    GlideUtils.loadRoundTransformImage(context, extra.getImage_url(), 3, adBigViewHolder.iv_article_img, 0);
                }
                // Only the values 1 and 0 change the ad label; other values leave it as it was.
                if (extra.getIs_ad() == IS_AD) {
                    adBigViewHolder.tv_isAd.setVisibility(View.VISIBLE);
                } else if (extra.getIs_ad() == IS_NOAD) {
                    adBigViewHolder.tv_isAd.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof AdSmallViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            AdSmallViewHolder adSmallViewHolder = (AdSmallViewHolder) holder;
            if (!TextUtils.isEmpty(homeItembean.getTitle())) {
                adSmallViewHolder.tv_content.setText(homeItembean.getTitle());
            }
            if (extra != null) {
                if (!TextUtils.isEmpty(extra.getImage_url())) {
                    GlideUtils.loadRoundTransformImage(context, extra.getImage_url(), 3, adSmallViewHolder.iv_article_img, 0);
                }
                if (extra.getIs_ad() == IS_AD) {
                    adSmallViewHolder.tv_isAd.setVisibility(View.VISIBLE);
                } else if (extra.getIs_ad() == IS_NOAD) {
                    adSmallViewHolder.tv_isAd.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof NormalViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;

            // The video badge is set in both branches so a recycled holder can't keep a badge from
            // another item.
            if (extra != null && extra.getTopic_type() == 2) {
                normalViewHolder.iv_video.setVisibility(View.VISIBLE);
            } else {
                normalViewHolder.iv_video.setVisibility(View.GONE);
            }

            String title = homeItembean.getShort_title();
            // The title color is reset to the colors captured when the holder was built, and the
            // read check further down may then override it. Without this reset, a recycled row
            // would stay in the read color.
            normalViewHolder.tv_content.setText(title);
            normalViewHolder.tv_content.setTextColor(normalViewHolder.titleColors);
            // Clears the old picture first, because the load below runs only for type 1
            // single-image items that have at least one thumbnail.
            normalViewHolder.iv_article_img.setImageDrawable(null);
            // A positive order marks a pinned item and shows the top tag; zero or a negative value
            // hides it.
            if (homeItembean.getOrder() > 0) {
                normalViewHolder.iv_tag_top.setVisibility(View.VISIBLE);
            } else {
                normalViewHolder.iv_tag_top.setVisibility(View.GONE);
            }

            if (extra != null) {
                // The publish time is parsed to a long by DateUtil and then formatted for display
                // by DateSyncUtil.
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                normalViewHolder.tv_time.setText(time);
                // Image, tags and author are filled only for type 1 items. TYPE_NORMAL rows built
                // from other item types get just the title, pin marker, time and read color.
                if (homeItembean.getType() == 1) {
                    if (extra.getThumbnail_type() == SINGLE_IMG) {
                        List<String> thumbnails_pics = extra.getThumbnails_pics();
                        if (thumbnails_pics != null && thumbnails_pics.size() > 0) {
                            GlideUtils.loadRoundTransformImage(context, thumbnails_pics.get(0), 3, normalViewHolder.iv_article_img, 0);
                        }
                    }

                    // At most one tag shows, chosen in the order spread, then exclusive, then
                    // depth. An item with both spread and depth set shows only the spread tag, and
                    // one with only depth set shows the fixed depth label in the theme color.
                    if (TextUtils.isEmpty(extra.getAttribute_exclusive()) && TextUtils.isEmpty(extra.getAttribute_depth()) && TextUtils.isEmpty(extra.getAttribute_spread())) {
                        normalViewHolder.tv_tag_name.setVisibility(View.GONE);
                        normalViewHolder.tv_tag_expread.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(extra.getAttribute_spread())) {
                        normalViewHolder.tv_tag_name.setVisibility(View.GONE);
                        normalViewHolder.tv_tag_expread.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(extra.getAttribute_exclusive())) {
                        normalViewHolder.tv_tag_expread.setVisibility(View.GONE);
                        normalViewHolder.tv_tag_name.setVisibility(View.VISIBLE);
                        normalViewHolder.tv_tag_name.setText("独家");
                        normalViewHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                    } else if (!TextUtils.isEmpty(extra.getAttribute_depth())) {
                        normalViewHolder.tv_tag_expread.setVisibility(View.GONE);
                        normalViewHolder.tv_tag_name.setVisibility(View.VISIBLE);
                        normalViewHolder.tv_tag_name.setText("深度");
                        normalViewHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                    }

                    normalViewHolder.tv_author.setText(extra.getAuthor());
                }

                // The stored string is a run of "#"-prefixed ids. For "#7#12", split("#") gives
                // "", "7" and "12", so item 12 matches and its title switches to the read color.
                // The leading empty piece never matches an id, and an id stored twice just matches
                // twice.
                String string = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                if (!TextUtils.isEmpty(string)) {
                    String[] split = string.split("#");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals(homeItembean.getId() + "")) {
                            normalViewHolder.tv_content.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
                        }
                    }
                }
            }

        } else if (holder instanceof AudioViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            String title = homeItembean.getShort_title();
            audioViewHolder.tv_content.setText(title);
            if (homeItembean.getOrder() > 0) {
                audioViewHolder.iv_tag_top.setVisibility(View.VISIBLE);
            } else {
                audioViewHolder.iv_tag_top.setVisibility(View.GONE);
            }
            if (extra != null) {
                // Audio rows take their picture from the album image link and their byline from
                // the publisher rather than the author.
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                audioViewHolder.tv_time.setText(time);
                GlideUtils.loadRoundTransformImage(context, extra.getAudio_albums_img_link(), 3, audioViewHolder.iv_article_img, 0);
                audioViewHolder.tv_author.setText(extra.getPublisher());
                // The audio badge is made visible here and is never hidden in this branch; this
                // holder class is only created for audio rows.
                audioViewHolder.iv_audio.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof AtlasViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            AtlasViewHolder atlasViewHolder = (AtlasViewHolder) holder;
            if (extra != null) {
                List<CoverImgBean> cover_img = extra.getCover_img();
                // The three cover slots load only when at least three covers exist; with fewer
                // covers, none of them is loaded.
                if (cover_img != null && cover_img.size() >= 3) {
                    GlideUtils.loadRoundTransformImage(context, cover_img.get(0).getImg_link(), 3, atlasViewHolder.item_img_1, 0);
                    GlideUtils.loadRoundTransformImage(context, cover_img.get(1).getImg_link(), 3, atlasViewHolder.item_img_2, 0);
                    GlideUtils.loadRoundTransformImage(context, cover_img.get(2).getImg_link(), 3, atlasViewHolder.item_img_3, 0);
                }
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                atlasViewHolder.pic_time_textview.setText(time);
                atlasViewHolder.pic_source_textview.setText(extra.getAuthor());
                atlasViewHolder.pic_content_textview.setText(homeItembean.getTitle());
                // The picture count comes from extra count and is shown as a plain number.
                atlasViewHolder.tv_pic_count.setText(String.valueOf(extra.getCount()));
            }

        } else if (holder instanceof SpecialTopicViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            SpecialTopicViewHolder specialTopicViewHolder = (SpecialTopicViewHolder) holder;
            // A special-topic row binds only its thumbnail picture.
            GlideUtils.loadRoundTransformImage(context, extra.getThumbnail_pic(), 3, specialTopicViewHolder.iv_special_topic_pic, 0);

        } else if (holder instanceof TemplateModuleViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            TemplateModuleViewHolder templateModuleViewHolder = (TemplateModuleViewHolder) holder;
            // Hides the divider that BaseViewHolder looked up, so this layout must contain the
            // item_history_nohead_line id.
            templateModuleViewHolder.v_line.setVisibility(View.INVISIBLE);
            templateModuleViewHolder.getTv_template_module_more.setText(homeItembean.getTitle());
            // A new horizontal layout manager and a new nested adapter are created on every bind.
            // The nested adapter receives this row's template, position, menu_key and follow
            // listener, then its items through update.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            templateModuleViewHolder.template_module_recycle.setLayoutManager(linearLayoutManager);
            TemplateModuleAdapter templateModuleAdapter = new TemplateModuleAdapter(context, extra.getTemplate(), position, menu_key, onRecyclerViewItemFollowListener);
            templateModuleViewHolder.template_module_recycle.setAdapter(templateModuleAdapter);
            templateModuleAdapter.update(extra.getItems());
        } else if (holder instanceof BigImgViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            BigImgViewHolder bigImgViewHolder = (BigImgViewHolder) holder;
            String title = homeItembean.getTitle();
            bigImgViewHolder.tv_big_img_title.setText(title);
            if (extra != null) {
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                bigImgViewHolder.tv_big_img_time.setText(time);
                // The large picture loads only when thumbnail_type is exactly BIG_IMG and at least
                // one thumbnail exists.
                if (extra.getThumbnail_type() == BIG_IMG) {
                    List<String> thumbnails_pics = extra.getThumbnails_pics();
                    if (thumbnails_pics != null && thumbnails_pics.size() > 0) {
                        GlideUtils.loadRoundTransformImage(context, thumbnails_pics.get(0), 3, bigImgViewHolder.iv_big_img_pic, 0);
                    }
                }

                // Uses the same single-tag priority as the normal row: spread first, then
                // exclusive, then depth. The spread view here comes from the shared tv_tag_expread
                // id.
                if (TextUtils.isEmpty(extra.getAttribute_exclusive()) && TextUtils.isEmpty(extra.getAttribute_depth()) && TextUtils.isEmpty(extra.getAttribute_spread())) {
                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.GONE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(extra.getAttribute_spread())) {
                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.GONE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(extra.getAttribute_exclusive())) {
                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);
                    bigImgViewHolder.tv_big_img_tag.setText("独家");
                    bigImgViewHolder.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                } else if (!TextUtils.isEmpty(extra.getAttribute_depth())) {
                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);
                    bigImgViewHolder.tv_big_img_tag.setText("深度");
                    bigImgViewHolder.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                }

                bigImgViewHolder.tv_big_img_source.setText(extra.getAuthor());
            }
        } else if (holder instanceof ThreeIMgViewHolder) {
            HomeItembean homeItembean = list.get(position);
            HomeItembean.ExtraBean extra = homeItembean.getExtra();
            ThreeIMgViewHolder threeIMgViewHolder = (ThreeIMgViewHolder) holder;
            String title = homeItembean.getTitle();
            threeIMgViewHolder.tv_three_img_title.setText(title);
            if (extra != null) {
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                threeIMgViewHolder.tv_three_img_time.setText(time);
                if (extra.getThumbnail_type() == THREE_IMG) {
                    List<String> thumbnails_pics = extra.getThumbnails_pics();
                    // The three pictures load only when there are exactly three thumbnails; two or
                    // four load none.
                    if (thumbnails_pics != null && thumbnails_pics.size() == 3) {
                        GlideUtils.loadRoundTransformImage(context, thumbnails_pics.get(0), 3, threeIMgViewHolder.iv_three_img_pic_1, 0);
                        GlideUtils.loadRoundTransformImage(context, thumbnails_pics.get(1), 3, threeIMgViewHolder.iv_three_img_pic_2, 0);
                        GlideUtils.loadRoundTransformImage(context, thumbnails_pics.get(2), 3, threeIMgViewHolder.iv_three_img_pic_3, 0);
                    }
                }

                if (TextUtils.isEmpty(extra.getAttribute_exclusive()) && TextUtils.isEmpty(extra.getAttribute_depth()) && TextUtils.isEmpty(extra.getAttribute_spread())) {
                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.GONE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(extra.getAttribute_spread())) {
                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.GONE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(extra.getAttribute_exclusive())) {
                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);
                    threeIMgViewHolder.tv_three_img_tag.setText("独家");
                    threeIMgViewHolder.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                } else if (!TextUtils.isEmpty(extra.getAttribute_depth())) {
                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);
                    threeIMgViewHolder.tv_three_img_tag.setText("深度");
                    threeIMgViewHolder.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                }
                threeIMgViewHolder.tv_three_img_source.setText(extra.getAuthor());
            }
        }

        // Installed through BaseAdapter each time a row binds. The listener ignores this bind's
        // holder: it reads list at the position it is given when the click happens, so it acts on
        // whatever item sits there at that time.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int articlePosition = position;
                // Read once before the switch. The branches that mark an item read prepend "#" and
                // the id to this snapshot, so the newest id comes first. For example, clicking 7
                // after 12 stores "#7#12".
                String string = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                // Recomputes the row kind from the item, so a click follows the same mapping used
                // for inflation.
                switch (getItemViewType(articlePosition)) {
                    case TYPE_AUDIO:
                        HomeItembean homeItembean = list.get(articlePosition);
                        HomeItembean.ExtraBean extra = homeItembean.getExtra();
                        BaseUtils.saveHistory(homeItembean);
                        int id = homeItembean.getId();
                        if (extra != null) {
                            // For audio, the read mark is stored only when the item has extra
                            // data.
                            SharedPreferencesUtil.getInstance(context).putString("articleid", "#" + id + string);
                        }
                        // Compares against the id saved by the previous audio click, before it is
                        // overwritten below. If item 42 is tapped twice, the first tap starts
                        // playback through setIntentPlay, and the second, with history_id still
                        // empty, only shows the player fragment. Both paths cast the context to
                        // MainActivity, so audio rows need that activity as the context.
                        if (id == SharedPreferencesUtil.getInstance(context).getInt("id", 0) && TextUtils.isEmpty(SharedPreferencesUtil.getInstance(context).getString("history_id", ""))) {
                            BaseUtils.showFragment(((MainActivity) context).getSupportFragmentManager());
                        } else {
                            BaseUtils.setIntentPlay(context, ((MainActivity) context).getSupportFragmentManager(), R.id.fragment_play, id, false, "Main_fragment");
                        }
                        // Saves this id and clears history_id, so the next tap on the same item
                        // takes the showFragment path.
                        SharedPreferencesUtil.getInstance(context).putInt("id", id);
                        SharedPreferencesUtil.getInstance(context).putString("history_id", "");
                        // Posts MainEvent(1) to EventBus subscribers once the player fragment has
                        // been shown or started.
                        EventBus.getDefault().post(new MainEvent(1));
                        notifyItemChanged(articlePosition);
                        break;
                    case TYPE_NORMAL:
                    case TYPE_BIG_IMG:
                    case TYPE_THREE_IMG:
                    case TYPE_SMALL_VEDIO:
                        // The read mark is stored before the page opens, so the notifyItemChanged
                        // below rebinds the title in the read color.
                        SharedPreferencesUtil.getInstance(context).putString("articleid", "#" + list.get(articlePosition).getId() + string);
                        HomeItembean homeItembean1 = list.get(articlePosition);
                        HomeItembean.ExtraBean extra1 = homeItembean1.getExtra();
                        BaseUtils.saveHistory(homeItembean1);
                        Intent intent = new Intent(context, BrowserActivity.class);
                        // Article, big-image, three-image and video rows all open the topic URL in
                        // BrowserActivity with param_mode 1.
                        intent.putExtra("param_url", extra1.getTopic_url());
                        intent.putExtra("param_mode", 1);
                        context.startActivity(intent);
                        notifyItemChanged(articlePosition);
                        break;
                    // Ad rows open ActivitiesDetitalActivity with the extra link and leave no read
                    // mark.
                    case TYPE_AD_BIG:
                        HomeItembean homeItembean2 = list.get(articlePosition);
                        HomeItembean.ExtraBean extra2 = homeItembean2.getExtra();
                        Intent intent2 = new Intent(context, ActivitiesDetitalActivity.class);
                        intent2.putExtra("activitiesurl", extra2.getLink());
                        context.startActivity(intent2);
                        break;
                    case TYPE_AD_SAMLL:
                        HomeItembean homeItembean3 = list.get(articlePosition);
                        HomeItembean.ExtraBean extra3 = homeItembean3.getExtra();
                        Intent intent3 = new Intent(context, ActivitiesDetitalActivity.class);
                        intent3.putExtra("activitiesurl", extra3.getLink());
                        context.startActivity(intent3);
                        break;
                    case TYPE_PIC:
                        HomeItembean picBean = list.get(articlePosition);
                        // Picture rows pass extra child_id, not the item's own id, to
                        // PicPagerActivity.
                        int child_id = picBean.getExtra().getChild_id();
                        Intent intent3_pic = new Intent(context, PicPagerActivity.class);
                        intent3_pic.putExtra("id", child_id);
                        context.startActivity(intent3_pic);
                        break;
                    case TYPE_SPECIAL_TOPIC:
                        HomeItembean homeItembean4 = list.get(articlePosition);
                        HomeItembean.ExtraBean extra4 = homeItembean4.getExtra();
                        Intent intent4 = new Intent(context, BrowserActivity.class);
                        intent4.putExtra("param_url", extra4.getTopic_url());
                        intent4.putExtra("param_mode", 1);
                        context.startActivity(intent4);
                        break;
                    // Template rows open TemplateModuleActivity with the module id, the template
                    // value and the item title.
                    case TYPE_TEMPLATRE_MODULE:
                        HomeItembean homeItembean5 = list.get(articlePosition);
                        HomeItembean.ExtraBean extra5 = homeItembean5.getExtra();
                        Intent intent5 = new Intent(context, TemplateModuleActivity.class);
                        intent5.putExtra("module_id", extra5.getModule_id());
                        intent5.putExtra("module_type", extra5.getTemplate());
                        intent5.putExtra("module_title", homeItembean5.getTitle());
                        context.startActivity(intent5);
                        break;

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which update allows, counts as empty, so no row is bound or clicked.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Looks up the same view ids as NormalViewHolder because both use the same layout. Binding
     * sets only the image, pin marker, title, time, publisher and audio badge.
     */
    class AudioViewHolder extends BaseViewHolder {
        ImageView iv_article_img, iv_tag_top,iv_video,iv_audio;
        TextView tv_content, tv_author, tv_time, tv_tag_name,tv_tag_expread;

        public AudioViewHolder(View view) {
            super(view);
            iv_article_img = view.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = view.findViewById(R.id.item_iv_article_set_top);
            tv_content = view.findViewById(R.id.item_history_nohead_content_textview);
            tv_tag_name = view.findViewById(R.id.tv_tag_name);
            tv_author = view.findViewById(R.id.item_history_nohead_source_textview);
            tv_time = view.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = view.findViewById(R.id.iv_video);
            tv_tag_expread = view.findViewById(R.id.tv_tag_expread);
            iv_audio = view.findViewById(R.id.iv_audio);
        }
    }

    /**
     * Holder for normal and small-video rows. titleColors keeps the layout's own title colors so
     * each bind can undo the read color.
     */
    class NormalViewHolder extends BaseViewHolder {
        ImageView iv_article_img, iv_tag_top,iv_video,iv_audio;
        TextView tv_content, tv_author, tv_time, tv_tag_name,tv_tag_expread;
        ColorStateList titleColors;

        public NormalViewHolder(View view) {
            super(view);
            iv_article_img = view.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = view.findViewById(R.id.item_iv_article_set_top);
            tv_content = view.findViewById(R.id.item_history_nohead_content_textview);
            // Captured right after lookup, before any bind has changed the color, so it holds the
            // colors defined by the layout.
            titleColors = tv_content.getTextColors();
            tv_tag_name = view.findViewById(R.id.tv_tag_name);
            tv_author = view.findViewById(R.id.item_history_nohead_source_textview);
            tv_time = view.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = view.findViewById(R.id.iv_video);
            tv_tag_expread = view.findViewById(R.id.tv_tag_expread);
            iv_audio = view.findViewById(R.id.iv_audio);
        }
    }

    /**
     * Holder for small ad rows: the title, the ad label and one picture.
     */
    class AdSmallViewHolder extends BaseViewHolder {
        ImageView iv_article_img;
        TextView tv_content, tv_isAd;

        public AdSmallViewHolder(View view) {
            super(view);
            tv_content = view.findViewById(R.id.item_history_nohead_content_textview);
            tv_isAd = view.findViewById(R.id.tv_isAd);
            iv_article_img = view.findViewById(R.id.item_history_nohead_imageview);
        }
    }

    /**
     * Holder for large ad rows. It is bound the same way as the small ad holder but comes from the
     * big ad layout.
     */
    class AdBigViewHolder extends BaseViewHolder {
        ImageView iv_article_img;
        TextView tv_content, tv_isAd;

        public AdBigViewHolder(View view) {
            super(view);
            iv_article_img = view.findViewById(R.id.item_history_nohead_imageview);
            tv_content = view.findViewById(R.id.item_history_nohead_content_textview);
            tv_isAd = view.findViewById(R.id.tv_isAd);
        }
    }


    /**
     * Holds a ChildViewPager, an indicator layout and an ad label found by their item_ad ids.
     */
    class AdsViewHolder extends BaseViewHolder {
        ChildViewPager vp_item_ads;
        TextView tv_item_ads_tag;
        LinearLayout lin_item_ads;

        public AdsViewHolder(View view) {
            super(view);
            vp_item_ads = view.findViewById(R.id.item_ad_viewpager);
            lin_item_ads = view.findViewById(R.id.item_ad_indicator_layout);
            tv_item_ads_tag = view.findViewById(R.id.item_ad_tv_isAd);
        }
    }

    /**
     * Holder for picture rows: three cover images plus source, time, title and picture count.
     */
    class AtlasViewHolder extends BaseViewHolder {
        TextView tv_pic_count, pic_source_textview, pic_time_textview, pic_content_textview;
        ImageView item_img_1, item_img_2, item_img_3;

        public AtlasViewHolder(View view) {
            super(view);
            item_img_1 = view.findViewById(R.id.item_img_1);
            item_img_2 = view.findViewById(R.id.item_img_2);
            item_img_3 = view.findViewById(R.id.item_img_3);
            tv_pic_count = view.findViewById(R.id.tv_pic_count);
            pic_source_textview = view.findViewById(R.id.pic_source_textview);
            pic_time_textview = view.findViewById(R.id.pic_time_textview);
            pic_content_textview = view.findViewById(R.id.pic_content_textview);
        }
    }


    /**
     * Holder for special-topic rows; it holds only the topic picture.
     */
    class SpecialTopicViewHolder extends BaseViewHolder {
        ImageView iv_special_topic_pic;

        public SpecialTopicViewHolder(View view) {
            super(view);
            iv_special_topic_pic = view.findViewById(R.id.item_special_topic_imageview);
        }
    }

    /**
     * getTv_template_module_more is a TextView field, not a method; binding puts the item title in
     * it. The nested RecyclerView receives a new adapter on each bind.
     */
    class TemplateModuleViewHolder extends BaseViewHolder {
        TextView getTv_template_module_more;
        RecyclerView template_module_recycle;

        public TemplateModuleViewHolder(View view) {
            super(view);
            getTv_template_module_more = view.findViewById(R.id.tv_template_more);
            template_module_recycle = view.findViewById(R.id.recycle_template_module);
        }
    }


    /**
     * Base of every holder here. It looks up the divider line in whatever layout it wraps, and
     * findViewById gives null when that layout has no such id.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        View v_line;

        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
        }
    }

    /**
     * Holder for large-picture article rows. Its spread tag uses the shared tv_tag_expread id,
     * while its other tag has its own id.
     */
    class BigImgViewHolder extends BaseViewHolder {
        TextView tv_big_img_title, tv_big_img_source, tv_big_img_time, tv_big_img_tag,tv_big_img_tag_spread;

        ImageView iv_big_img_pic;

        public BigImgViewHolder(View view) {
            super(view);
            tv_big_img_title = view.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = view.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = view.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = view.findViewById(R.id.item_big_img_time_textview);
            tv_big_img_tag = view.findViewById(R.id.item_big_img_tag_name_tv);
            tv_big_img_tag_spread = view.findViewById(R.id.tv_tag_expread);
        }
    }

    /**
     * Holder for three-picture article rows, with three picture slots filled in order from the
     * thumbnail list.
     */
    class ThreeIMgViewHolder extends BaseViewHolder {
        TextView tv_three_img_title, tv_three_img_source, tv_three_img_time, tv_three_img_tag,tv_three_img_tag_spread;
        ImageView iv_three_img_pic_1, iv_three_img_pic_2, iv_three_img_pic_3;

        public ThreeIMgViewHolder(View view) {
            super(view);
            tv_three_img_title = view.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = view.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = view.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = view.findViewById(R.id.item_three_img_3);
            tv_three_img_source = view.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = view.findViewById(R.id.item_three_img_time_textview);
            tv_three_img_tag = view.findViewById(R.id.item_three_img_tag_name_tv);
            tv_three_img_tag_spread = view.findViewById(R.id.tv_tag_expread);
        }
    }


    /**
     * The listener reaches only TemplateModuleAdapter instances created after this call, because
     * each one receives it when its row binds.
     */
    public void setlistsener(OnRecyclerViewItemFollowListener listener) {
        this.onRecyclerViewItemFollowListener = listener;
    }

    /**
     * Like the listener, the key goes only into template rows bound after this call.
     */
    public void setMenuKey(String menu_key) {
        this.menu_key = menu_key;

    }
}
