/*
 * Binds a WeChat account using an authorization code. On status code 0 the view receives the whole
 * login bean through bindWxSuccess, and after that the token is stored through UserUtils. A
 * nonzero status or a request failure only passes the message to bindWxError and leaves the stored
 * token unchanged.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.AccountSafeContract;
import com.quarefen.app.utils.UserUtils;

import javax.inject.Inject;

public class AccountSafePresenter extends BasePresenter<AccountSafeContract.IAccountSafeModel, AccountSafeContract.IAccountSafeView> {

    @Inject
    public AccountSafePresenter(AccountSafeContract.IAccountSafeModel model, AccountSafeContract.IAccountSafeView view) {
        super(model, view);
    }


    public void bindWechat(String code) {
        mModel.bindWx(code).enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onParsed(LoginBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.bindWxSuccess(bean);
                    saveUser(bean);
                } else {
                    mView.bindWxError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.bindWxError(message);
            }
        });
    }


    //保存用户信息
    private void saveUser(LoginBean bean) {
        // Only the token is kept from the bean, and it is saved using the presenter's inherited
        // context.
        UserUtils.saveToken(mContext, bean.getToken());
    }

}
