/*
 * Shows a ranked list of hot live sessions as a two-digit rank and a title prefixed by the session
 * state. Ranks 1 to 3 get their own badge backgrounds, and other rows fall back to the background
 * saved when the holder was created. Tapping a row opens either an article screen with the
 * session's jump URL or the live room for its id, depending on the jump type. update replaces the
 * list as a whole, and a follow-button callback can also be stored.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class HotDataLivesListAdapter extends RecyclerView.Adapter<HotDataLivesListAdapter.ViewHolder> {
    private Context context;
    private List<LivesTypeListBean> list;
    public HotDataLivesListAdapter(Context context){
        this.context = context;
        // Starting empty lets getItemCount return 0 before update.
        list = new ArrayList<>();
    }
    public void update(List<LivesTypeListBean> datas){
        this.list = datas;
        this.notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_live, parent, false);
        return new ViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LivesTypeListBean livesTypeHotBroadcasterListBean = list.get(position);

        int state = livesTypeHotBroadcasterListBean.getState();

        String prefix = "";

        // State 1 gives the live prefix, 3 the replay prefix and 2 the preview prefix. For
        // example, state 3 with the title "Q&A" shows "回看 | Q&A".
        switch (state){
            case 1:
                prefix = "直播中 | ";
                break;
            case 3:
                prefix = "回看 | ";
                break;
            case 2:
                prefix = "预告 | ";
                break;
        }

        // Unknown states show no title at all
        String title = prefix.isEmpty() ? "" : prefix + livesTypeHotBroadcasterListBean.getTitle();

        holder.tv_live_title.setText(title);
        // Shows position + 1 as a two-digit rank: position 0 shows "01" and position 11 shows
        // "12".
        holder.tv_index.setText(position < 9 ? "0"+(position+1) : String.valueOf(position+1));

        // Every branch sets a background, so a reused holder drops an earlier top-three badge.
        switch (position) {
            case 0:
                holder.tv_index.setBackgroundResource(R.drawable.shape_hot_index_first);
                break;
            case 1:
                holder.tv_index.setBackgroundResource(R.drawable.shape_hot_index_second);
                break;
            case 2:
                holder.tv_index.setBackgroundResource(R.drawable.shape_hot_index_third);
                break;
            default:
                holder.tv_index.setBackgroundDrawable(holder.defaultIndexBg);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump types 1 and 2 both open ArticleDetitalActivity with the jump URL, type 1
                // and isJump false. Type 3 opens NIMLiveDetailActivity with the session id under
                // "id", and any other value does nothing.
                int type = livesTypeHotBroadcasterListBean.getJump_type();

                switch (type){
                    //url网页
                    case 1:
                    case 2:
                        Intent intent = new Intent(context, ArticleDetitalActivity.class);
                        intent.putExtra("article_url",livesTypeHotBroadcasterListBean.getJump_url());
                        intent.putExtra("type",1);
                        intent.putExtra("isJump",false);
                        context.startActivity(intent);
                        break;
                    case 3:
                        //直播间
                        Intent intent1 = new Intent(context, NIMLiveDetailActivity.class);

                        intent1.putExtra("id",livesTypeHotBroadcasterListBean.getId());

                        context.startActivity(intent1);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        CustomDigitalTextview tv_index;
        TextView tv_live_title;
        Drawable defaultIndexBg;
        public ViewHolder(View view, int type){
            super(view);
            tv_index = (CustomDigitalTextview) view.findViewById(R.id.tv_index);
            // Read before any bind changes it, so rows of rank 4 and up get the layout's original
            // background back.
            defaultIndexBg = tv_index.getBackground();
            tv_live_title = (TextView) view.findViewById(R.id.tv_live_title);
        }
    }

    public void setOnFollowBtnClickListener(OnFollowBtnClickListener onFollowBtnClickListener) {
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }

    private OnFollowBtnClickListener onFollowBtnClickListener;

    /**
     * Callback shape: the row position, a hot broadcaster bean and the follow button's text view.
     */
    public interface OnFollowBtnClickListener{
        void onFollowBtnClickListener(int position, LivesTypeHotBroadcasterListBean bean, TextView textView);
    }


}
