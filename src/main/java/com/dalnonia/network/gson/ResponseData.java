package com.dalnonia.network.gson;

import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The vendor API envelope {"code": .., "msg": .., "data": {..}}. code is the API's own result code,
 * not the HTTP status.
 */
public class ResponseData {
    private Integer code;
    private String msg;
    private JsonElement data;

    public Integer getCode() {
        return code;
    }

    /** The data object, or null when data is absent or not an object. */
    public JSONObject getJson() {
        if (data == null || !data.isJsonObject()) return null;
        try {
            return new JSONObject(data.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
