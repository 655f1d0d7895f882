/*
 * Two alarm levels; the test expects the feature to write these to its alarm keys.
 */
package com.gv.card.service.alarm.api;

public enum ServiceAlarmStatus {
    NORMAL,
    CRITICAL
}
