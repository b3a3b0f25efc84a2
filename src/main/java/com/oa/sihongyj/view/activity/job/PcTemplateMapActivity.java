/*
 * Lets the user pick a place on a 2D map and hand it back to the caller. Each call of the override
 * b, given a camera position, drops a pin there, reverse-geocodes the spot to store a city code,
 * and searches nearby POIs within 1000 m, listing them below the map. moveToSelectedOrLocate
 * centres on a POI passed in the "poiBean" extra, or without one asks LocationHelper for a single
 * location result. Pressing search in the search box queries input tips limited to the stored city
 * code and shows them in a dialog anchored to the search bar. Tapping a list row posts its PoiBean
 * on the event bus and closes the screen.
 */
package com.oa.sihongyj.view.activity.job;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.SearchEditText;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.model.model.job.set_pc_template.PoiBean;
import com.oa.sihongyj.util.LocationHelper;
import com.oa.sihongyj.util.SnackbarBuilder;
import com.oa.sihongyj.view.custom.AnchorDialog;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.oa.sihongyj.view.custom.FooterView;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * Implements the camera-change and location listener interfaces so the map and LocationHelper call
 * straight back into this activity; both are registered with this in initAmap and
 * moveToSelectedOrLocate.
 */
public class PcTemplateMapActivity extends BaseActivity
        implements AMap.OnCameraChangeListener, LocationHelper.LocationListener {
    @BindView(R.id.bar)
    DefaultBar bar;
    private UiSettings uiSettings;
    // 声明一个AMap对象
    private AMap aMap;
    @BindView(R.id.amap)
    MapView mapView;
    /**
     * PoiBean from the launching intent, or null; when present it steers the POI callback: results
     * at its coordinates are left out and it is put at the head of the list on the second
     * successful delivery.
     */
    private PoiBean selectedPoi;
    private PoiAdapter poiAdapter;
    private AnchorDialog tipsDialog;
    private GeocodeSearch geocodeSearch;

    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.search_et)
    SearchEditText searchEt;
    /**
     * Set by the reverse-geocode callback and passed to every input-tips query; it stays null
     * until the first reverse geocode answers.
     */
    private String cityCode;
    @BindView(R.id.prv)
    PRecyclerView prv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc_template_map;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void parseIntent(Intent intent) {
        // The extra is optional; a missing one leaves selectedPoi null, which makes
        // moveToSelectedOrLocate request a location and the POI callback list every result
        // unfiltered.
        selectedPoi = (PoiBean) intent.getSerializableExtra("poiBean");
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true; // 点击后隐藏键盘

        // The adapter starts with null data, so its empty view shows until the first nearby search
        // fills it.
        prv.setAdapter((poiAdapter = new PcTemplateMapActivity.PoiAdapter(null)));
        poiAdapter.setEmptyView(new EmptyView(this));
        poiAdapter.setOnItemClickListener(this::onPoiItemClick);

        searchEt.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * The tapped PoiBean is posted on the event bus before finish, so whoever wants the choice
     * must be subscribed while this screen is open.
     */
    private void onPoiItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBusUtil.post(poiAdapter.getData().get(position));
        finish();
    }


    /**
     * Only the search action is consumed by returning true; every other action returns false and
     * keeps its default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchInputTips();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAmap dereferences mapView, so it runs only after super.onCreate, by which time the
        // views must be bound; the saved bundle is passed on so the map view can restore its
        // state.
        initAmap(savedInstanceState);
    }

    /**
     * 初始化amap对象
     */
    private void initAmap(Bundle savedInstanceState) {
        mapView.a(savedInstanceState);
        // The map and its settings are fetched once per activity instance and reused afterwards.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.b();
        }

        aMap.a("zh_cn");
        aMap.a(true);

        aMap.a(CameraUpdateFactory.a(18f));
        // Registers this activity as camera-change listener, routing map callbacks to the
        // overrides a and b; only b does any work.
        aMap.setOnCameraChangeListener(this);

        uiSettings.d(true);
        uiSettings.b(true);
        uiSettings.b(0);
        uiSettings.a(true);
        uiSettings.a(0);

        aMap.a(this::goToAppSettings);
    }


    /**
     * 获取定位权限
     */
    private void goToAppSettings() {
        LocationPermissionHelper.requestLocationPermission(this/*Activity*/);
    }

    /**
     * 将镜头移动到选中的poi或定位点
     */
    void moveToSelectedOrLocate() {
        // 移动到上次选中
        if (EmptyUtil.isNotEmpty(selectedPoi)) {
            // A selected POI wins: its coordinates go to the camera and no location request
            // starts; otherwise LocationHelper answers through onLocationSuccess or
            // onLocationError.
            aMap.a(CameraUpdateFactory.a(new LatLng(selectedPoi.getLat(), selectedPoi.getLon())));
        } else {
            LocationHelper.getInstance().startLocation(this, this);
        }
    }

    /**
     * 定位权限获取失败回调
     */
    void onLocationPermissionFailed() {
        SnackbarBuilder.create()
                .setText("定位权限获取失败，请给予权限").showWarning();
        // Every failure shows the warning and requests permission again, so the prompt repeats
        // until it is granted or rejected.
        LocationPermissionHelper.requestLocationPermission(this);
    }

    /**
     * 定位权限被拒绝回调
     */
    void onLocationPermissionRejected() {
        SnackbarBuilder.create()
                .setText("定位权限被拒接，请前往手机设置界面开启定位权限").showError();
        // A rejection is not re-requested; the user gets both a snackbar and a toast pointing to
        // the phone settings.
        showToastInfo("定位权限被拒接，请前往手机设置界面开启定位权限");
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationSuccess(AMapLocation aMapLocation) {
        // Location is stopped on the first result, so later results cannot move the camera again
        // while the user pans.
        LocationHelper.getInstance().stopLocation();
        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // 位置移动至目前的定位点
        aMap.a(CameraUpdateFactory.a(latLng));
    }

    /**
     * 定位失败后回调函数
     */
    @Override
    public void onLocationError(int errorCode, String errorTip) {
        showToastInfo("定位失败" + errorCode);
        // Error path also stops location so no further callbacks arrive.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    public void onLocationStart() {

    }

    @Override
    public void b(CameraPosition cameraPosition) {
        // The pin is added at the camera target, then the same target feeds the reverse geocode
        // (for cityCode) and the nearby POI search, each answering through its own listener.
        LatLng target = cameraPosition.target;
        aMap.a();
        aMap.addMarker(new MarkerOptions().position(cameraPosition.target)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.datouzhen_icon))));

        reverseGeocode(target);
        searchNearbyPoi(target);
    }

    /**
     * Counts successful, non-null POI deliveries while a selected POI exists; only the second one
     * puts the selected POI at the list head, so later deliveries list without it.
     */
    private int matchCount;
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;

    private void searchNearbyPoi(LatLng target) {
        // Query, search object and listener are built once and reused; each later call only
        // changes the search bound.
        if (poiQuery == null) {
            poiQuery = new PoiSearch.Query(null, "大厦|写字楼|公司|商务住宅|建筑|小区");
            poiQuery.b(30);
            poiQuery.a((0));
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rcode) {
                    System.out.println("PIO结果码：" + rcode);
                    // Only result code 1000 builds a list; any other code, a null result or a list
                    // that ends up empty clears the adapter back to its empty view.
                    if (rcode == 1000) {
                        if (poiResult != null && poiResult.a() != null) {
                            List<PoiBean> poiBeanList = new ArrayList<>();
                            if (EmptyUtil.isNotEmpty(selectedPoi)) {
                                matchCount++;
                                if (matchCount == 2) {
                                    poiBeanList.add(selectedPoi);
                                }
                            }
                            for (PoiItem poiItem : poiResult.a()) {
                                if (EmptyUtil.isNotEmpty(selectedPoi)) {
                                    // With a selection, a result is listed only when both its
                                    // latitude and its longitude differ from the selected POI's.
                                    if (selectedPoi.getLat() != poiItem.d().b()
                                            && selectedPoi.getLon() != poiItem.d().a()) {
                                        PoiBean poiBean = new PoiBean(poiItem.b(), poiItem.c(), poiItem.d().b(), poiItem.d().a());
                                        poiBeanList.add(poiBean);
                                    }
                                } else {
                                    PoiBean poiBean = new PoiBean(poiItem.b(), poiItem.c(), poiItem.d().b(), poiItem.d().a());
                                    poiBeanList.add(poiBean);
                                }
                            }

                            if (EmptyUtil.isNotEmpty(poiBeanList)) {
                                // The adapter is reset only when the list differs, so identical
                                // repeat results keep the scroll position; a change scrolls to the
                                // top and rebuilds the footer with the new count, e.g. 12 results
                                // give "如当前12条数据".
                                if (isPoiListChanged(poiBeanList)) {
                                    prv.smoothScrollToPosition(0);
                                    poiAdapter.setNewData(poiBeanList);
                                    poiAdapter.setFooterView(new FooterView(PcTemplateMapActivity.this)
                                            .setFooterText("没有更多周边地点了..." +
                                                    "\n" + "如当前" + poiBeanList.size() + "条数据还未有您想要的考勤地址，请轻微移动地图重新定位"));
                                }
                            } else {
                                poiAdapter.setNewData(null);
                            }
                        } else {
                            poiAdapter.setNewData(null);
                        }
                    } else {
                        poiAdapter.setNewData(null);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                    System.out.println(poiItem.a() + "---" + i);
                }
            });
        }
        // The search is bounded to a 1000 m radius around the target.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(target.a, target.b), 1000));
        poiSearch.a();
        // The footer is removed as soon as the search is issued; only a changed result list adds
        // it back, so an unchanged or empty answer leaves the list without one.
        poiAdapter.removeAllFooterView();
    }

    /**
     * Compares the new list with the adapter's data index by index on longitude, latitude and
     * title; an empty old list or a size difference counts as changed. Example: old [A, B] and new
     * [A, C] differ at index 1 and return true; two identical lists return false.
     */
    public boolean isPoiListChanged(List<PoiBean> list) {
        List<PoiBean> oldList = poiAdapter.getData();
        if (EmptyUtil.isEmpty(oldList)) return true;
        if (list.size() != oldList.size()) return true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLon() != oldList.get(i).getLon()
                    || list.get(i).getLat() != oldList.get(i).getLat()
                    || !list.get(i).getTitle().equals(oldList.get(i).getTitle())) {
                return true;
            }
        }
        return false;
    }

    private InputtipsQuery tipsQuery;
    private Inputtips tipsSearch;

    private void searchInputTips() {
        // A new query and Inputtips are built per search from the trimmed text and the current
        // cityCode; the loading shown here is hidden again in onTipsResult.
        tipsQuery = new InputtipsQuery(searchEt.getText().toString().trim(), cityCode);
        tipsSearch = new Inputtips(this, tipsQuery);
        showProLoading();
        tipsSearch.setInputtipsListener(this::onTipsResult);
        tipsSearch.a();

        // Keyboard is hidden so it does not cover the tips dialog that follows.
        KeyboardUtil.hideSoftInput(this);
    }

    private void onTipsResult(List<Tip> list, int i) {
        // A dialog is built for every answer, including an empty one, which then shows "搜索结果为空";
        // rows are filled through the builder callback in fillTipsDialog.
        hideProLoading();
        // 以搜索栏为锚点弹出输入提示列表
        tipsDialog = new AnchorDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_inputtips_view)
                .setWidthPercent(this, 1f)
                .setCustomView(searchRl)
                .setDimAmount(0.6f)
                .setCallback(holder -> this.fillTipsDialog(list, holder)).create();
        tipsDialog.setIconsVisible(false).show();
    }

    private void fillTipsDialog(List<Tip> list, BindViewHolder holder) {
        PRecyclerView tipsRv = holder.getView(R.id.prv);
        List<PoiBean> poiBeans = new ArrayList<>();
        for (Tip tip : list) {
            // Tips whose a() is empty are skipped, since the row's coordinates are read from it.
            if (!EmptyUtil.isNotEmpty(tip.a())) {
                continue;
            }
            poiBeans.add(new PoiBean(null, tip.c() + " " + tip.b(), tip.a().b(), tip.a().a()));
        }
        TipAdapter tipAdapter = new TipAdapter(poiBeans);
        tipAdapter.setEmptyView(new EmptyView(this).setEmptyText("搜索结果为空"));
        tipAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 消失后重新定位坐标
            tipsDialog.dismissAllowingStateLoss();
            aMap.a(CameraUpdateFactory.a(18f));
            aMap.a(
                    CameraUpdateFactory.a(new LatLng(((PoiBean) tipAdapter.getData().get(position)).getLat(),
                            ((PoiBean) tipAdapter.getData().get(position)).getLon())));
        });
        tipsRv.setAdapter(tipAdapter);
    }


    private void reverseGeocode(LatLng target) {
        // The geocoder and its listener are created on first use and reused; the listener only
        // stores cityCode and the forward-geocode callback does nothing.
        if (null == geocodeSearch) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    cityCode = regeocodeResult.a().b();
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            });
        }

        // 逆地理编码：200米范围，高德坐标系
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.a, target.b), 200, "autonavi");
        geocodeSearch.a(query);
    }


    @Override
    public void a(CameraPosition cameraPosition) {
    }

    /**
     * Rows come from PoiBean lists built in the POI callback; row 0 is styled differently in
     * bindPoi.
     */
    private class PoiAdapter extends BaseQuickAdapter {

        public PoiAdapter(@Nullable List<PoiBean> data) {
            super(R.layout.item_poi_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindPoi(helper, (PoiBean) item);
        }

        protected void bindPoi(BaseViewHolder helper, PoiBean item) {
            // select_iv is visible only on the first row; address_tv is hidden only when the first
            // row has an empty address, so row 0 without an address shows just its title while
            // later rows keep the address view even when empty.
            helper
                    .setGone(R.id.select_iv, helper.getAdapterPosition() == 0)
                    .setGone(R.id.address_tv, helper.getAdapterPosition() == 0 && EmptyUtil.isEmpty(item.getAddress()) ? false : true)
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.address_tv, item.getAddress());
        }
    }

    private class TipAdapter extends BaseQuickAdapter {

        public TipAdapter(@Nullable List<PoiBean> data) {
            super(R.layout.item_inputtips_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindTip(helper, ((PoiBean) item));
        }

        protected void bindTip(BaseViewHolder helper, PoiBean item) {
            // Tip rows show only the bean's address text.
            helper.setText(R.id.tv, item.getAddress());
        }
    }

    /**
     * 获取定位权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result is handed to LocationPermissionHelper together with the request code.
        LocationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // unbind in the view binding sets mapView to null, so each lifecycle hook checks it before
        // forwarding to the map view.
        if (mapView != null) {
            mapView.a();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.b();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.c();
        }
        // Location is stopped here too, in case neither location callback ran before the screen
        // closed.
        LocationHelper.getInstance().stopLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // Map state saved here comes back through onCreate into initAmap.
            mapView.b(outState);
        }
    }
}
