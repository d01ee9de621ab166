/*
 * Declares one accessor that supplies an EnvironmentVariable object, which callers configure and
 * then create or delete.
 */
package com.ibm.ac.si.ap.service.environment;

public interface EnvironmentVariableService {
	
	public EnvironmentVariable getEnvironmentVariable();

    //copyright notice
    public static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";
    // version id
    public static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
    
}
