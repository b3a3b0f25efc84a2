/*
 * Lets the user pick a card type by walking a tree of choices across up to seven stacked menu
 * bars, one per level, and returns the chosen leaf to the caller. A sticky event supplies the root
 * list, which is stored as the first bar's tag; each bar's tag holds the list for its own picker.
 * Picking an entry with children fills and shows the next bar, while picking a leaf hides deeper
 * bars and reveals the commit button. Commit sends back the id and name held by the deepest
 * visible bar.
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

public class SelectCardTypeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.one_bar)
    DefaultMenuBar oneBar;
    @BindView(R.id.two_bar)
    DefaultMenuBar twoBar;
    @BindView(R.id.three_bar)
    DefaultMenuBar threeBar;
    @BindView(R.id.four_bar)
    DefaultMenuBar fourBar;
    @BindView(R.id.five_bar)
    DefaultMenuBar fiveBar;
    @BindView(R.id.sex_bar)
    DefaultMenuBar sexBar;
    @BindView(R.id.seven_bar)
    DefaultMenuBar sevenBar;

    /**
     * Bars in level order, so a list position is also the tree depth that bar shows.
     */
    private List<DefaultMenuBar> menuBars;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_card_type;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        menuBars = new ArrayList<>();
        menuBars.add(oneBar);
        menuBars.add(twoBar);
        menuBars.add(threeBar);
        menuBars.add(fourBar);
        menuBars.add(fiveBar);
        menuBars.add(sexBar);
        menuBars.add(sevenBar);
        // Only level 0 starts visible; each bar's content field is tagged with its position, which
        // onClick reads back as the level.
        for (int i = 0; i < menuBars.size(); i++) {
            menuBars.get(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // each bar remembers its level for the click handler
            menuBars.get(i).getContentEt().setTag(i);
            menuBars.get(i).setOnClickListener(this);
        }
        commitBtn.setVisibility(View.GONE);
    }

    @Override
    protected void initData2() {
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(CardTypeBean bean) {
        // Unregisters after the first delivery, so a later sticky post does not replace the root
        // list.
        EventBusUtil.unregisterSticky(this);
        // The root choices become the first bar's picker list, read back in onClick through the
        // view's tag.
        oneBar.setTag(bean.getData());
    }


    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.unregister(this);
    }

    /**
     * Prepares the bar at index for a fresh choice and hides every bar below it, so stale deeper
     * picks disappear when an upper level is changed.
     */
    private void showChildren(int index, List<CardTypeBean.ChildBean> children) {
        DefaultMenuBar menuBar = menuBars.get(index);
        menuBar.getTitleTv().setTypeface(Typeface.DEFAULT);
        menuBar.setTitle("请选择");
        menuBar.setTag(children);

        for (int i = 0; i < menuBars.size(); i++)
            menuBars.get(i).setVisibility(i > index ? View.GONE : View.VISIBLE);
    }

    @Override

    public void onClick(View v) {
        DefaultMenuBar bar = (DefaultMenuBar) v;
        // The level comes from the content field's tag set in initView, parsed from its string
        // form.
        int index = ConversionUtil.covInteger(bar.getContentEt().getTag().toString());
        PickerUtil.showListPicker(this, (List<CardTypeBean.ChildBean>) v.getTag(), bar.getTitle(),
                (position, data) -> onChildSelected(bar, index, position, (CardTypeBean.ChildBean) data));
    }

    private void onChildSelected(DefaultMenuBar bar, int index, int position, CardTypeBean.ChildBean bean) {
        bar.setTitle(bean.toString());
        // The title's hint stores the selected id, which onViewClicked reads back when committing.
        bar.getTitleTv().setHint(bean.getId());
        // A leaf ends the chain. For example, picking a leaf on bar 1 hides bars 2 to 6, bolds bar
        // 1 and shows commit; picking an entry with children instead fills bar 2.
        if (EmptyUtil.isEmpty(bean.getChild())) {
            for (int i = 0; i < menuBars.size(); i++)
                menuBars.get(i).setVisibility(i > index ? View.GONE : View.VISIBLE);
            bar.getTitleTv().setTypeface(Typeface.DEFAULT_BOLD);
            commitBtn.setVisibility(View.VISIBLE);
        } else {
            commitBtn.setVisibility(View.GONE);
            showChildren(index + 1, bean.getChild());
        }
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // the last visible bar holds the final selection
        for (int i = 0; i <= menuBars.size(); i++) {
            // The first hidden bar, or the end of the list, marks the end of the chain. For example, with levels 0–2
            // visible, bar 3 is the first GONE and the id and name come from bar 2.
            if (i == menuBars.size() || menuBars.get(i).getVisibility() == View.GONE) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Both values come from the bar before the first hidden one, or from bar 0 if the
                // loop stops there.
                bundle.putString("id", menuBars.get(i == 0 ? i : i - 1).getTitleTv().getHint().toString());
                bundle.putString("name", menuBars.get(i == 0 ? i : i - 1).getTitle());

                intent.putExtras(bundle);
                // The caller receives the selection as the "id" and "name" extras.
                setResult(RESULT_OK, intent);
                finish();

                return;
            }
        }
    }
}
