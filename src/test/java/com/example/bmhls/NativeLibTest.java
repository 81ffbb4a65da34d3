/*
 * Streams media through the app's native local proxy and checks that the bytes arrive unchanged.
 * setUp starts a loopback upstream server that answers every path with the same 300,000 seeded
 * random bytes, then starts the proxy with initNative, giving it a storage path under the app's
 * files dir and getting back its port. resolve() asks the proxy for a play URL through HttpPoster
 * and pumps the main looper until a callback arrives, and get() fetches a URL and requires status
 * 200. The download test stops the upstream before playing, so the bytes it receives can only come
 * from the downloaded file.
 */
package com.example.bmhls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ve.cli.util.HttpPoster;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeLibTest {
    /**
     * Filled once in setUp and compared byte for byte with what the proxy returns.
     */
    private final byte[] media = new byte[300_000];
    private HttpServer upstream;
    private String mediaUrl;
    private int port;

    @Before
    public void setUp() throws Exception {
        // A fixed seed gives the same content on every run.
        new Random(7).nextBytes(media);
        // Port 0 lets the system pick a free port, and backlog 0 asks for the default.
        upstream = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        upstream.createContext("/", ex -> {
            // The length is known in advance, so the response is sent with a fixed Content-Length.
            ex.sendResponseHeaders(200, media.length);
            ex.getResponseBody().write(media);
            ex.close();
        });
        upstream.start();
        // The nanoTime segment makes the media URL unique to each setUp, so no two tests ask for
        // the same URL.
        mediaUrl = "http://127.0.0.1:" + upstream.getAddress().getPort() + "/vod/" + System.nanoTime() + "/ep1.mp4";
        Map<String, String> platform = new HashMap<>();
        platform.put("storagepath", RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath());
        // The returned value is the proxy's local port; 0 or less means it did not start.
        port = new NativeLib().initNative(RuntimeEnvironment.getApplication(), platform);
        assertTrue(port > 0);
    }

    @After
    public void tearDown() {
        // Stops with no grace delay; the download test may already have stopped it, and calling
        // stop again there is harmless.
        upstream.stop(0);
    }

    @Test
    public void resolvedPlayUrlStreamsTheEpisode() throws Exception {
        String playUrl = resolve();
        // The resolved URL must point at the proxy on loopback and not at the upstream.
        assertTrue(playUrl, playUrl.startsWith("http://127.0.0.1:" + port + "/"));
        assertArrayEquals(media, get(playUrl));
    }

    @Test
    public void downloadFinishesAndPlaysFromTheFile() throws Exception {
        String base = "http://127.0.0.1:" + port;
        // type=2 starts a download of mediaUrl, and the response body is the resource id that
        // later calls use.
        String resource = new String(get(base + "/download-task?resource=&type=2&token=t&url=" + mediaUrl));
        String info = "";
        // Polls every 50 ms, at most 100 times (about 5 s), until the download info reports 100
        // percent.
        for (int i = 0; i < 100 && !info.contains("\"download_percent\":100"); i++) {
            Thread.sleep(50);
            info = new String(get(base + "/download_info?token=t"));
        }
        assertTrue(info, info.contains("\"resource\":\"" + resource + "\""));
        assertTrue(info, info.contains("\"download_size\":" + media.length));
        // With the upstream gone, any play URL that still works is served from disk, and the path
        // must contain /download/.
        upstream.stop(0);
        String playUrl = resolve();
        assertTrue(playUrl, playUrl.contains("/download/"));
        assertArrayEquals(media, get(playUrl));

        get(base + "/download-task?resource=" + resource + "&type=5");
        // After the type=5 request for this resource, the task list must be an empty JSON array.
        assertEquals("[]", new String(get(base + "/download_info?token=t")));
    }

    private String resolve() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        // The callback may run on the main looper, which Robolectric does not run by itself, hence
        // the idle loop below.
        new HttpPoster().post("http://127.0.0.1:" + port + "/async-get-auth-url", "token=t&url=" + mediaUrl,
                new HttpPoster.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        answer.set(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Errors become a string starting with "error", so the caller's startsWith
                        // assertion fails and shows the exception.
                        answer.set("error " + e);
                    }
                });
        // Waits up to 200 rounds of 20 ms (about 4 s), idling the main looper each round; returns
        // null if neither callback ran in that time.
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    private static byte[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // getResponseCode sends the request, and the URL is used as the assertion message.
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
