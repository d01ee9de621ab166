package com.ibm.ac.si.brs.nls;

import java.util.ListResourceBundle;

/**
 *
 * nls file wrapper for this component - implements an
 * ListResourceBundle strategy for
 * providing NLS-friendly message resources in the Bundle's
 * getContents() call.
 */
public class BRSMessagesNLS_en extends ListResourceBundle {
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";
	/**
	 * The _en suffix makes ResourceBundle pick this class for English locales over BRSMessagesNLS.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.brs.nls.BRSMessagesNLS_en";

	public static final String Illegal_BRS_Status = "Illegal_BRS_Status";
	public static final String BRSVerificationStatus_Code_Undefined = "BRSVerificationStatus_Code_Undefined";
	public static final String Error_Listing_Resource_Instances = "Error_Listing_Resource_Instances";

	/**
	 * Returns the key/message pairs of this bundle.
	 * 
	 * @return the key/message pairs
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Keep the rows in step with BRSMessagesNLS, since locale lookup picks one class or the other.
	 */
	private static final Object[][] CONTENTS = { { Illegal_BRS_Status,
			"ACURM0001E Invalid BRS Status ({0})." },
			{ BRSVerificationStatus_Code_Undefined,
					"ACURM0002E BRSVerificationStatus code undefined ({0})." },
			{ Error_Listing_Resource_Instances,
					"ACURM0003E An error occured while attempting to list resources using the ResourceManager." } };
}
