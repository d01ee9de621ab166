package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.persistence.PersistenceService;

/**
 * Interface which must be implemented by all Action Processor Nested
 * classes.  Implementations are handed a PersistenceService proxy
 * through {@link #setPersistenceServiceProxy(PersistenceService)}.
 */
public interface NestedAction {
    /**
     * Interface fields are implicitly public static final, so implementers inherit these
     * constants.
     */
    final static String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    final static String sccsId =
        "%R% %L% %I% %W% %G% %U%";
    /**
     * Supplies the PersistenceService proxy to be used by this action.
     * @param proxy the PersistenceService proxy
     */
    void setPersistenceServiceProxy(PersistenceService proxy);
}
