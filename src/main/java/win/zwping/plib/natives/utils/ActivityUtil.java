package win.zwping.plib.natives.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.Util;

/**
 * description  Activity栈管理与跳转. The stack is kept from the application's lifecycle callbacks
 * (registered by {@link Util#init}): an activity is pushed when created, moved to the top when
 * resumed and dropped when destroyed.
 */
public final class ActivityUtil {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityUtil() {
    }

    /**
     * Starts tracking the activities of this application; a previous application's stack is dropped.
     */
    public static void register(Application app) {
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                }
            }
        });
    }

    private static void moveToTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.add(activity);
        }
    }

    /**
     * 栈顶Activity: the last created or resumed one that is not finishing, else null.
     */
    public static Activity getTopActivity() {
        synchronized (ACTIVITIES) {
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                if (!ACTIVITIES.get(i).isFinishing()) return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    public static void startActivity(Class<?> clz) {
        startActivity(null, clz, -1, -1);
    }

    public static void startActivity(Class<?> clz, int enterAnim, int exitAnim) {
        startActivity(null, clz, enterAnim, exitAnim);
    }

    public static void startActivity(Bundle extras, Class<?> clz) {
        startActivity(extras, clz, -1, -1);
    }

    /**
     * Starts clz from the top activity (or the application, in a new task, when none is alive),
     * with the extras and, when both are given, the transition animations.
     */
    public static void startActivity(Bundle extras, Class<?> clz, int enterAnim, int exitAnim) {
        Activity top = getTopActivity();
        Context context = top != null ? top : Util.getApp();
        Intent intent = new Intent(context, clz);
        if (extras != null) intent.putExtras(extras);
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (top != null && enterAnim != -1 && exitAnim != -1)
            top.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 结束除最新(栈顶)外的所有Activity
     */
    public static void finishAllActivitiesExceptNewest() {
        List<Activity> others;
        synchronized (ACTIVITIES) {
            if (ACTIVITIES.isEmpty()) return;
            others = new ArrayList<>(ACTIVITIES.subList(0, ACTIVITIES.size() - 1));
        }
        for (Activity activity : others) activity.finish();
    }

    /**
     * 结束所有不是clz的Activity
     */
    public static void finishOtherActivities(Class<?> clz) {
        List<Activity> all;
        synchronized (ACTIVITIES) {
            all = new ArrayList<>(ACTIVITIES);
        }
        for (Activity activity : all) {
            if (activity.getClass() != clz) activity.finish();
        }
    }
}
