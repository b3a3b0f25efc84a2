/*
 * Declares, as interfaces nested under one outer interface, the request methods a model layer
 * offers to screens. The groups are named for login, SMS, user data, attendance, bids, business
 * applications, management and job lists. Every method returns void and takes an Android Context
 * and an int tag, and all but one also take a DataView. The result of a call can therefore never
 * come back as a return value; the implementation must deliver it through the view object the
 * caller passed in. The file holds no fields or state, so calls need no set order at this level.
 */
package com.oa.sihongyj.model;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.base.BaseBean;

/**
 * IModel declares no methods of its own; it only groups nested interfaces. Interfaces nested in an
 * interface are implicitly public and static, so a class can implement ILogin, IPc or IApply.ITax
 * alone, or any mix of them. Implementing IModel by itself gives the class nothing to implement. A
 * nested group does not extend the group that encloses it, so implementing IApply does not pull in
 * IApply.IRun or any other inner interface.
 */
public interface IModel {
    //登录页面所有接口
    interface ILogin {
        //登录接口
        void login(Context context, int tag, String mb, String mPsw, DataView view);

        //注册登录接口
        void register(Context context, int tag, String mb, String psw, String id, DataView view);

        //忘记密码
        void forgetPsw(Context context, int tag, String mb, String psw, String code, DataView view);

        //修改密码
        void modifyPsw(Context context, int tag, String oldPsw, String newPsw, DataView view);

        //获取oss临时通行证
        @Deprecated
        void getOssToken(Context context, int tag, DataView view);

        //update app版本
        void update(Context context, int tag, DataView view);

        /**
         * Takes two plain Strings, mId and pass, after the tag, unlike login, which takes mb and
         * mPsw. Both are Strings, so passing them in the wrong order still compiles. The void
         * return means the caller must read the outcome from the DataView it hands in.
         */
        void checkCompany(Context context, int tag, String mId, String pass, DataView view);
    }

    /**
     * Has exactly one abstract method, so it is a functional interface and can be supplied as a
     * lambda. Besides the mobile String, the only argument that varies a request is the isLogin
     * flag. Any difference between its true and false cases is decided by the implementation, not
     * by this signature.
     */
    interface ISms {
        //获取短信验证码
        void getSmsCode(Context context, int tag, String mobile, boolean isLogin, DataView view);
    }

    /**
     * Eight of these twelve methods take nothing beyond context, tag and view. getUserData takes
     * userId, feedback takes data, upLoadUserPhoto takes face, and modifyUserData takes mVal
     * before key. Because both of modifyUserData's extra arguments are Strings, passing key first
     * would still compile and send the two values in swapped order.
     */
    interface IUserData {
        //关于我们
        void about(Context context, int tag, DataView view);

        //主页数据
        void mainData(Context context, int tag, DataView view);

        //根据员工id获取员工信息
        void getUserData(Context context, int tag, String userId, DataView view);

        //员工个人信息修改
        void modifyUserData(Context context, int tag, String mVal, String key, DataView view);

        //通讯录所有员(全公司)
        void addressList(Context context, int tag, DataView view);

        //通讯录按部门及人员(查看全部按部门)
        void addressListOfDepartment(Context context, int tag, DataView view);


        //查询公司
        void companyQuery(Context context, int tag, DataView view);

        //问题反馈
        void feedback(Context context, int tag, String data, DataView view);

        //铃声提示和音效
        void remind(Context context, int tag, DataView view);

        //流程提醒
        void msgList(Context context, int tag, DataView view);

        //获取服务电话
        void getServiceTels(Context context, int tag, DataView view);

        /*修改头像*/
        void upLoadUserPhoto(Context context, int tag, String face, DataView view);
    }

    /**
     * externalPc and internalPc share lng, lat and address, and only externalPc adds a remark.
     * Longitude comes before latitude and both are double, so swapping them compiles without
     * error. setSetPcTemplate takes a prebuilt OkGo HttpParams instead of separate fields, so the
     * caller must fill that params object itself. The other methods here pass only Strings such as
     * sId or searchDate. pcPhotoUpload names its callback dataView, but its type is the same
     * DataView the other methods take.
     */
    interface IPc {
        /*获取人员考勤详情(日)*/
        void getPcDayRecord(Context context, int tag, String sId, DataView view);

        /*获取人员考勤规则*/
        void getPcRule(Context context, int tag, DataView view);

        /*外勤打卡*/
        void externalPc(Context context, int tag, double lng, double lat, String address, String remark, DataView view);

        /*内勤打卡*/
        void internalPc(Context context, int tag, double lng, double lat, String address, DataView view);

        /*获取考勤列表(月)*/
        void getPcMonthRecord(Context context, int tag, String searchDate, DataView view);

        /*获取考勤统计*/
        void getPcStatistics(Context context, int tag, String searchDate, DataView view);

        //获取是否设置人员考勤模板
        void getSetPcTemplateList(Context context, int tag, DataView view);

        //设置人员考勤模板
        void setSetPcTemplate(Context context, int tag, HttpParams params, DataView view);

        //获取人员考勤模板
        void getSetPcTemplate(Context context, int tag, String sId, DataView view);

        //删除公司人员考勤模板
        void delSetPcTemplate(Context context, int tag, String filePath, DataView view);

        //文件上传
        void pcPhotoUpload(Context context, int tag, String filePath, DataView dataView);
    }

    //招投标接口
    interface BidList {
        //招标列表
        void bidList(Context context, int tag, int pageIndex, String bName, String bdName, String cityName, String bType, String pbl, String keywords, DataView view);

        //省份列表
        @Deprecated
        void provinceInfo(Context context, int tag, DataView view);

