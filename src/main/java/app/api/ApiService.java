/*
 * Declares the app's remote calls as a Retrofit-style service interface, where each method returns
 * an RxJava Single that emits one ApiResponse wrapping the decoded payload. Most methods take a
 * single map that is sent in one of two ways. A @Body map goes to the converter as one serialized
 * request body, while each entry of a @FieldMap becomes its own form field. A few methods instead
 * take an unannotated map, a multipart part or plain strings. The interface holds no state, and
 * payloads range from raw String, Object or JsonElement to the model classes imported above.
 */
package app.api;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.Part;

import app.cli.adnum.CollectionItem;
import app.cli.adnum.CollectionSpecialItem;
import ve.cli.model.AppConfig;
import ve.cli.model.AdConfig2;
import ve.cli.model.AdPositions;
import ve.cli.model.AgreementInfo;
import ve.cli.model.CategoryItem;
import ve.cli.model.ChannelInfo;
import ve.cli.model.ChannelInfo2;
import ve.cli.model.Comment2;
import ve.cli.model.Comment;
import ve.cli.model.CommentList;
import ve.cli.model.ConfigBundle;
import ve.cli.model.Danmaku;
import ve.cli.model.FileInfo;
import ve.cli.model.FindOption;
import ve.cli.model.HomeModule;
import ve.cli.model.HomeSection;
import ve.cli.model.HomeModuleMore;
import ve.cli.model.IdNamePair;
import ve.cli.model.AdInfo;
import ve.cli.model.InviteInfo;
import ve.cli.model.InviteStats;
import ve.cli.model.ItemContainer;
import ve.cli.model.ItemList;
import ve.cli.model.ListItem;
import ve.cli.model.LoginUser;
import ve.cli.model.LookVideoFreeInfo;
import ve.cli.model.MemberUser;
import ve.cli.model.VodItem2;
import ve.cli.model.PagedList;
import ve.cli.model.PayOrder;
import ve.cli.model.PayQrCode;
import ve.cli.model.PayRecord;
import ve.cli.model.PaymentConfig;
import ve.cli.model.PopularPage;
import ve.cli.model.PriceInfo;
import ve.cli.model.ProjectInfo;
import ve.cli.model.PurchaseOrder;
import ve.cli.model.RecommendPage;
import ve.cli.model.ResultMessage;
import ve.cli.model.RewardData;
import ve.cli.model.Section;
import ve.cli.model.ShareInfo;
import ve.cli.model.ShareLinks;
import ve.cli.model.ShortVideoConfig;
import ve.cli.model.VideoDetail;
import ve.cli.model.VodStreamInfo;
import ve.cli.model.UserInfo;
import ve.cli.model.UserProfile;
import ve.cli.model.UserProfile2;
import ve.cli.model.Video;
import ve.cli.model.VideoInfo;
import ve.cli.model.VideoItem;
import ve.cli.model.VideoModule;
import ve.cli.model.RankItem;
import ve.cli.model.VideoPage;
import ve.cli.model.VideoRecommendations;
import ve.cli.model.VodBrief;
import ve.cli.model.VodCategory;
import ve.cli.model.VodCategory2;
import ve.cli.model.VodItem;
import ve.cli.model.VodSummary;
import ve.mod.m12.http.ApiResponse;

/**
 * Methods fall into loose feature groups: ads, home feeds, accounts and feedback, sharing,
 * collections, topics and rankings, search, the video detail page, rewards, reporting, payments
 * and short drama. The same payload type often comes back from several calls, so changing a model
 * class affects every method that names it.
 */
public interface ApiService {

