package com.ibm.ac.nl.translator.jobs;

import com.ibm.ac.nl.translator.config.TranslatorConfig;
import com.ibm.ac.nl.translator.internal.ui.preferences.OutputPreferencePage;

import java.util.concurrent.Callable;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator: with plain text output and 50 lines a file stored, builds the output
 * preference page as the preference dialog does, presses Restore Defaults and then cancels, and
 * reports the stored output mode and line count. The stored values are put back afterwards.
 */
public class OutputPageDefaultsCancelled implements Callable<String> {

    public String call() {
        final String[] result = new String[1];
        PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
            TranslatorConfig config = TranslatorConfig.getInstance();
            boolean html = config.isHTMLMode();
            int lines = config.getnumberOfLinesForFile();
            config.setHTMLMode(false);
            config.setNumberOflinesInFile(50);
            Shell shell = new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
            OutputPreferencePage page = new OutputPreferencePage();
            page.init(PlatformUI.getWorkbench());
            page.createControl(shell);
            find(shell, JFaceResources.getString("defaults")).notifyListeners(SWT.Selection, new Event()); //$NON-NLS-1$
            page.performCancel();
            result[0] = "html " + config.isHTMLMode() + ", " + config.getnumberOfLinesForFile() + " lines";
            page.dispose();
            shell.dispose();
            config.setHTMLMode(html);
            config.setNumberOflinesInFile(lines);
        });
        return result[0];
    }

    private static Button find(Control control, String text) {
        if (control instanceof Button && text.equals(((Button) control).getText())) {
            return (Button) control;
        }
        if (control instanceof Composite) {
            Control[] children = ((Composite) control).getChildren();
            for (int i = 0; i < children.length; i++) {
                Button found = find(children[i], text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
