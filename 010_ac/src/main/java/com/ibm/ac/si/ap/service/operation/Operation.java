package com.ibm.ac.si.ap.service.operation;

import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Class that contains different Enumerator values to describe a type of
 * operation being serviced by the Action Processor framework.
 */

public class Operation {

    // Attribute Section
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. " + "2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    /**
     * CLASSNAME is resolved through classForName, so the lookup runs during static initialization
     * and a failure surfaces as NoClassDefFoundError.
     */
    private static final String CLASSNAME = classForName("com.ibm.ac.si.ap.service.operation.Operation").getName();
    /**
     * The logger must be initialized before the constants below, because each Operation
     * constructor traces through it; moving this line after them would make log null during
     * construction.
     */
    protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    
    /**
     * These constants are the only instances, since the constructor is private, so Operation
     * values can be compared by reference.
     */
    public static final Operation CREATE = new Operation("Create");
    public static final Operation UPDATE = new Operation("Update");
    public static final Operation UNDO = new Operation("Undo");
    public static final Operation INITIAL_CONFIG = new Operation("InitialConfig");
    public static final Operation MIGRATE = new Operation("Migrate");
    public static final Operation CONFIGURE = new Operation("Configure");
    public static final Operation VERIFY_CONFIG = new Operation("VerifyConfig");
    public static final Operation VERIFY_IU = new Operation("VerifyIU");
    public static final Operation REPAIR = new Operation("Repair");
    public static final Operation DELETE = new Operation("Delete");
    
    /* keeps track of all operation objects, and maps a string name for it to the actual Operation instance */
    private static Map operationsMap = new HashMap();
    
    static {
        // Registration runs after every constant is built, so putInMap never sees a null entry;
        // the map key is each constant's toString text, e.g. "VerifyIU".
        putInMap( CREATE );
        putInMap( UPDATE );
        putInMap( UNDO );
        putInMap( INITIAL_CONFIG );
        putInMap( MIGRATE );
        putInMap( CONFIGURE );
        putInMap( VERIFY_CONFIG );
        putInMap( VERIFY_IU );
        putInMap( REPAIR);
        putInMap( DELETE);
    }
    
    /**
     * Serves as both the display text and the lookup key in operationsMap.
     */
    private String operation;
    
    
    // Constructor Section
    /**
     * Private constructor, this is an Enumeration, there are static instances of
     * this class that represent the valid Actions.
     * @param operation The operation represented by this Operation
     */
    private Operation(String operation) {
        log.traceEntry(CLASSNAME, "Operation(String)", operation);
        this.operation = operation;
        log.traceExit(CLASSNAME, "Operation(String)");
    }
        
    
            
    
    public String toString() {
        return operation;
    }
    
    
    /**
     * Maps a String iteration of the Operation enumeration to the actual Operation object that it represents.
     * @param stringName String iteration of the Operation enumeration, may not be null, and must be part of the Operation object.
     * @return The Operation object that the string represents
     * @exception IllegalArgumentException if the string is not one of the enumeration. 
     * @exception NullPointerException if the specified string is null 
     */
    public static Operation getOperation(String stringName) {
        log.traceEntry(CLASSNAME, "getOperation(String)", stringName);
        
        // Null is checked first so callers get NullPointerException rather than
        // IllegalArgumentException.
        if(stringName == null) {
            throw new NullPointerException("String cannot be null");
        }
        
        // Lookup is case sensitive, so "create" is rejected while "Create" succeeds.
        if(!operationsMap.containsKey(stringName))
            throw new IllegalArgumentException("String must be part of the Operation enum.");
        
        Operation rc = (Operation)operationsMap.get(stringName);
        log.traceExit(CLASSNAME, "getOperation(String)", rc);
        return rc;
    }
    
    
    
    /**
     * Puts an Operation enum content in the static Map 
     * @param operation the Enumerator definition
     */
    private static void putInMap(Operation operation) {
        log.traceEntry(CLASSNAME, "putInMap(Operation)", operation);
        // A second operation with the same name would overwrite the first in the map.
        operationsMap.put(operation.toString(), operation);
        log.traceExit(CLASSNAME, "putInMap(Operation)");
    } 
    
    /*
     * used with the class literal construct.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException error) {
            // A checked ClassNotFoundException is converted to an Error so it can escape a static
            // initializer.
            throw new NoClassDefFoundError(error.getMessage());
        }
    }
}
