// Stands in for the app's backend API server (the real host can't be had): plain HTTP on 127.0.0.1, state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Serves the paths of ve.cli.api2.ApiService that code in the tree calls, in the {code, message, result}
 * envelope. Users are told apart by the {@code token} header, guests by {@code device-id}. Charges stay unpaid
 * until a test calls {@link #markPaid(String)}.
 */
public final class BackendServer {
    /** ApiResponse.code of a successful answer. */
    public static final int SUCCESS = 0;
    /** ApiResponse.code of a refused request; the message says why. */
    public static final int FAIL = 1;
    private static final int PAGE_SIZE = 20;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> TELEMETRY = Set.of("/api/data/action", "/RepUserVisit", "/ad/ad_log",
            "/user/use_time", "/RepUserShareResult", "/Share/add_log", "/ads/ads_pop_log", "/sign/visit_page_log",
            "/user/download_add", "/GetUrl", "/user/getWatchLog", "/user/watchLog", "/user/appPush", "/user/aBLog",
            "/user/aJumpB", "/tui/report", "/tui/report_not_search", "/FacebookTui/report", "/RepAppStartTime",
            "/RepPlayError", "/RepUserDownload", "/RepUserShare", "/comm/update_check_time", "/StatisticsUserPlay",
            "/api/v2/site_report");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject data;
    private final List<Film> films;
    private final List<Module> modules;
    private final List<Rank> ranks;
    private final List<Channel> channels;
    private final List<LongModule> longModules;
    private final Map<String, Route> routes = new HashMap<>();
    private final byte[] mp4 = StandInMedia.mp4(4, 4, 20, 10);

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byAccount = new HashMap<>(), byToken = new HashMap<>(), byDevice = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> rewardHistory = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Map<String, Object>> danmaku = new ArrayList<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private final Map<String, String> lastBodies = new HashMap<>();
    private final Map<String, List<String>> allBodies = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUser = 10001, nextOrder = 1, nextComment = 1;

    private BackendServer(int port) throws IOException {
        try (InputStream stream = Objects.requireNonNull(BackendServer.class.getResourceAsStream("/backend/catalogue.json"),
                "backend/catalogue.json is not on the class path"); Reader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        films = gson.fromJson(data.get("films"), new TypeToken<List<Film>>() {}.getType());
        modules = gson.fromJson(data.get("modules"), new TypeToken<List<Module>>() {}.getType());
        ranks = gson.fromJson(data.get("ranks"), new TypeToken<List<Rank>>() {}.getType());
        channels = gson.fromJson(data.get("channels"), new TypeToken<List<Channel>>() {}.getType());
        longModules = gson.fromJson(data.get("long_modules"), new TypeToken<List<LongModule>>() {}.getType());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        routes();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's base-URL setting takes, ending in '/'. */
    public String baseUrl() {
        return base;
    }

    /** Test hook (no HTTP path reaches it): marks a charge paid and extends its buyer's VIP. */
    public synchronized boolean markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.paid) return false;
        order.paid = true;
        extendVip(order.user, order.days);
        return true;
    }

    /** Test hook: how many requests reached a path. */
    public synchronized int requestCount(String path) {
        return counts.getOrDefault(path, 0);
    }

    /** Test hook: the body (or query) of the last request to a path. */
    public synchronized String lastBody(String path) {
        return lastBodies.get(path);
    }

    /** Test hook: the bodies (or queries) of every request to a path, oldest first. */
    public synchronized List<String> bodies(String path) {
        return new ArrayList<>(allBodies.getOrDefault(path, List.of()));
    }

    private void routes() {
        routes.put("/comm/init", r -> { User u = user(r); invite(u, r.str("invite_code")); return config(u); });
        routes.put("/user/install", r -> { invite(user(r), r.str("invite_code")); return ""; });
        routes.put("/Share/install", routes.get("/user/install"));
        routes.put("/api/public/register", this::register);
        routes.put("/api/public/login", this::login);
        routes.put("/user/get_user_info", r -> profile(user(r)));
        routes.put("/api/user/update", this::updateProfile);
        routes.put("/api/public/upload_file", this::upload);
        routes.put("/api/user/active_vip", r -> map("msg", vip(user(r))
                ? "VIP active until " + LocalDateTime.ofInstant(Instant.ofEpochSecond(user(r).vipUntil), ZoneId.systemDefault())
                .format(TIME)
                : "No active VIP"));
        routes.put("/api/user/get_activity", r -> data.get("activity"));
        routes.put("/ad/get_ad_list", r -> adPositions());
        routes.put("/ad/get_ad_source", r -> data.get("ad_sources"));
        routes.put("/ad/get_ad_appid", r -> {
            JsonElement value = data.getAsJsonObject("conf_values").get(r.str("conf_key"));
            if (value == null) throw new Fail("Unknown conf_key");
            return value;
        });
        routes.put("/ads/get_index_pop", r -> {
            List<Object> pops = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("index_pop")) {
                JsonObject p = e.getAsJsonObject();
                boolean title = p.has("vod_id");
                pops.add(map("id", p.get("id").getAsInt(), "title", p.get("title").getAsString(), "imgUrl", img("pop" + p.get("id").getAsInt()),
                        "clickUrl", title ? String.valueOf(film(p.get("vod_id").getAsInt()).id) : page(p.get("page").getAsString()),
                        "urlType", title ? 0 : 1, "jumpType", 0, "pop_one", p.get("pop_one").getAsInt()));
            }
            return pops;
        });
        // agreementType is the full-content switch FullUnlockManager reads: "1" is off, any other number on.
        routes.put("/GetAgreement", r -> map("agreementType", data.get("agreement_type").getAsString(),
                "agreementUrl", page("agreement-" + r.num("type", 1))));
        routes.put("/api/ad/get_clipbrd", r -> "");

        routes.put("/ShortDramaV2.HomeChannel/index", r -> channels.stream()
                .map(c -> map("id", c.id, "channel_name", c.channel_name, "type_id", c.type_id)).collect(Collectors.toList()));
        routes.put("/ShortDramaV2.Popular/index", this::popular);
        routes.put("/ShortDramaV2.HomeModuleRefresh/index", this::moduleRefresh);
        routes.put("/ShortDramaV2.HomeModuleMore/index", r -> {
            Module m = module(r.num("module_id", 0));
            List<Film> all = moduleFilms(m);
            return map("id", m.module_id, "type_id", 0, "user_num", all.size(), "name", m.module_name, "icon", m.icon,
                    "content", m.content, "vod_list", items(page(all, r)));
        });
        routes.put("/ShortDramaV2.HomeTypeList/index", r -> {
            Channel c = channels.stream().filter(x -> x.id == r.num("id", 0)).findFirst().orElseThrow(() -> new Fail("Unknown channel"));
            return items(page(select(f -> f.type_pid == 5 && (c.tag == null || f.tags.contains(c.tag)), "newest"), r));
        });
        routes.put("/ShortDramaV2.RankType/index", r -> map("list", ranks.stream().map(k -> map("id", k.id, "name", k.name))
                .collect(Collectors.toList())));
        routes.put("/ShortDramaV2.RankList/index", r -> items(page(select(f -> f.type_pid == 5, rank(r.num("id", 0)).sort), r)));
        routes.put("/ShortDramaV2.FindMovieOption/index", r -> {
            List<Film> shorts = select(f -> f.type_pid == 5, "hot");
            return List.of(map("name", "theme", "data", withAll(shorts.stream().flatMap(f -> f.tags.stream()))),
                    map("name", "audience", "data", withAll(shorts.stream().map(f -> f.audience))),
                    map("name", "sort", "data", new ArrayList<>(data.getAsJsonObject("sorts").keySet())));
        });
        routes.put("/ShortDrama.FindMovie/index", r -> items(page(select(f -> f.type_pid == 5
                && (all(r.str("theme")) || f.tags.stream().anyMatch(t -> t.equalsIgnoreCase(r.str("theme"))))
                && (all(r.str("audience")) || f.audience.equalsIgnoreCase(r.str("audience"))), sortKey(r.str("sort"))), r)));
        routes.put("/ShortDramaV2.ForYou/index", r -> {
            Set<String> excluded = new HashSet<>(Arrays.asList(r.str("exclude_ids").split(",")));
            List<Film> all = select(f -> f.type_pid == 5, "hot");
            List<Film> page = page(all, r);
            page.removeIf(f -> excluded.contains(String.valueOf(f.id)));
            return map("list", items(page), "has_more", hasMore(all, r));
        });
        routes.put("/ShortDramaV2.MyListRecommend/index", r -> {
            User u = user(r);
            List<Film> all = select(f -> f.type_pid == 5 && !u.myList.contains(f.id), "score");
            return map("list", items(page(all, r)), "has_more", hasMore(all, r));
        });
        routes.put("/ShortDramaV2.HotSearch/index", r -> items(top(select(f -> f.type_pid == 5, "hot"), 10)));
        routes.put("/ShortDramaV2.SearchSuggest/index", r -> r.str("kw").isEmpty() ? List.of()
                : top(select(f -> f.type_pid == 5 && matches(f, r.str("kw")), "hot"), 10).stream().map(f -> f.title)
                .collect(Collectors.toList()));
        routes.put("/ShortDramaV2.Search/index", r -> {
            List<Film> all = select(f -> f.type_pid == 5 && !r.str("kw").isEmpty() && matches(f, r.str("kw")), "hot");
            return map("list", items(page(all, r)), "has_more", hasMore(all, r));
        });
        routes.put("/Detail", r -> {
            Film f = film(r.num("vod_id", 0));
            f.plays++;
            return info(f, true);
        });

        routes.put("/CollectList", r -> {
            User u = user(r);
            List<Film> saved = new ArrayList<>();
            u.myList.forEach(id -> saved.add(0, film(id)));
            return (r.str("pn").isEmpty() ? saved : page(saved, r)).stream().map(f -> map("id", f.id, "type_pid", f.type_pid,
                    "vod_name", f.title, "vod_pic", img("p" + f.id))).collect(Collectors.toList());
        });
        routes.put("/CollectMovie", this::collect);
        routes.put("/SimilarMovie", r -> {
            Film of = film(r.num("movie_id", 0));
            int type = r.num("type", of.type_pid);
            List<Film> all = select(f -> f.id != of.id && f.type_pid == type, "score");
            all.sort(Comparator.comparingLong((Film f) -> f.tags.stream().filter(of.tags::contains).count()).reversed());
            if (r.num("is_random", 0) == 1) Collections.shuffle(all);
            return infos(top(all, r.num("psize", 6)));
        });
        routes.put("/HomeTopType", r -> data.get("long_channels"));
        routes.put("/Home", r -> longModules.stream().filter(m -> m.tab_id == r.num("id", 0)).map(this::homeModule)
                .collect(Collectors.toList()));
        routes.put("/Recommended", r -> {
            int type = 0;
            for (JsonElement c : data.getAsJsonArray("long_channels"))
                if (c.getAsJsonObject().get("id").getAsInt() == r.num("id", 0)) type = c.getAsJsonObject().get("vod_type_id").getAsInt();
            int pid = type;
            return infos(page(select(f -> pid == 0 ? f.type_pid != 5 : f.type_pid == pid, "score"), r));
        });
        routes.put("/HomeModuleChange", r -> {
            LongModule m = longModule(r.num("module_id", 0));
            if (m == null) throw new Fail("Module not found");
            Set<String> shown = new HashSet<>(Arrays.asList(r.str("vod_ids").split(",")));
            List<Film> fresh = new ArrayList<>(), old = new ArrayList<>();
            for (Film f : longFilms(m, 0)) (shown.contains(String.valueOf(f.id)) ? old : fresh).add(f);
            fresh.addAll(old);
            return infos(top(fresh, m.size));
        });
        routes.put("/RankType", r -> ranks.stream().map(k -> map("id", k.id, "rankName", k.name, "rankSort", ranks.indexOf(k),
                "videoType", 0, "isShow", 1)).collect(Collectors.toList()));
        routes.put("/HomeModuleMore", r -> {
            LongModule lm = longModule(r.num("module_id", 0));
            if (lm != null) {
                List<Film> all = longFilms(lm, r.num("data_id", 0));
                return map("id", lm.module_id, "name", lm.module_name, "content", "", "icon", "", "user_num", String.valueOf(all.size()),
                        "vod_list", infos(page(all, r)));
            }
            Module m = module(r.num("module_id", 0));
            List<Film> all = moduleFilms(m);
            return map("id", m.module_id, "name", m.module_name, "content", m.content, "icon", m.icon,
                    "user_num", String.valueOf(all.size()), "vod_list", infos(page(all, r)));
        });
        routes.put("/RankList", r -> {
            Rank k = rank(r.num("topic_id", 0));
            int pid = r.num("pid", 0);
            return map("id", k.id, "name", k.name, "content", "", "icon", "", "user_num", "",
                    "vod_list", infos(page(select(f -> pid == 0 || f.type_pid == pid, k.sort), r)));
        });
        routes.put("/FindMovieOption", r -> sections());
        routes.put("/FindMovie", r -> {
            int type = r.num("type_id", 0);
            String genre = r.str("type").isEmpty() ? r.str("tag") : r.str("type");
            return infos(page(select(f -> (type == 0 || f.type_pid == type)
                    && (all(genre) || f.tags.stream().anyMatch(t -> t.equalsIgnoreCase(genre)))
                    && (all(r.str("area")) || f.area.equalsIgnoreCase(r.str("area")))
                    && (all(r.str("audio_lang")) || f.language.equalsIgnoreCase(r.str("audio_lang")))
                    && (all(r.str("year")) || String.valueOf(f.year).equals(r.str("year"))), sortKey(r.str("sort"))), r));
        });
        routes.put("/Search", r -> {
            int type = r.num("type_id", 0);
            return infos(page(select(f -> (type == 0 || f.type_pid == type) && !r.str("kw").isEmpty()
                    && matches(f, r.str("kw")), "hot"), r));
        });
        routes.put("/SearchSuggest", r -> r.str("kw").isEmpty() ? List.of() : top(select(f -> matches(f, r.str("kw")), "hot"), 10)
                .stream().map(f -> map("id", f.id, "vod_name", f.title)).collect(Collectors.toList()));
        routes.put("/HotSearch", r -> top(select(f -> true, "hot"), 10).stream().map(f -> map("vod_id", f.id, "id", f.id,
                "vod_name", f.title, "name", f.title, "vod_pic", img("p" + f.id), "pic", img("p" + f.id),
                "vod_tag", String.join(",", f.tags),
                "vod_year", String.valueOf(f.year), "vod_area", f.area, "vod_actor", f.actor, "vod_director", f.director,
                "vod_douban_score", score(f), "type_pid", f.type_pid, "icon_type", 0, "content", f.blurb)).collect(Collectors.toList()));
        routes.put("/api/vod_short/list", r -> select(f -> f.type_pid == 5, "hot").stream().map(f -> map("vod_id", f.id,
                "vod_name", f.title, "vod_pic", img("p" + f.id), "vod_url", media(f, 1), "tb", 0, "te", "", "vod_format", "mp4",
                "type", 0)).collect(Collectors.toList()));
        routes.put("/api/user_history/add", r -> {
            User u = user(r);
            int id = r.num("vod_id", 0);
            if (films.stream().anyMatch(f -> f.id == id)) {
                u.history.removeIf(h -> (int) h.get("vod_id") == id);
                u.history.add(0, map("vod_id", id, "collection_id", r.num("collection_id", 0), "view_time", r.str("view_time"),
                        "total_time", r.str("total_time"), "time", now()));
            }
            return "";
        });
        routes.put("/watchHistory", r -> user(r).history.stream().map(h -> film((int) h.get("vod_id")))
                .map(f -> map("id", f.id, "type_pid", f.type_pid, "vod_pic", img("p" + f.id), "vod_name", f.title))
                .collect(Collectors.toList()));
        routes.put("/api/discuss/get_list_new", r -> {
            int vod = r.num("vod_id", 0);
            List<Comment> all = comments.stream().filter(c -> c.vod_id == vod).collect(Collectors.toList());
            Collections.reverse(all);
            return map("total_discuss_num", all.size(), "list", page(all, r).stream().map(this::comment).collect(Collectors.toList()));
        });
        routes.put("/api/discuss/add", r -> {
            if (r.str("content").isEmpty()) throw new Fail("Comment is empty");
            Comment c = new Comment(nextComment++, film(r.num("vod_id", 0)).id, r.num("pid", 0), user(r).id, r.str("content"), now());
            comments.add(c);
            return comment(c);
        });
        routes.put("/api/discuss/remove", r -> {
            int id = r.num("id", r.num("discuss_id", 0));
            User u = user(r);
            if (!comments.removeIf(c -> c.id == id && c.user_id == u.id)) throw new Fail("Comment not found");
            return "";
        });
        routes.put("/sunshine/video/addCommentReport", r -> {
            if (comments.stream().noneMatch(c -> c.id == r.num("id", 0))) throw new Fail("Comment not found");
            r.message = "Reported";
            return "";
        });
        routes.put("/SendBarrage", r -> {
            if (r.str("content").isEmpty()) throw new Fail("Danmaku is empty");
            danmaku.add(map("id", String.valueOf(danmaku.size() + 1), "vod_id", film(r.num("vod_id", 0)).id,
                    "collectionId", r.num("collection_id", 0), "user_id", user(r).id, "play_second", r.num("play_second", 0),
                    "content", r.str("content"), "issueContent", r.str("content"), "textColor", r.str("textColor"),
                    "textSize", r.num("textSize", 0), "issueTime", System.currentTimeMillis() / 1000));
            return "";
        });
        routes.put("/BarrageList", r -> danmaku.stream().filter(d -> (int) d.get("vod_id") == r.num("vod_id", 0)
                        && (r.str("collection_id").isEmpty() || (int) d.get("collectionId") == r.num("collection_id", 0)))
                .sorted(Comparator.comparingInt(d -> (int) d.get("play_second"))).collect(Collectors.toList()));

        routes.put("/ShareConfig", r -> {
            User u = user(r);
            String share = page("share") + "?code=" + u.id;
            // Rewards go out in seconds, as the invite page reads them; the catalogue holds days.
            JsonObject invite = data.getAsJsonObject("invite");
            List<Object> conf = new ArrayList<>();
            for (JsonElement c : invite.getAsJsonArray("invited_conf"))
                conf.add(map("invited_user", c.getAsJsonObject().get("invited_user").getAsInt(), "invited_reward_vip",
                        c.getAsJsonObject().get("invited_reward_vip").getAsFloat() * 86400, "download_count",
                        c.getAsJsonObject().get("download_count").getAsInt()));
            return map("share_pic_url", img("share"), "download_url", page("download"), "invited_user_count", u.invitees.size(),
                    "invited_by", u.invitedBy == 0 ? "" : String.valueOf(u.invitedBy), "invited_qrcode", img("qr" + u.id),
                    "invited_reward", (float) invite.get("reward_days").getAsInt() * 86400, "invited_conf", conf, "share_url", share,
                    "wx_app_url", "", "app_share_url", share);
        });
        routes.put("/InvitedList", r -> {
            User u = user(r);
            return map("invited_user_count", u.invitees.size(), "invited_total_gold_coin", u.rewardAvailable + u.rewardReceived,
                    "invited_list", u.invitees.stream().map(users::get).map(i -> map("user_id", i.id, "nickname", i.nickname,
                            "create_at", i.created, "head_img", img("u" + i.id))).collect(Collectors.toList()));
        });
        routes.put("/sign/getSignCalendar", r -> {
            User u = user(r);
            LocalDate today = LocalDate.now();
            boolean signed = today.equals(u.lastSign);
            int streak = signed || today.minusDays(1).equals(u.lastSign) ? u.streak : 0;
            LocalDate start = streak == 0 ? today : u.lastSign.minusDays(streak - 1);
            return map("startDate", start.toString(), "is_today", signed, "consecutive_days", streak);
        });
        routes.put("/sign/signIn", r -> {
            User u = user(r);
            LocalDate today = LocalDate.now();
            if (today.equals(u.lastSign)) throw new Fail("Already signed in today");
            u.streak = today.minusDays(1).equals(u.lastSign) ? u.streak + 1 : 1;
            u.lastSign = today;
            return map("consecutive_days", u.streak);
        });
        routes.put("/sign/getTotalReward", r -> {
            User u = user(r);
            return map("total_invited", u.invitees.size(), "reward_value", u.rewardAvailable, "reward_receive", u.rewardReceived);
        });
        routes.put("/sign/getUserRewardList", r -> map("total", rewardHistory.stream().mapToInt(h -> (int) h.get("reward_receive")).sum(),
                "list", top(rewardHistory, PAGE_SIZE)));
        routes.put("/sign/giveReward", r -> {
            User u = user(r);
            int days = r.num("give_val", 0);
            if (days <= 0 || days > u.rewardAvailable) throw new Fail("Invalid number of days");
            u.rewardAvailable -= days;
            u.rewardReceived += days;
            extendVip(u, days);
            rewardHistory.add(0, map("nick_name", u.nickname, "reward_receive", days));
            return map("vip_validity", u.vipUntil);
        });

        routes.put("/user/feedback", r -> feedback(r, r.num("type", 1)));
        routes.put("/sunshine/user/insertSuggest", r -> feedback(r, 2));
        routes.put("/sunshine/user/getSuggestTypes", r -> data.get("feedback_types"));
        routes.put("/user/feedback_list", r -> {
            User u = user(r);
            return page(u.feedback, r).stream().map(f -> {
                Map<String, Object> row = new LinkedHashMap<>(f);
                row.putAll(map("user_id", u.id, "nickname", u.nickname, "head_img", img("u" + u.id)));
                return row;
            }).collect(Collectors.toList());
        });

        routes.put("/charge/price", r -> map("content", data.get("vip_products"), "introduction",
                data.get("vip_introduction").getAsString(), "currency", data.get("currency").getAsString()));
        routes.put("/charge/create", this::createCharge);
        routes.put("/charge/queryStatus", r -> {
            Order o = orders.get(r.str("order_id").isEmpty() ? r.str("orderId") : r.str("order_id"));
            if (o == null || o.user != user(r)) throw new Fail("Order not found");
            return payRecord(o);
        });
        routes.put("/user/charge_list", r -> page(ordersOf(user(r)), r).stream().map(this::payRecord).collect(Collectors.toList()));
        routes.put("/api/order/get_list", r -> ordersOf(user(r)).stream().map(o -> map("id", o.seq, "user_id", o.user.id,
                "vod_id", 0, "title", o.title, "price", o.amount, "order_number", o.id, "payment_id", 0,
                "pay_status", o.paid ? "1" : "0", "create_time", o.created, "collection", 0, "vip_days", o.days))
                .collect(Collectors.toList()));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = type != null && type.startsWith("multipart/");
            String body = multipart ? "" : new String(raw, StandardCharsets.UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            synchronized (this) {
                counts.merge(path, 1, Integer::sum);
                lastBodies.put(path, body.isEmpty() && query != null ? query : body);
                allBodies.computeIfAbsent(path, k -> new ArrayList<>()).add(lastBodies.get(path));
            }
            Req r = new Req(params(query, body), ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("device-id"));
            if (multipart) r.parts = parts(raw, type);
            if (path.startsWith("/media/")) {
                media(ex, path);
            } else if (path.startsWith("/upload/")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring(8));
                }
                if (file == null) send(ex, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/octet-stream", file);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", StandInMedia.png(90, 120, 0x203040 + (path.hashCode() & 0x7F7F7F)));
            } else if (path.equals("/pay")) {
                payPage(ex, r.str("order_id"));
            } else if (path.equals("/video-share/")) {
                // the profile's share page: its control opens the app's share sheet through the "Android" bridge
                html(ex, 200, "Invite friends", "<button onclick=\"Android.onShareLink()\">Share</button>");
            } else if (path.startsWith("/page/")) {
                String name = path.substring(6);
                html(ex, 200, name, "<p>" + name + "</p>");
            } else if (routes.containsKey(path) || TELEMETRY.contains(path)) {
                Route route = routes.getOrDefault(path, x -> null);
                Map<String, Object> answer = new LinkedHashMap<>();
                synchronized (this) {
                    try {
                        Object result = route.handle(r);
                        answer.putAll(map("code", SUCCESS, "message", r.message, "result", result));
                    } catch (Fail fail) {
                        answer.putAll(map("code", FAIL, "message", fail.getMessage(), "result", null));
                    }
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> params(String query, String body) {
        Map<String, String> out = new HashMap<>();
        form(query, out);
        String text = body.trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                out.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(text, out);
        }
        return out;
    }

    private static void form(String encoded, Map<String, String> out) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void media(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        try {
            int id = Integer.parseInt(parts[2]), episode = Integer.parseInt(parts[3].replace(".mp4", ""));
            Film f;
            synchronized (this) {
                f = film(id);
            }
            if (parts.length == 4 && episode >= 1 && episode <= f.episodes) {
                send(ex, 200, "video/mp4", mp4);
                return;
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException | Fail ignored) {
        }
        send(ex, 404, "text/plain", "No such episode".getBytes(StandardCharsets.UTF_8));
    }

    private void payPage(HttpExchange ex, String orderId) throws IOException {
        Order o;
        synchronized (this) {
            o = orders.get(orderId);
        }
        if (o == null) {
            html(ex, 404, "Order not found", "<p>No order " + orderId + "</p>");
        } else {
            html(ex, 200, "Checkout", "<p>Order " + o.id + "</p><p>" + o.title + "</p><p>" + o.amount + " " + o.currency
                    + "</p><p>Status: " + (o.paid ? "paid" : "awaiting payment") + "</p>");
        }
    }

    private static void html(HttpExchange ex, int status, String title, String body) throws IOException {
        send(ex, status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) ex.getResponseBody().write(bytes);
    }

    // ---- users ----

    private User user(Req r) {
        User u = byToken.get(r.token);
        if (u != null) return u;
        u = byDevice.get(r.device);
        if (u == null) {
            u = newUser();
            u.nickname = "Guest" + u.id;
            byDevice.put(r.device, u);
        }
        return u;
    }

    private User newUser() {
        User u = new User();
        u.id = nextUser++;
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    private Object register(Req r) {
        String account = r.str("account"), password = r.str("password");
        if (account.isEmpty()) throw new Fail("Account is empty");
        if (password.length() < 6) throw new Fail("Password needs at least 6 characters");
        if (byAccount.containsKey(account)) throw new Fail("Account already exists");
        User u = newUser();
        u.account = account;
        u.password = password;
        u.nickname = account;
        byAccount.put(account, u);
        invite(u, r.str("invite_code"));
        r.message = "Registered";
        return session(u);
    }

    private Object login(Req r) {
        User u = byAccount.get(r.str("account"));
        if (u == null || !u.password.equals(r.str("password"))) throw new Fail("Incorrect account or password");
        r.message = "Login successful";
        return session(u);
    }

    private Map<String, Object> session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        return map("token", token, "user_id", u.id, "account", u.account, "intro", u.intro, "sex", String.valueOf(u.sex),
                "nickname", u.nickname, "vip_level", vip(u) ? 1 : 0, "login_type", 1, "app_id", "", "head_img", head(u),
                "is_svip", vip(u) ? 1 : 0, "svip_validity", u.vipUntil);
    }

    private Map<String, Object> profile(User u) {
        int vip = vip(u) ? 1 : 0;
        return map("user_id", u.id, "app_id", "", "nickname", u.nickname, "phone", u.phone, "head_img", head(u),
                "intro", u.intro, "birthday", u.birthday, "account", u.account, "sex", u.sex, "is_vip", vip,
                "vip_validity", u.vipUntil, "is_svip", vip, "svip_validity", u.vipUntil, "has_feedback", u.feedback.isEmpty() ? 0 : 1,
                "invited_count", u.invitees.size(), "invited_reward", (float) (u.rewardAvailable + u.rewardReceived),
                "age_list", List.of(), "is_update", 0);
    }

    private Object updateProfile(Req r) {
        User u = user(r);
        if (!r.str("nickname").isEmpty()) u.nickname = r.str("nickname");
        if (!r.str("intro").isEmpty()) u.intro = r.str("intro");
        if (!r.str("phone").isEmpty()) u.phone = r.str("phone");
        if (!r.str("birthday").isEmpty()) u.birthday = r.str("birthday");
        if (!r.str("head_img").isEmpty()) u.headImg = r.str("head_img");
        u.sex = r.num("sex", u.sex);
        return profile(u);
    }

    private String head(User u) {
        return u.headImg == null ? img("u" + u.id) : u.headImg;
    }

    /** Keeps the form's file part; the answer is the URL it is served at. */
    private Object upload(Req r) {
        byte[][] file = r.parts.get("file");
        if (file == null || file[1].length == 0) throw new Fail("No file");
        String name = user(r).id + "-" + (uploads.size() + 1) + "-" + new String(file[0], StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, file[1]);
        return map("file_name", base + "upload/" + name);
    }

    /** multipart/form-data: field name to {file name, content}. */
    private static Map<String, byte[][]> parts(byte[] raw, String type) {
        Map<String, byte[][]> out = new HashMap<>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            out.put(name.group(1), new byte[][]{(file.find() ? file.group(1) : "").getBytes(StandardCharsets.UTF_8),
                    content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return out;
    }

    /** A new user or device joins through an invite code (the inviter's user id): once, never its own. */
    private void invite(User u, String code) {
        User inviter = code.matches("\\d{1,9}") ? users.get(Integer.parseInt(code)) : null;
        if (inviter == null || inviter == u || u.invitedBy != 0) return;
        u.invitedBy = inviter.id;
        inviter.invitees.add(u.id);
        inviter.rewardAvailable += data.getAsJsonObject("invite").get("reward_days").getAsInt();
    }

    private static boolean vip(User u) {
        return u.vipUntil > System.currentTimeMillis() / 1000;
    }

    private static void extendVip(User u, int days) {
        u.vipUntil = Math.max(System.currentTimeMillis() / 1000, u.vipUntil) + days * 86400L;
    }

    private Object config(User u) {
        Map<String, Object> sys = map("api_conf", List.of(map("api", base, "is_open", 1)), "api_url", base, "api_url2", base,
                "privacy_url", page("privacy"), "website", page("service"), "customer_service_url", page("service"), "ad_download_num", 2,
                "feedback_tags", String.join(",", gson.fromJson(data.get("feedback_types"), String[].class)),
                "vod_feedback_tags", data.get("vod_feedback_tags").getAsString(), "share_content", "Watch short dramas with me",
                "share_pic_url", img("share"), "share_qrcode_url", img("qr" + u.id), "pic_domain", base, "video_domain", base,
                "user_h5_url", page("member"), "is_projection", 1, "hide_ad", data.get("hide_ad").getAsString(),
                "new_user_no_ad_time", 86400, "svideo_reward_episode_num", 20);
        return map("sys_conf", sys, "user_info", map("userId", u.id, "userName", u.account == null ? u.nickname : u.account),
                "v_config", map("member", map("member_url", page("member"), "rule_url", page("rules")),
                        "app_language", map("language", "en"), "third_report", map("faq_url", page("faq"),
                                "customer_service", page("service"), "detail_share_url", page("share"),
                                "detail_share_qr_url", img("qr" + u.id), "banner_interval", 3000)));
    }

    private Object adPositions() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 1; i <= 27; i++) out.put("ad_position_" + i, List.of());
        data.getAsJsonObject("ad_positions").entrySet().forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    private Object feedback(Req r, int type) {
        if (r.str("content").isEmpty()) throw new Fail("Feedback is empty");
        user(r).feedback.add(0, map("content", r.str("content"), "tags", r.str("tags"), "type", type,
                "reply_content", "", "reply_at", "", "create_at", now(), "is_read", 0));
        return "";
    }

    // ---- catalogue ----

    private Film film(int id) {
        return films.stream().filter(f -> f.id == id).findFirst().orElseThrow(() -> new Fail("Video not found"));
    }

    private Module module(int id) {
        return modules.stream().filter(m -> m.module_id == id).findFirst().orElseThrow(() -> new Fail("Module not found"));
    }

    private Rank rank(int id) {
        return ranks.stream().filter(k -> k.id == id).findFirst().orElseThrow(() -> new Fail("Rank not found"));
    }

    private LongModule longModule(int id) {
        return longModules.stream().filter(m -> m.module_id == id).findFirst().orElse(null);
    }

    /** A long-video module's films (its video type, or movies and series for 0; its tag); data_id k keeps the k-th tag's. */
    private List<Film> longFilms(LongModule m, int dataId) {
        List<Film> all = select(f -> (m.pid == 0 ? f.type_pid != 5 : f.type_pid == m.pid) && (m.tag == null || f.tags.contains(m.tag)), m.sort);
        List<String> tags = tagsOf(all);
        if (dataId <= 0 || dataId > tags.size()) return all;
        all.removeIf(f -> !f.tags.contains(tags.get(dataId - 1)));
        return all;
    }

    private static List<String> tagsOf(List<Film> list) {
        return new ArrayList<>(list.stream().flatMap(f -> f.tags.stream()).collect(Collectors.toCollection(LinkedHashSet::new)));
    }

    /** Home row: banners (type 1: top films, then the module's links), one block per tag (type 5), else one block of films. */
    private Map<String, Object> homeModule(LongModule m) {
        List<Film> all = longFilms(m, 0);
        List<Object> blocks = new ArrayList<>();
        if (m.type == 1) {
            for (Film f : top(all, m.size))
                blocks.add(map("id", f.id, "content", f.title, "jump_type", 1, "jump_url", "", "banner_pic", img("c" + f.id), "vod_info", info(f, false)));
            if (m.links != null) for (Link l : m.links)
                blocks.add(map("id", 0, "content", l.content, "jump_type", l.jump_type, "jump_url", l.jump_url, "banner_pic", img("b" + m.module_id + "-" + blocks.size())));
        } else if (m.type == 5) {
            List<String> tags = tagsOf(all);
            for (int i = 0; i < Math.min(m.size, tags.size()); i++)
                blocks.add(map("id", i + 1, "data_id", i + 1, "content", tags.get(i), "jump_type", 4, "banner_pic", img("t" + tags.get(i))));
        } else {
            blocks.add(map("id", m.module_id, "data_id", 0, "content", m.module_name, "vod_list", infos(top(all, m.size))));
        }
        int more = all.size() > m.size ? 1 : 0;
        return map("module_id", m.module_id, "module_name", m.module_name, "type", m.type, "is_title", 1, "is_more", more,
                "is_change", more, "jump_channel_id", 0, "block_list", blocks);
    }

    private List<Film> moduleFilms(Module m) {
        return select(f -> f.type_pid == 5 && (m.tag == null || f.tags.contains(m.tag)), m.sort);
    }

    private List<Film> select(Predicate<Film> filter, String sort) {
        Comparator<Film> order;
        switch (sort) {
            case "newest": order = Comparator.comparing((Film f) -> f.added).reversed(); break;
            case "score": order = Comparator.comparingDouble((Film f) -> f.score).reversed(); break;
            case "collect": order = Comparator.comparingLong((Film f) -> users.values().stream()
                    .filter(u -> u.myList.contains(f.id)).count()).reversed()
                    .thenComparing(Comparator.comparingLong((Film f) -> f.plays).reversed()); break;
            default: order = Comparator.comparingLong((Film f) -> f.plays).reversed();
        }
        return films.stream().filter(filter).sorted(order.thenComparingInt(f -> f.id)).collect(Collectors.toList());
    }

    private String sortKey(String name) {
        JsonElement key = data.getAsJsonObject("sorts").get(name);
        return key == null ? "hot" : key.getAsString();
    }

    private static boolean all(String value) {
        return value.isEmpty() || value.equalsIgnoreCase("all");
    }

    private static List<String> withAll(Stream<String> values) {
        List<String> out = new ArrayList<>(List.of("All"));
        out.addAll(values.collect(Collectors.toCollection(TreeSet::new)));
        return out;
    }

    private static boolean matches(Film f, String keyword) {
        String kw = keyword.toLowerCase(Locale.ROOT);
        return (f.title + " " + f.blurb + " " + f.actor + " " + String.join(" ", f.tags)).toLowerCase(Locale.ROOT).contains(kw);
    }

    /** pn counts from 1, psize defaults to 20. */
    private static <T> List<T> page(List<T> all, Req r) {
        int from = Math.min(all.size(), (Math.max(1, r.num("pn", 1)) - 1) * size(r));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size(r))));
    }

    private static boolean hasMore(List<?> all, Req r) {
        return Math.max(1, r.num("pn", 1)) * size(r) < all.size();
    }

    private static int size(Req r) {
        int size = r.num("psize", PAGE_SIZE);
        return size > 0 ? size : PAGE_SIZE;
    }

    private static <T> List<T> top(List<T> all, int n) {
        return new ArrayList<>(all.subList(0, Math.min(Math.max(n, 0), all.size())));
    }

    private Object popular(Req r) {
        int tab = r.num("tab_id", 0);
        List<Object> out = new ArrayList<>();
        for (Module m : modules) {
            if (m.tab_id != tab) continue;
            List<Film> all = moduleFilms(m);
            int more = all.size() > m.size ? 1 : 0;
            out.add(map("module_id", m.module_id, "module_name", m.module_name, "type", m.type, "is_title", 1,
                    "is_more", more, "is_change", more, "list", items(top(all, m.size))));
        }
        return map("modules", out);
    }

    private Object moduleRefresh(Req r) {
        Module m = module(r.num("module_id", 0));
        Set<String> shown = new HashSet<>(Arrays.asList(r.str("not_vod_ids").split(",")));
        List<Film> fresh = new ArrayList<>(), old = new ArrayList<>();
        for (Film f : moduleFilms(m)) (shown.contains(String.valueOf(f.id)) ? old : fresh).add(f);
        Collections.shuffle(fresh);
        Collections.shuffle(old);
        fresh.addAll(old);
        return items(top(fresh, m.size));
    }

    private Object collect(Req r) {
        User u = user(r);
        int type = r.num("type", 0);
        if (type != 1 && type != 2) throw new Fail("Unknown type");
        for (String id : r.str("movie_id").split(",")) {
            if (id.trim().isEmpty()) continue;
            Film f;
            try {
                f = film(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new Fail("Bad movie_id");
            }
            u.myList.remove(f.id);
            if (type == 1) u.myList.add(f.id);
        }
        r.message = type == 1 ? "Added to My List" : "Removed from My List";
        return "";
    }

    private List<Object> sections() {
        List<Object> out = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            int id = c.getAsJsonObject().get("id").getAsInt();
            List<Film> of = select(f -> f.type_pid == id, "hot");
            List<String> years = new ArrayList<>(List.of("All"));
            of.stream().map(f -> String.valueOf(f.year)).collect(Collectors.toCollection(TreeSet::new)).descendingSet().forEach(years::add);
            out.add(map("id", id, "name", c.getAsJsonObject().get("name").getAsString(), "img", "", "msg", List.of(
                    map("name", "type", "data", withAll(of.stream().flatMap(f -> f.tags.stream()))),
                    map("name", "area", "data", withAll(of.stream().map(f -> f.area))),
                    map("name", "audio_lang", "data", withAll(of.stream().map(f -> f.language))),
                    map("name", "year", "data", years),
                    map("name", "sort", "data", new ArrayList<>(data.getAsJsonObject("sorts").keySet())))));
        }
        return out;
    }

    private List<Object> items(List<Film> list) {
        return list.stream().map(f -> map("id", f.id, "title", f.title, "cover", img("c" + f.id), "portrait_cover", img("p" + f.id),
                "blurb", f.blurb, "episode_count", f.episodes, "score", score(f), "play_count", plays(f.plays), "tags", f.tags,
                "label", f.label, "badge", f.badge == null ? null : map("text", f.badge), "preview_url", media(f, 1),
                "recommendation_text", f.recommendation, "is_local", 0)).collect(Collectors.toList());
    }

    private List<Object> infos(List<Film> list) {
        return list.stream().map(f -> info(f, false)).collect(Collectors.toList());
    }

    private Map<String, Object> info(Film f, boolean episodes) {
        Map<String, Object> out = map("vod_id", f.id, "id", f.id, "vod_name", f.title, "vod_pic", img("p" + f.id),
                "vod_blurb", f.blurb, "vod_actor", f.actor, "vod_director", f.director, "vod_area", f.area,
                "vod_year", String.valueOf(f.year), "vod_tag", String.join(",", f.tags), "vod_douban_score", score(f),
                "vod_total", f.episodes, "vod_serial", String.valueOf(f.episodes), "vod_isend", f.ongoing ? 0 : 1, "vod_is_update", 0,
                "vod_is_cam", 0, "icon_type", 0, "remarks", f.type_pid == 1 ? "HD" : "EP " + f.episodes, "type_pid", f.type_pid,
                "type_id", f.type_pid, "collection_new_title", "EP " + f.episodes, "audio_language_tag", f.language,
                "click_count", plays(f.plays));
        if (episodes) {
            List<Object> list = new ArrayList<>();
            for (int n = 1; n <= f.episodes; n++)
                list.add(map("id", f.id * 1000 + n, "collection", n, "title", "EP " + n, "vod_path", media(f, n),
                        "orginal_url", media(f, n)));
            out.put("vod_collection", list);
        }
        return out;
    }

    private Map<String, Object> comment(Comment c) {
        User u = users.get(c.user_id);
        return map("id", c.id, "content", c.content, "nickname", u.nickname, "user_id", u.id, "head_img", img("u" + u.id),
                "create_at", c.create_at, "vod_id", c.vod_id, "pid", c.pid);
    }

    private static String score(Film f) {
        return String.format(Locale.ROOT, "%.1f", f.score);
    }

    private static String plays(long n) {
        return n >= 1_000_000 ? String.format(Locale.ROOT, "%.1fM", n / 1e6) : n >= 1000 ? n / 1000 + "K" : String.valueOf(n);
    }

    private String media(Film f, int episode) {
        return base + "media/" + f.id + "/" + episode + ".mp4";
    }

    private String img(String name) {
        return base + "img/" + name + ".png";
    }

    private String page(String name) {
        return base + "page/" + name;
    }

    // ---- orders ----

    private Object createCharge(Req r) {
        User u = user(r);
        int days = r.num("vip_days", 0);
        JsonObject product = null;
        for (JsonElement p : data.getAsJsonArray("vip_products"))
            if (p.getAsJsonObject().get("vip_days").getAsInt() == days) product = p.getAsJsonObject();
        if (product == null) throw new Fail("Unknown VIP plan");
        int price = product.get("current_price").getAsInt();
        if (r.num("price", price) != price) throw new Fail("Price does not match the plan");
        Order o = new Order();
        o.seq = nextOrder++;
        o.id = "VO" + LocalDate.now().toString().replace("-", "") + String.format("%05d", o.seq);
        o.user = u;
        o.days = days;
        o.title = product.get("title").getAsString();
        o.amount = String.valueOf(price);
        o.currency = product.get("currency").getAsString();
        o.created = now();
        orders.put(o.id, o);
        return map("amount", o.amount, "orderId", o.id, "pay_url", base + "pay?order_id=" + o.id, "status", "0");
    }

    private List<Order> ordersOf(User u) {
        List<Order> out = orders.values().stream().filter(o -> o.user == u).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    private Map<String, Object> payRecord(Order o) {
        return map("amount", o.amount, "create_time", o.created, "msg", o.paid ? "Paid" : "Awaiting payment",
                "orderId", o.id, "status", o.paid ? "1" : "0");
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) out.put((String) keyValues[i], keyValues[i + 1]);
        return out;
    }

    private interface Route {
        Object handle(Req r);
    }

    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private static final class Req {
        final Map<String, String> params;
        final String token, device;
        String message = "success";
        Map<String, byte[][]> parts = new HashMap<>();

        Req(Map<String, String> params, String token, String device) {
            this.params = params;
            this.token = token == null ? "" : token;
            this.device = device == null ? "" : device;
        }

        String str(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        int num(String key, int fallback) {
            String value = str(key);
            if (value.isEmpty()) return fallback;
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Fail("Bad " + key);
            }
        }
    }

    private static final class User {
        int id, sex, invitedBy, rewardAvailable, rewardReceived, streak;
        String account, password, nickname, intro = "", birthday = "", phone = "", created, headImg;
        long vipUntil;
        LocalDate lastSign;
        final List<Integer> invitees = new ArrayList<>();
        final Set<Integer> myList = new LinkedHashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>(), feedback = new ArrayList<>();
    }

    private static final class Order {
        int seq, days;
        String id, title, amount, currency, created;
        User user;
        boolean paid;
    }

    private static final class Comment {
        final int id, vod_id, pid, user_id;
        final String content, create_at;

        Comment(int id, int vod_id, int pid, int user_id, String content, String create_at) {
            this.id = id;
            this.vod_id = vod_id;
            this.pid = pid;
            this.user_id = user_id;
            this.content = content;
            this.create_at = create_at;
        }
    }

    private static final class Film {
        int id, type_pid, year, episodes;
        boolean ongoing;
        long plays;
        double score;
        String title, area, language, audience, added, badge, actor, director, recommendation, blurb;
        List<String> tags, label;
    }

    private static final class Module {
        int module_id, tab_id, size;
        String module_name, type, tag, sort, icon, content;
    }

    private static final class LongModule {
        int module_id, tab_id, type, pid, size;
        String module_name, tag, sort;
        List<Link> links;
    }

    private static final class Link {
        int jump_type;
        String content, jump_url;
    }

    private static final class Rank {
        int id;
        String name, sort;
    }

    private static final class Channel {
        int id;
        String channel_name, type_id, tag;
    }
}
