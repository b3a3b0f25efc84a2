// Stand-in for the JSON helper com.json.parse.GsonUtil: text to an object of the given class, over
// the served Gson, through the same converter as com.a.a.a_2 (a redeclared superclass field name
// doesn't fail the parse).
package com.json.parse;

public class GsonUtil {

    public static <T> T fromJson(String json, Class<T> type) {
        return com.a.a.a_2.a(json, type);
    }
}
