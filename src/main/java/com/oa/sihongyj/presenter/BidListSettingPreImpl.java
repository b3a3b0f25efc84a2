/*
 * Presenter for bid list settings that loads cities (tag 1) from BidModeImpl and reads settings
 * (tag 2), saves settings (tag 3) and loads company qualifications (tag 4) through JobModelImpl.
 * Each reply reaches onSuccess, which hides loading and calls a success or failure view method by
 * tag, counting only code "200" as success.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.BidListSettingAcContract;
import com.oa.sihongyj.model.impl.BidModeImpl;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.BidListSettingBean;
import com.oa.sihongyj.model.model.CitysBean;
import com.oa.sihongyj.model.model.CompanyAllQualificationBean;

public class BidListSettingPreImpl extends BidListSettingAcContract.IPresenter implements DataView {

    @Override
    public void onUnKnownError(int tag) {
        getView().hideLoading();
    }

    @Override
    public void loadCitys() {
        // loadCitys shows no loading indicator, but its reply still calls hideLoading in
        // onSuccess.
        BidModeImpl.getInstance().citys(getView().getContext2(), 1, this);
    }

    @Override
    public void loadSettings() {
        getView().showLoading();
        JobModelImpl.getInstance().apiGetBidListSetting(getView().getContext2(), 2, this);
    }

    @Override
    public void loadAllQualifications() {
        getView().showLoading();
        JobModelImpl.getInstance().company(getView().getContext2(), 4, this);
    }

    @Override
    public void submitSettings(String city, String keyWord, String queryKey, String corporation, String intervalTime) {
        getView().showLoading();
        // Tag 3: success calls onSetSuccess; any other code passes the whole bean to onSetFailed.
        JobModelImpl.getInstance().apiSaveBidListSetting(getView().getContext2(), 3, city, keyWord, queryKey, corporation, intervalTime, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int tag, boolean IsCache, T data) {
        getView().hideLoading();
        switch (tag) {
            case 1:
                if (data.getCode().equals("200")) {
                    getView().onCitysLoaded((CitysBean) data);
                } else {
                    getView().onCitysLoadFailed();
                }
                break;
            case 2:
                // Any non-200 code when reading settings goes to onUnauthorized, which receives
                // the bean itself.
                if (data.getCode().equals("200")) {
                    getView().onSettingLoaded((BidListSettingBean) data);
                } else {
                    getView().onUnauthorized(data);
                }
                break;
            case 3:
                if (data.getCode().equals("200")) {
                    getView().onSetSuccess();
                }
                else {
                    getView().onSetFailed(data);
                }
                break;
            case 4:
                // Tag 4: a successful bean is cast to CompanyAllQualificationBean for
                // onQualsAdded; otherwise onQualsLoadFailed is called.
                if (data.getCode().equals("200")) {
                    getView().onQualsAdded((CompanyAllQualificationBean) data);
                }
                else {
                    getView().onQualsLoadFailed();
                }
                break;

        }

    }
}
