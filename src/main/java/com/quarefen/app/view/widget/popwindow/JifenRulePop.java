/*
 * Shows a full-screen popup with the points rules text and two buttons: one just closes it, and
 * the other closes it and, for a logged-in user, opens GoldCoinRecordActivity. The constructor
 * inflates the layout and configures the window through initPopWindow, and showAtBottom then
 * anchors the popup below a given view.
 */
package com.quarefen.app.view.widget.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.me.GoldCoinRecordActivity;

public class JifenRulePop extends PopupWindow {
    private Context context;

    public JifenRulePop(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_jifen_rule_pop, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView btnRefuse = view.findViewById(R.id.btn_refuse);
        TextView btnContinue = view.findViewById(R.id.btn_continue);
        ScrollView svContent = view.findViewById(R.id.sv_content);

        // The window is configured before the text and listeners are set, and the popup does not
        // appear until showAtBottom is called.
        initPopWindow(view);

        String content = "1、用户每天在任务中心通过完成不同的任务可获得积分，任务完成的越多，积分累计越高：\n" +
                "2、用户积攒的积分可以兑换不同的好礼，详细积分福利请以当前活动中心为准，兑换积分商城中好礼后，可在兑换中心-右上角 兑换记录中查询记录：\n" +
                "3、任务中心积分有效期为两年，第一年获得的积分将在第二年年底（12月31日 23：59：59）到期，清零时间为第三年用户第一次访问任务中心时：\n" +
                "4、如果在使用过程中，有任何问题或体验问题，可以联系客服进行反馈，反馈路径为：我的-加入社群-添加微信或QQ号码。";

        tvContent.setText(content);

        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The popup is dismissed first in both cases, so for a user who is not logged in
                // the popup simply closes.
                if (!UserUtils.isNotLogin(context)) {
                    Intent intent = new Intent(context, GoldCoinRecordActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    private void initPopWindow(View view) {

        //设置宽度为整个屏幕宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度为整个屏幕的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置contentView
        this.setContentView(view);
        //设置是否可以获取焦点
        this.setFocusable(false);
        //点击外部并不销毁
        this.setOutsideTouchable(false);
        // With clipping off, the popup may extend past the screen bounds. Because it is not
        // focusable, key events such as Back go to the window underneath, and touches outside do
        // not dismiss it.
        this.setClippingEnabled(false);
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 在底部展示
     *
     * @param view
     */
    public void showAtBottom(View view) {
        //弹出popupWindow
        this.showAsDropDown(view);
    }
}
