/*
 * Shows DirectoryBean cover images in pairs, sizing each cell from the screen width. The list is
 * passed once to the constructor and kept by reference, and there is no update method. Each bind
 * sets the cell's margins by whether its position is odd or even, computes its width and height,
 * and loads the cover with GlideUtils. ButterKnife fills the holder's views through the matching
 * ViewHolder_ViewBinding class.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.home.DirectoryBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class IndustryQiYeGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "GridViewAdapter";

    Context mContext;
    /**
     * The empty list is replaced by the constructor argument, which must not be null because
     * getItemCount calls size on it.
     */
    List<DirectoryBean> mList = new ArrayList<>();

    public IndustryQiYeGridViewAdapter(Context context, List<DirectoryBean> directoryBeans) {
        mContext = context;
        mList = directoryBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_industry_qiye, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final DirectoryBean directoryBean = mList.get(position);
            LinearLayout.LayoutParams item_view_layoutParams = (LinearLayout.LayoutParams) viewHolder.item_view.getLayoutParams();
            // Odd positions get a dp_10 left margin and even positions get none, which gaps the
            // pair when items fill two columns in turn. Every cell gets a dp_25 bottom margin.
            if(position%2!=0){
                item_view_layoutParams.setMargins((int) mContext.getResources().getDimension(R.dimen.dp_10), 0, 0,(int) mContext.getResources().getDimension(R.dimen.dp_25));
            }else {
                item_view_layoutParams.setMargins(0, 0, 0,(int) mContext.getResources().getDimension(R.dimen.dp_25));
            }
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Width is the screen width minus three times dp_20, halved, with dp_20 truncated to
            // int before it is tripled. For example, a 1080 px screen with dp_20 at 60 px gives
            // (1080 - 180) / 2 = 450 px. The height is then (int)(450 × 0.4777) = 214 px.
            item_view_layoutParams.width = (outMetrics.widthPixels -(int) mContext.getResources().getDimension(R.dimen.dp_20)*3)/2;
            item_view_layoutParams.height = (int)(item_view_layoutParams.width*0.4777);
            viewHolder.item_view.setLayoutParams(item_view_layoutParams);
            GlideUtils.loadImageView(mContext, directoryBean.getCover(), viewHolder.iv_coin);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the item id.
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_view;
        ImageView iv_coin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
