/*
 * Holds the outcome of one executed process: its severity, numeric return code, invocation
 * arguments and three logged error strings. All values are set once in the constructor and only
 * read afterwards. The invocation array is copied both on the way in and on every read, so callers
 * cannot change the stored arguments.
 */
package com.ibm.ac.si.ap.service.completion;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

public class RuntimeProcessExecutionResults{

    public RuntimeProcessExecutionResults(ReturnCodeSeverity severity,
                                          int errorReturnCode,
                                          String[] invocation,
                                          String loggedErrorLine,
                                          String loggedErrorText,
                                          String loggedErrorDescription) {
        log.traceEntry(CLASSNAME, "RuntimeProcessExecutionResults(ReturnCodeSeverity, int, String[], String, String, String)", 
                       new Object[] {severity, new Integer(errorReturnCode), invocation, loggedErrorLine, loggedErrorText, loggedErrorDescription});
        this.severity = severity;
        this.returnCode = errorReturnCode;
        // The invocation array must not be null, because copyArray reads its length. Storing a
        // copy keeps later changes to the caller's array out of this object.
        this.invocationString = copyArray(invocation);
        this.defaultLineText = loggedErrorLine;
        this.defaultText = loggedErrorText;
        this.defaultToolTip = loggedErrorDescription;
        log.traceExit(CLASSNAME, "RuntimeProcessExecutionResults(ReturnCodeSeverity, int, String[], String, String, String)");
    }
    
    //Overriding method - equals(Object)
    public boolean equals(Object other) {
        log.traceEntry(CLASSNAME, "equals(Object)", other);
        boolean result;

        // The instanceof test is false for null, so a null argument returns false without a
        // separate check.
        if (!(other instanceof RuntimeProcessExecutionResults)) {
            result = false;
            log.traceExit(CLASSNAME, "equals(Object)", new Boolean(result));
            return result;
        }
        RuntimeProcessExecutionResults compareResults =
          (RuntimeProcessExecutionResults) other;
        // Results are equal only when severity, return code, invocation arrays and all three
        // logged strings all match. The invocation arrays go through Objects.areArraysEqual rather
        // than a reference comparison, and the chain stops at the first mismatch.
        result = Objects.safeEquals(this.severity, compareResults.severity) &&
                 this.returnCode == compareResults.returnCode &&
                 Objects.areArraysEqual(this.invocationString, compareResults.invocationString) &&
                 Objects.safeEquals(this.defaultLineText, compareResults.defaultLineText) &&
                 Objects.safeEquals(this.defaultText, compareResults.defaultText) &&
                 Objects.safeEquals(this.defaultToolTip, compareResults.defaultToolTip);
        log.traceExit(CLASSNAME, "equals(Object)", new Boolean(result));
        return result;
        
    }
    
    //Overriding method - hashCode()
    public int hashCode() {
        // Every instance returns the same value, which keeps hashCode consistent with equals for
        // any field values.
        return 0;
    }
    
    // get the default line text for this failure
    public String getDefaultLineText() {
        return defaultLineText;
    }
    
    // get the default text for this failure
    public String getDefaultText() {
        return defaultText;
    }
    
    // get the default tooltip text for this failure
    public String getDefaultToolTip() {
        return defaultToolTip;
    }
    
    //Returns a copy of the invocation string of the executed process
    public String[] getInvocationString() {
        log.traceEntry(CLASSNAME, "getInvocationString()");
        // Hands back a fresh copy on each call, so modifying the returned array leaves the stored
        // invocation unchanged.
        String[] result = copyArray(invocationString);
        log.traceExit(CLASSNAME, "getInvocationString()", result);
        return result;
    }
    
    //get the return code of the process for this failure
    public int getReturnCode() {
        return returnCode;
    }
    
    //get the results severity for this failure
    public ReturnCodeSeverity getSeverity() {
        return severity;
    }
    
    //Returns a copy of the supplied string[]
    private String[] copyArray(String[] original) {
        log.traceEntry(CLASSNAME, "copyArray(String[])", original);
        // The copy is shallow: the new array holds the same String references, which is enough
        // because strings cannot be changed.
        String[] duplicate = new String[original.length];
        System.arraycopy(original, 0, duplicate, 0, duplicate.length);
        log.traceExit(CLASSNAME, "copyArray(String[])", duplicate);
        return duplicate;
    }

     
    private String[] invocationString;
    private String defaultLineText;
    private String defaultText;
    private String defaultToolTip;
    private ReturnCodeSeverity severity;
    private int returnCode;
    /**
     * An instance field, assigned before the constructor body runs, so the constructor's trace
     * calls already see it. getClass() yields the runtime class, so for a subclass the subclass
     * name is logged.
     */
    private final String CLASSNAME = getClass().getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    
    //copyright notice
    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";
    // version id
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
    
}
