// Stands in for iControl's MTStatus.
package com.miranda.icontrol.service;

public class MTStatus {

    public final String name;

    public final int value;

    public MTStatus(String name, String shortName, String longName, int value) {
        this.name = name;
        this.value = value;
    }
}
