// Stand-in for the JSON helper com.json.parse.GsonUtil: text to an object of the given class, over
// the served Gson.
package com.json.parse;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
