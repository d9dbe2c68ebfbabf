package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop server's peer products: the workbench entries of the peer pages (web pages the app
 * shows: the peers' product feed and the store's task list), and the bids on peer products
 * (ProductApi.saveBargain): POST product/bargain/save (JSON productId, price, msg) keeps the
 * current store's bid on the product, by product id; a missing product or a price that is no
 * positive amount is refused.
 */
final class BargainDesk implements Desk {

    /** One store's bid on a product. */
    static final class Bid {
        String productId;
        String storeId;
        String userId;
        BigDecimal price;
        String msg;
    }

    /** The bids on each product id, oldest first. */
    final Map<String, List<Bid>> bids = new ConcurrentHashMap<>();

    BargainDesk(ShopData d) {
        for (ShopData.MenuGroup group : d.menuColumns.get(0).groups) {
            if (group.name.equals("商品与订单")) {
                group.menus.add(menu("m4105", "同行动态", "syratixmerchant://merchant/open/product/list"));
            } else if (group.name.equals("店铺管理")) {
                group.menus.add(menu("m4106", "任务清单", "syratixmerchant://merchant/store/task/homepage"));
            }
        }
    }

    private static ShopData.Menu menu(String id, String name, String path) {
        ShopData.Menu m = new ShopData.Menu();
        m.id = id;
        m.name = name;
        m.path = path;
        return m;
    }

    @Override
    public Answer answer(Call c) {
        if (!c.post("product/bargain/save")) {
            return null;
        }
        Answer refused = c.refused(c.store() == null);
        if (refused != null) return refused;
        JsonObject body = c.json();
        String productId = text(body, "productId");
        if (productId.isEmpty()) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "商品不存在");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(text(body, "price"));
        } catch (NumberFormatException e) {
            price = BigDecimal.ZERO;
        }
        if (price.signum() <= 0) {
            return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入正确的报价");
        }
        Bid bid = new Bid();
        bid.productId = productId;
        bid.storeId = c.store().id;
        bid.userId = c.user().id;
        bid.price = price;
        bid.msg = text(body, "msg");
        bids.computeIfAbsent(productId, k -> new ArrayList<>()).add(bid);
        return new Answer(ShopServer.CODE_OK, "报价已提交", null);
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }
}
