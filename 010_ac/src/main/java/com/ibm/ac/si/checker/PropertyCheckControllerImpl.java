package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;

import java.io.File;
import java.util.Iterator;

/**
 * Matches one property value against a single check, trying value, then pattern, then root of
 * path.
 */
class PropertyCheckControllerImpl extends BasePropertyCheckControllerImpl implements CheckController {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private static final String CLASS = "PropertyCheckControllerImpl";

    private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
    
    /**
     * The actual Property check object
     */
    private PropertyCheck check = null;    

    /**
     * Constructor
     * 
     * @param chk The solution install property check object.
     */
    public PropertyCheckControllerImpl(PropertyCheck chk) {
        super(chk);
        check = chk;
    }
    
    /**
     * Performs check based on the supplied, value, pattern, root method and
     * returns true/false accordingly.  Value is checked first, then pattern,
     * then root.
     */
    boolean isMatch(String actual) throws CheckException {
        final String METHOD = "isMatch";
        log.traceEntry(CLASS, METHOD, actual);
        boolean isMatch;
        try {
            // no match if there aren't any matchers setup
            isMatch = false;
            // check value (if any)
            if (check.getValue() != null) {
                // The value is evaluated against the runtime before matching; the last flag tells
                // the matcher it is not a pattern.
                String expected = evaluate(check.getValue(), runtime);
                isMatch = Utilities.isMatch(actual, expected, false);
                if (log.isLogging(LogUtil.DEBUG_MID)) { 
                    String checkAsString = propertyCheckToString(isMatch, 
                                                                 expected, actual);
                    log.trace2(CLASS, METHOD, checkAsString);
                }
            }
            // check pattern (if any)
            else if(check.getPattern() != null) {
                // The pattern is used as written, with no runtime evaluation.
                isMatch = Utilities.isMatch(actual, check.getPattern(), 
                                            true);
                if (log.isLogging(LogUtil.DEBUG_MID)) {
                    String checkAsString = propertyCheckToString(isMatch, 
                                                                 check.getPattern(), actual);
                    log.trace2(CLASS, METHOD, checkAsString);
                }
            }
            else if (check.getRootOfPath() != null) {
                String path = evaluate(check.getRootOfPath(), runtime);
                String root = getRootOfPath(path);
                // Exact, case-sensitive comparison, even on Windows.
                isMatch = actual.equals(root);
                if (log.isLogging(LogUtil.DEBUG_MID)) {
                    String checkAsString = propertyCheckToString(isMatch, root, actual);
                    log.trace2(CLASS, METHOD, checkAsString);
                }
            }
            else {
                if (log.isLogging(LogUtil.DEBUG_MID)) {
                    String checkAsString = propertyCheckToString(isMatch, "null", "null");
                    log.trace2(CLASS, METHOD, checkAsString);
                }                
            }
            log.traceExit(CLASS, METHOD, String.valueOf(isMatch));
            return isMatch;
        } catch (ServiceException e) {
            // Service failures are wrapped so callers only handle CheckException.
            throw new CheckException(e);
        }
    }

    /**
     * Provides a pretty print of the Property check using the given matching data.
     * 
     * @param isMatch
     * @param expectedValue
     * @param actualValue
     * @return A string containing the header and all relevant tracing from
     * the supplied runtime data. 
     */
    private String propertyCheckToString(boolean isMatch, String expectedValue, 
                                         String actualValue) {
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

    /**
     * @return The propertyName.
     */
    String getPropertyName() {
        return check.getPropertyName();
    }

    /**
     * The root of a path is the longest hosted file system root that the path
     * starts with.  To obtain this value, the method obtains all of the MRs, the
     * hosted file systems from that list, and all of the file system roots.
     * An exact match is returned immediately.
     * 
     * @param path
     * @return The matching file system root, or an empty string if none matches.
     */
    private String getRootOfPath(String path) throws CheckException, ServiceException {
        InstallationDB instDB = InstallationDB.getInstallationDBInstance();
        String[] mrids = instDB.getManageableResourceDefinitionIdList(null);
        
        String [] fsMRIDs = CheckerUtil.getHostedMRIDs(mrids, "FileSystem");
        PropertySelection[] selections = PropertyValueFinder.getPropertyValue(fsMRIDs, "root");
        String root = "";
        // Both sides use the platform separator, so "/" and "\" compare equal; on Windows "C:/app"
        // becomes "C:\app".
        path = path.replace('/', File.separatorChar);
        for (int i=0; i<selections.length; i++) {
            Iterator j = selections[i].getProperties().iterator();
            while (j.hasNext()) {
                Property prop = (Property)j.next();
                String fs = prop.getValue().replace('/', File.separatorChar);
                // An exact match returns at once, skipping any longer prefix roots left to scan.
                if (path.equals(fs) || (Platform.IS_WINDOWS && (path.equalsIgnoreCase(fs)))) {
                    return fs;
                }
                else if ((path.startsWith(fs) || (Platform.IS_WINDOWS && path.toUpperCase().startsWith(fs.toUpperCase())))
                         && (fs.endsWith(File.separator)
                             || (path.length() > fs.length() && path.charAt(fs.length()) == File.separatorChar))) {
                    // Keeps the longest prefix: for "/opt/app/x" with roots "/" and "/opt", "/opt"
                    // wins.
                    if (fs.length() > root.length()) {
                        root = fs;
                    }
                } 
            }
        }
        // Empty when no root prefixes the path.
        return root; 
    }
  
}
