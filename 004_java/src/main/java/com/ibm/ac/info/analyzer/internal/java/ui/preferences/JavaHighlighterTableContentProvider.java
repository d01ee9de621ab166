package com.ibm.ac.info.analyzer.internal.java.ui.preferences;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of the highlighted packages and classes table; the input is the page's list of
 * JavaElement objects.
 */
public class JavaHighlighterTableContentProvider implements IStructuredContentProvider {

    /**
     * Returns the elements in list order, or an empty array when the input is not a List.
     */
    public Object[] getElements(Object inputElement) {
        Object[] data = new Object[0];
        if (inputElement instanceof List) {
            data = ((List) inputElement).toArray();
        }
        return data;
    }

    public void dispose() {
        // no use
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // no use
    }
}
