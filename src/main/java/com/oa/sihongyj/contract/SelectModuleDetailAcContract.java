package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.MultiModuleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for the module detail selection screen. Its view extends only ContextView, not
 * ApModelView.
 */
public interface SelectModuleDetailAcContract {
    interface SelectModuleDetailAcView extends ContextView {
        void showDataType(BaseDataTypeBean dataTypeBean);

        void showModules(List<MultiModuleBean> modules);

        void showSelectedModules(List<MultiModuleBean> modules);

        void showEmpty();
    }

    abstract class IPresenter extends BasePresenter<SelectModuleDetailAcView> {
        public abstract void loadModules();
        public abstract void selectModule(int position, String title, boolean selected);
        /**
         * Same shape as selectModule, plus a trailing id. Its second argument is named label
         * rather than title.
         */
        public abstract void selectModuleWithNote(int position, String label, boolean selected, String id);
        /**
         * Each load method takes a single String key. The kind of key differs per method: detail
         * id, department, group, role or person.
         */
        public abstract void loadDetail(String detailId);
        public abstract void loadChildren(String department);
        /**
         * All select methods take position, a String and selected. That String is a title, name,
         * id, owner or department depending on the method, so matching types do not mean the
         * arguments mean the same thing.
         */
        public abstract void selectSubModule(int position, String title, boolean selected);
        public abstract void loadGroup(String groupId);
        public abstract void selectGroup(int position, String name, boolean selected);
        public abstract void loadRole(String roleId);
        public abstract void selectRole(int position, String name, boolean selected);
        public abstract void loadPerson(String personId);
        /**
         * Unlike its neighbours, selectPerson takes an id rather than a title or name.
         */
        public abstract void selectPerson(int position, String id, boolean selected);
        public abstract void selectRegion(int position, String title, boolean selected);
        public abstract void selectOrg(int position, String title, boolean selected);
        public abstract void selectProject(int position, String title, boolean selected);
        public abstract void selectCategory(int position, String title, boolean selected);
        public abstract void selectLevel(int position, String title, boolean selected);
        public abstract void selectStatus(int position, String name, boolean selected);
        public abstract void selectType(int position, String name, boolean selected);
        public abstract void selectScope(int position, String title, boolean selected);
        public abstract void selectOwner(int position, String owner, boolean selected);
        public abstract void selectDepartment(int position, String department, boolean selected);
        public abstract void selectBranch(int position, String title, boolean selected);

        // The screen asks by what it lists; each name below leads to the load above that fetches
        // that list.

        public void getDataType() {
            loadModules();
        }

        public void getCommContracts(int page, String keyword, boolean refresh, String projectId) {
            selectModuleWithNote(page, keyword, refresh, projectId); // 通用合同
        }

        public void getBidProjects(int page, String keyword, boolean refresh) {
            selectModule(page, keyword, refresh); // 投标项目
        }

        public void getWorkContracts(int page, String keyword, boolean refresh) {
            selectSubModule(page, keyword, refresh); // 工程合同
        }

        public void getBidDepositProjects(int page, String keyword, boolean refresh) {
            selectRole(page, keyword, refresh); // 已汇投标保证金工程
        }

        public void getPerformanceBondProjects(int page, String keyword, boolean refresh) {
            selectGroup(page, keyword, refresh); // 已汇履约保证金工程
        }

        public void getEmContracts(int page, String keyword, boolean refresh) {
            selectPerson(page, keyword, refresh); // 工程款合同
        }

        public void getBranchContracts(int page, String keyword, boolean refresh) {
            selectRegion(page, keyword, refresh); // 分公司合同
        }

        public void getCertificateContracts(int page, String keyword, boolean refresh) {
            selectOrg(page, keyword, refresh); // 证件合同
        }

        public void getBankGuarantees(int page, String keyword, boolean refresh) {
            selectProject(page, keyword, refresh); // 银行保函
        }

        public void getExternalCertificates(int page, String keyword, boolean refresh) {
            selectCategory(page, keyword, refresh); // 外经证
        }

        public void getEngineeringMoneys(int page, String keyword, boolean refresh) {
            selectLevel(page, keyword, refresh); // 工程款
        }

        public void getPayments(int page, String keyword, boolean refresh) {
            selectStatus(page, keyword, refresh); // 付款单(费用)
        }

        public void getPayees(int page, String keyword, boolean refresh) {
            selectType(page, keyword, refresh); // 收款
        }

        public void getLoans(int page, String keyword, boolean refresh) {
            selectScope(page, keyword, refresh); // 借款单
        }

        public void getLetters(int page, String keyword, boolean refresh) {
            selectOwner(page, keyword, refresh); // 介绍信
        }

        public void getInvoices(int page, String keyword, boolean refresh) {
            selectDepartment(page, keyword, refresh); // 工程发票
        }

        public void getTaxVouchers(int page, String keyword, boolean refresh) {
            selectBranch(page, keyword, refresh); // 完税凭证
        }

        public void getCompletionTaxes(String projectId) {
            loadDetail(projectId); // 关联完税凭证
        }

        public void getCostInvoices(String projectId) {
            loadChildren(projectId); // 成本发票
        }

        public void getEMoneyPayees(String projectId) {
            loadGroup(projectId); // 工程款收款人信息
        }

        public void getContractNumbers(String projectId) {
            loadRole(projectId); // 通用合同编号
        }

        public void getEngineeringNumbers(String projectId) {
            loadPerson(projectId); // 工程编号
        }
    }
}
