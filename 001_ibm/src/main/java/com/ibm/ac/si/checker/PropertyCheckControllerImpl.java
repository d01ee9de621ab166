/*
 * Checks one resource property against the expectation in a property check definition. The
 * constructor picks the first non-null of value, pattern or root of path. It sets the expected
 * string and a checked-value description from that choice, and stores any CheckException in
 * checkException instead of throwing it. isMatch later tests an actual property value in the same
 * order. Root-of-path checks resolve the file system root of the expected path from the "root"
 * property of FileSystem resources listed in the installation database.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tp.PropertyValueFinder;
import com.ibm.ac.si.tp.ResourceProperty;
import com.ibm.ac.si.tpreg.InstallationDB;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;

import java.io.File;

class PropertyCheckControllerImpl extends BasePropertyCheckControllerImpl implements CheckController {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
    private static final String CLASS = "PropertyCheckControllerImpl";
    private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

    private String expected;
    private PropertyCheck check = null;

    public PropertyCheckControllerImpl(PropertyCheck chk, SIRuntimeInternal rt) {
        super(chk, rt);
        check = chk;
        PropertyValue propertyValue = null;
        try {
            if (check.getValue() != null) {
                // The value is passed through evaluate, but a pattern is used as written.
                expected = evaluate(check.getValue(), runtime);
                propertyValue = new MatchedValue(expected, false);
            } else if (check.getPattern() != null) {
                expected = check.getPattern();
                propertyValue = new MatchedValue(expected, true);
            } else if (check.getRootOfPath() != null) {
                expected = evaluate(check.getRootOfPath(), runtime);
                propertyValue = new RootOfPathValue(expected);
            }
            // Also runs when none of the three fields is set, with a null property value; it is
            // skipped only if evaluate throws.
            checkedValue = new PropertyCheckedValue(chk.getPropertyName(), propertyValue);
        } catch (CheckException e) {
            checkException = e;
        }
    }

    /**
     * Compares the actual property value with the expected value, pattern
     * or root of path of the check.
     */
    boolean isMatch(String actual) throws CheckException {
        final String METHOD = "isMatch";
        log.traceEntry(CLASS, METHOD, actual);
        boolean isMatch = false;
        
        String root = "";
        // Only root-of-path checks reach this, turning '/' into the platform separator. It
        // rewrites the field itself, and repeating it on later calls changes nothing.
        if (expected != null && check.getValue() == null && check.getPattern() == null) {
            expected = expected.replace('/', File.separatorChar);
        }
        if (check.getValue() != null) {
            isMatch = Utilities.isMatch(actual, expected, false);
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                String checkAsString = propertyCheckToString(isMatch, expected, actual);
                log.trace2(CLASS, METHOD, checkAsString);
            }
        } else if (check.getPattern() != null) {
            isMatch = Utilities.isMatch(actual, expected, true);
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                String checkAsString = propertyCheckToString(isMatch, check.getPattern(), actual);
                log.trace2(CLASS, METHOD, checkAsString);
            } 
        } else if (check.getRootOfPath() != null) {
            // Actual must first be a prefix of the expected path, ignoring case in the lowercase
            // test. The match then also needs actual to equal the resolved root exactly, case
            // included. For example, with expected C:\app\bin and a file system root C:\, actual
            // C:\ matches but c:\ does not.
            if (expected.toLowerCase().startsWith(actual.toLowerCase()) ||
                  expected.toUpperCase().startsWith(actual.toLowerCase())) {
                root = getRootOfPath(expected);
                isMatch = actual.equals(root);
            }
            if (log.isLogging(LogUtil.DEBUG_MID)) {
                String checkAsString = propertyCheckToString(isMatch, root, actual);
                log.trace2(CLASS, METHOD, checkAsString);
            }
        } else if (log.isLogging(LogUtil.DEBUG_MID)) {
            String checkAsString = propertyCheckToString(isMatch, "null", "null");
            log.trace2(CLASS, METHOD, checkAsString);
        }
        
        log.traceExit(CLASS, METHOD, String.valueOf(isMatch));
        return isMatch;
    }
    
    private String propertyCheckToString(boolean isMatch, String expectedValue, String actualValue) {
        StringBuffer buffer = new StringBuffer(256);
        buffer.append("PropertyCheck[match=");
        buffer.append(String.valueOf(isMatch));
        buffer.append(",checkId=");
        buffer.append(check.getCheckId());
        buffer.append(",propertyName=");
        buffer.append(check.getPropertyName());
        buffer.append(",actualValue=");
        buffer.append(actualValue);
        buffer.append(",expectedValue=");
        buffer.append(expectedValue);
        buffer.append("]");
        return buffer.toString();
    }
    
    String getPropertyName() {
        return check.getPropertyName();
    }
    
    /**
     * Returns the file system root that owns the path, or "" if no root fits. A ServiceException
     * from the database lookup is rethrown wrapped in a CheckException.
     */
    private String getRootOfPath(String path) throws CheckException {
        final String METHOD = "getRootOfPath";
        PropertySelection[] selections = new PropertySelection[0];
        String root = "";
        try {
            InstallationDB instDB = InstallationDB.getInstance(runtime);
            String[] mrids = instDB.getManageableResourceDefinitionIdList(null);
            String[] fsMRIDs = PropertyValueFinder.getHostedMRIDs(runtime, mrids, "FileSystem");
            selections = getSelections(fsMRIDs, "root");
            // longest file system root that is a prefix of the path, or an exact match
            for (int i=0; i<selections.length; i++) {
                ResourceProperty[] rps = selections[i].getResourceProperties();
                for (int r=0; r<rps.length; r++) {
                    ResourceProperty rp = rps[r];
                    String[] values = rp.getValues();
                    for (int v=0; v<values.length; v++) {
                        String fs = values[v].replace('/', File.separatorChar);
                        // An exact match, ignoring case on Windows, returns at once. Otherwise a
                        // root counts only when it is a prefix that ends at a separator boundary,
                        // and the longest such root wins. For /opt/app with roots / and /opt, /
                        // qualifies because it ends with a separator, then /opt (next char '/',
                        // length 4 > 1) replaces it. A root /op is rejected because the next char
                        // is 't'.
                        if (path.equals(fs) || (Platform.IS_WINDOWS && path.equalsIgnoreCase(fs))) {
                            return fs;
                        } else if ((path.startsWith(fs) || 
                                (Platform.IS_WINDOWS && path.toUpperCase().startsWith(fs.toUpperCase())))
                                && (fs.endsWith(File.separator) || path.charAt(fs.length()) == File.separatorChar)
                                && fs.length() > root.length()) {
                            root = fs;
                        }
                    }
                }
            }
        } catch (ServiceException ex) {
            if (log.isLogging(LogUtil.DEBUG_MAX)){
                log.traceException(CLASS, METHOD, ex);
            }
            throw new CheckException(ex);
        }
        return root;
    }
    
}
