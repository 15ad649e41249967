/*
 * Collects a project claim form (name, link, phone with area code, a wx contact and up to nine
 * proof images) and submits it in two network steps. btnSubmit checks the fields in order.
 * uploadImg then sends the chosen files as one multipart request, and on success submitInfo posts
 * a JSON request carrying the image ids the server returned. The hosting ProjectApplyActivity
 * shows and dismisses the progress dialog around this chain. Both pickers are started on that
 * activity, so it must hand their results back through setAreaCode and setUploadImg. Focus, click
 * and keyboard listeners move a highlight background between the four inputs.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class ClaimProjectFragment extends BaseFragment {

    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_project_link)
    EditText etProjectLink;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.et_apply_phone)
    EditText etApplePhone;
    @BindView(R.id.et_apply_wx)
    EditText etApplyWx;
    @BindView(R.id.ll_upload_img)
    LinearLayout llUpload;
    @BindView(R.id.tv_submit_btn)
    TextView tvSubmitBtn;
    @BindView(R.id.select_img_grid)
    MyGridView imgGrid;
    /**
     * Filled by btnSubmit and read by submitInfo only after the upload returns, so it and the
     * other form strings hold the values from the last submit press.
     */
    private String projectName;


    private ProjectApplyImgAdapter applyImgAdapter;
    private String projectLink;
    /**
     * Area code without the plus sign, sent as-is in area_code; stays "86" until setAreaCode
     * replaces it.
     */
    private String area ="86";
    private String wx;
    private String phone;
    private RxPermissions mRxPermissions;
    private ImageView imageView;
    private String imgUrl;

    /**
     * Local paths of the selected images. The adapter, the picker (as its preselection) and the
     * upload loop all read this list, and its size is the grid index of the add cell.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();

    /**
     * Results of the last successful upload; submitInfo forwards only their ids.
     */
    private ArrayList<UploadResultBean> uploadResultBeans = new ArrayList<>();
    private ArrayList<UploadResultBean> uploadImgData;
    private int works_image;
    /**
     * Request code given to the image picker; because the picker is started on the activity, the
     * result arrives in the host activity rather than here.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1234;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_claim_project;
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        initTextEdit();
        addListener();
        initGrid();
    }

    private void initGrid() {
        applyImgAdapter = new ProjectApplyImgAdapter(getActivity());
        applyImgAdapter.setOnDeleteBtnClickListener(new ProjectApplyImgAdapter.OnDeleteBtnClickListener() {
            @Override
            public void _onDeleteBtnClickListener(int position) {
                // position is the index of the tapped image; the path is removed first and the
                // adapter refreshed from the same list, so the grid and the list stay aligned.
                mImagePaths.remove(position);
                applyImgAdapter.update(mImagePaths);
            }
        });
        imgGrid.setAdapter(applyImgAdapter);
        imgGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        imgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the cell after the last image opens the picker. With 3 images at indexes 0
                // to 2, tapping position 3 starts it; taps on image cells do nothing here.
                if (position == mImagePaths.size()) {
                    // The picker is preloaded with the current paths so earlier choices stay
                    // checked, and it is capped at 9 images in total.
                    ImagePicker.getInstance()
                            .setTitle("选择图片")//设置标题
                            .showCamera(true)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(false)//设置是否展示视频
                            .setMaxCount(9)//设置最大选择图片数目
                            .setImagePaths(mImagePaths)//保存上一次选择图片的状态
                            .setImageLoader(new GlideLoader())//设置自定义图片加载器
                            .start(getActivity(), REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的请求标志码
                }
            }
        });

    }

    private void initTextEdit() {
        // All four fields accept free multi-line text, the phone included, so submit only checks
        // the phone for emptiness and not its format.
        etProjectName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etProjectLink.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etApplePhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etApplyWx.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Re-applies the highlight when the field already has focus, e.g. after the keyboard hid
        // and cleared all backgrounds, because no focus change fires in that case.
        etProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        // Gaining focus resets the other three inputs to plain and highlights this one; losing
        // focus returns it to plain.
        etProjectName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }

            }
        });

        etProjectLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });
        etProjectLink.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void onClick(View v) {
                // For the phone the highlight is drawn on the ll_phone container, which also holds
                // the area code, not on the EditText itself.
                ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });

        etApplePhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void onClick(View v) {
                etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
            }
        });
        etApplyWx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit_theme);
                } else {
                    etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);
                }
            }
        });
    }


    private void addListener() {
        // When the keyboard hides, all four inputs return to plain even though one may keep focus;
        // the click listeners restore the highlight on the next tap.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                //KeyBoard Hide
                etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit);
                ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit);
                etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit);
                etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit);
            }
        });
    }


    @Override
    protected void initData() {
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.tv_area_code})
    public void setSelectAreaCode() {
        showDialogAreaCode();
    }

    @OnClick({R.id.tv_submit_btn})
    public void btnSubmit() {
        // Values are trimmed, so input of only spaces counts as empty. The checks run in form
        // order and stop at the first failure, which shows a toast and marks that field red; at
        // least one image is required last.
        projectName = etProjectName.getText().toString().trim();
        projectLink = etProjectLink.getText().toString().trim();
        phone = etApplePhone.getText().toString().trim();
        wx = etApplyWx.getText().toString().trim();
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showToast(getActivity(), "请填写项目名称");
            etProjectName.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        }
        if (TextUtils.isEmpty(projectLink)) {
            ToastUtils.showToast(getActivity(), "请填写项目链接");
            etProjectLink.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getActivity(), "请填写联系人手机号");
            ll_phone.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        }
        if (TextUtils.isEmpty(wx)) {
            ToastUtils.showToast(getActivity(), "请填写联系微信");
            etApplyWx.setBackgroundResource(R.drawable.shape_apply_column_edit_red);
            return;
        }
        if (mImagePaths.size() == 0) {
            ToastUtils.showToast(getActivity(), "请上传证明项目真实性资料");
            return;
        }
        // The dialog opens once the upload is only enqueued. It stays up through both requests and
        // is dismissed by whichever callback ends the chain.
        uploadImg();
        ((ProjectApplyActivity) getActivity()).setProcessDialog("提交申请中...");
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // One body per file, keyed by its multipart part name.
        Map<String, RequestBody> params = new HashMap<>();

        for (int i = 0; i < mImagePaths.size(); i++) {
            File file = new File(mImagePaths.get(i));
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The key closes the part name with a quote and adds a filename clause, so each part
            // is named images[] and carries the file's own name. HashMap keys must differ, so a
            // second file with the same name, e.g. a.jpg at index 1, gets a key ending in 1_a.jpg
            // instead of overwriting the first.
            String key = "images[]\"; filename=\"" + file.getName();
            if (params.containsKey(key)) {
                key = "images[]\"; filename=\"" + i + "_" + file.getName();
            }
            params.put(key, requestBody);
        }
        AppApplication.getInstanceApplication()
                .getApi()
                .uploadImgs(params)
                .enqueue(new ParsedObjectResponseCallBack<UploadHomeBean>() {
                    @Override
                    protected void onError(Throwable throwable, String message) {
                        // The fragment may be detached by the time the callback runs; then nothing
                        // is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        ((ProjectApplyActivity) getActivity()).dismissPorcess();
                        ToastUtils.showToast(getActivity(), message);
                    }

                    @Override
                    protected void onParsed(UploadHomeBean bean) {
                        // Status 0 replaces the stored results with the server's list and chains
                        // straight into submitInfo with the progress dialog still open; any other
                        // status ends the chain and shows the server message.
                        if (bean.getStatus_code() == 0) {
                            uploadResultBeans.clear();
                            uploadResultBeans = bean.getData();
                            submitInfo();
                        } else if (getActivity() != null) {
                            ((ProjectApplyActivity) getActivity()).dismissPorcess();
                            ToastUtils.showToast(getActivity(), bean.getMessage());
                        }
                    }
                });
    }


    /**
     * Builds the claim request from the values captured at submit, with type fixed at 2, and posts
     * it as a JSON body serialized by Gson.
     */
    private void submitInfo() {
        Gson gson = new Gson();
        ApplyProjectRequest applyProjectRequest = new ApplyProjectRequest();
        applyProjectRequest.setType(2);
        applyProjectRequest.setName(projectName);
        applyProjectRequest.setClaim_url(projectLink);
        applyProjectRequest.setArea_code(area);
        applyProjectRequest.setPhone(phone);
        applyProjectRequest.setWechat(wx);
        // Ids keep the order in which the server returned the uploaded images.
        ArrayList<Integer> idList = new ArrayList<>();
        for (int i = 0; i < uploadResultBeans.size(); i++) {
            idList.add(uploadResultBeans.get(i).getId());
        }
        applyProjectRequest.setProve_images(idList);

        String route = gson.toJson(applyProjectRequest);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        AppApplication.getInstanceApplication()
                .getApi()
                .applyProject(requestBody)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (getActivity() == null) {
                            return;
                        }
                        ((ProjectApplyActivity) getActivity()).dismissPorcess();
                        // Retrofit leaves body null for unsuccessful HTTP responses, so the
                        // message is taken from the parsed error body instead.
                        if (response.body() == null) {
                            ToastUtils.showToast(getActivity(), HttpUtils.getApiErrorMsg(response).getMessage());
                            return;
                        }
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.body().string());
                            // optInt and optBoolean give 0 and false for missing keys. Only
                            // status_code 0 with data true, e.g. {"status_code":0,"data":true},
                            // counts as success and closes the activity. A missing status_code
                            // reads as 0 and, with data absent, falls to the message toast.
                            if (jsonObject.optInt("status_code") == 0) {
                                if (jsonObject.optBoolean("data")) {
                                    ToastUtils.showToast(getActivity(), "提交成功");
                                    getActivity().finish();
                                } else {
                                    String message = jsonObject.optString("message");
                                    ToastUtils.showToast(getActivity(), message);
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                ToastUtils.showToast(getActivity(), message);

                            }
                        } catch (JSONException e) {
                            // Malformed JSON and a failed body read both end in the same generic
                            // failure toast; the dialog was already dismissed above.
                            e.printStackTrace();
                            ToastUtils.showToast(getActivity(), "提交失败");
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(getActivity(), "提交失败");
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures end the chain with a generic toast, but only while
                        // the fragment is still attached.
                        if (getActivity() != null) {
                            ((ProjectApplyActivity) getActivity()).dismissPorcess();
                            ToastUtils.showToast(getActivity(), "提交失败");
                        }
                    }
                });
    }

    /**
     * Started on the activity with request code 111, so the chosen code reaches this fragment only
     * through setAreaCode.
     */
    private void showDialogAreaCode() {
        Intent intent = new Intent(getActivity(), PickActivity.class);
        getActivity().startActivityForResult(intent, 111);
    }


    /**
     * Stores the code later sent by submitInfo and shows it with a plus sign, e.g. "44" becomes
     * "+44".
     */
    public void setAreaCode(String area) {
        this.area = area;
        tvAreaCode.setText("+" + this.area);
    }

    /**
     * Takes the caller's list itself rather than a copy, so later deletions and the add-cell index
     * act on that list.
     */
    public void setUploadImg(ArrayList<String> selectedImages) {
        mImagePaths = selectedImages;
        applyImgAdapter.update(mImagePaths);
    }
}
