/*
 * Shows a tall report dialog where the user picks one of ten report types, writes a description
 * and attaches images, then submits in two network steps. The constructor sets the layout, sizes
 * the window and wires the listeners. The caller supplies the content id, content type and image
 * paths through setters before the user submits. Submit checks the inputs, uploads all images in
 * one multipart request, and on success posts the report with the first returned image id. While
 * the requests run, the submit button, edit box and grid are made unclickable; restoreInputs
 * re-enables them when a call fails or when the report call returns status 0.
 */
package com.quarefen.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.circle.UploadHomeBean;
import com.quarefen.app.model.circle.UploadResultBean;
import com.quarefen.app.model.live.SubmitResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.adapter.ReportImgAdapter;

import java.io.File;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportContentDialog extends Dialog {
    /**
     * -1 and -2 are the values of the MATCH_PARENT and WRAP_CONTENT layout constants.
     */
    private static final int DEFAULT_WIDTH = -1;
    private static final int DEFAULT_HEIGHT = -2;
    private static final int DEFAULT_GRAVITY = Gravity.TOP;
    private int mWidth = DEFAULT_WIDTH;
    private int mHeight = DEFAULT_HEIGHT;
    private int mGravity = DEFAULT_GRAVITY;
    private Context mContext;
    private MyGridView imgGrid;//图片选择网格
    private List<String> mSelectDataList;
    private EditText edDescrbe;
    private ReportImgAdapter reportImgAdapter;
    private TextView tvSubmit, btn_sure;
    private LinearLayout ll_progress;
    private RelativeLayout rl_bg_edit;
    private SelfRadioGroup mRadioLayout;
    private RadioButton rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rb10,radioButton;//选项
    private LinearLayout ll_report_content,ll_top;

    /**
     * File paths of the images to upload. Submit stops with a toast while this list is empty.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Trimmed description, captured when submit is clicked and read again when the report is
     * posted after the upload.
     */
    private String describe;
    /**
     * Identify the reported item; they stay 0 unless the setters are called before submit.
     */
    private int content_id, content_type;
    private int user_id;
    /**
     * 0 means no option has been chosen yet; rb1 through rb10 set 1 through 10.
     */
    private int report_type;//举报类型

    /**
     * 拖拽排序弹框gravity
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface DragGravity {
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    /**
     * Uses the adapter that initView creates, and the constructor always runs initView, so this
     * works at any time after construction.
     */
    public void setmImagePaths(ArrayList<String> mImagePaths) {
        this.mImagePaths = mImagePaths;
        reportImgAdapter.update(mImagePaths);
    }

    public ReportContentDialog(@NonNull Context context) {
        this(context, R.style.DragSortDialog);
    }

    public MyGridView getImgGrid() {
        return imgGrid;
    }

    public ReportContentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The layout must be set before initView, whose findViewById calls look up views in it.
        setContentView(R.layout.lib_dialog_report_content);
        mContext = context;
        initDialog();
        initView();
    }

    private void initView() {
        mRadioLayout = (SelfRadioGroup) findViewById(R.id.items_parent_Single);
        ll_report_content = findViewById(R.id.ll_report_content);
        ll_top=findViewById(R.id.ll_top);
        rl_bg_edit = findViewById(R.id.rl_bg_edit);
        imgGrid = findViewById(R.id.select_img_grid);
        edDescrbe = findViewById(R.id.ed_report_describe);
        tvSubmit = findViewById(R.id.tv_submit_report);
        btn_sure = findViewById(R.id.btn_sure);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rb5 = findViewById(R.id.rb5);
        rb6 = findViewById(R.id.rb6);
        rb7 = findViewById(R.id.rb7);
        rb8 = findViewById(R.id.rb8);
        rb9 = findViewById(R.id.rb9);
        rb10 = findViewById(R.id.rb10);
        // Tapping the content area takes focus off the description box and hides the keyboard.
        ll_report_content.setOnClickListener(v -> {
            if (edDescrbe != null)
                edDescrbe.clearFocus();
            KeyBroadUtil.hideKeyboard(mContext);
        });
        ll_progress = findViewById(R.id.ll_progress);
        reportImgAdapter = new ReportImgAdapter(mContext);
        imgGrid.setAdapter(reportImgAdapter);
        imgGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mRadioLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to a report type; an id not listed leaves the previous
                // type unchanged.
                switch (checkedId) {
                    case R.id.rb1:
                        report_type = 1;
                        break;
                    case R.id.rb2:
                        report_type = 2;
                        break;
                    case R.id.rb3:
                        report_type = 3;
                        break;
                    case R.id.rb4:
                        report_type = 4;
                        break;
                    case R.id.rb5:
                        report_type = 5;
                        break;
                    case R.id.rb6:
                        report_type = 6;
                        break;
                    case R.id.rb7:
                        report_type = 7;
                        break;
                    case R.id.rb8:
                        report_type = 8;
                        break;
                    case R.id.rb9:
                        report_type = 9;
                        break;
                    case R.id.rb10:
                        report_type = 10;
                        break;
                    default:
                        break;
                }
            }
        });
        btn_sure.setOnClickListener(v -> {
            dismiss();
        });
        // Submit starts gray and disabled, which matches the empty-text state set in
        // afterTextChanged.
        tvSubmit.setTextColor(mContext.getResources().getColor(R.color.color_C7C7CD));
        tvSubmit.setBackgroundResource(R.drawable.shape_gray_bg_radius);
        tvSubmit.setEnabled(false);
        edDescrbe.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    KeyBroadUtil.closeKeybord(edDescrbe, mContext);
                }
            }
        });
        edDescrbe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabling depends only on text length; the type and image checks happen on click.
                if (s.length() == 0) {
                    tvSubmit.setTextColor(mContext.getResources().getColor(R.color.color_C7C7CD));
                    tvSubmit.setBackgroundResource(R.drawable.shape_gray_bg_radius);
                    tvSubmit.setEnabled(false);
                    rl_bg_edit.setBackground(mContext.getDrawable(R.drawable.shape_bg_edit_text));
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setTextColor(mContext.getResources().getColor(R.color.color_white));
                    tvSubmit.setBackgroundResource(R.drawable.shape_gradient_circle_btn_bg);
                    rl_bg_edit.setBackground(mContext.getDrawable(R.drawable.shape_bg_full_edit_text));
                }
            }
        });
        tvSubmit.setOnClickListener(v -> {
            // Checks run in this order: a type must be chosen, type 10 also needs a non-empty
            // description, and at least one image must be attached.
            if (report_type == 0) {
                ToastUtils.showToast(mContext, "请选择举报类型");
                return;
            }
            describe = edDescrbe.getText().toString().trim();
            if (report_type == 10) {
                if (TextUtils.isEmpty(describe)) {
                    ToastUtils.showToast(mContext, "请填写描述");
                    return;
                }
            }
            if (!mImagePaths.isEmpty()) {
                KeyBroadUtil.closeKeybord(edDescrbe, mContext);
                // Input is blocked and a progress view is shown until a network callback calls
                // restoreInputs.
                tvSubmit.setClickable(false);
                edDescrbe.setClickable(false);
                imgGrid.setClickable(false);
                ll_progress.setVisibility(View.VISIBLE);
                if (mImagePaths.size() != 0) {
                    Map<String, RequestBody> mapOne = new HashMap<>();
                    for (int i = 0; i < mImagePaths.size(); i++) {
                        File file = new File(mImagePaths.get(i));
                        // 创建RequestBody，用于封装请求RequestBody
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The key adds a filename clause after the part name, so the part header
                        // carries the file's name. A name already taken gets the index prepended.
                        String key = "images[]\"; filename=\"" + file.getName();
                        // HashMap keys are unique, so without this check a second file with the
                        // same name would replace the first one's part. For example, two files
                        // named a.jpg at indices 0 and 1 produce filenames a.jpg and 1_a.jpg.
                        if (mapOne.containsKey(key)) {
                            key = "images[]\"; filename=\"" + i + "_" + file.getName();
                        }
                        mapOne.put(key, requestBody);
                    }
                    uploadImgs(mapOne);
                }
            } else {
                ToastUtils.showToast(mContext, "请添加图片");
            }
        });
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initDialog() {
        // Sets full width, a height equal to the screen height minus the status bar, and the
        // current gravity, with fullscreen flags and a transparent window background.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DEFAULT_WIDTH;
        params.height = ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusBarHeight(mContext);
        params.gravity = mGravity;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        // Hides the keyboard whenever the dialog closes, whichever path closed it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyBroadUtil.hideKeyboard(mContext);
                dialog.dismiss();
            }
        });
    }

    /**
     * 拖拽排序弹框gravity
     */
    public void setGravity(@DragGravity int gravity) {
        // Reruns the window setup so that the new gravity is applied after construction.
        this.mGravity = gravity;
        initDialog();
    }


    /**
     * First network step: uploads every image in one request. An error or a nonzero status hides
     * the progress view, re-enables input and asks the user to upload again.
     */
    public void uploadImgs(Map<String, RequestBody> paramMap) {
        AppApplication.getAppApplication().getApi().uploadImgs(paramMap).enqueue(new ParsedObjectResponseCallBack<UploadHomeBean>() {
            @Override
            protected void onError(Throwable t, String code) {
                ll_progress.setVisibility(View.GONE);
                restoreInputs();
                ToastUtils.showToast(mContext, "图片上传失败，请重新上传");
            }

            @Override
            protected void onParsed(@NonNull UploadHomeBean result) {
                if (result.getStatus_code() == 0) {
                    if (!result.getData().isEmpty()) {
                        // Only the id of the first returned entry is sent, together with the
                        // description, content id, report type and content type stored earlier.
                        submitReport(result.getData().get(0).getId(), describe, content_id, report_type, content_type);
                    }
                } else {
                    ll_progress.setVisibility(View.GONE);
                    restoreInputs();
                    ToastUtils.showToast(mContext, "图片上传失败，请重新上传");
                }
            }
        });
    }

    /**
     * Undoes the click blocking applied by submit; each caller hides the progress view itself.
     */
    private void restoreInputs() {
        tvSubmit.setClickable(true);
        edDescrbe.setClickable(true);
        imgGrid.setClickable(true);
    }

    /**
     * Second network step: posts the report. Status 0 hides the progress view and re-enables
     * input, and the dialog closes only when the response data is true. A nonzero status shows the
     * server's message and keeps the dialog open.
     */
    public void submitReport(int images_id, String describe, int content_id, int report_type, int content_type) {
        AppApplication.getAppApplication().getApi().reportContent(images_id, describe, content_id, report_type, content_type).enqueue(new ParsedObjectResponseCallBack<SubmitResultBean>() {
            @Override
            protected void onError(Throwable t, String code) {
                ll_progress.setVisibility(View.GONE);
                restoreInputs();
                ToastUtils.showToast(mContext, "举报失败，请重新提交");
            }

            @Override
            protected void onParsed(@NonNull SubmitResultBean result) {
                if (result.getStatus_code() == 0) {
                    ll_progress.setVisibility(View.GONE);
                    restoreInputs();
                    if (result.isData()) {
                        ToastUtils.showToast(mContext, "提交成功");
                        dismiss();
                    }
                } else {
                    ll_progress.setVisibility(View.GONE);
                    restoreInputs();
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        });
    }

}
