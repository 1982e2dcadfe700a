// Stand-in for the app's remote server: the content side (settings, strings, menus, playlists,
// assets, live events, channels and their guide), read from the catalog data file it ships.
package uk.brinerix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The catalog file holds assets in the app's JSON shape plus a few keys of the server's own:
 * "parent_id" (season of a series, episode of a season), "free", "subscription" (sold by
 * subscription), "event_start_offset_minutes" and "length_minutes" (events, relative to the
 * server's start), "programmes" (a channel's day, repeated), "playlists" by asset ids or by a
 * filter of types and genre.
 */
final class Catalog {

    private final JsonObject root;
    private final Map<Integer, JsonObject> assets = new LinkedHashMap<>();
    /** Live events start relative to this, so they are upcoming or live whenever the server runs. */
    final long startSeconds = Instant.now().getEpochSecond();

    Catalog(JsonObject root) {
        this.root = root;
        for (JsonElement element : array("assets")) {
            JsonObject asset = element.getAsJsonObject();
            assets.put(asset.get("id").getAsInt(), asset);
        }
    }

    static Catalog load(Path file) throws IOException {
        return new Catalog(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
    }

    JsonArray array(String name) {
        return root.has(name) ? root.getAsJsonArray(name) : new JsonArray();
    }

    JsonObject object(String name) {
        return root.has(name) ? root.getAsJsonObject(name) : new JsonObject();
    }

    static String string(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    /** A true or non-zero value. */
    static boolean flag(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonPrimitive()) return false;
        com.google.gson.JsonPrimitive value = object.getAsJsonPrimitive(key);
        return value.isNumber() ? value.getAsInt() != 0 : value.getAsBoolean();
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (value != null && value.equals(string(object, key))) return object;
        }
        return null;
    }

    // Languages, strings, static pages, ratings, plans

    JsonObject language(String code) {
        return find(array("languages"), "code", code);
    }

    /** The strings table in the language, English for keys it lacks. */
    JsonObject strings(String language) {
        JsonObject all = object("strings");
        JsonObject strings = all.has("en") ? all.getAsJsonObject("en").deepCopy() : new JsonObject();
        if (language != null && all.has(language)) {
            all.getAsJsonObject(language).entrySet().forEach(e -> strings.add(e.getKey(), e.getValue()));
        }
        return strings;
    }

    JsonObject staticPage(String slug, String language) {
        JsonObject page = find(array("static_pages"), "slug", slug);
        if (page == null) throw Http.notFound("No page " + slug);
        JsonObject copy = page.deepCopy();
        JsonObject translations = copy.has("translations") ? copy.remove("translations").getAsJsonObject() : null;
        if (translations != null && language != null && translations.has(language)) {
            translations.getAsJsonObject(language).entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
        }
        return copy;
    }

    JsonObject ageRating(int id) {
        return find(array("age_ratings"), "id", String.valueOf(id));
    }

    JsonArray ageRatings(String country) {
        JsonArray ratings = new JsonArray();
        for (JsonElement element : array("age_ratings")) {
            if (country == null || country.equalsIgnoreCase(string(element.getAsJsonObject(), "country_code"))) ratings.add(element);
        }
        return ratings;
    }

    JsonObject plan(String id) {
        return find(array("subscriptions"), "id", id);
    }

    // Assets

    /** The asset, or 404. */
    JsonObject asset(int id) {
        JsonObject asset = assets.get(id);
        if (asset == null) throw Http.notFound("No asset " + id);
        return asset;
    }

