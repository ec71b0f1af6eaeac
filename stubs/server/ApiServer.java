/*
 * Stands in for the app's backend (R.string.api_base_url): every answer is computed from a JSON
 * data file (stubs/server/data.json).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves home, categories, detail, schedules, search, placeholder images, the data file's media
 * and an about page.
 */
public class ApiServer {

    private static final Locale VI = new Locale("vi");
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private final Set<String> images = new HashSet<>();
    private final Set<String> media = new HashSet<>();
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();

    ApiServer(String dataFile) throws IOException {
        String text = Files.readString(Paths.get(dataFile));
        data = new Gson().fromJson(text, JsonObject.class);
        Matcher m = Pattern.compile("/images/([^/\"?]+)\\.png").matcher(text);
        while (m.find()) {
            images.add(m.group(1));
        }
        data.getAsJsonArray("media").forEach(e -> media.add(e.getAsString()));
    }

    /** Starts the server on 127.0.0.1:port; the caller stops it with stop(0). */
    public static HttpServer start(int port, String dataFile) throws IOException {
        ApiServer api = new ApiServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String file = args.length > 1 ? args[1] : "stubs/server/data.json";
        start(port, file);
        System.out.println("ApiServer listening on http://127.0.0.1:" + port + "/ (data: " + file + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.equals("/home")) {
                JsonArray cats = new JsonArray();
                for (JsonObject c : list("categories")) {
                    if (str(c, "parent_id").matches("0?")) {
                        cats.add(category(c, limit(q)));
                    }
                }
                json(ex, obj("banners", data.get("banners"), "categories", cats));
            } else if (path.equals("/categories")) {
                json(ex, categories(q.get("id"), limit(q)));
            } else if (path.equals("/detail")) {
                json(ex, detail(q.get("id")));
            } else if (path.equals("/schedules")) {
                json(ex, schedules(q.get("id"), q.get("date")));
            } else if (path.equals("/search")) {
                json(ex, search(q.get("category_id"), q.get("keyword")));
            } else if (path.equals("/about.html")) {
                JsonObject s = data.getAsJsonObject("site");
                send(ex, 200, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>"
                        + esc(str(s, "title")) + "</title></head><body><h1>" + esc(str(s, "title"))
                        + "</h1><p>" + esc(str(s, "body")) + "</p></body></html>");
            } else if (path.startsWith("/images/") && name.endsWith(".png")
                    && images.contains(name.substring(0, name.length() - 4))) {
                send(ex, 200, "image/png", pngs.computeIfAbsent(name, ApiServer::png));
            } else if (path.startsWith("/media/") && media.contains(name) && name.endsWith(".m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl",
                        "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n");
            } else if (path.startsWith("/media/") && media.contains(name)) {
                // an ftyp box, then zeros
                send(ex, 200, "video/mp4", Arrays.copyOf("\0\0\0\030ftypisom\0\0\002\0isommp41".getBytes(), 1024));
            } else {
                send(ex, 404, TEXT, "Not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, TEXT, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private JsonObject categories(String id, int limit) {
        JsonArray cats = new JsonArray();
        JsonObject self = find("categories", "id", id);
        for (JsonObject c : list("categories")) {
            if (self != null && str(c, "parent_id").equals(str(self, "id"))) {
                cats.add(category(c, limit));
            }
        }
        if (self != null && cats.size() == 0) {
            cats.add(category(self, limit));
        }
        return obj("categories", cats);
    }

    private JsonObject detail(String id) {
        JsonObject c = find("contents", "id", id);
        if (c == null) {
            return obj("code", 1, "message", "Nội dung không tồn tại");
        }
        JsonArray related = new JsonArray();
        JsonArray channels = new JsonArray();
        for (JsonObject x : list("contents")) {
            if (x != c && str(x, "category_id").equals(str(c, "category_id"))) {
                related.add(x);
            }
            if (str(x, "type").equals("0")) {
                channels.add(x);
            }
        }
        return obj("code", 0, "message", "", "content", c, "related", related, "channels", channels);
    }

    private JsonObject schedules(String id, String date) {
        JsonObject c = find("contents", "id", id) != null ? find("contents", "id", id) : find("contents", "title", id);
        JsonArray items = new JsonArray();
        try {
            String[] d = date.trim().split("-");
            LocalDate day = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
            JsonObject week = c == null ? null : data.getAsJsonObject("schedules").getAsJsonObject(str(c, "id"));
            JsonArray programmes = week == null ? null
                    : week.getAsJsonArray(String.valueOf(day.getDayOfWeek().getValue()));
            if (programmes != null && programmes.size() > 0) {
                items.add(obj("date", day.toString(), "schedules", programmes));
            }
        } catch (RuntimeException badDate) {
            // no date, or not yyyy-M-d: no entries
        }
        return obj("code", 0, "data", obj("items", items));
    }

    private JsonObject search(String categoryId, String keyword) {
        String kw = keyword == null ? "" : keyword.trim().toLowerCase(VI);
        boolean all = categoryId == null || categoryId.isEmpty() || categoryId.equals("-1");
        Set<String> ids = family(categoryId);
        JsonArray items = new JsonArray();
        for (JsonObject x : list("contents")) {
            if ((all || ids.contains(str(x, "category_id"))) && str(x, "title").toLowerCase(VI).contains(kw)) {
                items.add(x);
            }
        }
        return obj("code", 0, "message", items.size() == 0 ? "Không tìm thấy kết quả" : "", "items", items);
    }

    /** The category with up to limit contents of itself and its child categories. */
    private JsonObject category(JsonObject cat, int limit) {
        Set<String> ids = family(str(cat, "id"));
        JsonArray contents = new JsonArray();
        for (JsonObject x : list("contents")) {
            if (contents.size() < limit && ids.contains(str(x, "category_id"))) {
                contents.add(x);
            }
        }
        return obj("id", cat.get("id"), "name", cat.get("name"), "contents", contents);
    }

    /** The id and the ids of its child categories. */
    private Set<String> family(String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (JsonObject c : list("categories")) {
            if (str(c, "parent_id").equals(id)) {
                ids.add(str(c, "id"));
            }
        }
        return ids;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) {
            if (value != null && str(o, field).equalsIgnoreCase(value.trim())) {
                return o;
            }
        }
        return null;
    }

    /** The limit query parameter; absent or negative means no limit. */
    private static int limit(Map<String, String> q) {
        int n = q.getOrDefault("limit", "").matches("\\d{1,9}") ? Integer.parseInt(q.get("limit")) : -1;
        return n < 0 ? Integer.MAX_VALUE : n;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A JSON object of the given keys and values. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** A 160x90 PNG of one colour taken from the name's hash. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[160 * 90];
        Arrays.fill(px, (name.hashCode() & 0x7f7f7f) | 0x404040);
        img.setRGB(0, 0, 160, 90, px, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
