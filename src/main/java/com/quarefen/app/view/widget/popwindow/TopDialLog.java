/*
 * Builds and immediately shows a bottom-anchored gift picker: the gift list is split into pages of
 * eight, each page a four-column RecyclerView in a ViewPager whose page titles come from a
 * MagicIndicator navigator. Tapping a gift clears every selection flag in the shared list, marks
 * the tapped gift and copies its id, price, image, name and background into fields. It also resets
 * the quantity to 1. The plus and minus buttons keep the quantity between 1 and 9999. The send
 * button is throttled to one click per second and passes the chosen gift id and quantity to the
 * ToSendListener, then dismisses. All wiring happens in the constructor, so nothing is delivered
 * on send unless setToSendListener has been called first.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding.view.RxView;
import com.quarefen.app.R;
import com.quarefen.app.listener.ToSendListener;
import com.quarefen.app.model.live.GiftGoodsBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.adapter.GoodsAdapter;
import com.quarefen.app.view.me.GoldCoinRecordActivity;
import com.quarefen.app.view.quotes.adapter.QuotesViewPagerAdapter;
import com.quarefen.app.view.widget.GridItemsDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import rx.Observer;

public class TopDialLog {
    /**
     * Last quantity text read by the minus, plus or editor-action handlers; tapping the field
     * writes it back into the field, so this value is shared across those handlers.
     */
    private String inputCount = "";

    private Context mcontext;
    private Dialog dialog;

    private TextView tv_money;

    private EditText et_count;
    private ImageView btn_jian;
    private ImageView btn_jia;

    private ToSendListener mtoSendListener;

    /**
     * Balance text shown in tv_money with a fixed suffix; updateflint replaces it.
     */
    private String mflint;

    private List<String> mUrlList = new ArrayList<>();

    private List<View> mViewPagerList;
    /**
     * Gifts per page, passed with each page index to its GoodsAdapter; it also drives the page
     * count below.
     */
    int mPageSize = 8;
    private ArrayList<GiftGoodsBean> goodsBeanArrayList;
    private final QuotesViewPagerAdapter mViewPagerAdapter;
    /**
     * Number of pages, ceil(size / 8): for example, 17 gifts gives 2.125, so 3 pages, and an empty
     * list gives 0 pages.
     */
    int mTotalPage;

    private int usreId;
    private int goodsId;
    private int price;
    private String thumb;
    private String title;
    private String bg;
    /**
     * Index of the page currently on screen; the page change listener keeps it current and the
     * gift click handler reads it.
     */
    private int curViewpagePos;

    public TopDialLog(Context context, ArrayList<GiftGoodsBean> goodsBeanArrayList, String flint) {
        RxBus.get().register(this);
        this.mcontext = context;
        this.goodsBeanArrayList = goodsBeanArrayList;
        mflint = flint;
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing these two flags lets the dialog window take focus, so the quantity EditText
            // can raise the soft keyboard. ADJUST_RESIZE shrinks the window while the keyboard is
            // up.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View view = View.inflate(context, R.layout.toppupupwindow, null);
        tv_money = view.findViewById(R.id.tv_money);
        et_count = view.findViewById(R.id.et_count);
        btn_jian = view.findViewById(R.id.btn_jian);
        btn_jia = view.findViewById(R.id.btn_jia);
        // Decrement never goes below 1. At 2 the icon switches to icon_jian because the result
        // will be the floor value. An empty field counts as the hint, as in the editor action;
        // otherwise assumes the field holds an integer, as Integer.parseInt throws on non-numeric
        // text.
        btn_jian.setOnClickListener(v -> {
            inputCount = et_count.getText().toString().trim();
            if (TextUtils.isEmpty(inputCount)) {
                inputCount = et_count.getHint().toString().trim();
            }
            int temp = Integer.parseInt(inputCount);
            if (temp == 2) {
                btn_jian.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_jian));
            }
            if (temp > 1) {
                temp--;
            }
            et_count.setText(String.valueOf(temp));
        });
        // Any increment leaves the value at 2 or more, so the minus icon is switched to its
        // enabled look first. 9999 stays 9999. As with minus, an empty field falls back to the
        // hint, and the text must parse as an integer.
        btn_jia.setOnClickListener(v -> {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_jian_d);
            btn_jian.setImageDrawable(drawable);
            inputCount = et_count.getText().toString().trim();
            if (TextUtils.isEmpty(inputCount)) {
                inputCount = et_count.getHint().toString().trim();
            }
            int temp = Integer.parseInt(inputCount);

            if (temp < 9999) {
                temp++;
            }
            et_count.setText(String.valueOf(temp));
        });

        TextView btn_to_top = view.findViewById(R.id.btn_to_top);
        RelativeLayout rl_send = view.findViewById(R.id.rl_send);

        RelativeLayout rl_top_view = view.findViewById(R.id.rl_top_view);
        // Tapping the area above the panel dismisses the dialog.
        rl_top_view.setOnClickListener(v -> {
            dialog.dismiss();
            dialog = null;
        });
        rl_send.setOnClickListener(v -> {
        });
        // Tapping the balance opens the gold-coin record screen for a logged-in user, or starts
        // the login flow tagged "gift" otherwise. It dismisses the dialog in both cases.
        tv_money.setText(mflint + "积分");
        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(context)) {
                    Intent intent = new Intent(context, GoldCoinRecordActivity.class);
                    context.startActivity(intent);
                } else {
                    BaseUtils.getOnePassLogin(context, "gift");
                }
                dialog.dismiss();
                dialog = null;
            }

        });

        ViewPager vp_pager = view.findViewById(R.id.vp_pager);
        MagicIndicator magicIndicator = view.findViewById(R.id.magic_gift_indicator);

        mViewPagerList = new ArrayList<>();

        mTotalPage = (int) Math.ceil((this.goodsBeanArrayList.size() * 1.0 / mPageSize));
        // Every flag is cleared and the first gift is preselected, with its fields loaded, so send
        // works without a tap. With an empty list goodsId stays 0, which send treats as no gift
        // chosen.
        if (!this.goodsBeanArrayList.isEmpty()) {
            for (GiftGoodsBean goodsListBean : this.goodsBeanArrayList) {
                goodsListBean.setSelect(false);
            }
            this.goodsBeanArrayList.get(0).setSelect(true);
            goodsId = this.goodsBeanArrayList.get(0).getId();
            price = this.goodsBeanArrayList.get(0).getGcoin();
            thumb = this.goodsBeanArrayList.get(0).getImage();
            title = this.goodsBeanArrayList.get(0).getName();
            bg = this.goodsBeanArrayList.get(0).getBg();
        }
        for (int i = 0; i < mTotalPage; i++) {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridItemsDecoration(1, true));
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // Every page adapter gets the same full list plus its page index and page size, so the
            // selection flags live in one shared list.
            GoodsAdapter adapter = new GoodsAdapter(mcontext, this.goodsBeanArrayList, i, mPageSize);

            adapter.setItemOnClick(new GoodsAdapter.baoDianItemOnClick() {
                @Override
                public void baoDianItemOnclick(int position) {

                    // The handler uses position as an index into the full list. Because the flags
                    // are shared, every page's adapter is told to redraw, not only the visible
                    // one, so a stale highlight on another page disappears.
                    for (GiftGoodsBean str : goodsBeanArrayList) {
                        str.setSelect(false);
                    }

                    for (int m = 0; m < mViewPagerList.size(); m++) {
                        RecyclerView child = (RecyclerView) mViewPagerList.get(m);
                        GoodsAdapter goodsAdapter = (GoodsAdapter) child.getAdapter();
                        if (m == curViewpagePos) {
                            goodsBeanArrayList.get(position).setSelect(true);
                            goodsAdapter.notifyDataSetChanged();
                        } else {
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }
                    goodsId = goodsBeanArrayList.get(position).getId();
                    price = goodsBeanArrayList.get(position).getGcoin();
                    thumb = goodsBeanArrayList.get(position).getImage();
                    title = goodsBeanArrayList.get(position).getName();
                    bg = goodsBeanArrayList.get(position).getBg();
                    // The quantity goes back to 1 on every gift change.
                    et_count.setText("1");
                }
            });
            recyclerView.setAdapter(adapter);
            mViewPagerList.add(recyclerView);
        }

        mViewPagerAdapter = new QuotesViewPagerAdapter(context, mViewPagerList);
        vp_pager.setAdapter(mViewPagerAdapter);
        // curViewpagePos is still 0 here, so the pager opens on the first page.
        vp_pager.setCurrentItem(curViewpagePos);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // One title per page; each title is an image whose selected state follows page selection.
        // getIndicator supplies no indicator view.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mTotalPage;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);

                ImageView titleImg = commonPagerTitleView.findViewById(R.id.title_img);
                titleImg.setSelected(true);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleImg.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleImg.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Binding forwards pager scrolls and selections to the indicator, so the titles track
        // swipes.
        ViewPagerHelper.bind(magicIndicator, vp_pager);

        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curViewpagePos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens the keyboard and puts inputCount back into the field. Before any handler has run,
        // inputCount is the empty string.
        et_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBroadUtil.openKeybord(et_count, context);
                et_count.setText(inputCount);
            }
        });

        // Only IME_ACTION_SEARCH is handled. A value of 1 or 0 shows the disabled minus icon, and
        // anything else shows the enabled one. Empty text is replaced by the hint with the cursor
        // moved to its end. Returning true consumes the action; other actions fall through to
        // default handling.
        et_count.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputCount = et_count.getText().toString().trim();
                    if ("1".equals(inputCount) || "0".equals(inputCount)) {
                        Drawable nav_up = context.getResources().getDrawable(R.drawable.icon_jian);
                        btn_jian.setImageDrawable(nav_up);
                    } else {
                        Drawable nav_up = context.getResources().getDrawable(R.drawable.icon_jian_d);
                        btn_jian.setImageDrawable(nav_up);
                    }
                    if (TextUtils.isEmpty(inputCount)) {
                        inputCount = et_count.getHint().toString().trim();
                        et_count.setText(inputCount);
                        et_count.setSelection(inputCount.length());
                    }
                    et_count.setText(inputCount);
                    return true;
                }
                return false;
            }
        });
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap sends once. A goodsId of 0 or an empty field shows a toast. A count outside 1
        // to 9999, or a missing listener, does nothing and leaves the dialog open. The text must
        // parse as an integer.
        RxView.clicks(btn_to_top)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        KeyBroadUtil.hideKeyboard(btn_to_top);
                        if (goodsId == 0) {
                            ToastUtils.showToast(context, "请选择礼物");
                            return;
                        }
                        if (!et_count.getText().toString().isEmpty()) {
                            int mconunt = Integer.parseInt(et_count.getText().toString());
                            if (mconunt >= 1 && mconunt <= 9999) {
                                if (mtoSendListener != null) {
                                    mtoSendListener.toSend(goodsId, Integer.parseInt(et_count.getText().toString()));
                                    dialog.dismiss();
                                    dialog = null;
                                }
                            }
                        } else {
                            ToastUtils.showToast(context, "请填写数量");
                        }
                    }
                });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //设置弹出框高度
        view.setMinimumHeight((int) (ScreenUtils.getScreenHeight(context) * 0.23f));
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The dialog spans the full screen width, wraps its content height and sits at the
            // bottom.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
        // Both key-down and key-up of back return true, so the dialog's default back handling
        // never runs. Back closes the dialog only on key-up while rl_send is visible.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP && rl_send.getVisibility() == View.VISIBLE) {
                        dialogInterface.dismiss();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Without a listener, send passes validation but delivers nothing and does not dismiss.
     */
    public void setToSendListener(ToSendListener toSendListener) {
        this.mtoSendListener = toSendListener;
    }

    /**
     * Refreshes the balance label after the dialog is shown, using the same suffix as the
     * constructor.
     */
    public void updateflint(String flint) {
        this.mflint = flint;
        tv_money.setText(mflint + "积分");
    }
}
