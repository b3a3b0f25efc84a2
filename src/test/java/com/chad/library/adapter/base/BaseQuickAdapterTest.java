package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    private static RecyclerView showIn(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    @Test
    public void rowsShowTheirItemsAndAnItemClickReportsItsPosition() {
        List<String> converted = new ArrayList<>();
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        converted.add(item);
                        helper.setText(android.R.id.text1, item);
                    }
                };
        List<Integer> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> clicks.add(position));
        RecyclerView rv = showIn(adapter);

        assertEquals(Arrays.asList("a", "b", "c"), converted);
        assertEquals("b", ((TextView) rv.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        rv.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), clicks);
    }

    static class Group extends AbstractExpandableItem<Child> implements MultiItemEntity {
        @Override public int getItemType() { return 0; }
        @Override public int getLevel() { return 0; }
    }

    static class Child implements MultiItemEntity {
        @Override public int getItemType() { return 1; }
    }

    @Test
    public void expandInsertsTheSubItemsBelowTheGroupAndCollapseTakesThemOut() {
        Group first = new Group();
        first.addSubItem(new Child());
        first.addSubItem(new Child());
        Group second = new Group();
        second.addSubItem(new Child());
        List<MultiItemEntity> data = new ArrayList<>(Arrays.asList(first, second));
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter =
                new BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
                    @Override
                    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
                    }
                };

        adapter.expandAll();
        assertEquals(5, adapter.getData().size());
        assertTrue(adapter.getData().get(3) == second && first.isExpanded() && second.isExpanded());
        assertEquals(1, adapter.getData().get(4).getItemType());

        adapter.collapse(0);
        assertEquals(Arrays.asList(first, second, second.getSubItems().get(0)), adapter.getData());
        assertFalse(first.isExpanded());
        // Collapsing a collapsed group changes nothing.
        assertEquals(0, adapter.collapse(0));
        assertEquals(3, adapter.getData().size());
    }
}
