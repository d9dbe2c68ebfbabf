package server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static server.Call.text;

/**
 * The shop server's stock movements of the current store (ProductApi):
 * <ul>
 * <li>POST repertory/move (MovementCreateParm: products [{id}], repertoryId the target warehouse,
 * createTime, remark): moves each product's stock to the target warehouse and keeps the movement
 * with a line per product (from where, to where);</li>
 * <li>POST repertory/move/detail (SearchParm id: a movement, "0" all; page, size): the moved
 * products, newest first (MovementProduct).</li>
 * </ul>
 * The warehouse figures follow the products (ProductDesk). The workbench item 库存调拨 opens the
 * movements' page.
 */
final class MovementDesk implements Desk {

    /** A movement (ProductMovement's fields). */
    static final class Movement {
        String id;
        String storeId;
        String createTime;
        String remark;
        String staffId;
        String staffName;
        String toId;
        String toName;
        String num;
        String totalNum;
    }

    /** MovementProduct: one product of a movement. */
    static final class Line {
        String createTime;
        String fromRepertoryName;
        String toRepertoryName;
        String productCover;
        String productId;
        String productName;
        String productNum;
        transient String movementId;
        transient String storeId;
    }

    private final ShopData d;
    final List<Movement> movements = new ArrayList<>();
    final List<Line> lines = new ArrayList<>();
    private int next = 4001;

    MovementDesk(ShopData d) {
        this.d = d;
        seed();
        ShopData.Menu menu = new ShopData.Menu();
        menu.id = "m4301";
        menu.name = "库存调拨";
        menu.path = "syratixmerchant://merchant/store/movement/list";
        d.menuColumns.get(0).groups.get(1).menus.add(menu);
    }

    @Override
    public Answer answer(Call c) {
        if (!c.post("repertory/move") && !c.post("repertory/move/detail")) return null;
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        com.google.gson.JsonObject parm = c.json();
        if (c.post("repertory/move/detail")) {
            String id = text(parm, "id");
            List<Line> found = new ArrayList<>();
            for (int i = lines.size() - 1; i >= 0; i--) {
                Line l = lines.get(i);
                if (l.storeId.equals(store.id) && (id.isEmpty() || id.equals("0") || id.equals(l.movementId))) found.add(l);
            }
            int page = Math.max(1, parm.has("page") ? parm.get("page").getAsInt() : 1);
            int size = parm.has("size") && parm.get("size").getAsInt() > 0 ? parm.get("size").getAsInt() : 20;
            return Answer.ok(Call.page(found, page, size));
        }
        WarehouseDesk.Warehouse to = d.desk(WarehouseDesk.class).warehouse(store.id, text(parm, "repertoryId"));
        if (to == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择目标仓库");
        List<ProductDesk.Product> chosen = new ArrayList<>();
        ProductDesk products = d.desk(ProductDesk.class);
        for (com.google.gson.JsonElement e : parm.has("products") ? parm.getAsJsonArray("products") : new com.google.gson.JsonArray()) {
            ProductDesk.Product p = products.product(text(e.getAsJsonObject(), "id"));
            if (p == null || !p.storeId.equals(store.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "商品不存在");
            if (to.id.equals(p.repertoryId)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, p.name + " 已在" + to.name);
            chosen.add(p);
        }
        if (chosen.isEmpty()) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择商品");
        String time = text(parm, "createTime");
        StaffDesk.Staff me = d.desk(StaffDesk.class).member(store, c.user().id);
        move(store.id, chosen, to, time.isEmpty() ? LocalDateTime.now().format(ProductDesk.TIME) : time, text(parm, "remark"), me);
        return new Answer(ShopServer.CODE_OK, "调库成功", null);
    }

    private void move(String storeId, List<ProductDesk.Product> chosen, WarehouseDesk.Warehouse to, String time, String remark,
                      StaffDesk.Staff staff) {
        Movement m = new Movement();
        m.id = "mv" + next++;
        m.storeId = storeId;
        m.createTime = time;
        m.remark = remark;
        m.staffId = staff.id;
        m.staffName = staff.nickname;
        m.toId = to.id;
        m.toName = to.name;
        int total = 0;
        for (ProductDesk.Product p : chosen) {
            Line l = new Line();
            l.movementId = m.id;
            l.storeId = storeId;
            l.createTime = time;
            l.fromRepertoryName = p.repertoryName;
            l.toRepertoryName = to.name;
            l.productCover = p.cover;
            l.productId = p.id;
            l.productName = p.name;
            l.productNum = p.num;
            lines.add(l);
            total += ProductDesk.number(p.num);
            p.repertoryId = to.id;
            p.repertoryName = to.name;
        }
        m.num = String.valueOf(chosen.size());
        m.totalNum = String.valueOf(total);
        movements.add(m);
        d.desk(ProductDesk.class).figures(storeId);
    }

    /** Three earlier movements of 明记服装店 between its two main warehouses: 23 moved products. */
    private void seed() {
        List<WarehouseDesk.Warehouse> rooms = d.desk(WarehouseDesk.class).warehousesOf("s2001");
        ShopData.Store store = d.storeById("s2001");
        StaffDesk.Staff owner = d.desk(StaffDesk.class).member(store, store.ownerId);
        int[][] plan = {{60, 1, 8}, {30, 0, 8}, {5, 1, 7}};
        for (int[] step : plan) {
            WarehouseDesk.Warehouse to = rooms.get(step[1]);
            List<ProductDesk.Product> chosen = new ArrayList<>();
            for (ProductDesk.Product p : d.desk(ProductDesk.class).productsOf("s2001")) {
                boolean movable = ProductDesk.number(p.num) > 0 && !to.id.equals(p.repertoryId) && !rooms.get(2).id.equals(p.repertoryId);
                if (movable && chosen.size() < step[2]) chosen.add(p);
            }
            String time = LocalDateTime.now().withNano(0).minusDays(step[0]).format(ProductDesk.TIME);
            move("s2001", chosen, to, time, "整理货架", owner);
        }
    }
}
