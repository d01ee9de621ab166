/*
 * Supplies the validator's default message table as a java.util.ListResourceBundle. Each public
 * String constant is a lookup key whose value equals its own name. CONTENTS pairs every such key
 * with a message template that opens with a message ID and ends with a {0} slot for one argument,
 * which callers fill themselves, for example with MessageFormat. Because ResourceBundle falls back
 * from a locale-specific bundle to the base name, this class answers for any locale that has no
 * more specific bundle of its own.
 */
package com.ibm.ac.si.validator.nls;

/**
 * <p>
 * NLS message strings for the validator.
 * </p>
 */
public class ValidatorMessages extends java.util.ListResourceBundle {

    public static final String COPYRIGHT =
            "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. " +
            "All Rights Reserved. US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp. End Copyright";

    /**
     * Holds this class's fully qualified name, the form ResourceBundle.getBundle expects as a base
     * name; nothing ties the string to the class, so it must be edited by hand if the class is
     * moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.validator.nls.ValidatorMessages";

    /**
     * This is a test message for validaton rule x
     */
    public static final String test_message = "test_message";
    /**
     * Key constants are plain strings equal to their own names, so a caller may use either the
     * constant or the literal. The number in each name matches the numeric part of the ID that
     * opens its template; for example, structure_message_1001 maps to the text starting
     * ACUVII1001E.
     */
    public static final String structure_message_1001 = "structure_message_1001";
    public static final String structure_message_1002 = "structure_message_1002";
    public static final String structure_message_1003 = "structure_message_1003";

    public static final String structure_message_1004 = "structure_message_1004";

    public static final String structure_message_1005 = "structure_message_1005";

    public static final String structure_message_1006 = "structure_message_1006";

    public static final String structure_message_1007 = "structure_message_1007";

    public static final String structure_message_1008 = "structure_message_1008";

    public static final String structure_message_1009 = "structure_message_1009";

    public static final String structure_message_1010 = "structure_message_1010";

    /**
     * Adding a key constant without a matching row in CONTENTS makes a getString call for it throw
     * MissingResourceException, since no bundle in the chain holds the key.
     */
    public static final String brs_message_2001 = "brs_message_2001";

    public static final String brs_message_2002 = "brs_message_2002";

    public static final String brs_message_2003 = "brs_message_2003";

    public static final String feature_message_3001 = "feature_message_3001";
    public static final String feature_message_3002 = "feature_message_3002";

    public static final String feature_message_3003 = "feature_message_3003";

    /**
     * Despite its test prefix, this key maps to ACUVII1011E, which continues the 1001 to 1010
     * numbering of the structure keys rather than sharing the 1000 ID of test_message.
     */
    public static final String test_message_1011 = "test_message_1011";
    public static final String target_message_4001 = "target_message_4001";
    public static final String target_message_4002 = "target_message_4002";
    public static final String target_message_4003 = "target_message_4003";

    public static final String target_message_4004 = "target_message_4004";

    /**
     * The 5xxx keys close the numbering; a new key should take an unused number so that its name
     * and the ID in its template stay aligned.
     */
    public static final String checks_message_5001 = "checks_message_5001";

    public static final String checks_message_5002 = "checks_message_5002";

    /**
     * Rows are {key, template} pairs that ListResourceBundle copies into its lookup map on first
     * use, so a null key or value raises NullPointerException at that point, and a repeated key
     * would leave only one of its templates reachable. Example: getString(structure_message_1005)
     * yields "ACUVII1005E No two UUIDs can be same. [{0}].", and MessageFormat with the argument
     * "a.xml" turns the tail into "[a.xml]."
     */
    private static final Object[][] CONTENTS =
            {
                    {ValidatorMessages.test_message,
                            "ACUVLI1000E This is a test message for validaton rule x: [{0}]."},
                    {ValidatorMessages.structure_message_1001,
                            "ACUVII1001E Need install artifact(s). [{0}]."},
                    {ValidatorMessages.structure_message_1002,
                            "ACUVII1002E Any requiredBase cannot include a version >= the current IU. [{0}]."},
                    {ValidatorMessages.structure_message_1003,
                            "ACUVII1003E CIU cannot aggregate multi-target IUs (ContainedIU, SMD). [{0}]."},
                    {ValidatorMessages.structure_message_1004,
                            "ACUVII1004E IUNameRef should reference an actual IUName. [{0}]."},
                    {ValidatorMessages.structure_message_1005,
                            "ACUVII1005E No two UUIDs can be same. [{0}]."},
                    {ValidatorMessages.structure_message_1006,
                            "ACUVII1006E No two identity or fix or feature names can be same. [{0}]."},
                    {ValidatorMessages.structure_message_1007,
                            "ACUVII1007E SIUs that are fixes cannot specify a migrate aritfact. [{0}]."},
                    {ValidatorMessages.structure_message_1008,
                            "ACUVII1008E SIUs that are fixes cannot specify a initConfig aritfact. [{0}]."},
                    {ValidatorMessages.structure_message_1009,
                            "ACUVII1009E SIUs that are incremental updates cannot specify an initConfig aritfact. [{0}]."},
                    {ValidatorMessages.structure_message_1010,
                            "ACUVII1010E SIUs in fix packageIU should not use tag identity . [{0}]."},
                    {ValidatorMessages.brs_message_2001,
                            "ACUVI2001E requiredBase/backing_resource should point to a required resource under "
                                    + "topology/hostedResources. [{0}]."},
                    {ValidatorMessages.brs_message_2002,
                            "ACUVI2002E identity/backing_resource should point to a resulting resource under "
                                    + "topology/hostedResources. [{0}]."},
                    {ValidatorMessages.brs_message_2003,
                            "ACUVI2003E Untargeted IU cannot have a BRS definition. [{0}]."},
                    {ValidatorMessages.feature_message_3001,
                            "ACUVI3001E Features must reference IUNames of top-level selectable content. [{0}]."},
                    {ValidatorMessages.feature_message_3002,
                            "ACUVI3002E Feature must containe one of these: feature, IUNameRef, referencedFeature. [{0}]."},
                    {ValidatorMessages.feature_message_3003,
                            "ACUVI3003E featureIDRef should reference an actual feature. [{0}]."},
                    {ValidatorMessages.test_message_1011,
                            "ACUVII1011E ifReq not supported for referenced features in 1.2.1 [{0}]."},
                    {ValidatorMessages.target_message_4001,
                            "ACUVI4001E Variables that allow targetRef must inherit or specify a targetRef. [{0}]."},
                    {ValidatorMessages.target_message_4002,
                            "ACUVI4002E Target Ref must be inherited or specified. [{0}]."},
                    {ValidatorMessages.target_message_4003,
                            "ACUVI4003E IUNameRef under Target Maps must be contained IUs. [{0}]."},
                    {ValidatorMessages.target_message_4004,
                            "ACUVI4004E requirements under topology cannot specify 'operations' attribute. [{0}]."},
                    {ValidatorMessages.checks_message_5001,
                            "ACUVI5001E All checks must inherit or specify a targetRef. [{0}]."},
                    {ValidatorMessages.checks_message_5002,
                            "ACUVI5002E Check defined under topology cannot specify a target different from the one that includes it. [{0}]."}
            };

    /**
     * Gets the contents.
     * 
     * @return the contents
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static array itself, shared by every instance, so writing into the returned
        // rows would change the table for any bundle that has not yet built its lookup.
        return CONTENTS;
    }
}
