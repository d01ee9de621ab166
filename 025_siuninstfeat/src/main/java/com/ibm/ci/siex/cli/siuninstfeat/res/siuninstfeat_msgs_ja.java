/*
 * Supplies the Japanese-locale text for the de_uninstfeat command as a ListResourceBundle. Public
 * String constants name each message key, and the static contents table pairs those same keys with
 * the localized text. A caller passes a constant to a ResourceBundle lookup, and the JDK reads
 * this table through getContents. The caller fills any {n} slots in the returned text. Keys and
 * table rows must stay in step: a constant with no row fails at lookup time with
 * MissingResourceException, and a row whose key has no constant can only be reached by its literal
 * string.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ja suffix when the requested locale is
 * Japanese. For a key missing from this table, the lookup goes on to whatever parent bundle
 * getBundle linked, and it throws MissingResourceException if no bundle in that chain has the key.
 */
public class siuninstfeat_msgs_ja extends ListResourceBundle
{
    /**
     * This constant has no row in contents, so a bundle lookup never returns it; code can only
     * read it directly as a static field.
     */
    public static final String COPYRIGHT =
            "\u30e9\u30a4\u30bb\u30f3\u30b9\u8cc7\u6599 - IBM \u306e\u6240\u6709\u6a29 (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved"; //$NON-NLS-1$
    /**
     * Equals the fully qualified name of this class. Because it is a literal, it does not follow
     * the class if the class is renamed or moved to another package.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_ja"; //$NON-NLS-1$
    /**
     * Each key constant's value is identical to its own name. These are compile-time constants, so
     * they are inlined into callers' class files. Changing a value means recompiling every caller
     * and editing the matching contents row to the same string.
     */
    public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME"; //$NON-NLS-1$
    public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO"; //$NON-NLS-1$
    /**
     * The usage text shows two command forms. One requires -uuid with an optional -disc, and the
     * other requires -disc with an optional -uuid, so at least one of the two identifies the
     * application. In both forms -featid takes a space-separated list of IDs.
     */
    public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE"; //$NON-NLS-1$
    /**
     * The help text gives one paragraph per option in the same order as the usage forms. Embedded
     * \n escapes break it into lines when it is printed.
     */
    public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP"; //$NON-NLS-1$

    /**
     * The value is a row of hyphens with no localized text, so it reads the same in any locale.
     */
    public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$
    /**
     * This key and the next map to ACUEX1661E and ACUEX1662E. Neither message has a {n} slot, so
     * neither needs arguments.
     */
    public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall"; //$NON-NLS-1$
    public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack"; //$NON-NLS-1$
    /**
     * The ACUEX1663E text has one {0} slot. The caller must supply a single argument, and without
     * it the braces appear literally or stay unfilled, depending on how the caller formats.
     */
    public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters"; //$NON-NLS-1$
    /**
     * This is the only outcome message in the table without an ACUEX message ID prefix. Code that
     * parses IDs out of output must allow for its absence.
     */
    public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled"; //$NON-NLS-1$
    /**
     * Maps to ACUEX1665E, which has no argument slots. Its text names both the -uuid and -disc
     * options, matching the second usage form.
     */
    public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified"; //$NON-NLS-1$
    /**
     * ACUEX1666E and the following ACUEX1667E both have no argument slots.
     */
    public static final String ProductCannotBeFound = "ProductCannotBeFound"; //$NON-NLS-1$
    public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval"; //$NON-NLS-1$
    /**
     * Maps to ACUEX1668E, which takes no arguments. The key spelling is used as it stands, and the
     * contents row uses the same constant, so the two always match.
     */
    public static final String AgregatedBy = "AgregatedBy"; //$NON-NLS-1$
    public static final String FeaturesNotInstalled = "FeaturesNotInstalled"; //$NON-NLS-1$
    /**
     * The texts for this key and for FeaturesRequiredCannotBeRemoved, TooManyFeaturesEntered,
     * FeaturesFailedValidation and FeaturesFailedNoContentRules all end with a newline, a space,
     * {0} and a space. For example, an argument of "f1 f2" prints on a second line as " f1 f2 ",
     * indented by one character.
     */
    public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist"; //$NON-NLS-1$
    /**
     * ACUEX1671E puts {0} alone on an indented line and follows it with a further paragraph that
     * mentions the -auto option and the de_uninstfeat command. That makes it the longest
     * single-argument message in the table.
     */
    public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures"; //$NON-NLS-1$
    public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved"; //$NON-NLS-1$
    /**
     * ACUEX1673E expects {0} to carry the feature IDs that were given more than once with -featid.
     */
    public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered"; //$NON-NLS-1$
    public static final String FeaturesFailedValidation = "FeaturesFailedValidation"; //$NON-NLS-1$
    /**
     * ACUEX1675E is the only message with two slots, {0} and {1}, and the caller must pass them in
     * that order. Its text also ends with a newline, so the output finishes on a fresh line.
     */
    public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules"; //$NON-NLS-1$
    /**
     * ACUEX1676E has no slots and ends with a newline.
     */
    public static final String NoFeaturesToRemove = "NoFeaturesToRemove"; //$NON-NLS-1$
    public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules"; //$NON-NLS-1$
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

