package com.ibm.ac.nl.translator.internal.ui.preferences;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Content provider of the highlighter criteria table; the input is the list of
 * HighlighterCriteria edited on the page.
 */
class HighlighterTableContentProvider extends ArrayContentProvider {
}
