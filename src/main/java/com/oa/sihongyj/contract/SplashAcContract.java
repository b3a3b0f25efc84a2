/*
 * Links a splash view to a presenter that checks for an update and starts a timer. The view can
 * show update info and progress, skip the splash, or go to the main screen.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.UpDateBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface SplashAcContract {
    interface SplashAcView extends ContextView {
        void showUpdate(UpDateBean upDateBean);

        void skipSplash();

        void onUpdateSuccess();

        void showProgress();

        void hideProgress();

        void navigateToMain();
    }

    abstract class IPresenter extends BasePresenter<SplashAcView> {
        public abstract void checkUpdate();

        public abstract void startTimer();
    }
}
