package win.zwping.plib.natives.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * description  封装: key/value pairs into a Bundle for Intent extras.
 */
public final class EncasementUtil {

    private EncasementUtil() {
    }

    /**
     * 一个键值对
     */
    public static class BundleBean {
        private final String key;
        private final Object value;

        public BundleBean(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Each value goes in under its own type, so the receiver reads it back with the matching getter
     * (an int with getIntExtra, a String with getStringExtra, a Serializable bean with
     * getSerializableExtra). A null value is stored as a null String.
     */
    public static Bundle covBundle(BundleBean... beans) {
        Bundle bundle = new Bundle();
        if (beans == null) return bundle;
        for (BundleBean b : beans) {
            if (b == null) continue;
            Object v = b.value;
            if (v == null) bundle.putString(b.key, null);
            else if (v instanceof String) bundle.putString(b.key, (String) v);
            else if (v instanceof Integer) bundle.putInt(b.key, (Integer) v);
            else if (v instanceof Long) bundle.putLong(b.key, (Long) v);
            else if (v instanceof Boolean) bundle.putBoolean(b.key, (Boolean) v);
            else if (v instanceof Double) bundle.putDouble(b.key, (Double) v);
            else if (v instanceof Float) bundle.putFloat(b.key, (Float) v);
            else if (v instanceof CharSequence) bundle.putCharSequence(b.key, (CharSequence) v);
            else if (v instanceof Bundle) bundle.putBundle(b.key, (Bundle) v);
            else if (v instanceof Parcelable) bundle.putParcelable(b.key, (Parcelable) v);
            else if (v instanceof Serializable) bundle.putSerializable(b.key, (Serializable) v);
            else bundle.putString(b.key, String.valueOf(v));
        }
        return bundle;
    }
}
