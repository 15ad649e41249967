/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. A configured Retrofit
 * instance generates the implementation, and each method's verb annotation, path and parameter
 * annotations decide the request it builds. Nearly every method returns Call<ResponseBody>, so
 * callers execute or enqueue the call and parse the raw body themselves. The methods that return
 * rx Observable or BaseBean-typed results depend on a call adapter and converter registered on
 * that Retrofit instance. Data goes out as path segments, query strings, form-encoded fields,
 * multipart parts or a caller-built JSON RequestBody. Paths with a leading slash resolve from the
 * host root and the others under the base URL's path; @Cache marks give some GET calls a lifetime
 * for the retrofit cache library.
 */
package com.quarefen.app.network;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.activities.ActivitiesBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.NewUserBean;
import com.quarefen.app.model.user.VerifyCodeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ren.yale.android.retrofitcachelibrx2.anno.Cache;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The interface holds no state of its own. Each method invocation builds a fresh Call that sends
 * nothing until execute() or enqueue(), and a Call can run only once, so a retry needs clone().
 * Several Java overloads share a name but map to different endpoints or field sets, so the
 * argument list, not the name, chooses the request that is built.
 */
public interface ServiceApi {
    String URL_STATISTICS = "/v1/reported";

    /**
     * 忘记密码：校验验证码
     */
    @FormUrlEncoded
    @POST("/v6/captcha/check")
    Call<ResponseBody> forgetPwdCode(@Field("area_code") String area_code,
                                     @Field("mobile") String mobile,
                                     @Field("type") String type,
                                     @Field("code") String code);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/v3/account/captcha")
    Call<ResponseBody> getVerifyCode1(@Field("mobile") String mobile,
                                      @Field("area_code") String area_code,
                                      @Field("type") String type,
                                      @Field("validate_data") String validate_data);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/account/login/code")
    Call<ResponseBody> codeLogin(@Field("area_code") String area_code,
                                 @Field("mobile") String mobile,
                                 @Field("code") String code);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/account/login/password")
    Call<ResponseBody> pwdLogin(@Field("area_code") String area_code,
                                @Field("mobile") String mobile,
                                @Field("validate_data") String validate_data,
                                @Field("password") String password);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/account/login/oneclick")
    Call<ResponseBody> oneClickLogin(@Field("token") String token);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/account/login/wechat")
    Call<ResponseBody> wxLogin(@Field("code") String code);

    /**
     * 忘记密码
     *
     * @param mobile    手机号
     * @param area_code 86
     * @param type      login
     * @param password  新密码
     * @param code      验证码
     */
    @FormUrlEncoded
    @POST("v2/account/updatePassword")
    Call<ResponseBody> forgetPwd1(@Field("mobile") String mobile,
                                  @Field("area_code") String area_code,
                                  @Field("type") String type,
                                  @Field("password") String password,
                                  @Field("code") String code);

    /**
     * 忘记密码
     *
     * @param mobile    手机号
     * @param area_code 86
     * @param type      login
     * @param password  新密码
     * @param code      验证码
     */
    @FormUrlEncoded
    @POST("v2/account/updatePassword")
    Observable<BaseBean<LoginBean>> forgetPwd(@Field("mobile") String mobile,
                                              @Field("area_code") String area_code,
                                              @Field("type") String type,
                                              @Field("password") String password,
                                              @Field("code") String code);

    /**
     * 校验手机号
     */
    @FormUrlEncoded
    @POST("v2/account/checkMobile")
    Call<ResponseBody> checkMobile(@Field("code") String code);

    /**
     * 修改绑定手机号
     */
    @FormUrlEncoded
    @POST("v4/account/userChangeBindMobile")
    Call<ResponseBody> checkBindMobile(@Field("old_code") String old_code,
                                       @Field("code") String code,
                                       @Field("mobile") String mobile,
                                       @Field("area_code") String area_code);

    /**
     * 获取绑定验证码
     *
     * @param mobile     手机号
     * @param area_code  86
     * @param wechat_key 微信绑定时的key
     */
    @FormUrlEncoded
    @POST("/v6/account/getBindCaptcha")
    Call<ResponseBody> getBindCaptcha(@Field("mobile") String mobile,
                                      @Field("area_code") String area_code,
                                      @Field("wechat_key") String wechat_key);


    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("v2/account/userBindMobile")
    Call<ResponseBody> bindPhone1(@Field("mobile") String mobile,
                                  @Field("code") String code,
                                  @Field("area_code") String area_code);


    /**
     * 绑定手机号
     *
     * @param mobile    手机号
     * @param code      验证码
     * @param area_code 86
     */
    @FormUrlEncoded
    @POST("v2/account/userBindMobile")
    Observable<BaseBean<VerifyCodeBean>> bindPhone(@Field("token") String token,
                                  @Field("mobile") String mobile,
                                  @Field("code") String code,
                                  @Field("area_code") String area_code);


    /**
     * 绑定微信号
     */
    @FormUrlEncoded
    @POST("v2/account/userBindWechat")
    Call<ResponseBody> bindWx1(@Field("code") String code);


    /**
     * 绑定微信号
     */
    @FormUrlEncoded
    @POST("v2/account/userBindWechat")
    Observable<BaseBean<VerifyCodeBean>> bindWx(@Field("token") String token,
                                                @Field("code") String code);


    /**
     * 获取用户信息
     */
    @GET("/v4/account/userInfo")
    Call<ResponseBody> getUserInfo();

    /**
     * 获取用户基本信息
     */
    @GET("v2/account/userInfo")
    Observable<BaseBean<NewUserBean>> getNewUserData();

    /**
     * 获取用户基本信息
     */
    @GET("v4/account/userInfo")
    Call<ResponseBody> getNewUserData1();


    /**
     * 更新头像
     */
    @Multipart
    @POST("v2/account/uploadAvatar")
    Observable<BaseBean<NewUserBean>> updateAvatar(@Part("avatar") RequestBody avatar);

    /**
     * 更新头像
     */
    @Multipart
    @POST("v2/account/uploadAvatar")
    Call<ResponseBody> updateAvatar1(@Part("avatar\"; filename=\"avatar.jpg") RequestBody avatar);

    /**
     * 上传图片
     */
    @Multipart
    @POST("v3/image/upload")
    Call<ResponseBody> updateImage(@Part("image\"; filename=\"image.jpg") RequestBody file);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/cmi-api/v1/image")
    Call<ResponseBody> newUpdateImage(@Part("image\"; filename=\"image.jpg") RequestBody image);

    /**
     * 上传图片 实名认证
     */
    @Multipart
    @POST("/cmi-api/v1/image/private/upload")
    Call<ResponseBody> verifyupdateImage(@Part("image\"; filename=\"image.jpg") RequestBody image);

    /**
     * 上传图片 多张
     */
    @Multipart
    @POST("/cmi-api/v1/images")
    Call<ResponseBody> uploadImgs(@PartMap() Map<String, RequestBody> params);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("v2/account/updateUserInfo")
    Call<ResponseBody> updateUserInfo1(@Field("nickname") String nickname,
                                       @Field("sex") String sex,
                                       @Field("desc") String desc);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("v2/account/updateUserInfo")
    Observable<BaseBean<NewUserBean>> updateUserInfo(@Field("nickname") String nickname,
                                                     @Field("sex") String sex);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/user/profile/update")
    Call<ResponseBody> updateUserInfo(@FieldMap() Map<String, Object> field);

    /**
     * 获取菜单列表
     */
    @GET("v2/menu/list")
    Call<ResponseBody> getMenuList();

    /**
     * 获取币种列表
     */
    @GET("v4/market/currencyList")
    Call<ResponseBody> getCurrencyList();

    /**
     * 获取行情列表
     */
    @GET("v2/market/list")
    Call<ResponseBody> getMarketList();

    /**
     * 获取K线图信息
     */
    @GET("v2/market/kline")
    Call<ResponseBody> getMarketKline();

    /*****************************************************首页资讯******************************************************/


    /**
     * 获取列表
     *
     * @param catelogue_key  资讯类别 latest为全部资讯
     * @param limit          偏移量
     * @param information_id 资讯id
     * @param flag           更新方式  up 上拉， down 下拉
     */
    @GET("v2/information/list")
    Call<ResponseBody> getInformation(@Query("catelogue_key") String catelogue_key,
                                      @Query("limit") int limit,
                                      @Query("information_id") int information_id,
                                      @Query("flag") String flag);


    /**
     * 获取列表
     */
    @GET("v2/topic/list")
    Call<ResponseBody> getTopicList(@Query("catelogue_key") String catelogue_key,
                                    @Query("limit") int limit,
                                    @Query("topic_id") int topic_id,
                                    @Query("flag") String flag);

    /**
     * 专题搜索
     */
    @GET("v2/topic/search")
    Call<ResponseBody> searchList(@Query("search") String search,
                                  @Query("page") int page,
                                  @Query("limit") int limit);


    /**
     * 音频资讯
     *
     * @param information_id 资讯id
     */
    @GET("v2/information/info")
    Call<ResponseBody> getAudioDetails(@Query("information_id") int information_id);

    /**
     * 专题详情
     */
    @GET("v2/topic/info")
    Call<ResponseBody> getArticleDetital(@Query("topic_id") String topic_id);


    /**
     * Without a leading slash this path is appended to the base URL's path. With a base URL whose
     * path is /api/, topic 12 goes to /api/v1/topic/correlation_list?topic_id=12. The int is
     * always sent, so a topic id of 0 goes out as topic_id=0 instead of being dropped.
     */
    @GET("v1/topic/correlation_list")
    Call<ResponseBody> getCorrelationList(@Query("topic_id") int topic_id);


    /**
     * 获取顶部banner图
     */
    @GET("/noah/v1/carousels")
    Call<ResponseBody> getLiveBanner(@Query("position")String position);

    /*****************************************************分类文章******************************************************/


    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST("v3/collect/add")
    Call<ResponseBody> addCollect(@Field("id") int id,
                                  @Field("type") String type);


    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("v3/collect/delete")
    Call<ResponseBody> deleteCollect(@Field("id") int id,
                                     @Field("type") String type,
                                     @Field("mode") String type_mode);
    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("v3/collect/delete")
    Call<ResponseBody> deleteCollect(@Field("id") int id,
                                     @Field("type") String type);

    /**
     * 我的收藏列表
     */
    @GET("v3/collect/getList")
    Call<ResponseBody> getMyCollectList(@Query("page") int page,
                                        @Query("limit") int limit);

    /**
     * 快讯
     *
     * @param keywords 关键词索引
     * @param page 页码
     * @param limit 页长
     */
    @GET("/noah/v1/post/module/flash/data")
    Call<ResponseBody> getModuleFlash(@Query("keywords")String keywords,
                                      @Query("page")int page,
                                      @Query("limit") int limit);

    /**
     * 获取column
     *
     * @param catelogue 栏目属性 shop：商城， index：头条，wallpaper：壁纸
     */
    @GET("/v5/tab/getList")
    Call<ResponseBody> getIndexTabList(@Query("catelogue") String catelogue);

    /**
     * 获取模块列表
     *
     * @param module_id column
     * @param limit     偏移量
     * @param offset    偏移
     */
    @GET("/v5/module/getList")
    Call<ResponseBody> getMoreModuleData(@Query("module_id") String module_id,
                                         @Query("limit") int limit,
                                         @Query("offset") int offset);

    /**
     * 获取详情列表
     */
    @GET("/v5/plate/coin")
    Call<ResponseBody> getModuleDetailData(@Query("id") int id,
                                           @Query("limit") int limit,
                                           @Query("page") int page,
                                           @Query("order") String order,
                                           @Query("flag") String flag,
                                           @Query("currency") String currency);

    /*****************************************************新版首页  start ******************************************************/

    /**
     * 获取分类列表
     */
    @GET("/v6/market/catalogue/list")
    Call<ResponseBody> getCatalogueList();

    /**
     * 获取 侧边资讯
     */
    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("v6/m/information/list")
    Call<ResponseBody> getCatalogueInformation(@Query("catelogue_key") String catelogue_key,
                                               @Query("information_id") int information_id,
                                               @Query("limit") int limit,
                                               @Query("flag") String flag,
                                               @Query("_source") String _source);

    /**
     * 获取tab 侧边的资讯分类列表
     */
    @GET("noah/v2/catalogues")
    Call<ResponseBody> getTitleData();

    /**
     * 来自编辑推荐
     */
    @GET("/noah/v2/chief/editor/recommends")
    Call<ResponseBody> getHomeRecommend(@Query("page") int page, @Query("limit") int limit);

    /**
     * 专题列表
     */
    @GET("/noah/v1/zhuantis")
    Call<ResponseBody> getSpecialTopicList(@Query("page") int page,
                                           @Query("limit") int limit);

    @GET("/v4/activityGather/list")
    Call<ResponseBody> getHomeActivityData(@Query("page") int page,
                                           @Query("limit") int limit,
                                           @Query("classify") String classify,
                                           @Query("city") String city,
                                           @Query("date") String date);


    /**
     * 首页顶部banner
     */
    @Cache(time = 20, timeUnit = TimeUnit.DAYS)
    @GET("noah/v3/carousels")
    Call<ResponseBody> getAdList(@Query("position") String position);


    /**
     * 首页 获取列表
     *
     * @param catelogue_key  资讯类别 latest为全部资讯
     * @param information_id 资讯id
     * @param limit          偏移量
     * @param flag           更新方式  up 上拉， down 下拉
     */
    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("noah/v3/timelines")
    Call<ResponseBody> getIndexTimeLines(@Query("catelogue_key") String catelogue_key,
                                         @Query("information_id") int information_id,
                                         @Query("limit") int limit,
                                         @Query("flag") String flag);

    /**
     * 首页 获取列表
     *
     * @param catelogue_key  资讯类别 latest为全部资讯
     * @param information_id 资讯id
     * @param limit          偏移量
     * @param flag           更新方式  up 上拉， down 下拉
     */
    @Cache(time = 20, timeUnit = TimeUnit.DAYS)
    @GET("/noah/v2/catalogue/timelines")
    Call<ResponseBody> getIndustryTimeLines(@Query("catelogue_key") String catelogue_key,
                                            @Query("information_id") int information_id,
                                            @Query("limit") int limit,
                                            @Query("flag") String flag);

    /**
     * 获取 直播列表
     *
     * @param limit 偏移量
     * @param id    快讯id
     * @param flag  更新方式  up 上拉， down 下拉
     */
    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("noah/v3/lives")
    Call<ResponseBody> getNew3LiveList(
            @Query("limit") int limit,
            @Query("id") int id,
            @Query("category") int category,
            @Query("flag") String flag,
            @Query("sort") String sort,
            @Query("grade") String grade,
            @Query("reading") boolean reading,
            @Query("clientId") String clientId
    );

    /**
     * 获取 直播列表
     *
     * @param limit 偏移量
     * @param id    快讯id
     * @param flag  更新方式  up 上拉， down 下拉
     */
    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("noah/v2/lives")
    Call<ResponseBody> getNewLiveList(
            @Query("limit") int limit,
            @Query("id") int id,
            @Query("category") int category,
            @Query("flag") String flag,
            @Query("sort") String sort,
            @Query("grade") String grade,
            @Query("reading") boolean reading,
            @Query("clientId") String clientId
    );

    /**
     * 获取 直播列表
     *
     * @param v     版本
     * @param limit 偏移量
     */
    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("noah/v2/lives/order")
    Call<ResponseBody> getNewLiveTypeList(
            @Query("v") long v,
            @Query("type") int type,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("clientId") String clientId
    );

