package com.ibm.ac.si.ap.action.win.registry;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * The Type class represents a registry type. 
 * 
 */
public class Type {
    
    /**
     * Legal notice kept as a package-visible constant; the class never reads it.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private String type;      // Type string value
    private long longVal; // Type value
    
    /**
     * Private so that the five constants declared below are the only instances. Comparisons with
     * == or the inherited equals therefore hold for any Type.
     */
    private Type(String type, long longVal) {
        String METHOD = "Type(String, long)"; //$NON-NLS-1$
        // Uses the static log. Static fields initialize in textual order, so log must stay
        // declared above the constants or this call runs before log is set.
        log.traceEntry(CLASSNAME, METHOD, type, new Long(longVal));
        
        this.type = type;
        this.longVal = longVal;
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * @return The long representation of the type value.
     */
    public long getTypeValue() {
        return longVal;
    }
    
    /**
     * Gets the type for the reg file representation of the type string.
     * 
     * @param type The representation from a reg file.
     * @return The type.
     */
    public static Type getType(String type) {
        final String METHOD = "getType(String)"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, type);
        // Checked before any comparison, since type.equals would otherwise be called on the
        // argument.
        Objects.checkNull(type, "Type cannot be null."); //$NON-NLS-1$
        
        Type returnType = null;
        
        // The match is exact and case-sensitive against the five names. For example "String"
        // matches but "string" throws.
        if (type.equals(STRING.type)) {
            returnType = STRING;
        } else if (type.equals(EXPAND_STRING.type)) {
            returnType = EXPAND_STRING;
        } else if (type.equals(BINARY.type)) {
            returnType = BINARY;
        } else if (type.equals(DWORD.type)) {
            returnType = DWORD;
        } else if (type.equals(MULTI_STRING.type)) {
            returnType = MULTI_STRING;
        } else {
            throw new IllegalArgumentException(
                            "Type <" + type + "> was not found in the enumeration."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        log.traceExit(CLASSNAME, METHOD, returnType);
        return returnType;
    }
    
    /**
     * Gets the type for the long representation.
     * 
     * @param typeID The long representation of the type value.
     * @return The type.
     */
    public static Type getType(long typeID) {
        // Only 1, 2, 3, 4 and 7 are accepted. Any other id, such as 5 or 6, throws
        // IllegalArgumentException.
        Type returnType = null;

        if (typeID == STRING.longVal) {
            returnType = STRING;
        } else if (typeID == EXPAND_STRING.longVal) {
            returnType = EXPAND_STRING;
        } else if (typeID == BINARY.longVal) {
            returnType = BINARY;
        } else if (typeID == DWORD.longVal) {
            returnType = DWORD;
        } else if (typeID == MULTI_STRING.longVal) {
            returnType = MULTI_STRING;
        } else {
            throw new IllegalArgumentException(
                           "Type <" + typeID + "> was not found in the enumeration."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return returnType;
    }
    
    /** Logging **/
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    private static final String CLASSNAME = "Type"; //$NON-NLS-1$

    /**
     * These follow log and CLASSNAME on purpose, because the constructor traces through log.
     */
    public static final Type STRING = new Type("String", 1); //$NON-NLS-1$
    public static final Type EXPAND_STRING = new Type("ExpandString", 2); //$NON-NLS-1$
    public static final Type BINARY = new Type("Binary", 3); //$NON-NLS-1$
    public static final Type DWORD = new Type("DWORD", 4); //$NON-NLS-1$
    public static final Type MULTI_STRING = new Type("MultiString", 7); //$NON-NLS-1$
    
}//end Type
