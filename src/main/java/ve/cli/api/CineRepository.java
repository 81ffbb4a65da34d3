/*
 * Routes ApiService calls through one shared object: the class implements ApiService itself and
 * forwards each call, argument for argument, to the ApiService it was built with, returning that
 * service's Single unchanged. Callers get the object through getInstance, which creates it once
 * under a class lock and returns that same instance afterwards, ignoring the data sources passed
 * on later calls. Nothing here adds caching, retry, mapping or threading, so each response's
 * timing, errors and scheduler are whatever the wrapped service produces. A static reset clears
 * the shared instance for tests, and the next getInstance then builds a fresh one from its
 * arguments.
 */
package ve.cli.api;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;

import ri.BaseRepository;

import app.api.ApiService;
import app.api.LocalDataSource;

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
import ve.cli.model.AdInfo;
import app.cli.adnum.CollectionItem;
import app.cli.adnum.CollectionSpecialItem;
import ve.mod.m12.http.ApiResponse;

/**
 * Description:数据中转处理类
 */
public class CineRepository extends BaseRepository implements ApiService, LocalDataSource {
    /**
     * Each forwarding method below calls this object. Being final, it binds the instance to one
     * ApiService for its whole life, so switching to another source means clearing the singleton
     * and calling getInstance again.
     */
    private final ApiService httpDataSource;
    private final LocalDataSource localDataSource;

    // 单例模式
    private volatile static CineRepository instance = null;

    // 构造方法，传入数据源
    private CineRepository(@NonNull ApiService httpDataSource, @NonNull LocalDataSource localDataSource) {
        // Only references are stored and no calls are made, so constructing the repository does no
        // network or disk work. The @NonNull annotations state the contract but nothing here
        // checks it at runtime: a null httpDataSource would only fail later, with a
        // NullPointerException in the first forwarding method that dereferences it.
        this.httpDataSource = httpDataSource;
        this.localDataSource = localDataSource;
    }

    // 获取CineRepository的实例，双重检测机制
    public static CineRepository getInstance(ApiService httpDataSource, LocalDataSource localDataSource) {
        // This first check runs without the lock, so once the instance exists every later call
        // returns at once without synchronizing.
        if (instance == null) {
            // Locking on the class object makes threads that race on first access enter one at a
            // time.
            synchronized (CineRepository.class) {
                // The second check is needed because another thread may have created the instance
                // while this one waited for the lock. Without it, two repositories could be built
                // and the callers would end up holding different objects.
                if (instance == null) {
                    // The field is declared volatile, so a thread that reads it at the unlocked
                    // check sees a fully constructed object rather than one whose final fields are
                    // not yet visible.
                    instance = new CineRepository(httpDataSource, localDataSource);
                }
            }
        }
        // The first arguments win. For example, getInstance(a, l) followed by getInstance(b, m)
        // returns the repository wired to a and l both times, and b and m are dropped.
        return instance;
    }

    /**
     * 用于销毁单例对象
     */
    @VisibleForTesting
    public static void netCineFundestroyInstance() {
        // Only the static reference is cleared. Code that already holds the old repository keeps
        // using it and its data sources, and the next getInstance builds a new one from whatever
        // sources it is given.
        instance = null;
    }

    /**
     * Takes no arguments and returns the very Single the data source creates. Subscribing to it is
     * therefore the same as subscribing to the data source's call, and any error it emits reaches
     * the subscriber untouched.
     */
    @Override
    public Single<ApiResponse<AdPositions>> getAdInfo() {
        return httpDataSource.getAdInfo();
    }

    /**
     * The caller's map is passed on by reference, with no copy, check or added keys at this layer.
     * A null or empty map is forwarded exactly as given.
     */
    @Override
    public Single<ApiResponse<List<AdConfig2>>> getAdSource(Map<String, Object> map) {
        return httpDataSource.getAdSource(map);
    }

    /**
     * The String payload is handed back exactly as the data source decodes it; this layer does no
     * parsing.
     */
    @Override
    public Single<ApiResponse<String>> getAdStatisInfo(Map<String, Object> map) {
        return httpDataSource.getAdStatisInfo(map);
    }

