/*
 * Loads a list of requirements and then the detail of one chosen entry, both through
 * ApplyRunModelImpl. loadRequirements uses request code 1 and loadDetail code 2; onSuccess hides
 * loading and, on a "200" reply, hands the RequireBean to showRequire or showSelectedRequire,
 * while a failure shows the empty state for the list but showDetailFailed for the detail.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.SelectRequireAcContract;
import com.oa.sihongyj.model.impl.ApplyRunModelImpl;
import com.oa.sihongyj.model.model.RequireBean;

public class SelectRequireAcPreImpl extends SelectRequireAcContract.IPresenter implements DataView {
    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void loadRequirements() {
        getView().showLoading();
        ApplyRunModelImpl.getInstance().bigRequire(getView().getContext2(), 1, this);
    }

    @Override
    public void loadDetail(String cRCode) {
        getView().showLoading();
        ApplyRunModelImpl.getInstance().require(getView().getContext2(), 2, cRCode, this);

    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean b, T t) {
        getView().hideLoading();
        switch (requestCode) {
            case 1:
                if(!t.getCode().equals("200"))getView().showEmpty();
                else getView().showRequire((RequireBean) t);
                break;
            case 2:
                if(!t.getCode().equals("200"))getView().showDetailFailed();
                else getView().showSelectedRequire((RequireBean) t);
                break;
        }
    }

}
