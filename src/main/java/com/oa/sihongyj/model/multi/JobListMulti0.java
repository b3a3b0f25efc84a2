/*
 * Expandable top-level group for a multi-type list, with item type 0 and level 0, whose
 * JobListMulti1 children are kept by AbstractExpandableItem and shown under it when expanded.
 */
package com.oa.sihongyj.model.multi;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JobListMulti0 extends AbstractExpandableItem<JobListMulti1> implements MultiItemEntity {

    private String name;

    public JobListMulti0(String name){this.name = name;}

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
