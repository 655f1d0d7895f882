// Stands in for iControl's MTColorBoxStatus.
package com.miranda.icontrol.beans;

import java.awt.Color;

import javax.swing.JLabel;

public class MTColorBoxStatus extends JLabel {

    public MTColorBoxStatus(String text) {
        super(text, CENTER);
        setOpaque(true);
    }

    public void useDefaultColors() {
        setBackground(Color.GREEN);
    }
}