        /**
         * Takes an eId String and an int type. The signature puts no bound on the int, so which
         * values are valid depends only on the implementation. As with every other method here,
         * the result reaches the caller only through the DataView.
         */
        void addCollection(Context context, int tag, String eId, int type, DataView view);

        /**
         * Carries both a pageIndex and a loadMore flag. bidList, by contrast, takes pageIndex plus
         * its filter strings and has no loadMore flag. Callers therefore supply both paging inputs
         * here, and nothing in the signature ties the flag to the page number.
         */
        void collectionBidList(Context context, int tag, int pageIndex, boolean loadMore, DataView view);

        void citys(Context context, int tag, DataView view);
    }

    //业务申请界面接口
    interface IApply {
        //获取所有申请任务列表--模块权限
        <T extends BaseBean> void module(Context context, int tag, int pageIndex, int t, String key, T bb, DataView dataView);

        //获取业务申请所有详情
        void getApModel(Context context, int tag, String modelId, DataView dataView);

        //获取业务申请所有流程状态
        void getApList(Context context, int tag, String modelsId, DataView dataView);

        //获取业务申请   文件的接口
        @Deprecated
        void fileUpload(Context context, int tag, String fileId, DataView dataView);

        //获取流程
        void getFlowPathList(Context context, int tag, DataView dataView);

        //合同种类
        void contractType(Context context, int tag, DataView dataView);

        /**
         * getApModel takes one String modelId, while this variant takes an int typeIds together
         * with a String sId. The two are separate methods with different parameter lists, not
         * overloads of one name, so an implementer must provide both.
         */
        void getApModel1(Context context, int tag, int typeIds, String sId, DataView dataView);

        //获取文件路径
        void getFilePath(Context context, int tag, String sId, DataView dataView);

        //获取投标保证金转账类型
        void bidDepositTransferType(Context context, int tag, DataView dataView);

        //工作类型
        void workType(Context context, int tag, DataView dataView);


        /*********************业务申请=招投标*******************/
        /*----------------------------业务申请=招投标子界面(可行性研究) 接口---------------------*/
        interface IRun {
            //接口业务申请   招投标（大型） 需求分析接口
            void bigRequire(Context context, int tag, DataView dataView);

            //获取投标方式
            void bidMode(Context context, int tag, DataView dataView);

            //接口业务申请 招投标 可行性研究   客户信息库 (点击确认)
            void saveCustomerLibrary(Context context,
                                     int tag,
                                     String data,
                                     String projectName,
                                     String demand,
                                     String groupLive,
                                     String startTime,
                                     String endTime,
                                     String fileId,
                                     String processId,
                                     String sId,
                                     boolean isBigType,
                                     DataView dataView);

            //需求分析接口
            void require(Context context, int tag, String sId, DataView dataView);

            //接口业务申请 招投标 基础资料  中的引入详情(点击确认)
            void saveIntroduceMsg(Context context,
                                  int tag,
                                  String allData,
                                  String cmbBidMode,
                                  String address,
                                  String dAg,
                                  String conId,
                                  String code,
                                  String recordTime,
                                  String record,
                                  String ownerName,
                                  String coName,
                                  String tPrice,
                                  String contactTime,
                                  DataView dataView);

            //接口业务申请 招投标 投标申请单
            void saveBidApplyBill(Context context,
                                  int tag,
                                  String projectName,
                                  String projectCode,
                                  String flag,
                                  String projectType,
                                  String pId,
                                  String bidType,
                                  String bidId,
                                  String bidName,
                                  String priceSource,
                                  String desc,
                                  String isCooperationName,
                                  String cooperationCompany,
                                  String cooperationPerson,
                                  String isCooperation,
                                  String recordId,
                                  DataView dataView);

        }


        /*--------------------------------业务申请=物资--------------------------------*/
        interface IMaterial {
            //物资申请
            void applyMaterial(Context context, int tag, String data,
                               String name,
                               String number,
                               String applyTime,
                               String reason,
                               String remark,
                               String fileId,
                               String processId,
                               String sId,
                               DataView dataView);

            //物资列表
            void materialList(Context context, int tag, int pageIndex, String key, DataView dataView);

            /**
             * Has the same parameter list as IContract.module: context, tag and view. It differs
             * from the generic module declared directly in IApply. A class implementing both
             * IMaterial and IContract can satisfy both declarations with a single method. A class
             * that also implements IApply must add the generic version as an overload.
             */
            void module(Context context, int tag, DataView dataView);

            //物资归还
            void returnMaterial(Context context, int tag, String data,
                                String returnTime,
                                String number,
                                String remark,
                                String processId,
                                String sId,
                                DataView dataView);

            //物资归还列表
            void returnMaterialList(Context context, int tag, int pageIndex, String key, DataView dataView);
        }


        /*--------------------------------业务申请=章务=章务申请--------------------------------*/
        interface ISeal {
            //接口公章使用审批
            void engraveSeal(Context context, int tag, String flag, String reason,
                             String projectId,
                             boolean isTransfer,
                             String fileId,
                             String processId,
                             String sId,
                             DataView dataView);

            //公章使用记录列表点击完成时保存公章实际使用的数据
            void saveUseSealData(Context context, int tag, String data,
                                 String useTime, String returnSealTime,
                                 int chapterType,
                                 String attachEId, String bak,
                                 String processId,
                                 String sId,
                                 DataView dataView);

            //接口根据状态查询公章使用记录
            void returnSeal(Context context, int tag, int sState, String key, DataView dataView);

            //公章商务章权限  公章章务章
            void sealCType(Context context, int tag, DataView dataView);

            //印章类型
            void type(Context context, int tag, DataView dataView);

            //保存印章归还
            void saveReturnSeal(Context context, int tag, String data,
                                String assumeCondition,
                                String payLossMoney,
                                String deal,
                                String sId,
                                DataView dataView);

