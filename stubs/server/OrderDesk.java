/*
 * Keeps a store's sales orders and their consigned lines in memory, in the lists orders and
 * consignments, and answers the order routes for the caller's current store. answer() dispatches
 * each route to a handler. create() checks everything before it changes anything: the products and
 * their merged quantities against stock, the sell time, and that each picture is a stored file.
 * Only then does it build the order through newOrder, addLine and pay, take the stock with
 * ProductDesk.sell, and recount customer orders with figures. addLine opens a Consignment for each
 * product whose fromId ends in "Consign", and settle() and the consignment list then work on
 * those. The single counter next numbers both orders and consignments, so order numbers skip
 * values. The constructor registers its dictionaries before seed(), which reads the product,
 * staff, channel and customer areas and the "payType" dictionary, so those must already be in
 * ShopData.
 */
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Call.isEmpty;

/**
 * The shop server's sales orders of each store (OrderApi):
 * <ul>
 * <li>POST order/create (OrderCreateParm): sells the products of modifyForm (num, productId,
 * modifyPrice) to the customer, through the sales channel, by the staff member, with the delivery
 * type ("sendType" dictionary), the express photo and the payment detail (pictures this server
 * stores); the sold quantities leave the products' stock (ProductDesk.sell); an order without
 * products, or with more than is in stock, is refused;</li>
 * <li>POST order/statistics (SearchFilterParam): a page of the orders the filter finds, newest
 * first, with the statistics of all of them (StoreOrderStatisticsGroup: orders, amounts sold,
 * original and changed by hand, cost, profit, products sold); GET order/detail/{id}: one order;</li>
 * <li>GET order/payment/{id}: an order's payment detail; "0" gives the payment types to fill in
 * (OrderPaymentDetail: groups of OrderPaymentType, the first group the "payType" dictionary's);</li>
 * <li>POST order/consign/statistics (SearchFilterParam, status 0 to settle, 1 settled): the
 * consigned products sold (one row each, a SimpleOrder with that product), a page of them with
 * their statistics (StoreOrderConsignStatisticsGroup: the cost owed to the consignors, products,
 * items and consignors); POST order/consign (OrderConsignParm ids, settleType from the "sellement"
 * dictionary, settleTime, staffId, remark): settles them with their consignors.</li>
 * </ul>
 * The filter takes searchName (order number, customer, product name or number, consignor), numDay
 * (1 today, 2 the last 7 days, 3 the last 30), startSellTime / endSellTime, startOrderPrice /
 * endOrderPrice, the filter sheet's brandList, groupList, staffIdList, saleCustomerList,
 * payTypeList ("payType" dictionary values), saleApproachList and consignUserList, page and size.
 * Each customer's orderNum follows the orders. The seed: as many orders for each customer as the
 * customers area seeds them with, every other day back from today, one or two products each.
 */
final class OrderDesk implements Desk {

    /** SimpleOrder: BaseOrder with its products. */
    static final class Order {
        String id;
        String orderNo;
        String customerId;
        String customerName;
        String fromCustomerId;
        String fromCustomerName;
        String payType;
        String payTypeName;
        String pricePaid;
        String salePrice;
        String sellApproach;
        String sellApproachName;
        String sellTime;
        String settleTime;
        String settleType;
        String settleTypeName;
        String staffId;
        String staffName;
        String expressID;
        String expressName;
        String expressPic;
        String remark;
        int status;
        int type;
        List<Line> products = new ArrayList<>();
        transient String storeId;
        transient Payment payment;
    }

    /** BaseProduct as a line of an order: the product as it was sold. */
    static final class Line {
        String id;
        String productId;
        String name;
        String brandName;
        String groupName;
        String cover;
        String costPrice;
        String salePrice;
        String modifyPrice;
        String pricePaid;
        String productNum;
        String fromId;
        String fromName;
        String repertoryName;
        String putTime;
        String sellTime;
        String customerName;
        transient String brandId;
        transient String groupId;
        transient String customerId;
    }

