package com.ibm.ac.si.ap.service;

/** This exception is a thrown when a service class requested by the
 * idc is not found either by the Java.lang.class loader or otherwise.
 *
 */

public class ServiceNotFoundException extends ServiceInstantiationException {
    /**
     * Creates a ServiceNotFoundException object,
     * which corresponds to a java.lang.class not being
     * found.
	 * @param source the object causing the exception
	 * @param methodName the java method where the exception occurred
	 * @param message the readable exception message
	 * @param resourceKey the descriptive exception message
     * @param parms an array whose elements are passed to message
     */
    public ServiceNotFoundException(Object source, String methodName,  String message, String resourceKey, String[] parms) {
        // The message arguments in parms go up the chain to the parent, whose bundle lookup is
        // redirected by getBundleName below.
        super(source, methodName, message, resourceKey, parms);
    }
    
    //*************************************************************************
    // Overriden methods from super class

    protected String getBundleName() {
        // Overrides the inherited bundle so this exception's keys resolve against the change
        // manager messages, not the service exception messages.
        return SI_BUNDLE_NAME;
    }
    //*************************************************************************
    
    //copyright notice
    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";
    // version id
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
    /**
     * This private field hides the parent's field of the same name; only this class's
     * getBundleName reads it.
     */
    private static String SI_BUNDLE_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessages";
}
