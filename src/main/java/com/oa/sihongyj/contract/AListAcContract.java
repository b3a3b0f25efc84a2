/*
 * The view receives the approval list through showList or showEmpty; IPresenter only fixes
 * BasePresenter to this view type.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.user.AListBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AListAcContract {
    interface AListView extends ContextView {

        void showList(AListBean bean); // 获取审批列表成功

        void showEmpty(); // 获取审批列表失败
    }


    abstract class IPresenter extends BasePresenter<AListView> {
    }
}
