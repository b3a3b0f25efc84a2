/*
 * Binds a screen that shows a flow-path list or an empty state to a presenter whose single load
 * call takes no arguments.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.FlowPathListBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface NewFlowPathAcContract {
    interface NewFlowPathAcView extends ContextView {
        void showFlowPaths(FlowPathListBean flowPaths);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<NewFlowPathAcView> {
        public abstract void loadFlowPaths();
    }
}
