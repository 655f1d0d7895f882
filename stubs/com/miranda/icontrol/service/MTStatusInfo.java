// Stands in for iControl's MTStatusInfo.
package com.miranda.icontrol.service;

public class MTStatusInfo {

    public MTStatus[] status;
}
