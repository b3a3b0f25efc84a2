package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.JobListBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface JobFmContract {
    interface JobFmView extends ContextView {
        void showJobs(JobListBean bean);
        void showLoadError();
    }

    abstract class IPresenter extends BasePresenter<JobFmView> {
        /**
         * refresh is the only input, and there is no append method, so every result goes to
         * showJobs.
         */
        public abstract void loadJobs(boolean refresh);
    }
}
