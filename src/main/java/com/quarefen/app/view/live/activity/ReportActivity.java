/*
 * Runs a two-step report screen: the user first picks a report reason from a refreshable list,
 * then fills in a description and attaches up to four images before submitting. Reasons come from
 * the presenter into showReseaon, and the chosen reason arrives through an RxBus event in
 * onMessageEvent, which swaps the reason panel for the form panel. Submitting first uploads the
 * images via uploadImgs; the presenter then calls uploadSuccess, which gathers the returned ids
 * and sends the report itself. submitSuccess closes the screen, while submitFail clears the
 * collected ids and unlocks the inputs so the user can try again.
 */
package com.quarefen.app.view.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerReportComponent;
import com.quarefen.app.di.module.ReportModule;
import com.quarefen.app.model.circle.UploadResultBean;
import com.quarefen.app.model.live.ReportReseaonListBean;
import com.quarefen.app.presenter.contract.ReportContract;
import com.quarefen.app.presenter.live.ReportPresenter;
import com.quarefen.app.utils.GlideLoader;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.live.adapter.ReportImgAdapter;
import com.quarefen.app.view.live.adapter.ReportReseaonListAdapter;
import com.quarefen.app.view.widget.MyGridView;
import com.lcw.library.imagepicker.ImagePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 举报
 * */
public class ReportActivity extends NewBaseActivity<ReportPresenter> implements ReportContract.IReportView {
    /**
     * Request code passed to the image picker and checked again in onActivityResult, so only that
     * picker's result updates the selection.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Local paths of the chosen images; its size also marks the grid position of the add-image
     * cell, and an empty list blocks submission.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private List<ReportReseaonListBean> reportReseaonListBeans;
    private ReportReseaonListAdapter reseaonListAdapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    private ReportImgAdapter reportImgAdapter;
    private int user_id;//举报用户id
    private int source;//来源，默认1
    private String describe;//描述
    private int categroyId;//理由id
    private String categroyName;//理由
    /**
     * Ids returned by the upload, sent with the report; it is emptied on failure so a retry does
     * not append a second copy of the same ids.
     */
    private List<Integer> uploadImgIds;
    private ArrayList<UploadResultBean> uploadImgData;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    NestedScrollView rlReportUser;
    LinearLayout llReportReseaon;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    MyGridView imgGrid;
    TextView tvSubmit;
    EditText edDescrbe;
    TextView tvImgLimit;
    TextView tvReportReseaon;
    LinearLayout ll_progress;

    @Override
    public int setLayout() {
        return R.layout.activity_report;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerReportComponent
                .builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Registering here lets onMessageEvent receive the reason chosen in the list; it stays
        // registered until onDestroy unregisters it.
        RxBus.get().register(this);
        // Binding must come before initView, which uses the bound view fields straight away.
        ButterKnife.bind(this);
        context = this;
        reportReseaonListBeans = new ArrayList<>();
        uploadImgData = new ArrayList<>();
        uploadImgIds = new ArrayList<>();
        // A missing extra gives user id 0 and source 1.
        user_id = getIntent().getIntExtra("user_id", 0);
        source = getIntent().getIntExtra("source", 1);

        initView();

    }

