// Stand-in for PermissionsDispatcher's helpers (permissions.dispatcher.PermissionUtils): checks
// of granted permissions and of the rationale flag, over the support library's ContextCompat and
// ActivityCompat.
package permissions.dispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when every result is a grant; false for none (a cancelled request). */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) return false;
        for (int r : grantResults)
            if (r != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    /** True when the system would show a rationale for any of the permissions. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String p : permissions)
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) return true;
        return false;
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
        for (String p : permissions)
            if (fragment.shouldShowRequestPermissionRationale(p)) return true;
        return false;
    }
}
