package win.zwping.plib.natives.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * description  Fragment操作. Each call commits at once (commitNowAllowingStateLoss), so a fragment
 * just added can be shown or hidden by the next line. Call them from an Activity, not from inside
 * a fragment transaction.
 */
public final class FragmentUtil {

    private FragmentUtil() {
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        add(fm, fragment, containerId, false);
    }

    /**
     * @param isHide true adds the fragment hidden; {@link #show(Fragment)} shows it later
     */
    public static void add(FragmentManager fm, Fragment fragment, int containerId, boolean isHide) {
        FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName());
        if (isHide) ft.hide(fragment);
        ft.commitNowAllowingStateLoss();
    }

    public static void replace(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().replace(containerId, fragment, fragment.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    /**
     * Hides every fragment shown in a container of this manager. Fragments without a container
     * (dialogs, headless fragments) are left alone.
     */
    public static void hide(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getId() != 0 && f.isAdded() && !f.isHidden()) ft.hide(f);
        }
        ft.commitNowAllowingStateLoss();
    }

    public static void hide(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) return;
        fm.beginTransaction().hide(fragment).commitNowAllowingStateLoss();
    }

    public static void show(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) return;
        fm.beginTransaction().show(fragment).commitNowAllowingStateLoss();
    }
}
