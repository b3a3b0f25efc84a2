// Stand-in for the PatternLocker library (com.github.ihsg.patternlocker): another name of the
// pattern listener n.
package com.github.ihsg.patternlocker;

public interface OnPatternChangeListener extends n {
}
