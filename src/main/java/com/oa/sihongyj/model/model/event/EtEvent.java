/*
 * Bundles an int position with one of four bean references, chosen by which constructor is called.
 * Each one-bean constructor sets position and that one reference, and leaves the other three null.
 * The no-argument constructor leaves all four null and position at 0. The object records no kind
 * tag, so readers must check which getter returns non-null.
 */
package com.oa.sihongyj.model.model.event;

import com.oa.sihongyj.model.model.job.d.CustomerLibraryDBean;
import com.oa.sihongyj.model.model.job.d.LaborContractDBean;
import com.oa.sihongyj.model.model.job.d.NotifySendMsgDBean;
import com.oa.sihongyj.model.model.job.d.WorkReportDBean;

public class EtEvent {
    private WorkReportDBean workReportDBean;
    private LaborContractDBean laborContractDBean;
    private NotifySendMsgDBean notifySendMsgDBean;
    private CustomerLibraryDBean customerLibraryDBean;
    /**
     * Defaults to 0 when the no-argument constructor is used; no constructor or setter
     * range-checks it, so negative values are stored as given.
     */
    private int position;

    public EtEvent(int position,WorkReportDBean workReportDBean) {
        this.position = position;
        this.workReportDBean = workReportDBean;
    }
    public EtEvent(int position,LaborContractDBean laborContractDBean) {
        this.position = position;
        this.laborContractDBean = laborContractDBean;
    }
    public EtEvent(int position,NotifySendMsgDBean notifySendMsgDBean) {
        this.position = position;
        this.notifySendMsgDBean = notifySendMsgDBean;
    }
    public EtEvent(int position,CustomerLibraryDBean customerLibraryDBean) {
        this.position = position;
        this.customerLibraryDBean = customerLibraryDBean;
    }

    public WorkReportDBean getWorkReportDBean() {
        return workReportDBean;
    }

    /**
     * Setters do not clear the other three references, so calling one on an object built with a
     * different constructor leaves two beans non-null, and the getters no longer single out one.
     */
    public void setWorkReportDBean(WorkReportDBean workReportDBean) {
        this.workReportDBean = workReportDBean;
    }

    public LaborContractDBean getLaborContractDBean() {
        return laborContractDBean;
    }

    public void setLaborContractDBean(LaborContractDBean laborContractDBean) {
        this.laborContractDBean = laborContractDBean;
    }

    public NotifySendMsgDBean getNotifySendMsgDBean() {
        return notifySendMsgDBean;
    }

    public void setNotifySendMsgDBean(NotifySendMsgDBean notifySendMsgDBean) {
        this.notifySendMsgDBean = notifySendMsgDBean;
    }

    public CustomerLibraryDBean getCustomerLibraryDBean() {
        return customerLibraryDBean;
    }

    public void setCustomerLibraryDBean(CustomerLibraryDBean customerLibraryDBean) {
        this.customerLibraryDBean = customerLibraryDBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public EtEvent() {
    }
}
