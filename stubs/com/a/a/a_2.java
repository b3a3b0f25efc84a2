// Stand-in for the JSON converter the app calls by the obfuscated name com.a.a.a_2: turns a
// JSON tree or text into an object of the given type, over the served Gson.
package com.a.a;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class a_2 {

    private static final Gson GSON = new Gson();

    public static <T> T a(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T a(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
