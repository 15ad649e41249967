/*
 * Shows a coin's basic-information web page in a progress WebView. The page address is built from
 * a coin name passed in the arguments under "enname", or received later in a CoinDetailsBean bus
 * event. A custom WebViewClient tracks load failures: error callbacks set isError, and
 * onPageFinished either marks success or swaps in an empty view, then clears isError for the next
 * load. Navigations started by the page are not followed in place but opened in
 * ActivitiesDetitalActivity. The bus subscription lasts from initView until onDestroyView.
 */
package com.quarefen.app.view.quotes.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.quotes.CoinDetailsBean;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.widget.ProgressWebView;

public class WebFragment extends BaseFragment {

  @BindView(R.id.progress_wv)
  ProgressWebView progressWv;
  @BindView(R.id.ll_chart)
  NestedScrollView ll_chart;

  private String en_name;
  /**
   * isError gathers failures during one page load, and onPageFinished reads it and then resets it.
   */
  private boolean isSuccess = false;
  private boolean isError = false;

  @Override
  public View getLoadingTargetView() {
    return null;
  }

  @Override
  protected void initView() {
    RxBus.get().register(this);
    // getArguments must not be null here; if the name is empty or missing, no page loads until a
    // bus event supplies one.
    en_name = getArguments().getString("enname");

    WebviewUtil.loadWebView(progressWv, getActivity());

    //加载url
    if(!TextUtils.isEmpty(en_name)){
      String urlBasic = "https://m.quarefen.com/mobile/coin/" + en_name + "/basic";
      progressWv.loadUrl(urlBasic);
    }

    progressWv.setWebViewClient(new WebViewClient() {
      //表示证书错误
      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler mHandler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("ssl证书验证失败");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            mHandler.cancel();
          }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
          public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Checking ACTION_UP handles the back key once per press rather than on both key down
            // and key up.
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
              mHandler.cancel();
              dialog.dismiss();
              return true;
            }
            return false;
          }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        isError = true;
        isSuccess = false;
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
      }

      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Any status other than 200 marks the load as failed.
        if (errorResponse.getStatusCode() != 200) {
          isError = true;
          isSuccess = false;
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Example: a load that got a 404 has isError set, so this shows news_empty_view; isError
        // is then cleared so the next load starts fresh.
        if (!isError){
          isSuccess = true;
        } else{
          showEmptyView(R.layout.news_empty_view);
        }
        isError = false;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true for every URL keeps the WebView from navigating by itself; a non-empty
        // URL is passed to ActivitiesDetitalActivity under the extra "activitiesurl".
        if(!TextUtils.isEmpty(url)){
          Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
          intent.putExtra("activitiesurl",url);
          getActivity().startActivity(intent);
        }
        return true;
      }
    });
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_web;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with register in initView; after this, getUser no longer receives CoinDetailsBean
    // events.
    RxBus.get().unregister(this);
  }

  @Subscribe
  public void getUser(CoinDetailsBean userEvent) {
    // Each event replaces the name taken from the arguments and loads the new coin's page into the
    // same WebView.
    en_name = userEvent.getEn_name();
    //加载url
    String urlBasic = "https://m.quarefen.com/mobile/coin/" + en_name + "/basic";
    progressWv.loadUrl(urlBasic);
  }
}
