package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Element;

/**
 * A simple pair eventually containing a reference to the corresponding autonomic element.
 */
public class Property {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private final String CLASSNAME = this.getClass().getName();
    private static LogUtil log = LogUtil.getDefaultInstance("DC");

    /** the name of the element expressed as a pair (key, value). */
    private String name;
    /** the value of the element expressed as a pair (key, value). */
    private String value;
    /** the element. */
    private Element element;

    /**
     * Constructs a property object. The constructor is package-private.
     *
     * @param name  the property name
     * @param value  the property value
     * @param element  the corresponding element, may be null
     */
    Property(String name, String value, Element element) {

        // LOGGING
        log.traceEntry(CLASSNAME, "Property", new Object[] { name, value, element });

        // The element may be null. toString prints an empty string for it.
        this.name = name;
        this.value = value;
        this.element = element;

        // LOGGING
        log.traceExit(CLASSNAME, "Property");
    }

    /**
     * Getter for name XML metric element.
     *
     * @return the name of the metric element.
     */
    public String getName() {

        // LOGGING
        log.traceEntry(CLASSNAME, "getName");

        // LOGGING
        log.traceExit(CLASSNAME, "getName", name);
        return name;
    }

    /**
     * Getter for value XML metric element.
     *
     * @return the value of the metric element.
     */
    public String getValue() {

        // LOGGING
        log.traceEntry(CLASSNAME, "getValue");

        // LOGGING
        log.traceExit(CLASSNAME, "getValue", value);
        return value;
    }

    /**
     * Getter for the metric dom node.
     *
     * @return the dom node.
     */
    public Element getElement() {

        // LOGGING
        log.traceEntry(CLASSNAME, "getElement");

        // LOGGING
        log.traceExit(CLASSNAME, "getElement", element);
        return element;
    }

    /**
     * Generates a string represantion of this object.
     *
     * @return the string representation of this object
     */
    public String toString() {
        String elementRep = "";
        // Only the name and the element appear in the text. The value is left out.
        if (element != null)
            elementRep = element.toString();
        return ("Property[" + name + "," + elementRep + "]");
    }

    /**
     * Returns true iff the given object equals this property. Two properties are considered to be equal
     * if their names and their values are equal.
     *
     * @param property
     *            the property object to check with
     * @return true iff both property objects are equal
     */
    public boolean equals(Property property) {
        // LOGGING
        log.traceEntry(CLASSNAME, "equals", property);

        // This is an overload taking a Property, not an override of Object.equals. It compares
        // name and value only and ignores the element. A property whose name or value is null
        // throws NullPointerException here when it is the argument.
        boolean result = false;
        if (property != null) {
            if (property.getName().equals(name) && property.getValue().equals(value))
                result = true;
        }

        // LOGGING
        log.traceExit(CLASSNAME, "equals", result + "");
        return result;
    }

}
