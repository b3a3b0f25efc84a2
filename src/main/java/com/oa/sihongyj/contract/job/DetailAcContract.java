/*
 * Declares a detail screen's contract. The presenter loads by URL, submits a state with remarks,
 * and updates status in two forms; the view handles progress, errors, data of any type, save
 * success and per-position status.
 */
package com.oa.sihongyj.contract.job;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.base.BaseBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface DetailAcContract {
    interface DetailView extends ContextView {

        void showProgress();

        void hideProgress();

        void showError();

        <T> void showData(T data);

        void showSaveSuccess();

        void showStatus(boolean b, String txt, int position);
    }

    abstract class IPresenter extends BasePresenter<DetailView> {
        public abstract void loadDetail(String url);

        public abstract <T extends BaseBean> void submitDetail(String state, String remarks, int errorPosition,
                                                               int position, T bean);

        /**
         * Takes the same arguments as submitDetail plus a url; both are generic over BaseBean
         * subclasses, so any bean type can be passed.
         */
        public abstract <T extends BaseBean> void submitDetailWithRemark(String state, String remarks, int errorPosition,
                                                                         int position, String url, T bean);

        public abstract void updateStatus(String name, boolean isAdd, String id);

        public abstract void updateStatusWithDetail(String r, boolean isAdd, String s, String name, String trim, String id);
    }

}
