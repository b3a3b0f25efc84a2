package com.oa.sihongyj.model.multi;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Department header of the address list tree (level 0); its children are ALDepartmentMulti1 people.
 * Type 0 selects the header layout.
 */
public class ALDepartmentMulti0 extends AbstractExpandableItem<ALDepartmentMulti1> implements MultiItemEntity {

    private String name;

    public ALDepartmentMulti0(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
