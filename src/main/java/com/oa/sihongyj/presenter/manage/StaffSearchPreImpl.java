package com.oa.sihongyj.presenter.manage;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.manage.StaffSearchContract;
import com.oa.sihongyj.model.impl.ManageMImpl;
import com.oa.sihongyj.model.model.manage.StaffSearchBean;

/**
 * Presenter for the staff search. Page 1 replaces the list (showStaffList), a later page is
 * appended (showStaffDetail). The page of the last request is kept for its reply.
 */
public class StaffSearchPreImpl extends StaffSearchContract.IPresenter implements DataView {

    private int page;

    @Override
    public void searchStaff(String key, int page) {
        getView().showLoading();
        this.page = page;
        ManageMImpl.getInstance().staffSearch(getView().getContext2(), 1, page, key, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean isCache, T data) {
        getView().hideLoading();
        getView().showEmpty();
        // The model hands on "200" and "407" (nothing found); a 407 reply carries no rows.
        if (page <= 1) getView().showStaffList((StaffSearchBean) data);
        else getView().showStaffDetail((StaffSearchBean) data);
    }

    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
        getView().showEmpty();
        getView().showError();
    }
}
