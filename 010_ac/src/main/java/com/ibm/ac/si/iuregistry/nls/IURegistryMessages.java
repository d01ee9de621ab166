/*
 * Supplies the default message texts for IU registry errors as a ListResourceBundle, so that a
 * ResourceBundle lookup by one of the key constants returns a text that opens with its message ID,
 * and {0} marks where a caller's insert goes.
 */
package com.ibm.ac.si.iuregistry.nls;

import java.util.ListResourceBundle;

public class IURegistryMessages extends ListResourceBundle {
    public final static String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2005. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";
	public final static String CLASS_NAME = "com.ibm.ac.si.iuregistry.nls.IURegistryMessages";
    
    /**
     * Each key constant equals its own name, so callers pass the constant and the table below
     * matches it as a plain string key.
     */
    public final static String InvalidIUddInfoType = "InvalidIUddInfoType";
    public final static String InvalidIUInstanceType = "InvalidIUInstanceType";
    public final static String SQLError = "SQLError";
    public final static String IURegistryServiceUnavailable = "IURegistryServiceUnavailable";
    public final static String InvalidIUType = "InvalidIUType";
    public final static String IUDeploymentDescriptorBackLeveled = "IUDeploymentDescriptorBackLeveled";

	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * Every key constant needs one row here with a non-null text, since ListResourceBundle rejects
	 * null keys or values when it loads this table.
	 */
	final private static Object[][] CONTENTS = {
		{InvalidIUddInfoType, "ACUIRI2000E The type String, {0} as specified in the root info of the IUDD is invalid."},
		{InvalidIUInstanceType, "ACUIRI2001E The IUInstance Type specified, {0} as specified in the root info of the IUDD is invalid."},
		{SQLError, "ACUIRI2002E SQLException detected while accessing data from database."},
		{IURegistryServiceUnavailable, "ACUIRI2003E Database Error.A connection could not be made to the IURegistry database server."},
		{InvalidIUType, "ACUIRI2004E The IUType ID specified, {0} is invalid."},
		{IUDeploymentDescriptorBackLeveled, "ACUIRI2005W The IUDD processed is back leveled. IUDD in DB will not be updated with the current IUDD processed."}
	}; 
}
