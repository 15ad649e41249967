/*
 * Shows a full-height bottom dialog that starts on a check prompt. When the prompt is tapped, it
 * fetches upgrade conditions from the API and swaps in a list of them. show and setData register
 * the object on RxBus and the dismiss listener unregisters it, with busRegistered keeping the two
 * paired across repeated shows. While registered, a String event equal to "toCertificate" closes
 * the dialog. setData also resets the view to the prompt with new reminder text; show keeps
 * whatever state was last displayed.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.listener.CommentInputSubmitListener;
import com.quarefen.app.model.user.UpgradeConditionHomeBean;
import com.quarefen.app.model.user.UpgradeConditionListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.UserPermissionListAdapter;

import java.util.ArrayList;

public class UserPermissionDialLog {

    private ImageView iv_close;
    private TextView tv_remind;
    private RecyclerView recy_view;

    private static final int SHOW_LAYOUT_DELAY = 200;
    private Context mcontext;
    private Dialog dialog;
    private CommentInputSubmitListener inputSubmitListener;
    private ArrayList<UpgradeConditionListBean> data = new ArrayList<>();
    private UserPermissionListAdapter mAdapter;

    private LinearLayout ll_check_view;
    private TextView tv_check;
    private View view_back;
    private ProgressBar progress;
    private String content;

    private LinearLayout ll_list_data;

    protected Handler uiHandler;

    /**
     * Tracks RxBus registration, so register is never called twice and unregister runs only after
     * a register.
     */
    private boolean busRegistered;

    public UserPermissionDialLog(Context context) {
        mcontext = context;
        uiHandler = new Handler();
        dialog = new Dialog(mcontext, R.style.NormalDialogStyle);
        final View view = View.inflate(mcontext, R.layout.view_user_permission_pupwindow, null);

        iv_close = view.findViewById(R.id.iv_close);
        tv_remind = view.findViewById(R.id.tv_remind);

        ll_list_data = view.findViewById(R.id.ll_list_data);
        recy_view = view.findViewById(R.id.recy_view);
        final LinearLayoutManager manager = new LinearLayoutManager(mcontext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_view.setLayoutManager(manager);
        mAdapter = new UserPermissionListAdapter(mcontext);
        recy_view.setAdapter(mAdapter);

        ll_check_view = view.findViewById(R.id.ll_check_view);
        tv_check = view.findViewById(R.id.tv_check);

        view_back = view.findViewById(R.id.view_back);
        progress = view.findViewById(R.id.progress);

        // Initial state: list hidden, check prompt visible.
        ll_list_data.setVisibility(View.GONE);
        ll_check_view.setVisibility(View.VISIBLE);
        view_back.setOnClickListener(v -> {
            dismiss();
        });
        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        // Each tap shows the spinner and starts a new request; both callbacks hide the spinner
        // again.
        tv_check.setOnClickListener(v -> {
            progress.setVisibility(View.VISIBLE);
            getCondition();
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Runs on every dismiss path (close icon, back area, outside touch, bus event), so the bus
        // registration is undone however the dialog closes.
        dialog.setOnDismissListener(d -> {
            if (busRegistered) {
                RxBus.get().unregister(this);
                busRegistered = false;
            }
        });
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The dialog spans the full width and full height and is anchored to the bottom.
            lp.width = (int) (ScreenUtils.getScreenWidth(mcontext) * 1.0f);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
    }

    public void setSubmitListener(CommentInputSubmitListener inputSubmitListener) {
        this.inputSubmitListener = inputSubmitListener;
    }

    /**
     * Always returns to the prompt state, even if the list was showing, so each call needs another
     * tap on the check prompt before conditions appear.
     */
    public void setData(String content) {
        tv_remind.setText(content);
        ll_list_data.setVisibility(View.GONE);
        ll_check_view.setVisibility(View.VISIBLE);
        registerBus();
        dialog.show();
    }

    // Registration is what routes String events to toCertificate while the dialog is shown.
    private void registerBus() {
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;
        }
    }

    private void getCondition() {
        AppApplication.getAppApplication().getApi().getCondition()
                .enqueue(new ParsedObjectResponseCallBack<UpgradeConditionHomeBean>() {
                    @Override
                    protected void onParsed(UpgradeConditionHomeBean bean) {
                        progress.setVisibility(View.GONE);

                        // Status 0 means success. The list is cleared before adding, so repeated
                        // checks replace the items instead of duplicating them, and the prompt is
                        // swapped for the list. Any other code shows the server message and leaves
                        // the prompt in place.
                        if (bean.getStatus_code() == 0) {
                            data.clear();
                            data.addAll(bean.getData());
                            mAdapter.update(data);
                            ll_check_view.setVisibility(View.GONE);
                            ll_list_data.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showToast(mcontext, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String errorMsg) {
                        progress.setVisibility(View.GONE);
                        ToastUtils.showToast(mcontext,errorMsg);
                    }
                });
    }

    /**
     * Unlike setData, this does not reset the layout, so a list fetched earlier stays visible.
     */
    public void show() {
        registerBus();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Subscribe
    public void toCertificate(String toCercificate) {
        if (toCercificate.equals("toCertificate")) {
            dismiss();
        }
    }
}
