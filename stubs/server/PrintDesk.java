package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop server's printing area (PrinterApi), per current store: the store's cloud printers (a
 * record with the printer's device number) and its print templates.
 * <ul>
 * <li>GET print/list (page, size): the store's printers, paged;</li>
 * <li>POST print/add (PrinterBean): a new printer; name and device number are needed, a device
 * number serves one printer only, the template must be one of the store's;</li>
 * <li>GET print/info/{id}, POST print/edit (PrinterBean), POST print/delete/{id}: one printer of
 * the store; an edit keeps the device number;</li>
 * <li>GET print/template/list: the store's templates (the web editor page keeps them).</li>
 * </ul>
 * Every call needs a session and a current store.
 */
final class PrintDesk implements Desk {

    /** PrinterBean; status 1 is 正常. */
    static final class Printer {
        String id;
        String deviceId;
        String deviceName;
        String templateId;
        String templateName;
        String remark;
        int status;
    }

    /** PrinterTemplateBean. */
    static final class Template {
        String id;
        String name;
        String sizeCode;
        String content;
    }

    private final Map<String, List<Printer>> printers = new ConcurrentHashMap<>();
    private final Map<String, List<Template>> templates = new ConcurrentHashMap<>();
    private int nextId = 1;

    PrintDesk(ShopData d) {
        for (ShopData.Store s : d.stores) {
            templates.put(s.id, new ArrayList<>());
            printers.put(s.id, new ArrayList<>());
            template(s.id, "价签", "40x30", "商品名称、货号、价格、条码");
            template(s.id, "吊牌", "60x40", "商品名称、货号、颜色、尺码、价格、二维码");
        }
        template("s2001", "小票", "58mm", "店铺名称、商品明细、合计、日期");
        printer("s2001", "918500101", "前台价签机", 0, "收银台旁", 1);
        printer("s2001", "918500102", "仓库吊牌机", 1, "二楼仓库", 2);
        printer("s2002", "918500201", "门店打印机", 0, "", 0);
        menu(d, "m4101", "打印设置", "print/setting");
    }

    @Override
    public Answer answer(Call c) {
        if (!c.path.startsWith("print/")) return null;
        Answer refused = c.refused(c.store() == null);
        if (refused != null) return refused;
        List<Printer> list = printers.computeIfAbsent(c.store().id, k -> new ArrayList<>());
        if (c.get("print/list")) return Answer.ok(c.page(list));
        if (c.get("print/template/list")) return Answer.ok(templates.getOrDefault(c.store().id, new ArrayList<>()));
        if (c.get("print/info/*") || c.post("print/delete/*")) {
            Printer p = find(list, c.arg(0));
            if (p == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "打印机不存在");
            if (c.method.equals("POST")) list.remove(p);
            return Answer.ok(c.method.equals("POST") ? null : p);
        }
        boolean add = c.post("print/add");
        if (!add && !c.post("print/edit")) return null;
        Printer in = c.body(Printer.class);
        Printer p = in == null ? null : add ? new Printer() : find(list, in.id);
        if (p == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "打印机不存在");
        if (blank(in.deviceName)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入打印机名称");
        if (add && blank(in.deviceId)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入打印机编号");
        if (add && byDevice(in.deviceId.trim()) != null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "该打印机已被添加");
        Template t = null;
        for (Template each : templates.getOrDefault(c.store().id, new ArrayList<>())) {
            if (each.id.equals(in.templateId)) t = each;
        }
        if (!blank(in.templateId) && t == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "打印模板不存在");
        if (add) {
            p.id = "p" + nextId++;
            p.deviceId = in.deviceId.trim();
            p.status = 1;
            list.add(p);
        }
        p.deviceName = in.deviceName.trim();
        p.remark = in.remark;
        p.templateId = t == null ? null : t.id;
        p.templateName = t == null ? null : t.name;
        return Answer.ok(null);
    }

    /** Appends a workbench menu item for the route path to the 店铺管理 group. */
    static void menu(ShopData d, String id, String name, String route) {
        ShopData.Menu m = new ShopData.Menu();
        m.id = id;
        m.name = name;
        m.path = "syratixmerchant://merchant/" + route;
        d.menuColumns.get(0).groups.get(0).menus.add(m);
    }

    private Printer byDevice(String deviceId) {
        for (List<Printer> list : printers.values()) {
            for (Printer p : list) {
                if (p.deviceId.equals(deviceId)) return p;
            }
        }
        return null;
    }

    private static Printer find(List<Printer> list, String id) {
        for (Printer p : list) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private void template(String storeId, String name, String sizeCode, String content) {
        Template t = new Template();
        t.id = "t" + nextId++;
        t.name = name;
        t.sizeCode = sizeCode;
        t.content = content;
        templates.get(storeId).add(t);
    }

    private void printer(String storeId, String deviceId, String name, int template, String remark, int status) {
        Printer p = new Printer();
        p.id = "p" + nextId++;
        p.deviceId = deviceId;
        p.deviceName = name;
        p.remark = remark;
        p.status = status;
        Template t = templates.get(storeId).get(template);
        p.templateId = t.id;
        p.templateName = t.name;
        printers.get(storeId).add(p);
    }
}
