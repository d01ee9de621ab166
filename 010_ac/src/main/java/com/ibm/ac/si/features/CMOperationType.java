package com.ibm.ac.si.features;

/**
 * The kind of change management operation that a feature selection is validated for.
 */
public class CMOperationType {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /** first creation of an instance */
    public static final CMOperationType OPERATION_INITIAL_CREATE = new CMOperationType("Initial_Create");

    /** features added to an installed instance */
    public static final CMOperationType OPERATION_INCREMENTAL_FEATURE_ADD = new CMOperationType("Incremental_Feature_Add");

    /** features removed from an installed instance */
    public static final CMOperationType OPERATION_INCREMENTAL_FEATURE_REMOVE = new CMOperationType("Incremental_Feature_Remove");

    /** update of an installed instance */
    public static final CMOperationType OPERATION_UPDATE = new CMOperationType("Update");

    /** deletion of an installed instance */
    public static final CMOperationType OPERATION_DELETE = new CMOperationType("Delete");

    private final String name;

    /**
     * The private constructor limits the types to these five constants. equals is not overridden,
     * so types match only when they are the same constant, and == compares them.
     */
    private CMOperationType(String name) {
        this.name = name;
    }

    public String toString() {
        // The name is for display only and plays no part in comparing types.
        return name;
    }
}
