/*
 * Declares an about screen: the presenter loads version data and checks for updates, and the view
 * gets about data plus separate update and no-update callbacks, both carrying an UpDateBean.
 */
package com.oa.sihongyj.contract.user;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.UpDateBean;
import com.oa.sihongyj.model.model.user.AboutBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AboutContract {

    interface AboutView extends ContextView {
        void showUpdate(UpDateBean update);

        void showAbout(AboutBean about);

        void showNoUpdate(UpDateBean update);
    }

    abstract class IPresenter extends BasePresenter<AboutView> {
        public abstract void loadVersion();

        public abstract void checkUpdate(boolean isShow);
    }

}
