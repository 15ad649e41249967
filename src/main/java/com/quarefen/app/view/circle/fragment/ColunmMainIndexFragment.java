/*
 * Registers itself on RxBus in init and reads the "id" argument. When a QuarefenNewUserBean event
 * arrives, it fills the contact rows: each row is shown only if its value is non-empty, and the
 * whole info block is hidden when all five values are empty. A QR icon opens a dialog sized from
 * the screen width. The dialog's download button asks for storage permission through RxPermissions
 * before saving through ImageDownloadUtils. PopCentEvent events carrying this page's tag show a
 * point popup. onDestroyView undoes the bus registration made in init.
 */
package com.quarefen.app.view.circle.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.user.QuarefenExtBean;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ImageDownloadUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * Column author's contact page, filled from a QuarefenNewUserBean received over RxBus. Holds a dialog
 * for the public-account QR code.
 */
public class ColunmMainIndexFragment extends NewBaseFragment implements View.OnClickListener {
    /**
     * These fields are assigned by ColunmMainIndexFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.refresh_circle)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_column_desc)
    TextView tvColumnDesc;
    @BindView(R.id.view_column_info)
    LinearLayout viewColumnInfo;
    @BindView(R.id.fragment_gongzhonghao_layout)
    LinearLayout wechatNameView;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.fragment_wx_layout)
    LinearLayout wechatView;
    @BindView(R.id.fragment_mobile_layout)
    LinearLayout phoneView;
    @BindView(R.id.fragment_twitter_layout)
    LinearLayout twitterView;
    @BindView(R.id.fragment_mail_layout)
    LinearLayout emailView;

    @BindView(R.id.tv_gongzhonghao)
    TextView tvWechatName;//微信公众号
    @BindView(R.id.tv_wx)
    TextView tvWechat;//微信号
    @BindView(R.id.tv_mobile)
    TextView tvPhone;//电话
    @BindView(R.id.tv_twitter)
    TextView tvTwitter;//推特
    @BindView(R.id.tv_mail)
    TextView tvEmail;//邮箱


    private int curSelectIndex = -1;
    private Context mContext;
    /**
     * Compared with PopCentEvent.from_type so that only popups addressed to this page are shown.
     */
    private String current_from_tag = "type_column_main_fragment";
    private PopupWindow popupWindow;
    private TextView postTextViewCurrent;
    private ProgressBar postProgressBarCurrent;
    private ImageView postImageViewCurrent;
    private int userId;
    private boolean isMyPost;
    private Intent intent;

    private SharePopupwindow popupwindow;
    private boolean isHasData = true;
    private int circleType = 1;
    private String mUrl;
    /**
     * The contact values from the latest event, overwritten on every setData call.
     */
    private String wecharName;
    private String wechat;
    private String phone;
    private String title;
    private String twitter;
    private String email;
    /**
     * Holds the most recently built dialog; saveImage and the close button dismiss this one.
     */
    private AlertDialog alertDialog;

    @Override
    public void init() {
        RxBus.get().register(this);
        // Bundle.getInt returns 0 when the "id" key is absent. A null arguments bundle would throw
        // here.
        userId = getArguments().getInt("id");
        mContext = getActivity();
    }

    /**
     * Writes straight to the bound view, so it must be called while the views are bound.
     */
    public void setDesc(String content) {
        tvColumnDesc.setText(content);
    }

    @Subscribe
    public void showData(QuarefenNewUserBean bean) {
        // onDestroyView unregisters from the bus, so no events arrive once the views are cleared.
        setData(bean);
    }

