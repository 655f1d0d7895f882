/*
 * Builds a Swing panel with one detection widget that shows every audio group's status. The widget
 * is bound to each group key's value name and info name, which match the parameters that the
 * feature publishes. The widget is added both to the owner's component list and to this panel's
 * single grid cell. After that, every status box in the widget is switched to its default colours.
 */
package com.gv.card.service.features.audiogroupstatus.ui;

import static com.gv.card.service.features.audiogroupstatus.common.AudioGroupStatusConstants.AUDIO_GROUP_STATUS;

import com.miranda.icontrol.beans.MTAESDetected;
import com.miranda.icontrol.beans.MTColorBoxStatus;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import javax.swing.JPanel;

public class AudioGroupStatusUI extends JPanel {

    private static final long serialVersionUID = 1L;

    public AudioGroupStatusUI(MTGenericPanelInterface owner, String title) {
        setLayout(new MTGridLayout(1, 1));

        // These are parallel arrays: index i holds the value name and the info name of group i, in
        // the same order as the constants array.
        String[] groupStatuses = new String[AUDIO_GROUP_STATUS.length];
        String[] groupStatusInfos = new String[AUDIO_GROUP_STATUS.length];

        for (int i = 0; i < AUDIO_GROUP_STATUS.length; i++) {
            groupStatuses[i] = AUDIO_GROUP_STATUS[i].name();
            groupStatusInfos[i] = AUDIO_GROUP_STATUS[i].info();
        }

        MTAESDetected gd = new MTAESDetected(groupStatuses, groupStatusInfos, title);

        owner.getComponentsList().add(gd);
        add(gd, new MTGridLayoutConstraint(0, 0, 1, 1));
        useAllColorInMTAESDetected(gd);
    }

    private void useAllColorInMTAESDetected(MTAESDetected aesD) {
        // Applies to every status box the widget holds, so all groups share the default colour
        // scheme.
        for (MTColorBoxStatus st : aesD.getBeans().values())
            st.useDefaultColors();
    }
}