    /**
     * This and the next method are separate data-source calls with different result types: one
     * yields a list of Video, the other a list of IdNamePair.
     */
    @Override
    public Single<ApiResponse<List<Video>>> getCategoryDetailList(Map<String, Object> map) {
        return httpDataSource.getCategoryDetailList(map);
    }

    @Override
    public Single<ApiResponse<List<IdNamePair>>> getCategoryList(Map<String, Object> map) {
        return httpDataSource.getCategoryList(map);
    }

    /**
     * Takes no parameters, so any filtering or paging is decided by the data source alone.
     */
    @Override
    public Single<ApiResponse<List<Section>>> getChannelFilter() {
        return httpDataSource.getChannelFilter();
    }

    @Override
    public Single<ApiResponse<String>> getClipBoard() {
        return httpDataSource.getClipBoard();
    }

    /**
     * The element types of this method and the next come from the app.cli.adnum package, unlike
     * the ve.cli.model types used elsewhere in this class.
     */
    @Override
    public Single<ApiResponse<List<CollectionItem>>> getCollection(Map<String, Object> map) {
        return httpDataSource.getCollection(map);
    }

    @Override
    public Single<ApiResponse<List<CollectionSpecialItem>>> getCollectionSpecial(Map<String, Object> map) {
        return httpDataSource.getCollectionSpecial(map);
    }

    /**
     * The result is a plain string wrapped in ApiResponse; callers must read it from there.
     */
    @Override
    public Single<ApiResponse<String>> getDeviceToken(Map<String, Object> map) {
        return httpDataSource.getDeviceToken(map);
    }

    @Override
    public Single<ApiResponse<InviteStats>> getExtensionShareRecord() {
        return httpDataSource.getExtensionShareRecord();
    }

    @Override
    public Single<ApiResponse<List<Video>>> getEyeRankList(Map<String, Object> map) {
        return httpDataSource.getEyeRankList(map);
    }

    /**
     * The result is typed as a list of Comment2, not the Comment returned by
     * requestHomeVideoDetailAddComment.
     */
    @Override
    public Single<ApiResponse<List<Comment2>>> getFeedBackRecord(Map<String, Object> map) {
        return httpDataSource.getFeedBackRecord(map);
    }

    @Override
    public Single<ApiResponse<List<String>>> getFeedBackType() {
        return httpDataSource.getFeedBackType();
    }

    @Override
    public Single<ApiResponse<ResultMessage>> getFeedbackReplay() {
        return httpDataSource.getFeedbackReplay();
    }

    /**
     * The map is forwarded unchanged, and the list of VideoInfo it yields is returned without
     * being trimmed or de-duplicated.
     */
    @Override
    public Single<ApiResponse<List<VideoInfo>>> getGuessVideoList(Map<String, Object> map) {
        return httpDataSource.getGuessVideoList(map);
    }

    @Override
    public Single<ApiResponse<List<String>>> getHeadImageInfo() {
        return httpDataSource.getHeadImageInfo();
    }

    @Override
    public Single<ApiResponse<List<ChannelInfo2>>> getHomeTitleList(Map<String, Object> map) {
        return httpDataSource.getHomeTitleList(map);
    }

    /**
     * This method and getHomeVideoDetailListNew take the same map type and both yield VideoInfo,
     * yet they call two distinct data-source methods. Choosing one over the other changes which
     * request runs, not how the result is handled here.
     */
    @Override
    public Single<ApiResponse<VideoInfo>> getHomeVideoDetailList(Map<String, Object> map) {
        return httpDataSource.getHomeVideoDetailList(map);
    }

    @Override
    public Single<ApiResponse<VideoInfo>> getHomeVideoDetailListNew(Map<String, Object> map) {
        return httpDataSource.getHomeVideoDetailListNew(map);
    }

    /**
     * Unlike most list calls here, this yields a single PagedList object rather than a List.
     */
    @Override
    public Single<ApiResponse<PagedList>> getHomeVideoList(Map<String, Object> map) {
        return httpDataSource.getHomeVideoList(map);
    }

    @Override
    public Single<ApiResponse<List<VideoInfo>>> getHomeVideoSlideList(Map<String, Object> map) {
        return httpDataSource.getHomeVideoSlideList(map);
    }

