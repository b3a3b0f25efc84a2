/*
 * Shows the details of one template, received as a sticky event that PcTemplateActivity posts
 * before starting this screen. initView registers the subscriber. onMoonEvent unregisters at once,
 * then fills every row and shows as many time rows as the template's type asks for. Time strings
 * pass through formatTime, and unused later times are blanked. onDestroy calls unregisterSticky
 * again, which covers the case where onMoonEvent never ran.
 */
package com.oa.sihongyj.view.activity.job;

import android.content.Intent;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.model.model.job.set_pc_template.PcTemplateListBean;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

public class PcTemplateDActivity extends BaseActivity {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.name_cb1)
    CBar1 nameCb1;
    @BindView(R.id.department_cb2)
    CBar2 departmentCb2;
    @BindView(R.id.mode_cb1)
    CBar1 modeCb1;
    @BindView(R.id.first_time1_bar)
    CBar1 firstTime1Bar;
    @BindView(R.id.first_time2_bar)
    CBar1 firstTime2Bar;
    @BindView(R.id.second_time1_bar)
    CBar1 secondTime1Bar;
    @BindView(R.id.second_time2_bar)
    CBar1 secondTime2Bar;
    @BindView(R.id.third_time1_bar)
    CBar1 thirdTime1Bar;
    @BindView(R.id.third_time2_bar)
    CBar1 thirdTime2Bar;
    @BindView(R.id.range_cb1)
    CBar1 rangeCb1;
    @BindView(R.id.address_cb2)
    CBar2 addressCb2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc_template_d;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        EventBusUtil.register(this);
    }

    @Override
    protected void initData2() {
    }

    private PcTemplateListBean.DataBean.ResultBean template;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(PcTemplateListBean.DataBean.ResultBean event) {
        EventBusUtil.unregisterSticky(this);
        template = event;
        if (EmptyUtil.isNotEmpty(template)) {
            nameCb1.setContent(template.getTitle());
            departmentCb2.setContent(EmptyUtil.isNotEmpty(template.toString())
                    && !template.toString().equals("[]") ?
                    template.toString() : "所有部门");
            modeCb1.setContent(
                    template.getType().equals("1")
                            ? "1天1次上下班" : template.getType().equals("2")
                            ? "1天2次上下班" : "1天3次上下班");
            // For type "2", setTimeRowsVisible gets 2: the third pair is hidden, and the first and
            // second pairs are shown.
            setTimeRowsVisible(ConversionUtil.covInteger(template.getType()));
            // A non-empty range gets the metre suffix, so "100" becomes "100米"; an empty range
            // shows blank.
            rangeCb1.setContent(EmptyUtil.isEmpty(template.getRanger()) ? "" : template.getRanger() + "米");
            addressCb2.setContent((template.getAddress()));
            firstTime1Bar.setContent(formatTime(template.getUp_time_1()));
            firstTime2Bar.setContent(formatTime(template.getEnd_time_1()));
            // "00:00" marks an unused second or third time and shows blank. The first pair is
            // always formatted as given.
            secondTime1Bar.setContent(template.getUp_time_2().equals("00:00") ? "" : formatTime(template.getUp_time_2()));
            secondTime2Bar.setContent(template.getEnd_time_2().equals("00:00") ? "" : formatTime(template.getEnd_time_2()));
            thirdTime1Bar.setContent(template.getUp_time_3().equals("00:00") ? "" : formatTime(template.getUp_time_3()));
            thirdTime2Bar.setContent(template.getEnd_time_3().equals("00:00") ? "" : formatTime(template.getEnd_time_3()));
        }
    }

    private String formatTime(String str) {
        // A four-character value such as "0830" becomes "08:30". Other lengths are returned
        // unchanged, and empty input is returned as is.
        if (EmptyUtil.isEmpty(str)) return str;
        if (str.length() == 4) {
            str = str.substring(0, 2) + ":" + str.substring(2, 4);
        }
        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSticky(this);
    }

    /**
     * The rows are cumulative: 3 shows all three pairs, 2 the first two, 1 only the first, and 0
     * or less hides them all.
     */
    private void setTimeRowsVisible(int i) {
        thirdTime1Bar.setVisible(i == 3);
        thirdTime2Bar.setVisible(i == 3);
        secondTime1Bar.setVisible(i >= 2);
        secondTime2Bar.setVisible(i >= 2);
        firstTime1Bar.setVisible(i >= 1);
        firstTime2Bar.setVisible(i >= 1);
    }
}
