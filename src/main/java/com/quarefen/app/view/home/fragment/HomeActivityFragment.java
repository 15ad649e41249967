/*
 * Shows a full-screen web page inside a fragment, with a title bar that has a status-bar spacer, a
 * page name and a search button. init() reads the page URL and name from the fragment arguments,
 * then initWeb() configures the WebView before initLoad() requests the URL with extra request
 * headers from addHeader(). The JavaScript bridge object is shared between the bridge registration
 * and the WebViewClient, which passes it each page URL as loading starts. The fragment is
 * registered with RxBus in init() and unregistered in onDestroy().
 */
package com.quarefen.app.view.home.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.vassonic.ActivityJavaScriptInterface;
import com.quarefen.app.view.home.SearchActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HomeActivityFragment extends NewBaseFragment {

    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;
    @BindView(R.id.img_right_search)
    ImageView mSearchImage;

    @BindView(R.id.activity_webview)
    WebView wvWeb;
    @BindView(R.id.view_title)
    View view_title;
    private Context context;

    private String name;
    private String mUrl;
    private ActivityJavaScriptInterface activityJavaScriptInterface;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home_activity;
    }


    /**
     * Must run before initLoad(), so the client, download listener and bridge are in place when
     * the first request starts; it relies on context already being set by init().
     */
    private void initWeb() {
        showContentView();
        WebviewUtil.hideWebViewZoomControls(wvWeb);
        WebviewUtil.loadWebView(wvWeb, context);
        activityJavaScriptInterface = new ActivityJavaScriptInterface(wvWeb, context);
        // The bridge is exposed to page scripts under the name "android", and the same instance is
        // kept in a field so onPageStarted can update it.
        wvWeb.addJavascriptInterface(activityJavaScriptInterface, "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is turned on only when the app is installed as a
            // debuggable build, and only on API 19 and later, where this call exists.
            WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        wvWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are not handled in the WebView: the URL is passed to whatever app
                // handles ACTION_VIEW for it, and if none exists the error is logged and the
                // download is dropped.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("HomeActivityFragment", "no activity for download", e);
                }
            }
        });
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps the bridge's idea of the current page in step with each navigation,
                // including redirects and in-page links.
                activityJavaScriptInterface.setPageUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


        });
    }

    /**
     * Builds the headers sent with a page load: "token" only for the app's own pages, plus
     * "version" and "client_id", where client_id falls back to an empty string when none is
     * stored. The headers are logged as a query-style string in map order with a trailing "&", for
     * example "url?version=2.1&client_id=&".
     */
    public HashMap addHeader(String url) {
        HashMap header = new HashMap();
        // Only the app's own pages get the token.
        if (WebviewUtil.isAppPage(url)) {
            header.put("token", UserUtils.getToken(context));
        }
        header.put("version", BaseUtils.getAppVersionName(context));
        header.put("client_id", SharedPreferencesUtil.getInstance(context).getString("clientid", ""));
        StringBuffer headers = new StringBuffer();
        for (Map.Entry<String, String> entry : ((Set<Map.Entry<String, String>>) header.entrySet())) {
            // the token is not written to the log
            if ("token".equals(entry.getKey())) {
                continue;
            }
            headers.append(entry.getKey() + "=" + entry.getValue());
            headers.append("&");
        }
        Log.i("webview url:", url + "?" + headers.toString());
        return header;
    }

    private void initLoad() {
        // Only this first load carries the custom headers; later navigations go through the
        // default client behaviour.
        wvWeb.loadUrl(mUrl, addHeader(mUrl));
        Log.i("webview_url=", mUrl);
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // Context has to be assigned before anything else, because the header, status-bar and
        // WebView helpers all read it.
        context = getActivity();
        // The arguments bundle must be present and carry "url" and "name"; without a bundle this
        // line throws.
        mUrl = getArguments().getString("url");
        name = getArguments().getString("name");
        tv_activity_name.setText(name);
        ViewGroup.LayoutParams params = view_title.getLayoutParams();
        // Sizes the spacer view to the status-bar height so the title bar sits below the system
        // bar.
        params.height = ScreenUtils.getStatusBarHeight(context);
        view_title.setLayoutParams(params);
        initWeb();
        initLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.img_right_search})
    public void btnSearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("str1", "bar_nft");
        NewStatisticsUtils.onEvent(getActivity(), "search_input_click", map);

        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("Typefrom", 0);
        intent.putExtra("source", "bar_nft");
        startActivity(intent);
    }


    /**
     * Reloads the current page; the null check covers calls made after the views have been
     * unbound.
     */
    public void refreshData() {
        if (wvWeb != null) {
            wvWeb.reload();
        }
    }


}
