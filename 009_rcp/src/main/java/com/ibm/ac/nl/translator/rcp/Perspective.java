/*
 * Lays out the perspective with the editor area hidden and two views stacked as tabs in one
 * folder. The ":*" placeholders let further instances of either view, with any secondary id, open
 * in that same folder. Neither view can be closed, and only the browser view can be moved.
 */
package com.ibm.ac.nl.translator.rcp;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * Cette classe permet de combiner plusieurs vues dans une même perspective.
 * <p>permet de choisir la position relative des vues et leur placement dans la vue.
 */
public class Perspective implements IPerspectiveFactory {

    /**
     * @see IPerspectiveFactory#createInitialLayout(IPageLayout)
     */
    public void createInitialLayout(final IPageLayout layout) {
        layout.setEditorAreaVisible(false);
        
        // The folder is placed above the editor area with a 0.5 ratio, and because that area is
        // hidden, the folder has the page to itself.
        IFolderLayout folder = layout.createFolder("com.ibm.ac.nl.translator.folderid", IPageLayout.TOP, 0.5f, layout.getEditorArea());
        folder.setProperty("", "");
        folder.addPlaceholder("com.ibm.ac.nl.translator.translatorview" + ":*");
        folder.addPlaceholder("com.ibm.ac.nl.translator.internal.ui.views.browser.TranslatorBrowserView" + ":*");
        folder.addView("com.ibm.ac.nl.translator.translatorview");
        folder.addView("com.ibm.ac.nl.translator.internal.ui.views.browser.TranslatorBrowserView");

        layout.getViewLayout("com.ibm.ac.nl.translator.translatorview").setCloseable(false);
        layout.getViewLayout("com.ibm.ac.nl.translator.translatorview").setMoveable(false);

        layout.getViewLayout("com.ibm.ac.nl.translator.internal.ui.views.browser.TranslatorBrowserView").setCloseable(false);
        layout.getViewLayout("com.ibm.ac.nl.translator.internal.ui.views.browser.TranslatorBrowserView").setMoveable(true);
    }
}