    /**
     * Returns the static array itself, not a copy. ListResourceBundle calls this once, on the
     * first key request, to build its internal lookup map. Later changes to the array are
     * therefore not seen by a bundle instance that has already loaded.
     */
    public Object[][] getContents()
    {
        // A null key or null value in any row makes that first lookup throw NullPointerException.
        // Each row must be a two-element array holding a String key and its value.
        return contents;
    }

    /**
     * Row order does not affect lookup. If a key appeared twice, the later row would overwrite the
     * earlier one in the bundle's map. Adjacent literals joined with + are constant expressions
     * folded into one string at compile time, so splitting a value across lines is only layout.
     * Only the \n and \t escapes shape the printed output. Each NON-NLS-n marker tells
     * externalization tooling that the nth literal on its line is not to be translated.
     */
    private static final Object[][] contents =
    {
     {SIUNINSTFEAT_NAME, "\n" +
        "de_uninstfeat:"}, //$NON-NLS-1$
     {SIUNINSTFEAT_INFO, "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306f\u3001\u30b3\u30f3\u30d4\u30e5" +  //$NON-NLS-1$
      "\u30fc\u30bf\u30fc\u304b\u3089\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u30d5" + "\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\u9664\u53bb\u3057\u307e\u3059\u3002" + //$NON-NLS-1$ //$NON-NLS-2$
      " \u9664\u53bb\u3055\u308c\u308b\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306b\u95a2\u9023\u3059" +  //$NON-NLS-1$
      "\u308b\u30b5\u30d6\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3082\u9664\u53bb\u3055\u308c\u307e" + "\u3059\u3002"}, //$NON-NLS-1$ //$NON-NLS-2$
        {SIUNINSTFEAT_USAGE, "\u30b3\u30de\u30f3\u30c9\u69cb\u6587:\n" + //$NON-NLS-1$
        "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +  //$NON-NLS-1$
        "\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n" + //$NON-NLS-1$
        "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +  //$NON-NLS-1$
        "\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n" + //$NON-NLS-1$
        "de_uninstfeat\t-help | -h | -?\n" +  //$NON-NLS-1$
        "de_uninstfeat\t-usage\n"}, //$NON-NLS-1$
       {SIUNINSTFEAT_HELP, "\u30b3\u30de" +  //$NON-NLS-1$
        "\u30f3\u30c9\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3:\n" +  //$NON-NLS-1$
        "-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +  //$NON-NLS-1$
        "1 \u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc ID \u3092\u30b9\u30da\u30fc" +  //$NON-NLS-1$
        "\u30b9\u3067\u533a\u5207\u3063\u3066\u6307\u5b9a\u3057\u3001\u9664\u53bb\u3059\u308b" + "\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\n" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u6307\u793a\u3057\u307e\u3059\u3002\n" +  //$NON-NLS-1$
        "-uuid <UUID>\n" +  //$NON-NLS-1$
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u56fa\u6709 ID \u3092\u6307\u5b9a\u3057\u307e\u3059\u3002" +  //$NON-NLS-1$
        "\u5024 <UUID> \u306f\u5404\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3057" +  //$NON-NLS-1$
        "\u3066\n\u56fa\u6709\u3067\u3059\u304c\u3001\u5404\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7" +  //$NON-NLS-1$
        "\u30f3\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u5bfe\u3057\u3066\u56fa\u6709\u3067" +  //$NON-NLS-1$
        "\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n\u3053\u306e\u305f\u3081\u3001\u30a2\u30d7\u30ea" +  //$NON-NLS-1$
        "\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4e00\u610f" +  //$NON-NLS-1$
        "\u7684\u306b\u8b58\u5225\u3059\u308b\u306b\u306f\u3001\u305d\u306e\u5224\u5225\u5b50\u3082" + "\n\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002\n" +  //$NON-NLS-1$ //$NON-NLS-2$
        "-disc <discriminant>\n" +  //$NON-NLS-1$
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u7279\u5b9a\u306e\u30a4\u30f3\u30b9" +  //$NON-NLS-1$
        "\u30c8\u30fc\u30eb\u6e08\u307f\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u8b58\u5225\u3057" +  //$NON-NLS-1$
        "\u307e\u3059\u3002Deployment Engine" + "\n\u3067\u306f\u3001\u5024 <discriminant> \u306f" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u901a\u5e38 (\u305f\u3060\u3057\u5e38\u6642" + "\u3067\u306f\u306a\u3044)\u3001\u30a2\u30d7" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\n" +  //$NON-NLS-1$
        "\u3055\u308c\u3066\u3044\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u306e\u30d1\u30b9" +  //$NON-NLS-1$
        "\u3067\u3059\u3002\u305f\u3060\u3057\u3001\u5224\u5225\u5b50\u304c\u30a4\u30f3\u30b9\u30c8" +  //$NON-NLS-1$
        "\u30fc\u30eb\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u4ee5\u5916\n\u306e ID " +  //$NON-NLS-1$
        "\u3092\u6301\u3064\u53ef\u80fd\u6027\u3082\u3042\u308a\u307e\u3059\u3002-uuid \u30aa\u30d7" +  //$NON-NLS-1$
        "\u30b7\u30e7\u30f3\u304a\u3088\u3073 -disc \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u4e21\u65b9" +  //$NON-NLS-1$
        "\u3092\u6307\u5b9a\n\u3059\u308b\u3068\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3" +  //$NON-NLS-1$
        "\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9" +  //$NON-NLS-1$
        "\u304c\u4e00\u610f\u7684\u306b\u8b58\u5225\u3055\u308c\u307e\u3059\u3002\n" +  //$NON-NLS-1$
        "-auto\n" + "Deployment Engine \u306b\u5bfe\u3057\u3001" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u30b3\u30de\u30f3\u30c9\u3067\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a3" +  //$NON-NLS-1$
        "\u30fc\u30c1\u30e3\u30fc\u3068\u3001\u3053\u308c\u3089\u306e\u30d5\u30a3\u30fc\u30c1" +  //$NON-NLS-1$
        "\u30e3\u30fc\n" + "\u306b\u4f9d\u5b58\u3059\u308b\u8ffd\u52a0\u306e\u30e1\u30f3\u30c6\u30ca" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u30f3\u30b9\u3092\u3001Deployment Engine \u304b\u3089\u30e6" +  //$NON-NLS-1$
        "\u30fc\u30b6\u30fc\u306b\u4fc3\u3059" + "\u3053\u3068\u306a\u304f\n\u9664\u53bb\u3059\u308b" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u3053\u3068\u3092\u901a\u77e5\u3057\u307e\u3059\u3002\u3053\u306e\u30aa\u30d7\u30b7" +  //$NON-NLS-1$
        "\u30e7\u30f3\u304c\u6307\u5b9a\u3055\u308c\u3066\u304a\u3089\u305a\u3001\u30b3\u30de" + "\u30f3\u30c9\u3067\u76f8\u4e92\u4f9d\u5b58\n" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u3059\u308b\u3059\u3079\u3066\u306e\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9\u306e\u9664\u53bb" +  //$NON-NLS-1$
        "\u304c\u6307\u793a\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u30b3\u30de\u30f3" +  //$NON-NLS-1$
        "\u30c9\u306f\u3001\u9664\u53bb\u3059\u308b\n\u5fc5\u8981\u306e\u3042\u308b\u8ffd\u52a0\u306e" +  //$NON-NLS-1$
        "\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9\u304c\u30ea\u30b9\u30c8\u3055\u308c\u305f\u30a8\u30e9" +  //$NON-NLS-1$
        "\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u623b\u3057\u307e\u3059\u3002\n" +  //$NON-NLS-1$
        "-help | -h | -?\n" +  //$NON-NLS-1$
        "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u8868\u793a\u3057\u307e\u3059\u3002\n" +  //$NON-NLS-1$
        "-usage\n" + "\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306e\u4f7f\u7528\u6cd5\u60c5\u5831" +  //$NON-NLS-1$ //$NON-NLS-2$
        "\u3092\u8868\u793a\u3057\u307e\u3059\u3002"}, //$NON-NLS-1$
       {START_END_LINE, "--------------------------------------------------------------------------------"},
       {FatalExceptionDuringUninstall, "ACUEX1661E Deployment Engine \u3067\u3001\u30e6\u30fc\u30b6\u30fc\u81ea\u8eab\u3067\u306f\u89e3\u6c7a\u3067\u304d\u306a\u3044\u51e6\u7406\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},  //$NON-NLS-1$
       {FatalExceptionDuringUninstallStack, "ACUEX1662E Deployment Engine \u306f de_uninstfeat \u30b3\u30de\u30f3\u30c9\u3092\u51e6\u7406\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},  //$NON-NLS-1$
       {ResponseFileWithUnknownParameters, "ACUEX1663E \u4e0d\u660e\u306a\u30aa\u30d7\u30b7\u30e7\u30f3 {0} \u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"},  //$NON-NLS-1$
       {FeaturesSuccessfullyUninstalled, "\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u304c\u6b63\u5e38\u306b\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},  //$NON-NLS-1$
       {ProductNotUniquelySpecified, "ACUEX1665E \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u4e00\u610f\u7684\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002-uuid \u30aa\u30d7\u30b7\u30e7\u30f3\u304a\u3088\u3073 -disc \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u4e21\u65b9\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},  //$NON-NLS-1$
       {ProductCannotBeFound, "ACUEX1666E Deployment Engine \u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u691c\u51fa\u3067\u304d\u307e\u305b\u3093\u3002"},  //$NON-NLS-1$
       {ErrorsDuringFeatureRemoval, "ACUEX1667E Deployment Engine \u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002"},  //$NON-NLS-1$
       {AgregatedBy, "ACUEX1668E \u6307\u5b9a\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f\u3001\u5225\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u3088\u3063\u3066\u96c6\u5408\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u96c6\u5408\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\u76f4\u63a5\u9664\u53bb\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},  //$NON-NLS-1$
       {FeaturesNotInstalled, "ACUEX1669E \u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306f\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u4e00\u90e8\u307e\u305f\u306f\u3059\u3079\u3066\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306f\u3001 \u8981\u6c42\u3055\u308c\u305f\u64cd\u4f5c\u306b\u5bfe\u3057\u3066\u7121\u52b9\u3067\u3059\u3002"},  //$NON-NLS-1$
       {NotInstalledOrNotExist, "ACUEX1670E \u4ee5\u4e0b\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\n {0} "},  //$NON-NLS-1$
       {RequiresRemovalOfAddittionalFeatures, "ACUEX1671E \u6307\u5b9a\u3057\u305f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\u9664\u53bb\u3059\u308b\u306b\u306f\u3001\u305d\u308c\u306b\u4f9d\u5b58\u3059\u308b\u4ee5\u4e0b\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3082\u9664\u53bb\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n {0}\n-auto \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3057\u3066\u30b3\u30de\u30f3\u30c9\u3092\u518d\u767a\u884c\u3059\u308b\u3068\u3001Deployment Engine \u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3068\u3068\u3082\u306b\u305d\u308c\u306b\u4f9d\u5b58\u3059\u308b\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\u81ea\u52d5\u7684\u306b\u9664\u53bb\u3057\u307e\u3059\u3002\u3042\u308b\u3044\u306f\u3001\u307e\u305a de_uninstfeat \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066\u4e0a\u8a18\u306b\u30ea\u30b9\u30c8\u3055\u308c\u305f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\u9664\u53bb\u3057\u3001\u305d\u306e\u5f8c\u5143\u306e\u30b3\u30de\u30f3\u30c9\u3092\u518d\u767a\u884c\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},  //$NON-NLS-1$
       {FeaturesRequiredCannotBeRemoved, "ACUEX1672E \u4ee5\u4e0b\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306f\u5fc5\u9808\u3067\u3042\u308a\u3001\u9664\u53bb\u3067\u304d\u307e\u305b\u3093\u3002\n {0} "},  //$NON-NLS-1$
       {TooManyFeaturesEntered, "ACUEX1673E \u4ee5\u4e0b\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u304c\u3001-featid \u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u8907\u6570\u56de\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002\n {0} "},  //$NON-NLS-1$
       {FeaturesFailedValidation, "ACUEX1674E \u4ee5\u4e0b\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306f\u3001\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306e\u691c\u8a3c\u30eb\u30fc\u30eb\u306b\u9055\u53cd\u3057\u3066\u3044\u307e\u3059\u3002\n {0} "},  //$NON-NLS-1$
       {FeaturesFailedValidationRules, "ACUEX1675E \u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306f\u691c\u8a3c\u30eb\u30fc\u30eb\u306b\u9055\u53cd\u3057\u3066\u3044\u307e\u3059\u3002\n\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc {0} \u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u3001\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc {1} \u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n"},  //$NON-NLS-1$
       {NoFeaturesToRemove, "ACUEX1676E \u30b3\u30de\u30f3\u30c9\u3067\u6307\u5b9a\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u304c\u306a\u3044\u305f\u3081\u3001\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u306f\u9664\u53bb\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n"},  //$NON-NLS-1$
       {FeaturesFailedNoContentRules, "ACUEX1677E \u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u3092\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u3068\u3001\u4ee5\u4e0b\u306e\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u304c\u5185\u5bb9\u304c\u5931\u308f\u308c\u305f\u72b6\u614b\u3067\u6b8b\u3055\u308c\u307e\u3059\u3002\n {0} "},  //$NON-NLS-1$
       {SEELOG, "ACUEX1678I \u8a73\u3057\u304f\u306f\u3001\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb {0} \u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},  //$NON-NLS-1$
    };
}
