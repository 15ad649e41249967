/*
 * Shows a full-screen card for one column author, built entirely from a NewColumnDetailBean passed
 * in the launching Intent. onCreate styles the status bar, binds the view fields through
 * ButterKnife, reads the bean and hands off to initView. initView fills every widget once: the
 * medal strip, header image sizes and background, avatar, certification badge, counters,
 * description and contact rows. Nothing is fetched or refreshed afterwards. The screen closes
 * through the close icon, or when a touch that no child view consumed lands outside the rl_data
 * area, which inRangeOfView checks in raw screen coordinates.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.R;
import com.quarefen.app.model.circle.NewColumnDetailBean;
import com.quarefen.app.model.circle.UserExtBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.adapter.UserTitleAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @desc 专栏用户新版名片
 */
public class NewUserCardActivity extends AppCompatActivity {

    /**
     * Card container whose on-screen bounds decide, in onTouchEvent, whether a stray touch closes
     * the screen.
     */
    RelativeLayout rl_data;
    ScrollView scroll_view_share;
    RoundedImageView iv_column_top;
    RoundedImageView iv_gray_back;
    CircleImageView iv_user_head;
    ImageView communityImg;
    TextView tv_user_nick_name;
    /**
     * Counters show plain numbers converted with String.valueOf, except the fan count, which is
     * set from getFollowers directly.
     */
    CustomDigitalTextview tv_article_num;
    CustomDigitalTextview tv_lives_num;
    CustomDigitalTextview tv_fans_num;
    CustomDigitalTextview tv_weiwen_num;
    TextView tv_user_desc;
    LinearLayout viewColumnInfo;
    /**
     * Each contact row is hidden with GONE when its value is empty, so the rows left visible close
     * up without gaps.
     */
    LinearLayout wechatNameView;
    LinearLayout wechatView;
    LinearLayout phoneView;
    LinearLayout twitterView;
    LinearLayout emailView;
    LinearLayout xingqiuView;
    LinearLayout weiboView;
    TextView tvWechatName;
    TextView tvWechat;
    TextView tvPhone;
    TextView tvTwitter;
    TextView tvEmail;
    TextView tvXingqiuName;
    TextView tvWeibo;
    RecyclerView medal_recycle;
    ImageView iv_close;

    private Context context;
    /**
     * Read once from the Intent in onCreate. initView dereferences it and its user_ext without
     * null checks, so the caller must supply both.
     */
    private NewColumnDetailBean columnInfoBean;
    private UserTitleAdapter medalAdapter;
    /**
     * Contact values copied from the bean in initView; nothing else in this class reads them.
     */
    private String wecharName;
    private String wechat;
    private String phone;
    private String title;
    private String twitter;
    private String email;
    private String zhishi;
    private String weibo;

