// Stand-in for the app's remote server: the media it streams (HLS playlists, WebVTT subtitles and
// trick-play thumbnails, MPEG-TS segments holding only null packets, as there is no real video).
package uk.brinerix.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HexFormat;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stream lives under /api/media/{signature}/{asset}/{stream}/: master.m3u8 (two video variants,
 * audio and subtitles in English and Spanish, thumbnails), the media playlists, the segments. The
 * signature comes only with a stream URL that an entitled request got, so media URLs cannot be
 * guessed. VOD playlists end; live ones (channels, live events) slide with the clock.
 */
final class Media {

    static final int SEGMENT_SECONDS = 60;
    private static final String[][] VARIANTS = {{"360p", "800000", "640x360"}, {"720p", "2500000", "1280x720"}};
    private static final String[][] LANGUAGES = {{"en", "English"}, {"es", "Español"}};

    private final Catalog catalog;
    private final byte[] secret = new byte[32];

    Media(Catalog catalog) {
        this.catalog = catalog;
        new SecureRandom().nextBytes(secret);
    }

    /** The master playlist URL of a stream, signed. */
    String url(String origin, int assetId, String streamId) {
        return origin + "/api/media/" + sign(assetId + "/" + streamId) + "/" + assetId + "/" + streamId + "/master.m3u8";
    }

