/*
 * Lets the user pick a red-packet cover and enter a short text, then returns both to the caller.
 * The "data" extra is a JSON object: its content fills the edit box, and its id selects the
 * matching cover once getRedPacketCovers returns. Tapping the grid moves the selection. The right
 * title-bar button builds a CoverDataBean from the selected cover and the trimmed text, then
 * finishes with RESULT_OK, which AssetsWebActivity passes to the page as selectCoverCall.
 */
package com.quarefen.app.view.redbag;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.CoverDataBean;
import com.quarefen.app.model.RedBagCoverBean;
import com.quarefen.app.model.RedPacketCoverHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.adapter.SelectCoverImgAdapter;
import com.quarefen.app.view.widget.MyGridView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCoverActivity extends BaseActivity {

    ImageView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    EditText contentEdit;
    MyGridView coverGrid;
    TextView tvContemtSize;

    /**
     * offset is never changed here, so the screen makes one request for the first 20 covers.
     */
    private int limit = 20;
    private int offset;
    private String contentStr;
    private int selectId;
    /**
     * -1 means no cover is selected, and onClick refuses to submit while selectPos is outside the
     * list.
     */
    private int selectPos = -1;
    private String content;
    private String coverDataStr;
    private ArrayList<RedBagCoverBean> coverData;

    private static final int MAX_NUM = 12;

    private SelectCoverImgAdapter selectCoverImgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cover);
        ButterKnife.bind(this);
        coverData = new ArrayList<>();
        coverDataStr = getIntent().getStringExtra("data");
        // A parse failure is only printed, which leaves contentStr null and selectId 0. optInt
        // also gives 0 when "id" is absent.
        try {
            JSONObject object = new JSONObject(coverDataStr);
            contentStr = object.optString("content");
            selectId = object.optInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        init();
    }

    private void init() {
        selectCoverImgAdapter = new SelectCoverImgAdapter(getApplicationContext());
        coverGrid.setAdapter(selectCoverImgAdapter);
        coverGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        coverGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCoverImgAdapter.setSelect(position);
                selectPos = position;
            }
        });
        // The watcher is attached before setText, so the prefilled text already updates the
        // counter.
        contentEdit.addTextChangedListener(watcher);
        if (!TextUtils.isEmpty(contentStr)) {
            contentEdit.setText(contentStr);
        }

        initData();
    }

    private void initData() {
        AppApplication.getInstanceApplication().getApi().getRedPacketCovers(limit, offset)
                .enqueue(new ParsedObjectResponseCallBack<RedPacketCoverHomeBean>() {
                    @Override
                    protected void onParsed(RedPacketCoverHomeBean redPacketCoverHomeBean) {
                        // Each response replaces the whole list, and the preselection is worked
                        // out only after the adapter has the new data.
                        coverData.clear();
                        coverData.addAll(redPacketCoverHomeBean.getData());
                        selectCoverImgAdapter.update(coverData);
                        getSelectPos();
                    }

                    @Override
                    protected void onError(Throwable error, String errorMsg) {

                    }
                });
    }

    /**
     * Checks every cover against selectId; if ids repeat, the last match wins. For example,
     * selectId 7 found at index 2 gives selectPos 2 and highlights that cell.
     */
    private void getSelectPos() {
        for (int i = 0; i < coverData.size(); i++) {
            if (coverData.get(i).getId() == selectId) {
                selectPos = i;
                selectCoverImgAdapter.setSelect(i);
            }
        }
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            //edit_content s获取文本中字符个数
            Log.i("afterTextChanged", s.toString());
            // Shows the length against MAX_NUM, for example "5/12" for five characters; nothing
            // here stops longer text.
            tvContemtSize.setText(s.length() + "/" + MAX_NUM);

        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_title_bar_back_imageview) {
            finish();
        } else if (id == R.id.view_title_bar_right_textview) {
            // 未选中封面时不提交
            if (selectPos < 0 || selectPos >= coverData.size()) {
                return;
            }
            CoverDataBean bean=new CoverDataBean();
            // The text is trimmed, so leading and trailing spaces are not returned.
            bean.setContent(contentEdit.getText().toString().trim());
            bean.setName(coverData.get(selectPos).getName());
            bean.setId(coverData.get(selectPos).getId());
            bean.setCover(coverData.get(selectPos).getCover());
            bean.setThumbnail(coverData.get(selectPos).getThumbnail());
            Intent intent=new Intent();
            // The bean is passed as a Serializable extra, and AssetsWebActivity reads it back with
            // getSerializableExtra("data").
            intent.putExtra("data",bean);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

}
