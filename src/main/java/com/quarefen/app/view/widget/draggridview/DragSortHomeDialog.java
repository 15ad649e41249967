/*
 * A full-width, top-anchored dialog holding a DragHomeGrid of home menu items. setTopItemViews
 * must run before the confirm button is pressed, since the click reads the adapter; confirming
 * stores in isSave whether the adapter reports a changed list and closes the dialog.
 * getTopItemViews returns the adapter's list afterwards, or null if no list was set.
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
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.HomeMenuBean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class DragSortHomeDialog<T extends ItemTitle> extends Dialog {

    private TextView mTvTitle;
    private TextView mTvDivision;
    private TextView btn_sure;
    private DragHomeGrid userGridView;

    private int mWidth = DEFAULT_WIDTH, mHeight = DEFAULT_HEIGHT;
    private int mGravity = DEFAULT_GRAVITY;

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

    public DragSortHomeDialog(Context context) {
        this(context, R.style.DragSortDialog);
    }

    public DragSortHomeDialog(Context context, int theme) {
        // The content view is set first because initDialog and initView look up views in it.
        super(context, theme);
        setContentView(R.layout.lib_home_dialog_drag_sort);
        this.mContext = context;
        initDialog();
        initView();
    }

    private DragHomeAdapter userAdapter;

    private void initView() {
        mTvTitle = findViewById(R.id.dialog_tv_title);
        mTvDivision = findViewById(R.id.dialog_tv_division);
        btn_sure = findViewById(R.id.btn_sure);
        userGridView = findViewById(R.id.userGridView);

        // Without this, DragHomeGrid consumes every touch and no drag can start.
        userGridView.setHasDrag(true);
        btn_sure.setOnClickListener(v -> {
            isSave = userAdapter.isListChanged();
            dismiss();
        });
    }

    public void setTopItemViews(List<HomeMenuBean> list) {
        // Each call builds a new adapter, replacing any earlier ordering.
        userAdapter = new DragHomeAdapter(mContext, list);
        userGridView.setAdapter(userAdapter);
    }

    public List<HomeMenuBean> getTopItemViews() {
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
