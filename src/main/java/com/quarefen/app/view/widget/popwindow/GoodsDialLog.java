/*
 * Builds and immediately shows a bottom-anchored dialog that lists live-stream goods in a vertical
 * RecyclerView. The constructor does all the work: it reads the display metrics, inflates the
 * layout, hands the list to LivesGoodsAdapter, sizes the list from the item count, then gives the
 * window full screen width and wrap-content height at the bottom. The dialog closes through the
 * close icon or the top backdrop, and show() reopens the same dialog while its reference has not
 * been cleared.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.live.GoodsBean;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.live.adapter.LivesGoodsAdapter;
import com.quarefen.app.view.widget.MaxHeightRecyclerView;

import java.util.ArrayList;

/**
 * @describe 商品列表
 */
public class GoodsDialLog {
    private Context mcontext;
    private Dialog dialog;
    private ArrayList<GoodsBean> goodsBeanArrayList;
    private LivesGoodsAdapter mAdapter;
    private ImageView iv_close;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private MaxHeightRecyclerView recycle_gods;
    private int livesId;

    public GoodsDialLog(Context context, ArrayList<GoodsBean> goodsArray, int lid) {
        RxBus.get().register(this);

        mcontext = context;
        goodsBeanArrayList = goodsArray;
        livesId = lid;

        wm = (WindowManager) mcontext
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        dialog = new Dialog(context, R.style.NormalDialogStyle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing these two flags lets the dialog window take focus and work with the soft
            // keyboard, and ADJUST_RESIZE shrinks the window rather than letting the keyboard
            // cover it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View view = View.inflate(context, R.layout.goods_pupupwindow, null);
        //取消
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //透明背景
        RelativeLayout rl_top_view = (RelativeLayout) view.findViewById(R.id.rl_top_view);
        rl_top_view.setOnClickListener(v -> {
            dialog.dismiss();
            // Tapping the backdrop also drops the Dialog reference, so a later show() finds null
            // and does nothing. The close icon only dismisses, so show() still works after it.
            dialog = null;
        });


        recycle_gods = (MaxHeightRecyclerView) view.findViewById(R.id.recycle_gods);
        mAdapter = new LivesGoodsAdapter(mcontext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_gods.setLayoutManager(layoutManager);
        recycle_gods.setAdapter(mAdapter);
        mAdapter.update(goodsBeanArrayList);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recycle_gods.getLayoutParams();
        params.weight = outMetrics.widthPixels;
        // With fewer than four items the list is exactly as tall as its rows plus one dp_15
        // margin, e.g. two items give 2 * itemH + dp_15, and an empty list gets just dp_15. With
        // four or more the height is fixed at 3.3 rows, e.g. an itemH of 170 px gives 561 px, so
        // the fourth row shows only in part and the rest scrolls.
        if (goodsBeanArrayList.size() < 4) {
            // Each row's height is the dp_140 dimension plus twice dp_15.
            int itemH = (int) mcontext.getResources().getDimension(R.dimen.dp_140) + ((int) mcontext.getResources().getDimension(R.dimen.dp_15)) * 2;
            params.height = goodsBeanArrayList.size() * itemH + (int) mcontext.getResources().getDimension(R.dimen.dp_15);
        } else {
            int itemH = (int) mcontext.getResources().getDimension(R.dimen.dp_140) + ((int) mcontext.getResources().getDimension(R.dimen.dp_15)) * 2;
            params.height = (int) (itemH * 3.3);
        }
        recycle_gods.setLayoutParams(params);


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        // The content view is at least 23% of the screen height, however short the list.
        view.setMinimumHeight((int) (ScreenUtils.getScreenHeight(mcontext) * 0.23f));
        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(mcontext) * 1f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }


        // The dialog is shown as soon as it is constructed, so callers need not call show() first.
        dialog.show();
    }


    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }


}
