package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import static server.Call.isEmpty;

/**
 * The shop server's staff and roles of the current store (StoreApi):
 * <ul>
 * <li>GET store/staff/list (page, size): the store's staff, the owner first, then the newest;
 * GET store/staff/all: the staff who have joined (the pickers); GET store/staff/edit/{id}: one
 * staff member; GET store/staff/info: the caller as staff of the current store;</li>
 * <li>POST store/staff/save (StoreUser): adds a staff member by mobile, which invites that user
 * (see below), or edits one (name, gender, roles, and status 1 normal / 3 disabled);</li>
 * <li>POST store/staff/delete/{id}: removes a staff member from the store; POST
 * store/staff/invite/{id}: invites again one who refused;</li>
 * <li>GET role/list (page, size), GET role/detail/{id} (the role and its menu permissions, "0" for
 * a new one), POST role/save (StoreRole), POST role/delete/{id};</li>
 * <li>GET menu/has/{key}: whether the caller's roles in the current store grant the menu key (the
 * owner has every key): OptionPermission isHas.</li>
 * </ul>
 * Membership stays on {@link ShopData.Store}: a joined member's role names are in staffRoles, an
 * invited user's in invited (the stores area moves them into staffRoles on joining, drops them on
 * refusing). A staff record's status follows from them: 1 joined, 0 invited, 3 disabled (out of
 * staffRoles while disabled), 2 refused.
 */
final class StaffDesk implements Desk {

    /** StoreUser. */
    static final class Staff {
        String id;
        String nickname;
        String mobile;
        String avatar;
        int gender;
        int status;
        int isAdmin;
        String lastLoginTime;
        String orderCount = "0";
        String recyclingCount = "0";
        String consignCount = "0";
        List<String> roleIds = new ArrayList<>();
        List<Role> roles;
        transient String storeId;
        transient String userId;
        transient boolean disabled;
    }

    /** StoreRole. */
    static final class Role {
        String id;
        String name;
        String intro;
        List<String> menuIds = new ArrayList<>();
        String employees;
        String employeesCount;
        transient String storeId;
    }

    /** StoreRoleGroup: the role and the permission tree (StoreRoleMenuGroup, StoreRoleMenu). */
    static final class RoleGroup {
        Role role;
        List<MenuGroup> features = new ArrayList<>();
    }

    static final class MenuGroup {
        String id;
        String name;
        int type;
        List<Menu> menus = new ArrayList<>();
    }

    static final class Menu {
        String id;
        String name;
        int isCheck;
        List<Label> radioLabels;
    }

    /** KeyValueBean as a radio label: value 0 grants nothing, 1 grants the menu. */
    static final class Label {
        String label;
        String value;

