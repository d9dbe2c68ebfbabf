package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shop server's in-memory data for ShopServer: users, sessions, stores, ads, releases and the
 * workbench menu. The record classes carry the field names of the app's entities (AdBean,
 * AppUpdate, SimpleUser, BaseStore, StoreGroup, UserMenuColumn, UserMenuGroup, UserMenu), so Gson
 * writes them in the shapes the app reads. Fields marked transient stay on the server.
 */
final class ShopData {

    /** AdBean; position is the ad slot the app asks for ("18" splash, "21" main banner ...). */
    static final class Ad {
        transient int position;
        String cover;
        String pic;
        String picPath;
        String url;
    }

    /** AppUpdate. */
    static final class Release {
        int versionNo;
        String versionName;
        String title;
        String content;
        String url;
        int forced;
    }

    /** SimpleUser (with BaseUser's fields). */
    static final class User {
        String id;
        String nickname;
        String avatar;
        String mobile;
        String name;
        String weixin;
        int isBindWX;
        int hasBindWX;
        int lastLoginTime;
        int bindStore;
        int noBindStore;
        String inviteCode;
        String inviteUrl;
        String token;
        /** The bound WeChat account (AccountDesk), and the user whose invitation code opened it. */
        transient String openid;
        transient String unionid;
        transient String invitedBy;

        User copy() {
            User u = new User();
            u.id = id;
            u.nickname = nickname;
            u.avatar = avatar;
            u.mobile = mobile;
            u.name = name;
            u.weixin = weixin;
            u.isBindWX = isBindWX;
            u.hasBindWX = hasBindWX;
            u.lastLoginTime = lastLoginTime;
            u.bindStore = bindStore;
            u.noBindStore = noBindStore;
            u.inviteCode = inviteCode;
            u.inviteUrl = inviteUrl;
            return u;
        }
    }

    /** BaseStore; ownerId and staff decide which user sees it as created or joined. */
    static final class Store {
        transient String ownerId;
        transient Map<String, List<String>> staffRoles = new ConcurrentHashMap<>();
        /**
         * Invitations to join (StaffDesk): invited user id to the role names they will hold.
         * Joining moves the entry into staffRoles; refusing removes it.
         */
        transient Map<String, List<String>> invited = new ConcurrentHashMap<>();
        String id;
        String name;
        String logo;
        String address;
        String provinceCity;
        String mobile;
        String nature;
        String natureName;
        String serial;
        String userName;
        String productNum;
        String popularity;
        int level;
        int status;
        int type;
        int isAdmin;
        int staffStatus;
        List<String> roleName;

        boolean hasMember(String userId) {
            return userId.equals(ownerId) || staffRoles.containsKey(userId);
        }

        /** The store as the given member sees it: isAdmin and roleName are per user. */
        Store viewFor(String userId) {
            Store s = new Store();
            s.id = id;
            s.name = name;
            s.logo = logo;
            s.address = address;
            s.provinceCity = provinceCity;
            s.mobile = mobile;
            s.nature = nature;
            s.natureName = natureName;
            s.serial = serial;
            s.userName = userName;
            s.productNum = productNum;
            s.popularity = popularity;
            s.level = level;
            s.status = status;
            s.type = type;
            boolean owner = userId.equals(ownerId);
            s.isAdmin = owner ? 1 : 0;
            s.staffStatus = 1;
            List<String> roles = owner ? Collections.singletonList("店主") : staffRoles.get(userId);
            s.roleName = roles == null ? null : new ArrayList<>(roles);
            return s;
        }
    }

    /** StoreGroup: the stores the user created and the ones they joined. */
    static final class StoreGroup {
        List<Store> listCreated = new ArrayList<>();
        List<Store> listJoined = new ArrayList<>();
    }

    /** UserMenu; isOpen is 1 only for users who belong to a store. */
    static final class Menu {
        String id;
        String name;
        String icon;
        String markIcon;
        String path;
        int isOpen;

        Menu copy(int open) {
            Menu m = new Menu();
            m.id = id;
            m.name = name;
            m.icon = icon;
            m.markIcon = markIcon;
            m.path = path;
            m.isOpen = open;
            return m;
        }
    }