    /**
     * This and getNewHotSearchVideoList both take no arguments and yield a list of VodItem, but
     * each forwards to its own data-source method.
     */
    @Override
    public Single<ApiResponse<List<VodItem>>> getHotSearchVideoList() {
        return httpDataSource.getHotSearchVideoList();
    }

    /**
     * The map goes straight to the data source, and the MemberUser in the response is returned
     * without being stored. Keeping a login result is left to the caller.
     */
    @Override
    public Single<ApiResponse<MemberUser>> getLoginUserSubmit(Map<String, Object> map) {
        return httpDataSource.getLoginUserSubmit(map);
    }

    @Override
    public Single<ApiResponse<LookVideoFreeInfo>> getLookVideoFree() {
        return httpDataSource.getLookVideoFree();
    }

    @Override
    public Single<ApiResponse<List<Video>>> getMaJiaUserHistroy(Map<String, Object> map) {
        return httpDataSource.getMaJiaUserHistroy(map);
    }

    /**
     * This method yields a list of VideoInfo, while getMineCollectionSpecial below yields a list
     * of VodItem2, even though both take the same kind of map.
     */
    @Override
    public Single<ApiResponse<List<VideoInfo>>> getMineCollectionList(Map<String, Object> map) {
        return httpDataSource.getMineCollectionList(map);
    }

    @Override
    public Single<ApiResponse<List<VodItem2>>> getMineCollectionSpecial(Map<String, Object> map) {
        return httpDataSource.getMineCollectionSpecial(map);
    }

    @Override
    public Single<ApiResponse<UserInfo>> getMineInfo() {
        return httpDataSource.getMineInfo();
    }

    @Override
    public Single<ApiResponse<UserProfile2>> getMineUploadVideo(Map<String, Object> map) {
        return httpDataSource.getMineUploadVideo(map);
    }

    @Override
    public Single<ApiResponse<UserProfile>> getMineUserInfo(Map<String, Object> map) {
        return httpDataSource.getMineUserInfo(map);
    }

    /**
     * Forwarded the same way as getMineUserInfo and yields the same UserProfile type, but through
     * a separate data-source method.
     */
    @Override
    public Single<ApiResponse<UserProfile>> getMinenetCineFunEditUserInfo(Map<String, Object> map) {
        return httpDataSource.getMinenetCineFunEditUserInfo(map);
    }

    @Override
    public Single<ApiResponse<List<VodItem>>> getNewHotSearchVideoList() {
        return httpDataSource.getNewHotSearchVideoList();
    }

    /**
     * This method and getSmallVideoList both yield a list of VodSummary through different
     * data-source methods.
     */
    @Override
    public Single<ApiResponse<List<VodSummary>>> getNewSmallVideoList(Map<String, Object> map) {
        return httpDataSource.getNewSmallVideoList(map);
    }

    /**
     * The response is typed as PayQrCode even though the method name says order info; callers
     * should rely on the declared type.
     */
    @Override
    public Single<ApiResponse<PayQrCode>> getOrderInfo(Map<String, Object> map) {
        return httpDataSource.getOrderInfo(map);
    }

    @Override
    public Single<ApiResponse<List<PurchaseOrder>>> getOrderList() {
        return httpDataSource.getOrderList();
    }

    /**
     * Three neighbouring methods take the same kind of map but are typed differently: a String, an
     * AppConfig, and a list of ShortVideoConfig. Each forwards to its own data-source method.
     */
    @Override
    public Single<ApiResponse<String>> getPublicSysConf(Map<String, Object> map) {
        return httpDataSource.getPublicSysConf(map);
    }

    @Override
    public Single<ApiResponse<AppConfig>> getPublicSysConfAd(Map<String, Object> map) {
        return httpDataSource.getPublicSysConfAd(map);
    }

    @Override
    public Single<ApiResponse<List<ShortVideoConfig>>> getPublicSysConfShortVideo(Map<String, Object> map) {
        return httpDataSource.getPublicSysConfShortVideo(map);
    }

    /**
     * This yields a VodCategory2, while getRankType below yields a list of RankItem.
     */
    @Override
    public Single<ApiResponse<VodCategory2>> getRankList(Map<String, Object> map) {
        return httpDataSource.getRankList(map);
    }

