// Stand-in for the JSON helper com.json.util.GsonUtil: text to an object of the given class, over
// the served Gson, through the same converter as com.json.parse.GsonUtil (a redeclared superclass field
// name doesn't fail the parse).
package com.json.util;

public class GsonUtil {

    public static <T> T fromJson(String json, Class<T> type) {
        return com.json.parse.GsonUtil.fromJson(json, type);
    }
}
