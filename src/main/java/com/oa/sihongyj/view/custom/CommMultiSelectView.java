/*
 * Shows a collapsible list of chosen items and turns it into request strings. The add text opens a
 * selection screen chosen by key, and the results come back through setData or the add methods,
 * which all feed one lazily created CommMultiAdapter. Tapping a child view of a row removes that
 * row. getStrings, getJson, getCI2Bl and getCI2Pc each read the adapter's current rows in a
 * different format. setKey must be called before adding, since an empty key routes the add tap to
 * the empty listener instead of a screen, and changing the key clears the list.
 */
package com.oa.sihongyj.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.CommMultiAdapter;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.model.model.RequireBean;
import com.oa.sihongyj.view.activity.flow.MultiSelectModuleActivity;
import com.oa.sihongyj.view.activity.flow.SelectRequireActivity;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

public class CommMultiSelectView extends RelativeLayout implements View.OnClickListener
        , BaseQuickAdapter.OnItemChildClickListener {

    private TextView remarkText1, remarkText2, addText;
    private CustomMenuBar switchBar;
    private PRecyclerView recyclerView;
    private LinearLayout contentLayout;

    /**
     * Created on the first setData, add call or ensureAdapter and null until then, which getData
     * reports as null.
     */
    private CommMultiAdapter adapter;//关联模块适配器
    /**
     * Chooses which screen the add text opens; when empty, no screen is opened.
     */
    private String key;//选择类型

    /**
     * Public, so callers may also assign it directly instead of through setOnEmptyListener.
     */
    public  EmptyListener emptyListener;

    public CommMultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CommMultiSelectView(Context context) {
        super(context);
        initView(null);
    }


    private void initView(AttributeSet attrs) {
        inflate(this.getContext(), R.layout.view_multi_select_comm, this);
        remarkText1 = findViewById(R.id.remark_01);
        remarkText2 = findViewById(R.id.remark_02);
        switchBar = findViewById(R.id.switch_bar);
        recyclerView = findViewById(R.id.rv);
        addText = findViewById(R.id.add_tv);
        contentLayout = findViewById(R.id.layout_ll);
        //初始化点击事件
        switchBar.setOnClickListener(this);
        addText.setOnClickListener(this);
        AppUiUtil.rotateMenuBarsDelayed(switchBar);
        //初始化自定义属性
        if (attrs != null) {
            // Attribute indexes map as 0 add text, 1 first remark, 2 second remark, 3 bar title;
            // the array is recycled in finally even if a setter throws.
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommMultiSelectView);
            try {
                String remark01 = ta.getString(1);
                //第一行备注为空就不显示
                if (EmptyUtil.isEmpty(remark01)) {
                    remarkText1.setVisibility(GONE);
                } else {
                    remarkText1.setText(remark01);
                }
                remarkText2.setText(ta.getString(2));
                addText.setText(ta.getString(0));
                switchBar.setTitle(ta.getString(3));
            } finally {
                ta.recycle();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.switch_bar) {
            // The switch bar shows or hides the list body.
            AppUiUtil.toggleMenuBar(switchBar, contentLayout);
        } else if (id == R.id.add_tv) {
            // The add listener runs on every add tap before the key check, so it fires even when
            // no screen opens.
            if (addListener != null) addListener.onAdd();
            Activity activity = (Activity) getContext();
            if(activity==null||EmptyUtil.isEmpty(key)){
                if(emptyListener!=null)emptyListener.onEmpty();
                return;
            }
            //如果是资质要求
            if (key.equals("资质要求")) {
                // The 资质要求 key opens the requirement screen with no extras; any other key is
                // passed to the module screen as the "key" extra.
                ActivityUtil.startActivity(SelectRequireActivity.class, R.anim.push_left_in, R.anim.push_left_out);
            } else {
                //关联模块选择 其他
                Bundle bundle = new Bundle();
                bundle.putString("key", key);
                ActivityUtil.startActivity(bundle, MultiSelectModuleActivity.class, R.anim.push_left_in, R.anim.push_left_out);
            }
        }
    }

    private AddListener addListener;

    public CommMultiSelectView setOnAddListener(AddListener addListener) {
        this.addListener = addListener;
        return this;
    }

    public interface AddListener {
        void onAdd();
    }

    public void setOnEmptyListener(EmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    public interface EmptyListener {
        void onEmpty();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view click that the adapter reports removes the whole row at that position.
        adapter.remove(position);
    }

    //设置选择类型并清空已选数据
    public void setKey(String key) {
        // The key is stored even without an adapter; an existing list is emptied so rows picked
        // under the old key don't remain.
        this.key = key;
        if (adapter == null) return;
        adapter.setNewData(null);
    }

    public void setData(List<MultiMultiModuleBean>data) {
        // Keeps only beans marked selected: from three beans with two selected, two rows are
        // shown. Null or empty input gives an empty list.
        List<MultiMultiModuleBean>newData=new ArrayList<>();
        if (EmptyUtil.isNotEmpty(data)){
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()){
                    newData.add(data.get(i));
                }
            }
        }
        // Builds the adapter on first use and otherwise replaces its rows, so earlier rows are
        // dropped rather than merged.
        if (adapter == null) {
            adapter = new CommMultiAdapter(newData, true);
            adapter.setOnItemChildClickListener(this);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.setNewData(newData);
        }
    }

    public void addRequire(RequireBean.DataBean data) {
        ensureAdapter();
        // Added rows are marked selected so that getStrings includes them.
        adapter.addData(new MultiMultiModuleBean().setSelect(true).setRequireBean(data));
    }

    public void addBl(MultiMultiModuleBean.BLBean data) {
        ensureAdapter();
        adapter.addData(new MultiMultiModuleBean().setSelect(true).setCi2BlBean(data));
    }
    public void addPc(MultiMultiModuleBean.PCBean data) {
        ensureAdapter();
        adapter.addData(new MultiMultiModuleBean().setSelect(true).setCi2PcBean(data));
    }

    /**
     * Wraps each requirement in its own selected row and adds them all in one call; a null list
     * throws in the loop.
     */
    public void addRequires(List<RequireBean.DataBean> data) {
        ensureAdapter();
        List<MultiMultiModuleBean> multiList = new ArrayList<>();
        for (RequireBean.DataBean require : data) {
            multiList.add(new MultiMultiModuleBean().setSelect(true).setRequireBean(require));
        }
        adapter.addData(multiList);
    }

    public List<MultiMultiModuleBean> getData() {
        return EmptyUtil.isEmpty(adapter) ? null : adapter.getData();
    }

    /**
     * Creates an empty adapter with the same delete listener as setData, so the add methods work
     * before any setData call.
     */
    private void ensureAdapter(){
        if(adapter!=null)return;
        ArrayList<MultiMultiModuleBean> arrayList = new ArrayList<>();
        adapter = new CommMultiAdapter(arrayList, true);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public String getStrings() {
        StringBuilder stringBuilder = new StringBuilder();
        // Only selected rows contribute. Within a row, the ids of every non-empty bean are
        // appended with no separator, and some kinds are written as x_id|id. A comma follows each
        // selected row except the one at the last index, so rows holding requirements 5 and 7 give
        // "5,7".
        if (adapter != null)
            for (int i = 0; i < adapter.getData().size(); i++) {
                    if(adapter.getData().get(i).isSelect()){
                        if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getBlBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getBlBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getBlBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getCqBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getCqBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getCqBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getPcBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getPcBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getPcBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getWaitSeALBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getWaitSeALBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getWaitSeALBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getReturnSealBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getReturnSealBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getReturnSealBean().getX_id()+"|"+adapter.getData().get(i).getReturnSealBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getRequireBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getRequireBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getRequireBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getBeAqBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getBeAqBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getBeAqBean().getX_id()+"|"+adapter.getData().get(i).getBeAqBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getBePcBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getBePcBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getBePcBean().getX_id()+"|"+adapter.getData().get(i).getBePcBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getBeBcBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getBeBcBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getBeBcBean().getX_id()+"|"+adapter.getData().get(i).getBeBcBean().getId());
                    if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getsWCBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getsWCBean().getId()))
                        stringBuilder.append(adapter.getData().get(i).getsWCBean().getX_id()+"|"+adapter.getData().get(i).getsWCBean().getId());
                    if (i < adapter.getData().size() - 1)
                        stringBuilder.append(",");
                }
        }
        return stringBuilder.toString();
    }
    public String getJson() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each row adds a {"sku_id":id,"sku_num":n} object for its list bean and another for its
        // rM bean. n is the row's input value, or "1" when that is empty; for example, list bean
        // id 12 with input 3 gives [{"sku_id":12,"sku_num":3}].
        stringBuilder.append("[");
        if (adapter != null)
            for (int i = 0; i < adapter.getData().size(); i++) {
                String model = adapter.getData().get(i).getInputValue();
                if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getmListBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getmListBean().getId()))
                stringBuilder.append("{\"sku_id\":")
                        .append(adapter.getData().get(i).getmListBean().getId())
                        .append(",\"sku_num\":")
                        .append(EmptyUtil.isNotEmpty(model)?model:"1")
                        .append("}");
                if (EmptyUtil.isNotEmpty(adapter.getData().get(i).getrMBean())&&EmptyUtil.isNotEmpty(adapter.getData().get(i).getrMBean().getSku_id()))
                    stringBuilder.append("{\"sku_id\":")
                            .append(adapter.getData().get(i).getrMBean().getSku_id())
                            .append(",\"sku_num\":")
                            .append(EmptyUtil.isNotEmpty(model)?model:"1")
                            .append("}");

                if (i < adapter.getData().size() - 1)
                    stringBuilder.append(",");
            }
        stringBuilder.append("]");
        String s = stringBuilder.toString();
        // With no adapter or no rows the result is "[]", which is reported as null.
        return s.equals("[]")?null:s;
    }
    public String getCI2Bl() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each row is expected to carry a Ci2Bl bean, whose name is read without a null check.
        // Names are joined with a trailing semicolon, as in "A;B;".
        if (adapter != null&&adapter.getData()!=null)
            for (MultiMultiModuleBean bean : adapter.getData()) {
                stringBuilder
                        .append(bean.getCi2BlBean().getName()+";");
            }
        return stringBuilder.toString();
    }
    public String getCI2Pc() {
        StringBuilder stringBuilder = new StringBuilder();
        // Writes name:count for each row with a trailing semicolon, using 1 when the count is
        // empty: a pipe with count 2 and a valve with none give "pipe:2;valve:1;". Each row needs
        // a Ci2Pc bean.
        if (adapter != null&&adapter.getData()!=null)
            for (MultiMultiModuleBean bean : adapter.getData()) {
                stringBuilder
                        .append(bean.getCi2PcBean().getName()+":"+
                                (EmptyUtil.isEmpty(bean.getCi2PcBean().getNum())?"1":bean.getCi2PcBean().getNum())+";");
            }
        return stringBuilder.toString();
    }

    /**
     * Exposes the collapse bar so callers can change its title or state.
     */
    public CustomMenuBar getBar() {
        return switchBar;
    }
}
