// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): the pattern listener.
package com.github.ihsg.patternlocker;

import java.util.List;

/**
 * onStart(view) when a touch starts, onChange(view, hitList) each time a cell joins the pattern,
 * onComplete(view, hitList) when the finger lifts with at least one cell, onClear(view) when the
 * pattern is cleared (after the pause that follows completion, or by
 * PatternLockerView.clearHitState()).
 */
public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitList);

    void onComplete(PatternLockerView view, List<Integer> hitList);

    void onClear(PatternLockerView view);
}
