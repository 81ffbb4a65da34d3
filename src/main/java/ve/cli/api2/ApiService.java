/*
 * Declares the HTTP endpoints of a video, short-drama, ad, payment and sign-in backend as a
 * Retrofit interface, from which Retrofit builds the working client. Every method returns an
 * RxJava Single whose request runs when it is subscribed; each new subscription sends a new
 * request, and the body is parsed into ApiResponse wrapping the declared payload type. Most
 * methods post a form-encoded field map, while others send a prebuilt RequestBody, one multipart
 * file part, query parameters on a GET, or nothing at all. Several paths are declared more than
 * once with different payload types, so the same server reply is parsed into whichever shape the
 * calling method names. The interface holds no state and fixes no order of calls.
 */
package ve.cli.api2;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import ve.cli.model.LookVideoFreeInfo;
import ve.cli.model.ShortVideoConfig;
import ve.cli.model.Comment;
import ve.cli.model.FindOption;
import ve.cli.model.ListItem;
import ve.cli.model.HomeModuleMore;
import ve.cli.model.InviteInfo;
import ve.cli.model.VodItem;
import ve.cli.model.AdPositions;
import ve.cli.model.RewardData;
import ve.cli.model.ResultMessage;
import ve.cli.model.AgreementInfo;
import ve.cli.model.VodSummary;
import ve.cli.model.Section;
import ve.cli.model.Video;
import ve.cli.model.LoginUser;
import ve.cli.model.AppConfig;
import ve.cli.model.MemberUser;
import ve.cli.model.ItemList;
import ve.cli.model.ConfigBundle;
import ve.cli.model.VideoItem;
import ve.cli.model.VideoInfo;
import ve.cli.model.UserProfile;
import ve.cli.model.AdInfo;
import ve.cli.model.FileInfo;
import ve.cli.model.CategoryItem;
import ve.cli.model.VideoPage;
import ve.cli.model.InviteStats;
import ve.cli.model.PurchaseOrder;
import ve.cli.model.PriceInfo;
import ve.cli.model.PaymentConfig;
import ve.cli.model.VideoModule;
import ve.cli.model.PayOrder;
import ve.cli.model.HomeSection;
import ve.cli.model.IdNamePair;
import ve.cli.model.HomeModule;
import ve.cli.model.RecommendPage;
import ve.cli.model.PayRecord;
import ve.cli.model.VodItem2;
import ve.cli.model.HomeModuleRefresh;
import ve.cli.model.ShareLinks;
import ve.cli.model.VodBrief;
import ve.cli.model.Comment2;
import ve.cli.model.ChannelInfo;
import ve.cli.model.ChannelInfo2;
import ve.cli.model.RankItem;
import ve.cli.model.VideoDetail;
import ve.cli.model.VideoRecommendations;
import ve.cli.model.HotSearchResult;
import ve.cli.model.UserProfile2;
import ve.cli.model.VodCategory2;
import ve.cli.model.PopularPage;
import ve.cli.model.Danmaku;
import ve.cli.model.HomeSection2;
import ve.cli.model.PayQrCode;
import ve.cli.model.PagedList;
import ve.cli.model.ShareInfo;
import ve.cli.model.CommentList;
import ve.cli.model.ProjectInfo;
import ve.cli.model.ItemContainer;
import ve.cli.model.VodStreamInfo;
import ve.cli.model.AdConfig2;
import ve.cli.model.UserInfo;
import app.cli.adnum.CollectionItem;
import app.cli.adnum.CollectionSpecialItem;
import ve.mod.m12.http.ApiResponse;

