/*
 * Full-screen transparent popup shown after a message verification succeeds, offering an
 * underlined invite link and a close icon. The constructor takes a form type, which picks the
 * subtitle, and an image path that is passed on to the invite share screen. It builds and
 * configures the window but does not show it; showAtBottom does that.
 */
package com.quarefen.app.view.widget.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.view.home.InviteShareActivity;

public class MsgVerifySuccessPop extends PopupWindow {

    private Context context;
    private String mFormType;
    private String mImageShare;

    public MsgVerifySuccessPop(Context context,String formtype,String imgShare) {
        super(context);
        this.context = context;
        this.mFormType = formtype;
        this.mImageShare = imgShare;

        initView();
    }

    private void initView() {
        View myPopView = LayoutInflater.from(context).inflate(R.layout.layout_msg_verify_success_pop, null);
        TextView btn_share = (TextView) myPopView.findViewById(R.id.btn_invite);
        TextView tvSub = (TextView) myPopView.findViewById(R.id.tv_sub);

        ImageView btn_dis = (ImageView) myPopView.findViewById(R.id.btn_dis);

        btn_share.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        btn_share.getPaint().setAntiAlias(true);//抗锯齿

        // Only the exact string "1" selects the commit_s_s subtitle. Any other value, null
        // included, gets commit_s.
        if("1".equals(mFormType)){
            tvSub.setText(context.getResources().getString(R.string.commit_s_s));
        }else {
            tvSub.setText(context.getResources().getString(R.string.commit_s));
        }

        initPopWindow(myPopView);

        btn_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens the invite share screen with the image path under the extra key img_path,
                // then closes this popup.
                Intent intent = new Intent(context, InviteShareActivity.class);
                intent.putExtra("img_path", mImageShare);
                context.startActivity(intent);
                dismiss();
            }
        });

        btn_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initPopWindow(View popView) {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(popView);
        // Left non-focusable, so the popup does not take key focus, such as the back key, from the
        // window beneath it.
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Anchors the popup just below the given view through showAsDropDown, with no offset.
     */
    public void showAtBottom(View parent) {
        showAsDropDown(parent);
    }
}
