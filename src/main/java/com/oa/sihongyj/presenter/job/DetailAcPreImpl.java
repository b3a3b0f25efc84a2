package com.oa.sihongyj.presenter.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.ETBean;

/**
 * Presenter of every job detail screen. As the detail screens call it: submitDetail and
 * submitDetailWithRemark load the record (id, pstype, pstype_key, status, and the db of the
 * second) into the bean type passed in; loadDetail deletes the record with that id; updateStatus
 * and updateStatusWithDetail approve (true) or reject (false) it with an opinion.
 * Results go to the view as its detail screens read them: showData the loaded bean, showProgress a
 * failed load; showStatus an approval that went through (with its choice, opinion and the record's
 * new status), hideProgress a failed one; showError a delete that went through, showSaveSuccess a
 * failed one.
 */
public class DetailAcPreImpl extends DetailAcContract.IPresenter implements DataView {

    private static final int LOAD = 1, APPROVE = 2, DELETE = 3;

    /* The choice and opinion of the approval under way, handed back with its result. */
    private boolean isAgree;
    private String opinion;

    @Override
    public void loadDetail(String url) {
        getView().showLoading();
        JobModelImpl.getInstance().del(getView().getContext2(), DELETE, url, this);
    }

    @Override
    public <T extends BaseBean> void submitDetail(String state, String remarks, int errorPosition, int position, T bean) {
        submitDetailWithRemark(state, remarks, errorPosition, position, "", bean);
    }

    @Override
    public <T extends BaseBean> void submitDetailWithRemark(String state, String remarks, int errorPosition, int position, String url, T bean) {
        getView().showLoading();
        JobModelImpl.getInstance().jobD(getView().getContext2(), LOAD, state, remarks, errorPosition, position, url, bean, this);
    }

    @Override
    public void updateStatus(String name, boolean isAdd, String id) {
        getView().showLoading();
        isAgree = isAdd;
        opinion = id;
        JobModelImpl.getInstance().et(getView().getContext2(), APPROVE, name, isAdd, id, this);
    }

    @Override
    public void updateStatusWithDetail(String r, boolean isAdd, String s, String name, String trim, String id) {
        getView().showLoading();
        isAgree = isAdd;
        opinion = s;
        JobModelImpl.getInstance().et1(getView().getContext2(), APPROVE, r, isAdd, s, name, trim, id, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean isLoadingMore, T bean) {
        if (getView() == null) return;
        getView().hideLoading();
        boolean ok = "200".equals(bean.getCode());
        switch (requestCode) {
            case LOAD:
                if (ok) getView().showData(bean);
                else getView().showProgress();
                break;
            case APPROVE:
                if (ok) getView().showStatus(isAgree, opinion, ((ETBean) bean).getData().getStatus());
                else getView().hideProgress();
                break;
            case DELETE:
                if (ok) getView().showError();
                else getView().showSaveSuccess();
                break;
        }
    }

    @Override
    public void onUnKnownError(int requestCode) {
        if (getView() == null) return;
        getView().hideLoading();
        switch (requestCode) {
            case LOAD:
                getView().showProgress();
                break;
            case APPROVE:
                getView().hideProgress();
                break;
            case DELETE:
                getView().showSaveSuccess();
                break;
        }
    }
}
