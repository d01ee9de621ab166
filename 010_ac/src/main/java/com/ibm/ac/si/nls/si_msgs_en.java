/*
 * Supplies the English text of the program's error messages as a java.util.ListResourceBundle.
 * Each message has a public String constant whose value is its lookup key, and the private
 * CONTENTS table pairs each of those key constants with a text. The text opens with a message
 * identifier and may carry {0} and {1} placeholders for caller arguments. The ResourceBundle
 * machinery calls getContents to build its key-to-text map and then answers getString calls from
 * that map. Identifier prefixes group the messages: ACUOS, ACUDC, ACUSI and ACUSIDI, plus ACU000,
 * which is shared by some scheduler and some checker messages.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds a bundle class by base name plus locale suffix, so the "_en"
 * ending makes this class the English candidate for the base name com.ibm.ac.si.nls.si_msgs.
 * Renaming the class or moving its package changes which lookups can reach it.
 */
public class si_msgs_en extends ListResourceBundle {
	
    /**
     * Not a key in CONTENTS, so getString cannot return it. It is only a compile-time constant
     * carried in the class.
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme / Widget Labs Ltd. " +
        "(C) Copyright Acme Co. 2002, 2003. All Rights Reserved US Government " +
        "Users Restricted Rights - Use, duplication, or disclosure restricted " +
        "by GSA ADP Schedule Contract with Acme Co.";

    /**
     * Holds this class's own fully qualified name. Renaming or moving the class does not update
     * this string, so it must be edited by hand to stay equal to the real name.
     */
    public static final String CLASS_NAME="com.ibm.ac.si.nls.si_msgs_en";

    /**
     * ListResourceBundle calls this to fill its lookup map; every row must be a two-element array
     * of a String key and a non-null value. When a key appears twice, the later row wins in that
     * map, so duplicate keys would silently hide a message.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself, so every instance of this bundle reads the
        // same rows.
        return CONTENTS;
    }

    /******************************
     ******************************
     **** Ostp messages ***********
     ******************************
     ******************************/
    public static final String OstpSchedulerError1 = "OstpSchedulerError1"; 
    /**
     * Each key string equals its constant's name, so getString(si_msgs_en.OstpSchedulerError2) and
     * getString("OstpSchedulerError2") fetch the same text. Changing a string value changes the
     * lookup key, and any other locale bundle keyed on the old string stops matching.
     */
    public static final String OstpSchedulerError2 = "OstpSchedulerError2";
    public static final String OstpSchedulerError3 = "OstpSchedulerError3";
    /**
     * The numeral in a constant's name is not the message number. This key maps to ACUOS0004E,
     * while OstpSchedulerError4 maps to ACU000001E, so search CONTENTS by key rather than by
     * number.
     */
    public static final String OstpSchedulerError5 = "OstpSchedulerError5"; 
    /**
     * The Colletion spelling is part of the key string itself; correcting only the constant name
     * keeps lookups working, but correcting the string value changes the key in this bundle and in
     * any bundle that shares it.
     */
    public static final String OstpColletionFailed1 = "OstpColletionFailed1";
    public static final String OstpColletionFailed2 = "OstpColletionFailed2";
    public static final String OstpColletionFailed3 = "OstpColletionFailed3";
    public static final String OstpColletionFailed4 = "OstpColletionFailed4";
    public static final String OstpColletionFailed5 = "OstpColletionFailed5";
    public static final String OstpFileCollectorNotDefined = "OstpFileCollectorNotDefined"; 
    public static final String OstpFileHashNotFound = "OstpFileHashNotFound";
    /**
     * The two start-time keys separate a number that failed to parse (ACUOS0012E) from parsed hour
     * and minute values that are out of range (ACUOS0013E).
     */
    public static final String OstpStartTimeInvalid1 = "OstpStartTimeInvalid1";
    public static final String OstpStartTimeInvalid2 = "OstpStartTimeInvalid2";
    public static final String OstpTypeNotFound = "OstpTypeNotFound"; 
    public static final String OstpCollectorRegistrationFailed = "OstpCollectorRegistrationFailed";
    public static final String OstpCollectorDefinition1 = "OstpCollectorDefinition1";
    public static final String OstpCollectorDefinition2 = "OstpCollectorDefinition2";
    /**
     * These three keys map to ACUOS0018E through ACUOS0020E. They are distinct from the
     * UtilXMLParseError keys further down, even though both groups report exception names.
     */
    public static final String OstpXMLParseError1 = "OstpXMLParseError1";
    public static final String OstpXMLParseError2 = "OstpXMLParseError2";
    public static final String OstpXMLParseError3 = "OstpXMLParseError3";
    /**
     * Two keys cover file matching: ACUOS0021E names the match exception and ACUOS0022E an
     * input-output failure during matching.
     */
    public static final String OstpMatchFileError = "OstpMatchFileError"; 
    public static final String OstpMatchFileError2 = "OstpMatchFileError2";
    public static final String OstpInstallLocationMissing ="OstpInstallLocationMissing";
    public static final String OstpFileHashKeyAlreadySet = "OstpFileHashKeyAlreadySet"; 
    
    
    /**
     * Declared apart from the other scheduler keys and given identifiers from the ACU000 series
     * (ACU000001E and ACU000002E) instead of the ACUOS series.
     */
    public static final String OstpSchedulerError4="OstpSchedulerError4";
    public static final String OstpSchedulerFrequencyInvalid="OstpSchedulerFrequencyInvalid";


