/*
 * Presenter for a day and month record screen. loadMonthRecord sends request type 1 and
 * loadDayRecord sends type 2, both through PcModelImpl with this presenter as the callback.
 * onSuccess treats type 1 as a month answer and every other type as a day answer. For a successful
 * day answer, it also shows a status line that buildPunchStatus builds from the number of
 * non-empty records.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.PcFmContract;
import com.oa.sihongyj.model.impl.PcModelImpl;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcMonthRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.TimeUtil;

public class PcFmPreImpl extends PcFmContract.IPresenter implements DataView {
    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadDayRecord(String date) {
        // No loading indicator is shown here. The result comes back as request 2, which onSuccess
        // displays through showDayRecord.
        PcModelImpl.getInstance().getPcDayRecord(getView().getContext2(), 2, date, this);
    }

    @Override
    public void loadMonthRecord(String date) {
        getView().showLoading();
        PcModelImpl.getInstance().getPcMonthRecord(getView().getContext2(), 1, date, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        // showEmpty runs for every answer, code 200 or not, before the indicator is hidden.
        getView().showEmpty();
        getView().hideLoading();
        // Any type other than 1 is treated as a day answer, so the PcDayRecordBean cast relies on
        // only types 1 and 2 being sent.
        if (1 == requestType) {
            if (t.getCode().equals("200")) {
                getView().showMonthRecord((PcMonthRecordBean) t);
            } else {
                getView().showProgress();
            }
        } else {
            if (t.getCode().equals("200")) {
                PcDayRecordBean bean = (PcDayRecordBean) t;
                getView().showDayRecord(bean);
                getView().showMessage(buildPunchStatus(bean));
            } else {
                getView().hideProgress();
            }
        }

    }

    /**
     * Builds the text in two parts. The prefix comes from comparing the record's day with today
     * formatted as yyyyMMdd; the suffix comes from the count. For example, three entries with a
     * non-empty getRecord give count 3, and charAt(2) picks the third character of numerals.
     */
    private String buildPunchStatus(PcDayRecordBean data) {
        // Six characters, one per count from 1 to 6, read as charAt(count - 1).
        final String numerals = "一二三四五六";
        int count = 0;
        // When data or its getData is empty per EmptyUtil, the loop is skipped, count stays 0 and
        // the no-punch text is used.
        if (EmptyUtil.isNotEmpty(data) && EmptyUtil.isNotEmpty(data.getData())) {
            List<PcDayRecordBean.DataBean.RecordBean> records = data.getData().getRecord();
            for (int i = 0; i < records.size(); i++) {
                // Entries with an empty inner record are not counted, so count is the number of
                // filled entries, not the list size.
                if (EmptyUtil.isNotEmpty(records.get(i).getRecord())) {
                    count += 1;
                }
            }
        }
        // The day must equal today's yyyyMMdd string exactly; any other value, including another
        // format, takes the second prefix.
        return (EmptyUtil.isNotEmpty(data.getData()) && data.getData().getDay().equals(TimeUtil.millis2String(System
                .currentTimeMillis(), new SimpleDateFormat("yyyyMMdd")))
                ? "今日" : "该日期")
                + (count == 0 ? "未打卡" : "打卡" + numerals.charAt(count - 1) + "次");
    }
}
