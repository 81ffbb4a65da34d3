/*
 * Lists the videos of one home-page module with pull-to-refresh and load-more, acting as the view
 * for VideoMorePresenter. onCreate sets the layout and builds the presenter. initViews then reads
 * the module id, data id and title from the intent and wires the refresh layout and adapter, and
 * finally page 1 is requested. The presenter reports back through setLoadingVisible,
 * setNoNetVisible, showVideos and onLoadFinished, which drive the loading, no-network, empty and
 * end-of-data states. Row taps reach the presenter and return to onItemClick, which opens one of
 * two detail screens.
 */
package ve.cli.tc.actioncallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.text.ActivityHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.ListUtil;

import ve.cli.d.db.BaseActivity;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.VideoInfo;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;

import log.Logger2;

public class VideoMoreActivity extends BaseActivity implements ActionCallbacks.ActionListener {

    private int moduleId;
    private long dataId;
    private String videoTitle;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private RelativeLayout noNetView;
    private RelativeLayout loadingView;
    private VideoMoreAdapter adapter;
    private VideoMorePresenter presenter;

    /**
     * Pull-down refresh asks for page 1, while load-more asks for whatever page the presenter
     * holds next. Both listeners read moduleId and dataId when the gesture fires, so it does not
     * matter that this runs before initViews reads the intent extras.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        ClassicsHeader header = new ClassicsHeader(this);

        refreshLayout.setEnableLoadMore(true);
        header.setTextSizeTitle(12);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setTextSizeTitle(12);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadVideos(true, moduleId, dataId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadVideos(false, moduleId, dataId);
            }
        });
    }

    private void initViews() {
        // The shared action bar layout may carry this view; it is hidden when present and skipped
        // when absent.
        View viewClearPlayHistory = findViewById(R.id.right_dot);
        if (viewClearPlayHistory != null) {
            viewClearPlayHistory.setVisibility(View.GONE);
        }

        final LinearLayout actionbarBack = (LinearLayout) findViewById(R.id.layout_actionbar_back);

        actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        emptyView = (TextView) findViewById(R.id.tv_loadEmpty);
        noNetView = (RelativeLayout) findViewById(R.id.rl_loadNoNet);
        loadingView = (RelativeLayout) findViewById(R.id.rl_isLoading);


        initRefresh();
        //填充流新栏目列表
        RecyclerView videoRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once and is given the presenter, which onCreate must have
        // built before calling initViews.
        if (adapter == null) {
            adapter = new VideoMoreAdapter();
            adapter.setListener(presenter);
        }
        videoRecyclerView.setAdapter(adapter);

        // Missing extras default to 0. A data id of 0 makes the presenter leave data_id out of the
        // request.
        videoTitle = getIntent().getStringExtra("videoTitle");
        moduleId = getIntent().getIntExtra("videoModuleId", 0);
        dataId = getIntent().getLongExtra("videoDataId", 0);

        Logger2.log("ccccccccc","moduleID:"+moduleId+" videoDataId:"+dataId);
        TextView title = (TextView) findViewById(R.id.tv_actionbar_title_middle);
        title.setText(videoTitle);
        ImageView imgLoading = (ImageView) findViewById(R.id.img_loading);
        Glide.with(this).load(R.drawable.ic_is_loading).into(imgLoading);
        // Reports a page-view event carrying the user id, this class's name, and a small JSON
        // string of the title and module id.
        String params = "{\"videoTitle\":\"" + videoTitle + "\",\"videoModuleId\":" + moduleId + "}";
        AppConfigManager.reportPageEvent(String.valueOf(AppPrefs.getUserId()), VideoMoreActivity.class.toString(), params, "");
    }

    private void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.activity_video_more_list, false);

        ActivityHelper.setup(this);
        // The presenter has to exist before initViews, which hands it to the adapter as the row
        // listener.
        this.presenter = new VideoMorePresenter(this);
        initViews();
        // The first load is a refresh, so it asks for page 1 and later replaces any rows.
        presenter.loadVideos(true, moduleId, dataId);
        initData();
    }

    @Override
    public void onItemClick(VideoInfo item) {
        // A null item is ignored; a video row whose bind was skipped sends null on tap.
        if (item != null) {
            Intent intent = null;
            // Items whose type_pid is 5 open the cache detail screen, and every other type opens
            // the regular detail screen. Both receive the item id under the "id" key.
            if (item.getNetCineVarType_pid() == 5) {
                intent = new Intent(VideoMoreActivity.this, VodCacheDetailActivity.class);
            } else {
                intent = new Intent(VideoMoreActivity.this, VideoDetailActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The presenter does not say which gesture started the load, so both the refresh and
        // load-more indicators are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNoNetVisible(boolean visible) {
        noNetView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVideos(List<VideoInfo> videos) {
        // The empty view shows when the list is null or has no entries.
        setEmptyVisible(ListUtil.isEmpty(videos));

        if (adapter != null) {
            // The presenter passes its own growing list each time, so the adapter keeps that
            // reference and every row is rebound.
            adapter.setListener(presenter);
            adapter.setItems(videos);
            adapter.notifyDataSetChanged();
        }
    }

    public void setEmptyVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFinished() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Used when a page comes back empty, or when a bad response arrives after rows are already
        // shown. The footer is switched to its no-more-data state.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
