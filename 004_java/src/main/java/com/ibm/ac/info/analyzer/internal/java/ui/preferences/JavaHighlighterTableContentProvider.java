package com.ibm.ac.info.analyzer.internal.java.ui.preferences;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Content provider of the highlighted packages and classes table; the input is the page's list of
 * JavaElement objects.
 */
public class JavaHighlighterTableContentProvider extends ArrayContentProvider {
}