public interface ApiService {
    @FormUrlEncoded
    @POST("/user/download_add")
    Single<ApiResponse<String>> netCineFungetDownloadStatisInfo(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ads/get_index_pop")
    Single<ApiResponse<List<AdInfo>>> netChineFunGetIndexPop(@FieldMap Map<String, Object> queryMap);

    /**
     * This path starts with /ad/, while the popup endpoints above and below use /ads/. These are
     * separate server paths, so copying a path between the two groups changes which endpoint is
     * hit.
     */
    @FormUrlEncoded
    @POST("/ad/get_ad_source")
    Single<ApiResponse<List<AdConfig2>>> getAdSource(@FieldMap Map<String, Object> queryList);

    /**
     * The /charge/ group parses price as one PriceInfo, create as PayOrder, and queryStatus as one
     * PayRecord. /user/charge_list parses a list of PayRecord, so changing PayRecord affects both
     * the status check and the history list.
     */
    @FormUrlEncoded
    @POST("/charge/price")
    Single<ApiResponse<PriceInfo>> netChineFunChargePrice(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/GetUrl")
    Single<ApiResponse<String>> netChineFungetVideoUrl(@FieldMap Map<String, Object> queryMap);

    /**
     * Many reporting endpoints declare a String payload. With Gson, a JSON string, number or
     * boolean there reads as text, but an object or array makes parsing fail, and the Single then
     * signals an error instead of a value.
     */
    @FormUrlEncoded
    @POST("/RepUserVisit")
    Single<ApiResponse<String>> netChineFungetRepUserVisit(@FieldMap Map<String, Object> queryMap);

    //查看历史
    @FormUrlEncoded
    @POST("/user/getWatchLog")
    Single<ApiResponse<List<String>>> netChineFunGetWatchLog(@FieldMap Map<String, Object> queryList);

    //查询订单
    @FormUrlEncoded
    @POST("/charge/queryStatus")
    Single<ApiResponse<PayRecord>> netChineFunChargeQueryStatus(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/ads/ads_pop_log")
    Single<ApiResponse<String>> netChineFunAdsPopLog(@FieldMap Map<String, Object> queryList);

    //同一接口，按不同的返回结构解析
    @FormUrlEncoded
    @POST("/ad/get_ad_appid")
    Single<ApiResponse<String>> getPublicSysConf(@FieldMap Map<String, Object> queryMap);

    /**
     * This is the same path as getPublicSysConf and getPublicSysConfShortVideo. Each method sends
     * its own request, so reading the config in two shapes costs two round trips, and the reply
     * must match the shape the chosen method declares.
     */
    @FormUrlEncoded
    @POST("/ad/get_ad_appid")
    Single<ApiResponse<AppConfig>> getPublicSysConfAd(@FieldMap Map<String, Object> queryMap);

    /**
     * Here the payload must be a JSON array of ShortVideoConfig objects. If the same path returns
     * a single object for the given fields, parsing fails even though getPublicSysConfAd would
     * accept that reply.
     */
    @FormUrlEncoded
    @POST("/ad/get_ad_appid")
    Single<ApiResponse<List<ShortVideoConfig>>> getPublicSysConfShortVideo(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/Share/add_log")
    Single<ApiResponse<String>> netChineFunShareAddLog(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/Share/install")
    Single<ApiResponse<String>> netChineFunShareInstall(@FieldMap Map<String, Object> queryList);

    /**
     * Registration exists twice. This form post and getRegieterUserSubmit's RequestBody post to
     * /sunshine/user/registerUser both parse LoginUser, while the login endpoint below parses a
     * different type, MemberUser.
     */
    @FormUrlEncoded
    @POST("/api/public/register")
    Single<ApiResponse<LoginUser>> getRegieterUserAndAutoLogin(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/data/action")
    Single<ApiResponse<String>> getStatisInfo(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/api/public/login")
    Single<ApiResponse<MemberUser>> getLoginUserSubmit(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/eye/topic")
    Single<ApiResponse<List<Video>>> getEyeRankList(@FieldMap Map<String, Object> queryMap);

    //个人中心-观看历史列表
    @FormUrlEncoded
    @POST("/api/eye/user_history")
    Single<ApiResponse<List<Video>>> getMaJiaUserHistroy(@FieldMap Map<String, Object> queryMap);

    //个人中心
    @FormUrlEncoded
    @POST("/user/get_user_info")
    Single<ApiResponse<UserProfile>> getMineUserInfo(@FieldMap Map<String, Object> queryList);

    /**
     * Adding an order parses a PayQrCode. The list call below takes no arguments, so Retrofit
     * posts it with an empty body.
     */
    @FormUrlEncoded
    @POST("/api/order/add")
    Single<ApiResponse<PayQrCode>> getOrderInfo(@FieldMap Map<String, Object> queryMap);

    @POST("/api/order/get_list")
    Single<ApiResponse<List<PurchaseOrder>>> getOrderList();

    @FormUrlEncoded
    @POST("/user/feedback")
    Single<ApiResponse<String>> getnetCineFunFeedBackSubmit(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/user/appPush")
    Single<ApiResponse<String>> netChineFunAppPush(@FieldMap Map<String, Object> queryMap);

    @POST("/sunshine/user/registerUser")
    Single<ApiResponse<LoginUser>> getRegieterUserSubmit(@Body RequestBody params);

    @FormUrlEncoded
    @POST("/user/charge_list")
    Single<ApiResponse<List<PayRecord>>> netChineFunChargeList(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/api/topic/like_list")
    Single<ApiResponse<List<CategoryItem>>> getSimilarVideoList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/eye/img_category")
    Single<ApiResponse<List<IdNamePair>>> getCategoryList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/GetAgreement")
    Single<ApiResponse<AgreementInfo>> netChineFunGetAgreement(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/user/watchLog")
    Single<ApiResponse<String>> netChineFunWatchLog(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/user/use_time")
    Single<ApiResponse<String>> netCineFungetReportUserDuration(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/StatisticsUserPlay")
    Single<ApiResponse<String>> netCineFungetReportUserPlayVideo(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/user/install")
    Single<ApiResponse<String>> netCineFungetReportUserInstall(@FieldMap Map<String, Object> queryMap);

    /**
     * Both /tui/ report variants and /FacebookTui/report parse a list of strings, not a single
     * string. A reply whose payload is a bare string or an object fails to parse here.
     */
    @FormUrlEncoded
    @POST("/tui/report")
    Single<ApiResponse<List<String>>> netChineFungetRepFBEvent(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/tui/report_not_search")
    Single<ApiResponse<List<String>>> netChineFungetRepFBEventByNotSearch(@FieldMap Map<String, Object> queryMap);

    /**
     * /comm/init returns a ConfigBundle object. A device-init reply that does not fit that type
     * surfaces as an error on the Single.
     */
    @FormUrlEncoded
    @POST("/comm/init")
    Single<ApiResponse<ConfigBundle>> netCineFungetInitUserDevice(@FieldMap Map<String, Object> queryMap);

    //获取分享APP信息
    @POST("/ShareConfig")
    Single<ApiResponse<InviteInfo>> netCineFungetExtensionShareInfo();

    @FormUrlEncoded
    @POST("/user/aJumpB")
    Single<ApiResponse<String>> netChineFunAJumpB(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/user/aBLog")
    Single<ApiResponse<String>> netChineFunABLog(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/invited/vod_share")
    Single<ApiResponse<ShareInfo>> getVideoShare(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/RepPlayError")
    Single<ApiResponse<String>> netChineFungetRepPlayError(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/RepUserDownload")
    Single<ApiResponse<String>> netChineFungetRepUserDownload(@FieldMap Map<String, Object> queryMap);

    /**
     * Multipart upload takes exactly one part. The MultipartBody.Part carries its own form name,
     * filename and content type, so the caller must build it with whatever name the server
     * expects.
     */
    @Multipart
    @POST("/api/public/upload_file")
    Single<ApiResponse<FileInfo>> getUploadFile(@Part MultipartBody.Part file);

    /**
     * /CollectList reads the collection as a list of VodItem2, the same element type as
     * getMineCollectionSpecial. Changing VodItem2 alters both lists.
     */
    @FormUrlEncoded
    @POST("/CollectList")
    Single<ApiResponse<List<VodItem2>>> getVideoCollection(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/SearchSuggest")
    Single<ApiResponse<List<VodBrief>>> getSearchExtendWord(@FieldMap Map<String, Object> queryList);

    //活动
    @POST("/api/user/get_activity")
    Single<ApiResponse<LookVideoFreeInfo>> getLookVideoFree();

    @FormUrlEncoded
    @POST("/api/eye/feed")
    Single<ApiResponse<List<HomeSection2>>> requestTypeEyeList(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/charge/create")
    Single<ApiResponse<PayOrder>> netChineFunChargeCreate(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/comm/update_check_time")
    Single<ApiResponse<List<String>>> netChineFungetUpdateCheckTime(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/RepUserShare")
    Single<ApiResponse<String>> netChineFungetRepUserShare(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/RepUserShareResult")
    Single<ApiResponse<String>> netChineFungetUserRepShareResult(@FieldMap Map<String, Object> queryMap);

    /**
     * This is the one GET. Both values go on the URL as query parameters, URL-encoded by Retrofit,
     * and a null value simply drops that parameter instead of throwing, unlike the form maps.
     */
    @GET("/api/v2/site_report")
    Single<ApiResponse<String>> setName(@Query("app_id") String app_id, @Query("sitename") String sitename);

    @FormUrlEncoded
    @POST("/Search")
    Single<ApiResponse<List<VideoInfo>>> getSearchList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/user/update")
    Single<ApiResponse<UserProfile>> getMinenetCineFunEditUserInfo(@FieldMap Map<String, Object> params);

    /**
     * Unlike the other /api/eye/ calls, which parse typed lists of Video or sections, this search
     * returns its payload as a String, which the caller must interpret.
     */
    @FormUrlEncoded
    @POST("/api/eye/search")
    Single<ApiResponse<String>> requestTypeList(@FieldMap Map<String, Object> queryList);

    /**
     * An Object payload lets Gson build generic values: objects become maps, arrays become lists,
     * and every JSON number becomes a Double. An integer reward such as 5 therefore arrives as
     * 5.0.
     */
    @FormUrlEncoded
    @POST("/sign/giveReward")
    Single<ApiResponse<Object>> receiveS2Reward(@FieldMap Map<String, Object> queryList);

    /**
     * /CollectMovie is shared by this method and the two requestHomeVideoDetail collection
     * methods. Which action the server takes depends only on the fields or body sent, since the
     * path is identical.
     */
    @FormUrlEncoded
    @POST("/CollectMovie")
    Single<ApiResponse<String>> requestDelCollectionVideo(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/api/eye/feed_list")
    Single<ApiResponse<List<Video>>> getCategoryDetailList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/payment/get_list")
    Single<ApiResponse<PaymentConfig>> getVipList(@FieldMap Map<String, Object> queryList);

    // 热搜列表
    @POST("/sunshine/video/getHotSearch")
    Single<ApiResponse<List<VodItem>>> getHotSearchVideoList();

    @FormUrlEncoded
    @POST("/ad/ad_log")
    Single<ApiResponse<String>> getAdStatisInfo(@FieldMap Map<String, Object> queryMap);

    /**
     * The home title bar reads a list of ChannelInfo2, while getS2HomeChannels reads ChannelInfo.
     * The two channel types are separate, so changing one leaves the other parse unaffected.
     */
    @FormUrlEncoded
    @POST("/HomeTopType")
    Single<ApiResponse<List<ChannelInfo2>>> getHomeTitleList(@FieldMap Map<String, Object> queryList);

    //快视频
    @POST("/api/vod_short/list")
    Single<ApiResponse<List<VodSummary>>> getSmallVideoList(@Body RequestBody queryMap);

    /**
     * This is the same path and body type as getSmallVideoList, but elements parse as
     * VodStreamInfo instead of VodSummary. Both methods see one reply shape through two models.
     */
    @POST("/api/vod_short/list")
    Single<ApiResponse<List<VodStreamInfo>>> getTKList(@Body RequestBody queryMap);

    // 分页获取快视频
    @POST("/api/vod_short/list_new")
    Single<ApiResponse<List<VodSummary>>> getNewSmallVideoList(@Body RequestBody queryMap);

    // 个人收藏列表
    @FormUrlEncoded
    @POST("/api/user_vod/get_list")
    Single<ApiResponse<List<VodItem2>>> getMineCollectionSpecial(@FieldMap Map<String, Object> params);

    /**
     * The /sunshine/video/ endpoints take a RequestBody, so their fields are not checked by
     * Retrofit. Whatever the caller serialises is exactly what the server receives.
     */
    @POST("/sunshine/video/projectList")
    Single<ApiResponse<ItemList>> getSpecialList(@Body RequestBody params);

    // 个人上传
    @POST("/sunshine/video/getUploadVideoList")
    Single<ApiResponse<UserProfile2>> getMineUploadVideo(@Body RequestBody params);

    // 热搜列表
    @POST("/HotSearch")
    Single<ApiResponse<List<VodItem>>> getNewHotSearchVideoList();

    /**
     * No arguments are given, so these POSTs send an empty body. Any data the server needs cannot
     * come from a parameter here.
     */
    @POST("/api/ad/get_clipbrd")
    Single<ApiResponse<String>> getClipBoard();

    // 获取专属收藏详情列表
    @POST("/sunshine/video/getPorjectVideosById")
    Single<ApiResponse<ProjectInfo>> getSpecialDetail(@Body RequestBody params);

    @POST("/sunshine/video/addPlayError")
    Single<ApiResponse<String>> requestHomeVideoDetailAddPlayError(@Body RequestBody queryMap);

    // 专属取消收藏  收藏
    @POST("/sunshine/user/operModuleToFavorite")
    Single<ApiResponse<String>> getSpecialDetailNewCollection(@Body RequestBody params);

    /**
     * requestHomeModuleMoreVideoList reads the same path as VodCategory2. Changing the fields
     * sent here can change which shape comes back.
     */
    @FormUrlEncoded
    @POST("/HomeModuleMore")
    Single<ApiResponse<VodCategory2>> getSpecialDetailNewList(@FieldMap Map<String, Object> queryMap);

    /**
     * /RankType is read here as a list. getTopicNewList sends the same kind of form and reads
     * ItemList instead.
     */
    @FormUrlEncoded
    @POST("/RankType")
    Single<ApiResponse<List<ListItem>>> getSpecialNewList(@FieldMap Map<String, Object> queryMap);

    /**
     * This is the same path and form as getSpecialNewList, parsed as ItemList.
     */
    @FormUrlEncoded
    @POST("/RankType")
    Single<ApiResponse<ItemList>> getTopicNewList(@FieldMap Map<String, Object> queryMap);

    /**
     * Login takes no arguments and sends an empty body, yet parses a UserInfo. Compare the
     * form-based /api/public/login, which parses MemberUser.
     */
    @POST("/sunshine/user/login")
    Single<ApiResponse<UserInfo>> getMineInfo();

    @POST("/sunshine/user/updateDeviceToken")
    Single<ApiResponse<String>> getDeviceToken(@Body RequestBody queryMap);

    @POST("/sunshine/user/getSuggetReplyState")
    Single<ApiResponse<ResultMessage>> getFeedbackReplay();

    // 反馈建议类型
    @POST("/sunshine/user/getSuggestTypes")
    Single<ApiResponse<List<String>>> getFeedBackType();

    // 分享
    @POST("/sunshine/user/getShareInfo")
    Single<ApiResponse<ShareLinks>> getShareInfo();

    //【编辑个人信息】默认头像
    @POST("/sunshine/user/getDefault9headImg")
    Single<ApiResponse<List<String>>> getHeadImageInfo();

    /**
     * /sunshine/user/getFavoriteList is also declared as getSpecialCollectionList with the same
     * body and payload types. The two calls are interchangeable for a given body.
     */
    @POST("/sunshine/user/getFavoriteList")
    Single<ApiResponse<List<VideoInfo>>> getMineCollectionList(@Body RequestBody queryMap);

    /**
     * /watchHistory is parsed two ways, as CollectionItem or CollectionSpecialItem from the
     * app.cli.adnum package. The same form map sent through either method yields the same reply
     * read into different models.
     */
    @FormUrlEncoded
    @POST("/watchHistory")
    Single<ApiResponse<List<CollectionItem>>> getCollection(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/watchHistory")
    Single<ApiResponse<List<CollectionSpecialItem>>> getCollectionSpecial(@FieldMap Map<String, Object> queryMap);

    /**
     * The movie filter exists in three forms: this no-argument call parsing Section lists, and the
     * ShortDramaV2 and ShortDrama FindMovieOption calls, which take form fields and parse
     * FindOption lists.
     */
    @POST("/FindMovieOption")
    Single<ApiResponse<List<Section>>> getChannelFilter();

    /**
     * /Recommended yields a flat list of VideoInfo, whereas /Home below yields HomeModule groups.
     * Both take the same kind of form map.
     */
    @FormUrlEncoded
    @POST("/Recommended")
    Single<ApiResponse<List<VideoInfo>>> requestHomRecommendeMultipleGussLikeList(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/Home")
    Single<ApiResponse<List<HomeModule>>> requestHomRecommendeMultipleVideoList(@FieldMap Map<String, Object> queryMap);

    @POST("/sunshine/video/getShortVideoList")
    Single<ApiResponse<List<VideoDetail>>> getShortVideoList(@Body RequestBody queryMap);

    @FormUrlEncoded
    @POST("/api/eye/feed_info")
    Single<ApiResponse<List<Video>>> getVideoDetailList(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/FacebookTui/report")
    Single<ApiResponse<List<String>>> netChineFungetFacebookReport(@FieldMap Map<String, Object> queryMap);

    //客户端启动时间
    @FormUrlEncoded
    @POST("/RepAppStartTime")
    Single<ApiResponse<String>> netChineFungetRepAppStartTime(@FieldMap Map<String, Object> queryList);

    /**
     * Two change-batch routes exist. This JSON-style body call parses one VideoPage, while
     * /HomeModuleChange takes form fields and parses a list of VideoInfo.
     */
    @POST("/sunshine/video/newChangeBatch")
    Single<ApiResponse<VideoPage>> requestHomeModuleChangeVideo(@Body RequestBody queryMap);

    @FormUrlEncoded
    @POST("/HomeModuleChange")
    Single<ApiResponse<List<VideoInfo>>> requestHomeModuleChangeVideoList(@FieldMap Map<String, Object> queryMap);

    /**
     * This sends the same form to the same path and parses the same VodCategory2 as
     * getSpecialDetailNewList, so the two methods produce identical requests for equal maps.
     */
    @FormUrlEncoded
    @POST("/HomeModuleMore")
    Single<ApiResponse<VodCategory2>> requestHomeModuleMoreVideoList(@FieldMap Map<String, Object> queryMap);

    //榜单
    @FormUrlEncoded
    @POST("/RankList")
    Single<ApiResponse<VodCategory2>> getRankList(@FieldMap Map<String, Object> queryList);

    //榜单类型
    @POST("/RankType")
    Single<ApiResponse<List<RankItem>>> getRankType(@Body RequestBody queryMap);

    /**
     * /FindMovie is the filtered listing paired with the option lists above. It returns VideoInfo
     * entries, the same element type as search and detail.
     */
    @FormUrlEncoded
    @POST("/FindMovie")
    Single<ApiResponse<List<VideoInfo>>> getSearchVideoList(@FieldMap Map<String, Object> queryList);

    /**
     * The comment trio parses a CommentList page on listing, one Comment on add, and a String on
     * remove. Only add returns the created item.
     */
    @FormUrlEncoded
    @POST("/api/discuss/get_list_new")
    Single<ApiResponse<CommentList>> requestHomeVideoDetailCommentList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/discuss/add")
    Single<ApiResponse<Comment>> requestHomeVideoDetailAddComment(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/discuss/remove")
    Single<ApiResponse<String>> requestHomeVideoDetailDelComment(@FieldMap Map<String, Object> queryMap);

    /**
     * This /CollectMovie variant sends a RequestBody rather than a form. The server therefore sees
     * a different content type on the same path than the two form-based collection calls.
     */
    @POST("/CollectMovie")
    Single<ApiResponse<String>> requestHomeVideoDetailCancelCollection(@Body RequestBody queryList);

    @FormUrlEncoded
    @POST("/CollectMovie")
    Single<ApiResponse<String>> requestHomeVideoDetailCollection(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/user_vod/remove_topic")
    Single<ApiResponse<String>> requestHomeVideoDetailDelCollection(@FieldMap Map<String, Object> queryMap);

    // 获取专属收藏列表
    @POST("/sunshine/user/getFavoriteList")
    Single<ApiResponse<List<VideoInfo>>> getSpecialCollectionList(@Body RequestBody params);

    /**
     * Copy-code lookups send a RequestBody. The click counter parses a String, while
     * getVideoByCopyCode parses one VideoInfo.
     */
    @POST("/sunshine/video/addCopyCodeClickNum")
    Single<ApiResponse<String>> getVideoCopyClickNum(@Body RequestBody withCopyCode);

    @POST("/sunshine/video/getSlideVideos")
    Single<ApiResponse<List<VideoInfo>>> getHomeVideoSlideList(@Body RequestBody queryMap);

    @POST("/sunshine/user/insertSuggest")
    Single<ApiResponse<String>> requestHomeVideoDetailFeedback(@Body RequestBody withUserToken);

    @POST("/sunshine/video/getVideoByCopyCode")
    Single<ApiResponse<VideoInfo>> netCineFungetVideoByCopyCode(@Body RequestBody withCopyCode);

    /**
     * Activating VIP sends no fields and parses a ResultMessage, the same type used for urge_more
     * and the feedback reply state.
     */
    @POST("/api/user/active_vip")
    Single<ApiResponse<ResultMessage>> netCineFungetActiveVip();

    @FormUrlEncoded
    @POST("/api/vod_info/urge_more")
    Single<ApiResponse<ResultMessage>> getUrgeMore(@FieldMap Map<String, Object> queryMap);

    @POST("/sunshine/video/addCommentReport")
    Single<ApiResponse<String>> requestHomeVideoDetailReportComment(@Body RequestBody withUserToken);

    /**
     * Danmaku posting returns a String, while the list call parses Danmaku entries. The two share
     * no payload type.
     */
    @FormUrlEncoded
    @POST("/SendBarrage")
    Single<ApiResponse<String>> requestHomeVideoDetailAddBarrage(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/BarrageList")
    Single<ApiResponse<List<Danmaku>>> requestHomeVideoDetailBarrageList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/user_history/add")
    Single<ApiResponse<String>> requestHomeVideoDetailStayTime(@FieldMap Map<String, Object> queryMap);

    /**
     * The ad list call takes no arguments and parses AdPositions, unlike getAdSource, which takes
     * form fields and parses a list.
     */
    @POST("/ad/get_ad_list")
    Single<ApiResponse<AdPositions>> getAdInfo();

    /**
     * showHomePageVideos parses VideoRecommendations, while the ForPage variant parses a
     * PagedList. Callers cannot swap one for the other without changing the model they read.
     */
    @POST("/sunshine/video/showHomePageVideos")
    Single<ApiResponse<VideoRecommendations>> requestHomeVideoList(@Body RequestBody queryMap);

    @POST("/sunshine/video/showHomePageVideosForPage")
    Single<ApiResponse<PagedList>> getHomeVideoList(@Body RequestBody queryMap);

    @POST("/sunshine/video/getHomePageFilterCondition")
    Single<ApiResponse<List<String>>> requestHomeMultipleCategoryList(@Body RequestBody queryMap);

    @POST("/sunshine/video/getSimpleWordsFilter")
    Single<ApiResponse<List<ListItem>>> requestHomeMultipleSpecialList(@Body RequestBody queryMap);

    @POST("/sunshine/video/getHomePageVides")
    Single<ApiResponse<List<VideoModule>>> requestHomeMultipleVideoList(@Body RequestBody queryMap);

    /**
     * /Detail and /api/vod/info both parse one VideoInfo from form fields. The two are distinct
     * server paths that fill the same model.
     */
    @FormUrlEncoded
    @POST("/Detail")
    Single<ApiResponse<VideoInfo>> getHomeVideoDetailListNew(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/api/vod/info")
    Single<ApiResponse<VideoInfo>> getHomeVideoDetailList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/SimilarMovie")
    Single<ApiResponse<List<VideoInfo>>> getGuessVideoList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/user/feedback_list")
    Single<ApiResponse<List<Comment2>>> getFeedBackRecord(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/sign/visit_page_log")
    Single<ApiResponse<List<String>>> netChineFunSignVisitLog(@FieldMap Map<String, Object> queryList);

    //无前导斜杠，按基础URL的路径解析
    @POST("InvitedList")
    Single<ApiResponse<InviteStats>> getExtensionShareRecord();

    /**
     * The dots in these ShortDramaV2 paths are sent literally as part of the path segment. All of
     * the V2 catalogue calls post form fields.
     */
    @FormUrlEncoded
    @POST("/ShortDramaV2.HotSearch/index")
    Single<ApiResponse<HotSearchResult>> getS2HotSearch(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.HomeChannel/index")
    Single<ApiResponse<List<ChannelInfo>>> getS2HomeChannels(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.ForYou/index")
    Single<ApiResponse<RecommendPage>> getS2ForYou(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.Popular/index")
    Single<ApiResponse<PopularPage>> getS2Popular(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.MyListRecommend/index")
    Single<ApiResponse<RecommendPage>> getS2MyListRecommend(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.RankList/index")
    Single<ApiResponse<List<VideoItem>>> getS2RankList(@FieldMap Map<String, Object> queryList);

    /**
     * Both rank-type variants, V2 and ShortDrama, parse one ItemContainer. The plain /RankType
     * path is instead read as a list or as ItemList.
     */
    @FormUrlEncoded
    @POST("/ShortDramaV2.RankType/index")
    Single<ApiResponse<ItemContainer>> getS2RankType(@FieldMap Map<String, Object> queryList);

    /**
     * Refresh and more parse the separate HomeModuleRefresh and HomeModuleMore types. They are
     * distinct from the VodCategory2 returned by the non-V2 /HomeModuleMore.
     */
    @FormUrlEncoded
    @POST("/ShortDramaV2.HomeModuleRefresh/index")
    Single<ApiResponse<HomeModuleRefresh>> getS2HomeModuleRefresh(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.HomeModuleMore/index")
    Single<ApiResponse<HomeModuleMore>> getS2HomeModuleMore(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.HomeTypeList/index")
    Single<ApiResponse<List<VideoItem>>> getS2HomeTypeList(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.FindMovieOption/index")
    Single<ApiResponse<List<FindOption>>> getS2FindOption(@FieldMap Map<String, Object> queryList);

    /**
     * The sign calls take no arguments and parse nested RewardData types: Calendar, Summary and
     * History. signInS2Reward returns Object, so its numbers arrive as Double, just as with
     * receiveS2Reward.
     */
    @POST("/sign/getSignCalendar")
    Single<ApiResponse<RewardData.Calendar>> getS2SignCalendar();

    @POST("/sign/getTotalReward")
    Single<ApiResponse<RewardData.Summary>> getS2RewardSummary();

    @POST("/sign/getUserRewardList")
    Single<ApiResponse<RewardData.History>> getS2RewardHistory();

    @POST("/sign/signIn")
    Single<ApiResponse<Object>> signInS2Reward();

    /**
     * A JsonElement payload accepts any valid JSON, whether object, array or primitive. The caller
     * must inspect it before reading fields, since no model shape is enforced here.
     */
    @FormUrlEncoded
    @POST("/ShortDramaV2.SearchSuggest/index")
    Single<ApiResponse<JsonElement>> getShortDramaSearchSuggestV2(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDramaV2.Search/index")
    Single<ApiResponse<JsonElement>> getShortDramaSearchV2(@FieldMap Map<String, Object> queryList);

    /**
     * These ShortDrama calls mirror the V2 ones and reuse VideoItem, ItemContainer and FindOption.
     * Changing any of those models affects both families.
     */
    @FormUrlEncoded
    @POST("/ShortDrama.HomeTypeList/index")
    Single<ApiResponse<List<VideoItem>>> getShortDramaHomeTypeList(@FieldMap Map<String, Object> queryList);

    /**
     * Only this ShortDrama call parses HomeSection lists. V2 has no matching module call here.
     */
    @FormUrlEncoded
    @POST("/ShortDrama.HomeModule/index")
    Single<ApiResponse<List<HomeSection>>> getShortDramaHomeModule(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDrama.RankList/index")
    Single<ApiResponse<List<VideoItem>>> getShortDramaRankList(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDrama.RankType/index")
    Single<ApiResponse<ItemContainer>> getShortDramaRankType(@FieldMap Map<String, Object> queryList);

    @FormUrlEncoded
    @POST("/ShortDrama.FindMovie/index")
    Single<ApiResponse<List<VideoItem>>> getShortDramaFindList(@FieldMap Map<String, Object> queryList);

    /**
     * As with the V2 option call, the payload must be a JSON array of FindOption objects.
     */
    @FormUrlEncoded
    @POST("/ShortDrama.FindMovieOption/index")
    Single<ApiResponse<List<FindOption>>> getShortDramaFindOption(@FieldMap Map<String, Object> queryList);
}
