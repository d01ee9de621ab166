package com.ibm.ac.nl.translator.rcp;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Gère le workbench de l'application.
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

    /**
     * Must match the id under which the Perspective factory is declared, or no initial layout
     * opens.
     */
    private static final String PERSPECTIVE_ID = "com.ibm.ac.nl.translator.rcp.perspective";

    /**
     * Utilisé pour le customiser ses advisors pour les actions et la fenêtre du workbench.
     */
    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(final IWorkbenchWindowConfigurer configurer) {
        // Each new workbench window gets its own window advisor.
        return new ApplicationWorkbenchWindowAdvisor(configurer);
    }

    /**
     * Customiser le workbench pour de définir la perspective de base.
     */
    public String getInitialWindowPerspectiveId() {
        return PERSPECTIVE_ID;
    }
}
