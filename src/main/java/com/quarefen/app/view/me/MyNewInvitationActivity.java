/*
 * Shows an invitation page with the user's avatar and name, a QR code for an invite URL fetched
 * through the presenter, and a horizontal row of share actions. A tap on the row captures the
 * scroll view as a bitmap and shares it through ShareSDK, copies the URL to the clipboard, or
 * saves the capture after asking for storage permission. WeChat shares use the capture held in
 * mBitmap, while QQ and Weibo shares use the PNG file recorded in imageFile. Share results are
 * posted as codes to handler, which deletes that file and then shows a toast or closes the page.
 */
package com.quarefen.app.view.me;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMyNewInvitationComponent;
import com.quarefen.app.di.module.MyNewInvitationModule;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.model.user.MyNewInvitationHomeBean;
import com.quarefen.app.presenter.contract.MyNewInvitationContract;
import com.quarefen.app.presenter.me.MyNewInvitationPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.QRCodeUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.MyNewInvitationAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action1;

public class MyNewInvitationActivity extends NewBaseActivity<MyNewInvitationPresenter> implements MyNewInvitationContract.IMyNewInvitationView {

  /**
   * These fields are package-private because the generated binding class assigns them directly.
   */
  RelativeLayout mBackView;
  RecyclerView recyclerView;
  ScrollView scroll_view_share;
  CircleImageView mCivImg;
  TextView tvName;
  ImageView codeImg;
  /**
   * Stays null until getInvitationUrlSuccess runs, so both the QR code and copy-link depend on
   * that callback.
   */
  private String url_invitation;
  private Bitmap mBitmap;
  private ClipboardManager myClipboard;
  private ClipData myClip;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public void setupAcitivtyComponent(AppComponent appComponent) {
    DaggerMyNewInvitationComponent.builder().myNewInvitationModule(new MyNewInvitationModule(this))
        .appComponent(appComponent).build().inject(this);
  }

