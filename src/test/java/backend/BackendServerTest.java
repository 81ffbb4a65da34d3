package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;

    /**
     * A new server per test means accounts and orders made in one test are never seen by another.
     */
    @Before
    public void setUp() throws IOException {
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginChecksThePasswordAndTheTokenNamesTheUser() throws IOException {
        post("/api/public/register", null, "account=ann&password=secret1");
        // A wrong password still returns a parseable body; only the code field tells the failure
        // apart.
        assertEquals(BackendServer.FAIL, post("/api/public/login", null, "account=ann&password=wrong99").get("code").getAsInt());
        JsonObject login = post("/api/public/login", null, "account=ann&password=secret1");
        assertEquals(BackendServer.SUCCESS, login.get("code").getAsInt());
        // The token comes back inside result and is sent as the "token" request header, which is
        // how get_user_info knows the account.
        String token = login.getAsJsonObject("result").get("token").getAsString();
        assertEquals("ann", post("/user/get_user_info", token, "").getAsJsonObject("result").get("account").getAsString());
    }

    @Test
    public void pagesEndWithHasMoreFalse() throws IOException {
        // The assertions require page 1 of size 5 to be full with more to come, and page 5 to be a
        // short last page of 2 items.
        JsonObject first = post("/ShortDramaV2.ForYou/index", null, "pn=1&psize=5&exclude_ids=").getAsJsonObject("result");
        JsonObject second = post("/ShortDramaV2.ForYou/index", null, "pn=5&psize=5&exclude_ids=").getAsJsonObject("result");
        assertEquals(5, first.getAsJsonArray("list").size());
        assertTrue(first.get("has_more").getAsBoolean());
        assertEquals(2, second.getAsJsonArray("list").size());
        assertFalse(second.get("has_more").getAsBoolean());
    }

    @Test
    public void chargeStaysUnpaidUntilMarkPaid() throws IOException {
        String token = post("/api/public/register", null, "account=bea&password=secret1")
                .getAsJsonObject("result").get("token").getAsString();
        String order = post("/charge/create", token, "vip_days=30&price=9").getAsJsonObject("result").get("orderId").getAsString();
        // Status is compared as a string, so the server must send "0" or "1" and not a number.
        assertEquals("0", post("/charge/queryStatus", token, "order_id=" + order).getAsJsonObject("result").get("status").getAsString());
        assertEquals(0, post("/user/get_user_info", token, "").getAsJsonObject("result").get("is_vip").getAsInt());
        // markPaid is called on the server object and not through HTTP; it must return true for an
        // order that exists.
        assertTrue(server.markPaid(order));
        assertEquals("1", post("/charge/queryStatus", token, "order_id=" + order).getAsJsonObject("result").get("status").getAsString());
        // Paying the order is also what makes is_vip read 1 for the account.
        assertEquals(1, post("/user/get_user_info", token, "").getAsJsonObject("result").get("is_vip").getAsInt());
    }

    private JsonObject post(String path, String token, String form) throws IOException {
        // baseUrl() ends with a slash, so the leading slash of path is dropped to avoid "//".
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("device-id", "test-device");
        if (token != null) connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection throws IOException here, so a failed request
        // fails the test instead of being parsed.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
