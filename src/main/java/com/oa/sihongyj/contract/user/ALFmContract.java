/*
 * Declares only a presenter base with no methods, whose view type is Object.
 */
package com.oa.sihongyj.contract.user;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ALFmContract {

    abstract class IPresenter extends BasePresenter<Object> {
    }

}
