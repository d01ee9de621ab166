/*
 * Opens the Add NL Source dialog without blocking on the UI thread, and finds its type combo and
 * its OK button. It then selects each type in turn and fires a Selection event so the dialog's
 * listeners react as to a user's choice, recording OK's enabled state per type in combo order. The
 * find helper is a depth-first widget search, also used by PreferencePageDefaultsCancelled.
 */
package com.ibm.ac.nl.translator.jobs;

import com.ibm.ac.nl.translator.internal.ui.AddNLSourceDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Runs in the translator: opens the Add NL Source dialog, picks each source type in turn as a
 * user does, and reports for each whether OK is enabled while its fields are still empty.
 */
public class AddSourceWithEmptyFields implements Callable<Map<String, Boolean>> {

    /**
     * LinkedHashMap keeps the combo's item order in the result; two items with the same text would
     * leave one entry.
     */
    public Map<String, Boolean> call() {
        final Map<String, Boolean> result = new LinkedHashMap<String, Boolean>();
        // syncExec runs the block on the UI thread and waits for it, so the map is filled before
        // it is returned.
        PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
            Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            AddNLSourceDialog dialog = new AddNLSourceDialog(parent);
            // Without this, open would run the dialog's event loop and return only after the
            // dialog closed.
            dialog.setBlockOnOpen(false);
            dialog.open();
            Combo types = (Combo) find(dialog.getShell(), Combo.class, null);
            Button ok = (Button) find(dialog.getShell(), Button.class, IDialogConstants.OK_LABEL);
            for (int i = 0; i < types.getItemCount(); i++) {
                types.select(i);
                // Select alone sends no Selection event in SWT, so the event is sent by hand for
                // the dialog to update OK.
                types.notifyListeners(SWT.Selection, new Event());
                result.put(types.getItem(i), ok.isEnabled());
            }
            dialog.close();
        });
        return result;
    }

    /**
     * Searches depth first, the control before its children, and returns the first match, or null
     * if none. A non-null text compares against Button.getText, so text may only be given with
     * type Button; otherwise the cast fails.
     */
    static Control find(Control control, Class<?> type, String text) {
        if (type.isInstance(control) && (text == null || text.equals(((Button) control).getText()))) {
            return control;
        }
        if (control instanceof Composite) {
            Control[] children = ((Composite) control).getChildren();
            for (int i = 0; i < children.length; i++) {
                Control found = find(children[i], type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
