/*
 * Shows an image gallery loaded by id. init styles the status bar and reads the "id" extra,
 * getNetData fetches the gallery, and on HTTP 200 with at least one image it fills imgUrls and
 * imgDescs side by side and calls addImage. addImage sets up the pager adapter, a page counter
 * whose number part is highlighted, a row of dot views kept in guideViewList, and a long press
 * that saves an image after asking for storage permission. The title, summary and page URL from
 * the same response feed the share popup. imgUrls and imgDescs must stay the same length because
 * both are indexed by page position.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.R;
import com.quarefen.app.base.ProgressActivity;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.home.CoverImgBean;
import com.quarefen.app.model.home.PicDetailBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.QuickImageAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

public class PicPagerActivity extends ProgressActivity implements SharePopupwindow.OnShareCompleteListener {

    /**
     * One dot per image; onPageSelected marks only the dot at the current index as selected.
     */
    private List<View> guideViewList = new ArrayList<View>();
    /**
     * Stays 0 in this class, so the gallery opens on the first image and the first dot.
     */
    private int startPos = 0;
    private ArrayList<String> imgUrls = new ArrayList<String>();
    /**
     * The description for each image, at the same index as its URL in imgUrls.
     */
    private ArrayList<String> imgDescs = new ArrayList<String>();
    public ImmersionBar mImmersionBar;
    ViewPager mPagerImg;
    LinearLayout mGuideGroup;
    TextView mTextPagerSize;
    TextView pic_text_title;
    ImageView pic_back_imageview;
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_IMAGESIZE = "imagesize";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_ID = "id";
    public ImageSize imageSize;
    private String title;
    private String summery;
    private String current_url;
    private String mUrl;
    private SharePopupwindow popupwindow;
    /**
     * Gallery id read from the "id" extra (the same string as INTENT_ID) and sent with the
     * request.
     */
    private int id;


    @Override
    public void init() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.color_000000)
                .fitsSystemWindows(true)
                .init();
        // This only starts the request; addImage runs later from the network callback once data
        // has arrived.
        getIntentData();
    }

    private void addImage() {
        pic_text_title.setText(title);
        QuickImageAdapter adapter = new QuickImageAdapter(this);
        adapter.setDatas(imgUrls);
        adapter.setImageSize(imageSize);
        mPagerImg.setAdapter(adapter);

        // With 5 images, startPos 0 and description "A", the text is "1/5A"; the span below covers
        // only index 0, the "1".
        String size = String.valueOf((startPos + 1) + "/" + imgUrls.size()) + imgDescs.get(startPos);
        SpannableString spannable = new SpannableString(size);
        spannable.setSpan(new ClickableSpan() {
                              @Override
                              public void updateDrawState(TextPaint ds) {
                                  super.updateDrawState(ds);
                                  ds.setColor(getResources().getColor(R.color.color_pie_blue));
                                  // TextPaint sizes are in pixels, so this highlight is 60 px at
                                  // any screen density.
                                  ds.setTextSize(60f);
                                  ds.setUnderlineText(false);
                              }

                              @Override
                              public void onClick(View v) {

                              }
                          }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mTextPagerSize.setText(spannable);
        mPagerImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is updated, so the one picked before is cleared as the new one is set.
                for (int i = 0; i < guideViewList.size(); i++) {
                    guideViewList.get(i).setSelected(i == position);
                }

                // On the last of 12 pages positionSize is "12", the text is "12/12" followed by
                // the description, and the span 0..2 covers both digits.
                String positionSize = String.valueOf(position + 1);
                String size = String.valueOf(positionSize + "/" + imgUrls.size()) + imgDescs.get(position);
                SpannableString spannable = new SpannableString(size);
                spannable.setSpan(new ClickableSpan() {
                                      @Override
                                      public void updateDrawState(TextPaint ds) {
                                          super.updateDrawState(ds);
                                          ds.setColor(getResources().getColor(R.color.color_pie_blue));
                                          ds.setTextSize(60f);
                                          ds.setUnderlineText(false);
                                      }

                                      @Override
                                      public void onClick(View v) {

                                      }
                                  }, 0, positionSize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                );
                mTextPagerSize.setText(spannable);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        mPagerImg.setCurrentItem(startPos);
        // Called after the data has loaded, so the number of dots matches the number of images.
        addGuideView(mGuideGroup, startPos, imgUrls);
        adapter.setOnImgOnLongClickListener(new QuickImageAdapter.onImgOnLongClickListener() {
            @Override
            public void onLongClick(final String imgUrl) {

                // RxPermissions emits true only when the permission is granted; otherwise a toast
                // is shown and nothing is saved.
                new RxPermissions(PicPagerActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    BaseUtils.doSaveImg(PicPagerActivity.this, imgUrl);
                                } else {
                                    ToastUtils.showToast(PicPagerActivity.this, "暂未开启存储权限");
                                }
                            }
                        });

            }
        });
    }

    private void getIntentData() {
        // Falls back to 0 when the extra is missing, and the request is still sent with that id.
        id = getIntent().getIntExtra("id", 0);
        getNetData(id);
    }


    public void back() {
        finish();
    }

    /**
     * Uses the first image as the share picture, and does nothing until the gallery has loaded at
     * least one image.
     */
    public void share() {
        if (imgUrls.size() > 0){
            showShare(title, summery, imgUrls.get(0), current_url);

        }

    }

    @Override
    public void onShareComplete() {
        // The popup is assigned in showShare before this listener is registered, so it exists when
        // this callback runs.
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }

    private ShareContent shareContent;

    /**
     * Each call builds a new popup and a share content of type 1, and shows it centred over the
     * window.
     */
    private void showShare(String title, String summery, String banner_pic, String current_url) {
        popupwindow = new SharePopupwindow(this, shareContent, 0);
        shareContent = new ShareContent();
        shareContent.setTitle(title);
        shareContent.setContent(summery);
        shareContent.setPicUrl(banner_pic);
        shareContent.setUrl(current_url);
        shareContent.setType(1);
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    private void getNetData(int id) {
        AppApplication.getInstanceApplication().getApi()
                .getAtlasDetail(id).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed. Other codes, and transport failures in onFailure,
                // show a toast.
                if (response.code() == 200) {
                    try {
                        // string() reads the whole body at once; an IOException here is only
                        // printed, with no toast.
                        PicDetailBean picDetailBean = FastJsonTool.createJsonBean(response.body().string(), PicDetailBean.class);
                        Logger.e(picDetailBean.getTitle());
                        title = picDetailBean.getTitle();
                        current_url = picDetailBean.getCurrent_url();
                        summery = picDetailBean.getSummary();
                        // Appends without clearing, so URLs and descriptions stay paired by index.
                        for (CoverImgBean atlasImg : picDetailBean.getAtlas_img()) {
                            imgUrls.add(atlasImg.getImg_link());
                            imgDescs.add(atlasImg.getDesc());
                        }
                        // A 200 response with no images gets the same failure toast, and no pager
                        // is built.
                        if (imgUrls.isEmpty()) {
                            ToastUtils.showToast(PicPagerActivity.this, "图集获取失败");
                        } else {
                            addImage();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showToast(PicPagerActivity.this, "图集获取失败");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.showToast(PicPagerActivity.this, "图集获取失败");
            }
        });
    }

    /**
     * Does nothing when the list is null or empty. It clears guideViewList but not the group's
     * existing children, so the group is expected to start empty.
     */
    private void addGuideView(LinearLayout group, int startposition, ArrayList<String> imgUrlList) {
        if (imgUrlList != null && imgUrlList.size() > 0) {
            guideViewList.clear();
            for (int i = 0; i < imgUrlList.size(); i++) {
                View view = new View(this);
                view.setSelected(i == startposition);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_5),
                        getResources().getDimensionPixelSize(R.dimen.dp_5)
                );
                // The 10 is in raw pixels, so the gap between dots does not scale with density,
                // unlike the dp_5 size.
                params.setMargins(10, 0, 0, 0);
                group.addView(view, params);
                guideViewList.add(view);
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pic_imagepager;
    }

    /**
     * An exception thrown while dispatching a touch is printed, and the event is reported as
     * unhandled by returning false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    @Override
    protected void onDestroy() {

        // Drops the references to the dot views before the activity is torn down.
        guideViewList.clear();
        super.onDestroy();
        // Null-checked because init may not have run before destruction.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

}
