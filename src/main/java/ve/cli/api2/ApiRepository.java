/*
 * Forwards each call of the app.api.ApiService interface to one held ApiService, reached through a
 * double-checked singleton that getInstance builds from the first service it receives and
 * netCineFundestroyInstance clears. Most methods pass their option map, or nothing, straight to
 * the service and return its Single as it is. A second group turns the map into a UTF-8 JSON
 * RequestBody with Gson before calling a service method that takes a body, and each method's form
 * must match the service signature it calls. The S2 group returns the service's Single with RxJava
 * hooks attached, and two of its methods map a wrapper result down to its film list while keeping
 * code and message. getInstance must have run with a service before any method can be used; apart
 * from the shared media type, the class holds no other state.
 */
package ve.cli.api2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;


import ve.cli.model.LookVideoFreeInfo;
import ve.cli.model.ShortVideoConfig;
import ve.cli.model.Comment;
import ve.cli.model.FindOption;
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
import ve.cli.model.IdNamePair;
import ve.cli.model.VideoPage;
import ve.cli.model.InviteStats;
import ve.cli.model.PurchaseOrder;
import ve.cli.model.PriceInfo;
import ve.cli.model.PaymentConfig;
import ve.cli.model.HomeModule;
import ve.cli.model.PayOrder;
import ve.cli.model.HomeSection;
import ve.cli.model.RecommendPage;
import ve.cli.model.PayRecord;
import ve.cli.model.VodItem2;
import ve.cli.model.HomeModuleRefresh;
import ve.cli.model.ShareLinks;
import ve.cli.model.VodBrief;
import ve.cli.model.VodCategory;
import ve.cli.model.ListItem;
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
import ve.cli.model.PayQrCode;
import ve.cli.model.PagedList;
import ve.cli.model.CategoryItem;
import ve.cli.model.ShareInfo;
import ve.cli.model.CommentList;
import ve.cli.model.ProjectInfo;
import ve.cli.model.ItemContainer;
import ve.cli.model.VodStreamInfo;
import ve.cli.model.AdConfig2;
import ve.cli.model.VideoModule;
import ve.cli.model.UserInfo;
import app.cli.adnum.CollectionItem;
import app.cli.adnum.CollectionSpecialItem;
import ve.mod.m12.http.ApiResponse;

/**
 * 仓库ApiRepository, forwards requests to the remote api service
 */
public class ApiRepository implements app.api.ApiService {
  /**
   * Set once by the constructor; every request in this class goes through this service, and calls
   * are forwarded without retry, caching or extra error handling.
   */
  private ApiService apiService;

  /**
   * Volatile is what lets the unlocked null check in getInstance see a fully built repository from
   * another thread, not a half-built one.
   */
  private static volatile ApiRepository instance = null;
  // content type of the JSON request bodies built from the option maps
  private static MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

  /**
   * Private, so instances come only from getInstance. The service is stored without a null check,
   * so a null service surfaces only later, as a NullPointerException inside whichever forwarding
   * method is called first.
   */
  private ApiRepository(ApiService apiService) {
    this.apiService = apiService;
  }

  /**
   * Only the first call's service is kept; later calls return the existing instance and ignore
   * their argument until netCineFundestroyInstance clears it.
   */
  public static ApiRepository getInstance(ApiService apiService) {
    // This first check skips the lock once an instance exists.
    if (instance == null) {
      // Threads contend on the class object only while no instance exists; after that, the
      // volatile read above returns without taking the lock.
      synchronized (ApiRepository.class) {
        // Checked again under the lock, so two threads that both saw null build only one
        // repository.
        if (instance == null) {
          instance = new ApiRepository(apiService);
        }
      }
    }
    return instance;
  }

