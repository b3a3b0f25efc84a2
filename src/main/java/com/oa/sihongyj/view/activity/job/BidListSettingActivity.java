/*
 * Screen for setting bid-push preferences: a province, optional cities, an amount, a WeChat notice
 * switch and at least one qualification. On start the presenter loads the province/city tree and
 * any saved settings, and both answer through callbacks. Because either callback may come first,
 * refreshCityTag runs from both and acts only once both results are stored. Pickers write each
 * choice into a bar's content and its tag; the tag holds either the value sent on submit (province
 * key, switch index) or the city list for the next picker. Chosen cities live in CityAdapter, and
 * the submit button validates them and hands everything to the presenter, whose success callback
 * closes the screen.
 */
package com.oa.sihongyj.view.activity.job;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.contract.BidListSettingAcContract;
import com.oa.sihongyj.model.model.BidListSettingBean;
import com.oa.sihongyj.model.model.CitysBean;
import com.oa.sihongyj.model.model.CompanyAllQualificationBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.model.model.RequireBean;
import com.oa.sihongyj.presenter.BidListSettingPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.CollectionUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 招标推送设置界面
 */
@MvpPreImpl(BidListSettingPreImpl.class)
public class BidListSettingActivity extends BaseActivity<BidListSettingAcContract.BidListSettingView, BidListSettingAcContract.IPresenter> implements BidListSettingAcContract.BidListSettingView {

    @BindView(R.id.bar)
    DefaultBar bar;

    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;

    @BindView(R.id.address_bar)
    DefaultMenuBar addressBar;

    @BindView(R.id.wechat_bar)
    DefaultMenuBar wechatBar;

    @BindView(R.id.app_bar)
    DefaultMenuBar appBar;

    @BindView(R.id.city_bar)
    DefaultMenuBar cityBar;

    @BindView(R.id.citys_rv)
    PRecyclerView citysRv;

    @BindView(R.id.comm_multi_select_v)
    CommMultiSelectView commMultiSelectV;

    @BindView(R.id.commit_btn)
    Button commitBtn;

