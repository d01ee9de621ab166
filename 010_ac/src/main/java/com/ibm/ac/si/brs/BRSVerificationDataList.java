/*
 * Raw ArrayList meant for BRSVerificationData objects; element types are not checked, so readers
 * cast each element.
 */
package com.ibm.ac.si.brs;

import java.util.ArrayList;

/**
 * A list of BRSVerificationData objects.
 */
public class BRSVerificationDataList extends ArrayList {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	public BRSVerificationDataList() {
	}
}
