/*
 * Reads the TSIEM_HOME environment variable through System.getenv, giving null when it is unset.
 */
package com.ibm.tsiem.mdv.ia.helper;

public class EnvVars {

	public static String getTSIEMHomeVar() {
		return System.getenv(ConstantDataManager.ENV_TSIEM_HOME);
	}
}