    /**
     * Takes no arguments and decodes the ad position layout, while the two calls below each send a
     * map.
     */
    Single<ApiResponse<AdPositions>> getAdInfo();
    Single<ApiResponse<List<AdConfig2>>> getAdSource(@Body Map<String, Object> params);
    Single<ApiResponse<String>> getAdStatisInfo(@FieldMap Map<String, Object> params);
    Single<ApiResponse<PagedList>> getHomeVideoList(@Body Map<String, Object> params);
    Single<ApiResponse<List<VideoInfo>>> getHomeVideoSlideList(@Body Map<String, Object> params);
    Single<ApiResponse<PopularPage>> getS2Popular(Map<String, Object> params);
    /**
     * Returns the same RecommendPage type as getS2ForYou, so one piece of rendering code can
     * handle both results.
     */
    Single<ApiResponse<RecommendPage>> getS2MyListRecommend(Map<String, Object> params);
    /**
     * Hot search entries decode into VideoItem, the same type returned by the S2 home refresh,
     * type and rank lists.
     */
    Single<ApiResponse<List<VideoItem>>> getS2HotSearch(Map<String, Object> params);

    /**
     * 用户登录
     */
    Single<ApiResponse<MemberUser>> getLoginUserSubmit(@FieldMap Map<String, Object> params);
    // 用户注册并且自动登录
    Single<ApiResponse<LoginUser>> getRegieterUserAndAutoLogin(@FieldMap Map<String, Object> params);
    // 用户注册
    Single<ApiResponse<LoginUser>> getRegieterUserSubmit(@Body Map<String, Object> params);
    /**
     * Takes no arguments and returns a ResultMessage, the same type that getFeedbackReplay and
     * getUrgeMore return.
     */
    Single<ApiResponse<ResultMessage>> netCineFungetActiveVip();
    /**
     * 用户反馈提交
     */
    Single<ApiResponse<String>> getnetCineFunFeedBackSubmit(@FieldMap Map<String, Object> params);
    /**
     * 用户反馈日志
     */
    Single<ApiResponse<List<Comment2>>> getFeedBackRecord(@FieldMap Map<String, Object> params);
    /**
     * Takes nothing and yields a ResultMessage, whereas the feedback record call above returns the
     * entries themselves as Comment2.
     */
    Single<ApiResponse<ResultMessage>> getFeedbackReplay();
    /**
     * 反馈类型
     */
    Single<ApiResponse<List<String>>> getFeedBackType();
    /**
     * 分享地址
     */
    Single<ApiResponse<ShareLinks>> getShareInfo();
    /**
     * 视频分享
     */
    Single<ApiResponse<ShareInfo>> getVideoShare(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> getDeviceToken(@Body Map<String, Object> params);
    Single<ApiResponse<ConfigBundle>> netCineFungetInitUserDevice(@FieldMap Map<String, Object> params);
    Single<ApiResponse<VideoRecommendations>> requestHomeVideoList(@Body Map<String, Object> params);
    /**
     * 我的页面获取用户信息
     */
    Single<ApiResponse<UserProfile>> getMineUserInfo(@Body Map<String, Object> params);
    /**
     * Takes no arguments and returns UserInfo, a different model from the UserProfile that
     * getMineUserInfo and the user info edit call return.
     */
    Single<ApiResponse<UserInfo>> getMineInfo();
    /**
     * 我的页面获取用户收藏列表
     */
    Single<ApiResponse<List<VideoInfo>>> getMineCollectionList(@Body Map<String, Object> params);
    /**
     * Decodes CollectionItem entries from form fields, and the special variant below decodes
     * CollectionSpecialItem. Both types come from the app.cli.adnum package, not from the shared
     * model package.
     */
    Single<ApiResponse<List<CollectionItem>>> getCollection(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<CollectionSpecialItem>>> getCollectionSpecial(@FieldMap Map<String, Object> params);
    /**
     * Returns ListItem entries, the same type getSpecialNewList yields, although that call sends
     * form fields rather than a body.
     */
    Single<ApiResponse<List<ListItem>>> requestHomeMultipleSpecialList(@Body Map<String, Object> params);
    /**
     * Option entries use the FindOption type that getShortDramaFindOption also returns.
     */
    Single<ApiResponse<List<FindOption>>> getS2FindOption(Map<String, Object> params);
    /**
     * ItemList is also what getTopicNewList returns, although that call sends form fields instead
     * of a body.
     */
    Single<ApiResponse<ItemList>> getSpecialList(@Body Map<String, Object> params);
    Single<ApiResponse<RecommendPage>> getS2ForYou(Map<String, Object> params);

    /**
     * Decodes a single HomeModuleMore object, whereas the refresh call below returns a list of
     * VideoItem.
     */
    Single<ApiResponse<HomeModuleMore>> getS2HomeModuleMore(Map<String, Object> params);
    Single<ApiResponse<List<VideoItem>>> getS2HomeModuleRefresh(Map<String, Object> params);
    /**
     * Channels decode into ChannelInfo, while getHomeTitleList returns the separate ChannelInfo2
     * type, so the two channel lists are not interchangeable.
     */
    Single<ApiResponse<List<ChannelInfo>>> getS2HomeChannels(Map<String, Object> params);
    Single<ApiResponse<List<VideoItem>>> getS2HomeTypeList(Map<String, Object> params);

    /**
     * The ItemContainer result matches getShortDramaRankType, and getS2RankList below returns
     * VideoItem just as the short drama rank list does.
     */
    Single<ApiResponse<ItemContainer>> getS2RankType(Map<String, Object> params);
    /**
     * VodCategory2 is also the payload of getSpecialDetailNewList and getRankList, and all three
     * calls send form fields.
     */
    Single<ApiResponse<VodCategory2>> requestHomeModuleMoreVideoList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<VideoItem>>> getS2RankList(Map<String, Object> params);

    Single<ApiResponse<ProjectInfo>> getSpecialDetail(@Body Map<String, Object> params);
    Single<ApiResponse<List<VideoInfo>>> getSpecialCollectionList(@Body Map<String, Object> params);
    /**
     * Categories arrive as plain strings, while requestHomeMultipleVideoList below returns
     * VideoModule entries.
     */
    Single<ApiResponse<List<String>>> requestHomeMultipleCategoryList(@Body Map<String, Object> params);
    Single<ApiResponse<List<VideoModule>>> requestHomeMultipleVideoList(@Body Map<String, Object> params);
    Single<ApiResponse<List<VideoInfo>>> getGuessVideoList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<ChannelInfo2>>> getHomeTitleList(@FieldMap Map<String, Object> params);
    /**
     * Has the same parameter and return types as getHomeVideoDetailListNew, so a caller can switch
     * between them without changing its map or its VideoInfo handling.
     */
    Single<ApiResponse<VideoInfo>> getHomeVideoDetailList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<VideoInfo>> getHomeVideoDetailListNew(@FieldMap Map<String, Object> params);
    /**
     * 首页换一换更换推荐视频
     */
    Single<ApiResponse<VideoPage>> requestHomeModuleChangeVideo(@Body Map<String, Object> params);
    /**
     * Form-field counterpart of the change call above, returning the VideoInfo list directly
     * instead of a VideoPage.
     */
    Single<ApiResponse<List<VideoInfo>>> requestHomeModuleChangeVideoList(@FieldMap Map<String, Object> params);
    /**
     * 获取用户主页发布视频数据列表
     */
    Single<ApiResponse<UserProfile2>> getMineUploadVideo(@Body Map<String, Object> params);
    /**
     * Same shape as getAdStatisInfo: form fields go in and a raw String comes out.
     */
    Single<ApiResponse<String>> getStatisInfo(@FieldMap Map<String, Object> params);

    /**
     * @Description 分类列表
     */
    Single<ApiResponse<List<IdNamePair>>> getCategoryList(@FieldMap Map<String, Object> params);
    /**
     * @Description  分类下视频数据列表
     */
    Single<ApiResponse<List<Video>>> getCategoryDetailList(@FieldMap Map<String, Object> params);
    /**
     * Similar videos decode into CategoryItem, not into one of the video models.
     */
    Single<ApiResponse<List<CategoryItem>>> getSimilarVideoList(@FieldMap Map<String, Object> params);
    /**
     * Extended search words come back as VodBrief entries, not as plain strings.
     */
    Single<ApiResponse<List<VodBrief>>> getSearchExtendWord(@FieldMap Map<String, Object> params);
    /**
     * @Description  搜索下视频数据列表
     */
    Single<ApiResponse<List<VideoInfo>>> getSearchList(@FieldMap Map<String, Object> params);
    /**
     * @Description 视频列表
     */
    Single<ApiResponse<List<VideoInfo>>> getSearchVideoList(@FieldMap Map<String, Object> params);
    /**
     * Returns Video, the same type as getCategoryDetailList, getMaJiaUserHistroy and
     * getEyeRankList.
     */
    Single<ApiResponse<List<Video>>> getVideoDetailList(@FieldMap Map<String, Object> params);
    /**
     * @Description 猜你喜欢
     */
    Single<ApiResponse<List<VideoInfo>>> requestHomRecommendeMultipleGussLikeList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<RankItem>>> getRankType(@Body Map<String, Object> params);
    /**
     * Returns a HomeModule list, which differs from the HomeSection list returned by
     * getShortDramaHomeModule.
     */
    Single<ApiResponse<List<HomeModule>>> requestHomRecommendeMultipleVideoList(@FieldMap Map<String, Object> params);
    /**
     * @Description 视频收藏
     */
    Single<ApiResponse<String>> requestHomeVideoDetailCollection(@FieldMap Map<String, Object> params);
    /**
     * @Description 取消收藏
     */
    Single<ApiResponse<String>> requestHomeVideoDetailDelCollection(@FieldMap Map<String, Object> params);
    /**
     * @Description 上报视频错误
     */
    Single<ApiResponse<String>> requestHomeVideoDetailAddPlayError(@Body Map<String, Object> params);
    Single<ApiResponse<String>> requestHomeVideoDetailFeedback(@Body Map<String, Object> params);
    Single<ApiResponse<String>> requestHomeVideoDetailReportComment(@Body Map<String, Object> params);
    /**
     * @Description 视频详情页弹幕列表
     */
    Single<ApiResponse<List<Danmaku>>> requestHomeVideoDetailBarrageList(@FieldMap Map<String, Object> params);
    /**
     * @Description 视频详情页添加弹幕
     */
    Single<ApiResponse<String>> requestHomeVideoDetailAddBarrage(@FieldMap Map<String, Object> params);
    /**
     * @Description 视频详情页上报停留时间
     */
    Single<ApiResponse<String>> requestHomeVideoDetailStayTime(@FieldMap Map<String, Object> params);
    /**
     * @Description 视频详情页评论列表
     */
    Single<ApiResponse<CommentList>> requestHomeVideoDetailCommentList(@FieldMap Map<String, Object> params);
    /**
     * @Description 视频详情页删除评论
     */
    Single<ApiResponse<String>> requestHomeVideoDetailDelComment(@FieldMap Map<String, Object> params);
    /**
     * @Description 视频详情页添加评论
     */
    Single<ApiResponse<Comment>> requestHomeVideoDetailAddComment(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> requestHomeVideoDetailCancelCollection(@Body Map<String, Object> params);
    Single<ApiResponse<ResultMessage>> getUrgeMore(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> requestTypeList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> getClipBoard();
    /**
     * The sign-in reply and the receiveS2Reward reply decode into plain Object, so this interface
     * gives their payloads no model type.
     */
    Single<ApiResponse<Object>> signInS2Reward();
    /**
     * Calendar, History and Summary are nested types of RewardData, and each is fetched with no
     * arguments.
     */
    Single<ApiResponse<RewardData.Calendar>> getS2SignCalendar();
    Single<ApiResponse<Object>> receiveS2Reward(@FieldMap Map<String, Object> params);
    Single<ApiResponse<RewardData.History>> getS2RewardHistory();
    Single<ApiResponse<RewardData.Summary>> getS2RewardSummary();
    Single<ApiResponse<UserProfile>> getMinenetCineFunEditUserInfo(@FieldMap Map<String, Object> params);
    Single<ApiResponse<VodCategory2>> getSpecialDetailNewList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> getSpecialDetailNewCollection(@Body Map<String, Object> params);
    Single<ApiResponse<ItemList>> getTopicNewList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<VodSummary>>> getNewSmallVideoList(@Body Map<String, Object> params);
    Single<ApiResponse<List<VodSummary>>> getSmallVideoList(@Body Map<String, Object> params);
    Single<ApiResponse<List<VideoDetail>>> getShortVideoList(@Body Map<String, Object> params);
    /**
     * Returns a single VideoInfo for the copy code carried in the body map.
     */
    Single<ApiResponse<VideoInfo>> netCineFungetVideoByCopyCode(@Body Map<String, Object> params);
    Single<ApiResponse<String>> getVideoCopyClickNum(@Body Map<String, Object> params);
    /**
     * Returns VodItem2 entries, the same type as getVideoCollection, and both calls send form
     * fields.
     */
    Single<ApiResponse<List<VodItem2>>> getMineCollectionSpecial(@FieldMap Map<String, Object> params);
    // 上传图片
    Single<ApiResponse<FileInfo>> getUploadFile(@Part MultipartBody.Part file);
    // 设置name
    Single<ApiResponse<String>> setName(String name, String token);
    /**
     * Every call from here down to netChineFungetVideoUrl sends form fields. Most of them return a
     * raw String, and four return a list of strings.
     */
    Single<ApiResponse<String>> netChineFungetUserRepShareResult(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netCineFungetReportUserInstall(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netCineFungetReportUserPlayVideo(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netCineFungetReportUserDuration(@FieldMap Map<String, Object> params);
    /**
     * This call and the next three decode into List<String> instead of a single String.
     */
    Single<ApiResponse<List<String>>> netChineFungetUpdateCheckTime(@FieldMap Map<String, Object> callbackMap);
    Single<ApiResponse<List<String>>> netChineFungetRepFBEventByNotSearch(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<String>>> netChineFungetRepFBEvent(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<String>>> netChineFungetFacebookReport(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netCineFungetDownloadStatisInfo(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFungetRepUserDownload(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFungetRepUserShare(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFungetRepUserVisit(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFungetRepAppStartTime(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFungetRepPlayError(@FieldMap Map<String, Object> params);
    /**
     * The reply is not decoded into a model and is handed to the caller as a raw String.
     */
    Single<ApiResponse<String>> netChineFungetVideoUrl(@FieldMap Map<String, Object> params);
    /**
     * Yields VodItem items. getNewHotSearchVideoList yields VodItem, so the two lists need
     * separate adapters.
     */
    Single<ApiResponse<List<VodItem>>> getHotSearchVideoList();
    Single<ApiResponse<List<Video>>> getMaJiaUserHistroy(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<Video>>> getEyeRankList(@FieldMap Map<String, Object> params);
    // 新版热门搜索
    Single<ApiResponse<List<VodItem>>> getNewHotSearchVideoList();

    /**
     * Takes no arguments and returns Section entries.
     */
    Single<ApiResponse<List<Section>>> getChannelFilter();
    Single<ApiResponse<List<ListItem>>> getSpecialNewList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<LookVideoFreeInfo>> getLookVideoFree();
    /**
     * Returns a PayQrCode decoded from a form-field request, while the order list below takes no
     * arguments and returns PurchaseOrder entries.
     */
    Single<ApiResponse<PayQrCode>> getOrderInfo(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<PurchaseOrder>>> getOrderList();
    /**
     * The three system config calls take the same form-field map but decode into String, AppConfig
     * and a ShortVideoConfig list. Each reply must therefore be read through its matching call.
     */
    Single<ApiResponse<String>> getPublicSysConf(@FieldMap Map<String, Object> params);
    Single<ApiResponse<AppConfig>> getPublicSysConfAd(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<ShortVideoConfig>>> getPublicSysConfShortVideo(@FieldMap Map<String, Object> params);
    // vip列表
    Single<ApiResponse<PaymentConfig>> getVipList(@FieldMap Map<String, Object> convertMap);
    Single<ApiResponse<VodCategory2>> getRankList(@FieldMap Map<String, Object> params);
    /**
     * Takes no arguments and returns a plain list of strings.
     */
    Single<ApiResponse<List<String>>> getHeadImageInfo();
    Single<ApiResponse<String>> requestDelCollectionVideo(@FieldMap Map<String, Object> params);
    /**
     * Decodes a VodStreamInfo list from a form-field request.
     */
    Single<ApiResponse<List<VodStreamInfo>>> getTKList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<VodItem2>>> getVideoCollection(@FieldMap Map<String, Object> params);
    /**
     * InviteStats and InviteInfo come from two separate calls, neither of which takes arguments.
     */
    Single<ApiResponse<InviteStats>> getExtensionShareRecord();
    Single<ApiResponse<InviteInfo>> netCineFungetExtensionShareInfo();

    /**
     * The short drama calls form-encode their maps but return the same VideoItem, FindOption and
     * ItemContainer types as the long-video calls above. List code built on those types can render either
     * source.
     */
    Single<ApiResponse<List<VideoItem>>> getShortDramaFindList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<FindOption>>> getShortDramaFindOption(@FieldMap Map<String, Object> params);
    /**
     * Returns HomeSection, a type that no long-video call in this interface uses.
     */
    Single<ApiResponse<List<HomeSection>>> getShortDramaHomeModule(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<VideoItem>>> getShortDramaHomeTypeList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<VideoItem>>> getShortDramaRankList(@FieldMap Map<String, Object> params);
    Single<ApiResponse<ItemContainer>> getShortDramaRankType(@FieldMap Map<String, Object> params);
    /**
     * Both V2 search calls decode into JsonElement and take a map with no Retrofit annotation.
     */
    Single<ApiResponse<JsonElement>> getShortDramaSearchSuggestV2(Map<String, Object> params);
    /**
     * The JsonElement tree is not bound to a model class, so callers must check its shape before
     * reading any field.
     */
    Single<ApiResponse<JsonElement>> getShortDramaSearchV2(Map<String, Object> params);

    /**
     * Form fields in, AgreementInfo out.
     */
    Single<ApiResponse<AgreementInfo>> netChineFunGetAgreement(@FieldMap Map<String, Object> params);
    /**
     * Returns a raw String, while netChineFunGetWatchLog returns a list of strings.
     */
    Single<ApiResponse<String>> netChineFunWatchLog(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFunAppPush(@FieldMap Map<String, Object> params);
    /**
     * Decodes AdInfo entries from form fields.
     */
    Single<ApiResponse<List<AdInfo>>> netChineFunGetIndexPop(@FieldMap Map<String, Object> callbackMap);
    Single<ApiResponse<List<String>>> netChineFunGetWatchLog(@FieldMap Map<String, Object> callbackMap);
    /**
     * The log calls from here through netChineFunShareInstall send form fields and return a raw
     * String.
     */
    Single<ApiResponse<String>> netChineFunABLog(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFunAJumpB(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFunAdsPopLog(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFunShareAddLog(@FieldMap Map<String, Object> params);
    Single<ApiResponse<String>> netChineFunShareInstall(@FieldMap Map<String, Object> params);
    Single<ApiResponse<List<String>>> netChineFunSignVisitLog(@FieldMap Map<String, Object> params);
    /**
     * The charge create call returns a PayOrder, the list returns PayRecord entries and the price
     * call returns a PriceInfo.
     */
    Single<ApiResponse<PayOrder>> netChineFunChargeCreate(@FieldMap Map<String, Object> callbackMap);
    Single<ApiResponse<List<PayRecord>>> netChineFunChargeList(@FieldMap Map<String, Object> callbackMap);
    Single<ApiResponse<PriceInfo>> netChineFunChargePrice(@FieldMap Map<String, Object> callbackMap);
    /**
     * The status query decodes into the same PayRecord model as each entry of
     * netChineFunChargeList, so one record handler can serve both calls.
     */
    Single<ApiResponse<PayRecord>> netChineFunChargeQueryStatus(@FieldMap Map<String, Object> callbackMap);
}
