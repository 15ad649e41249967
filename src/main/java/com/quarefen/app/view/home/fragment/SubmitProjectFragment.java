/*
 * Collects a project application form (name, description, link, area code with phone, the wx
 * contact and one image), checks it when submit is tapped, uploads the chosen image as a multipart
 * request, and then posts the form as JSON with the first upload's id as the cover. Each input
 * highlights its own frame while focused and clears the other four, and a keyboard-hide event
 * clears all five. The description is weighted with ASCII characters at half value and trimmed
 * back whenever the total passes MAX_COUNT. The host activity is cast to ProjectApplyActivity to
 * show and dismiss the progress dialog, and a picked area code and image paths come in through
 * setAreaCode and setUploadImg. Submission runs btnSubmit, then uploadImg, then submitInfo from
 * the upload callback, so submitInfo depends on the fields btnSubmit stored and on the list the
 * upload returned.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.listener.SoftKeyBoardListener;
import com.quarefen.app.model.circle.UploadHomeBean;
import com.quarefen.app.model.circle.UploadResultBean;
import com.quarefen.app.model.home.ApplyProjectRequest;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.GlideLoader;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.country.PickActivity;
import com.quarefen.app.view.home.ProjectApplyActivity;
import com.quarefen.app.view.home.adapter.ProjectApplyImgAdapter;
import com.quarefen.app.view.widget.MyGridView;
import com.lcw.library.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitProjectFragment extends BaseFragment {

    EditText etProjectName;
    LinearLayout llProjectDesc;
    EditText etProjectDesc;
    TextView tvDescCount;
    EditText etProjectLink;
    LinearLayout ll_phone;
    TextView tvAreaCode;
    EditText etApplePhone;
    EditText etApplyWx;
    LinearLayout llUpload;
    TextView tvSubmitBtn;
    MyGridView imgGrid;

    private ImageView imageView;
    /**
     * Area code kept without a plus sign; it stays 86 until setAreaCode replaces it.
     */
    private String area = "86";
    /**
     * Local file paths of the chosen images. The grid adapter, the picker click check and
     * btnSubmit all read this list, and setUploadImg replaces it by reference.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Server records from the last successful upload; submitInfo takes only the id of element 0 as
     * the cover.
     */
    private ArrayList<UploadResultBean> uploadResultBeans = new ArrayList<>();
    private ArrayList<UploadResultBean> uploadImgData;
    private ProjectApplyImgAdapter applyImgAdapter;
    private int works_image;
    private String projectName;
    private String projectDesc;
    private String projectLink;
    private String phone;
    private String wx;
    private String imgUrl;

    /**
     * Limit on the weighted length from calculateLength, not on the raw char count; 240 ASCII
     * letters already reach 120.
     */
    private static final int MAX_COUNT = 120;
    private RxPermissions mRxPermissions; // 权限
    /**
     * Request code passed to the image picker when the grid starts it.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1234;

    @Override
    protected void initView() {
        // The RxBus registration made here is undone in onDestroy. The text setup, keyboard
        // listener and grid setup all touch bound views, so they need the views to be bound before
        // this runs.
        RxBus.get().register(this);
        initTextEdit();
        addListener();
        initGrid();
    }

    @Override
    protected void initData() {

    }

    /**
     * Deleting an image removes that index from mImagePaths and hands the same list back to the
     * adapter.
     */
    private void initGrid() {
        applyImgAdapter = new ProjectApplyImgAdapter(getActivity());
        applyImgAdapter.setOnDeleteBtnClickListener(new ProjectApplyImgAdapter.OnDeleteBtnClickListener() {
            @Override
            public void _onDeleteBtnClickListener(int position) {
                mImagePaths.remove(position);
                applyImgAdapter.update(mImagePaths);
            }
        });
        imgGrid.setAdapter(applyImgAdapter);
        imgGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        imgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the cell whose position equals the list size opens the picker. With one
                // image chosen, that is a tap on position 1, and taps on image cells do nothing
                // here. The picker receives the current paths so they appear preselected, allows
                // one image and hides videos.
                if (i == mImagePaths.size()) {
                    ImagePicker.getInstance().setTitle("选择图片")
                            .showCamera(true)
                             .showImage(true)
                            .showVideo(false)
                            .setMaxCount(1)
                            .setImagePaths(mImagePaths)
                            .setImageLoader(new GlideLoader())
                            .start(getActivity(), REQUEST_SELECT_IMAGES_CODE);
                }
            }
        });

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_submit_project;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    /**
     * Gives all five fields multi-line text input and attaches the same highlight logic to each
     * one.
     */
    private void initTextEdit() {
        // 设置输入类型
        etProjectName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etProjectDesc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etProjectLink.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etApplePhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etApplyWx.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // 获取焦点
        etProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        // Each field pairs a focus listener with a click listener. On gaining focus it puts the
        // plain frame on the other four and the theme frame on itself, and on losing focus it
        // resets only itself. The click listener re-highlights a field that still has focus,
        // because tapping it fires no new focus change; this happens, for example, after
        // keyBoardHide has cleared every frame.
        etProjectName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);

                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });

        etProjectDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        // For the description, the frame that changes is the enclosing llProjectDesc rather than
        // the EditText.
        etProjectDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);

                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });

        etProjectLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        etProjectLink.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);

                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });

        etApplePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        // For the phone, the frame that changes is ll_phone, which also holds the area code view.
        etApplePhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);

                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });

        etApplyWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        etApplyWx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);

                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });

        // The watcher enforces the length limit and refreshes the counter after every edit. The
        // cursor starts at the end of any existing text.
        etProjectDesc.addTextChangedListener(mTextWatcherTitle);
        etProjectDesc.setSelection(etProjectDesc.length());

    }

    /**
     * keyBoardHide resets every field to the plain frame and keyBoardShow does nothing, so no
     * highlight outlives the keyboard.
     */
    private void addListener() {
        SoftKeyBoardListener.setListener(getActivity(),
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit);
                        etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                        ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                        etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                        etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    }
                });
    }

    // 描述字数检测
    private TextWatcher mTextWatcherTitle = new TextWatcher() {

        // Cursor bounds captured at the end of each edit; the trim loop moves both back by one for
        // each char it deletes.
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etProjectDesc.getSelectionStart();
            editEnd = etProjectDesc.getSelectionEnd();
            // The watcher is detached while deleting, because each s.delete would otherwise call
            // afterTextChanged again from inside this loop.
            etProjectDesc.removeTextChangedListener(mTextWatcherTitle);
            // Each pass deletes the char just before the cursor. For example, at 120 with one
            // Chinese char typed at the end, the total is 121 and a single pass removes it,
            // bringing the total back to 120.
            while (calculateLength(s.toString()) > MAX_COUNT) { // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // Puts the cursor where the trimmed text now ends, reattaches the watcher and
            // refreshes the counter label.
            etProjectDesc.setSelection(editStart);
            etProjectDesc.addTextChangedListener(mTextWatcherTitle);
            setTitleLeftCount();
        }
    };

    /**
     * 计算分享内容的字数，一个汉字=两个英文字母，一个中文标点=两个英文标点 注意：该函数的不适用于对单个字符进行计算，因为单个字符四舍五入后都是1
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            // Chars 1 to 126 add 0.5, and every other char, including 0 and 127, adds 1.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        // The total is rounded half up. "abc" gives 1.5 and then 2, "中a" also gives 2, and "ab"
        // gives 1.
        return Math.round(len);
    }

    /**
     * 显示描述已输入字数
     */
    private void setTitleLeftCount() {
        // The label shows the weighted count over the limit, such as "37/120". It is refreshed
        // only from afterTextChanged.
        tvDescCount.setText(getInputCount() + "/" + String.valueOf(MAX_COUNT));
    }

    /**
     * 获取描述的字数
     */
    private long getInputCount() {
        return calculateLength(etProjectDesc.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus, matching the register call in initView.
        RxBus.get().unregister(this);
    }

    public void setSelectAreaCode() {
        // Runs when tvAreaCode is clicked, through the binding class.
        showDialogAreaCode();
    }

    public void btnSubmit() {
        // Stores the trimmed values in the members that submitInfo later sends. Because of the
        // trim, a field holding only spaces counts as empty.
        projectName = etProjectName.getText().toString().trim();
        projectDesc = etProjectDesc.getText().toString().trim();
        projectLink = etProjectLink.getText().toString().trim();
        phone = etApplePhone.getText().toString().trim();
        wx = etApplyWx.getText().toString().trim();
        // Checks stop at the first failure in this order: name, description, link, phone, wx, then
        // image. Each field failure shows a toast and a red frame, while the image check shows
        // only a toast.
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showToast(getActivity(), "请填写项目名称");
            etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        } else if (TextUtils.isEmpty(projectDesc)) {
            ToastUtils.showToast(getActivity(), "请填写项目描述");
            llProjectDesc.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        } else if (TextUtils.isEmpty(projectLink)) {
            ToastUtils.showToast(getActivity(), "请填写项目链接");
            etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getActivity(), "请填写联系人手机号");
            ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        } else if (TextUtils.isEmpty(wx)) {
            ToastUtils.showToast(getActivity(), "请填写联系微信");
            etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        } else if (mImagePaths.size() == 0) {
            ToastUtils.showToast(getActivity(), "请上传项目logo");
            return;
        } else {
            // uploadImg only enqueues the request, so the progress dialog opens right after it and
            // is dismissed by whichever callback ends the flow.
            uploadImg();
            ((ProjectApplyActivity)getActivity()).setProcessDialog("提交申请中...");
        }
    }

    // 上传图片
    private void uploadImg() {
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < mImagePaths.size(); i++) {
            File file = new File(mImagePaths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the part name's quote and appends a filename parameter, so each file
            // goes as an images[] file part. A name already taken gets the index prepended.
            String key = "images[]\"; filename=\"" + file.getName();
            if (map.containsKey(key)) {
                key = "images[]\"; filename=\"" + i + "_" + file.getName();
            }
            map.put(key, requestBody);
        }
        AppApplication.getInstanceApplication().getApi().uploadImgs(map).enqueue(new
                ParsedObjectResponseCallBack<UploadHomeBean>() {
                    @Override
                    protected void onParsed(UploadHomeBean response) {
                        // Status 0 means the upload succeeded: the returned list replaces
                        // uploadResultBeans and the form post starts. Any other status closes the
                        // dialog and shows the server message, but only while the fragment is
                        // still attached.
                        int code = response.getStatus_code();
                        if (code == 0) {
                            uploadResultBeans.clear();
                            uploadResultBeans = response.getData();
                            submitInfo();
                        } else if (getActivity() != null) {
                            ((ProjectApplyActivity)getActivity()).dismissPorcess();
                            ToastUtils.showToast(getActivity(), response.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable throwable, String errorMessage) {
                        // Returns early when the fragment is detached, since the cast and the
                        // toast need a live activity.
                        if (getActivity() == null) {
                            return;
                        }
                        ((ProjectApplyActivity)getActivity()).dismissPorcess();
                        ToastUtils.showToast(getActivity(), errorMessage);
                    }
                });
    }

    // 提交申请
    private void submitInfo() {
        // Builds the request from the values btnSubmit stored, with type fixed at 1 and area taken
        // from setAreaCode or the default 86.
        Gson gson = new Gson();
        ApplyProjectRequest request = new ApplyProjectRequest();
        request.setType(1);
        request.setName(projectName);
        request.setDescribe(projectDesc);
        request.setSubmit_url(projectLink);
        request.setArea_code(area);
        request.setPhone(phone);
        request.setWechat(wx);
        // Only element 0 of the upload result supplies the cover id; any other entries are not
        // sent.
        works_image = uploadResultBeans.get(0).getId();
        request.setCover(works_image);

        String json = gson.toJson(request);

        // The body is the Gson JSON of the request, sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), json);
        AppApplication.getInstanceApplication().getApi().applyProject(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (getActivity() == null) {
                    return;
                }
                ((ProjectApplyActivity)getActivity()).dismissPorcess();
                // Retrofit leaves body null for a non-success HTTP status, so the message comes
                // from HttpUtils.getApiErrorMsg instead.
                if (response.body() == null) {
                    ToastUtils.showToast(getActivity(), HttpUtils.getApiErrorMsg(response).getMessage());
                    return;
                }
                try {
                    // Success needs status_code 0 and data true, and then the activity finishes.
                    // optInt gives 0 when status_code is missing and optBoolean gives false when
                    // data is missing. Any other outcome shows the message field, and a body that
                    // cannot be read or parsed shows a generic failure toast.
                    JSONObject object = new JSONObject(response.body().string());
                    if (object.optInt("status_code") == 0) {
                        boolean isSucc = object.optBoolean("data");
                        if (isSucc) {
                            ToastUtils.showToast(getActivity(), "提交成功");
                            getActivity().finish();
                        } else {
                            String msg = object.optString("message");
                            ToastUtils.showToast(getActivity(), msg);
                        }
                    } else {
                        String msg = object.optString("message");
                        ToastUtils.showToast(getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getActivity(), "提交失败");
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getActivity(), "提交失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                ((ProjectApplyActivity)getActivity()).dismissPorcess();
                // A network failure only closes the dialog and shows a generic failure toast; the
                // form keeps its input.
                ToastUtils.showToast(getActivity(), "提交失败");
            }
        });
    }

    private void showDialogAreaCode() {
        Intent intent = new Intent(getActivity(), PickActivity.class);
        // Started from the host activity with request code 111, so the result reaches the
        // activity's onActivityResult rather than this fragment's.
        getActivity().startActivityForResult(intent, 111);
    }

    /**
     * Stores the code bare and shows it with a plus, so "852" appears as "+852" but is sent as
     * "852".
     */
    public void setAreaCode(String code) {
        area = code;
        tvAreaCode.setText("+" + area);
    }

    public void setUploadImg(ArrayList<String> list) {
        // Adopts the caller's list as mImagePaths, so later deletions in the grid change that same
        // list object.
        mImagePaths = list;
        applyImgAdapter.update(mImagePaths);
    }

}
