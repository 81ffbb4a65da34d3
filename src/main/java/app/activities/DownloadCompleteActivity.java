/*
 * Shows the completed downloads passed in by the launching intent. initData reads the serialized
 * list under the "entityList" key, sorts it by video position and hands it to the view model.
 */
package app.activities;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityDownloadCompleteSecondBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.text.ActivityHelper;

import app.BaseActivity;
import app.RepositoryProvider;
import app.cli.adnum.CacheEntryE;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.DownloadCompleteViewModel;
import ve.mod.base.app.AppContext;

/**
 * 已下载完成
 */
public class DownloadCompleteActivity extends BaseActivity<ActivityDownloadCompleteSecondBinding, DownloadCompleteViewModel> {

    private List<CacheEntryE> entityList = new ArrayList<>();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_download_complete_second;
    }
    
    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public DownloadCompleteViewModel createViewModel() {
        return new DownloadCompleteViewModel(AppContext.getApplication(),
            RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        AppConfigManager.reportPage(String.valueOf(AppPrefs.getUserId()), DownloadCompleteActivity.class.toString(), "", "");
    }

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry a serializable List of CacheEntryE under this key; the
        // cast is unchecked.
        entityList = (List<CacheEntryE>) getIntent().getSerializableExtra("entityList");
        // Order entries by their video position
        Collections.sort(entityList, new Comparator<CacheEntryE>() {
            @Override
            public int compare(CacheEntryE bye, CacheEntryE bye2) {
                // Ascending order: for positions 3, 1, 2, comparing 3 with 1 gives 2, which is
                // positive, so 1 goes first; the result is 1, 2, 3.
                return bye.getNetCineVarVideo_position() - bye2.getNetCineVarVideo_position();
            }
        });
        // The view model receives the sorted list, so the display order follows video position.
        viewModel.setDownloadList(entityList);
    }
}
