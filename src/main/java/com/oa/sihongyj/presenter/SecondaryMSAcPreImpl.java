/*
 * Loads one page of people for a secondary multi-select list and hands the result to the view.
 * selectItem stores the refresh flag and starts request code 1; onSuccess wraps each returned
 * entry in a SecondaryMultiSelectBean and uses that stored flag to choose between showItems and
 * showSelectedItems.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.SecondaryMultiSelectAcContract;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.model.SecondaryMultiSelectBean;
import com.oa.sihongyj.model.model.SelectPersonCBean;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class SecondaryMSAcPreImpl extends SecondaryMultiSelectAcContract.IPresenter implements DataView {

    /**
     * Set by each selectItem call and read when its reply arrives, so with overlapping calls the
     * flag of the latest call wins.
     */
    private boolean isRefresh;

    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void selectItem(int page, String key, boolean refresh) {
        getView().showLoading();
        isRefresh = refresh;
        ApplyCertificateModelImpl.getInstance().selectPersonC(getView().getContext2(), 1, page, key, this);
    }

   @Override
   public <T extends BaseBean> void onSuccess(int requestCode, boolean b, T t) {
       getView().hideLoading();
       // A code other than "200" shows the empty state and skips the list, whatever the request.
       if(!t.getCode().equals("200")){
           getView().showEmpty();
           return;
       }
       List<SecondaryMultiSelectBean> multiSelectBeans = new ArrayList<>();
       switch (requestCode){
           case 1:
               SelectPersonCBean sPCBean = (SelectPersonCBean) t;
               if(EmptyUtil.isNotEmpty(sPCBean.getData())){
                   for(int i = 0 ; i <sPCBean.getData().size();i++){
                       multiSelectBeans.add(new SecondaryMultiSelectBean().setsPCBean(sPCBean.getData().get(i)));
                   }
               }
               break;
       }
       if (isRefresh){
           getView().showItems(multiSelectBeans);
       }else{
           getView().showSelectedItems(multiSelectBeans);
       }
   }
}
