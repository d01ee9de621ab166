/*
 * Trims the value and stores it in the installer variable named by the key wrapped in dollar
 * signs, so HOME sets $HOME$.
 */
package com.ibm.tsiem.mdv.ia.helper;

import com.zerog.ia.api.pub.InstallerProxy;

public class IATool {

	public static void processKeyValue(InstallerProxy ip, String key, String theValue) {
		String value = theValue;
		value = value.trim();
		String iaKey = "$"+key+"$";
		ip.setVariable(iaKey, value);
	}
}
