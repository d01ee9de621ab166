package com.ibm.ac.nl.translator.jobs;

import java.util.concurrent.Callable;

import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator: true once the workbench has opened its window.
 */
public class WorkbenchOpen implements Callable<Boolean> {

    public Boolean call() {
        // Before the workbench runs, getWorkbench cannot be called, so this answers false without
        // it.
        if (!PlatformUI.isWorkbenchRunning()) {
            return false;
        }
        final boolean[] open = new boolean[1];
        PlatformUI.getWorkbench().getDisplay().syncExec(
                () -> open[0] = PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null);
        return open[0];
    }
}
