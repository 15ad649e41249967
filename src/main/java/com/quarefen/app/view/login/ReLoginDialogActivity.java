/*
 * Shows a dialog-styled prompt to log in again. Both buttons clear the stored token, WeChat code,
 * user info and community info, then post an UnLoginBean on RxBus for registered subscribers.
 * Cancel then closes, and agreement closes and calls BaseUtils.getOnePassLogin.
 */
package com.quarefen.app.view.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.UserUtils;

public class ReLoginDialogActivity extends AppCompatActivity {

    /**
     * Passed to getOnePassLogin so that call receives this screen's tag.
     */
    private String current_from_tag = "reLogin_dialogActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside closes the screen without clearing anything, unlike either button.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.relogin_dialog_activity);

        TextView cancelButton = (TextView) findViewById(R.id.btn_push_cancel);
        TextView agreementButton = (TextView) findViewById(R.id.btn_push_agreement);
        cancelButton.setOnClickListener(v -> {
            UserUtils.cleanToken(ReLoginDialogActivity.this);
            UserUtils.cleanWxcode(ReLoginDialogActivity.this);
            UserUtils.saveQuareFenUserInfo(ReLoginDialogActivity.this, null);
            UserUtils.saveCommunityInfo(ReLoginDialogActivity.this, null);
            RxBus.get().post(new UnLoginBean());

            finish();
        });
        agreementButton.setOnClickListener(v -> {
            UserUtils.cleanToken(ReLoginDialogActivity.this);
            UserUtils.cleanWxcode(ReLoginDialogActivity.this);
            UserUtils.saveQuareFenUserInfo(ReLoginDialogActivity.this, null);
            UserUtils.saveCommunityInfo(ReLoginDialogActivity.this, null);
            RxBus.get().post(new UnLoginBean());

            finish();
            // finish only schedules the close, so this activity is still a valid Context for the
            // login call.
            BaseUtils.getOnePassLogin(ReLoginDialogActivity.this, current_from_tag);
        });
    }

}
