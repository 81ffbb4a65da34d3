package ve.cli.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.RepositoryProvider;
import app.cli.adnum.HistoryRecord;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.StandIns;
import ve.cli.database.WatchHistoryDao;
import ve.cli.model.ChannelInfo2;
import ve.cli.model.VideoInfo;
import ve.mod.m12.http.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() {
        StandIns.pointAppAtBackend();
    }

    @Test
    public void repositoryBringsBackChannelsAndDetail() {
        CineRepository repository = RepositoryProvider.netCineFunProvideBrowserRepository();
        ApiResponse<List<ChannelInfo2>> channels = repository.getHomeTitleList(new HashMap<>()).blockingGet();
        assertTrue(channels.isOk());
        assertEquals("Movies", channels.getResult().get(1).getNetCineVarChannel_name());

        Map<String, Object> query = new HashMap<>();
        query.put("vod_id", 101);
        ApiResponse<VideoInfo> detail = repository.getHomeVideoDetailListNew(query).blockingGet();
        assertTrue(detail.isOk());
        assertEquals("The CEO's Secret Bride", detail.getResult().getName());
    }

    @Test
    public void historyKeepsOneRowPerEpisodeNewestFirst() {
        WatchHistoryDao dao = WatchHistoryDao.getInstance();
        dao.insertHistory(record(101, 1, 1000L));
        dao.insertHistory(record(102, 1, 2000L));
        dao.insertHistory(record(101, 1, 3000L));
        List<HistoryRecord> rows = dao.queryHistory();
        assertEquals(2, rows.size());
        assertEquals(101, rows.get(0).getId());
        assertEquals(1, dao.queryItemHistory(102).size());
    }

    private static HistoryRecord record(int id, int episode, long time) {
        HistoryRecord r = new HistoryRecord();
        r.setId(id);
        r.setCurrent(episode);
        r.setName("v" + id);
        r.setUpdateTime(time);
        return r;
    }
}
