package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The shop server's VIP membership (PaymentApi, StoreApi.checkMembership). A store is VIP (its
 * level 1, the badge the app shows) only once a VIP order of it is paid; payment happens at WeChat
 * or Alipay, which report it to the server, and neither is reachable here, so an order stays
 * unpaid unless {@link #settle} (the payment provider's notice) is called.
 * <ul>
 * <li>POST payment/pay (OrderCreateParm: busId the VIP package, qty how many, payType 0 WeChat,
 * 1 Alipay): creates an unpaid VIP order for the current store and answers what the app hands the
 * payment provider: for WeChat the prepay order (OrderResponse), for Alipay the signed order
 * string;</li>
 * <li>GET membership/check/{key} (OptionPermission): whether the current store may use the VIP
 * feature of that key: isTrue 1 for a VIP store, 0 with the offer as msg otherwise.</li>
 * </ul>
 */
final class VipDesk implements Desk {

    static final int PAY_WECHAT = 0;
    static final int PAY_ALIPAY = 1;

    /** A VIP package the store may buy. */
    static final class Package {
        String id;
        String name;
        BigDecimal price;
    }

    /** A VIP order; paid only by {@link #settle}. */
    static final class Order {
        String orderNo;
        String storeId;
        String userId;
        String packageId;
        int qty;
        int payType;
        BigDecimal amount;
        boolean paid;
    }

    /** OrderResponse: the prepay order the WeChat SDK sends to WeChat. */
    static final class WechatOrder {
        String appId;
        String mchId;
        String nonceStr;
        String prepayId;
        String sign;
        String timestamp;
    }

    /** OrderCreateParm as the app posts it. */
    static final class Parm {
        String qty;
        String busId;
        int payType;
    }

    /** OptionPermission. */
    static final class Permission {
        String key;
        int isHas;
        int isTrue;
        int level;
        String msg;
        String type;
    }

    /** The features that membership/check names, as the offer names them. */
    private static final Map<String, String> FEATURES = new LinkedHashMap<>();

    static {
        FEATURES.put("addRepertory", "新增仓库");
        FEATURES.put("batchRemoveRepertory", "批量调库");
        FEATURES.put("addEmploy", "新增员工");
        FEATURES.put("addRole", "新增角色");
        FEATURES.put("addCustomer", "新增客户");
        FEATURES.put("addProductManage", "商品管理");
        FEATURES.put("query", "库存查询");
    }

    final Map<String, Package> packages = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();

    VipDesk(ShopData d) {
        addPackage("vip-month", "月度会员", "39.00");
        addPackage("vip-year", "年度会员", "298.00");
    }

    private void addPackage(String id, String name, String price) {
        Package p = new Package();
        p.id = id;
        p.name = name;
        p.price = new BigDecimal(price);
        packages.put(id, p);
    }

    @Override
    public Answer answer(Call c) {
        if (c.post("payment/pay")) {
            return pay(c);
        }
        if (c.get("membership/check/*")) {
            Answer refused = c.refused(c.store() == null);
            if (refused != null) return refused;
            ShopData.Store store = c.store();
            String feature = FEATURES.getOrDefault(c.arg(0), "该功能");
            Permission p = new Permission();
            p.key = c.arg(0);
            p.isHas = 1;
            p.level = store.level;
            p.isTrue = store.level == 1 ? 1 : 0;
            p.type = "vip";
            p.msg = p.isTrue == 1 ? "" : "「" + feature + "」是VIP会员功能，开通VIP会员后即可使用";
            return Answer.ok(p);
        }
        return null;
    }

    private Answer pay(Call c) {
        Answer refused = c.refused(c.store() == null);
        if (refused != null) return refused;
        Parm parm = c.body(Parm.class);
        Package pkg = parm == null || parm.busId == null ? null : packages.get(parm.busId);
        if (pkg == null) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择会员套餐");
        }
        int qty;
        try {
            qty = parm.qty == null || parm.qty.trim().isEmpty() ? 1 : Integer.parseInt(parm.qty.trim());
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty < 1) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "购买数量无效");
        }
        if (parm.payType != PAY_WECHAT && parm.payType != PAY_ALIPAY) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "不支持的支付方式");
        }
        Order order = new Order();
        order.orderNo = "VIP" + System.currentTimeMillis() + orders.size();
        order.storeId = c.store().id;
        order.userId = c.user().id;
        order.packageId = pkg.id;
        order.qty = qty;
        order.payType = parm.payType;
        order.amount = pkg.price.multiply(BigDecimal.valueOf(qty));
        orders.add(order);
        if (order.payType == PAY_ALIPAY) {
            return Answer.ok("app_id=2021000000000000&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + order.orderNo + "\",\"total_amount\":\"" + order.amount
                    + "\",\"subject\":\"" + pkg.name + "\"}&sign=" + UUID.randomUUID());
        }
        WechatOrder w = new WechatOrder();
        w.appId = "wx0000000000test";
        w.mchId = "1900000109";
        w.prepayId = "wx" + order.orderNo;
        w.nonceStr = UUID.randomUUID().toString().replace("-", "");
        w.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        w.sign = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        return Answer.ok(w);
    }

    /** The order of this number, or null. */
    Order order(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) return o;
        }
        return null;
    }

    /**
     * The payment provider's notice that the order is paid: the order's store becomes VIP. Only
     * the provider calls this; nothing in this stand-in pays.
     */
    void settle(ShopData d, Order order) {
        order.paid = true;
        ShopData.Store store = d.storeById(order.storeId);
        if (store != null) {
            store.level = 1;
        }
    }
}
