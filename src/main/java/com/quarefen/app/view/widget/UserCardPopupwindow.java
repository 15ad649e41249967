/*
 * A full-screen popup showing a user card over a dimmed background: header art, avatar,
 * certification badge, follow, fan and read counts, and a QR code for the share URL. The
 * constructor reads the screen width before initView, because initView sizes the card's views as
 * fractions of that width; setPopu then configures the window. setData fills the views from a
 * NewColumnDetailBean and relies on the views initView has set. Tapping the dimmed area dismisses
 * the popup, while taps on the card itself do not.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.circle.NewColumnDetailBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;

/**
 * 用户名片弹窗
 */
public class UserCardPopupwindow extends PopupWindow {
    private Context context;
    private WindowManager wm;
    private View view;
    private RelativeLayout rl_data;
    private ImageView iv_column_top;
    private CircleImageView iv_user_head;
    private RelativeLayout iv_shadow_back;
    private ImageView community_img;
    private CustomDigitalTextview tv_follow_num, tv_fans_num, tv_read_num;
    private TextView tv_user_nick_name;
    /**
     * widthS is the default display's width in pixels; type chooses between the six rotating
     * headers and one fixed header.
     */
    private int widthS, type;
    private ImageView img_share_code;

    private NewColumnDetailBean columnDetailBean;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public UserCardPopupwindow(Context context, int type) {
        this.context = context;
        this.type = type;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;
        initView();
        setPopu();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_user_card, null);
        rl_data = (RelativeLayout) view.findViewById(R.id.rl_data);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rl_data.getLayoutParams();
        // With a 1080 px wide screen the card is 907 px wide (1080 × 0.84 = 907.2, truncated).
        param.width = (int) (widthS * 0.84);
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rl_data.setLayoutParams(param);
        // The empty listener makes the card clickable, so taps on it are consumed and never
        // trigger the root view's dismiss listener.
        rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        iv_column_top = (ImageView) view.findViewById(R.id.iv_column_top);
        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) iv_column_top.getLayoutParams();
        param3.width = (int) (widthS * 0.84);
        // The header keeps a fixed aspect: 1080 px gives 907 × 334.
        param3.height = (int) (widthS * 0.31);
        iv_column_top.setLayoutParams(param3);

        iv_user_head = (CircleImageView) view.findViewById(R.id.iv_user_head);
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) iv_user_head.getLayoutParams();
        // The square avatar is 237 px on a 1080 px screen.
        param2.width = (int) (widthS * 0.22);
        param2.height = (int) (widthS * 0.22);
        iv_user_head.setLayoutParams(param2);

        iv_shadow_back = (RelativeLayout) view.findViewById(R.id.iv_shadow_back);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_shadow_back.getLayoutParams();
        // The backing behind the avatar is slightly larger than the avatar, so it shows around it.
        params.width = (int) (widthS * 0.255);
        params.height = (int) (widthS * 0.256);
        iv_shadow_back.setLayoutParams(params);

        community_img = (ImageView) view.findViewById(R.id.community_img);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) community_img.getLayoutParams();
        params1.width = (int) (widthS * 0.064);
        params1.height = (int) (widthS * 0.064);
        community_img.setLayoutParams(params1);

        tv_user_nick_name = (TextView) view.findViewById(R.id.tv_user_nick_name);

        tv_follow_num = (CustomDigitalTextview) view.findViewById(R.id.tv_follow_num);
        tv_fans_num = (CustomDigitalTextview) view.findViewById(R.id.tv_fans_num);
        tv_read_num = (CustomDigitalTextview) view.findViewById(R.id.tv_read_num);

        img_share_code = (ImageView) view.findViewById(R.id.img_share_code);

        // The root fills the whole popup, so this catches taps anywhere outside the card.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCardPopupwindow.this.dismiss();
            }
        });
    }

    public void setData(NewColumnDetailBean data) {
        columnDetailBean = data;
        // The remainder picks one of six headers, e.g. user id 23 gives 5 and img_user_top6; a
        // negative id gives a negative remainder, no case matches, and the layout's image stays.
        int mColorPos = columnDetailBean.getUser_id() % 6;
        if (type == 1) {
            switch (mColorPos) {
                case 0:
                    iv_column_top.setImageResource(R.drawable.img_user_top1);
                    break;
                case 1:
                    iv_column_top.setImageResource(R.drawable.img_user_top2);
                    break;
                case 2:
                    iv_column_top.setImageResource(R.drawable.img_user_top3);
                    break;
                case 3:
                    iv_column_top.setImageResource(R.drawable.img_user_top4);
                    break;
                case 4:
                    iv_column_top.setImageResource(R.drawable.img_user_top5);
                    break;
                case 5:
                    iv_column_top.setImageResource(R.drawable.img_user_top6);
                    break;
            }
        } else {
            // Any type other than 1 gets one fixed header stretched to the view's bounds.
            iv_column_top.setImageResource(R.drawable.img_jingxuan_user);
            iv_column_top.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        GlideUtils.avatarImage(context, data.getAvatar(), iv_user_head);

        // Levels 1, 2, 3, 5 and 7 show a badge, with 2 and 5 sharing an icon; any other level
        // hides it with INVISIBLE, which keeps its space in the layout.
        switch (data.getCertification_level()) {
            case 1:
                community_img.setVisibility(View.VISIBLE);
                community_img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                community_img.setVisibility(View.VISIBLE);
                community_img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                community_img.setVisibility(View.VISIBLE);
                community_img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                community_img.setVisibility(View.VISIBLE);
                community_img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                community_img.setVisibility(View.VISIBLE);
                community_img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                community_img.setVisibility(View.INVISIBLE);
                break;
        }

        tv_user_nick_name.setText(data.getNickname());

        tv_fans_num.setText(data.getFollowers());
        tv_follow_num.setText(data.getFollowing());
        tv_read_num.setText(data.getTopic_read_total());
        // A new QR bitmap is built on every setData call, square at the dp_80 dimension in pixels.
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(data.getShare_url(),
                (int) context.getResources().getDimension(R.dimen.dp_80),
                (int) context.getResources().getDimension(R.dimen.dp_80));
        BitmapDrawable postcardBD = new BitmapDrawable(qrCodeBitmap);
        img_share_code.setImageDrawable(postcardBD);
    }


    private void setPopu() {
        this.setContentView(view);
        // Matching the parent in both directions lets the root cover the screen, and the
        // background's alpha of 0x7f dims it to about half-opaque black.
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        // Focusable lets the popup take key events, so the back key dismisses it.
        this.setFocusable(true);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping off, the window is not limited to the screen's bounds.
        this.setClippingEnabled(false);
    }
}
