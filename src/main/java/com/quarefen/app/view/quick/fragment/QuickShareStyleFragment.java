/*
 * Renders one quick post as a shareable card. onCreate reads the post bean and an optional layout
 * id from the fragment arguments. initView then fills the date, text, image column, vote counts,
 * vote ratio bar and star rating. getContentViewLayoutID returns the id stored by onCreate and is
 * 0 before onCreate runs.
 */
package com.quarefen.app.view.quick.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.RatingBar;

import java.util.List;

public class QuickShareStyleFragment extends BaseFragment {

    @BindView(R.id.ll_image)
    LinearLayout ll_image;
    @BindView(R.id.txt_share_date)
    TextView share_date;
    @BindView(R.id.txt_share_content)
    TextView share_content;
    @BindView(R.id.ratingbar_share)
    RatingBar ratingbar_share;
    @BindView(R.id.quick_down_num)
    TextView quick_down_num;
    @BindView(R.id.quick_up_num)
    TextView quick_up_num;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_share_img)
    LinearLayout ll_content_img;
    @BindView(R.id.scroll_view_share)
    ScrollView scrollViewShare;

    private QuickListBean quickListBean;
    /**
     * Layout to inflate; defaults to R.layout.item_quickshare_style when the "resource" argument
     * is absent.
     */
    private int resourceId;
    private Context context;

    @Override
    protected int getContentViewLayoutID() {
        return resourceId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Arguments are required: a fragment created without them fails here, and "quickBean" must
        // hold a serialized QuickListBean.
        Bundle arguments = getArguments();
        quickListBean = (QuickListBean) arguments.getSerializable("quickBean");
        resourceId = arguments.getInt("resource", R.layout.item_quickshare_style);
    }

    @Override
    protected void initView() {
        ll_image.setBackgroundResource(R.drawable.bg_quick_share_logo_top);
        // 评分
        int grade = quickListBean.getGrade();
        // 日期
        long created_at = quickListBean.getCreated_at();
        // created_at is turned into a date string, the weekday is derived from that string, and
        // both are shown separated by two spaces.
        String currentDate = DateUtil.getTimeLongDate(created_at);
        String week = DateUtil.getWeekStr(currentDate);
        share_date.setText(week + "  " + currentDate);
        // 文本内容
        String content = quickListBean.getContent();
        share_content.setText(content);
        // 图片显示
        List<PhotoInfo> photoInfoList = quickListBean.getImages();
        // One ImageView is appended for each image, in list order; getImages must not return null.
        for (int i = 0; i < photoInfoList.size(); i++) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setAdjustViewBounds(true);
            GlideUtils.loadImageView(context,photoInfoList.get(i).url,iv);
            ll_content_img.addView(iv);
            // After addView into a LinearLayout, the view carries LinearLayout.LayoutParams, so
            // the cast holds; each image gets a 20 px top margin.
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) iv.getLayoutParams();
            llp.setMargins(0, 20, 0, 0);
            iv.setLayoutParams(llp);
        }

        // up/down数量
        int up_counts = quickListBean.getUp_counts();
        int down_counts = quickListBean.getDown_counts();
        quick_down_num.setText(String.valueOf(down_counts));
        quick_up_num.setText(String.valueOf(up_counts));
        // The bar shows the up votes' share of all votes as a whole percent, truncated. For
        // example, 3 up and 1 down give 75, and 1 up and 2 down give 33; with no votes the bar
        // sits at 50.
        if (up_counts == 0 && down_counts == 0){
            progressBar.setProgress(50);
        }else {
            if (down_counts == 0){
                progressBar.setProgress(100);
            }else {
                if (up_counts == 0){
                    progressBar.setProgress(0);
                }else {
                    int progress = (int) (((float)up_counts/(float)(down_counts+up_counts))*100);
                    progressBar.setProgress(progress);
                }
            }

        }
        // A grade of 0 hides the stars; any other grade is shown read-only.
        if (grade == 0){
            ratingbar_share.setVisibility(View.GONE);
        }else {
            ratingbar_share.setVisibility(View.VISIBLE);
            ratingbar_share.setClickable(false);
            ratingbar_share.setStar(grade);
        }


    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }
}
