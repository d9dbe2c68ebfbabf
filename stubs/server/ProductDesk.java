package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Call.isEmpty;
import static server.Call.text;

/**
 * The shop server's products of each store (ProductApi, StoreApi's overdue settings).
 * <ul>
 * <li>POST product/list (SearchFilterParam): a page of the current store's products that the
 * filter finds; POST product/statistics/list: the same page with the statistics of all that match
 * (StoreProductStatisticsGroup: stock, cost and sale value by source, history, overdue);</li>
 * <li>GET product/info/{id}: one product of the current store; GET product/h5/info?productId= and
 * peer/circle/h5/info?productId=: any store's product, as its public page shows it;</li>
 * <li>GET product/init?productId=&fromId= (ProductCreateParm): a new product's form ("0"), a
 * product's form to edit or copy, or with fromId 1 another store's product to reprint (source
 * 同行搬砖); the accessories to tick, and whether the caller may edit cost prices;</li>
 * <li>GET product/match?name=: the brand and category a product name names (BaseProductAttr);</li>
 * <li>POST product/add (ProductCreateParm): adds a product (a copy or a reprint is a new one), or
 * with functionType 1 saves the product with its id; POST product/edit (ProductUpdateParm id,
 * num, remark): a quick change of the stock count; POST product/back (ProductBackParm id, num,
 * reason from the "back" dictionary, createTime): that many of a consigned product go back to
 * where they came from;
 * POST product/delete/{id};</li>
 * <li>POST product/classify (SearchParm storeId, groupId, searchName, page, size): a store's
 * products in stock (the current store's by default; a user id stands for that user's store, as
 * StoreDesk.publicStore finds it; another store's needs no current store), by category or
 * sub-category, paged;</li>
 * <li>GET product/overdue/list, POST product/overdue/save ({"froms": [StoreProductTimeOver]}):
 * after how many days in stock a product of each source group is overdue.</li>
 * </ul>
 * A product stands in one warehouse (repertoryId) with its stock count (num); status is 1 while
 * it has stock, 0 when none is left. The counts of what was stocked, sold, sent back or taken
 * off otherwise are kept for the history figures; the orders area takes sold quantities off with
 * {@link #sell}. After each change the figures that other desks show follow the products: the
 * store's productNum (products in stock), each warehouse's productNum, mouthNum (put in this
 * month) and totalPrice (cost of the stock), and each customer's inventoryNum, recycleNum and
 * consignNum.
 */
final class ProductDesk implements Desk {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** BaseProduct and ProductCreateParm: the app reads the fields its class has. */
    static final class Product {
        String id;
        String productId;
        String storeId;
        String name;
        String intro;
        String brandId;
        String brandName;
        String groupId;
        String groupName;
        String degreeId;
        String degreeName;
        String fromId;
        String fromName;
        String fromRemark;
        String customerId;
        String customerName;
        String staffId;
        String staffName;
        String recycler;
        String recyclerName;
        String appraiser;
        String appraiserName;
        String repertoryId;
        String repertoryName;
        String costPrice;
        String salePrice;
        String peerPrice;
        String shopPrice;
        String serial;
        String shopSerial;
        String specification;
        String color;
        String materialDesc;
        String remark;
        String num;
        int status;
        int type;
        int whoUse;
        String cover;
        List<UploadDesk.Image> picList = new ArrayList<>();
        String video;
        String videoCover;
        List<String> labelList;
        List<String> productAccessoryForms;
        String accessoriesSBString;
        String putTime;
        String recycleTime;
        String createDate;
        /** Only in the form that product/init answers: the accessories to tick, the caller's permissions. */
        List<Object> productAccessoryVos;
        Map<String, Object> permission;
        transient int stocked;
        transient int sold;
        transient int back;
        transient int other;
    }

    /** The ProductCreateParm fields that say what to do with the product. */
    static final class Form {
        int functionType;
        List<String> picStrList;
    }

    /** The SearchFilterParam fields this desk reads. */
    static final class Filter {
        String searchName;
        String startTime;
        String endTime;
        String startPrice;
        String endPrice;
        int page;
        int size;
        int createTime;
        int num;
        int price;
        List<String> brandList;
        List<String> groupList;
        List<String> groupSubList;
        List<String> fromList;
        List<String> chengSeList;
        List<String> inventoryList;
        List<String> expireList;
        List<String> createUserList;
        List<String> customerList;
        List<String> repertoryIdList;
        List<String> repertoryId;
    }

