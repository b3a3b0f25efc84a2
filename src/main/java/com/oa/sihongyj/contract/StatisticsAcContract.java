/*
 * Binds a statistics view that shows a StatisticsBean or an empty state to a presenter loading
 * statistics for a type string.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.StatisticsBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface StatisticsAcContract {
    interface StatisticsAcView extends ContextView {
        void showStatistics(StatisticsBean statisticsBean);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<StatisticsAcView> {
        public abstract void loadStatistics(String type);
    }
}
