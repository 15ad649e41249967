/*
 * Full-screen popup that shows a quoted live-room post. Its text is rendered with emoji images by
 * MoonUtil, and an optional image grid opens a full-size image pager when an item is tapped. The
 * constructor builds and configures the window but does not show it, so the caller fills it with
 * setData or setText and then displays it. It closes through the close icon, an outside touch or
 * dismiss.
 */
package com.quarefen.app.view.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.widget.QuoteMultiImageView;

import java.util.ArrayList;
import java.util.List;

public class LivesQuotePopupwindow extends PopupWindow{

    private View view;
    private Context context;
    private TextView tvContent;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private ImageView ivClose;
    private LivesContentsBean livesContentsBean;
    private QuoteMultiImageView quote_multi_img;


    public LivesQuotePopupwindow(Context context){
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        initView();
        setPopu();
    }

    private void initView(){
        view = LayoutInflater.from(context).inflate(R.layout.activity_live_quote,null);
        ivClose =view.findViewById(R.id.img_right_add_title);
        tvContent = view.findViewById(R.id.tv_quote_content);
        quote_multi_img = view.findViewById(R.id.quote_multi_img);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();//关闭
            }
        });
    }

    /**
     * Text-only variant. Non-empty text is shown and the image grid is hidden. Null or empty text
     * hides the text and leaves the grid's visibility as it was.
     */
    public void setText(String str){
        if (!TextUtils.isEmpty(str)) {
            tvContent.setVisibility(View.VISIBLE);
            quote_multi_img.setVisibility(View.GONE);
            MoonUtil.identifyFaceExpression(context, tvContent, str, ImageSpan.ALIGN_BOTTOM);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the bean, then handles its content and its images separately, so a post may show text,
     * images, both or neither.
     */
    public void setData(LivesContentsBean livesContentsBean){
        this.livesContentsBean = livesContentsBean;

        String str = livesContentsBean.getContent();
        if (!TextUtils.isEmpty(str)) {
            tvContent.setVisibility(View.VISIBLE);
            MoonUtil.identifyFaceExpression(context, tvContent, str, ImageSpan.ALIGN_BOTTOM);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // A null list and an empty list both hide the grid.
        if (livesContentsBean.getImages() == null) {
            quote_multi_img.setVisibility(View.GONE);
        } else {
            if (livesContentsBean.getImages().isEmpty()) {
                quote_multi_img.setVisibility(View.GONE);
            } else {
                quote_multi_img.setVisibility(View.VISIBLE);
                List<PhotoInfo> photos = livesContentsBean.getImages();
                List<String> imageUrl = new ArrayList<>();
                quote_multi_img.setList(photos);
                // URLs are collected in the same order as the photos handed to the grid, so a
                // tapped position indexes both lists alike. For example, position 2 opens the
                // pager at the third URL with the third photo's width and height.
                for (PhotoInfo photo : livesContentsBean.getImages()) {
                    imageUrl.add(photo.url);
                }
                // The handler captures this call's photo and URL lists. A later setData with
                // images replaces it with a handler built on the new lists.
                quote_multi_img.setOnItemClickListener(new QuoteMultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImageSize size = new ImageSize(photos.get(position).width, photos.get(position).height);
                        ImagePagerActivity.startImagePagerActivityLives(context, imageUrl, position, size, quote_multi_img);
                    }
                });
            }
        }

    }

    /**
     * Fills the whole screen and takes focus. SOFT_INPUT_ADJUST_RESIZE makes the window resize
     * when the soft keyboard opens.
     */
    private void setPopu() {
        setContentView(view);
        //设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置外部可触摸，点击外部可关闭
        setOutsideTouchable(true);
        setFocusable(true);
        //创建一个ColorDrawable
        ColorDrawable colorDrawable = new ColorDrawable(0x7f000000);
        setBackgroundDrawable(colorDrawable);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
