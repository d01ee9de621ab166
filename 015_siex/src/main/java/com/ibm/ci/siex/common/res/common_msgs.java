package com.ibm.ci.siex.common.res;

import java.util.ListResourceBundle;

/**
 * Base message bundle of the com.ibm.ci.siex.common logger, used by the classes shared by the
 * commands (SIVersionInfo).
 */
public class common_msgs extends ListResourceBundle {

    /**
     * Fully qualified bundle name, matching this class's package and simple name.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.common.res.common_msgs"; //$NON-NLS-1$

    public static final String SolutionInstall = "SolutionInstall"; //$NON-NLS-1$
    public static final String Version = "Version"; //$NON-NLS-1$
    public static final String Build = "Build"; //$NON-NLS-1$
    public static final String Mode = "Mode"; //$NON-NLS-1$
    public static final String Multiuser = "Multiuser"; //$NON-NLS-1$
    public static final String Singleuser = "Singleuser"; //$NON-NLS-1$
    public static final String QueryDbDown = "QueryDbDown"; //$NON-NLS-1$
    public static final String QuerydbInUse = "QuerydbInUse"; //$NON-NLS-1$
    public static final String SIProductException = "SIProductException"; //$NON-NLS-1$
    public static final String SiProductException = "SiProductException"; //$NON-NLS-1$
    public static final String SiProductExceptionStack = "SiProductExceptionStack"; //$NON-NLS-1$
    public static final String SISystemExceptionStack = "SISystemExceptionStack"; //$NON-NLS-1$
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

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
    };

    /**
     * Returns the shared array itself, not a copy.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
