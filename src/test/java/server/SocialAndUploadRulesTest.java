package server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules the Me tab's jobs rest on, asked of the server stand-in's desks directly: uploads take
 * only what their token allows, follows move the stores' follower counts and pages, and user
 * updates, shares and cards refuse what they can't serve.
 */
public class SocialAndUploadRulesTest {

    private ShopData d;
    private String chen;
    private String li;

    @Before
    public void seed() {
        d = ShopData.seed("http://127.0.0.1:1/api/files/");
        chen = d.openSession("u1001");
        li = d.openSession("u1002");
    }

    @Test
    public void anUploadTakesOnlyKeysItsTokenAllowsAndIntactFiles() {
        UploadDesk.UploadParm parm = (UploadDesk.UploadParm) ask("GET", "file/upload/param", "type=3", null, chen, null).data;
        assertEquals("user/u1001/", parm.filePath);
        assertEquals("http://127.0.0.1:1/api/files", parm.host);
        byte[] file = {1, 2, 3, 4, 5};

        String done = upload(parm.upToken, "user/u1001/a.png", file, null);
        assertTrue(done, done.startsWith("{\"key\":\"user/u1001/a.png\",\"hash\":"));
        assertArrayEquals(file, d.files.get("user/u1001/a.png"));

        assertEquals("key doesn't match with scope", upload(parm.upToken, "user/u1002/a.png", file, null));
        String[] parts = parm.upToken.split(":");
        String widened = UploadDesk.token("user/", Long.MAX_VALUE / 2000).split(":")[2];
        assertEquals("bad token", upload(parts[0] + ":" + parts[1] + ":" + widened, "user/u1002/b.png", file, null));
        assertEquals("bad token", upload(UploadDesk.token("user/u1001/", 1000), "user/u1001/c.png", file, null));
        assertEquals("unmatched checksum", upload(parm.upToken, "user/u1001/d.png", file, "12345"));
        assertNull(d.files.get("user/u1001/d.png"));

        ByteArrayOutputStream form = new ByteArrayOutputStream();
        field(form, "b", "files", "x 1.jpg", file);
        field(form, "b", "files", "y.png", new byte[]{9});
        form.writeBytes("--b--\r\n".getBytes(StandardCharsets.UTF_8));
        List<?> images = (List<?>) new UploadDesk(d).answer(new Call(d, "POST", "file/upload", null, null, chen, null,
                "multipart/form-data; boundary=b", form.toByteArray())).data;
        assertEquals(2, images.size());
        String url = ((UploadDesk.Image) images.get(0)).url;
        assertTrue(url, url.startsWith("http://127.0.0.1:1/api/files/upload/u1001/") && url.endsWith("_x_1.jpg"));
        assertArrayEquals(file, d.files.get(url.substring("http://127.0.0.1:1/api/files/".length())));

        assertEquals(ShopServer.CODE_BAD_REQUEST, ask("GET", "file/upload/param", "type=1", null, chen, null).code);
        assertEquals(ShopServer.CODE_BAD_TOKEN, ask("GET", "file/upload/param", "type=3", null, null, null).code);
    }

    @Test
    public void followsMoveTheStoresFollowersAndTheirPages() {
        String ticket = d.chooseStore("u1002", "s2002").ticket;
        assertEquals(22, d.followerCount("s2002"));
        assertEquals(200, ask("GET", "fans/attention/s2002", null, null, chen, null).code);
        assertEquals(23, d.followerCount("s2002"));
        assertEquals(20, ((List<?>) ask("GET", "fans/list", "page=1&size=20", null, li, ticket).data).size());
        assertEquals(3, ((List<?>) ask("GET", "fans/list", "page=2&size=20", null, li, ticket).data).size());
        assertEquals("the newest follow first", "s2002",
                ((SocialDesk.Followed) ((List<?>) ask("GET", "fans/attention/list", "page=1&size=20", null, chen, null).data).get(0)).storeId);

        assertEquals(200, ask("GET", "fans/attention/cancel/s2002", null, null, chen, null).code);
        assertEquals(22, d.followerCount("s2002"));
        assertEquals(ShopServer.CODE_NOT_FOUND, ask("GET", "fans/attention/s9999", null, null, chen, null).code);
        assertEquals(ShopServer.CODE_NO_STORE, ask("GET", "fans/list", null, null, li, null).code);
    }

