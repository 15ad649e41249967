/*
 * Pages through a template module's data by moduleId and lets the caller follow or unfollow a user
 * from that list. The follow calls use followUser and unFollowUser, as SquareDynamicModel and
 * TopModel do, so all three models reach the same endpoints.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TemplateModuleContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TemplateModuleModel implements TemplateModuleContract.ITemplateModuleModel {

    private ServiceApi serviceApi;
    public TemplateModuleModel(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getTemplateModuleList(String moduleId, int page, int pageSize) {
        return serviceApi.getMoreModuleData(moduleId, page, pageSize);
    }

    @Override
    public Call<ResponseBody> doAddFollow(int targetId) {
        return serviceApi.followUser(targetId);
    }

    @Override
    public Call<ResponseBody> doCancelFollow(int targetId) {
        return serviceApi.unFollowUser(targetId);
    }
}
