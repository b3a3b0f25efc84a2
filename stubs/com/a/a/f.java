// Stand-in for Gson's JSON reader, under the obfuscated name the app calls it by (com.a.a.f):
// new f(reader).a() reads the whole JSON text into a tree, over the served Gson.
package com.a.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;

public class f {

    private final Reader reader;

    public f(Reader reader) {
        this.reader = reader;
    }

    public JsonElement a() {
        return JsonParser.parseReader(reader);
    }
}
