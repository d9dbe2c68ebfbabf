package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules the products' jobs rest on, asked of the server stand-in's desks directly: the figures
 * other screens show follow the stored products, and returns, movements and forms refuse what
 * they can't do.
 */
public class ProductRulesTest {

    private ShopData d;
    private String chen;
    private String ticket;

    @Before
    public void seed() {
        d = ShopData.seed("http://127.0.0.1:1/api/files/");
        chen = d.openSession("u1001");
        ticket = d.chooseStore("u1001", "s2001").ticket;
    }

    @Test
    public void aSavedProductNeedsUploadedPicturesAndItsStockShowsInItsWarehouseAndCustomer() {
        WarehouseDesk.Warehouse shop = d.desk(WarehouseDesk.class).warehouse("s2001", "w6002");
        CustomerDesk.Customer customer = d.desk(CustomerDesk.class).customers.get(5);
        int stock = Integer.parseInt(shop.productNum);
        int theirs = Integer.parseInt(customer.inventoryNum);
        String form = "{\"brandId\":\"b103\",\"groupId\":\"g14\",\"salePrice\":\"500\",\"peerPrice\":\"400\",\"costPrice\":\"300\","
                + "\"repertoryId\":\"w6002\",\"num\":\"3\",\"fromId\":\"cusomerRecycle\",\"customerId\":\"" + customer.id + "\","
                + "\"picStrList\":[\"http://127.0.0.1:1/api/files/product/none.png\"]}";
        assertEquals("图片未上传", ask("POST", "product/add", null, form).msg);

        d.files.put("product/u1001/coat.png", ShopData.png(0x123456));
        Answer added = ask("POST", "product/add", null, form.replace("none.png", "u1001/coat.png"));
        assertEquals("入库成功", added.msg);
        ProductDesk.Product p = (ProductDesk.Product) added.data;
        assertEquals("Cedar 大衣", p.name);
        assertEquals(String.valueOf(stock + 3), shop.productNum);
        assertEquals(String.valueOf(theirs + 3), customer.inventoryNum);

        ask("POST", "product/delete/" + p.id, null, null);
        assertEquals(String.valueOf(stock), shop.productNum);
        assertEquals(String.valueOf(theirs), customer.inventoryNum);
        assertEquals(ShopServer.CODE_NOT_FOUND, ask("GET", "product/info/" + p.id, null, null).code);
        assertEquals("another store's product", ShopServer.CODE_NOT_FOUND, ask("GET", "product/info/p5027", null, null).code);
    }

    @Test
    public void returnsMovementsAndOverdueSettingsRefuseWhatTheyCannotDo() {
        assertEquals("请选择退回原因", ask("POST", "product/back", null, "{\"id\":\"p5005\",\"num\":\"1\"}").msg);
        assertEquals("退回数量无效", ask("POST", "product/back", null, "{\"id\":\"p5005\",\"num\":\"9\",\"reason\":\"3\"}").msg);
        assertEquals("只有寄卖商品可以退回", ask("POST", "product/back", null, "{\"id\":\"p5001\",\"num\":\"1\",\"reason\":\"3\"}").msg);

        ProductDesk.Product p = d.desk(ProductDesk.class).product("p5001");
        assertEquals("请选择目标仓库", ask("POST", "repertory/move", null, "{\"repertoryId\":\"w6004\",\"products\":[{\"id\":\"p5001\"}]}").msg);
        assertEquals("请选择商品", ask("POST", "repertory/move", null, "{\"repertoryId\":\"w6003\",\"products\":[]}").msg);
        assertEquals(p.name + " 已在" + p.repertoryName, ask("POST", "repertory/move", null,
                "{\"repertoryId\":\"" + p.repertoryId + "\",\"products\":[{\"id\":\"p5001\"}]}").msg);
        assertEquals("调库成功", ask("POST", "repertory/move", null, "{\"repertoryId\":\"w6003\",\"products\":[{\"id\":\"p5001\"}]}").msg);
        assertEquals("寄卖仓", p.repertoryName);
        Object moved = ((java.util.List<?>) ask("POST", "repertory/move/detail", null, "{\"id\":\"0\",\"page\":1}").data).get(0);
        assertEquals("p5001", ((MovementDesk.Line) moved).productId);

        assertEquals("请输入超期天数", ask("POST", "product/overdue/save", null,
                "{\"froms\":[{\"type\":\"newProduct\",\"days\":\"0\"}]}").msg);
    }

    @Test
    public void theStatisticsFollowSalesOfTheStoredProducts() {
        Map<?, ?> before = history();
        assertTrue(d.desk(ProductDesk.class).sell(d.desk(ProductDesk.class).product("p5003"), 2));
        Map<?, ?> after = history();
        assertEquals(((Number) before.get("saleNum")).intValue() + 2, ((Number) after.get("saleNum")).intValue());
        assertEquals(((Number) before.get("inventoryNum")).intValue() - 2, ((Number) after.get("inventoryNum")).intValue());
        assertEquals("no more than the stock", false, d.desk(ProductDesk.class).sell(d.desk(ProductDesk.class).product("p5003"), 9));
    }

    @SuppressWarnings("unchecked")
    private Map<?, ?> history() {
        Map<String, Object> group = (Map<String, Object>) ask("POST", "product/statistics/list", null, "{\"page\":1}").data;
        return (Map<?, ?>) ((Map<String, Object>) group.get("productStatistics")).get("historyStatistics");
    }

    private Answer ask(String method, String path, String query, String body) {
        Call call = new Call(d, method, path, query, body, chen, ticket, body == null ? null : "application/json", null);
        for (Desk desk : d.desks) {
            Answer a = desk.answer(call);
            if (a != null) return a;
        }
        throw new AssertionError("no desk answers " + path);
    }
}
