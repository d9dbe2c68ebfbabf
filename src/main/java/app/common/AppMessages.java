/*
 * Builds and reads the android.os.Message objects passed between dialogs and screens. Each message
 * comes from Message.obtain with a new Bundle, and any value goes into that Bundle under one
 * shared key, so a reader must already know from what which type to read.
 */
package app.common;

import android.os.Bundle;
import android.os.Message;

import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

/**
 * The messages that dialogs and screens hand back through ResultCallback. Message.what says what
 * happened; its data carries the value.
 * 1 a chosen id, 2 close (reload), 4 an image to preview, 5 a page URL to open, 6 an agreement
 * URL to show, 7 a yes/no flag, 10 a chosen key and value, 13 update, 14 return and 15 delete a
 * product, 101 the user agreement accepted, 102 refused.
 */
public class AppMessages {
    public static final int USER_ID = 1;
    public static final int CLOSE = 2;
    public static final int IMAGE_URL = 4;
    public static final int PAGE_URL = 5;
    public static final int SHARE_URL = 6;
    public static final int FLAG = 7;
    public static final int KEY_VALUE = 10;
    public static final int PRODUCT_UPDATE = 13;
    public static final int PRODUCT_BACK = 14;
    public static final int PRODUCT_DELETE = 15;
    public static final int AGREEMENT_ACCEPTED = 101;
    public static final int AGREEMENT_REFUSED = 102;

    /**
     * Every payload type uses this single key, so a getter that reads the wrong type gets the
     * Bundle default, which is null or false.
     */
    private static final String KEY = "value";

    /**
     * Each message gets its own Bundle before any value goes in, and every creator below builds on
     * this method.
     */
    private static Message create(int what) {
        Message message = Message.obtain();
        message.what = what;
        message.setData(new Bundle());
        return message;
    }

    private static Message create(int what, String value) {
        Message message = create(what);
        message.getData().putString(KEY, value);
        return message;
    }

    /**
     * Every String getter uses this method, so the getters differ only in name and all read the
     * same key.
     */
    private static String getString(Message message) {
        return message.getData().getString(KEY);
    }

    public static Message createMessage(int what) {
        return create(what);
    }

    public static Message createCloseMessage() {
        return create(CLOSE);
    }

    public static Message createUserIdMessage(String id) {
        return create(USER_ID, id);
    }

    public static String getUserId(Message message) {
        return getString(message);
    }

    public static Message createPageUrl(String url) {
        return create(PAGE_URL, url);
    }

    public static String getPageUrl(Message message) {
        return getString(message);
    }

    public static String getImageUrl(Message message) {
        return getString(message);
    }

    public static Message createShareUrl(String url) {
        return create(SHARE_URL, url);
    }

    public static String getShareUrl(Message message) {
        return getString(message);
    }

    /**
     * The flag is stored as a boolean, so calling getString on this message answers null.
     */
    public static Message createFlag(boolean flag) {
        Message message = create(FLAG);
        message.getData().putBoolean(KEY, flag);
        return message;
    }

    public static boolean getFlag(Message message) {
        return message.getData().getBoolean(KEY);
    }

    public static Message createKeyValueMessage(KeyValueBean bean) {
        Message message = create(KEY_VALUE);
        message.getData().putSerializable(KEY, bean);
        return message;
    }

    /**
     * The cast throws ClassCastException if another Serializable was stored under the key; an
     * absent value stays null.
     */
    public static KeyValueBean getKeyValue(Message message) {
        return (KeyValueBean) message.getData().getSerializable(KEY);
    }

    /**
     * Tags the product id with PRODUCT_UPDATE (13), while the two creators below use PRODUCT_BACK
     * (14) and PRODUCT_DELETE (15); readers tell them apart only by what.
     */
    public static Message createProductSpecMessage(String productId) {
        return create(PRODUCT_UPDATE, productId);
    }

    public static Message createProductCartMessage(String productId) {
        return create(PRODUCT_BACK, productId);
    }

    public static Message createProductFavoriteMessage(String productId) {
        return create(PRODUCT_DELETE, productId);
    }
}
