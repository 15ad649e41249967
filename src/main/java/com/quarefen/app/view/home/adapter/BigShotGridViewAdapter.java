/*
 * Fills a RecyclerView grid of user cards, each showing an avatar, a name and a badge chosen by
 * certification level, with one position highlighted. updateList swaps in the data and redraws
 * every card, and setShowIndex picks the highlighted position, which appears the next time cards
 * are bound. onBindViewHolder fills a recycled ViewHolder from the bean at that position. Tapping
 * an avatar opens one of two personal detail screens, chosen by the bean's ext template.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.home.SquareBigShotListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BigShotGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GridViewAdapter";


    Context mContext;

    /**
     * Backing list. It starts empty, so getItemCount returns 0 before the first updateList.
     */
    List<SquareBigShotListBean> mList;

    /**
     * Position drawn as selected. It defaults to 0, so the first card is highlighted until
     * setShowIndex is called.
     */
    private int index;

    public BigShotGridViewAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Stores the given list itself rather than a copy, then calls notifyDataSetChanged so every
     * visible card is rebound from it.
     */
    public void updateList(List<SquareBigShotListBean> list) {
        mList = list;
        notifyDataSetChanged();

    }

    /**
     * Nothing is notified here, so the new highlight appears only when cards are bound again, for
     * example after updateList.
     */
    public void setShowIndex(int index) {
        this.index = index;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder hodler = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_big_shot, parent, false));
        return hodler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only creates this ViewHolder type, so this check holds for every
        // holder the adapter makes.
        if (holder instanceof ViewHolder) {
            ViewHolder myHolder = (ViewHolder) holder;
            final SquareBigShotListBean bean = mList.get(position);
            String name = bean.getNickname();
            String avatar = bean.getAvatar();
            int certification_level = bean.getCertification_level();

            GlideUtils.avatarImageFollow(mContext, avatar, myHolder.iv_user_head);
            myHolder.tv_author_name.setText(name);
            // Maps the level to a badge: 1 gives icon_level_3, 2 and 5 give icon_level_2, 3 gives
            // icon_level_1, and 7 gives icon_level_4. Level 0 and every other value, such as 4 or
            // 6, hide the badge with INVISIBLE, which keeps its space in the layout.
            switch (certification_level) {
                case 0:
                    myHolder.community_img.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    myHolder.community_img.setVisibility(View.VISIBLE);
                    myHolder.community_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    myHolder.community_img.setVisibility(View.VISIBLE);
                    myHolder.community_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    myHolder.community_img.setVisibility(View.VISIBLE);
                    myHolder.community_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 5:
                    myHolder.community_img.setVisibility(View.VISIBLE);
                    myHolder.community_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 7:
                    myHolder.community_img.setVisibility(View.VISIBLE);
                    myHolder.community_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
                default:
                    myHolder.community_img.setVisibility(View.INVISIBLE);
                    break;
            }
            // Both branches set the tag visibility, text color and typeface, so a recycled card
            // never keeps the highlight of its earlier position.
            if (position == index) {
                myHolder.iv_bigshot_tag.setVisibility(View.VISIBLE);
                myHolder.tv_author_name.setTextColor(mContext.getResources().getColor(R.color.color_content));
                myHolder.tv_author_name.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                myHolder.iv_bigshot_tag.setVisibility(View.INVISIBLE);
                myHolder.tv_author_name.setTextColor(mContext.getResources().getColor(R.color.color_767680));
                myHolder.tv_author_name.setTypeface(Typeface.SANS_SERIF);
            }

            // Each bind replaces the previous listener. The new one captures this bean and reads
            // its ext template only when the avatar is tapped, so ext must be present then.
            myHolder.iv_user_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int template = bean.getExt().getTemplate();
                    // Templates 0 and 1 open FeaturedPersonalDetailActivity and 2 opens
                    // SelectionPersonalDetailActivity, each with the user id as author_id and
                    // select set to "dynamic". Any other template does nothing.
                    switch (template) {
                        case 0:
                        case 1:
                            Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
                            intent.putExtra("author_id", bean.getUser_id());
                            intent.putExtra("select", "dynamic");
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(mContext, SelectionPersonalDetailActivity.class);
                            intent1.putExtra("author_id", bean.getUser_id());
                            intent1.putExtra("select", "dynamic");
                            mContext.startActivity(intent1);
                            break;
                    }

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    /**
     * The four fields are filled by BigShotGridViewAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_user_head;
        ImageView community_img;
        TextView tv_author_name;
        ImageView iv_bigshot_tag;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }


}
