/*
 * Lists authors with an avatar, a nickname and a push switch that mirrors each author's is_push
 * flag. update replaces the list as a whole. A user's toggle goes to OnSwitchClickListener with
 * the position, the bean and the switch. The caller then acts on the change.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.AuthorPushBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthorPushAdapter extends BaseAdapter<String, AuthorPushAdapter.ViewHolder> {

    private Context context;
    private List<AuthorPushBean> authorPushBeanList;
    /**
     * Must be set through setOnSwitchClickListener before a user can toggle a switch, since the
     * change handler calls it without a null check.
     */
    private OnSwitchClickListener onSwitchClickListener;


    public AuthorPushAdapter(Context context) {
        this.context = context;
        authorPushBeanList = new ArrayList<>();

    }



    @Override
    public int getItemViewType(int position) {


        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return authorPushBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_author_push, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder viewHolder, final int position) {

        final AuthorPushBean authorPushBean = authorPushBeanList.get(position);
        GlideUtils.avatarImageFollow(context, authorPushBean.getAvatar(), viewHolder.iv_head_img);
        viewHolder.tv_author_name.setText(authorPushBean.getNickname());
        // Thumb and track are reset on every bind; setPush then replaces the track with the open
        // or closed drawable that matches the state.
        viewHolder.switch_author.setThumbResource(R.drawable.switchcompat_ponit_icon);
        viewHolder.switch_author.setTrackResource(R.drawable.switchcompat_open_icon);

        // Only is_push values 0 (off) and 1 (on) are handled.
        switch (authorPushBean.getIs_push()) {
            case 0:
                setPush(viewHolder.switch_author, false);
                break;
            case 1:
                setPush(viewHolder.switch_author, true);
                break;
        }

        // A recycled row still holds the previous bind's listener when setPush calls setChecked
        // above; the isPressed check ignores such programmatic changes, so only real taps are
        // reported.
        viewHolder.switch_author.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // only react to changes made by the user
                if (!buttonView.isPressed()) return;
                // The SwitchCompat is passed as the TextView parameter, which it extends.
                onSwitchClickListener.onSwitchClickListener(position, authorPushBean, viewHolder.switch_author);
            }
        });

    }

    public void update(List<AuthorPushBean> list) {
        // Stores the caller's list reference; it must not be null because getItemCount reads its
        // size.
        this.authorPushBeanList = list;
        notifyDataSetChanged();

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head_img;
        private TextView tv_author_name;
        private SwitchCompat switch_author;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = (ImageView) view.findViewById(R.id.img_auhtor_avatar);
            tv_author_name = (TextView) view.findViewById(R.id.text_author_name);
            switch_author = (SwitchCompat) view.findViewById(R.id.item_switch_push);
        }
    }


    /**
     * Keeps the checked state and the track drawable in step, so the switch looks on exactly when
     * it is checked.
     */
    private void setPush(SwitchCompat switchView, boolean isPush) {
        if (isPush) {
            switchView.setChecked(true);
            switchView.setTrackResource(R.drawable.switchcompat_open_icon);
        } else {
            switchView.setChecked(false);
            switchView.setTrackResource(R.drawable.switchcompat_close_icon);
        }
    }


    public interface OnSwitchClickListener {
        void onSwitchClickListener(int position, AuthorPushBean authorPushBean, TextView tv_content);
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
        this.onSwitchClickListener = onSwitchClickListener;
    }
}
