/*
 * Supplies the English message table as a java.util.ListResourceBundle, which ResourceBundle picks
 * for English locales ahead of the base ValidatorMessages bundle, with that base as its parent.
 * Its key constants and templates read the same as those in ValidatorMessages. Its CONTENTS rows
 * take their keys from the ValidatorMessages constants, whose values are the same strings, so a
 * key from either class finds the same template. getContents hands the static table to
 * ListResourceBundle, which builds its lookup from it on first use.
 */
package com.ibm.ac.si.validator.nls;

/**
 * <p>
 * English NLS message strings for the validator.
 * </p>
 */
public class ValidatorMessages_en extends java.util.ListResourceBundle {

    public static final String COPYRIGHT =
            "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. " +
            "All Rights Reserved. US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp. End Copyright";

    /**
     * Names this locale variant itself rather than the base; ResourceBundle.getBundle reaches this
     * class from the base name ValidatorMessages plus an English Locale by adding the _en suffix.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.validator.nls.ValidatorMessages_en";


    /**
     * These constants hold the same values as the matching ValidatorMessages constants, but
     * CONTENTS below does not read them. Changing one here alone would leave the table's keys
     * untouched, and lookups using the changed constant would miss.
     */
    public static final String test_message = "test_message";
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
    public static final String brs_message_2001 = "brs_message_2001";
    public static final String brs_message_2002 = "brs_message_2002";
    public static final String brs_message_2003 = "brs_message_2003";
    public static final String feature_message_3001 = "feature_message_3001";
    public static final String feature_message_3002 = "feature_message_3002";
    public static final String feature_message_3003 = "feature_message_3003";
    /**
     * Maps to ACUVII1011E, the ID after the structure range 1001 to 1010, despite its test prefix.
     */
    public static final String test_message_1011 = "test_message_1011";
    public static final String target_message_4001 = "target_message_4001";
    public static final String target_message_4002 = "target_message_4002";
    public static final String target_message_4003 = "target_message_4003";
    public static final String target_message_4004 = "target_message_4004";
    public static final String checks_message_5001 = "checks_message_5001";
    public static final String checks_message_5002 = "checks_message_5002";

    /**
     * A key absent from this table is still resolved through the parent base bundle, so English
     * text only overrides the base text for keys listed here. For example, a lookup of
     * checks_message_5002 on an English locale returns the row below before the base bundle is
     * consulted.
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
        // Returns the shared static array without copying, so every instance of this class reads
        // the same rows.
        return CONTENTS;
    }
}
