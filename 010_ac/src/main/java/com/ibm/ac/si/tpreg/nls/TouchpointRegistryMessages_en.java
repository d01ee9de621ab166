/*
 * Holds the English-locale table of touchpoint registration messages. For an English locale,
 * ResourceBundle lookup picks this class ahead of the base TouchpointRegistryMessages and falls
 * back to the base only for keys missing here. As written, both classes hold the same keys and
 * text, so either one yields the same message.
 */
package com.ibm.ac.si.tpreg.nls;

import java.util.ListResourceBundle;

/**
 * Defines message IDs and translatable strings for TouchpointRegistration.
 */
public class TouchpointRegistryMessages_en extends ListResourceBundle {

    public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. "
        + "All Rights Reserved. US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp. End Copyright";
    /**
     * Differs from the base class's CLASS_NAME only by the _en locale suffix.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.tpreg.nls.TouchpointRegistryMessages_en";

    /**
     * Returns the one static array, so every instance of this bundle reads the same key/message
     * pairs.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    // ManageableResourceID is null
    public static final String TpregFailed1 = "TpregFailed1";

    public static final String TpregFailed2 = "TpregFailed2";

    /**
     * Maps to message 0003E, which reports a ClassNotFoundException.
     */
    public static final String TpregFailed3 = "TpregFailed3";

    public static final String TpregMRD = "TpregMRD";

    // Manageable resource id does not exist
    public static final String TpregMRIDNotExist = "TpregMRIDNotExist";

    // Already a touch point is registered with same manageable resource definition id
    public static final String TpregAlreadyRegistered = "TpregAlreadyRegistered";

    // Failed to register the Touch point
    public static final String TpregRegistrationFailed = "TpregRegistrationFailed";

    /**
     * Message numbers 0008E to 0010E mark the same XML parse failure, told apart by exception
     * type.
     */
    public static final String TpregRegistrationXMLParseError1 = "TpregRegistrationXMLParseError1";

    public static final String TpregRegistrationXMLParseError2 = "TpregRegistrationXMLParseError2";

    public static final String TpregRegistrationXMLParseError3 = "TpregRegistrationXMLParseError3";

    /**
     * Rows keep the base table's order and message numbers. For example, TpregAlreadyRegistered
     * formatted with D1 and U1 fills {0} with D1 and {1} with U1.
     */
    private static final Object[][] CONTENTS = { { TpregFailed1, "ACUTRI0001E ManageableResourceID is null ." },
        { TpregFailed2, "ACUTRI0002E SQLException." }, { TpregFailed3, "ACUTRI0003E ClassNotFoundException ." },
        { TpregMRD, "ACUTRI0004E SQLException." },
        { TpregMRIDNotExist, "ACUTRI0005E The Manageable Resource id {0} does not exist." },
        { TpregAlreadyRegistered,
            "ACUTRI0006E Touchpoint already registered with manageable resource definition id {0} and URI {1} " },
        { TpregRegistrationFailed, "ACUTRI0007E Fail to register the Touchpoint." },
        { TpregRegistrationXMLParseError1, "ACUTRI0008E ParserConfigurationException. Failed to parse xml file." },
        { TpregRegistrationXMLParseError2, "ACUTRI0009E SAXException. Failed to parse xml file." },
        { TpregRegistrationXMLParseError3, "ACUTRI0010E IOException.Failed to parse xml file." }, };

}
