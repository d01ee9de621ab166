package com.ibm.ac.si.features;

/**
 * How a feature selection came about: by the user, automatically through the feature rules, from
 * the installed state, or not at all.
 */
public class SelectionMethod {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /** not selected by any method */
    public static final SelectionMethod METHOD_NONE = new SelectionMethod("None");

    /** selected or deselected by the user */
    public static final SelectionMethod METHOD_USER = new SelectionMethod("User");

    /** selected or deselected by the feature selection processor */
    public static final SelectionMethod METHOD_AUTO = new SelectionMethod("Auto");

    /** taken from the installed state */
    public static final SelectionMethod METHOD_EXISTING = new SelectionMethod("Existing");

    private final String name;

    /**
     * Private, so the four constants are the only instances. Methods can be compared with ==,
     * since equals is not overridden.
     */
    private SelectionMethod(String name) {
        this.name = name;
    }

    public String toString() {
        // The name is only for display; identity decides equality.
        return name;
    }
}
