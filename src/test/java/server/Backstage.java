package server;

/**
 * What happens behind the shop server's back in a test, and nowhere else: a payment provider
 * reports a VIP order paid, a new release is published.
 */
public final class Backstage {

    private Backstage() {
    }

    /** The store buys a year of VIP and the payment provider reports it paid: the store is VIP. */
    public static void makeVip(String storeId) {
        ShopData d = ShopServer.requireData();
        synchronized (d) {
            VipDesk.Order order = new VipDesk.Order();
            order.orderNo = "VIP-TEST-" + storeId;
            order.storeId = storeId;
            order.packageId = "vip-year";
            order.qty = 1;
            vip(d).orders.add(order);
            vip(d).settle(d, order);
        }
    }

    /** The payment provider reports the newest VIP order paid; answers its number. */
    public static String payNewestVipOrder() {
        ShopData d = ShopServer.requireData();
        synchronized (d) {
            VipDesk desk = vip(d);
            VipDesk.Order order = desk.orders.get(desk.orders.size() - 1);
            desk.settle(d, order);
            return order.orderNo;
        }
    }

    /** The number of VIP orders the server holds, and whether the newest is paid, as "n/paid". */
    public static String vipOrders() {
        ShopData d = ShopServer.requireData();
        synchronized (d) {
            VipDesk desk = vip(d);
            return desk.orders.size() + "/" + (!desk.orders.isEmpty() && desk.orders.get(desk.orders.size() - 1).paid);
        }
    }

    /** The store's membership level as the server keeps it (1 VIP). */
    public static int level(String storeId) {
        return ShopServer.requireData().storeById(storeId).level;
    }

    /** Publishes a release, its package served under files/merchant-{name}.apk. */
    public static void publishRelease(int versionNo, String versionName, String content) {
        ShopData d = ShopServer.requireData();
        ShopData.Release r = new ShopData.Release();
        r.versionNo = versionNo;
        r.versionName = versionName;
        r.title = versionName;
        r.content = content;
        r.url = ShopServer.baseUrl() + "files/merchant-" + versionName + ".apk";
        d.files.put("merchant-" + versionName + ".apk", ShopData.apk(versionName));
        d.releases.add(r);
    }

    /** The bids the server keeps on the product, as "storeId:price:msg" each. */
    public static java.util.List<String> bids(String productId) {
        ShopData d = ShopServer.requireData();
        java.util.List<String> list = new java.util.ArrayList<>();
        for (Desk desk : d.desks) {
            if (desk instanceof BargainDesk) {
                for (BargainDesk.Bid b : ((BargainDesk) desk).bids.getOrDefault(productId, new java.util.ArrayList<>())) {
                    list.add(b.storeId + ":" + b.price.toPlainString() + ":" + b.msg);
                }
            }
        }
        return list;
    }

    /** The store's owner invites the user with this mobile to join as staff (the staff desk's store/staff/save). */
    public static void invite(String storeId, String mobile, String name) {
        ShopData d = ShopServer.requireData();
        synchronized (d) {
            String owner = d.storeById(storeId).ownerId;
            String body = "{\"nickname\":\"" + name + "\",\"mobile\":\"" + mobile + "\"}";
            d.desk(StaffDesk.class).answer(new Call(d, "POST", "store/staff/save", null, body, d.openSession(owner),
                    d.chooseStore(owner, storeId).ticket, "application/json", null));
        }
    }

    /** The number of the store's sales orders. */
    public static int orderCount(String storeId) {
        ShopData d = ShopServer.requireData();
        synchronized (d) {
            return (int) d.desk(OrderDesk.class).orders.stream().filter(o -> o.storeId.equals(storeId)).count();
        }
    }

    /**
     * The store's newest sales order as the server keeps it: "customer|channel|delivery|total|paid|ways|vouchers|lines|photo|remark",
     * its lines as "product×num@price" joined by ",", photo whether it has an express photo.
     */
    public static String newestOrder(String storeId) {
        ShopData d = ShopServer.requireData();
        synchronized (d) {
            OrderDesk.Order o = null;
            for (OrderDesk.Order x : d.desk(OrderDesk.class).orders) {
                if (x.storeId.equals(storeId)) o = x;
            }
            java.util.List<String> lines = new java.util.ArrayList<>();
            for (OrderDesk.Line l : o.products) lines.add(l.id + "×" + l.productNum + "@" + l.modifyPrice);
            return String.join("|", o.customerName, o.sellApproachName, o.expressName, o.salePrice, o.pricePaid, o.payTypeName,
                    String.valueOf(o.payment.vouchers.size()), String.join(",", lines), String.valueOf(o.expressPic != null), o.remark);
        }
    }

    /** The product's stock count as the server keeps it. */
    public static String stock(String productId) {
        ShopData d = ShopServer.requireData();
        synchronized (d) {
            return d.desk(ProductDesk.class).product(productId).num;
        }
    }

    private static VipDesk vip(ShopData d) {
        for (Desk desk : d.desks) {
            if (desk instanceof VipDesk) return (VipDesk) desk;
        }
        throw new IllegalStateException("no VipDesk");
    }
}
