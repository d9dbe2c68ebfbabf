package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the shop server as a desk sees it: method, path (below /api/), query, body, and
 * who asks (the "token" header's user, the "ticket" header's store).
 */
final class Call {
    static final Gson GSON = new Gson();

    final ShopData data;
    final String method;
    final String path;
    final String body;
    final String token;
    final String ticket;
    final String contentType;
    /** The body's bytes, for a multipart upload. */
    final byte[] bytes;
    private final Map<String, String> query;
    private final List<String> args = new ArrayList<>();
    private Map<String, String> form;

    Call(ShopData data, String method, String path, String rawQuery, String body, String token,
         String ticket, String contentType, byte[] bytes) {
        this.data = data;
        this.method = method;
        this.path = path;
        this.body = body == null ? "" : body;
        this.token = token;
        this.ticket = ticket;
        this.contentType = contentType == null ? "" : contentType;
        this.query = decode(rawQuery);
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    /**
     * Whether this is a call of the method to the path pattern, where "*" stands for one path
     * segment; the segments it matched are then {@link #arg}.
     */
    boolean is(String method, String pattern) {
        if (!this.method.equals(method)) return false;
        String[] want = pattern.split("/");
        String[] have = path.split("/");
        if (want.length != have.length) return false;
        List<String> matched = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) {
                matched.add(have[i]);
            } else if (!want[i].equals(have[i])) {
                return false;
            }
        }
        args.clear();
        args.addAll(matched);
        return true;
    }

    boolean get(String pattern) {
        return is("GET", pattern);
    }

    boolean post(String pattern) {
        return is("POST", pattern);
    }

    /** The i-th path segment that a "*" of the last matching {@link #is} stood for. */
    String arg(int i) {
        return args.get(i);
    }

    /** A query parameter, or a form field of an urlencoded body; null when absent. */
    String param(String name) {
        String v = query.get(name);
        if (v == null && contentType.startsWith("application/x-www-form-urlencoded")) {
            if (form == null) form = decode(body);
            v = form.get(name);
        }
        return v;
    }

    int param(String name, int otherwise) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The JSON body as an object; empty when the body is no JSON object. */
    JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The JSON body read as the type (the app's entity shape); null when there is none. */
    <T> T body(Class<T> type) {
        try {
            return body.isEmpty() ? null : GSON.fromJson(body, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The user of the session token, or null for a missing or unknown token. */
    ShopData.User user() {
        return data.userForToken(token);
    }

    /**
     * The caller's current store: the store the "ticket" header stands for, when it was issued to
     * the token's user and the user is still a member; null otherwise.
     */
    ShopData.Store store() {
        ShopData.User user = user();
        String[] choice = ticket == null ? null : data.tickets.get(ticket);
        if (user == null || choice == null || !choice[0].equals(user.id)) return null;
        ShopData.Store store = data.storeById(choice[1]);
        return store != null && store.hasMember(user.id) ? store : null;
    }

    /**
     * The refusal of a call that needs a signed-in user and, with store, a current store: 1006
     * without a valid session, 1012 without a chosen store; null when the caller may go on.
     */
    Answer refused(boolean store) {
        if (user() == null) return Answer.fail(ShopServer.CODE_BAD_TOKEN, "登录已失效，请重新登录");
        return store && store() == null ? Answer.fail(ShopServer.CODE_NO_STORE, "请先选择店铺") : null;
    }

    /** The page of the list that the query's page (from 1) and size (10 by default) ask for. */
    <T> List<T> page(List<T> all) {
        return page(all, param("page", param("pageNum", 1)), Math.max(1, param("size", param("pageSize", 10))));
    }

    /** The page (from 1) of the list in pages of size: a page a desk read from a JSON body. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The member of a JSON body as text; "" when it is missing or null. */
    static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                map.put(k, v);
            }
        }
        return map;
    }
}
