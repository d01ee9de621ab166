/*
 * Provides four fixed operation constants for environment variables and maps their lowercase names
 * back to them. getOperation tests a string against each constant's name in turn and throws for
 * anything unmatched.
 */
package com.ibm.ac.si.ap.service.environment;

import com.ibm.ac.si.util.LogUtil;

/** 
	EnvironmentVariableOperation, a class enumeration type of the EnvironmentVariable 
    concept at the Service layer
 */	
public class EnvironmentVariableOperation {
	
	private EnvironmentVariableOperation(String operation) {
		log.traceEntry(CLASSNAME, "EnvironmentVariableOperation(String)", operation);
		this.operation = operation;
		log.traceExit(CLASSNAME, "EnvironmentVariableOperation(String)");
	}
	
	public static EnvironmentVariableOperation getOperation(String operation) {
		log.traceEntry(CLASSNAME, "getOperation(String)", operation);
		EnvironmentVariableOperation resultOperation;
		// Matching is exact and case sensitive. "append" returns APPEND, while "Append" throws
		// IllegalArgumentException, and a null argument fails at this equals call.
		if (operation.equals(PREPEND.toString())) {
			resultOperation = PREPEND;
		} else if (operation.equals(APPEND.toString())) {
			resultOperation = APPEND;
		} else if (operation.equals(REPLACE.toString())) {
			resultOperation = REPLACE;
		} else if (operation.equals(DELETE.toString())) {
			resultOperation = DELETE;
		} else {
			throw new IllegalArgumentException("Supplied type does not map to any environment variable operation: " + operation);
		}
		log.traceExit(CLASSNAME, "getOperation(String)", resultOperation);
		return resultOperation;
	}

	public String toString() {
		return operation;
	}
    
    /**
     * Name given at construction; toString returns it and getOperation compares against it.
     */
    private String operation;
    
    private final static String CLASSNAME = EnvironmentVariableOperation.class.getName();
    /**
     * Static fields initialize in declaration order, so CLASSNAME and log must stay above the
     * constants, whose constructors trace through them.
     */
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");


    //copyright notice
    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";
    // version id
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
    
    /////static create new operations
    public static final EnvironmentVariableOperation PREPEND = new EnvironmentVariableOperation("prepend");
    public static final EnvironmentVariableOperation APPEND = new EnvironmentVariableOperation("append");
    public static final EnvironmentVariableOperation REPLACE = new EnvironmentVariableOperation("replace");
    public static final EnvironmentVariableOperation DELETE = new EnvironmentVariableOperation("delete");
    
}
