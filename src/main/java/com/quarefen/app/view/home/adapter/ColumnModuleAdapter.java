/*
 * Binds a list of AuthorBean authors into RecyclerView rows, each showing an avatar, nickname,
 * description, certification badge and follow button. A tap on the follow button only reports the
 * parent position, row position and bean to the OnIndexItemFollowListener. The row's follow state
 * changes later, when an IndexFollowItemEvent with a matching menu_key and parent position arrives
 * over RxBus. A tap on the row logs a statistics event and then opens the author's jump_url with a
 * space parameter built from menu_key. The constructor registers the adapter on RxBus, which is
 * what lets changeStatus receive those events.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnIndexItemFollowListener;
import com.quarefen.app.model.event.IndexFollowItemEvent;
import com.quarefen.app.model.home.AuthorBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ColumnModuleAdapter  extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is replaced as a whole by update. It may become null through update, which
     * getItemCount treats as zero rows.
     */
    private List<AuthorBean> mList;
    private OnIndexItemFollowListener onIndexItemFollowListener;
    /**
     * Filters IndexFollowItemEvents in changeStatus and builds both the statistics key and the
     * jump URL's space parameter. setMenuKey can change it after construction, and later clicks
     * and events use the new value.
     */
    private String menu_key;
    // 加关注与取关，需要父列表的postion和子列表的postion
    private int parentPostion;

    WindowManager wm;
    // 屏幕信息
    DisplayMetrics outMetrics;


    /**
     * PostParentionIndex is kept as parentPostion and has to be this adapter's position within its
     * parent list, because changeStatus matches events against it.
     */
    public ColumnModuleAdapter(Context context, String menu_key, int PostParentionIndex, OnIndexItemFollowListener onIndexItemFollowListener){
        this.context = context;
        this.menu_key = menu_key;
        this.parentPostion = PostParentionIndex;
        this.onIndexItemFollowListener = onIndexItemFollowListener;
        // Registering here makes changeStatus a live subscriber from construction on.
        RxBus.get().register(this);

        wm = (WindowManager) context.getSystemService (Context.WINDOW_SERVICE);
        outMetrics = new android.util.DisplayMetrics ();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference instead of copying it, so changeStatus writes follow flags
     * into that same list.
     */
    public void update(List<AuthorBean> lists) {
        this.mList = lists;
        notifyDataSetChanged();
    }

    public void setMenuKey(String menu_key){
        this.menu_key = menu_key;

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_column, parent, false);
        return new ColumnViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ColumnViewHolder columnViewHolder = (ColumnViewHolder) holder;
        // The click listeners below capture position and itembean, so they refer to the row as it
        // was at bind time.
        final AuthorBean itembean = mList.get(position);

        String nickname = itembean.getNickname();
        columnViewHolder.tv_nick_name.setText(nickname);
        String certification = itembean.getCertification_description();
        // An empty or null certification falls back to a fixed placeholder text, so a recycled row
        // never keeps the previous author's description.
        if (!TextUtils.isEmpty(certification)){
            columnViewHolder.tv_desc.setText(certification);
        }else{
            columnViewHolder.tv_desc.setText("作者忙的飞起，忘了介绍自己");
        }

        int certification_level = itembean.getCertification_level();
        // Levels 1, 2, 3 and 7 each get their own icon, 5 reuses the icon of 2, and any other
        // value, including 0, hides the badge.
        switch(certification_level){
            case 1:
                columnViewHolder.iv_level.setVisibility(View.VISIBLE);
                columnViewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_3));
                break;
            case 2:
                columnViewHolder.iv_level.setVisibility(View.VISIBLE);
                columnViewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_2));
                break;
            case 3:
                columnViewHolder.iv_level.setVisibility(View.VISIBLE);
                columnViewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_1));
                break;
            case 5:
                columnViewHolder.iv_level.setVisibility(View.VISIBLE);
                columnViewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_2));
                break;
            case 7:
                columnViewHolder.iv_level.setVisibility(View.VISIBLE);
                columnViewHolder.iv_level.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_search_level_4));
                break;
            default:
                columnViewHolder.iv_level.setVisibility(View.GONE);
                break;
        }

        String avatar = itembean.getAvatar();
        GlideUtils.avatarImageFollow(context,avatar,columnViewHolder.img_avatar);
        int is_follow = itembean.getIs_follow();
        // Only is_follow == 1 counts as followed; every other value gets the unfollowed label,
        // selected state and background.
        if(is_follow == 1){
            columnViewHolder.tv_follow_user.setSelected(true);
            columnViewHolder.tv_follow_user.setText("已关注");
            columnViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_index_column_selected);
        }else{
            columnViewHolder.tv_follow_user.setSelected(false);
            columnViewHolder.tv_follow_user.setText("关注");
            columnViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_index_column_follow_unselect);
        }


        columnViewHolder.tv_follow_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's look changes only once changeStatus updates is_follow and rebinds
                // the row.
                if(onIndexItemFollowListener != null) {
                    onIndexItemFollowListener.onDoFollowClick(v, parentPostion,position,itembean);
                }
            }
        });



        columnViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an information_list event with the index_ key for this menu, a fixed num1
                // value and the author id before navigating.
                HashMap<String, String> map = new HashMap<>();
                map.put("str1", "index_"+menu_key);
                map.put("num1", "13");
                map.put("num2", String.valueOf(itembean.getId()));
                NewStatisticsUtils.onEvent(context, "information_list", map);

                // Joins the space parameter with & when the URL already has a query and with ?
                // otherwise. With menu_key news, a/b becomes a/b?space=index_news_list and a?x=1
                // becomes a?x=1&space=index_news_list. An empty or null jump_url does nothing.
                if (!TextUtils.isEmpty(itembean.getJump_url())) {
                    if (itembean.getJump_url().contains("?"))
                        BaseUtils.jumpNative(context, itembean.getJump_type(), itembean.getJump_url() + "&space=index_"+menu_key+"_list", "");
                    else {
                        if (!itembean.getJump_url().contains("?"))
                            BaseUtils.jumpNative(context, itembean.getJump_type(), itembean.getJump_url() + "?space=index_"+menu_key+"_list", "");
                    }
                }
            }
        });
    }

    @Subscribe
    public void changeStatus(IndexFollowItemEvent event) {
        // An adapter without a menu_key ignores every event.
        if(TextUtils.isEmpty(menu_key)) {
            return;
        }

        AuthorBean authorBean = event.authorBean;
        // Applies the event only when both menu_key and parent position match, so adapters for
        // other menus or other parent rows leave their lists alone. event.position must be a valid
        // index into mList.
        if (menu_key.equals(event.menu_key)){
            int follow = authorBean.getIs_follow();
            if (event.parentPosition == parentPostion && mList != null){
                mList.get(event.position).setIs_follow(follow);
                // Notifies only this row, so it is rebound with the new follow state.
                notifyItemChanged(event.position,"");
            }
        }
    }

    /**
     * Looks up the row's views once per inflated item_index_column layout, so each bind only sets
     * values.
     */
    class ColumnViewHolder extends RecyclerView.ViewHolder {
        ImageView img_avatar;
        TextView tv_nick_name;
        TextView tv_desc;
        ImageView iv_level;
        TextView tv_follow_user;
        RelativeLayout rl_list_item;


        public ColumnViewHolder(View itemView){
            super(itemView);

            rl_list_item = (RelativeLayout) itemView.findViewById(R.id.rl_list_item);
            img_avatar = (ImageView) itemView.findViewById(R.id.iv_head_pic);
            iv_level = (ImageView) itemView.findViewById(R.id.iv_level);
            tv_nick_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_follow_user = (TextView) itemView.findViewById(R.id.tv_follow_user);
        }

    }

}
