/*
 * Renders a coin's detail page from a CoinDetailInfoBean delivered over RxBus: getUser hands the
 * bean to setData, which fills the name, symbol and supply text views and the HTML description,
 * then builds three rows of tappable labels for official sites, block browsers and white papers.
 * Each row is one SpannableStringBuilder of labels separated by three spaces. Each label carries a
 * ClickableSpan that opens ActivitiesDetitalActivity with its URL in the "activitiesurl" extra.
 * getUser is the only caller of setData, so nothing is shown until a bean is posted on the bus
 * after initView has registered the fragment.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.quotes.CoinDetailInfoBean;
import com.quarefen.app.span.NoLineClickSpan;
import com.quarefen.app.utils.Rom;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.widget.CircleMovementMethod;

import java.util.List;

/**
 * 币种介绍
 */
public class CoinDescFragment extends BaseFragment {

    /**
     * Filled by CoinDescFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind; setData writes only to the value views, while the *_title views are bound but not
     * changed in this class.
     */
    NestedScrollView ll_chart;
    TextView tv_en_name;
    TextView tv_abbreviation;
    TextView tv_cn_name;
    TextView tv_max_supply;
    TextView tv_supply;
    TextView tv_website1;
    TextView tv_coin_content;
    TextView tv_browser_url1;
    TextView tv_white_paper_url1;
    LinearLayout ll_chart_desc;
    TextView tv_en_name_title;
    TextView tv_abbreviation_title;
    TextView tv_cn_name_title;
    TextView tv_max_supply_title;
    TextView tv_supply_title;
    TextView tv_white_paper_url_title;
    TextView tv_coin_content_title;
    TextView tv_website_title;
    TextView tv_browser_url1_title;
    private List<View> mListView1;
    private List<View> mListView2;

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_coin_decs;
    }

    @Override
    protected void initView() {
        // Registration is what lets RxBus call the @Subscribe method getUser; without it the value
        // views keep whatever the layout defines.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with register in initView, so getUser never writes to views of a torn-down layout.
        RxBus.get().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes the whole TextView a link: a tap builds an Intent from the activity's application
     * context at click time and opens ActivitiesDetitalActivity with url under "activitiesurl".
     */
    private void openUrlOnClick(String url, TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                i.putExtra("activitiesurl", url);
                startActivity(i);
            }
        });
    }

    /**
     * Applies link colour and LinkMovementMethod to tv, then rebuilds its current text: if the
     * text is Spannable, each URLSpan is swapped for a NoLineClickSpan with the same URL and
     * range; other text is set back as a plain copy.
     */
    public static void setTextViewLinkUrl(Context context, TextView tv) {
        //自动链接效果
        tv.setAutoLinkMask(Linkify.WEB_URLS);
        //设置TextView链接文字颜色
        tv.setLinkTextColor(context.getResources().getColor(R.color.color_pie_blue));
        // 设置链接为可点击状态
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        //去下划线
        CharSequence text = tv.getText();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // clearSpans removes every span from the copy, not only URL ones, so after this loop
            // the only spans left are the NoLineClickSpans over the old link ranges.
            ssb.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                NoLineClickSpan myURLSpan = new NoLineClickSpan(context, urlSpan.getURL());
                // Positions come from sp, the source text; they match ssb because ssb is an
                // unchanged copy. EXCLUSIVE_INCLUSIVE lets text inserted right at a link's end
                // join the link.
                ssb.setSpan(myURLSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        tv.setText(ssb);
    }

    @Subscribe
    public void getUser(CoinDetailInfoBean bean) {
        Log.d("coindesc", "----------");
        setData(bean);
    }

    private void setData(CoinDetailInfoBean bean) {
        // A null bean swaps in the news_empty_view layout and leaves every text field as it was.
        if (bean == null) {
            showEmptyView(R.layout.news_empty_view);
        } else {
            tv_en_name.setText(bean.getName_en());
            tv_abbreviation.setText(bean.getSymbol());
            tv_cn_name.setText(bean.getName_cn());
            // The check is an exact string match, so only "0" shows the "——" placeholder; any
            // other value is joined to its unit with no space, e.g. data "2100" and unit "万" gives
            // "2100万".
            if (bean.getMax_supply_format().getData().equals("0")) {
                tv_max_supply.setText("——");
            } else {
                tv_max_supply.setText(bean.getMax_supply_format().getData() + bean.getMax_supply_format().getUnit());
            }
            if (bean.getSupply_format().getData().equals("0")) {
                tv_supply.setText("——");
            } else {
                tv_supply.setText(bean.getSupply_format().getData() + bean.getSupply_format().getUnit());
            }
            //币种描述
            Spanned str = Html.fromHtml(bean.getDescription());
            // Html.fromHtml turns the description's tags into styled spans instead of showing them
            // as raw text.
            tv_coin_content.setText(str);
            //浏览器链接
            final List<String> browser_url = bean.getBrowser_url();
            final List<String> browser_url_name = bean.getBrowser_url_name();
            //白皮书
            List<String> white_paper_url = bean.getWhite_paper_url();
            List<String> white_paper_url_name = bean.getWhite_paper_url_name();
            //官网
            List<String> website_url = bean.getWebsite_url();
            List<String> website_url_name = bean.getWebsite_url_name();
            // On devices where Rom.isVivo() is true the three link rows are hidden and never
            // built; elsewhere each init method sets its row visible and fills it.
            if (Rom.isVivo()) {
                tv_website1.setVisibility(View.GONE);
                tv_browser_url1.setVisibility(View.GONE);
                tv_white_paper_url1.setVisibility(View.GONE);
            } else {
                initWebsite(website_url, website_url_name);
                initBrowser_url(browser_url, browser_url_name);
                initWhitePaperUrl(white_paper_url, white_paper_url_name);
            }
        }
    }

    /**
     * Has two modes. With a non-empty name list, label i is name i and opens URL i, so browser_url
     * needs at least as many entries as browser_url_name. Otherwise each URL gets a numbered
     * label, e.g. two URLs give "浏览器1   浏览器2   ".
     */
    private void initBrowser_url(final List<String> browser_url, List<String> browser_url_name) {
        if (browser_url_name != null && browser_url_name.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < browser_url_name.size(); i++) {
                // Copied into a final local so each anonymous span captures its own entry's URL
                // rather than reading the list at click time.
                final String url = browser_url.get(i);
                final SpannableString spannableString = new SpannableString(browser_url_name.get(i));
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Log.d("coindesc", "onClick");
                        Intent i = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                        i.putExtra("activitiesurl", url);
                        startActivity(i);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) { // 改变文字的外观
                        // super applies the default link colour and underline; the two calls after
                        // it override them with fixed opaque blue 0xFF387DCC and no underline.
                        super.updateDrawState(ds);
                        // 去掉下划线
                        ds.setColor(0xFF387DCC);
                        ds.setUnderlineText(false);
                    }
                };
                // The span covers exactly the label; EXCLUSIVE_EXCLUSIVE keeps the three-space
                // separator appended next from becoming part of the link.
                spannableString.setSpan(clickSpan, 0, browser_url_name.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                builder.append("   ");
            }
            // Set visible even if the builder ends up empty, which leaves a blank row.
            tv_browser_url1.setVisibility(View.VISIBLE);
            tv_browser_url1.setText(builder);
            // A movement method is required for taps on ClickableSpans to reach onClick; a new
            // CircleMovementMethod is made on each call.
            CircleMovementMethod cmm = new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY);
            tv_browser_url1.setMovementMethod(cmm);
        } else {
            // Fallback, taken when the name list is null or empty; the for-each needs browser_url
            // itself to be non-null.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int index = 1;
            // index++ is post-increment, so labels start at 1 and follow list order.
            for (final String url : browser_url) {
                final SpannableString spannableString = new SpannableString("浏览器" + index++);
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                        i.putExtra("activitiesurl", url);
                        startActivity(i);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) { // 改变文字的外观
                        super.updateDrawState(ds);
                        // 去掉下划线
                        ds.setColor(0xFF387DCC);
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                builder.append("   ");
            }
            tv_browser_url1.setVisibility(View.VISIBLE);
            tv_browser_url1.setText(builder);
            CircleMovementMethod cmm = new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY);
            tv_browser_url1.setMovementMethod(cmm);
        }
    }

    /**
     * Same two-mode layout as initBrowser_url, writing to tv_website1; the name list drives the
     * count in named mode, and the fallback labels use the prefix "官网".
     */
    private void initWebsite(final List<String> website, List<String> website_name) {
        if (website_name != null && website_name.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < website_name.size(); i++) {
                final String url = website.get(i);
                final SpannableString spannableString = new SpannableString(website_name.get(i));
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                        i.putExtra("activitiesurl", url);
                        startActivity(i);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) { // 改变文字的外观
                        super.updateDrawState(ds);
                        // 去掉下划线
                        ds.setColor(0xFF387DCC);
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickSpan, 0, website_name.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                builder.append("   ");
            }
            tv_website1.setVisibility(View.VISIBLE);
            tv_website1.setText(builder);
            CircleMovementMethod cmm = new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY);
            tv_website1.setMovementMethod(cmm);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int index = 1;
            for (final String url : website) {
                final SpannableString spannableString = new SpannableString("官网" + index++);
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                        i.putExtra("activitiesurl", url);
                        startActivity(i);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) { // 改变文字的外观
                        super.updateDrawState(ds);
                        // 去掉下划线
                        ds.setColor(0xFF387DCC);
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                builder.append("   ");
            }
            tv_website1.setVisibility(View.VISIBLE);
            tv_website1.setText(builder);
            CircleMovementMethod cmm = new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY);
            tv_website1.setMovementMethod(cmm);
        }
    }

    /**
     * Same two-mode layout as initBrowser_url, writing to tv_white_paper_url1; the fallback labels
     * use the prefix "白皮书".
     */
    private void initWhitePaperUrl(final List<String> white_paper_url, List<String> white_paper_url_name) {
        if (white_paper_url_name != null && white_paper_url_name.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < white_paper_url_name.size(); i++) {
                final String url = white_paper_url.get(i);
                final SpannableString spannableString = new SpannableString(white_paper_url_name.get(i));
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                        i.putExtra("activitiesurl", url);
                        startActivity(i);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) { // 改变文字的外观
                        super.updateDrawState(ds);
                        // 去掉下划线
                        ds.setColor(0xFF387DCC);
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickSpan, 0, white_paper_url_name.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                builder.append("   ");
            }
            tv_white_paper_url1.setVisibility(View.VISIBLE);
            tv_white_paper_url1.setText(builder);
            CircleMovementMethod cmm = new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY);
            tv_white_paper_url1.setMovementMethod(cmm);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int index = 1;
            for (final String url : white_paper_url) {
                final SpannableString spannableString = new SpannableString("白皮书" + index++);
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                        i.putExtra("activitiesurl", url);
                        startActivity(i);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) { // 改变文字的外观
                        super.updateDrawState(ds);
                        // 去掉下划线
                        ds.setColor(0xFF387DCC);
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                builder.append("   ");
            }
            tv_white_paper_url1.setVisibility(View.VISIBLE);
            tv_white_paper_url1.setText(builder);
            CircleMovementMethod cmm = new CircleMovementMethod(Color.LTGRAY, Color.LTGRAY);
            tv_white_paper_url1.setMovementMethod(cmm);
        }
    }
}
