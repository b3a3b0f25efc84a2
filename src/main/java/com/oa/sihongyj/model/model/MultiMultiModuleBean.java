/*
 * Wraps one row used by several selection and admin lists. A row has a selection flag, a free-text
 * inputValue, one slot for each of many list or record types, and two small nested types, PCBean
 * and BLBean. Convenience constructors fill the requireBean, ci2BlBean or ci2PcBean slot directly,
 * and every other slot is filled through setters, most of which return this for chaining. All
 * slots start null and nothing limits how many are set, so readers test the getters for null to
 * see what a row carries.
 */
package com.oa.sihongyj.model.model;

public class MultiMultiModuleBean {

    /**
     * Defaults to false.
     */
    private boolean select;

    private ModuleSelectBLBean.DataBean.ListBean blBean;
    private ModuleSelectPCBean.DataBean.ListBean pcBean;
    private ModuleSelectCQBean.DataBean.ListBean cqBean;

    private ModuleWaitUseSealBean.DataBean waitSeALBean;//待用印-管理员全部查询
    private ModuleReturnSealBean.DataBean returnSealBean;//用印归还-管理员全部查询

    private ModuleMaterialListBean.DataBean mListBean;//资料列表-管理员全部查询
    private ModuleReturnMaterialBean.DataBean rMBean;//资料归还-管理员全部查询

    /**
     * Free text attached to the row. setInputValue returns void, unlike the other setters, so it
     * cannot sit in the middle of a chain.
     */
    private String inputValue;

    private RequireBean.DataBean requireBean;//四新技术-工程信息

    private BePCBean.DataBean bePcBean;//借调人员
    private BeAQBean.DataBean beAqBean;//预算清单值报审表
    private BeBCBean.DataBean beBcBean;//副分册监理工程师/专业监理证书证明上岗
    private SelectWaitCBean.DataBean sWCBean;//待领取某某证书
    /**
     * These two are public, so they can be read or replaced directly as well as through
     * getCi2BlBean and setCi2BlBean; both ways reach the same field.
     */
    public BLBean ci2BlBean;
    public PCBean ci2PcBean;

    /**
     * Leaves every slot null and select false.
     */
    public MultiMultiModuleBean() {
    }
    /**
     * Fills only requireBean; select stays false and every other slot stays null.
     */
    public MultiMultiModuleBean(RequireBean.DataBean requireBean) {
        this.requireBean = requireBean;
    }
    /**
     * Overload resolution picks this constructor for a BLBean argument. A bare null argument is
     * ambiguous between the three one-argument constructors and does not compile without a cast.
     */
    public MultiMultiModuleBean(BLBean ci2BlBean) {
        this.ci2BlBean = ci2BlBean;
    }
    public MultiMultiModuleBean(PCBean ci2PcBean) {
        this.ci2PcBean = ci2PcBean;
    }
    public boolean isSelect() {
        return select;
    }

    /**
     * Returns this, unlike MultiModuleBean.setSelect, so new
     * MultiMultiModuleBean().setBlBean(b).setSelect(true) yields the filled row.
     */
    public MultiMultiModuleBean setSelect(boolean select) {
        this.select = select;
        return this;
    }

    public ModuleSelectBLBean.DataBean.ListBean getBlBean() {
        return blBean;
    }

    public MultiMultiModuleBean setBlBean(ModuleSelectBLBean.DataBean.ListBean blBean) {
        this.blBean = blBean;
        return this;
    }
    /**
     * Returns the same field that code can also read directly as ci2PcBean.
     */
    public PCBean getCi2PcBean() {
        return ci2PcBean;
    }

    public MultiMultiModuleBean setCi2PcBean(PCBean ci2PcBean) {
        this.ci2PcBean = ci2PcBean;
        return this;
    }
    public BLBean getCi2BlBean() {
        return ci2BlBean;
    }

    public MultiMultiModuleBean setCi2BlBean(BLBean ci2BlBean) {
        this.ci2BlBean = ci2BlBean;
        return this;
    }
    public ModuleSelectCQBean.DataBean.ListBean getCqBean() {
        return cqBean;
    }

    public MultiMultiModuleBean setCqBean(ModuleSelectCQBean.DataBean.ListBean cqBean) {
        this.cqBean = cqBean;
        return this;
    }

    public ModuleSelectPCBean.DataBean.ListBean getPcBean() {
        return pcBean;
    }

    public MultiMultiModuleBean setPcBean(ModuleSelectPCBean.DataBean.ListBean pcBean) {
        this.pcBean = pcBean;
        return this;
    }

    public ModuleWaitUseSealBean.DataBean getWaitSeALBean() {
        return waitSeALBean;
    }

    public MultiMultiModuleBean setWaitSeALBean(ModuleWaitUseSealBean.DataBean waitSeALBean) {
        this.waitSeALBean = waitSeALBean;
        return this;
    }

    public ModuleReturnSealBean.DataBean getReturnSealBean() {
        return returnSealBean;
    }

    public MultiMultiModuleBean setReturnSealBean(ModuleReturnSealBean.DataBean returnSealBean) {
        this.returnSealBean = returnSealBean;
        return this;
    }

    public ModuleMaterialListBean.DataBean getmListBean() {
        return mListBean;
    }

    public MultiMultiModuleBean setmListBean(ModuleMaterialListBean.DataBean mListBean) {
        this.mListBean = mListBean;
        return this;
    }

    public ModuleReturnMaterialBean.DataBean getrMBean() {
        return rMBean;
    }

    public MultiMultiModuleBean setrMBean(ModuleReturnMaterialBean.DataBean rMBean) {
        this.rMBean = rMBean;
        return this;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public RequireBean.DataBean getRequireBean() {
        return requireBean;
    }

    public MultiMultiModuleBean setRequireBean(RequireBean.DataBean requireBean) {
        this.requireBean = requireBean;
        return this;
    }

    public BePCBean.DataBean getBePcBean() {
        return bePcBean;
    }

    public MultiMultiModuleBean setBePcBean(BePCBean.DataBean bePcBean) {
        this.bePcBean = bePcBean;
        return this;
    }

    public BeAQBean.DataBean getBeAqBean() {
        return beAqBean;
    }

    public MultiMultiModuleBean setBeAqBean(BeAQBean.DataBean beAqBean) {
        this.beAqBean = beAqBean;
        return this;
    }

    public BeBCBean.DataBean getBeBcBean() {
        return beBcBean;
    }

    public MultiMultiModuleBean setBeBcBean(BeBCBean.DataBean beBcBean) {
        this.beBcBean = beBcBean;
        return this;
    }

    public SelectWaitCBean.DataBean getsWCBean() {
        return sWCBean;
    }

    public MultiMultiModuleBean setsWCBean(SelectWaitCBean.DataBean sWCBean) {
        this.sWCBean = sWCBean;
        return this;
    }

    /**
     * Three strings, num, id and name, each starting null. Its setters return this, so a value can
     * be built in one expression, for example new PCBean().setId("3").setName("a").setNum("2").
     */
    public static class PCBean {

        private String num;
        private String id;
        private String name;

        public String getNum() {
            return num;
        }

        public PCBean setNum(String num) {
            this.num = num;
            return this;
        }

        public String getId() {
            return id;
        }

        public PCBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public PCBean setName(String name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Same shape as PCBean but without num, and its setters also return this; it reaches a row
     * through the BLBean constructor or setCi2BlBean.
     */
    public static class BLBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public BLBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public BLBean setName(String name) {
            this.name = name;
            return this;
        }
    }
}