    /** StoreAuthorization: the store chosen and the ticket that stands for the choice. */
    static final class Authorization {
        Store store;
        String ticket;
    }

    /** UserMenuGroup. */
    static final class MenuGroup {
        String id;
        String name;
        String icon;
        int templateType;
        List<Ad> adList = new ArrayList<>();
        List<Menu> menus = new ArrayList<>();
    }

    /** UserMenuColumn. */
    static final class MenuColumn {
        String name;
        String icon;
        List<MenuGroup> groups = new ArrayList<>();
    }

    final List<User> users = new CopyOnWriteArrayList<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final List<Store> stores = new CopyOnWriteArrayList<>();
    final List<Ad> ads = new CopyOnWriteArrayList<>();
    final List<Release> releases = new CopyOnWriteArrayList<>();
    final List<MenuColumn> menuColumns = new CopyOnWriteArrayList<>();
    /** Store tickets (StoreAuthorization.ticket) to {user id, store id}. */
    final Map<String, String[]> tickets = new ConcurrentHashMap<>();
    /** Each user's current store id: the store they last chose. */
    final Map<String, String> currentStores = new ConcurrentHashMap<>();
    /** Files served under files/, by name: the ad pictures. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The last SMS code sent to each mobile (AccountDesk's test SMS gateway). */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Dictionaries by name (common/dict/{type}): entries in KeyValueBean's shape, stored by the areas that use them. */
    final Map<String, List<Object>> dicts = new ConcurrentHashMap<>();
    /** The server's areas, each with its own part of the data; a call goes to the first that knows it. */
    final List<Desk> desks = new ArrayList<>();
    /** Where files/ is served: the server's base URL + "files/". */
    String fileBaseUrl;
    /** Each user's followed store ids, newest first (SocialDesk keeps them). */
    final Map<String, List<String>> follows = new ConcurrentHashMap<>();

    // ---- queries ----

    /** The registered desk of this type, or null. */
    <T extends Desk> T desk(Class<T> type) {
        for (Desk desk : desks) {
            if (type.isInstance(desk)) return type.cast(desk);
        }
        return null;
    }

