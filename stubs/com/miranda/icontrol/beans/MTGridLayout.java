// Stands in for iControl's MTGridLayout.
package com.miranda.icontrol.beans;

import java.awt.GridBagLayout;

public class MTGridLayout extends GridBagLayout {

    private static final long serialVersionUID = 1L;

    public MTGridLayout(int rows, int columns) {
    }
}
