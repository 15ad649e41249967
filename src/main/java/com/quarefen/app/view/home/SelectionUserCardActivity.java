/*
 * Shows a user's profile card as its own screen: it reads a NewColumnDetailBean from the launching
 * intent and fills the header image, avatar, certification badge, counters, description, medal
 * strip and contact rows from it. The screen closes on the close button or on a touch outside the
 * card. onCreate styles the status bar, binds views through ButterKnife and only then calls
 * initView, which needs both the bound views and the bean. Contact rows start visible from the
 * layout and are hidden one by one when their value is empty or flagged hidden.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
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

public class SelectionUserCardActivity extends AppCompatActivity {

    /**
     * Card container; a touch outside its on-screen bounds closes the screen (see onTouchEvent).
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.scroll_view_share)
    ScrollView scroll_view_share;
    @BindView(R.id.iv_column_top)
    RoundedImageView iv_column_top;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.community_img)
    ImageView communityImg;
    @BindView(R.id.tv_user_nick_name)
    TextView tv_user_nick_name;
    @BindView(R.id.tv_article_num)
    CustomDigitalTextview tv_article_num;
    @BindView(R.id.tv_lives_num)
    CustomDigitalTextview tv_lives_num;
    @BindView(R.id.tv_fans_num)
    CustomDigitalTextview tv_fans_num;
    @BindView(R.id.tv_weiwen_num)
    CustomDigitalTextview tv_weiwen_num;
    @BindView(R.id.tv_user_desc)
    TextView tv_user_desc;

    /**
     * Wrapper for all contact rows; it is hidden as a whole only when the five values checked near
     * the end of initView are all empty.
     */
    @BindView(R.id.view_column_info)
    LinearLayout viewColumnInfo;

    @BindView(R.id.fragment_gongzhonghao_layout)
    LinearLayout wechatNameView;
    @BindView(R.id.fragment_wx_layout)
    LinearLayout wechatView;
    @BindView(R.id.fragment_mobile_layout)
    LinearLayout phoneView;
    @BindView(R.id.fragment_twitter_layout)
    LinearLayout twitterView;
    @BindView(R.id.fragment_mail_layout)
    LinearLayout emailView;
    @BindView(R.id.fragment_xingqiu_layout)
    LinearLayout xingqiuView;
    @BindView(R.id.fragment_weibo_layout)
    LinearLayout weiboView;

    @BindView(R.id.tv_gongzhonghao)
    TextView tvWechatName;
    @BindView(R.id.tv_wx)
    TextView tvWechat;
    @BindView(R.id.tv_mobile)
    TextView tvPhone;
    @BindView(R.id.tv_twitter)
    TextView tvTwitter;
    @BindView(R.id.tv_mail)
    TextView tvEmail;
    @BindView(R.id.tv_xingqiu)
    TextView tvXingqiuName;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.medal_card_recycle)
    RecyclerView medal_recycle;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * Profile data passed in under the intent extra "columnInfoBean"; read once in onCreate and
     * used only by initView.
     */
    private NewColumnDetailBean columnInfoBean;

    private UserTitleAdapter medalAdapter;

    /**
     * Contact values copied out of the bean in initView; each one decides whether its row stays
     * visible.
     */
    private String wecharName,wechat,phone,title,twitter,email,zhishi,weibo;
    private Context context;

    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in the
        // window's decor view and fails if any is missing.
        setContentView(R.layout.activity_selection_user_card);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_1D1F23) //状态栏颜色
                .statusBarDarkFont(false)
                .fitsSystemWindows(true).init();
        context=this;
        ButterKnife.bind(this);
        // initView dereferences this bean without a null check, so the launching intent must carry
        // a NewColumnDetailBean under this key.
        columnInfoBean= (NewColumnDetailBean) getIntent().getSerializableExtra("columnInfoBean");
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        medal_recycle.setLayoutManager(layoutManager);
        // The medal strip is shown and filled only when the list is non-null and non-empty;
        // otherwise it is GONE and takes no space.
        if (columnInfoBean.getMedals()!=null&&columnInfoBean.getMedals().size()>0) {
            medal_recycle.setVisibility(View.VISIBLE);
            medalAdapter=new UserTitleAdapter(this);
            medal_recycle.setAdapter(medalAdapter);
            medalAdapter.update(columnInfoBean.getMedals());
        }else{
            medal_recycle.setVisibility(View.GONE);
        }
        //获取窗口管理器
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) iv_column_top.getLayoutParams();
        // Header image width is the screen width less a dp_40 margin on each side, and its height
        // is 65% of that width; e.g. a 1080 px screen with dp_40 at 120 px gives 840 wide and
        // (int)(840*0.65) = 546 tall.
        lp.width= width-((int)context.getResources().getDimension(R.dimen.dp_40))*2;
        lp.height= (int) (lp.width*0.65);
        iv_column_top.setLayoutParams(lp);
        GlideUtils.avatarImage(this,columnInfoBean.getAvatar(),iv_user_head);
        // Certification level picks the badge: 1 shows icon_level_3, 2 and 5 show icon_level_2, 3
        // shows icon_level_1, 7 shows icon_level_4; any other value makes the badge INVISIBLE, so
        // it keeps its space.
        switch (columnInfoBean.getCertification_level()){
            case 1:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                communityImg.setVisibility(View.INVISIBLE);
                break;
        }
        tv_user_nick_name.setText(columnInfoBean.getNickname());
        tv_article_num.setText(String.valueOf(columnInfoBean.getTopic_count_total()));
        tv_weiwen_num.setText(String.valueOf(columnInfoBean.getTalk_total()));
        // The followers value goes to setText as returned by the bean, while the other counters
        // are converted with String.valueOf.
        tv_fans_num.setText(columnInfoBean.getFollowers());
        tv_lives_num.setText(String.valueOf(columnInfoBean.getLive_topic_total()));
        String userDesc = columnInfoBean.getCertification_description();
        // A null or empty description falls back to a fixed line chosen by certification level;
        // levels 1 and 3 share the same text, and any level without a case, including 7, gets the
        // default text.
        if (TextUtils.isEmpty(userDesc)){
            switch (columnInfoBean.getCertification_level()) {
                case 1:
                    userDesc = "正在创作中，快来关注我～";
                    break;

                case 2:
                    userDesc = "点击关注，及时掌握官方动态～";
                    break;

                case 3:
                    userDesc = "正在创作中，快来关注我～";
                    break;

                case 5:
                    userDesc = "关注我，了解一手资讯～";
                    break;
                default:
                    userDesc = "作者忙的飞起，忘了介绍自己";
                    break;
            }

        }
        tv_user_desc.setText(userDesc);


        // getUser_ext() is dereferenced directly here and in the show-flag checks below, so the
        // bean must carry a non-null UserExtBean.
        UserExtBean ext=columnInfoBean.getUser_ext();
        wecharName=columnInfoBean.getWechat_name();
        wechat=ext.getWechat();
        phone=ext.getPhone();
        title=ext.getTitle();
        twitter=ext.getTwitter();
        email=ext.getEmail();
        zhishi=ext.getKnowledge_planet();
        weibo=ext.getWeibo();
        if (!TextUtils.isEmpty(wecharName)){
            tvWechatName.setText(wecharName);
        }else {
            wechatNameView.setVisibility(View.GONE);
        }
        ;
        // The WeChat row follows its show flag: 1 shows it only when the value is non-empty, 0
        // hides it, and any other flag leaves the row as laid out with its text unchanged.
        if (columnInfoBean.getUser_ext().getIs_wechat_show()==1) {
            if (!TextUtils.isEmpty(wechat)) {
                tvWechat.setText(wechat);
            } else {
                wechatView.setVisibility(View.GONE);
            }
        }else if (columnInfoBean.getUser_ext().getIs_wechat_show()==0){
            wechatView.setVisibility(View.GONE);
        };
        // The phone row uses the same three-way rule as the WeChat row, driven by its own show
        // flag.
        if (columnInfoBean.getUser_ext().getIs_phone_show()==1) {
            if (!TextUtils.isEmpty(phone)) {
                tvPhone.setText(phone);
            } else {
                phoneView.setVisibility(View.GONE);
            }
        }else if (columnInfoBean.getUser_ext().getIs_phone_show()==0){
            phoneView.setVisibility(View.GONE);
        };
        TextUtils.isEmpty(title);
        // The remaining rows have no show flag and are hidden only when their value is null or
        // empty.
        if (!TextUtils.isEmpty(twitter)){
            tvTwitter.setText(twitter);
        }else {
            twitterView.setVisibility(View.GONE);
        };
        if (!TextUtils.isEmpty(email)){
            tvEmail.setText(email);
        }else {
            emailView.setVisibility(View.GONE);
        };
        if (!TextUtils.isEmpty(zhishi)){
            tvXingqiuName.setText(zhishi);
        }else {
            xingqiuView.setVisibility(View.GONE);
        };
        if (!TextUtils.isEmpty(weibo)){
            tvWeibo.setText(weibo);
        }else {
            weiboView.setVisibility(View.GONE);
        };
        // Only these five values decide whether the whole contact block is hidden; the
        // knowledge-planet and Weibo values are not consulted.
        if (TextUtils.isEmpty(wecharName)&&TextUtils.isEmpty(wechat)&&TextUtils.isEmpty(phone)
                &&TextUtils.isEmpty(twitter)&&TextUtils.isEmpty(email)){
            viewColumnInfo.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reached only for touches that no child view consumed. Any such event whose raw position lies
     * outside rl_data finishes the activity and is consumed; events inside return false so default
     * handling continues.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(inRangeOfView(rl_data,event)){
            return false;
        }else {
            finish();
            return true;
        }
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen rectangle, inclusive
     * on every edge; e.g. a view at (40, 200) that is 1000 wide and 600 tall accepts x from 40 to
     * 1040 and y from 200 to 800.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }
}
