package com.ibm.ac.nl.translator.internal.contentprovider;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Content provider of the locale combos. The input is a Locale array whose order is kept, because
 * callers select combo entries by the index of a locale in that array.
 */
public class LanguageContentProvider extends ArrayContentProvider {
}
