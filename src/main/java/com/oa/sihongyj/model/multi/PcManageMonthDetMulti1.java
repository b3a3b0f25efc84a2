/*
 * Child row under PcManageMonthDetMulti0 groups, holding a left and a right String, with item type
 * 1.
 */
package com.oa.sihongyj.model.multi;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PcManageMonthDetMulti1 implements MultiItemEntity {

    private String left;
    private String right;

    public String getLeft() {
        return left;
    }

    /**
     * Returns this, so both sides can be set in one chain: new
     * PcManageMonthDetMulti1().setLeft(x).setRight(y).
     */
    public PcManageMonthDetMulti1 setLeft(String left) {
        this.left = left;
        return this;
    }

    public String getRight() {
        return right;
    }

    public PcManageMonthDetMulti1 setRight(String right) {
        this.right = right;
        return this;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
