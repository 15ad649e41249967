/*
 * Feeds a two-level calendar list to a RecyclerView: an optional header row with a single ad
 * banner, one row per day, and optional bottom rows. Callers set the header count, then push day
 * data through update and ad data through updateAD, and each push redraws everything. Each day row
 * holds a nested RecyclerView driven by a CalendarChildAdapter, which gets the day index plus the
 * item and remind listeners held here. Position mapping depends on the header and bottom counts,
 * so getItemViewType, getItemCount and the bind offset must stay consistent with each other.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnCalendarRecycleItemUpClickListener;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.quick.CalendarListHomeBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.view.widget.RecommendScrollTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalendarAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

  private LayoutInflater inflater;
  private List<CalendarListHomeBean> list;
  private List<BannerBean> mADListData;
  private Context context;
  private String date;  // 日历时间布局 文字显示的日期
  private OnCalendarRecycleItemUpClickListener onRecyclerViewItemUpClickListener;

  /**
   * Both counts stay 0 unless a caller changes them; with 0 there is no header or bottom row, and
   * every position is a day row.
   */
  private int mHeaderCount = 0;//头部View个数
  private int mBottomCount = 0;//底部View个数

  //内容
  public static final int ITEM_TYPE_CONTENT = 1;
  //头部
  public static final int ITEM_TYPE_HEADER = 0;
  //底部
  public static final int ITEM_TYPE_BOTTOM = 2;

  private OnRemindClickListener onRemindClickListener;
  /**
   * Only the first banner of the list is ever shown; null or an empty list hides the ad area.
   */
  public void updateAD(List<BannerBean> mADListData) {
    this.mADListData = mADListData;
    notifyDataSetChanged();
  }
  public CalendarAdapter(Context context, OnCalendarRecycleItemUpClickListener onRecyclerViewItemUpClickListener) {
    this.context = context;
    this.onRecyclerViewItemUpClickListener = onRecyclerViewItemUpClickListener;
    this.inflater = LayoutInflater.from(context);
    this.list = new ArrayList<>();
  }

  public void setmHeaderCount(int mHeaderCount) {
    this.mHeaderCount = mHeaderCount;
  }

  /**
   * Any position below the header count is a header, for example positions 0 to 1 when the count
   * is 2.
   */
  public boolean isHeaderView(int position) {
    return mHeaderCount != 0 && position < mHeaderCount;
  }

    /**
     * Bottom rows come after all headers and content, so with 1 header and 3 days a bottom row
     * would start at position 4.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

  /**
   * A null list counts as empty, so getItemCount then covers only header and bottom rows.
   */
  public int getContentItemCount() {
    return list == null ? 0 : list.size();
  }

  private static final int TYPE_NORMAL = 1;
  private static final int TYPE_FENXI = 2;

  /**
   * The list is stored by reference and not copied, so later changes to it by the caller show up
   * on the next bind.
   */
  public void update(List<CalendarListHomeBean> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  /**
   * Example with 1 header, 3 days and no bottom rows: position 0 gives HEADER and positions 1 to 3
   * give CONTENT; the headers are checked first, so they win if the ranges overlap.
   */
  @Override
  public int getItemViewType(int position) {

    int dataItemCount = getContentItemCount();
    if (mHeaderCount != 0 && position < mHeaderCount) {
      //头部view
      return ITEM_TYPE_HEADER;
    } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
      //底部view
      return ITEM_TYPE_BOTTOM;
    } else {
      //内容view
      return ITEM_TYPE_CONTENT;
    }
  }

  /**
   * A view type other than the three constants returns null, which RecyclerView does not accept.
   */
  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
    if (viewType == ITEM_TYPE_HEADER) {
      return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_quick_head_view, parent, false));
    } else if (viewType == ITEM_TYPE_CONTENT) {
      return new ViewHolder(LayoutInflater.from(context).inflate(
              R.layout.item_quick, parent, false));
    } else if (viewType == ITEM_TYPE_BOTTOM){
    	return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom,parent,false));
	} else return null;
  }

  @Override
  protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

    if (holder instanceof HeaderViewHolder) {
      HeaderViewHolder headerHolder= (HeaderViewHolder) holder;

      // AD
      headerHolder.rl_scroll_text.setVisibility(View.GONE);
      // The scrolling-text row is hidden on every bind, whether or not an ad is present.
      if (mADListData != null && mADListData.size() > 0) {
        headerHolder.rlAd.setVisibility(View.VISIBLE);
        GlideUtils.loadIndexADRoundImageView(this.context, mADListData.get(0).getApp_pic_url(), headerHolder.banner,
            (int) context.getResources().getDimension(R.dimen.dp_15));

        headerHolder.banner.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The banner is read again when the tap happens, not when the row is bound, so a later
            // updateAD changes what the tap opens.
            BannerBean bannerBean = mADListData.get(0);
            if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
              HashMap<String, String> map = new HashMap<>();
              map.put("p1","quick_list_top");
              map.put("p2",String.valueOf(bannerBean.getId()));
              StatisticsUtils.onEventObjectNow(context, "ad_click", map);
              // The space marker is appended with & when the URL already has a query string, and
              // with ? otherwise, so the URL keeps a single query start.
              if (bannerBean.getJump_url().contains("?")) {
                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=quick_list_top_ad", "");
              } else if (!bannerBean.getJump_url().contains("?")){
                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=quick_list_top_ad", "");
              }
            }
          }
        });
      } else {
        headerHolder.rlAd.setVisibility(View.GONE);
      }
    }else if(holder instanceof ViewHolder){
        ViewHolder itemHolder = (ViewHolder) holder;
      // Only a header count of exactly 1 is subtracted, turning the adapter position into a day
      // index; e.g. adapter position 2 reads list item 1.
      if(mHeaderCount == 1)
      {
        position = position - 1;
      }
        itemHolder.recyclerView.setFocusableInTouchMode(false);
        itemHolder.recyclerView.requestFocus();
        itemHolder.recyclerView.setNestedScrollingEnabled(false);
        itemHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new child adapter and layout manager are created on every bind, so recycled rows never
        // keep another day's items.
        itemHolder.recyclerView.setAdapter(new CalendarChildAdapter(context, position, list.get(position).getList(),
            onRecyclerViewItemUpClickListener,onRemindClickListener));

        // The day text and the week text are joined with a comma here and split again below, so a
        // comma inside either text would change how many pieces there are.
        String allDate = DateUtil.getDayCalendarQuick(list.get(position).getDate()) + "," + DateUtil.getWeekStr(list.get(position).getDate());
        // The first day never shows its date header, since index 0 gets no time block.
        if (position == 0) {
          itemHolder.timeTextView.setVisibility(View.GONE);
        } else {
          itemHolder.timeTextView.setVisibility(View.VISIBLE);
          String[] dateArr = allDate.split(",");
          // With four pieces the first one goes on the upper line and pieces two to four make the
          // month, day and week line; with three pieces all of them make the lower line and the
          // upper line is hidden.
          if (dateArr.length == 4) {
            itemHolder.mTimeUp.setVisibility(View.VISIBLE);
            itemHolder.mTimeUp.setText(dateArr[0]);
            itemHolder.mTimeDown.setText(dateArr[1] + "月" + dateArr[2] + "日" + " "+ dateArr[3]);
          } else {
            itemHolder.mTimeDown.setText(dateArr[0] + "月" + dateArr[1] + "日" + " "+ dateArr[2]);
            itemHolder.mTimeUp.setVisibility(View.GONE);
          }
        }

        // The tag stores the day index after the header offset, not the adapter position.
        holder.itemView.setTag(position);
    }
  }

  @Override
  public int getItemCount() {
    return mHeaderCount + getContentItemCount() + mBottomCount;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    RecyclerView recyclerView;
    View timeTextView;
    TextView mTimeUp;
    TextView mTimeDown;
    public ViewHolder(View view) {
      super(view);
      timeTextView = view.findViewById(R.id.item_quick_time_textview);
      recyclerView = (RecyclerView) view.findViewById(R.id.item_quick_recyclerview);
      mTimeUp = (TextView) view.findViewById(R.id.item_tv_time_up);
      mTimeDown = (TextView) view.findViewById(R.id.item_tv_time_down);
    }
  }

  public static class BottomViewHolder extends RecyclerView.ViewHolder{
		public BottomViewHolder(View itemView){
			super(itemView);
		}
	}
  public static class HeaderViewHolder extends RecyclerView.ViewHolder {
    RecommendScrollTextView scrollTextView;
    LinearLayout ivMore;
    RelativeLayout rlAd;
    RelativeLayout rl_scroll_text;
    ImageView banner;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      scrollTextView = (RecommendScrollTextView) itemView.findViewById(R.id.scroll_text);
      ivMore = (LinearLayout) itemView.findViewById(R.id.ll_recommend_view);
      rlAd = (RelativeLayout) itemView.findViewById(R.id.rl_quick_ad);
      rl_scroll_text = (RelativeLayout) itemView.findViewById(R.id.rl_scroll_text);
      banner = (ImageView) itemView.findViewById(R.id.iv_banner);
    }
  }

  public void setOnRemindClickListener(OnRemindClickListener onRemindClickListener) {
    this.onRemindClickListener = onRemindClickListener;
  }

  /**
   * This listener is not called here; it is handed unchanged to every CalendarChildAdapter, so
   * setOnRemindClickListener only affects rows bound after it is set.
   */
  public interface OnRemindClickListener {
    void onRemindClick(String contentId, String title, long currentTime, int point);

    void onRemindCancle(String contentId);
  }
}
