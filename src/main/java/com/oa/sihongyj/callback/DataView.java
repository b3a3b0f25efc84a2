/*
 * ResultView subtype that declares no methods of its own.
 */
package com.oa.sihongyj.callback;

public interface DataView extends ResultView {
}
