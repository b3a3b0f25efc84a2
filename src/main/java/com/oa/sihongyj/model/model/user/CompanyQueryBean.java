package com.oa.sihongyj.model.model.user;

import com.oa.sihongyj.base.BaseBean;

/**
 * 企业查询. The query page itself is a web page (CompanyQueryActivity); only the envelope is read.
 */
public class CompanyQueryBean extends BaseBean {
}