    //省级
    private String provinceName;
    /**
     * Province/city tree from the presenter; null until onCitysLoaded runs, and the address picker
     * refuses to open while it is null.
     */
    private CitysBean citysBean;
    /**
     * Created lazily by initAdapter, so it stays null until a province is picked or saved settings
     * are shown; submit checks it before reading cities.
     */
    private CityAdapter cityAdapter;
    //回显数据专用
    private BidListSettingBean bidListSettingBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_list_setting;
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        commMultiSelectV.setKey("资质要求");
        // Starts the switch at index 0, the first picker option ("关闭", off), so submit sends "0"
        // unless the user changes it or saved settings replace it.
        wechatBar.setTag(0);
        // Pairs with the unregister in onDestroy; onMoonEvent only receives events while the
        // activity is registered.
        EventBusUtil.register(this);
    }

    /**
     * Receives a qualification posted over EventBus on the main thread and appends it to the
     * multi-select list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(RequireBean.DataBean data) {
        commMultiSelectV.addRequire(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // Results come back through onCitysLoaded and onSettingLoaded; the code there copes with
        // either arriving first.
        getPre().loadCitys();
        getPre().loadSettings();
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @OnClick({R.id.address_bar, R.id.city_bar, R.id.wechat_bar, R.id.commit_btn, R.id.all_add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_bar:
                if (citysBean == null) {
                    showToastInfo("数据源为空");
                    return;
                }
                // The current content is passed so the picker can preselect it; the choice goes to
                // onAddressSelected.
                PickerUtil.showListPicker(this, citysBean.getData(), addressBar.getContent(), this::onAddressSelected);
                break;
            case R.id.city_bar:
                // The tag holds the chosen province's city list and is empty until a province is
                // picked or the saved province is matched; the message tells which case applies:
                // no province chosen yet, or a province shown whose cities were not found.
                if (EmptyUtil.isEmpty(cityBar.getTag())) {
                    showToastInfo(EmptyUtil.isEmpty(addressBar.getContent()) ? "请先选择招标城市" : "地区信息获取失败");
                    return;
                }
                PickerUtil.showListPicker(this, (List) cityBar.getTag(), cityBar.getContent(), this::onCitySelected);
                break;
            case R.id.wechat_bar:
                PickerUtil.showOptionPicker(this, new String[]{"关闭", "启用"}, wechatBar.getContent(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int local, String option) {
                        // The picked index is what gets submitted: 0 for off, 1 for on.
                        wechatBar.setTag(local);
                        wechatBar.setContent(option);
                    }
                });
                break;
            case R.id.all_add_tv: //获取所有资质，添加按钮
                // The result arrives in onQualsAdded or onQualsLoadFailed.
                getPre().loadAllQualifications();  //获取所有的资质
                break;
            case R.id.commit_btn:
                if (EmptyUtil.isEmpty(addressBar.getContent())) {
                    showToastInfo("请选择招标城市");
                    return;
                }
                if (EmptyUtil.isEmpty(commMultiSelectV.getStrings())) {
                    showToastInfo("请最少选择一条资质");
                    return;
                }
                // Joins the keys of the chosen cities and skips the placeholder; e.g. keys 3 and 7
                // give "3,7," and the trailing comma is cut below to "3,7", while a list holding
                // only the placeholder yields an empty string.
                StringBuilder ids = new StringBuilder();
                if (EmptyUtil.isNotEmpty(cityAdapter) && EmptyUtil.isNotEmpty(cityAdapter.getData()))
                    for (CitysBean.DataBean.CityBean timeBean : cityAdapter.getData()) {
                        if (timeBean.getValue().equals("不限")) continue;
                        ids.append(timeBean.getKey()).append(",");
                    }
                String _ids = ids.toString();
                // The province key comes from the address bar tag, which every path sets together
                // with the content checked above.
                getPre().submitSettings(commMultiSelectV.getStrings(), String.valueOf(addressBar.getTag()), moneyBar.getContent(),
                        String.valueOf(wechatBar.getTag()), EmptyUtil.isNotEmpty(_ids) && _ids.contains(",")
                                ? _ids.substring(0, _ids.length() - 1)
                                : _ids);
                break;
        }
    }

    /**
     * Picking a province other than the current one resets the chosen cities to the "不限" (no
     * limit) placeholder, while re-picking the same one keeps them. It then stores the key and
     * name and prepends the placeholder to that province's city list, once, judged by the first
     * item, so the city picker can offer "no limit". This changes the list held inside citysBean.
     */
    private void onAddressSelected(int index, CitysBean.DataBean province) {
        //清空地区适配器
        if (EmptyUtil.isEmpty(provinceName) || !provinceName.equals(province.toString())) {
            List<CitysBean.DataBean.CityBean> timeVos = new ArrayList<>();
            timeVos.add(new CitysBean.DataBean.CityBean().setValue("不限"));
            initAdapter();
            cityAdapter.setNewData(timeVos);
        }
        cityBar.setContentHint("点击增加地区");
        addressBar.setTag(province.getKey());
        addressBar.setContent(province.getValue());
        provinceName = province.toString();
        if (EmptyUtil.isEmpty(province.getCity()) || !"不限".equals(province.getCity().get(0).getValue()))
            province.getCity().add(0, new CitysBean.DataBean.CityBean().setValue("不限"));
        cityBar.setTag(province.getCity());
    }

    /**
     * Picking the placeholder clears every chosen city and leaves only it. A real city first drops
     * a leading placeholder, then is skipped if an item with the same key is already in the list.
     */
    private void onCitySelected(int index, CitysBean.DataBean.CityBean city) {
        initAdapter();
        if (city.toString().equals("不限")) {
            cityAdapter.setNewData(null);
            cityAdapter.addData(new CitysBean.DataBean.CityBean().setValue("不限"));
        } else {
            if (cityAdapter.getData().get(0).getValue().equals("不限")) cityAdapter.remove(0);
            for (CitysBean.DataBean.CityBean bean : cityAdapter.getData())
                if (bean.getKey() == city.getKey()) return;
            cityAdapter.addData(city); // 添加到地区选择
        }
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    public Context getContext2() {
        return this;
    }

    /**
     * 加载所有省市数据
     *
     * @param citys 数据
     */
    @Override
    public void onCitysLoaded(CitysBean citys) {
        // Stores the tree, then retries matching the saved province in case the settings arrived
        // first.
        this.citysBean = citys;
        refreshCityTag();
    }

    @Override
    public void onCitysLoadFailed() {
        showToastInfo("获取地区列表失败");
    }

    /**
     * 获取所有设置参数
     *
     * @param settingData 数据
     */
    @Override
    public void onSettingLoaded(BidListSettingBean settingData) {
        bidListSettingBean = settingData;
        // Saved settings count only when they include qualifications; otherwise the screen stays
        // in create mode and nothing is prefilled.
        if (EmptyUtil.isNotEmpty(settingData.getData().getMy_quals())) {
            bar.setTitle("修改招标推送");
            commitBtn.setText("修改");
            // Seeded so that onAddressSelected has a current province to compare a new pick
            // against.
            provinceName = settingData.getData().getRs().getBid_province_name();
            // A missing or zero amount leaves the bar empty rather than showing 0.
            moneyBar.setContent(AppUiUtil.isEmptyOrZero(settingData.getData().getRs().getBid_money()) ? null : settingData.getData().getRs().getBid_money());
            if (EmptyUtil.isNotEmpty(settingData.getData().getRs().getBid_province_name())) {
                addressBar.setTag(settingData.getData().getRs().getBid_province());
                addressBar.setContent(settingData.getData().getRs().getBid_province_name());
            }
            if (EmptyUtil.isNotEmpty(settingData.getData().getRs().getBid_weixin_notice())) {
                wechatBar.setTag(settingData.getData().getRs().getBid_weixin_notice());
                // "0" shows off and any other value shows on; the raw string becomes the tag that
                // submit sends back.
                wechatBar.setContent(settingData.getData().getRs().getBid_weixin_notice().equals("0") ? "关闭" : "启用");
            }
            List<MultiMultiModuleBean> mmms = new ArrayList<>();
            for (int j = 0; j < settingData.getData().getMy_quals().size(); j++) {
                commMultiSelectV.addRequire(settingData.getData().getMy_quals().get(j));
                mmms.add(new MultiMultiModuleBean(settingData.getData().getMy_quals().get(j)));
            }
            //初始化适配器，将招标地区解析获得数组，并填充到适配器中
            initAdapter();
            List<CitysBean.DataBean.CityBean> timeVos = new ArrayList<>();
            // An empty or "0" city value means no city limit. Otherwise ids and names are paired
            // by position, e.g. "12,15" with "A,B" gives cities 12/A and 15/B.
            if (EmptyUtil.isEmpty(settingData.getData().getRs().getBid_city()) || settingData.getData().getRs().getBid_city().equals("0"))
                timeVos.add(new CitysBean.DataBean.CityBean().setValue("不限"));
            else {
                String[] city_ids = CollectionUtil.split(settingData.getData().getRs().getBid_city(), ",");
                String[] city_names = CollectionUtil.split(settingData.getData().getRs().getBid_city_name(), ",");
                for (int i = 0; i < city_ids.length; i++)
                    timeVos.add(new CitysBean.DataBean.CityBean().setKey(ConversionUtil.covInteger(city_ids[i])).setValue(city_names[i]));
            }
            cityAdapter.setNewData(timeVos);
            // Retries the province match in case the city tree loaded first.
            refreshCityTag();
        }
    }

    /**
     * 刷新省级市级 TAG
     */
    private void refreshCityTag() {
        // Acts only when both the city tree and the saved settings are present. It finds the saved
        // province by comparing its key as a string, adds the placeholder to its cities the same
        // way onAddressSelected does, and makes that list the city picker's source.
        if (EmptyUtil.isNotEmpty(citysBean) && EmptyUtil.isNotEmpty(bidListSettingBean)) {
            for (CitysBean.DataBean datum : citysBean.getData())
                if (String.valueOf(datum.getKey()).equals(bidListSettingBean.getData().getRs().getBid_province())) {
                    if (EmptyUtil.isEmpty(datum.getCity()) || !"不限".equals(datum.getCity().get(0).getValue()))
                        datum.getCity().add(0, new CitysBean.DataBean.CityBean().setValue("不限"));
                    cityBar.setTag(datum.getCity());
                    cityBar.setContentHint("点击增加地区");
                    break;
                }
        }
    }

    /**
     * Creates the adapter once and wires its delete buttons; later calls reuse it, so chosen
     * cities persist between calls.
     */
    private void initAdapter() {
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(null);
            citysRv.setAdapter(cityAdapter);
            cityAdapter.setOnItemChildClickListener(this::onItemChildClick);
        }
    }

    /**
     * Deletes the tapped city; removing the last one puts the placeholder back, so the list never
     * shows empty.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        cityAdapter.remove(position);
        if (EmptyUtil.isEmpty(cityAdapter.getData()))
            cityAdapter.addData(new CitysBean.DataBean.CityBean().setValue("不限"));
    }

    @Override
    public void onUnauthorized(BaseBean baseBean) {
        // Only code "408" shows the server message and closes the screen; other codes are ignored
        // here.
        if (baseBean.getCode().equals("408")){
            showToastInfo(baseBean.getInfo());
            finish();
        }
    }

    /**
     * 获取到所有资质, 将尚未选择的资质加入选择
     *
     * @param result 资质
     */
    @Override
    public void onQualsAdded(CompanyAllQualificationBean result) {
        showToastInfo("本公司资质添加成功");
        // Collects the company's qualifications that are not yet selected, matched by id; e.g.
        // selected ids {1,2} and a result of {2,3} add only 3. With nothing selected, every result
        // is added.
        List<RequireBean.DataBean> dataBeans = new ArrayList<>();
        List<MultiMultiModuleBean> alls = commMultiSelectV.getData();
        for (CompanyAllQualificationBean.DataBean datum : result.getData()) {
            if (EmptyUtil.isNotEmpty(alls)) {
                boolean isAll = false;
                for (MultiMultiModuleBean _moduleBean : alls) {
                    if (_moduleBean.getRequireBean().getId().equals(datum.getId())) {
                        isAll = true;
                        break;
                    }
                }
                if (!isAll)
                    dataBeans.add(new RequireBean.DataBean().setId(datum.getId()).setName(datum.getName()));
            } else dataBeans.add(new RequireBean.DataBean().setId(datum.getId()).setName(datum.getName()));
        }
        commMultiSelectV.addRequires(dataBeans);
    }

    @Override
    public void onQualsLoadFailed() {
        showToastInfo("获取公司所有资质失败");
    }

    @Override
    public void onSetSuccess() {
        showToastInfo("设置成功");
        finish();
    }

    @Override
    public void onSetFailed(BaseBean bean) {
        // Code "408" shows the server's own message; any other failure shows a generic one, and
        // the screen stays open.
        if (bean.getCode().equals("408"))
            showToastInfo(bean.getInfo());
        else
            showToastInfo("设置失败");
    }

    /**
     * 地区适配器
     */
    private class CityAdapter extends BaseQuickAdapter<CitysBean.DataBean.CityBean, BaseViewHolder> {

        public CityAdapter(@Nullable List<CitysBean.DataBean.CityBean> data) {
            super(R.layout.item_citys_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CitysBean.DataBean.CityBean item) {
            // The delete icon shows for real cities and is gone for the placeholder, so the
            // placeholder can't be removed by a tap; icon clicks reach onItemChildClick.
            helper.setText(R.id.name_tv, item.getValue())
                    .setGone(R.id.del_iv, !item.getValue().equals("不限"))
                    .addOnClickListener(R.id.del_iv);
        }
    }
}
