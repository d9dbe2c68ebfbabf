/*
 * Process-wide wrapper over the private "app" SharedPreferences file. init creates the single
 * instance once, and getInstance hands it out, throwing if init has not run. Objects are stored as
 * Gson JSON strings and primitives are stored directly. Every write uses commit, so it is written
 * synchronously before the method returns.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * desc   : preferences shared preferences 存储工具类
 */
public class PreferenceStore {

    public static PreferenceStore instance;

    public static PreferenceStore getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("preferences is not instantiate");
        }
        return instance;
    }

    public SharedPreferences preferences;

    public Gson gson;

    public PreferenceStore(Context context, Gson gson) {
        this.gson = gson;
        preferences = context.getSharedPreferences("app",
                Context.MODE_PRIVATE);
    }

    public static void init(Context context, Gson gson) {
        // Later calls are ignored, so the first Context and Gson passed are the ones kept.
        if (instance == null) {
            instance = new PreferenceStore(context, gson);
        }
    }

    public <T> T getObject(String key, Class<T> clazz) {
        // A missing or empty stored string yields null; a string Gson cannot map to clazz is
        // rethrown as IllegalArgumentException.
        String json = preferences.getString(key, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                return gson.fromJson(json, clazz);
            } catch (Exception e) {
                throw new IllegalArgumentException(
                        "Object storage with key "
                                + key + " is instanceof other class");
            }
        }
        return null;
    }

    public void putObject(String key, Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("object is null");
        }
        // Null objects and the empty key are rejected before anything is written.
        if (key.equals("")) {
            throw new IllegalArgumentException("key is empty or null");
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, gson.toJson(obj));
        edit.commit();
    }

    public void putString(String key, String json) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, json);
        edit.commit();
    }


    /**
     * A missing key reads as false here and as an empty string in getString, whereas getObject
     * returns null.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }


    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Each of the "2" writers opens its own editor and commits a single key immediately.
     */
    public void putBoolean2(String key, boolean b) {
        preferences.edit().putBoolean(key, b).commit();
    }

    public void putInt2(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void putLong2(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public void remove2(String key) {
        preferences.edit().remove(key).commit();
    }

}
