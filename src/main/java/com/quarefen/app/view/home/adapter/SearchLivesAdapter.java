/*
 * Lists LivesSearchBean search results in a RecyclerView, with an optional header row before them
 * and an optional footer row after them. Whether a header or footer view has been set decides the
 * item count and which position reports which view type. Binding maps an adapter position back to
 * a list index, shifting by one when a header exists. Each data row gets a time, a title cut from
 * the content with the search words passed for marking, up and down counts, and icons chosen by
 * comparing those counts. Clicking a data row opens QuickDetailActivity for that item's id.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.LivesSearchBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.quick.QuickDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchLivesAdapter extends BaseAdapter<String,SearchLivesAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_FOOTER = 2;

    private View mHeaderView;

    private View mFooterView;

    private int size;

    private Activity context;

    private List<LivesSearchBean> list;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private String key;

    public SearchLivesAdapter(Activity context) {
        this.context = context;
        // Starting with an empty list lets getItemCount and binding run before update is first
        // called.
        this.list = new ArrayList();
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row; a null list would
     * break getItemCount.
     */
    public void update(List<LivesSearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * The stored view only marks that a header row exists, because onCreateDataViewHolder inflates
     * its own header layout.
     */
    public void setHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View mFooterView) {
        this.mFooterView = mFooterView;
        // Runs after the field is set, so getItemCount already counts the footer and the last
        // position is the new row.
        notifyItemInserted(getItemCount()-1);
    }

    @Override
    public int getItemCount() {
        // With 5 results this gives 5 with neither view, 6 with one of them and 7 with both.
        if (mHeaderView == null && mFooterView == null){
            return list.size();
        }else if (mFooterView == null || mHeaderView == null){
            return list.size() + 1;
        }else {
            return list.size() + 2;
        }
    }

    /**
     * Whenever a header is set, position 0 reports as the header type, and the footer
     * takes the last position.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null){
            return TYPE_HEADER;
        }
        // With 5 results and both views the count is 7, so the footer is position 6.
        if (position == getItemCount()-1 && mFooterView != null){
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_time;
        TextView textUp_icon, textDown_icon, textUp, textDown;

        public ViewHolder(View itemView, int itemType) {
            super(itemView);
            // Header and footer holders look up no child views, so their TextView fields stay null
            // and binding returns before touching them.
            if (itemType == TYPE_HEADER) return;
            if (itemType == TYPE_FOOTER) return;
            if (itemType == TYPE_NORMAL) {
                tv_title = (TextView) itemView.findViewById(R.id.item_quick_textview_title);
                tv_time = (TextView) itemView.findViewById(R.id.item_quick_time_textview);
                textUp_icon = (TextView) itemView.findViewById(R.id.item_quick_up_icon);
                textDown_icon = (TextView) itemView.findViewById(R.id.item_quick_down_icon);
                textUp = (TextView) itemView.findViewById(R.id.item_quick_up);
                textDown = (TextView) itemView.findViewById(R.id.item_quick_down);
            }
        }

    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflates all three layouts on every call and keeps only the one that matches viewType.
        View quickview=LayoutInflater.from(context).inflate(R.layout.item_search_quick,parent,false);
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_search_author_head, parent, false);
        View footView = LayoutInflater.from(context).inflate(R.layout.layout_search_foot, parent, false);
        ViewHolder holder=null;
        if (viewType == TYPE_HEADER) {
            holder = new ViewHolder(headerView, TYPE_HEADER);
        }else if (viewType == TYPE_FOOTER) {
            holder = new ViewHolder(footView, TYPE_FOOTER);
        }else {
            holder = new ViewHolder(quickview, TYPE_NORMAL);
        }

       return holder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {

        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }

        if (getItemViewType(position) == TYPE_NORMAL){
           // With a header, adapter position 1 maps to list index 0.
           LivesSearchBean livesSearchBean = mHeaderView == null?list.get(position): list.get(position - 1);
            // created_at is turned into a long time value and then formatted for display.
            String str = DateSyncUtil.getTime(DateUtil.getTimeLongDate(livesSearchBean.getCreated_at()));
            holder.tv_time.setText(str);
            // The title is cut from the content. If it starts with 【 and contains 】, the title is
            // the text from index 1 up to it, so "【abc】def" gives "abc". Otherwise it is the text
            // before the first 。, or the whole content, capped at 20 characters either way. A
            // 30-character content with no 。 gives its first 20 characters.
            int end_index = livesSearchBean.getContent().indexOf("】");
            String content = "";
            if (end_index == -1 || !livesSearchBean.getContent().startsWith("【")) {
                if (livesSearchBean.getContent().contains("。")) {
                    int indexs = livesSearchBean.getContent().indexOf("。");
                    content = livesSearchBean.getContent().substring(0, indexs);
                    if (content.length() > 20) {
                        content = content.substring(0, 20);
                    }
                } else {
                    if (livesSearchBean.getContent().length() > 20) {
                        content = livesSearchBean.getContent().substring(0, 20);
                    } else
                        content = livesSearchBean.getContent().substring(0, livesSearchBean.getContent().length());
                }
            } else {
                // Here the content starts with 【, so end_index is at least 1; "【】x" gives an empty
                // title.
                content = livesSearchBean.getContent().substring(1, end_index);
            }
            // 创建 SpannableString 对象
            SpannableString spannable= new SpannableString(content);

            // The key is split on single spaces and each word is applied in turn to the span built
            // so far, so the marks add up and the title is set again after each word. An array of
            // length 0 only comes from a key made only of spaces, since split drops trailing empty
            // strings; the whole key is then passed instead.
            if(getKey()!=null&&!TextUtils.isEmpty(getKey())) {
                String[] lists = getKey().split(" ");
                if(lists.length>0) {
                    for (String key : lists) {
                        spannable = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), spannable, content, key);
                        holder.tv_title.setText(spannable);
                    }
                }else {
                    CharSequence spannable2 = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), content, getKey());
                    holder.tv_title.setText(spannable2);
                }

            }else {

                holder.tv_title.setText(spannable);

            }

            int up_counts = livesSearchBean.getUp_counts();
            int down_counts = livesSearchBean.getDown_counts();
            holder.textUp.setText(" 利好 "+up_counts);
            holder.textDown.setText(" 利空 "+down_counts);

            Drawable drawable_up;
            Drawable drawable_down;
            // Equal counts select both texts and use the normal drawable for both icons. Otherwise
            // the side with the larger count gets the click drawable and its text is left
            // unselected; with up 3 and down 5, the down icon gets the click drawable. The <=
            // below works as <, because the equal case is handled first.
            if(up_counts==down_counts){
                holder.textUp.setSelected(true);
                holder.textDown.setSelected(true);
                drawable_up = context.getResources().getDrawable(R.drawable.selector_quick_up_normal_bg);
                drawable_down = context.getResources().getDrawable(R.drawable.selector_quick_down_normal_bg);
            }else if(up_counts<=down_counts){
                holder.textUp.setSelected(true);
                holder.textDown.setSelected(false);
                drawable_up = context.getResources().getDrawable(R.drawable.selector_quick_up_normal_bg);
                drawable_down = context.getResources().getDrawable(R.drawable.selector_quick_down_click_bg);
            }else{
                holder.textUp.setSelected(false);
                holder.textDown.setSelected(true);
                drawable_up = context.getResources().getDrawable(R.drawable.selector_quick_up_click_bg);
                drawable_down = context.getResources().getDrawable(R.drawable.selector_quick_down_normal_bg);
            }

            // setCompoundDrawables draws each drawable with its existing bounds, so bounds are set
            // here from the minimum size; unset bounds would leave the icons invisible.
            drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
            drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
            holder.textUp_icon.setCompoundDrawables(drawable_up, null, null, null);
            holder.textDown_icon.setCompoundDrawables(drawable_down, null, null, null);
            // A zan_status of "up" leaves the up icon unselected, "down" leaves the down icon
            // unselected, and an empty or null status selects both. Any other value leaves
            // whatever selection a recycled holder had from its last bind.
            if("up".equals(livesSearchBean.getZan_status())){
                holder.textUp_icon.setSelected(false);
                holder.textDown_icon.setSelected(true);
            }else if("down".equals(livesSearchBean.getZan_status())){
                holder.textUp_icon.setSelected(true);
                holder.textDown_icon.setSelected(false);
            }else if(TextUtils.isEmpty(livesSearchBean.getZan_status())){
                holder.textUp_icon.setSelected(true);
                holder.textDown_icon.setSelected(true);
            }
        }

        // The listener is set again on every bind and replaces the one before it. Header and
        // footer clicks do nothing, and a data row maps its position to a list index the same way
        // as above. FLAG_ACTIVITY_NEW_TASK is added before starting the detail screen with the
        // item's id as "id".
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (getItemViewType(position) == TYPE_NORMAL){
                    int id = mHeaderView == null?list.get(position).getId(): list.get(position - 1).getId();
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

}
