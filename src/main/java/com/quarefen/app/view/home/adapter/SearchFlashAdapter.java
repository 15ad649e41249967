/*
 * Binds quick-news search results into a RecyclerView, one item_search_quick row per
 * SearchFlashListBean. The caller sets the search key with setKey and supplies results through
 * update, which swaps the list and redraws every row; each bind reads both. A bind picks the card
 * shape and separators from the row's place in the list and highlights each space-separated key
 * word in the title. It then shows the time and the up and down counts, with icons chosen by which
 * count is larger, and attaches a click handler that logs a statistics event and opens the item's
 * jump URL.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SearchFlashListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchFlashAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<SearchFlashListBean> list;
    private int size;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Search text whose words are coloured in titles; null or empty leaves titles plain. It is
     * read at bind time, so a new key shows only after rows rebind, for example through update.
     */
    private String key;

    public SearchFlashAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list itself and redraws all rows; it must not be null, because getItemCount
     * calls size on it directly.
     */
    public void update(List<SearchFlashListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_quick, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder type passed in is left unbound.
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            final SearchFlashListBean listBean = list.get(position);
            // Background and separators depend on whether the item is alone, first, last or in the middle
            if (position == 0 && list.size() == 1) {
                // A lone row is first and last at once, so it must be tested before the plain
                // position == 0 case. It takes the all-round shape and, like a last row, shows
                // view_cu_line and hides rl_bottom_line.
                normalHolder.view_line_top.setVisibility(View.INVISIBLE);
                normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_all);
                normalHolder.view_cu_line.setVisibility(View.VISIBLE);
                normalHolder.rl_bottom_line.setVisibility(View.GONE);
            } else if (position == 0) {
                normalHolder.view_line_top.setVisibility(View.INVISIBLE);
                normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_top);
                normalHolder.view_cu_line.setVisibility(View.GONE);
                normalHolder.rl_bottom_line.setVisibility(View.VISIBLE);
            } else if (position == list.size() - 1) {
                normalHolder.view_line_top.setVisibility(View.VISIBLE);
                normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                normalHolder.view_cu_line.setVisibility(View.VISIBLE);
                normalHolder.rl_bottom_line.setVisibility(View.GONE);
            } else {
                normalHolder.view_line_top.setVisibility(View.VISIBLE);
                normalHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                normalHolder.view_cu_line.setVisibility(View.GONE);
                normalHolder.rl_bottom_line.setVisibility(View.VISIBLE);
            }
            String title = listBean.getTitle();
            SpannableString string = new SpannableString(title);
            // split(" ") drops trailing empty strings, so a key such as "rate cut" gives two
            // words, each highlighted on top of the previous SpannableString. A key of only spaces
            // gives an empty array and falls to the else branch, which matches the whole key
            // against the plain title.
            if (getKey() != null && !TextUtils.isEmpty(getKey())) {
                String[] ss = getKey().split(" ");
                if (ss.length > 0) {
                    for (String s : ss) {
                        string = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), string, title, s);
                    }
                } else {
                    string = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
                }
            }
            normalHolder.tv_title.setText(string);
            String projectQuickTime = DateUtil.getProjectQuickTime(listBean.getCreated_at());
            normalHolder.tv_time.setText(projectQuickTime);
            normalHolder.item_quick_up.setText("利好" + (listBean.getUp_counts() + ""));
            normalHolder.item_quick_down.setText("利空" + (listBean.getDown_counts() + ""));
            // setCompoundDrawables draws each icon at its own bounds, which start at zero size, so
            // each bounds is first set to the drawable's minimum size.
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_project_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            Drawable drawable1 = context.getResources().getDrawable(R.drawable.icon_project_normal_up);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

            Drawable drawable2 = context.getResources().getDrawable(R.drawable.icon_project_down);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

            Drawable drawable3 = context.getResources().getDrawable(R.drawable.icon_project_normal_down);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            // Ties count as up: with 5 up and 5 down, the up label gets icon_project_up and the
            // down label the plain down icon. Only when down is strictly larger, say 2 up and 7
            // down, does the highlight move to the down side.
            if (listBean.getUp_counts() >= listBean.getDown_counts()) {

                normalHolder.item_quick_up.setCompoundDrawables(drawable, null, null, null);
                normalHolder.item_quick_down.setCompoundDrawables(drawable3, null, null, null);
            } else {

                normalHolder.item_quick_up.setCompoundDrawables(drawable1, null, null, null);
                normalHolder.item_quick_down.setCompoundDrawables(drawable2, null, null, null);
            }
            // Set again on every bind and capturing this row's bean, so a recycled view acts on
            // the item it last showed; a null or empty jump URL makes the tap do nothing.
            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(listBean.getJump_url())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("num1", "2");
                        map.put("num2", String.valueOf(listBean.getId()));
                        NewStatisticsUtils.onEvent(context, "search_result_click", map);
                        BaseUtils.jumpNative(context, 3, listBean.getJump_url(), "");
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_list_item;
        TextView tv_title, item_quick_up, item_quick_down;
        CustomDigitalTextview tv_time;
        TextView item_quick_comment_textview, item_quick_share_textview;
        View view_line_top, view_bottom, view_cu_line;
        RelativeLayout rl_bottom_line;

        public NormalViewHolder(View view) {
            super(view);

            rl_list_item = view.findViewById(R.id.rl_list_item);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            item_quick_up = view.findViewById(R.id.item_quick_up);
            item_quick_down = view.findViewById(R.id.item_quick_down);
            item_quick_comment_textview = view.findViewById(R.id.item_quick_comment_textview);
            item_quick_share_textview = view.findViewById(R.id.item_quick_share_textview);
            view_line_top = view.findViewById(R.id.view_line_top);
            rl_bottom_line = view.findViewById(R.id.rl_bottom_line);
            view_bottom = view.findViewById(R.id.view_bottom);
            view_cu_line = view.findViewById(R.id.view_cu_line);
        }
    }
}