        Label(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

    /** OptionPermission. */
    static final class Permission {
        String key;
        int isHas;
        String msg;
    }

    /** The menu keys a role can grant, by group: {group name, type (1 several, 2 radio), key, name, key, name ...}. */
    private static final String[][] MENUS = {
            {"统计数据", "1", "customerStatisticalData", "客户统计", "productStatisticalData", "商品统计"},
            {"销售数据", "2", "saleStatisticalData", "销售统计", "consignmentStatisticalData", "寄卖统计"},
    };

    private final ShopData d;
    final List<Staff> staff = new ArrayList<>();
    final List<Role> roles = new ArrayList<>();
    private int next = 3001;

    StaffDesk(ShopData d) {
        this.d = d;
        for (ShopData.Store s : d.stores) {
            ensure(s);
        }
        // 明记服装店 has enough staff and roles for a second page.
        ShopData.Store store = d.storeById("s2001");
        for (int i = 1; i <= 21; i++) {
            newRole("s2001", String.format("导购%02d组", i), "负责第 " + i + " 组货架");
            ShopData.User u = new ShopData.User();
            u.id = "u" + (1100 + i);
            u.nickname = String.format("导购%02d", i);
            u.mobile = String.format("137001370%02d", i);
            u.inviteCode = "INV" + (1100 + i);
            u.lastLoginTime = 1700000000 + i * 3600;
            d.users.add(u);
            // 导购20 refused the invitation, 导购19 has not answered yet.
            Map<String, List<String>> joined = i == 20 ? new HashMap<>() : i == 19 ? store.invited : store.staffRoles;
            joined.put(u.id, new ArrayList<>(Collections.singletonList("店员")));
            add("s2001", u, i % 2 + 1).roleIds = roleIds("s2001", Collections.singletonList("店员"));
        }
        ShopData.MenuColumn column = d.menuColumns.get(0);
        ShopData.Menu menu = new ShopData.Menu();
        menu.id = "m4104";
        menu.name = "岗位管理";
        menu.path = "syratixmerchant://merchant/store/role/list";
        column.groups.get(0).menus.add(menu);
    }

    /**
     * A store's owner record and first roles, made when the store is first seen (a store created
     * later), and a record for each member who has none.
     */
    private void ensure(ShopData.Store s) {
        if (staffOf(s.id, s.ownerId) == null) {
            newRole(s.id, "店长", "管理店铺日常", "customerStatisticalData", "productStatisticalData",
                    "saleStatisticalData", "consignmentStatisticalData");
            newRole(s.id, "店员", "接待客户、开单", "productStatisticalData");
            add(s.id, d.userById(s.ownerId), 1).isAdmin = 1;
        }
        for (Map.Entry<String, List<String>> member : s.staffRoles.entrySet()) {
            if (staffOf(s.id, member.getKey()) == null) {
                add(s.id, d.userById(member.getKey()), 1).roleIds = roleIds(s.id, member.getValue());
            }
        }
    }

    // ---- lookups for other desks ----

    /** The staff record of the user in the store (made for a store first seen), or null. */
    Staff member(ShopData.Store store, String userId) {
        ensure(store);
        return staffOf(store.id, userId);
    }

    /** The staff record of the user in the store, or null. */
    Staff staffOf(String storeId, String userId) {
        for (Staff s : staff) {
            if (s.storeId.equals(storeId) && s.userId.equals(userId)) return s;
        }
        return null;
    }

    Staff staffById(String storeId, String id) {
        for (Staff s : staff) {
            if (s.storeId.equals(storeId) && s.id.equals(id)) return s;
        }
        return null;
    }

    @Override
    public Answer answer(Call c) {
        boolean staffCall = c.path.startsWith("store/staff/");
        if (!staffCall && !c.path.startsWith("role/") && !c.path.startsWith("menu/has/")) return null;
        ShopData.Store store = c.store();
        if (store == null) return c.refused(true);
        ensure(store);
        if (c.get("store/staff/list")) return Answer.ok(c.page(views(store, false)));
        if (c.get("store/staff/all")) return Answer.ok(views(store, true));
        if (c.get("store/staff/info")) return Answer.ok(view(store, staffOf(store.id, c.user().id)));
        if (c.get("store/staff/edit/*") || c.post("store/staff/delete/*") || c.post("store/staff/invite/*")) {
            Staff s = staffById(store.id, c.arg(0));
            if (s == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "员工不存在");
            if (c.get("store/staff/edit/*")) return Answer.ok(view(store, s));
            if (s.isAdmin == 1) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "店主不能移除");
            store.staffRoles.remove(s.userId);
            store.invited.remove(s.userId);
            if (c.post("store/staff/delete/*")) {
                staff.remove(s);
            } else {
                s.disabled = false;
                store.invited.put(s.userId, roleNames(s));
            }
            return Answer.ok(null);
        }
        if (c.post("store/staff/save")) return saveStaff(c, store);
        if (c.get("role/list")) return Answer.ok(c.page(roleViews(store)));
        if (c.get("role/detail/*")) return roleDetail(store, c.arg(0));
        if (c.post("role/save")) return saveRole(c, store);
        if (c.post("role/delete/*")) {
            Role r = role(store.id, c.arg(0));
            if (r == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "岗位不存在");
            roles.remove(r);
            syncRoles(store);
            return Answer.ok(null);
        }
        if (c.get("menu/has/*")) {
            Permission p = new Permission();
            p.key = c.arg(0);
            p.isHas = has(store, c.user().id, p.key) ? 1 : 0;
            p.msg = p.isHas == 1 ? "" : "您没有该权限";
            return Answer.ok(p);
        }
        return null;
    }

