// Stand-in for the tab indicator library (com.shizhefei.view.indicator): `c.b` is the adapter that
// gives an indicator its tab count (a()) and each tab's view (a(position, convertView, parent));
// c() tells the indicators showing it to build their tabs again.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class c {

    private c() {
    }

    public abstract static class b {

        private final List<Runnable> observers = new ArrayList<>();

        /** The number of tabs. */
        public abstract int a();

        /** The view of tab {@code position}; convertView is the view this tab had before, or null. */
        public abstract View a(int position, View convertView, ViewGroup parent);

        /** The tabs changed (count or texts): every indicator showing this adapter builds them again. */
        public void c() {
            for (Runnable observer : new ArrayList<>(observers)) observer.run();
        }

        void observe(Runnable observer) {
            observers.add(observer);
        }

        void unobserve(Runnable observer) {
            observers.remove(observer);
        }
    }
}
