// Stand-in for ButterKnife's view lookup helpers under the obfuscated name the app's
// _ViewBinding classes call (butterknife.a.b): hands on to the served butterknife.internal.Utils.
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class b {

    private b() {
    }

    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T b(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