    /******************************
     ******************************
     **** Checker messages ********
     ******************************
     ******************************/
public static final String CheckerCheckError1="CheckerCheckError1";
/**
 * Checker keys map to ACUDC identifiers in order of their CONTENTS rows, not in order of their
 * numerals. CheckerCheckError1 through CheckerCheckError7 take ACUDC0001E through ACUDC0007E, and
 * CheckerCheckError9 then takes ACUDC0008E.
 */
public static final String CheckerCheckError2="CheckerCheckError2";
public static final String CheckerCheckError3="CheckerCheckError3";
public static final String CheckerCheckError4="CheckerCheckError4";
public static final String CheckerCheckError5="CheckerCheckError5";
public static final String CheckerCheckError6="CheckerCheckError6";
public static final String CheckerCheckError7="CheckerCheckError7";
/**
 * Texts with {0} expect the caller to supply an argument. For example,
 * java.text.MessageFormat.format on "ACUDC0008E The check {0} could not be found." with the
 * argument "diskSpace" yields "ACUDC0008E The check diskSpace could not be found.".
 */
public static final String CheckerCheckError9="CheckerCheckError9";
public static final String CheckerCheckError10="CheckerCheckError10";
/**
 * Its text matches CheckerCheckError1's wording, but the identifier differs (ACUDC0009E versus
 * ACUDC0001E), so log output still shows which key was used.
 */
public static final String CheckerCheckError11="CheckerCheckError11";
public static final String CheckerCheckError16="CheckerCheckError16";
/**
 * Two-argument messages fill {0} with the custom check name and {1} with the error or return code.
 * With "verifyPorts" and 4, CheckerCheckError18 formats as "ACUDC0013E Custom check verifyPorts
 * failed with retCode 4.".
 */
public static final String CheckerCheckError17="CheckerCheckError17";
public static final String CheckerCheckError18="CheckerCheckError18";
public static final String CheckerCheckError19="CheckerCheckError19";
public static final String CheckerCheckError21="CheckerCheckError21";
public static final String CheckerCheckError22="CheckerCheckError22";
public static final String CheckerCheckError23="CheckerCheckError23";
public static final String CheckerCheckError24="CheckerCheckError24";
public static final String CheckerCheckError25="CheckerCheckError25";
/**
 * Schema keys 1 to 26 map one-to-one onto ACUDC0021E to ACUDC0046E; each identifier is twenty
 * above the key's numeral, e.g. CheckerSchemaInvalid3 is ACUDC0023E. Keys 3 and 4 take a check
 * name in {0} and a package build in {1}.
 */
public static final String CheckerSchemaInvalid1="CheckerSchemaInvalid1";
public static final String CheckerSchemaInvalid2="CheckerSchemaInvalid2";
public static final String CheckerSchemaInvalid3="CheckerSchemaInvalid3";
public static final String CheckerSchemaInvalid4="CheckerSchemaInvalid4";
public static final String CheckerSchemaInvalid5="CheckerSchemaInvalid5";
public static final String CheckerSchemaInvalid6="CheckerSchemaInvalid6";
public static final String CheckerSchemaInvalid7="CheckerSchemaInvalid7";
public static final String CheckerSchemaInvalid8="CheckerSchemaInvalid8";
public static final String CheckerSchemaInvalid9="CheckerSchemaInvalid9";
public static final String CheckerSchemaInvalid10="CheckerSchemaInvalid10";
public static final String CheckerSchemaInvalid11="CheckerSchemaInvalid11";
public static final String CheckerSchemaInvalid12="CheckerSchemaInvalid12";
public static final String CheckerSchemaInvalid13="CheckerSchemaInvalid13";
public static final String CheckerSchemaInvalid14="CheckerSchemaInvalid14";
public static final String CheckerSchemaInvalid15="CheckerSchemaInvalid15";
public static final String CheckerSchemaInvalid16="CheckerSchemaInvalid16";
public static final String CheckerSchemaInvalid17="CheckerSchemaInvalid17";
public static final String CheckerSchemaInvalid18="CheckerSchemaInvalid18";
public static final String CheckerSchemaInvalid19="CheckerSchemaInvalid19";
public static final String CheckerSchemaInvalid20="CheckerSchemaInvalid20";
public static final String CheckerSchemaInvalid21="CheckerSchemaInvalid21";
public static final String CheckerSchemaInvalid22="CheckerSchemaInvalid22";
public static final String CheckerSchemaInvalid23="CheckerSchemaInvalid23";
public static final String CheckerSchemaInvalid24="CheckerSchemaInvalid24";
public static final String CheckerSchemaInvalid25="CheckerSchemaInvalid25";
public static final String CheckerSchemaInvalid26="CheckerSchemaInvalid26";
/**
 * Dependency keys 1 to 9 map onto ACUDC0047E to ACUDC0055E. Keys 4 takes an IU type identifier in
 * {0} and a root IU in {1}; keys 3 and 5 to 7 take a single argument.
 */
public static final String CheckerDependencyCheckerError1="CheckerDependencyCheckerError1";
public static final String CheckerDependencyCheckerError2="CheckerDependencyCheckerError2";
public static final String CheckerDependencyCheckerError3="CheckerDependencyCheckerError3";
public static final String CheckerDependencyCheckerError4="CheckerDependencyCheckerError4";
public static final String CheckerDependencyCheckerError5="CheckerDependencyCheckerError5";
public static final String CheckerDependencyCheckerError6="CheckerDependencyCheckerError6";
public static final String CheckerDependencyCheckerError7="CheckerDependencyCheckerError7";
public static final String CheckerDependencyCheckerError8="CheckerDependencyCheckerError8";
public static final String CheckerDependencyCheckerError9="CheckerDependencyCheckerError9";
/**
 * Maps to ACUDC0057E; the life-cycle and descriptor keys below continue at ACUDC0058E, ACUDC0059E
 * and ACUDC0062E, following their rows rather than their numerals.
 */
public static final String CheckerSoftwareLifeCycleError2="CheckerSoftwareLifeCycleError2";
public static final String CheckerInstallableUnitDescriptorNotFound1="CheckerInstallableUnitDescriptorNotFound1";
public static final String CheckerInstallableUnitDescriptorNotFound3="CheckerInstallableUnitDescriptorNotFound3";
public static final String CheckerInstallableUnitDescriptorNotFound6="CheckerInstallableUnitDescriptorNotFound6";
/**
 * These six keys are declared after the dependency block and map to ACU000003E through ACU000008E,
 * continuing the ACU000 series started by the two scheduler keys.
 */
public static final String CheckerCheckError8="CheckerCheckError8";
public static final String CheckerCheckError12="CheckerCheckError12";
/**
 * Maps to ACU000005E, a message without placeholders, so any argument a caller passes for it does
 * not appear in the text.
 */
public static final String CheckerCheckError13="CheckerCheckError13";
public static final String CheckerCheckError14="CheckerCheckError14";
public static final String CheckerCheckError15="CheckerCheckError15";
public static final String CheckerCheckError20="CheckerCheckError20";