            //印章使用登记->等待使用页面
            void waitUseSeal(Context context, int tag, int pageIndex, String key, DataView dataView);
        }



        /*------------------------------业务申请=大证-附证申请接口---------------------------*/
        interface ICertificate {
            //企业资质申请、经营许可证(页面属性)
            void beBC(Context context, int tag, int pageIndex, String key, DataView dataView);

            //保函或保证金(页面属性)
            void beAQ(Context context, int tag, int pageIndex, String key, DataView dataView);

            /**
             * Has the same parameters as beBC and beAQ above: pageIndex and key. Only the method
             * name tells the three apart. Swapping one for another therefore compiles silently and
             * sends the request through the other method.
             */
            void bePC(Context context, int tag, int pageIndex, String key, DataView dataView);

            //接口保函保证金
            @Deprecated
            void saveReturnWaitC(Context context, int tag, String sId,
                                 String mReturnT,
                                 String mReturnPerson,
                                 String mReturn,
                                 String enclosure,
                                 DataView dataView);


            //接口工程商品保函保证金  点击保存申请单
            @Deprecated
            void saveEPledgesCard(Context context, int tag,
                                  String gid,
                                  String gName,
                                  String gAttribute,
                                  String cardId,
                                  String cardName,
                                  String cardNo,
                                  String gStartTime,
                                  String terminal,
                                  String user,
                                  DataView dataView);

            //保函权限--通过企业经营属性
            void cqType(Context context, int tag, DataView dataView);

            //保函类型
            void invokingType(Context context, int tag, DataView dataView);

            //获取部门和销售拥有的 经营许可证
            void moduleSelectBusinessLicense(Context context, int tag, int queryType, String key, DataView dataView);

            //获取保函或保证金的
            void selectPersonC(Context context, int tag, int pageIndex, String key, DataView dataView);

            //获取渠道是等待
            void selectWaitC(Context context, int tag, int pageIndex, String key, DataView dataView);

            //企业资质
            void moduleSelectConstructionQualification(Context context, int tag, int queryType, String key, DataView dataView);

            //模块选择营业执照
            void moduleSelectPC(Context context, int tag, int queryType, String key, boolean isUsePerson, DataView dataView);

            //完成接口   经营 承装许可证
            void saveCI(Context context,
                        int tag,
                        String data,
                        String vId,
                        String vType,
                        String vName,
                        String note,
                        String mReturnT,
                        String user,
                        String enclosure,
                        String mRequest,
                        String cardId,
                        String cardNo,
                        String gStartTime,
                        String terminal,
                        DataView dataView);

            //企业资质  完成接口  资质或变更      以及执业保证金
            void saveCI2(Context context,
                         int tag,
                         String data,
                         String vId,
                         String vType,
                         String solo,
                         String note,
                         String mReturnT,
                         String user,
                         String enclosure,
                         String mRequest,
                         String cardId,
                         String cardNo,
                         String gStartTime,
                         String terminal,
                         DataView dataView);


            //接口营业执照、企业资质、经营许可证 完成接口

            void saveCReturn(Context context, int tag, String sId,
                             String mReturnT,
                             String mReturnPerson,
                             String mReturn,
                             String enclosure,
                             String mRequest,
                             String processId,
                             DataView dataView);

            /**
             * Takes no input besides context, tag and view. It is one of several such lookups in
             * ICertificate, along with cqType and invokingType. Any data it yields comes back only
             * through the DataView.
             */
            void viSource(Context context, int tag, DataView dataView);
        }


        /*------------------------------申请业务=标函管理===============================*/

        interface ITax {
            //接口获取收款新增权限类型
            void rType(Context context, int tag, DataView dataView);

            //接口招标费用 招标费用页面的获取权限类型  退还投标保证金  金融
            void loadModule(Context context, int tag, DataView dataView);

            //招标费用
            void savePayment(Context context, int tag,
                             String invoking,
                             String state,
                             String remark,
                             String fileId,
                             String processId,
                             String cost,
                             String terminal,
                             String paymentTime,
                             String acceptInvoiceT,
                             String acceptInvoiceCode,
                             String writeInvoiceT,
                             String invoiceCode,
                             String invoiceNo,
                             String sId,
                             DataView view);

            //新增收款
            void saveR(Context context, int tag, String data,
                       String eId,
                       String mNameRever,
                       String mNameRequest,
                       String mNameInvoice,
                       String mNameInvoice1,
                       String mId,
                       DataView dataView);

            //银行保函申请列表
            void bankGuaranteeModule(Context context, int tag, DataView dataView);

            //银行开立出账回单
            void bankOpen(Context context, int tag, String gName,
                                   String tenderT,
                                   String tenderU,
                                   String currencyT,
                                   String currencyPrice,
                                   String addPriceU,
                                   String addPrice,
                                   String currencyTP,
                                   String currencyTP1,
                                   DataView dataView);

            //完成  获取最大的开证金额
            void cNumber(Context context, int tag, String gName, DataView dataView);

            //保函类型
            void guaranteeType(Context context, int tag, DataView dataView);

            /*---------------------------- 应收账款===================*/

            //工程收款保存
            void saveCompletionTax(Context context, int tag, String eType,
                                   String captureType,
                                   String captureId,
                                   String projectName,
                                   String name,
                                   String payType,
                                   String total,
                                   String payMoney,
                                   String backMoney,
                                   String pid,
                                   String processId,
                                   DataView dataView);

            /**
             * Takes eType and key as Strings. eType is also a parameter name in saveCompletionTax
             * and costInvoice in this group. The signature does not limit which eType values are
             * accepted.
             */
            void completionTax(Context context, int tag, String eType, String key, DataView dataView);

            /**
             * Takes no input beyond context, tag and view, like paymentType and the other
             * parameterless lookups in ITax. Its result reaches the caller only through the view.
             */
            void eMoneyType(Context context, int tag, DataView dataView);

