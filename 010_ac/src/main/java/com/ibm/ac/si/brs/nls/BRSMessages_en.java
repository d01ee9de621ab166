package com.ibm.ac.si.brs.nls;

import java.util.ListResourceBundle;

/**
 *
 * nls file wrapper for this component - implements an
 * ListResourceBundle strategy for
 * providing NLS-friendly message resources in the Bundle's
 * getContents() call.
 */
public class BRSMessages_en extends ListResourceBundle {
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";
	/**
	 * The _en suffix makes ResourceBundle pick this class for English locales, so it takes
	 * precedence over BRSMessages there.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.brs.nls.BRSMessages_en";

	// Message key variables
	public static final String Illegal_BRS_Status = "Illegal_BRS_Status";
	public static final String BRSVerificationStatus_Code_Undefined = "BRSVerificationStatus_Code_Undefined";
	public static final String Error_Listing_Resource_Instances = "Error_Listing_Resource_Instances";
	public static final String required_parm_null = "required_parm_null";
	public static final String brs_mixed_targets = "brs_mixed_targets";

	/**
	 * Returns the key/message pairs of this bundle.
	 * 
	 * @return the key/message pairs
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Keep the keys and texts in step with BRSMessages; if a key is missing here, lookup falls
	 * back to the parent bundle.
	 */
	private static final Object[][] CONTENTS = {
			{ Illegal_BRS_Status, "ACURMI0001E Invalid BRS Status ({0})." },
			{ BRSVerificationStatus_Code_Undefined,
					"ACURMI0002E BRSVerificationStatus code undefined ({0})." },
			{ Error_Listing_Resource_Instances,
					"ACURMI0003E An error occured while attempting to list resources using the ResourceManager." },
			{ required_parm_null,
					"ACURMI0004E A required parameter, {0} has a null value." },
			{ brs_mixed_targets,
					"ACURMI0005E Package contains mixed targets. All IUs must target either an IU Instance or a Resource Instance." } };

}
