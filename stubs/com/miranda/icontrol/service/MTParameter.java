// Stands in for iControl's MTParameter.
package com.miranda.icontrol.service;

public class MTParameter {

    public final MTStatusInfo statusInfo;

    public MTParameter(MTStatusInfo statusInfo, int type, boolean readOnly, int size) {
        this.statusInfo = statusInfo;
    }
}
