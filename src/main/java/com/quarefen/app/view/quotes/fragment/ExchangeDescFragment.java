/*
 * Fills the exchange detail labels with the data held by the hosting ExchageDetailsActivity: the
 * website, the first Weibo, Twitter and Facebook link, the country, the trading modes and the
 * description text. If the activity has no data yet, initView posts message 1 to the Handler. Two
 * seconds later the Handler reads the data again and calls initView again, so it keeps retrying
 * every 2000 ms until data arrives or onDestroy removes the pending message. Each clickable label
 * opens ActivitiesDetitalActivity with its URL. A static helper turns web links in a TextView into
 * NoLineClickSpan spans.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.quotes.ExchangeDetailsBean;
import com.quarefen.app.span.NoLineClickSpan;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.quotes.activity.ExchageDetailsActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class ExchangeDescFragment extends BaseFragment {


    @BindView(R.id.tv_exchange_desc)
    TextView tvExchangeDesc;
    @BindView(R.id.tv_exchange_website_url)
    TextView tvExchangeWebsiteUrl;
    @BindView(R.id.tv_exchange_country)
    TextView tvExchangeCountry;
    @BindView(R.id.tv_exchange_mode)
    TextView tvExchangeMode;
    @BindView(R.id.tv_weibo)
    TextView tv_weibo;
    @BindView(R.id.tv_tw)
    TextView tv_tw;
    @BindView(R.id.tv_fb)
    TextView tv_fb;
    private ExchangeDetailsBean mExchangeDetailsBean;

    @Override
    protected void initView() {


        // The cast requires this fragment to be hosted by ExchageDetailsActivity; a null result
        // means the data has not arrived yet and sends control to the retry branch below.
        mExchangeDetailsBean = ((ExchageDetailsActivity)getActivity()).getContent();
        if (mExchangeDetailsBean!=null){

            //网站地址
            String website_url = mExchangeDetailsBean.getWebsite_url();
            // A null or empty website hides the label entirely, so no click handler is set for it.
            if (website_url == null || website_url.equals("")) {
                tvExchangeWebsiteUrl.setVisibility(View.GONE);
            } else {
                tvExchangeWebsiteUrl.setText(website_url);
                openUrlOnClick(mExchangeDetailsBean.getWebsite_url(),tvExchangeWebsiteUrl);
                tvExchangeWebsiteUrl.setVisibility(View.VISIBLE);
            }

            // For each social list, only the first URL is used. A null or empty list hides that
            // label.
            List<String> weibo_url = mExchangeDetailsBean.getWeibo_url();
            List<String> twitter_url = mExchangeDetailsBean.getTwitter_url();
            List<String> facebook_url = mExchangeDetailsBean.getFacebook_url();

            StringBuilder stringBuilder = new StringBuilder();
            if (weibo_url!=null&&weibo_url.size()>0){
                stringBuilder.append("微博");
                tv_weibo.setVisibility(View.VISIBLE);
                openUrlOnClick(weibo_url.get(0),tv_weibo);


            }else{
                tv_weibo.setVisibility(View.GONE);
            }

            if (twitter_url!=null&&twitter_url.size()>0){
                stringBuilder.append("Twitter");

                tv_tw.setVisibility(View.VISIBLE);
                openUrlOnClick(twitter_url.get(0),tv_tw);


            }else{
                tv_tw.setVisibility(View.GONE);
            }

            if (facebook_url!=null&&facebook_url.size()>0){
                stringBuilder.append("FaceBook");

                tv_fb.setVisibility(View.VISIBLE);
                openUrlOnClick(facebook_url.get(0),tv_fb);


            }else{
                tv_fb.setVisibility(View.GONE);
            }

            //关联地区
            String country_name = mExchangeDetailsBean.getCountry_name();
            // Both null and "" fall back to the placeholder "未知" (unknown).
            if (TextUtils.isEmpty(country_name)) {
                country_name = "未知";
            }
            tvExchangeCountry.setText(country_name);

            //交易模式
            String f = "";
            String q = "";
            String z = "";
            String c2c = "";
            String build = "";
            // Each flag counts only when it equals exactly 1; any other value leaves its label
            // empty and it is skipped below.
            if (mExchangeDetailsBean.getIs_currency()==1){
                f = "法币交易 ";
            }
            if (mExchangeDetailsBean.getIs_futures()==1){
                q = "期货交易";
            }
            if (mExchangeDetailsBean.getIs_coin()==1){
               z = "币币交易";
            }
            if (mExchangeDetailsBean.getIs_ctoc()==1){
              c2c = "c2c";
            }
            // Empty labels are skipped and each kept label is followed by a space, except c2c.
            // Example: currency and coin flags set gives "法币交易 " + " " + "币币交易" + " ", that is
            // "法币交易  币币交易 ", with two spaces because f already ends in one.
            if (f != null && !f.trim().equals("")) {
                build = build + f + " ";
            }
            if (q != null && !q.trim().equals("")) {
                build =  build + q + " ";
            }
            if (z!= null && !z.trim().equals("")) {
                build =  build + z + " ";
            }
            if (c2c!= null && !c2c.trim().equals("")) {
                build =  build + c2c;
            }
            tvExchangeMode.setText(build);

            //介绍
            tvExchangeDesc.setText(mExchangeDetailsBean.getContent());

        }else{
            // Schedules the 2-second retry handled by the Handler's case 1.
            handler.sendEmptyMessageDelayed(1,2000);
        }
    }

    /**
     * Replaces any earlier click listener on the view. The URL is captured, so later data changes
     * need another call.
     */
    private void openUrlOnClick(String url,TextView textView){
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracing enter/exit calls bracket the click work and must stay paired.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Uses the application context to build the Intent, then starts it through this
                // fragment.
                Intent intent = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", url);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 处理链接
     */
    public static void setTextViewLinkUrl(Context context, TextView textview) {
        // The link color comes from the color_pie_blue resource, and LinkMovementMethod makes
        // spans in the text respond to taps.
        textview.setAutoLinkMask(Linkify.WEB_URLS);
        textview.setLinkTextColor(context.getResources().getColor(R.color.color_pie_blue)); //设置链接颜色
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textview.getText();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // URL spans are only copied when the current text is Spannable; plain text is set back
        // unchanged.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textview.getText();
            URLSpan[] urlsSpans = sp.getSpans(0, end, URLSpan.class);//将文中所有链接全部解析
            // clearSpans drops every span copied from the original text, so only the replacement
            // spans added next remain.
            style.clearSpans();
            for (URLSpan urlSpan : urlsSpans) {
                NoLineClickSpan span = new NoLineClickSpan(context, urlSpan.getURL());//自己定义的需要实现点击事件的Span
                // Each NoLineClickSpan covers exactly the range of the URLSpan it replaces.
                style.setSpan(span, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        textview.setText(style);

    }

    /**
     * Created with the looper of the thread that constructs the fragment. Only message 1 is
     * handled; other codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

                case 1:
                    mExchangeDetailsBean = ((ExchageDetailsActivity)getActivity()).getContent();
                    // initView schedules another message if the data is still null, which is what
                    // makes this a repeating poll.
                    initView();
                    break;

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler!=null){
            // Drops a pending retry so initView does not run against a destroyed fragment.
            handler.removeMessages(1);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout whose views fill the @BindView fields.
        return R.layout.fragment_exchange_decs;
    }

    @Override
    public View getLoadingTargetView() {
        // Returning null gives the base class no view to cover with a loading state.
        return null;
    }
}
