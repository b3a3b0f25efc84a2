/*
 * Shows a month's attendance details for one category as a grouped list of people. Each person is
 * a header row with photo, name and count, and each of their records is a child row that can be
 * expanded beneath it. parseIntent reads the title, date and category from intent extras. initView
 * titles the bar and attaches an empty adapter. initData2 picks the request and bean class by
 * category, and its callback turns the response into header and child rows for that adapter, so
 * the adapter must exist before any callback arrives.
 */
package com.oa.sihongyj.view.activity.manage;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.impl.ManageMImpl;
import com.oa.sihongyj.model.model.manage.PcManageMonthDetBean;
import com.oa.sihongyj.model.multi.PcManageMonthDetMulti0;
import com.oa.sihongyj.model.multi.PcManageMonthDetMulti1;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.cview.MoreView;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;

public class PcMonthStatisticDetActivity extends BaseActivity {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.prv)
    PRecyclerView prv;

    /**
     * These start as empty strings, but parseIntent overwrites them with getStringExtra results,
     * which are null for any extra the caller did not put.
     */
    private String title="";
    private String type="";
    private String date="";
    private PcMonthStatisticAdapter detailAdapter;

    @Override
    protected void parseIntent(Intent intent) {
        // The passed intent parameter is ignored; the values come from getIntent(). A missing
        // "type" leaves type null, and switching on a null String in initData2 throws
        // NullPointerException.
        title = getIntent().getStringExtra("title");
        date = getIntent().getStringExtra("date");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc_manage_month_det;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        // String concatenation appends the "personnel" suffix; a null title would show as the text
        // "null" followed by the suffix.
        bar.setTitle(title+"人员");
        // The adapter starts without data. Rows only arrive later through setNewData in the
        // request callbacks, and the empty view covers the screen until then or when the result is
        // empty.
        detailAdapter = new PcMonthStatisticAdapter(null);
        prv.setAdapter(detailAdapter);
        detailAdapter.setEmptyView(new EmptyView(this));
    }

    @Override
    protected void initData2() {
        // One list is created per initData2 call and captured by whichever callback runs, so each
        // load builds a fresh row set instead of appending to an earlier one.
        List<MultiItemEntity> items = new ArrayList<>();
        // Each callback below hides the indicator first, on success and on error alike. A type
        // value matching none of the seven cases sends no request, so nothing here hides it.
        showProLoading();
        // Each case passes a new instance of the matching nested bean class together with page 1,
        // the month date and the type string itself. Its callback later casts the returned bean
        // back to that same class, so a case's bean and cast must stay paired.
        switch (type){
            case "late":
                ManageMImpl.getInstance().pcManagerMonthDet(new PcManageMonthDetBean.Late(),this, 1, date, type, new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int where, boolean isMore, T bean) {
                        hideProLoading();
                        // A response code of "407" stops the callback after the indicator is
                        // hidden, leaving whatever rows were already shown.
                        if (bean.getCode().equals("407")) return;
                        List<PcManageMonthDetBean.Late.DataBean.ResultBean> result = ((PcManageMonthDetBean.Late) bean).getData().getResult();
                        for (PcManageMonthDetBean.Late.DataBean.ResultBean resultBean : result) {
                            // A person with total 3 and two records becomes one header showing
                            // "3次" with two child rows. Expanding it inserts those two rows
                            // directly below the header.
                            PcManageMonthDetMulti0 multi0 = new PcManageMonthDetMulti0();
                            multi0.setImg(resultBean.getPhoto()).setName(resultBean.getName()).setNum(resultBean.getTotal() + "");
                            for (PcManageMonthDetBean.Late.DataBean.ResultBean.RecordBean recordBean : resultBean.getRecord()) {
                                // For late arrivals the child row shows the record date on the
                                // left and its lay_time on the right.
                                multi0.addSubItem(new PcManageMonthDetMulti1().setLeft(recordBean.getDate()).setRight(recordBean.getLay_time()));
                            }
                            items.add(multi0);
                        }
                        // setNewData replaces the adapter's rows with only the header items.
                        // expand(0) then opens the first person's group so their records show
                        // without a tap.
                        detailAdapter.setNewData(items);
                        detailAdapter.expand(0);
                    }

                    @Override
                    public void onUnKnownError(int where) {
                        hideProLoading();
                    }
                });
                break;
            case "leave":
                ManageMImpl.getInstance().pcManagerMonthDet(new PcManageMonthDetBean.Leave(),this, 1, date, type, new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int where, boolean isMore, T bean) {
                        hideProLoading();
                        if (bean.getCode().equals("407")) return;
                        List<PcManageMonthDetBean.Leave.DataBean.ResultBean> result = ((PcManageMonthDetBean.Leave) bean).getData().getResult();
                        for (PcManageMonthDetBean.Leave.DataBean.ResultBean resultBean : result) {
                            PcManageMonthDetMulti0 multi0 = new PcManageMonthDetMulti0();
                            multi0.setImg(resultBean.getPhoto()).setName(resultBean.getName()).setNum(resultBean.getTotal() + "");
                            for (PcManageMonthDetBean.Leave.DataBean.ResultBean.RecordBean recordBean : resultBean.getRecord()) {
                                // Leave records carry only a date here; the right text is null,
                                // which a TextView displays as empty.
                                multi0.addSubItem(new PcManageMonthDetMulti1().setLeft(recordBean.getDate()).setRight(null));
                            }
                            items.add(multi0);
                        }
                        detailAdapter.setNewData(items);
                        detailAdapter.expand(0);
                    }

                    @Override
                    public void onUnKnownError(int where) {
                        hideProLoading();
                    }
                });
                break;
            case "travel":
                ManageMImpl.getInstance().pcManagerMonthDet(new PcManageMonthDetBean.Travel(),this, 1, date, type, new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int where, boolean isMore, T bean) {
                        hideProLoading();
                        if (bean.getCode().equals("407")) return;
                        List<PcManageMonthDetBean.Travel.DataBean.ResultBean> result = ((PcManageMonthDetBean.Travel) bean).getData().getResult();
                        for (PcManageMonthDetBean.Travel.DataBean.ResultBean resultBean : result) {
                            PcManageMonthDetMulti0 multi0 = new PcManageMonthDetMulti0();
                            multi0.setImg(resultBean.getPhoto()).setName(resultBean.getName()).setNum(resultBean.getTotal() + "");
                            for (PcManageMonthDetBean.Travel.DataBean.ResultBean.RecordBean recordBean : resultBean.getRecord()) {
                                // Travel records show only their date, with the right side left
                                // empty.
                                multi0.addSubItem(new PcManageMonthDetMulti1().setLeft(recordBean.getDate()).setRight(null));
                            }
                            items.add(multi0);
                        }
                        detailAdapter.setNewData(items);
                        detailAdapter.expand(0);
                    }

                    @Override
                    public void onUnKnownError(int where) {
                        hideProLoading();
                    }
                });
                break;
            case "early":
                ManageMImpl.getInstance().pcManagerMonthDet(new PcManageMonthDetBean.Early(),this, 1, date, type, new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int where, boolean isMore, T bean) {
                        hideProLoading();
                        if (bean.getCode().equals("407")) return;
                        List<PcManageMonthDetBean.Early.DataBean.ResultBean> result = ((PcManageMonthDetBean.Early) bean).getData().getResult();
                        for (PcManageMonthDetBean.Early.DataBean.ResultBean resultBean : result) {
                            PcManageMonthDetMulti0 multi0 = new PcManageMonthDetMulti0();
                            multi0.setImg(resultBean.getPhoto()).setName(resultBean.getName()).setNum(resultBean.getTotal() + "");
                            for (PcManageMonthDetBean.Early.DataBean.ResultBean.RecordBean recordBean : resultBean.getRecord()) {
                                // Early-leave records reuse the late layout: the date on the left
                                // and lay_time on the right.
                                multi0.addSubItem(new PcManageMonthDetMulti1().setLeft(recordBean.getDate()).setRight(recordBean.getLay_time()));
                            }
                            items.add(multi0);
                        }
                        detailAdapter.setNewData(items);
                        detailAdapter.expand(0);
                    }

                    @Override
                    public void onUnKnownError(int where) {
                        hideProLoading();
                    }
                });
                break;
            case "addwork":
                ManageMImpl.getInstance().pcManagerMonthDet(new PcManageMonthDetBean.Addwork(),this, 1, date, type, new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int where, boolean isMore, T bean) {
                        hideProLoading();
                        if (bean.getCode().equals("407")) return;
                        List<PcManageMonthDetBean.Addwork.DataBean.ResultBean> result = ((PcManageMonthDetBean.Addwork) bean).getData().getResult();
                        for (PcManageMonthDetBean.Addwork.DataBean.ResultBean resultBean : result) {
                            PcManageMonthDetMulti0 multi0 = new PcManageMonthDetMulti0();
                            multi0.setImg(resultBean.getPhoto()).setName(resultBean.getName()).setNum(resultBean.getTotal() + "");
                            for (PcManageMonthDetBean.Addwork.DataBean.ResultBean.RecordBean recordBean : resultBean.getRecord()) {
                                // Overtime ("addwork") records show only their date.
                                multi0.addSubItem(new PcManageMonthDetMulti1().setLeft(recordBean.getDate()).setRight(null));
                            }
                            items.add(multi0);
                        }
                        detailAdapter.setNewData(items);
                        detailAdapter.expand(0);
                    }

                    @Override
                    public void onUnKnownError(int where) {
                        hideProLoading();
                    }
                });
                break;
            case "legwork":
                ManageMImpl.getInstance().pcManagerMonthDet(new PcManageMonthDetBean.Legwork(),this, 1, date, type, new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int where, boolean isMore, T bean) {
                        hideProLoading();
                        if (bean.getCode().equals("407")) return;
                        List<PcManageMonthDetBean.Legwork.DataBean.ResultBean> result = ((PcManageMonthDetBean.Legwork) bean).getData().getResult();
                        for (PcManageMonthDetBean.Legwork.DataBean.ResultBean resultBean : result) {
                            PcManageMonthDetMulti0 multi0 = new PcManageMonthDetMulti0();
                            multi0.setImg(resultBean.getPhoto()).setName(resultBean.getName()).setNum(resultBean.getTotal() + "");
                            for (PcManageMonthDetBean.Legwork.DataBean.ResultBean.RecordBean recordBean : resultBean.getRecord()) {
                                // Field-work ("legwork") records put the record's address on the
                                // right instead of a time.
                                multi0.addSubItem(new PcManageMonthDetMulti1().setLeft(recordBean.getDate()).setRight(recordBean.getAddress()));
                            }
                            items.add(multi0);
                        }
                        detailAdapter.setNewData(items);
                        detailAdapter.expand(0);
                    }

                    @Override
                    public void onUnKnownError(int where) {
                        hideProLoading();
                    }
                });
                break;
            case "absent":
                ManageMImpl.getInstance().pcManagerMonthDet(new PcManageMonthDetBean.Absent(),this, 1, date, type, new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int where, boolean isMore, T bean) {
                        hideProLoading();
                        if (bean.getCode().equals("407")) return;
                        List<PcManageMonthDetBean.Absent.DataBean.ResultBean> result = ((PcManageMonthDetBean.Absent) bean).getData().getResult();
                        for (PcManageMonthDetBean.Absent.DataBean.ResultBean resultBean : result) {
                            PcManageMonthDetMulti0 multi0 = new PcManageMonthDetMulti0();
                            multi0.setImg(resultBean.getPhoto()).setName(resultBean.getName()).setNum(resultBean.getTotal() + "");
                            for (PcManageMonthDetBean.Absent.DataBean.ResultBean.RecordBean recordBean : resultBean.getRecord()) {
                                // Absence records show only their date, with an empty right side.
                                multi0.addSubItem(new PcManageMonthDetMulti1().setLeft(recordBean.getDate()).setRight(null));
                            }
                            items.add(multi0);
                        }
                        detailAdapter.setNewData(items);
                        detailAdapter.expand(0);
                    }

                    @Override
                    public void onUnKnownError(int where) {
                        hideProLoading();
                    }
                });
                break;
        }
    }

    /**
     * The adapter is declared with a raw type, so convert receives Object and casts it. View type
     * 0 is the person header and view type 1 a record row. PcManageMonthDetMulti0 must therefore
     * report item type 0 and PcManageMonthDetMulti1 type 1, or the casts in convertItem fail.
     */
    private class PcMonthStatisticAdapter extends BaseMultiItemQuickAdapter {

        public PcMonthStatisticAdapter(List<MultiItemEntity> data) {
            super(data);
            // 绑定 layout
            addItemType(0, R.layout.item_pc_manage_month_det_0);
            addItemType(1, R.layout.item_pc_manage_month_det_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            convertItem(helper, (MultiItemEntity) item);
        }

        protected void convertItem(BaseViewHolder helper, MultiItemEntity item) {
            // The branch follows the holder's view type rather than checking the item's class,
            // which relies on the type-to-class pairing described above.
            switch (helper.getItemViewType()) {
                case 0:
                    PcManageMonthDetMulti0 multi0 = (PcManageMonthDetMulti0) item;
                    helper.setText(R.id.name_tv, multi0.getName())
                            .setText(R.id.num_tv, multi0.getNum() + "次");
                    AppUiUtil.displayImage((PImageView) helper.getView(R.id.head_img_piv), multi0.getImg());
                    MoreView moreView = helper.getView(R.id.more_iv);
                    // The arrow is set to direction 3 while the group is open and 2 while it is
                    // closed, and is recomputed on every bind so a recycled header never keeps a
                    // stale arrow.
                    moreView.setDirection(multi0.isExpanded() ? 3 : 2);
                    // The listener is reassigned on every bind because holders are recycled; it
                    // captures this bind's item so a tap toggles the person currently shown in the
                    // row.
                    helper.itemView.setOnClickListener(v -> {
                        toggleExpand(helper, multi0, v);
                    });
                    break;
                case 1:
                    PcManageMonthDetMulti1 multi1 = (PcManageMonthDetMulti1) item;
                    helper.setText(R.id.left_tv, multi1.getLeft()).setText(R.id.right_tv, multi1.getRight());
                    break;
            }
        }

        private void toggleExpand(BaseViewHolder helper, PcManageMonthDetMulti0 item, View v) {
            // The position is read at tap time, not bind time, because expanding or collapsing
            // other groups inserts or removes child rows and shifts the header's adapter index.
            int pos = helper.getAdapterPosition();
            if (item.isExpanded()) {
                // 关闭
                collapse(pos);
            } else {
                expand(pos);
            }
        }

    }
}
