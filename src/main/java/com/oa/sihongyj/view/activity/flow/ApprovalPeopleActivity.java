/*
 * Lets the user pick approvers from a list passed in the intent: in multi mode with a select-all
 * toggle, in single mode by one tap that closes the screen. It hands the whole list, with its
 * selection flags, back as the activity result. Typing in the search box rebuilds filteredList
 * from apprList by name and clears every selection. Clicks on filtered rows are copied into
 * apprList through findSourceIndex, which matches on id. The bar menu label "全选"/"取消全选" doubles as
 * the select-all state. The commit button, the back key and a single-mode pick all end in
 * finish(), which stores apprList under "list".
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.ApAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.view.custom.DefaultBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.review.cut.TextWatcher;
import win.zwping.plib.natives.utils.EmptyUtil;

public class ApprovalPeopleActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.commit_btn)
    Button commitBtn;

    private List<ApprovalPeopleBean.DataBean.ApprBean> apprList;
    private ApAdapter apAdapter;
    /**
     * Read from extra "t"; it stays -1 when the extra is missing, and initView treats any value
     * other than 0 as single select.
     */
    private int selectMode; //0 多选 1，单选
    /**
     * At first this is the same list object as apprList (see initView). After a search it is a new
     * list that holds the same bean objects.
     */
    private List<ApprovalPeopleBean.DataBean.ApprBean> filteredList; //过滤后的数据
    private boolean hasNotifyMsg = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_people;
    }

    @Override
    protected void parseIntent(Intent intent) {
        apprList = (List<ApprovalPeopleBean.DataBean.ApprBean>) intent.getSerializableExtra("list");//审批人
        selectMode = intent.getIntExtra("t", -1); // 0 多选，1 单选
        hasNotifyMsg = intent.getBooleanExtra("hasNotifyMsg", false);
        int deviceVersion = Build.VERSION.SDK_INT;
    }

    @Override
    protected void initView() {
        if (hasNotifyMsg) bar.setTitle("选择通知部门");
        mAutoHideKeyboard = true;
        // In multi mode the bar menu becomes the select-all toggle, and its text is read back
        // later to decide which way to toggle.
        if (selectMode == 0) {//多选
            bar.getMenuTv().setTextColor(0xFF36A6FF);
            bar.setMenuListener(v -> onSelectAllClick(v));
        } else {//单选
            bar.getMenuTv().setVisibility(View.GONE);
            commitBtn.setVisibility(View.GONE);
        }
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                filteredList = new ArrayList<>();
                for (int i = 0; i < apprList.size(); i++) {
                    // Every item is deselected, not only the non-matching ones, so each edit to
                    // the search text discards earlier picks.
                    apprList.get(i).setSelect(false);
                    // The match is a case-sensitive substring test, and empty text matches every
                    // name, so clearing the box shows the full list again.
                    if (apprList.get(i).getName().contains(s.toString())) {
                        filteredList.add(apprList.get(i)); //将搜索结果加入到filteredList中
                    }
                }
                if (EmptyUtil.isEmpty(filteredList))
                    showToastInfo("结果为空，请重新输入搜索关键词");
                apAdapter.setNewData(filteredList);
                // Every item was just deselected, so the toggle must offer select-all again.
                if (selectMode == 0) bar.getMenuTv().setText("全选");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This runs before the adapter exists and only checks the incoming flags; for example, 3
        // of 3 approvers already selected starts the label at "取消全选".
        if (isAllSelected()) bar.getMenuTv().setText("取消全选");
        filteredList = new ArrayList<>();
        // The adapter and the filter share apprList until the first search, so edits to
        // filteredList land directly in apprList.
        filteredList = apprList; //默认数据
        apAdapter = new ApAdapter(selectMode, filteredList);
        recyclerView.setAdapter(apAdapter);
        apAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData2() {

    }

    /**
     * The current label picks the direction: "全选" selects every visible row and anything else
     * deselects them. Each change is copied to apprList, and the label flips once after the loop.
     * Nothing happens when the filtered list is empty.
     */
    private void onSelectAllClick(View v) {
        if (EmptyUtil.isNotEmpty(filteredList) && EmptyUtil.isNotEmpty(apAdapter)) {
            for (int i = 0; i < filteredList.size(); i++) {
                // The label is only changed after the loop, so every row gets the same value.
                filteredList.get(i).setSelect(bar.getMenuTv().getText().toString().equals("全选"));
                apprList.get(findSourceIndex(i)).setSelect(filteredList.get(i).isSelect());
                apAdapter.notifyDataSetChanged();
            }
            bar.getMenuTv().setText(bar.getMenuTv().getText().toString().equals("全选") ? "取消全选" : "全选");
        }
    }

    /**
     * Always false outside multi mode, and true for an empty apprList because the loop never runs.
     */
    public boolean isAllSelected() {
        if (selectMode != 0) return false;
        for (int i = 0; i < apprList.size(); i++)
            if (!apprList.get(i).isSelect()) return false;
        return true;
    }


    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // The cast holds because apprList came from getSerializableExtra.
        bundle.putSerializable("list", (Serializable) apprList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.my_alpha_action);
    }

    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finish() so the caller still gets RESULT_OK with the current
        // selections; returning false after finish() consumes no further handling here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onViewClicked();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gives the highest pick-order number in apprList, or 0 when it is empty or nothing has been
     * numbered.
     */
    private int getMaxPosition() {
        int maxPosition = 0;
        for (ApprovalPeopleBean.DataBean.ApprBean data : apprList)
            if (data.getPosition() > maxPosition) maxPosition = data.getPosition();
        return maxPosition;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single mode: tapping a selected row unselects it, resets its order to 0 and stays open.
        // Tapping an unselected row marks it, numbers it, and closes with the result.
        if (1 == selectMode) {
            if (filteredList.get(position).isSelect()) {
                filteredList.get(position).setSelect(false);
                filteredList.get(position).setPosition(0);
                adapter.notifyItemChanged(position);
            } else {
                filteredList.get(position).setSelect(true);
                // 记录选择的先后顺序
                filteredList.get(position).setPosition(getMaxPosition() + 1);
                onViewClicked();
            }
        } else {
            filteredList.get(position).setSelect(!filteredList.get(position).isSelect());
            // findSourceIndex locates the same bean in apprList by id, so the result list reflects
            // the toggle even after filtering.
            apprList.get(findSourceIndex(position)).setSelect(filteredList.get(position).isSelect());
            adapter.notifyItemChanged(position);
            //判断点击后的item是否全选，更改bar右边按钮状态为全选或者取消全选
            int count = 0;
            for (int i = 0; i < filteredList.size(); i++) if (filteredList.get(i).isSelect()) count++;
            if (selectMode == 0) {
                // Only the visible rows are counted; for example, 2 of 2 filtered rows selected
                // shows "取消全选" even if hidden rows are unselected.
                boolean isAllSelect = (count == filteredList.size());
                if (isAllSelect) bar.getMenuTv().setText("取消全选");
                else bar.getMenuTv().setText("全选");
            }
        }
    }

    // 寻找点击的对象在原数据中的位置
    private int findSourceIndex(int position) {
        // Returns the first apprList index whose id equals the id of the filtered row at that
        // position, or -1 if none matches.
        for (int i = 0; i < apprList.size(); i++)
            if (apprList.get(i).getId().equals(filteredList.get(position).getId()))
                return i;
        return -1;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
