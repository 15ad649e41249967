/*
 * Contract for a paged comment list on a topic. The model builds calls to fetch comments with a
 * sort and type and to like or unlike one comment. The view gets the list with its total count as
 * a String, plus error, refresh and no-network signals.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WinningFloorContract {
    interface IWinningFloorModel {
        Call<ResponseBody> getPostComments(int topic_Id, int page, int pageSize, int sort, String type, String token);
        Call<ResponseBody> zanComment(String commentId, int userId, String userToken);
        Call<ResponseBody> cancelZanComment(String commentId, int userId, String userToken);
    }

    interface IWinningFloorView extends BaseView{
        void showDataError(String msg);
        void refreshSuccess();
        void noNetWork();
        void haveDataNoNetWork();
        void showComments(ArrayList<PostCommentBean> items, String count);
    }
}
