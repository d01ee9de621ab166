/*
 * Supplies the default text for relationship registry errors as a ListResourceBundle. Each key
 * constant names a row of the CONTENTS table, and getContents hands that table to ResourceBundle,
 * which maps every key to its message. Several messages carry numbered placeholders, so callers
 * must pass their parameters in the order the text expects.
 */
package com.ibm.ac.si.relreg.nls;

import java.util.ListResourceBundle;

public class RelationshipRegistryMessages extends ListResourceBundle {

    public static final String COPYRIGHT =
        "Begin Copyright ACOM-SIT " +
        "(C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. " +
        "End Copyright";

    
    /** The name of this class. Set this to class name. */
    public static final String CLASS_NAME =
        "com.ibm.ac.si.relreg.nls.RelationshipRegistryMessages";


    
    /*
         Relationship Registry specific messages
     */
    public static final String RelegAlreadyAMember = "RelegAlreadyAMember";
    public static final String RelegInvalidRelationship = "RelegInvalidRelationship";
    public static final String RelregExists = "RelregExists";
    public static final String RelregNotFound = "RelregNotFound";
    public static final String ServiceUnavailable = "ServiceUnavailable";
    public static final String RequestTimeout = "RequestTimeout";

    /**
     * Each row pairs a key constant with its text. The {n} slots are MessageFormat-style indexes:
     * for RelregExists, params[0] fills the relationship type, params[1] the source member id, and
     * so on up to params[4], the sink member type.
     */
    static private final Object[][] CONTENTS = {
                        {RelegAlreadyAMember,"ACURRI0001E Member id {0} already exist in the Relationship."},
                        {RelegInvalidRelationship,"ACURRI0002E The source member's role is not source or the sink member's role is not sink."},
                        {RelregExists,"ACURRI0003E The relationship with type {0} , source member id {1} , source member type {2} , sink member id {3} and sink member type {4} exists."},
                        {RelregNotFound, "ACURRI0004E The relationship with type {0} , source member id {1} , source member type {2} , sink member id {3} and sink member type {4} not found."},
                        {ServiceUnavailable, "ACURRI0005E Database Error.A connection could not be made to the database server."},
                        {RequestTimeout, "ACURRI0006E The requested operation exceeded the time limit and did not complete."},
    };

    /**
     * ResourceBundle reads this table the first time it needs a key and indexes the rows by their
     * first element, so every key used by callers must appear here once.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
