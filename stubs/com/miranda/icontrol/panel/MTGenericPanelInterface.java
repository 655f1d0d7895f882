// Stands in for iControl's MTGenericPanelInterface.
package com.miranda.icontrol.panel;

import java.awt.Component;
import java.util.List;

public interface MTGenericPanelInterface {

    List<Component> getComponentsList();
}
