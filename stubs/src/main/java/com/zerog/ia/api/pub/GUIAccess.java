/*
 * Stand-in for the installer host's (com.zerog.ia.api.pub) access to its wizard window. Not the
 * host's code: a plain replacement written from the 001_ibm custom actions and panels.
 */
package com.zerog.ia.api.pub;

import java.awt.Frame;

/**
 * The host's wizard window and its navigation buttons, asked for with getService(GUIAccess.class).
 */
public interface GUIAccess {

	Frame getFrame();

	void setExitButtonEnabled(boolean enabled);

	void setExitButtonVisible(boolean visible);

	void setPreviousButtonEnabled(boolean enabled);

	void setPreviousButtonVisible(boolean visible);

	void setNextButtonEnabled(boolean enabled);

	void setNextButtonVisible(boolean visible);
}
