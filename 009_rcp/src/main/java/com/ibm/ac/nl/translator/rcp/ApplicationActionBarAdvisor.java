/*
 * Creates the standard preferences, quit, help contents and about actions for one workbench window
 * and places them in a File menu and a Help menu. The workbench calls makeActions before
 * fillMenuBar, so the four action fields are set by the time the menus read them.
 */
package com.ibm.ac.nl.translator.rcp;

import com.ibm.ac.nl.translator.rcp.nls.messages.Messages;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Permet de personaliser la barre de menus de l'application
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {

    private ActionFactory.IWorkbenchAction openPreferenceAction;

    private ActionFactory.IWorkbenchAction aboutAction;

    private ActionFactory.IWorkbenchAction quitAction;

    private ActionFactory.IWorkbenchAction helpContents;

    public ApplicationActionBarAdvisor(final IActionBarConfigurer configurer) {
        super(configurer);
    }

    /**
     * Each action is bound to the given window, and registering it lets the advisor hook its key
     * binding and dispose it along with the advisor.
     */
    protected void makeActions(final IWorkbenchWindow window) {
        openPreferenceAction = ActionFactory.PREFERENCES.create(window);
        aboutAction = ActionFactory.ABOUT.create(window);
        quitAction = ActionFactory.QUIT.create(window);
        helpContents = ActionFactory.HELP_CONTENTS.create(window);
        register(openPreferenceAction);
        register(quitAction);
        register(aboutAction);
        register(helpContents);
    }

    protected void fillMenuBar(final IMenuManager menuBar) {
        // The second argument is the menu id that other contributions can use to find this menu,
        // while the label comes from the externalised message bundle.
        IMenuManager fileMenu = new MenuManager(Messages.FILE, "file");
        menuBar.add(fileMenu);
        fileMenu.add(openPreferenceAction);
        fileMenu.add(quitAction);
        IMenuManager helpMenu = new MenuManager(Messages.HELP, "help");
        menuBar.add(helpMenu);
        helpMenu.add(helpContents);
        helpMenu.add(aboutAction);
    }
}