    User userById(String id) {
        for (User u : users) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    Store storeById(String id) {
        for (Store s : stores) {
            if (s.id.equals(id)) return s;
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    /** The user the WeChat openid is bound to, or null. */
    User userByOpenid(String openid) {
        for (User u : users) {
            if (openid != null && openid.equals(u.openid)) return u;
        }
        return null;
    }

    /** The user who owns the invitation code (case ignored), or null. */
    User userByInviteCode(String inviteCode) {
        for (User u : users) {
            if (inviteCode != null && inviteCode.trim().equalsIgnoreCase(u.inviteCode)) return u;
        }
        return null;
    }

    /** The user a session token belongs to, or null for a missing or unknown token. */
    User userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String userId = sessions.get(token);
        return userId == null ? null : userById(userId);
    }

    String openSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** Whether the user follows the store. */
    boolean follows(String userId, String storeId) {
        return follows.getOrDefault(userId, Collections.emptyList()).contains(storeId);
    }

    List<Ad> adsAt(int position) {
        List<Ad> list = new ArrayList<>();
        for (Ad ad : ads) {
            if (ad.position == position) list.add(ad);
        }
        return list;
    }

    /** The release with the highest versionNo, or null when none is published. */
    Release latestRelease() {
        Release latest = null;
        for (Release r : releases) {
            if (latest == null || r.versionNo > latest.versionNo) latest = r;
        }
        return latest;
    }

    StoreGroup storeGroupFor(String userId) {
        StoreGroup group = new StoreGroup();
        for (Store s : stores) {
            if (userId.equals(s.ownerId)) {
                group.listCreated.add(s.viewFor(userId));
            } else if (s.staffRoles.containsKey(userId)) {
                group.listJoined.add(s.viewFor(userId));
            }
        }
        return group;
    }

    List<Store> storesFor(String userId) {
        List<Store> list = new ArrayList<>();
        for (Store s : stores) {
            if (s.hasMember(userId)) list.add(s.viewFor(userId));
        }
        return list;
    }

    /** The user's profile with the store count and the session token filled in. */
    User profileFor(User user, String token) {
        User u = user.copy();
        Set<String> ids = new LinkedHashSet<>();
        for (Store s : stores) {
            if (s.hasMember(user.id)) ids.add(s.id);
            if (s.invited.containsKey(user.id)) u.noBindStore++; // stores not yet joined (StoreDesk)
        }
        u.bindStore = ids.size();
        u.token = token;
        return u;
    }

    /** The workbench menu; its entries open only for a user who belongs to a store. */
    List<MenuColumn> menusFor(String userId) {
        int open = storesFor(userId).isEmpty() ? 0 : 1;
        List<MenuColumn> columns = new ArrayList<>();
        for (MenuColumn c : menuColumns) {
            MenuColumn col = new MenuColumn();
            col.name = c.name;
            col.icon = c.icon;
            for (MenuGroup g : c.groups) {
                MenuGroup group = new MenuGroup();
                group.id = g.id;
                group.name = g.name;
                group.icon = g.icon;
                group.templateType = g.templateType;
                group.adList = new ArrayList<>(g.adList);
                for (Menu m : g.menus) {
                    group.menus.add(m.copy(open));
                }
                col.groups.add(group);
            }
            columns.add(col);
        }
        return columns;
    }

    /**
     * The user chooses one of their stores: it becomes their current store and a new ticket
     * stands for the choice. Null when the store is unknown or the user is not one of its members.
     */
    Authorization chooseStore(String userId, String storeId) {
        Store invitedTo = storeById(storeId);
        if (invitedTo != null && invitedTo.invited.containsKey(userId)) invitedTo.staffRoles.put(userId, invitedTo.invited.remove(userId)); // joining
        for (Store s : stores) {
            if (s.id.equals(storeId) && s.hasMember(userId)) {
                Authorization a = new Authorization();
                a.store = s.viewFor(userId);
                a.ticket = UUID.randomUUID().toString().replace("-", "");
                tickets.put(a.ticket, new String[]{userId, storeId});
                currentStores.put(userId, storeId);
                return a;
            }
        }
        return null;
    }

    // ---- seed ----

    /** A small seed: two users, two stores, a few ads, one release and one menu column. */
    static ShopData seed(String fileBaseUrl) {
        ShopData d = new ShopData();
        d.fileBaseUrl = fileBaseUrl;

        User owner = user("u1001", "小陈", "陈明", "13800138000", "INV1001");
        User partner = user("u1002", "老李", "李强", "13900139000", "INV1002");
        // 小陈 has bound a WeChat account; 老李 has not.
        owner.hasBindWX = 1;
        owner.openid = "oWxSeed0000000000000001001";
        owner.unionid = "uWxSeed0000000000000001001";
        d.users.add(owner);
        d.users.add(partner);

        Store s1 = store("s2001", "明记服装店", "u1001", "陈明", "13800138000", "广东省 广州市",
                "天河区体育西路 101 号", "clothing", "服装", "SX2001", "128", "3560");
        Store s2 = store("s2002", "李家鞋铺", "u1002", "李强", "13900139000", "广东省 深圳市",
                "福田区华强北路 88 号", "shoes", "鞋类", "SX2002", "56", "980");
        s2.staffRoles.put("u1001", Collections.singletonList("店员"));
        d.stores.add(s1);
        d.stores.add(s2);

        d.ads.add(ad(18, fileBaseUrl + "splash_spring.png", "syratixmerchant://merchant/store/homepage"));
        d.ads.add(ad(21, fileBaseUrl + "banner_new_season.png", "syratixmerchant://merchant/product/create"));
        d.ads.add(ad(21, fileBaseUrl + "banner_invite.png", "syratixmerchant://merchant/invite/homepage"));
        d.ads.add(ad(71, fileBaseUrl + "store_banner_print.png", "syratixmerchant://merchant/print/setting"));
        d.ads.add(ad(77, fileBaseUrl + "store_banner_vip.png", "syratixmerchant://merchant/vip/detail"));
        d.files.put("splash_spring.png", png(0xE8F5E9));
        d.files.put("banner_new_season.png", png(0xFFF3E0));
        d.files.put("banner_invite.png", png(0xE3F2FD));
        d.files.put("store_banner_print.png", png(0xF3E5F5));
        d.files.put("store_banner_vip.png", png(0xFFF8E1));

        Release r = new Release();
        r.versionNo = 1;
        r.versionName = "1.0";
        r.title = "首个版本";
        r.content = "店铺管理、商品管理与订单管理上线。";
        r.url = fileBaseUrl + "merchant-1.0.apk";
        r.forced = 0;
        d.releases.add(r);
        d.files.put("merchant-1.0.apk", apk("1.0"));

        MenuColumn column = new MenuColumn();
        column.name = "工作台";
        MenuGroup manage = group("g3001", "店铺管理");
        manage.menus.add(menu("m4001", "店铺设置", "syratixmerchant://merchant/store/settings"));
        manage.menus.add(menu("m4002", "员工管理", "syratixmerchant://merchant/store/user/list"));
        manage.menus.add(menu("m4003", "客户管理", "syratixmerchant://merchant/store/customer/list"));
        manage.menus.add(menu("m4004", "仓库管理", "syratixmerchant://merchant/store/warehouse/list"));
        MenuGroup trade = group("g3002", "商品与订单");
        trade.menus.add(menu("m4005", "商品列表", "syratixmerchant://merchant/store/product/list"));
        trade.menus.add(menu("m4006", "订单列表", "syratixmerchant://merchant/order/list"));
        trade.menus.add(menu("m4007", "发货管理", "syratixmerchant://merchant/order/consign/list"));
        column.groups.add(manage);
        column.groups.add(trade);
        d.menuColumns.add(column);

        d.desks.add(new CommonDesk());
        d.desks.add(new PrintDesk(d));
        d.desks.add(new ShopAppDesk(d));
        d.desks.add(new UploadDesk(d));
        d.desks.add(new SocialDesk(d));
        d.desks.add(new StaffDesk(d));
        d.desks.add(new WarehouseDesk(d));
        d.desks.add(new CustomerDesk(d));
        d.desks.add(new ApproachDesk(d));
        d.desks.add(new VipDesk(d));
        d.desks.add(new BargainDesk(d));
        d.desks.add(new StoreDesk(d));
        ProductDesk.register(d);
        d.desks.add(new OrderDesk(d));
        return d;
    }

    private static User user(String id, String nickname, String name, String mobile, String inviteCode) {
        User u = new User();
        u.id = id;
        u.nickname = nickname;
        u.name = name;
        u.mobile = mobile;
        u.inviteCode = inviteCode;
        u.lastLoginTime = 1700000000;
        return u;
    }

    static Store store(String id, String name, String ownerId, String userName, String mobile,
                               String provinceCity, String address, String nature, String natureName,
                               String serial, String productNum, String popularity) {
        Store s = new Store();
        s.id = id;
        s.name = name;
        s.ownerId = ownerId;
        s.userName = userName;
        s.mobile = mobile;
        s.provinceCity = provinceCity;
        s.address = address;
        s.nature = nature;
        s.natureName = natureName;
        s.serial = serial;
        s.productNum = productNum;
        s.popularity = popularity;
        s.level = 0; // no store is VIP until a VIP order of it is paid (VipDesk)
        s.status = 1;
        s.type = 1;
        return s;
    }

    /** A small solid-colour PNG, so the ad pictures are real images. */
    static byte[] png(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A release's package file: a zip with the release's name in it. */
    static byte[] apk(String versionName) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
            zip.write(("merchant " + versionName).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Ad ad(int position, String pic, String url) {
        Ad a = new Ad();
        a.position = position;
        a.pic = pic;
        a.cover = pic;
        a.url = url;
        return a;
    }

    private static MenuGroup group(String id, String name) {
        MenuGroup g = new MenuGroup();
        g.id = id;
        g.name = name;
        return g;
    }

    private static Menu menu(String id, String name, String path) {
        Menu m = new Menu();
        m.id = id;
        m.name = name;
        m.path = path;
        return m;
    }
}
