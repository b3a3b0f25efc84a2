// Stand-in for the JSON helper com.json.util.GsonUtil: text to an object of the given class, over
// the served Gson.
package com.json.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
