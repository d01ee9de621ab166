package com.ibm.ac.nl.translator.jobs;

import com.ibm.ac.nl.translator.internal.ui.preferences.SerachEnginePreferencePage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator: builds the search engine preference page as the preference dialog
 * does, types the wildcard timeout and then the buffer size, and reports whether the page is
 * valid, that is whether OK and Apply would store the values.
 */
public class SearchEnginePageValid implements Callable<Boolean> {

    private final String timeout;
    private final String bufferSize;

    public SearchEnginePageValid(String timeout, String bufferSize) {
        this.timeout = timeout;
        this.bufferSize = bufferSize;
    }

    public Boolean call() {
        final boolean[] valid = new boolean[1];
        PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
            Shell shell = new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
            SerachEnginePreferencePage page = new SerachEnginePreferencePage();
            page.init(PlatformUI.getWorkbench());
            page.createControl(shell);
            List<Text> texts = new ArrayList<Text>();
            collect(shell, texts);
            texts.get(0).setText(timeout);
            texts.get(1).setText(bufferSize);
            valid[0] = page.isValid();
            page.dispose();
            shell.dispose();
        });
        return valid[0];
    }

    private static void collect(Control control, List<Text> texts) {
        if (control instanceof Text) {
            texts.add((Text) control);
        }
        if (control instanceof Composite) {
            Control[] children = ((Composite) control).getChildren();
            for (int i = 0; i < children.length; i++) {
                collect(children[i], texts);
            }
        }
    }
}
