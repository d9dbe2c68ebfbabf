package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The shop server's file uploads, for every area that keeps pictures (user avatars, store logos,
 * product pictures, order vouchers). Stored files go into {@link ShopData#files} under their key
 * and ShopServer serves them under files/{key}, so a file's URL is the upload host + "/" + key.
 * <ul>
 * <li>GET file/upload/param?type= (FileService.getUploadConfig; 0 order, 2 product, 3 user): the
 * upload target, FileUploadParm: host (where the stored files are served), filePath (the key
 * prefix: the purpose's folder and the user's id) and upToken, a Qiniu upload token
 * ("accessKey:sign:policy", the policy's scope allowing keys under the prefix until its deadline,
 * an hour on, signed with this server's secret key);</li>
 * <li>POST qiniu/upload: Qiniu's form upload as the served Qiniu SDK makes it (multipart token, key,
 * file, crc32) when UploadModule's setting points the SDK here: checks the token's signature,
 * deadline and scope and the file's crc32, keeps the file under its key and answers key and hash
 * (Qiniu's etag) as Qiniu does; a refusal answers its reason as text, which the SDK reports as the
 * upload's error;</li>
 * <li>POST file/upload (FileService.uploadFiles, multipart parts "files"): keeps each file under
 * upload/{user id}/ and answers the ImageResource of each, in order.</li>
 * </ul>
 */
final class UploadDesk implements Desk {

    static final String ACCESS_KEY = "stand-in-access-key";
    private static final byte[] SECRET_KEY = "stand-in-secret-key".getBytes(StandardCharsets.UTF_8);
    private static final String BUCKET = "merchant";
    /** The key folder of each upload purpose that FileService's callers pass. */
    private static final Map<Integer, String> FOLDERS = new LinkedHashMap<>();

    static {
        FOLDERS.put(0, "order");
        FOLDERS.put(2, "product");
        FOLDERS.put(3, "user");
    }

    /** FileUploadParm. */
    static final class UploadParm {
        String host;
        String filePath;
        String upToken;
        String baseName;
    }

    /** ImageResource: url and pic are the file's URL. */
    static final class Image {
        String id;
        String url;
        String pic;
        String thumbnail;
        String size;
    }

    /** One part of a multipart body: its form name, file name (null for a plain field) and bytes. */
    static final class Part {
        String name;
        String filename;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final ShopData d;

    UploadDesk(ShopData d) {
        this.d = d;
    }

    @Override
    public Answer answer(Call c) {
        if (c.get("file/upload/param")) {
            return uploadParam(c);
        }
        if (c.post("qiniu/upload")) {
            return formUpload(c);
        }
        if (c.post("file/upload")) {
            return uploadFiles(c);
        }
        return null;
    }

    private Answer uploadParam(Call c) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        String folder = FOLDERS.get(c.param("type", -1));
        if (folder == null) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "上传类型无效");
        }
        UploadParm p = new UploadParm();
        p.host = host();
        p.filePath = folder + "/" + c.user().id + "/";
        p.baseName = BUCKET;
        p.upToken = token(p.filePath, System.currentTimeMillis() / 1000 + 3600);
        return Answer.ok(p);
    }

    /** The base URL the stored files are served under, without a trailing slash. */
    private String host() {
        return d.fileBaseUrl.substring(0, d.fileBaseUrl.length() - 1);
    }

    /** A Qiniu upload token whose policy allows keys under the prefix until the deadline (seconds). */
    static String token(String prefix, long deadline) {
        String policy = "{\"scope\":\"" + BUCKET + ":" + prefix + "\",\"isPrefixalScope\":1,\"deadline\":" + deadline + "}";
        String encoded = base64(policy.getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    private Answer formUpload(Call c) {
        Map<String, Part> form = new LinkedHashMap<>();
        for (Part p : parts(c)) {
            form.put(p.name, p);
        }
        Part token = form.get("token");
        Part key = form.get("key");
        Part file = form.get("file");
        if (token == null || key == null || file == null) {
            return qiniuError("invalid multipart format");
        }
        String prefix = checkToken(token.text());
        if (prefix == null) {
            return qiniuError("bad token");
        }
        if (!key.text().startsWith(prefix) || key.text().length() == prefix.length()) {
            return qiniuError("key doesn't match with scope");
        }
        Part crc = form.get("crc32");
        if (crc != null && !crc.text().equals(Long.toString(crc32(file.bytes)))) {
            return qiniuError("unmatched checksum");
        }
        d.files.put(key.text(), file.bytes);
        String body = "{\"key\":\"" + key.text() + "\",\"hash\":\"" + etag(file.bytes) + "\"}";
        return Answer.raw("application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    /** The key prefix the token's policy allows, or null when the token is forged, malformed or expired. */
    private static String checkToken(String token) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(sign(parts[2]))) {
            return null;
        }
        com.google.gson.JsonObject policy;
        try {
            policy = com.google.gson.JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            return null;
        }
        String scope = policy.get("scope").getAsString();
        return scope.startsWith(BUCKET + ":") ? scope.substring(BUCKET.length() + 1) : null;
    }

    private Answer uploadFiles(Call c) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        List<Image> images = new ArrayList<>();
        for (Part p : parts(c)) {
            if (!p.name.equals("files") || p.filename == null) continue;
            String name = p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            String key = "upload/" + c.user().id + "/" + System.nanoTime() + "_" + name;
            d.files.put(key, p.bytes);
            Image image = new Image();
            image.id = key;
            image.url = host() + "/" + key;
            image.pic = image.url;
            image.thumbnail = image.url;
            image.size = Integer.toString(p.bytes.length);
            images.add(image);
        }
        if (images.isEmpty()) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择要上传的文件");
        }
        return Answer.ok(images);
    }

    /** The parts of the call's multipart/form-data body, in order; none for another body. */
    static List<Part> parts(Call c) {
        List<Part> parts = new ArrayList<>();
        int at = c.contentType.indexOf("boundary=");
        if (!c.contentType.startsWith("multipart/") || at < 0) return parts;
        String boundaryText = c.contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] boundary = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = c.bytes;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersFrom = start + boundary.length + 2; // the CRLF after the boundary line
            int next = indexOf(body, boundary, headersFrom);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersFrom, headersEnd - headersFrom, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = headerParam(headers, "name");
            p.filename = headerParam(headers, "filename");
            int from = headersEnd + 4;
            int to = Math.max(from, next - 2); // the CRLF before the next boundary
            p.bytes = java.util.Arrays.copyOfRange(body, from, to);
            if (p.name != null) parts.add(p);
            start = next;
        }
        return parts;
    }

    /** A parameter of the part's Content-Disposition header, e.g. name="file". */
    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String item : line.split(";")) {
                String t = item.trim();
                if (t.startsWith(param + "=")) {
                    return t.substring(param.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Qiniu's answer to a refused upload: the reason as text, which the SDK takes as the error. */
    private static Answer qiniuError(String reason) {
        return Answer.raw("text/plain; charset=utf-8", reason.getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's etag of a file under 4 MB: 0x16 and the SHA-1 of the bytes, URL-safe Base64. */
    private static String etag(byte[] bytes) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(bytes);
            byte[] tagged = new byte[sha1.length + 1];
            tagged[0] = 0x16;
            System.arraycopy(sha1, 0, tagged, 1, sha1.length);
            return base64(tagged);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long crc32(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }
}
