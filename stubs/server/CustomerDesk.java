package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static server.Call.isEmpty;

/**
 * The shop server's customers of the current store and their sources (StoreApi):
 * <ul>
 * <li>POST customer/statistics/list (SearchFilterParam): a page of customers with the counts of
 * all that match (num; repurchase: bought more than once; repurchaseSell: bought);</li>
 * <li>POST customer/list: the page alone; POST customer/common/list: a StoreCustomerGroup whose
 * first page starts with the caller's own customers ("我的客户");</li>
 * <li>GET customer/detail/{id} ("0": a new one), with every source of the store and the chosen one
 * checked; POST customer/save (StoreCustomer); POST customer/delete/{id};</li>
 * <li>POST customer/source/save (StoreCustomerSource name); POST customer/source/del/{id} (the
 * default sources stay).</li>
 * </ul>
 * The filter takes searchName (name, code or mobile), display "normal" (enabled customers only),
 * the filter sheet's choices (customerTypeList, customerFromChannelList: sources, createUserList:
 * staff, customerRepurchaseList "1": bought more than once, customerRepurchaseSellList "1": bought),
 * the sorts orderByTime, orderByOrderNum, orderByRecycleNum, orderByConsignNum and
 * orderByRepertoryNum (1 descending, 2 ascending), page (from 1) and size. The counts (orderNum,
 * recycleNum, consignNum, inventoryNum) are the figures the orders and products areas keep.
 */
final class CustomerDesk implements Desk {

    /** StoreCustomer. */
    static final class Customer {
        String id;
        String storeId;
        String name;
        String code;
        int sex;
        int status;
        int type;
        String idCard;
        String mobile;
        String wx;
        String account;
        String address;
        String remark;
        String source;
        List<Source> sourceList;
        String staffId;
        String staffName;
        String createTime;
        String orderNum = "0";
        String recycleNum = "0";
        String consignNum = "0";
        String inventoryNum = "0";
        int isBuyer;
        int isReBuy;
        transient long created;
    }

    /** StoreCustomerSource. */
    static final class Source {
        String id;
        String name;
        int isDefault;
        int isChecked;
        transient String storeId;
    }

    /** The SearchFilterParam fields this desk reads. */
    static final class Filter {
        String searchName;
        String display;
        int page;
        int size;
        int orderByTime;
        int orderByOrderNum;
        int orderByRecycleNum;
        int orderByConsignNum;
        int orderByRepertoryNum;
        List<String> customerTypeList;
        List<String> customerFromChannelList;
        List<String> createUserList;
        List<String> customerRepurchaseList;
        List<String> customerRepurchaseSellList;
    }

    /** StoreCustomerStatisticsGroup, StoreCustomerStatistics. */
    static final class Statistics {
        String num;
        String repurchase;
        String repurchaseSell;
    }

    static final class StatisticsGroup {
        Statistics storeCustomerStatistics = new Statistics();
        List<Customer> storeCustomerVo;
    }

    /** StoreCustomerGroup, StoreCustomerCommon. */
    static final class Common {
        String letter = "全部客户";
        String subLetter = "我的客户";
        List<Customer> list = new ArrayList<>();
    }

    static final class Group {
        Common commonListVo = new Common();
        List<Customer> list;
    }

    private final ShopData d;
    final List<Customer> customers = new ArrayList<>();
    final List<Source> sources = new ArrayList<>();
    private int next = 7001;

    CustomerDesk(ShopData d) {
        this.d = d;
        for (ShopData.Store s : d.stores) {
            defaultSources(s.id);
            source(s.id, "朋友圈", 0);
        }
        String[] surnames = {"王", "李", "张", "刘", "陈", "杨", "黄", "赵", "吴", "周", "徐"};
        StaffDesk staff = d.desk(StaffDesk.class);
        StaffDesk.Staff owner = staff.staffOf("s2001", "u1001");
        for (int i = 0; i < 22; i++) {
            Customer c = new Customer();
            c.storeId = "s2001";
            c.name = surnames[i % surnames.length] + (i < 11 ? "女士" : "先生");
            c.code = String.format("KH%03d", i + 1);
            c.sex = i < 11 ? 0 : 1;
            c.type = i % 3 == 0 ? 0 : 1;
            c.mobile = String.format("135%08d", 20000000 + i);
            c.source = sources.get(i % 3).id;
            c.orderNum = String.valueOf(i % 5);
            c.recycleNum = String.valueOf(i % 3);
            c.consignNum = String.valueOf(i % 4);
            c.inventoryNum = String.valueOf((i * 7) % 10);
            c.staffId = owner.id;
            c.staffName = owner.nickname;
            add(c, 1700000000000L + i * 86400000L);
        }
        Customer c = new Customer();
        c.storeId = "s2002";
        c.name = "赵先生";
        c.code = "LJ001";
        c.sex = 1;
        c.type = 1;
        c.orderNum = "2";
        add(c, 1700000000000L);
    }

