/*
 * An adapter that leaves the before and on-change callbacks empty and keeps afterTextChanged
 * abstract, so a subclass implements only that one.
 */
package win.zwping.plib.natives.review.cut;

import android.text.Editable;

/**
 * description：【TextWatcher】精简版，只需实现afterTextChanged
 */
public abstract class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
