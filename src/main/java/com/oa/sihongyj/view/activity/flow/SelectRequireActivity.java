/*
 * Walks the user through up to seven levels of qualification choices, one DefaultMenuBar per
 * level, and posts the final choice over EventBus. Each bar's own tag holds the option list it
 * offers, and the tag on its content field holds its level index. The presenter's loadRequirements
 * fills the first bar. Every pick calls loadDetail, whose answer in showSelectedRequire either
 * opens the next level or ends the chain. The picked id is stored in the bar's title hint until
 * the commit handler reads it back.
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.SelectRequireAcContract;
import com.oa.sihongyj.model.model.RequireBean;
import com.oa.sihongyj.presenter.SelectRequireAcPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(value = SelectRequireAcPreImpl.class)
public class SelectRequireActivity extends BaseActivity<SelectRequireAcContract.SelectRequireAcView, SelectRequireAcContract.IPresenter> implements View.OnClickListener, SelectRequireAcContract.SelectRequireAcView {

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
    private List<DefaultMenuBar> menuBars;
    /**
     * The level of the bar picked most recently; showSelectedRequire reads it to decide which bars
     * to show.
     */
    private int currentLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_require;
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
        // The order of this list sets the level order that every index below relies on.
        menuBars = new ArrayList<>();
        menuBars.add(oneBar);
        menuBars.add(twoBar);
        menuBars.add(threeBar);
        menuBars.add(fourBar);
        menuBars.add(fiveBar);
        menuBars.add(sexBar);
        menuBars.add(sevenBar);
        for (int i = 0; i < menuBars.size(); i++) {
            // Only the first level starts visible, and the commit button stays hidden until a
            // level without children is picked.
            menuBars.get(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // Stores the level index as an Integer; onClick reads it back through toString.
            menuBars.get(i).getContentEt().setTag(i);
            menuBars.get(i).setOnClickListener(this);
        }
        commitBtn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        DefaultMenuBar bar = (DefaultMenuBar) view;
        // For example, tapping threeBar reads tag 2, so index is 2.
        int index = ConversionUtil.covInteger(bar.getContentEt().getTag().toString());
        // The option list comes from the bar's tag, which showRequire sets for the first bar and
        // showSelectedRequire sets for later bars.
        PickerUtil.showListPicker(this, (List<RequireBean.DataBean>) view.getTag(), bar.getTitle(), (position, requireBean) -> onRequireSelected(bar, index, position, requireBean));
    }

    /**
     * Shows the picked name, keeps its id in the title hint for onViewClicked, and asks the
     * presenter for that option's children. currentLevel records this bar's level for
     * showSelectedRequire.
     */
    private void onRequireSelected(DefaultMenuBar bar, int index, int position, RequireBean.DataBean bean) {
        bar.setTitle(bean.toString());
        bar.getTitleTv().setHint(bean.getId());
        getPre().loadDetail(bean.getId());
        currentLevel = index;
    }

    @Override
    protected void initData2() {
        // Fetches the first level's options; the results come back through showRequire or
        // showEmpty.
        getPre().loadRequirements();
    }

    @Override
    public void showRequire(RequireBean requireBean) {
        oneBar.setTag(requireBean.getData());
    }

    @Override
    public void showEmpty() {
        showToastInfo("获取资质信息失败，请重试");
        finish();
    }

    /**
     * If the option has children, the next level opens. That bar is reset to "请选择" and given the
     * options, and every deeper bar is hidden along with the commit button, so picking an earlier
     * level again discards later choices. If there are no children, the current bar is made bold
     * as the final choice and the commit button appears. For example, with currentLevel 1 and
     * children, bars 0 to 2 are visible; without children, bars 0 and 1 are visible and bar 1 is
     * bold.
     */
    @Override
    public void showSelectedRequire(RequireBean requireBean) {
        if (EmptyUtil.isNotEmpty(requireBean) && EmptyUtil.isNotEmpty(requireBean.getData())) {
            menuBars.get(currentLevel + 1).setTitle("请选择");
            menuBars.get(currentLevel + 1).setTag(requireBean.getData());
            for (int i = 0; i < menuBars.size(); i++) {
                // Clears any bold left over from an earlier final choice.
                menuBars.get(i).getTitleTv().setTypeface(Typeface.DEFAULT);
                menuBars.get(i).setVisibility(i <= currentLevel + 1 ? View.VISIBLE : View.GONE);
            }
            commitBtn.setVisibility(View.GONE);
        } else {
            menuBars.get(currentLevel).getTitleTv().setTypeface(Typeface.DEFAULT_BOLD);
            for (int i = 0; i < menuBars.size(); i++) {
                menuBars.get(i).setVisibility(i <= currentLevel ? View.VISIBLE : View.GONE);
            }
            commitBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDetailFailed() {
        showToastInfo("获取资质信息失败，请重试");
        finish();
    }

    @Override
    public Context getContext2() {
        return this;
    }

    /**
     * The bar before the first hidden one is the last visible one, which holds the final choice.
     * The i == 0 guard keeps the index in range. If all seven bars are visible, the seventh holds
     * the final choice.
     */
    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        for (int i = 0; i <= menuBars.size(); i++) {
            if (i == menuBars.size() || menuBars.get(i).getVisibility() == View.GONE) {
                DefaultMenuBar bar = menuBars.get(i == 0 ? i : i - 1);
                // The name comes from the last visible bar's title, and the id comes from the hint
                // set in onRequireSelected. The posted object is built by chaining setName and
                // setId.
                EventBusUtil.post(new RequireBean.DataBean().setName(bar.getTitle()).setId(bar.getTitleTv().getHint().toString()));
                finish();
                break;
            }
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
}
