/*
 * Declares the view callback that receives one approval-model data entry; several form views here
 * extend it.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.model.model.ApModelBean;

import win.zwping.plib.basis.mvp.BaseView;

public interface ApModelViewContract {
    interface ApModelView extends BaseView {
        void showApModel(ApModelBean.DataBean apModelBean);
    }
}
