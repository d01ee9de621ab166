/*
 * Stand-in for the installer host's (com.zerog.ia.api.pub) base class of custom panels. Not the
 * host's code: a plain replacement written from the 001_ibm custom panels.
 */
package com.zerog.ia.api.pub;

import javax.swing.JPanel;

/**
 * A panel the host shows in its wizard. The host calls setupUI before showing it, skips it when
 * setupUI returns false, and calls panelIsDisplayed once it is shown.
 */
public abstract class CustomCodePanel extends JPanel {

	private static final long serialVersionUID = 0L;

	public abstract boolean setupUI(CustomCodePanelProxy customCodePanelProxy);

	/** The title shown above the panel. */
	public String getTitle() {
		return "";
	}

	/** Whether the wizard may go on to the next panel. */
	public boolean okToContinue() {
		return true;
	}

	/** Whether the wizard may go back to the previous panel. */
	public boolean okToGoPrevious() {
		return true;
	}

	/** Called once the panel is shown. */
	public void panelIsDisplayed() {
	}
}
