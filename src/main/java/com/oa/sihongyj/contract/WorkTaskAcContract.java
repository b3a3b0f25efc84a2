/*
 * Contract for a work-task form whose view shows participant ids or one participant bean,
 * messages, an empty state, submit outcomes and progress. The presenter is bound to IView, an
 * empty subinterface of that view. It loads tasks, submits a task, and loads or removes
 * participants by key list.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ParticipantsBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface WorkTaskAcContract {
    interface WorkTaskAcView extends ContextView {
        void showParticipants(List<String> participants);

        void showParticipant(ParticipantsBean participantsBean);

        void showMessage(String message);

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();

        void showProgress();

        void hideProgress();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends WorkTaskAcView {
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void loadTasks();

        /**
         * Six String parameters, so a reordering still compiles.
         */
        public abstract void submitTask(String title, String content, String type, String description, String remarks, String note);

        public abstract void loadParticipants(List<String> keys);

        public abstract void removeParticipants(List<String> keys);
    }
}
