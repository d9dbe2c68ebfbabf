package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Call.text;

/**
 * The shop server's calls of the Me tab and the merchants' circle: the user's own settings, the
 * stores users follow, the posts of the stores they follow, shares, favourites and social cards.
 * <ul>
 * <li>POST user/update (MerchantApi.updateUser, a JSON object of fields): changes the user's
 * nickname or avatar; an empty nickname is refused, an avatar must be a file stored here;</li>
 * <li>GET app/config (AppApi.getAppConfig): the app's settings (AppConfigBean, none yet);</li>
 * <li>GET fans/attention/list?page=&size= (MerchantApi.getAttentionList): the stores the user
 * follows, newest first, as UserStore (createCount: the store's posts, createNum: those of the
 * last 7 days); GET fans/attention/{id}, fans/attention/cancel/{id} (StoreApi): follow, unfollow
 * the store (a user id stands for that user's store, as StoreDesk.publicStore finds it);
 * GET fans/list?page=&size= (StoreApi.getFollowers): the current store's followers
 * (StoreFollower). The follows are kept per user in {@link ShopData#follows}, which also gives a
 * store's follower count;</li>
 * <li>POST homepage/dynamic/search (HomepageApi.searchDynamics, SearchParm page, size, searchName,
 * storeId): the posts of the stores the user follows (or of the one store asked for) whose text or
 * store name holds searchName, newest first, paged; GET homepage/dynamic: the newest post. A post
 * (HomepageDynamic) presents a product (bussId) with its pictures;</li>
 * <li>GET common/share/{type}/{id} (CommonApi.getShareInfo): the share of a product, a store ("0":
 * the current store) or a user: mini program, poster (its QR code in unlimit, Base64 PNG) and web
 * page; the answer's type is the one asked for (1 share dialog, 2 open the mini program);
 * POST common/share/create (CommonApi.createShare, form imgUrl, url): the share of a web page
 * (BrowserFragment's toolbar and its page's share.common), kept with who made it; answers it as
 * the share info does, pointing at the page, its picture (imgUrl) the cover;
 * POST common/share/record, common/favorite/add (FavoriteResource bussId, type): the user's shares
 * and favourites;</li>
 * <li>GET common/card/store/{id}, common/card/product/{id} (a user's card, or the card of the
 * product's store owner), common/card/default (the platform's service card): SocialCard, with
 * isAttention telling whether the user follows the store.</li>
 * </ul>
 */
final class SocialDesk implements Desk {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHORT_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    /** The WeChat mini program the shares open, and the public pages they point at. */
    private static final String MINI_APP_ID = "gh_stand_in_shop";
    private static final String H5_BASE = "https://merchant.shop.example/h5";

    /** HomepageDynamic: a post presenting a product (bussId) with its pictures. */
    static final class Post {
        transient LocalDateTime time;
        String id;
        String bussId;
        String storeId;
        String storeName;
        String storeLogo;
        String content;
        List<UploadDesk.Image> circlePicList = new ArrayList<>();
        String salePrice;
        String createTime;
        String createStr;
        String staffId;
        int isReprint;
        int stick;
        int status = 1;
        int type = 1;
    }

    /** UserStore: one followed store. */
    static final class Followed {
        String id;
        String storeId;
        String storeName;
        String storeLogo;
        String createCount;
        String createNum;
    }

    /** StoreFollower. */
    static final class Follower {
        String headImage;
        String userName;
    }

    /** BaseContact. */
    static final class Contact {
        String id;
        String name;
        String mobile;
        String weixin;
        String contactType;
    }

    /** SocialCard. */
    static final class Card {
        String cardName;
        Contact contact;
        String intro;
        int isAttention;
        String nickname;
        String storeId;
        String type;
        String userId;
    }

    /** ShareBean. */
    static final class Share {
        String id;
        String type;
        ShareChild miniApp;
        ShareChild poster;
        ShareChild webPage;
        boolean isShareUrl;
        boolean isShareImage;
    }

    /** ShareChildBean. */
    static final class ShareChild {
        String appId;
        String appPath;
        String avatar;
        String bg;
        String coverImage;
        String coverImageHd;
        String intro;
        String showDate;
        String storeLevel;
        String storeLogo;
        String storeName;
        String subtitle;
        String summary;
        String title;
        String unlimit;
        String user;
        String website;
    }

    /** AppConfigBean: no settings yet. */
    static final class AppConfig {
    }

    /** A share or favourite the user made: FavoriteResource with who and when. */
    static final class Mark {
        String userId;
        String bussId;
        String type;
        LocalDateTime time;
    }

