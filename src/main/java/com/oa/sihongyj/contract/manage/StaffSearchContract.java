/*
 * Declares a staff search contract: the presenter searches by key and page number, and the view
 * gets a list, a detail, an empty state or an error, with both list and detail arriving as
 * StaffSearchBean.
 */
package com.oa.sihongyj.contract.manage;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.manage.StaffSearchBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface StaffSearchContract {

    interface StaffSearchView extends ContextView {

        void showStaffList(StaffSearchBean staff);

        void showStaffDetail(StaffSearchBean staff);

        void showEmpty();

        void showError();
    }

    abstract class IPresenter extends BasePresenter<StaffSearchView> {
        public abstract void searchStaff(String key, int page);
    }

}
