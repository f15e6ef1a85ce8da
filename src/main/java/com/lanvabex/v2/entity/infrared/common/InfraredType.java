/*
 * Empty abstract serializable base extended by each annotated infrared device key class.
 */
package com.lanvabex.v2.entity.infrared.common;

import java.io.Serializable;

public abstract class InfraredType implements Serializable {

}
