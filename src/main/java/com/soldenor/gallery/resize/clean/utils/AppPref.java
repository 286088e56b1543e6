package com.soldenor.gallery.resize.clean.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldenor.gallery.resize.clean.model.HistoryModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings. The history is kept as a JSON array in the app's preferences; the
 * selection flag of an entry is screen state and is not stored.
 */
public class AppPref {
    private static final String PREF_NAME = "AppPref";
    private static final String HISTORY_LIST = "HistoryList";

    private static SharedPreferences getPreferences() {
        return MyApp.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new list each time; an empty or unreadable store gives an empty list.
     */
    public static ArrayList<HistoryModel> getHistoryList() {
        ArrayList<HistoryModel> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getPreferences().getString(HISTORY_LIST, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HistoryModel model = new HistoryModel(object.optString("path", null));
                model.setName(object.optString("name", null));
                model.setSize(object.optLong("size"));
                model.setDate(object.optLong("date"));
                model.setExist(object.optBoolean("exist"));
                model.setFileType(object.optString("fileType", null));
                list.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void setHistoryList(List<HistoryModel> historyList) {
        JSONArray array = new JSONArray();
        try {
            for (HistoryModel model : historyList) {
                JSONObject object = new JSONObject();
                object.put("name", model.getName());
                object.put("path", model.getPath());
                object.put("size", model.getSize());
                object.put("date", model.getDate());
                object.put("exist", model.isExist());
                object.put("fileType", model.getFileType());
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPreferences().edit().putString(HISTORY_LIST, array.toString()).apply();
    }
}
