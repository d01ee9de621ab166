/*
 * Collects the settings for one log file: a required path plus fourteen independent boolean
 * switches, one named disabled and thirteen named with an Enabled suffix. The path is set once in
 * the public constructor and has no setter. Every switch starts false and changes only through its
 * own setter. Nothing ties the switches together, so disabled can be true while others are also
 * true, and how they combine is left to callers.
 */
package com.ibm.ac.si.ap.action.msi;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

public class MSILogSettings {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId="%R% %L% %I% %W% %G% %U%";
    
    /**
     * A static logger shared by every instance and used in this class only for constructor
     * tracing.
     */
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    private final String CLASSNAME = this.getClass().getName();
    
    /**
     * Fixed after construction; only the public constructor assigns it, after the checkNull call.
     */
    private String path;
    /**
     * Kept apart from the Enabled switches; setting it neither clears nor overrides them.
     */
    private boolean disabled;  
    private boolean fatalExitEnabled;
    private boolean errorEnabled;
    private boolean extraDebugEnabled;
    private boolean warningEnabled;
    private boolean userEnabled;
    private boolean infoEnabled;
    private boolean resolveSourceEnabled;
    private boolean outOfDiskSpaceEnabled;
    private boolean actionStartEnabled;
    private boolean actionDataEnabled;
    private boolean commonDataEnabled;
    private boolean propertyDumpEnabled;
    private boolean verboseEnabled;
    
    /**
     * The switches are not parameters here; callers set them afterwards through the setters, one
     * per switch.
     */
    public MSILogSettings(String path) {
        log.traceEntry(CLASSNAME, "MSIFeature(String)", path);
        Objects.checkNull(path, "Path should not be null.");
        
        this.path = path;
        
        log.traceExit(CLASSNAME, "MSIFeature(String)");        
    }
    
    /**
     * Can only be called inside this class, and it leaves path null and every switch false.
     */
    private MSILogSettings(){}
    
    public String getPath() {
        return path;
    }
    
	/**
	 * The getters and setters come in pairs with no checks or side effects: each setter overwrites
	 * one field and its getter reads that field back.
	 */
	public boolean isActionDataEnabled() {
		return actionDataEnabled;
	}
	
	public boolean isActionStartEnabled() {
		return actionStartEnabled;
	}
	
	public boolean isCommonDataEnabled() {
		return commonDataEnabled;
	}
	
	public boolean isDisabled() {
		return disabled;
	}
	
	public boolean isErrorEnabled() {
		return errorEnabled;
	}
	
	public boolean isExtraDebugEnabled() {
		return extraDebugEnabled;
	}
	
	public boolean isFatalExitEnabled() {
		return fatalExitEnabled;
	}
	
	public boolean isInfoEnabled() {
		return infoEnabled;
	}
	
	public boolean isOutOfDiskSpaceEnabled() {
		return outOfDiskSpaceEnabled;
	}
	
	public boolean isPropertyDumpEnabled() {
		return propertyDumpEnabled;
	}
	
	public boolean isResolveSourceEnabled() {
		return resolveSourceEnabled;
	}
	
	public boolean isUserEnabled() {
		return userEnabled;
	}
	
	public boolean isVerboseEnabled() {
		return verboseEnabled;
	}
	
	public boolean isWarningEnabled() {
		return warningEnabled;
	}
	
	public void setActionDataEnabled(boolean actionDataEnabled) {
		this.actionDataEnabled = actionDataEnabled;
	}
	
	public void setActionStartEnabled(boolean actionStartEnabled) {
		this.actionStartEnabled = actionStartEnabled;
	}
	
	public void setCommonDataEnabled(boolean commonDataEnabled) {
		this.commonDataEnabled = commonDataEnabled;
	}
	
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	
	public void setErrorEnabled(boolean errorEnabled) {
		this.errorEnabled = errorEnabled;
	}
	
	public void setExtraDebugEnabled(boolean extraDebugEnabled) {
		this.extraDebugEnabled = extraDebugEnabled;
	}
	
	public void setFatalExitEnabled(boolean fatalExitEnabled) {
		this.fatalExitEnabled = fatalExitEnabled;
	}
	
	public void setInfoEnabled(boolean infoEnabled) {
		this.infoEnabled = infoEnabled;
	}
	
	public void setOutOfDiskSpaceEnabled(boolean outOfDiskSpaceEnabled) {
		this.outOfDiskSpaceEnabled = outOfDiskSpaceEnabled;
	}
	
	public void setPropertyDumpEnabled(boolean propertyDumpEnabled) {
		this.propertyDumpEnabled = propertyDumpEnabled;
	}
	
	public void setResolveSourceEnabled(boolean resolveSourceEnabled) {
		this.resolveSourceEnabled = resolveSourceEnabled;
	}
	
	public void setUserEnabled(boolean userEnabled) {
		this.userEnabled = userEnabled;
	}
	
	public void setVerboseEnabled(boolean verboseEnabled) {
		this.verboseEnabled = verboseEnabled;
	}
	
	public void setWarningEnabled(boolean warningEnabled) {
		this.warningEnabled = warningEnabled;
	}
}