    @Test
    public void updatesSharesAndCardsRefuseWhatTheyCannotServe() {
        assertEquals("昵称不能为空", ask("POST", "user/update", null, "{\"nickname\":\" \"}", chen, null).msg);
        assertEquals("头像图片未上传", ask("POST", "user/update", null,
                "{\"avatar\":\"http://127.0.0.1:1/api/files/user/u1001/none.png\"}", chen, null).msg);
        assertEquals(ShopServer.CODE_BAD_REQUEST, ask("POST", "user/update", null, "{\"mobile\":\"13000000000\"}", chen, null).code);
        assertEquals("小陈", d.userById("u1001").nickname);

        assertEquals(ShopServer.CODE_NOT_FOUND, ask("GET", "common/share/1/nothing", null, null, chen, null).code);
        assertEquals(ShopServer.CODE_NO_STORE, ask("GET", "common/share/3/0", null, null, chen, null).code);
        SocialDesk.Share mine = (SocialDesk.Share) ask("GET", "common/share/3/0", null, null, chen, d.chooseStore("u1001", "s2001").ticket).data;
        assertEquals("明记服装店", mine.poster.title);
        assertNotNull(mine.poster.unlimit);
        assertEquals(ShopServer.CODE_NOT_FOUND, ask("GET", "common/card/store/s9999", null, null, chen, null).code);
        assertEquals(ShopServer.CODE_BAD_TOKEN, ask("GET", "common/card/default", null, null, null, null).code);
        assertEquals("分享链接无效", ask("POST", "common/share/create", "imgUrl=a.png", null, chen, null).msg);
        assertEquals(ShopServer.CODE_BAD_TOKEN, ask("POST", "common/share/create", "url=https://docs.example/help", null, null, null).code);
        assertEquals(200, ask("POST", "common/share/create", "url=https://docs.example/help", null, chen, null).code);
        assertEquals("https://docs.example/help", d.desk(SocialDesk.class).pageShares.get(0).bussId);
    }

    private Answer ask(String method, String path, String query, String body, String token, String ticket) {
        Call call = new Call(d, method, path, query, body, token, ticket, body == null ? null : "application/json", null);
        for (Desk desk : d.desks) {
            Answer a = desk.answer(call);
            if (a != null) return a;
        }
        throw new AssertionError("no desk answers " + path);
    }

    /** Qiniu's form upload as the SDK sends it; answers the body the SDK reads. */
    private String upload(String token, String key, byte[] file, String crc) {
        String boundary = "b0undary";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        field(out, boundary, "token", null, token.getBytes(StandardCharsets.UTF_8));
        field(out, boundary, "key", null, key.getBytes(StandardCharsets.UTF_8));
        if (crc != null) field(out, boundary, "crc32", null, crc.getBytes(StandardCharsets.UTF_8));
        field(out, boundary, "file", "a.png", file);
        out.writeBytes(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        Call call = new Call(d, "POST", "qiniu/upload", null, null, null, null,
                "multipart/form-data; boundary=" + boundary, out.toByteArray());
        return new String(new UploadDesk(d).answer(call).bytes, StandardCharsets.UTF_8);
    }

    private static void field(ByteArrayOutputStream out, String boundary, String name, String filename, byte[] value) {
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (filename == null ? "" : "; filename=\"" + filename + "\"") + "\r\n\r\n";
        out.writeBytes(head.getBytes(StandardCharsets.UTF_8));
        out.writeBytes(value);
        out.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
    }
}
