package com.ibm.ac.nl.translator.internal.ui.views.browser;

import org.eclipse.ui.IActionBars;

/**
 * A container for an Internal Web Browser. In order to open links in an
 * external browser from the Internal Browser, a implementor of this interface
 * is required. 
 * 
 */
public interface IBrowserContainer
{
    /**
     * Action bars of the hosting part, for the browser's toolbar contributions.
     */
    public IActionBars getActionBars();
    public void openInExternalBrowser(String link);
    public boolean close();
}
