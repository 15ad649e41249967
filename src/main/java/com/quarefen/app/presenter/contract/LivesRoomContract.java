/*
 * Runs a live room feed. The model builds raw-body Calls for content paging, new content, likes,
 * votes, follows, mute checks, the interactive stream, content create, update, recall and delete,
 * voice-to-text, ads and sharing. The view gets parsed beans plus success and failure callbacks,
 * and many of these carry the list position or index of the affected item. The caller must keep
 * that position from request to callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.live.AudioTurnDataBean;
import com.quarefen.app.model.live.LivesContentsDataBean;
import com.quarefen.app.model.live.LivesInteractivesBean;
import com.quarefen.app.model.live.LivesInteractivesResultBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LivesRoomContract {

    public interface ILivesRoomView extends BaseView {

        void zanSuccess(int position);

        void zanCancelSuccess(int position);

        void zanFail(String error);

        void zanCancelFail(String error);

        /**
         * Besides the parsed VoteActionBean, takes the item position and the checked state, so
         * that the one row can be updated.
         */
        void voteSuccess(VoteActionBean voteActionBean, int position, boolean isChecked);

        void voteFail(String string);

        void doFollowSuccess(boolean isFollow);

        void doFollowFailure(String message);

        void showCheckForbiddenStatus(LivesInteractivesBean data, int type);

        void showData(LivesContentsDataBean data);

        void showNewData(LivesContentsDataBean data);

        void showInteractivesData(LivesInteractivesResultBean data);

        void showDataError(String message);

        void refreshSuccess();

        void noNetWork();

        void showLivesAd(ArrayList<BannerBean> data);

        void interactivesDataError(String message);

        void deleteLivesQuestions();

        /**
         * lastPosition is handed back with the converted audio data, so the caller has to hold it
         * across the request.
         */
        void voiceTurnContentSuccess(AudioTurnDataBean data, int lastPosition);

        void voiceTurnContentFailure(String message);

        /**
         * Receives an index and a String type rather than a bean.
         */
        void recallLivesContent(int index, String type);

        void haveDataNoNetWork();
    }

    public interface ILivesRoomModel {
        /**
         * Content ids are Strings here, while most other ids in this interface are ints.
         */
        Call<ResponseBody> livesContentZan(String id);

        Call<ResponseBody> livesContentZanCancel(String id);

        /**
         * Takes a prebuilt RequestBody, so the vote payload is encoded by the caller.
         */
        Call<ResponseBody> userVote(RequestBody params);

        Call<ResponseBody> checkUserForbiddenStatus(int userId, int id);

        /**
         * Takes five ints in a fixed order: id, type, startId, direction, number. Swapping two of
         * them still compiles.
         */
        Call<ResponseBody> liveTopicContents(int id, int type, int startId, int direction, int number);

        Call<ResponseBody> liveNewsTopicContents(int id, int number);

        Call<ResponseBody> doFollow(int fromId);

        Call<ResponseBody> doCancelFollow(int fromId);

        Call<ResponseBody> interactives(int id, String keyWord, int type, String lastFlash);

        Call<ResponseBody> liveCreateTopicContent(int id, RequestBody params);

        /**
         * Takes typed content and a List<PhotoInfo>, unlike liveCreateTopicContent, which takes a
         * prebuilt RequestBody.
         */
        Call<ResponseBody> liveUpdateTopicContent(int id, String content, List<PhotoInfo> images);

        Call<ResponseBody> liveDeleteTopicQuestion(int id);

        /**
         * params is a String, so any structure in it is encoded by the caller.
         */
        Call<ResponseBody> voiceTurnContent(int id, String params);

        Call<ResponseBody> liveRecallTopicContent(int id, String params);

        Call<ResponseBody> getLivesAd(String position);

        Call<ResponseBody> singleContentShare(int contentId, String tag);
    }
}