            // 招投标  付款  转账
            void paymentType(Context context, int tag, DataView dataView);

            //招投标收款   收款方式
            void eMoneyPayee(Context context, int tag, String state, String key, DataView dataView);


            /*----------------------开证申请===============================*/
            //开证申请 开证类型
            void openInvoiceType(Context context, int tag, DataView dataView);

            //发票类型
            void invoiceType(Context context, int tag, DataView dataView);

            //买 卖 准入库
            void goodsType(Context context, int tag, DataView dataView);

            //查询付款状态
            void paymentMode(Context context, int tag, DataView dataView);

            //费用属性
            void performancePSource(Context context, int tag, DataView dataView);

            /*--------------------应付----------------------*/
            //接口工程付款录入时的权限类型
            void paymentModule(Context context, int tag, DataView dataView);

            //收款方
            void payeeModule(Context context, int tag, DataView dataView);

            //收款方类型
            void payeeType(Context context, int tag, DataView dataView);

            //点击相应付款--（设备采购付款录入）
            void savePerformance(Context context, int tag, String instancesName,
                                 String total,
                                 String state,
                                 String remark,
                                 String cost,
                                 String invoking,
                                 String paymentRemark,
                                 String paymentPerson,
                                 String paymentTime,
                                 String acceptInvoiceT,
                                 String acceptInvoiceCode,
                                 String writeInvoiceT,
                                 String invoiceCode,
                                 String invoiceNo,
                                 String insId,
                                 String modType,
                                 String cId,
                                 DataView dataView);

            //点击相应付款---(商品采购付款录入)
            void saveOutBM(Context context, int tag, String instancesName,
                           String total,
                           String payTitle,
                           String remark,
                           String payType,
                           String payMoney,
                           String paymentType,
                           String paymentRemark,
                           String paymentTime,
                           DataView dataView);

            //入账接口
            void saveLoad(Context context, int tag, String instancesName,
                          String total,
                          String gName,
                          String gName2,
                          String cType,
                          String remark,
                          String remark2,
                          String processId,
                          DataView dataView);

            //发起投标保证金
            void launchBidDeposit(Context context, int tag,
                                  String launchId,
                                  String signAgreementStart,
                                  String signAgreementEnd,
                                  String transferType,
                                  String transferAccountName,
                                  String transferAccount,
                                  String transferOpenBank,
                                  String enclosure,
                                  String remark,
                                  String mRequest,
                                  String processId,
                                  String notTransferReason,
                                  String nowPrice,
                                  String testDate,
                                  String sId,
                                  String recordId,
                                  DataView dataView);

            //账户类型
            void accountType(Context context, int tag, DataView dataView);

            /**
             * Takes pageIndex and key, the same paging pair used by beBC, beAQ and bePC in
             * ICertificate. The next method, bePerformanceBondDeposit, has an identical parameter
             * list, so only the name separates the two.
             */
            void beBidDeposit(Context context, int tag, int pageIndex, String key, DataView dataView);

            /**
             * Its parameter list matches beBidDeposit exactly. Calling one in place of the other
             * compiles without error, so picking the right name is the only guard.
             */
            void bePerformanceBondDeposit(Context context, int tag, int pageIndex, String key, DataView dataView);

            /**
             * Passes startTime and endTime as plain Strings. The signature fixes no date format,
             * no ordering between the two and no rule for empty values; any such checks belong to
             * the implementation. eType and key come first, in the same order as completionTax.
             */
            void costInvoice(Context context, int tag, String eType, String key, String startTime, String endTime, DataView dataView);

            /**
             * Takes only a key String beyond context, tag and view. It is one of the few ITax
             * methods with a single query argument.
             */
            void eNumber(Context context, int tag, String key, DataView dataView);

            /**
             * Takes no input besides context, tag and view. It sits in the same group as rType and
             * loadModule, which have the same bare shape.
             */
            void rModule(Context context, int tag, DataView dataView);

            //银行保函保存
            void saveBankGuarantee(Context context, int tag, String data,
                                   String guaranteeType,
                                   String bankName,
                                   String amount,
                                   String startTime,
                                   String endTime,
                                   String remark,
                                   String fileId,
                                   String processId,
                                   String sId,
                                   DataView dataView);

            //费用发票保存
            void saveCostInvoice(Context context, int tag, String data,
                                 String invoiceType,
                                 String invoiceCode,
                                 String invoiceNo,
                                 String invoiceTime,
                                 String buyerName,
                                 String buyerTaxNo,
                                 String buyerAddress,
                                 String buyerBank,
                                 String sellerName,
                                 String sellerTaxNo,
                                 String goodsType,
                                 String amount,
                                 String taxRate,
                                 String taxAmount,
                                 String totalAmount,
                                 String remark,
                                 String fileId,
                                 String processId,
                                 String sId,
                                 String recordId,
                                 DataView dataView);

            //开具发票保存
            void saveEInvoice(Context context, int tag, String data,
                              String invoiceType,
                              String openInvoiceType,
                              String companyName,
                              String taxNo,
                              String address,
                              String bankName,
                              String bankAccount,
                              String goodsType,
                              String amount,
                              String taxRate,
                              String taxAmount,
                              String totalAmount,
                              String remark,
                              String fileId,
                              String processId,
                              String sId,
                              String recordId,
                              DataView dataView);

            //打款保存
            void saveEMoney(Context context, int tag, String data,
                            String moneyType,
                            String payeeName,
                            String payeeAccount,
                            String payeeBank,
                            String payType,
                            String amount,
                            String payTime,
                            String withholdType,
                            String withholdItem,
                            String withholdAmount,
                            String actualAmount,
                            String remark,
                            String fileId,
                            String processId,
                            String sId,
                            String recordId,
                            String projectId,
                            DataView dataView);

