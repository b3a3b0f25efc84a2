// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): a group row whose
// sub-items the adapter inserts below it on expand and removes on collapse.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {
    private boolean expanded;
    private List<T> subItems;

    public abstract int getLevel();

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) subItems = new ArrayList<>();
        subItems.add(subItem);
    }
}