    /** The store's customer with the id, for the orders and products areas. */
    Customer customer(String storeId, String id) {
        for (Customer c : customers) {
            if (c.storeId.equals(storeId) && c.id.equals(id)) return c;
        }
        return null;
    }

    @Override
    public Answer answer(Call c) {
        if (!c.path.startsWith("customer/")) return null;
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        if (sources.stream().noneMatch(x -> x.storeId.equals(store.id))) defaultSources(store.id);
        StaffDesk.Staff me = d.desk(StaffDesk.class).member(store, c.user().id);
        if (c.post("customer/statistics/list") || c.post("customer/list") || c.post("customer/common/list")) {
            Filter f = c.body(Filter.class);
            if (f == null) f = new Filter();
            List<Customer> all = matching(store.id, f);
            List<Customer> page = page(all, f);
            if (c.post("customer/list")) return Answer.ok(page);
            if (c.post("customer/common/list")) {
                Group g = new Group();
                for (Customer x : all) {
                    if (me != null && me.id.equals(x.staffId)) g.commonListVo.list.add(x);
                }
                g.list = page;
                return Answer.ok(g);
            }
            StatisticsGroup g = new StatisticsGroup();
            int bought = 0;
            int again = 0;
            for (Customer x : all) {
                bought += x.isBuyer;
                again += x.isReBuy;
            }
            g.storeCustomerStatistics.num = String.valueOf(all.size());
            g.storeCustomerStatistics.repurchase = String.valueOf(again);
            g.storeCustomerStatistics.repurchaseSell = String.valueOf(bought);
            g.storeCustomerVo = page;
            return Answer.ok(g);
        }
        if (c.get("customer/detail/*")) {
            Customer x = "0".equals(c.arg(0)) ? new Customer() : customer(store.id, c.arg(0));
            if (x == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "客户不存在");
            return Answer.ok(withSources(store.id, x));
        }
        if (c.post("customer/save")) return save(c, store, me);
        if (c.post("customer/delete/*")) {
            Customer x = customer(store.id, c.arg(0));
            if (x == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "客户不存在");
            customers.remove(x);
            return Answer.ok(null);
        }
        if (c.post("customer/source/save")) {
            Source in = c.body(Source.class);
            if (in == null || isEmpty(in.name)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入来源渠道");
            for (Source s : sources) {
                if (s.storeId.equals(store.id) && s.name.equals(in.name.trim())) {
                    return Answer.fail(ShopServer.CODE_BAD_REQUEST, "该来源渠道已存在");
                }
            }
            return Answer.ok(source(store.id, in.name.trim(), 0));
        }
        if (c.post("customer/source/del/*")) {
            Source s = source(store.id, c.arg(0));
            if (s == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "来源渠道不存在");
            if (s.isDefault == 1) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "默认来源渠道不能删除");
            sources.remove(s);
            for (Customer x : customers) {
                if (s.id.equals(x.source)) x.source = null;
            }
            return Answer.ok(null);
        }
        return null;
    }

