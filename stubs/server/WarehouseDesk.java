package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shop server's warehouses of the current store (StoreApi):
 * <ul>
 * <li>GET repertory/manage/list: every warehouse of the store (the managing list);</li>
 * <li>GET repertory/list: the warehouses the caller may see (the stock list's choice);</li>
 * <li>GET repertory/common/list: the same as a StoreWarehouseGroup, with the warehouses that name
 * the caller among their staff first ("我的仓库");</li>
 * <li>POST repertory/add (StoreWarehouse): adds a warehouse, or updates the one with its id;</li>
 * <li>GET repertory/info/{id}; POST repertory/delete/{id} (refused while it holds stock).</li>
 * </ul>
 * Who may see a warehouse: scopeType 0 all staff, 1 the staff whose ids (StaffDesk records) are
 * in scope, comma separated; the owner sees every one. productNum, mouthNum and totalPrice are the
 * stock figures that the products area keeps (seeded here).
 */
final class WarehouseDesk implements Desk {

    /** StoreWarehouse. */
    static final class Warehouse {
        String id;
        String name;
        String remark;
        String scope = "";
        String scopeName;
        int scopeType;
        String productNum = "0";
        String mouthNum = "0";
        String totalPrice = "0";
        transient String storeId;
    }

    /** StoreWarehouseCommon. */
    static final class Common {
        String letter = "全部仓库";
        String subLetter = "我的仓库";
        List<Warehouse> list = new ArrayList<>();
    }

    /** StoreWarehouseGroup. */
    static final class Group {
        Common result = new Common();
        List<Warehouse> list = new ArrayList<>();
    }

    private final ShopData d;
    final List<Warehouse> warehouses = new ArrayList<>();
    private int next = 6001;

    WarehouseDesk(ShopData d) {
        this.d = d;
        add("s2001", "总仓", "天河区仓储中心 3 楼", "86", "12", "258000");
        add("s2001", "门店仓", "店内后仓", "42", "5", "96000");
        add("s2001", "寄卖仓", "寄卖商品专用", "0", "0", "0").scopeType = 1;
        add("s2002", "鞋铺总仓", "华强北仓库", "56", "8", "67000");
        Warehouse samples = add("s2002", "样品仓", "样鞋", "12", "2", "8800");
        samples.scopeType = 1;
        samples.scope = d.desk(StaffDesk.class).staffOf("s2002", "u1001").id;
        add("s2002", "老板私仓", null, "0", "0", "0").scopeType = 1;
    }

    /** The store's warehouses, for the products area. */
    List<Warehouse> warehousesOf(String storeId) {
        List<Warehouse> list = new ArrayList<>();
        for (Warehouse w : warehouses) {
            if (w.storeId.equals(storeId)) list.add(w);
        }
        return list;
    }

    Warehouse warehouse(String storeId, String id) {
        for (Warehouse w : warehousesOf(storeId)) {
            if (w.id.equals(id)) return w;
        }
        return null;
    }

    @Override
    public Answer answer(Call c) {
        if (!c.path.startsWith("repertory/") || c.path.startsWith("repertory/move")) return null;
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        StaffDesk staff = d.desk(StaffDesk.class);
        StaffDesk.Staff me = staff.member(store, c.user().id);
        if (c.get("repertory/manage/list")) return Answer.ok(views(warehousesOf(store.id)));
        if (c.get("repertory/list") || c.get("repertory/common/list")) {
            List<Warehouse> visible = new ArrayList<>();
            Group g = new Group();
            for (Warehouse w : views(warehousesOf(store.id))) {
                boolean named = me != null && w.scopeType == 1 && Arrays.asList(w.scope.split(",")).contains(me.id);
                if (named) g.result.list.add(w);
                if (named || w.scopeType != 1 || c.user().id.equals(store.ownerId)) visible.add(w);
            }
            g.list = visible;
            return Answer.ok(c.get("repertory/list") ? visible : g);
        }
        if (c.post("repertory/add")) {
            Warehouse in = c.body(Warehouse.class);
            if (in == null || in.name == null || in.name.trim().isEmpty()) {
                return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入仓库名称");
            }
            Warehouse w = in.id == null || in.id.isEmpty() ? add(store.id, in.name, null, "0", "0", "0") : warehouse(store.id, in.id);
            if (w == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "仓库不存在");
            w.name = in.name.trim();
            w.remark = in.remark;
            w.scopeType = in.scopeType == 1 ? 1 : 0;
            List<String> ids = new ArrayList<>();
            for (String id : in.scope == null || w.scopeType == 0 ? new String[0] : in.scope.split(",")) {
                if (staff.staffById(store.id, id.trim()) != null) ids.add(id.trim());
            }
            w.scope = String.join(",", ids);
            return Answer.ok(view(w));
        }
        if (c.get("repertory/info/*") || c.post("repertory/delete/*")) {
            Warehouse w = warehouse(store.id, c.arg(0));
            if (w == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "仓库不存在");
            if (c.get("repertory/info/*")) return Answer.ok(view(w));
            if (!"0".equals(w.productNum)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "仓库中还有商品，不能删除");
            warehouses.remove(w);
            return Answer.ok(null);
        }
        return null;
    }

    private Warehouse add(String storeId, String name, String remark, String productNum, String mouthNum, String totalPrice) {
        Warehouse w = new Warehouse();
        w.id = "w" + next++;
        w.storeId = storeId;
        w.name = name;
        w.remark = remark;
        w.productNum = productNum;
        w.mouthNum = mouthNum;
        w.totalPrice = totalPrice;
        warehouses.add(w);
        return w;
    }

    private List<Warehouse> views(List<Warehouse> list) {
        List<Warehouse> views = new ArrayList<>();
        for (Warehouse w : list) views.add(view(w));
        return views;
    }

    /** The warehouse with the names of the staff who may see it (for scopeType 1). */
    private Warehouse view(Warehouse w) {
        Warehouse v = new Warehouse();
        v.id = w.id;
        v.name = w.name;
        v.remark = w.remark;
        v.scope = w.scope;
        v.scopeType = w.scopeType;
        v.productNum = w.productNum;
        v.mouthNum = w.mouthNum;
        v.totalPrice = w.totalPrice;
        List<String> names = new ArrayList<>();
        StaffDesk staff = d.desk(StaffDesk.class);
        for (String id : w.scope.isEmpty() ? new String[0] : w.scope.split(",")) {
            StaffDesk.Staff s = staff.staffById(w.storeId, id);
            if (s != null) names.add(s.nickname);
        }
        v.scopeName = String.join("、", names);
        return v;
    }
}