    /**
     * 首页 资讯列表
     * 传递catelogue_key 获取栏目资讯列表
     * 不传递catelogue_key 获取 最新资讯
     *
     * @param catelogue_key  资讯类别 latest为全部资讯
     * @param information_id 资讯id
     * @param limit          偏移量
     * @param flag           更新方式  up 上拉， down 下拉
     */
    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("v7/information/list")
    Call<ResponseBody> getNewInformation(@Query("catelogue_key") String catelogue_key,
                                         @Query("information_id") int information_id,
                                         @Query("limit") int limit,
                                         @Query("flag") String flag);


    /**
     * 首页 栏目列表
     * 传递catelogue_key 获取栏目资讯列表
     * 不传递catelogue_key 获取 最新资讯
     *
     * @param catelogue_key  资讯类别 latest为全部资讯
     * @param information_id 资讯id
     * @param limit          偏移量
     * @param flag           更新方式  up 上拉， down 下拉
     */
    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("/noah/v2/catalogue/timelines")
    Call<ResponseBody> getNewTimeLines(@Query("catelogue_key") String catelogue_key,
                                       @Query("information_id") int information_id,
                                       @Query("limit") int limit,
                                       @Query("flag") String flag);

    /**
     * 首页 专题列表
     *
     * @param tag      标签
     * @param limit    偏移量
     * @param topic_id 专题id
     * @param flag
     */
    @GET("v3/topic/by_tag_list")
    Call<ResponseBody> getNewTopicTagList(@Query("tag") String tag,
                                          @Query("limit") int limit,
                                          @Query("topic_id") int topic_id,
                                          @Query("flag") String flag);

    /**
     * 新的快讯
     */
    @GET("v3/dynamic/list")
    Call<ResponseBody> getDynamicQuickList(@Query("limit") int limit,
                                           @Query("id") int id,
                                           @Query("flag") String flag,
                                           @Query("source_type") String sourceType);

    /*****************************************************新版首页  end ******************************************************/

    /*****************************************************  行业  ******************************************************/

    /**
     * 行业页头部
     */
    @GET("/noah/v1/industry")
    Call<ResponseBody> getIndustryData();

    /**
     * 潜力榜
     */
    @GET("/noah/v2/rank/{num}/projects")
    Call<ResponseBody> getDiscoverRanking(@Path("num") int num,
                                          @Query("count") int count);

    /**
     * 最新项目
     */
    @GET("/noah/v2/overview/projects")
    Call<ResponseBody> getDiscoverProject(@Query("type") int type,
                                          @Query("page") int page,
                                          @Query("limit") int limit,
                                          @Query("belong_chain_id") int belong_chain_id);


    /*****************************************************  项目 start *******************************************************/

    /**
     * 获取项目详情
     *
     * @param identifier 项目翻译过的id
     */
    @GET("/noah/v2/project/{id}")
    Call<ResponseBody> getProjectDetail(@Path("id") String identifier);

    /**
     * The identifier is URL-encoded into {identifier}, so a slash inside it becomes %2F rather
     * than starting a new path segment. A null identifier makes Retrofit throw while building the
     * request, because path values may not be null.
     */
    @GET("/noah/v2/project/{identifier}/simple")
    Call<ResponseBody> getSimpleProject(@Path("identifier") String identifier);

    /**
     * Uses the same identifier path under v3 and adds is_slug and limit as query parameters; both
     * are ints and always sent. For example, identifier abc, is_slug 1 and limit 5 yield
     * /noah/v3/project/abc/simple?is_slug=1&limit=5.
     */
    @GET("/noah/v3/project/{identifier}/simple")
    Call<ResponseBody> getNewSimpleProject(@Path("identifier") String identifier, @Query("is_slug") int is_slug, @Query("limit") int limit);


    /**
     * Takes no arguments, so every call sends an identical GET, and the caller gets the undecoded
     * body to parse on its own.
     */
    @GET("/noah/v1/square/vote")
    Call<ResponseBody> getSquarePK();


    /**
     * Page-numbered listing in which both values are primitive ints that always reach the server;
     * page 2 with limit 20 produces ?page=2&limit=20.
     */
    @GET("/noah/v1/square/recommends")
    Call<ResponseBody> getSquareRecommends(@Query("page") int page,
                                           @Query("limit") int limit);

