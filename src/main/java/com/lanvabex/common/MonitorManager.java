/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.lanvabex.common;

public interface MonitorManager {
}
