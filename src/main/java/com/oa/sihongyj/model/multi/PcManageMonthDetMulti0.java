/*
 * Top-level expandable group of a two-level list, holding img, name and num as Strings, with
 * PcManageMonthDetMulti1 rows as its children; both getItemType and getLevel return 0.
 */
package com.oa.sihongyj.model.multi;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PcManageMonthDetMulti0 extends AbstractExpandableItem<PcManageMonthDetMulti1> implements MultiItemEntity {

    private String img;
    private String name;
    private String num;

    public String getImg() {
        return img;
    }

    /**
     * Each setter returns this, so a group can be built in one expression, for example new
     * PcManageMonthDetMulti0().setImg(x).setName(y).setNum(z).
     */
    public PcManageMonthDetMulti0 setImg(String img) {
        this.img = img;
        return this;
    }

    public String getName() {
        return name;
    }

    public PcManageMonthDetMulti0 setName(String name) {
        this.name = name;
        return this;
    }

    public String getNum() {
        return num;
    }

    public PcManageMonthDetMulti0 setNum(String num) {
        this.num = num;
        return this;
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