            //转账保存
            void saveETax(Context context, int tag, String data,
                          String projectId,
                          String projectName,
                          String taxType,
                          String taxSeed,
                          String taxRate,
                          String taxAmount,
                          String invoiceType,
                          String invoiceCode,
                          String invoiceNo,
                          String invoiceTime,
                          String amount,
                          String payeeName,
                          String payeeAccount,
                          String payeeBank,
                          String payType,
                          String payTime,
                          String accountType,
                          String withholdType,
                          String withholdItem,
                          String withholdAmount,
                          String actualAmount,
                          String remark,
                          String fileId,
                          String processId,
                          String sId,
                          String recordId,
                          DataView dataView);

            //收款方保存
            void savePayee(Context context, int tag, String data,
                           String payeeName,
                           String payeeType,
                           String account,
                           String bankName,
                           String openBank,
                           String phone,
                           String address,
                           String remark,
                           String fileId,
                           String processId,
                           String sId,
                           int type,
                           DataView dataView);

            //税率
            void taxRate(Context context, int tag, DataView dataView);

            /**
             * A parameterless lookup. saveETax takes a parameter that shares the name taxSeed, but
             * nothing in these signatures links the two.
             */
            void taxSeed(Context context, int tag, DataView dataView);

            /**
             * A parameterless lookup. saveEMoney and saveETax both take a withholdItem parameter,
             * but no link between the two is visible in these signatures.
             */
            void withholdMoneyItem(Context context, int tag, DataView dataView);

            /**
             * A parameterless lookup. saveEMoney and saveETax both take a withholdType parameter
             * next to withholdItem, but nothing in these signatures links them.
             */
            void withholdMoneyType(Context context, int tag, DataView dataView);

        }

        /**
         * saveWorkReport mixes an int type and a boolean isSend with its Strings.
         * saveNotifyOrSendMsg uses one boolean, isNotify, to serve the two cases its name lists.
         * caseRegister takes thirteen Strings in a row between tag and view, so an argument put in
         * the wrong place still compiles.
         */
        interface IWork {
            //工作办公模块获取所有权限
            void caseModule(Context context, int tag, DataView dataView);

            //事务登记
            void caseRegister(Context context, int tag, String designEid, String id,
                              String recipient, String sendTime, String transactNeed,
                              String transactCondition, String hitch, String advise, String fileId,
                              String processId, String sId, DataView dataView);

            //事务登记获取所选类型
            void caseType(Context context, int tag, DataView dataView);

            //工作报告-》获取报告类型
            void reportType(Context context, int tag, DataView dataView);

            //工作办公模块-》任务填写
            void saveWorkTask(Context context, int tag, String data, String ong, String ok, String fileId, String processId, String sId, DataView dataView);

            //工作报告接口
            void saveWorkReport(Context context, int tag, String data, String reportId, int type, String fileId, String processId, String sId, String copyUser, boolean isSend, DataView dataView);

            //通知 发邮件
            void saveNotifyOrSendMsg(Context context, int tag, String content, String title, String attachment, String path, String userId, boolean isNotify, DataView dataView);

            /**
             * Takes no input beyond context, tag and view. The same holds for department below and
             * caseModule, caseType and reportType above.
             */
            void selectPerson(Context context, int tag, DataView dataView);

            /**
             * Parameterless, like selectPerson. Its result reaches the caller only through the
             * DataView.
             */
            void department(Context context, int tag, DataView dataView);


        }

        /**
         * In pleaseVacation the start date comes before address and remark, and the end date comes
         * after them. All four are Strings, so passing the dates side by side compiles and shifts
         * every value. That method also names its id sid, where the other methods in this file use
         * sId.
         */
        interface IWorkAttendance {
            //添加补卡
            void addPunchClock(Context context, int tag, String cType, String cTime,
                               String bType, String bTime, String fileId, String sId, DataView view);

            //请假
            void pleaseVacation(Context context, int tag, String sStartDate, String address,
                                String remark, String eEndDate, String eId,
                                String name, String fileId, String sid, DataView view);

            //请假类型
            void pvType(Context context, int tag, DataView view);

            //获取未处理数量
            void aPcOrderCount(Context context, int tag, DataView view);

            /**
             * workDate, startTime and endTime are three adjacent Strings, so their order rests on
             * the caller alone. fileId, processId and sId follow in the same order that btLaunch
             * and several save methods in IApply use.
             */
            void addWork(Context context, int tag, String workDate, String startTime, String endTime,
                         String reason, String fileId, String processId, String sId, DataView view);

            /**
             * Like addWork, it ends with fileId, processId and sId before the view. Its time
             * range, address, reason and remark are all Strings, with startTime first.
             */
            void btLaunch(Context context, int tag, String startTime, String endTime, String address, String reason,
                          String remark, String fileId, String processId, String sId, DataView view);

        }


        /*缔约模块*/
        interface IContract {
            //添加合同
            void saveAddedContract(Context context, int tag, String m_js,
                                   String type, String cId, String cNo, String code, String payModel,
                                   String instructions, String name, String moneyType,
                                   String summary, String signPerson, String signTime, String signPlace,
                                   String timeLimit, String contractPrice,
                                   String contractJoin, String contractNotJoin, String suggest, String content,
                                   String fileName, String processId, String sId, DataView view);

            //工程合同(新增合同)
            void saveEngineeringC(Context context, int tag, String m_js, String type, String cId,
                                  String cNo, String code,
                                  String name, String payModel, String instructions, String stageAmount,
                                  String tPrice, String suggest, String pId, String content,
                                  String fileName, String processId, String sId, DataView view);