    /**
     * Uses the same page and limit pair as getSquareRecommends but requests a different resource.
     * The two lists are fetched independently and share no state here.
     */
    @GET("/noah/v1/square/timeline")
    Call<ResponseBody> getSquareTimeLine(@Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * 投票
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/cmi-api/v2/user/vote")
    Call<ResponseBody> userVote(@Body RequestBody body);

    /**
     * 获取热门搜索
     */
    @GET("/noah/v1/search/hot_search")
    Call<ResponseBody> getHotSearch(@Query("limit") int limit);

    /**
     * 搜索关键字
     */
    @GET("/noah/v1/search/informations")
    Call<ResponseBody> getSearchInfomation(@Query("keyword") String keyword,
                                           @Query("start") int start,
                                           @Query("limit") int limit);

    /**
     * 搜索关键字
     */
    @GET("/noah/v1/search/features")
    Call<ResponseBody> getSearchZhuanti(@Query("keyword") String keyword,
                                        @Query("start") int start,
                                        @Query("limit") int limit);

    /**
     * 搜索关键字
     */
    @GET("/noah/v2/search/synthesis")
    Call<ResponseBody> getSearchZhonghe(@Query("keyword") String keyword);


    /**
     * 搜索关键字
     */
    @GET("/noah/v3/search")
    Call<ResponseBody> newGetSearchZhonghe(@Query("keyword") String keyword,
                                           @Query("order") int order,
                                           @Query("rule") int rule,
                                           @Query("date") int date);

    /**
     * 搜索类型
     *
     * @param type 搜索主题0 专题1 资讯2 历史3 Live4 主播
     * @param keyword 搜索关键字
     * @param order 搜索排序（按时间0，按相关度1）
     * @param rule 搜索规则 0=全词匹配，1=分词匹配
     * @param date 时间（一天内1，三天内2，一周内3，半个月4）
     * @param start 当前页偏移量
     * @param limit 页长
     */
    @GET("/noah/v3/search/type")
    Call<ResponseBody> getSearchByTypeUserStart(@Query("type") int type,
                                           @Query("keyword") String keyword,
                                           @Query("order") int order,
                                           @Query("rule") int rule,
                                           @Query("date") int date,
                                           @Query("start") int start,
                                           @Query("limit") int limit);

    /**
     * 搜索类型
     *
     * @param type 搜索主题0 专题1 资讯2 历史3 Live4 主播
     * @param keyword 搜索关键字
     * @param order 搜索排序（按时间0，按相关度1）
     * @param rule 搜索规则 0=全词匹配，1=分词匹配
     * @param date 时间（一天内1，三天内2，一周内3，半个月4）
     * @param page 当前页
     * @param limit 页长
     */
    @GET("/noah/v3/search/type")
    Call<ResponseBody> getSearchByTypeUserPage(@Query("type") int type,
                                           @Query("keyword") String keyword,
                                           @Query("order") int order,
                                           @Query("rule") int rule,
                                           @Query("date") int date,
                                           @Query("page") int page,
                                           @Query("limit") int limit);

    /**
     * 搜索关键字
     */
    @GET("/noah/v1/search/authors")
    Call<ResponseBody> getSearchAuthor(@Query("keyword") String keyword,
                                       @Query("page") int page,
                                       @Query("limit") int limit);

    /**
     * 搜索关键字
     */
    @GET("/noah/v1/search/topics")
    Call<ResponseBody> getSearchTopic(@Query("keyword") String keyword,
                                      @Query("start") int start,
                                      @Query("limit") int limit);

    /**
     * 关联标签内容
     *
     * @param tag_ids 标签id  多个标签用逗号分割
     * @param page    页码
     * @param limit   页长
     */
    @GET("/noah/v1/associated/tag/contents")
    Call<ResponseBody> getAssociatedTagContent(@Query("tag_ids") String tag_ids,
                                               @Query("page") int page,
                                               @Query("limit") int limit);

    /**
     * 搜索关键字
     */
    @GET("/noah/v1/search/new_flashes")
    Call<ResponseBody> getSearchFlash(@Query("keyword") String keyword,
                                      @Query("start") int start,
                                      @Query("limit") int limit);

    /**
     * 获取分类详情
     *
     * @param tag_id 标签id
     * @param page   页码
     * @param limit  页长
     */
    @GET("/noah/v1/tag/{id}/contents")
    Call<ResponseBody> getDiscoverArticle(@Path("id") String tag_id,
                                          @Query("type") int type,
                                          @Query("page") int page,
                                          @Query("limit") int limit);

    /**
     * 获取分类详情
     *
     * @param tag_id 标签id
     * @param limit  页长
     * @param page   页码
     */
    @GET("/v6/tag/feeds")
    Call<ResponseBody> getDataByType(@Query("tag_id") int tag_id,
                                     @Query("type") String type,
                                     @Query("limit") int limit,
                                     @Query("page") int page,
                                     @Query("clientId") String clientId);

    /**
     * 早报列表
     *
     * @param page  页码
     * @param limit 页长
     */
    @GET("/noah/v1/topic/earlyPager")
    Call<ResponseBody> getEarlyPaper(@Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * The int topic_id is rendered with Integer.toString into the path, so 305 gives
     * /noah/v1/topic/305/content. There is no range check, so a negative id is sent as written,
     * for example -305.
     */
    @GET("/noah/v1/topic/{topic_id}/content")
    Call<ResponseBody> getTopicContent(@Path("topic_id") int topic_id);


    /**
     * Shares the path prefix of getTopicContent without the /content suffix. Both take the same
     * int, so one topic id serves both the info request and the content request.
     */
    @GET("/noah/v1/topic/{topic_id}")
    Call<ResponseBody> getTopicInfo(@Path("topic_id") int topic_id);


    /**
     * 获取大家所选专题
     */
    @GET("/noah/v1/zhuanti/selects")
    Call<ResponseBody> getSelectZhuanti();


    @FormUrlEncoded
    @POST("/noah/v1/topic/contents")
    Call<ResponseBody> getTopicContents(@Field("ids[]") ArrayList<Integer> ids);

    /*****************************************************  项目 end *******************************************************/
    /**
     * 获取专题详情
     */
    @GET("/noah/v2/zhuanti/{id}")
    Call<ResponseBody> getZhuantiDetail(@Path("id") int project_id);
    /**
     * 根据文章id，获取关联的专题列表
     */
    @GET("/noah/v1/topic/{id}/zhuantis")
    Call<ResponseBody> getZhuantiLink(@Path("id") int project_id);

    /**
     * 获取专题下文章列表数据
     */
    @GET("/noah/v1/post/module/datas")
    Call<ResponseBody> getZhuantiModule(@Query("post_module_id") int moduleId,
                                        @Query("post_module_type") int moduleType,
                                        @Query("page") int page,
                                        @Query("limit") int limit);

    /**
     * 获取文章模板
     */
    @GET("/cmi-api/v1/htmljssetting/en_name?en_name=article_template")
    Call<ResponseBody> getArticleTemplate();

    /**
     * 获取交易所详情
     */
    @GET("/v3/exchange/detail")
    Call<ResponseBody> getExchangeDetail(@Query("slugs") String slugs,
                                         @Query("currency") String currency);

    /**
     * 获取交易所详情
     */
    @GET("/v5/coin/getCoinRatioByExchange")
    Call<ResponseBody> getExchangeDetail2(@Query("slugs") String slugs,
                                          @Query("currency") String currency);


    /**
     * 获取最新快讯
     */
    @GET("/noah/v2/latest/live")
    Call<ResponseBody> latestLive(@Query("id") int id);

    /**
     * 获取K线图数据
     *
     * @param pair_id
     * @param period
     */
    @GET("/new-market/api/kline/pair/{id}")
    Call<ResponseBody> getCoinKlineData(@Path("id") int pair_id,
                                        @Query("period") String period);


    /**
     * 获取币种详情
     */
    @GET("/new-market/v1/info/currencies/by_slug/{slug}")
    Call<ResponseBody> getCoinDetail(@Path("slug") String slug);

    /**
     * 获取介绍
     */
    @GET("/v3/coin/detail")
    Call<ResponseBody> getCoinDetails(@Query("slugs") String slugs,
                                      @Query("currency") String currency);

    /**
     * 获取资讯
     */
    @GET("/cmi-api/v2/articles/currency")
    Call<ResponseBody> getCoinNews(@Query("slug") String slug,
                                   @Query("limit") int limit,
                                   @Query("next_id") String next_id);

    /**
     * The slug travels as a query value here, not a path segment. A null slug therefore just omits
     * the parameter, where a null path value would make request building throw.
     */
    @GET("/new-market/v1/app/search/pairs_ad")
    Call<ResponseBody> getCoinOffer(@Query("slug") String slug);

    /**
     * 获取资讯
     *
     * @param slugs 以英文逗号分割如‘btc,eth’
     * @param limit
     */
    @GET("/v3/coin/news")
    Call<ResponseBody> getCoinNewsList(@Query("limit") int limit,
                                       @Query("slugs") String slugs);

    /**
     * 获取行情数据
     *
     * @param slugs    slugs以英文逗号分割如‘btc,eth’
     * @param currency
     * @param limit
     * @param offset   偏移
     */
    @GET("/v6/coin/market")
    Call<ResponseBody> getCoinMarketList(@Query("slugs") String slugs,
                                         @Query("limit") int limit,
                                         @Query("offset") int offset,
                                         @Query("currency") String currency);

    /**
     * 获取交易所资讯列表
     *
     * @param code 交易所缩写
     */
    @GET("/cmi-api/v2/articles/exchange")
    Call<ResponseBody> getExchangeNews(@Query("code") String code,
                                       @Query("limit") int limit,
                                       @Query("next_id") String next_id);

    /*
     * 获取交易所公告
     * */
    @GET("/cmi-api/v1/market/exchanges/announcements")
    Call<ResponseBody> getExchangeNotice(@Query("code") String code,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * 获取币种搜索列表
     *
     * @param keyword  搜索关键字
     * @param offset   偏移,
     * @param limit    页长
     * @param currency 价格单位
     */
    @GET("/v3/coin/search")
    Call<ResponseBody> getCoinSearchList(@Query("keyword") String keyword,
                                         @Query("offset") int offset,
                                         @Query("limit") int limit,
                                         @Query("currency") String currency);

    /**
     * 获取币种列表
     *
     * @param offset   偏移
     * @param limit
     * @param currency
     */
    @GET("/v3/coin")
    Call<ResponseBody> getCoinLibList(@Query("offset") int offset,
                                      @Query("limit") int limit,
                                      @Query("currency") String currency);

    /**
     * 获取交易所行情列表
     *
     * @param offset   偏移
     * @param limit
     * @param currency
     * @param slugs    交易所slug多个以“，”分割
     */
    @GET("/v3/exchange/market")
    Call<ResponseBody> getCoinExchangeMarketList(@Query("offset") int offset,
                                                 @Query("limit") int limit,
                                                 @Query("currency") String currency,
                                                 @Query("slugs") String slugs);

    /**
     * 获取交易所行情列表2
     *
     * @param slugs    交易所slug多个以“，”分割
     * @param limit
     * @param offset
     * @param currency
     */
    @GET("/v6/coin/getCoinByExchange")
    Call<ResponseBody> getCoinExchangeMarketList2(@Query("slugs") String slugs,
                                                  @Query("limit") int limit,
                                                  @Query("page") int offset,
                                                  @Query("currency") String currency);

    /**
     * 获取币种搜索列表
     */
    @GET("/cmi-api/v1/market/currency/search")
    Call<ResponseBody> getSearchCurrency(@Query("name") String name,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * 搜索交易所
     */
    @GET("/new-market/v1/exchanges/search")
    Call<ResponseBody> getSearchExchange(@Query("name") String name,
                                         @Query("page") int page,
                                         @Query("per_page") int per_page);

    /**
     * 获取自选币
     */
    @GET("/v6/user/market/getList")
    Call<ResponseBody> getMyMarketList(@Query("currency") String currency);


    /**
     * 获取关注的交易对
     */
    @GET("/cmi-api/v1/user/exchange-pair/follows")
    Call<ResponseBody> getCustomMarket(@Query("page") int page,
                                       @Query("limit") int limit);

    /**
     * 关注交易对
     */
    @POST("/cmi-api/v1/user/exchange-pair/{id}/follow")
    Call<ResponseBody> addCustomMarket(@Path("id") int pair_id);

    /**
     * 交易对是否已关注
     */
    @POST("/cmi-api/v1/user/exchange-pair/{id}/verify")
    Call<ResponseBody> getPairIsMarket(@Path("id") int pair_id);

    /**
     * 批量关注交易对
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/user/exchange-pair/batchFollow")
    Call<ResponseBody> batchFollowing(@Field("pair_ids[]") ArrayList<Integer> pair_ids);

    /**
     * 取消关注
     */
    @POST("/cmi-api/v1/user/exchange-pair/{id}/unfollow")
    Call<ResponseBody> deleteCustomMarket(@Path("id") int pair_id);

    /**
     * 获取自选行情
     *
     * @param currency_type 货币id
     * @param type          0：返回不关注的币种数据，1,：返回所关注的币种数据，为空返回全部
     * @param currency      价格单位
     */
    @GET("v3/market/list")
    Call<ResponseBody> getNewMarketList(@Query("currency_type") String currency_type,
                                        @Query("type") int type,
                                        @Query("currency") String currency);

    /**
     * 获取自选行情K线
     *
     * @param currency_type 币种类型，如btcusdt
     * @param exchange_type 交易所类型
     * @param period        '1min','3min','5min','15min','30min', '1hour','2hour','4hour','6hour', '12hour','1day','3day','1week'
     * @param currency      usd,cny,jpy,hkd,krw,eur,gbp,aud,cad,nzd,chf,rub,idr,inr,sgd
     */
    @GET("v3/market/kline")
    Call<ResponseBody> getNewMarketKline(@Query("currency_type") String currency_type,
                                         @Query("exchange_type") String exchange_type,
                                         @Query("period") String period,
                                         @Query("currency") String currency);

    /**
     * 添加至默认选中列表
     */
    @FormUrlEncoded
    @POST("/v3/user/market/add")
    Call<ResponseBody> addMarket(@Field("currencies") String currencies);

    /**
     * 获取自定义预警列表
     */
    @GET("/v3/user/market/reminder/getSetedList")
    Call<ResponseBody> getCustomSetedList(@Query("currency_type") String currency_type,
                                          @Query("type") int type);

    /**
     * 删除自定义预警
     */
    @FormUrlEncoded
    @POST("/v3/user/market/reminder/delete")
    Call<ResponseBody> deleteWarning(@Field("id") int id);

    /**
     * 获取预警历史记录
     */
    @GET("/v3/user/market/reminder/getHistory")
    Call<ResponseBody> getHistory(@Query("page") int page,
                                  @Query("limit") int limit);

    /**
     * 删除预警历史记录
     */
    @FormUrlEncoded
    @POST("/v3/user/market/reminder/deleteHistory")
    Call<ResponseBody> deleteHistory(@Field("id") int id);

    /**
     * 获取客户端推送设置状态
     */
    @GET("/v7/user/get_push_setting")
    Call<ResponseBody> getPushSettings(@Query("tx_client_id") String tx_client_id,
                                       @Query("getui_client_id") String getui_client_id);

    /**
     * 设置推送开关
     */
    @FormUrlEncoded
    @POST("/v7/user/set_push_setting")
    Call<ResponseBody> setPushData(
            @Field("getui_client_id") String getui_client_id,
            @Field("tx_client_id") String tx_client_id,
            @Field("isPushMain") int isPushMain,
            @Field("pushTag") String pushTag,
            @Field("isPushSilent") int isPushSilent,
            @Field("silent_start") String silent_start,
            @Field("silent_end") String silent_end
    );

    /*************************************************** 我 start *******************************************************/
    /**
     * 获取粉丝列表
     *
     * @param id       用户id
     * @param since_id 起始id
     * @param limit    页长
     */
    @GET("/cmi-api/v1/users/{id}/followers")
    Call<ResponseBody> getFollowMeData(@Path("id") int id,
                                       @Query("since_id") int since_id,
                                       @Query("limit") int limit);


    /**
     * 获取用户的观点
     *
     * @param id    用户id
     * @param page  页码
     * @param limit 页长
     */
    @GET("/cmi-api/v1/user/{id}/talks")
    Call<ResponseBody> getUserWeiWenList(@Path("id") int id,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * 获取用户认证信息
     *
     * @param user_id 用户id
     */
    @GET("/cmi-api/v1/users/authentication")
    Call<ResponseBody> getUser(@Query("user_id") int user_id);

    /**
     * 获取用户热门帖子
     */
    @GET("/cmi-api/v1/posts/user/hot")
    Call<ResponseBody> getUserHotPost(@Query("user_id") int user_id);

    /**
     * 获取主播排行
     */
    @GET("/cmi-api/v1/anchor/ranks")
    Call<ResponseBody> getnAchorRanks(@Query("limit") int limit,
                                      @Query("type") int type);

    /**
     * 获取是否有新的上榜
     */
    @GET("/cmi-api/v1/auchor/rank/message/unread")
    Call<ResponseBody> isHasNewTop();

    /**
     * 头部大图连接
     */
    @GET("v6/app/ipCollect")
    Call<ResponseBody> topImgLink();

    /**
     * 获取活动列表
     */
    @GET("v2/app/new/activityList")
    Call<ResponseBody> getDoingCenterList();

    /**
     * 获取版本号
     */
    @GET("v6/app/versionList")
    Call<ResponseBody> getVersionList();

    /**
     * 获取底部滑动列表
     */
    @GET("v4/ad/web/slideList?position=m_detail_bottom")
    Call<ResponseBody> getSlideList();

    /**
     * 报名参加活动
     */
    @FormUrlEncoded
    @POST("/v6/user/activity/attend")
    Call<ResponseBody> attendAction(@Field("activity_id") int activity_id,
                                    @Field("name") String name,
                                    @Field("company") String company,
                                    @Field("job") String job,
                                    @Field("wx") String wx,
                                    @Field("email") String email,
                                    @Field("intention") String intention,
                                    @Field("phone") String phone,
                                    @Field("captcha") String captcha);

    /**
     * 赞助活动
     */
    @FormUrlEncoded
    @POST("/v6/user/activity/support")
    Call<ResponseBody> supportAction(@Field("activity_id") int activity_id,
                                     @Field("name") String name,
                                     @Field("company") String company,
                                     @Field("job") String job,
                                     @Field("wx") String wx,
                                     @Field("email") String email,
                                     @Field("intention") String intention,
                                     @Field("phone") String phone,
                                     @Field("captcha") String captcha);

    /**
     * 获取认证信息
     */
    @GET("/v6/account/certification/info")
    Call<ResponseBody> getCertificationInfo();

    /**
     * 提交认证信息
     */
    @FormUrlEncoded
    @POST("/v6/account/certification/add")
    Call<ResponseBody> addCertificationInfo(@Field("level") String level,
                                            @Field("name") String name,
                                            @Field("idcard") String idcard,
                                            @Field("idcard_front_url") String idcard_front_url,
                                            @Field("idcard_back_url") String idcard_back_url,
                                            @Field("company") String company,
                                            @Field("licence_number") String licence_number,
                                            @Field("licence_url") String licence_url,
                                            @Field("type") String type,
                                            @Field("country") String country,
                                            @Field("idcard_hand_url") String idcard_hand_url,
                                            @Field("expired_at") String expired_at);

    /**
     * 走势页数据
     *
     * @param coin_slug 默认btc
     */
    @GET("/v3/coin/trend")
    Call<ResponseBody> getCoinTrend(@Query("slugs") String coin_slug,
                                    @Query("start_time") String start_time,
                                    @Query("end_time") String end_time);


    /**
     * 跌幅榜
     */
    @GET("/cmi-api/v1/market/currency/drops")
    Call<ResponseBody> getDrops(@Query("page") int page,
                                @Query("limit") int limit);

    /**
     * 涨幅榜
     */
    @GET("/cmi-api/v1/market/currency/increases")
    Call<ResponseBody> getIncreases(@Query("page") int page,
                                    @Query("limit") int limit);

    /**
     * 自动登录
     */
    @GET("v2/account/user")
    Call<ResponseBody> getUserInfo(@Query("token") String access_token);

    /********************* 我 end  *******************************************************/

    /**
     * 获取统计数据
     */
    @GET("/v3/coin/statistical")
    Call<ResponseBody> getStatistical(@Query("currency") String currency);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/new-market/v1/app/dashboard/currencies/price_by_slugs")
    Call<ResponseBody> marketHotCurrency(
            @Body RequestBody body);

    /**
     * Uses the same JSON-over-POST shape as marketHotCurrency on a different dashboard path. The
     * two share the header set and body handling but keep no common request state.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/new-market/v1/app/dashboard/new1_group")
    Call<ResponseBody> marketHomeData(
            @Body RequestBody body);

    /**
     * 获取代币涨跌幅数据
     * @param page 页码
     * @param limit 页长
     * @param sortby 排序字段
     * @param sort asc 升序 desc 降序
     * @param expect 价格单位
     */
    @GET("/v6/market/getCoinChange")
    Call<ResponseBody> getCoinChange(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("sortby") String sortby,
            @Query("order") String sort,
            @Query("currency") String expect
    );


    /**
     * 获取板块币种数据
     * @param plate_key 板块
     * @param page 页码
     * @param limit 页长
     * @param sortby
     * @param sort asc 升序 desc 降序
     * @param expect
     */
    @GET("/v6/plate/coin")
    Call<ResponseBody> getPlateCoin(
            @Query("plate_key") String plate_key,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("sortby") String sortby,
            @Query("order") String sort,
            @Query("currency") String expect
    );

    /** 获取交易所涨跌幅数据
     * @param page 页码
     * @param limit 页长
     * @param sortby upsidedown 涨跌幅 price 价格
     * @param sort asc 升序 desc 降序
     * @param expect 价格单位
     */
    @GET("/v6/market/getExchangeRatio")
    Call<ResponseBody> getExchangeRatio(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("sortby") String sortby,
            @Query("order") String sort,
            @Query("currency") String expect
    );

    /** 获取市值排行数据
     * @param page 页码
     * @param limit 页长
     * @param sortby 排序字段
     * @param sort asc 升序 desc 降序
     * @param expect 价格单位
     */
    @GET("/v6/market/getMarketCapList")
    Call<ResponseBody> getMarketCoinList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("sortby") String sortby,
            @Query("order") String sort,
            @Query("currency") String expect

    );

    /**
     * @param page 页码
     * @param limit 页长
     * @param sortby 排序字段
     * @param sort asc 升序 desc 降序
     */
    @GET("/v6/market/getTickList")
    Call<ResponseBody> getTickList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("sortby") String sortby,
            @Query("order") String sort
    );

    /**
     * The relative path resolves under the base URL's path. Page, limit and tactic_id are ints and
     * always present; currency is a String, so null drops it from the query.
     */
    @GET("v6/market/tactic/getCoins")
    Call<ResponseBody> getTacticCoinList(@Query("page") int page,
                                         @Query("limit") int limit,
                                         @Query("tactic_id") int tactic_id,
                                         @Query("currency") String currency);

    /**
     * Has no parameters and a relative path, so every call produces the same GET under the base
     * URL's path.
     */
    @GET("v6/market/tactic/getList")
    Call<ResponseBody> getTacticList();

    /** 获取积分任务
     */
    @GET("/cmi-api/v1/user/score/tasks")
    Call<ResponseBody> getScoreTasks(@Query("type") int type,
                                     @Query("page") int page,
                                     @Query("limit") int limit
    );


    /**
     * 上报积分行为
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/user/score/action")
    Call<ResponseBody> newAddPoint(
            @Field("action_id") int act_id,
            @Field("related") String belong
    );

    /**
     * Sends only limit. Being a primitive int it is always present, so passing 0 sends limit=0 and
     * leaves the meaning of zero to the server.
     */
    @GET("/cmi-api/v1/market/exchange/gold-ranks")
    Call<ResponseBody> getExchangeGoldRanks(@Query("limit") int limit);

    /**
     * Argument-free GET resolved from the host root. The response comes back as a raw ResponseBody
     * with no converter involved.
     */
    @GET("/v6/user/point/task")
    Call<ResponseBody> getPointsMission();

    /**
     * This method and getExchangeCenterMission carry identical annotations and no parameters, so
     * both produce exactly the same request. Because they are separate declarations, changing one
     * path does not move the other.
     */
    @GET("/noah/v1/task/list")
    Call<ResponseBody> getExchangeMission();
    /**
     * Builds the same GET as getExchangeMission, declared separately, so its annotation can change
     * without affecting the other method.
     */
    @GET("/noah/v1/task/list")
    Call<ResponseBody> getExchangeCenterMission();

    /**
     * Argument-free GET under /cmi-api/v3, resolved from the host root because of its leading
     * slash.
     */
    @GET("/cmi-api/v3/tasks/new")
    Call<ResponseBody> getNewMission();

    /** 积分事件上传
     * @param type key
     * @param action_id 行为
     */
    @FormUrlEncoded
    @POST("/v6/user/point/add")
    Call<ResponseBody> addPoint(@Field("key") String type,
                                @Field("action") String action_id
    );


    @POST("/cmi-api/v1/youzan/sync_point_youzan")
    Call<ResponseBody> getStoreUrl();
    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("/v6/user/point/signup")
    Call<ResponseBody> doSignInfo(@Field("token") String token
    );

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/good/order/create")
    Call<ResponseBody> createOrder(@Field("good_id") int action_id,
                                   @Field("num") int num
    );

    @FormUrlEncoded
    @POST("/cmi-api/v1/good/order/deal")
    Call<ResponseBody> dealOrder(
            @Field("code") String code
    );

    /**
     * 获取积分信息
     */
    @GET("/cmi-api/v1/user/score")
    Call<ResponseBody> getPointInfo(
    );
    /** 获取兑换记录列表
     */
    @GET("/cmi-api/v1/good/order/list")
    Call<ResponseBody>  getExchangeRecordList(@Query("page") int page,
                                               @Query("limit") int limit
    );

    /** 获取兑换记录详情
     */
    @GET("/cmi-api/v1/good/order/detail")
    Call<ResponseBody>  getExchangeRecordDetail(@Query("id") int good_id
    );

    /**
     * 获取积分记录
     */
    @GET("/cmi-api/v1/user/score/histories")
    Call<ResponseBody>  getPointsDetailData(@Query("limit") int limit,
                                            @Query("page") int page
    );
    /** 获取礼物信息
     */
    @GET("/cmi-api/v1/gifts")
    Call<ResponseBody>  getGifts(@Query("page") int page,
                                 @Query("limit") int limit
    );

    /** 获取我的中奖记录
     */
    @GET("/cmi-api/v1/draw_prize/my_result_list")
    Call<ResponseBody>  getMyPrizeList(@Query("page") int page,
                                       @Query("limit") int limit
    );

    /** 获取中奖记录详情
     */
    @GET("/cmi-api/v1/draw_prize/result_detail")
    Call<ResponseBody>  getPrizeRecordDetail(@Query("id") int id
    );

    /** 获取礼品列表
     */

    @GET("/cmi-api/v1/good/list")
    Call<ResponseBody>  getGoodList(@Query("page") int page,
                                    @Query("limit") int limit
    );
    /** 获取礼品列表
     *  @param page
     *  @param limit
     *  @param category 礼品分类（0全部 1实物 2服务 3线上活动）
     */
    @GET("/cmi-api/v2/goods/list")
    Call<ResponseBody>  getGoodsListByType(@Query("page") int page,
                                    @Query("limit") int limit,
                                           @Query("category") int category
    );

    /** 获取礼品详情
     */
    @GET("/cmi-api/v1/good/{id}")
    Call<ResponseBody>  getExchangeGoodsDetail(@Path("id") int id
    );

    /** 获取商品
     */
    @GET("/cmi-api/v1/goods/list_sort")
    Call<ResponseBody>  getExchangeGiftList(

    );

    /**
     * 事件统计
     */
    @GET("/v6/event/record")
    Call<ResponseBody> shareCounter(@Query("type") String type,
                                @Query("related_id") String related_id,
                                @Query("action") String action,
                                @Query("button") String button);

    /** 获取礼品分类
     */
    @GET("/cmi-api/v2/goods/category_list")
    Call<ResponseBody>  getGoodsTypeList(

    );

    /**
     * 获取行情首页列表
     */
    @GET("/new-market/v1/currencies/headers")
    Call<ResponseBody> getCurrenciesHeaders();

    /**
     * Parameterless GET on a market path from the host root, so every invocation is an identical
     * request.
     */
    @GET("/new-market/v1/currencies/market_movers")
    Call<ResponseBody> getMarketMovers();

    /**
     * 币种交易对
     *
     * @param slug
     * @param page
     * @param unit    计价单位
     */
    @GET("/new-market/v1/currencies/{slug}/pairs")
    Call<ResponseBody> getCurrenciesPairs(@Path("slug") String slug,
                                          @Query("page") int page,
                                          @Query("unit") String unit);

    /**
     * Page and per_page are ints and always sent; order is a String, so null leaves it out. Page
     * 1, per_page 50 and order null give ?page=1&per_page=50.
     */
    @GET("/new-market/v1/tickers/ranks/halved_2020")
    Call<ResponseBody> getHalved_2020(@Query("page") int page,
                                      @Query("per_page") int per_page,
                                      @Query("order") String order);

    /**
     * 交易所行情
     */
    @GET("/new-market/v1/tickers/exchanges/by_code/{exchanges_code}")
    Call<ResponseBody> getMarketExchangeData(@Path("exchanges_code") String exchanges_code,
                                             @Query("page") int page,
                                             @Query("unit") String unit);

    /**
     * 工具
     */
    @GET("/v6/app/marketConfigs")
    Call<ResponseBody> getMarketConfigs();

    /**
     * 获取对应交易所
     */
    @GET("/v6/user/market/stare/filters")
    Call<ResponseBody> getMarketFilters();

    /**
     * 保存个人对应交易所
     */
    @FormUrlEncoded
    @POST("/v6/user/market/stare/save")
    Call<ResponseBody> saveMarketStare(@Field("is_user_market") int is_user_market,
                                       @Field("signals") String signals,
                                       @Field("exchanges") String exchanges);

    /**
     * Same three-parameter shape as getHalved_2020 and getBelongExchange, differing only in the
     * rank segment of the path.
     */
    @GET("/new-market/v1/tickers/ranks/etf")
    Call<ResponseBody> getETF(@Query("page") int page,
                              @Query("per_page") int per_page,
                              @Query("order") String order);

    /**
     * 获取微博
     */
    @GET("v3/weibo/list")
    Call<ResponseBody> getWeiBoQuickList(@Query("limit") int limit,
                                         @Query("id") int id,
                                         @Query("flag") String flag);

    /**
     * 获取学院数据
     */
    @GET("/v6/information/xueyuan/list")
    Call<ResponseBody> getXueYuanData(@Query("limit") int limit,
                                      @Query("information_id") int information_id,
                                      @Query("flag") String flag);

    /**
     * 获取github数据
     */
    @GET("/v4/tokeninRank")
    Call<ResponseBody> getGitHubData(@Query("key") int key,
                                     @Query("limit") int limit,
                                     @Query("page") int page);

    /**
     * Sortby and order are nullable Strings, so a call with limit 20, page 1 and both strings null
     * sends only ?limit=20&page=1.
     */
    @GET("/v4/code_commit")
    Call<ResponseBody> getCodeCommit(@Query("limit") int limit,
                                     @Query("page") int page,
                                     @Query("sortby") String sortby,
                                     @Query("order") String order);

    /**
     * The relative path resolves under the base URL. Cover, limit and page are ints and always
     * present, while sortby, order and currency vanish from the URL when null.
     */
    @GET("v6/plate/list")
    Call<ResponseBody> getNotionModuleList(@Query("limit") int limit,
                                           @Query("page") int page,
                                           @Query("cover") int cover,
                                           @Query("sortby") String sortby,
                                           @Query("order") String order,
                                           @Query("currency") String currency);

    /**
     * Unlike most methods here, the return type asks Retrofit to decode the body into
     * BaseBean<ActivitiesBean>. The Retrofit instance needs a converter able to produce that type
     * and a call adapter accepting it, or the method fails when it is first used.
     */
    @GET("v2/app/nowActivityList")
    Call<BaseBean<ActivitiesBean>> getNowActivity();

    /**
     * Raw-body variant on the new/ sub-path. Callers parse the ResponseBody themselves instead of
     * relying on the converter that getNowActivity needs.
     */
    @GET("v2/app/new/nowActivityList")
    Call<ResponseBody> getNowActivity1();


    /**
     * 获取推送设置
     */
    @GET("/v6/user/get_push_setting")
    Call<ResponseBody> getAllPushDetail(@Query("clientId") String client_id);

    /**
     * 是否已添加自选
     */
    @GET("/v6/user/market/exist")
    Call<ResponseBody> getMarketExist(@Query("coin_slug") String coin_slug,
                                      @Query("from") String from,
                                      @Query("to") String to,
                                      @Query("exchange_name") String exchange_name);

    /**
     * 添加自选
     */
    @FormUrlEncoded
    @POST("/v6/user/market/addOne")
    Call<ResponseBody> addOneMarket(@Field("coin_slug") String coin_slug,
                                    @Field("from") String from,
                                    @Field("to") String to,
                                    @Field("exchange_name") String exchange_name);


    /**
     * 获取预警列表
     */
    @GET("/v6/user/market/reminder/getList")
    Call<ResponseBody> getReminderList(@Query("coin_slug") String coin_slug,
                                       @Query("from") String from,
                                       @Query("to") String to,
                                       @Query("exchange_name") String exchange_name);

    /**
     * 增加预警
     */
    @FormUrlEncoded
    @POST("/v6/user/market/reminder/add")
    Call<ResponseBody> addWarning(@Field("coin_slug") String coin_slug,
                                  @Field("from") String from,
                                  @Field("to") String to,
                                  @Field("exchange_name") String exchange_name,
                                  @Field("type") String type,
                                  @Field("direction") String direction,
                                  @Field("currency") String curreny,
                                  @Field("value") double permium);

    /**
     * 删除自选
     */
    @FormUrlEncoded
    @POST("/v6/user/market/delete")
    Call<ResponseBody> deleteMarket(@Field("coin_slug") String coin_slug,
                                    @Field("from") String from,
                                    @Field("to") String to,
                                    @Field("exchange_name") String exchange_name);

    /**
     * 自选排序
     */
    @FormUrlEncoded
    @POST("/v6/user/market/changeSort")
    Call<ResponseBody> changeSortMarket(@Field("coin_slug") String coin_slug,
                                        @Field("from") String from,
                                        @Field("to") String to,
                                        @Field("exchange_name") String exchange_name,
                                        @Field("sort") int sort);


    /**
     * 文章点赞
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/article/zan")
    Call<ResponseBody> addArticleZan(@Field("article_id") int article_id);


    /**
     * 获取评论列表
     */
    @GET("/cmi-api/v1/article/comments")
    Call<ResponseBody> getArticleComments(@Query("article_id") int article_id,
                                          @Query("page") int page,
                                          @Query("limit") int limit);

    /**
     * 取消文章点赞
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/article/zan/cancel")
    Call<ResponseBody> addArticleZanCancel(@Field("article_id") int article_id);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/article/comment")
    Call<ResponseBody> addArticleComment(@Field("article_id") int article_id, @Field("parent_id") int parent_id, @Field("to_user_id") int to_user_id, @Field("content") String content);

    /**
     * 删除评论
     */
    @POST("/cmi-api/v1/article/comment/{id}/delete")
    Call<ResponseBody> deleteArticleComment(@Path("id") int article_id);

    /**
     * 会话消息详情
     */
    @GET("/noah/v1/message_center/list/by_conversation")
    Call<ResponseBody> getSessionMsg(@Query("to") int to, @Query("end_message_id") String end_message_id, @Query("limit") int limit);

    /**
     * 添加赞--文章评论
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/article/comment/zan")
    Call<ResponseBody> commentArticleZan(@Field("comment_id") int comment_id);

    /**
     * 会话列表
     */
    @GET("/noah/v1/message_center/conversations")
    Call<ResponseBody> getSessionData(@Query("page") int page, @Query("limit") int limit);

    /**
     * 发送私信
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/message_center/private/send")
    Call<ResponseBody> sendSiXin(@Field("content") String content, @Field("image") String image, @Field("to_user_id") String to_user_id);

    /**
     * 取消赞--文章评论
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/article/comment/zan/cancel")
    Call<ResponseBody> commentArticleCancelZan(@Field("comment_id") int comment_id);

    /**
     * 获取子评论列表
     */
    @GET("/cmi-api/v1/article/sub-comment/{comment_id}/list")
    Call<ResponseBody> getSubArticleComments(@Path("comment_id") int comment_id, @Query("article_id") int article_id,
                                             @Query("page") int page,
                                             @Query("limit") int limit);

    /**
     * 消息-全部已读
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/message_center/read_all")
    Call<ResponseBody> readAll(@Field("type") String type);


    /**
     * 消息-是否有未读
     */
    @GET("/noah/v2/message_center/unread/exists")
    Call<ResponseBody> getUnRead();

    /**
     * This POST and sharecount use the same opaque stat path and the same form names type and id,
     * so equal arguments produce identical form bodies. The int id is always sent; a null type is
     * dropped.
     */
    @FormUrlEncoded
    @POST("/noah/v1/stat/be3a56f5e48b809945178968069a9eed22706593")
    Call<ResponseBody> postTopicPv(@Field("type") String type, @Field("id") int id);

    /**
     * 消息页查看新弹窗
     */
    @GET("/noah/v1/message_center/popup")
    Call<ResponseBody> getRemindPopup();

    /**
     * 消息页弹窗已读
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/message_center/read_popup")
    Call<ResponseBody> readPopup(@Field("msg_time") String msg_time);


    /**
     * 分享接口统计
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/share")
    Call<ResponseBody> share(@Field("type") int type);

    /**
     * 分享接口统计
     */
    @FormUrlEncoded
    @POST("/noah/v1/stat/be3a56f5e48b809945178968069a9eed22706593")
    Call<ResponseBody> sharecount(@Field("type") String key, @Field("id") int id);


    /**
     * 分享接口统计
     */
    @GET("/cmi-api/v1/share")
    Call<ResponseBody> shareTongJi(@Query("post_id") int post_id);

    /**
     * 用户签到
     */
    @POST("/cmi-api/v2/sign")
    Call<ResponseBody> sign();

    /**
     * 用户签到信息
     */
    @GET("/v6/user/point/sign/info")
    Call<ResponseBody> getSignInfo();

    /**
     * 获取弹出信息
     */
    @GET("/v6/global/getBubble")
    Call<ResponseBody> getBubble();

    /**
     * 通知中心列表
     */
    @GET("/noah/v1/notice/list")
    Call<ResponseBody> getNoticeList(@Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * The Java parameter id is sent under the query name catalogue_id. Only the annotation value
     * reaches the wire, so renaming the Java parameter changes nothing in the request.
     */
    @GET("/noah/v3/golden/positions")
    Call<ResponseBody> getGoldenPositions(@Query("catalogue_id") int id);

    @Cache(time = 20, timeUnit = TimeUnit.DAYS)
    @GET("/noah/v1/gold-position")
    Call<ResponseBody> goldPositions();

    /**
     * The id goes into the query rather than the path, giving /v4/atlas/getAtlasDetail?id=<id>. As
     * an int it is always present.
     */
    @GET("/v4/atlas/getAtlasDetail")
    Call<ResponseBody> getAtlasDetail(@Query("id") int id);

    /**
     * The Java parameter types is sent as the query name type. Start_time and end_time are longs
     * rendered by Long.toString with no unit conversion, so they reach the server in whatever unit
     * the caller uses. All six values are primitives and always present.
     */
    @GET("/cmi-api/v1/calendars")
    Call<ResponseBody> getCalendarData(@Query("type") int types,
                                       @Query("date_type") int date_type,
                                       @Query("page") int page,
                                       @Query("limit") int limit,
                                       @Query("start_time") long start_time,
                                       @Query("end_time") long end_time);

    /**
     * Parameterless GET whose raw body the caller decodes. It takes no filter, so the request
     * never varies.
     */
    @GET("/cmi-api/v1/calendar_types")
    Call<ResponseBody> getCalendarType();

    /**
     * POST with only a path id and no body; Retrofit sends an empty body. Bull and bear differ
     * only in their final path segment and take the same int id.
     */
    @POST("/cmi-api/v1/calendar/{id}/bull")
    Call<ResponseBody> bull(@Path("id") int id);

    /**
     * Mirrors bull on the /bear segment. The same calendar id passed to either method picks the
     * opposite action.
     */
    @POST("/cmi-api/v1/calendar/{id}/bear")
    Call<ResponseBody> bear(@Path("id") int id);

    /**
     * The Java parameter month is sent under the query name date. It is a String, so a null value
     * omits date and only type is sent.
     */
    @GET("/cmi-api/v1/calendars/month")
    Call<ResponseBody> getCalendarMouth(@Query("type") int type,
                                        @Query("date") String month);

    /**
     * Combines a path id with a form field: the int id becomes part of the URL and wyy_msg_id goes
     * into the form body. A null wyy_msg_id leaves the form with no fields.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/content/{id}/recall")
    Call<ResponseBody> liveRecallTopicContent(@Path("id") int id,
                                              @Field("wyy_msg_id") String wyy_msg_id);

    /**
     * images[] expands to one form field per list element. Each PhotoInfo is turned into text by
     * the Retrofit instance's string converter, which without a custom factory is its toString(),
     * so what the server receives depends on how PhotoInfo renders itself.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/content/{id}/update")
    Call<ResponseBody> liveUpdateTopicContent(@Path("id") int id,
                                              @Field("content") String content,
                                              @Field("images[]") List<PhotoInfo> images);

    /**
     * JSON-body counterpart to the form-based liveUpdateTopicContent. The caller builds the
     * RequestBody, and Retrofit rejects a null body at request building.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/cmi-api/v1/live/topic/{id}/content")
    Call<ResponseBody> liveCreateTopicContent(@Path("id") int id,
                                              @Body RequestBody requestBody);

    /**
     * Because last_id is a primitive int it cannot be omitted. A caller with no earlier item still
     * sends a number, for example last_id=0.
     */
    @GET("/noah/v1/live/topic/{id}/newest/contents")
    Call<ResponseBody> liveNewsTopicContents(@Path("id") int id,
                                             @Query("last_id") int last_id);

    /**
     * Puts user_id and introduction in the form body and the topic id in the path.
     * guestsIntroductionUpdate takes the same three arguments on another path, so calling the
     * wrong one still compiles but performs the other action.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/{id}/guest/invite")
    Call<ResponseBody> guestInvite(@Path("id") int id,
                                   @Field("user_id") int user_id,
                                   @Field("introduction") String introduction);

    /**
     * Same argument shape as guestInvite, sent to the introduction update path. A null
     * introduction is dropped from the form, leaving only user_id.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/{id}/guest/introduction/update")
    Call<ResponseBody> guestsIntroductionUpdate(@Path("id") int id,
                                                @Field("user_id") int user_id,
                                                @Field("introduction") String introduction);

    /**
     * Only user_id goes in the body; the topic is identified solely by the path id.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/{id}/guest/delete")
    Call<ResponseBody> guestsDelete(
            @Path("id") int id,
            @Field("user_id") int user_id);

    /**
     * Mixes paging and cursor parameters, all ints and always present. Id 9, page 1, limit 20,
     * last_id 0 and direction 1 give
     * /cmi-api/v1/live/topic/9/own/questions?page=1&limit=20&last_id=0&direction=1.
     */
    @GET("/cmi-api/v1/live/topic/{id}/own/questions")
    Call<ResponseBody> getMyQA(@Path("id") int id,
                               @Query("page") int page,
                               @Query("limit") int limit,
                               @Query("last_id") int last_id,
                               @Query("direction") int direction);


    /**
     * Retrofit splits each static header at its first colon and trims the value, so
     * "header_extend:update" becomes a header named header_extend with value update. It is sent
     * together with the JSON headers. The path literal matches URL_STATISTICS.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json", "header_extend:update"})
    @POST("/v1/reported")
    Call<ResponseBody> statistics(@Body RequestBody requestBody);


    /**
     * The Java parameter setGroup maps to the query name set_group. Type, id and set_group are all
     * ints and therefore always sent.
     */
    @GET("/noah/v1/content/tags")
    Call<ResponseBody> getContentTag(@Query("type") int type,
                                     @Query("id") int id,
                                     @Query("set_group") int setGroup);

    /**
     * Query parameters appear in declaration order, so limit 10 and page 1 give ?limit=10&page=1.
     */
    @GET("/v6/tag/recommends")
    Call<ResponseBody> getRecommendTags(@Query("limit") int limit,
                                        @Query("page") int page);

    /**
     * Sends only limit, which as an int is always present; there is no paging parameter on this
     * call.
     */
    @GET("/noah/v1/tags/recommend")
    Call<ResponseBody> getSearchRecommendTag(@Query("limit") int limit);

    /**
     * The Java parameter moduleType is sent as module_type. The single int fully decides the
     * request.
     */
    @GET("/noah/v1/modules")
    Call<ResponseBody> getModules(@Query("module_type") int moduleType);

    /**
     * getTagDetail has two overloads on different endpoints. This one URL-encodes the String id
     * into the path, while the other sends tag_id and is_name as query parameters to /v6/tag/info.
     */
    @GET("/noah/v1/tag/{id}")
    Call<ResponseBody> getTagDetail(@Path("id") String id);

    /**
     * Same path as getDiscoverArticle but without its type parameter. Both build queries for the
     * same tag path and differ only in the query they send.
     */
    @GET("/noah/v1/tag/{id}/contents")
    Call<ResponseBody> getTagContent(@Path("id") String id,
                                     @Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * The String v is a query value, so null sends no v at all. getSetting sends the same
     * parameter to the v1 configs path, while this method targets v3.
     */
    @GET("/noah/v3/configs")
    Call<ResponseBody> newGetSetting(@Query("v") String v);

    /**
     * Limit precedes page in the generated query string, following parameter order; both are ints
     * and always sent.
     */
    @GET("/v6/tag/subscribe")
    Call<ResponseBody> getSubscrideCenterTagList(@Query("limit") int limit,
                                                 @Query("page") int page);

    /**
     * Second getTagDetail overload. tagId is a String query value and isName an int flag, and Java
     * picks this method by its two-argument signature.
     */
    @GET("/v6/tag/info")
    Call<ResponseBody> getTagDetail(@Query("tag_id") String tagId,
                                    @Query("is_name") int isName);

    /**
     * Cursor paging: last_id and limit are both ints, so a first request must still supply a
     * last_id value.
     */
    @GET("/v6/user/follow/tag/getList")
    Call<ResponseBody> getFollowTagList(@Query("last_id") int lastId,
                                        @Query("limit") int limit);

    /**
     * Read-only GET taking the tag id as a query int. addTag and cancelTag send the same id as a
     * form field named tag_id.
     */
    @GET("/v6/user/follow/tag/status")
    Call<ResponseBody> statusTag(@Query("tag_id") int tagId);


    /**
     * Form POST carrying tag_id. Paired with cancelTag, which sends the identical body to the
     * cancel path.
     */
    @FormUrlEncoded
    @POST("/v6/user/follow/tag/add")
    Call<ResponseBody> addTag(@Field("tag_id") int tagId);

    /**
     * Mirror of addTag: the same single tag_id field, posted to the cancel path.
     */
    @FormUrlEncoded
    @POST("/v6/user/follow/tag/cancel")
    Call<ResponseBody> cancelTag(@Field("tag_id") int tagId);

    /**
     * Page and limit are always sent; a null clientId drops that parameter from the query.
     */
    @GET("/v6/user/follow/tag/informationList")
    Call<ResponseBody> tagInformationList(@Query("page") int page,
                                          @Query("limit") int limit,
                                          @Query("clientId") String clientId);

    /**
     * lastId is a String cursor, so passing null omits last_id entirely, whereas int cursors
     * elsewhere are always sent.
     */
    @GET("/noah/v1/user/follow/feeds")
    Call<ResponseBody> getFollowUserDynamicList(@Query("last_id") String lastId,
                                                @Query("limit") int limit);

    /**
     * The user id goes into the path and page and limit into the query; user 42, page 1 and limit
     * 20 give /noah/v1/user/42/feeds?page=1&limit=20.
     */
    @GET("/noah/v1/user/{id}/feeds")
    Call<ResponseBody> getUserDynamicList(@Path("id") int id,
                                          @Query("page") int page,
                                          @Query("limit") int limit);

    /**
     * Shares its path with getTypeLives but sends is_recommend instead of attribute_type and
     * is_exclusive, so the two methods request the same resource with different filters.
     */
    @GET("/cmi-api/v1/live/new/topics")
    Call<ResponseBody> getRecommendLives(@Query("is_recommend") int isRecommend,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * Page-based listing under /noah/v3 with two int parameters that always appear in the query.
     */
    @GET("/noah/v3/live/topic/hots")
    Call<ResponseBody> getHotLives(@Query("page") int page,
                                   @Query("limit") int limit);

    /**
     * Same page and limit shape as getHotLives on the exclusives path.
     */
    @GET("/noah/v3/live/topic/exclusives")
    Call<ResponseBody> getQuareFenLives(@Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * The int type selects the category on the server; page and limit follow, and all three are
     * always sent.
     */
    @GET("/noah/v3/live/topics")
    Call<ResponseBody> newGetTypeLives(@Query("type") int type,
                                       @Query("page") int page,
                                       @Query("limit") int limit);

    /**
     * lastTime is a String, so null leaves last_time out of the query. checkAttentionMainRedPoint
     * uses the same parameter on a different path.
     */
    @GET("/noah/v3/live/topic/follow/author/latest")
    Call<ResponseBody> checkAttentionLivesRedPoint(@Query("last_time") String lastTime);

    /**
     * The String date is omitted when null, while dateType is an int and always sent as date_type.
     */
    @GET("/cmi-api/v1/anchor/list/share")
    Call<ResponseBody> getAnchorShareData(@Query("date") String date,
                                          @Query("date_type") int dateType);

    /**
     * Same last_time parameter as checkAttentionLivesRedPoint, posted to the follow-feed path.
     */
    @GET("/noah/v1/user/follow/feed/latest")
    Call<ResponseBody> checkAttentionMainRedPoint(@Query("last_time") String lastTime);

    /**
     * 获取快讯评论列表
     */
    @GET("/cmi-api/v1/live/comments")
    Call<ResponseBody> getLiveComments(@Query("live_id") int live_id,
                                       @Query("page") int page,
                                       @Query("limit") int limit);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live-comment/zan")
    Call<ResponseBody> commentZan(@Field("comment_id") int comment_id);

    /**
     * 评论取消点赞
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live-comment/zan/cancel")
    Call<ResponseBody> commentCancelZan(@Field("comment_id") int comment_id);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/comment")
    Call<ResponseBody> addLiveComment(@Field("live_id") int live_id, @Field("parent_id") int parent_id,
                                      @Field("to_user_id") int to_user_id, @Field("content") String content);

    /**
     * 删除评论
     */
    @POST("/cmi-api/v1/live/comment/{id}/delete")
    Call<ResponseBody> deleteLiveComment(@Path("id") int id);

    /**
     * 获取子评论列表
     */
    @GET("/cmi-api/v1/live/comments/{comment_id}")
    Call<ResponseBody> getSubLiveComments(@Path("comment_id") int comment_id, @Query("live_id") int live_id,
                                          @Query("page") int page,
                                          @Query("limit") int limit);


    /**
     * 获取当前用户直播间信息
     */
    @GET("/cmi-api/v1/live/room")
    Call<ResponseBody> getMyLiveRoom();

    /**
     * 更新当前用户直播间信息
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/room")
    Call<ResponseBody> liveRoom(@Field("name") String name,
                                @Field("introduction") String introduction);

    /**
     * 激活用户直播间
     */
    @POST("/cmi-api/v1/live/room/{id}/activate")
    Call<ResponseBody> liveRoomActivate(@Path("id") int id);

    /**
     * 添加主题信息
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/room/{id}/topic")
    Call<ResponseBody> liveRoomTopic(@Path("id") int id, @Field("title") String title,
                                     @Field("introduction") String introduction,
                                     @Field("start_time") String start_time,
                                     @Field("attribute_type") int attribute_type,
                                     @Field("cover") int cover,
                                     @Field("list_cover") int list_cover,
                                     @Field("address") String address,
                                     @Field("is_immediate_start") int is_immediate_start);

    /**
     * 添加主题信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/cmi-api/v1/live/room/{id}/topic")
    Call<ResponseBody> liveRoomTopic(@Path("id") int id,
                                     @Body RequestBody requestBody);

    /**
     * 获取推流rtmp地址
     */
    @GET("/cmi-api/v2/live/topic/{id}/room/addr")
    Call<ResponseBody> liveRoomAddr(@Path("id") int id);

    /**
     * 开始直播
     */
    @POST("/cmi-api/v1/live/topic/{id}/start")
    Call<ResponseBody> startLives(@Path("id") int id);

    /**
     * 结束直播
     */
    @POST("/cmi-api/v1/live/topic/{id}/end")
    Call<ResponseBody> liveTopicEnd(@Path("id") int id);

    /**
     * 获取主题直播平台内容list
     */
    @GET("/cmi-api/v2/live/topic/{id}/contents")
    Call<ResponseBody> liveTopicContents(@Path("id") int id,
                                         @Query("limit") int limit,
                                         @Query("page") int page,
                                         @Query("last_id") int last_id,
                                         @Query("direction") int direction);

    /**
     * 获取主题直播平台问题list
     */
    @GET("/cmi-api/v1/live/topic/{id}/questions")
    Call<ResponseBody> liveTopicQuestions(@Path("id") int id,
                                          @Query("limit") int limit,
                                          @Query("page") int page,
                                          @Query("last_id") int last_id,
                                          @Query("direction") int direction);

    /**
     * 根据问题id获取回复list
     */
    @GET("/cmi-api/v1/live/topic/{id}/question/replys")
    Call<ResponseBody> liveTopicReplyQuestions(@Path("id") int id,
                                               @Query("limit") int limit,
                                               @Query("page") int page,
                                               @Query("last_id") int last_id,
                                               @Query("direction") int direction);

    /**
     * Pairs the topic id in the path with an int state filter in the query; both are always
     * present.
     */
    @GET("/cmi-api/v1/live/topic/{id}/invite/guests")
    Call<ResponseBody> inviteGuestsList(@Path("id") int id,
                                        @Query("state") int state);

    /**
     * POST with only a path id; Retrofit sends an empty body.
     */
    @POST("/cmi-api/v1/guest/accept/live/topic/{id}/invite")
    Call<ResponseBody> acceptInvite(@Path("id") int id);

    /**
     * 邀请记录
     */
    @GET("/cmi-api/v2/invite_logs")
    Call<ResponseBody> getinviteLogs(@Query("last_id") int last_id,
                                     @Query("limit") int limit);

    /**
     * 邀请信息
     */
    @GET("/cmi-api/v2/invite")
    Call<ResponseBody> getinviteData();

    /**
     * The user id is put into the path, and the POST has no body.
     */
    @POST("/cmi-api/v2/invite/{user_id}/remind")
    Call<ResponseBody> inviteRemind(@Path("user_id") int user_id);

    /**
     * 举报用户
     *
     * @param image 图片id
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/report/user")
    Call<ResponseBody> reportUser(@Field("image[]") List<Integer> image,
                                  @Field("user_id") int user_id,
                                  @Field("category_type") int category_type,
                                  @Field("describe") String describe,
                                  @Field("source_type") int source_type);

    /**
     * 举报内容
     *
     * @param img 图片id
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/report_content/add")
    Call<ResponseBody> reportContent(@Field("img") int img,
                                     @Field("desc") String desc,
                                     @Field("content_id") int content_id,
                                     @Field("report_type") int report_type,
                                     @Field("content_type") int content_type);

    /**
     * 提交企业信息
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/business/company/information")
    Call<ResponseBody> submitCompanyDate(@Field("identity") int identity,
                                         @Field("name") String name,
                                         @Field("contacts") String contacts,
                                         @Field("area_code") String area_code,
                                         @Field("phone") String phone,
                                         @Field("email") String email,
                                         @Field("direction") int direction,
                                         @Field("intro") String intro);

    /**
     * next_start_primary_key is a String cursor, so null omits it; limit is an int and always
     * sent.
     */
    @GET("/cmi-api/v2/system/messages")
    Call<ResponseBody> getSystemMessage(@Query("next_start_primary_key") String next_start_primary_key,
                                        @Query("limit") int limit);

    /**
     * Query order follows the parameters: type, limit, then the optional String cursor, which
     * disappears when null.
     */
    @GET("/cmi-api/v1/new-messages")
    Call<ResponseBody> getNewPostsMessage(@Query("type") int type,
                                          @Query("limit") int limit,
                                          @Query("next_start_primary_key") String next_start_primary_key);

    /**
     * Adds created_at as an int, so it is always present, next to the same String cursor as
     * getSystemMessage.
     */
    @GET("/cmi-api/v1/posts/message/type")
    Call<ResponseBody> getPostsMessage(@Query("type") int type,
                                       @Query("limit") int limit,
                                       @Query("created_at") int created_at,
                                       @Query("next_start_primary_key") String next_start_primary_key);


    /**
     * 获取用户直播间信息
     */
    @GET("/cmi-api/v1/user/{id}/live/room")
    Call<ResponseBody> getUserRoom(@Path("id") int id);

    /**
     * 直播间内容点赞
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/live/topic/content/zan")
    Call<ResponseBody> livesContentZan(@Field("wyy_msg_id") String wyy_msg_id);


    /**
     * 直播间内容取消点赞
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/live/topic/content/zan/cancel")
    Call<ResponseBody> livesContentZanCancel(@Field("wyy_msg_id") String wyy_msg_id);

    /**
     * Sends id, forum_id and parent_id as form fields. The two Strings are dropped from the form
     * when null, while the int forum_id always appears.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/forum/comment/zan")
    Call<ResponseBody> zanPostComment( //领地二级评论点赞
                                       @Field("id") String id,
                                       @Field("forum_id") int forum_id,
                                       @Field("parent_id") String parent_id);

    /**
     * Sends the identical field set to zanPostComment on the cancel path, so the same three
     * arguments undo that like.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/forum/comment/cancel/zan")
    Call<ResponseBody> cancelZanPostComment(@Field("id") String id,
                                            @Field("forum_id") int forum_id,
                                            @Field("parent_id") String parent_id);

    /**
     * Sends both page and a String last_id; a null last_id or clientId is omitted. The Java
     * parameter clientId is sent as client_id.
     */
    @GET("/noah/v1/forum/{id}/comments")
    Call<ResponseBody> getPostComments(@Path("id") int id,
                                       @Query("page") int page,
                                       @Query("limit") int limit,
                                       @Query("type") int type,
                                       @Query("last_id") String last_id,
                                       @Query("client_id") String clientId);

    /**
     * Shares its path with getPostComments but has no page and adds the String parent_id. A null
     * parentId makes the query indistinguishable from a top-level request without page.
     */
    @GET("/noah/v1/forum/{id}/comments")
    Call<ResponseBody> getPostSubComments(@Path("id") int id,
                                          @Query("limit") int limit,
                                          @Query("type") int type,
                                          @Query("last_id") String last_id,
                                          @Query("parent_id") String parentId);

    /**
     * Takes the same three fields as the like and cancel-like calls, posted to the delete path.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/forum/comment/delete")
    Call<ResponseBody> deletePostComment(//领地二级评论删除
                                         @Field("id") String id,
                                         @Field("forum_id") int forum_id,
                                         @Field("parent_id") String parent_id);

    /**
     * The Java parameter post_id is sent as forum_id. This sendPostComment overload takes (int,
     * String, String, int), while the other takes (int, int, String), so argument types decide
     * which path is hit.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/forum/comment")
    Call<ResponseBody> sendPostComment(//领地二级评论发表
                                       @Field("forum_id") int post_id,
                                       @Field("content") String content,
                                       @Field("parent_id") String parent_id,
                                       @Field("to_user_id") int to_user_id);

    /**
     * The forum id is an int in the path; the GET carries no query parameters.
     */
    @GET("/noah/v1/forum/{id}")
    Call<ResponseBody> getPostArticleDetail(@Path("id") int id);

    /**
     * Page-based forum listing with two always-sent int parameters.
     */
    @GET("/noah/v1/forums")
    Call<ResponseBody> getForumList(@Query("page") int page,
                                    @Query("limit") int limit);

    /**
     * Parameterless GET under /cmi-api/v1, so the request is identical on every call.
     */
    @GET("/cmi-api/v1/hot_spots")
    Call<ResponseBody> searchHotSpots();

    /**
     * Parameterless companion to searchHotSpots on a separate path.
     */
    @GET("/cmi-api/v1/hot_words")
    Call<ResponseBody> searchKeys();

    // 最新
    @GET("/cmi-api/v1/posts/type")
    Call<ResponseBody> getPostsByType(@Query("type") int type,
                                      @Query("limit") int limit,
                                      @Query("published_at") int published_at);


    // 单个用户所发的所有帖子
    @GET("/cmi-api/v1/posts/user")
    Call<ResponseBody> getPostsByUser(@Query("user_id") int id,
                                      @Query("limit") int limit,
                                      @Query("published_at") int published_at);


    // 根据币种 发的帖子
    @GET("/cmi-api/v1/posts/currency")
    Call<ResponseBody> getPostsByCurrency(@Query("slug") String slug,
                                          @Query("limit") int limit,
                                          @Query("next_id") int next_id);

    // 根据交易所发帖
    @GET("/cmi-api/v1/posts/exchange")
    Call<ResponseBody> getPostsByExchange(@Query("code") String code,
                                          @Query("limit") int limit,
                                          @Query("next_id") int next_id);

    // 搜索帖子
    @GET("/cmi-api/v1/posts/search")
    Call<ResponseBody> getPostsSearch(@Query("keyword") String keyword,
                                      @Query("type") int type,
                                      @Query("page") int page,
                                      @Query("limit") int limit);

    /**
     * published_at is an int cursor and always sent, so the first request still passes a value.
     */
    @GET("/cmi-api/v1/posts/following")
    Call<ResponseBody> getCircleFollowingPostList(//领地关注接口
                                                  @Query("limit") int limit,
                                                  @Query("published_at") int published_at);

    /**
     * Shares its path with getCommendList and adds an offset parameter in front of limit.
     */
    @GET("/cmi-api/v1/users/recommend")
    Call<ResponseBody> getCircleRecommendList(//领地推荐用户接口
                                              @Query("offset") int offset,
                                              @Query("limit") int limit);

    /**
     * Same path as getCircleRecommendList with only limit, so no offset parameter reaches the
     * server.
     */
    @GET("/cmi-api/v1/users/recommend")
    Call<ResponseBody> getCommendList( //用户
                                       @Query("limit") int limit);

    /**
     * Parameterless GET resolved from the host root because of the leading slash.
     */
    @GET("/v3/quan/message/unread/number")
    Call<ResponseBody> getCircleNumber();

    /**
     * Offset-based paging: post_id, limit and offset are all ints and always present in the query.
     */
    @GET("/cmi-api/v1/comments")
    Call<ResponseBody> getCommentData(@Query("post_id") int post_id,
                                      @Query("limit") int limit,
                                      @Query("offset") int offset);

    /**
     * The Java parameter create_id is sent as the form field id.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/follow/user")
    Call<ResponseBody> followUser(@Field("id") int create_id);

    /**
     * Takes the same single id field as followUser, posted to the unfollow path.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/unfollow/user")
    Call<ResponseBody> unFollowUser(@Field("id") int create_id);

    /**
     * Form body with the single post_id field; unLikePost sends the same field to reverse it.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/like/post")
    Call<ResponseBody> likePost(@Field("post_id") int post_id);

    /**
     * Mirror of likePost with an identical body.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/unlike/post")
    Call<ResponseBody> unLikePost(@Field("post_id") int post_id);

    /**
     * Each element of image_ids becomes a separate images[] field, so [5, 8] yields two fields. An
     * empty list sends no image fields at all, while content and cover still go out.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/post")
    Call<ResponseBody> sendFeed(//发帖
                                @Field("content") String content,
                                @Field("cover") int cover,
                                @Field("images[]") List<Integer> image_ids);

    /**
     * This overload sends parent_id under the field name comment_id. A null content is dropped
     * from the form, while post_id and comment_id are always sent.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/comment/post") //帖子评论发表
    Call<ResponseBody> sendPostComment(//帖子评论发表
                                       @Field("post_id") int post_id,
                                       @Field("comment_id") int parent_id,
                                       @Field("content") String content);

    /**
     * Takes limit only; the int is always sent.
     */
    @GET("/noah/v3/hot/anchors")
    Call<ResponseBody> getHotAnchors(@Query("limit") int limit);

    /**
     * Sends is_recommend as an int flag next to page and limit; all three always appear.
     */
    @GET("/cmi-api/v1/author/recommends")
    Call<ResponseBody> getRecommendBroadcaster(//用户
                                               @Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("is_recommend") int is_recommend);

    /**
     * Page-based listing from the host root with no optional parameters.
     */
    @GET("/cmi-api/v1/special/author/remmconds")
    Call<ResponseBody> getRecommendAuthor(//用户
                                          @Query("page") int page,
                                          @Query("limit") int limit);

    /**
     * Relative path, so the request goes under the base URL's path rather than the host root.
     */
    @GET("v4/user/follow/recommends")
    Call<ResponseBody> getRecommendList(//用户
                                        @Query("page") int page,
                                        @Query("limit") int limit);

    /**
     * Page and limit paging under /noah/v3.
     */
    @GET("/noah/v3/follow/author/live/topics")
    Call<ResponseBody> getAttentionLives(@Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * Cursor paging with next_id, unlike getCreateLives on the sibling path, which uses page
     * numbers.
     */
    @GET("/noah/v3/user/{id}/join/live/topics")
    Call<ResponseBody> getJoinLives(//参与
                                    @Path("id") int id,
                                    @Query("next_id") int next_id,
                                    @Query("limit") int limit);

    /**
     * Page-numbered counterpart to getJoinLives for the same user id.
     */
    @GET("/noah/v3/user/{id}/live/topics")
    Call<ResponseBody> getCreateLives(//创建
                                      @Path("id") int id,
                                      @Query("page") int page,
                                      @Query("limit") int limit);


    /**
     * Both next_key and order are Strings, so either is omitted when null; limit is always sent.
     */
    @GET("/noah/v1/live/topic/{id}/interactives")
    Call<ResponseBody> interactives(@Path("id") int id,
                                    @Query("next_key") String next_key,
                                    @Query("limit") int limit,
                                    @Query("order") String order);

    /**
     * @param id 直播间id
     * @param page 页码
     * @param limit 页长
     */
    @GET("/cmi-api/v1/live/topic/{id}/ads")
    Call<ResponseBody> getLivesAd(@Path("id") int id,
                                  @Query("page") int page,
                                  @Query("limit") int limit);

    /**
     * Path segments are sent exactly as written, including the capital R in Ranking. The id is the
     * only input.
     */
    @GET("/cmi-api/v2/live/topic/{id}/online/Ranking/list")
    Call<ResponseBody> getOnlineUsers(@Path("id") int id);

    /**
     * The room id goes into the path and user_id into the query. The trailing inline comment sits
     * outside the annotation and has no effect on the request.
     */
    @GET("/cmi-api/v1/live/room/{id}/user/forbidden/words/status")
    Call<ResponseBody> checkUserForbiddenStatus(@Path("id") int id, @Query("user_id") int user_id); //用户禁言状态

    /**
     * The forbid call is addressed under /live/topic/{id}, while the status check and the cancel
     * call use /live/room/{id}, so each id argument must fit the path it fills.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/{id}/user/forbidden/words")
    Call<ResponseBody> forbiddenUser(@Path("id") int id, @Field("user_id") int user_id); //单用户禁言

    /**
     * Sends user_id in the form body to the room-scoped cancel path.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/room/{id}/user/forbidden/words/cancel")
    Call<ResponseBody> cancelForbidden(@Path("id") int id, @Field("user_id") int user_id); //单用户取消禁言


    /**
     * The count field is an int and always sent, so a single tap and a batch of taps differ only
     * in this number.
     */
    @FormUrlEncoded  //触发互动点赞接口
    @POST("/cmi-api/v2/live/topic/{id}/red/heart/click")
    Call<ResponseBody> clickHeartChatRoom(@Path("id") int id, @Field("count") int count);

    /**
     * POST with only the path id; Retrofit sends an empty body.
     */
    @POST("/cmi-api/v2/live/topic/{id}/join")
    Call<ResponseBody> joinChatRoom(@Path("id") int id);

    /**
     * Parameterless GET under /noah/v1.
     */
    @GET("/noah/v1/live/topic/recommends")
    Call<ResponseBody> getQuickRecommendTopic();

    /**
     * POST with no body; the talk id in the path is the only input.
     */
    @POST("/cmi-api/v1/talk/{id}/zan")//点赞
    Call<ResponseBody> dynamicZan(@Path("id") int id);

    /**
     * Same shape as dynamicZan on the /zan/cancel path.
     */
    @POST("/cmi-api/v1/talk/{id}/zan/cancel")//取消点赞
    Call<ResponseBody> cancleDynamicZan(@Path("id") int id);

    /**
     * Bodiless POST addressed purely by the path id.
     */
    @POST("/cmi-api/v1/talk/{id}/delete")//删除话题
    Call<ResponseBody> deleteDynamic(@Path("id") int id);

    /**
     * Bodiless POST on the comment path, separate from the article and live comment delete
     * endpoints.
     */
    @POST("/cmi-api/v1/comment/{id}/delete") //删除评论
    Call<ResponseBody> deleteComment(@Path("id") int id);

    /**
     * GET by path id with no query parameters.
     */
    @GET("/cmi-api/v1/talk/{id}")
    Call<ResponseBody> getDynamicDetail(@Path("id") int id);//详情

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/report/types")
    Call<ResponseBody> getReportReseaon();//举报理由

    /**
     * Both values are ints and always sent as type and object_id.
     */
    @GET("/cmi-api/v1/word-blocks")
    Call<ResponseBody> getWordBlocks(@Query("type") int type, @Query("object_id") int object_id);

    /**
     * The caller supplies the JSON RequestBody; the static headers declare JSON for both request
     * and response.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/cmi-api/v1/talk")//创建
    Call<ResponseBody> createDynamic(@Body RequestBody requestBody);

    /**
     * Same JSON POST shape as createDynamic, on the vote path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"}) //创建投票
    @POST("/cmi-api/v1/vote")
    Call<ResponseBody> createVote(@Body RequestBody requestBody);

    /**
     * The Java parameter is sent under the identical name live_topic_id.
     */
    @GET("/cmi-api/v1/guest/invite/record")
    Call<ResponseBody> getInviteGuestRecord(@Query("live_topic_id") int live_topic_id);

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/live/topic/system/images")
    Call<ResponseBody> getLivesSystemImage();

    /**
     * Parameterless GET under the market currency path.
     */
    @GET("/cmi-api/v1/market/currency/hots")
    Call<ResponseBody> getHotCoin();

    /**
     * All three query values are ints: coin_id, page and limit.
     */
    @GET("/cmi-api/v1/user/fund-flows")
    Call<ResponseBody> getCoinBalanceChange(@Query("coin_id") int coin_id, @Query("page") int page, @Query("limit") int limit);

    /**
     * Page and limit, both ints.
     */
    @GET("/cmi-api/v1/user/balances")
    Call<ResponseBody> getMyAssets(@Query("page") int page, @Query("limit") int limit);

    /**
     * The balance id is placed in the path.
     */
    @GET("/cmi-api/v1/user/balance/{id}")
    Call<ResponseBody> getCoinBalance(@Path("id") int id);

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/user/red-packet/stats")
    Call<ResponseBody> getRedPacketStats();

    /**
     * Cursor paging through next_id, an int that is always sent.
     */
    @GET("/cmi-api/v1/user/red_packets")
    Call<ResponseBody> getSendRedPacket(@Query("next_id") int next_id, @Query("limit") int limit);

    /**
     * Same next_id and limit cursor as getSendRedPacket, on the receives path.
     */
    @GET("/cmi-api/v1/my/red_packet/receives")
    Call<ResponseBody> getReceivedRedPacket(@Query("next_id") int next_id, @Query("limit") int limit);

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/user/level_permission/info")
    Call<ResponseBody> getLevelPermissionInfo();

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/user/upgrade/condition")
    Call<ResponseBody> getCondition();

    /**
     * Limit precedes offset in the query; both are always sent.
     */
    @GET("/cmi-api/v1/red_packet_covers")
    Call<ResponseBody> getRedPacketCovers(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Parameterless GET under /cmi-api/v2.
     */
    @GET("/cmi-api/v2/signs")
    Call<ResponseBody> getSignData();

    /**
     * Limit is the only parameter.
     */
    @GET("/cmi-api/v1/market/exchanges")
    Call<ResponseBody> getMarketExchange(@Query("limit") int limit);

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/message/unread")
    Call<ResponseBody> getColumnUnread();

    /**
     * 快讯点赞
     */
    @FormUrlEncoded
    @POST("/v4/live/zan")
    Call<ResponseBody> addZan(@Field("id") int live_id,
                              @Field("type") String type,
                              @Field("clientId") String clientId);

    @Cache(time = 20, timeUnit = TimeUnit.DAYS)
    @GET("v3/live/list")
    Call<ResponseBody> getLiveList(@Query("limit") int limit,
                                   @Query("live_id") int live_id,
                                   @Query("flag") String flag);

    /**
     * 直播分类
     */
    @GET("v4/live/classify")
    Call<ResponseBody> getCategoryList();

    /**
     * 绑定clientId
     */
    @FormUrlEncoded
    @POST("/v3/user/clientId/bind")
    Call<ResponseBody> bindClientId(@Field("clientId") String clientId,
                                    @Field("type") int type,
                                    @Field("application") String application);


    /**
     * 解绑clientId
     */
    @FormUrlEncoded
    @POST("/v3/user/clientId/unbind")
    Call<ResponseBody> unbindClientId(@Field("clientId") String clientId,
                                      @Field("type") int type,
                                      @Field("application") String application);

    //分享统计
    @POST("/cmi-api/v2/live/topic/{id}/share")
    Call<ResponseBody> reportShareLives(@Path("id") int liveId);

    //直播间单条内容分享统计
    @FormUrlEncoded
    @POST("/cmi-api/v2/live/topic/{id}/content/share")
    Call<ResponseBody> shareSingleLives(@Path("id") int liveId, @Field("wyy_msg_id") String wyy_msg_id);

    //刷礼物推送
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/{id}/gift")
    Call<ResponseBody> pushliveGift(@Path("id") int id, @Field("gift_id") int gift_id, @Field("count") int count);

    /**
     * The Java liveId fills the {id} path segment.
     */
    @GET("/cmi-api/v2/live/topic/{id}")
    Call<ResponseBody> getLiveThemeDetails(@Path("id") int liveId);

    /**
     * Parameterless GET resolved from the host root.
     */
    @GET("/v5/country/getList")
    Call<ResponseBody> getCountyList();

    //钱包
    @GET("/cmi-api/v1/user")
    Call<ResponseBody> getQuarefenUserData();

    /**
     * The Java parameter identity is sent as the form field type. Of the ten values, the ints
     * type, field_category and works_image are always sent, and each String is dropped from the
     * form when null.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/user/column/apply")
    Call<ResponseBody> applyColumn(@Field("type") int identity,
                                   @Field("area_code") String area_code,
                                   @Field("phone") String phone,
                                   @Field("wechat") String wechat,
                                   @Field("company_name") String company_name,
                                   @Field("company_address") String company_address,
                                   @Field("contact_name") String contact_name,
                                   @Field("field_category") int field_category,
                                   @Field("works_url") String works_url,
                                   @Field("works_image") int works_image);

    /**
     * Parameterless GET.
     */
    @GET("/v6/ad/appLaunch")
    Call<ResponseBody> getAdAppLaunch();

    /**
     * Relative path; a null url_key removes the only query parameter.
     */
    @GET("v6/activityGather/detail")
    Call<ResponseBody> activityGatherDetail(@Query("url_key") String url_key);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("v6/system/feedback")
    Call<ResponseBody> addFeedback(@Field("type") int type,
                                   @Field("content") String content,
                                   @Field("contact") String contact,
                                   @Field("linkman") String linkman,
                                   @Field("client_id") String client_id);

    /**
     * 提交实名认证信息
     */
    @FormUrlEncoded
    @POST("/cmi-api/v2/user/realAuth")
    Call<ResponseBody> addRealAuthInfo(@Field("cloud_token") String cloud_token,
                                       @Field("level") int level,
                                       @Field("name") String name,
                                       @Field("idcard") String idcard,
                                       @Field("idcard_front_url") String idcard_front_url,
                                       @Field("idcard_back_url") String idcard_back_url,
                                       @Field("company") String company,
                                       @Field("licence_number") String licence_number,
                                       @Field("licence_url") String licence_url,
                                       @Field("type") int type,
                                       @Field("country") String country,
                                       @Field("idcard_hand_url") String idcard_hand_url,
                                       @Field("expired_at") String expired_at,
                                       @Field("project_name") String project_name,
                                       @Field("project_logo") String project_logo,
                                       @Field("area_code") String area_code,
                                       @Field("phone") String phone,
                                       @Field("linkman") String linkman,
                                       @Field("project_type[]") ArrayList<Integer> project_type,
                                       @Field("website") String website,
                                       @Field("social_media") String social_media,
                                       @Field("white_paper") String white_paper,
                                       @Field("audit_report") String audit_report,
                                       @Field("github_site") String github_site);

    /**
     * JSON POST; the caller builds the RequestBody.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/cmi-api/v1/project/apply/enter")
    Call<ResponseBody> applyProject(@Body RequestBody requestBody);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/user/off/apply")
    Call<ResponseBody> cancellationAccount(@Field("version") String version,
                                           @Field("reason") String reason,
                                           @Field("clientId") String clientId,
                                           @Field("type") String type);

    @GET("/cmi-api/v1/htmljssetting/en_name")
    Call<ResponseBody> checkSetting(@Query("en_name") String en_name);

    /**
     * Form POST with the int id.
     */
    @FormUrlEncoded
    @POST("/v6/user/history/delete")
    Call<ResponseBody> deleteHistoryData(@Field("id") int id);

    /**
     * Bodiless POST by path id.
     */
    @POST("/cmi-api/v1/post/{id}/delete")
    Call<ResponseBody> deletePostById(@Path("id") int id);

    /**
     * Same path and query name as getAllPushDetail, so both methods build identical requests for
     * the same clientId.
     */
    @GET("/v6/user/get_push_setting")
    Call<ResponseBody> getAllPushSettings(@Query("clientId") String clientId);

    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("/v4/user/follow/informationList")
    Call<ResponseBody> getAttentionNewInformation(@Query("last_id") int last_id,
                                                  @Query("limit") int limit,
                                                  @Query("flag") String flag);

    /**
     * Relative path; the String id is a query value, so null omits it.
     */
    @GET("v4/app/member/info")
    Call<ResponseBody> getAuthorInfo(@Query("id") String id);

    /**
     * Relative path; sends a String id plus limit and page.
     */
    @GET("v2/app/member/topicList")
    Call<ResponseBody> getAuthorTopicList(@Query("id") String id,
                                          @Query("limit") int limit,
                                          @Query("page") int page);

    /**
     * Same page, per_page and order shape as the other rank endpoints on the market path.
     */
    @GET("/new-market/v1/tickers/ranks/belong_exchange")
    Call<ResponseBody> getBelongExchange(@Query("page") int page,
                                         @Query("per_page") int per_page,
                                         @Query("order") String order);

    @Cache(time = 20, timeUnit = TimeUnit.MINUTES)
    @GET("/noah/v3/catalogue/timelines")
    Call<ResponseBody> getCatalogueTimeLines(@Query("catelogue_key") String catelogue_key,
                                             @Query("information_id") int information_id,
                                             @Query("limit") int limit,
                                             @Query("flag") String flag);

    /**
     * Parameterless GET.
     */
    @GET("/v4/market/chaindiggStatistic")
    Call<ResponseBody> getChaindiggStatistic();

    /**
     * Page and limit are always sent; the three String parameters drop out when null.
     */
    @GET("/v6/coin/chance/capitalFlow")
    Call<ResponseBody> getChanceCapitalFlow(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("sortby") String sortby,
                                            @Query("order") String order,
                                            @Query("currency") String currency);

    /**
     * Page and limit only.
     */
    @GET("/v6/coin/chance/chip")
    Call<ResponseBody> getChanceChip(@Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * Parameterless GET.
     */
    @GET("/v6/coin/chance/catagolues")
    Call<ResponseBody> getChanceColumns();

    /**
     * All three parameters are Strings, so a call with every argument null sends the bare path.
     */
    @GET("/v6/coin/chance/hotSearch")
    Call<ResponseBody> getChanceHotSearch(@Query("sortby") String sortby,
                                          @Query("order") String order,
                                          @Query("currency") String currency);

    /**
     * Sends period, page, limit, order and currency; page and limit are ints and always present.
     */
    @GET("/v4/coin/change/statistics")
    Call<ResponseBody> getCoinChangeData(@Query("period") String period,
                                         @Query("page") int page,
                                         @Query("limit") int limit,
                                         @Query("order") String order,
                                         @Query("currency") String currency);

    /**
     * The slug fills the path and is URL-encoded, so a '/' in it becomes %2F.
     */
    @GET("/new-market/v1/app/currencies/first_pair/by_slug/{slug}")
    Call<ResponseBody> getCoinFirstPair(@Path("slug") String slug);

    /**
     * This getCoinTrend overload takes one String and puts it in the path, while the
     * three-argument overload sends slugs, start_time and end_time as query values to
     * /v3/coin/trend.
     */
    @GET("/new-market/v1/currencies/price_history/by_slug/{slug}")
    Call<ResponseBody> getCoinTrend(@Path("slug") String slug);

    /**
     * The column id goes into the path as an int.
     */
    @GET("/cmi-api/v1/user/member/{id}")
    Call<ResponseBody> getColumnInfo(@Path("id") int id);

    /**
     * Same shape as getCurrenciesUps, on the downs path.
     */
    @GET("/new-market/v1/ranks/currencies/downs")
    Call<ResponseBody> getCurrenciesDowns(@Query("page") int page,
                                          @Query("per_page") int per_page,
                                          @Query("unit") String unit);

    /**
     * Page and per_page are ints; unit is dropped when null.
     */
    @GET("/new-market/v1/ranks/currencies/ups")
    Call<ResponseBody> getCurrenciesUps(@Query("page") int page,
                                        @Query("per_page") int per_page,
                                        @Query("unit") String unit);

    /**
     * Sends the slug in the path and interval_min as an always-present int, for example 60 giving
     * ?interval_min=60.
     */
    @GET("/new-market/v1/app/currencies/price_history/by_slug/{slug}")
    Call<ResponseBody> getCurrencyBySlug(@Path("slug") String slug,
                                         @Query("interval_min") int interval_min);

    /**
     * Parameterless GET.
     */
    @GET("/noah/v2/discover")
    Call<ResponseBody> getDiscoverData();

    /**
     * This getExchangeDetail overload takes one String and puts it in the path, while the
     * two-argument overload sends slugs and currency as query values to /v3/exchange/detail.
     */
    @GET("/new-market/v1/info/exchanges/by_code/{exchanges_code}")
    Call<ResponseBody> getExchangeDetail(@Path("exchanges_code") String exchanges_code);

    /**
     * Code and next_id are Strings and drop out when null; limit is always sent.
     */
    @GET("/cmi-api/v1/articles/exchange-hot")
    Call<ResponseBody> getExchangeHotNews(@Query("code") String code,
                                          @Query("limit") int limit,
                                          @Query("next_id") String next_id);

    /**
     * A single String query value; null leaves the path bare.
     */
    @GET("/new-market/v1/exchange_pairs/headers")
    Call<ResponseBody> getExchangeMainPair(@Query("code") String code);

    /**
     * Shares its path with getExchangeTypeList's four-argument form but sends an int quote_id
     * where that one sends a String order.
     */
    @GET("/new-market/v1/exchange_pairs/by_exchange_code")
    Call<ResponseBody> getExchangePairList(@Query("code") String code,
                                           @Query("quote_id") int quote_id,
                                           @Query("page") int page,
                                           @Query("per_page") int per_page);

    /**
     * A single String query value named exchange_code.
     */
    @GET("/new-market/v1/exchanges/quote_currency/by_exchange")
    Call<ResponseBody> getExchangeQuoteCurrencyList(@Query("exchange_code") String exchange_code);

    /**
     * Limit is always present; slugs is omitted when null.
     */
    @GET("/v3/exchange/topic")
    Call<ResponseBody> getExchangeTopicList(@Query("limit") int limit,
                                            @Query("slugs") String slugs);

    /**
     * Four-argument getExchangeTypeList on the exchange_pairs path; the five-argument overload
     * goes to the ranks path.
     */
    @GET("/new-market/v1/exchange_pairs/by_exchange_code")
    Call<ResponseBody> getExchangeTypeList(@Query("code") String code,
                                           @Query("order") String order,
                                           @Query("page") int page,
                                           @Query("per_page") int per_page);

    /**
     * Adds the boolean top_20, which Retrofit renders as top_20=true or top_20=false and always
     * sends.
     */
    @GET("/new-market/v1/ranks/exchange_pairs/by_exchange_code")
    Call<ResponseBody> getExchangeTypeList(@Query("code") String code,
                                           @Query("order") String order,
                                           @Query("page") int page,
                                           @Query("per_page") int per_page,
                                           @Query("top_20") boolean top_20);

    /**
     * The boolean is always sent, as enabled=true or enabled=false.
     */
    @GET("/new-market/v1/ranks/exchanges/by_enabled")
    Call<ResponseBody> getExchangesList(@Query("enabled") boolean enabled);

    /**
     * The id is sent as a query int.
     */
    @GET("/noah/v1/homepage")
    Call<ResponseBody> getFeaturedPersonalDetail(@Query("id") int id);

    /**
     * client_id is a String and is omitted when null.
     */
    @GET("/v6/user/feedback/list")
    Call<ResponseBody> getFeedBackList(@Query("client_id") String client_id);

    /**
     * A single String platform parameter.
     */
    @GET("/v6/app/discoverV2/getList")
    Call<ResponseBody> getFindData(@Query("platform") String platform);

    /**
     * Cursor paging with last_id and limit, both ints.
     */
    @GET("/v6/user/push_follow_list")
    Call<ResponseBody> getFollowPushList(@Query("last_id") int last_id,
                                         @Query("limit") int limit);

    /**
     * Same last_id and limit cursor shape as getGCoinMessage, on the details path.
     */
    @GET("/cmi-api/v1/gcoin/details")
    Call<ResponseBody> getGCoinDetails(@Query("last_id") int last_id,
                                       @Query("limit") int limit);

    /**
     * String cursor, so null omits next_start_primary_key.
     */
    @GET("/cmi-api/v1/gcoin/messages")
    Call<ResponseBody> getGCoinMessage(@Query("next_start_primary_key") String next_start_primary_key,
                                       @Query("limit") int limit);

    /**
     * Page and limit paging.
     */
    @GET("/v6/user/history")
    Call<ResponseBody> getHistoryData(@Query("page") int page,
                                      @Query("limit") int limit);

    /**
     * This no-argument getHotSearch targets a different path from the overload that takes a limit.
     */
    @GET("/cmi-api/v1/ranks/currencies/hot-search")
    Call<ResponseBody> getHotSearch();

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/user/get_inviter_token")
    Call<ResponseBody> getInvitationToken();

    /**
     * Parameterless GET.
     */
    @GET("/v6/user/invite/url")
    Call<ResponseBody> getInvitationUrl();

    /**
     * broadcast_id and limit are both ints and always sent.
     */
    @GET("/cmi-api/v1/live_broadcasts")
    Call<ResponseBody> getLiveBroadcastList(@Query("broadcast_id") int broadcast_id,
                                            @Query("limit") int limit);

    /**
     * Parameterless GET.
     */
    @GET("/noah/v2/live/categorys")
    Call<ResponseBody> getLiveCategorys();

    /**
     * The id fills the path; a null clientId is left out of the query.
     */
    @GET("/noah/v2/live/{id}")
    Call<ResponseBody> getLiveDetail(@Path("id") int id,
                                     @Query("clientId") String clientId);

    /**
     * This no-argument getLivesAd overload hits the slide path, while the three-argument overload
     * hits the per-topic ads path.
     */
    @GET("/noah/v3/live/topic/slide/show")
    Call<ResponseBody> getLivesAd();

    /**
     * Parameterless GET.
     */
    @GET("/new-market/v1/third_index/poolin/coins")
    Call<ResponseBody> getMachineCoin();

    /**
     * Price is a float rendered by Float.toString, so 0.05f goes out as 0.05 and values from 10^7
     * upward use scientific notation, for example 1.0E7. The boolean profit is always sent.
     */
    @GET("/new-market/v1/third_index/poolin/miners")
    Call<ResponseBody> getMachineInCome(@Query("price") float price,
                                        @Query("coin_tag") String coin_tag,
                                        @Query("profit") boolean profit);

    /**
     * Page and limit paging.
     */
    @GET("/v6/market/stare/getList")
    Call<ResponseBody> getMarketStareData(@Query("page") int page,
                                          @Query("limit") int limit);

    /**
     * Page, per_page and unit; the unit disappears when null.
     */
    @GET("/new-market/v1/tickers/ranks/marketcap")
    Call<ResponseBody> getMatketCap(@Query("page") int page,
                                    @Query("per_page") int per_page,
                                    @Query("unit") String unit);

    /**
     * Relative path; the token is sent as a query parameter, so it appears in the request URL.
     */
    @GET("v2/account/notifications")
    Call<ResponseBody> getMessage(@Query("token") String token,
                                  @Query("page") int page);

    /**
     * Type, sub_type and limit are always sent; the String end_message_id is omitted when null.
     */
    @GET("/noah/v1/message_center/list")
    Call<ResponseBody> getMessageListByType(@Query("type") int type,
                                            @Query("sub_type") int sub_type,
                                            @Query("limit") int limit,
                                            @Query("end_message_id") String end_message_id);

    /**
     * Sends the token as a query parameter, like getMessage.
     */
    @GET("/v6/account/unread_notifications")
    Call<ResponseBody> getMessageNum(@Query("token") String token);

    /**
     * Page and limit paging.
     */
    @GET("/v6/user/activity/joined")
    Call<ResponseBody> getMyActivities(@Query("page") int page,
                                       @Query("limit") int limit);

    /**
     * Cursor paging with an int last_id.
     */
    @GET("/v4/user/follow/getList")
    Call<ResponseBody> getMyFollowList(@Query("last_id") int last_id,
                                       @Query("limit") int limit);

    /**
     * The long date is rendered with Long.toString and no unit conversion.
     */
    @GET("/noah/v2/nft/sale/calendar")
    Call<ResponseBody> getNFTCalendar(@Query("date") long date);

    /**
     * Page and limit paging.
     */
    @GET("/noah/v2/nft/digital_collection")
    Call<ResponseBody> getNFTCollection(@Query("page") int page,
                                        @Query("limit") int limit);

    /**
     * Detail lookup by path id.
     */
    @GET("/noah/v2/nft/digital_collection/{id}")
    Call<ResponseBody> getNFTDetail(@Path("id") int id);

    /**
     * Parameterless GET.
     */
    @GET("/noah/v2/nft/recommend/live/topics")
    Call<ResponseBody> getNFTLives();

    /**
     * Parameterless GET.
     */
    @GET("/noah/v2/nft/digital_collection/recommend")
    Call<ResponseBody> getNFTRecommend();

    /**
     * Parameterless GET.
     */
    @GET("/noah/v2/nft/setting")
    Call<ResponseBody> getNFTSetting();

    /**
     * Page and limit paging, on the same resource family as sendPackets.
     */
    @GET("/cmi-api/v1/user/gcoin/redPacket/receives")
    Call<ResponseBody> getPackets(@Query("page") int page,
                                  @Query("limit") int limit);

    /**
     * The pair id is placed in the path.
     */
    @GET("/new-market/v1/info/pair/by_id/{pair_id}")
    Call<ResponseBody> getPairTicker(@Path("pair_id") int pair_id);

    /**
     * Currency is dropped when null.
     */
    @GET("/v6/plate/hotList")
    Call<ResponseBody> getPlatehotList(@Query("currency") String currency);

    /**
     * Page comes first, then the String unit and order.
     */
    @GET("/new-market/v1/ranks/exchanges")
    Call<ResponseBody> getPlatform(@Query("page") int page,
                                   @Query("unit") String unit,
                                   @Query("order") String order);

    /**
     * Same three-parameter rank shape as getBelongExchange.
     */
    @GET("/new-market/v1/app/contracts/list")
    Call<ResponseBody> getPlatformContracts(@Query("page") int page,
                                            @Query("per_page") int per_page,
                                            @Query("order") String order);

    /**
     * Post detail lookup by path id.
     */
    @GET("/cmi-api/v1/post/{id}")
    Call<ResponseBody> getPostDetail(@Path("id") int id);

    /**
     * Parameterless GET.
     */
    @GET("/new-market/v1/exchange_pairs/random")
    Call<ResponseBody> getRandomExchangeMainPair();

    /**
     * Keyword plus page and limit.
     */
    @GET("/noah/v1/search/activities")
    Call<ResponseBody> getSearchActivity(@Query("keyword") String keyword,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/search/live/topic/recommends")
    Call<ResponseBody> getSearchHotLives();

    /**
     * Keyword plus page and limit, under /cmi-api/v2.
     */
    @GET("/cmi-api/v2/search/live/topic/list")
    Call<ResponseBody> getSearchLiveBroadcast(@Query("keyword") String keyword,
                                              @Query("page") int page,
                                              @Query("limit") int limit);

    /**
     * Sends the same query names as getCustomSetedList, but to the v6 path instead of v3.
     */
    @GET("/v6/user/market/reminder/getSetedList")
    Call<ResponseBody> getSetedList(@Query("currency_type") String currency_type,
                                    @Query("type") int type);

    /**
     * Sends the same v parameter as newGetSetting, to the v1 configs path.
     */
    @GET("/noah/v1/configs")
    Call<ResponseBody> getSetting(@Query("v") String v);

    /**
     * All four values are ints: type, id, page and limit.
     */
    @GET("/noah/v1/content/tags/content")
    Call<ResponseBody> getTagContentData(@Query("type") int type,
                                         @Query("id") int id,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * The name fills the path segment and is URL-encoded. Page and per_page are always sent; unit
     * and order drop out when null.
     */
    @GET("/new-market/v1/app/tickers/ranks/new1/{name}")
    Call<ResponseBody> getTechList(@Path("name") String name,
                                   @Query("page") int page,
                                   @Query("per_page") int per_page,
                                   @Query("unit") String unit,
                                   @Query("order") String order);

    /**
     * A single String type; null sends the bare path.
     */
    @GET("/noah/v3/live/topic/top/column")
    Call<ResponseBody> getTopColumn(@Query("type") String type);

    /**
     * Shares the relative path v4/app/live/list with getTopPeopleLivesList but sends id, sort and
     * clientId instead of page and type.
     */
    @GET("v4/app/live/list")
    Call<ResponseBody> getTopLiveList(@Query("limit") int limit,
                                      @Query("id") int id,
                                      @Query("sort") String sort,
                                      @Query("clientId") String clientId);

    /**
     * Same path as getTopLiveList, with page, limit and type, all ints.
     */
    @GET("v4/app/live/list")
    Call<ResponseBody> getTopPeopleLivesList(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("type") int type);

    /**
     * Same query as getNewTopicTagList, but the leading slash makes it resolve from the host root.
     * With a base URL path of /api/ this call goes to /v3/topic/by_tag_list, while the other goes
     * to /api/v3/topic/by_tag_list.
     */
    @GET("/v3/topic/by_tag_list")
    Call<ResponseBody> getTopicTagList(@Query("tag") String tag,
                                       @Query("limit") int limit,
                                       @Query("topic_id") int topic_id,
                                       @Query("flag") String flag);

    /**
     * Page and limit are always sent; currency is optional.
     */
    @GET("/v4/coin/trend/coinRanks")
    Call<ResponseBody> getTrendCoinRankData(@Query("page") int page,
                                            @Query("limit") int limit,
                                            @Query("currency") String currency);

    /**
     * Same shape as getTrendCoinRankData, on the exchange ranks path.
     */
    @GET("/v4/coin/trend/exchangeRanks")
    Call<ResponseBody> getTrendExchangeRanksData(@Query("page") int page,
                                                 @Query("limit") int limit,
                                                 @Query("currency") String currency);

    /**
     * Query order is page, unit, per_page, order; the two Strings are optional.
     */
    @GET("/new-market/v1/ranks/currencies/vol_24h")
    Call<ResponseBody> getTurnoverListData(@Query("page") int page,
                                           @Query("unit") String unit,
                                           @Query("per_page") int per_page,
                                           @Query("order") String order);

    /**
     * Relative path; limit and id are ints and flag is omitted when null.
     */
    @GET("v3/twitter/list")
    Call<ResponseBody> getTwitterQuickList(@Query("limit") int limit,
                                           @Query("id") int id,
                                           @Query("flag") String flag);

    /**
     * Shares its path with getRecommendLives but filters by attribute_type and is_exclusive, both
     * ints.
     */
    @GET("/cmi-api/v1/live/new/topics")
    Call<ResponseBody> getTypeLives(@Query("attribute_type") int attribute_type,
                                    @Query("is_exclusive") int is_exclusive,
                                    @Query("page") int page,
                                    @Query("limit") int limit);

    /**
     * Types is one String, so any separator between several types must already be part of the
     * string.
     */
    @GET("/noah/v1/message_center/unread/exists/by_type")
    Call<ResponseBody> getUnReadByType(@Query("types") String types);

    /**
     * Here tag_ids is a single int, unlike getAssociatedTagContent, which takes a String.
     * published_at is a long and always sent.
     */
    @GET("/cmi-api/v1/topic/tag_ids")
    Call<ResponseBody> getZhuantiDetailList(@Query("tag_ids") int tag_ids,
                                            @Query("limit") int limit,
                                            @Query("topic_id") int topic_id,
                                            @Query("published_at") long published_at);

    /**
     * Page and limit paging.
     */
    @GET("/noah/v1/zhuantis")
    Call<ResponseBody> getZhuantiList(@Query("page") int page,
                                      @Query("limit") int limit);

    /**
     * Shares its path with liveBroadcastsHot and adds page and limit.
     */
    @GET("/cmi-api/v2/search/live/topic/hot/list")
    Call<ResponseBody> getliveBroadcastsData(@Query("page") int page,
                                             @Query("limit") int limit);

    /**
     * Path segments are sent exactly as written; the id fills the path.
     */
    @GET("/cmi-api/v1/article/{id}/market-assocication")
    Call<ResponseBody> getmarketAssocication(@Path("id") int id);

    /**
     * Same path as getliveBroadcastsData but sends no query parameters.
     */
    @GET("/cmi-api/v2/search/live/topic/hot/list")
    Call<ResponseBody> liveBroadcastsHot();

    /**
     * question_id and parent_id are ints and always sent alongside content; a null content or
     * wyy_msg_id is dropped.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/live/topic/{id}/question")
    Call<ResponseBody> liveCreateTopicQuestion(@Path("id") int id,
                                               @Field("content") String content,
                                               @Field("question_id") int question_id,
                                               @Field("parent_id") int parent_id,
                                               @Field("wyy_msg_id") String wyy_msg_id);

    /**
     * Bodiless POST using the question id in the path.
     */
    @POST("/cmi-api/v1/live/topic/question/{id}/delete")
    Call<ResponseBody> liveDeleteTopicQuestion(@Path("id") int id);

    /**
     * Uses the v3 zhuanti path for the same int id that getZhuantiDetail sends to v2.
     */
    @GET("/noah/v3/zhuanti/{id}")
    Call<ResponseBody> newGetZhuantiDetail(@Path("id") int id);

    /**
     * Each id becomes its own ids[] field; an empty list posts an empty form.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/follow/users")
    Call<ResponseBody> oneKeyFollow(@Field("ids[]") ArrayList<Integer> ids);

    /**
     * Same ids[] expansion as oneKeyFollow, on the v4 follows path.
     */
    @FormUrlEncoded
    @POST("/v4/user/follows")
    Call<ResponseBody> oneKeyFollowLives(@Field("ids[]") ArrayList<Integer> ids);

    /**
     * Relative path; image_urls is one String field, so several URLs must already be joined by the
     * caller.
     */
    @FormUrlEncoded
    @POST("v3/quan/item")
    Call<ResponseBody> pushDynamic(@Field("community_id") String community_id,
                                   @Field("content") String content,
                                   @Field("image_urls") String image_urls);

    /**
     * Parameterless GET.
     */
    @GET("/cmi-api/v1/user/realAuth/token")
    Call<ResponseBody> realAuthToken();

    /**
     * Form POST with a single metainfo String.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/user/realAuth/init")
    Call<ResponseBody> realAuthVerifyInit(@Field("metainfo") String metainfo);

    /**
     * The field name cloud_token matches the first field of addRealAuthInfo.
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/user/realAuth/verifyTokenResult")
    Call<ResponseBody> realAuthVerifyTokenResult(@Field("cloud_token") String cloud_token);

    /**
     * Relative GET; client_id is omitted when null.
     */
    @GET("v6/user/feedback/reply/mark")
    Call<ResponseBody> remarkReply(@Query("client_id") String client_id);

    @GET("/cmi-api/v1/user/gcoin/redPackets")
    Call<ResponseBody> sendPackets(@Query("page") int page,
                                   @Query("limit") int limit);

    /**
     * Pid, status and type are all ints and always present in the form.
     */
    @FormUrlEncoded
    @POST("/v6/user/update_push_follow")
    Call<ResponseBody> updateAuthorPush(@Field("pid") int pid,
                                        @Field("status") int status,
                                        @Field("type") int type);

    /**
     * Status and type ints, with no author id, unlike updateAuthorPush.
     */
    @FormUrlEncoded
    @POST("/v6/user/update_push_main")
    Call<ResponseBody> updateSwitchPush(@Field("status") int status,
                                        @Field("type") int type);

    /**
     * Both fields are Strings, so either one is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("/noah/v1/client/version/contrast")
    Call<ResponseBody> versionContrast(@Field("current_version") String current_version,
                                       @Field("type") String type);

    /**
     * 语音转文字
     */
    @FormUrlEncoded
    @POST("/cmi-api/v1/voice/turn/words")
    Call<ResponseBody> voiceTurnContent(@Field("id") int id,
                                        @Field("wyy_msg_id") String wyy_msg_id);

    /**
     * 微信绑定手机号登录
     */
    @FormUrlEncoded
    @POST("/v7/account/wechatBindMobileLogin")
    Call<ResponseBody> wechatBindMobileLogin(@Field("area_code") String area_code,
                                             @Field("mobile") String mobile,
                                             @Field("code") String code,
                                             @Field("wechat_key") String wechat_key);
}
