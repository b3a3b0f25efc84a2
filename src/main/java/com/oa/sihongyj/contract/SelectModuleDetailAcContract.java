/*
 * Contract for a module-picking screen whose view gets a data-type bean, the module list, the
 * chosen modules or an empty state. The presenter has load calls for modules, for a detail record,
 * for the children of a department, and for a group, a role and a person. Its many select calls
 * each take a list position, a label or id, and the new selected flag.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.MultiModuleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface SelectModuleDetailAcContract {
    interface SelectModuleDetailAcView extends ContextView {
        void showDataType(BaseDataTypeBean dataTypeBean);

        void showModules(List<MultiModuleBean> modules);

        void showSelectedModules(List<MultiModuleBean> modules);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<SelectModuleDetailAcView> {
        public abstract void loadModules();
        public abstract void selectModule(int position, String title, boolean selected);
        /**
         * Takes an id besides the label; both are Strings, so passing them swapped still compiles.
         */
        public abstract void selectModuleWithNote(int position, String label, boolean selected, String id);
        public abstract void loadDetail(String detailId);
        /**
         * Takes a department String, while the other single-record load calls take an id.
         */
        public abstract void loadChildren(String department);
        public abstract void selectSubModule(int position, String title, boolean selected);
        public abstract void loadGroup(String groupId);
        public abstract void selectGroup(int position, String name, boolean selected);
        public abstract void loadRole(String roleId);
        public abstract void selectRole(int position, String name, boolean selected);
        public abstract void loadPerson(String personId);
        /**
         * Its second parameter is an id, while selectGroup and selectRole take a name in that
         * place.
         */
        public abstract void selectPerson(int position, String id, boolean selected);
        public abstract void selectRegion(int position, String title, boolean selected);
        public abstract void selectOrg(int position, String title, boolean selected);
        public abstract void selectProject(int position, String title, boolean selected);
        public abstract void selectCategory(int position, String title, boolean selected);
        public abstract void selectLevel(int position, String title, boolean selected);
        public abstract void selectStatus(int position, String name, boolean selected);
        public abstract void selectType(int position, String name, boolean selected);
        public abstract void selectScope(int position, String title, boolean selected);
        public abstract void selectOwner(int position, String owner, boolean selected);
        public abstract void selectDepartment(int position, String department, boolean selected);
        public abstract void selectBranch(int position, String title, boolean selected);
    }
}
