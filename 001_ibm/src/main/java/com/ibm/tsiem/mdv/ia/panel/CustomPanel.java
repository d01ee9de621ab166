/*
 * Keeps the installer's GUI access service in a shared static field when setupUI runs, and returns
 * false from setupUI.
 */
package com.ibm.tsiem.mdv.ia.panel;

import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

public class CustomPanel extends CustomCodePanel
{
	CustomCodePanelProxy	panelProxy = null;
	public static GUIAccess gui = null;

    public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
    {
        gui = (GUIAccess) customCodePanelProxy.getService(GUIAccess.class);
        return false;
    }
	
}//class
