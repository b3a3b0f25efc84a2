// Stand-in for the WaveSideBar library (com.nanchen.wavesidebar): Trans2PinYinUtil.trans2PinYin(text)
// gives the pinyin of a Chinese text, lower case without spaces ("张三" -> "zhangsan"), for
// searching names by pinyin.
package com.nanchen.wavesidebar;

public class Trans2PinYinUtil {

    public static String trans2PinYin(String text) {
        return a.a(text);
    }
}
