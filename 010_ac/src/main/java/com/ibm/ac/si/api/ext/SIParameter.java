package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDReference;

/**
 * A named parameter with a default value and associated display information.
 */
public class SIParameter implements SIDescriptorElement {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private IUDDReference iuddReference;

    private String name;

    private String defaultValue;

    private SIDisplayElement displayInfo;

    /**
     * Package-private, so instances come only from classes in this package; the values are stored
     * as given.
     */
    SIParameter(IUDDReference iuddReference, String name, String defaultValue, SIDisplayElement displayInfo) {
        this.iuddReference = iuddReference;
        this.name = name;
        this.defaultValue = defaultValue;
        this.displayInfo = displayInfo;
    }

    /**
     * Returns the reference to the IUDD containing this descriptor element.
     * 
     * @return the reference to the IUDD containing this descriptor element.
     */
    public IUDDReference getIUDDReference() {
        return this.iuddReference;
    }

    /**
     * Returns the parameter name.
     * 
     * @return the parameter name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the parameter default value.
     * 
     * @return the parameter default value.
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Returns the associated display information.
     * 
     * @return the associated display information.
     */
    public SIDisplayElement getDisplayInfo() {
        return this.displayInfo;
    }

}
