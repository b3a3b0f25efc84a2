package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * A reply that carries only code and info.
 */
public class SimpleBean extends BaseBean {
}