    /** StoreProductTimeOver. */
    static final class Overdue {
        String type;
        String typeName;
        String days;
    }

    /** The source parts a product counts in for the statistics, by its source (from). */
    private static final Map<String, List<String>> PARTS = Map.of(
            "newProduct", List.of("newProduct"), "peerBrick", List.of("peerBrick"),
            "cusomerRecycle", List.of("recycle", "customerRecycle"), "peerRecycle", List.of("recycle", "peerRecycle"),
            "cusomerConsign", List.of("consign", "customerConsign"), "peerConsign", List.of("consign", "peerConsign"));

    private final ShopData d;
    final List<Product> products = new ArrayList<>();
    /** Overdue days per store and source group. */
    private final Map<String, Map<String, Integer>> overdueDays = new LinkedHashMap<>();
    private int next = 5001;

    /** Registers the products area's desks: the catalogue, the products, the stock movements. */
    static void register(ShopData d) {
        d.desks.add(new CatalogDesk(d));
        d.desks.add(new ProductDesk(d));
        d.desks.add(new MovementDesk(d));
    }

    private ProductDesk(ShopData d) {
        this.d = d;
        seed();
    }

    // ---- lookups for other desks ----

    /** Any store's product with the id, or null. */
    Product product(String id) {
        for (Product p : products) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    List<Product> productsOf(String storeId) {
        List<Product> list = new ArrayList<>();
        for (Product p : products) {
            if (p.storeId.equals(storeId)) list.add(p);
        }
        return list;
    }

    /** The orders area sells count of the product: they leave its stock; false when fewer are left. */
    boolean sell(Product p, int count) {
        if (count < 1 || count > number(p.num)) return false;
        p.sold += count;
        setNum(p, number(p.num) - count);
        figures(p.storeId);
        return true;
    }

    @Override
    public Answer answer(Call c) {
        if (c.get("product/h5/info") || c.get("peer/circle/h5/info")) {
            Product p = product(c.param("productId") == null ? "" : c.param("productId"));
            return p == null ? Answer.fail(ShopServer.CODE_NOT_FOUND, "商品不存在") : Answer.ok(p);
        }
        boolean one = c.get("product/info/*") || c.post("product/delete/*") || c.post("product/edit") || c.post("product/back");
        boolean list = c.post("product/list") || c.post("product/statistics/list") || c.get("product/init")
                || c.get("product/match") || c.post("product/add") || c.post("product/classify")
                || c.get("product/overdue/list") || c.post("product/overdue/save");
        if (!one && !list) return null;
        if (c.post("product/classify")) return classify(c, c.store());
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        if (c.post("product/list") || c.post("product/statistics/list")) {
            Filter f = c.body(Filter.class);
            List<Product> all = matching(store.id, f == null ? new Filter() : f);
            int size = f != null && f.size > 0 ? f.size : 20;
            List<Product> page = Call.page(all, f == null ? 1 : f.page, size);
            if (c.post("product/list")) return Answer.ok(page);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("productStatistics", statistics(store.id, all));
            group.put("productVoList", page);
            return Answer.ok(group);
        }
        if (c.get("product/init")) return init(c, store);
        if (c.get("product/match")) return Answer.ok(match(c.param("name") == null ? "" : c.param("name")));
        if (c.post("product/add")) return save(c, store);
        if (c.get("product/overdue/list")) return Answer.ok(overdue(store.id));
        if (c.post("product/overdue/save")) {
            Overdue[] in = Call.GSON.fromJson(c.json().getAsJsonArray("froms"), Overdue[].class);
            for (Overdue o : in == null ? new Overdue[0] : in) {
                if (number(o.days) < 1) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入超期天数");
                overdueDays(store.id).put(o.type, number(o.days));
            }
            return new Answer(ShopServer.CODE_OK, "保存成功", null);
        }
        String id = c.get("product/info/*") || c.post("product/delete/*") ? c.arg(0) : text(c.json(), "id");
        Product p = product(id);
        if (p == null || !p.storeId.equals(store.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "商品不存在");
        if (c.get("product/info/*")) return Answer.ok(p);
        if (c.post("product/delete/*")) {
            products.remove(p);
            figures(store.id);
            return new Answer(ShopServer.CODE_OK, "删除成功", null);
        }
        if (c.post("product/edit")) {
            int num = number(text(c.json(), "num"));
            if (num < 0) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入库存数量");
            int change = num - number(p.num);
            if (change > 0) p.stocked += change;
            else p.other -= change;
            setNum(p, num);
            if (c.json().has("remark")) p.remark = text(c.json(), "remark");
            figures(store.id);
            return new Answer(ShopServer.CODE_OK, "修改成功", null);
        }
        if (c.post("product/back")) {
            int num = number(text(c.json(), "num"));
            if (d.desk(CatalogDesk.class).label("back", text(c.json(), "reason")) == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择退回原因");
            if (!PARTS.getOrDefault(p.fromId, List.of()).contains("consign")) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "只有寄卖商品可以退回");
            if (num < 1 || num > number(p.num)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "退回数量无效");
            p.back += num;
            setNum(p, number(p.num) - num);
            figures(store.id);
            return new Answer(ShopServer.CODE_OK, "已退回来源方", null);
        }
        return null;
    }

    // ---- the list and its statistics ----

    private List<Product> matching(String storeId, Filter f) {
        String q = f.searchName == null ? "" : f.searchName.trim();
        List<Product> list = new ArrayList<>();
        for (Product p : productsOf(storeId)) {
            boolean found = q.isEmpty() || p.name.contains(q) || p.id.contains(q) || p.brandName.contains(q)
                    || (p.serial != null && p.serial.contains(q));
            CatalogDesk.Brand category = d.desk(CatalogDesk.class).category(p.groupId);
            String parent = category == null ? "" : category.pid;
            boolean sub = f.groupSubList == null || f.groupSubList.isEmpty() || f.groupSubList.contains(p.groupId)
                    || f.groupSubList.stream().noneMatch(s -> s.startsWith(parent));
            boolean inStock = number(p.num) > 0;
            boolean overdue = inStock && overdue(p);
            String day = p.putTime.substring(0, 10);
            BigDecimal price = decimal(p.salePrice);
            if (found && sub && in(f.brandList, p.brandId) && in(f.groupList, parent) && in(f.fromList, p.fromId)
                    && in(f.chengSeList, p.degreeId) && in(f.createUserList, p.staffId) && in(f.customerList, p.customerId)
                    && in(f.repertoryIdList, p.repertoryId) && in(f.repertoryId, p.repertoryId)
                    && in(f.inventoryList, inStock ? "1" : "2") && in(f.expireList, overdue ? "1" : "2")
                    && (isEmpty(f.startTime) || day.compareTo(f.startTime.substring(0, 10)) >= 0)
                    && (isEmpty(f.endTime) || day.compareTo(f.endTime.substring(0, 10)) <= 0)
                    && (isEmpty(f.startPrice) || price.compareTo(decimal(f.startPrice)) >= 0)
                    && (isEmpty(f.endPrice) || price.compareTo(decimal(f.endPrice)) <= 0)) {
                list.add(p);
            }
        }
        Comparator<Product> order = Comparator.comparing((Product p) -> p.putTime).reversed();
        if (f.num != 0) order = by(f.num, Comparator.comparingInt(p -> number(p.num)));
        if (f.price != 0) order = by(f.price, Comparator.comparing(p -> decimal(p.salePrice)));
        if (f.createTime != 0) order = by(f.createTime, Comparator.comparing(p -> p.putTime));
        list.sort(order.thenComparing(p -> p.id));
        return list;
    }

    /** 1 descending, 2 ascending. */
    private static Comparator<Product> by(int sort, Comparator<Product> ascending) {
        return sort == 1 ? ascending.reversed() : ascending;
    }

    /** A filter list that is empty (or holds "0", all) lets every value through. */
    private static boolean in(List<String> chosen, String value) {
        return chosen == null || chosen.isEmpty() || chosen.contains("0") || chosen.contains(value);
    }

    /** StoreProductStatistics of the products: the app builds its tiles and dialogs from these. */
    private Map<String, Object> statistics(String storeId, List<Product> list) {
        Map<String, BigDecimal> cost = new LinkedHashMap<>();
        Map<String, BigDecimal> sale = new LinkedHashMap<>();
        Map<String, BigDecimal> overdue = new LinkedHashMap<>();
        Map<String, Object> history = new LinkedHashMap<>();
        int inStock = 0;
        int sold = 0;
        int back = 0;
        int other = 0;
        int stocked = 0;
        for (String part : List.of("inventory", "newProduct", "recycle", "customerRecycle", "peerRecycle", "consign",
                "customerConsign", "peerConsign", "peerBrick")) {
            cost.put(part + "Cost", BigDecimal.ZERO);
            sale.put(part + "Sale", BigDecimal.ZERO);
            String key = part.equals("inventory") ? "overdue" : part;
            overdue.put(key + "Amount", BigDecimal.ZERO);
            overdue.put(key + "Num", BigDecimal.ZERO);
        }
        for (Product p : list) {
            int num = number(p.num);
            inStock += num;
            sold += p.sold;
            back += p.back;
            other += p.other;
            stocked += p.stocked;
            List<String> parts = new ArrayList<>(PARTS.getOrDefault(p.fromId, List.of()));
            BigDecimal count = BigDecimal.valueOf(num);
            for (String part : concat("inventory", parts)) {
                cost.merge(part + "Cost", decimal(p.costPrice).multiply(count), BigDecimal::add);
                sale.merge(part + "Sale", decimal(p.salePrice).multiply(count), BigDecimal::add);
            }
            if (num > 0 && overdue(p)) {
                for (String part : concat("overdue", parts)) {
                    overdue.merge(part + "Amount", decimal(p.costPrice).multiply(count), BigDecimal::add);
                    overdue.merge(part + "Num", count, BigDecimal::add);
                }
            }
        }
        history.put("inventoryNum", inStock);
        history.put("saleNum", sold);
        history.put("historyNum", inStock + sold);
        history.put("backNum", back);
        history.put("otherNum", other);
        history.put("modifyNum", back + other);
        history.put("historyAllNum", stocked);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("inventoryNum", String.valueOf(inStock));
        s.put("costStatistics", plain(cost));
        s.put("saleStatistics", plain(sale));
        s.put("historyStatistics", history);
        s.put("overdueStatistics", plain(overdue));
        return s;
    }

    private static List<String> concat(String first, List<String> rest) {
        List<String> list = new ArrayList<>(rest);
        list.add(0, first);
        return list;
    }

    private static Map<String, String> plain(Map<String, BigDecimal> figures) {
        Map<String, String> map = new LinkedHashMap<>();
        figures.forEach((k, v) -> map.put(k, v.stripTrailingZeros().toPlainString()));
        return map;
    }

    // ---- overdue ----

    private Map<String, Integer> overdueDays(String storeId) {
        return overdueDays.computeIfAbsent(storeId, k -> new LinkedHashMap<>(Map.of(
                "newProduct", 90, "recycle", 60, "consign", 30, "peerBrick", 15)));
    }

    private List<Overdue> overdue(String storeId) {
        List<Overdue> list = new ArrayList<>();
        String[][] groups = {{"newProduct", "新品囤货"}, {"recycle", "回收商品"}, {"consign", "寄卖商品"}, {"peerBrick", "同行搬砖"}};
        for (String[] g : groups) {
            Overdue o = new Overdue();
            o.type = g[0];
            o.typeName = g[1];
            o.days = String.valueOf(overdueDays(storeId).get(g[0]));
            list.add(o);
        }
        return list;
    }

    /** Whether the product has been in stock longer than its source group allows. */
    private boolean overdue(Product p) {
        long days = ChronoUnit.DAYS.between(LocalDateTime.parse(p.putTime, TIME), LocalDateTime.now());
        return days > overdueDays(p.storeId).get(CatalogDesk.overdueGroup(p.fromId));
    }

    // ---- the product form ----

    private Answer init(Call c, ShopData.Store store) {
        String id = c.param("productId") == null ? "0" : c.param("productId");
        boolean reprint = c.param("fromId", 0) == 1;
        Product source = "0".equals(id) ? null : product(id);
        if (!"0".equals(id) && (source == null || (!reprint && !source.storeId.equals(store.id)))) {
            return Answer.fail(ShopServer.CODE_NOT_FOUND, "商品不存在");
        }
        Product p = source == null ? new Product() : Call.GSON.fromJson(Call.GSON.toJson(source), Product.class);
        StaffDesk.Staff me = d.desk(StaffDesk.class).member(store, c.user().id);
        if (source == null || reprint) {
            List<WarehouseDesk.Warehouse> warehouses = d.desk(WarehouseDesk.class).warehousesOf(store.id);
            p.staffId = me.id;
            p.staffName = me.nickname;
            p.repertoryId = warehouses.isEmpty() ? null : warehouses.get(0).id;
            p.repertoryName = warehouses.isEmpty() ? null : warehouses.get(0).name;
            p.putTime = LocalDateTime.now().format(TIME);
            p.num = "1";
            p.fromId = "newProduct";
        }
        if (reprint) {
            p.fromId = "peerBrick";
            p.customerId = null;
            p.customerName = d.storeById(source.storeId).name;
            p.costPrice = source.peerPrice;
        }
        p.fromName = d.desk(CatalogDesk.class).label("from", p.fromId);
        p.groupName = p.groupName == null ? "" : p.groupName; // the form logs the category's name
        p.productAccessoryVos = new ArrayList<>();
        for (Object o : d.dicts.get("accessory")) {
            ApproachDesk.Entry e = (ApproachDesk.Entry) o;
            boolean ticked = p.productAccessoryForms != null && p.productAccessoryForms.contains(e.value);
            p.productAccessoryVos.add(Map.of("value", e.value, "label", e.label, "isCheck", ticked ? 1 : 0));
        }
        boolean owner = c.user().id.equals(store.ownerId);
        p.permission = Map.of("editProductCostPrice", Map.of("isHas", owner ? 1 : 0, "type", "editProductCostPrice"));
        return Answer.ok(p);
    }

    /** BaseProductAttr: the brand and the sub-category whose names the text holds (names "" when none: the form logs them). */
    private Map<String, String> match(String name) {
        Map<String, String> attr = new LinkedHashMap<>(Map.of("brandName", "", "groupName", ""));
        for (CatalogDesk.Brand b : d.desk(CatalogDesk.class).brands) {
            boolean named = name.toLowerCase().contains(b.name.toLowerCase()) || name.contains(b.nameCn);
            if (named && !attr.containsKey("brandId")) {
                attr.put("brandId", b.id);
                attr.put("brandName", b.name);
            }
        }
        CatalogDesk.Brand category = category(name);
        if (category != null) {
            attr.put("groupId", category.id);
            attr.put("groupName", category.name);
        }
        return attr;
    }

    private CatalogDesk.Brand category(String name) {
        for (CatalogDesk.Group g : d.desk(CatalogDesk.class).groups) {
            for (CatalogDesk.Brand c : g.children) {
                if (name.contains(c.name)) return c;
            }
        }
        return null;
    }

    private Answer save(Call c, ShopData.Store store) {
        Product in = c.body(Product.class);
        Form form = c.body(Form.class);
        if (in == null || form == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请填写商品信息");
        CatalogDesk catalog = d.desk(CatalogDesk.class);
        CatalogDesk.Brand brand = catalog.brand(String.valueOf(in.brandId));
        CatalogDesk.Brand category = catalog.category(String.valueOf(in.groupId));
        if (brand == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择品牌");
        if (category == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择品类");
        List<String> pictures = form.picStrList == null ? new ArrayList<>() : form.picStrList;
        for (String url : pictures) {
            if (url == null || !url.startsWith(d.fileBaseUrl) || !d.files.containsKey(url.substring(d.fileBaseUrl.length()))) {
                return Answer.fail(ShopServer.CODE_BAD_REQUEST, "图片未上传");
            }
        }
        if (pictures.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请添加图片");
        if (isEmpty(in.salePrice)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入销售价格");
        if (isEmpty(in.peerPrice)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入同行价格");
        WarehouseDesk.Warehouse warehouse = d.desk(WarehouseDesk.class).warehouse(store.id, String.valueOf(in.repertoryId));
        if (warehouse == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择仓库");
        Product p;
        if (form.functionType == 1) {
            p = product(String.valueOf(in.id));
            if (p == null || !p.storeId.equals(store.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "商品不存在");
        } else {
            p = new Product();
            p.id = "p" + next++;
            p.storeId = store.id;
            products.add(p);
        }
        int num = Math.max(0, number(in.num));
        if (form.functionType != 1) p.stocked = num;
        else if (num > number(p.num)) p.stocked += num - number(p.num);
        else p.other += number(p.num) - num;
        p.productId = p.id;
        p.name = isEmpty(in.name) ? brand.name + " " + category.name : in.name.trim();
        p.intro = in.intro;
        p.brandId = brand.id;
        p.brandName = brand.name;
        p.groupId = category.id;
        p.groupName = category.name;
        p.degreeId = in.degreeId;
        p.degreeName = catalog.label("chengSe", String.valueOf(in.degreeId));
        p.fromId = catalog.label("from", String.valueOf(in.fromId)) == null ? "newProduct" : in.fromId;
        p.fromName = catalog.label("from", p.fromId);
        p.fromRemark = in.fromRemark;
        CustomerDesk.Customer customer = d.desk(CustomerDesk.class).customer(store.id, String.valueOf(in.customerId));
        p.customerId = customer == null ? null : customer.id;
        p.customerName = customer == null ? (p.fromId.equals("peerBrick") ? in.customerName : null) : customer.name;
        StaffDesk staff = d.desk(StaffDesk.class);
        StaffDesk.Staff s = staff.staffById(store.id, String.valueOf(in.staffId));
        if (s == null) s = staff.member(store, c.user().id);
        p.staffId = s.id;
        p.staffName = s.nickname;
        StaffDesk.Staff recycler = staff.staffById(store.id, String.valueOf(in.recycler));
        p.recycler = recycler == null ? null : recycler.id;
        p.recyclerName = recycler == null ? null : recycler.nickname;
        StaffDesk.Staff appraiser = staff.staffById(store.id, String.valueOf(in.appraiser));
        p.appraiser = appraiser == null ? null : appraiser.id;
        p.appraiserName = appraiser == null ? null : appraiser.nickname;
        p.repertoryId = warehouse.id;
        p.repertoryName = warehouse.name;
        p.costPrice = money(in.costPrice);
        p.salePrice = money(in.salePrice);
        p.peerPrice = money(in.peerPrice);
        p.shopPrice = money(in.shopPrice);
        p.serial = in.serial;
        p.shopSerial = in.shopSerial;
        p.specification = in.specification;
        p.color = in.color;
        p.materialDesc = in.materialDesc;
        p.remark = in.remark;
        p.type = in.type;
        p.whoUse = in.whoUse;
        p.video = in.video;
        p.videoCover = in.videoCover;
        p.labelList = in.labelList;
        p.picList = new ArrayList<>();
        for (String url : pictures) p.picList.add(image(p.id + "_" + p.picList.size(), url));
        p.cover = pictures.get(0);
        p.productAccessoryForms = in.productAccessoryForms;
        List<String> labels = new ArrayList<>();
        for (String a : in.productAccessoryForms == null ? List.<String>of() : in.productAccessoryForms) {
            if (catalog.label("accessory", a) != null) labels.add(catalog.label("accessory", a));
        }
        p.accessoriesSBString = String.join("、", labels);
        p.putTime = isEmpty(in.putTime) ? LocalDateTime.now().format(TIME) : in.putTime;
        p.recycleTime = in.recycleTime;
        p.createDate = p.createDate == null ? LocalDateTime.now().format(TIME) : p.createDate;
        setNum(p, num);
        figures(store.id);
        return new Answer(ShopServer.CODE_OK, form.functionType == 1 ? "保存成功" : "入库成功", p);
    }

    /** product/classify: a store's products in stock, newest first, by (sub-)category. */
    private Answer classify(Call c, ShopData.Store current) {
        com.google.gson.JsonObject parm = c.json();
        Answer refused = c.refused(text(parm, "storeId").isEmpty());
        if (refused != null) return refused;
        ShopData.Store store = text(parm, "storeId").isEmpty() ? current : d.desk(StoreDesk.class).publicStore(text(parm, "storeId"));
        if (store == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "店铺不存在");
        String storeId = store.id;
        String groupId = text(parm, "groupId");
        Filter f = new Filter();
        f.searchName = text(parm, "searchName");
        f.inventoryList = List.of("1");
        f.page = parm.has("page") ? parm.get("page").getAsInt() : 1;
        f.size = parm.has("size") && parm.get("size").getAsInt() > 0 ? parm.get("size").getAsInt() : 20;
        List<Product> found = new ArrayList<>();
        for (Product p : matching(storeId, f)) {
            if (groupId.isEmpty() || "0".equals(groupId) || p.groupId.startsWith(groupId)) found.add(p);
        }
        return Answer.ok(Call.page(found, f.page, f.size));
    }

    // ---- figures other desks show ----

    static void setNum(Product p, int num) {
        p.num = String.valueOf(num);
        p.status = num > 0 ? 1 : 0;
    }

    /** The store's product count and its warehouse and customer figures, from its products. */
    void figures(String storeId) {
        String month = LocalDateTime.now().format(TIME).substring(0, 7);
        d.storeById(storeId).productNum = String.valueOf(productsOf(storeId).stream().filter(p -> p.status == 1).count());
        for (WarehouseDesk.Warehouse w : d.desk(WarehouseDesk.class).warehousesOf(storeId)) {
            int count = 0;
            int thisMonth = 0;
            BigDecimal value = BigDecimal.ZERO;
            for (Product p : productsOf(storeId)) {
                if (!w.id.equals(p.repertoryId)) continue;
                count += number(p.num);
                if (p.putTime.startsWith(month)) thisMonth += number(p.num);
                value = value.add(decimal(p.costPrice).multiply(BigDecimal.valueOf(number(p.num))));
            }
            w.productNum = String.valueOf(count);
            w.mouthNum = String.valueOf(thisMonth);
            w.totalPrice = value.stripTrailingZeros().toPlainString();
        }
        for (CustomerDesk.Customer x : d.desk(CustomerDesk.class).customers) {
            if (!x.storeId.equals(storeId)) continue;
            int stock = 0;
            int recycled = 0;
            int consigned = 0;
            for (Product p : productsOf(storeId)) {
                if (!x.id.equals(p.customerId)) continue;
                stock += number(p.num);
                if (PARTS.getOrDefault(p.fromId, List.of()).contains("recycle")) recycled++;
                if (PARTS.getOrDefault(p.fromId, List.of()).contains("consign")) consigned++;
            }
            x.inventoryNum = String.valueOf(stock);
            x.recycleNum = String.valueOf(recycled);
            x.consignNum = String.valueOf(consigned);
        }
    }

    // ---- helpers ----

    static int number(String s) {
        try {
            return s == null ? -1 : new BigDecimal(s.trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return -1;
        }
    }

    static BigDecimal decimal(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(String s) {
        return isEmpty(s) ? null : decimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }


    private static UploadDesk.Image image(String id, String url) {
        UploadDesk.Image image = new UploadDesk.Image();
        image.id = id;
        image.url = url;
        image.pic = url;
        image.thumbnail = url;
        return image;
    }

    // ---- seed ----

    /**
     * 26 products of 明记服装店 (two pages of the stock list) in its warehouses, from each kind of
     * source, some from its customers, two sold out and some overdue; 8 of 李家鞋铺 (none in
     * 老板私仓); the products the other merchants' posts present (p7101 ...), whose pictures
     * and prices the posts show.
     */
    private void seed() {
        String[] clothes = {"真丝衬衫", "纯棉T恤", "牛仔外套", "羊毛大衣", "针织开衫", "格纹半身裙", "直筒牛仔裤", "休闲裤"};
        String[] shoes = {"休闲运动鞋", "皮质短靴", "编织凉鞋", "商务皮鞋"};
        String[] colours = {"白色", "黑色", "藏青", "驼色", "酒红", "浅灰"};
        LocalDateTime now = LocalDateTime.now().withNano(0);
        List<CustomerDesk.Customer> customers = new ArrayList<>();
        for (CustomerDesk.Customer x : d.desk(CustomerDesk.class).customers) {
            if (x.storeId.equals("s2001") && customers.size() < 8) customers.add(x);
        }
        List<WarehouseDesk.Warehouse> own = d.desk(WarehouseDesk.class).warehousesOf("s2001");
        for (int i = 0; i < 26; i++) {
            String[] from = CatalogDesk.FROM[i % CatalogDesk.FROM.length];
            WarehouseDesk.Warehouse w = from[2].equals("consign") ? own.get(2) : own.get(i % 2);
            CustomerDesk.Customer x = from[0].startsWith("cusomer") || from[0].startsWith("peerR") || from[0].startsWith("peerC")
                    ? customers.get(i % customers.size()) : null;
            Product p = seedProduct(null, "s2001", clothes[i % clothes.length] + " " + colours[i % colours.length], i, w,
                    now.minusDays(i * 3L).minusHours(i), from[0]);
            p.customerId = x == null ? null : x.id;
            p.customerName = x == null ? (from[0].equals("peerBrick") ? "王记女装" : null) : x.name;
            if (i == 3 || i == 10) {
                p.sold = p.stocked;
                setNum(p, 0);
            }
        }
        List<WarehouseDesk.Warehouse> shoeRooms = d.desk(WarehouseDesk.class).warehousesOf("s2002");
        for (int i = 0; i < 8; i++) {
            seedProduct(null, "s2002", shoes[i % shoes.length] + " " + (36 + i) + "码", i + 3, shoeRooms.get(i < 6 ? 0 : 1),
                    now.minusDays(i * 11L), i % 2 == 0 ? "newProduct" : "peerBrick");
        }
        next += products.size();
        for (SocialDesk.Post post : d.desk(SocialDesk.class).posts) {
            Product p = seedProduct(post.bussId, post.storeId, post.content.replaceAll("^.*：|，.*$", ""),
                    number(post.bussId.substring(1)) % 12, null, LocalDateTime.parse(post.createTime, TIME), "newProduct");
            p.intro = post.content;
            p.salePrice = post.salePrice;
            p.peerPrice = decimal(post.salePrice).multiply(new BigDecimal("0.8")).setScale(2, RoundingMode.HALF_UP).toPlainString();
            p.picList = post.circlePicList;
            p.cover = post.circlePicList.get(0).pic;
        }
        for (ShopData.Store s : d.stores) figures(s.id);
    }

    /** A product put in the warehouse at the time; the others' products (with an id) have no warehouse. */
    private Product seedProduct(String id, String storeId, String name, int i, WarehouseDesk.Warehouse w, LocalDateTime put,
                                String fromId) {
        CatalogDesk catalog = d.desk(CatalogDesk.class);
        Product p = new Product();
        p.id = id != null ? id : "p" + (5001 + products.size());
        p.productId = p.id;
        p.storeId = storeId;
        p.name = name;
        CatalogDesk.Brand brand = catalog.brands.get(i % catalog.brands.size());
        p.brandId = brand.id;
        p.brandName = brand.name;
        CatalogDesk.Brand category = category(name);
        p.groupId = category.id;
        p.groupName = category.name;
        p.degreeId = String.valueOf(1 + i % 5);
        p.degreeName = catalog.label("chengSe", p.degreeId);
        p.fromId = fromId;
        p.fromName = catalog.label("from", fromId);
        ShopData.Store store = d.storeById(storeId);
        StaffDesk.Staff owner = d.desk(StaffDesk.class).member(store, store.ownerId);
        p.staffId = owner.id;
        p.staffName = owner.nickname;
        p.repertoryId = w == null ? null : w.id;
        p.repertoryName = w == null ? null : w.name;
        BigDecimal cost = BigDecimal.valueOf(80 + 15L * i);
        p.costPrice = cost.setScale(2).toPlainString();
        p.salePrice = cost.multiply(BigDecimal.valueOf(2)).setScale(2).toPlainString();
        p.peerPrice = cost.multiply(new BigDecimal("1.5")).setScale(2).toPlainString();
        p.shopPrice = cost.multiply(new BigDecimal("2.4")).setScale(2).toPlainString();
        p.serial = "SN" + p.id.substring(1);
        p.putTime = put.format(TIME);
        p.createDate = p.putTime;
        p.stocked = 1 + i % 3;
        setNum(p, p.stocked);
        if (id == null) {
            String key = "product/" + p.id + ".png";
            d.files.put(key, ShopData.png(0xF5F0E0 - 0x030507 * (i % 20)));
            p.picList.add(image(p.id + "_0", d.fileBaseUrl + key));
            p.cover = d.fileBaseUrl + key;
        }
        p.productAccessoryForms = new ArrayList<>(Arrays.asList("a1", "a2"));
        p.accessoriesSBString = "吊牌、包装盒";
        products.add(p);
        return p;
    }
}
