/*
 * Gives the English locale its own bundle for the IU registry messages; because the table below
 * matches the default bundle row for row, English lookups return the same texts.
 */
package com.ibm.ac.si.iuregistry.nls;

import java.util.ListResourceBundle;

public class IURegistryMessages_en extends ListResourceBundle {
    public final static String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2005. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";
	public final static String CLASS_NAME = "com.ibm.ac.si.iuregistry.nls.IURegistryMessages_en";
    
    /**
     * These keys must stay identical to the default bundle's keys, or a lookup under an English
     * locale finds no row here and falls back to the default bundle.
     */
    public final static String InvalidIUddInfoType = "InvalidIUddInfoType";
    public final static String InvalidIUInstanceType = "InvalidIUInstanceType";
    public final static String SQLError = "SQLError";
    public final static String IURegistryServiceUnavailable = "IURegistryServiceUnavailable";
    public final static String InvalidIUType = "InvalidIUType";
    public final static String IUDeploymentDescriptorBackLeveled = "IUDeploymentDescriptorBackLeveled";

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * This table is kept in step with the default bundle: an edited text there also needs editing
	 * here, or English users see the older wording.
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
