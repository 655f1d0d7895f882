// Stands in for iControl's MTGridLayoutConstraint.
package com.miranda.icontrol.beans;

import java.awt.GridBagConstraints;

public class MTGridLayoutConstraint extends GridBagConstraints {

    public MTGridLayoutConstraint(int x, int y, int width, int height) {
        gridx = x;
        gridy = y;
        gridwidth = width;
        gridheight = height;
        fill = BOTH;
        weightx = 1;
        weighty = 1;
    }
}
