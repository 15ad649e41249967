/*
 * A full-width, top-anchored dialog holding a draggable grid of categories and a switch.
 * setTopItemViews must run before the confirm button is pressed, since the click reads the
 * adapter; confirming stores in isSave whether the adapter reports a changed list and closes the
 * dialog, after which getTopItemViews returns the adapter's list. The switch value is kept in
 * shared preferences under "quick_title", and each change also posts a PushQuickBean on RxBus.
 */
package com.quarefen.app.view.widget.draggridview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.event.PushQuickBean;
import com.quarefen.app.model.live.LivesCategorysBean;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class DragSortDialog<T extends ItemTitle> extends Dialog {

    private TextView mTvTitle;
    private TextView btn_sure;
    private DragGrid userGridView;

    /**
     * Window size and gravity applied by initDialog.
     */
    private int mWidth = DEFAULT_WIDTH, mHeight = DEFAULT_HEIGHT;
    private int mGravity = DEFAULT_GRAVITY;

    Switch mRightReading;
    /**
     * Set by the confirm button; closing the dialog any other way leaves the earlier value.
     */
    public boolean isSave = false;

    public void setSave(boolean save) {
        isSave = save;
    }

    /**
     * 弹窗位置注解
     */
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface DragGravity {
    }

    private static final int DEFAULT_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int DEFAULT_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final int DEFAULT_GRAVITY = Gravity.TOP;

    private Context mContext;

    public DragSortDialog(Context context) {
        this(context, R.style.DragSortDialog);
    }

    public DragSortDialog(Context context, int theme) {
        // The content view is set before initDialog and initView because findViewById needs it.
        super(context, theme);
        setContentView(R.layout.lib_dialog_drag_sort);
        this.mContext = context;
        initDialog();
        initView();
    }

    private DragAdapter userAdapter;

    private void initView() {
        mTvTitle = findViewById(R.id.dialog_tv_title);
        btn_sure = findViewById(R.id.btn_sure);
        userGridView = findViewById(R.id.userGridView);

        mRightReading = (Switch) findViewById(R.id.cb_select_all_reading);

        userGridView.setHasDrag(true);
        btn_sure.setOnClickListener(v -> {
            // The adapter must already exist here, so setTopItemViews must have been called.
            isSave = userAdapter.isListChanged();
            dismiss();
        });

        mRightReading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.getInstance(mContext).putBoolean("quick_title", isChecked);
                RxBus.get().post(new PushQuickBean());
            }
        });

        // Runs after the listener is installed, so a stored true changes the switch and fires the
        // listener once, writing the value back and posting an event.
        setGetPush1(mRightReading, SharedPreferencesUtil.getInstance(mContext).getBoolean("quick_title", false));
    }


    private void setGetPush1(Switch switchView, boolean isChecked) {
        switchView.setChecked(isChecked);
    }

    public void setTopItemViews(List<LivesCategorysBean> list) {
        // Each call builds a new adapter, replacing any earlier ordering.
        userAdapter = new DragAdapter(mContext, list);
        userGridView.setAdapter(userAdapter);
    }

    public List<LivesCategorysBean> getTopItemViews() {
        // Null until setTopItemViews has been called.
        return userAdapter != null ? userAdapter.getChannnelLst() : null;
    }


    private void initDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mWidth;
        lp.height = mHeight;
        lp.gravity = mGravity;
        window.setAttributes(lp);
        // Transparent window background, so only the layout's own background shows; touching
        // outside cancels the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
    }

    public void setGravity(@DragGravity int gravity) {
        // Re-runs initDialog so the new gravity takes effect on an existing window.
        this.mGravity = gravity;
        initDialog();
    }

}
