package com.quarefen.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.event.WxLoginFailEvent;
import com.quarefen.app.view.AppApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat hands back its answer to BaseUtils.wxLogin: the login code goes out on RxBus as a
 * String (PhoneActionActivity, WxLoginActivity and AccountSafeActivity wait for it), anything
 * else as WxLoginFailEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.mWxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            RxBus.get().post(((SendAuth.Resp) resp).code);
        } else {
            RxBus.get().post(new WxLoginFailEvent());
        }
    }
}