    @Override
    public Single<ApiResponse<List<RankItem>>> getRankType(Map<String, Object> map) {
        return httpDataSource.getRankType(map);
    }

    /**
     * Both registration calls yield a LoginUser, and neither stores it at this layer.
     */
    @Override
    public Single<ApiResponse<LoginUser>> getRegieterUserAndAutoLogin(Map<String, Object> map) {
        return httpDataSource.getRegieterUserAndAutoLogin(map);
    }

    @Override
    public Single<ApiResponse<LoginUser>> getRegieterUserSubmit(Map<String, Object> map) {
        return httpDataSource.getRegieterUserSubmit(map);
    }

    /**
     * The S2 methods from here on are forwarded one-to-one like the rest; they differ from the
     * unprefixed ones only in the data-source methods and result types they map to.
     */
    @Override
    public Single<ApiResponse<List<FindOption>>> getS2FindOption(Map<String, Object> map) {
        return httpDataSource.getS2FindOption(map);
    }

    @Override
    public Single<ApiResponse<RecommendPage>> getS2ForYou(Map<String, Object> map) {
        return httpDataSource.getS2ForYou(map);
    }

    @Override
    public Single<ApiResponse<List<ChannelInfo>>> getS2HomeChannels(Map<String, Object> map) {
        return httpDataSource.getS2HomeChannels(map);
    }

    /**
     * Yields a single HomeModuleMore object, whereas getS2HomeModuleRefresh below yields a list of
     * VideoItem.
     */
    @Override
    public Single<ApiResponse<HomeModuleMore>> getS2HomeModuleMore(Map<String, Object> map) {
        return httpDataSource.getS2HomeModuleMore(map);
    }

    @Override
    public Single<ApiResponse<List<VideoItem>>> getS2HomeModuleRefresh(Map<String, Object> map) {
        return httpDataSource.getS2HomeModuleRefresh(map);
    }

    @Override
    public Single<ApiResponse<List<VideoItem>>> getS2HomeTypeList(Map<String, Object> map) {
        return httpDataSource.getS2HomeTypeList(map);
    }

    @Override
    public Single<ApiResponse<List<VideoItem>>> getS2HotSearch(Map<String, Object> map) {
        return httpDataSource.getS2HotSearch(map);
    }

    @Override
    public Single<ApiResponse<RecommendPage>> getS2MyListRecommend(Map<String, Object> map) {
        return httpDataSource.getS2MyListRecommend(map);
    }

    @Override
    public Single<ApiResponse<PopularPage>> getS2Popular(Map<String, Object> map) {
        return httpDataSource.getS2Popular(map);
    }

    @Override
    public Single<ApiResponse<List<VideoItem>>> getS2RankList(Map<String, Object> map) {
        return httpDataSource.getS2RankList(map);
    }

    /**
     * The result is an ItemContainer, not a list, which sets this apart from getS2RankList just
     * above.
     */
    @Override
    public Single<ApiResponse<ItemContainer>> getS2RankType(Map<String, Object> map) {
        return httpDataSource.getS2RankType(map);
    }

    /**
     * The three reward reads take no arguments and are typed with RewardData's nested History,
     * Summary and Calendar types.
     */
    @Override
    public Single<ApiResponse<RewardData.History>> getS2RewardHistory() {
        return httpDataSource.getS2RewardHistory();
    }

    @Override
    public Single<ApiResponse<RewardData.Summary>> getS2RewardSummary() {
        return httpDataSource.getS2RewardSummary();
    }

    @Override
    public Single<ApiResponse<RewardData.Calendar>> getS2SignCalendar() {
        return httpDataSource.getS2SignCalendar();
    }

    /**
     * Yields a list of VodBrief. The two search methods that follow both yield lists of VideoInfo
     * through separate data-source methods.
     */
    @Override
    public Single<ApiResponse<List<VodBrief>>> getSearchExtendWord(Map<String, Object> map) {
        return httpDataSource.getSearchExtendWord(map);
    }

    @Override
    public Single<ApiResponse<List<VideoInfo>>> getSearchList(Map<String, Object> map) {
        return httpDataSource.getSearchList(map);
    }

