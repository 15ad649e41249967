/*
 * Blocks the app with a modal consent dialog that has two tabs, one for terms and one for the
 * agreement. The user can leave it only by accepting. Refusing shows a toast and reports a
 * refusal, but the dialog stays open. Accepting dismisses it, stores the consent flag and starts
 * the app and SDK initialisers. It then reports the grant to MobSDK and posts AgreePrivacyEvent on
 * RxBus so subscribers can react. The agreement web page loads while the dialog is being built and
 * is only made visible when its tab is selected.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.config.Config;
import com.quarefen.app.model.event.AgreePrivacyEvent;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ThirdPartyInitUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.mob.MobSDK;
import com.mob.OperationCallback;

public class TermsOfAgreementPop extends Dialog {

    private Context context;
    WebView webView;
    private String mTerms;
    private String mAgreement;

    public TermsOfAgreementPop(Context context,String terms,String agreement) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.mTerms=terms;
        this.mAgreement=agreement;
        initView();
    }

    private  void  initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_terms_agreement_pop, null);
        TextView btn_terms= view.findViewById(R.id.btn_terms);
        TextView btn_agreement= view.findViewById(R.id.btn_agreement);

        TextView tv_content= view.findViewById(R.id.tv_content);


        TextView btnRefuse= view.findViewById(R.id.btn_refuse);
        TextView btnContinue= view.findViewById(R.id.btn_continue);
        ScrollView sv_content=view.findViewById(R.id.sv_content);
        webView= view.findViewById(R.id.web_view);


        // Enables JavaScript, DOM and database storage, file and content access, and wide-viewport
        // scaling for the agreement page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // The page starts loading here while the view is still hidden. Switching to the agreement
        // tab only changes visibility and does not reload it.
        webView.loadUrl(Config.protocol_agreement);
        webView.setVisibility(View.GONE);
        initPopWindow(view);
        tv_content.setText(mTerms);

        // The terms tab starts selected to match the terms text set just above. The selected
        // states of the two buttons are always set as a pair.
        btn_terms.setSelected(true);
        btn_agreement.setSelected(false);
        btn_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs swaps the text and the web view's visibility, then scrolls back
                // to the top so the new content is not shown part-way down.
                webView.setVisibility(View.GONE);
                tv_content.setText(mTerms);
                btn_terms.setSelected(true);
                btn_agreement.setSelected(false);
                sv_content.scrollTo(0,0);
            }
        });
        btn_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.setVisibility(View.VISIBLE);
                tv_content.setText(mAgreement);
                btn_terms.setSelected(false);
                btn_agreement.setSelected(true);
                sv_content.scrollTo(0,0);
            }
        });

        // This handler does not dismiss, and the dialog cannot be cancelled, so the user stays on
        // the dialog until they accept.
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(context,"请同意并授权，否则无法使用金色财经APP");
                sendToMob(false);
                //百度统计
                StatService.setAuthorizedState(context, false);

            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Dismisses first, then writes "terms_agreement" = true before any initialiser
                    // runs. The grant is submitted and the event posted only after all
                    // initialisers return.
                    dismiss();
                    //储存到SP
                    SharedPreferencesUtil.getInstance(context).putBoolean("terms_agreement",true);
                    AppApplication.getAppApplication().init();
                    //Bugly
                    ThirdPartyInitUtils.initBugly(context);

                    //aiRP初始化
                    ThirdPartyInitUtils.initAiRP(context);

                    //百度统计
                    ThirdPartyInitUtils.initBaidu(context);

                    //推送
                    ThirdPartyInitUtils.initPush(context);

                    //友盟一键登录初始化
                    ThirdPartyInitUtils.initUmengOnePass(context);

                    sendToMob(true);

                    RxBus.get().post(new AgreePrivacyEvent());

            }
        });
    }

    /**
     * Both callbacks only log, so a failed submission leaves the dialog and the app state as they
     * are.
     */
    private void sendToMob(boolean agree) {
        //false 不同意，true  为同意
        MobSDK.submitPolicyGrantResult(agree, new OperationCallback<Void>() {

            @Override
            public void onComplete(Void data) {
                Log.d("fuwei","隐私协议授权结果提交：成功");
            }
            @Override
            public void onFailure(Throwable t) {
                Log.d("fuwei","隐私协议授权结果提交：失败");
            }

        });
    }

    /**
     * Back presses and outside touches are ignored, so dismiss() from the continue button is the
     * only way the dialog closes.
     */
    private void initPopWindow(View view) {
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }
}
