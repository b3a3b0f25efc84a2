// Stand-in for the tab indicator library (com.shizhefei.view.indicator): the text-colour transition
// under the name BaseJobListActivity uses; a(selectColor, unSelectColor) sets both colours.
package com.shizhefei.view.indicator.a;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class a extends OnTransitionTextListener {

    public a a(int selectColor, int unSelectColor) {
        setColor(selectColor, unSelectColor);
        return this;
    }
}
