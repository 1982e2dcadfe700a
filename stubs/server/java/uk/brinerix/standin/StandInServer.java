// Stand-in for the app's remote server: a small working server on this machine that serves the
// app's content (CMS) and account (CRM) API, the API list and the app-code lookup, from the catalog
// data file in stubs/server and from accounts kept in memory. Start: see the README.
package uk.brinerix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Paths: the API under /api/ (the base URL the app's setting points at), the API list at
 * /swagger/demo/{name}.json and the app-code lookup at /hackweek/manager/api/app-code, the paths of
 * the fixed hosts the app names. Errors come as {"code", "description", "error"} with 400, 401
 * (no or expired session), 403 (not entitled, wrong PIN) or 404 (unknown asset, page...).
 */
public final class StandInServer {

    private static final String DEFAULT_CATALOG = "stubs/server/catalog.json";

    private final HttpServer http;
    private final Catalog catalog;
    private final Accounts accounts;
    private final Media media;
    private volatile long downloadLicenceSeconds = 30L * 24 * 60 * 60;

    private StandInServer(HttpServer http, Catalog catalog) {
        this.http = http;
        this.catalog = catalog;
        this.accounts = new Accounts(catalog);
        this.media = new Media(catalog);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /**
     * Starts on 127.0.0.1 at the port (0 for a free one) with the shipped catalog
     * (stubs/server/catalog.json from the project folder, or the file the standin.catalog property names).
     */
    public static StandInServer start(int port) throws IOException {
        Catalog catalog = Catalog.load(Path.of(System.getProperty("standin.catalog", DEFAULT_CATALOG)));
        StandInServer server = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), catalog);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL the app's server setting takes (ApiUtils: system property backend.server.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** The test-only calls (purchases, subscriptions, session expiry). */
    public Accounts accounts() {
        return accounts;
    }

    /** Test-only: the lifetime of the licences of downloads given from now on (30 days unless set). */
    public void setDownloadLicenceSeconds(long seconds) {
        downloadLicenceSeconds = seconds;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        System.out.println("Stand-in server at " + server.baseUrl() + " (set -Dbackend.server.url=" + server.baseUrl() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Http request = new Http(exchange);
            if (request.is("GET", "images/*")) {
                Http.sendImage(exchange, request.segment(1));
                return;
            }
            if (request.segments.length > 2 && request.segment(0).equals("api") && request.segment(1).equals("media")) {
                media.serve(exchange, request);
                return;
            }
            JsonElement body = route(request);
            Http.send(exchange, body == null ? 204 : 200, body == null ? JsonNull.INSTANCE : absolute(body.deepCopy(), request.origin));
        } catch (Http.Failure failure) {
            Http.send(exchange, failure.status, Http.error(failure.status, failure.error, failure.getMessage()));
        } catch (RuntimeException e) {
            Http.send(exchange, 500, Http.error(500, "server_error", String.valueOf(e)));
        }
    }

    /** The catalog's server paths ("/images/...", "/api/...") as absolute URLs of this server. */
    private static JsonElement absolute(JsonElement element, String origin) {
        if (element.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) entry.setValue(absolute(entry.getValue(), origin));
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, absolute(array.get(i), origin));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            if (value.startsWith("/images/") || value.startsWith("/api/")) return new com.google.gson.JsonPrimitive(origin + value);
        }
        return element;
    }

    private JsonElement route(Http r) {
        if (r.is("GET", "swagger/demo/*")) return apis(r);
        if (r.is("POST", "hackweek/manager/api/app-code")) return appCode(r);
        if (r.segments.length == 0 || !r.segments[0].equals("api")) throw Http.notFound("No such path " + r.path);
        JsonElement content = routeContent(r);
        return content != null ? content : routeAccount(r);
    }

    // Content

    private JsonElement routeContent(Http r) {
        String language = r.language();
        if (r.is("GET", "api/settings")) return data(settings());
        if (r.is("GET", "api/languages")) return data(catalog.array("languages"));
        if (r.is("GET", "api/strings")) return data(catalog.strings(language));
        if (r.is("GET", "api/menus")) return menus();
        if (r.is("GET", "api/menus/*")) return data(menu(r.segment(2), true));
        if (r.is("GET", "api/menus/*/options/*")) return menuOption(r, r.segment(2), r.segment(4));
        if (r.is("GET", "api/playlists/*")) return playlistScreen(r, catalog.playlist(r.segment(2)));
        if (r.is("GET", "api/playlists/*/assets")) return assetsPage(r, catalog.playlistAssets(catalog.playlist(r.segment(2)), r.query("genre")));
        if (r.is("GET", "api/search")) return search(r);
        if (r.is("GET", "api/search/list-all")) return searchListAll(r);
        if (r.is("GET", "api/search/assets")) {
            return assetsPage(r, catalog.search(r.query("query"), Catalog.csv(r.query("types")), Catalog.csv(r.query("filters"))));
        }
        if (r.is("GET", "api/static/*")) return catalog.staticPage(r.segment(2), language);
        if (r.is("GET", "api/age-ratings")) return ageRatings(r);
        if (r.is("GET", "api/epg")) return epg(r, false);
        if (r.is("GET", "api/epg/on-now")) return epg(r, true);
        if (r.is("GET", "api/channels")) return channels(r);
        if (r.is("GET", "api/channels/assets")) return assetsPage(r, catalog.assetsOfType("channels"));
        if (r.is("GET", "api/assets/*")) return assetDetails(r, Catalog.parseId(r.segment(2)));
        if (r.is("GET", "api/assets/*/related")) return assetsPage(r, related(catalog.asset(Catalog.parseId(r.segment(2)))));
        if (r.is("GET", "api/assets/*/seasons")) return assetsPage(r, catalog.children(Catalog.parseId(r.segment(2))));
        if (r.is("GET", "api/assets/*/seasons/*/episodes")) return episodes(r, Catalog.parseId(r.segment(2)), Catalog.parseId(r.segment(4)));
        if (r.is("GET", "api/assets/*/videos/*")) return video(r, Catalog.parseId(r.segment(2)), r.segment(4), false);
        if (r.is("GET", "api/assets/*/videos/*/download")) return video(r, Catalog.parseId(r.segment(2)), r.segment(4), true);
        if (r.is("GET", "api/assets/*/event-status")) return eventStatus(catalog.asset(Catalog.parseId(r.segment(2))));
        if (r.is("GET", "api/my-stuff/layout")) return myStuffLayout(r);
        if (r.is("GET", "api/my-stuff/*")) return myStuff(r, r.segment(2));
        if (r.is("GET", "api/cache-keys")) return data(catalog.object("cache_keys"));
        if (r.is("GET", "api/subscriptions")) return data(catalog.array("subscriptions"));
        return null;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private JsonObject settings() {
        return catalog.object("settings");
    }

    private JsonObject menus() {
        JsonArray menus = new JsonArray();
        for (JsonElement element : catalog.array("menus")) menus.add(menuJson(element.getAsJsonObject(), false));
        JsonObject body = data(menus);
        body.add("pagination", pagination(1, menus.size(), menus.size(), null));
        return body;
    }

    private JsonObject menu(String id, boolean withOptions) {
        JsonObject menu = Catalog.find(catalog.array("menus"), "id", id);
        if (menu == null) throw Http.notFound("No menu " + id);
        return menuJson(menu, withOptions);
    }

    /** A menu without its options' blocks (an option's screen comes with its own request). */
    private JsonObject menuJson(JsonObject menu, boolean withOptions) {
        JsonObject json = menu.deepCopy();
        JsonArray options = (JsonArray) json.remove("options");
        if (withOptions) {
            JsonArray list = new JsonArray();
            for (JsonElement option : options) list.add(optionJson(option.getAsJsonObject()));
            json.add("options", list);
        }
        return json;
    }

    private static JsonObject optionJson(JsonObject option) {
        JsonObject json = option.deepCopy();
        if (json.has("screen")) json.getAsJsonObject("screen").remove("blocks");
        return json;
    }

    private JsonObject menuOption(Http r, String menuId, String optionId) {
        JsonObject menu = Catalog.find(catalog.array("menus"), "id", menuId);
        JsonObject option = menu == null ? null : Catalog.find(menu.getAsJsonArray("options"), "id", optionId);
        if (option == null) throw Http.notFound("No option " + optionId + " in menu " + menuId);
        JsonObject data = new JsonObject();
        data.add("menu_option", optionJson(option));
        data.add("screen", screen(r, option.getAsJsonObject("screen")));
        return data(data);
    }

    /** A screen of the catalog with each widget's playlist filled with its first page. */
    private JsonObject screen(Http r, JsonObject template) {
        JsonObject screen = template.deepCopy();
        JsonArray blocks = new JsonArray();
        if (template.has("blocks")) {
            for (JsonElement element : template.getAsJsonArray("blocks")) {
                JsonObject block = element.getAsJsonObject().deepCopy();
                JsonArray content = new JsonArray();
                for (JsonElement w : block.getAsJsonArray("content")) {
                    JsonObject widget = w.getAsJsonObject().deepCopy();
                    resolveLayout(widget);
                    JsonElement id = widget.remove("playlist_id");
                    String playlistId = id == null ? null : id.getAsString();
                    if (playlistId != null) {
                        int limit = widget.has("limit") ? widget.remove("limit").getAsInt() : 20;
                        JsonObject playlist = catalog.playlist(playlistId);
                        widget.add("playlist", playlistJson(r, playlist, catalog.playlistAssets(playlist, null), 1, limit,
                                "playlists/" + playlistId + "/assets"));
                    }
                    content.add(widget);
                }
                block.add("content", content);
                blocks.add(block);
            }
        }
        screen.add("blocks", blocks);
        return screen;
    }

    /** A widget's layout given by name in the catalog becomes that layout. */
    private void resolveLayout(JsonObject widget) {
        if (widget.has("layout") && widget.get("layout").isJsonPrimitive()) {
            widget.add("layout", catalog.object("layouts").get(widget.get("layout").getAsString()));
        }
    }

    /** One page of a list of assets as a playlist, its next page at the path. */
    private JsonObject playlistJson(Http r, JsonObject playlist, List<JsonObject> assets, int page, int limit, String pagePath) {
        JsonObject json = new JsonObject();
        json.add("id", playlist.get("id"));
        json.add("name", playlist.get("name"));
        if (playlist.has("genres")) json.add("genres", catalog.genres(playlist.getAsJsonArray("genres")));
        if (playlist.has("playlist_ref")) json.add("playlist_ref", playlist.get("playlist_ref"));
        if (playlist.has("view_all_filter")) json.add("view_all_filter", playlist.get("view_all_filter"));
        json.add("contents", page(assets, page, limit));
        json.add("pagination", pagination(page, limit, assets.size(), next(r, pagePath, page, limit, assets.size())));
        return json;
    }

    private JsonArray page(List<JsonObject> assets, int page, int limit) {
        JsonArray contents = new JsonArray();
        int from = Math.max(0, (page - 1) * limit);
        for (int i = from; i < Math.min(assets.size(), from + limit); i++) contents.add(contents(assets.get(i)));
        return contents;
    }

    private static JsonObject pagination(int page, int limit, int total, String next) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total_size", total);
        JsonObject url = new JsonObject();
        url.addProperty("next", next);
        url.add("previous", JsonNull.INSTANCE);
        pagination.add("url", url);
        return pagination;
    }

    /** The absolute URL of the next page, null on the last one. */
    private static String next(Http r, String path, int page, int limit, int total) {
        if ((long) page * limit >= total) return null;
        StringBuilder url = new StringBuilder(r.origin + "/api/" + path + (path.contains("?") ? "&" : "?"));
        url.append("page=").append(page + 1).append("&limit=").append(limit);
        return url.toString();
    }

    /** The app's view of an asset: the catalog entry with its times filled in and the server's own keys left out. */
    private JsonObject contents(JsonObject asset) {
        JsonObject json = asset.deepCopy();
        for (String key : List.of("parent_id", "free", "subscription", "event_start_offset_minutes", "length_minutes", "programmes", "position", "cancelled")) {
            json.remove(key);
        }
        json.addProperty("free_to_play", catalog.isFree(asset) ? 1 : 0);
        // The screens' own descriptions are the catalog's description unless it gives them.
        for (String key : List.of("details_description", "player_description", "more_info_description")) {
            if (!json.has(key) && asset.has("description")) json.add(key, asset.get("description"));
        }
        if (asset.has("genres")) json.add("genres", catalog.genres(asset.getAsJsonArray("genres")));
        if (asset.has("length_minutes")) json.addProperty("length", asset.get("length_minutes").getAsInt());
        if (asset.has("event_start_offset_minutes")) {
            long start = catalog.eventStart(asset);
            json.addProperty("event_start", start);
            json.addProperty("event_end", start + catalog.runtime(asset.get("id").getAsInt()));
        }
        if (asset.has("parent_id")) {
            JsonObject parent = catalog.asset(asset.get("parent_id").getAsInt());
            if ("episodes".equals(Catalog.string(asset, "type"))) {
                json.addProperty("season_id", Catalog.string(parent, "id"));
                json.addProperty("season_original_name", Catalog.string(parent, "name"));
                if (parent.has("parent_id")) {
                    JsonObject series = catalog.asset(parent.get("parent_id").getAsInt());
                    json.addProperty("series_id", Catalog.string(series, "id"));
                    json.addProperty("series_original_name", Catalog.string(series, "name"));
                }
            } else {
                json.addProperty("series_id", Catalog.string(parent, "id"));
                json.addProperty("series_original_name", Catalog.string(parent, "name"));
            }
        }
        return json;
    }

    private JsonObject playlistScreen(Http r, JsonObject playlist) {
        List<JsonObject> assets = catalog.playlistAssets(playlist, r.query("genre"));
        int page = r.queryInt("page", 1);
        int limit = r.queryInt("limit", 20);
        String genre = r.query("genre");
        String path = "playlists/" + Catalog.string(playlist, "id") + "/assets" + (genre == null ? "" : "?genre=" + genre);
        return screenOf(1, Catalog.string(playlist, "name"), "list", playlistJson(r, playlist, assets, page, limit, path));
    }

    /** A screen of one block holding one widget (of the given id) with the playlist. */
    private JsonObject screenOf(int widgetId, String title, String blockType, JsonObject playlist) {
        JsonObject widget = new JsonObject();
        widget.addProperty("id", widgetId);
        widget.add("layout", catalog.object("layouts").get(blockType));
        widget.add("playlist", playlist);
        JsonArray content = new JsonArray();
        content.add(widget);
        JsonObject block = new JsonObject();
        block.addProperty("block_type", blockType);
        block.add("content", content);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        JsonObject screen = new JsonObject();
        screen.addProperty("title", title);
        screen.add("layout", catalog.object("playlist_screen_layout"));
        screen.add("blocks", blocks);
        JsonObject body = new JsonObject();
        body.add("screen", screen);
        return body;
    }

    private JsonObject assetsPage(Http r, List<JsonObject> assets) {
        int page = r.queryInt("page", 1);
        int limit = r.queryInt("limit", 20);
        if (page > 1 && (long) (page - 1) * limit >= assets.size()) throw Http.notFound("No page " + page);
        StringBuilder path = new StringBuilder(r.path.substring("/api/".length()));
        r.query.forEach((key, value) -> {
            if (!key.equals("page") && !key.equals("limit")) {
                path.append(path.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8));
            }
        });
        JsonObject body = data(page(assets, page, limit));
        body.add("pagination", pagination(page, limit, assets.size(), next(r, path.toString(), page, limit, assets.size())));
        return body;
    }

    private JsonObject search(Http r) {
        List<JsonObject> found = catalog.search(r.query("query"), Catalog.csv(r.query("types")), Catalog.csv(r.query("filters")));
        JsonArray blocks = new JsonArray();
        JsonArray widgets = new JsonArray();
        List<String> types = new ArrayList<>();
        found.forEach(asset -> { if (!types.contains(Catalog.string(asset, "type"))) types.add(Catalog.string(asset, "type")); });
        for (String type : types) {
            List<JsonObject> ofType = new ArrayList<>(found);
            ofType.removeIf(asset -> !type.equals(Catalog.string(asset, "type")));
            JsonObject playlist = new JsonObject();
            playlist.addProperty("id", "search-" + type);
            playlist.addProperty("name", type);
            JsonObject block = screenOf(widgets.size() + 1, type, "list", playlistJson(r, playlist, ofType, 1, ofType.size(), "search"))
                    .getAsJsonObject("screen").getAsJsonArray("blocks").get(0).getAsJsonObject();
            widgets.add(block.getAsJsonArray("content").get(0));
        }
        // One tab block holding a playlist per asset type found (none when nothing is found).
        JsonObject tabs = new JsonObject();
        tabs.addProperty("block_type", "tab");
        tabs.add("content", widgets);
        blocks.add(tabs);
        JsonObject screen = new JsonObject();
        screen.addProperty("title", r.query("query"));
        screen.add("blocks", blocks);
        JsonObject body = new JsonObject();
        body.add("screen", screen);
        return body;
    }

    private JsonObject searchListAll(Http r) {
        List<JsonObject> found = catalog.search(r.query("query"), Catalog.csv(r.query("types")), Catalog.csv(r.query("filters")));
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", "search");
        playlist.addProperty("name", r.query("query"));
        int limit = r.queryInt("limit", 20);
        String path = "search/assets?query=" + java.net.URLEncoder.encode(String.valueOf(r.query("query")), java.nio.charset.StandardCharsets.UTF_8)
                + (r.query("types") == null ? "" : "&types=" + r.query("types")) + (r.query("filters") == null ? "" : "&filters=" + r.query("filters"));
        return screenOf(1, r.query("query"), "list", playlistJson(r, playlist, found, 1, limit, path));
    }

    private JsonObject ageRatings(Http r) {
        JsonObject body = data(catalog.ageRatings(r.query("country")));
        body.addProperty("url", r.origin + "/api/age-ratings");
        return body;
    }

    // Channels, guide, live events

    /** The guide: a page of channels, each with its programmes of the timestamp's day (or only the one on air). */
    private JsonObject epg(Http r, boolean onNow) {
        long timestamp = r.query("datetimestamp") == null ? Instant.now().getEpochSecond() : Long.parseLong(r.query("datetimestamp"));
        if (timestamp > 100_000_000_000L) timestamp /= 1000;
        List<JsonObject> channels = new ArrayList<>(catalog.assetsOfType("channels"));
        String genre = r.query("genre");
        channels.removeIf(channel -> !catalog.hasGenre(channel, genre));
        int page = r.queryInt("page", 1);
        int limit = r.queryInt("limit", 20);
        JsonArray contents = new JsonArray();
        int from = (page - 1) * limit;
        for (int i = Math.max(0, from); i < Math.min(channels.size(), from + limit); i++) {
            JsonObject channel = contents(channels.get(i));
            JsonArray scheduling = new JsonArray();
            if (onNow) {
                JsonObject programme = catalog.onAir(channels.get(i), timestamp);
                if (programme != null) scheduling.add(programme);
            } else {
                catalog.schedule(channels.get(i), timestamp).forEach(scheduling::add);
            }
            channel.add("scheduling", scheduling);
            contents.add(channel);
        }
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", "channels");
        playlist.addProperty("name", "Channels");
        playlist.add("contents", contents);
        String path = (onNow ? "epg/on-now" : "epg") + "?datetimestamp=" + timestamp + (genre == null ? "" : "&genre=" + genre);
        playlist.add("pagination", pagination(page, limit, channels.size(), next(r, path, page, limit, channels.size())));
        JsonObject screen = screenOf(1, "Channels", "epg", playlist).getAsJsonObject("screen");
        JsonObject data = new JsonObject();
        data.add("blocks", screen.get("blocks"));
        return data(data);
    }

    private JsonObject channels(Http r) {
        List<JsonObject> channels = catalog.assetsOfType("channels");
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", "channels");
        playlist.addProperty("name", "Channels");
        JsonObject screen = screenOf(1, "Channels", "list", playlistJson(r, playlist, channels, r.queryInt("page", 1), r.queryInt("limit", 20), "channels/assets"))
                .getAsJsonObject("screen");
        screen.add("layout", catalog.object("asset_layouts").get("channels"));
        return data(screen);
    }

    private JsonObject eventStatus(JsonObject event) {
        if (!"events".equals(Catalog.string(event, "type"))) throw Http.notFound("Asset " + Catalog.string(event, "id") + " is not an event");
        String status = catalog.eventStatus(event, Instant.now().getEpochSecond());
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("playable", status.equals("live") || status.equals("finished") ? 1 : 0);
        return data(data);
    }

    /** An asset with its details screen: seasons and episodes for series, episodes for seasons, related assets. */
    private JsonObject assetDetails(Http r, int id) {
        JsonObject asset = catalog.asset(id);
        String type = Catalog.string(asset, "type");
        JsonObject screen = new JsonObject();
        screen.add("title", asset.get("name"));
        screen.add("layout", catalog.object("asset_layouts").get(type));
        JsonArray blocks = new JsonArray();
        if ("series".equals(type)) {
            List<JsonObject> seasons = catalog.children(id);
            blocks.add(block(r, "seasons", asset, seasons, "assets/" + id + "/seasons"));
            String seasonId = r.query("season_id");
            JsonObject season = seasonId != null ? catalog.asset(Catalog.parseId(seasonId)) : seasons.isEmpty() ? null : seasons.get(0);
            if (season != null) {
                blocks.add(block(r, "episodes", season, catalog.children(season.get("id").getAsInt()),
                        "assets/" + id + "/seasons/" + Catalog.string(season, "id") + "/episodes"));
            }
        } else if ("seasons".equals(type)) {
            blocks.add(block(r, "episodes", asset, catalog.children(id), "assets/" + Catalog.string(asset, "parent_id") + "/seasons/" + id + "/episodes"));
        }
        blocks.add(block(r, "related", asset, related(asset), "assets/" + id + "/related"));
        screen.add("blocks", blocks);
        JsonObject data = new JsonObject();
        data.add("asset", contents(asset));
        data.add("screen", screen);
        return data(data);
    }

    private JsonObject block(Http r, String type, JsonObject owner, List<JsonObject> assets, String pagePath) {
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", type + "-" + Catalog.string(owner, "id"));
        playlist.add("name", owner.get("name"));
        int limit = r.queryInt("limit", 20);
        return screenOf(owner.get("id").getAsInt(), Catalog.string(owner, "name"), type, playlistJson(r, playlist, assets, 1, limit, pagePath))
                .getAsJsonObject("screen").getAsJsonArray("blocks").get(0).getAsJsonObject();
    }

    /** Other assets of the same type sharing a genre, then the rest of that type. */
    private List<JsonObject> related(JsonObject asset) {
        List<JsonObject> same = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject other : catalog.assetsOfType(Catalog.string(asset, "type"))) {
            if (other == asset) continue;
            boolean shares = false;
            if (asset.has("genres")) {
                for (JsonElement slug : asset.getAsJsonArray("genres")) {
                    if (catalog.hasGenre(other, slug.getAsString())) shares = true;
                }
            }
            (shares ? same : rest).add(other);
        }
        same.addAll(rest);
        return same;
    }

    private JsonObject episodes(Http r, int seriesId, int seasonId) {
        JsonObject season = catalog.asset(seasonId);
        if (!season.has("parent_id") || season.get("parent_id").getAsInt() != seriesId) throw Http.notFound("No season " + seasonId + " in " + seriesId);
        return assetsPage(r, catalog.children(seasonId));
    }

    /** A stream of the asset: trailers for anyone, others for the entitled (401 without session, 403 without entitlement). */
    private JsonObject video(Http r, int assetId, String videoId, boolean download) {
        JsonObject asset = catalog.asset(assetId);
        JsonObject stream = catalog.stream(asset, videoId);
        accounts.optionalSession(r.bearer);
        if (!"trailer".equals(Catalog.string(stream, "type"))) accounts.requireEntitled(r.bearer, assetId);
        if (download && !Catalog.flag(asset, "downloadable")) throw Http.forbidden("not_downloadable", "Asset " + assetId + " cannot be downloaded");
        return videoJson(r, asset, stream, download);
    }

    private JsonObject videoJson(Http r, JsonObject asset, JsonObject stream, boolean download) {
        JsonObject json = stream.deepCopy();
        json.addProperty("url", media.url(r.origin, asset.get("id").getAsInt(), Catalog.string(stream, "id")));
        JsonObject data = new JsonObject();
        data.add("stream", json);
        if (download) data.addProperty("download_expiration_time", String.valueOf(Instant.now().getEpochSecond() + downloadLicenceSeconds));
        else {
            JsonObject screen = "trailer".equals(Catalog.string(stream, "type")) ? new JsonObject() : playNextScreen(r, asset);
            screen.add("layout", playerLayout(asset));
            data.add("screen", screen);
        }
        return data(data);
    }

    /** The settings' player layout for the asset: that of channels, of events, or vod for the rest. */
    private JsonElement playerLayout(JsonObject asset) {
        String type = Catalog.string(asset, "type");
        JsonObject layouts = settings().getAsJsonObject("player_layouts");
        return layouts == null ? null : layouts.get("channels".equals(type) || "events".equals(type) ? type : "vod");
    }

    /**
     * What the player offers after a video: the other episodes of an episode's season, or the
     * assets related to anything else. The playlist holds no page yet; its next link is the
     * first page.
     */
    private JsonObject playNextScreen(Http r, JsonObject asset) {
        String path = "assets/" + Catalog.string(asset, "id") + "/related";
        List<JsonObject> assets = null;
        if ("episodes".equals(Catalog.string(asset, "type")) && asset.has("parent_id")) {
            JsonObject season = catalog.asset(asset.get("parent_id").getAsInt());
            path = "assets/" + Catalog.string(season, "parent_id") + "/seasons/" + Catalog.string(season, "id") + "/episodes";
            assets = catalog.children(season.get("id").getAsInt());
        }
        if (assets == null) assets = related(asset);
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", "play-next-" + Catalog.string(asset, "id"));
        playlist.add("name", asset.get("name"));
        playlist.add("contents", new JsonArray());
        playlist.add("pagination", pagination(0, 20, assets.size(), next(r, path, 0, 20, assets.size())));
        return screenOf(asset.get("id").getAsInt(), Catalog.string(asset, "name"), "related", playlist).getAsJsonObject("screen");
    }

    private JsonObject myStuffLayout(Http r) {
        JsonObject layout = catalog.object("my_stuff_layout").deepCopy();
        // The app's screen option names a category (favourites ...); any other value gives all of them.
        List<String> categories = Catalog.csv(r.query("screen_option"));
        if (!categories.isEmpty() && layout.has("blocks")) {
            JsonArray kept = new JsonArray();
            for (JsonElement block : layout.getAsJsonArray("blocks")) {
                if (categories.contains(Catalog.string(block.getAsJsonObject(), "category"))) kept.add(block);
            }
            if (kept.size() > 0) layout.add("blocks", kept);
        }
        for (JsonElement block : layout.getAsJsonArray("blocks")) {
            for (JsonElement widget : block.getAsJsonObject().getAsJsonArray("content")) resolveLayout(widget.getAsJsonObject());
        }
        JsonObject body = new JsonObject();
        body.add("screen", layout);
        return body;
    }

    /** The signed-in account's favourites, continue-watching (bookmarked), purchased or rented assets. */
    private JsonObject myStuff(Http r, String category) {
        Accounts.Session session = accounts.session(r.bearer);
        Accounts.Profile profile = accounts.profile(session, r.accountToken());
        List<JsonObject> assets = new ArrayList<>();
        switch (category) {
            case "favourites" -> accounts.favourites(session.account).forEach(id -> assets.add(catalog.asset(id)));
            case "continue-watching" -> profile.bookmarks.keySet().forEach(id -> assets.add(catalog.asset(id)));
            case "purchased" -> session.account.purchases.keySet().forEach(id -> assets.add(catalog.asset(id)));
            case "rented" -> { }
            default -> throw Http.notFound("No category " + category);
        }
        return assetsPage(r, assets);
    }

    private JsonObject apis(Http r) {
        JsonArray apis = new JsonArray();
        for (JsonElement element : catalog.array("apis")) {
            JsonObject api = element.getAsJsonObject().deepCopy();
            api.addProperty("url", r.origin + Catalog.string(api, "url"));
            apis.add(api);
        }
        JsonObject body = new JsonObject();
        body.add("apis", apis);
        return body;
    }

    /** The app code (JSON "app_code" or the plain body) resolves to the name and API URL of an app. */
    private JsonObject appCode(Http r) {
        String code = r.field("app_code");
        if (code == null) code = r.field("body");
        JsonObject app = Catalog.find(catalog.array("app_codes"), "code", code == null ? null : code.trim().toUpperCase(java.util.Locale.ROOT));
        if (app == null) throw Http.notFound("Unknown app code " + code);
        JsonObject data = new JsonObject();
        data.add("name", app.get("name"));
        data.addProperty("url", r.origin + Catalog.string(app, "path"));
        return data(data);
    }

    // Account

    private JsonElement routeAccount(Http r) {
        if (r.is("POST", "api/login")) {
            return data(accounts.login(r.field("email"), r.field("password"), r.field("device_id"), r.field("device_type")));
        }
        if (r.is("POST", "api/register")) {
            return data(accounts.register(r.field("email"), r.field("password"), r.field("name"), r.field("address"), r.field("country"),
                    r.field("gender"), r.field("birth_date"), r.field("device_id"), r.field("device_type")));
        }
        if (r.is("POST", "api/password/forgot")) {
            accounts.requestPasswordReset(r.field("email"));
            return success("A reset code was sent to your email", null);
        }
        if (r.is("POST", "api/password/reset")) {
            accounts.resetPassword(r.field("token"), r.field("password"));
            return success("Your password was changed", null);
        }
        if (r.is("POST", "api/login/facebook")) throw Http.unauthorized("Facebook sign-in is not available on this server");
        if (r.is("POST", "api/login/twitter")) throw Http.unauthorized("Twitter sign-in is not available on this server");
        if (r.is("POST", "api/login/openid")) throw Http.unauthorized("OpenID Connect sign-in is not available on this server");
        // The OpenID Connect provider stand-in: its discovery document, under any issuer on this server, is refused.
        if (r.method.equals("GET") && r.path.endsWith("/.well-known/openid-configuration")) throw Http.unauthorized("OpenID Connect sign-in is not available on this server");
        if (r.is("POST", "api/session/refresh")) return data(accounts.refresh(r.field("refresh_token"), r.field("device_id"), r.field("device_type")));
        if (r.is("DELETE", "api/session")) {
            accounts.logout(r.bearer, r.accountToken());
            return null;
        }
        if (r.is("GET", "api/account/entitlements/*")) {
            Accounts.Session session = accounts.optionalSession(r.bearer);
            if (session != null) accounts.profile(session, r.accountToken());
            return data(accounts.entitlements(session == null ? null : session.account, Catalog.parseId(r.segment(3))));
        }
        Accounts.Session session = accounts.session(r.bearer);
        if (session.limited && !r.is("GET", "api/account/devices")) throw Http.forbidden("device_limit", "Sign out another device first");
        Accounts.Account account = session.account;
        Accounts.Profile profile = r.is("PUT", "api/accounts/*") ? accounts.profile(session, r.segment(2)) : accounts.profile(session, r.accountToken());
        if (r.is("GET", "api/account")) return data(accounts.accountJson(account, profile));
        if (r.is("PUT", "api/accounts/*")) {
            accounts.update(account, r.json);
            return data(accounts.accountJson(account, profile));
        }
        if (r.is("GET", "api/account/profiles")) return data(accounts.profilesJson(account));
        if (r.is("POST", "api/account/profiles")) {
            accounts.createProfile(account, r.field("name"));
            return null;
        }
        if (r.is("PUT", "api/account/password")) {
            accounts.changePassword(account, r.field("current_password"), r.field("password"));
            return success("Your password was changed", null);
        }
        if (r.is("POST", "api/account/profiles/*")) {
            accounts.updateProfile(account, parseInt(r.segment(3)), r.field("name"), r.field("email"), r.field("avatar"));
            return null;
        }
        if (r.is("GET", "api/account/devices")) return data(accounts.devices(session));
        if (r.is("PUT", "api/account/language")) {
            accounts.setLanguage(account, r.field("language_code"));
            return null;
        }
        if (r.is("GET", "api/account/subscriptions")) return data(accounts.activeSubscriptions(account));
        if (r.is("POST", "api/account/stripe/customer")) return data(accounts.stripeCustomer(account));
        if (r.is("POST", "api/account/subscriptions")) {
            accounts.subscribe(account, r.field("plan_id"), r.field("gateway"), r.field("product_id"), r.field("code"), r.field("purchase_token"));
            return paid("Subscription started");
        }
        if (r.is("POST", "api/account/purchases")) {
            accounts.purchase(account, parseInt(r.field("asset_id")), r.field("gateway"), r.field("product_id"), r.field("code"), r.field("purchase_token"));
            return paid("Purchase complete");
        }
        if (r.is("POST", "api/account/parental-control/pin/check")) {
            accounts.checkPin(profile, r.field("pin"));
            return null;
        }
        if (r.is("PUT", "api/account/parental-control")) {
            accounts.changeParentalControl(profile, parseInt(r.field("parental_control_id")), r.field("pin"));
            return success("Parental control updated", null);
        }
        if (r.is("POST", "api/account/parental-control/pin/recover")) {
            accounts.recoverPin(account);
            return null;
        }
        if (r.is("GET", "api/account/assets/*")) return data(assetInfo(account, Catalog.parseId(r.segment(3))));
        if (r.is("GET", "api/account/seasons/*/episodes")) return episodesInfo(r, account, Catalog.parseId(r.segment(3)));
        if (r.is("GET", "api/account/assets/*/streams/*")) {
            int assetId = Catalog.parseId(r.segment(3));
            JsonObject stream = catalog.stream(catalog.asset(assetId), r.segment(5));
            if (!"trailer".equals(Catalog.string(stream, "type"))) accounts.requireEntitled(r.bearer, assetId);
            return videoJson(r, catalog.asset(assetId), stream, false);
        }
        if (r.is("GET", "api/account/bookmarks/*")) return data(accounts.bookmark(profile, Catalog.parseId(r.segment(3))));
        if (r.is("PUT", "api/account/bookmarks/*")) {
            accounts.setBookmark(profile, Catalog.parseId(r.segment(3)), parseInt(r.field("position")));
            return null;
        }
        if (r.is("GET", "api/account/favourites")) return favourites(r, account);
        if (r.is("GET", "api/account/favourites/*")) {
            int assetId = Catalog.parseId(r.segment(3));
            catalog.asset(assetId);
            JsonObject data = new JsonObject();
            data.addProperty("asset_id", assetId);
            data.addProperty("favourite", accounts.isFavourite(account, assetId) ? 1 : 0);
            return data(data);
        }
        if (r.is("POST", "api/account/favourites/*")) {
            boolean added = accounts.setFavourite(account, Catalog.parseId(r.segment(3)), true);
            return success(added ? "Added to favourites" : "Already in favourites", null);
        }
        if (r.is("DELETE", "api/account/favourites/*")) {
            boolean removed = accounts.setFavourite(account, Catalog.parseId(r.segment(3)), false);
            return success(removed ? "Removed from favourites" : "Not in favourites", null);
        }
        if (r.is("GET", "api/account/ratings/*")) {
            int assetId = Catalog.parseId(r.segment(3));
            JsonObject data = new JsonObject();
            data.addProperty("asset_id", assetId);
            data.addProperty("rating", accounts.rating(account, assetId));
            return data(data);
        }
        if (r.is("POST", "api/account/ratings/*")) {
            accounts.rate(account, Catalog.parseId(r.segment(3)), parseInt(r.field("rating")));
            return success("Rating saved", null);
        }
        throw Http.notFound("No such path " + r.method + " " + r.path);
    }

    private static JsonObject paid(String description) {
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("description", description);
        return response;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw Http.badRequest("Not a number: " + value);
        }
    }

    private static JsonObject success(String description, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.addProperty("description", description);
        JsonObject body = new JsonObject();
        body.add("success_response", response);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return body;
    }

    /** Entitled, downloadable (entitled and the asset allows it) and, for a series, the episode to go on with. */
    private JsonObject assetInfo(Accounts.Account account, int assetId) {
        JsonObject asset = catalog.asset(assetId);
        boolean entitled = accounts.entitlements(account, assetId).size() > 0;
        JsonObject info = new JsonObject();
        info.addProperty("asset_id", assetId);
        info.addProperty("is_entitled", entitled);
        info.addProperty("download_enabled", entitled && Catalog.flag(asset, "downloadable") ? 1 : 0);
        return info;
    }

    private JsonObject episodesInfo(Http r, Accounts.Account account, int seasonId) {
        List<JsonObject> episodes = catalog.children(seasonId);
        if (!"seasons".equals(Catalog.string(catalog.asset(seasonId), "type"))) throw Http.notFound("No season " + seasonId);
        int page = r.queryInt("page", 1);
        int limit = r.queryInt("limit", 20);
        JsonArray data = new JsonArray();
        int from = (page - 1) * limit;
        for (int i = Math.max(0, from); i < Math.min(episodes.size(), from + limit); i++) {
            data.add(assetInfo(account, episodes.get(i).get("id").getAsInt()));
        }
        JsonObject body = data(data);
        body.add("pagination", pagination(page, limit, episodes.size(), next(r, "account/seasons/" + seasonId + "/episodes", page, limit, episodes.size())));
        return body;
    }

    /** The account's favourites of the types asked for, their names filtered by the query, one page. */
    private JsonObject favourites(Http r, Accounts.Account account) {
        List<String> types = Catalog.csv(r.query("types"));
        String query = r.query("query");
        List<JsonObject> assets = new ArrayList<>();
        for (int id : accounts.favourites(account)) {
            JsonObject asset = catalog.asset(id);
            if (!types.isEmpty() && !types.contains(Catalog.string(asset, "type"))) continue;
            if (query != null && !String.valueOf(Catalog.string(asset, "name")).toLowerCase().contains(query.toLowerCase())) continue;
            assets.add(asset);
        }
        return assetsPage(r, assets);
    }
}
