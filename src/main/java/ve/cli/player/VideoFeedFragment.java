/*
 * A vertical, paged short-video feed that moves one VideoView between pages and asks the view
 * model for more items as the user nears the end. Batches from videoListData are appended to
 * mVideoList. Page-selection callbacks then either move the player into the chosen page's holder
 * through startPlay, or release it on ad pages (type 1) and report an ad view. netCineFuninitData
 * builds the pager and the player before the first load, because the observer and the callbacks
 * use the adapter, player and controller. Visibility and lifecycle callbacks pause playback and
 * report stay time, measured from currentEnterTime, together with lookNum.
 */
package ve.cli.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentTKBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.ELog;
import callback.FragmentCallback;
import bus.EventBus;
import ve.cli.util.CacheHelper;
import ve.cli.model.AdItem;
import ve.cli.model.VodStreamInfo;
import app.MainApplication;
import app.RepositoryProvider;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.SignUtils;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;
import xyz.doikki.videoplayer.player.VideoView;
import ye.PangleLoader;

public class VideoFeedFragment extends BaseFragment<FragmentTKBinding, ShortVideoViewModel> implements FragmentCallback{
    /**
     * The single player instance, which startPlay detaches from its previous page and adds to the
     * selected one.
     */
    private VideoView mVideoView;
    private ShortVideoController mController;
    private VideoListAdapter mTKAdapter;
    private RecyclerView mViewPagerImpl;
    private List<VodStreamInfo> mVideoList = new ArrayList<>();
    /**
     * Index of the page currently holding the player, or -1 while an ad page is shown.
     */
    private int mCurPos = 0;
    /**
     * Set to 1 when a video is tapped and reset in onResume; onStop uses it to choose the first
     * argument of reportStayTime.
     */
    private int isClick = 0;
    /**
     * Count of non-ad pages selected since the last resume or show, starting at 1 for the page
     * already on screen.
     */
    private int lookNum = 1;
    /**
     * Start of the current stay window in milliseconds; it is reset on resume and when the
     * fragment is shown again.
     */
    private long currentEnterTime =  System.currentTimeMillis();
    private int isADPos = 0;
    @Override
    public int initVariableId() {
        return 8;
    }


    @Override
    public void onMenuItemClick() {
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoView() {
        mVideoView = new VideoView(this.getContext());

        // Looping makes each video repeat until another page is selected.
        mVideoView.setLooping(true);
        mVideoView.setPlayerFactory(CustomPlayerFactory.create());
        mVideoView.setRenderViewFactory(TextureRenderFactory.create());
        mController = new ShortVideoController(getActivity());
        mVideoView.setVideoController(mController);
    }


    /**
     * 初始化ViewPager2
     */
    private void initViewPager() {
        ((FragmentTKBinding)netCineVarbinding).mViewPager.setOffscreenPageLimit(3);
        mTKAdapter = new VideoListAdapter(mVideoList);
        ((FragmentTKBinding)netCineVarbinding).mViewPager.setAdapter(mTKAdapter);
        ((FragmentTKBinding)netCineVarbinding).mViewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        ((FragmentTKBinding)netCineVarbinding).mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private boolean isScrollingBack;
            private int dragStartPos = 0;  // 手指滑动时的起始位置
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The page showing when a drag starts is the reference point for the direction
                // check in onPageScrolled.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 获取当前选中的 item 位置
                    dragStartPos = ((FragmentTKBinding)netCineVarbinding).mViewPager.getCurrentItem();
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE ) {

                    // When scrolling settles, more videos are requested if the second-to-last item
                    // is an ad, or otherwise when the current page is the second-to-last one. For
                    // example, with 10 items and mCurPos 8, a load starts.
                    if (mVideoList.get(mVideoList.size()-2).netCineVarType==1) {

                        netCineVarviewModel.loadVideos(false);
                    }else {
                        if (mVideoList.size() - 2 == mCurPos) {
                            //加载更多
                            netCineVarviewModel.loadVideos(false);
                        }
                    }
                }
            }
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 判断是否是回弹的滚动
                if (position == dragStartPos) {
                    return;
                }

