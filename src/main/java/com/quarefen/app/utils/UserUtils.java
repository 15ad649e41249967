/*
 * Keeps per-user session values in two stores: tokens, the wx code and JSON snapshots of community
 * and profile data go through SharedPreferencesUtil, while audio extra info and new-user JSON go
 * through ACache. Login state is judged only from the TOKEN entry, and the profile snapshot saved
 * by saveQuareFenUserInfo feeds getQuarefenUserId and isMeSelf. Objects are written as JSON with
 * Gson and read back with FastJsonTool, so both sides must agree on field names. Clearing writes
 * an empty string instead of removing the key.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.model.circle.CommunityInfoBean;
import com.quarefen.app.model.play.PlayDetailsBean;
import com.quarefen.app.model.user.NewUserBean;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;

public class UserUtils {

    /**
     * These two keys belong to a separate accessor pair, distinct from TOKEN, so saveUserToken has
     * no effect on isNotLogin.
     */
    private static final String KEY_USER_ACCOUNT = "NIM_account";
    private static final String KEY_USER_TOKEN = "NIM_token";
    public static final String TOKEN = "token";
    public static final String USERINFO = "userInfo";
    public static final String AUDIOINFO = "audioInfo";
    public static final String WXCODE = "wxCode";
    public static final String COMMINITYiNFO = "community";
    public static final String JINSEUSERINFO = "jinseuserInfo";
    public static void saveUserAccount(Context context,String account){
        SharedPreferencesUtil.getInstance(context).putString(KEY_USER_ACCOUNT,account);
    }

    public static String getUserAccount(Context context){
        return SharedPreferencesUtil.getInstance(context).getString(KEY_USER_ACCOUNT,"");
    }

    public static void saveUserToken(Context context,String token){
        SharedPreferencesUtil.getInstance(context).putString(KEY_USER_TOKEN,token);
    }

    public static String getUserToken(Context context){
        return SharedPreferencesUtil.getInstance(context).getString(KEY_USER_TOKEN,"");
    }
    /**
     * ACache keeps the bean as an object, so getExtra has to read it back with getAsObject and a
     * cast rather than parse JSON.
     */
    public static void saveAudioInfo(Context context, PlayDetailsBean.ExtraBean bean) {
        ACache.get(context).put(AUDIOINFO, bean);
    }

    /**
     * Any exception while reading or casting is printed and null is returned, so callers must
     * handle null.
     */
    public static PlayDetailsBean.ExtraBean getExtra(Context context) {
        PlayDetailsBean.ExtraBean bean = null;
        try {
            bean = (PlayDetailsBean.ExtraBean) ACache.get(context).getAsObject(AUDIOINFO);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Overwrites the entry with an empty string rather than deleting it.
     */
    public static void cleanAudioInfo(Context context) {
        ACache.get(context).put(AUDIOINFO, "");
    }
    public static void saveWxCode(Context context, String wxCode) {
        SharedPreferencesUtil.getInstance(context).putString(WXCODE, wxCode);
    }

    public static String getWxcode(Context context) {
        return SharedPreferencesUtil.getInstance(context).getString(WXCODE, "");
    }

    public static void cleanWxcode(Context context) {
        SharedPreferencesUtil.getInstance(context).putString(WXCODE, "");
    }


    public static void saveToken(Context context, String access_token) {
        SharedPreferencesUtil.getInstance(context).putString(TOKEN, access_token);
    }


    public static void cleanToken(Context context) {
        SharedPreferencesUtil.getInstance(context).putString(TOKEN, "");
    }
    public static String getToken(Context context) {
        return SharedPreferencesUtil.getInstance(context).getString(TOKEN, "");
    }

    //true 没登录  false登录
    public static boolean isNotLogin(Context context) {
        // Only the TOKEN entry counts; a missing key returns the empty default, so a token never
        // saved and one cleared by cleanToken both mean not logged in.
        String token =getToken(context);
        if (token == null || TextUtils.isEmpty(token)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stored as a JSON string in ACache, unlike the profile snapshot kept in SharedPreferencesUtil
     * under JINSEUSERINFO.
     */
    public static void saveNewUserInfo(Context context, NewUserBean bean) {
        ACache.get(context).put(USERINFO, new Gson().toJson(bean));
    }

    public static void delUserResult(Context context) {
        ACache.get(context).put(USERINFO, "");
    }


    /**
     * Reads the JSON written by saveCommunityInfo; when nothing was stored, FastJsonTool receives
     * the empty default.
     */
    public static CommunityInfoBean getCommunityInfo(Context context){
        return FastJsonTool.createJsonBean(SharedPreferencesUtil.getInstance(context).getString(COMMINITYiNFO,""),CommunityInfoBean.class);
    }
    public static void saveCommunityInfo(Context context,CommunityInfoBean bean){
        SharedPreferencesUtil.getInstance(context).putString(COMMINITYiNFO,new Gson().toJson(bean));
    }
    public static void saveQuareFenUserInfo(Context context,QuarefenUserHomeBean bean){
        SharedPreferencesUtil.getInstance(context).putString(JINSEUSERINFO,new Gson().toJson(bean));
    }
    public static QuarefenUserHomeBean getQuareFenUserInfo(Context context){
        return FastJsonTool.createJsonBean(SharedPreferencesUtil.getInstance(context).getString(JINSEUSERINFO,""),QuarefenUserHomeBean.class);
    }
    /**
     * Returns 0 when no user info is stored. The JSON is parsed again on each getQuareFenUserInfo
     * call.
     */
    public static int getQuarefenUserId(Context context){
        if (getQuareFenUserInfo(context)!=null){
            return getQuareFenUserInfo(context).getUser().getUser_id();
        }
        return 0;
    }

    public static  boolean isMeSelf(Context context,int user_id){
        // A logged-out user is never treated as self, even when a leftover profile matches: a
        // stored id of 42 with an empty token gives false for 42.
        if (isNotLogin(context)){
            return false;
        }
        // With no stored profile the id is 0, so a user_id of 0 matches whenever a token is
        // present.
        if (getQuarefenUserId(context)==user_id){
            return true;
        }
        return false;
    }
    /**
     * The id travels under the extra key author_id, so the receiving activity has to read that
     * same key.
     */
    public static void jumpMemberColumn(Context context,int author_id) {
        Intent mIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
        mIntent.putExtra("author_id", author_id);
        context.startActivity(mIntent);
    }
}
