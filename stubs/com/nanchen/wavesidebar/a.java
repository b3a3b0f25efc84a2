// Stand-in for the WaveSideBar library's pinyin helper (com.nanchen.wavesidebar): a.a(text) gives
// the pinyin of a text, lower case without spaces ("张三" -> "zhangsan"), used as a sort key;
// a.b(text) gives its first letters ("张三" -> "zs"), used as a folder name. Letters and digits
// stay as they are. Uses the platform's ICU Han-Latin transliteration.
package com.nanchen.wavesidebar;

import android.icu.text.Transliterator;

public class a {

    private static Transliterator toLatin;

    public static String a(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        for (String syllable : syllables(text)) out.append(syllable);
        return out.toString();
    }

    public static String b(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        for (String syllable : syllables(text)) out.append(syllable.charAt(0));
        return out.toString();
    }

    /** One entry per Chinese character (its pinyin) and per run of other characters. */
    private static String[] syllables(String text) {
        if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN) spaced.append(' ').append(ch).append(' ');
            else if (!Character.isWhitespace(ch)) spaced.append(ch);
        }
        String latin = toLatin.transliterate(spaced.toString()).trim();
        return latin.isEmpty() ? new String[0] : latin.split("\\s+");
    }
}
