package server;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import static server.Call.isEmpty;

/**
 * The shop server's account calls (ShopServer routes the POST user/... paths of the app's
 * UserService here): a test SMS gateway, and the logins, bindings and registration.
 * <ul>
 * <li>user/sms/send (form field mobile): issues a 6-digit code for the mobile and prints it to the
 * server's log, as a test SMS gateway would; a code stays valid until the next one is sent to the
 * same mobile, so the registration steps can present it again;</li>
 * <li>user/login/code, user/login/password (LoginParm mobile, code): logs in the account of the
 * mobile; a mobile with no account answers {@link #CODE_NEED_INVITE};</li>
 * <li>user/login/wechat (openid ...): logs in the account the WeChat openid is bound to; an unbound
 * openid answers {@link #CODE_NEED_BIND_PHONE};</li>
 * <li>user/bind (mobile, code, openid ...): binds the WeChat account to the mobile's account and
 * logs it in; a mobile with no account answers {@link #CODE_NEED_INVITE};</li>
 * <li>user/wechat/bind, user/login/sns (session token header, openid ...): binds the WeChat account
 * to the session's account;</li>
 * <li>user/register (mobile, code, inviteCode, optional openid ...): opens an account for the
 * mobile, invited by the owner of the invitation code, and answers it without a session;</li>
 * <li>user/login/token: one-click login, which this server can't verify, so it is refused.</li>
 * </ul>
 * A wrong or missing SMS code answers {@link #CODE_WRONG_SMS_CODE}. A login answers the user with a
 * new session token; its isBindWX is 1 while the account has no WeChat bound (the app then asks to
 * bind one), hasBindWX is 1 once one is.
 */
final class AccountDesk {

    /** BusinessException.ERROR_PHONE_CODE: the SMS code is wrong or missing. */
    static final int CODE_WRONG_SMS_CODE = 1003;
    /** BusinessException.ERROR_ACCOUNT_BIND_PHONE: the WeChat account is bound to no mobile. */
    static final int CODE_NEED_BIND_PHONE = 1009;
    /** BusinessException.ERROR_ACCOUNT_NEED_INVITE: the mobile has no account; register first. */
    static final int CODE_NEED_INVITE = 1010;

    private static final Gson GSON = new Gson();

    private static final Set<String> PATHS = new HashSet<>(Arrays.asList(
            "user/sms/send", "user/login/code", "user/login/password", "user/login/wechat",
            "user/login/token", "user/bind", "user/wechat/bind", "user/login/sns", "user/register"));

    /** LoginParm as the app sends it. */
    static final class Parm {
        String accessToken;
        String code;
        String headImg;
        String inviteCode;
        String mobile;
        String nickname;
        String openid;
        int type;
        String unionid;
    }

    private AccountDesk() {
    }

    static boolean serves(String method, String path) {
        return "POST".equals(method) && PATHS.contains(path);
    }

    /** The answer to a call of {@link #serves}; token is the "token" header, body the request's. */
    static Answer answer(ShopData d, String path, String body, String token) {
        if (path.equals("user/sms/send")) {
            return sendSmsCode(d, formField(body, "mobile"));
        }
        Parm p;
        try {
            p = body == null || body.isEmpty() ? null : GSON.fromJson(body, Parm.class);
        } catch (JsonSyntaxException e) {
            p = null;
        }
        if (p == null) {
            return refused(ShopServer.CODE_BAD_REQUEST, "请求参数错误");
        }
        synchronized (d) {
            switch (path) {
                case "user/login/code":
                case "user/login/password":
                    return loginWithCode(d, p);
                case "user/login/wechat":
                    return loginWithWechat(d, p);
                case "user/bind":
                    return bindMobile(d, p);
                case "user/wechat/bind":
                case "user/login/sns":
                    return bindWechat(d, p, token);
                case "user/register":
                    return register(d, p);
                default:
                    return refused(ShopServer.CODE_BAD_REQUEST, "本机号码一键登录不可用，请使用验证码登录");
            }
        }
    }

    // ---- calls ----

