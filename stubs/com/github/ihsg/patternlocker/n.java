// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): the pattern listener.
package com.github.ihsg.patternlocker;

import java.util.List;

/**
 * a(view) when a touch starts, a(view, hitList) each time a cell joins the pattern,
 * b(view, hitList) when the finger lifts with at least one cell, b(view) when the pattern is
 * cleared (after the pause that follows completion, or by PatternLockerView.a()).
 */
public interface n {
    void a(PatternLockerView view);

    void a(PatternLockerView view, List<Integer> hitList);

    void b(PatternLockerView view, List<Integer> hitList);

    void b(PatternLockerView view);
}