            //劳务合同(新增合同接口)
            void saveLaborC(Context context, int tag, String m_js, String type, String cId,
                            String cNo,
                            String code, String cCompany, String account, String cAAreaEId, String cAEId,
                            String pId, String experience, String experienceTime, String experienceRemark,
                            String fileName,
                            boolean experienceIsCharge, String experienceCharge,
                            DataView view);

            //分项合同(新增合同接口)
            void saveBranchCC(Context context, int tag, String m_js, String type, String cId, String cNo,
                              String code, String name, String payModel, String instructions,
                              String stageAmount, String tPrice,
                              String pId, String dataId,
                              String processId, String sId, DataView view);

            //商品合同(新增合同接口)
            void saveCommContract(Context context, int tag, String m_js, String type, String cId, String cNo,
                                  String code, String name, String payModel, String instructions,
                                  String businessType, String businessName, String stageAmount, String tPrice,
                                  String cAreaEId, String cEId, String pId, String remark, DataView view);

            //卡单合同(新增合同接口)
            void saveCardContract(Context context, int tag, String m_js, String type, String cId,
                                  String code, String cCompany, String pId, String startDate,
                                  String cardTotal, String remark, String content, String fileName,
                                  String sId,
                                  DataView view);

            //合同来源
            void cOrigin(Context context, int tag, DataView view);

            //合同类型
            void cType(Context context, int tag, DataView view);

            /**
             * A parameterless lookup, like cOrigin, cType, payMode and the other type lists in
             * IContract.
             */
            void cardType(Context context, int tag, DataView view);

            /**
             * Has the same parameter list as IMaterial.module: context, tag and view. One
             * implementing method can satisfy both.
             */
            void module(Context context, int tag, DataView view);

            //付款方式
            void payMode(Context context, int tag, DataView view);

            /**
             * Takes no input besides context, tag and view.
             */
            void priceType(Context context, int tag, DataView view);

            /**
             * Takes no input besides context, tag and view.
             */
            void professionalType(Context context, int tag, DataView view);

            /**
             * Takes pageIndex and key, the only paged call in IContract. Its result comes back
             * through the DataView.
             */
            void selectFriend(Context context, int tag, int pageIndex, String key, DataView view);

        }

    }

    /**
     * pcManagerMonthDet puts its generic bean first, before the Context. Every other method in
     * this group starts with the Context. staffMangeOne, staffManageTwo and staffSearch each take
     * an int mPageIndex. staffManageTwo adds dId and staffSearch adds key.
     */
    interface Manage {
        /**
         * 日考核
         */
        void pcManagerDay(Context context, int tag, String m_js, DataView dataView);

        /**
         *月考核
         */

        void pcManagerMonth(Context context, int tag, String m_js, DataView dataView);

        /**
         * 日考勤分组
         */
        void staffMangeOne(Context context, int tag, int mPageIndex,
                           DataView dataView);

        /*人员考勤 */
        void staffManageTwo(Context context, int tag, int mPageIndex, String dId,
                            DataView dataView);

        /*查询人员*/
        void staffSearch(Context context, int tag, int mPageIndex, String key,
                         DataView dataView);

        /*人员考核详情列表*/
        <T extends BaseBean> void pcManagerMonthDet(T bean, Context context, int tag, String m_js,
                                                    String sId, DataView dataView);
    }

    interface Job {

        /**
         * Takes no input besides context, tag and view. It pairs by name with
         * apiSaveBidListSetting.
         */
        void apiGetBidListSetting(Context context, int tag, DataView view);

        /**
         * Takes bName, bdName, cityName, bType and keywords, the same names as bidList's filter
         * arguments. It omits bidList's pageIndex and pbl. All five are Strings in a row, so their
         * order rests on the caller.
         */
        void apiSaveBidListSetting(Context context, int tag, String bName, String bdName, String cityName, String bType, String keywords, DataView view);

        /**
         * userId, sId, reason and state are four adjacent Strings. Putting them in the wrong order
         * compiles silently. Other groups here declare methods with the same name but different
         * parameter lists, which are overloads when one class implements both groups.
         */
        void cancellation(Context context, int tag, String userId, String sId, String reason, String state, DataView dataView);

        /**
         * Takes no input besides context, tag and view.
         */
        void company(Context context, int tag, DataView view);

        /**
         * Takes loadMore, then an int mType before userId. After those come id, key, startTime,
         * endTime and areaId as Strings. As with every other list call here, its rows come back
         * only through the view.
         */
        void completionE(Context context, int tag, boolean loadMore, int mType, String userId, String id, String key, String startTime, String endTime, String areaId, DataView view);

        /**
         * Has exactly the same signature as Material.del. A class implementing both Job and
         * Job.Material can satisfy both with one method. sIds is a single String, and the
         * signature does not show how several ids would be joined in it.
         */
        void del(Context context, int tag, String sIds, DataView view);

        /**
         * Takes both userId and userId1 as separate Strings, plus signTrue and tabName after
         * areaId. Eleven values sit between tag and view, and only loadMore and mType are not
         * Strings.
         */
        void eing(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime,
                  String areaId,
                  String userId1,
                  String signTrue,
                  String tabName,
                  DataView view);

        void et(Context context, int tag, String sId, boolean isPass, String remark, DataView view);

        /**
         * Takes sId, isPass and remark, followed by fileId, processId and data. The last three,
         * with remark, are adjacent Strings whose order the compiler does not check.
         */
        void et1(Context context, int tag, String sId, boolean isPass, String remark, String fileId, String processId, String data, DataView view);

        /*投标发起*/
        void hitBid(Context context, int tag, boolean before,
                    String optUserId,
                    int sType,
                    String cData,
                    String csId,
                    String buyUserId,
                    String buyTime,
                    String buyPrice,
                    String sId,
                    DataView dataView);

        <T extends BaseBean> void jobD(Context context, int tag, String userId, String key, int mType, int pageIndex, String id, T bean, DataView view);

