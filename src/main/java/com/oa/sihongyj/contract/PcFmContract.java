/*
 * Links a view for day and month records, messages, a progress indicator and an empty state to a
 * presenter. The presenter loads one day's record from a date string or one month's from a month
 * string.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcMonthRecordBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface PcFmContract {
    interface PcFmView extends ContextView {
        void showDayRecord(PcDayRecordBean dayRecord);

        void showMonthRecord(PcMonthRecordBean monthRecord);

        void showMessage(String message);

        void showProgress();

        void hideProgress();

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<PcFmView> {
        public abstract void loadDayRecord(String date);
        public abstract void loadMonthRecord(String month);
    }
}
