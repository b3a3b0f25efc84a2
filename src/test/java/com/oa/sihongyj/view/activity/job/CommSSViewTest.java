/*
 * Builds CommSSView on the application context and records each listener callback, in order, in
 * one list. The list's toString then shows which calls happened and how many. onScreen is recorded
 * as the word screen so it can be told apart from a search.
 */
package com.oa.sihongyj.view.activity.job;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.oa.sihongyj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The job lists' search bar: a query goes to the listener, an empty one only closes the bar. */
@RunWith(RobolectricTestRunner.class)
public class CommSSViewTest {

    @Test
    public void searchSendsTheQueryAndAnEmptyOneClosesTheBar() {
        CommSSView view = new CommSSView(RuntimeEnvironment.getApplication());
        List<String> searched = new ArrayList<>();
        view.setOnCommSSVListener(new CommSSView.OnCommSSVListener() {
            @Override
            public void onSearch(String searchStr) {
                searched.add(searchStr);
            }

            @Override
            public void onScreen() {
                searched.add("screen");
            }
        });
        View bar = view.findViewById(R.id.search_rl);
        EditText et = view.findViewById(R.id.search_et);

        // Clicking search_ll must make the search_rl bar visible.
        view.findViewById(R.id.search_ll).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Surrounding spaces are trimmed, so "  请假 " reaches onSearch as 请假.
        et.setText("  请假 ");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("[请假]", searched.toString());

        // Blank input after trimming calls nothing, so the list still has one entry. Instead the
        // bar is hidden as GONE.
        et.setText("   ");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("[请假]", searched.toString());
        assertEquals(View.GONE, bar.getVisibility());

        // The filter button calls onScreen, recorded after the earlier search.
        view.findViewById(R.id.screen_ll).performClick();
        assertEquals("[请假, screen]", searched.toString());
    }
}
