/*
 * Shows a full-screen preview image of one push-message style, picked by the integer "type" extra,
 * and closes when the user taps anywhere on the main layout.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;

public class PushShowStyleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Styles the status bar before the content view is set; fitsSystemWindows(false) lets the
        // layout draw under the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_fa)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        // Defaults to 0 when the extra is absent; only 1, 2 and 3 choose an image below.
        int type =getIntent().getIntExtra("type",0);

        setContentView(R.layout.layout_popupwindow_push_article);
        RelativeLayout view = (RelativeLayout) findViewById(R.id.rl_main_content);
        ImageView imageView = (ImageView) findViewById(R.id.iv_push_show);
        // For 0 or any other value no image is set, so the ImageView shows whatever the layout
        // itself declares.
        if(type==1) imageView.setImageResource(R.drawable.img_push_message1);
        else if(type==2) imageView.setImageResource(R.drawable.img_push_message2);
        else if(type==3) imageView.setImageResource(R.drawable.img_push_message3);
        // A tap anywhere on rl_main_content closes the preview.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