    private final ShopData d;
    final List<Post> posts = new ArrayList<>();
    private final List<Mark> shares = new ArrayList<>();
    /** The shares of web pages that common/share/create made: Mark bussId the page, type its picture. */
    final List<Mark> pageShares = new ArrayList<>();
    private final List<Mark> favourites = new ArrayList<>();
    private final Card platformCard = new Card();

    SocialDesk(ShopData d) {
        this.d = d;
        seed();
    }

    @Override
    public Answer answer(Call c) {
        if (c.post("user/update")) return updateUser(c);
        if (c.get("app/config")) return Answer.ok(new AppConfig());
        if (c.get("fans/attention/list")) return followedStores(c);
        if (c.get("fans/attention/cancel/*")) return unfollow(c, c.arg(0));
        if (c.get("fans/attention/*")) return follow(c, c.arg(0));
        if (c.get("fans/list")) return followers(c);
        if (c.post("homepage/dynamic/search")) return searchPosts(c);
        if (c.get("homepage/dynamic")) return Answer.ok(posts.isEmpty() ? null : newestFirst(posts).get(0));
        if (c.get("common/share/*/*")) return shareInfo(c, c.arg(0), c.arg(1));
        if (c.post("common/share/create")) return pageShare(c);
        if (c.post("common/share/record")) return mark(c, shares, "分享成功");
        if (c.post("common/favorite/add")) return mark(c, favourites, "收藏成功");
        if (c.get("common/card/default")) return c.refused(false) != null ? c.refused(false) : Answer.ok(platformCard);
        if (c.get("common/card/store/*")) return storeCard(c, c.arg(0));
        if (c.get("common/card/product/*")) return userCard(c, c.arg(0));
        return null;
    }

    // ---- the user's settings ----