  /**
   * Clears the shared instance so the next getInstance call builds a new one from its own service
   * argument. Callers still holding the old repository keep using the old service.
   */
  public static void netCineFundestroyInstance() {
    // The write is volatile, so a later getInstance on any thread sees null and builds a fresh
    // repository. Nothing about the old service is closed or released here.
    instance = null;
  }
  /**
   * No parameters: the service method alone decides what is requested, so this class has nothing
   * to convert.
   */
  @Override
  public Single<ApiResponse<AdPositions>> getAdInfo(){
    return apiService.getAdInfo();
  }
  /**
   * The options map goes to the service as the same object. Key names and value types must match
   * what the service method expects, because nothing here checks, fills or copies them.
   */
  @Override
  public Single<ApiResponse<List<AdConfig2>>> getAdSource(Map<String, Object> options){
    return apiService.getAdSource(options);
  }
  /**
   * The result arrives as a plain String, so any structure inside it is left for the caller to
   * parse.
   */
  @Override
  public Single<ApiResponse<String>> getAdStatisInfo(Map<String, Object> options){
    return apiService.getAdStatisInfo(options);
  }
  /**
   * getCategoryDetailList and getEyeRankList both return Video lists from plain maps. Nothing here
   * pages, merges or caches, so each call yields exactly one service response.
   */
  @Override
  public Single<ApiResponse<List<Video>>> getCategoryDetailList(Map<String, Object> options){
    return apiService.getCategoryDetailList(options);
  }
  @Override
  public Single<ApiResponse<List<IdNamePair>>> getCategoryList(Map<String, Object> options){
    return apiService.getCategoryList(options);
  }
  @Override
  public Single<ApiResponse<List<Section>>> getChannelFilter(){
    return apiService.getChannelFilter();
  }
  @Override
  public Single<ApiResponse<String>> getClipBoard(){
    return apiService.getClipBoard();
  }
  /**
   * getCollection and getCollectionSpecial return item types from app.cli.adnum rather than
   * ve.cli.model, and both pass the map unchanged.
   */
  @Override
  public Single<ApiResponse<List<CollectionItem>>> getCollection(Map<String, Object> options){
    return apiService.getCollection(options);
  }
  @Override
  public Single<ApiResponse<List<CollectionSpecialItem>>> getCollectionSpecial(Map<String, Object> options){
    return apiService.getCollectionSpecial(options);
  }
  @Override
  public Single<ApiResponse<String>> getDeviceToken(Map<String, Object> options){
    // Gson writes the map as one JSON object in the map's own iteration order. For example, a map
    // with page=1 (Integer) and type="tv" becomes {"page":1,"type":"tv"}. A Double 1.0 would be
    // written as 1.0, so the number's type changes the body. An empty map becomes {}.
    String json = new Gson().toJson(options);
    // The body carries the class-wide mediaType, so every JSON-body method sends the same content
    // type.
    RequestBody body = RequestBody.create(mediaType, json);
    // This endpoint takes the raw request body, not the key-value map the other forwarding methods
    // pass on.
    return apiService.getDeviceToken(body);
  }
  @Override
  public Single<ApiResponse<InviteStats>> getExtensionShareRecord(){
    return apiService.getExtensionShareRecord();
  }
  @Override
  public Single<ApiResponse<List<Video>>> getEyeRankList(Map<String, Object> options){
    return apiService.getEyeRankList(options);
  }
  /**
   * Feedback records and feedback types are read by separate calls. Submitting goes through
   * getnetCineFunFeedBackSubmit further down, which also passes a plain map.
   */
  @Override
  public Single<ApiResponse<List<Comment2>>> getFeedBackRecord(Map<String, Object> options){
    return apiService.getFeedBackRecord(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> getFeedBackType(){
    return apiService.getFeedBackType();
  }
  @Override
  public Single<ApiResponse<ResultMessage>> getFeedbackReplay(){
    return apiService.getFeedbackReplay();
  }
  @Override
  public Single<ApiResponse<List<VideoInfo>>> getGuessVideoList(Map<String, Object> options){
    return apiService.getGuessVideoList(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> getHeadImageInfo(){
    return apiService.getHeadImageInfo();
  }
  /**
   * getHomeTitleList returns ChannelInfo2 items, while getS2HomeChannels returns ChannelInfo
   * items, so the two channel lists are not interchangeable for callers.
   */
  @Override
  public Single<ApiResponse<List<ChannelInfo2>>> getHomeTitleList(Map<String, Object> options){
    return apiService.getHomeTitleList(options);
  }
  /**
   * getHomeVideoDetailList and getHomeVideoDetailListNew share argument and result types but call
   * separate service methods, so either one can be changed without affecting the other.
   */
  @Override
  public Single<ApiResponse<VideoInfo>> getHomeVideoDetailList(Map<String, Object> options){
    return apiService.getHomeVideoDetailList(options);
  }
  @Override
  public Single<ApiResponse<VideoInfo>> getHomeVideoDetailListNew(Map<String, Object> options){
    return apiService.getHomeVideoDetailListNew(options);
  }
  @Override
  public Single<ApiResponse<PagedList>> getHomeVideoList(Map<String, Object> options){
    // Same map-to-JSON-body conversion as getDeviceToken; the service method here takes a
    // RequestBody.
    String json = new Gson().toJson(options);
    // A null options map is written by Gson as the JSON literal null rather than as {}, so the
    // body then holds no object at all.
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getHomeVideoList(body);
  }
  @Override
  public Single<ApiResponse<List<VideoInfo>>> getHomeVideoSlideList(Map<String, Object> options){
    // The slide list is also sent as a JSON body built from the map.
    String json = new Gson().toJson(options);
    // A new Gson is made on every call, so no serializer state is shared between threads or
    // between requests.
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getHomeVideoSlideList(body);
  }
  @Override
  public Single<ApiResponse<List<VodItem>>> getHotSearchVideoList(){
    return apiService.getHotSearchVideoList();
  }
  @Override
  public Single<ApiResponse<MemberUser>> getLoginUserSubmit(Map<String, Object> options){
    return apiService.getLoginUserSubmit(options);
  }
  @Override
  public Single<ApiResponse<LookVideoFreeInfo>> getLookVideoFree(){
    return apiService.getLookVideoFree();
  }
  @Override
  public Single<ApiResponse<List<Video>>> getMaJiaUserHistroy(Map<String, Object> options){
    return apiService.getMaJiaUserHistroy(options);
  }
  @Override
  public Single<ApiResponse<List<VideoInfo>>> getMineCollectionList(Map<String, Object> options){
    // The collection list goes out as a JSON body; the special-collection variant below passes the
    // map as is.
    String json = new Gson().toJson(options);
    // The string is encoded with the charset named in mediaType, UTF-8, so a non-ASCII value such
    // as é takes two bytes in the body.
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getMineCollectionList(body);
  }
  @Override
  public Single<ApiResponse<List<VodItem2>>> getMineCollectionSpecial(Map<String, Object> options){
    return apiService.getMineCollectionSpecial(options);
  }
  /**
   * getMineInfo takes no options and returns UserInfo, while getMineUserInfo and the edit call
   * below take a map and return UserProfile.
   */
  @Override
  public Single<ApiResponse<UserInfo>> getMineInfo(){
    return apiService.getMineInfo();
  }
  @Override
  public Single<ApiResponse<UserProfile2>> getMineUploadVideo(Map<String, Object> options){
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getMineUploadVideo(body);
  }
  @Override
  public Single<ApiResponse<UserProfile>> getMineUserInfo(Map<String, Object> options){
    return apiService.getMineUserInfo(options);
  }
  @Override
  public Single<ApiResponse<UserProfile>> getMinenetCineFunEditUserInfo(Map<String, Object> options){
    return apiService.getMinenetCineFunEditUserInfo(options);
  }
  /**
   * Both hot-search lists, old and new, take no options and return VodItem lists. getS2HotSearch
   * further down is the variant that takes a map and yields VideoItem results.
   */
  @Override
  public Single<ApiResponse<List<VodItem>>> getNewHotSearchVideoList(){
    return apiService.getNewHotSearchVideoList();
  }
  @Override
  public Single<ApiResponse<List<VodSummary>>> getNewSmallVideoList(Map<String, Object> options){
    String json = new Gson().toJson(options);
    // Gson drops map entries whose value is null by default. For example, page=1 with type=null is
    // sent as {"page":1}, so the key never reaches the server.
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getNewSmallVideoList(body);
  }
  /**
   * getOrderInfo returns a PayQrCode from a plain map. The charge calls further down use their own
   * service methods and result types.
   */
  @Override
  public Single<ApiResponse<PayQrCode>> getOrderInfo(Map<String, Object> options){
    return apiService.getOrderInfo(options);
  }
  @Override
  public Single<ApiResponse<List<PurchaseOrder>>> getOrderList(){
    return apiService.getOrderList();
  }
  /**
   * The three public system-config calls each call their own service method and return a different
   * type: a raw String, an AppConfig, or a list of ShortVideoConfig.
   */
  @Override
  public Single<ApiResponse<String>> getPublicSysConf(Map<String, Object> options){
    return apiService.getPublicSysConf(options);
  }
  @Override
  public Single<ApiResponse<AppConfig>> getPublicSysConfAd(Map<String, Object> options){
    return apiService.getPublicSysConfAd(options);
  }
  @Override
  public Single<ApiResponse<List<ShortVideoConfig>>> getPublicSysConfShortVideo(Map<String, Object> options){
    return apiService.getPublicSysConfShortVideo(options);
  }
  @Override
  public Single<ApiResponse<VodCategory2>> getRankList(Map<String, Object> options){
    return apiService.getRankList(options);
  }
  @Override
  public Single<ApiResponse<List<RankItem>>> getRankType(Map<String, Object> options){
    // getRankType sends JSON, while getRankList above passes the map unchanged. Keep each form in
    // step with its service signature.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getRankType(body);
  }
  @Override
  public Single<ApiResponse<LoginUser>> getRegieterUserAndAutoLogin(Map<String, Object> options){
    return apiService.getRegieterUserAndAutoLogin(options);
  }
  @Override
  public Single<ApiResponse<LoginUser>> getRegieterUserSubmit(Map<String, Object> options){
    // Registration with a form submit sends JSON here, while getRegieterUserAndAutoLogin passes
    // the map directly.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getRegieterUserSubmit(body);
  }

  /**
   * getS2FindOption has the same argument and result types as getShortDramaFindOption but calls a
   * different service method. The attached hooks leave both the emitted value and any error
   * unchanged.
   */
  @Override
  public Single<ApiResponse<List<FindOption>>> getS2FindOption(
      Map<String, Object> options) {
    return apiService.getS2FindOption(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  /**
   * Callers get the service's RecommendPage or its error as they are. Neither hook replaces the
   * value, and doOnError passes the error on to the subscriber.
   */
  @Override
  public Single<ApiResponse<RecommendPage>> getS2ForYou(Map<String, Object> options) {
    return apiService.getS2ForYou(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  @Override
  public Single<ApiResponse<List<ChannelInfo>>> getS2HomeChannels(Map<String, Object> options) {
    return apiService.getS2HomeChannels(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  @Override
  public Single<ApiResponse<HomeModuleMore>> getS2HomeModuleMore(Map<String, Object> options) {
    return apiService.getS2HomeModuleMore(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  /**
   * The map step runs only after the service call succeeds. A failed request skips it, and its
   * error reaches the subscriber unchanged.
   */
  @Override
  public Single<ApiResponse<List<VideoItem>>> getS2HomeModuleRefresh(Map<String, Object> options) {
    // The service result is a HomeModuleRefresh wrapper; this map hands callers only its films
    // list.
    return apiService.getS2HomeModuleRefresh(options)
        .map(response -> {
          // keep code and message, unwrap the film list
          ApiResponse<List<VideoItem>> result = new ApiResponse<>();
          // Code and message are copied unchanged, so callers can still tell a failure from
          // success after unwrapping.
          result.setCode(response.getCode());
          result.setMessage(response.getMessage());
          // A missing result stays null instead of becoming an empty list, so callers must check
          // for null. The cast assumes the service result is a HomeModuleRefresh; any other type
          // fails the Single with a ClassCastException.
          result.setResult(response.getResult() == null ? null : ((HomeModuleRefresh) response.getResult()).films);
          // Only code, message and result are set on the new wrapper. Nothing else from the
          // service response is carried over.
          return result;
        })
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  /**
   * The service already returns a VideoItem list here, so no unwrapping like that in
   * getS2HomeModuleRefresh is needed.
   */
  @Override
  public Single<ApiResponse<List<VideoItem>>> getS2HomeTypeList(Map<String, Object> options) {
    return apiService.getS2HomeTypeList(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  @Override
  public Single<ApiResponse<List<VideoItem>>> getS2HotSearch(Map<String, Object> options) {
    // Same unwrapping as getS2HomeModuleRefresh, but for a HotSearchResult wrapper, and with no
    // success or error hooks attached afterwards.
    return apiService.getS2HotSearch(options)
        .map(response -> {
          // keep code and message, unwrap the film list
          ApiResponse<List<VideoItem>> result = new ApiResponse<>();
          result.setCode(response.getCode());
          result.setMessage(response.getMessage());
          // A null result gives a null film list; a result of any other type than HotSearchResult
          // fails the Single with a ClassCastException.
          result.setResult(response.getResult() == null ? null : ((HotSearchResult) response.getResult()).films);
          return result;
        });
  }

  @Override
  public Single<ApiResponse<RecommendPage>> getS2MyListRecommend(Map<String, Object> options) {
    return apiService.getS2MyListRecommend(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  @Override
  public Single<ApiResponse<PopularPage>> getS2Popular(Map<String, Object> options) {
    return apiService.getS2Popular(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  /**
   * getS2RankList and getS2RankType match getShortDramaRankList and getShortDramaRankType in
   * result types but call other service methods, and only the S2 pair has the hooks attached.
   */
  @Override
  public Single<ApiResponse<List<VideoItem>>> getS2RankList(Map<String, Object> options) {
    return apiService.getS2RankList(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  @Override
  public Single<ApiResponse<ItemContainer>> getS2RankType(Map<String, Object> options) {
    return apiService.getS2RankType(options)
        .doOnSuccess(response -> {})
        .doOnError(e -> e.getClass());
  }

  /**
   * The reward and sign-calendar reads take no options and return nested RewardData types. Each
   * one is a direct pass-through, with no hooks attached.
   */
  @Override
  public Single<ApiResponse<RewardData.History>> getS2RewardHistory() {
    return apiService.getS2RewardHistory();
  }

  @Override
  public Single<ApiResponse<RewardData.Summary>> getS2RewardSummary() {
    return apiService.getS2RewardSummary();
  }

  @Override
  public Single<ApiResponse<RewardData.Calendar>> getS2SignCalendar() {
    return apiService.getS2SignCalendar();
  }
  @Override
  public Single<ApiResponse<List<VodBrief>>> getSearchExtendWord(Map<String, Object> options){
    return apiService.getSearchExtendWord(options);
  }
  /**
   * getSearchList and getSearchVideoList share types but reach separate service methods, and
   * neither one converts the map.
   */
  @Override
  public Single<ApiResponse<List<VideoInfo>>> getSearchList(Map<String, Object> options){
    return apiService.getSearchList(options);
  }
  @Override
  public Single<ApiResponse<List<VideoInfo>>> getSearchVideoList(Map<String, Object> options){
    return apiService.getSearchVideoList(options);
  }
  @Override
  public Single<ApiResponse<ShareLinks>> getShareInfo(){
    return apiService.getShareInfo();
  }
  @Override
  public Single<ApiResponse<List<VideoItem>>> getShortDramaFindList(Map<String, Object> options){
    return apiService.getShortDramaFindList(options);
  }
  @Override
  public Single<ApiResponse<List<FindOption>>> getShortDramaFindOption(Map<String, Object> options){
    return apiService.getShortDramaFindOption(options);
  }
  /**
   * The short-drama home, find and rank calls all forward their maps with no conversion and no
   * hooks, unlike their S2 counterparts.
   */
  @Override
  public Single<ApiResponse<List<HomeSection>>> getShortDramaHomeModule(Map<String, Object> options){
    return apiService.getShortDramaHomeModule(options);
  }
  @Override
  public Single<ApiResponse<List<VideoItem>>> getShortDramaHomeTypeList(Map<String, Object> options){
    return apiService.getShortDramaHomeTypeList(options);
  }
  @Override
  public Single<ApiResponse<List<VideoItem>>> getShortDramaRankList(Map<String, Object> options){
    return apiService.getShortDramaRankList(options);
  }
  @Override
  public Single<ApiResponse<ItemContainer>> getShortDramaRankType(Map<String, Object> options){
    return apiService.getShortDramaRankType(options);
  }
  /**
   * Both V2 short-drama search calls return a raw JsonElement, so reading it into model types is
   * left to the caller; this class does not inspect it.
   */
  @Override
  public Single<ApiResponse<JsonElement>> getShortDramaSearchSuggestV2(Map<String, Object> options){
    return apiService.getShortDramaSearchSuggestV2(options);
  }
  @Override
  public Single<ApiResponse<JsonElement>> getShortDramaSearchV2(Map<String, Object> options){
    return apiService.getShortDramaSearchV2(options);
  }
  @Override
  public Single<ApiResponse<List<VideoDetail>>> getShortVideoList(Map<String, Object> options){
    // Short videos are requested with a JSON body; getSimilarVideoList below passes its map
    // unchanged.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getShortVideoList(body);
  }
  @Override
  public Single<ApiResponse<List<CategoryItem>>> getSimilarVideoList(Map<String, Object> options){
    return apiService.getSimilarVideoList(options);
  }
  @Override
  public Single<ApiResponse<List<VodSummary>>> getSmallVideoList(Map<String, Object> options){
    // getSmallVideoList and getNewSmallVideoList both convert the map the same way and return the
    // same VodSummary list type.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getSmallVideoList(body);
  }
  @Override
  public Single<ApiResponse<List<VideoInfo>>> getSpecialCollectionList(Map<String, Object> options){
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getSpecialCollectionList(body);
  }
  @Override
  public Single<ApiResponse<ProjectInfo>> getSpecialDetail(Map<String, Object> options){
    // Special detail, its new collection and the special list all send JSON;
    // getSpecialDetailNewList and getSpecialNewList pass maps.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getSpecialDetail(body);
  }
  @Override
  public Single<ApiResponse<String>> getSpecialDetailNewCollection(Map<String, Object> options){
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getSpecialDetailNewCollection(body);
  }
  @Override
  public Single<ApiResponse<VodCategory2>> getSpecialDetailNewList(Map<String, Object> options){
    return apiService.getSpecialDetailNewList(options);
  }
  @Override
  public Single<ApiResponse<ItemList>> getSpecialList(Map<String, Object> options){
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getSpecialList(body);
  }
  @Override
  public Single<ApiResponse<List<ListItem>>> getSpecialNewList(Map<String, Object> options){
    return apiService.getSpecialNewList(options);
  }
  @Override
  public Single<ApiResponse<String>> getStatisInfo(Map<String, Object> options){
    return apiService.getStatisInfo(options);
  }
  @Override
  public Single<ApiResponse<List<VodStreamInfo>>> getTKList(Map<String, Object> options){
    // The stream list is requested with a JSON body built from the map.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getTKList(body);
  }
  /**
   * getTopicNewList returns the same ItemList type as getSpecialList, but it passes its map as it
   * is instead of sending JSON.
   */
  @Override
  public Single<ApiResponse<ItemList>> getTopicNewList(Map<String, Object> options){
    return apiService.getTopicNewList(options);
  }
  /**
   * The multipart part is passed through unchanged; building its name and media type is left to
   * the caller.
   */
  @Override
  public Single<ApiResponse<FileInfo>> getUploadFile(MultipartBody.Part file){
    return apiService.getUploadFile(file);
  }
  @Override
  public Single<ApiResponse<ResultMessage>> getUrgeMore(Map<String, Object> options){
    return apiService.getUrgeMore(options);
  }
  /**
   * getVideoCollection and getMineCollectionSpecial both return VodItem2 lists from plain maps,
   * each through its own service method.
   */
  @Override
  public Single<ApiResponse<List<VodItem2>>> getVideoCollection(Map<String, Object> options){
    return apiService.getVideoCollection(options);
  }
  @Override
  public Single<ApiResponse<String>> getVideoCopyClickNum(Map<String, Object> options){
    // Click counts are sent as a JSON body, not as a form map.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.getVideoCopyClickNum(body);
  }
  @Override
  public Single<ApiResponse<List<Video>>> getVideoDetailList(Map<String, Object> options){
    return apiService.getVideoDetailList(options);
  }
  /**
   * getVideoShare returns ShareInfo for a request map, while getShareInfo takes no options and
   * returns ShareLinks.
   */
  @Override
  public Single<ApiResponse<ShareInfo>> getVideoShare(Map<String, Object> options){
    return apiService.getVideoShare(options);
  }
  @Override
  public Single<ApiResponse<PaymentConfig>> getVipList(Map<String, Object> options){
    return apiService.getVipList(options);
  }
  @Override
  public Single<ApiResponse<String>> getnetCineFunFeedBackSubmit(Map<String, Object> options){
    return apiService.getnetCineFunFeedBackSubmit(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFunABLog(@FieldMap Map<String, Object> options){
    return apiService.netChineFunABLog(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFunAJumpB(@FieldMap Map<String, Object> options){
    return apiService.netChineFunAJumpB(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFunAdsPopLog(@FieldMap Map<String, Object> options){
    return apiService.netChineFunAdsPopLog(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFunAppPush(@FieldMap Map<String, Object> options){
    return apiService.netChineFunAppPush(options);
  }
  /**
   * The four charge calls (create, list, price and status query) all pass their maps unchanged.
   * They differ only in service method and result type, which runs from PayOrder to a list of
   * PayRecord.
   */
  @Override
  public Single<ApiResponse<PayOrder>> netChineFunChargeCreate(@FieldMap Map<String, Object> options){
    return apiService.netChineFunChargeCreate(options);
  }
  @Override
  public Single<ApiResponse<List<PayRecord>>> netChineFunChargeList(@FieldMap Map<String, Object> options){
    return apiService.netChineFunChargeList(options);
  }
  @Override
  public Single<ApiResponse<PriceInfo>> netChineFunChargePrice(@FieldMap Map<String, Object> options){
    return apiService.netChineFunChargePrice(options);
  }
  @Override
  public Single<ApiResponse<PayRecord>> netChineFunChargeQueryStatus(@FieldMap Map<String, Object> options){
    return apiService.netChineFunChargeQueryStatus(options);
  }
  @Override
  public Single<ApiResponse<AgreementInfo>> netChineFunGetAgreement(@FieldMap Map<String, Object> options){
    return apiService.netChineFunGetAgreement(options);
  }
  @Override
  public Single<ApiResponse<List<AdInfo>>> netChineFunGetIndexPop(@FieldMap Map<String, Object> options){
    return apiService.netChineFunGetIndexPop(options);
  }
  /**
   * netChineFunGetWatchLog returns a list of String, while netChineFunWatchLog returns a single
   * String, so swapping the two changes the result type callers receive.
   */
  @Override
  public Single<ApiResponse<List<String>>> netChineFunGetWatchLog(@FieldMap Map<String, Object> options){
    return apiService.netChineFunGetWatchLog(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFunShareAddLog(@FieldMap Map<String, Object> options){
    return apiService.netChineFunShareAddLog(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFunShareInstall(@FieldMap Map<String, Object> options){
    return apiService.netChineFunShareInstall(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> netChineFunSignVisitLog(@FieldMap Map<String, Object> options){
    return apiService.netChineFunSignVisitLog(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFunWatchLog(@FieldMap Map<String, Object> options){
    return apiService.netChineFunWatchLog(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> netChineFungetFacebookReport(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetFacebookReport(options);
  }
  /**
   * The report methods from here on return a String or a list of String and pass the map
   * unchanged, so adding a field to a report only needs a change at the caller.
   */
  @Override
  public Single<ApiResponse<String>> netChineFungetRepAppStartTime(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetRepAppStartTime(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> netChineFungetRepFBEvent(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetRepFBEvent(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> netChineFungetRepFBEventByNotSearch(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetRepFBEventByNotSearch(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFungetRepPlayError(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetRepPlayError(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFungetRepUserDownload(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetRepUserDownload(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFungetRepUserShare(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetRepUserShare(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFungetRepUserVisit(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetRepUserVisit(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> netChineFungetUpdateCheckTime(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetUpdateCheckTime(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFungetUserRepShareResult(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetUserRepShareResult(options);
  }
  @Override
  public Single<ApiResponse<String>> netChineFungetVideoUrl(@FieldMap Map<String, Object> options){
    return apiService.netChineFungetVideoUrl(options);
  }
  @Override
  public Single<ApiResponse<ResultMessage>> netCineFungetActiveVip(){
    return apiService.netCineFungetActiveVip();
  }
  @Override
  public Single<ApiResponse<String>> netCineFungetDownloadStatisInfo(Map<String, Object> options){
    return apiService.netCineFungetDownloadStatisInfo(options);
  }
  @Override
  public Single<ApiResponse<InviteInfo>> netCineFungetExtensionShareInfo(){
    return apiService.netCineFungetExtensionShareInfo();
  }
  /**
   * netCineFungetInitUserDevice returns a ConfigBundle from a plain map, while getDeviceToken
   * sends its map as JSON. Keep each form tied to its own service signature.
   */
  @Override
  public Single<ApiResponse<ConfigBundle>> netCineFungetInitUserDevice(Map<String, Object> options){
    return apiService.netCineFungetInitUserDevice(options);
  }
  @Override
  public Single<ApiResponse<String>> netCineFungetReportUserDuration(@FieldMap Map<String, Object> options){
    return apiService.netCineFungetReportUserDuration(options);
  }
  @Override
  public Single<ApiResponse<String>> netCineFungetReportUserInstall(@FieldMap Map<String, Object> options){
    return apiService.netCineFungetReportUserInstall(options);
  }
  @Override
  public Single<ApiResponse<String>> netCineFungetReportUserPlayVideo(@FieldMap Map<String, Object> options){
    return apiService.netCineFungetReportUserPlayVideo(options);
  }
  @Override
  public Single<ApiResponse<VideoInfo>> netCineFungetVideoByCopyCode(Map<String, Object> options){
    // Looking up a video by copy code sends the map as a JSON body.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.netCineFungetVideoByCopyCode(body);
  }
  /**
   * The result type is Object, so callers must check the runtime type before any cast.
   * signInS2Reward at the end has the same result type.
   */
  @Override
  public Single<ApiResponse<Object>> receiveS2Reward(Map<String, Object> options){
    return apiService.receiveS2Reward(options);
  }
  /**
   * Changes to this method do not reach requestHomeVideoDetailCancelCollection, because that
   * method calls the service directly instead of calling this one.
   */
  @Override
  public Single<ApiResponse<String>> requestDelCollectionVideo(Map<String, Object> options){
    return apiService.requestDelCollectionVideo(options);
  }
  /**
   * The guess-like and multiple-video recommendation calls pass plain maps.
   * requestHomeMultipleVideoList further down sends JSON and returns VideoModule items instead of
   * HomeModule items.
   */
  @Override
  public Single<ApiResponse<List<VideoInfo>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> options){
    return apiService.requestHomRecommendeMultipleGussLikeList(options);
  }
  @Override
  public Single<ApiResponse<List<HomeModule>>> requestHomRecommendeMultipleVideoList(Map<String, Object> options){
    return apiService.requestHomRecommendeMultipleVideoList(options);
  }
  @Override
  public Single<ApiResponse<VideoPage>> requestHomeModuleChangeVideo(Map<String, Object> options){
    // Changing a home module's videos sends JSON; requestHomeModuleChangeVideoList below passes
    // the map and returns a plain list instead of a VideoPage.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeModuleChangeVideo(body);
  }
  @Override
  public Single<ApiResponse<List<VideoInfo>>> requestHomeModuleChangeVideoList(Map<String, Object> options){
    return apiService.requestHomeModuleChangeVideoList(options);
  }
  /**
   * requestHomeModuleMoreVideoList returns VodCategory2, the same type as getRankList and
   * getSpecialDetailNewList, and it passes its map unchanged.
   */
  @Override
  public Single<ApiResponse<VodCategory2>> requestHomeModuleMoreVideoList(Map<String, Object> options){
    return apiService.requestHomeModuleMoreVideoList(options);
  }
  @Override
  public Single<ApiResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> options){
    // The category, special and video lists for the multiple home view are all sent as JSON
    // bodies.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeMultipleCategoryList(body);
  }
  @Override
  public Single<ApiResponse<List<ListItem>>> requestHomeMultipleSpecialList(Map<String, Object> options){
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeMultipleSpecialList(body);
  }
  @Override
  public Single<ApiResponse<List<VideoModule>>> requestHomeMultipleVideoList(Map<String, Object> options){
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeMultipleVideoList(body);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> options){
    return apiService.requestHomeVideoDetailAddBarrage(options);
  }
  @Override
  public Single<ApiResponse<Comment>> requestHomeVideoDetailAddComment(Map<String, Object> options){
    return apiService.requestHomeVideoDetailAddComment(options);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> options){
    // Play error reports from the detail page go out as JSON, while netChineFungetRepPlayError
    // passes its map unchanged.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeVideoDetailAddPlayError(body);
  }
  @Override
  public Single<ApiResponse<List<Danmaku>>> requestHomeVideoDetailBarrageList(Map<String, Object> options){
    return apiService.requestHomeVideoDetailBarrageList(options);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> options){
    // This cancel call forwards to the service's requestDelCollectionVideo, the same call
    // requestDelCollectionVideo makes, so both send the same request for the same map.
    return apiService.requestDelCollectionVideo(options);
  }
  /**
   * Adding to the collection uses one service method, while removing has two separate paths: the
   * cancel method above and the delete method below.
   */
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailCollection(Map<String, Object> options){
    return apiService.requestHomeVideoDetailCollection(options);
  }
  @Override
  public Single<ApiResponse<CommentList>> requestHomeVideoDetailCommentList(Map<String, Object> options){
    return apiService.requestHomeVideoDetailCommentList(options);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> options){
    // This delete goes to its own service method, separate from the cancel call above.
    return apiService.requestHomeVideoDetailDelCollection(options);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> options){
    return apiService.requestHomeVideoDetailDelComment(options);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> options){
    // Detail-page feedback and comment reports are sent as JSON bodies; comment add and delete
    // pass maps.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeVideoDetailFeedback(body);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> options){
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeVideoDetailReportComment(body);
  }
  @Override
  public Single<ApiResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> options){
    return apiService.requestHomeVideoDetailStayTime(options);
  }
  @Override
  public Single<ApiResponse<VideoRecommendations>> requestHomeVideoList(Map<String, Object> options){
    // The home video list is requested with a JSON body and returns VideoRecommendations.
    String json = new Gson().toJson(options);
    RequestBody body = RequestBody.create(mediaType, json);
    return apiService.requestHomeVideoList(body);
  }
  @Override
  public Single<ApiResponse<String>> requestTypeList(Map<String, Object> options){
    return apiService.requestTypeList(options);
  }
  /**
   * setName is the only method here that takes two String arguments instead of a map, and it
   * forwards them in the order given, user first.
   */
  @Override
  public Single<ApiResponse<String>> setName(String user, String name){
    return apiService.setName(user, name);
  }
  @Override
  public Single<ApiResponse<Object>> signInS2Reward(){
    return apiService.signInS2Reward();
  }
}
