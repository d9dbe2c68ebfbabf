package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.Call.text;

/**
 * The shop server's stores (StoreApi, ProductApi.getStoreGroupValues, CommonApi's "nature"
 * dictionary):
 * <ul>
 * <li>POST store/add (BaseStore: nature, logo, name, provinceCity, address): the user creates a
 * store, which becomes their current store; answers it and its ticket (StoreAuthorization); an
 * empty name or an unknown category is refused. The categories are the "nature" dictionary
 * (common/dict/nature, KeyValueBean key "nature", value, label, remark, icon);</li>
 * <li>GET store/info?id= (no id: the current store): one of the user's stores, with its WeChat
 * id (wx); POST store/update (BaseStore): the owner changes the current store's logo, name, owner
 * name, phone, WeChat, category and address; answers the store;</li>
 * <li>GET store/h5/info/{id}: the public homepage's store (a user id stands for that user's
 * current, else first own, store), isAttention telling whether the caller follows it (no sign-in
 * needed); a store's product groups (storeGroup/list/{id}) are CatalogDesk's;</li>
 * <li>GET store/stay/list: the stores that invited the user and are not yet joined or refused
 * ({@link ShopData.Store#invited}); POST store/refuse/{store id}: refuses the invitation. Joining
 * is store/choose/{id} (ShopData.chooseStore moves the invitation into the staff);</li>
 * <li>GET user/contact/user: the user's own contact; GET user/contact/store: the current store's
 * boss (contactType "0") and service ("1") contacts (BaseContact); POST user/contact/user/save,
 * user/contact/store/save ({id, contactType, contactContentType 0 name / 1 phone / 2 WeChat,
 * contactContent}): changes one field of one of them.</li>
 * </ul>
 */
final class StoreDesk implements Desk {

    /** KeyValueBean: a store category of the "nature" dictionary. */
    static final class Entry {
        String id;
        String key;
        String value;
        String label;
        String name;
        String remark;
        String icon;
    }

    private final ShopData d;
    /** Store WeChat ids (BaseStore.wx), by store id. */
    private final Map<String, String> wx = new HashMap<>();
    /** Each user's own contact, by user id. */
    private final Map<String, SocialDesk.Contact> userContacts = new HashMap<>();
    /** Each store's boss and service contacts, by store id. */
    private final Map<String, List<SocialDesk.Contact>> storeContacts = new HashMap<>();
    private int next = 2201;

    StoreDesk(ShopData d) {
        this.d = d;
        List<Object> natures = new ArrayList<>();
        String[][] kinds = {{"clothing", "服装", "男女装、童装、内衣"}, {"shoes", "鞋类", "皮鞋、运动鞋、童鞋"},
                {"bags", "箱包", "手袋、背包、旅行箱"}, {"jewelry", "珠宝饰品", "首饰、手表、配饰"}};
        for (String[] kind : kinds) {
            Entry e = new Entry();
            e.key = "nature";
            e.value = kind[0];
            e.label = kind[1];
            e.name = kind[1];
            e.remark = kind[2];
            e.icon = d.fileBaseUrl + "nature/" + kind[0] + ".png";
            d.files.put("nature/" + kind[0] + ".png", ShopData.png(0xFFE0B2));
            natures.add(e);
        }
        d.dicts.put("nature", natures);
        wx.put("s2001", "mingji_fashion");
        PrintDesk.menu(d, "m4201", "联系方式", "store/contacts");
        PrintDesk.menu(d, "m4202", "店铺粉丝", "store/follower/list");
        PrintDesk.menu(d, "m4203", "店铺主页", "store/homepage/owner");
        PrintDesk.menu(d, "m4204", "黑名单", "store/blacklist");
    }

