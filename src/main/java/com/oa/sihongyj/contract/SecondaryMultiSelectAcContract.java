/*
 * Pairs a view that shows all items, the selected items or an empty state with a presenter. Its
 * single selectItem call takes a position, an id and the new selected flag.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.SecondaryMultiSelectBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface SecondaryMultiSelectAcContract {
    interface SecondaryMultiSelectAcView extends ContextView {
        void showItems(List<SecondaryMultiSelectBean> items);

        void showSelectedItems(List<SecondaryMultiSelectBean> items);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<SecondaryMultiSelectAcView> {
        public abstract void selectItem(int position, String id, boolean selected);
    }
}