    private void setData(QuarefenNewUserBean bean) {
        showContentView();
        // ext is dereferenced with no check, so an event whose getExt() is null throws on the next
        // line.
        QuarefenExtBean ext = bean.getExt();
        wecharName = bean.getWechat_name();
        wechat = ext.getWechat();
        phone = ext.getPhone();
        title = ext.getTitle();
        twitter = ext.getTwitter();
        email = ext.getEmail();
        //绑定数据
        if (!TextUtils.isEmpty(wecharName)) { //公众号
            tvWechatName.setText(wecharName);
            wechatNameView.setVisibility(View.VISIBLE);
            String qrcode_url = bean.getQrcode_url();
            if (!TextUtils.isEmpty(qrcode_url)) {
                iv_qrcode.setVisibility(View.VISIBLE);
                // The listener reads the wecharName field when tapped, so it shows the latest
                // event's name. qrcode_url, by contrast, is the local value captured when this
                // listener was set.
                iv_qrcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertSuccessDialog(wecharName, qrcode_url);
                    }
                });
            }
        } else {
            // TextUtils.isEmpty treats null as empty. Rows are hidden here and shown again
            // when a later event carries a value.
            wechatNameView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(wechat)) {
            tvWechat.setText(wechat);
            wechatView.setVisibility(View.VISIBLE);
        } else {
            wechatView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
            phoneView.setVisibility(View.VISIBLE);
        } else {
            phoneView.setVisibility(View.GONE);
        }
        TextUtils.isEmpty(title);
        if (!TextUtils.isEmpty(twitter)) {
            tvTwitter.setText(twitter);
            twitterView.setVisibility(View.VISIBLE);
        } else {
            twitterView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(email);
            emailView.setVisibility(View.VISIBLE);
        } else {
            emailView.setVisibility(View.GONE);
        }
        // The title is not part of this test. For example, an event with only an email shows the
        // block with one row; with all five empty, the block is hidden even if the title is set.
        if (TextUtils.isEmpty(wecharName) && TextUtils.isEmpty(wechat) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(twitter) && TextUtils.isEmpty(email)) {
            viewColumnInfo.setVisibility(View.GONE);
        } else {
            viewColumnInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_colunm_main;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the unregister, setData never runs on the cleared views.
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void getPopCent(PopCentEvent event) {
        // Calling equals on the constant means a null from_type simply fails the match instead of
        // throwing.
        if (current_from_tag.equals(event.from_type)) {
            int status = event.change.getStatus();
            // Only status 1 shows the popup; other statuses are ignored.
            if (status == 1) BaseUtils.newShowPoint(getActivity(), event.change, getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }
    /**
     * Builds a new dialog on every tap, with the QR image made square at 46% of the screen width.
     * On a 1080 px screen that is (int) 496.8 = 496 px each side.
     */
    private void alertSuccessDialog(String wecharName, String qrcode_url) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View successView = View.inflate(getActivity(), R.layout.author_official_show_view, null);
        TextView tvOfficialName = successView.findViewById(R.id.tv_official_name_title);
        ImageView ivQrcode = successView.findViewById(R.id.official_img);
        RelativeLayout dialog_view = successView.findViewById(R.id.dialog_view);
        //公众号图像变正方形
        RelativeLayout.LayoutParams ivQrcodeParams = (RelativeLayout.LayoutParams) ivQrcode.getLayoutParams();
        ivQrcodeParams.width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.46);
        ivQrcodeParams.height = ivQrcodeParams.width;
        ivQrcode.setLayoutParams(ivQrcodeParams);
        builder.setView(successView);
        alertDialog = builder.create();

        tvOfficialName.setText(wecharName);
        GlideUtils.showImgNoRound(getActivity(), qrcode_url, ivQrcode);
        successView.findViewById(R.id.iv_action_form_show_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });
        successView.findViewById(R.id.official_img_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(qrcode_url);
            }
        });
        // The window is resized only after show(), once the dialog's window has been set up.
        alertDialog.show();
        //整个弹窗背景变小
        RelativeLayout.LayoutParams dialogWindowParams = (RelativeLayout.LayoutParams) dialog_view.getLayoutParams();
        // The panel is 63% of the screen width and 1.18 times as tall. At 1080 px that is 680 wide
        // and (int) 802.4 = 802 high. These values are written into the existing LayoutParams
        // object.
        dialogWindowParams.width = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.63);
        dialogWindowParams.height = (int) (1.18 * dialogWindowParams.width);


        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Adds dp_15 on each side around the panel. If dp_15 resolves to 45 px, the window becomes
        // 770 × 892.
        params.width = dialogWindowParams.width + (int) mContext.getResources().getDimension(R.dimen.dp_15) * 2;
        params.height = dialogWindowParams.height + (int) mContext.getResources().getDimension(R.dimen.dp_15) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.CENTER);
        // A transparent background leaves only the panel's own drawing visible inside the enlarged
        // window.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);


    }
    private void checkPermission(String imageUrl) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // The Boolean is true only once the storage permission is granted, and only then does
        // saving run.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    saveImage(imageUrl);
                } else {
                    ToastUtils.showToast(getActivity(), "暂未开启存储权限");
                }
            }
        });
    }
    /**
     * Shows the toast and closes the dialog as soon as onDownLoad returns, without checking any
     * result from it.
     */
    private void saveImage(String qrcode_url) {

        ImageDownloadUtils.onDownLoad(getActivity(), qrcode_url);
        ToastUtils.showToast(getActivity(), "保存成功");
        alertDialog.dismiss();


    }
}
