package ve.cli.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.RepositoryProvider;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.StandIns;
import ve.cli.model.ChannelInfo2;
import ve.cli.model.VideoInfo;
import ve.mod.m12.http.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() {
        // The repository's requests go to the base URL set here.
        StandIns.pointAppAtBackend();
    }

    @Test
    public void repositoryBringsBackChannelsAndDetail() {
        CineRepository repository = RepositoryProvider.netCineFunProvideBrowserRepository();
        // blockingGet waits on the test thread, so no looper pumping is needed.
        ApiResponse<List<ChannelInfo2>> channels = repository.getHomeTitleList(new HashMap<>()).blockingGet();
        assertTrue(channels.isOk());
        assertEquals("Movies", channels.getResult().get(1).getNetCineVarChannel_name());

        Map<String, Object> query = new HashMap<>();
        query.put("vod_id", 101);
        ApiResponse<VideoInfo> detail = repository.getHomeVideoDetailListNew(query).blockingGet();
        assertTrue(detail.isOk());
        assertEquals("The CEO's Secret Bride", detail.getResult().getName());
    }

}