        /**
         * Takes no input besides context, tag and view.
         */
        void jobList(Context context, int tag, DataView view);

        void meLauncher(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, String timeRule, DataView view);

        /**
         * A parameterless lookup.
         */
        void projectType(Context context, int tag, DataView view);

        /**
         * Shares meLauncher's exact parameter list: loadMore, userId, mType, id, key, startTime,
         * endTime and timeRule.
         */
        void todoMatter(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, String timeRule, DataView view);

        /**
         * A nested interface of Job, so it is implicitly public and static and does not inherit
         * Job's methods. Two of its three methods take only an sId.
         */
        interface Other {
            /**
             * Has the same signature as staffComeOut. The two differ only by name.
             */
            void staffCardDet(Context context, int tag, String sId, DataView view);

            /**
             * Takes only an sId, exactly like staffCardDet.
             */
            void staffComeOut(Context context, int tag, String sId, DataView view);

            /**
             * Takes both a pageIndex and a loadMore flag, like BidList.collectionBidList.
             */
            void staffComeOutList(Context context, int tag, int pageIndex, boolean loadMore, DataView view);
        }

        /**
         * Its del repeats Job.del's signature exactly. mApplyList and mReturnList share one
         * parameter list, ending with m_jo and timeRule.
         */
        interface Material {

            /*物资发放列表*/
            void mList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, DataView view);

            /*物资发放申请列表*/
            void mApplyList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String m_jo, String timeRule, DataView view);

