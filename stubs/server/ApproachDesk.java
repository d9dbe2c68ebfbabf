package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shop server's sales channels of the current store (StoreApi): the first-level channels are
 * the "saleApproach" dictionary (common/dict/saleApproach, stored in {@link ShopData#dicts}); each
 * store adds its second-level channels under them.
 * <ul>
 * <li>GET store/approach/list: the first-level channels (StoreSalesApproachGroup: value, name)
 * with the store's channels under each (children);</li>
 * <li>POST store/approach/save (StoreSalesApproach name, parentValue; with an id it renames);</li>
 * <li>POST store/approach/del/{id}; GET approach/detail/{id}.</li>
 * </ul>
 */
final class ApproachDesk implements Desk {

    /** StoreSalesApproach. */
    static final class Approach {
        String id;
        String name;
        String parentValue;
        String parentName;
        transient String storeId;
    }

    /** StoreSalesApproachGroup. */
    static final class Group {
        String id;
        String name;
        String value;
        List<Approach> children = new ArrayList<>();
    }

    /** KeyValueBean, a dictionary entry. */
    static final class Entry {
        String value;
        String label;

        Entry(String value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    private final ShopData d;
    final List<Approach> approaches = new ArrayList<>();
    private int next = 9001;

    ApproachDesk(ShopData d) {
        this.d = d;
        d.dicts.put("saleApproach", new ArrayList<>(Arrays.asList(
                new Entry("1", "门店零售"), new Entry("2", "线上渠道"), new Entry("3", "同行批发"))));
        add("s2001", "1", "店内散客");
        add("s2001", "2", "微信小程序");
        add("s2001", "2", "直播间");
        add("s2002", "1", "门店自提");
    }

    /** The store's channel with the id, for the orders area. */
    Approach approach(String storeId, String id) {
        for (Approach a : approaches) {
            if (a.storeId.equals(storeId) && a.id.equals(id)) return a;
        }
        return null;
    }

    @Override
    public Answer answer(Call c) {
        if (!c.path.startsWith("store/approach/") && !c.path.startsWith("approach/")) return null;
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        if (c.get("store/approach/list")) {
            List<Group> groups = new ArrayList<>();
            for (Object o : d.dicts.get("saleApproach")) {
                Entry e = (Entry) o;
                Group g = new Group();
                g.id = e.value;
                g.value = e.value;
                g.name = e.label;
                for (Approach a : approaches) {
                    if (a.storeId.equals(store.id) && a.parentValue.equals(e.value)) g.children.add(a);
                }
                groups.add(g);
            }
            return Answer.ok(groups);
        }
        if (c.post("store/approach/save")) {
            Approach in = c.body(Approach.class);
            if (in == null || in.name == null || in.name.trim().isEmpty()) {
                return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入售途径名称");
            }
            Approach a = in.id == null || in.id.isEmpty() ? null : approach(store.id, in.id);
            if (a == null && in.id != null && !in.id.isEmpty()) return Answer.fail(ShopServer.CODE_NOT_FOUND, "销售途径不存在");
            if (a == null && parent(in.parentValue) == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请选择一级销售途径");
            if (a == null) a = add(store.id, in.parentValue, null);
            a.name = in.name.trim();
            return Answer.ok(a);
        }
        if (c.post("store/approach/del/*") || c.get("approach/detail/*")) {
            Approach a = approach(store.id, c.arg(0));
            if (a == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "销售途径不存在");
            if (c.post("store/approach/del/*")) approaches.remove(a);
            return Answer.ok(a);
        }
        return null;
    }

    private Entry parent(String value) {
        for (Object o : d.dicts.get("saleApproach")) {
            if (((Entry) o).value.equals(value)) return (Entry) o;
        }
        return null;
    }

    private Approach add(String storeId, String parentValue, String name) {
        Approach a = new Approach();
        a.id = "a" + next++;
        a.storeId = storeId;
        a.parentValue = parentValue;
        a.parentName = parent(parentValue).label;
        a.name = name;
        approaches.add(a);
        return a;
    }
}
