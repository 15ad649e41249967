/*
 * Collects the network requests of the live-detail screen: loading the theme, posting content and
 * questions, getting the room address, joining the chat room, ending the topic, sending hearts,
 * following, muting users and gifts. Each is a one-line delegation to the ServiceApi given to the
 * constructor. The class enforces no order between calls; joining a room before sending hearts,
 * for example, is not checked here. Each returned Call is built but not sent.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveDetailContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class LiveDetailModel implements LiveDetailContract.ILiveDetailModel {

    ServiceApi mApiService;

    public LiveDetailModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getLiveDetail(int liveId) {
        return mApiService.getLiveThemeDetails(liveId);
    }

    @Override
    public Call<ResponseBody> liveCreateTopicContent(int liveId, RequestBody body) {
        // The RequestBody is forwarded exactly as the caller built it; this class neither inspects
        // nor encodes it.
        return mApiService.liveCreateTopicContent(liveId, body);
    }

    @Override
    public Call<ResponseBody> liveCreateTopicQuestion(int liveId, String content, int sort, int isAnonymity, String contentId) {
        // All five question fields, contentId included, pass through unchanged, and the int values
        // of sort and isAnonymity are not range-checked here.
        return mApiService.liveCreateTopicQuestion(liveId, content, sort, isAnonymity, contentId);
    }

    @Override
    public Call<ResponseBody> liveRoomAddr(int id) {
        return mApiService.liveRoomAddr(id);
    }

    @Override
    public Call<ResponseBody> joinChatRoom(int liveId) {
        return mApiService.joinChatRoom(liveId);
    }

    @Override
    public Call<ResponseBody> liveTopicEnd(int id) {
        return mApiService.liveTopicEnd(id);
    }

    @Override
    public Call<ResponseBody> clickHeartChatRoom(int intId, int count) {
        return mApiService.clickHeartChatRoom(intId, count);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int id) {
        // Follow and unfollow target a user id through followUser and unFollowUser, the same pair
        // that LiveIntroductionModel and MyFollowModel use.
        return mApiService.followUser(id);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int id) {
        return mApiService.unFollowUser(id);
    }

    @Override
    public Call<ResponseBody> forbiddenUser(int liveId, int uid) {
        // Muting and unmuting both need the live id and the target user id, in that order; the
        // cancel call maps to ServiceApi.cancelForbidden.
        return mApiService.forbiddenUser(liveId, uid);
    }

    @Override
    public Call<ResponseBody> cancelForbiddenUser(int liveId, int uid) {
        return mApiService.cancelForbidden(liveId, uid);
    }

    @Override
    public Call<ResponseBody> getGifts(int page, int rows) {
        return mApiService.getGifts(page, rows);
    }

    @Override
    public Call<ResponseBody> pushliveGift(int liveId, int giftId, int count) {
        return mApiService.pushliveGift(liveId, giftId, count);
    }

}
