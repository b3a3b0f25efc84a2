package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.JobListBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface JobFmContract {
    interface JobFmView extends ContextView {
        void showJobList(JobListBean bean);
        void onLoadFailed();
    }

    abstract class IPresenter extends BasePresenter<JobFmView> {
        /**
         * refresh is the only input, and there is no append method, so every result goes to
         * showJobList.
         */
        public abstract void getJobList(boolean refresh);
    }
}
