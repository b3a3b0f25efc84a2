package com.oa.sihongyj.model.model;

/**
 * TODO
 */
public class AccessoryUrlBean {
}