    static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException | NullPointerException e) {
            throw Http.notFound("No asset " + id);
        }
    }

    boolean isFree(JsonObject asset) {
        return flag(asset, "free");
    }

    boolean soldBySubscription(JsonObject asset) {
        return flag(asset, "subscription");
    }

    /** The asset, its season and its series. */
    List<Integer> selfAndParents(int id) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject asset = asset(id); asset != null; ) {
            ids.add(asset.get("id").getAsInt());
            asset = asset.has("parent_id") ? assets.get(asset.get("parent_id").getAsInt()) : null;
        }
        return ids;
    }

    /** Length in seconds. */
    int runtime(int id) {
        JsonObject asset = asset(id);
        return asset.has("length_minutes") ? asset.get("length_minutes").getAsInt() * 60 : 0;
    }

    /** Seasons of a series or episodes of a season, in their order. */
    List<JsonObject> children(int parentId) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject asset : assets.values()) {
            if (asset.has("parent_id") && asset.get("parent_id").getAsInt() == parentId) children.add(asset);
        }
        children.sort(Comparator.comparingInt(a -> a.has("position") ? a.get("position").getAsInt() : 0));
        return children;
    }

    List<JsonObject> assetsOfType(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject asset : assets.values()) if (type.equals(string(asset, "type"))) list.add(asset);
        return list;
    }

    /** Start of a live event in epoch seconds. */
    long eventStart(JsonObject event) {
        return startSeconds + event.get("event_start_offset_minutes").getAsLong() * 60;
    }

    /**
     * "waiting" before the start, "live" until the end, then "finished" when the event has a
     * recording (a "stream" stream) to watch and "ended" when it has none; "cancelled" when the
     * catalog says so.
     */
    String eventStatus(JsonObject event, long now) {
        if (flag(event, "cancelled")) return "cancelled";
        long start = eventStart(event);
        long end = start + runtime(event.get("id").getAsInt());
        if (now < start) return "waiting";
        if (now < end) return "live";
        return hasStream(event, "stream") ? "finished" : "ended";
    }

    boolean hasStream(JsonObject asset, String type) {
        if (!asset.has("streams")) return false;
        for (JsonElement stream : asset.getAsJsonArray("streams")) {
            if (type.equals(string(stream.getAsJsonObject(), "type"))) return true;
        }
        return false;
    }

    JsonObject stream(JsonObject asset, String streamId) {
        if (asset.has("streams")) {
            for (JsonElement stream : asset.getAsJsonArray("streams")) {
                if (String.valueOf(streamId).equals(string(stream.getAsJsonObject(), "id"))) return stream.getAsJsonObject();
            }
        }
        throw Http.notFound("No video " + streamId + " in asset " + string(asset, "id"));
    }

    // Playlists and search

    JsonObject playlist(String id) {
        JsonObject playlist = find(array("playlists"), "id", id);
        if (playlist == null) throw Http.notFound("No playlist " + id);
        return playlist;
    }

    /** The assets of a playlist: its listed ids, or every asset its filter selects; genre narrows both. */
    List<JsonObject> playlistAssets(JsonObject playlist, String genre) {
        List<JsonObject> list = new ArrayList<>();
        if (playlist.has("assets")) {
            for (JsonElement id : playlist.getAsJsonArray("assets")) list.add(asset(id.getAsInt()));
        } else {
            JsonObject filter = playlist.getAsJsonObject("filter");
            List<String> types = csv(string(filter, "types"));
            for (JsonObject asset : assets.values()) {
                if ((types.isEmpty() || types.contains(string(asset, "type"))) && hasGenre(asset, string(filter, "genre"))) list.add(asset);
            }
        }
        list.removeIf(asset -> !hasGenre(asset, genre));
        return list;
    }

    static List<String> csv(String value) {
        List<String> list = new ArrayList<>();
        if (value != null) for (String part : value.split(",")) if (!part.isBlank()) list.add(part.trim());
        return list;
    }

    /** The genre with this slug or id, or null. */
    JsonObject genre(String slugOrId) {
        JsonObject genre = find(array("genres"), "slug", slugOrId);
        return genre != null ? genre : find(array("genres"), "id", slugOrId);
    }

    /** Genre objects for the catalog's list of genre slugs. */
    JsonArray genres(JsonArray slugs) {
        JsonArray genres = new JsonArray();
        for (JsonElement slug : slugs) {
            JsonObject genre = genre(slug.getAsString());
            if (genre != null) genres.add(genre);
        }
        return genres;
    }

    /** A null genre matches every asset; otherwise the genre (slug or id) must be one of the asset's. */
    boolean hasGenre(JsonObject asset, String genre) {
        if (genre == null || genre.isEmpty()) return true;
        JsonObject wanted = genre(genre);
        if (wanted == null || !asset.has("genres")) return false;
        for (JsonElement slug : asset.getAsJsonArray("genres")) {
            if (slug.getAsString().equals(string(wanted, "slug"))) return true;
        }
        return false;
    }

    /**
     * Assets of the given types (all when none) whose name or description contains every word of
     * the query, and which have every genre of the filters; names that start with the query first.
     */
    List<JsonObject> search(String query, List<String> types, List<String> genres) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject asset : assets.values()) {
            if (!types.isEmpty() && !types.contains(string(asset, "type"))) continue;
            if (genres.stream().anyMatch(g -> !hasGenre(asset, g))) continue;
            String text = (String.valueOf(string(asset, "name")) + " " + String.valueOf(string(asset, "description"))).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : q.split("\\s+")) if (!word.isEmpty() && !text.contains(word)) all = false;
            if (all) found.add(asset);
        }
        found.sort(Comparator.comparing(a -> !String.valueOf(string(a, "name")).toLowerCase(Locale.ROOT).startsWith(q)));
        return found;
    }

    // Channels and guide

    /**
     * A channel's programmes on the UTC day holding the timestamp: its "programmes" list repeated
     * from midnight until the day is full. A programme's id (also its reminder id) is made of the
     * channel, the day of the year and the slot, so it is the same on every request.
     */
    List<JsonObject> schedule(JsonObject channel, long timestampSeconds) {
        List<JsonObject> day = new ArrayList<>();
        JsonArray programmes = channel.has("programmes") ? channel.getAsJsonArray("programmes") : new JsonArray();
        if (programmes.size() == 0) return day;
        LocalDate date = Instant.ofEpochSecond(timestampSeconds).atZone(ZoneOffset.UTC).toLocalDate();
        long start = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        long end = start + 24 * 60 * 60;
        int channelId = channel.get("id").getAsInt();
        for (int slot = 0; start < end; slot++) {
            JsonObject template = programmes.get(slot % programmes.size()).getAsJsonObject();
            long length = template.get("minutes").getAsLong() * 60;
            JsonObject programme = new JsonObject();
            long id = ((long) channelId * 1000 + date.getDayOfYear()) * 100 + slot;
            programme.addProperty("id", id);
            programme.addProperty("name", string(template, "name"));
            programme.addProperty("short_description", string(template, "short_description"));
            programme.addProperty("description", string(template, "description"));
            if (template.has("image")) programme.add("image", template.get("image"));
            programme.addProperty("start_time", start);
            programme.addProperty("end_time", Math.min(start + length, end));
            programme.addProperty("reminder_id", id);
            programme.addProperty("channel_id", channelId);
            day.add(programme);
            start += length;
        }
        return day;
    }

    /** The programme on air at the time, or null. */
    JsonObject onAir(JsonObject channel, long timestampSeconds) {
        for (JsonObject programme : schedule(channel, timestampSeconds)) {
            if (programme.get("start_time").getAsLong() <= timestampSeconds && timestampSeconds < programme.get("end_time").getAsLong()) {
                return programme;
            }
        }
        return null;
    }
}
