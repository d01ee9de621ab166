package com.ibm.ac.si.ap.action;

/**
 * This interface is implemented by the custom classes run by a Java custom action.
 * <br/> It must implement the setters and getters.
 */
public interface JavaCustomActionInterface {
    /** copyright notice */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

    /** SCCS id */
    public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Method to perform some work of a specific Operation. 
     * @throws Exception
     */
    public void execute() throws Exception;
}