    /** OrderPaymentDetail, OrderPaymentTypeGroup, OrderPaymentType, OrderPaymentImage. */
    static final class Payment {
        String id;
        String totalPrice;
        String pricePaid;
        List<PayGroup> details = new ArrayList<>();
        List<Voucher> vouchers = new ArrayList<>();
    }

    static final class PayGroup {
        String name;
        List<PayType> paymentDetails = new ArrayList<>();
    }

    static final class PayType {
        String paymentName;
        String price;
    }

    static final class Voucher {
        String id;
        String voucherUrl;
    }

    /** A consigned product sold in an order, to be settled with its consignor. */
    static final class Consignment {
        String id;
        Order order;
        Line line;
        int status;
        String settleTime;
        String settleType;
        String settleTypeName;
        String staffId;
        String staffName;
        String remark;
    }

    /** OrderCreateParm, OrderCreateProduct. */
    static final class CreateParm {
        String type;
        String sellTime;
        String staffId;
        String customerId;
        String sellApproach;
        String expressID;
        String expressPic;
        String remark;
        List<Item> modifyForm;
        Payment paymentForm;
    }

    static final class Item {
        String num;
        String productId;
        String modifyPrice;
    }

    /** OrderConsignParm. */
    static final class ConsignParm {
        List<String> ids;
        String settleTime;
        String settleType;
        String staffId;
        String remark;
    }

    /** The SearchFilterParam fields this desk reads. */
    static final class Filter {
        String searchName;
        String startSellTime;
        String endSellTime;
        String startOrderPrice;
        String endOrderPrice;
        int numDay;
        int status;
        int page;
        int size;
        List<String> brandList;
        List<String> groupList;
        List<String> staffIdList;
        List<String> saleCustomerList;
        List<String> payTypeList;
        List<String> saleApproachList;
        List<String> consignUserList;
    }

    private final ShopData d;
    final List<Order> orders = new ArrayList<>();
    final List<Consignment> consignments = new ArrayList<>();
    private int next = 1;

    OrderDesk(ShopData d) {
        this.d = d;
        dict("sendType", "1", "到店自提", "2", "快递发货", "3", "同城配送");
        dict("sellement", "1", "现金结款", "2", "银行转账", "3", "微信转账", "4", "抵扣货款");
        seed();
    }

