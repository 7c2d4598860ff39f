// Stand-in for the content feed server that com.quadafen.playplex.data.API and StaticEndpointRepositoryImpl call.
package standin.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the app's feed requests from one catalogue file (catalogue.json beside this file):
 * configuration, screens, navigation, series and their episodes (each naming the next one as its
 * up next) and clips, movies and their feature (their long-form content), items, browse, search,
 * the items named like a series or movie, live TV and its guide and a channel's stitcher session, the catalogue's promos (a promo may open the upsell), policies, country code, roadblock, onboarding, each item's media file and
 * its stream's playlist, and the user's watchlist (the catalogue's "watchlist" ids at the start, then
 * what the app adds and removes; see {@link UserWatchlist}), and the items the user has started (the
 * continue-watching feed: each item whose video the gateway served, latest first). Every answer is computed from the catalogue and the request; an unknown
 * address or id answers 404. It listens on loopback; the addresses in its answers point back at
 * itself. Requests seen are kept in {@link #requests()}.
 */
public final class ContentServer implements AutoCloseable {

    public static final String DEFAULT_CATALOGUE = "stubs/standin/content/catalogue.json";

    /** The setting naming the events gateway that the configuration's event collector points at (none: no collector). */
    public static final String EVENTS_URL_SETTING = "neutron.events.baseUrl";

    /** The setting that switches GDPR on: the configuration's trackers then ask for consent. */
    public static final String GDPR_SETTING = "neutron.gdpr.enabled";

    /**
     * The setting naming the media-analytics server (host:port, such as the Adobe stand-in's) that the
     * player's trackers report to: the configuration then names the tracking profile, /tracking/profile
     * (TRACKING_PROFILE, its serverInfo pointed at that server); unset, it names none and playback is not tracked.
     */
    public static final String MEDIA_TRACKING_SERVER_SETTING = "neutron.mediaTracking.server";

    /**
     * The setting naming the Conviva gateway (host:port, such as standin.conviva.GatewayServer's) that the
     * profile's Conviva tracker reports to: the configuration then names the tracking profile too.
     */
    public static final String CONVIVA_GATEWAY_SETTING = "neutron.conviva.gateway";

    public static final String TRACKING_PROFILE = "stubs/standin/content/tracking-profile.json";

    /** The setting that switches on the player's up-next overlay in the configuration (off when unset). */
    public static final String UP_NEXT_OVERLAY_SETTING = "neutron.video.upNextOverlayEnabled";

    private final JsonObject catalogue;
    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> abTestNotifications = Collections.synchronizedList(new ArrayList<>());
    /** When each stitcher session (by its token) was first read. */
    private final Map<String, Long> stitcherSessions = new java.util.concurrent.ConcurrentHashMap<>();
    /** Ids of the items whose video the gateway served, latest last. */
    private final List<String> started = Collections.synchronizedList(new ArrayList<>());

    /** Starts on the given loopback port (0 picks a free one). */
    public ContentServer(Path cataloguePath, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(cataloguePath, StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        List<String> watchlist = new ArrayList<>();
        if (catalogue.has("watchlist")) {
            for (JsonElement id : catalogue.getAsJsonArray("watchlist")) watchlist.add(findItem(id.getAsString()).get("mgid").getAsString());
        }
        UserWatchlist.reset(watchlist);
        server.start();
    }

    /** The address the app's base URL setting is pointed at, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The bodies posted to /abtests/notify (the configuration's A/B test notify URL), in order. */
    public List<String> abTestNotifications() {
        return new ArrayList<>(abTestNotifications);
    }

    /** Paths and queries of the requests answered so far, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path path = Paths.get(args.length > 1 ? args[1] : DEFAULT_CATALOGUE);
        ContentServer server = new ContentServer(path, port);
        System.out.println("Content stand-in serving " + path + " at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        Map<String, String> query = parseQuery(rawQuery);
        if (path.startsWith("/media/")) {
            media(exchange, path.substring("/media/".length()));
            return;
        }
        if (path.startsWith("/streams/") && path.endsWith(".m3u8") && path.indexOf('/', "/streams/".length()) > 0) {
            int slash = path.indexOf('/', "/streams/".length());
            stream(exchange, path.substring("/streams/".length(), slash), path.substring(slash + 1, path.length() - ".m3u8".length()));
            return;
        }
        JsonObject failing = path.startsWith("/video/") ? findItem(path.substring("/video/".length())) : null;
        if (failing != null && failing.has("videoStatus")) {
            // The video gateway fails for an episode whose entry names its status.
            exchange.sendResponseHeaders(failing.get("videoStatus").getAsInt(), -1);
            exchange.close();
            return;
        }
        JsonElement body;
        try {
            body = answer(exchange.getRequestMethod(), path.split("/"), query, exchange);
        } catch (RuntimeException e) {
            body = null;
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An item's media file, /media/{id}: {@link #MEDIA_SIZE} bytes made from the id, so that a
     * download can be checked byte for byte. HEAD gives the length alone; "Range: bytes=N-" the
     * bytes from N (206). An unknown id answers 404.
     */
    private void media(HttpExchange exchange, String id) throws IOException {
        if (findItem(id) == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = mediaBytes(id);
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            from = Math.min(bytes.length, Integer.parseInt(range.substring(6, range.length() - 1)));
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int status = from > 0 ? 206 : 200;
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length - from));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, bytes.length - from);
        }
    }

    /**
     * The HLS playlist of an item's stream, /streams/{id}/master.m3u8: a complete (VOD) playlist
     * of ten-second segments as long as the item; a live channel's has no end. An episode whose catalogue
     * entry names "tracks" ({"audio": [languages], "described": [languages], "captions": [languages]})
     * has a master playlist instead: its audio renditions (a described one per language of "described"),
     * its caption renditions (each /streams/{id}/captions-{language}.m3u8, WebVTT segments) and one
     * variant, /streams/{id}/index.m3u8. An episode whose entry names "adBreaks" (content seconds, multiples
     * of ten) has a break of two fifteen-second ads stitched in at each (#EXT-X-CUE-OUT ... #EXT-X-CUE-IN,
     * a discontinuity before each ad). An unknown id or an item without a length answers 404.
     */
    private void stream(HttpExchange exchange, String id, String file) throws IOException {
        JsonObject item = findItem(id);
        if (item != null && "live".equals(string(item, "subType"))) {
            liveStream(exchange, id);
            return;
        }
        if (item == null || !item.has("duration")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        JsonObject tracks = item.has("tracks") ? item.getAsJsonObject("tracks") : null;
        StringBuilder playlist = new StringBuilder("#EXTM3U\n");
        if (tracks != null && file.equals("master")) {
            for (String type : new String[] {"audio", "described", "captions"}) {
                if (!tracks.has(type)) continue;
                boolean first = true;
                for (JsonElement language : tracks.getAsJsonArray(type)) {
                    String tag = language.getAsString();
                    String name = new Locale(tag).getDisplayLanguage(Locale.ENGLISH) + (type.equals("described") ? " (described)" : "");
                    playlist.append(type.equals("captions")
                            ? "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",LANGUAGE=\"" + tag + "\",NAME=\"" + name + "\",URI=\"captions-" + tag + ".m3u8\"\n"
                            : "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",LANGUAGE=\"" + tag + "\",NAME=\"" + name + "\",DEFAULT=" + (first && type.equals("audio") ? "YES" : "NO")
                              + (type.equals("described") ? ",CHARACTERISTICS=\"public.accessibility.describes-video\"" : "") + "\n");
                    first = false;
                }
            }
            playlist.append("#EXT-X-STREAM-INF:BANDWIDTH=1500000,AUDIO=\"audio\"" + (tracks.has("captions") ? ",SUBTITLES=\"subs\"" : "") + "\nindex.m3u8\n");
        } else {
            String segment = file.startsWith("captions-") ? file + "-%d.vtt" : "segment-%d.ts";
            JsonArray adBreaks = item.has("adBreaks") && !file.startsWith("captions-") ? item.getAsJsonArray("adBreaks") : new JsonArray();
            long duration = Math.round(item.get("duration").getAsDouble() * 1000);
            playlist.append("#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:15\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (long start = 0, index = 0; start < duration; start += 10_000, index++) {
                if (adBreaks.contains(new com.google.gson.JsonPrimitive(start / 1000))) {
                    playlist.append("#EXT-X-DISCONTINUITY\n#EXT-X-CUE-OUT:DURATION=30.000\n#EXTINF:15.000,\nad-" + start / 1000 + "-1.ts\n"
                            + "#EXT-X-DISCONTINUITY\n#EXTINF:15.000,\nad-" + start / 1000 + "-2.ts\n#EXT-X-DISCONTINUITY\n#EXT-X-CUE-IN\n");
                }
                playlist.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n" + segment + "\n", Math.min(10_000, duration - start) / 1000.0, index));
            }
            playlist.append("#EXT-X-ENDLIST\n");
        }
        byte[] bytes = playlist.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A live channel's playlist: its last three ten-second segments by the clock, and no end. */
    private void liveStream(HttpExchange exchange, String id) throws IOException {
        long sequence = System.currentTimeMillis() / 10_000;
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n");
        for (long index = sequence; index < sequence + 3; index++) playlist.append("#EXTINF:10.000,\n" + id + "-" + index + ".ts\n");
        byte[] bytes = playlist.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static final int MEDIA_SIZE = 256 * 1024;

    /** The media file of an item: the id's bytes repeated up to {@link #MEDIA_SIZE}. */
    public static byte[] mediaBytes(String id) {
        byte[] seed = id.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[MEDIA_SIZE];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (seed[i % seed.length] + i / seed.length);
        }
        return bytes;
    }

    /** The answer to a request, or null for 404. p[0] is the empty text before the first slash. */
    private JsonElement answer(String method, String[] p, Map<String, String> query, HttpExchange exchange) throws IOException {
        String first = p.length > 1 ? p[1] : "";
        String second = p.length > 2 ? p[2] : null;
        String third = p.length > 3 ? p[3] : null;
        switch (first) {
            case "config": return configuration();
            case "country": return obj("countryCode", catalogue.get("countryCode").getAsString());
            case "screens": return second == null ? null : screen(second);
            case "navigation": return navigation();
            case "series":
                if (second == null || findSeries(second) == null) return null;
                if (third == null) return data("item", seriesItem(findSeries(second)));
                if (third.equals("episodes")) return episodesOf(findSeries(second), query.get("season"));
                if (third.equals("clips")) return clipsOf(findSeries(second), query);
                if (third.equals("seasons")) return seasonsOf(findSeries(second));
                return null;
            case "episodes": return second == null ? null : episode(second);
            case "movies":
                // A movie's long-form content: the feature itself.
                if (second == null || !"videos".equals(third)) return null;
                for (JsonObject movie : movieItems()) {
                    if (movie.get("id").getAsString().equals(second)) return page(List.of(movie));
                }
                return null;
            case "items": return second == null ? null : item(second);
            case "endcards": return second == null ? null : endCard(second);
            case "similar": return second == null ? null : similar(second, query);
            case "feeds": return second == null ? null : withNextPage(feed(second, query), "/feeds/" + second);
            case "browse": return "filters".equals(second) ? browseFilters() : browse(query.get("filter"));
            case "search":
                if ("predictive".equals(second)) return predictive(query.getOrDefault("term", ""));
                return search(query.getOrDefault("term", ""));
            case "live":
                if (second == null) return liveList();
                if ("zone".equals(second)) return liveZone();
                if ("epg".equals(third)) return epg(second);
                return null;
            case "policy": return second == null ? null : policy(second);
            case "tracking": return "profile".equals(second) ? trackingProfile() : null;
            case "video": return second == null ? null : video(second);
            case "stitcher": return "session".equals(second) && third != null ? stitcherSession(third) : null;
            case "roadblock":
            case "onboarding": return data(catalogue.getAsJsonObject("roadblock"));
            case "abtests":
                if (!method.equals("POST") || !"notify".equals(second)) return null;
                abTestNotifications.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                return new JsonObject();
            case "favorites":
                if (!method.equals("POST")) return null;
                try (Reader reader = new java.io.InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    JsonObject id = JsonParser.parseReader(reader).getAsJsonObject();
                    JsonObject item = findItem(id.get("contentId").getAsString());
                    if (item == null) return null;
                    UserWatchlist.add(item.get("mgid").getAsString());
                    return id;
                }
            default: return null;
        }
    }

    private JsonObject configuration() {
        String base = baseUrl();
        JsonArray screens = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("screens")) {
            JsonObject s = e.getAsJsonObject();
            screens.add(obj("id", s.get("id").getAsString(), "url", base + "/screens/" + s.get("id").getAsString(),
                    "name", s.get("name").getAsString(), "type", s.get("type").getAsString()));
        }
        // The catalogue's roadblock is the welcome screen, whose address the sign-in roadblock loads.
        if (catalogue.has("roadblock")) screens.add(obj("id", "welcome", "url", base + "/roadblock", "name", "welcome", "type", "welcome"));
        JsonObject endpoints = obj("contentItemsUrl", base + "/items", "searchServiceUrl", base + "/search?term={searchTerm}",
                "searchPredictiveServiceUrl", base + "/search/predictive?term={searchTerm}", "searchDictionaryUrl", base + "/search/predictive",
                "addFavoriteContentUrl", base + "/favorites", "propertyFeedUrl", base + "/items/{id}",
                "abTestsNotifyUrl", base + "/abtests/notify");
        JsonObject moduleUrls = new JsonObject();
        moduleUrls.addProperty("privacyPolicyUrl", base + "/policy/privacy-policy");
        moduleUrls.addProperty("termsOfServiceUrl", base + "/policy/terms-of-service");
        JsonObject config = new JsonObject();
        config.addProperty("appName", catalogue.get("appName").getAsString());
        config.addProperty("pageSize", 20);
        config.add("screens", screens);
        config.add("endpointUrls", endpoints);
        config.add("moduleUrls", moduleUrls);
        config.addProperty("bridgeServiceUrl", base + "/bridge");
        config.add("search", obj("searchServiceEnabled", true, "searchPredictiveServiceEnabled", true));
        String eventsUrl = System.getProperty(EVENTS_URL_SETTING);
        if (eventsUrl != null) {
            config.add("eventCollector", obj("brand", "neutron", "appName", catalogue.get("appName").getAsString(),
                    "appId", "neutron-android", "mainUrl", eventsUrl, "videoHeartbeatInterval", 10,
                    "adHeartbeatInterval", 10));
        }
        JsonObject video = obj("upNextOverlayEnabled", Boolean.getBoolean(UP_NEXT_OVERLAY_SETTING));
        // A catalogue may set these settings: the account's multiple profiles, the enhanced navigation, the parental
        // PIN and the watchlist screen (off when it says nothing), the feeds' page size, the sign-in options (TV-provider
        // sign-in, store products), the trackers (Adjust, Braze), the enhanced cards (off when it says nothing), the
        // legal terms' last update (in seconds; BALA asks again when it rises) and the customer support address.
        for (String setting : new String[] {"multiUserProfilesEnabled", "enhancedNavigationEnabled", "parentalPinEnabled", "pageSize", "authOptions",
                "watchlistScreenEnabled", "trackers", "enhancedCardsEnabled", "balaLatestUpdatedTimeStamp", "customerSupportEmail"}) {
            if (catalogue.has(setting)) config.add(setting, catalogue.get(setting).deepCopy());
        }
        JsonObject trackers = config.has("trackers") ? config.getAsJsonObject("trackers") : new JsonObject();
        if (Boolean.getBoolean(GDPR_SETTING)) trackers.addProperty("gdprEnabled", true);
        // A catalogue may switch on the help desk (off when it says nothing).
        if (catalogue.has("helpshiftEnabled")) trackers.add("helpshiftEnabled", catalogue.get("helpshiftEnabled"));
        if (trackers.size() > 0) {
            config.add("trackers", trackers);
        }
        // A catalogue may switch on the watchlist, a player setting (off when it says nothing).
        if (catalogue.has("watchlistEnabled")) video.add("watchlistEnabled", catalogue.get("watchlistEnabled"));
        // A catalogue may switch on the player's upsell end cards (off when it says nothing).
        if (catalogue.has("upsellEndcardEnabled")) video.add("upsellEndcardEnabled", catalogue.get("upsellEndcardEnabled"));
        // A catalogue may switch on the live player's programme guide (off when it says nothing).
        if (catalogue.has("liveTvEpgEnabled")) video.add("liveTvEpgEnabled", catalogue.get("liveTvEpgEnabled"));
        // A catalogue may switch on the live player's channel selector, whose template zone lists the live channels.
        if (catalogue.has("multichannelSelectorEnabled")) {
            video.add("multichannelSelectorEnabled", catalogue.get("multichannelSelectorEnabled"));
            config.add("templateZones", obj("LIVE_PLUTO_CHANNEL_SELECTOR", base + "/live/zone"));
        }
        // A catalogue may switch on the UVP player's own controls (track selection), a player setting too.
        if (catalogue.has("uvpPlayerEnabled")) video.add("uvpPlayerEnabled", catalogue.get("uvpPlayerEnabled"));
        config.add("video", video);
        if (System.getProperty(MEDIA_TRACKING_SERVER_SETTING) != null || System.getProperty(CONVIVA_GATEWAY_SETTING) != null) {
            config.add("externalServiceUrls", obj("trackingAVIAProfileUrl", base + "/tracking/profile"));
        }
        JsonObject feed = data("appConfiguration", config);
        feed.addProperty("generated", java.time.Instant.now().toString());
        return feed;
    }

    /**
     * The trackers' profile (null when neither setting is set): the Adobe tracker, its server set to the
     * media-analytics server setting's, when that is set; the Conviva tracker, its gateway set to the
     * Conviva gateway setting's, when that is set.
     */
    private JsonObject trackingProfile() throws IOException {
        String server = System.getProperty(MEDIA_TRACKING_SERVER_SETTING);
        String gateway = System.getProperty(CONVIVA_GATEWAY_SETTING);
        if (server == null && gateway == null) return null;
        JsonObject profile = JsonParser.parseString(Files.readString(Paths.get(TRACKING_PROFILE))).getAsJsonObject();
        JsonArray trackers = new JsonArray();
        for (JsonElement tracker : profile.getAsJsonArray("trackers")) {
            String module = tracker.getAsJsonObject().get("module").getAsString();
            JsonObject configuration = tracker.getAsJsonObject().getAsJsonObject("configuration");
            if (module.equals("Adobe") && server != null) {
                configuration.getAsJsonObject("serverInfo").addProperty("endPointHost", server);
                configuration.getAsJsonObject("accountInfo").addProperty("analytics.trackingServer", server);
                trackers.add(tracker);
            } else if (module.equals("Conviva") && gateway != null) {
                configuration.getAsJsonObject("sessionInfo").addProperty("gatewayUrl", gateway);
                trackers.add(tracker);
            }
        }
        profile.add("trackers", trackers);
        return profile;
    }

    private JsonObject screen(String id) {
        for (JsonElement e : catalogue.getAsJsonArray("screens")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("id").getAsString().equals(id)) continue;
            JsonArray modules = new JsonArray();
            for (JsonElement m : s.getAsJsonArray("modules")) {
                JsonObject module = m.getAsJsonObject();
                String feedUrl = baseUrl() + "/feeds/" + module.get("feed").getAsString();
                JsonObject served = obj("mgid", "module:" + module.get("id").getAsString(), "title", module.get("title").getAsString(),
                        "template", module.get("template").getAsString(), "dataSource", feedUrl, "seeAllDataSource", feedUrl);
                // A catalogue module may give its parameters (its "cellSize", for one).
                if (module.has("parameters")) served.add("parameters", module.get("parameters"));
                modules.add(served);
            }
            JsonObject screen = obj("mgid", "screen:" + id, "title", s.get("title").getAsString());
            screen.add("modules", modules);
            // A catalogue screen may name its own navigation ("browse/filters": the browse page's filters).
            screen.add("navigation", obj("dataSource", baseUrl() + "/" + (s.has("navigation") ? s.get("navigation").getAsString() : "navigation")));
            JsonObject answer = data("screen", screen);
            // A catalogue screen may take part in an A/B test: {"id", "screenName", "testGroup", "notificationToken"}.
            if (s.has("test")) answer.add("test", s.get("test"));
            return answer;
        }
        return null;
    }

    private JsonObject navigation() {
        JsonArray items = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("screens")) {
            JsonObject s = e.getAsJsonObject();
            items.add(obj("id", s.get("id").getAsString(), "title", s.get("title").getAsString(),
                    "type", s.get("type").getAsString(), "url", baseUrl() + "/screens/" + s.get("id").getAsString()));
        }
        return data("items", items);
    }

    /** A series' episodes, of one season when asked. */
    private JsonObject episodesOf(JsonObject series, String season) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement se : series.getAsJsonArray("seasons")) {
            JsonObject s = se.getAsJsonObject();
            if (season != null && !season.equals(s.get("number").getAsString())) continue;
            for (JsonElement ep : s.getAsJsonArray("episodes")) items.add(episodeItem(series, s, ep.getAsJsonObject()));
        }
        return page(items);
    }

    /** A series' seasons, each with links to its episodes and its clips, less the links that its entry lists as "without". */
    private JsonObject seasonsOf(JsonObject series) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement se : series.getAsJsonArray("seasons")) {
            String number = se.getAsJsonObject().get("number").getAsString();
            JsonObject season = obj("id", series.get("id").getAsString() + "-season-" + number, "entityType", "season",
                    "title", "Season " + number, "seasonNumber", Integer.parseInt(number));
            String seriesUrl = baseUrl() + "/series/" + series.get("id").getAsString();
            season.add("links", obj("longForm", seriesUrl + "/episodes?season=" + number, "shortForm", seriesUrl + "/clips?season=" + number));
            for (JsonElement link : array(se.getAsJsonObject(), "without")) season.getAsJsonObject("links").remove(link.getAsString());
            items.add(season);
        }
        return page(items);
    }

    /** A series' clips; with a season asked, the clips that name that season. */
    private JsonObject clipsOf(JsonObject series, Map<String, String> query) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement c : array(series, "clips")) {
            JsonObject clip = c.getAsJsonObject();
            if (query.containsKey("season") && !(clip.has("season") && clip.get("season").getAsString().equals(query.get("season")))) continue;
            items.add(clipItem(series, clip));
        }
        return page(items, query);
    }

    private JsonObject episode(String id) {
        for (JsonElement e : catalogue.getAsJsonArray("series")) {
            JsonObject series = e.getAsJsonObject();
            for (JsonElement se : series.getAsJsonArray("seasons")) {
                for (JsonElement ep : se.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (ep.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return data("item", episodeItem(series, se.getAsJsonObject(), ep.getAsJsonObject()));
                    }
                }
            }
        }
        return null;
    }

    private JsonObject item(String id) {
        JsonObject item = findItem(id);
        return item == null ? null : data("item", item);
    }

    /** Any item of the catalogue by id or mgid (the property feed asks by mgid): a series, a movie, an episode or a clip. */
    private JsonObject findItem(String id) {
        List<JsonObject> items = allItems(true);
        for (JsonElement e : catalogue.getAsJsonArray("live")) items.add(channelItem(e.getAsJsonObject()));
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id) || item.get("mgid").getAsString().equals(id)) return item;
        }
        return null;
    }

    private JsonObject feed(String name, Map<String, String> query) {
        switch (name) {
            case "series": return page(seriesItems(), query);
            case "movies": return page(movieItems(), query);
            case "all": return page(allItems(false), query);
            // The browse page as a filterable browse screen's module.
            case "browse": return browse(query.get("filter"));
            case "watchlist":
                List<JsonObject> listed = new ArrayList<>();
                for (String mgid : UserWatchlist.mgids()) listed.add(findItem(mgid));
                return page(listed, query);
            case "continue-watching":
                List<JsonObject> resumable = new ArrayList<>();
                List<String> ids = new ArrayList<>(started);
                Collections.reverse(ids);
                for (String id : ids) resumable.add(findItem(id));
                return page(resumable, query);
            case "promos":
                List<JsonObject> promos = new ArrayList<>();
                for (JsonElement e : catalogue.getAsJsonArray("promos")) {
                    JsonObject promo = e.getAsJsonObject();
                    JsonObject item = base(promo.get("id").getAsString(), "promo", promo.get("title").getAsString(), "", string(promo, "image"));
                    item.add("parameters", obj("massiveUpsellScreen", promo.has("massiveUpsellScreen") && promo.get("massiveUpsellScreen").getAsBoolean()));
                    promos.add(item);
                }
                return page(promos, query);
            case "live":
                List<JsonObject> channels = new ArrayList<>();
                for (JsonElement e : catalogue.getAsJsonArray("live")) channels.add(channelItem(e.getAsJsonObject()));
                return page(channels, query);
            default: return null;
        }
    }

    /**
     * A feed page that the catalogue's page size cuts short links the page after it, as the service does (an unpaged
     * answer is page 1 of its own size, so it links none).
     */
    private JsonObject withNextPage(JsonObject page, String path) {
        if (page == null || !page.has("metadata")) return page;
        JsonObject pagination = page.getAsJsonObject("metadata").getAsJsonObject("pagination");
        int size = pagination.get("pageSize").getAsInt();
        int next = pagination.get("pageNumber").getAsInt() + 1;
        if (next * size < pagination.get("totalItems").getAsInt()) {
            pagination.addProperty("nextPageUrl", baseUrl() + path + "?pageNumber=" + next + "&pageSize=" + size);
        }
        return page;
    }

    /**
     * For a catalogue that sets the page size: the page that the query's pageNumber (from 0) and pageSize ask for, with
     * the feed's total. Otherwise, or without them, all items.
     */
    private JsonObject page(List<JsonObject> items, Map<String, String> query) {
        if (!catalogue.has("pageSize") || !query.containsKey("pageSize")) return page(items);
        int size = Integer.parseInt(query.get("pageSize"));
        int from = Math.min(items.size(), Integer.parseInt(query.getOrDefault("pageNumber", "0")) * size);
        JsonObject answer = page(items.subList(from, Math.min(items.size(), from + size)));
        answer.add("metadata", obj("pagination", obj("totalItems", items.size(), "pageSize", size,
                "pageNumber", Integer.parseInt(query.getOrDefault("pageNumber", "0")))));
        return answer;
    }

    /**
     * The browse page; with a filter of the catalogue's browse "filters" that lists "categories", only those
     * categories (an unknown filter, or none, gives all).
     */
    private JsonObject browse(String filter) {
        JsonObject browse = catalogue.getAsJsonObject("browse");
        JsonArray shown = null;
        if (filter != null && browse.has("filters")) {
            for (JsonElement f : browse.getAsJsonArray("filters")) {
                JsonObject candidate = f.getAsJsonObject();
                if (candidate.get("id").getAsString().equals(filter) && candidate.has("categories")) shown = candidate.getAsJsonArray("categories");
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : browse.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (shown != null && !shown.contains(c.get("id"))) continue;
            items.add(obj("id", c.get("id").getAsString(), "title", c.get("title").getAsString(),
                    "dataSource", baseUrl() + "/feeds/" + c.get("feed").getAsString()));
        }
        JsonObject content = obj("title", browse.get("title").getAsString(), "layout", browse.get("layout").getAsString());
        content.add("items", items);
        return data("browse", content);
    }

    /** The browse page's filters as navigation entries, each naming its filter. */
    private JsonObject browseFilters() {
        JsonArray items = new JsonArray();
        JsonObject browse = catalogue.getAsJsonObject("browse");
        if (browse.has("filters")) {
            for (JsonElement e : browse.getAsJsonArray("filters")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                items.add(obj("id", id, "mgid", "filter:" + id, "title", e.getAsJsonObject().get("title").getAsString(),
                        "type", "filter", "filter", id, "url", baseUrl() + "/browse?filter=" + id));
            }
        }
        return data("items", items);
    }

    /** Series, movies, episodes and clips whose title or description holds the term, any case. */
    private JsonObject search(String term) {
        String needle = term.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (JsonObject item : allItems(true)) {
                String text = (string(item, "title") + " " + string(item, "description")).toLowerCase(Locale.ROOT);
                if (text.contains(needle)) found.add(item);
            }
        }
        return page(found);
    }

    /** Titles that start with the term, any case. */
    private JsonObject predictive(String term) {
        String prefix = term.toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (JsonObject item : allItems(true)) {
            String title = string(item, "title");
            if (!prefix.isEmpty() && title.toLowerCase(Locale.ROOT).startsWith(prefix)) items.add(title);
        }
        return data("items", items);
    }

    private JsonObject liveList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("live")) list.add(channelItem(e.getAsJsonObject()));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The live channels as a template zone (the channel selector's). */
    private JsonObject liveZone() {
        JsonArray items = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("live")) items.add(channelItem(e.getAsJsonObject()));
        JsonObject zone = new JsonObject();
        zone.addProperty("type", "live");
        zone.add("items", items);
        return data(zone);
    }

    /**
     * A channel's guide by the clock: its schedule's programmes repeat back to back from the epoch; the one on now
     * comes first, then the next three.
     */
    private JsonObject epg(String channelId) {
        for (JsonElement e : catalogue.getAsJsonArray("live")) {
            JsonObject channel = e.getAsJsonObject();
            if (!channel.get("id").getAsString().equals(channelId)) continue;
            JsonArray schedule = channel.getAsJsonArray("schedule");
            long cycle = 0;
            for (JsonElement s : schedule) cycle += s.getAsJsonObject().get("duration").getAsLong();
            long now = System.currentTimeMillis() / 1000;
            long airTime = now - now % cycle;
            int index = 0;
            for (long end; (end = airTime + schedule.get(index).getAsJsonObject().get("duration").getAsLong()) <= now; index++) airTime = end;
            JsonArray schedules = new JsonArray();
            for (int n = 0; n < 4; n++, index = (index + 1) % schedule.size()) {
                JsonObject slot = schedule.get(index).getAsJsonObject().deepCopy();
                slot.add("airTime", obj("timestamp", airTime));
                airTime += slot.get("duration").getAsLong();
                schedules.add(slot);
            }
            return data("onAirSchedules", schedules);
        }
        return null;
    }

    private JsonObject policy(String type) {
        JsonObject policy = catalogue.getAsJsonObject("policies").getAsJsonObject(type);
        if (policy == null) return null;
        JsonObject doc = policy.deepCopy();
        doc.addProperty("mgid", "policy:" + type);
        doc.addProperty("type", type);
        doc.addProperty("url", baseUrl() + "/policy/" + type);
        return data(doc);
    }

    private List<JsonObject> seriesItems() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("series")) items.add(seriesItem(e.getAsJsonObject()));
        return items;
    }

    private List<JsonObject> movieItems() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("movies")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject item = base(m.get("id").getAsString(), "movie", m.get("title").getAsString(), string(m, "description"), string(m, "image"));
            item.addProperty("duration", m.get("duration").getAsDouble());
            item.addProperty("videoServiceUrl", videoServiceUrl(m.get("id").getAsString()));
            item.add("links", obj("longForm", baseUrl() + "/movies/" + m.get("id").getAsString() + "/videos"));
            similarAndAbout(m, item);
            // A catalogue may lock a movie behind sign-in (open when it says nothing).
            if (m.has("authRequired")) item.add("authRequired", m.get("authRequired"));
            if (m.has("contentRating")) item.add("contentRating", m.get("contentRating"));
            // A movie may name an upsell end card, served at /endcards/{id}.
            if (m.has("endCard")) item.addProperty("upsellEndCardUrl", baseUrl() + "/endcards/" + m.get("id").getAsString());
            items.add(item);
        }
        return items;
    }

    private List<JsonObject> allItems(boolean withChildren) {
        List<JsonObject> items = new ArrayList<>(seriesItems());
        items.addAll(movieItems());
        if (withChildren) {
            for (JsonElement e : catalogue.getAsJsonArray("series")) {
                JsonObject series = e.getAsJsonObject();
                for (JsonElement se : series.getAsJsonArray("seasons")) {
                    for (JsonElement ep : se.getAsJsonObject().getAsJsonArray("episodes")) {
                        items.add(episodeItem(series, se.getAsJsonObject(), ep.getAsJsonObject()));
                    }
                }
                for (JsonElement c : array(series, "clips")) items.add(clipItem(series, c.getAsJsonObject()));
            }
        }
        return items;
    }

    /** The video gateway's URL of an item, with the tokens that the player fills in. */
    private String videoServiceUrl(String id) {
        return baseUrl() + "/video/" + id + "?ssus={ssus}&tveprovider={tveprovider}&authrequired={authrequired}";
    }

    /**
     * The video gateway's answer for a movie, episode or clip: its MICA document, a stitched HLS
     * stream as long as the item, in chapters of at most ten minutes.
     */
    private JsonObject video(String id) {
        JsonObject item = findItem(id);
        if (item != null && "live".equals(string(item, "subType"))) return liveVideo(id);
        if (item == null || !item.has("duration")) return null;
        started.remove(id);
        started.add(id);
        long duration = Math.round(item.get("duration").getAsDouble() * 1000);
        JsonArray chapters = new JsonArray();
        long chapterLength = 600_000L;
        for (long start = 0, index = 0; start < duration; start += chapterLength, index++) {
            chapters.add(obj("id", "mgid:arc:" + item.get("entityType").getAsString() + ":standin:" + id + "-" + index,
                    "title", item.get("title").getAsString(), "contentoffset", time(start),
                    "duration", time(Math.min(chapterLength, duration - start))));
        }
        JsonObject stream = obj("source", baseUrl() + "/streams/" + id + "/master.m3u8", "duration", time(duration),
                "cdn", "standin", "streamingtype", "hls");
        stream.add("sessiontoken", com.google.gson.JsonNull.INSTANCE);
        JsonArray content = new JsonArray();
        content.add(obj("chapters", chapters));
        JsonObject mica = obj("documentid", "mica-" + id, "stitchedstream", stream, "content", content);
        return obj("mica", mica);
    }

    /** The video gateway's answer for a live channel: its MICA document, a live HLS stream with no length, as one open chapter. */
    private JsonObject liveVideo(String id) {
        JsonObject stream = obj("source", baseUrl() + "/streams/" + id + "/master.m3u8", "cdn", "standin", "streamingtype", "hls");
        boolean liveAds = liveAds(id) != null;
        stream.add("sessiontoken", liveAds ? new JsonPrimitive("pluto-" + id) : com.google.gson.JsonNull.INSTANCE);
        JsonArray chapters = new JsonArray();
        chapters.add(obj("id", "mgid:arc:showvideo:standin:" + id, "title", findItem(id).get("title").getAsString(), "contentoffset", time(0)));
        JsonArray content = new JsonArray();
        content.add(obj("chapters", chapters));
        JsonObject mica = obj("documentid", "mica-" + id, "stitchedstream", stream, "content", content);
        if (liveAds) mica.add("servers", obj("stitcher", baseUrl() + "/stitcher"));
        return obj("mica", mica);
    }

    /**
     * The stitcher's session of a live channel whose catalogue entry names "liveAds" (its ads' lengths in
     * seconds), /stitcher/session/pluto-{id}: an ad break of those ads two seconds after the session's first
     * read, then every ten minutes; each read gives the break on now or the next (times in ms of the clock).
     */
    private JsonObject stitcherSession(String token) {
        String id = token.startsWith("pluto-") ? token.substring("pluto-".length()) : "";
        JsonArray liveAds = liveAds(id);
        if (liveAds == null) return null;
        long now = System.currentTimeMillis();
        long first = stitcherSessions.computeIfAbsent(token, t -> now) + 2000;
        long length = 0;
        for (JsonElement seconds : liveAds) length += seconds.getAsLong() * 1000;
        long index = Math.max(0, Math.floorDiv(now - first - length + 599_999, 600_000));
        long start = first + index * 600_000;
        JsonArray ads = new JsonArray();
        long adStart = start;
        for (JsonElement seconds : liveAds) {
            long adEnd = adStart + seconds.getAsLong() * 1000;
            ads.add(obj("id", id + "-break" + index + "-ad" + ads.size(), "start", adStart, "end", adEnd));
            adStart = adEnd;
        }
        JsonObject adBreak = obj("start", start, "end", start + length);
        adBreak.add("ads", ads);
        return obj("id", "session-" + token, "stream", id, "adBreak", adBreak);
    }

    /** The ads' lengths (seconds) that the catalogue's live channel names as "liveAds", or null. */
    private JsonArray liveAds(String channelId) {
        for (JsonElement e : catalogue.getAsJsonArray("live")) {
            JsonObject channel = e.getAsJsonObject();
            if (channel.get("id").getAsString().equals(channelId) && channel.has("liveAds")) return channel.getAsJsonArray("liveAds");
        }
        return null;
    }

    /** "HH:MM:SS.mmm" of a number of milliseconds. */
    private static String time(long millis) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d.%03d", millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60, millis % 1000);
    }

    private JsonObject seriesItem(JsonObject s) {
        String id = s.get("id").getAsString();
        JsonObject item = base(id, "series", s.get("title").getAsString(), string(s, "description"), string(s, "image"));
        String seriesUrl = baseUrl() + "/series/" + id;
        item.add("links", obj("longForm", seriesUrl + "/episodes", "shortForm", seriesUrl + "/clips", "season", seriesUrl + "/seasons"));
        similarAndAbout(s, item);
        return item;
    }

    /**
     * The similar-content link of a series or movie whose catalogue entry names its like items ("similar"),
     * and the long description and genres that the entry gives.
     */
    private void similarAndAbout(JsonObject entry, JsonObject item) {
        if (entry.has("similar")) item.getAsJsonObject("links").addProperty("similarContent", baseUrl() + "/similar/" + entry.get("id").getAsString());
        for (String about : new String[] {"fullDescription", "genres"}) {
            if (entry.has(about)) item.add(about, entry.get(about));
        }
    }

    /** The items that the catalogue names as like the series or movie [id]. */
    private JsonObject similar(String id, Map<String, String> query) {
        JsonObject entry = findSeries(id);
        for (JsonElement m : catalogue.getAsJsonArray("movies")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) entry = m.getAsJsonObject();
        }
        if (entry == null || !entry.has("similar")) return null;
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement like : entry.getAsJsonArray("similar")) {
            JsonObject item = findItem(like.getAsString());
            if (item != null) items.add(item);
        }
        return page(items, query);
    }

    /** An episode with, as its up next, the episode after it in the series (season by season), when there is one. */
    private JsonObject episodeItem(JsonObject series, JsonObject season, JsonObject ep) {
        JsonObject item = episodeItemAlone(series, season, ep);
        JsonObject[] next = nextEpisode(series, ep.get("id").getAsString());
        if (next != null) {
            JsonArray upNext = new JsonArray();
            upNext.add(episodeItemAlone(series, next[0], next[1]));
            item.add("upNext", upNext);
        }
        return item;
    }

    /** The season and episode that follow the episode [id] in the series' order, or null after its last one. */
    private static JsonObject[] nextEpisode(JsonObject series, String id) {
        boolean found = false;
        for (JsonElement se : series.getAsJsonArray("seasons")) {
            for (JsonElement ep : se.getAsJsonObject().getAsJsonArray("episodes")) {
                if (found) return new JsonObject[] {se.getAsJsonObject(), ep.getAsJsonObject()};
                found = ep.getAsJsonObject().get("id").getAsString().equals(id);
            }
        }
        return null;
    }

    private JsonObject episodeItemAlone(JsonObject series, JsonObject season, JsonObject ep) {
        JsonObject item = base(ep.get("id").getAsString(), "episode", ep.get("title").getAsString(), string(ep, "description"), string(series, "image"));
        // The app titles an episode by its subTitle.
        item.addProperty("subTitle", ep.get("title").getAsString());
        item.addProperty("seasonNumber", season.get("number").getAsInt());
        item.addProperty("episodeNumber", ep.get("number").getAsString());
        item.addProperty("episodeAiringOrder", Integer.parseInt(ep.get("number").getAsString()));
        item.addProperty("videoServiceUrl", videoServiceUrl(ep.get("id").getAsString()));
        item.addProperty("duration", ep.get("duration").getAsDouble());
        item.add("airDate", obj("timestamp", ep.get("airDate").getAsLong()));
        item.add("parentEntity", obj("id", series.get("id").getAsString(), "mgid", "series:" + series.get("id").getAsString(),
                "entityType", "series", "title", series.get("title").getAsString(), "url", baseUrl() + "/series/" + series.get("id").getAsString()));
        // A catalogue may guard an episode with the parental PIN (open when it says nothing).
        if (ep.has("pinRequired")) item.add("pinRequired", ep.get("pinRequired"));
        if (ep.has("tracks")) item.add("tracks", ep.get("tracks"));
        if (ep.has("adBreaks")) item.add("adBreaks", ep.get("adBreaks"));
        if (ep.has("videoStatus")) item.add("videoStatus", ep.get("videoStatus"));
        if (ep.has("contentRating")) item.add("contentRating", ep.get("contentRating"));
        return item;
    }

    private JsonObject clipItem(JsonObject series, JsonObject clip) {
        JsonObject item = base(clip.get("id").getAsString(), "video", clip.get("title").getAsString(), "", string(series, "image"));
        item.addProperty("duration", clip.get("duration").getAsDouble());
        item.addProperty("videoServiceUrl", videoServiceUrl(clip.get("id").getAsString()));
        item.add("parentEntity", obj("id", series.get("id").getAsString(), "entityType", "series", "title", series.get("title").getAsString()));
        return item;
    }

    private JsonObject channelItem(JsonObject channel) {
        String id = channel.get("id").getAsString();
        JsonObject item = base(id, "showvideo", channel.get("title").getAsString(), "", string(channel, "image"));
        item.addProperty("subType", "live");
        item.addProperty("channelId", id);
        item.addProperty("streamUrl", channel.get("stream").getAsString());
        item.addProperty("videoServiceUrl", videoServiceUrl(id));
        item.addProperty("epgUrl", baseUrl() + "/live/" + id + "/epg");
        item.addProperty("onAirSchedulesNowOnUrl", baseUrl() + "/live/" + id + "/epg");
        if (channel.has("videoDescriptor")) item.add("videoDescriptor", channel.get("videoDescriptor"));
        return item;
    }

    private JsonObject base(String id, String entityType, String title, String description, String image) {
        JsonObject item = obj("id", id, "mgid", entityType + ":" + id, "entityType", entityType, "title", title,
                "description", description, "url", baseUrl() + "/items/" + id);
        JsonArray images = new JsonArray();
        if (!image.isEmpty()) images.add(obj("url", image, "width", 1280, "height", 720, "usage", "thumbnail"));
        item.add("images", images);
        return item;
    }

    /** A feed page with its pagination: every item, as the catalogue is small. */
    private static JsonObject page(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject data = new JsonObject();
        data.add("items", array);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("metadata", obj("pagination", obj("totalItems", items.size(), "pageSize", items.size(), "pageNumber", 1)));
        return answer;
    }

    private static JsonObject data(String key, JsonElement value) {
        JsonObject inner = new JsonObject();
        inner.add(key, value);
        return data(inner);
    }

    private static JsonObject data(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add("data", value);
        return answer;
    }

    /** A movie's upsell end card: the promo that the catalogue gives as its {@code endCard}. */
    private JsonObject endCard(String id) {
        for (JsonElement e : catalogue.getAsJsonArray("movies")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsString().equals(id) && m.has("endCard")) return data(m.get("endCard").deepCopy());
        }
        return null;
    }

    private JsonObject findSeries(String id) {
        for (JsonElement e : catalogue.getAsJsonArray("series")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** An entry's optional list: empty when the entry has none. */
    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A JSON object from alternating keys and values (strings, numbers, booleans or JSON). */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) o.add(key, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(key, (Number) value);
            else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
            else o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