            /*物资归还列表*/
            void mReturnList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String m_jo, String timeRule, DataView view);

            /*删除*/
            void del(Context context, int tag, String sIds, DataView view);
        }

        interface Seal {
            /*印章列表*/
            void sealList(Context context, int tag, boolean loadMore, int sState, String userId, String id, String key, DataView view);

            /*使用记录列表*/
            void sealBorrowsList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String sType, String timeRule, DataView view);

            /*使用记录取消*/
            @Deprecated
            void cancellation(Context context, int tag, boolean before, String sId, DataView dataView);

            /*刻制申请(章务申请)*/
            void engraveSA(Context context, int tag, boolean isFastType,
                           String id,
                           int mRequest,
                           String userId,
                           String signTime,
                           String signAreaId,
                           String signAreaUserName,
                           String data,
                           DataView dataView);

            //等待退印的接口
            void toReturnSealList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String signTime,
                                  String endTime,
                                  String signAreaId, DataView dataView);

            //完成清退领取印章
            void sealReturnList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String signTime,
                                String endTime, DataView dataView);
        }

        interface Card {
            /*卡单列表*/
            void cList(Context context, int tag, DataView view);

            //等待退卡的列表
            void toReturnCList(Context context, int tag, boolean isMore, String userId, int mType, String id, String key, String startTime, String endTime, String areaId, String userIds,
                               String projectState, DataView dataView);

            //工程或商品保函变更列表
            @Deprecated
            void ePledgesCList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String cTitle, DataView view);

            //工程或商品保函退还列表
            @Deprecated
            void pledgesCReturnList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String cTitle, DataView view);

            /*职称证--待借列表*/
            void cInvokingList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, String areaId, DataView view);

            /*职称证--待还列表*/
            void cInvoking2List(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, String areaId, DataView view);

            /*等待退职称证列表*/
            @Deprecated
            void toReturnECList(Context context, int tag, boolean isMore, String userId, int mType, String id, String key, String startTime, String endTime, String areaId, DataView dataView);

            /*等待退资质列表*/
            void cReturnList(Context context, int tag, boolean isMore, String userId, int mType, String key, String startTime, String endTime, DataView dataView);

            /*卡单详情导出*/
            <T extends BaseBean> void cDetailsList(T bean, Context context, int tag, boolean loadMore, int payStatus, String userId, String id, String key, String startTime, String endTime, String areaId, String userIds, DataView view);

            /*卡单种类*/
            void typeCardList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, DataView view);
        }

        /**
         * notifySendMsgList and caseRegisterList name their flag isMore. workTaskList and
         * workReportList use loadMore and m_jo, while the other two list methods take m_js. The
         * delete calls take a single String: sIds for notifyDel and id for workTaskDel and
         * workReportDel.
         */
        interface Office {
            /**
             * 通知和发邮件列表
             */
            void notifySendMsgList(Context context, int tag, boolean isMore, String optUserId,
                                   int mType, String id, String key, String m_js, String sender, DataView dataView);

            /*通知和发邮件删除*/
            void notifyDel(Context context, int tag, String sIds, DataView view);

            /*任务查阅列表*/
            void workTaskList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String m_jo, String timeRule, DataView view);

            /*任务查阅删除*/
            void workTaskDel(Context context, int tag, String id, DataView view);

            /*任务查阅修改*/
            void workTaskEd(Context context, int tag, String pid, String full, DataView view);

            /*工作报告删除*/
            void workReportDel(Context context, int tag, String id, DataView view);

            /*工作报告列表*/
            void workReportList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String m_jo, String timeRule, String reportType, DataView view);

            /*案件登记列表*/
            void caseRegisterList(Context context, int tag, boolean isMore, String mUserId, int mType,
                                  String id, String key, String m_js, String timeRule, String areaId,
                                  DataView dataView);
        }

        /**
         * cLList and introduceMList take m_js, while bidApplyBillList takes m_jo. introduceMList
         * carries both mUserId and userId, and bidApplyBillList ends with userNames. In every case
         * the calls are plain Strings whose order the compiler does not check.
         */
        interface Run {
            /*客户信息库列表*/
            void cLList(Context context, int tag, boolean loadMore, String mUserId, int mType, String id, String key, String m_js, DataView view);

            /*删除*/
            void clDel(Context context, int tag, String mId, DataView view);

            /*引入记录*/
            void introduceMList(Context context, int tag, boolean loadMore, String mUserId, int mType, String id, String key, String m_js, String startTime, String endTime, String areaId, String userId, String signTrue, String tabName, DataView view);

            /*投标申请列表*/
            void bidApplyBillList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String m_jo,
                                  String combineArea, String combineName,
                                  String timeRule,
                                  String areaId,
                                  String userNames,
                                  DataView view);

            /**
             * Takes a searchId String and a boolean dis. It is the only method in Run without a
             * loadMore flag or paging arguments besides clDel.
             */
            void cancel(Context context, int tag, String searchId, boolean dis, DataView dataView);
        }

        /**
         * Most list calls here follow loadMore, userId, mType, id, key, startTime, endTime and
         * areaId, in that order. bidDepositList and performanceBondList put mUserId where the
         * others put userId. performanceBondList names its leading boolean before where siblings
         * have loadMore. cancellation takes mId, before, userName and sId in that order.
         */
        interface Tax {

            /*等待开具发票列表*/
            void eInvoiceList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, String areaId, String userId1,
                              DataView view);

            /*发起 打款*/
            void eMoneyList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime,
                            String areaId,
                            String userId1,
                            DataView view);

            /*等待转账列表*/
            void eTaxList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, String areaId, String userId1,
                          DataView view);

            /*银行开立出账回单列表*/
            void bOAList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String tenderType, String startTime, String endTime,
                         String areaId,
                         String userId1, DataView view);

            /*银行保函列表*/
            void bGuaranteeList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key,
                                String startTime,
                                String endTime,
                                String areaId,
                                String userId1,
                                String signTrue,
                                DataView view);

            /*保函申请银行出金清退*/
            void outBMList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime, String areaId,
                           DataView view);

            /*复工保证金转办列表*/
            void bidDepositList(Context context, int tag, boolean loadMore, String mUserId, int mType, String id, String key, String startTime, String endTime,
                                String areaId,
                                String userId,
                                String signTrue,
                                DataView view);

            /*复工保证金确认清退*/
            void cancellation(Context context, int tag, String mId, boolean before, String userName, String sId, DataView dataView);

            /*复工保证金清退列表*/
            void performanceBondList(Context context, int tag, boolean before,
                                     String mUserId,
                                     int mType,
                                     String id,
                                     String key,
                                     String startTime,
                                     String endTime,
                                     String areaId,
                                     String userId,
                                     String signTrue,
                                     DataView dataView);

            /*应收账款列表*/
            void receivablesList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String mReceipt, String startTime, String endTime, DataView view);

            /*招投标招待费*/
            void reimbursementList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime,
                                   String areaId,
                                   DataView view);

            /*复工保证金转绿通列表*/
            void taxPVList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime,
                           String areaId,
                           String userId1,
                           DataView view);

            /*发票列表*/
            void costInvoiceList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String mReceipt, String startTime, String endTime,
                                 String areaId,
                                 DataView view);

            /*保函申请放款回单列表*/
            void loanList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String startTime, String endTime,
                          String areaId,
                          DataView view);

            /*复工保证金支付列表(项目中)*/
            void paymentBillList(Context context, int tag, boolean loadMore, String mUserId, int mType, String id, String key, String startTime, String endTime,
                                 String areaId,
                                 DataView view);
        }

        /**
         * All four methods here have identical parameter lists: loadMore, userId, mType, id, key,
         * m_jo, timeRule and view. A call that uses the wrong name therefore compiles and reaches
         * a different list.
         */
        interface Attendance {
            /*补卡列表*/
            void pvList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String m_jo, String timeRule,
                        DataView view);

            /*备份列表*/
            void btList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String m_jo, String timeRule,
                        DataView view);

            /*考勤异动列表*/
            void addWorkList(Context context, int tag, boolean loadMore, String userId, int mType,
                             String id, String key, String m_jo, String timeRule, DataView view);

            /*考勤异动列表*/
            void addPCList(Context context, int tag, boolean loadMore, String userId, int mType,
                           String id, String key, String m_jo, String timeRule,
                           DataView view);
        }

        /**
         * laborCList takes an int pstate and no userId or mType, unlike the other lists here.
         * delLaborC is the one method in this file that takes an AbstractResultView instead of a
         * DataView, so its callers must pass that type. cardCList and eCList share commCList's
         * trailing checkAreaId, checkUserId and projectState.
         */
        interface Contract {
            /*劳务合同--列表*/
            void laborCList(Context context, int tag, boolean loadMore, int pstate, String id, String key, String sign_time_bg,
                            String sign_time_ed,
                            String checkAreaId,
                            String checkUserId, DataView view);

            /*分项合同列表*/
            void branchCCList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String timeRule,
                              String dIds,
                              String perIds,
                              String limit,
                              DataView view);

            /*添加中合同列表*/
            void addedCList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String timeRule,
                            String checkAreaId,
                            String checkUserId,
                            String projectState,
                            DataView view);

            /*商品合同列表*/
            void commCList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String timeRule,
                           String checkAreaId,
                           String checkUserId,
                           String projectState,
                           DataView view);

            /*卡单合同(签订)  列表 (项目中)*/
            void cardCList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String timeRule, String checkAreaId, String checkUserId, String projectState, DataView view);

            /*工程合同列表*/
            void eCList(Context context, int tag, boolean loadMore, String userId, int mType, String id, String key, String timeRule, String checkAreaId, String checkUserId, String projectState, DataView view);

            //删除劳务合同
            void delLaborC(Context context, int tag, String sIds, AbstractResultView view);

            //合同  订单查看(审批)  打回或者流程还原
            void cancellation(Context context, int tag, boolean isMore, String userId, String sId, DataView dataView);

        }
    }
}
