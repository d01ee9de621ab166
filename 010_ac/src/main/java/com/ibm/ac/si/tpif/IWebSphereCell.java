/*
 * Joins IJ2EEDomain and IRelationships into one type, adding only two string constants.
 */
package com.ibm.ac.si.tpif;

public interface IWebSphereCell extends IJ2EEDomain, IRelationships {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Ltd. 2003, 2004";
    static final String sccsId =  "%R% %L% %I% %W% %G% %U%";

}
