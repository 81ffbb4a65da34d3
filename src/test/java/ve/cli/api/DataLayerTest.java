/*
 * Checks the data layer in two ways: a repository from RepositoryProvider fetches the channel list
 * and one video's detail from the backend that setUp points the app at, and Gson reads model
 * classes directly. blockingGet makes each request finish before its assertions run.
 */
package ve.cli.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.RepositoryProvider;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.StandIns;
import ve.cli.model.ChannelInfo2;
import ve.cli.model.ConfigBundle;
import ve.cli.model.VideoInfo;
import ve.cli.model.VideoTypeFilter;
import ve.mod.m12.http.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() {
        // Runs before every test, so each repository call below reaches the backend whose
        // catalogue the assertions expect.
        StandIns.pointAppAtBackend();
    }

    @Test
    public void repositoryBringsBackChannelsAndDetail() {
        CineRepository repository = RepositoryProvider.netCineFunProvideBrowserRepository();
        // An empty query map asks for the whole channel list; blockingGet waits for the single
        // response.
        ApiResponse<List<ChannelInfo2>> channels = repository.getHomeTitleList(new HashMap<>()).blockingGet();
        assertTrue(channels.isOk());
        // Movies sits at index 1 in this catalogue's order, not index 0.
        assertEquals("Movies", channels.getResult().get(1).getNetCineVarChannel_name());

        Map<String, Object> query = new HashMap<>();
        // 101 is the vod_id that the backend's catalogue holds for the title asserted below.
        query.put("vod_id", 101);
        ApiResponse<VideoInfo> detail = repository.getHomeVideoDetailListNew(query).blockingGet();
        assertTrue(detail.isOk());
        assertEquals("The CEO's Secret Bride", detail.getResult().getName());
    }

    @Test
    public void modelsReadWithTheirDefaultsAndOwnKeys() {
        Gson gson = new Gson();
        // The JSON sets only ad_view_time and faq_url, so the values asserted below (20, 86400 and
        // 3000) can only come from the models' own field defaults. v_config is read through the
        // VodApp config getter, so each JSON key differs from its getter's name.
        ConfigBundle config = gson.fromJson("{\"sys_conf\":{\"ad_view_time\":5},\"v_config\":{\"third_report\":{\"faq_url\":\"f\"}}}", ConfigBundle.class);
        assertEquals(20, config.getNetCineVarSys_conf().getNetCineVarSvideo_reward_episode_num());
        assertEquals(86400, config.getNetCineVarSys_conf().getNetCineVarNew_user_no_ad_time());
        assertEquals(3000, config.getNetCineVarVodApp_config().getNetCineVarThird_report().getNetCineVarBanner_Interval());

        VideoTypeFilter tab = new VideoTypeFilter();
        tab.setNetCineVarTypeName("Movies");
        tab.setNetCineVarIsSelector(true);
        tab.setNetCineVarVideoType(1);
        tab.setNetCineVarTagList(List.of("Action"));
        // A toJson then fromJson round trip must give back every value that the setters stored:
        // the name, the selector flag, the type 1 and the tag list.
        VideoTypeFilter read = gson.fromJson(gson.toJson(tab), VideoTypeFilter.class);
        assertEquals("Movies", read.getNetCineVarTypeName());
        assertTrue(read.getNetCineVarIsSelector());
        assertEquals(1, read.getNetCineVarVideoType());
        assertEquals(List.of("Action"), read.getNetCineVarTagList());
    }

}