    @Override
    public Single<ApiResponse<List<VideoInfo>>> getSearchVideoList(Map<String, Object> map) {
        return httpDataSource.getSearchVideoList(map);
    }

    /**
     * Takes no arguments and yields ShareLinks, unlike getVideoShare, which takes a map and yields
     * ShareInfo.
     */
    @Override
    public Single<ApiResponse<ShareLinks>> getShareInfo() {
        return httpDataSource.getShareInfo();
    }

    @Override
    public Single<ApiResponse<List<VideoItem>>> getShortDramaFindList(Map<String, Object> map) {
        return httpDataSource.getShortDramaFindList(map);
    }

    @Override
    public Single<ApiResponse<List<FindOption>>> getShortDramaFindOption(Map<String, Object> map) {
        return httpDataSource.getShortDramaFindOption(map);
    }

    /**
     * Yields a list of HomeSection. The neighbouring short-drama methods mostly yield lists of
     * VideoItem or a single ItemContainer.
     */
    @Override
    public Single<ApiResponse<List<HomeSection>>> getShortDramaHomeModule(Map<String, Object> map) {
        return httpDataSource.getShortDramaHomeModule(map);
    }

    @Override
    public Single<ApiResponse<List<VideoItem>>> getShortDramaHomeTypeList(Map<String, Object> map) {
        return httpDataSource.getShortDramaHomeTypeList(map);
    }

    @Override
    public Single<ApiResponse<List<VideoItem>>> getShortDramaRankList(Map<String, Object> map) {
        return httpDataSource.getShortDramaRankList(map);
    }

    @Override
    public Single<ApiResponse<ItemContainer>> getShortDramaRankType(Map<String, Object> map) {
        return httpDataSource.getShortDramaRankType(map);
    }

    /**
     * This method and the next return a raw Gson JsonElement, so the caller must inspect and
     * convert the payload itself; no model type is imposed here.
     */
    @Override
    public Single<ApiResponse<JsonElement>> getShortDramaSearchSuggestV2(Map<String, Object> map) {
        return httpDataSource.getShortDramaSearchSuggestV2(map);
    }

    @Override
    public Single<ApiResponse<JsonElement>> getShortDramaSearchV2(Map<String, Object> map) {
        return httpDataSource.getShortDramaSearchV2(map);
    }

    /**
     * Yields a list of VideoDetail, not the VideoInfo or VideoItem types used by the other video
     * lists.
     */
    @Override
    public Single<ApiResponse<List<VideoDetail>>> getShortVideoList(Map<String, Object> map) {
        return httpDataSource.getShortVideoList(map);
    }

    @Override
    public Single<ApiResponse<List<CategoryItem>>> getSimilarVideoList(Map<String, Object> map) {
        return httpDataSource.getSimilarVideoList(map);
    }

    @Override
    public Single<ApiResponse<List<VodSummary>>> getSmallVideoList(Map<String, Object> map) {
        return httpDataSource.getSmallVideoList(map);
    }

    /**
     * This method and the three that follow take maps of the same kind but yield four different
     * types: a list of VideoInfo, a ProjectInfo, a String and a VodCategory2.
     */
    @Override
    public Single<ApiResponse<List<VideoInfo>>> getSpecialCollectionList(Map<String, Object> map) {
        return httpDataSource.getSpecialCollectionList(map);
    }

    @Override
    public Single<ApiResponse<ProjectInfo>> getSpecialDetail(Map<String, Object> map) {
        return httpDataSource.getSpecialDetail(map);
    }

    @Override
    public Single<ApiResponse<String>> getSpecialDetailNewCollection(Map<String, Object> map) {
        return httpDataSource.getSpecialDetailNewCollection(map);
    }

    @Override
    public Single<ApiResponse<VodCategory2>> getSpecialDetailNewList(Map<String, Object> map) {
        return httpDataSource.getSpecialDetailNewList(map);
    }

    /**
     * Yields ItemList, as getTopicNewList does, while getSpecialNewList yields a list of ListItem.
     */
    @Override
    public Single<ApiResponse<ItemList>> getSpecialList(Map<String, Object> map) {
        return httpDataSource.getSpecialList(map);
    }

