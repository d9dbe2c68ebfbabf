/*
 * Robolectric tests of the staff and role screens, driven through an AppHost against a ShopServer
 * that is reset before each test, with both seed stores made VIP. The host field is shared:
 * openStaff() and switchUser() assign it, and openCustomersAsClerk() reuses it unless it is still
 * null. One test adds a staff member with a role and checks the invited state, and another edits,
 * disables and removes one and then invites a refused one again. The third shows a role's
 * permissions deciding what its staff may see: the clerk is first denied the customer statistics,
 * then the store's owner signs in on a fresh install, changes the clerk role, and the clerk signs
 * in again and sees them.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.common.PreferenceStore;

import com.google.gson.Gson;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;

import java.time.Duration;

import launcher.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Backstage;
import server.ShopServer;

/**
 * Staff and roles, from the workbench's 员工管理 and 岗位管理: 小陈 owns 明记服装店 (21 staff) and
 * is 店员 at 李家鞋铺, which 老李 owns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StaffTest {

    /**
     * Set by the helpers below; uninstall() releases it after each test.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        // Runs once per class; data is reset per test in seed().
        AppHost.startServer();
    }

    @Before
    public void seed() {
        // The reset runs first, so the VIP grants below apply to fresh seed data.
        ShopServer.reset();
        // Adding staff, roles, customers, warehouses and products is for VIP stores: both seed stores pay here.
        Backstage.makeVip("s2001");
        Backstage.makeVip("s2002");
    }

    @After
    public void uninstall() {
        // Releases the host and its activity so the next test starts signed out.
        AppHost.uninstall();
    }

    @Test
    public void aStaffMemberIsAddedWithARoleAndAwaitsTheInvitation() throws Exception {
        StoreUserListFragment list = openStaff();
        host.click(list.getView().findViewById(R.id.btn_add_user));
        StoreUserDetailFragment detail = host.await(StoreUserDetailFragment.class);
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // The same fragment stays on top, so the empty name is refused before any server call.
        assertSame("an empty name is refused: the form stays", detail, host.top());

        detail.edtUserName.setText("李强");
        detail.edtUserAccount.setText("13912345678");
        host.click(detail.getView().findViewById(R.id.btn_submit));
        // The server refuses an unregistered mobile and the tip text is polled until it arrives.
        assertTrue("a mobile with no account can't be invited", host.runUntil(Duration.ofSeconds(10),
                () -> "该手机号尚未注册，无法邀请".equals(WarehouseTest.tip())));
        // A registered mobile, so the invitation can be sent.
        detail.edtUserAccount.setText("13900139000");
        detail.groupSex.check(R.id.btn_sex_man);
        host.click(detail.getView().findViewById(R.id.group_role));
        StoreRoleSelectFragment roles = host.await(StoreRoleSelectFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(roles.recyclerView, "店长") != null));
        host.click(AppHost.findText(roles.recyclerView, "店长"));
        // Roles allow several picks, so the choice is confirmed with the toolbar save button.
        host.click(roles.getView().findViewById(R.id.btn_toolbar_save));
        host.await(StoreUserDetailFragment.class);
        // The role label ends with a space after the single role name.
        assertEquals("店长 ", detail.tvRole.getText().toString());
        host.click(detail.getView().findViewById(R.id.btn_submit));

        host.await(StoreUserListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> staff(list, "李强") != null));
        StoreUser invited = staff(list, "李强");
        // Status 0 is an invitation not yet accepted.
        assertEquals("invited, not joined yet", 0, invited.getStatus());
        assertEquals("店长", invited.getRoles().get(0).getName());
        host.click(AppHost.findText(list.recyclerView, "李强"));
        // Tapping an invited row shows a notice instead of opening the detail form.
        assertTrue(host.visibleTexts().contains("Waiting for the staff member to accept"));
    }

    @Test
    public void aStaffMemberIsEditedThenRemovedFromTheDetailScreen() throws Exception {
        StoreUserListFragment list = openStaff();
        host.click(AppHost.findText(list.recyclerView, "导购21"));
        StoreUserDetailFragment edit = host.await(StoreUserDetailFragment.class);
        // The account field filled in shows the existing member has finished loading.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "13700137021".contentEquals(edit.edtUserAccount.getText())));
        edit.edtUserName.setText("王导购");
        edit.groupStatus.check(R.id.btn_status_disabled);
        // Existing members are saved from the toolbar button.
        host.click(edit.btnToolbarSave);
        host.await(StoreUserListFragment.class);
        assertTrue("renamed and disabled", host.runUntil(Duration.ofSeconds(10),
                () -> staff(list, "王导购") != null && staff(list, "王导购").getStatus() == 3));

        host.click(AppHost.findText(list.recyclerView, "王导购"));
        StoreUserDetailFragment detail = host.await(StoreUserDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "13700137021".contentEquals(detail.edtUserAccount.getText())));
        host.click(detail.btnDelete);
        // Confirms the deletion dialog.
        host.click("Next");
        host.await(StoreUserListFragment.class);
        // Waits for the removed member to be gone and for 导购20 to be in the list, which the next
        // steps click.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> staff(list, "导购20") != null && staff(list, "王导购") == null));

        // 导购20 refused the invitation: the list offers to invite again.
        assertEquals(2, staff(list, "导购20").getStatus());
        host.click(AppHost.findText(list.recyclerView, "导购20"));
        // Confirming resends the invitation, which puts the status back to 0.
        host.click("OK");
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> staff(list, "导购20").getStatus() == 0));
    }

    @Test
    public void aRolesPermissionsDecideWhatItsStaffMaySee() throws Exception {
        // Signed in as the clerk of the second seed store, whose role lacks the statistics
        // permission at first.
        StoreCustomerListFragment customers = openCustomersAsClerk();
        assertTrue("a 店员 may not see the customer statistics",
                host.runUntil(Duration.ofSeconds(10), () -> customers.groupStatistic.getVisibility() == View.GONE));
        // The second store's owner signs in on a fresh install, since only the owner may edit
        // roles.
        host = switchUser("13900139000");
        host.chooseStore("李家鞋铺");
        host.click("岗位管理");
        StoreRoleListFragment list = host.await(StoreRoleListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> role(list, "店员") != null));
        host.click(list.getView().findViewById(R.id.btn_add_role));
        StoreRoleDetailFragment create = host.await(StoreRoleDetailFragment.class);
        host.click(create.getView().findViewById(R.id.btn_submit));
        // Read without polling: an empty role name is caught by the form before any server call.
        assertEquals("an empty name is refused", "请输入岗位名称", ShadowToast.getTextOfLatestToast());
        create.edtName.setText("收银");
        // Waits for the permission list to load before submitting, so the role is created with it
        // shown.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(create.recyclerView, "销售统计") != null));
        host.click(create.getView().findViewById(R.id.btn_submit));
        host.await(StoreRoleListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> role(list, "收银") != null));

        host.click(AppHost.findText(list.recyclerView, "收银"));
        StoreRoleDetailFragment cashier = host.await(StoreRoleDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> "收银".contentEquals(cashier.edtName.getText())));
        host.click(cashier.btnDelete);
        // Confirms the deletion dialog.
        host.click("Next");
        host.await(StoreRoleListFragment.class);
        // The new role is gone while the seed clerk role remains.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> role(list, "收银") == null && role(list, "店员") != null));

        host.click(AppHost.findText(list.recyclerView, "店员"));
        StoreRoleDetailFragment clerk = host.await(StoreRoleDetailFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> AppHost.findText(clerk.recyclerView, "客户统计") != null));
        // Clicking the permission's row toggles it on for the clerk role.
        host.click(AppHost.findText(clerk.recyclerView, "客户统计"));
        host.click(clerk.btnToolbarSave);
        host.await(StoreRoleListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(10),
                () -> role(list, "店员") != null && role(list, "店员").getMenuIds().contains("customerStatisticalData")));

        // switchUser assigns the host field itself, so its return value is not needed here.
        switchUser("13800138000");
        // Host is not null now, so the helper reuses the clerk's new session instead of signing in
        // again.
        StoreCustomerListFragment again = openCustomersAsClerk();
        assertTrue("now the 店员 sees them", host.runUntil(Duration.ofSeconds(10),
                () -> again.groupStatistic.getVisibility() == View.VISIBLE && "1".contentEquals(again.tvCustomerCount.getText())));
    }

    private StoreUserListFragment openStaff() throws Exception {
        // Signs in and sets the shared host field.
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        host.click("员工管理");
        StoreUserListFragment list = host.await(StoreUserListFragment.class);
        assertTrue("a first page of the owner and 19 staff", host.runUntil(Duration.ofSeconds(10),
                () -> list.adapter.getData().size() == 20 && AppHost.findText(list.recyclerView, "导购21") != null));
        return list;
    }

    /** Another user signs in on a fresh install: the stored preferences go, the agreement shows again. */
    private AppHost switchUser(String mobile) throws Exception {
        // Closes the current session before its data is wiped.
        AppHost.uninstall();
        Application app = RuntimeEnvironment.getApplication();
        // Clears the app's stored preferences, so nothing of the previous user carries over.
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().clear().commit();
        // Re-creates the preference store over the cleared file before the next sign-in reads it.
        PreferenceStore.init(app, new Gson());
        return host = AppHost.signedIn(mobile);
    }

    private StoreCustomerListFragment openCustomersAsClerk() throws Exception {
        // Signs in only when no host exists yet; otherwise the current session is kept.
        if (host == null) host = AppHost.signedIn("13800138000");
        host.chooseStore("李家鞋铺");
        host.click("客户管理");
        StoreCustomerListFragment list = host.await(StoreCustomerListFragment.class);
        // The clerk's store has a single customer, so one row means the list has loaded.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> list.adapter.getData().size() == 1));
        return list;
    }

    private static StoreUser staff(StoreUserListFragment list, String name) {
        // Linear search by nickname; the first match wins and null means not in the loaded pages.
        for (Object o : list.adapter.getData()) {
            if (name.equals(((StoreUser) o).getNickname())) return (StoreUser) o;
        }
        return null;
    }

    private static StoreRole role(StoreRoleListFragment list, String name) {
        // Linear search by role name; the first match wins and null means not in the loaded list.
        for (Object o : list.adapter.getData()) {
            if (name.equals(((StoreRole) o).getName())) return (StoreRole) o;
        }
        return null;
    }
}