    private void initView() {
        viewTitleBarTitleTextview.setText("举报");
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        reseaonListAdapter = new ReportReseaonListAdapter(this);
        recyclerView.setAdapter(reseaonListAdapter);

        // Pull-to-refresh reloads the reason list; load-more is off because the whole list arrives
        // in one call.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

        reportImgAdapter = new ReportImgAdapter(getApplicationContext());
        imgGrid.setAdapter(reportImgAdapter);
        imgGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        imgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Only a tap on the cell just past the last image opens the picker; for example,
                // with two images chosen, position 2 opens it and positions 0 and 1 do nothing.
                if (position == mImagePaths.size()) {
                    ImagePicker.getInstance()
                            .setTitle("选择图片")//设置标题
                            .showCamera(true)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(false)//设置是否展示视频
                            .setMaxCount(4)//设置最大选择图片数目
                            .setImagePaths(mImagePaths)//保存上一次选择图片的状态
                            .setImageLoader(new GlideLoader())   //设置自定义图片加载器
                            .start(ReportActivity.this, REQUEST_SELECT_IMAGES_CODE);
                }
            }
        });

        //举报理由选择
        rlReportUser.setVisibility(View.GONE);
        // The reason list shows first; the form stays hidden until a reason event arrives.
        llReportReseaon.setVisibility(View.VISIBLE);
        // Starts a refresh after 200 ms, which triggers the listener above and so loads the
        // reasons when the screen opens.
        refreshLayout.autoRefresh(200);

    }

    private void getData() {
        mPresenter.getReportReseaon();
    }

    public void cancle() {
        finish();
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(context, errorMsg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showReseaon(ArrayList<ReportReseaonListBean> data) {
        // Clears and refills the same list object that the adapter is given, so the adapter always
        // shows the latest reply.
        reportReseaonListBeans.clear();
        reportReseaonListBeans.addAll(data);
        reseaonListAdapter.update(reportReseaonListBeans);
    }

    @Override
    public void uploadSuccess(ArrayList<UploadResultBean> resultBeans) {
        uploadImgData.clear();
        uploadImgData.addAll(resultBeans);
        // Turns each upload result's id into an Integer for the submit call; the report is sent
        // only after every id has been added.
        for (int i = 0; i < uploadImgData.size(); i++) {
            uploadImgIds.add(Integer.valueOf(uploadImgData.get(i).getId()));
        }
        mPresenter.submitReport(uploadImgIds, user_id, categroyId, describe, source);
    }

    @Override
    public void refreshSuccess() {
        // The view fields are nulled on unbind, so a late presenter callback must not touch the
        // refresh layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void submitSuccess() {
        ll_progress.setVisibility(View.GONE);
        ToastUtils.showToast(context, "提交举报成功");
        finish();
    }

    @Override
    public void submitFail() {
        ll_progress.setVisibility(View.GONE);
        // Clearing the ids matters because uploadSuccess appends to this list; without it, the
        // next attempt would carry ids from the failed one.
        uploadImgIds.clear();
        tvSubmit.setClickable(true);
        edDescrbe.setClickable(true);
        imgGrid.setClickable(true);
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(context, errorMsg);
    }


    @Subscribe
    public void onMessageEvent(ReportReseaonListBean event) {
        // The chosen reason's id is the value later sent as the category in submitReport.
        categroyId = event.getId();
        categroyName = event.getName();
        rlReportUser.setVisibility(View.VISIBLE);
        llReportReseaon.setVisibility(View.GONE);
        tvReportReseaon.setText("举报理由: " + categroyName);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_IMAGES_CODE) {
            // The picker's "selectItems" extra replaces the selection, and the counter shows it
            // out of the picker's limit, for example "3/4".
            mImagePaths = data.getStringArrayListExtra("selectItems");
            reportImgAdapter.update(mImagePaths);
            tvImgLimit.setText(mImagePaths.size() + "/4");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in init so the finished activity no longer gets bus events.
        RxBus.get().unregister(this);
    }


    //上传图片
    private void uploadImgs() {
        //获取到要上传的文件
        Map<String, RequestBody> params = new HashMap<>();
        // Each file becomes one multipart entry of type multipart/form-data in a map keyed by part
        // name.
        for (int i = 0; i < mImagePaths.size(); i++) {
            File file = new File(mImagePaths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //服务器对应的多个文件参数
            String key = "images[]\"; filename=\"" + file.getName();
            // Two files with the same name would produce the same key and the second would
            // overwrite the first in the map; for example, a.jpg at index 0 and again at index 2
            // give the keys …filename="a.jpg and …filename="2_a.jpg.
            if (params.containsKey(key)) {
                key = "images[]\"; filename=\"" + i + "_" + file.getName();
            }
            params.put(key, requestBody);


        }
        mPresenter.uploadImgs(params);
    }


    public void btnSubmit() {
        // Read before the upload starts because uploadSuccess sends this saved value, not the
        // field's later text.
        describe = edDescrbe.getText().toString().trim();
        //第一步上传图片、成功后提交
        if (!mImagePaths.isEmpty()) {
            KeyBroadUtil.closeKeybord(edDescrbe, getApplicationContext());
            // The submit button, description and grid stay locked and the progress view stays
            // visible until submitSuccess finishes the screen or submitFail unlocks them.
            tvSubmit.setClickable(false);
            edDescrbe.setClickable(false);
            imgGrid.setClickable(false);
            ll_progress.setVisibility(View.VISIBLE);
            if (mImagePaths.size() != 0) {
                uploadImgs();
            }

        } else {
            ToastUtils.showToast(getApplicationContext(), "请添加图片证件");
        }

    }


}
