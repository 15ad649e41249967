/*
 * Shows a list of image urls in a ViewPager, starting at a given index, with a "current/total"
 * counter above it. Every static entry point funnels into start(), which packs the urls, start
 * index and ImageSize into intent extras. onCreate reads them back and hands the urls and size to
 * QuickImageAdapter. It wires the adapter's long-press callback to a storage-permission request
 * followed by a save. imgUrls is shared between onCreate and showPosition, so it must be set
 * before the first showPosition call.
 */
package com.quarefen.app.view.quick;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quick.adapter.QuickImageAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Full-screen pager over a list of image urls, opened on the tapped one. A tap on an image closes
 * it (QuickImageAdapter); a long press saves the image.
 */
public class ImagePagerActivity extends BaseActivity {

    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";

    /** From the web pages' JavaScript bridges. */
    public static void startImagePagerActivityTwo(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        // Passes no view, so this path opens without the scale-up animation and may add
        // FLAG_ACTIVITY_NEW_TASK.
        start(context, imgUrls, position, imageSize, null);
    }

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize, View view) {
        start(context, imgUrls, position, imageSize, view);
    }

    /** From the flash lists and the flash detail. */
    public static void startImagePagerActivityQuick(Context context, List<String> imgUrls, int position, ImageSize imageSize, View view) {
        start(context, imgUrls, position, imageSize, view);
    }

    /** From the community's dynamic lists and detail. */
    public static void startImagePagerActivityDynamicList(Context context, List<String> imgUrls, int position, ImageSize imageSize, View view) {
        start(context, imgUrls, position, imageSize, view);
    }

    /** From the live room's messages and quotes. */
    public static void startImagePagerActivityLives(Context context, List<String> imgUrls, int position, ImageSize imageSize, View view) {
        start(context, imgUrls, position, imageSize, view);
    }

    /** The images grow out of the tapped view when there is one. */
    private static void start(Context context, List<String> imgUrls, int position, ImageSize imageSize, View view) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The urls are copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        if (view != null) {
            // The animation scales up from the centre of the tapped view, starting at zero width
            // and height; e.g. a 200x100 view starts it at (100, 50).
            Bundle options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2,
                    view.getHeight() / 2, 0, 0).toBundle();
            ContextCompat.startActivity(context, intent, options);
        } else {
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task; an Activity context keeps the viewer in the caller's task.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private ArrayList<String> imgUrls;
    private TextView tvPagerSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        mImmersionBar.statusBarDarkFont(false).statusBarColor(R.color.color_000000).init();
        ViewPager pager = findViewById(R.id.pager_image);
        tvPagerSize = findViewById(R.id.tv_pager_size);

        imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        // A missing extra becomes an empty list so showPosition can still read its size; the
        // counter is then hidden.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);

        QuickImageAdapter adapter = new QuickImageAdapter(this);
        adapter.setDatas(imgUrls);
        // The size travels as a Serializable extra and is null here when the caller passed null.
        adapter.setImageSize((ImageSize) getIntent().getSerializableExtra(INTENT_IMAGESIZE));
        adapter.setOnImgOnLongClickListener(new QuickImageAdapter.onImgOnLongClickListener() {
            @Override
            public void onLongClick(final String imgUrl) {
                // Permission is requested on each long press; the save runs only once it is
                // granted, otherwise a toast reports that storage permission is off.
                new RxPermissions(ImagePagerActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    BaseUtils.doSaveImg(ImagePagerActivity.this, imgUrl);
                                } else {
                                    ToastUtils.showToast(ImagePagerActivity.this, "暂未开启存储权限");
                                }
                            }
                        });
            }
        });
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // The listener is registered before jumping to the start page, and showPosition is then
        // called directly so the counter is filled even when no page-selected callback arrives for
        // the initial page.
        pager.setCurrentItem(position);
        showPosition(position);
    }

    /** "2/5" */
    private void showPosition(int position) {
        // Converts the zero-based page to one-based: position 1 of five urls shows "2/5"; the
        // counter is hidden when there are fewer than two images.
        tvPagerSize.setText((position + 1) + "/" + imgUrls.size());
        tvPagerSize.setVisibility(imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
