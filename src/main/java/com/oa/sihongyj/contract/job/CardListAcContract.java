/*
 * Declares a card list screen's contract: the presenter has a single load with no arguments, and
 * the view shows either the list or an empty state.
 */
package com.oa.sihongyj.contract.job;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.job.CardListBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CardListAcContract {

    interface CardListView extends ContextView {

        void showCardList(CardListBean cardList);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<CardListView> {
        public abstract void loadCardList();
    }

}
