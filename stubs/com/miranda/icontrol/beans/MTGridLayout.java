// Stands in for iControl's MTGridLayout.
package com.miranda.icontrol.beans;

import java.awt.GridBagLayout;

public class MTGridLayout extends GridBagLayout {

    public MTGridLayout(int rows, int columns) {
    }
}
