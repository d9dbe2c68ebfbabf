package manager;

import android.os.Message;
import android.text.TextUtils;

import app.common.PreferenceStore;

import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import org.simple.eventbus.EventBus;

/**
 * desc   : 当前会话：登录用户、token、店铺授权(ticket)、当前店铺和 IM 签名
 * <p>
 * Every change is written through to PreferenceStore, so restore() brings the session back on the
 * next start. PreferenceStore must be initialised before any setter, restore() or logout() runs.
 * <p>
 * The screens hear of the user's changes on the EventBus: a login posts the user with the tag
 * "UserLogin", a new copy of the user "UserRefresh", and a logout a Message with "UserLogout".
 */
public class UserManager {

    private static final String KEY_USER = "session_user";
    private static final String KEY_USER_ID = "session_user_id";
    private static final String KEY_TOKEN = "session_token";
    private static final String KEY_TICKET = "session_ticket";
    private static final String KEY_STORE = "session_store";
    private static final String KEY_USER_SIG = "session_user_sig";

    private static final Object lock = new Object();
    private static UserManager instance = null;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private volatile SimpleUser user;
    private volatile String userId;
    private volatile String token;
    private volatile String ticket;
    private volatile BaseStore store;
    private volatile String userSig;

    private UserManager() {
    }

    /**
     * Reads the stored session back into memory. Missing values read as null.
     */
    public void restore() {
        PreferenceStore preferences = PreferenceStore.getInstance();
        user = preferences.getObject(KEY_USER, SimpleUser.class);
        userId = getStoredString(KEY_USER_ID);
        token = getStoredString(KEY_TOKEN);
        ticket = getStoredString(KEY_TICKET);
        store = preferences.getObject(KEY_STORE, BaseStore.class);
        userSig = getStoredString(KEY_USER_SIG);
    }

    /**
     * Logs in: keeps the token, the user id and the user together.
     */
    public void saveUser(String token, String userId, SimpleUser user) {
        this.token = token;
        this.userId = userId;
        this.user = user;
        putString(KEY_TOKEN, token);
        putString(KEY_USER_ID, userId);
        putObject(KEY_USER, user);
        EventBus.getDefault().post(user, "UserLogin");
    }

    /**
     * Replaces the current user (for example after a reload); token and user id are kept.
     */
    public void setUser(SimpleUser user) {
        this.user = user;
        putObject(KEY_USER, user);
        EventBus.getDefault().post(user, "UserRefresh");
    }

    /**
     * Null when no user is held.
     */
    public SimpleUser getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * The store authorization ticket; null when no store is authorized.
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * A user with a token is held.
     */
    public boolean isLoggedIn() {
        return user != null && !TextUtils.isEmpty(token);
    }

    /**
     * Keeps a store authorization: its ticket and the store, which becomes the current store.
     * storeId is the authorized store's id, the same as store.getId(), and is not kept apart.
     * The screens that show the current store (workbench, Me tab, store list) hear of it through
     * the event bus tag "StoreLogin".
     */
    public void saveAuthorization(String ticket, String storeId, BaseStore store) {
        this.ticket = ticket;
        this.store = store;
        putString(KEY_TICKET, ticket);
        putObject(KEY_STORE, store);
        if (store != null) {
            EventBus.getDefault().post(store, "StoreLogin");
        }
    }

    /**
     * Replaces the current store; the ticket is kept. The workbench and the Me tab show it
     * ("StoreRefresh").
     */
    public void setCurrentStore(BaseStore store) {
        this.store = store;
        putObject(KEY_STORE, store);
        if (store != null) {
            EventBus.getDefault().post(store, "StoreRefresh");
        }
    }

    /**
     * Null when no store is held.
     */
    public BaseStore getStore() {
        return store;
    }

    /**
     * A current store is held.
     */
    public boolean isStoreSelected() {
        return store != null;
    }

    /**
     * A store authorization is held: a ticket and its store. When true, getStore() is not null.
     */
    public boolean hasStoreSession() {
        return !TextUtils.isEmpty(ticket) && store != null;
    }

    /**
     * The user is an administrator of the current store.
     */
    public boolean isAdmin() {
        BaseStore current = store;
        return current != null && current.getIsAdmin() == 1;
    }

    /**
     * IM 签名
     */
    public void setUserSig(String userSig) {
        this.userSig = userSig;
        putString(KEY_USER_SIG, userSig);
    }

    public void resetUserSig() {
        setUserSig(null);
    }

    /**
     * Ends the session: user, token, ticket, store and IM sig, in memory and in storage.
     */
    public void logout() {
        user = null;
        userId = null;
        token = null;
        ticket = null;
        store = null;
        userSig = null;
        PreferenceStore preferences = PreferenceStore.getInstance();
        preferences.remove2(KEY_USER);
        preferences.remove2(KEY_USER_ID);
        preferences.remove2(KEY_TOKEN);
        preferences.remove2(KEY_TICKET);
        preferences.remove2(KEY_STORE);
        preferences.remove2(KEY_USER_SIG);
        EventBus.getDefault().post(Message.obtain(), "UserLogout");
    }

    /**
     * PreferenceStore.getString gives "" for a missing key; the session keeps null instead.
     */
    private static String getStoredString(String key) {
        String value = PreferenceStore.getInstance().getString(key);
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * A null value removes the key, since PreferenceStore.putObject rejects null.
     */
    private static void putObject(String key, Object value) {
        if (value == null) {
            PreferenceStore.getInstance().remove2(key);
        } else {
            PreferenceStore.getInstance().putObject(key, value);
        }
    }

    private static void putString(String key, String value) {
        if (value == null) {
            PreferenceStore.getInstance().remove2(key);
        } else {
            PreferenceStore.getInstance().putString(key, value);
        }
    }
}
