// Stands in for iControl's MTAESDetected.
package com.miranda.icontrol.beans;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class MTAESDetected extends JPanel {

    private final Map<String, MTColorBoxStatus> beans = new LinkedHashMap<String, MTColorBoxStatus>();

    public MTAESDetected(String[] params, String[] infos, String title) {
        setBorder(BorderFactory.createTitledBorder(title));
        for (int i = 0; i < params.length; i++) {
            MTColorBoxStatus box = new MTColorBoxStatus(Integer.toString(i + 1));
            beans.put(params[i], box);
            add(box);
        }
    }

    public Map<String, MTColorBoxStatus> getBeans() {
        return beans;
    }
}
