/*
 * Pairs a multi-select view with an abstract presenter bound to that view type. The view is handed
 * the full item list, the chosen items, or an empty state. Each of the presenter's selection
 * methods takes a list position, an identifier and the new selected flag. One variant also takes a
 * flag for covering child items.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface MultiSelectMAcContract {
    interface MultiSelectMAcView extends ContextView {
        void showItems(List<MultiMultiModuleBean> items);

        void showSelectedItems(List<MultiMultiModuleBean> items);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<MultiSelectMAcView> {
        public abstract void selectItem(int position, String id, boolean selected);
        /**
         * includeChildren is the only extra input here; none of the other select methods take such
         * a flag.
         */
        public abstract void selectItemWithChildren(int position, String id, boolean selected, boolean includeChildren);
        public abstract void selectGroup(int position, String groupId, boolean selected);
        public abstract void selectDepartment(int position, String departmentId, boolean selected);
        public abstract void selectPerson(int position, String personId, boolean selected);
        public abstract void selectRole(int position, String roleId, boolean selected);
        public abstract void selectProject(int position, String projectId, boolean selected);
        public abstract void selectTag(int position, String tagId, boolean selected);
        public abstract void selectCategory(int position, String categoryId, boolean selected);
        public abstract void selectRegion(int position, String regionId, boolean selected);
        public abstract void selectOrg(int position, String orgId, boolean selected);
    }
}
