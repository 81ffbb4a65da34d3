// Stands in for the HTTP side of libbmhls (the native loopback media proxy): plain HTTP on
// 127.0.0.1, resolving play URLs, streaming the upstream media, and downloading it to files.
package bmhls;

import com.example.bmhls.NativeHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LoopbackProxy {
    private static HttpServer server;
    private static Map<String, String> platform = new HashMap<>();
    private static final Map<String, Task> tasks = new LinkedHashMap<>();

    /** Starts the server once (later calls take the new platform map) and returns its port. */
    public static synchronized int start(Map<String, String> platformDetect) throws Exception {
        platform = new HashMap<>(platformDetect);
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", LoopbackProxy::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "bmhls");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread takes the daemon flag of the thread that starts it
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        }
        return server.getAddress().getPort();
    }

    private static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            if (path.equals("/async-get-auth-url") || path.equals("/async-get-local-url")) {
                String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                text(ex, 200, playUrl(param(form, "url"), path.endsWith("auth-url")));
            } else if (path.equals("/download-task")) {
                text(ex, 200, command(param(query, "resource"), param(query, "type"), param(query, "url")));
            } else if (path.equals("/download_info")) {
                ex.getResponseHeaders().set("Content-Type", "application/json");
                text(ex, 200, downloadInfo());
            } else if (path.startsWith("/download/")) {
                serveFile(ex, new File(dir(), path.substring("/download/".length()).replace("/", "")));
            } else if (param(query, "src") != null) {
                stream(ex, param(query, "src"));
            } else {
                text(ex, 404, "");
            }
        } catch (Exception e) {
            if (ex.getResponseCode() == -1) {
                ex.getResponseHeaders().set("x-error", String.valueOf(e));
                text(ex, 502, "");
            }
        } finally {
            ex.close();
        }
    }

    /** A finished download plays from its file; else .mp4 goes through the stream proxy, the rest as given. */
    private static String playUrl(String url, boolean proxied) throws Exception {
        if (url == null || url.isEmpty()) return "";
        String resource = resourceOf(url);
        synchronized (tasks) {
            for (Task t : tasks.values()) if (t.url.equals(url) && t.status == Task.FINISHED) resource = t.resource;
        }
        if (new File(dir(), resource + ".mp4").isFile()) return base() + "/download/" + resource + ".mp4";
        return proxied ? base() + "/resource.mp4?src=" + URLEncoder.encode(url, "UTF-8") : url;
    }

    /** Query or form value; "url" runs to the end, as callers append it last without encoding. */
    private static String param(String query, String name) throws Exception {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (!pair.startsWith(name + "=")) continue;
            String v = name.equals("url") ? query.substring(query.indexOf(pair) + name.length() + 1) : pair.substring(name.length() + 1);
            return v.contains("://") ? v : URLDecoder.decode(v, "UTF-8");
        }
        return null;
    }

    private static void text(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    private static void stream(HttpExchange ex, String src) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(src).openConnection();
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null) c.setRequestProperty("Range", range);
        c.setRequestMethod(ex.getRequestMethod());
        int code = c.getResponseCode();
        for (String h : new String[]{"Content-Type", "Content-Range", "Accept-Ranges"}) {
            if (c.getHeaderField(h) != null) ex.getResponseHeaders().set(h, c.getHeaderField(h));
        }
        ex.getResponseHeaders().set("x-upstream", c.getURL().getHost());
        ex.getResponseHeaders().set("x-source", "origin");
        long len = c.getContentLengthLong();
        boolean body = !"HEAD".equals(ex.getRequestMethod()) && len != 0;
        ex.sendResponseHeaders(code, !body ? -1 : Math.max(len, 0));
        if (!body) return;
        try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
             OutputStream out = ex.getResponseBody()) {
            if (in != null) in.transferTo(out);
        }
    }

    private static void serveFile(HttpExchange ex, File f) throws IOException {
        if (!f.isFile()) {
            text(ex, 404, "");
            return;
        }
        long len = f.length(), from = 0, to = len - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        int code = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split("-", 2);
            from = Long.parseLong(p[0].trim());
            if (p.length > 1 && !p[1].trim().isEmpty()) to = Math.min(to, Long.parseLong(p[1].trim()));
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("x-cache", "local");
        long n = Math.max(to - from + 1, 0);
        ex.sendResponseHeaders(code, "HEAD".equals(ex.getRequestMethod()) || n == 0 ? -1 : n);
        if ("HEAD".equals(ex.getRequestMethod()) || n == 0) return;
        try (RandomAccessFile raf = new RandomAccessFile(f, "r"); OutputStream out = ex.getResponseBody()) {
            raf.seek(from);
            byte[] b = new byte[64 * 1024];
            int r;
            while (n > 0 && (r = raf.read(b, 0, (int) Math.min(b.length, n))) > 0) {
                out.write(b, 0, r);
                n -= r;
            }
        }
    }

    private static File dir() {
        String root = platform.get("storagepath");
        File d = new File(root == null || root.isEmpty() ? NativeHelper.getFilesDirPath() : root, "bmhls");
        d.mkdirs();
        return d;
    }

    private static String resourceOf(String url) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, md5));
    }

    /** type 2 starts (or resumes) a download, 3 pauses or resumes it, 5 deletes it with its file. */
    private static String command(String resource, String type, String url) throws Exception {
        synchronized (tasks) {
            if (resource == null || resource.isEmpty()) {
                if (url == null || url.isEmpty()) return "";
                resource = resourceOf(url);
            }
            Task t = tasks.get(resource);
            if ("2".equals(type) && url != null && !url.isEmpty()) {
                if (t == null) tasks.put(resource, t = new Task(resource, url));
                if (t.status == Task.PAUSED || t.status == Task.FAILED) t.begin();
            } else if ("3".equals(type) && t != null) {
                if (t.status == Task.PAUSED || t.status == Task.FAILED) t.begin();
                else if (t.status == Task.DOWNLOADING) t.halt(Task.PAUSED);
            } else if ("5".equals(type)) {
                if (t != null) t.halt(Task.PAUSED);
                tasks.remove(resource);
                new File(dir(), resource + ".mp4").delete();
                new File(dir(), resource + ".mp4.part").delete();
            }
            return resource;
        }
    }

    private static String downloadInfo() {
        StringBuilder sb = new StringBuilder("[");
        synchronized (tasks) {
            for (Task t : tasks.values()) {
                if (sb.length() > 1) sb.append(',');
                sb.append("{\"resource\":\"").append(t.resource)
                        .append("\",\"download_status\":").append(t.status)
                        .append(",\"download_time\":\"").append(t.time)
                        .append("\",\"download_size\":").append(t.size)
                        .append(",\"download_percent\":").append(t.percent())
                        .append(",\"download_rate\":").append(t.rate)
                        .append(",\"downloading\":").append(t.status == Task.DOWNLOADING ? 1 : 0)
                        .append('}');
            }
        }
        return sb.append(']').toString();
    }

    /** One download; status 1 paused, 2 downloading, 4 finished, 5 failed (1 and 5 are resumable). */
    private static final class Task implements Runnable {
        static final int PAUSED = 1, DOWNLOADING = 2, FINISHED = 4, FAILED = 5;
        final String resource, url;
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        volatile int status = PAUSED;
        volatile long size, total = -1, rate;
        private Thread thread;

        Task(String resource, String url) {
            this.resource = resource;
            this.url = url;
            File done = new File(dir(), resource + ".mp4");
            if (done.isFile()) {
                status = FINISHED;
                size = total = done.length();
            }
        }

        int percent() {
            return status == FINISHED ? 100 : total > 0 ? (int) Math.min(99, size * 100 / total) : 0;
        }

        void begin() {
            status = DOWNLOADING;
            thread = new Thread(this, "bmhls-download");
            thread.setDaemon(true);
            thread.start();
        }

        void halt(int newStatus) throws InterruptedException {
            status = newStatus;
            if (thread != null) thread.join(5000);
        }

        @Override
        public void run() {
            File part = new File(dir(), resource + ".mp4.part");
            try {
                long have = part.length();
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (have > 0) c.setRequestProperty("Range", "bytes=" + have + "-");
                int code = c.getResponseCode();
                if (code >= 400) throw new IOException("HTTP " + code);
                boolean append = code == 206;
                size = append ? have : 0;
                total = c.getContentLengthLong() < 0 ? -1 : size + c.getContentLengthLong();
                long windowStart = System.currentTimeMillis(), windowBytes = 0;
                try (InputStream in = c.getInputStream(); FileOutputStream out = new FileOutputStream(part, append)) {
                    byte[] b = new byte[64 * 1024];
                    int n;
                    while (status == DOWNLOADING && (n = in.read(b)) > 0) {
                        out.write(b, 0, n);
                        size += n;
                        windowBytes += n;
                        long now = System.currentTimeMillis();
                        if (now - windowStart >= 1000) {
                            rate = windowBytes * 1000 / (now - windowStart);
                            windowStart = now;
                            windowBytes = 0;
                        }
                    }
                }
                if (status != DOWNLOADING) return;
                if (!part.renameTo(new File(dir(), resource + ".mp4"))) throw new IOException("rename " + part);
                total = size;
                rate = 0;
                status = FINISHED;
            } catch (IOException e) {
                rate = 0;
                if (status == DOWNLOADING) status = FAILED;
            }
        }
    }
}