    /********************************
     ********************************
     **** Util messages *************
     ********************************
     ********************************/
public static final String UtilExecuteFailed="UtilExecuteFailed";
    /**
     * Util keys map to ACUSI0001E through ACUSI0004E and name the XML parser's configuration, SAX
     * and input-output exceptions in that order.
     */
    public static final String UtilXMLParseError1="UtilXMLParseError1";
    public static final String UtilXMLParseError2="UtilXMLParseError2";
    public static final String UtilXMLParseError3="UtilXMLParseError3";
    
    /********************************
     ********************************
     **** SelectionID messages ******
     ****** ACUSIDI0001
     ********************************
     ********************************/
    public static final String SelectionIDError1="SelectionIDError1";

	
    /**
     * Built once when the class initializes. The keys it uses are compile-time String constants,
     * which the compiler inlines, so they hold their values here even though some are declared
     * only just above; a key turned into a non-constant expression would still be null at this
     * point and break the bundle. When formatted with java.text.MessageFormat, a doubled
     * apostrophe such as doesn''t prints as a single one and {n} takes the n-th argument.
     */
    private static final Object[][] CONTENTS = {

        { OstpSchedulerError1,"ACUOS0001E ExecuteFailedException." },
            { OstpSchedulerError2,"ACUOS0002E IOException." },
            { OstpSchedulerError3, "ACUOS0003E Failed to schedule a job." },
            { OstpSchedulerError5, "ACUOS0004E Failed to translate between java file.encoding and os400 encoding." },
            { OstpColletionFailed1, "ACUOS0005E SQLException." },
            { OstpColletionFailed2, "ACUOS0006E ClassNotFoundException." },
            { OstpColletionFailed3, "ACUOS0007E Failed to connect to the database." },
            { OstpColletionFailed4, "ACUOS0008E IOException."},
            { OstpColletionFailed5, "ACUOS0009E ArrayIndexOutOfBoundsException."},
            { OstpFileCollectorNotDefined, "ACUOS0010E File collector is not defined."},
            { OstpFileHashNotFound, "ACUOS0011E File hash is not found." },
            { OstpStartTimeInvalid1, "ACUOS0012E NumberFormatException." },
            { OstpStartTimeInvalid2, "ACUOS0013E Hour, minutes not valid." },
            { OstpTypeNotFound, "ACUOS0014E Collector definiton array is empty or null." },
            { OstpCollectorRegistrationFailed, "ACUOS0015E Fail to register the collector." },
            { OstpCollectorDefinition1, "ACUOS0016E Failed to construct collector definition." },
            { OstpCollectorDefinition2, "ACUOS0017E The collector definition is null." },
            { OstpXMLParseError1, "ACUOS0018E FileNotFoundException." },
            { OstpXMLParseError2, "ACUOS0019E UnsupportedEncodingException." },
            { OstpXMLParseError3, "ACUOS0020E XMLParseException." },
            { OstpMatchFileError, "ACUOS0021E MatchFileException." },
            { OstpMatchFileError2, "ACUOS0022E IOException." },
            { OstpInstallLocationMissing, "ACUOS0023E InstallLocationMissing Error." },
            { OstpFileHashKeyAlreadySet, "ACUOS0024E The file hash key has already been set." },
            { OstpSchedulerError4, "ACU000001E SQLException." },
            {OstpSchedulerFrequencyInvalid, "ACU000002E The frequency to schedule a job is invalid."},
            
             
            { CheckerCheckError1, "ACUDC0001E Invalid schema for serviceData element: a value element not found for property {0}." },
            { CheckerCheckError2, "ACUDC0002E NumberFormatException." },
            { CheckerCheckError3, "ACUDC0003E A total element was not found in capacity section for property {0}." },
            { CheckerCheckError4, "ACUDC0004E A free element was not found in capacity section for property {0}." },
            {CheckerCheckError5, "ACUDC0005E A capacity element was not found in capacity section for property {0}."  },
            {CheckerCheckError6,"ACUDC0006E Property {0} not found."  },
            {CheckerCheckError7,"ACUDC0007E A serviceData element doesn''t exixt for property {0}." },
            {CheckerCheckError9,"ACUDC0008E The check {0} could not be found."},
            {CheckerCheckError10,"ACUDC0009E Invalid schema for serviceData element: a value element not found for property {0}."},
            {CheckerCheckError11, "ACUDC0010E Invalid schema for serviceData element: ServiceData doesn't exist."},
            {CheckerCheckError16,"ACUDC0011E Custom check {0} failed."},
            {CheckerCheckError17, "ACUDC0012E Custom check {0} failed with error {1}." },
            {CheckerCheckError18, "ACUDC0013E Custom check {0} failed with retCode {1}." },
            {CheckerCheckError19, "ACUDC0014E CheckException {0}." },
            {CheckerCheckError21, "ACUDC0015E A SchemaException has been throwned while trying to retrieve the rootIU IUTypeID." },
            {CheckerCheckError22, "ACUDC0016E Relationship check name: {0}.Peer relationship role not implemented yet." },
            {CheckerCheckError23, "ACUDC0017E Relationship check name: {0} .SchemaException: the target Id {1} specified in the relationship role is not defined in the topology." },
            {CheckerCheckError24, "ACUDC0018E Relationship check name: {0} . Illegal argument exception: manageableResourceDefinition[] empty or null."},
            {CheckerCheckError25, "ACUDC0019E Relationship check name: {0} .An unspected value returned by invokeGetRelationships method: relationshipMap = null." },
            
            {CheckerSchemaInvalid1, "ACUDC0021E An exception was encountered invoking getResource method." },
            {CheckerSchemaInvalid2, "ACUDC0022E Error parsing resource, contents are empty: {0}." },
            {CheckerSchemaInvalid3, "ACUDC0023E Check Objects with the same checkVarName : {0} in package build: {1}."  },
            {CheckerSchemaInvalid4, "ACUDC0024E No check Definition for check: {0} in package build: {1}." },
            {CheckerSchemaInvalid5,"ACUDC0025E Target Objects not present for the Type : {0}."  },
            {CheckerSchemaInvalid6,"ACUDC0026E IUDefinition missing for SmallestInstallableUnit: {0}."  },
            {CheckerSchemaInvalid7,"ACUDC0027E IUDefinition missing for ContainerInstallableUnit: {0}."  },
            {CheckerSchemaInvalid8, "ACUDC0028E Target Objects with the same Id : {0}." },
            {CheckerSchemaInvalid9,"ACUDC0029E Target Objects not present for the ID : {0}." },
            {CheckerSchemaInvalid10, "ACUDC0030E IUDefinition missing for SolutionModule: {0}." },
            {CheckerSchemaInvalid11, "ACUDC0031E NestedDeploymentDescriptorException." },
            {CheckerSchemaInvalid12,"ACUDC0032E TargetMap Objects are invalid."},
            {CheckerSchemaInvalid13, "ACUDC0033E No SIU, CIU or SM exists for Check: {0}."},
            {CheckerSchemaInvalid14,"ACUDC0034E Any check has been found in the package with build: {0}." },
            {CheckerSchemaInvalid15, "ACUDC0035E No target type attribute specified for IU {0}."},
            {CheckerSchemaInvalid16, "ACUDC0036E No target type found in the package." },
            {CheckerSchemaInvalid17,"ACUDC0037E The IU Type Database does not contain a RootIU definition for {0}." },
            {CheckerSchemaInvalid18,"ACUDC0038E RootIU doesn''t exist for IUTypeID: {0}." },
            {CheckerSchemaInvalid19,"ACUDC0039E Any checks found." },
            {CheckerSchemaInvalid20, "ACUDC0040E External IU is not a RootIU." },
            {CheckerSchemaInvalid21,"ACUDC0041E Unable to get the DeploymentDescriptor of the External IU." },
            {CheckerSchemaInvalid22,"ACUDC0042E Topology is empty." },
            {CheckerSchemaInvalid23,"ACUDC0043E Cannot find IU: {0}."  },
            {CheckerSchemaInvalid24,"ACUDC0044E No IUdefinition for rootIU."  },
            {CheckerSchemaInvalid25, "ACUDC0045E No Version provided for rootIU." },
            {CheckerSchemaInvalid26,"ACUDC0046E No UUID provided for rootIU."  },
            
             {CheckerDependencyCheckerError1, "ACUDC0047E Either the rootIU or iuTypeID MUST be specified." },
            {CheckerDependencyCheckerError2,"ACUDC0048E Incomplete IUTypeID. Both UUID and Version must be present." },
            {CheckerDependencyCheckerError3,"ACUDC0049E The IU Type Database does not contain a IUDD definition for {0}."  },
            {CheckerDependencyCheckerError4, "ACUDC0050E The IUTypeID {0} could not be found in rootIU {1}." },
            {CheckerDependencyCheckerError5, "ACUDC0051E The IU {0} could not be found in the root IU hierarchy." },
            {CheckerDependencyCheckerError6, "ACUDC0052E Referenced IU {0} does not refer to a root IU." },
            {CheckerDependencyCheckerError7, "ACUDC0053E The external source for referenced IU {0} could not be found." },
            {CheckerDependencyCheckerError8,"ACUDC0054E CheckerDependencyCheckerError." },
            {CheckerDependencyCheckerError9, "ACUDC0055E There aren't any ManageableResourceDefinition in the database for the types specified in the package."},
            {CheckerSoftwareLifeCycleError2,"ACUDC0057E Invalid Final State For Change Management Operation."},
            {CheckerInstallableUnitDescriptorNotFound1,"ACUDC0058E Null URI provided." },
            {CheckerInstallableUnitDescriptorNotFound3,"ACUDC0059E A complete InstanceID must be specified." },
            {CheckerInstallableUnitDescriptorNotFound6, "ACUDC0062E There was a SQLException: {0}"},
            {CheckerCheckError8, "ACU000003E No manageable resources definition present for hosting environment {0}." },
            {CheckerCheckError12, "ACU000004E Neither name nor uuid specified in software check: {0}." },
            {CheckerCheckError13, "ACU000005E Software life cycle exception: Unapplicable Change Management Operation to this Instance." },
            {CheckerCheckError14, "ACU000006E Unit is not installable because it is refused by other installed products." },
            {CheckerCheckError15 ,"ACU000007E The number of instances installed reached the allowed maximum instances limit."},
			{CheckerCheckError20,"ACU000008E Potential system integrity violation."},
            		
            {UtilExecuteFailed,"ACUSI0001E ExecuteFailedException."},
    {UtilXMLParseError1,"ACUSI0002E ParserConfigurationException."},
    {UtilXMLParseError2,"ACUSI0003E SAXException."},
    {UtilXMLParseError3,"ACUSI0004E IOException."},
    
   {SelectionIDError1, "ACUSIDI0001E Feature cannot be null when constructing a FeatureSelection object."}

    };
}
