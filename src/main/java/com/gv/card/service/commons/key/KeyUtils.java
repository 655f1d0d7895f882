/*
 * Cuts an info name at its last "_info", so "Gain_info" gives "Gain"; without "_info",
 * substring(0, -1) throws.
 */
package com.gv.card.service.commons.key;

public class KeyUtils {

    public static String getKeyFromInfo(String info) {
        return info.substring(0, info.lastIndexOf("_info"));
    }
}
