// Stand-in for the tab indicator library (com.shizhefei.view.indicator): `c.b` is the adapter that
// gives an indicator its tab count (a()) and each tab's view (a(position, convertView, parent)).
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public final class c {

    private c() {
    }

    public abstract static class b {

        /** The number of tabs. */
        public abstract int a();

        /** The view of tab {@code position}; convertView is the view this tab had before, or null. */
        public abstract View a(int position, View convertView, ViewGroup parent);
    }
}
