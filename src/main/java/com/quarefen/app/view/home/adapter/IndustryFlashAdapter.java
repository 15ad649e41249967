/*
 * Shows a list of industry news flashes from SearchFlashListBean, drawn as one card. Each row gets
 * dividers by its place in the list, a title with the search words highlighted, a time, and
 * bullish and bearish counts with icons. The search words come from setKey, which only stores the
 * key and does not redraw. So the caller sets the key before update, or asks for a redraw after
 * it. getItemViewType returns the position, so every position has its own view type and holders
 * are never reused across positions. A row tap opens the flash's URL with a fixed jump type of 3.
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
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class IndustryFlashAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Must not be null: getItemCount reads its size without checking.
     */
    private List<SearchFlashListBean> list;
    /**
     * Space-separated search words to highlight in titles; null or empty turns highlighting off.
     */
    private String key;
    private int size;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public IndustryFlashAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();

    }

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
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder viewHolder = (NormalViewHolder) holder;
            final SearchFlashListBean listBean = list.get(position);
            // Sets the dividers by position. A single item hides the top line, shows view_cu_line
            // and hides the bottom line. The first of several rows hides the top line but shows
            // the bottom line. The last row shows the top line and hides the bottom line. Middle
            // rows show both.
            if (position == 0 && list.size() == 1) {
                viewHolder.view_line_top.setVisibility(View.INVISIBLE);
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                viewHolder.view_cu_line.setVisibility(View.VISIBLE);
                viewHolder.rl_bottom_line.setVisibility(View.GONE);
            } else if (position == 0) {
                viewHolder.view_line_top.setVisibility(View.INVISIBLE);
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                viewHolder.view_cu_line.setVisibility(View.GONE);
                viewHolder.rl_bottom_line.setVisibility(View.VISIBLE);
            } else if (position == list.size() - 1) {
                viewHolder.view_line_top.setVisibility(View.VISIBLE);
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                viewHolder.view_cu_line.setVisibility(View.GONE);
                viewHolder.rl_bottom_line.setVisibility(View.GONE);
            } else {
                viewHolder.view_line_top.setVisibility(View.VISIBLE);
                viewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                viewHolder.view_cu_line.setVisibility(View.GONE);
                viewHolder.rl_bottom_line.setVisibility(View.VISIBLE);
            }

            String title = listBean.getTitle();
            SpannableString spannableString;

            spannableString = new SpannableString(title);

            // Each word from the split is applied in turn to the same SpannableString, so
            // highlights add up. For example, "btc eth" highlights both words. A double space
            // yields an empty word that is passed on as well.
            if (getKey() != null && !TextUtils.isEmpty(getKey())) {
                String[] split = getKey().split(" ");

                if (split.length > 0) {
                    for (String keys : split) {
                        spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), spannableString, title, keys);
                    }
                } else {
                    // Reached only when the key is made of spaces alone, for example "  ", which
                    // split turns into an empty array; the whole key then goes to the
                    // three-argument overload.
                    spannableString = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
                }
            }

            viewHolder.tv_title.setText(spannableString);

            String projectQuickTime = DateUtil.getProjectQuickTime(listBean.getCreated_at());
            viewHolder.tv_time.setText(projectQuickTime);
            // Label and count are joined with no separator; for example, 12 bullish votes show
            // "利好12".
            viewHolder.item_quick_up.setText("利好" + listBean.getUp_counts());
            viewHolder.item_quick_down.setText("利空" + listBean.getDown_counts());

            Drawable drawable_up = context.getResources().getDrawable(R.drawable.icon_project_up);
            /// 这一步必须要做,否则不会显示.  
            drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

            Drawable drawable_normal_up = context.getResources().getDrawable(R.drawable.icon_project_normal_up);
            /// 这一步必须要做,否则不会显示.  
            drawable_normal_up.setBounds(0, 0, drawable_normal_up.getMinimumWidth(), drawable_normal_up.getMinimumHeight());

            Drawable drawable_down = context.getResources().getDrawable(R.drawable.icon_project_down);
            /// 这一步必须要做,否则不会显示.  
            drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

            Drawable drawable_normal_down = context.getResources().getDrawable(R.drawable.icon_project_normal_down);
            /// 这一步必须要做,否则不会显示.
            drawable_normal_down.setBounds(0, 0, drawable_normal_down.getMinimumWidth(), drawable_normal_down.getMinimumHeight());

            // Highlights the larger side with the coloured icon and shows the plain icon on the
            // other. A tie counts as bullish: with 5 up and 5 down, the up icon is highlighted.
            if (listBean.getUp_counts()>=listBean.getDown_counts()) {
                viewHolder.item_quick_up.setCompoundDrawables(drawable_up, null, null, null);
                viewHolder.item_quick_down.setCompoundDrawables(drawable_normal_down, null, null, null);
            } else {
                viewHolder.item_quick_up.setCompoundDrawables(drawable_normal_up, null, null, null);
                viewHolder.item_quick_down.setCompoundDrawables(drawable_down, null, null, null);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(listBean.getJump_url())){
                        // Always uses jump type 3 and ignores any type the bean may carry; a null
                        // or empty URL makes the tap do nothing.
                        BaseUtils.jumpNative(context,3,listBean.getJump_url(),"");
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position makes RecyclerView build a separate holder for each position
        // instead of recycling across rows.
        return position;
    }

    /**
     * Several of these fields are looked up here but not set in onBindDataViewHolder; the row
     * layout's own defaults decide how they look.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_list_item;
        TextView tv_title;
        CustomDigitalTextview tv_time;
        TextView item_quick_up;
        TextView item_quick_down;
        TextView item_quick_comment_textview;
        TextView item_quick_share_textview;
        View view_line_top;
        RelativeLayout rl_bottom_line;
        View view_bottom;
        View view_cu_line;

        public NormalViewHolder(View view) {
            super(view);
            rl_list_item = view.findViewById(R.id.rl_list_item);
            tv_title = view.findViewById(R.id.tv_title);
            view_line_top = view.findViewById(R.id.view_line_top);
            rl_bottom_line = view.findViewById(R.id.rl_bottom_line);
            view_bottom = view.findViewById(R.id.view_bottom);
            tv_time = view.findViewById(R.id.tv_time);
            item_quick_up = view.findViewById(R.id.item_quick_up);
            item_quick_down = view.findViewById(R.id.item_quick_down);
            item_quick_comment_textview = view.findViewById(R.id.item_quick_comment_textview);
            item_quick_share_textview = view.findViewById(R.id.item_quick_share_textview);
            view_cu_line = view.findViewById(R.id.view_cu_line);

        }
    }
}
