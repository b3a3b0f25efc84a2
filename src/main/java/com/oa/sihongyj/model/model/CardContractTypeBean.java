package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * 合同合作方信息
 */
public class CardContractTypeBean extends BaseBean {
}
