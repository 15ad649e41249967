/*
 * Shows a vertical list of sections, each with a title header, an optional icon and an inner list
 * or pager of items built from that section's items. updatelist stores the data, getItemViewType
 * passes each section's template value through as the view type, and onCreateDataViewHolder
 * inflates a layout and picks a holder class for it. onBindDataViewHolder chooses its branch by
 * holder class and gives the inner list a new layout manager and adapter on every bind. Horizontal
 * sections also show an "index/total" counter, driven by a scroll listener kept in the holder's
 * countListener field and matched against a position tag on the inner list. TagViewHolder writes
 * the adapter's spacingItemDecoration field when it is built.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.find.FindBean;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SpanSetUtils;
import com.quarefen.app.view.widget.ChildViewPager;
import com.quarefen.app.view.widget.ViewPagerAdsIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is one FindBean section. RecyclerView recycles holders only between rows that share a
 * template value, so a holder can be rebound to a different section with the same template.
 */
public class FindRecyclerAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * These must equal the values FindBean.getTemplate() returns, because getItemViewType passes
     * them through unchanged. Any other value reaches the default branch of
     * onCreateDataViewHolder.
     */
    private static final int TYPE_SLIDE = 1;
    private static final int TYPE_SMALL = 2;
    private static final int TYPE_SCROLL = 3;
    private static final int TYPE_XUEYUAN = 4;
    private static final int TYPE_ACTIVITY = 5;
    private static final int TYPE_AD = 6;
    private static final int TYPE_COLUMN = 7;
    private static final int TYPE_TAG = 8;
    private static final int TYPE_FOCUS = 9;
    private Context mContext;
    /**
     * Holds the caller's list by reference, or null after updatelist(null). getItemCount allows
     * for null.
     */
    private List<FindBean> findBeanList;
    /**
     * Overwritten by each TagViewHolder constructor, so it refers only to the decoration of the
     * tag holder created most recently.
     */
    private SpacingItemDecoration spacingItemDecoration;

    /**
     * Starts with an empty list so getItemCount returns 0 before the first updatelist call.
     */
    public FindRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        findBeanList = new ArrayList<>();
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes show up on the
     * next refresh. notifyDataSetChanged rebinds every visible row.
     */
    public void updatelist(List<FindBean> findBeanList) {
        this.findBeanList = findBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the template as the view type, so the create and bind methods both depend on the
        // values declared above.
        return findBeanList.get(position).getTemplate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        //根据返回的类型数据设置不同类型的view

        switch (viewType) {
            // Five templates share item_find_common_view, and only the holder class differs. That
            // class alone decides which branch of onBindDataViewHolder fills the row.
            case TYPE_SLIDE://大图
                View itemSlide = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_view, parent, false);
                return new BigImgHolder(itemSlide);

            case TYPE_SMALL://常规
                View itemSMalllDivide = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_view, parent, false);
                return new NormalHolder(itemSMalllDivide);

            case TYPE_SCROLL://常规滚动
                View itemRecyclerV = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_view, parent, false);
                return new ScrollViewHolder(itemRecyclerV);

            case TYPE_XUEYUAN://学院
                View itemCollege = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_view, parent, false);
                return new XueYuanViewHolder(itemCollege);

            case TYPE_ACTIVITY://活动
                View itemActivity = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_activity_view, parent, false);
                return new ActivityViewHolder(itemActivity);

            case TYPE_AD://广告
                View adView = LayoutInflater.from(mContext).inflate(R.layout.item_find_ad_list_layout, parent, false);
                return new AdsViewHolder(adView);

            case TYPE_COLUMN://专栏
                View columnView = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_view, parent, false);
                return new ColumnViewHolder(columnView);

            case TYPE_TAG://分类
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_view, parent, false);
                return new TagViewHolder(tagView);

            case TYPE_FOCUS://关注
                View focusView = LayoutInflater.from(mContext).inflate(R.layout.item_find_focus, parent, false);
                return new FocusViewHolder(focusView);

            // An unknown template gets an ActivityViewHolder on the common layout, so it is bound
            // by the activity branch.
            default:
                View itemDefault = LayoutInflater.from(mContext).inflate(R.layout.item_find_common_view, parent, false);
                return new ActivityViewHolder(itemDefault);

        }
    }

    /**
     * The position parameter is final so the scroll listeners created below can capture it. Each
     * holder class extends only BaseViewHolder or RecyclerView.ViewHolder and none extends
     * another, so at most one instanceof branch matches and their order does not change the
     * result.
     */
    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder dataHolder, final int position) {
        final FindBean findItem = findBeanList.get(position);
        if (dataHolder instanceof ActivityViewHolder) {
            final ActivityViewHolder itemActivity = (ActivityViewHolder) dataHolder;
            itemActivity.tvTitle.setText(findItem.getName());
            itemActivity.recycler_data.setTag(position);

            // Visibility is set in both cases because a recycled holder may still show the icon of
            // the section it was bound to before. An empty or null icon string hides the view.
            if (TextUtils.isEmpty(findItem.getIcon())) {
                itemActivity.ivImgTag.setVisibility(View.GONE);
            } else {
                itemActivity.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), itemActivity.ivImgTag);
            }
            // A new layout manager and adapter on each bind put the inner list back at its first
            // item, which matches the "1/" counter text set below.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemActivity.recycler_data.setLayoutManager(manager);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // attachToRecyclerView throws IllegalStateException when the list already has a fling
            // listener. After the first bind the list keeps the snap helper attached then, so
            // later binds skip this call and drop the new helper.
            if (itemActivity.recycler_data.getOnFlingListener() == null) {
                snapHelper.attachToRecyclerView(itemActivity.recycler_data);
            }
            FindActivityAdapter findActivityAdapter = new FindActivityAdapter(mContext);
            itemActivity.recycler_data.setAdapter(findActivityAdapter);
            findActivityAdapter.update(findItem.getItems());

            // Removal runs before the total check, so a recycled holder whose new section has one
            // item or none keeps no listener from its earlier bind.
            removeCountListener(itemActivity, itemActivity.recycler_data);

            final int total_count = findItem.getTotal();

            // The counter depends on getTotal(), not on how many items the inner adapter holds. It
            // is hidden when the total is 0 or 1.
            if (findItem.getTotal() <= 1) {
                itemActivity.tvTotalCount.setVisibility(View.GONE);
            } else {
                itemActivity.tvTotalCount.setVisibility(View.VISIBLE);
                itemActivity.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, "1/" + findItem.getTotal()));
                // The listener is stored in countListener in the same expression that adds it, so
                // removeCountListener can find and detach it on the next bind.
                itemActivity.recycler_data.addOnScrollListener(itemActivity.countListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView rv, int dx, int dy) {
                        // The listener from an earlier bind is removed before a new one is
                        // added. The listener compares the tag set at bind time with the
                        // position it captured, and only writes the counter when they match.
                        int tagPosition = (int) rv.getTag();
                        if (tagPosition == position) {
                            LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                            // This section counts partly visible items, unlike the other sections,
                            // which use findFirstCompletelyVisibleItemPosition.
                            int firstPosition = manager.findFirstVisibleItemPosition();
                            // The layout manager returns -1 when no child is visible, for example
                            // when the inner adapter is empty. The counter then keeps its last
                            // text.
                            if (firstPosition == -1) {
                                return;
                            }
                            // The shown index is 1-based. The first visible index 2 with a total
                            // of 5 displays "3/5".
                            itemActivity.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, (firstPosition + 1) + "/" + total_count));
                        }
                    }
                });
            }

        } else if (dataHolder instanceof ScrollViewHolder) {
            final ScrollViewHolder viewHolder = (ScrollViewHolder) dataHolder;
            // The tag is refreshed on every bind, and the counter listener writes only while it
            // matches the position that listener captured.
            viewHolder.recycler_srcoll.setTag(position);
            viewHolder.tvTitle.setText(findItem.getName());

            if (TextUtils.isEmpty(findItem.getIcon())) {
                viewHolder.ivImgTag.setVisibility(View.GONE);
            } else {
                viewHolder.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), viewHolder.ivImgTag);
            }
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.recycler_srcoll.setLayoutManager(manager);
            FindScrollAdapter findScrollAdapter = new FindScrollAdapter(mContext);
            viewHolder.recycler_srcoll.setAdapter(findScrollAdapter);
            findScrollAdapter.update(findItem.getItems());

            // This is the same counter scheme as the activity section but without a snap helper.
            removeCountListener(viewHolder, viewHolder.recycler_srcoll);
            final int total_count = findItem.getTotal();
            if (total_count <= 1) {
                viewHolder.tvTotalCount.setVisibility(View.GONE);
            } else {
                viewHolder.tvTotalCount.setVisibility(View.VISIBLE);
                viewHolder.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, "1/" + findItem.getTotal()));
                viewHolder.recycler_srcoll.addOnScrollListener(viewHolder.countListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView rv, int dx, int dy) {
                        int tagPosition = (int) rv.getTag();
                        if (tagPosition == position) {
                            LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                            // Only fully shown items count. If item 0 is cut off at the left edge
                            // and item 1 is fully shown, the counter reads "2/total".
                            int firstPosition = manager.findFirstCompletelyVisibleItemPosition();
                            if (firstPosition == -1) {
                                return;
                            }
                            viewHolder.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, (firstPosition + 1) + "/" + total_count));
                        }
                    }
                });
            }

        } else if (dataHolder instanceof BigImgHolder) {
            final BigImgHolder itemImgHoder = (BigImgHolder) dataHolder;
            itemImgHoder.tvTitle.setText(findItem.getName());
            itemImgHoder.moduleRecycler.setTag(position);

            if (TextUtils.isEmpty(findItem.getIcon())) {
                itemImgHoder.ivImgTag.setVisibility(View.GONE);
            } else {
                itemImgHoder.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), itemImgHoder.ivImgTag);
            }

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemImgHoder.moduleRecycler.setLayoutManager(manager);
            FindBigImgAdapter findBigImgAdapter = new FindBigImgAdapter(mContext);
            itemImgHoder.moduleRecycler.setAdapter(findBigImgAdapter);
            findBigImgAdapter.update(findItem.getItems());

            // The big-image section repeats the scroll-section counter: the listener is removed
            // first, the counter starts at "1/total" and then follows the first completely visible
            // item.
            removeCountListener(itemImgHoder, itemImgHoder.moduleRecycler);
            final int total_count = findItem.getTotal();
            if (findItem.getTotal() <= 1) {
                itemImgHoder.tvTotalCount.setVisibility(View.GONE);
            } else {
                itemImgHoder.tvTotalCount.setVisibility(View.VISIBLE);
                itemImgHoder.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, "1/" + findItem.getTotal()));
                itemImgHoder.moduleRecycler.addOnScrollListener(itemImgHoder.countListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView rv, int dx, int dy) {
                        int tagPosition = (int) rv.getTag();
                        if (tagPosition == position) {
                            LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                            int firstPosition = manager.findFirstCompletelyVisibleItemPosition();
                            if (firstPosition == -1) {
                                return;
                            }
                            itemImgHoder.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, (firstPosition + 1) + "/" + total_count));
                        }
                    }
                });
            }

        } else if (dataHolder instanceof ColumnViewHolder) {
            final ColumnViewHolder viewHolder = (ColumnViewHolder) dataHolder;
            viewHolder.tvTitle.setText(findItem.getName());

            if (TextUtils.isEmpty(findItem.getIcon())) {
                viewHolder.ivImgTag.setVisibility(View.GONE);
            } else {
                viewHolder.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), viewHolder.ivImgTag);
            }

            // The column section is a vertical inner list with no position tag and no counter
            // listener, so removeCountListener is not called for this holder.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.recycler_data.setLayoutManager(manager);
            FindColumnAdapter findColumnAdapter = new FindColumnAdapter(mContext);
            viewHolder.recycler_data.setAdapter(findColumnAdapter);
            findColumnAdapter.update(findItem.getItems());


        } else if (dataHolder instanceof TagViewHolder) {
            final TagViewHolder viewHolder = (TagViewHolder) dataHolder;
            viewHolder.tvTitle.setText(findItem.getName());
            if (TextUtils.isEmpty(findItem.getIcon())) {
                viewHolder.ivImgTag.setVisibility(View.GONE);
            } else {
                viewHolder.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), viewHolder.ivImgTag);
            }
            // A horizontal ChipsLayoutManager lays tags side by side and wraps them onto further
            // rows, so the inner list does not scroll sideways.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .build();
            viewHolder.recycler_data.setLayoutManager(chipsLayoutManager);

            FindTagAdapter findTagAdapter = new FindTagAdapter(mContext);
            viewHolder.recycler_data.setAdapter(findTagAdapter);
            findTagAdapter.update(findItem.getItems());

            // Forces left-to-right layout so the tags keep the same order under a right-to-left
            // locale.
            ViewCompat.setLayoutDirection(viewHolder.recycler_data, ViewCompat.LAYOUT_DIRECTION_LTR);

        } else if (dataHolder instanceof AdsViewHolder) {
            final AdsViewHolder adViewHolder = (AdsViewHolder) dataHolder;

            // Splits the items into pages of two, one page per ViewPager page. The page count also
            // sets the offscreen limit and the indicator size.
            final List<List<FindItemBean>> listList = getListData(findItem.getItems());
            int pagerSize = listList.size();

            final FindAdsAdapter adsAdapter = new FindAdsAdapter(mContext);
            adViewHolder.vp_item_ads.setAdapter(adsAdapter);
            adsAdapter.setListData(listList);
            // The limit equals the page count, so every ad page stays created while the user
            // swipes. With 5 items that gives 3 pages and a limit of 3.
            adViewHolder.vp_item_ads.setOffscreenPageLimit(pagerSize);
            // Each rebind returns the pager to its first page, and the indicator is built again
            // with the new page count.
            adViewHolder.vp_item_ads.setCurrentItem(0);
            adViewHolder.vp_item_ads.setOnPageChangeListener(new ViewPagerAdsIndicator(mContext, adViewHolder.vp_item_ads, adViewHolder.lin_item_ads, pagerSize));
            adViewHolder.tv_item_ads_tag.setText("推广");

        } else if (dataHolder instanceof NormalHolder) {
            NormalHolder itemSmallHolder = (NormalHolder) dataHolder;
            itemSmallHolder.tvTitle.setText(findItem.getName());
            // This row always hides the counter, because the shared layout contains one and this
            // template never uses it.
            itemSmallHolder.tvTotalCount.setVisibility(View.GONE);

            if (TextUtils.isEmpty(findItem.getIcon())) {
                itemSmallHolder.ivImgTag.setVisibility(View.GONE);
            } else {
                itemSmallHolder.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), itemSmallHolder.ivImgTag);
            }

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            itemSmallHolder.moduleRecycler.setLayoutManager(manager);
            FindNormalAdapter findSmallAdapter = new FindNormalAdapter(mContext);
            itemSmallHolder.moduleRecycler.setAdapter(findSmallAdapter);
            findSmallAdapter.update(findItem.getItems());

        } else if (dataHolder instanceof XueYuanViewHolder) {
            final XueYuanViewHolder xueyuanViewHolder = (XueYuanViewHolder) dataHolder;
            xueyuanViewHolder.tvTitle.setText(findItem.getName());

            if (TextUtils.isEmpty(findItem.getIcon())) {
                xueyuanViewHolder.ivImgTag.setVisibility(View.GONE);
            } else {
                xueyuanViewHolder.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), xueyuanViewHolder.ivImgTag);
            }

            // The college section uses the same tag and counter scheme as the scroll section. Its
            // counter local is named total here.
            xueyuanViewHolder.recycler_data.setTag(position);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            xueyuanViewHolder.recycler_data.setLayoutManager(manager);
            FindXueYuanAdapter findColumnAdapter = new FindXueYuanAdapter(mContext);
            xueyuanViewHolder.recycler_data.setAdapter(findColumnAdapter);
            findColumnAdapter.update(findItem.getItems());

            // The listener is detached before the total check, as in the other horizontal
            // sections.
            removeCountListener(xueyuanViewHolder, xueyuanViewHolder.recycler_data);
            final int total = findItem.getTotal();
            if (findItem.getTotal() <= 1) {
                xueyuanViewHolder.tvTotalCount.setVisibility(View.GONE);
            } else {
                xueyuanViewHolder.tvTotalCount.setVisibility(View.VISIBLE);
                xueyuanViewHolder.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, "1/" + findItem.getTotal()));
                xueyuanViewHolder.recycler_data.addOnScrollListener(xueyuanViewHolder.countListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView rv, int dx, int dy) {
                        int tagPosition = (int) rv.getTag();
                        if (tagPosition == position) {
                            LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                            int firstPosition = manager.findFirstCompletelyVisibleItemPosition();
                            if (firstPosition == -1) {
                                return;
                            }
                            xueyuanViewHolder.tvTotalCount.setText(SpanSetUtils.setSizeText(mContext, (firstPosition + 1) + "/" + total));
                        }
                    }
                });
            }


        } else if (dataHolder instanceof FocusViewHolder) {
            final FocusViewHolder focusViewHolder = (FocusViewHolder) dataHolder;
            focusViewHolder.tvTitle.setText(findItem.getName());
            if (TextUtils.isEmpty(findItem.getIcon())) {
                focusViewHolder.ivImgTag.setVisibility(View.GONE);
            } else {
                focusViewHolder.ivImgTag.setVisibility(View.VISIBLE);
                GlideUtils.showRightImage(mContext, findItem.getIcon(), focusViewHolder.ivImgTag);
            }

            // The tag is written here, but no listener in this branch reads it.
            focusViewHolder.recycler_focus.setTag(position);
            // A span count of 2 lays out the followed items in two columns. The orientation
            // constant comes from LinearLayoutManager, which GridLayoutManager extends.
            GridLayoutManager gridManager = new GridLayoutManager(mContext, 2);
            gridManager.setOrientation(LinearLayoutManager.VERTICAL);
            focusViewHolder.recycler_focus.setLayoutManager(gridManager);
            FindFocusAdapter findColumnAdapter = new FindFocusAdapter(mContext);
            focusViewHolder.recycler_focus.setAdapter(findColumnAdapter);
            findColumnAdapter.update(findItem.getItems());


        }
    }

    @Override
    public int getItemCount() {
        // The list is null only after updatelist(null). Returning 0 keeps RecyclerView from asking
        // for view types or binds.
        if (findBeanList == null) {
            return 0;
        }
        return findBeanList.size();
    }

    /** Removes the counter listener that an earlier bind added to this holder's inner list. */
    private static void removeCountListener(BaseViewHolder holder, RecyclerView list) {
        // The null check makes this a no-op on a holder's first bind. Clearing the field
        // afterwards means a later bind with a total of 1 or less has nothing left to remove.
        if (holder.countListener != null) {
            list.removeOnScrollListener(holder.countListener);
            holder.countListener = null;
        }
    }

    /**
     * Looks up the header views shared by all section holders once per holder. countListener is
     * the only state that changes from bind to bind.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivImgTag;
        TextView tvTotalCount;
        View view_line_common;
        /**
         * The counter listener added by the most recent bind, or null. The holder owns it, and
         * only the bind code and removeCountListener change it.
         */
        RecyclerView.OnScrollListener countListener;

        public BaseViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_find_head_title);
            ivImgTag = (ImageView) itemView.findViewById(R.id.iv_img_tag);
            tvTotalCount = (TextView) itemView.findViewById(R.id.tv_find_common_count);
            view_line_common = itemView.findViewById(R.id.view_line_common);
        }
    }


    /**
     * Holds the big-image section's horizontal inner list. It is a separate class even though it
     * looks up the same id as others, because onBindDataViewHolder picks its branch by class.
     */
    static class BigImgHolder extends BaseViewHolder {
        RecyclerView moduleRecycler;


        public BigImgHolder(View itemView) {
            super(itemView);
            moduleRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_common);
        }
    }

    /**
     * Holds the vertical inner list of the normal section on the common layout.
     */
    static class NormalHolder extends BaseViewHolder {
        RecyclerView moduleRecycler;


        public NormalHolder(View itemView) {
            super(itemView);
            moduleRecycler = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_common);
        }
    }

    /**
     * A non-static inner class, because its constructor reads the adapter's mContext and writes
     * the adapter's spacingItemDecoration field.
     */
    class TagViewHolder extends BaseViewHolder {
        RecyclerView recycler_data;

        TagViewHolder(View itemView) {
            super(itemView);
            recycler_data = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_common);
            // The cast needs the list's parent in item_find_common_view to be a LinearLayout.
            // Otherwise a ClassCastException is thrown here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recycler_data.getLayoutParams();
            // setMargins takes raw pixels, so these 30px side margins look narrower on denser
            // screens.
            layoutParams.setMargins(30, 0, 30, 0);
            recycler_data.setLayoutParams(layoutParams);

            // The decoration is added once per holder in the constructor rather than in bind, so
            // rebinding does not stack extra spacing. Both spacing values come from the dp_15
            // dimension.
            spacingItemDecoration = new SpacingItemDecoration(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15),
                    mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15));
            recycler_data.addItemDecoration(spacingItemDecoration);
        }
    }


    /**
     * Holds the scroll section's horizontal inner list. Its bind sets a tag on it and may attach a
     * counter listener.
     */
    static class ScrollViewHolder extends BaseViewHolder {
        RecyclerView recycler_srcoll;

        public ScrollViewHolder(View itemView) {
            super(itemView);
            recycler_srcoll = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_common);
        }
    }

    /**
     * Holds the column section's vertical inner list.
     */
    static class ColumnViewHolder extends BaseViewHolder {
        RecyclerView recycler_data;

        public ColumnViewHolder(View itemView) {
            super(itemView);
            recycler_data = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_common);
        }
    }

    /**
     * Looks up its list under a different id, which comes from the item_find_focus layout.
     */
    static class FocusViewHolder extends BaseViewHolder {
        RecyclerView recycler_focus;

        public FocusViewHolder(View itemView) {
            super(itemView);
            recycler_focus = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_focus);
        }
    }

    /**
     * Holds the college section's horizontal inner list, which shares the counter scheme with the
     * scroll section.
     */
    static class XueYuanViewHolder extends BaseViewHolder {
        RecyclerView recycler_data;

        public XueYuanViewHolder(View itemView) {
            super(itemView);
            recycler_data = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_common);
        }
    }

    /**
     * Looks up recyclerview_item_activity, which is present in item_find_common_activity_view. The
     * default create branch also builds this holder on the common layout.
     */
    static class ActivityViewHolder extends BaseViewHolder {
        RecyclerView recycler_data;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            recycler_data = (RecyclerView) itemView.findViewById(R.id.recyclerview_item_activity);
        }
    }

    /**
     * Does not extend BaseViewHolder, so it has no title, icon, counter or countListener.
     * removeCountListener is never called for it.
     */
    static class AdsViewHolder extends RecyclerView.ViewHolder {
        ChildViewPager vp_item_ads;
        LinearLayout lin_item_ads;
        TextView tv_item_ads_tag;
        View v_line;

        public AdsViewHolder(View itemView) {
            super(itemView);
            vp_item_ads = (ChildViewPager) itemView.findViewById(R.id.item_ad_viewpager);
            lin_item_ads = (LinearLayout) itemView.findViewById(R.id.item_ad_indicator_layout);
            tv_item_ads_tag = (TextView) itemView.findViewById(R.id.item_ad_tv_isAd);

            v_line = itemView.findViewById(R.id.item_history_nohead_line);

        }
    }


    /**
     * 拆分list
     * @param listData  传入原始数据
     */
    private List<List<FindItemBean>> getListData(List<FindItemBean> listData) {
        // list refers to the same list as listData. The pages built below hold the same
        // FindItemBean objects.
        List<FindItemBean> list = listData;
        List<List<FindItemBean>> listList = new ArrayList<>();

        int totalSize = list.size();
        // With fewer than two items, the result is one page that wraps the given list itself. An
        // empty list therefore gives one empty page and a pager size of 1.
        if (totalSize < 2) {
            listList.add(list);
            return listList;
        }

        // Rounds the division up: 5 items gives 5 / 2 = 2, plus 1 for the remainder, for 3 pages.
        int pageSize = 2;
        int pageCount = totalSize / pageSize;
        if (totalSize % pageSize != 0) {
            pageCount++;
        }
        for (int page = 0; page < pageCount; page++) {
            List<FindItemBean> itemList = new ArrayList<>();
            // Scans from the page start to the end of the list but keeps only indices whose j / 2
            // equals page, which are 2p and 2p + 1. For page 2 of 5 items, only j = 4 is kept.
            for (int j = page * pageSize; j < totalSize; j++) {
                if (j / pageSize == page) {
                    itemList.add(list.get(j));
                }
            }
            // Each page is added even if only one item fell into it, so the last page of an
            // odd-sized list holds a single item.
            listList.add(itemList);
        }
        return listList;
    }

}
