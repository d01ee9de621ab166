/*
 * A ListResourceBundle that maps message keys to the English texts of the shared
 * com.ibm.ci.siex.common logger. Each public String constant is a key whose value is its own name,
 * and CONTENTS pairs every such key with its text. ListResourceBundle calls getContents to build
 * its key lookup, so a caller passes a constant, or CLASS_NAME as the bundle name, and gets the
 * text back. Texts holding {0} or {1} are patterns whose placeholders are filled by whoever
 * formats the message.
 */
package com.ibm.ci.siex.common.res;

import java.util.ListResourceBundle;

/**
 * Base message bundle of the com.ibm.ci.siex.common logger, used by the classes shared by the
 * commands (SIVersionInfo, the installation and removal of maintenance).
 */
public class common_msgs extends ListResourceBundle {

    /**
     * Must match this class's fully qualified name, because it is the base name to load the bundle
     * by; moving or renaming the class means changing this string too.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.common.res.common_msgs"; //$NON-NLS-1$

    /**
     * Each key's value is spelled exactly like the constant, so a call written with the constant
     * and one written with the literal name find the same entry.
     */
    public static final String SolutionInstall = "SolutionInstall"; //$NON-NLS-1$
    public static final String Version = "Version"; //$NON-NLS-1$
    public static final String Build = "Build"; //$NON-NLS-1$
    public static final String Mode = "Mode"; //$NON-NLS-1$
    public static final String Multiuser = "Multiuser"; //$NON-NLS-1$
    public static final String Singleuser = "Singleuser"; //$NON-NLS-1$
    public static final String QueryDbDown = "QueryDbDown"; //$NON-NLS-1$
    public static final String QuerydbInUse = "QuerydbInUse"; //$NON-NLS-1$
    /**
     * SIProductException and SiProductException differ only in case; bundle keys are
     * case-sensitive, so they are two separate entries with different texts.
     */
    public static final String SIProductException = "SIProductException"; //$NON-NLS-1$
    public static final String SiProductException = "SiProductException"; //$NON-NLS-1$
    public static final String SiProductExceptionStack = "SiProductExceptionStack"; //$NON-NLS-1$
    public static final String SISystemExceptionStack = "SISystemExceptionStack"; //$NON-NLS-1$
    /**
     * Its text takes one argument, {0}, the log file to point the user to.
     */
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$
    public static final String ProductNotFound = "ProductNotFound"; //$NON-NLS-1$
    public static final String ProductNotUnique = "ProductNotUnique"; //$NON-NLS-1$
    public static final String MaintenanceTargetNotFound = "MaintenanceTargetNotFound"; //$NON-NLS-1$
    public static final String MaintenanceTargetNotUnique = "MaintenanceTargetNotUnique"; //$NON-NLS-1$
    public static final String MaintenanceNotFound = "MaintenanceNotFound"; //$NON-NLS-1$
    /**
     * Its text takes two arguments: {0} the maintenance being removed and {1} the maintenance that
     * depends on it.
     */
    public static final String DependentMaintenance = "DependentMaintenance"; //$NON-NLS-1$
    public static final String ChangeFailed = "ChangeFailed"; //$NON-NLS-1$

    /**
     * Each row is {key, text}; a key with no row here makes a lookup of it fail with a
     * MissingResourceException.
     */
    private static final Object[][] CONTENTS = {
        { SolutionInstall, "Deployment Engine" }, //$NON-NLS-1$
        { Version, "version" }, //$NON-NLS-1$
        { Build, "build" }, //$NON-NLS-1$
        { Mode, "mode" }, //$NON-NLS-1$
        { Multiuser, "multiuser" }, //$NON-NLS-1$
        { Singleuser, "single-user" }, //$NON-NLS-1$
        { QueryDbDown, "The Deployment Engine installation database is not running." }, //$NON-NLS-1$
        { QuerydbInUse, "The Deployment Engine installation database is in use by another process." }, //$NON-NLS-1$
        { SIProductException, "Deployment Engine could not read its installation information." }, //$NON-NLS-1$
        { SiProductException, "Deployment Engine could not answer the query." }, //$NON-NLS-1$
        { SiProductExceptionStack, "Deployment Engine could not read its version information." }, //$NON-NLS-1$
        { SISystemExceptionStack, "Deployment Engine could not complete the request." }, //$NON-NLS-1$
        { SEELOG, "See the log file {0} for details." }, //$NON-NLS-1$
        { ProductNotFound, "Deployment Engine cannot find the specified application." }, //$NON-NLS-1$
        { ProductNotUnique, "The application is not uniquely specified. Use both the -uuid and -disc options." }, //$NON-NLS-1$
        { MaintenanceTargetNotFound, "Deployment Engine cannot find the installed application that the maintenance package {0} applies to." }, //$NON-NLS-1$
        { MaintenanceTargetNotUnique, "More than one installed application matches the maintenance package {0}. Use the -disc option." }, //$NON-NLS-1$
        { MaintenanceNotFound, "Deployment Engine cannot find the installed maintenance {0}." }, //$NON-NLS-1$
        { DependentMaintenance, "The following maintenance depends on {0} and must be removed as well: {1}. If you reissue the command with the -auto option, Deployment Engine removes it for you." }, //$NON-NLS-1$
        { ChangeFailed, "Deployment Engine could not complete the change for {0}." }, //$NON-NLS-1$
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
