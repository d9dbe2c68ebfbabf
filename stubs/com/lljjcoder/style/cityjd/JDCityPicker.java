/*
 * Walks the user through one list dialog per level: province, then city, then district when the
 * config asks for one. The places come from an asset of the app. A cancel is reported when that
 * asset is missing, unreadable or empty, when a level's list is empty, or when any dialog is
 * cancelled. In this stub each level is a plain dialog, unlike citypickerview, whose JD-style
 * picker shows one popup with a tab per level.
 */
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the JD-style city picker (citypickerview is not served): picks a province, then a
 * city, then (with {@link JDCityConfig.ShowType#PRO_CITY_DIS}) a district, each from a list
 * dialog, and reports them to the listener. The places come from the asset
 * {@value #DATA_ASSET}: a JSON array of provinces, each {"id", "name", "cityList": [cities]}, a
 * city likewise holding its districts in "cityList". Without that asset there is nothing to pick
 * and the picker reports a cancel.
 */
public class JDCityPicker {
    public static final String DATA_ASSET = "china_city_data.json";

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        JSONArray provinces = loadData();
        if (provinces == null || provinces.length() == 0) {
            cancel();
            return;
        }
        choose(provinces, (provinceJson, province) -> {
            JSONArray cities = provinceJson.optJSONArray("cityList");
            choose(cities, (cityJson, city) -> {
                if (config.getShowType() != JDCityConfig.ShowType.PRO_CITY_DIS) {
                    deliver(province, city, null);
                    return;
                }
                JSONArray districts = cityJson.optJSONArray("cityList");
                if (districts == null || districts.length() == 0) {
                    deliver(province, city, null);
                    return;
                }
                choose(districts, (districtJson, district) -> deliver(province, city, district));
            });
        });
    }

    private interface Choice {
        void onChosen(JSONObject json, Place place);
    }

    /** One picked place: the three bean types share id and name. */
    private static final class Place {
        final String id;
        final String name;

        Place(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private void choose(final JSONArray array, final Choice choice) {
        if (array == null || array.length() == 0) {
            cancel();
            return;
        }
        final String[] names = new String[array.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject item = array.optJSONObject(i);
            names[i] = item == null ? "" : item.optString("name");
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> {
                    JSONObject item = array.optJSONObject(which);
                    choice.onChosen(item, new Place(item.optString("id"), item.optString("name")));
                })
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    private void deliver(Place province, Place city, Place district) {
        if (listener != null) {
            listener.onSelected(new ProvinceBean(province.id, province.name),
                    new CityBean(city.id, city.name),
                    district == null ? null : new DistrictBean(district.id, district.name));
        }
    }

    private void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private JSONArray loadData() {
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