    static Answer sendSmsCode(ShopData d, String mobile) {
        if (!validMobile(mobile)) {
            return refused(ShopServer.CODE_BAD_REQUEST, "手机号格式不正确");
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        d.smsCodes.put(mobile, code);
        System.out.println("[SMS gateway] to " + mobile + ": 您的验证码为 " + code);
        return new Answer(ShopServer.CODE_OK, "验证码已发送", null);
    }

    private static Answer loginWithCode(ShopData d, Parm p) {
        Answer wrong = checkCode(d, p);
        if (wrong != null) {
            return wrong;
        }
        ShopData.User user = d.userByMobile(p.mobile);
        if (user == null) {
            return refused(CODE_NEED_INVITE, "该手机号尚未注册，请填写邀请码");
        }
        return login(d, user);
    }

    private static Answer loginWithWechat(ShopData d, Parm p) {
        if (isEmpty(p.openid)) {
            return refused(ShopServer.CODE_BAD_REQUEST, "微信授权信息缺失");
        }
        ShopData.User user = d.userByOpenid(p.openid);
        if (user == null) {
            return refused(CODE_NEED_BIND_PHONE, "该微信尚未绑定手机号，请绑定手机号");
        }
        return login(d, user);
    }

    private static Answer bindMobile(ShopData d, Parm p) {
        Answer wrong = checkCode(d, p);
        if (wrong != null) {
            return wrong;
        }
        ShopData.User user = d.userByMobile(p.mobile);
        if (user == null) {
            return refused(CODE_NEED_INVITE, "该手机号尚未注册，请填写邀请码");
        }
        Answer taken = bind(d, user, p);
        return taken != null ? taken : login(d, user);
    }

    private static Answer bindWechat(ShopData d, Parm p, String token) {
        ShopData.User user = d.userForToken(token);
        if (user == null) {
            return refused(ShopServer.CODE_BAD_TOKEN, "登录已失效，请重新登录");
        }
        Answer taken = bind(d, user, p);
        return taken != null ? taken : new Answer(ShopServer.CODE_OK, "ok", answerUser(d, user, token));
    }

    private static Answer register(ShopData d, Parm p) {
        Answer wrong = checkCode(d, p);
        if (wrong != null) {
            return wrong;
        }
        if (d.userByMobile(p.mobile) != null) {
            return refused(ShopServer.CODE_BAD_REQUEST, "该手机号已注册，请直接登录");
        }
        ShopData.User inviter = d.userByInviteCode(p.inviteCode);
        if (inviter == null) {
            return refused(ShopServer.CODE_BAD_REQUEST, "邀请码无效");
        }
        if (!isEmpty(p.openid) && d.userByOpenid(p.openid) != null) {
            return refused(ShopServer.CODE_BAD_REQUEST, "该微信已绑定其他账号");
        }
        int n = 1001 + d.users.size();
        while (d.userById("u" + n) != null) {
            n++;
        }
        ShopData.User user = new ShopData.User();
        user.id = "u" + n;
        user.mobile = p.mobile;
        user.nickname = isEmpty(p.nickname) ? "用户" + p.mobile.substring(p.mobile.length() - 4) : p.nickname;
        user.avatar = isEmpty(p.headImg) ? null : p.headImg;
        user.inviteCode = "INV" + n;
        user.invitedBy = inviter.id;
        user.lastLoginTime = (int) (System.currentTimeMillis() / 1000);
        d.users.add(user);
        bind(d, user, p);
        return new Answer(ShopServer.CODE_OK, "注册成功", answerUser(d, user, null));
    }

    // ---- helpers ----

    /** Null when the mobile is well formed and the code is the last one sent to it. */
    private static Answer checkCode(ShopData d, Parm p) {
        if (!validMobile(p.mobile)) {
            return refused(ShopServer.CODE_BAD_REQUEST, "手机号格式不正确");
        }
        String sent = d.smsCodes.get(p.mobile);
        if (isEmpty(p.code) || sent == null || !sent.equals(p.code.trim())) {
            return refused(CODE_WRONG_SMS_CODE, "验证码错误");
        }
        return null;
    }

    /**
     * Binds the WeChat account of p (when p has an openid) to user; an answer when the openid
     * already belongs to another account.
     */
    private static Answer bind(ShopData d, ShopData.User user, Parm p) {
        if (isEmpty(p.openid)) {
            return null;
        }
        ShopData.User owner = d.userByOpenid(p.openid);
        if (owner != null && owner != user) {
            return refused(ShopServer.CODE_BAD_REQUEST, "该微信已绑定其他账号");
        }
        user.openid = p.openid;
        user.unionid = p.unionid;
        user.hasBindWX = 1;
        if (isEmpty(user.avatar) && !isEmpty(p.headImg)) {
            user.avatar = p.headImg;
        }
        return null;
    }

    private static Answer login(ShopData d, ShopData.User user) {
        user.lastLoginTime = (int) (System.currentTimeMillis() / 1000);
        String token = d.openSession(user.id);
        return new Answer(ShopServer.CODE_OK, "ok", answerUser(d, user, token));
    }

    /** The user's profile with the token; isBindWX asks for a WeChat binding while none is. */
    private static ShopData.User answerUser(ShopData d, ShopData.User user, String token) {
        ShopData.User u = d.profileFor(user, token);
        u.isBindWX = user.hasBindWX == 1 ? 0 : 1;
        return u;
    }

    private static Answer refused(int code, String msg) {
        return new Answer(code, msg, null);
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }


    private static String formField(String body, String name) {
        if (body == null) {
            return null;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