    //bar设置
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_card);
        // The status bar gets a fixed dark color with light icons, and the content is padded so it
        // does not sit under the bar.
        mImmersionBar = ImmersionBar.with(this);
        //设置状态栏颜色
        mImmersionBar
                .statusBarColor(R.color.color_1D1F23)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        context = this;
        // Must run after setContentView, because the bound views are looked up in the inflated
        // layout. It must also run before initView, which uses the bound fields.
        ButterKnife.bind(this);
        // The extra key must match the one the launching code uses. A missing extra leaves the
        // field null, and initView fails on its first access.
        columnInfoBean = (NewColumnDetailBean) getIntent().getSerializableExtra("columnInfoBean");
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Medals scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        medal_recycle.setLayoutManager(layoutManager);
        // A null or empty medal list hides the strip with GONE; otherwise a new adapter is
        // attached and loaded with the list.
        if (columnInfoBean.getMedals() != null && columnInfoBean.getMedals().size() > 0) {
            medal_recycle.setVisibility(View.VISIBLE);
            medalAdapter = new com.quarefen.app.view.circle.adapter.UserTitleAdapter(this);
            medal_recycle.setAdapter(medalAdapter);
            medalAdapter.update(columnInfoBean.getMedals());
        } else {
            medal_recycle.setVisibility(View.GONE);
        }
        // Full display width in pixels, used to size the two header images.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        d.getMetrics(dm);
        int width = dm.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_column_top.getLayoutParams();
        // Header width is the screen width minus twice dp_40, and the height is 65% of that width.
        // Example: on a 1080 px screen where dp_40 resolves to 120 px, this gives 1080 - 240 = 840
        // px wide and (int)(840 * 0.65) = 546 px tall. The dimension is cast to int before it is
        // doubled.
        params.width = width - (int) context.getResources().getDimension(R.dimen.dp_40) * 2;
        params.height = (int) (params.width * 0.65);
        iv_column_top.setLayoutParams(params);
        // The gray backing image gets exactly the same size, so the two images stay stacked in
        // register.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) iv_gray_back.getLayoutParams();
        params2.width = width - (int) context.getResources().getDimension(R.dimen.dp_40) * 2;
        params2.height = (int) (params2.width * 0.65);
        iv_gray_back.setLayoutParams(params2);

        //设置用户顶部背景图 只有上半部分
        int user_type = columnInfoBean.getUser_id() % 6;
        // The user id picks one of six header backgrounds, so the same author always gets the same
        // one. Example: id 14 gives 14 % 6 = 2, which selects img_user_top3. A negative id gives a
        // negative remainder, which falls to default and sets no background.
        switch (user_type) {
            case 0:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top1);
                break;
            case 1:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top2);
                break;
            case 2:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top3);
                break;
            case 3:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top4);
                break;
            case 4:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top5);
                break;
            case 5:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top6);
                break;
            default:
                break;
        }
        //用户头像
        GlideUtils.avatarImage(this, columnInfoBean.getAvatar(), iv_user_head);

        //根据认证等级，展示用户等级标识
        switch (columnInfoBean.getCertification_level()) {

            // Certification level maps to a badge: 3 gives icon_level_1, 1 gives icon_level_3, 2
            // and 5 share icon_level_2, and 7 gives icon_level_4.
            case 3:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 1:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 5:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 2:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                // Any other level hides the badge with INVISIBLE, which keeps its space in the
                // layout, unlike GONE.
                communityImg.setVisibility(View.INVISIBLE);
                break;
        }

        tv_user_nick_name.setText(columnInfoBean.getNickname());
        tv_article_num.setText(String.valueOf(columnInfoBean.getTopic_count_total()));
        tv_weiwen_num.setText(String.valueOf(columnInfoBean.getTalk_total()));
        tv_fans_num.setText(columnInfoBean.getFollowers());
        tv_lives_num.setText(String.valueOf(columnInfoBean.getLive_topic_total()));

        String certifiDes = columnInfoBean.getCertification_description();
        // Only a null or empty description is replaced. The fallback depends on certification
        // level: levels 1 and 3 share one text, and unlisted levels, including 7, get the generic
        // one.
        if (TextUtils.isEmpty(certifiDes)) {
            switch (columnInfoBean.getCertification_level()) {
                case 3:
                    //认证作者给一条默认简介
                    certifiDes = "正在创作中，快来关注我～";
                    break;
                case 1:
                    certifiDes = "正在创作中，快来关注我～";
                    break;
                case 2:
                    certifiDes = "点击关注，及时掌握官方动态～";
                    break;
                case 5:
                    certifiDes = "关注我，了解一手资讯～";
                    break;
                default:
                    certifiDes = "作者忙的飞起，忘了介绍自己";
                    break;
            }
        }

        tv_user_desc.setText(certifiDes);

        // userExt is dereferenced straight away, so a bean without user_ext fails here.
        UserExtBean userExt = columnInfoBean.getUser_ext();
        wecharName = columnInfoBean.getWechat_name(); //微信公众号
        wechat = userExt.getWechat();
        phone = userExt.getPhone();
        title = userExt.getTitle();
        twitter = userExt.getTwitter();
        email = userExt.getEmail();
        zhishi = userExt.getKnowledge_planet();
        weibo = userExt.getWeibo();
        if (!TextUtils.isEmpty(wecharName)) {
            tvWechatName.setText(wecharName);
        } else {
            wechatNameView.setVisibility(View.GONE);
        }

        // Flag 1 shows the WeChat row only when the value is non-empty, and flag 0 always hides
        // it. Any other flag value leaves the row as the layout declares it, with no text set. The
        // phone row below follows the same rule.
        if (columnInfoBean.getUser_ext().getIs_wechat_show() == 1) {
            if (!TextUtils.isEmpty(wechat)) {
                tvWechat.setText(wechat);
            } else {
                wechatView.setVisibility(View.GONE);
            }
        } else if (columnInfoBean.getUser_ext().getIs_wechat_show() == 0) {
            wechatView.setVisibility(View.GONE);
        }

        if (columnInfoBean.getUser_ext().getIs_phone_show() == 1) {
            if (!TextUtils.isEmpty(phone)) {
                tvPhone.setText(phone);
            } else {
                phoneView.setVisibility(View.GONE);
            }
        } else if (columnInfoBean.getUser_ext().getIs_phone_show() == 0) {
            phoneView.setVisibility(View.GONE);
        }

        // The Twitter, email, knowledge-planet and Weibo rows have no show flag and depend only on
        // whether their value is empty.
        if (!TextUtils.isEmpty(twitter)) {
            tvTwitter.setText(twitter);
        } else {
            twitterView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(email);
        } else {
            emailView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(zhishi)) {
            tvXingqiuName.setText(zhishi);
        } else {
            xingqiuView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(weibo)) {
            tvWeibo.setText(weibo);
        } else {
            weiboView.setVisibility(View.GONE);
        }
        // The whole contact block is hidden only when the account name, WeChat, phone, Twitter and
        // email strings are all empty. The check uses the raw strings, not the show flags. It
        // ignores the knowledge-planet and Weibo values, so those two alone never keep the block
        // visible.
        if (TextUtils.isEmpty(wecharName) && TextUtils.isEmpty(wechat) &&
                TextUtils.isEmpty(phone) && TextUtils.isEmpty(twitter) &&
                TextUtils.isEmpty(email)) {
            viewColumnInfo.setVisibility(View.GONE);
        }

        // The close icon simply finishes the activity.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Activity.onTouchEvent receives only touches that no view consumed. Any such event
        // outside rl_data, whether a down, move or release, finishes the screen and is reported as
        // handled. Inside rl_data it returns false.
        if (!inRangeOfView(rl_data, event)) {
            //点击空白位置 finish当前Activity或者弹出的对话框
            finish();
            return true;
        }
        return false;
    }

    private boolean inRangeOfView(View view, MotionEvent ev) { //判断触摸点是否在控件范围内
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Bounds are inclusive on all four edges and compared in raw screen coordinates. Example:
        // a view at (40, 200) that is 1000 by 600 px accepts x from 40 to 1040 and y from 200 to
        // 800.
        return !(ev.getRawX() < x) && !(ev.getRawX() > (x + view.getWidth())) && !(ev.getRawY() < y)
                && !(ev.getRawY() > (y + view.getHeight()));
    }
}
