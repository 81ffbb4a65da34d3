/*
 * Hosts the saved-videos screen: a three-column grid inside a pull-to-refresh layout, plus an edit
 * mode with a bottom bar for select-all and delete. The activity wires views and forwards taps,
 * refresh and load-more gestures to a CollectionPresenter. The presenter calls back through the
 * PageListener methods here to redraw the grid, swap the toolbar icon and label, stop the refresh
 * indicators, toggle the empty view and open a video. Views must be found in initViews before the
 * presenter is created, because loadInitial immediately calls refreshItems, which touches the
 * adapter.
 */
package ve.cli.tc.utf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.navigation.NavigationHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ve.cli.model.VodItem2;
import ve.cli.d.db.BaseActivity;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import app.widget.HeaderView;

import app.text.ActivityHelper;
import app.text.TextUtil;
import ve.cli.tc.pagecallback.PageCallbacks;

/**
 * 收藏
 */
public class CollectionActivity extends BaseActivity implements PageCallbacks.PageListener {
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private ImageView rightImage;
    /**
     * Created in onCreate after the views exist; every click and refresh listener set in initViews
     * checks it for null because those listeners are attached before it is assigned.
     */
    private PageCallbacks.ViewListener presenter;
    private CollectionAdapter adapter;
    private ConstraintLayout bottomLayout;
    private TextView addText;


    /**
     * 初始化 Refresh
     */
    private void initRefresh() {
        // Pull-to-refresh and load-more start enabled; setRightIcon turns both off while edit mode
        // is on.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new HeaderView(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (presenter != null) presenter.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (presenter != null) presenter.loadMore();
            }
        });
    }

    /**
     * 初始化 Views
     */
    private void initViews() {
        addText = findViewById(R.id.tv_add);
        bottomLayout = findViewById(R.id.cl_bottom);
        addText.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.selectAll();
            }
        });

        TextView deleteText = findViewById(R.id.tv_delete);
        deleteText.setOnClickListener(view -> {

            if (presenter != null) {
                presenter.deleteSelected();
            }
        });

        rightImage = findViewById(R.id.collectionRightImage);
        rightImage.setOnClickListener(view -> {

            if (presenter != null) {
                presenter.toggleEdit();
            }

        });

        ImageView leftImage = findViewById(R.id.collectionLeftImage);
        leftImage.setOnClickListener(view -> finish());


        recyclerView = findViewById(R.id.recyclerview);
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        // An existing adapter is kept. It gets its list and listener only later, in onDataLoaded,
        // so it shows no cells until the first page arrives.
        if (adapter == null) {
            adapter = new CollectionAdapter();
        }
        // With no item animator, the frequent notifyItemChanged calls from selection toggles
        // redraw a cell without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        emptyLayout = findViewById(R.id.emptyLayout);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        // Must run after refreshLayout is looked up above, since it configures that field.
        initRefresh();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ActivityHelper and initViews so findViewById can find the
        // views.
        setContentLayout(R.layout.activity_collection, false);

        ActivityHelper.setup(this);
        initViews();

        if (this.presenter == null) {
            this.presenter = new CollectionPresenter(this);
        }
        this.presenter.loadInitial();
        // Reports an event keyed by the stored user id and this class name.
        AppConfigManager.reportFbEventDetail(String.valueOf(AppPrefs.getUserId()), CollectionActivity.class.toString(), "", "");
    }


    @Override
    public void openVideo(String movieId, int pid) {
        // Empty ids are ignored; a non-empty id must be a decimal integer, since Integer.parseInt
        // throws NumberFormatException otherwise.
        if (!TextUtil.isEmptyString(movieId)) {

            Bundle bundle = new Bundle();
            bundle.putInt("id", Integer.parseInt(movieId));


            // A pid of 5 opens VodCacheDetailActivity directly. Any other pid, including the 0 the
            // presenter passes for an out-of-range position, goes through NavigationHelper with
            // request code 1; both paths pass the id under the key "id" and fade.
            if (pid == 5) {
                final Intent videoIntent = new Intent(this, VodCacheDetailActivity.class);
                videoIntent.putExtras(bundle);
                startActivity(videoIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            NavigationHelper.openMainPageForResult(this, bundle, 1);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    public void onMessage(String text) {

    }

    @Override
    public void onDeleted() {
        // Flips edit mode through the presenter, which clears the selection and calls
        // setRightIcon; after a delete made in edit mode this returns to browsing. The full redraw
        // then shows the shortened list, which the adapter shares with the presenter.
        if (presenter != null) {
            presenter.toggleEdit();
        }

        refreshItems(-1);
    }

    /**
     * 刷新 Items
     */
    @Override
    public void refreshItems(int position) {
        if (adapter != null) {
            // -1 means redraw every cell; any other value is an adapter position, e.g.
            // refreshItems(4) redraws only the fifth cell after its checkbox toggles.
            if (position == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void onDataLoaded(List<VodItem2> items) {
        if (adapter != null) {
            // The presenter passes its own items list, so the adapter reads the same list object
            // the presenter appends to and deletes from, and later changes need only a notify
            // call. Setting the listener here hands the presenter to each bound view holder.
            adapter.setListener(this.presenter);
            adapter.setItems(items);
            refreshItems(-1);
        }
        // A null or empty list shows the empty layout; otherwise it is hidden.
        showEmpty(items == null || items.isEmpty());

    }

    @Override
    public void setAddText(String str) {
        // An empty label is ignored, so the current text stays.
        if (TextUtil.isEmptyString(str)) return;

        addText.setText(str);
    }

    @Override
    public void setRightIcon(int enabledId) {
        // Reads the presenter's current mode, so the presenter must exist and have already updated
        // its edit flag; the bottom bar shows only while editing.
        bottomLayout.setVisibility(presenter.isEditing() ? View.VISIBLE : View.GONE);
        rightImage.setImageDrawable(ContextCompat.getDrawable(this.getApplication(), enabledId));
        // 管理模式下不能刷新
        if (null != refreshLayout) {
            refreshLayout.setEnableRefresh(!presenter.isEditing());
            refreshLayout.setEnableLoadMore(!presenter.isEditing());
        }
        // Redraws all cells so each holder shows or hides its checkbox for the new mode.
        refreshItems(-1);
    }

    @Override
    public void showEmpty(boolean visible) {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void finishLoadMoreNoData() {
        if (refreshLayout != null) {
            // Marks the list as having no more data, the case the presenter reports when a
            // load-more page comes back empty.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
