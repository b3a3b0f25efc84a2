/*
 * Binds a reminder-list view, which shows a RemindBean or an empty state, to a presenter with one
 * argument-free load call.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.RemindBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface RemindAcContract {
    interface RemindAcView extends ContextView {
        void showReminders(RemindBean reminders);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<RemindAcView> {
        public abstract void loadReminders();
    }
}
