// Stand-in for the app's remote server: the HTTP plumbing (requests, JSON answers, errors) of the
// small server in this folder, which serves the app's API on this machine.
package uk.brinerix.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request as the handlers see it: method, path, query and body fields, auth token. */
final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An answer other than 200, carried as the server's error body {"code", "description", "error"}. */
    static final class Failure extends RuntimeException {
        final int status;
        final String error;

        Failure(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }
    }

    static Failure unauthorized(String description) {
        return new Failure(401, "unauthorized", description);
    }

    static Failure forbidden(String error, String description) {
        return new Failure(403, error, description);
    }

    static Failure notFound(String description) {
        return new Failure(404, "not_found", description);
    }

    static Failure badRequest(String description) {
        return new Failure(400, "bad_request", description);
    }

    final String method;
    final String path;
    final String[] segments;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final JsonObject json;
    final String bearer;
    final String origin;
    private final com.sun.net.httpserver.Headers headers;

    Http(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        headers = exchange.getRequestHeaders();
        path = exchange.getRequestURI().getRawPath();
        String trimmed = path.replaceAll("^/+|/+$", "");
        segments = trimmed.isEmpty() ? new String[0] : trimmed.split("/");
        for (int i = 0; i < segments.length; i++) segments[i] = decode(segments[i]);
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        String host = exchange.getRequestHeaders().getFirst("Host");
        origin = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject parsed = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, form);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) parsed = JsonParser.parseString(text).getAsJsonObject();
            else form.put("body", text);
        }
        json = parsed;
    }

    /** The path matches the pattern, "*" standing for any one segment. */
    boolean is(String verb, String pattern) {
        if (!method.equals(verb)) return false;
        String[] parts = pattern.split("/");
        if (parts.length != segments.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("*") && !parts[i].equals(segments[i])) return false;
        }
        return true;
    }

    String segment(int index) {
        return segments[index];
    }

    String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    int queryInt(String name, int fallback) {
        try {
            String value = query(name);
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw badRequest("'" + name + "' is not a number");
        }
    }

    /** The language code of Accept-Language ("es", "es-ES;q=0.8" gives "es"), or the language query. */
    String language() {
        String value = headers.getFirst("Accept-Language");
        if (value == null || value.isBlank()) return query("language");
        return value.split("[,;]")[0].trim().split("-")[0];
    }

    /** The account or profile token of X-Account-Token, or the account_token query. */
    String accountToken() {
        String value = headers.getFirst("X-Account-Token");
        return value == null || value.isBlank() ? query("account_token") : value.trim();
    }

    /** A body field: form, multipart part or JSON member. */
    String field(String name) {
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) return json.get(name).getAsString();
        String value = form.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (status == 204) {
            exchange.sendResponseHeaders(204, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /**
     * A small PNG of one solid colour, picked from the name, for the catalog's image paths. An icon's
     * "-on" and "-off" pictures share a hue picked from the icon's name: bright when on, dark when off.
     */
    static void sendImage(HttpExchange exchange, String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 18, java.awt.image.BufferedImage.TYPE_INT_RGB);
        boolean on = name.endsWith("-on.png"), off = name.endsWith("-off.png");
        float hue = on || off ? Math.floorMod(name.substring(0, name.lastIndexOf('-')).hashCode(), 5) / 5f : (name.hashCode() & 0xff) / 255f;
        int rgb = java.awt.Color.HSBtoRGB(hue, on ? 0.85f : 0.45f, on ? 0.95f : off ? 0.5f : 0.55f);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
        exchange.close();
    }

    static JsonObject error(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("code", String.valueOf(status));
        body.addProperty("description", description);
        body.addProperty("error", error);
        return body;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    /** Text parts of a multipart body, by their form-data name. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            if (!name.find()) continue;
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
