/*
 * Shows DiscoverProjectBean items as cards whose size is worked out from the screen width, which
 * is read once in the constructor. Each bind sets the card's name, intro, cover and one of four
 * background drawables. Specification, safety-audit and chain badges appear only when the bean
 * carries them. update swaps in a new list and redraws every row. A tap on a card opens the A or B
 * detail template, or shows a toast, through the item-click hook set with setOnItemClick.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.DiscoverProjectBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DiscoverHotProjectAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private List<DiscoverProjectBean> mList;
    private Context context;
    private WindowManager wm;
    /**
     * Filled only once, in the constructor, so card sizes follow the screen width at that moment
     * and do not change if the width changes later.
     */
    private DisplayMetrics outMetrics;

    public DiscoverHotProjectAdapter(Context context) {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);//获取屏幕宽高
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference without copying it; a null list is accepted and
     * getItemCount then reports zero items.
     */
    public void update(List<DiscoverProjectBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_discover_hot_project, parent, false);
        return new ViewHolderSpecial(mView);
    }

    /**
     * Holds the views of item_discover_hot_project, looked up once when the holder is created so
     * binding does not search the view tree again.
     */
    class ViewHolderSpecial extends RecyclerView.ViewHolder {
        RelativeLayout view_content;
        RelativeLayout rl_link;
        LinearLayout ll_info;
        CircleImageView iv_icon;
        TextView tv_project_name;
        TextView tv_project_desc;
        ImageView iv_desc;
        ImageView iv_safe;
        CircleImageView iv_link;

        public ViewHolderSpecial(View itemView) {
            super(itemView);
            view_content = itemView.findViewById(R.id.view_content);
            rl_link = itemView.findViewById(R.id.rl_link);
            ll_info = itemView.findViewById(R.id.ll_info);
            tv_project_name = itemView.findViewById(R.id.tv_project_name);
            tv_project_desc = itemView.findViewById(R.id.tv_project_desc);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_desc = itemView.findViewById(R.id.iv_desc);
            iv_safe = itemView.findViewById(R.id.iv_safe);
            iv_link = itemView.findViewById(R.id.iv_link);
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolderSpecial viewHolder = (ViewHolderSpecial) holder;
        final DiscoverProjectBean itembean = mList.get(position);
        // The holder is marked not recyclable, so RecyclerView keeps it out of its reuse pool
        // instead of binding it to another position later.
        viewHolder.setIsRecyclable(false);

        // The cast needs view_content's parent to be a LinearLayout; any other parent layout
        // throws a ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.view_content.getLayoutParams();
        // 设置ItemView的width高度
        params.width = (int) (outMetrics.widthPixels * 0.613);
        // The height keeps a 0.539 ratio to the width; on a 1080 px wide screen the width is
        // (int)(1080 × 0.613) = 662 and the height is (int)(662 × 0.539) = 356.
        params.height = (int) ((params.width) * 0.539);

        // Every card gets a left margin of dp_20, and only the last card also gets a right margin
        // of dp_20, so there is a gap after the final card too.
        if (position == mList.size() - 1) {
            params.setMargins((int) context.getResources().getDimension(R.dimen.dp_20), 0, (int) context.getResources().getDimension(R.dimen.dp_20), 0);
        } else {
            params.setMargins((int) context.getResources().getDimension(R.dimen.dp_20), 0, 0, 0);
        }
        viewHolder.view_content.setLayoutParams(params);
        // back_img_id values 1 to 4 each pick a drawable; any other value leaves the background
        // unchanged.
        switch (itembean.getBack_img_id()) {
            case 1://img_hot_project_back1
                viewHolder.view_content.setBackgroundResource(R.drawable.img_hot_project_back1);
                break;
            case 2://img_hot_project_back2
                viewHolder.view_content.setBackgroundResource(R.drawable.img_hot_project_back2);
                break;
            case 3://img_hot_project_back3
                viewHolder.view_content.setBackgroundResource(R.drawable.img_hot_project_back3);
                break;
            case 4://img_hot_project_back4
                viewHolder.view_content.setBackgroundResource(R.drawable.img_hot_project_back4);
                break;
        }

        viewHolder.tv_project_name.setText(itembean.getName());
        viewHolder.tv_project_desc.setText(itembean.getIntro());
        GlideUtils.loadImageView(context, itembean.getCover(), viewHolder.iv_icon);

        // A non-empty specification shows its badge, and a tap passes that value to jumpNative
        // with type 2; a null or empty value hides the badge with GONE.
        if (!TextUtils.isEmpty(itembean.getSpecification())) {
            viewHolder.iv_desc.setVisibility(View.VISIBLE);
            viewHolder.iv_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseUtils.jumpNative(context, 2, itembean.getSpecification(), "");
                }
            });
        } else {
            viewHolder.iv_desc.setVisibility(View.GONE);
        }
        // The same pattern as the specification badge, but the safety-audit value is passed to
        // jumpNative with type 1.
        if (!TextUtils.isEmpty(itembean.getSafety_audit())) {
            viewHolder.iv_safe.setVisibility(View.VISIBLE);
            viewHolder.iv_safe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseUtils.jumpNative(context, 1, itembean.getSafety_audit(), "");
                }
            });
        } else {
            viewHolder.iv_safe.setVisibility(View.GONE);
        }
        // The chain badge depends only on whether the belong_chain object exists, and it shows
        // that object's cover.
        if (itembean.getBelong_chain() != null) {
            viewHolder.rl_link.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(context, itembean.getBelong_chain().getCover(), viewHolder.iv_link);
        } else {
            viewHolder.rl_link.setVisibility(View.GONE);
        }
        // When all three are absent, they switch from GONE to INVISIBLE, which keeps the space
        // they take in the layout, whereas GONE removes that space.
        if (TextUtils.isEmpty(itembean.getSpecification()) && TextUtils.isEmpty(itembean.getSafety_audit()) && itembean.getBelong_chain() == null) {
            viewHolder.iv_desc.setVisibility(View.INVISIBLE);
            viewHolder.iv_safe.setVisibility(View.INVISIBLE);
            viewHolder.rl_link.setVisibility(View.INVISIBLE);
        }

        // The callback reads the bean at the tapped card's position (this list has no header).
        // css_style 1 and 2 pick the A or B template and pass "id" and "source"; any other
        // value only shows the upgrade toast.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // This local bean shadows the outer one and is looked up by the tapped position,
                // because the listener is replaced on every bind and the outer bean would belong
                // to whichever row was bound last.
                final DiscoverProjectBean itembean = mList.get(position);
                switch (itembean.getCss_style()) {
                    case 1:
                        Intent intent = new Intent(context, ProjectDetailATemplateActivity.class);
                        intent.putExtra("id", itembean.getIdentifier());
                        intent.putExtra("source", "discovery");
                        context.startActivity(intent);
                        break;
                    case 2:
                        Intent intentB = new Intent(context, ProjectDetailBTemplateActivity.class);
                        intentB.putExtra("id", itembean.getIdentifier());
                        intentB.putExtra("source", "discovery");
                        context.startActivity(intentB);
                        break;
                    default:
                        ToastUtils.showToast(context, "该版本暂不支持，请升级APP");
                        break;
                }
            }
        });
    }
}
