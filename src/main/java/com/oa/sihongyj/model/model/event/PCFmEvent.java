/*
 * Declares no fields or methods, so its instances carry only their type.
 */
package com.oa.sihongyj.model.model.event;

public class PCFmEvent {
}