    private String sign(String path) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(path.getBytes(StandardCharsets.UTF_8))).substring(0, 32);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** segments: api, media, signature, asset, stream, file. */
    void serve(HttpExchange exchange, Http r) throws IOException {
        if (r.segments.length != 6) throw Http.notFound("No such media " + r.path);
        int assetId = Catalog.parseId(r.segment(3));
        String streamId = r.segment(4);
        if (!sign(assetId + "/" + streamId).equals(r.segment(2))) throw Http.forbidden("bad_signature", "Media URL not signed by this server");
        JsonObject asset = catalog.asset(assetId);
        JsonObject stream = catalog.stream(asset, streamId);
        String type = Catalog.string(stream, "type");
        boolean live = "live".equals(type);
        int length = "trailer".equals(type) ? 120 : Math.max(SEGMENT_SECONDS, catalog.runtime(assetId));
        String file = r.segment(5);
        if (file.equals("master.m3u8")) {
            send(exchange, "application/vnd.apple.mpegurl", master().getBytes(StandardCharsets.UTF_8));
        } else if (file.equals("thumbs.vtt")) {
            send(exchange, "text/vtt", thumbnails(r.origin, length).getBytes(StandardCharsets.UTF_8));
        } else if (file.endsWith(".m3u8")) {
            String name = file.substring(0, file.length() - 5);
            if (!isRendition(name)) throw Http.notFound("No playlist " + file);
            boolean ads = catalog.isFree(asset) && !live && "stream".equals(type);
            send(exchange, "application/vnd.apple.mpegurl", mediaPlaylist(r.origin, name, length, live, ads).getBytes(StandardCharsets.UTF_8));
        } else if (file.endsWith(".vtt") && file.startsWith("subs-")) {
            send(exchange, "text/vtt", subtitles(file.substring(5, 7), Integer.parseInt(file.substring(8, file.length() - 4))).getBytes(StandardCharsets.UTF_8));
        } else if (file.endsWith(".ts")) {
            send(exchange, "video/mp2t", nullPackets());
        } else {
            throw Http.notFound("No such media " + file);
        }
    }

    private static boolean isRendition(String name) {
        for (String[] v : VARIANTS) if (v[0].equals(name)) return true;
        for (String[] l : LANGUAGES) if (("audio-" + l[0]).equals(name) || ("subs-" + l[0]).equals(name)) return true;
        return false;
    }

    private static String master() {
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:4\n");
        for (String[] l : LANGUAGES) {
            String def = l[0].equals("en") ? "YES" : "NO";
            m.append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\"").append(l[1]).append("\",LANGUAGE=\"").append(l[0])
                    .append("\",DEFAULT=").append(def).append(",AUTOSELECT=YES,URI=\"audio-").append(l[0]).append(".m3u8\"\n");
            m.append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"").append(l[1]).append("\",LANGUAGE=\"").append(l[0])
                    .append("\",DEFAULT=NO,AUTOSELECT=YES,URI=\"subs-").append(l[0]).append(".m3u8\"\n");
        }
        for (String[] v : VARIANTS) {
            m.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(v[1]).append(",RESOLUTION=").append(v[2])
                    .append(",AUDIO=\"audio\",SUBTITLES=\"subs\"\n").append(v[0]).append(".m3u8\n");
        }
        m.append("#EXT-X-IMAGE-STREAM-INF:BANDWIDTH=10000,RESOLUTION=160x90,URI=\"thumbs.vtt\"\n");
        return m.toString();
    }

    /**
     * Segments of the rendition over the stream's length. A live playlist shows the last three
     * segments up to now, numbered from the epoch; a free VOD stream has an ad break at 10 minutes
     * (its click URL a page of this server).
     */
    private static String mediaPlaylist(String origin, String name, int length, boolean live, boolean ads) {
        int count = (length + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS;
        long first = live ? Instant.now().getEpochSecond() / SEGMENT_SECONDS - 2 : 0;
        if (live) count = 3;
        StringBuilder p = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        if (!live) p.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        boolean subtitles = name.startsWith("subs-");
        for (long i = first; i < first + count; i++) {
            if (ads && i * SEGMENT_SECONDS == 600) {
                p.append("#EXT-X-CUE-OUT:DURATION=15,X-AD-CLICK-URL=\"").append(origin).append("/api/static/help\"\n");
            }
            int seconds = live ? SEGMENT_SECONDS : (int) Math.min(SEGMENT_SECONDS, length - i * SEGMENT_SECONDS);
            p.append(String.format(Locale.ROOT, "#EXTINF:%d.0,\n", seconds));
            p.append(subtitles ? name + "-" + (i * SEGMENT_SECONDS) + ".vtt" : name + "-" + i + ".ts").append('\n');
            if (ads && i * SEGMENT_SECONDS == 600) p.append("#EXT-X-CUE-IN\n");
        }
        if (!live) p.append("#EXT-X-ENDLIST\n");
        return p.toString();
    }

    /** One cue every 15 seconds of the segment starting at the given second. */
    private static String subtitles(String language, int start) {
        StringBuilder v = new StringBuilder("WEBVTT\n\n");
        for (int s = start; s < start + SEGMENT_SECONDS; s += 15) {
            v.append(time(s)).append(" --> ").append(time(s + 10)).append('\n')
                    .append(language.equals("es") ? "Subtítulo en " : "Subtitle at ").append(time(s)).append("\n\n");
        }
        return v.toString();
    }

    /** A thumbnail every 10 seconds, each a placeholder image of this server. */
    private static String thumbnails(String origin, int length) {
        StringBuilder v = new StringBuilder("WEBVTT\n\n");
        for (int s = 0; s < length; s += 10) {
            v.append(time(s)).append(" --> ").append(time(Math.min(length, s + 10))).append('\n')
                    .append(origin).append("/images/thumb-").append(s / 10).append(".png#xywh=0,0,160,90\n\n");
        }
        return v.toString();
    }

    private static String time(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d.000", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Ten MPEG-TS null packets (PID 0x1FFF): a valid transport stream that carries nothing. */
    private static byte[] nullPackets() {
        byte[] ts = new byte[188 * 10];
        for (int p = 0; p < 10; p++) {
            ts[p * 188] = 0x47;
            ts[p * 188 + 1] = 0x1F;
            ts[p * 188 + 2] = (byte) 0xFF;
            ts[p * 188 + 3] = 0x10;
            for (int i = 4; i < 188; i++) ts[p * 188 + i] = (byte) 0xFF;
        }
        return ts;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
