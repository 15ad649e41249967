/*
 * Lets the user switch the app between Simplified Chinese and English. onCreate inflates the
 * layout, binds the views and calls initData. initData checks the radio button that matches the
 * stored app locale, and only after that attaches a listener. Picking a button saves the chosen
 * locale's language tag and applies it to the application context through LanguageUtils. It then
 * relaunches MainActivity in a cleared task, so every screen is rebuilt in the new language.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.LanguageUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.main.MainActivity;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;

    RadioButton rb1;
    RadioButton rb2;

    RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(getResources().getString(R.string.language_text));
        Locale locale = LanguageUtils.getCurrentAppLocale();
        Log.d("devuser", locale.getLanguage());

        // Only the language code is compared, so any Chinese locale, such as zh-TW, also checks
        // rb1, and every other language checks rb2. This runs before the listener is attached, so
        // the initial check neither saves anything nor restarts the app.
        if (locale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            rb1.setChecked(true);
        } else {
            rb2.setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppApplication context = AppApplication.getInstanceApplication();
                switch (checkedId) {
                    case R.id.radio1: {//简体中文
                        Locale locale = Locale.SIMPLIFIED_CHINESE;
                        // The tag, for example "zh-CN", is stored before the running configuration
                        // is updated.
                        LanguageUtils.saveAppLocaleLanguage(locale.toLanguageTag());
                        LanguageUtils.updateLanguage(context, locale);
                        break;
                    }

                    case R.id.radio2: {//English
                        Locale locale = Locale.ENGLISH;
                        LanguageUtils.saveAppLocaleLanguage(locale.toLanguageTag());
                        LanguageUtils.updateLanguage(context, locale);
                        break;
                    }
                }

                // restart the main screen in a fresh task so the new language applies
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task,
                // this one included, so back does not return to screens built with the old
                // language.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_title_bar_back_imageview) {
            finish();
        }
    }
}
