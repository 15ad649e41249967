/*
 * Connects each view field of ShareAuthorColumnActivity to its view in the layout by id, and
 * releases them again on unbind. The constructor does the lookups, so it must run after the
 * activity's content view is set; unbind nulls the same fields and may run only once.
 */
package com.quarefen.app.view.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class ShareAuthorColumnActivity_ViewBinding implements Unbinder {
  private ShareAuthorColumnActivity target;

  public ShareAuthorColumnActivity_ViewBinding(ShareAuthorColumnActivity target) {
    // Uses the window's decor view as the search root, which covers everything placed with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShareAuthorColumnActivity_ViewBinding(ShareAuthorColumnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.mMeAuthImg = Utils.findRequiredViewAsType(source, R.id.me_auth_img, "field 'mMeAuthImg'", ImageView.class);
    target.textAuthor = Utils.findRequiredViewAsType(source, R.id.text_author, "field 'textAuthor'", TextView.class);
    target.textAuthorIdentification = Utils.findRequiredViewAsType(source, R.id.text_author_identification, "field 'textAuthorIdentification'", TextView.class);
    target.textArticleNum = Utils.findRequiredViewAsType(source, R.id.text_article_nums, "field 'textArticleNum'", TextView.class);
    target.textViewNum = Utils.findRequiredViewAsType(source, R.id.text_view_nums, "field 'textViewNum'", TextView.class);
    target.textFans = Utils.findRequiredViewAsType(source, R.id.text_fans, "field 'textFans'", TextView.class);
    target.textAuthorDesc = Utils.findRequiredViewAsType(source, R.id.text_author_desc, "field 'textAuthorDesc'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShareQq = Utils.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'ivShareQq'", ImageView.class);
    target.ivShareWechat = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'ivShareWechat'", ImageView.class);
    target.ivShareFriend = Utils.findRequiredViewAsType(source, R.id.iv_share_friend, "field 'ivShareFriend'", ImageView.class);
    target.ivSaveImage = Utils.findRequiredViewAsType(source, R.id.iv_save_image, "field 'ivSaveImage'", ImageView.class);
    target.pic_back_imageview = Utils.findRequiredViewAsType(source, R.id.pic_back_imageview, "field 'pic_back_imageview'", ImageView.class);
    target.img_share_code = Utils.findRequiredViewAsType(source, R.id.img_share_code, "field 'img_share_code'", ImageView.class);
    target.ll_share_author = Utils.findRequiredViewAsType(source, R.id.ll_share_author, "field 'll_share_author'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareAuthorColumnActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so none of these views can be used
    // through the activity after unbind.
    target.headIv = null;
    target.mMeAuthImg = null;
    target.textAuthor = null;
    target.textAuthorIdentification = null;
    target.textArticleNum = null;
    target.textViewNum = null;
    target.textFans = null;
    target.textAuthorDesc = null;
    target.headLayout = null;
    target.ivBack = null;
    target.ivShareQq = null;
    target.ivShareWechat = null;
    target.ivShareFriend = null;
    target.ivSaveImage = null;
    target.pic_back_imageview = null;
    target.img_share_code = null;
    target.ll_share_author = null;
  }
}