    @Override
    public Single<ApiResponse<List<ListItem>>> getSpecialNewList(Map<String, Object> map) {
        return httpDataSource.getSpecialNewList(map);
    }

    @Override
    public Single<ApiResponse<String>> getStatisInfo(Map<String, Object> map) {
        return httpDataSource.getStatisInfo(map);
    }

    /**
     * Yields a list of VodStreamInfo, passed back without filtering.
     */
    @Override
    public Single<ApiResponse<List<VodStreamInfo>>> getTKList(Map<String, Object> map) {
        return httpDataSource.getTKList(map);
    }

    @Override
    public Single<ApiResponse<ItemList>> getTopicNewList(Map<String, Object> map) {
        return httpDataSource.getTopicNewList(map);
    }

    /**
     * This is the only method here that takes a multipart part. The part is forwarded as given,
     * and any sizing or content-type checks belong to whoever built it.
     */
    @Override
    public Single<ApiResponse<FileInfo>> getUploadFile(MultipartBody.Part body) {
        return httpDataSource.getUploadFile(body);
    }

    @Override
    public Single<ApiResponse<ResultMessage>> getUrgeMore(Map<String, Object> map) {
        return httpDataSource.getUrgeMore(map);
    }

    @Override
    public Single<ApiResponse<List<VodItem2>>> getVideoCollection(Map<String, Object> map) {
        return httpDataSource.getVideoCollection(map);
    }

    /**
     * A String-typed response forwarded unchanged; nothing in this class reads or counts it.
     */
    @Override
    public Single<ApiResponse<String>> getVideoCopyClickNum(Map<String, Object> map) {
        return httpDataSource.getVideoCopyClickNum(map);
    }

    @Override
    public Single<ApiResponse<List<Video>>> getVideoDetailList(Map<String, Object> map) {
        return httpDataSource.getVideoDetailList(map);
    }

    @Override
    public Single<ApiResponse<ShareInfo>> getVideoShare(Map<String, Object> map) {
        return httpDataSource.getVideoShare(map);
    }

    /**
     * Although named as a list, this call yields a single PaymentConfig object.
     */
    @Override
    public Single<ApiResponse<PaymentConfig>> getVipList(Map<String, Object> map) {
        return httpDataSource.getVipList(map);
    }