  @Override
  public void init() {
    mImmersionBar.init();
    StatusBarUtils.setStatusBarHideBackground(this,true);
    // The URL request starts before the views are set up, and its result comes back through
    // getInvitationUrlSuccess, which builds the QR code.
    mPresenter.getInvitationToken();
    myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
    initView();
    initData();
    // Each share outcome reaches this handler. Cancel and error delete the saved image and show a
    // toast. Complete deletes the image and finishes the activity. Codes other than 1 to 3 are
    // ignored.
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
          case MSG_AUTH_CANCEL:
            deleteImg();
            ToastUtils.showToast(MyNewInvitationActivity.this, "\u6388\u6743\u53d6\u6d88");
            break;
          case MSG_AUTH_ERROR:
            deleteImg();
            ToastUtils.showToast(MyNewInvitationActivity.this, "\u6388\u6743\u5931\u8d25");
            break;
          case MSG_AUTH_COMPLETE:
            deleteImg();
            finish();
            break;
        }
      }
    };
  }

  @Override
  public int setLayout() {
    return R.layout.my_activity_invitation;
  }

  // handler标识
  private static final int MSG_AUTH_CANCEL = 1;
  private static final int MSG_AUTH_ERROR = 2;
  private static final int MSG_AUTH_COMPLETE = 3;

  private Handler handler;

  @Override
  public void showLoading() {
  }

  @Override
  public void dismissLoading() {
  }

  @Override
  public void showError(String msg) {
    ToastUtils.showToast(MyNewInvitationActivity.this, msg);
  }

  @Override
  public void getInvitationUrlSuccess(MyNewInvitationHomeBean bean) {
    // Assumes the response carries a data object, because getData() is dereferenced without a
    // check.
    url_invitation = bean.getData().getInvite_share_url();
    updateCode();
  }

  @Override
  public void failure(String msg) {
    ToastUtils.showToast(MyNewInvitationActivity.this, msg);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mPresenter.cancleCall();
  }

  private void initView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    MyNewInvitationAdapter invitationAdapter = new MyNewInvitationAdapter(MyNewInvitationActivity.this);
    recyclerView.setAdapter(invitationAdapter);
    invitationAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, int position) {
        // Positions must match the item order in MyNewInvitationAdapter, and any position above 5
        // does nothing.
        switch (position) {
          case 0: //微信好友
            if (!AppApplication.mWxApi.isWXAppInstalled()) {
              ToastUtils.showToast(MyNewInvitationActivity.this, "\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
              return;
            }
            // The capture is taken right before sharing so it includes the current avatar, name
            // and QR code. It is kept in memory rather than written to disk.
            mBitmap = DrawableUtils.shotScrollView(MyNewInvitationActivity.this, scroll_view_share);
            sharePlatform("Wechat");
            break;
          case 1://朋友圈
            if (!AppApplication.mWxApi.isWXAppInstalled()) {
              ToastUtils.showToast(MyNewInvitationActivity.this, "\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
              return;
            }
            mBitmap = DrawableUtils.shotScrollView(MyNewInvitationActivity.this, scroll_view_share);
            sharePlatform("WechatMoments");
            break;

          case 2:// qq
            if (!BaseUtils.isQQClientInstalled(MyNewInvitationActivity.this)) {
              ToastUtils.showToast(MyNewInvitationActivity.this, "\u60a8\u8fd8\u672a\u5b89\u88c5QQ\u5ba2\u6237\u7aef");
              return;
            }
            // A non-empty flag makes saveMyBitmap skip the gallery insert. If saving fails,
            // imageFile is null, and sharePlatform then shows a toast and stops.
            saveImage("isQQ");
            sharePlatform("QQ");
            break;
          case 3://微博
            if (!AppApplication.mWxApi.isWXAppInstalled()) {
              ToastUtils.showToast(MyNewInvitationActivity.this, "\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
              return;
            }
            saveImage("isWB");
            sharePlatform("SinaWeibo");
            break;
          case 4: //复制链接
            // With no URL loaded yet, the tap does nothing and the page stays open.
            if (TextUtils.isEmpty(url_invitation)) {
              break;
            }
            myClip = ClipData.newPlainText("text", url_invitation);
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.showToast(MyNewInvitationActivity.this, "\u94fe\u63a5\u590d\u5236\u6210\u529f");
            finish();
            break;
          case 5://保存图片
            checkPermission();
            break;

        }
      }
    });
  }

  /**
   * Captures the share area and writes it to imageFile. If the capture is null, it logs and
   * returns null without touching imageFile, which keeps whatever file an earlier save left there.
   * Callers here ignore the returned bitmap.
   */
  private Bitmap saveImage(String flag) {
    Bitmap bitmap = DrawableUtils.shotScrollView(MyNewInvitationActivity.this, scroll_view_share);
    if (bitmap != null) {
      try {
        // A false compress result or an IOException clears imageFile so that later shares refuse
        // to run without a file.
        if (!saveMyBitmap(bitmap, flag)) {
          imageFile = null;
        }
      } catch (IOException e) {
        e.printStackTrace();
        imageFile = null;
      }
    } else {
      Log.i("CACHE_BITMAP", "DrawingCache=null");
      return null;
    }
    return bitmap;
  }


  /**
   * Written by saveMyBitmap, cleared by saveImage on failure, read by sharePlatform and removed by
   * deleteImg.
   */
  private File imageFile;

  /**
   * Writes the bitmap as a PNG named by the current millisecond time and stores the file in
   * imageFile. Returns what compress reports, or false if the stream does not open. Flush and
   * close errors are only printed.
   */
  public boolean saveMyBitmap(Bitmap Mbitmap, String flag) throws IOException {
    boolean fileOk = false;
    File dirFile = new File("./sdcard/quareFen/");
    if (!dirFile.exists()) {
      dirFile.mkdirs(); //新建文件夹
    }
    // Two saves in the same millisecond, for example both at 1700, get the same name 1700.png.
    // createNewFile then returns false, and the stream overwrites the earlier file.
    String imgName = System.currentTimeMillis() + ".png";

    imageFile = new File(dirFile, imgName);
    // An IOException here propagates to saveImage, which then clears imageFile.
    imageFile.createNewFile();
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(imageFile);
      // PNG is lossless, so the quality argument of 100 has no effect.
      fileOk = Mbitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    try {
      if (out != null) {
        out.flush();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    try {
      if (out != null) {
        out.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Only the save-image action passes an empty flag, so only that path also inserts the bitmap
    // into the system gallery. The toast appears only when the insert returns a URI.
    if (TextUtils.isEmpty(flag)) {
      if (MediaStore.Images.Media.insertImage(getContentResolver(), Mbitmap, "title", "description") != null) {//系统保存
        ToastUtils.showToast(MyNewInvitationActivity.this, "\u56fe\u7247\u4fdd\u5b58\u6210\u529f>\u624b\u673a\u76f8\u518c");
      }
    }
    return fileOk;
  }

  /**
   * The binding wires this to the back view, so its one case returns to the previous screen.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back_view:
        onBackPressed();
        break;
    }
  }


  //分享
  void sharePlatform(String platform) {
    // The two WeChat platform names take the in-memory bitmap, and every other name needs
    // imageFile to be set.
    Platform.ShareParams sp = new Platform.ShareParams();
    if (platform.equals("Wechat") || platform.equals("WechatMoments")) {
      sp.setImageData(mBitmap);
    } else {
      if (imageFile == null) {
        ToastUtils.showToast(this, "分享图片生成失败");
        return;
      }
      sp.setImagePath(imageFile.getPath());
    }
    sp.setShareType(Platform.SHARE_IMAGE);
    // Submits the privacy grant as accepted before every share. Neither the success nor the
    // failure of that call stops the share, because both callbacks only log.
    MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
      @Override
      public void onComplete(Void data) {
        Log.d("fuwei", "\u9690\u79c1\u534f\u8bae\u6388\u6743\u7ed3\u679c\u63d0\u4ea4\uff1a\u6210\u529f");
      }

      @Override
      public void onFailure(Throwable t) {
        Log.d("fuwei", "\u9690\u79c1\u534f\u8bae\u6388\u6743\u7ed3\u679c\u63d0\u4ea4\uff1a\u5931\u8d25");
      }
    });
    // The platform string must be a ShareSDK platform name such as "QQ" or "SinaWeibo", as passed
    // by the item click cases.
    Platform platform1 = ShareSDK.getPlatform(platform);
    platform1.setPlatformActionListener(new PlatformActionListener() {
      @Override //回调信息，可以在这里获取详细信息
      public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
        handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
      }

      @Override //失败的回调，arg:平台对象 arg1:表示当前的动作 arg2:异常信息
      public void onError(Platform platform, int action, Throwable t) {
        t.printStackTrace();
        Message msg = new Message();
        msg.obj = t.toString();
        msg.what = MSG_AUTH_ERROR;
        handler.sendMessage(msg);

      }

      @Override //取消
      public void onCancel(Platform platform, int action) {
        handler.sendEmptyMessage(MSG_AUTH_CANCEL);
      }
    });
    // 执行图文分享
    platform1.share(sp);

  }

  /**
   * Does nothing when no file was saved or the file is already gone.
   */
  private void deleteImg() {
    if (imageFile != null && imageFile.exists()) {
      imageFile.delete();
    }
  }

  private void initData() {
    QuarefenUserHomeBean userHomeBean = UserUtils.getQuareFenUserInfo(this);
    // Assumes stored user info with a user object exists. An empty avatar falls back to the
    // bundled default image.
    if (TextUtils.isEmpty(userHomeBean.getUser().getAvatar())) {
      mCivImg.setImageResource(R.drawable.ic_invitation_logo_default);
    } else {
      GlideUtils.avatarImageInvitation(MyNewInvitationActivity.this, userHomeBean.getUser().getAvatar(), mCivImg);
    }
    // Falls back to the phone number when the nickname is empty.
    tvName.setText(TextUtils.isEmpty(userHomeBean.getUser().getNickname()) ?
        userHomeBean.getUser().getPhone() : userHomeBean.getUser().getNickname());

  }

  private void updateCode() {
    // The launcher icon is decoded and placed as the logo inside a QR code that encodes
    // url_invitation.
    Bitmap bitmap = BitmapFactory.decodeResource(MyNewInvitationActivity.this.getResources(), R.mipmap.icon_launcher);
    Bitmap QRbitmap = QRCodeUtil.createQRCodeWithLogo(url_invitation, bitmap);
    BitmapDrawable bDrawable = new BitmapDrawable(QRbitmap);
    codeImg.setImageDrawable(bDrawable);
  }

 private void checkPermission(){
    RxPermissions rxPermissions =new RxPermissions(MyNewInvitationActivity.this);
    // Saves the capture and inserts it into the gallery only when write-storage permission is
    // granted, and otherwise shows a toast.
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
      @Override
      public void call(Boolean granted) {
        if (granted) {
          saveImage("");
        }else {
          ToastUtils.showToast(MyNewInvitationActivity.this,"\u6682\u672a\u5f00\u542f\u5b58\u50a8\u6743\u9650");
        }
      }
    });
 }

}
