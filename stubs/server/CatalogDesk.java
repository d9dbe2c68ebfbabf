package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The shop server's catalogue that products are described with, and the filter panels of the
 * app's filter sheet (ProductApi, SearchApi):
 * <ul>
 * <li>GET common/brand/all: every brand, by initial letter (BrandGroup letter, list of BaseBrand);
 * GET common/store/brand: the brands of the current store's products, the same way;</li>
 * <li>GET common/group, common/store/group: the categories (BrandGroup id, name, children: the
 * sub-categories a product is filed under); GET storeGroup/list/{id}: the categories the
 * store (a user id stands for that user's store, as StoreDesk.publicStore finds it) has products
 * in stock in (KeyValueBean id, name), a store homepage's tabs;</li>
 * <li>GET common/dictDetail/{code}: a dictionary of {@link ShopData#dicts} (entries: ApproachDesk.Entry),
 * as common/dict does.
 * This desk stores "from" (where a product came from), "back" (why it goes back to its source),
 * "chengSe" (condition), "accessory" (what comes with it) and "payType";</li>
 * <li>GET common/search/{type} (FilterObject): the panels of the filter sheet for 1 products,
 * 2 orders, 3 consignments, 4 customers; a store row (staff, customers, warehouses ...) is
 * listed with one entry that shows the row, its choices come from store/new/search;</li>
 * <li>POST store/new/search (SearchParm code: the row's key, value: a keyword, page, size):
 * the current store's staff, customers, warehouses, pay types or sales channels for that row
 * (FilterOtherAttrGroup), the caller's own first on the first page.</li>
 * </ul>
 */
final class CatalogDesk implements Desk {

    /** BaseBrand: a brand, or a sub-category under its category (pid). */
    static final class Brand {
        String id;
        String name;
        String nameCn;
        String letter;
        String pid;
    }

    /** BrandGroup: brands by letter, or a category with its sub-categories (children). */
    static final class Group {
        String id;
        String name;
        String letter;
        List<Brand> list;
        List<Brand> children;
    }

    /** FilterObjectItem. */
    static final class Item {
        String bussId;
        String bussName;
        int isDefault;

        Item(String bussId, String bussName) {
            this.bussId = bussId;
            this.bussName = bussName;
        }
    }

    /** FilterOtherAttrGroup, FilterOtherAttr. */
    static final class Attrs {
        Attr commonAndSearchVo;
        List<Item> list = new ArrayList<>();
    }

    static final class Attr {
        String letter;
        String subLetter;
        List<Item> list = new ArrayList<>();
    }

    /** Where a product came from ("from"), and the overdue group each source counts in. */
    static final String[][] FROM = {
            {"newProduct", "新品囤货", "newProduct"}, {"cusomerRecycle", "客户回收", "recycle"},
            {"peerRecycle", "同行回收", "recycle"}, {"cusomerConsign", "客户寄卖", "consign"},
            {"peerConsign", "同行寄卖", "consign"}, {"peerBrick", "同行搬砖", "peerBrick"}};

    private final ShopData d;
    final List<Brand> brands = new ArrayList<>();
    final List<Group> groups = new ArrayList<>();

    CatalogDesk(ShopData d) {
        this.d = d;
        String[] names = {"Acorn 橡果", "Breeze 微风", "Cedar 雪松", "Dune 沙丘", "Ember 余烬", "Fable 寓言",
                "Grove 林间", "Harbor 港湾", "Iris 鸢尾", "Juniper 杜松", "Kite 风筝", "Lumen 流明"};
        for (int i = 0; i < names.length; i++) {
            Brand b = new Brand();
            b.id = "b" + (101 + i);
            b.name = names[i].split(" ")[0];
            b.nameCn = names[i].split(" ")[1];
            b.letter = names[i].substring(0, 1);
            brands.add(b);
        }
        group("g1", "上装", "衬衫", "T恤", "外套", "大衣", "开衫");
        group("g2", "下装", "半身裙", "牛仔裤", "休闲裤");
        group("g3", "鞋靴", "运动鞋", "短靴", "凉鞋", "皮鞋");
        group("g4", "箱包配饰", "托特包", "双肩包", "耳饰");
        List<Object> from = new ArrayList<>();
        for (String[] f : FROM) from.add(new ApproachDesk.Entry(f[0], f[1]));
        d.dicts.put("from", from);
        dict("back", "1", "质量问题", "2", "客户取回", "3", "寄卖到期", "4", "其他原因");
        dict("chengSe", "1", "全新", "2", "99新", "3", "95新", "4", "9成新", "5", "8成新");
        dict("accessory", "a1", "吊牌", "a2", "包装盒", "a3", "防尘袋", "a4", "发票", "a5", "说明书");
        dict("payType", "1", "现金", "2", "微信", "3", "支付宝", "4", "银行卡");
    }

    private void group(String id, String name, String... children) {
        Group g = new Group();
        g.id = id;
        g.name = name;
        g.children = new ArrayList<>();
        for (int i = 0; i < children.length; i++) {
            Brand c = new Brand();
            c.id = id + (i + 1);
            c.name = children[i];
            c.pid = id;
            g.children.add(c);
        }
        groups.add(g);
    }

    private void dict(String name, String... pairs) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) list.add(new ApproachDesk.Entry(pairs[i], pairs[i + 1]));
        d.dicts.put(name, list);
    }

    // ---- lookups for the products area ----

    Brand brand(String id) {
        for (Brand b : brands) {
            if (b.id.equals(id)) return b;
        }
        return null;
    }

    /** The sub-category with the id (a product's groupId), or null. */
    Brand category(String id) {
        for (Group g : groups) {
            for (Brand c : g.children) {
                if (c.id.equals(id)) return c;
            }
        }
        return null;
    }

    /** The label of the dictionary's entry with the value, or null. */
    String label(String dict, String value) {
        for (Object o : d.dicts.getOrDefault(dict, new ArrayList<>())) {
            if (o instanceof ApproachDesk.Entry && ((ApproachDesk.Entry) o).value.equals(value)) return ((ApproachDesk.Entry) o).label;
        }
        return null;
    }

    /** The overdue group of a source: newProduct, recycle, consign or peerBrick. */
    static String overdueGroup(String fromId) {
        for (String[] f : FROM) {
            if (f[0].equals(fromId)) return f[2];
        }
        return "newProduct";
    }

    @Override
    public Answer answer(Call c) {
        if (c.get("storeGroup/list/*")) {
            if (c.refused(false) != null) return c.refused(false);
            ShopData.Store store = d.desk(StoreDesk.class).publicStore(c.arg(0));
            if (store == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "店铺不存在");
            List<Item> tabs = new ArrayList<>();
            for (Group g : groups) {
                for (ProductDesk.Product p : d.desk(ProductDesk.class).productsOf(store.id)) {
                    if (p.status == 1 && p.groupId.startsWith(g.id) && tabs.stream().noneMatch(t -> t.bussId.equals(g.id))) {
                        tabs.add(new Item(g.id, g.name));
                    }
                }
            }
            List<Map<String, String>> answer = new ArrayList<>();
            for (Item t : tabs) answer.add(Map.of("id", t.bussId, "name", t.bussName));
            return Answer.ok(answer);
        }
        if (c.get("common/dictDetail/*")) {
            return c.refused(false) != null ? c.refused(false) : Answer.ok(d.dicts.getOrDefault(c.arg(0), new ArrayList<>()));
        }
        boolean mine = c.get("common/brand/all") || c.get("common/store/brand") || c.get("common/group")
                || c.get("common/store/group") || c.get("common/search/*") || c.post("store/new/search");
        if (!mine) return null;
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        if (c.get("common/brand/all")) return Answer.ok(byLetter(brands));
        if (c.get("common/store/brand")) return Answer.ok(byLetter(storeBrands(store.id)));
        if (c.get("common/group") || c.get("common/store/group")) return Answer.ok(groups);
        if (c.get("common/search/*")) return panels(store, c.arg(0));
        return search(c, store);
    }

    private List<Group> byLetter(List<Brand> list) {
        Map<String, Group> letters = new TreeMap<>();
        for (Brand b : list) {
            Group g = letters.computeIfAbsent(b.letter, k -> new Group());
            g.letter = b.letter;
            if (g.list == null) g.list = new ArrayList<>();
            g.list.add(b);
        }
        return new ArrayList<>(letters.values());
    }

    /** The brands of the store's products, in catalogue order. */
    private List<Brand> storeBrands(String storeId) {
        List<Brand> list = new ArrayList<>();
        for (Brand b : brands) {
            for (ProductDesk.Product p : d.desk(ProductDesk.class).productsOf(storeId)) {
                if (b.id.equals(p.brandId)) {
                    list.add(b);
                    break;
                }
            }
        }
        return list;
    }

    /** FilterObject of the type, its lists named as the app reads them. */
    private Answer panels(ShopData.Store store, String type) {
        Map<String, Object> f = new LinkedHashMap<>();
        List<Item> storeBrands = new ArrayList<>();
        for (Brand b : storeBrands(store.id)) {
            if (storeBrands.size() < 5) storeBrands.add(new Item(b.id, b.name));
        }
        storeBrands.add(new Item("0", "全部品牌"));
        List<Item> topGroups = new ArrayList<>();
        for (Group g : groups) topGroups.add(new Item(g.id, g.name));
        List<Item> one = List.of(new Item("1", "全部"));
        switch (type) {
            case "1":
                f.put("brandList", storeBrands);
                f.put("groupList", topGroups);
                f.put("fromList", items("from"));
                f.put("chengSeList", items("chengSe"));
                f.put("inventoryList", choice("0", "全部", "1", "在库", "2", "已售完"));
                f.put("expireList", choice("0", "全部", "1", "已超期", "2", "未超期"));
                f.put("createUserList", one);
                f.put("customerList", one);
                f.put("repertoryIdList", one);
                f.put("createTimeList", one);
                f.put("productPriceList", one);
                break;
            case "2":
            case "3":
                f.put("brandList", storeBrands);
                f.put("groupList", topGroups);
                f.put("staffIdList", one);
                f.put("saleCustomerList", one);
                f.put("payTypeList", one);
                f.put("saleApproachList", one);
                if (type.equals("3")) f.put("consignUserList", one);
                f.put("saleTimeList", one);
                f.put("orderPriceList", one);
                break;
            case "4":
                f.put("customerTypeList", choice("", "全部", "0", "个人客户", "1", "同行客户"));
                List<Item> sources = new ArrayList<>();
                for (CustomerDesk.Source s : d.desk(CustomerDesk.class).sources) {
                    if (s.storeId.equals(store.id)) sources.add(new Item(s.id, s.name));
                }
                f.put("customerFromChannelList", sources);
                f.put("customerRepurchaseList", choice("", "全部", "1", "复购客户"));
                f.put("customerRepurchaseSellList", choice("", "全部", "1", "成交客户"));
                f.put("createUserList", one);
                break;
            default:
                return Answer.fail(ShopServer.CODE_BAD_REQUEST, "筛选类型无效: " + type);
        }
        return Answer.ok(f);
    }

    private List<Item> items(String dict) {
        List<Item> list = new ArrayList<>();
        for (Object o : d.dicts.get(dict)) list.add(new Item(((ApproachDesk.Entry) o).value, ((ApproachDesk.Entry) o).label));
        return list;
    }

    /** A single choice whose first entry is the default. */
    private static List<Item> choice(String... pairs) {
        List<Item> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) list.add(new Item(pairs[i], pairs[i + 1]));
        list.get(0).isDefault = 1;
        return list;
    }

    /** The choices of a store row: staff, customers, warehouses, pay types or sales channels. */
    private Answer search(Call c, ShopData.Store store) {
        com.google.gson.JsonObject parm = c.json();
        String code = parm.has("code") && !parm.get("code").isJsonNull() ? parm.get("code").getAsString() : "";
        String q = parm.has("value") && !parm.get("value").isJsonNull() ? parm.get("value").getAsString().trim() : "";
        int page = Math.max(1, parm.has("page") ? parm.get("page").getAsInt() : 1);
        int size = parm.has("size") && parm.get("size").getAsInt() > 0 ? parm.get("size").getAsInt() : 20;
        StaffDesk.Staff me = d.desk(StaffDesk.class).member(store, c.user().id);
        List<Item> all = new ArrayList<>();
        Attr mine = new Attr();
        if (Arrays.asList("createUserList", "recyclerIdsList", "maintainUserList", "appraiserList", "staffIdList").contains(code)) {
            mine.subLetter = "我";
            mine.letter = "全部员工";
            for (StaffDesk.Staff s : d.desk(StaffDesk.class).staff) {
                if (s.storeId.equals(store.id) && s.nickname.contains(q)) all.add(new Item(s.id, s.nickname));
                if (s == me) mine.list.add(new Item(s.id, s.nickname));
            }
        } else if (Arrays.asList("customerList", "saleCustomerList", "fromCustomerList", "consignUserList").contains(code)) {
            mine.subLetter = "我的客户";
            mine.letter = "全部客户";
            for (CustomerDesk.Customer x : d.desk(CustomerDesk.class).customers) {
                if (!x.storeId.equals(store.id) || !(x.name.contains(q) || x.code.contains(q))) continue;
                all.add(new Item(x.id, x.name + " " + x.code));
                if (me != null && me.id.equals(x.staffId)) mine.list.add(new Item(x.id, x.name + " " + x.code));
            }
        } else if (code.equals("repertoryIdList")) {
            for (WarehouseDesk.Warehouse w : d.desk(WarehouseDesk.class).warehousesOf(store.id)) {
                if (w.name.contains(q)) all.add(new Item(w.id, w.name));
            }
        } else if (code.equals("payTypeList")) {
            for (Item i : items("payType")) {
                if (i.bussName.contains(q)) all.add(i);
            }
        } else if (code.equals("saleApproachList")) {
            for (ApproachDesk.Approach a : d.desk(ApproachDesk.class).approaches) {
                if (a.storeId.equals(store.id) && a.name.contains(q)) all.add(new Item(a.id, a.name));
            }
        } else {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "筛选条件无效: " + code);
        }
        Attrs answer = new Attrs();
        if (!mine.list.isEmpty() && q.isEmpty()) answer.commonAndSearchVo = mine;
        answer.list = Call.page(all, page, size);
        return Answer.ok(answer);
    }
}