    @Override
    public Answer answer(Call c) {
        if (c.get("store/h5/info/*")) {
            ShopData.Store s = publicStore(c.arg(0));
            if (s == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "店铺不存在");
            return Answer.ok(view(s, c.user()));
        }
        boolean ours = c.path.startsWith("user/contact/") || c.post("store/add") || c.get("store/info")
                || c.post("store/update") || c.get("store/stay/list") || c.post("store/refuse/*");
        if (!ours) return null;
        boolean needStore = c.path.startsWith("user/contact/store") || c.post("store/update");
        Answer refused = c.refused(needStore);
        if (refused != null) return refused;
        ShopData.User user = c.user();
        if (c.post("store/add")) return addStore(c, user);
        if (c.get("store/info")) {
            ShopData.Store s = c.param("id") == null ? c.store() : d.storeById(c.param("id"));
            if (s == null || !s.hasMember(user.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "店铺不存在");
            return Answer.ok(view(s, user));
        }
        if (c.post("store/update")) return updateStore(c, c.store(), user);
        if (c.get("store/stay/list")) {
            List<ShopData.Store> list = new ArrayList<>();
            for (ShopData.Store s : d.stores) {
                if (s.invited.containsKey(user.id)) list.add(s.viewFor(user.id));
            }
            return Answer.ok(list);
        }
        if (c.post("store/refuse/*")) {
            ShopData.Store s = d.storeById(c.arg(0));
            if (s == null || s.invited.remove(user.id) == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "没有该店铺的邀请");
            return new Answer(ShopServer.CODE_OK, "已拒绝加入" + s.name, null);
        }
        if (c.get("user/contact/user")) return Answer.ok(new ArrayList<>(List.of(userContact(user))));
        if (c.get("user/contact/store")) return Answer.ok(contacts(c.store()));
        if (c.post("user/contact/user/save")) return saveContact(c, List.of(userContact(user)));
        if (c.post("user/contact/store/save")) return saveContact(c, contacts(c.store()));
        return null;
    }

    private Answer addStore(Call c, ShopData.User user) {
        JsonObject in = c.json();
        String name = text(in, "name").trim();
        if (name.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入店铺名称");
        Entry nature = nature(text(in, "nature"));
        if (nature == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择店铺类型");
        String id = Integer.toString(next++);
        ShopData.Store s = ShopData.store("s" + id, name, user.id, user.name != null ? user.name : user.nickname, user.mobile,
                text(in, "provinceCity"), text(in, "address"), nature.value, nature.label, "SX" + id, "0", "0");
        s.logo = text(in, "logo");
        d.stores.add(s);
        return Answer.ok(d.chooseStore(user.id, s.id));
    }

    private Answer updateStore(Call c, ShopData.Store s, ShopData.User user) {
        if (!user.id.equals(s.ownerId)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "只有店主可以修改店铺资料");
        JsonObject in = c.json();
        if (text(in, "name").trim().isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入店铺名称");
        Entry nature = nature(text(in, "nature"));
        if (nature == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择店铺类型");
        s.name = text(in, "name").trim();
        s.logo = text(in, "logo");
        s.userName = text(in, "userName");
        s.mobile = text(in, "mobile");
        s.provinceCity = text(in, "provinceCity");
        s.address = text(in, "address");
        s.nature = nature.value;
        s.natureName = nature.label;
        wx.put(s.id, text(in, "wx"));
        return new Answer(ShopServer.CODE_OK, "保存成功", view(s, user));
    }

    private Answer saveContact(Call c, List<SocialDesk.Contact> mine) {
        JsonObject in = c.json();
        String value = text(in, "contactContent").trim();
        if (value.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入内容");
        for (SocialDesk.Contact contact : mine) {
            if (!contact.id.equals(text(in, "id"))) continue;
            switch (text(in, "contactContentType")) {
                case "0":
                    contact.name = value;
                    break;
                case "1":
                    contact.mobile = value;
                    break;
                case "2":
                    contact.weixin = value;
                    break;
                default:
                    return Answer.fail(ShopServer.CODE_BAD_REQUEST, "不能修改的联系方式");
            }
            return new Answer(ShopServer.CODE_OK, "修改成功", null);
        }
        return Answer.fail(ShopServer.CODE_NOT_FOUND, "联系人不存在");
    }

    // ---- records ----

    /** The store of a homepage link: a store id, or a user id for that user's current (else first own) store. */
    ShopData.Store publicStore(String id) {
        ShopData.Store s = d.storeById(id);
        if (s != null || d.userById(id) == null) return s;
        String current = d.currentStores.get(id);
        if (current != null) return d.storeById(current);
        for (ShopData.Store own : d.stores) {
            if (id.equals(own.ownerId)) return own;
        }
        return null;
    }

    /** SimpleStore as the user (null: not signed in) sees it: with its WeChat id and whether the user follows it. */
    private JsonObject view(ShopData.Store s, ShopData.User user) {
        JsonObject o = Call.GSON.toJsonTree(s.viewFor(user == null ? "" : user.id)).getAsJsonObject();
        o.addProperty("wx", wx.get(s.id));
        o.addProperty("isAttention", user != null && d.follows(user.id, s.id) ? 1 : 0);
        return o;
    }

    private Entry nature(String value) {
        for (Object o : d.dicts.get("nature")) {
            if (((Entry) o).value.equals(value)) return (Entry) o;
        }
        return null;
    }

    private SocialDesk.Contact userContact(ShopData.User user) {
        return userContacts.computeIfAbsent(user.id, k -> contact(user.id, user.name, user.mobile, user.weixin, "0"));
    }

    /** The store's boss (the owner's details at first) and service contacts. */
    private List<SocialDesk.Contact> contacts(ShopData.Store s) {
        return storeContacts.computeIfAbsent(s.id, k -> new ArrayList<>(List.of(
                contact(s.id + "-boss", s.userName, s.mobile, wx.get(s.id), "0"),
                contact(s.id + "-service", s.name + "客服", s.mobile, wx.get(s.id), "1"))));
    }

    private static SocialDesk.Contact contact(String id, String name, String mobile, String weixin, String type) {
        SocialDesk.Contact c = new SocialDesk.Contact();
        c.id = id;
        c.name = name;
        c.mobile = mobile;
        c.weixin = weixin;
        c.contactType = type;
        return c;
    }
}
