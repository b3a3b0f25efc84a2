/*
 * Declares the main screen: loadMainData's needUpdate flag is the presenter's only input, results
 * reach showMainData, and checkUpdate is the view's update check.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.MainDataBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface IMainContract {
    interface IMainView extends ContextView {

        void checkUpdate(); // 检查更新

        void showMainData(MainDataBean beans);

    }

    abstract class IPresenter extends BasePresenter<IMainView> {

        public abstract void loadMainData(boolean needUpdate);

    }
}
