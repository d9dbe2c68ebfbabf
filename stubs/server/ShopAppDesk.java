package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop server's links to stores of the shop app (StoreApi sync/ref/...), per signed-in user:
 * <ul>
 * <li>GET sync/ref/verify/info (storeSerialXjm, mobile): the shop-app store that the store code
 * and its phone identify;</li>
 * <li>POST sync/ref/bind (LoginParm storeSerialXjm, mobile, code): binds that store to the user,
 * with the SMS code last sent to the phone (common/sms/send, the test SMS gateway);</li>
 * <li>GET sync/ref/list: the user's bound stores.</li>
 * </ul>
 */
final class ShopAppDesk implements Desk {

    /** ShopAppStore (BaseStore's fields and countData); the phone stays on the server. */
    static final class ShopStore {
        transient String phone;
        String id;
        String name;
        String logo;
        String serial;
        int type;
        Map<String, String> countData = new ConcurrentHashMap<>();
    }

    /** LoginParm as the bind call sends it. */
    static final class Parm {
        String mobile;
        String code;
        String storeSerialXjm;
    }

    private final List<ShopStore> stores = new ArrayList<>();
    private final Map<String, List<ShopStore>> bound = new ConcurrentHashMap<>();

    ShopAppDesk(ShopData d) {
        bound.computeIfAbsent("u1001", k -> new ArrayList<>()).add(store("YF80001", "13800138000", "明记服装·云帆店", 1, "86", "1204", "3"));
        store("YF80002", "13800138000", "明记童装", 0, "12", "95", "0");
        store("YF80003", "13900139000", "李家鞋铺商城", 1, "40", "560", "1");
        PrintDesk.menu(d, "m4102", "同步云帆", "store/shop/list");
    }

    @Override
    public Answer answer(Call c) {
        if (!c.path.startsWith("sync/ref/")) return null;
        Answer refused = c.refused(false);
        if (refused != null) return refused;
        List<ShopStore> mine = bound.computeIfAbsent(c.user().id, k -> new ArrayList<>());
        if (c.get("sync/ref/list")) return Answer.ok(mine);
        boolean bind = c.post("sync/ref/bind");
        if (!bind && !c.get("sync/ref/verify/info")) return null;
        Parm p = bind && c.body(Parm.class) != null ? c.body(Parm.class) : new Parm();
        if (!bind) {
            p.storeSerialXjm = c.param("storeSerialXjm");
            p.mobile = c.param("mobile");
        } else if (p.code == null || !p.code.trim().equals(c.data.smsCodes.get(p.mobile))) {
            return Answer.fail(AccountDesk.CODE_WRONG_SMS_CODE, "验证码错误");
        }
        ShopStore found = null;
        for (ShopStore s : stores) {
            if (s.serial.equalsIgnoreCase(String.valueOf(p.storeSerialXjm).trim()) && s.phone.equals(p.mobile)) found = s;
        }
        if (found == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "未找到该云帆店铺，请核对店铺编码和手机号");
        if (mine.contains(found)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "该店铺已绑定");
        if (bind) mine.add(found);
        return Answer.ok(bind ? null : found);
    }

    private ShopStore store(String serial, String phone, String name, int type, String products, String fans, String lives) {
        ShopStore s = new ShopStore();
        s.id = "yf" + serial.substring(2);
        s.serial = serial;
        s.phone = phone;
        s.name = name;
        s.type = type;
        s.countData.put("productNum", products);
        s.countData.put("fansNum", fans);
        s.countData.put("liveNum", lives);
        stores.add(s);
        return s;
    }
}
