package com.ibm.ac.si.collector;

/**
 * Factory class to create ICollectorRegistry objects
 * 
 */
public class CollectorRegistryFactory  {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    // SCCS Identification
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * ICollectorRegistry object
     */
    private static volatile ICollectorRegistry colReg = null;

    /**
     * object to add synchronization
     */
    private static Object lock = new Object();

    /**
     * Returns implementing CollectorRegistryImpl object
     * @return ICollectorRegistry
     */
    public static ICollectorRegistry createCollectorRegistry() {
        // The unsynchronized fast path is double-checked locking; without a volatile field another
        // thread may see a partly built object.
        if (colReg != null)
            return colReg;

        // The lock makes sure only one CollectorRegistryImpl is created even when the first calls
        // arrive together.
        synchronized(lock) {
            if (colReg == null) {
                colReg = new CollectorRegistryImpl();
            }
        }
        return colReg;
    }
}
