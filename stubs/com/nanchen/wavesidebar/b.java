// Stand-in for the WaveSideBar library (com.nanchen.wavesidebar): b.b(text) gives the pinyin of a
// Chinese text, lower case without spaces ("张三" -> "zhangsan"), for searching names by pinyin.
package com.nanchen.wavesidebar;

public class b {

    public static String b(String text) {
        return a.a(text);
    }
}
