/*
 * Lists tag content of mixed kinds. getItemViewType maps each bean's type to article (1), quick
 * news (2) or a fallback (999), and onCreateDataViewHolder inflates the layout for that view type
 * when template is 1. onBindDataViewHolder picks what to fill by the holder's class. Article and
 * quick rows pass their item's jump type and url to BaseUtils.jumpNative when tapped. Fallback
 * rows open a fixed web link through a chooser. update replaces the whole list.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class TagContentAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private static final int TYPE_ARTICLE = 1;//资讯
    private static final int TYPE_QUICK = 2;//快讯
    /**
     * View type for any bean type other than 1 or 2; a bean of type 3, for example, is drawn with
     * the fallback layout.
     */
    private static final int TYPE_KNOW = 999;
    private ArrayList<TagContentListBean> data;
    /**
     * Set once in the constructor; only template 1 leads to a layout being inflated in
     * onCreateDataViewHolder.
     */
    private int template;

    public TagContentAdapter(Context context, int template) {

        this.context = context;
        this.template = template;
        this.data = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned view types reuse the bean's own type values, so the viewType checked in
        // onCreateDataViewHolder is the same number.
        TagContentListBean itemBean = data.get(position);
        if (itemBean.getType() == TYPE_ARTICLE) {
            return TYPE_ARTICLE;
        }
        if (itemBean.getType() == TYPE_QUICK) {
            return TYPE_QUICK;
        }
        return TYPE_KNOW;
    }

    @Override
    public int getItemCount() {
        // data is null only after update(null), which shows an empty list.
        if (this.data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * Holds no view fields; the fallback row is a fixed layout whose only behavior is the click
     * set during binding.
     */
    class UnknowHolder extends RecyclerView.ViewHolder {
        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }

    public void update(ArrayList<TagContentListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ARTICLE) {
            if (template == 1) {
                return new ContentArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_a_article, parent, false));
            } else {
                return null;
            }
        } else if (viewType == TYPE_QUICK) {
            if (template == 1) {
                return new ContentQuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_a_quick, parent, false));
            } else {
                return null;
            }
        } else if (viewType == TYPE_KNOW) {
            if (template == 1) {
                return new UnknowHolder(LayoutInflater.from(context).inflate(R.layout.item_tag_a_unknow, parent, false));
            } else {
                return null;
            }
        }
        return null;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's class, so a holder built for one view type always gets the
        // binding code for that type.
        if (holder instanceof ContentArticleViewHolder) {
            ContentArticleViewHolder articleViewHolder = (ContentArticleViewHolder) holder;
            TagContentListBean itemBean = data.get(position);

            articleViewHolder.item_name_textview.setText(itemBean.getItem().getTitle());
            articleViewHolder.item_author.setText(itemBean.getItem().getAuthor());
            GlideUtils.loadImageView(context, itemBean.getItem().getCovers(), articleViewHolder.item_cover_imageview);
            // The click reads data at the bound position when it fires, so it uses the list as it
            // stands at tap time.
            articleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击跳转到详情
                    String url = data.get(position).getItem().getJump_url();
                    int jump_type = data.get(position).getItem().getJump_type();
                    // Hands the jump type and url to BaseUtils.jumpNative with an empty string as
                    // the last argument.
                    BaseUtils.jumpNative(context, jump_type, url, "");
                }
            });

        } else if (holder instanceof ContentQuickViewHolder) {

            ContentQuickViewHolder quickViewHolder = (ContentQuickViewHolder) holder;
            TagContentListBean itemBean = data.get(position);
            quickViewHolder.item_content_textview.setText(itemBean.getItem().getTitle());
            quickViewHolder.item_author.setText(itemBean.getItem().getAuthor());
            quickViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击跳转到详情
                    String url = data.get(position).getItem().getJump_url();
                    int jump_type = data.get(position).getItem().getJump_type();
                    BaseUtils.jumpNative(context, jump_type, url, "");
                }
            });


        } else if (holder instanceof UnknowHolder) {
            UnknowHolder unknowHolder = (UnknowHolder) holder;
            unknowHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Sets the standard view action by its string value; createChooser below lets
                    // the user pick the app that opens the link.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=YOUR_CHANNEL_ID&fromcase=60001");
                    intent.setData(content_url);
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }
    }

    /**
     * 文章布局
     */
    class ContentArticleViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView item_cover_imageview;//封面
        TextView item_name_textview;//名称
        TextView item_author;//作者

        public ContentArticleViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class for this holder, which fills
            // the three fields by view id.
            ButterKnife.bind(this, itemView);
        }
    }

    class ContentQuickViewHolder extends RecyclerView.ViewHolder {
        TextView item_content_textview;//快讯文本内容
        TextView item_author;//作者

        public ContentQuickViewHolder(View itemView) {
            super(itemView);
            // Fills item_content_textview and item_author through the quick-news ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 100毫秒后通知UI更新
     */
    private void postRunNotify() {
        // A Handler made with no arguments posts to the calling thread's Looper, so the refresh
        // runs on that thread 100 ms later.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                notifyDataSetChanged();
            }
        }, 100);
    }


}