    /** Whether the user may use the menu key in the store: the owner always, staff through their roles. */
    boolean has(ShopData.Store store, String userId, String key) {
        if (userId.equals(store.ownerId)) return true;
        List<String> names = store.staffRoles.get(userId);
        for (Role r : roles) {
            if (r.storeId.equals(store.id) && names != null && names.contains(r.name) && r.menuIds.contains(key)) return true;
        }
        return false;
    }

    private Answer saveStaff(Call c, ShopData.Store store) {
        Staff in = c.body(Staff.class);
        if (in == null || isEmpty(in.nickname)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入员工姓名");
        Staff s = isEmpty(in.id) ? null : staffById(store.id, in.id);
        if (s == null && !isEmpty(in.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "员工不存在");
        boolean created = s == null;
        if (created) {
            ShopData.User user = in.mobile == null ? null : d.userByMobile(in.mobile.trim());
            if (user == null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "该手机号尚未注册，无法邀请");
            if (staffOf(store.id, user.id) != null) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "该手机号已是本店员工");
            s = add(store.id, user, in.gender);
        }
        s.nickname = in.nickname.trim();
        s.gender = in.gender;
        List<String> ids = new ArrayList<>();
        for (String id : in.roleIds == null ? new ArrayList<String>() : in.roleIds) {
            if (role(store.id, id) != null) ids.add(id);
        }
        s.roleIds = ids;
        if (created) {
            store.invited.put(s.userId, roleNames(s));
        } else if (s.isAdmin == 0 && (in.status == 1 || in.status == 3) && (s.disabled || store.staffRoles.containsKey(s.userId))) {
            s.disabled = in.status == 3;
            if (s.disabled) store.staffRoles.remove(s.userId);
            else store.staffRoles.put(s.userId, roleNames(s));
        }
        syncRoles(store);
        return Answer.ok(view(store, s));
    }

    private Answer saveRole(Call c, ShopData.Store store) {
        Role in = c.body(Role.class);
        if (in == null || isEmpty(in.name)) return Answer.fail(ShopServer.CODE_BAD_REQUEST, "请输入岗位名称");
        Role r = isEmpty(in.id) ? null : role(store.id, in.id);
        if (r == null && !isEmpty(in.id)) return Answer.fail(ShopServer.CODE_NOT_FOUND, "岗位不存在");
        for (Role other : roles) {
            if (other != r && other.storeId.equals(store.id) && other.name.equals(in.name.trim())) {
                return Answer.fail(ShopServer.CODE_BAD_REQUEST, "岗位名称已存在");
            }
        }
        if (r == null) r = newRole(store.id, in.name.trim(), null);
        r.name = in.name.trim();
        r.intro = in.intro;
        r.menuIds = new ArrayList<>();
        for (String[] group : MENUS) {
            for (int i = 2; i < group.length; i += 2) {
                if (in.menuIds != null && in.menuIds.contains(group[i])) r.menuIds.add(group[i]);
            }
        }
        syncRoles(store);
        return Answer.ok(roleView(r));
    }

    private Answer roleDetail(ShopData.Store store, String id) {
        Role r = "0".equals(id) ? new Role() : role(store.id, id);
        if (r == null) return Answer.fail(ShopServer.CODE_NOT_FOUND, "岗位不存在");
        RoleGroup g = new RoleGroup();
        g.role = r.id == null ? r : roleView(r);
        for (String[] group : MENUS) {
            MenuGroup mg = new MenuGroup();
            mg.id = "f" + (g.features.size() + 1);
            mg.name = group[0];
            mg.type = Integer.parseInt(group[1]);
            for (int i = 2; i < group.length; i += 2) {
                Menu m = new Menu();
                m.id = group[i];
                m.name = group[i + 1];
                m.isCheck = r.menuIds.contains(m.id) ? 1 : 0;
                if (mg.type == 2) m.radioLabels = Arrays.asList(new Label("无权限", "0"), new Label("可查看", "1"));
                mg.menus.add(m);
            }
            g.features.add(mg);
        }
        return Answer.ok(g);
    }

    // ---- records ----

    private Staff add(String storeId, ShopData.User user, int gender) {
        Staff s = new Staff();
        s.id = "st" + next++;
        s.storeId = storeId;
        s.userId = user.id;
        s.nickname = user.nickname;
        s.mobile = user.mobile;
        s.avatar = user.avatar;
        s.gender = gender;
        staff.add(s);
        return s;
    }

    private Role newRole(String storeId, String name, String intro, String... menuIds) {
        Role r = new Role();
        r.id = "r" + next++;
        r.storeId = storeId;
        r.name = name;
        r.intro = intro;
        r.menuIds = new ArrayList<>(Arrays.asList(menuIds));
        roles.add(r);
        return r;
    }

    private Role role(String storeId, String id) {
        for (Role r : roles) {
            if (r.storeId.equals(storeId) && r.id.equals(id)) return r;
        }
        return null;
    }

    private List<String> roleIds(String storeId, List<String> names) {
        List<String> ids = new ArrayList<>();
        for (Role r : roles) {
            if (r.storeId.equals(storeId) && names.contains(r.name)) ids.add(r.id);
        }
        return ids;
    }

    private List<String> roleNames(Staff s) {
        List<String> names = new ArrayList<>();
        for (String id : s.roleIds) {
            Role r = role(s.storeId, id);
            if (r != null) names.add(r.name);
        }
        return names;
    }

    /** Drops deleted roles from the staff and writes the role names into the store's membership. */
    private void syncRoles(ShopData.Store store) {
        for (Staff s : staff) {
            if (!s.storeId.equals(store.id) || s.isAdmin == 1) continue;
            s.roleIds.removeIf(id -> role(store.id, id) == null);
            if (store.staffRoles.containsKey(s.userId)) store.staffRoles.put(s.userId, roleNames(s));
            if (store.invited.containsKey(s.userId)) store.invited.put(s.userId, roleNames(s));
        }
    }

    // ---- views ----

    private List<Staff> views(ShopData.Store store, boolean joinedOnly) {
        List<Staff> list = new ArrayList<>();
        for (int i = staff.size() - 1; i >= 0; i--) {
            Staff s = staff.get(i);
            if (!s.storeId.equals(store.id)) continue;
            Staff v = view(store, s);
            if (!joinedOnly || v.status == 1) list.add(s.isAdmin == 1 ? 0 : list.size(), v);
        }
        return list;
    }

    private Staff view(ShopData.Store store, Staff s) {
        if (s == null) return null;
        Staff v = new Staff();
        v.id = s.id;
        v.nickname = s.nickname;
        v.mobile = s.mobile;
        v.avatar = s.avatar;
        v.gender = s.gender;
        v.isAdmin = s.isAdmin;
        v.roleIds = new ArrayList<>(s.roleIds);
        v.roles = new ArrayList<>();
        for (String id : s.roleIds) v.roles.add(roleView(role(s.storeId, id)));
        boolean joined = s.isAdmin == 1 || store.staffRoles.containsKey(s.userId);
        v.status = joined ? 1 : store.invited.containsKey(s.userId) ? 0 : s.disabled ? 3 : 2;
        ShopData.User u = d.userById(s.userId);
        if (u != null && u.lastLoginTime > 0) {
            v.lastLoginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(u.lastLoginTime * 1000L));
        }
        return v;
    }

    private List<Role> roleViews(ShopData.Store store) {
        List<Role> list = new ArrayList<>();
        for (Role r : roles) {
            if (r.storeId.equals(store.id)) list.add(roleView(r));
        }
        return list;
    }

    /** The role with its staff: their names and count. */
    private Role roleView(Role r) {
        Role v = new Role();
        v.id = r.id;
        v.name = r.name;
        v.intro = r.intro;
        v.menuIds = new ArrayList<>(r.menuIds);
        List<String> names = new ArrayList<>();
        for (Staff s : staff) {
            if (s.storeId.equals(r.storeId) && s.roleIds.contains(r.id)) names.add(s.nickname);
        }
        v.employees = String.join("、", names);
        v.employeesCount = String.valueOf(names.size());
        return v;
    }

}
