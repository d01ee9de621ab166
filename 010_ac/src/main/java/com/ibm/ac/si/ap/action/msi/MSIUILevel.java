/*
 * Maps UI level names to seven shared constants, each carrying an option string. The constructor
 * is private, so getUILevel can only return one of these instances, found by exact name match.
 */
package com.ibm.ac.si.ap.action.msi;

import com.ibm.ac.si.util.LogUtil;

public class MSIUILevel {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId="%R% %L% %I% %W% %G% %U%";
	
	// Must be initialized before the level constants, whose constructors trace.
	private final static String CLASSNAME = MSIUILevel.class.getName();
    private final static LogUtil log = LogUtil.getDefaultInstance("Action Processor");
	
    public final static MSIUILevel FULL = new MSIUILevel("full", "f");
    public final static MSIUILevel REDUCED = new MSIUILevel("reduced", "r");
    public final static MSIUILevel BASIC = new MSIUILevel("basic", "b");
    /**
     * UI_DEFAULT and PROGRESS_ONLY both have an empty option, so getOption cannot tell them apart;
     * only the level name and toString distinguish them.
     */
    public final static MSIUILevel UI_DEFAULT = new MSIUILevel("ui_default", "");
    public final static MSIUILevel NONE = new MSIUILevel("none", "n");
    public final static MSIUILevel END_DIALOG = new MSIUILevel("end_dialog", "b+");
    public final static MSIUILevel PROGRESS_ONLY = new MSIUILevel("progress_only", "");
    
    private String level;
    private String option;
   
	private MSIUILevel(String level, String option) {
		log.traceEntry(CLASSNAME, "MSIUILevel(String, String)", level, option);
		this.level = level;
		this.option = option;
		log.traceExit(CLASSNAME, "MSIUILevel(String, String)");
	}
	
	/**
	 * The comparison is case-sensitive. A null name throws NullPointerException, and any name
	 * outside the seven throws IllegalArgumentException.
	 */
	public static MSIUILevel getUILevel(String level) {
		log.traceEntry(CLASSNAME, "getUILevel(String)", level);
		MSIUILevel lvl;
		if (level.equals(FULL.level))
			lvl = FULL;
		else if(level.equals(REDUCED.level))
			lvl = REDUCED;
		else if(level.equals(BASIC.level))
			lvl = BASIC;
		else if(level.equals(UI_DEFAULT.level))
			lvl = UI_DEFAULT;
		else if(level.equals(NONE.level))
			lvl = NONE;
		else if(level.equals(END_DIALOG.level))
			lvl = END_DIALOG;
		else if(level.equals(PROGRESS_ONLY.level))
			lvl = PROGRESS_ONLY;
		else throw new IllegalArgumentException("Unknown UILevel: " + level);
		log.traceExit(CLASSNAME, "getUILevel(String)", lvl);
		return lvl;
	}	
		
	public String toString() {
		return "UILevel: " + level;
	}
	
	public String getOption() {
		return option;
	}
	
	/**
	 * Hashes the level name. equals is not overridden, so equality stays reference identity, which
	 * works here because only the seven constants exist.
	 */
	public int hashCode() {
		return level.hashCode();
	}
}
