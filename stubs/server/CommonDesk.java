package server;

import java.util.ArrayList;

/**
 * The shop server's shared calls (CommonApi) that several areas use:
 * <ul>
 * <li>GET common/dict/{type} (getKeyValues): the dictionary of that name, as the areas that use
 * it stored it in {@link ShopData#dicts} (entries in KeyValueBean's shape); an unknown name is an
 * empty list;</li>
 * <li>POST common/sms/send (requestCode, form field mobile): the test SMS gateway's code for the
 * mobile, as AccountDesk sends it.</li>
 * </ul>
 */
final class CommonDesk implements Desk {

    @Override
    public Answer answer(Call c) {
        if (c.get("common/dict/*")) {
            return Answer.ok(c.data.dicts.getOrDefault(c.arg(0), new ArrayList<>()));
        }
        if (c.post("common/sms/send")) {
            return AccountDesk.sendSmsCode(c.data, c.param("mobile"));
        }
        return null;
    }
}