    private Answer save(Call c, ShopData.Store store, StaffDesk.Staff me) {
        Customer in = c.body(Customer.class);
        if (in == null || isEmpty(in.name)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入客户姓名");
        if (isEmpty(in.code)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入代号");
        Customer x = isEmpty(in.id) ? null : customer(store.id, in.id);
        if (x == null && !isEmpty(in.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "客户不存在");
        for (Customer other : customers) {
            if (other != x && other.storeId.equals(store.id) && other.code.equals(in.code.trim())) {
                return Answer.fail(ShopServer.CODE_BAD_REQUEST, "客户代号已存在");
            }
        }
        if (x == null) {
            x = new Customer();
            x.storeId = store.id;
            add(x, System.currentTimeMillis());
        }
        x.name = in.name.trim();
        x.code = in.code.trim();
        x.sex = in.sex;
        x.status = in.status;
        x.type = in.type;
        x.idCard = in.idCard;
        x.mobile = in.mobile;
        x.wx = in.wx;
        x.account = in.account;
        x.address = in.address;
        x.remark = in.remark;
        x.source = source(store.id, in.source) == null ? null : in.source;
        StaffDesk.Staff s = isEmpty(in.staffId) ? me : d.desk(StaffDesk.class).staffById(store.id, in.staffId);
        x.staffId = s == null ? null : s.id;
        x.staffName = s == null ? null : s.nickname;
        return Answer.ok(withSources(store.id, x));
    }

    private void add(Customer c, long created) {
        c.id = "c" + next++;
        c.created = created;
        c.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(created));
        customers.add(c);
    }

    /** The sources every store has, made when the store is first seen (a store created later). */
    private void defaultSources(String storeId) {
        source(storeId, "门店到访", 1);
        source(storeId, "老客介绍", 1);
    }

    private Source source(String storeId, String name, int isDefault) {
        Source s = new Source();
        s.id = "cs" + next++;
        s.storeId = storeId;
        s.name = name;
        s.isDefault = isDefault;
        sources.add(s);
        return s;
    }

    private Source source(String storeId, String id) {
        for (Source s : sources) {
            if (s.storeId.equals(storeId) && s.id.equals(id)) return s;
        }
        return null;
    }

    /** The customers of the store that the filter finds, in its order (newest first by default). */
    private List<Customer> matching(String storeId, Filter f) {
        List<Customer> list = new ArrayList<>();
        String q = f.searchName == null ? "" : f.searchName.trim();
        for (Customer x : customers) {
            if (!x.storeId.equals(storeId) || ("normal".equals(f.display) && x.status != 0)) continue;
            x.isBuyer = number(x.orderNum) > 0 ? 1 : 0;
            x.isReBuy = number(x.orderNum) > 1 ? 1 : 0;
            boolean sheet = in(f.customerTypeList, String.valueOf(x.type)) && in(f.customerFromChannelList, x.source)
                    && in(f.createUserList, x.staffId) && in(f.customerRepurchaseList, x.isReBuy == 1 ? "1" : "")
                    && in(f.customerRepurchaseSellList, x.isBuyer == 1 ? "1" : "");
            if (sheet && (q.isEmpty() || x.name.contains(q) || x.code.contains(q) || (x.mobile != null && x.mobile.contains(q)))) {
                list.add(x);
            }
        }
        Comparator<Customer> order = Comparator.comparingLong(x -> -x.created);
        int[] sorts = {f.orderByTime, f.orderByOrderNum, f.orderByRecycleNum, f.orderByConsignNum, f.orderByRepertoryNum};
        for (int i = 0; i < sorts.length; i++) {
            if (sorts[i] == 0) continue;
            final int field = i;
            Comparator<Customer> by = Comparator.comparingLong(x -> field == 0 ? x.created
                    : number(new String[]{x.orderNum, x.recycleNum, x.consignNum, x.inventoryNum}[field - 1]));
            order = (sorts[i] == 1 ? by.reversed() : by).thenComparing(order);
        }
        list.sort(order);
        return list;
    }

    /** A choice of the filter sheet (type 4): none, or an empty entry ("全部"), lets every value through. */
    private static boolean in(List<String> chosen, String value) {
        return chosen == null || chosen.isEmpty() || chosen.contains("") || chosen.contains(value);
    }

    private static List<Customer> page(List<Customer> all, Filter f) {
        return Call.page(all, f.page, f.size > 0 ? f.size : 20);
    }

    /** A copy of the customer with every source of the store, its own checked. */
    private Customer withSources(String storeId, Customer x) {
        Customer v = Call.GSON.fromJson(Call.GSON.toJson(x), Customer.class);
        v.sourceList = new ArrayList<>();
        for (Source s : sources) {
            if (!s.storeId.equals(storeId)) continue;
            Source copy = new Source();
            copy.id = s.id;
            copy.name = s.name;
            copy.isDefault = s.isDefault;
            copy.isChecked = s.id.equals(x.source) ? 1 : 0;
            v.sourceList.add(copy);
        }
        return v;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