    private void dict(String name, String... pairs) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) list.add(new ApproachDesk.Entry(pairs[i], pairs[i + 1]));
        d.dicts.put(name, list);
    }

    @Override
    public Answer answer(Call c) {
        if (!c.path.startsWith("order/")) return null;
        boolean mine = c.post("order/create") || c.post("order/statistics") || c.get("order/detail/*")
                || c.get("order/payment/*") || c.post("order/consign/statistics") || c.post("order/consign");
        if (!mine) return null;
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        if (c.post("order/create")) return create(c, store);
        if (c.get("order/payment/*")) {
            if (c.arg(0).equals("0")) return Answer.ok(blankPayment());
            Order o = order(store.id, c.arg(0));
            return o == null ? Answer.fail(ShopServer.CODE_NOT_FOUND, "订单不存在") : Answer.ok(o.payment);
        }
        if (c.get("order/detail/*")) {
            Order o = order(store.id, c.arg(0));
            return o == null ? Answer.fail(ShopServer.CODE_NOT_FOUND, "订单不存在") : Answer.ok(o);
        }
        if (c.post("order/consign")) return settle(c, store);
        Filter f = c.body(Filter.class);
        f = f == null ? new Filter() : f;
        int size = f.size > 0 ? f.size : 20;
        Map<String, Object> group = new LinkedHashMap<>();
        if (c.post("order/statistics")) {
            List<Order> all = new ArrayList<>();
            for (Order o : ordersOf(store.id)) {
                if (matches(o, o.products, f, o.customerName)) all.add(o);
            }
            group.put("orderStatistics", statistics(all));
            group.put("orderVoList", Call.page(all, f.page, size));
            return Answer.ok(group);
        }
        List<Consignment> all = new ArrayList<>();
        for (Consignment x : consignments) {
            if (x.order.storeId.equals(store.id) && x.status == f.status && in(f.consignUserList, x.line.customerId)
                    && matches(x.order, List.of(x.line), f, x.line.customerName)) {
                all.add(x);
            }
        }
        all.sort(Comparator.comparing((Consignment x) -> x.status == 1 ? x.settleTime : x.order.sellTime).reversed()
                .thenComparing(x -> x.id, Comparator.reverseOrder()));
        List<Order> rows = new ArrayList<>();
        for (Consignment x : Call.page(all, f.page, size)) rows.add(row(x));
        group.put("orderDetailStatisticsVo", consignStatistics(all));
        group.put("orderVoList", rows);
        return Answer.ok(group);
    }

    // ---- creating an order ----

    private Answer create(Call c, ShopData.Store store) {
        CreateParm in = c.body(CreateParm.class);
        if (in == null || in.modifyForm == null || in.modifyForm.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请添加商品");
        ProductDesk products = d.desk(ProductDesk.class);
        Map<ProductDesk.Product, Integer> wanted = new LinkedHashMap<>();
        for (Item item : in.modifyForm) {
            ProductDesk.Product p = item.productId == null ? null : products.product(item.productId);
            if (p == null || !p.storeId.equals(store.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "商品不存在");
            int num = ProductDesk.number(item.num);
            if (num < 1) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入商品数量");
            wanted.merge(p, num, Integer::sum);
        }
        for (Map.Entry<ProductDesk.Product, Integer> w : wanted.entrySet()) {
            if (w.getValue() > ProductDesk.number(w.getKey().num)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "「" + w.getKey().name + "」库存不足");
        }
        String sellTime = isEmpty(in.sellTime) ? LocalDateTime.now().format(ProductDesk.TIME) : in.sellTime.trim();
        try {
            LocalDateTime.parse(sellTime, ProductDesk.TIME);
        } catch (java.time.format.DateTimeParseException e) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "开单时间无效");
        }
        List<String> pictures = new ArrayList<>();
        if (!isEmpty(in.expressPic)) pictures.add(in.expressPic);
        for (Voucher v : in.paymentForm == null || in.paymentForm.vouchers == null ? List.<Voucher>of() : in.paymentForm.vouchers) pictures.add(v.voucherUrl);
        for (String url : pictures) {
            if (url == null || !url.startsWith(d.fileBaseUrl) || !d.files.containsKey(url.substring(d.fileBaseUrl.length()))) {
                return Answer.fail(ShopServer.CODE_BAD_REQUEST, "图片未上传");
            }
        }
        StaffDesk staff = d.desk(StaffDesk.class);
        StaffDesk.Staff s = staff.staffById(store.id, String.valueOf(in.staffId));
        if (s == null) s = staff.member(store, c.user().id);
        CustomerDesk.Customer customer = d.desk(CustomerDesk.class).customer(store.id, String.valueOf(in.customerId));
        Order o = newOrder(store.id, sellTime, s, customer);
        o.type = ProductDesk.number(in.type) < 1 ? 1 : ProductDesk.number(in.type);
        for (ApproachDesk.Approach a : d.desk(ApproachDesk.class).approaches) {
            if (a.storeId.equals(store.id) && a.id.equals(in.sellApproach)) {
                o.sellApproach = a.id;
                o.sellApproachName = a.name;
            }
        }
        o.expressName = d.desk(CatalogDesk.class).label("sendType", String.valueOf(in.expressID));
        o.expressID = o.expressName == null ? null : in.expressID;
        o.expressPic = in.expressPic;
        o.remark = in.remark;
        for (Item item : in.modifyForm) {
            ProductDesk.Product p = products.product(item.productId);
            addLine(o, p, ProductDesk.number(item.num), isEmpty(item.modifyPrice) ? p.salePrice : item.modifyPrice);
        }
        for (Map.Entry<ProductDesk.Product, Integer> w : wanted.entrySet()) products.sell(w.getKey(), w.getValue());
        pay(o, in.paymentForm);
        orders.add(o);
        figures(store.id);
        return new Answer(ShopServer.CODE_OK, "开单成功", o);
    }

    private Order newOrder(String storeId, String sellTime, StaffDesk.Staff s, CustomerDesk.Customer customer) {
        Order o = new Order();
        int n = next++;
        o.id = "o" + (8000 + n);
        o.orderNo = "XS" + sellTime.substring(0, 10).replace("-", "") + String.format("%04d", n);
        o.storeId = storeId;
        o.sellTime = sellTime;
        o.staffId = s.id;
        o.staffName = s.nickname;
        o.customerId = customer == null ? null : customer.id;
        o.customerName = customer == null ? null : customer.name;
        return o;
    }

    /** The product as it is sold: a line of the order; a consigned one is to be settled with its consignor. */
    private void addLine(Order o, ProductDesk.Product p, int num, String price) {
        Line l = new Line();
        l.id = p.id;
        l.productId = p.id;
        l.name = p.name;
        l.brandId = p.brandId;
        l.brandName = p.brandName;
        CatalogDesk.Brand category = d.desk(CatalogDesk.class).category(p.groupId);
        l.groupId = category == null ? p.groupId : category.pid;
        l.groupName = p.groupName;
        l.cover = p.cover;
        l.costPrice = p.costPrice;
        l.salePrice = p.salePrice;
        l.modifyPrice = money(ProductDesk.decimal(price));
        l.pricePaid = l.modifyPrice;
        l.productNum = String.valueOf(num);
        l.fromId = p.fromId;
        l.fromName = p.fromName;
        l.repertoryName = p.repertoryName;
        l.putTime = p.putTime;
        l.sellTime = o.sellTime;
        l.customerId = p.customerId;
        l.customerName = p.customerName;
        o.products.add(l);
        o.salePrice = money(total(o.products, l2 -> l2.modifyPrice));
        if (p.fromId != null && p.fromId.endsWith("Consign")) {
            Consignment x = new Consignment();
            x.id = "d" + (8000 + next++);
            x.order = o;
            x.line = l;
            consignments.add(x);
        }
    }

    /** The payment detail as posted: each type's price, the vouchers; the paid sum is counted here. */
    private void pay(Order o, Payment in) {
        Payment p = new Payment();
        p.id = o.id;
        p.totalPrice = o.salePrice;
        BigDecimal paid = BigDecimal.ZERO;
        List<String> names = new ArrayList<>();
        for (PayGroup g : in == null || in.details == null ? List.<PayGroup>of() : in.details) {
            PayGroup group = new PayGroup();
            group.name = g.name;
            for (PayType t : g.paymentDetails == null ? List.<PayType>of() : g.paymentDetails) {
                PayType type = new PayType();
                type.paymentName = t.paymentName;
                type.price = ProductDesk.money(t.price);
                group.paymentDetails.add(type);
                paid = paid.add(ProductDesk.decimal(t.price));
                if (ProductDesk.decimal(t.price).signum() > 0) names.add(t.paymentName);
            }
            p.details.add(group);
        }
        for (Voucher v : in == null || in.vouchers == null ? List.<Voucher>of() : in.vouchers) {
            Voucher voucher = new Voucher();
            voucher.id = o.id + "_" + p.vouchers.size();
            voucher.voucherUrl = v.voucherUrl;
            p.vouchers.add(voucher);
        }
        p.pricePaid = money(paid);
        o.payment = p;
        o.pricePaid = p.pricePaid;
        o.payTypeName = String.join("、", names);
        List<String> values = new ArrayList<>();
        for (Object e : d.dicts.get("payType")) {
            if (names.contains(((ApproachDesk.Entry) e).label)) values.add(((ApproachDesk.Entry) e).value);
        }
        o.payType = String.join(",", values);
    }

    /** The payment types to fill in: the "payType" dictionary's, and the store's other ways. */
    private Payment blankPayment() {
        Payment p = new Payment();
        PayGroup common = new PayGroup();
        common.name = "常用收款";
        for (Object e : d.dicts.get("payType")) common.paymentDetails.add(payType(((ApproachDesk.Entry) e).label, null));
        PayGroup other = new PayGroup();
        other.name = "其他收款";
        other.paymentDetails.add(payType("储值卡", null));
        other.paymentDetails.add(payType("抵用券", null));
        p.details.add(common);
        p.details.add(other);
        return p;
    }

    private static PayType payType(String name, String price) {
        PayType t = new PayType();
        t.paymentName = name;
        t.price = price;
        return t;
    }

    // ---- settling consignments ----

    private Answer settle(Call c, ShopData.Store store) {
        ConsignParm in = c.body(ConsignParm.class);
        if (in == null || in.ids == null || in.ids.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择要结款的商品");
        String typeName = d.desk(CatalogDesk.class).label("sellement", String.valueOf(in.settleType));
        if (typeName == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择结款方式");
        List<Consignment> chosen = new ArrayList<>();
        for (String id : in.ids) {
            Consignment x = consignments.stream().filter(y -> y.id.equals(id) && y.order.storeId.equals(store.id)).findFirst().orElse(null);
            if (x == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "寄卖记录不存在");
            if (x.status == 1) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "「" + x.line.name + "」已结款");
            chosen.add(x);
        }
        StaffDesk staff = d.desk(StaffDesk.class);
        StaffDesk.Staff s = staff.staffById(store.id, String.valueOf(in.staffId));
        if (s == null) s = staff.member(store, c.user().id);
        for (Consignment x : chosen) {
            x.status = 1;
            x.settleType = in.settleType;
            x.settleTypeName = typeName;
            x.settleTime = isEmpty(in.settleTime) ? LocalDateTime.now().format(ProductDesk.TIME) : in.settleTime.trim();
            x.staffId = s.id;
            x.staffName = s.nickname;
            x.remark = in.remark;
        }
        return new Answer(ShopServer.CODE_OK, "结款成功", null);
    }

    /** The consignment as the consignment list shows it: a SimpleOrder with the one product. */
    private Order row(Consignment x) {
        Order r = new Order();
        r.id = x.id;
        r.orderNo = x.order.orderNo;
        r.customerId = x.order.customerId;
        r.customerName = x.order.customerName;
        r.fromCustomerId = x.line.customerId;
        r.fromCustomerName = x.line.customerName;
        r.sellTime = x.order.sellTime;
        r.status = x.status;
        r.settleTime = x.status == 1 ? x.settleTime : x.order.sellTime;
        r.settleType = x.settleType;
        r.settleTypeName = x.settleTypeName;
        r.staffId = x.status == 1 ? x.staffId : x.order.staffId;
        r.staffName = x.status == 1 ? x.staffName : x.order.staffName;
        r.remark = x.remark;
        r.products.add(x.line);
        return r;
    }

    // ---- the lists and their statistics ----

    private List<Order> ordersOf(String storeId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.storeId.equals(storeId)) list.add(o);
        }
        list.sort(Comparator.comparing((Order o) -> o.sellTime).reversed().thenComparing(o -> o.id, Comparator.reverseOrder()));
        return list;
    }

    private Order order(String storeId, String id) {
        for (Order o : orders) {
            if (o.storeId.equals(storeId) && (o.id.equals(id) || o.orderNo.equals(id))) return o;
        }
        return null;
    }

    /**
     * Whether the order, by the given lines of it (brand, category, product), meets the filter; the
     * search finds the order number, the products and the name given (the customer's, or a consignor's).
     */
    private boolean matches(Order o, List<Line> lines, Filter f, String name) {
        String q = f.searchName == null ? "" : f.searchName.trim();
        LocalDate day = LocalDate.parse(o.sellTime.substring(0, 10));
        LocalDate today = LocalDate.now();
        boolean found = q.isEmpty() || o.orderNo.contains(q) || (name != null && name.contains(q));
        boolean brand = false;
        boolean group = false;
        for (Line l : lines) {
            found |= l.name.contains(q) || l.id.contains(q) || l.brandName.contains(q);
            brand |= in(f.brandList, l.brandId);
            group |= in(f.groupList, l.groupId);
        }
        boolean paid = false;
        for (String value : o.payType == null ? new String[]{""} : o.payType.split(",")) {
            paid |= in(f.payTypeList, value);
        }
        BigDecimal price = ProductDesk.decimal(o.salePrice);
        return found && brand && group && paid && in(f.staffIdList, o.staffId) && in(f.saleCustomerList, o.customerId)
                && in(f.saleApproachList, o.sellApproach)
                && (f.numDay != 1 || day.equals(today))
                && (f.numDay != 2 || !day.isBefore(today.minusDays(6)))
                && (f.numDay != 3 || !day.isBefore(today.minusDays(29)))
                && (isEmpty(f.startSellTime) || o.sellTime.compareTo(f.startSellTime.trim()) >= 0)
                && (isEmpty(f.endSellTime) || o.sellTime.substring(0, 10).compareTo(f.endSellTime.trim().substring(0, Math.min(10, f.endSellTime.trim().length()))) <= 0)
                && (isEmpty(f.startOrderPrice) || price.compareTo(ProductDesk.decimal(f.startOrderPrice)) >= 0)
                && (isEmpty(f.endOrderPrice) || price.compareTo(ProductDesk.decimal(f.endOrderPrice)) <= 0);
    }

    /** A filter list that is empty (or holds "0", all) lets every value through. */
    private static boolean in(List<String> chosen, String value) {
        return chosen == null || chosen.isEmpty() || chosen.contains("0") || chosen.contains(value);
    }

    /** StoreOrderStatistics of the orders: the app builds its tiles and dialogs from these. */
    private Map<String, Object> statistics(List<Order> list) {
        BigDecimal sold = BigDecimal.ZERO;
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal down = BigDecimal.ZERO;
        BigDecimal up = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        int items = 0;
        for (Order o : list) {
            for (Line l : o.products) {
                BigDecimal n = BigDecimal.valueOf(ProductDesk.number(l.productNum));
                BigDecimal change = ProductDesk.decimal(l.modifyPrice).subtract(ProductDesk.decimal(l.salePrice)).multiply(n);
                sold = sold.add(ProductDesk.decimal(l.modifyPrice).multiply(n));
                original = original.add(ProductDesk.decimal(l.salePrice).multiply(n));
                down = down.add(change.signum() < 0 ? change.negate() : BigDecimal.ZERO);
                up = up.add(change.signum() > 0 ? change : BigDecimal.ZERO);
                cost = cost.add(ProductDesk.decimal(l.costPrice).multiply(n));
                items += n.intValue();
            }
        }
        BigDecimal profit = sold.subtract(cost);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("orderNum", String.valueOf(list.size()));
        s.put("productNum", String.valueOf(items));
        s.put("orderAllAmount", Map.of("orderAllAmount", plain(sold), "orderSaleAmount", plain(original),
                "orderDownAmount", plain(down), "orderUpAmount", plain(up)));
        s.put("profitAmount", Map.of("profitAmount", plain(profit), "orderPaidAmount", plain(sold), "orderCostAmount", plain(cost),
                "profit", sold.signum() == 0 ? "0" : plain(profit.multiply(BigDecimal.valueOf(100)).divide(sold, 2, RoundingMode.HALF_UP))));
        return s;
    }

    /** StoreOrderConsignStatistics: the cost owed to (or paid to) the consignors, items, products, consignors. */
    private Map<String, String> consignStatistics(List<Consignment> list) {
        BigDecimal amount = BigDecimal.ZERO;
        int items = 0;
        Set<String> products = new LinkedHashSet<>();
        Set<String> people = new LinkedHashSet<>();
        for (Consignment x : list) {
            int n = ProductDesk.number(x.line.productNum);
            amount = amount.add(ProductDesk.decimal(x.line.costPrice).multiply(BigDecimal.valueOf(n)));
            items += n;
            products.add(x.line.id);
            if (x.line.customerId != null) people.add(x.line.customerId);
        }
        Map<String, String> s = new LinkedHashMap<>();
        s.put("amount", plain(amount));
        s.put("num", String.valueOf(items));
        s.put("productNum", String.valueOf(products.size()));
        s.put("peopleNum", String.valueOf(people.size()));
        return s;
    }

    /** Each customer's order count, from the orders. */
    private void figures(String storeId) {
        Map<String, Integer> counts = new HashMap<>();
        for (Order o : orders) {
            if (o.storeId.equals(storeId) && o.customerId != null) counts.merge(o.customerId, 1, Integer::sum);
        }
        for (CustomerDesk.Customer x : d.desk(CustomerDesk.class).customers) {
            if (x.storeId.equals(storeId)) x.orderNum = String.valueOf(counts.getOrDefault(x.id, 0));
        }
    }

    // ---- helpers ----

    private static BigDecimal total(List<Line> lines, java.util.function.Function<Line, String> price) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) sum = sum.add(ProductDesk.decimal(price.apply(l)).multiply(BigDecimal.valueOf(ProductDesk.number(l.productNum))));
        return sum;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }


    // ---- seed ----

    /**
     * For each customer as many orders as the customers area seeds them with (41 for 明记服装店,
     * 2 for 李家鞋铺), every other day back from today: one product, or two for every third
     * order (the second a consigned one where the store has them); some sold below or above the
     * price; paid in one of the "payType" ways; the consignments of every fourth order settled.
     */
    private void seed() {
        ProductDesk products = d.desk(ProductDesk.class);
        StaffDesk staff = d.desk(StaffDesk.class);
        List<ApproachDesk.Approach> approaches = d.desk(ApproachDesk.class).approaches;
        List<Object> payTypes = d.dicts.get("payType");
        LocalDate today = LocalDate.now();
        for (ShopData.Store store : d.stores) {
            List<ProductDesk.Product> stock = products.productsOf(store.id);
            List<ProductDesk.Product> consigned = new ArrayList<>();
            for (ProductDesk.Product p : stock) {
                if (p.fromId.endsWith("Consign")) consigned.add(p);
            }
            List<ApproachDesk.Approach> channels = new ArrayList<>();
            for (ApproachDesk.Approach a : approaches) {
                if (a.storeId.equals(store.id)) channels.add(a);
            }
            StaffDesk.Staff owner = staff.member(store, store.ownerId);
            StaffDesk.Staff clerk = staff.staffOf(store.id, "u1101");
            int g = 0;
            for (CustomerDesk.Customer x : d.desk(CustomerDesk.class).customers) {
                if (!x.storeId.equals(store.id)) continue;
                for (int k = 0; k < ProductDesk.number(x.orderNum); k++, g++) {
                    String time = today.minusDays(2L * g).atTime(9 + g % 9, (7 * g) % 60).format(ProductDesk.TIME);
                    Order o = newOrder(store.id, time, g % 3 == 2 && clerk != null ? clerk : owner, x);
                    o.type = 1 + g % 3;
                    ApproachDesk.Approach a = channels.isEmpty() || g % 4 == 3 ? null : channels.get(g % channels.size());
                    o.sellApproach = a == null ? null : a.id;
                    o.sellApproachName = a == null ? null : a.name;
                    ProductDesk.Product p = stock.get((g * 7) % stock.size());
                    BigDecimal change = BigDecimal.valueOf(g % 5 == 1 ? -20 : g % 7 == 3 ? 10 : 0);
                    addLine(o, p, 1, ProductDesk.decimal(p.salePrice).add(change).toPlainString());
                    if (g % 2 == 0 && !consigned.isEmpty()) {
                        ProductDesk.Product second = consigned.get((g / 2) % consigned.size());
                        if (second != p) addLine(o, second, 1, second.salePrice);
                    }
                    Payment in = new Payment();
                    PayGroup group = new PayGroup();
                    String way = ((ApproachDesk.Entry) payTypes.get(g % payTypes.size())).label;
                    group.paymentDetails.add(payType(way, o.salePrice));
                    in.details.add(group);
                    pay(o, in);
                    orders.add(o);
                    if (g % 4 == 3) {
                        for (Consignment c : consignments) {
                            if (c.order == o) {
                                c.status = 1;
                                c.settleType = "2";
                                c.settleTypeName = "银行转账";
                                c.settleTime = LocalDateTime.parse(time, ProductDesk.TIME).plusDays(1).format(ProductDesk.TIME);
                                c.staffId = owner.id;
                                c.staffName = owner.nickname;
                            }
                        }
                    }
                }
            }
            figures(store.id);
        }
    }
}
