// Stand-in for the JSON helper com.json.parse.GsonUtil, the app's JSON converter: turns a
// JSON tree or text into an object of the given type, over the served Gson. A field that a class
// declares again under a name one of its superclasses already uses (the job detail beans redeclare
// BaseDBean's pstype and title) takes the value; the superclass's field is left out instead of
// failing the whole parse.
package com.json.parse;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Deque;

public class GsonUtil {

    /** The classes whose field adapters are being built, innermost first. */
    private static final ThreadLocal<Deque<Class<?>>> BUILDING = ThreadLocal.withInitial(ArrayDeque::new);

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new TypeAdapterFactory() {
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    BUILDING.get().push(type.getRawType());
                    try {
                        return gson.getDelegateAdapter(this, type);
                    } finally {
                        BUILDING.get().pop();
                    }
                }
            })
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    Class<?> raw = BUILDING.get().peek();
                    for (Class<?> c = raw; c != null && c != f.getDeclaringClass(); c = c.getSuperclass())
                        try {
                            c.getDeclaredField(f.getName());
                            return true;
                        } catch (NoSuchFieldException ignored) {
                        }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    public static <T> T fromJson(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
