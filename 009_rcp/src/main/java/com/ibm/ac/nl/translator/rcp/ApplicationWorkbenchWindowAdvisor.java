package com.ibm.ac.nl.translator.rcp;

import com.ibm.ac.nl.translator.rcp.nls.messages.Messages;

import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Configures each workbench window: its title and its menus.
 */
public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

    public ApplicationWorkbenchWindowAdvisor(final IWorkbenchWindowConfigurer configurer) {
        super(configurer);
    }

    /**
     * The File and Help menus come from ApplicationActionBarAdvisor.
     */
    public ActionBarAdvisor createActionBarAdvisor(final IActionBarConfigurer configurer) {
        // A new advisor per window, so each window gets its own actions.
        return new ApplicationActionBarAdvisor(configurer);
    }

    /**
     * The window has the menu bar only: no tool bar and no status line.
     */
    public void preWindowOpen() {
        IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
        // The platform reads these settings when it creates the window, so they must be set here
        // in preWindowOpen.
        configurer.setShowCoolBar(false);
        configurer.setShowStatusLine(false);
        configurer.setTitle(Messages.TITLE);
    }
}
