/*
 * Lists live-news search results, one item_search_lives row per LivesSearchBean, showing a
 * formatted time and a short title cut from the content. The caller sets the key with setKey and
 * the results with update. Each bind derives the title, highlights every space-separated key word
 * in it, and registers the adapter-level item click, which opens QuickDetailActivity with the
 * tapped item's id.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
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

public class SearchHomeLivesAdapter extends BaseAdapter<String, SearchHomeLivesAdapter.ViewHolder> {
    private Context context;
    private List<LivesSearchBean> list;
    private int size;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private String key;

    public SearchHomeLivesAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list and redraws; it must not be null, since getItemCount calls size on it
     * directly.
     */
    public void update(List<LivesSearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_lives, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, final int position) {

        final LivesSearchBean bean = list.get(position);
        String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(bean.getCreated_at()));
        holder.tv_time.setText(time);
        String content = bean.getContent();
        // content must be non-null. Worked cases: "【Rate cut】Details" has 】 at index 9, giving
        // "Rate cut"; "Prices rose。Then" gives "Prices rose"; a 30-character text with no 。 gives
        // its first 20 characters. Content that starts with 【 but has no 】 falls to the sentence
        // rule.
        int index = content.indexOf("】");
        String s = null;
        // Title: text inside the leading 【】, otherwise the first sentence, at most 20 characters
        if (index == -1 || !content.startsWith("【")) {
            if (bean.getContent().contains("。")) {
                // The cut at the first 。 comes before the 20-character cap, so a long first
                // sentence is still trimmed.
                int index1 = bean.getContent().indexOf("。");
                s = list.get(position).getContent().substring(0, index1);
                if (s.length() > 20) {
                    s = s.substring(0, 20);
                }
            } else {
                if (list.get(position).getContent().length() > 20) {
                    s = list.get(position).getContent().substring(0, 20);
                } else {
                    s = list.get(position).getContent().substring(0, list.get(position).getContent().length());
                }

            }
        } else {
            // Here 【 opens the content at index 0. The text between 【 and 】 is used whole, with
            // no length cap.
            s = list.get(position).getContent().substring(1, index);
        }
        SpannableString string = new SpannableString(s);
        // The title is set on each loop pass, and the last pass holds every word's highlight,
        // since each matcherSearchTitle call builds on the previous SpannableString. A key of only
        // spaces splits to an empty array and instead matches the whole key once.
        if (getKey() != null && !TextUtils.isEmpty(getKey())) {
            String[] ss = getKey().split(" ");
            if (ss.length > 0) {
                for (String s1 : ss) {
                    string = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), string, s, s1);
                    holder.tv_title.setText(string);
                }
            } else {
                SpannableString string1 = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), s, getKey());
                holder.tv_title.setText(string1);
            }

        } else {
            holder.tv_title.setText(s);
        }
        // Registered again on every bind; the listener uses the tapped position it receives, not
        // the bound one, to look up the id.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(context, QuickDetailActivity.class);
                intent.putExtra("id", id);
                // NEW_TASK lets startActivity work when context is not an Activity, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.item_quick_textview_title);
            tv_time = view.findViewById(R.id.item_quick_time_textview);
        }
    }
}
