/*
 * Shows one exchangeable goods item, lets the user pick a quantity, and places an exchange order
 * through the presenter. init binds views, reads the "title" and "id" intent extras, installs the
 * button listeners and then asks the presenter for the item detail. The presenter answers through
 * showGoodsDetail, which stores the bean and fills the price and limit fields that the plus and
 * minus handlers later read. The exchange button orders the current count when the user is logged
 * in and otherwise starts the login flow. Order results come back through createSuccess or
 * createFail, which show one lazily created bottom dialog or a toast.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeGoodsDetailComponent;
import com.quarefen.app.di.module.ExchangeGoodsDetailModule;
import com.quarefen.app.listener.ExchangeSuccesstListener;
import com.quarefen.app.model.user.GoodsListBean;
import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract;
import com.quarefen.app.presenter.me.ExchangeGoodsDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.ExchangeGoodsDialog;

public class ExchangeGoodsDetailActivity extends NewBaseActivity<ExchangeGoodsDetailPresenter> implements ExchangeGoodsDetailContract.IExchangeGoodsDetailView {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    ImageView iv_goods_cover;
    TextView tv_goods_desc;
    TextView tv_exchange_info;
    TextView tv_limit_num;
    ImageView iv_jian;
    CustomDigitalTextview tv_count;
    ImageView iv_jia;
    TextView tv_count_num;
    CustomDigitalTextview tv_price;
    CustomDigitalTextview tv_count_point;
    ImageView iv_exchange_btn;
    RelativeLayout rl_num_info;
    private Context context;
    private String name;
    private int id;
    /**
     * Selected quantity. It starts at 1, and the minus handler never takes it below 1.
     */
    private int count = 1;
    /**
     * Points per unit. It stays 0 until the detail arrives, so any total shown before that reads
     * 0.
     */
    private int price;
    /**
     * The value 1 applies the per-person and stock caps, and 2 hides the limit info row; with any
     * other value, including the initial 0, the plus button increments with no cap.
     */
    private int is_limit_num;
    private int single_limit_num;
    private int single_deal_num;
    /**
     * Units this user may still take, computed only when limits apply, as single_limit_num minus
     * single_deal_num.
     */
    private int surplus_num;
    private int deal_num;
    /**
     * Stock count, displayed to the user as the remaining amount; it is the second cap on count
     * when limits apply.
     */
    private int num;
    private GoodsListBean goodsBean;
    /**
     * Created on first use and then reused by both the success and the failure path.
     */
    private ExchangeGoodsDialog exchangeGoodsDialog;
    /**
     * Passed to the login flow when a logged-out user taps exchange.
     */
    private String current_from_tag = "goods_detail_activity";


    @Override
    public int setLayout() {
        return R.layout.activity_exchange_goods_detail;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        context = this;
        name = getIntent().getStringExtra("title");
        // The id defaults to 0 when the extra is missing, and that 0 is still sent to the
        // presenter.
        id = getIntent().getIntExtra("id", 0);
        // The title from the extra is shown at once and is later replaced by the name from the
        // server detail.
        viewTitleBarTitleTextview.setText(name);
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeGoodsDetailActivity.this.finish();
            }
        });
        // Listeners are installed before the detail request, so taps that arrive before the detail
        // use price 0 and the uncapped plus path.
        setListener();
        getData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the injection component from the app-wide component and a module holding this
        // view; inject fills this activity's injected members.
        DaggerExchangeGoodsDetailComponent
                .builder()
                .appComponent(appComponent)
                .exchangeGoodsDetailModule(new ExchangeGoodsDetailModule(this))
                .build()
                .inject(this);
    }

    private void getData() {
        mPresenter.getGoodsDetail(id);
    }

    private void setListener() {

        iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decrements only while the result stays above 1. For example, a count of 3
                // becomes 2 and both buttons stay enabled.
                if (count - 1 > 1) {
                    count = count - 1;
                    tv_count.setText(String.valueOf(count));
                    tv_count_num.setText("共" + count + "件");
                    tv_count_point.setText(String.valueOf(count * price));
                    iv_jia.setImageResource(R.drawable.icon_jia_true);
                    iv_jia.setClickable(true);
                } else if (count - 1 == 1) {
                    count = count - 1;
                    tv_count.setText(String.valueOf(count));
                    tv_count_num.setText("共" + count + "件");
                    tv_count_point.setText(String.valueOf(count * price));
                    iv_jia.setImageResource(R.drawable.icon_jia_true);
                    iv_jia.setClickable(true);
                    iv_jian.setImageResource(R.drawable.icon_jian_false);
                    iv_jian.setClickable(false);
                }
            }
        });
        iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With limits on, count rises only while it stays within both surplus_num and num,
                // and reaching either cap disables plus. For example, with surplus_num 3 and num
                // 5, count 1 becomes 2 with both buttons enabled, then 2 becomes 3, which equals
                // surplus_num, and plus is disabled.
                if (is_limit_num == 1) {
                    if (count + 1 == surplus_num && count + 1 <= num) {
                        count = count + 1;
                        tv_count.setText(String.valueOf(count));
                        tv_count_num.setText("共" + count + "件");
                        tv_count_point.setText(String.valueOf(count * price));
                        iv_jia.setImageResource(R.drawable.icon_jia_false);
                        iv_jia.setClickable(false);
                        iv_jian.setImageResource(R.drawable.icon_jian_true);
                        iv_jian.setClickable(true);
                    } else if (count + 1 < surplus_num) {
                        // Hitting the stock cap exactly also disables plus, even though the
                        // personal cap is still higher.
                        if (count + 1 == num) {
                            count = count + 1;
                            tv_count.setText(String.valueOf(count));
                            tv_count_num.setText("共" + count + "件");
                            tv_count_point.setText(String.valueOf(count * price));
                            iv_jia.setImageResource(R.drawable.icon_jia_false);
                            iv_jia.setClickable(false);
                            iv_jian.setImageResource(R.drawable.icon_jian_true);
                            iv_jian.setClickable(true);
                        } else if (count + 1 < num) {
                            count = count + 1;
                            tv_count.setText(String.valueOf(count));
                            tv_count_num.setText("共" + count + "件");
                            tv_count_point.setText(String.valueOf(count * price));
                            iv_jia.setImageResource(R.drawable.icon_jia_true);
                            iv_jia.setClickable(true);
                            iv_jian.setImageResource(R.drawable.icon_jian_true);
                            iv_jian.setClickable(true);
                        }
                    }

                } else {
                    // Without limits, count grows with no upper bound. Each step re-enables minus
                    // and updates the total, which is count times price.
                    count = count + 1;
                    tv_count.setText(String.valueOf(count));
                    tv_count_num.setText("共" + count + "件");
                    tv_count_point.setText(String.valueOf(count * price));
                    iv_jia.setImageResource(R.drawable.icon_jia_true);
                    iv_jia.setClickable(true);
                    iv_jian.setImageResource(R.drawable.icon_jian_true);
                    iv_jian.setClickable(true);
                }

            }
        });
        iv_exchange_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user reaches createOrder, which sends the item id with the
                // current count.
                if (!UserUtils.isNotLogin(context)) {
                    mPresenter.createOrder(id, count);
                } else {
                    BaseUtils.getOnePassLogin(context, current_from_tag);
                }

            }
        });

    }


    @Override
    public void showDataError(String error) {
        ToastUtils.showToast(context, error);
    }

    @Override
    public void showGoodsDetail(GoodsListBean goodsBean) {
        // A null detail is ignored, so the screen keeps whatever it showed before.
        if (goodsBean != null) {

            this.goodsBean = goodsBean;
            setShowData();
        }
    }

    private void setShowData() {
        price = goodsBean.getPrice();
        tv_price.setText(String.valueOf(price));
        is_limit_num = goodsBean.getIs_limit_num();
        single_limit_num = goodsBean.getSingle_limit_num();
        single_deal_num = goodsBean.getSingle_deal_num();
        deal_num = goodsBean.getDeal_num();
        num = goodsBean.getNum();
        name = goodsBean.getName();
        viewTitleBarTitleTextview.setText(name);

        if (is_limit_num == 1) {
            // For example, a per-person limit of 5 with 3 already taken gives 2.
            surplus_num = single_limit_num - single_deal_num;
            rl_num_info.setVisibility(View.VISIBLE);
            tv_exchange_info.setText("已兑换" + deal_num + "个 " + "剩余" + num + "个");
            tv_limit_num.setText("每人限" + single_limit_num + "个" + "  您已兑换" + single_deal_num + "个");

            // A surplus of 0 or 1 leaves no room above the starting count of 1, so plus starts
            // disabled. For example, a limit of 5 with 4 taken gives 1.
            if (surplus_num == 0 || surplus_num == 1) {
                iv_jia.setImageResource(R.drawable.icon_jia_false);
                iv_jia.setClickable(false);
            } else {
                iv_jia.setImageResource(R.drawable.icon_jia_true);
                iv_jia.setClickable(true);
            }
        } else if (is_limit_num == 2) {
            rl_num_info.setVisibility(View.GONE);
        }
        // The totals use the current count rather than resetting it. On first load the count is 1,
        // so a price of 200 shows 200.
        tv_count_num.setText("共" + count + "件");
        tv_count_point.setText(String.valueOf(count * price));
        GlideUtils.loadExchangeImageView(context, goodsBean.getImg(), iv_goods_cover);
        tv_goods_desc.setText(goodsBean.getDesc());

    }

    @Override
    public void showDetailError(String error) {
        ToastUtils.showToast(context, error);
    }

    @Override
    public void createSuccess(String msg, int end) {
        showSuccessDialog(msg, end);
    }

    @Override
    public void createFail(int end, String msg) {
        // Only these three result codes open the failure dialog, which receives the code itself;
        // any other code shows the server message as a toast.
        if (end == 13505 || end == 13506 || end == 13507) {
            showFailDialog(end);
        } else {
            ToastUtils.showToast(context, msg);
        }

    }

    /**
     * createSuccess passes its message and end code here, and they reach the dialog as jifen and
     * id. The listener is replaced on each call.
     */
    private void showSuccessDialog(String jifen, int id) {
        if (exchangeGoodsDialog == null) {
            exchangeGoodsDialog = BaseUtils.showExchangeGoodsDialog(this);
        }

        exchangeGoodsDialog.setSuccessData(jifen, id);
        exchangeGoodsDialog.setSuccessListener(new ExchangeSuccesstListener() {
            @Override
            public void exchangeSuccess(int id) {
                Intent intent = new Intent(context, ExchangeSuccessActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                ExchangeGoodsDetailActivity.this.finish();

            }
        });
        exchangeGoodsDialog.setGravity(Gravity.BOTTOM);
        exchangeGoodsDialog.show();
    }


    private void showFailDialog(int end) {
        // Shares the dialog instance with the success path and only swaps its data to the failure
        // code before showing it at the bottom.
        if (exchangeGoodsDialog == null) {
            exchangeGoodsDialog = BaseUtils.showExchangeGoodsDialog(this);
        }

        exchangeGoodsDialog.setFailData(end);
        exchangeGoodsDialog.setGravity(Gravity.BOTTOM);
        exchangeGoodsDialog.show();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(context, message);
    }


}
