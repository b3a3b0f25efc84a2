/*
 * Lets the user pick departments and the people in them from a ParticipantsBean that arrives over
 * EventBus, and posts the edited bean back over EventBus when the user commits. initData receives
 * the bean and builds the adapter over its department list. It must run before any select-all
 * handling, because toggleSelectAll and updateSelectAllText read the participants field. Tapping a
 * row expands or collapses a department, the row's all_select_view toggles the whole department,
 * and the bar's menu text switches between selecting and clearing everything. That menu label also
 * serves as state, since its text decides which way the next toggle goes.
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.SelectPersonAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.model.model.ParticipantsBean;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;

public class SelectPersonActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        SelectPersonAdapter.OnPersonSelectedListener {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    /**
     * Set only by initData, so it stays null until the EventBus event arrives.
     */
    private ParticipantsBean participants;
    private SelectPersonAdapter adapter;
    /**
     * Set by the commit button; onStop posts the bean back only when this is true, so leaving
     * without committing sends nothing.
     */
    private boolean submitted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_person;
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
        // Registered here so that a posted ParticipantsBean reaches initData; onStop unregisters
        // it.
        EventBusUtil.register(this);
        bar.getMenuTv().setTextColor(0xff36a6ff);
        bar.setMenuListener(view -> toggleSelectAll(view));
    }

    /**
     * Reads the current menu text to choose a direction. On "全选" it marks every department and
     * person as selected and expands each department. Otherwise it clears every selection flag but
     * leaves each department's open state as it was. The label then flips so the next tap does the
     * opposite.
     */
    private void toggleSelectAll(View view) {
        if (bar.getMenuTv().getText().toString().equals("全选")) {
            for (int i = 0; i < participants.getData().size(); i++) {
                participants.getData().get(i).setSelect(true);
                participants.getData().get(i).setOpen(true);
                for (int j = 0; j < participants.getData().get(i).getPerson().size(); j++) {
                    participants.getData().get(i).getPerson().get(j).setSelect(true);
                }
            }
            adapter.notifyDataSetChanged();
            bar.getMenuTv().setText("取消全选");
        } else {
            for (int i = 0; i < participants.getData().size(); i++) {
                participants.getData().get(i).setSelect(false);
                for (int j = 0; j < participants.getData().get(i).getPerson().size(); j++) {
                    participants.getData().get(i).getPerson().get(j).setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            bar.getMenuTv().setText("全选");
        }
    }

    @Override
    protected void initData2() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initData(ParticipantsBean participantsBean) {
        participants = participantsBean;
        adapter = new SelectPersonAdapter(this, participantsBean.getData(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Turns off the list's own vertical scrolling.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Sets the first menu label from the flags the bean arrived with.
        updateSelectAllText();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering before posting stops this activity, which subscribes to ParticipantsBean
        // itself, from receiving its own post.
        EventBusUtil.unregister(this);
        if (submitted)
            EventBusUtil.post(participants);
    }

    @Override
    public void onItemChecked(int position) {
        updateSelectAllText();
    }

    /**
     * Shows "取消全选" only when every department and every person in it is selected, and shows "全选"
     * as soon as any flag is false. For example, if two departments are selected but one person in
     * the second is not, the label is "全选". An empty department list falls through to "取消全选".
     */
    private void updateSelectAllText() {
        for (int i = 0; i < participants.getData().size(); i++) {
            if (!participants.getData().get(i).isSelect()) {
                bar.getMenuTv().setText("全选");
                return;
            }
            for (int j = 0; j < participants.getData().get(i).getPerson().size(); j++) {
                if (!participants.getData().get(i).getPerson().get(j).isSelect()) {
                    bar.getMenuTv().setText("全选");
                    return;
                }
            }
        }
        bar.getMenuTv().setText("取消全选");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the department's all_select_view toggles anything; clicks on other child views are
        // ignored here.
        if (view.getId() == R.id.all_select_view) {
            // A department with no people cannot be toggled, so a toast explains why and nothing
            // changes.
            if (EmptyUtil.isEmpty(this.adapter.getData().get(position).getPerson())) {
                showToastInfo("该部门下未有职员");
                return;
            }
            // The department flag drives the toggle. Every person is set to its inverse, then the
            // department itself flips. So a department that is marked selected but only partly
            // checked becomes fully cleared.
            boolean select = this.adapter.getData().get(position).isSelect();
            List<ParticipantsBean.DataBean.PersonBean> person = this.adapter.getData().get(position).getPerson();
            for (int i = 0; i < person.size(); i++) {
                person.get(i).setSelect(!select);
            }
            this.adapter.getData().get(position).setSelect(!select);
            this.adapter.notifyItemChanged(position);
            updateSelectAllText();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row flips its open flag and redraws only that row; a department with no people
        // never expands.
        if (EmptyUtil.isEmpty(this.adapter.getData().get(position).getPerson())) {
            showToastInfo("该部门下未有职员");
            return;
        }
        DefaultMenuBar bar = view.findViewById(R.id.one_item_bar);
        if (this.adapter.getData().get(position).isOpen()) {
            this.adapter.getData().get(position).setOpen(false);
            this.adapter.notifyItemChanged(position);
        }
        else {
            this.adapter.getData().get(position).setOpen(true);
            this.adapter.notifyItemChanged(position);
        }
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // Writes the adapter's list back into the bean before finishing, so that onStop posts the
        // edited data.
        participants.setData(adapter.getData());
        submitted = true;
        finish();
    }
}
