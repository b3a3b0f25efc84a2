/*
 * Shows one staff member's profile, with header, contact, employment, bank and education rows.
 * Nothing is loaded in initData2. The data arrives as a sticky event carrying a StaffManageTwoBean
 * result item, after initView subscribes the activity, and onMoonEvent maps each field into its
 * row, turning coded values such as "0" and "1" into readable labels. onDestroy removes the
 * subscription.
 */
package com.oa.sihongyj.view.activity.manage;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.model.model.manage.StaffManageTwoBean;
import com.oa.sihongyj.view.custom.CBar1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class StaffDetailsActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_img_piv)
    PImageView headImgPiv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.department_tv)
    TextView departmentTv;
    @BindView(R.id.sex_c)
    CBar1 sexC;
    @BindView(R.id.tel_c)
    CBar1 telC;
    @BindView(R.id.login_rights_c)
    CBar1 loginRightsC;
    @BindView(R.id.state_c)
    CBar1 stateC;
    /**
     * Despite its name this field is a CBar1 row, filled with the formatted end date.
     */
    @BindView(R.id.end_time_tv)
    CBar1 endTimeTv;
    @BindView(R.id.login_out_c)
    CBar1 loginOutC;
    @BindView(R.id.has_social_security_c)
    CBar1 hasSocialSecurityC;
    @BindView(R.id.id_card_c)
    CBar1 idCardC;
    @BindView(R.id.marital_c)
    CBar1 maritalC;
    @BindView(R.id.birth_c)
    CBar1 birthC;
    @BindView(R.id.native_place_c)
    CBar1 nativePlaceC;
    @BindView(R.id.political_outlook_c)
    CBar1 politicalOutlookC;
    @BindView(R.id.contact_tel_c)
    CBar1 contactTelC;
    @BindView(R.id.address_c)
    CBar1 addressC;
    @BindView(R.id.urgent_contact_people_c)
    CBar1 urgentContactPeopleC;
    @BindView(R.id.urgent_contact_tel_c)
    CBar1 urgentContactTelC;
    @BindView(R.id.entry_time_c)
    CBar1 entryTimeC;
    @BindView(R.id.positive_time_c)
    CBar1 positiveTimeC;
    @BindView(R.id.pay_check_c)
    CBar1 payCheckC;

    @BindView(R.id.bank_c)
    CBar1 bankC;
    @BindView(R.id.education_c)
    CBar1 educationC;
    @BindView(R.id.graduate_school_c)
    CBar1 graduateSchoolC;
    @BindView(R.id.major_c)
    CBar1 majorC;
    @BindView(R.id.graduate_time_c)
    CBar1 graduateTimeC;


    @Override
    protected boolean isImmersionDisabled() {
        // Returning true here goes together with initView configuring the status bar itself
        // through ImmersionBar.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_details;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.main_color)
                .statusBarDarkFont(false, 0.2f)
                .init();
        // Subscribing only after the views are bound matters, because a sticky event posted before
        // this screen opened is handed to the subscriber method once it is registered, and that
        // method writes straight into the views.
        EventBusUtil.register(this);

    }

    @Override
    protected void initData2() {
    }

    @OnClick(R.id.return_mv)
    public void onViewClicked() {
        finish();
    }

    /**
     * sticky = true lets the screen receive the most recently posted item even if it was posted
     * before the activity existed. ThreadMode.MAIN runs the handler on the main thread, where
     * views may be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN , sticky = true)
    public void onMoonEvent(StaffManageTwoBean.DataBean.ResultBean resultBean){

        titleTv.setText(resultBean.getName()+" 个人信息");
        AppUiUtil.displayImage(headImgPiv,resultBean.getPhoto());
        nameTv.setText(resultBean.getName());
        // Joins the department and job, each left out when empty. Department "Sales" with an empty
        // job gives "Sales " with a trailing space.
        departmentTv.setText((EmptyUtil.isNotEmpty(resultBean.getDepartment_name())?resultBean.getDepartment_name()+" ":"")+(EmptyUtil.isNotEmpty(resultBean.getJob())?resultBean.getJob():""));
        // Only "1" shows male; every other value, "0" included, shows female.
        sexC.setContent((resultBean.getSex().equals("1"))?"男":"女");
        telC.setContent(StringUtil.changeNicePhone(resultBean.getPhone()));
        // An oa_power of "1" shows login allowed; any other value shows login forbidden.
        loginRightsC.setContent(resultBean.getOa_power().equals("1")?"允许登陆":"禁止登陆");
        // Status "0" maps to resigned, "1" to employed, and any other value to the third label.
        // "人员" is appended, plus the not-activated note when staff_id is empty, and a foreground
        // colour is set on the span.
        stateC.setContent(new SpanUtil().append((resultBean.getStatus().equals("0"))?"离职":(resultBean.getStatus().equals("1")?"在职":"挂职"))
                .append("人员").append(EmptyUtil.isNotEmpty(resultBean.getStaff_id())?"":" （未激活）").setForegroundColor(Color.parseColor("#feaa4f")).create());
        loginOutC.setContent(resultBean.getIf_out().equals("1")?"能出场":"不能出场");
        hasSocialSecurityC.setContent(resultBean.getIf_shebao().equals("1")?"有社保":"未有社保");
        idCardC.setContent(resultBean.getId_card());
        // Only "0" shows unmarried; any other marry value shows married.
        maritalC.setContent(resultBean.getMarry().equals("0")?"未婚":"已婚");
        // All date rows go through AppUiUtil.formatDate before display.
        birthC.setContent(AppUiUtil.formatDate(resultBean.getBirthday()));
        nativePlaceC.setContent(resultBean.getJiguan());
        politicalOutlookC.setContent(resultBean.getPolitic_cn());
        contactTelC.setContent(resultBean.getTelephone());
        addressC.setContent(resultBean.getAddress());
        urgentContactPeopleC.setContent(resultBean.getEmergent_man());
        urgentContactTelC.setContent(resultBean.getEmergent_telephone());
        entryTimeC.setContent(AppUiUtil.formatDate(resultBean.getEnter_day()));
        positiveTimeC.setContent(AppUiUtil.formatDate(resultBean.getStart_day()));
        endTimeTv.setContent(AppUiUtil.formatDate(resultBean.getEnd_day()));
        payCheckC.setContent(resultBean.getMybank_num());
        bankC.setContent(resultBean.getMybank());
        educationC.setContent(resultBean.getEdu_background_cn());
        graduateSchoolC.setContent(resultBean.getEdu_school());
        majorC.setContent(resultBean.getEdu_major());
        graduateTimeC.setContent(AppUiUtil.formatDate(resultBean.getEdu_time()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView, so a destroyed activity is no longer a
        // subscriber.
        EventBusUtil.unregisterSticky(this);
    }
}
