/*
 * Lets the square detail screen fetch ads, the PK item, a paged forum list and column info, and
 * cast a vote from a caller-built body. Each result has its own view callback. Offline and error
 * states go through haveDataNoNetWork, noNetWork and showDataError.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.ForumListBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 广场-pk 详情契约类
 */
public interface SquareDetailContract {

    interface ISquareDetailView extends BaseView {

        /**
         * 告诉页面有数据但没有网络
         */
        void haveDataNoNetWork();

        void noNetWork();

        void showDataError(String msg);

        /**
         * 没有版块就没有广告
         * @param data
         */
        void showSquareAD(List<BannerBean> data);

        void showSquarePK(VoteActionBean data);

        void showSquareForum(List<ForumListBean> data);

        /**
         * Receives the same VoteActionBean type as showSquarePK, so a vote result can be drawn
         * with the same code as the initial PK item.
         */
        void voteSuccess(VoteActionBean data);

        /**
         * A failed vote comes back here with a message rather than through showDataError.
         */
        void voteFail(String msg);

        void showColumnData(QuarefenNewUserBean data);
    }


    /**
     * getSquareAD takes its position as a String, while the paged forum call and getColumnInfo
     * take ints.
     */
    interface ISquareDetailModel {
        /**
         * 获取广告
         *
         * @param position 1-广场 2-首页头部
         * @return
         */
        Call<ResponseBody> getSquareAD(String position);

        /**
         * 获取pk详情
         *
         * @return
         */
        Call<ResponseBody> getSquarePK();

        /**
         * 获取pk吧数据
         */


        Call<ResponseBody> getSquareForum(int page,int size);

        /**
         * 进行投票
         */

        Call<ResponseBody> userVote(RequestBody body);


        /**
         * 获取专栏信息
         */

        Call<ResponseBody> getColumnInfo(int user_id);

    }
}