                // True when the swipe moves toward a page before the one where the drag began;
                // callbacks at the start position leave it unchanged.
                isScrollingBack = position < dragStartPos;
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Reselecting the page that already holds the player does nothing.
                if (position != mCurPos) {
                    ELog.debug("当前类型"+mVideoList.get(position).netCineVarType+"------"+mCurPos);
                    if (mVideoList.get(position).netCineVarType!=1) {
                        lookNum += 1;
                        startPlay(position);
                    }else {
                        if (mVideoView!= null){ mVideoView.release();}
                        // No page holds the player now, so returning to any video page plays it.
                        mCurPos = -1;
                        int a = AppPrefs.getAdReward();
                        boolean v = AppPrefs.isVip();
                        // An ad view is reported only when the reward flag equals 1, the user is
                        // not VIP, the free-ad setting is off, and a position-26 ad is cached. The
                        // first cached entry is the one reported.
                        if (a==1 && !v && !AppPrefs.isFreeAd()){
                            if (MainApplication.cacheModel.getNetCineVarAd_position_26() != null && MainApplication.cacheModel.getNetCineVarAd_position_26().size() > 0) {
                                AdItem ad9 = (AdItem) MainApplication.cacheModel.getNetCineVarAd_position_26().get(0);
                                AppConfigManager.reportAdStat(2, ad9.getNetCineVarAd_type(), ad9.getNetCineVarAd_source_id(), 26, ad9.getNetCineVarAd_id(), 1, 0, 0);
                            }
                        }
                    }
                }
            }

        });
        mTKAdapter.setOnVideoClickListener(position -> {
            // The flag is set even when the fast-click guard blocks navigation, so onStop still
            // reports this stay with a first argument of 1.
            isClick = 1;
            if (!SignUtils.isFastClick()) {
                //跳转详情
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id",position);
                getActivity().startActivity(intent);
            }
        });
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and startPlay
        // scans that view's attached children to find a page's holder.
        mViewPagerImpl = ((RecyclerView) ((FragmentTKBinding)netCineVarbinding).mViewPager.getChildAt(0));
    }
    public void getAd(AdItem ad9) {
        ELog.debug(ad9.getNetCineVarSdk_ad_id());
        ELog.debug("加载广告");
    }
    /**
     * Fills the page at position with a loaded ad view. When no view arrived, it removes that item
     * from both the list and the adapter, so the feed closes the gap.
     */
    private void insertAD(View ad, int position){
        isADPos = mVideoList.size();
        if (ad != null){
            if (mTKAdapter != null) {
                mTKAdapter.setAdView(ad);
                mTKAdapter.notifyItemChanged(position);
            }
        }else {
            ELog.debug("onError   POS="+position+"----"+mVideoList.size());
            mVideoList.remove(position);
            mTKAdapter.notifyItemRemoved(position);
            mTKAdapter.notifyItemRangeChanged(mTKAdapter.getItemCount(), mVideoList.size());
        }
    }
    /**
     * Posting delays the lookup until the pager has laid out, so the target page's holder is
     * attached. If no attached child matches position, nothing changes and mCurPos keeps its old
     * value.
     */
    private void startPlay(int position) {

        ((FragmentTKBinding)netCineVarbinding).mViewPager.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView recyclerView = (RecyclerView) mViewPagerImpl;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    VideoListAdapter.VideoViewHolder holder = (VideoListAdapter.VideoViewHolder) itemView.getTag();
                    if (holder.position == position) {
                        mVideoView.release();
                        ViewParent parent = mVideoView.getParent();
                        // A view can have only one parent, so the player is removed from the
                        // previous page's container before it is added to the new one.
                        if (parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(mVideoView);
                        }
                        VodStreamInfo video = mVideoList.get(position);
                        mVideoView.setUrl(video.get64Vod_url());
                        mController.addControlComponent(holder.playerView, true);
                        // Index 0 draws the video surface beneath the holder's other children.
                        holder.container.addView(mVideoView, 0);
                        mVideoView.start();
                        mCurPos = position;
                        return;
                    }

                }
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_t_k;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        netCineVarviewModel.videoListData.observe(this,  vodStreamInfos -> {
            // Null or empty batches are ignored.
            if (vodStreamInfos != null && vodStreamInfos.size() > 0) {
                int start = mVideoList.size();
                mVideoList.addAll(vodStreamInfos);
                // The first batch refreshes the whole adapter, and later batches announce only the
                // appended range. For example, 10 existing items plus 5 new ones inserts positions
                // 10 to 14.
                if (start == 0) {
                    mTKAdapter.notifyDataSetChanged();
                } else {
                    mTKAdapter.notifyItemRangeInserted(start, vodStreamInfos.size());
                }
                startPlay(0);
                int a = AppPrefs.getAdReward();
                    boolean v = AppPrefs.isVip();
                    // For each ad item in the batch, the same reward, VIP and free-ad checks as in
                    // onPageSelected decide whether the cached position-26 ad is passed to getAd.
                    for (VodStreamInfo ad:vodStreamInfos){
                        if (ad.netCineVarType==1 && a==1 && !v && !AppPrefs.isFreeAd()){
                            if (MainApplication.cacheModel.getNetCineVarAd_position_26() != null && MainApplication.cacheModel.getNetCineVarAd_position_26().size() > 0) {
                                AdItem ad9 = (AdItem) MainApplication.cacheModel.getNetCineVarAd_position_26().get(0);
                                getAd(ad9);
                            }
                        }
                    }
            }
        });
        //注册RxBus
        addSubscribe(EventBus
                .getDefault()
                .toObservable(PangleLoader.class)
                .subscribe(pangleLoader -> {
                    // A PangleLoader event releases the player through onDestroyView.
                    onDestroyView();
                }));
    }

    public void loadCacheOrNetData() {
        netCineVarviewModel.loadCachedVideos();
    }

    @Override
    public void netCineFuninitData() {
        super.netCineFuninitData();
        CacheHelper.setEnabled(false);
        if (getActivity().getExternalFilesDir("")!= null){
           String path1 =  getActivity().getExternalFilesDir("").getAbsolutePath();
        }
        if (Environment.getExternalStorageDirectory() != null) {
            String path2 = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        //初始化ViewPager
        initViewPager();
        //初始化VideoView
        initVideoView();
        //首次加载数据
        //请求
        netCineVarviewModel.loadVideos(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVideoView.release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mVideoView != null) {
                //当前页面隐藏了，暂停播放
                mVideoView.pause();
            }
            // Stays under 10 seconds are not reported. The duration is sent in whole seconds, so
            // 25,400 ms becomes 25.
            if ((System.currentTimeMillis() - currentEnterTime)>= 10 *1000){
                // 上报
                netCineVarviewModel.reportStayTime(0, (int) ((System.currentTimeMillis() - currentEnterTime)/1000),lookNum);
            }
        } else {
            // Showing the fragment again resumes on mCurPos. If it is -1 after an ad page, no
            // holder matches and nothing plays.
            startPlay(mCurPos);
            currentEnterTime =  System.currentTimeMillis();
            lookNum = 1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //当前页面切换到后台了，暂停播放
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isClick = 0;
        lookNum = 1;
        // Each resume starts a new stay window, with one page seen and no tap recorded.
        currentEnterTime =  System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The first argument is 1 if a video was tapped since the last resume and 0 otherwise;
        // both branches use the same 10-second threshold.
        if (isClick==1){
            if ((System.currentTimeMillis() - currentEnterTime)>= 10 *1000){
                // 上报
                netCineVarviewModel.reportStayTime(1, (int) ((System.currentTimeMillis() - currentEnterTime)/1000),lookNum);
            }
        }else {
            if ((System.currentTimeMillis() - currentEnterTime)>= 10 *1000){
                // 上报
                netCineVarviewModel.reportStayTime(0, (int) ((System.currentTimeMillis() - currentEnterTime)/1000),lookNum);
            }
        }
    }
    @Override
    public ShortVideoViewModel netCineFuninitViewModel() {
        // The view model receives the application context and the browser repository from
        // RepositoryProvider.
        return new ShortVideoViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }


}
