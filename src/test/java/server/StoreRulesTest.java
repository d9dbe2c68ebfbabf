package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

/**
 * The rules the stores' jobs rest on, asked of the server stand-in's desks directly: who may
 * create and change a store, what an invitation allows, and whose homepage a link shows.
 */
public class StoreRulesTest {

    /** A fresh seed for each test (JUnit makes a new instance per test), with 小陈's and 老李's sessions. */
    private final ShopData d = ShopData.seed("http://127.0.0.1:1/api/files/");
    private final String chen = d.openSession("u1001");
    private final String li = d.openSession("u1002");

    @Test
    public void aStoreNeedsANameAndAKnownCategoryAndOnlyItsOwnerChangesIt() {
        assertEquals(ShopServer.CODE_BAD_TOKEN, ask("POST", "store/add", null, "{\"name\":\"新店\",\"nature\":\"shoes\"}", null, null).code);
        assertEquals(ShopServer.CODE_BAD_REQUEST, ask("POST", "store/add", null, "{\"name\":\" \",\"nature\":\"shoes\"}", li, null).code);
        assertEquals(ShopServer.CODE_BAD_REQUEST, ask("POST", "store/add", null, "{\"name\":\"新店\",\"nature\":\"cars\"}", li, null).code);
        ShopData.Authorization created = (ShopData.Authorization) ask("POST", "store/add", null,
                "{\"name\":\"李家童鞋\",\"nature\":\"shoes\",\"provinceCity\":\"广东省 深圳市 南山区\"}", li, null).data;
        assertEquals("鞋类", created.store.natureName);
        assertEquals("the creator owns it", 1, created.store.isAdmin);
        JsonObject info = (JsonObject) ask("GET", "store/info", null, null, li, created.ticket).data;
        assertEquals("李家童鞋", info.get("name").getAsString());
        assertEquals(2, d.profileFor(d.userById("u1002"), li).bindStore);

        String clerk = d.chooseStore("u1001", "s2002").ticket;
        String update = "{\"name\":\"小陈鞋铺\",\"nature\":\"shoes\"}";
        assertEquals("a clerk can't change the store", ShopServer.CODE_BAD_REQUEST, ask("POST", "store/update", null, update, chen, clerk).code);
        assertEquals(ShopServer.CODE_NO_STORE, ask("POST", "store/update", null, update, li, null).code);
        assertEquals("李家鞋铺", d.storeById("s2002").name);
    }

    @Test
    public void anInvitationIsJoinedOnceOrRefusedAndCountsUntilThen() {
        d.storeById("s2001").invited.put("u1002", List.of("店员"));
        assertEquals(1, d.profileFor(d.userById("u1002"), li).noBindStore);
        assertEquals(1, ((List<?>) ask("GET", "store/stay/list", null, null, li, null).data).size());
        assertEquals(ShopServer.CODE_NOT_FOUND, ask("POST", "store/refuse/s2101", null, null, li, null).code);

        assertEquals(200, ask("POST", "store/refuse/s2001", null, null, li, null).code);
        assertNull("a refused store can't be chosen", d.chooseStore("u1002", "s2001"));
        assertEquals(0, d.profileFor(d.userById("u1002"), li).noBindStore);

        d.storeById("s2001").invited.put("u1002", List.of("店员"));
        assertEquals("s2001", d.chooseStore("u1002", "s2001").store.id);
        assertEquals(List.of("店员"), d.storeById("s2001").staffRoles.get("u1002"));
        assertTrue(((List<?>) ask("GET", "store/stay/list", null, null, li, null).data).isEmpty());
    }

    @Test
    public void aHomepageLinkShowsTheStoreOrTheUsersOwnAndWhetherTheCallerFollowsIt() {
        JsonObject byUser = (JsonObject) ask("GET", "store/h5/info/u1002", null, null, null, null).data;
        assertEquals("s2002", byUser.get("id").getAsString());
        assertEquals("no sign-in: not followed", 0, byUser.get("isAttention").getAsInt());
        assertEquals(1, ((JsonObject) ask("GET", "store/h5/info/s2001", null, null, li, null).data).get("isAttention").getAsInt());
        d.chooseStore("u1001", "s2002");
        assertEquals("the user's current store", "s2002",
                ((JsonObject) ask("GET", "store/h5/info/u1001", null, null, null, null).data).get("id").getAsString());
        assertEquals(ShopServer.CODE_NOT_FOUND, ask("GET", "storeGroup/list/s9999", null, null, li, null).code);

        // The owner's id stands for the store in its groups, its products and a follow too.
        List<?> groups = (List<?>) ask("GET", "storeGroup/list/u1002", null, null, chen, null).data;
        assertEquals("鞋靴", ((java.util.Map<?, ?>) groups.get(0)).get("name"));
        List<?> shoes = (List<?>) ask("POST", "product/classify", null, "{\"storeId\":\"u1002\",\"groupId\":\"g3\"}", chen, null).data;
        assertEquals(8, shoes.size());
        assertEquals(200, ask("GET", "fans/attention/u1002", null, null, chen, null).code);
        assertTrue(d.follows("u1001", "s2002"));
        assertEquals(200, ask("GET", "fans/attention/cancel/u1002", null, null, chen, null).code);
        assertFalse(d.follows("u1001", "s2002"));
    }

    @Test
    public void aContactChangesOneKnownFieldOfTheCallersOwnContacts() {
        String ticket = d.chooseStore("u1001", "s2001").ticket;
        String save = "{\"id\":\"s2001-boss\",\"contactType\":\"0\",\"contactContentType\":\"%s\",\"contactContent\":\"%s\"}";
        assertEquals(ShopServer.CODE_BAD_REQUEST, ask("POST", "user/contact/store/save", null, String.format(save, "3", "x"), chen, ticket).code);
        assertEquals(ShopServer.CODE_BAD_REQUEST, ask("POST", "user/contact/store/save", null, String.format(save, "0", " "), chen, ticket).code);
        assertEquals(200, ask("POST", "user/contact/store/save", null, String.format(save, "0", "陈老板"), chen, ticket).code);
        List<?> contacts = (List<?>) ask("GET", "user/contact/store", null, null, chen, ticket).data;
        assertEquals("陈老板", ((SocialDesk.Contact) contacts.get(0)).name);
        String other = d.chooseStore("u1002", "s2002").ticket;
        assertEquals("another store's contact", ShopServer.CODE_NOT_FOUND,
                ask("POST", "user/contact/store/save", null, String.format(save, "0", "老李"), li, other).code);
    }

    private Answer ask(String method, String path, String query, String body, String token, String ticket) {
        Call call = new Call(d, method, path, query, body, token, ticket, "application/json", null);
        for (Desk desk : d.desks) {
            Answer a = desk.answer(call);
            if (a != null) return a;
        }
        throw new AssertionError("no desk answers " + path);
    }
}
