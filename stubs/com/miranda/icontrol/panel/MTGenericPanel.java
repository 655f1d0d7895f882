// Stands in for iControl's MTGenericPanel, the host of a card's panel.
package com.miranda.icontrol.panel;

import com.gv.card.service.features.audiogroupstatus.ui.AudioGroupStatusUI;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class MTGenericPanel implements MTGenericPanelInterface {

    private final List<Component> componentsList = new ArrayList<Component>();

    @Override
    public List<Component> getComponentsList() {
        return componentsList;
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.add(new AudioGroupStatusUI(new MTGenericPanel(), String.join(" ", args)));
        frame.setSize(300, 100);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