    private Answer updateUser(Call c) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        ShopData.User user = c.user();
        JsonObject fields = c.json();
        if (fields.size() == 0) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "没有要修改的资料");
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String value = field.getValue().isJsonNull() ? "" : field.getValue().getAsString().trim();
            switch (field.getKey()) {
                case "nickname":
                    if (value.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "昵称不能为空");
                    break;
                case "avatar":
                    if (!value.startsWith(d.fileBaseUrl) || !d.files.containsKey(value.substring(d.fileBaseUrl.length()))) {
                        return Answer.fail(ShopServer.CODE_BAD_REQUEST, "头像图片未上传");
                    }
                    break;
                default:
                    return Answer.fail(ShopServer.CODE_BAD_REQUEST, "不能修改的资料: " + field.getKey());
            }
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String value = field.getValue().getAsString().trim();
            if (field.getKey().equals("nickname")) {
                user.nickname = value;
            } else {
                user.avatar = value;
            }
        }
        return new Answer(ShopServer.CODE_OK, "修改成功", null);
    }

    // ---- follows ----

    private Answer followedStores(Call c) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        List<Followed> list = new ArrayList<>();
        LocalDateTime weekAgo = LocalDateTime.now().minusDays(7);
        for (String storeId : d.follows.getOrDefault(c.user().id, Collections.emptyList())) {
            ShopData.Store s = d.storeById(storeId);
            if (s == null) continue;
            Followed f = new Followed();
            f.id = c.user().id + "-" + s.id;
            f.storeId = s.id;
            f.storeName = s.name;
            f.storeLogo = s.logo;
            int all = 0;
            int recent = 0;
            for (Post p : posts) {
                if (!p.storeId.equals(s.id)) continue;
                all++;
                if (p.time.isAfter(weekAgo)) recent++;
            }
            f.createCount = Integer.toString(all);
            f.createNum = Integer.toString(recent);
            list.add(f);
        }
        return Answer.ok(c.page(list));
    }

    private Answer follow(Call c, String storeId) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        ShopData.Store store = d.desk(StoreDesk.class).publicStore(storeId);
        if (store == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "店铺不存在");
        storeId = store.id;
        List<String> followed = d.follows.computeIfAbsent(c.user().id, k -> new ArrayList<>());
        if (followed.contains(storeId)) return new Answer(ShopServer.CODE_OK, "已关注", null);
        followed.add(0, storeId);
        return new Answer(ShopServer.CODE_OK, "关注成功", null);
    }

    private Answer unfollow(Call c, String storeId) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        ShopData.Store store = d.desk(StoreDesk.class).publicStore(storeId);
        if (store == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "店铺不存在");
        d.follows.getOrDefault(c.user().id, new ArrayList<>()).remove(store.id);
        return new Answer(ShopServer.CODE_OK, "已取消关注", null);
    }

    private Answer followers(Call c) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        ShopData.Store store = c.store();
        if (store == null) return Answer.fail(ShopServer.CODE_NO_STORE, "请先选择店铺");
        List<Follower> list = new ArrayList<>();
        for (ShopData.User u : d.users) {
            if (d.follows(u.id, store.id)) {
                Follower f = new Follower();
                f.userName = u.nickname;
                f.headImage = u.avatar;
                list.add(f);
            }
        }
        return Answer.ok(c.page(list));
    }

    // ---- posts ----

    private Answer searchPosts(Call c) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        JsonObject parm = c.json();
        String searchName = text(parm, "searchName").trim();
        String storeId = text(parm, "storeId");
        int page = Math.max(1, parm.has("page") ? parm.get("page").getAsInt() : 1);
        int size = Math.max(1, parm.has("size") && parm.get("size").getAsInt() > 0 ? parm.get("size").getAsInt() : 20);
        Set<String> stores = new LinkedHashSet<>();
        if (!storeId.isEmpty()) {
            stores.add(storeId);
        } else {
            stores.addAll(d.follows.getOrDefault(c.user().id, Collections.emptyList()));
        }
        List<Post> found = new ArrayList<>();
        for (Post p : newestFirst(posts)) {
            if (stores.contains(p.storeId) && (p.content.contains(searchName) || p.storeName.contains(searchName))) {
                found.add(p);
            }
        }
        return Answer.ok(Call.page(found, page, size));
    }

    private static List<Post> newestFirst(List<Post> list) {
        List<Post> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((Post p) -> p.stick).thenComparing(p -> p.time).reversed());
        return sorted;
    }

    /**
     * The product with this id (ProductDesk's records) as a post presents it: its description (or
     * name), pictures, price and store.
     */
    private Post product(String id) {
        ProductDesk.Product p = d.desk(ProductDesk.class).product(id);
        ShopData.Store s = p == null ? null : d.storeById(p.storeId);
        if (s == null) return null;
        Post post = new Post();
        post.bussId = p.id;
        post.storeId = s.id;
        post.storeName = s.name;
        post.storeLogo = s.logo;
        post.content = p.intro == null || p.intro.isEmpty() ? p.name : p.intro;
        post.salePrice = p.salePrice;
        post.circlePicList = p.picList;
        return post;
    }

    // ---- shares and favourites ----

    private Answer shareInfo(Call c, String type, String id) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        ShopData.Store store = "0".equals(id) ? c.store() : d.storeById(id);
        if ("0".equals(id) && store == null) return Answer.fail(ShopServer.CODE_NO_STORE, "请先选择店铺");
        Post product = store == null ? product(id) : null;
        ShopData.User user = store == null && product == null ? d.userById(id) : null;
        ShareChild child;
        if (store != null) {
            child = storeShare(store);
        } else if (product != null) {
            child = productShare(product);
        } else if (user != null) {
            child = userShare(user);
        } else {
            return Answer.fail(ShopServer.CODE_NOT_FOUND, "分享内容不存在");
        }
        Share share = new Share();
        share.id = id;
        share.type = type;
        share.miniApp = child;
        share.poster = child;
        share.webPage = child;
        share.isShareUrl = true;
        share.isShareImage = true;
        return Answer.ok(share);
    }

    private Answer pageShare(Call c) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        String url = c.param("url") == null ? "" : c.param("url").trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "分享链接无效");
        Mark m = new Mark();
        m.userId = c.user().id;
        m.bussId = url;
        m.type = c.param("imgUrl") == null ? "" : c.param("imgUrl").trim();
        m.time = LocalDateTime.now();
        pageShares.add(m);
        ShareChild child = new ShareChild();
        child.title = c.user().nickname + " 分享的网页";
        child.subtitle = url;
        child.user = c.user().nickname;
        child.avatar = c.user().avatar;
        child.coverImage = m.type.isEmpty() ? null : m.type;
        child.coverImageHd = child.coverImage;
        child.appPath = "pages/web/index?url=" + java.net.URLEncoder.encode(url, java.nio.charset.StandardCharsets.UTF_8);
        child.website = url;
        Share share = new Share();
        share.id = "w" + pageShares.size();
        share.type = "1";
        share.miniApp = finish(child);
        share.poster = child;
        share.webPage = child;
        share.isShareUrl = true;
        share.isShareImage = child.coverImage != null;
        return Answer.ok(share);
    }

    private ShareChild storeShare(ShopData.Store s) {
        ShareChild child = new ShareChild();
        child.title = s.name;
        child.subtitle = (s.provinceCity == null ? "" : s.provinceCity + " ") + (s.address == null ? "" : s.address);
        child.summary = s.natureName;
        child.intro = s.natureName;
        child.storeName = s.name;
        child.storeLogo = s.logo;
        child.storeLevel = Integer.toString(s.level);
        child.avatar = s.logo;
        child.coverImage = s.logo;
        child.coverImageHd = s.logo;
        child.bg = d.fileBaseUrl + "poster/store_bg.png";
        child.appPath = "pages/store/index?id=" + s.id;
        child.website = H5_BASE + "/store/homepage?id=" + s.id;
        return finish(child);
    }

    private ShareChild productShare(Post p) {
        ShopData.Store s = d.storeById(p.storeId);
        ShareChild child = new ShareChild();
        child.title = p.content;
        child.subtitle = p.storeName;
        child.summary = "¥" + p.salePrice;
        child.storeName = p.storeName;
        child.storeLogo = p.storeLogo;
        child.storeLevel = s == null ? "0" : Integer.toString(s.level);
        child.avatar = p.storeLogo;
        child.coverImage = p.circlePicList.isEmpty() ? null : p.circlePicList.get(0).pic;
        child.coverImageHd = child.coverImage;
        child.bg = d.fileBaseUrl + "poster/store_bg.png";
        child.appPath = "pages/product/detail?id=" + p.bussId;
        child.website = H5_BASE + "/product/detail?id=" + p.bussId;
        return finish(child);
    }

    private ShareChild userShare(ShopData.User u) {
        ShareChild child = new ShareChild();
        child.title = u.nickname + " 邀请您加入";
        child.subtitle = "邀请码 " + u.inviteCode;
        child.user = u.nickname;
        child.avatar = u.avatar;
        child.coverImage = u.avatar;
        child.coverImageHd = u.avatar;
        child.bg = d.fileBaseUrl + "poster/store_bg.png";
        child.appPath = "pages/invite/index?code=" + u.inviteCode;
        child.website = H5_BASE + "/invite?code=" + u.inviteCode;
        return finish(child);
    }

    /** The mini program, the date and the poster's QR code, which opens the share's web page. */
    private static ShareChild finish(ShareChild child) {
        child.appId = MINI_APP_ID;
        child.showDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        child.unlimit = qrCode(child.website);
        return child;
    }

    /** A QR code of the text as a Base64 PNG. */
    static String qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Answer mark(Call c, List<Mark> marks, String done) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        JsonObject body = c.json();
        Mark m = new Mark();
        m.userId = c.user().id;
        m.bussId = text(body, "bussId");
        m.type = text(body, "type");
        m.time = LocalDateTime.now();
        if (m.bussId.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "缺少内容编号");
        marks.add(m);
        return new Answer(ShopServer.CODE_OK, done, null);
    }

    // ---- cards ----

    private Answer storeCard(Call c, String storeId) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        ShopData.Store s = d.storeById(storeId);
        if (s == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "店铺不存在");
        ShopData.User owner = d.userById(s.ownerId);
        Card card = new Card();
        card.cardName = s.name;
        card.storeId = s.id;
        card.type = "store";
        card.intro = s.natureName;
        card.isAttention = d.follows(c.user().id, s.id) ? 1 : 0;
        card.contact = contact(s.id, s.userName, s.mobile, owner == null ? null : owner.weixin);
        return Answer.ok(card);
    }

    /** The card of the user with this id, or of the owner of the store whose product has it. */
    private Answer userCard(Call c, String id) {
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        ShopData.User u = d.userById(id);
        Post product = u == null ? product(id) : null;
        if (product != null) {
            ShopData.Store s = d.storeById(product.storeId);
            u = s == null ? null : d.userById(s.ownerId);
        }
        if (u == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "名片不存在");
        Card card = new Card();
        card.cardName = "个人名片";
        card.type = "user";
        card.userId = u.id;
        card.nickname = u.nickname;
        card.contact = contact(u.id, u.name, u.mobile, u.weixin);
        return Answer.ok(card);
    }

    private static Contact contact(String id, String name, String mobile, String weixin) {
        Contact contact = new Contact();
        contact.id = id;
        contact.name = name;
        contact.mobile = mobile;
        contact.weixin = weixin;
        contact.contactType = "1";
        return contact;
    }


    // ---- seed ----

    /**
     * Other merchants' stores (s2101 ... s2122, each with its owner u2101 ...), which 小陈 follows
     * (two pages of follows) and whose owners follow 明记服装店 and 李家鞋铺 (two pages of
     * followers); 老李 follows 明记服装店; 25 posts of their products (two pages of the circle);
     * the platform's service card; the workbench item 商家圈 that opens the circle.
     */
    private void seed() {
        String[] surnames = {"王", "张", "刘", "杨", "黄", "赵", "吴", "周", "徐", "孙", "马",
                "朱", "胡", "郭", "何", "高", "林", "罗", "郑", "梁", "谢", "宋"};
        String[] kinds = {"女装", "童装", "鞋业", "箱包", "饰品", "男装"};
        String[] cities = {"广东省 广州市", "浙江省 杭州市", "福建省 泉州市", "江苏省 苏州市"};
        d.files.put("poster/store_bg.png", ShopData.png(0xFCE4EC));
        List<String> chenFollows = new ArrayList<>();
        for (int i = 0; i < surnames.length; i++) {
            String n = Integer.toString(2101 + i);
            ShopData.User owner = new ShopData.User();
            owner.id = "u" + n;
            owner.nickname = surnames[i] + "老板";
            owner.name = surnames[i] + "经理";
            owner.mobile = "1360000" + n;
            owner.weixin = "wx_merchant_" + n;
            owner.inviteCode = "INV" + n;
            owner.lastLoginTime = 1700000000;
            d.users.add(owner);
            ShopData.Store s = new ShopData.Store();
            s.id = "s" + n;
            s.ownerId = owner.id;
            s.name = surnames[i] + "记" + kinds[i % kinds.length];
            s.userName = owner.name;
            s.mobile = owner.mobile;
            s.provinceCity = cities[i % cities.length];
            s.address = "商贸城 " + (i + 1) + " 号";
            s.nature = "clothing";
            s.natureName = kinds[i % kinds.length];
            s.serial = "SX" + n;
            s.productNum = Integer.toString(20 + i);
            s.popularity = Integer.toString(300 + 17 * i);
            s.status = 1;
            s.type = 1;
            s.logo = d.fileBaseUrl + "store/" + s.id + ".png";
            d.files.put("store/" + s.id + ".png", ShopData.png(0x203040 + 0x050301 * i));
            d.stores.add(s);
            chenFollows.add(0, s.id);
            d.follows.put(owner.id, new ArrayList<>(List.of("s2001", "s2002")));
        }
        d.follows.put("u1001", chenFollows);
        d.follows.put("u1002", new ArrayList<>(List.of("s2001")));

        String[] items = {"真丝衬衫", "牛仔外套", "羊毛大衣", "休闲运动鞋", "帆布托特包", "纯棉T恤",
                "格纹半身裙", "皮质短靴", "针织开衫", "珍珠耳饰"};
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (int i = 0; i < 25; i++) {
            ShopData.Store s = d.storeById("s" + (2101 + i % surnames.length));
            Post p = new Post();
            p.id = "d" + (8001 + i);
            p.bussId = "p" + (7101 + i);
            p.storeId = s.id;
            p.storeName = s.name;
            p.storeLogo = s.logo;
            p.staffId = s.ownerId;
            p.content = "新品到店：" + items[i % items.length] + "，" + (2 + i % 4) + " 色可选，欢迎选购";
            p.salePrice = Integer.toString(59 + 20 * (i % 9)) + ".00";
            p.isReprint = i % 5 == 4 ? 1 : 0;
            p.time = now.minusHours(5L * i + 1);
            p.createTime = p.time.format(TIME);
            p.createStr = p.time.format(SHORT_TIME);
            for (int k = 1; k <= 1 + i % 3; k++) {
                String key = "dynamic/" + p.bussId + "_" + k + ".png";
                d.files.put(key, ShopData.png(0xE0E0E0 - 0x0A0A0A * k + 0x000300 * i));
                UploadDesk.Image image = new UploadDesk.Image();
                image.id = p.bussId + "_" + k;
                image.url = d.fileBaseUrl + key;
                image.pic = image.url;
                image.thumbnail = image.url;
                p.circlePicList.add(image);
            }
            posts.add(p);
        }

        ShopData.Menu circle = new ShopData.Menu();
        circle.id = "m4103";
        circle.name = "商家圈";
        circle.path = "syratixmerchant://merchant/user/follow/dynamic/list";
        d.menuColumns.get(0).groups.get(0).menus.add(circle);

        platformCard.cardName = "平台客服";
        platformCard.intro = "店铺开通、商品上架、打印与会员问题，请联系平台客服（工作日 9:00-18:00）。";
        platformCard.type = "platform";
        platformCard.contact = contact("platform", "客服小美", "4008001234", "syratix_service");
    }
}