    @Override
    public Single<ApiResponse<String>> getnetCineFunFeedBackSubmit(Map<String, Object> map) {
        return httpDataSource.getnetCineFunFeedBackSubmit(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFunABLog(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunABLog(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFunAJumpB(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunAJumpB(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFunAdsPopLog(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunAdsPopLog(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFunAppPush(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunAppPush(map);
    }

    /**
     * The charge calls form a group: one yields a PayOrder, one a list of PayRecord, one a
     * PriceInfo, and the status query yields a single PayRecord. The repository keeps no order
     * state between them, so the caller must carry identifiers from one response into the next
     * map.
     */
    @Override
    public Single<ApiResponse<PayOrder>> netChineFunChargeCreate(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunChargeCreate(map);
    }

    @Override
    public Single<ApiResponse<List<PayRecord>>> netChineFunChargeList(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunChargeList(map);
    }

    @Override
    public Single<ApiResponse<PriceInfo>> netChineFunChargePrice(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunChargePrice(map);
    }

    @Override
    public Single<ApiResponse<PayRecord>> netChineFunChargeQueryStatus(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunChargeQueryStatus(map);
    }

    /**
     * Yields an AgreementInfo, and the next method yields a list of AdInfo; both use the same
     * map-in, Single-out pattern.
     */
    @Override
    public Single<ApiResponse<AgreementInfo>> netChineFunGetAgreement(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunGetAgreement(map);
    }

    @Override
    public Single<ApiResponse<List<AdInfo>>> netChineFunGetIndexPop(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunGetIndexPop(map);
    }

    /**
     * Typed as a list of String. The next several logging calls yield either a single String or a
     * list of String, depending on the data-source signature they mirror.
     */
    @Override
    public Single<ApiResponse<List<String>>> netChineFunGetWatchLog(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunGetWatchLog(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFunShareAddLog(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunShareAddLog(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFunShareInstall(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunShareInstall(map);
    }

    @Override
    public Single<ApiResponse<List<String>>> netChineFunSignVisitLog(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunSignVisitLog(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFunWatchLog(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFunWatchLog(map);
    }

    /**
     * Each of these reporting calls passes its map straight through. A failed report surfaces only
     * as an error on the returned Single, so a caller that never subscribes, or ignores errors,
     * sends or notices nothing.
     */
    @Override
    public Single<ApiResponse<List<String>>> netChineFungetFacebookReport(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetFacebookReport(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFungetRepAppStartTime(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetRepAppStartTime(map);
    }

    @Override
    public Single<ApiResponse<List<String>>> netChineFungetRepFBEvent(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetRepFBEvent(map);
    }

    @Override
    public Single<ApiResponse<List<String>>> netChineFungetRepFBEventByNotSearch(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetRepFBEventByNotSearch(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFungetRepPlayError(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetRepPlayError(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFungetRepUserDownload(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetRepUserDownload(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFungetRepUserShare(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetRepUserShare(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFungetRepUserVisit(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetRepUserVisit(map);
    }

    /**
     * Yields a list of String even though the name mentions a time, so callers must interpret the
     * entries themselves.
     */
    @Override
    public Single<ApiResponse<List<String>>> netChineFungetUpdateCheckTime(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetUpdateCheckTime(map);
    }

    @Override
    public Single<ApiResponse<String>> netChineFungetUserRepShareResult(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetUserRepShareResult(map);
    }

    /**
     * Yields the String from the data source without changing it.
     */
    @Override
    public Single<ApiResponse<String>> netChineFungetVideoUrl(@FieldMap Map<String, Object> map) {
        return httpDataSource.netChineFungetVideoUrl(map);
    }

    /**
     * One of the few calls here with no parameters; it yields a ResultMessage.
     */
    @Override
    public Single<ApiResponse<ResultMessage>> netCineFungetActiveVip() {
        return httpDataSource.netCineFungetActiveVip();
    }

    @Override
    public Single<ApiResponse<String>> netCineFungetDownloadStatisInfo(Map<String, Object> map) {
        return httpDataSource.netCineFungetDownloadStatisInfo(map);
    }

    @Override
    public Single<ApiResponse<InviteInfo>> netCineFungetExtensionShareInfo() {
        return httpDataSource.netCineFungetExtensionShareInfo();
    }

    /**
     * Yields a ConfigBundle and is forwarded like the rest, so calling this repository method sets
     * up nothing beyond that single request.
     */
    @Override
    public Single<ApiResponse<ConfigBundle>> netCineFungetInitUserDevice(Map<String, Object> map) {
        return httpDataSource.netCineFungetInitUserDevice(map);
    }

    @Override
    public Single<ApiResponse<String>> netCineFungetReportUserDuration(@FieldMap Map<String, Object> map) {
        return httpDataSource.netCineFungetReportUserDuration(map);
    }

    @Override
    public Single<ApiResponse<String>> netCineFungetReportUserInstall(@FieldMap Map<String, Object> map) {
        return httpDataSource.netCineFungetReportUserInstall(map);
    }

    @Override
    public Single<ApiResponse<String>> netCineFungetReportUserPlayVideo(@FieldMap Map<String, Object> map) {
        return httpDataSource.netCineFungetReportUserPlayVideo(map);
    }

    /**
     * Yields a single VideoInfo for the given map, as getHomeVideoDetailList does, but through its
     * own data-source method.
     */
    @Override
    public Single<ApiResponse<VideoInfo>> netCineFungetVideoByCopyCode(Map<String, Object> map) {
        return httpDataSource.netCineFungetVideoByCopyCode(map);
    }

    /**
     * The response payload is typed only as Object, so callers cannot rely on a structure without
     * checking it at runtime. The same holds for signInS2Reward.
     */
    @Override
    public Single<ApiResponse<Object>> receiveS2Reward(Map<String, Object> map) {
        return httpDataSource.receiveS2Reward(map);
    }

    /**
     * Collection removal appears under three names in this class: this method,
     * requestHomeVideoDetailCancelCollection and requestHomeVideoDetailDelCollection. Each
     * forwards to its own data-source method and yields a String.
     */
    @Override
    public Single<ApiResponse<String>> requestDelCollectionVideo(Map<String, Object> map) {
        return httpDataSource.requestDelCollectionVideo(map);
    }

    @Override
    public Single<ApiResponse<List<VideoInfo>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> map) {
        return httpDataSource.requestHomRecommendeMultipleGussLikeList(map);
    }

    /**
     * Yields a list of HomeModule, while the previous method yields a list of VideoInfo, though
     * both take the same kind of map.
     */
    @Override
    public Single<ApiResponse<List<HomeModule>>> requestHomRecommendeMultipleVideoList(Map<String, Object> map) {
        return httpDataSource.requestHomRecommendeMultipleVideoList(map);
    }

    /**
     * Yields a single VideoPage; the next method, with a similar name, yields a list of VideoInfo
     * instead.
     */
    @Override
    public Single<ApiResponse<VideoPage>> requestHomeModuleChangeVideo(Map<String, Object> map) {
        return httpDataSource.requestHomeModuleChangeVideo(map);
    }

    @Override
    public Single<ApiResponse<List<VideoInfo>>> requestHomeModuleChangeVideoList(Map<String, Object> map) {
        return httpDataSource.requestHomeModuleChangeVideoList(map);
    }

    @Override
    public Single<ApiResponse<VodCategory2>> requestHomeModuleMoreVideoList(Map<String, Object> map) {
        return httpDataSource.requestHomeModuleMoreVideoList(map);
    }

    @Override
    public Single<ApiResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> map) {
        return httpDataSource.requestHomeMultipleCategoryList(map);
    }

    @Override
    public Single<ApiResponse<List<ListItem>>> requestHomeMultipleSpecialList(Map<String, Object> map) {
        return httpDataSource.requestHomeMultipleSpecialList(map);
    }

    /**
     * Yields a list of VideoModule; the two methods above yield lists of String and ListItem.
     */
    @Override
    public Single<ApiResponse<List<VideoModule>>> requestHomeMultipleVideoList(Map<String, Object> map) {
        return httpDataSource.requestHomeMultipleVideoList(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailAddBarrage(map);
    }

    /**
     * The only call here typed with Comment; the comment list call below yields a CommentList
     * wrapper instead.
     */
    @Override
    public Single<ApiResponse<Comment>> requestHomeVideoDetailAddComment(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailAddComment(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailAddPlayError(map);
    }

    /**
     * Yields a list of Danmaku, while the add call above yields only a String.
     */
    @Override
    public Single<ApiResponse<List<Danmaku>>> requestHomeVideoDetailBarrageList(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailBarrageList(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailCancelCollection(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailCollection(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailCollection(map);
    }

    /**
     * Yields a CommentList object rather than a bare List, so paging data, if any, lives in that
     * type.
     */
    @Override
    public Single<ApiResponse<CommentList>> requestHomeVideoDetailCommentList(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailCommentList(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailDelCollection(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailDelComment(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailFeedback(map);
    }

    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailReportComment(map);
    }

    /**
     * A String-typed report forwarded unchanged, like the other detail-page writes around it.
     */
    @Override
    public Single<ApiResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoDetailStayTime(map);
    }

    /**
     * Yields VideoRecommendations, which differs from the types returned by the other home-list
     * calls.
     */
    @Override
    public Single<ApiResponse<VideoRecommendations>> requestHomeVideoList(Map<String, Object> map) {
        return httpDataSource.requestHomeVideoList(map);
    }

    @Override
    public Single<ApiResponse<String>> requestTypeList(Map<String, Object> map) {
        return httpDataSource.requestTypeList(map);
    }

    /**
     * The only method here that takes two String arguments. Both are passed in the same order,
     * unchanged, and null values are not rejected at this layer.
     */
    @Override
    public Single<ApiResponse<String>> setName(String url, String vsd) {
        return httpDataSource.setName(url, vsd);
    }

    /**
     * Takes no arguments and, like receiveS2Reward, yields a payload typed only as Object.
     */
    @Override
    public Single<ApiResponse<Object>> signInS2Reward() {
        return httpDataSource.signInS2Reward();
    }
}
