/*
 * Lets the user pick a sex from a two-item list and returns the choice to the calling screen as a
 * result. initData fills a ListView with the two strings. A tap puts the chosen string under the
 * "sex" extra, sets result code 500 and closes the screen. The back button closes the screen
 * without setting a result, so the caller receives the default canceled result.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.login.EditUserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class SexActivity extends BaseActivity {
  /**
   * Result code passed to setResult; the caller must compare against this value, because RESULT_OK
   * is never set.
   */
  public static final int mResultCode = 500;
  ListView mLvSubject;
  TextView viewTitleBarTitleTextview;
  TextView tvTitleName;
  ImageView ivSettingTextsize;
  TextView viewTitleBarRightTextview;
  ImageView viewTitleBarBackImageview;
  private List<String> mSexList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subject);
    ButterKnife.bind(this);
    initData();
  }

  /**
   * Must run after binding, since it uses the bound views.
   */
  public void initData() {
    tvTitleName.setVisibility(View.VISIBLE);
    tvTitleName.setText("修改性别");
    mSexList = new ArrayList<>();
    mSexList.add("男");
    mSexList.add("女");
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_subject, R.id.item_text_subject, mSexList);
    mLvSubject.setAdapter(adapter);
    adapter.notifyDataSetChanged();

    mLvSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This intent only carries the result back; it is never started, so its target class has
        // no effect on where the result goes.
        Intent intent1 = new Intent(SexActivity.this, EditUserInfoActivity.class);
        // Position 0 returns "男" and position 1 returns "女".
        intent1.putExtra("sex", mSexList.get(position));
        setResult(mResultCode, intent1);
        finish();
      }
    });
  }
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.view_title_bar_back_imageview: {
        finish();
        break;
      }
    }
  }
}
