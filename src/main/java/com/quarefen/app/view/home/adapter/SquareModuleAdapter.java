/*
 * Renders a horizontal strip of user posts as fixed-width cards. Each card shows the author's
 * nickname and avatar, a certification badge and the post title clipped to four lines with a "show
 * all" span. The list is swapped wholesale through update, and each bind reads that list by
 * position. Tapping the card or its "show all" span opens DynamicDetailActivity for the post.
 * Tapping the avatar opens one of two personal-detail screens, chosen by the author's template
 * value.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.TalkListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.circle.DynamicDetailActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.ShowAllSpan;
import com.quarefen.app.view.widget.ShowAllTextView;

import java.util.ArrayList;
import java.util.List;

public class SquareModuleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Holds the reference passed to update, not a copy, so outside changes to that list show up on
     * the next bind or count.
     */
    private List<TalkListBean> mList;
    private Context context;
    /**
     * The display metrics are read once in the constructor. Every later bind sizes its card from
     * this stored width.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;


    /**
     * Starts with an empty list so getItemCount returns 0 until update supplies data.
     */
    public SquareModuleAdapter(Context context) {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mList = new ArrayList<>();
    }

    /**
     * Replaces the whole data set and redraws every row. Passing null is tolerated by
     * getItemCount, which then reports 0.
     */
    public void update(List<TalkListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so update(null) shows nothing instead of failing here.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_square_template, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TalkListBean itembean = mList.get(position);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.view_content.getLayoutParams();
        // Only the first card gets a 12dp left margin, which indents the strip's start. Every card
        // keeps a 15dp bottom margin.
        if (position == 0) {
            linearParams.setMargins(ScreenUtils.dp2px(context, 12), 0, 0, ScreenUtils.dp2px(context, 15));
        } else {
            linearParams.setMargins(0, 0, 0, ScreenUtils.dp2px(context, 15));
        }

        // 宽度为屏幕宽度的 36%
        linearParams.width = (int) (outMetrics.widthPixels * 0.36);
        linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // On a 1080-pixel-wide screen the width above is (int)(1080 * 0.36) = (int)388.8 = 388 px.
        // setLayoutParams applies the changed margins and size to the card.
        viewHolder.view_content.setLayoutParams(linearParams);


        viewHolder.tv_item_author_name.setText(itembean.getUser().getNickname());
        GlideUtils.avatarImage(context, itembean.getUser().getAvatar(), viewHolder.ci_item_author_pic);

        // Maps the certification level to a badge: 1 gives icon_level_3, 2 and 5 both give
        // icon_level_2, 3 gives icon_level_1 and 7 gives icon_level_4.
        int levelType = itembean.getUser().getCertification_level();
        switch (levelType) {
            case 1:
                viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                // Any other level, 0 included, hides the badge with INVISIBLE rather than GONE, so
                // it still takes its space and name positions stay aligned across cards.
                viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                break;
        }


        // The line limit is set before the text, so the text is laid out against four lines and
        // the "show all" span can appear.
        viewHolder.tv_item_content.setMaxShowLines(4);
        viewHolder.tv_item_content.setMyText(itembean.getTitle());

        // The "show all" span leads to the same detail screen, with the same extras, as a tap on
        // the whole card.
        viewHolder.tv_item_content.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("weiwen_id", itembean.getId());
                intent.putExtra("from_index", true);
                context.startActivity(intent);
            }
        });

        viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Template 0 or 1 opens FeaturedPersonalDetailActivity and 2 opens
                // SelectionPersonalDetailActivity. Any other template makes the avatar tap do
                // nothing.
                if (itembean.getUser().getExt().getTemplate() == 0 || itembean.getUser().getExt().getTemplate() == 1) {
                    intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", itembean.getUser().getId());
                    context.startActivity(intent);
                } else if (itembean.getUser().getExt().getTemplate() == 2) {
                    intent = new Intent(context, SelectionPersonalDetailActivity.class);
                    intent.putExtra("author_id", itembean.getUser().getId());
                    context.startActivity(intent);
                }
            }
        });

        // The whole card opens the post detail, passing the post id under "weiwen_id" and marking
        // with "from_index" that it was opened from here.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("weiwen_id", itembean.getId());
                intent.putExtra("from_index", true);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Looks up the card's views once per inflated item_square_template view, so binding avoids
     * repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout view_content;
        CircleImageView ci_item_author_pic;
        ImageView iv_item_author_type;
        TextView tv_item_author_name;
        ShowAllTextView tv_item_content;


        public ViewHolder(View view) {
            super(view);
            view_content = view.findViewById(R.id.view_content);
            ci_item_author_pic = view.findViewById(R.id.ci_item_author_pic);
            iv_item_author_type = view.findViewById(R.id.iv_item_author_type);
            tv_item_author_name = view.findViewById(R.id.tv_item_author_name);
            tv_item_content = view.findViewById(R.id.tv_item_content);


        }
    }
}
