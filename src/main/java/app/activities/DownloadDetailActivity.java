/*
 * Plays one downloaded episode passed in as a serialized CacheEntryE. The entry's URL is resolved
 * to a play address asynchronously. When the address arrives, an ExoPlayer bound to the layout's
 * player view loads it and starts playing. Resolve failures are ignored, and the player then stays
 * empty.
 */
package app.activities;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityDownloadVideoPlayBinding;

import app.BaseActivity;
import app.RepositoryProvider;
import app.cli.adnum.CacheEntryE;
import ve.cli.content.home.EpisodePlayUrlResolver;
import ve.cli.viewmodel.HomeModuleViewModel;
import ve.mod.base.app.AppContext;

/** Plays a downloaded episode (extra videoDownloadEntry) from the loopback downloader's local file. */
public class DownloadDetailActivity extends BaseActivity<ActivityDownloadVideoPlayBinding, HomeModuleViewModel> {
    private ExoPlayer player;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_download_video_play;
    }

    @Override
    public HomeModuleViewModel createViewModel() {
        return new HomeModuleViewModel(AppContext.getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void initData() {
        super.initData();
        CacheEntryE entry = (CacheEntryE) getIntent().getSerializableExtra("videoDownloadEntry");
        player = new ExoPlayer.Builder(this).build();
        binding.exoPlayContextId.setPlayer(player);
        // The subscription goes through addSubscribe, so the base onDestroy clears it before the
        // player is released below.
        addSubscribe(EpisodePlayUrlResolver.resolvePlayUrl(entry.getNetCineVarUrl()).subscribe(url -> {
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
            player.play();
        }, e -> { }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is null only if initData never ran.
        if (player != null) player.release();
    }
}
