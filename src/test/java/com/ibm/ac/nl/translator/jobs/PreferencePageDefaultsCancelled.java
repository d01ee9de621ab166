/*
 * Loads the named preference page class by reflection and, on the UI thread, saves six config
 * settings and stores non-default values in their place. It builds the page in a throwaway Shell,
 * fires Selection on the Restore Defaults button, calls performCancel and formats the stored
 * settings into one line. The finally block disposes the shell and puts back the saved values even
 * when a step fails; an exception becomes the result string.
 */
package com.ibm.ac.nl.translator.jobs;

import com.ibm.ac.nl.translator.config.HighlighterCriteria;
import com.ibm.ac.nl.translator.config.TranslatorConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator: with settings other than the defaults stored (plain text output, 50
 * lines a file, 7 preview lines, timeout 5, buffer size 99, one highlighter criterion), builds the
 * named preference page as the preference dialog does, presses Restore Defaults and then cancels,
 * and reports the stored settings. The settings stored before are put back afterwards.
 */
public class PreferencePageDefaultsCancelled implements Callable<String> {

    /**
     * Simple class name, resolved inside the preferences package.
     */
    private final String page;

    public PreferencePageDefaultsCancelled(String page) {
        this.page = page;
    }

    public String call() throws Exception {
        // Resolved before syncExec, so an unknown page name throws from call itself instead of
        // inside the UI block.
        final Class<?> type = Class.forName("com.ibm.ac.nl.translator.internal.ui.preferences." + page);
        // A lambda cannot assign a local variable, so the result travels out of the UI block in a
        // one-element array.
        final String[] result = new String[1];
        PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
            TranslatorConfig config = TranslatorConfig.getInstance();
            // These six values are read before anything is changed, so the finally block can
            // restore them.
            boolean html = config.isHTMLMode();
            int lines = config.getnumberOfLinesForFile();
            String preview = config.getNumberOfLines();
            int timeout = config.getWildcardTimeout();
            int buffer = config.getEngineBufferSize();
            List criteria = config.getHighlighterCriteria();
            HighlighterCriteria criterion = new HighlighterCriteria();
            criterion.setPattern("Error");
            criterion.setReplacement("Fehler");
            criterion.setHighlighter(new RGB(255, 0, 0));
            // These values match the test's expected line, "html false, 50 lines, preview 7,
            // timeout 5, buffer 99, 1 criteria".
            config.setHTMLMode(false);
            config.setNumberOflinesInFile(50);
            config.setNumberOfLine("7");
            config.setWildcardTimeout(5);
            config.setEngineBufferSize(99);
            config.setHighlighterCriteria(Collections.singletonList(criterion));
            // A child of the workbench window's shell that holds the page's controls; disposing it
            // in finally also disposes them.
            Shell shell = new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
            try {
                // The page class needs a public no-argument constructor, as the preference dialog
                // uses.
                PreferencePage preferencePage = (PreferencePage) type.getConstructor().newInstance();
                ((IWorkbenchPreferencePage) preferencePage).init(PlatformUI.getWorkbench());
                // init runs before createControl, the order the preference dialog follows.
                preferencePage.createControl(shell);
                // PreferencePage labels its Restore Defaults button with this JFace resource
                // string, so the lookup matches in any locale.
                AddSourceWithEmptyFields.find(shell, Button.class, JFaceResources.getString("defaults"))
                        .notifyListeners(SWT.Selection, new Event());
                preferencePage.performCancel();
                // Read after performCancel, so it shows what Cancel left stored.
                result[0] = "html " + config.isHTMLMode() + ", " + config.getnumberOfLinesForFile() + " lines, preview "
                        + config.getNumberOfLines() + ", timeout " + config.getWildcardTimeout() + ", buffer "
                        + config.getEngineBufferSize() + ", " + config.getHighlighterCriteria().size() + " criteria";
                // Reached only when every step above succeeds; the shell's disposal in finally
                // covers the failing case.
                preferencePage.dispose();
            } catch (Exception e) {
                result[0] = e.toString();
            } finally {
                shell.dispose();
                // Restoring in finally keeps the test's values out of the running translator's
                // config.
                config.setHTMLMode(html);
                config.setNumberOflinesInFile(lines);
                config.setNumberOfLine(preview);
                config.setWildcardTimeout(timeout);
                config.setEngineBufferSize(buffer);
                config.setHighlighterCriteria(criteria);
            }
        });
        return result[0];
    }
}
