/*
 * Extends IHostingEnvironment without adding methods, declaring only two string constants.
 */
package com.ibm.ac.si.tpif;

public interface IJ2EEDomain extends IHostingEnvironment {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Ltd. 2003, 2004";
    static final String sccsId =  "%R% %L% %I% %W% %G% %U%";

}
