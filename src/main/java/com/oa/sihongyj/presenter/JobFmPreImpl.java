/*
 * Presenter for the job-list screen. loadJobs requests the list with request code 1, and onSuccess
 * shows it when the reply code is "200" or reports a load error otherwise.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.JobFmContract;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.JobListBean;

public class JobFmPreImpl extends JobFmContract.IPresenter implements DataView {


    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void loadJobs(boolean canShowLoading) {
        // A caller can pass false to refresh without the loading indicator; hideLoading still runs
        // when the reply arrives.
        if (canShowLoading) getView().showLoading();
        JobModelImpl.getInstance().jobList(getView().getContext2(), 1, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        getView().hideLoading();
        switch (requestCode) {
            case 1:
                // Any code other than "200" is handled as a failure, with no use of the reply's
                // other fields.
                if (data.getCode().equals("200"))
                    getView().showJobs((JobListBean) data);
                else
                    getView().showLoadError();
                break;
        }
    }
}
