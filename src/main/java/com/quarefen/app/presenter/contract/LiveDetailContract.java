/*
 * Drives a live room detail screen. The model builds raw-body Calls for detail, follow, praise,
 * gifts, muting, joining, posting, questions, stream address and ending a topic. Each has a
 * success or failure callback on the view. The view's methods mostly come in success and failure
 * pairs, so code that runs a Call must route both outcomes. Neither interface holds state.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.GiftGoodsBean;
import com.quarefen.app.model.live.LiveAddrBean;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LiveDetailContract {
    public interface ILiveDetailView extends BaseView {
        void noNetWork();

        void showDataError(String message);

        void showDetail(LiveDetailBean data);

        /**
         * Takes a boolean follow state, unlike the int form in IndexNewsContract and
         * MyFollowContract.
         */
        void doFollowSuccess(boolean isFollow);

        void doFollowFailure(String message);

        void postPraiseCountSuccess();

        void showGiftGoods(List<GiftGoodsBean> data);

        /**
         * Receives an int status rather than a boolean, so the caller passes the parsed status
         * through unchanged.
         */
        void pushLivesGiftSuccess(int status);

        void forbiddenSuccess();

        void forbiddenFailure(String message);

        void cancelForbiddenSuccess();

        void cancelForbiddenFailure(String message);

        void doJoinSuccess();

        void doJoinFailure();

        void createLivesContent();

        void createLivesQuestions();

        void showLivesAddr(LiveAddrBean data);

        void sendOrReplyError(String message);

        void successCloseLives();
    }

    public interface ILiveDetailModel {
        Call<ResponseBody> doAddFollow(int fromId);

        Call<ResponseBody> doCancelFollow(int fromId);

        Call<ResponseBody> getLiveDetail(int fromId);

        Call<ResponseBody> clickHeartChatRoom(int status, int id);

        Call<ResponseBody> getGifts(int liveId, int id);

        Call<ResponseBody> pushliveGift(int liveId, int id, int count);

        Call<ResponseBody> forbiddenUser(int id, int userId);

        Call<ResponseBody> cancelForbiddenUser(int id, int userId);

        Call<ResponseBody> joinChatRoom(int id);

        /**
         * Takes a prebuilt RequestBody, so the caller must encode the content itself.
         * liveCreateTopicQuestion, by contrast, takes plain fields.
         */
        Call<ResponseBody> liveCreateTopicContent(int liveId, RequestBody params);

        Call<ResponseBody> liveCreateTopicQuestion(int topicId, String title, int type, int quoteId, String quoteTitle);

        Call<ResponseBody> liveRoomAddr(int id);

        Call<ResponseBody> liveTopicEnd(int id);
    }
}
