/*
 * Gathers the live-room requests: paging topic contents and news, searching interactives, and
 * posting, editing and recalling content. It also covers likes, follows, sharing, voice
 * conversion, voting, ad lookup and the mute-status check. Every method is a stateless
 * pass-through to the ServiceApi given to the constructor, so one instance can build any number of
 * Calls in any order. None is sent until the caller enqueues or executes it.
 */
package com.quarefen.app.data;

import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LivesRoomContract;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class LivesRoomModel implements LivesRoomContract.ILivesRoomModel {

    private ServiceApi mApiService;

    public LivesRoomModel(ServiceApi serviceApi) {
        mApiService = serviceApi;
    }

    @Override
    public Call<ResponseBody> liveTopicContents(int liveId, int type, int page, int sort, int rows) {
        // The arguments are forwarded in the order liveId, type, page, sort, rows; because all are
        // ints, swapping page and sort at a call site would still compile.
        return mApiService.liveTopicContents(liveId, type, page, sort, rows);
    }

    @Override
    public Call<ResponseBody> liveNewsTopicContents(int page, int rows) {
        return mApiService.liveNewsTopicContents(page, rows);
    }

    @Override
    public Call<ResponseBody> interactives(int id, String serachKey ,int rows , String page) {
        // Here page is a String and rows an int, and the order is id, key, rows, page, unlike the
        // other list calls; all four are forwarded exactly as given.
        return mApiService.interactives(id, serachKey,rows,page);
    }

    @Override
    public Call<ResponseBody> liveCreateTopicContent(int liveId, RequestBody body) {
        // Creating content takes a RequestBody built by the caller, while the update below takes
        // the text and a List of PhotoInfo as separate arguments.
        return mApiService.liveCreateTopicContent(liveId, body);
    }

    @Override
    public Call<ResponseBody> liveUpdateTopicContent(int liveId, String content, List<PhotoInfo> serverFileDtoList) {
        return mApiService.liveUpdateTopicContent(liveId, content, serverFileDtoList);
    }

    @Override
    public Call<ResponseBody> liveRecallTopicContent(int liveId, String contentId) {
        // Recall identifies the item by the live id plus a String content id.
        return mApiService.liveRecallTopicContent(liveId, contentId);
    }

    @Override
    public Call<ResponseBody> getLivesAd(String codes) {
        // Ads are requested by a codes string through the general getAdList endpoint, which the
        // home and NFT models also use.
        return mApiService.getAdList(codes);
    }

    @Override
    public Call<ResponseBody> livesContentZan(String likeId) {
        // Like and unlike are separate endpoints keyed by the same String likeId, so toggling
        // means choosing which of the two to call.
        return mApiService.livesContentZan(likeId);
    }
    @Override
    public Call<ResponseBody> livesContentZanCancel(String likeId) {
        return mApiService.livesContentZanCancel(likeId);
    }

    @Override
    public Call<ResponseBody> liveDeleteTopicQuestion(int itemsId) {
        // Deletes a question by its item id alone, with no live id.
        return mApiService.liveDeleteTopicQuestion(itemsId);
    }

    @Override
    public Call<ResponseBody> doFollow(int id) {
        return mApiService.followUser(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mApiService.unFollowUser(id);
    }

    @Override
    public Call<ResponseBody> singleContentShare(int contentId, String platFormCode) {
        // Maps to shareSingleLives with the content id and a platform code string.
        return mApiService.shareSingleLives(contentId, platFormCode);
    }

    @Override
    public Call<ResponseBody> voiceTurnContent(int id, String ids) {
        return mApiService.voiceTurnContent(id, ids);
    }

    @Override
    public Call<ResponseBody> userVote(RequestBody requestBody) {
        return mApiService.userVote(requestBody);
    }

    @Override
    public Call<ResponseBody> checkUserForbiddenStatus(int liveId, int uid) {
        // Checks mute status for one user in one live, taking the same liveId and uid pair as
        // forbiddenUser in LiveDetailModel.
        return mApiService.checkUserForbiddenStatus(liveId,uid);
    }

}
