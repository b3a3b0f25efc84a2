// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): an item that tells
// BaseMultiItemQuickAdapter which of its layouts to use.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
