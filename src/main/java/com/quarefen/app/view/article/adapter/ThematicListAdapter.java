/*
 * Shows a list of topic entries in a RecyclerView and opens a screen for an entry when it is
 * tapped. The list handed to update is the only data source; getItemCount adds optional header and
 * bottom rows around it, and getItemViewType maps each entry's topic_type to a view type, plus
 * thumbnail_type for plain articles. onCreateDataViewHolder inflates the matching layout, and
 * onBindDataViewHolder fills the holder from the entry at the same position. Several topic types
 * share the NormalViewHolder layout and are told apart again at bind time by topic_type. Each bind
 * also installs the click listener, which routes by topic_type to a target activity.
 */
package com.quarefen.app.view.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.ZhuanTiListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.home.PicPagerActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ThematicListAdapter extends BaseAdapter<String,RecyclerView.ViewHolder>{
    /**
     * Used both to inflate rows and to start the activities chosen on click.
     */
    private Context context;
    /**
     * Null until update is called; getContentItemCount treats null as an empty list.
     */
    private List<ZhuanTiListBean> zhuanTiListBeans;
    /**
     * Chosen to differ from every content view type this adapter returns, so header and bottom
     * rows never share a recycled holder with content.
     */
    public static final int ITEM_TYPE_HEADER = 1000;
    public static final int ITEM_TYPE_BOTTOM = 1001;
    //底布局个数
    private int mBottomCount = 0;
    private int mHeaderCount = 0;
    /**
     * Returned for any entry whose topic_type, or plain-article thumbnail_type, has no case below;
     * it inflates a fallback layout.
     */
    public static final int TYPE_UNKNOW = 9999;
    /**
     * These view type values equal the topic_type values they stand for, so getItemViewType can
     * hand topic_type straight back.
     */
    public static final int TYPE_NORMAL_ARTICLE = 1;
    public static final int TYPE_VIDEO_ARTICLE = 2;
    public static final int TYPE_PIC_ARTICLE = 4;
    public static final int TYPE_LIVE_BROADCASTER = 9;
    public static final int TYPE_NEW_LIVE_BROADCASTER = 10;
    public static final int TYPE_QUICK = 7;

    public ThematicListAdapter(Context context) {
        this.context=context;
    }
    /**
     * Does not notify the RecyclerView, so the new bottom count only shows up after the next
     * refresh such as update.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }
    /**
     * With 5 entries, no header and mBottomCount 1, position 5 satisfies 5 >= 0 + 5 and is the
     * bottom row.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }
    //内容条数
    public int getContentItemCount() {
        return zhuanTiListBeans == null ? 0 : zhuanTiListBeans.size();
    }
    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list reach the
     * screen only once a notify call follows; passing null empties the content.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void update(List<ZhuanTiListBean> zhuanTiListBeans){
        this.zhuanTiListBeans=zhuanTiListBeans;
        notifyDataSetChanged();
    }

    /**
     * The header and bottom checks repeat isHeaderView and isBottomView with the count read once.
     * Example: topic_type 1 with thumbnail_type 3 returns TYPE_THREE_IMG (1003), which
     * onCreateDataViewHolder turns into a ThreeIMgViewHolder; topic_type 1 with thumbnail_type 2
     * matches none of the inner cases and falls through to TYPE_UNKNOW.
     */
    @Override
    public int getItemViewType(int position) {
        int count=getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部
            return ITEM_TYPE_HEADER;
        }else if (mBottomCount != 0 && (position >= (mHeaderCount + count))) {//底部
            return ITEM_TYPE_BOTTOM;
        } else {//内容
            int topic_type=zhuanTiListBeans.get(position).getTopic_type();
            // Only plain articles are split by thumbnail_type; video and the other topics get one
            // view type whatever their thumbnails are.
            if (topic_type==TYPE_NORMAL_ARTICLE){
                if (zhuanTiListBeans.get(position).getThumbnail_type()==SINGLE_IMG){
                    return TYPE_NORMAL_ARTICLE;
                }else if (zhuanTiListBeans.get(position).getThumbnail_type()==THREE_IMG){
                    return TYPE_THREE_IMG;
                }else if (zhuanTiListBeans.get(position).getThumbnail_type()==BIG_IMG){
                    return TYPE_BIG_IMG;
                }
            }else if (topic_type==TYPE_VIDEO_ARTICLE){
                return TYPE_VIDEO_ARTICLE;
            }else if (topic_type==TYPE_PIC_ARTICLE){
                return TYPE_PIC_ARTICLE;
            }else if (topic_type==TYPE_LIVE_BROADCASTER){
                return TYPE_LIVE_BROADCASTER;
            }else if (topic_type==TYPE_QUICK){
                return TYPE_QUICK;
            }else if (topic_type==TYPE_NEW_LIVE_BROADCASTER){
                return TYPE_NEW_LIVE_BROADCASTER;
            }
            // Reached by any unmatched topic_type and by a plain article whose thumbnail_type is
            // not 1, 3 or 100.
            return TYPE_UNKNOW;
        }
    }

    /**
     * Example: 0 headers, 8 entries and mBottomCount 1 give 9 rows, the last one, at position 8,
     * being the bottom row.
     */
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }
    /**
     * Every value getItemViewType can return has a branch here, so the closing null is reached
     * only for view types that come from elsewhere.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent,false);
            return new HeaderViewHolder(view);
        }else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent,false);
            return new BottomViewHolder(view);
        }else if (viewType == TYPE_NORMAL_ARTICLE || viewType == TYPE_VIDEO_ARTICLE) {
            View normalView = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_list, parent,false);
            return new NormalViewHolder(normalView);
        }else if (viewType == TYPE_PIC_ARTICLE) {
            View picView = LayoutInflater.from(context).inflate(R.layout.item_pic_layout, parent,false);
            return new PicViewHolder(picView);
        }else if(viewType==TYPE_LIVE_BROADCASTER || viewType==TYPE_QUICK || viewType==TYPE_NEW_LIVE_BROADCASTER){
            View normalView = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_list, parent,false);
            return new NormalViewHolder(normalView);
        }else if (viewType==TYPE_UNKNOW){
            View unKnowView = LayoutInflater.from(context).inflate(R.layout.item_unknow_article, parent,false);
            return new UnknowHolder(unKnowView);
        }else if (viewType==TYPE_BIG_IMG){
            View bigImgView = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent,false);
            return new BigImgViewHolder(bigImgView);
        }else if (viewType==TYPE_THREE_IMG){
            View threeImgView = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent,false);
            return new ThreeIMgViewHolder(threeImgView);
        }
        return null;
    }

    /**
     * thumbnail_type values compared in getItemViewType and at bind time; they are not view types.
     */
    private static final int BIG_IMG=100;
    private static final int THREE_IMG=3;
    private static final int SINGLE_IMG=1;
    /**
     * View types for plain articles with a big or three-image thumbnail; they follow the header
     * and bottom values 1000 and 1001, so no two view types are equal.
     */
    private static final int TYPE_BIG_IMG=1002;
    private static final int TYPE_THREE_IMG=1003;

    /**
     * Picks the fill logic by holder class, not by view type, so every topic type sharing
     * NormalViewHolder runs the same branch and is split again by topic_type inside it. Header,
     * bottom and unknown holders get no content. The entry is read at the same position the
     * RecyclerView passes in.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof NormalViewHolder){
            NormalViewHolder normalHolder= (NormalViewHolder) holder;
            ZhuanTiListBean zhuanTiListBean=zhuanTiListBeans.get(position);
            Log.d("ThematicListAdapter","vote_id = "+zhuanTiListBean.getVote_id());
            String title=zhuanTiListBean.getShort_title();
            // A non-empty short title wins; an empty or null one falls back to the full title, the
            // same rule used for the other holder types below.
            if (!TextUtils.isEmpty(title)){
                normalHolder.item_title_textview.setText(title);
            }else{
                normalHolder.item_title_textview.setText(zhuanTiListBean.getTitle());
            }
            // The time view is hidden on every bind, so no recycled row keeps showing it.
            normalHolder.item_time_textview.setVisibility(View.GONE);
            if (zhuanTiListBean.getTopic_type()==TYPE_NORMAL_ARTICLE || zhuanTiListBean.getTopic_type()==TYPE_VIDEO_ARTICLE){
                // For thumbnail_type 1 the first thumbnail URL goes to the image view; a video
                // article with thumbnail_type 3 also lands in this holder, since videos are not
                // split by thumbnail, but loads no image here.
                int thumbnail_type=zhuanTiListBean.getThumbnail_type();
                //单图
                if (thumbnail_type==SINGLE_IMG){
                    GlideUtils.loadImageView(context, zhuanTiListBean.getThumbnails_pics().get(0), normalHolder.item_zhuanti_imageview);
                }
            }else if(zhuanTiListBean.getTopic_type()==TYPE_LIVE_BROADCASTER){
                GlideUtils.loadImageView(context, zhuanTiListBean.getPosters_image(), normalHolder.item_zhuanti_imageview);
            }else if(zhuanTiListBean.getTopic_type()==TYPE_QUICK){
                GlideUtils.loadImageView(context, zhuanTiListBean.getCover_image(), normalHolder.item_zhuanti_imageview);
            }else if (zhuanTiListBean.getTopic_type()==TYPE_NEW_LIVE_BROADCASTER){
                GlideUtils.loadImageView(context, zhuanTiListBean.getList_cover(), normalHolder.item_zhuanti_imageview);
            }
            normalHolder.item_name_textview.setText(zhuanTiListBean.getAuthor());
        }else if (holder instanceof PicViewHolder){
            PicViewHolder picViewHolder = (PicViewHolder) holder;
            ZhuanTiListBean zhuanTiListBean=zhuanTiListBeans.get(position);
            ArrayList<String> atlasPics = zhuanTiListBean.getAtlas_img();
            // The atlas needs at least three images; with fewer, or with none, the three image
            // views are left as they were.
            if (atlasPics!=null && atlasPics.size()>=3){
                GlideUtils.loadImageView(context,atlasPics.get(0),picViewHolder.item_img_1);
                GlideUtils.loadImageView(context,atlasPics.get(1),picViewHolder.item_img_2);
                GlideUtils.loadImageView(context,atlasPics.get(2),picViewHolder.item_img_3);
            }
            picViewHolder.pic_time_textview.setVisibility(View.GONE);
            picViewHolder.pic_source_textview.setText(zhuanTiListBean.getAuthor()+"  ");
            String title=zhuanTiListBean.getShort_title();
            if (!TextUtils.isEmpty(title)){
                picViewHolder.pic_content_textview.setText(title);
            }else{
                picViewHolder.pic_content_textview.setText(zhuanTiListBean.getTitle());
            }
            picViewHolder.tv_tag_order.setVisibility(View.GONE);
            // Converting to a String first keeps setText on its text overload; an int argument
            // would pick the resource-id overload instead.
            picViewHolder.tv_pic_count.setText(String.valueOf(zhuanTiListBean.getCount()));
        }else if (holder instanceof BigImgViewHolder){
            BigImgViewHolder bigImgViewHolder = (BigImgViewHolder) holder;
            ZhuanTiListBean zhuanTiListBean=zhuanTiListBeans.get(position);
            String title=zhuanTiListBean.getShort_title();
            if (!TextUtils.isEmpty(title)){
                bigImgViewHolder.tv_big_img_title.setText(title);
            }else{
                bigImgViewHolder.tv_big_img_title.setText(zhuanTiListBean.getTitle());
            }
            bigImgViewHolder.iv_big_tag_order.setVisibility(View.GONE);
            bigImgViewHolder.tv_big_img_time.setVisibility(View.GONE);
            // The big picture loads only if the entry's thumbnail_type is 100 and it has at least
            // one thumbnail; the first one is drawn with a corner value of 3.
            if (zhuanTiListBean.getThumbnail_type()==BIG_IMG){
                int corner=3;
                List<String> pics = zhuanTiListBean.getThumbnails_pics();
                if (pics!=null && pics.size()>0){
                    GlideUtils.loadRoundTransformBigImage(context,pics.get(0),corner,bigImgViewHolder.iv_big_img_pic,0);
                }
            }
            bigImgViewHolder.iv_big_tag.setVisibility(View.GONE);
            bigImgViewHolder.tv_big_img_source.setText(zhuanTiListBean.getAuthor()+"  ");
        }else if (holder instanceof ThreeIMgViewHolder){
            ThreeIMgViewHolder threeIMgViewHolder = (ThreeIMgViewHolder) holder;
            ZhuanTiListBean zhuanTiListBean=zhuanTiListBeans.get(position);
            String title=zhuanTiListBean.getShort_title();
            if (!TextUtils.isEmpty(title)){
                threeIMgViewHolder.tv_three_img_title.setText(title);
            }else{
                threeIMgViewHolder.tv_three_img_title.setText(zhuanTiListBean.getTitle());
            }
            threeIMgViewHolder.iv_three_tag_order.setVisibility(View.GONE);
            threeIMgViewHolder.tv_three_img_time.setVisibility(View.GONE);
            if (zhuanTiListBean.getThumbnail_type()==THREE_IMG){
                List<String> pics = zhuanTiListBean.getThumbnails_pics();
                // All three thumbnail slots are filled only when the list has at least three URLs;
                // a shorter list loads none of them.
                if (pics!=null && pics.size()>=3){
                    GlideUtils.loadImageView(context,pics.get(0),threeIMgViewHolder.iv_three_img_pic_1);
                    GlideUtils.loadImageView(context,pics.get(1),threeIMgViewHolder.iv_three_img_pic_2);
                    GlideUtils.loadImageView(context,pics.get(2),threeIMgViewHolder.iv_three_img_pic_3);
                }
            }
            threeIMgViewHolder.iv_three_img_tag.setVisibility(View.GONE);
            threeIMgViewHolder.tv_three_img_source.setText(zhuanTiListBean.getAuthor()+"  ");

        }else if (holder instanceof BottomViewHolder) {

        }else if (holder instanceof UnknowHolder){

        }
        // The listener looks up the bean at the clicked position and routes by topic_type.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View mView, int mPosition) {
                // The list is read when the tap happens, not captured at bind time, so a tap after
                // update resolves against the newest list.
                ZhuanTiListBean zhuanTiListBean=zhuanTiListBeans.get(mPosition);
                int topic_type=zhuanTiListBean.getTopic_type();
                switch (topic_type){
                    // Normal and video articles both open BrowserActivity with an ArticleExtraBean
                    // carrying topic type, id and URL under the "title" key; only the stored
                    // topic_type differs.
                    case TYPE_NORMAL_ARTICLE:
                        Intent normalIntent=new Intent(context, BrowserActivity.class);
                        ArticleExtraBean articleExtraBean=new ArticleExtraBean();
                        articleExtraBean.setTopic_type(zhuanTiListBean.getTopic_type());
                        articleExtraBean.setTopic_id(zhuanTiListBean.getTopic_id());
                        articleExtraBean.setUrl(zhuanTiListBean.getTopic_url());
                        normalIntent.putExtra("title",articleExtraBean);
                        context.startActivity(normalIntent);
                        break;
                    case TYPE_VIDEO_ARTICLE:
                        Intent webViewIntent=new Intent(context, BrowserActivity.class);
                        ArticleExtraBean webViewExtraBean=new ArticleExtraBean();
                        webViewExtraBean.setTopic_type(zhuanTiListBean.getTopic_type());
                        webViewExtraBean.setTopic_id(zhuanTiListBean.getTopic_id());
                        webViewExtraBean.setUrl(zhuanTiListBean.getTopic_url());
                        webViewIntent.putExtra("title",webViewExtraBean);
                        context.startActivity(webViewIntent);
                        break;
                    // Picture, new live and quick topics pass only the entry id under "id"; the
                    // live topic instead passes the topic URL as "article_url" plus a type extra
                    // of 1.
                    case TYPE_PIC_ARTICLE:
                        Intent picIntent=new Intent(context, PicPagerActivity.class);
                        picIntent.putExtra("id",zhuanTiListBean.getId());
                        context.startActivity(picIntent);
                        break;
                    case TYPE_LIVE_BROADCASTER:
                        Intent liveIntent=new Intent(context, ArticleDetitalActivity.class);
                        liveIntent.putExtra("article_url",zhuanTiListBean.getTopic_url());
                        liveIntent.putExtra("type",1);
                        context.startActivity(liveIntent);
                        break;
                    case TYPE_NEW_LIVE_BROADCASTER:
                        Intent newLiveIntent = new Intent(context, NIMLiveDetailActivity.class);
                        newLiveIntent.putExtra("id", zhuanTiListBean.getId());
                        context.startActivity(newLiveIntent);
                        break;
                    case TYPE_QUICK:
                        Intent quickIntent=new Intent(context, QuickDetailActivity.class);
                        quickIntent.putExtra("id",zhuanTiListBean.getId());
                        context.startActivity(quickIntent);
                        break;
                    // Any other topic_type, including those shown with the fallback layout, opens
                    // a fixed web link through a chooser so the user picks the app that handles
                    // it.
                    default:
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001"));
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        break;
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields through
     * ThematicListAdapter$NormalViewHolder_ViewBinding, which assigns them directly, so they must
     * stay non-private.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        ImageView item_zhuanti_imageview;
        TextView item_title_textview;
        TextView item_name_textview;
        TextView item_time_textview;
        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Uses the same binding scheme as NormalViewHolder, via
     * ThematicListAdapter$PicViewHolder_ViewBinding; a row layout missing any of the eight ids
     * makes construction throw.
     */
    class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView item_img_1;
        ImageView item_img_2;
        ImageView item_img_3;
        TextView tv_pic_count;
        TextView pic_source_textview;
        TextView pic_time_textview;
        TextView pic_content_textview;
        TextView tv_tag_order;
        public PicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Looks its views up with findViewById instead of ButterKnife, so a missing id leaves a field
     * null rather than throwing, and the field names differ from the layout ids.
     */
    class ThreeIMgViewHolder extends RecyclerView.ViewHolder{
        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        ImageView iv_three_img_tag;
        ImageView iv_three_tag_order;

        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title=(TextView)itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1=(ImageView) itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2=(ImageView) itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3=(ImageView) itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_source=(TextView) itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time=(TextView) itemView.findViewById(R.id.item_three_img_time_textview);
            iv_three_img_tag=(ImageView) itemView.findViewById(R.id.item_three_img_tag_iv);
            iv_three_tag_order=(ImageView) itemView.findViewById(R.id.iv_three_tag_order);
        }
    }
    /**
     * Uses the same findViewById lookup as ThreeIMgViewHolder, for the big-image layout.
     */
    class BigImgViewHolder extends RecyclerView.ViewHolder{
        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        ImageView iv_big_tag;
        ImageView iv_big_tag_order;

        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title=(TextView)itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic=(ImageView) itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source=(TextView) itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time=(TextView) itemView.findViewById(R.id.item_big_img_time_textview);
            iv_big_tag=(ImageView) itemView.findViewById(R.id.item_big_iv_tag);
            iv_big_tag_order=(ImageView) itemView.findViewById(R.id.iv_big_tag_order);
        }
    }

    /**
     * Header and bottom holders carry no fields; their layouts are inflated as is, and bind leaves
     * them untouched.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Holds the fallback layout for unmatched view types; bind writes nothing into it.
     */
    class UnknowHolder extends RecyclerView.ViewHolder{
        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }

}
