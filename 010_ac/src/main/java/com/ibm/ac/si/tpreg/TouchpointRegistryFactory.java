package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.common.InvalidModeException;
import com.ibm.ac.si.common.ModeNotAvailableException;
import com.ibm.ac.si.common.SIRuntimeProperties;

/**
 * This factory creates a ITouchpointRegistry which provides access
 * to the SI EJB TouchpointRegistry database.
 *
 */

public class TouchpointRegistryFactory {

    static final String COPYRIGHT_NOTICE =
   "(C)Copyright IBM Corp. 2003, 2005";

    private static volatile ITouchpointRegistry tpReg;
    private static Object lock = new Object();

    /**
     * Double-checked creation of one shared registry. The field is volatile, so the unlocked
     * first check only observes a fully built object.
     */
    public static ITouchpointRegistry createTouchpointRegistry()
    {
       if (tpReg != null)
         return tpReg;
       synchronized (lock) {
         if ( tpReg == null )
            tpReg = new TouchpointRegistryImpl();
       }
       return tpReg;
    }

    /**
     * If a registry already exists, props is ignored and the existing one is returned.
     */
    public static ITouchpointRegistry createTouchpointRegistry(SIRuntimeProperties props) throws InvalidModeException, ModeNotAvailableException
    {
       if (tpReg != null)
         return tpReg;
       synchronized (lock) {
         if ( tpReg == null )
            tpReg = new TouchpointRegistryImpl(props);
       }
       return tpReg;
    }

}
