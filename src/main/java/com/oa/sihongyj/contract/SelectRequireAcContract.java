/*
 * Binds a requirement picker to a presenter that loads the list, or one detail by name. The view
 * shows a RequireBean, the selected one, an empty state or a failed detail load.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.RequireBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface SelectRequireAcContract {
    interface SelectRequireAcView extends ContextView {
        void showRequire(RequireBean requireBean);

        void showSelectedRequire(RequireBean requireBean);

        void showEmpty();

        void showDetailFailed();
    }

    abstract class IPresenter extends BasePresenter<SelectRequireAcView> {
        public abstract void loadRequirements();

        public abstract void loadDetail(String name);
    }
}
