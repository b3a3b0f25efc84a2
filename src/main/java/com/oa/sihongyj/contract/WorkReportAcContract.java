/*
 * Contract for a work-report form. The view receives participant ids or a participant bean, report
 * types, messages, generic data, and submit and progress outcomes, and is told to clear, finish or
 * refresh. The presenter is bound to IView, an empty subinterface of that view. It offers three
 * submit variants, plus load and remove calls for participants by key list.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ParticipantsBean;
import com.oa.sihongyj.model.model.ReportTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface WorkReportAcContract {
    interface WorkReportAcView extends ContextView {
        void showParticipants(List<String> participants);

        void showParticipant(ParticipantsBean participantsBean);

        void showReportType(ReportTypeBean reportTypeBean);

        void showMessage(String message);

        <T> void showData(T data);

        void showEmpty();

        void onSubmitSuccess();

        void onSubmitFailure();

        void showProgress();

        void hideProgress();

        void clearForm();

        void finishPage();

        void refreshList();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends WorkReportAcView {
    }

    abstract class IPresenter extends BasePresenter<IView> {
        public abstract void loadReportTypes();
        public abstract <T extends BaseBean> void submitReport(String name, String content, int title, int count, T abanumber);
        /**
         * Mixes String and int parameters; Strings passed in the wrong order still compile.
         */
        public abstract void submitReportWithDetail(String name, String abanumber2, int byaddaress, String reportType, String maintenanceReason, String details);
        /**
         * Seven parameters, six of them Strings, so a swap among those still compiles.
         */
        public abstract void submitReportWithAttachments(String byuser, String title, String abanumber2, int count, String byuser2, String content, String attachmentName2);
        public abstract void loadParticipants(List<String> keys);
        public abstract void loadDefaults();
        public abstract void removeParticipants(List<String> keys);
    }
}
