package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.SIRuntimeInternal;

public class ChangeManagerFactory {

  /**
   * Notice strings, unused.
   */
  private static final String COPYRIGHT_NOTICE =
//----------------------------------------------------
  "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private static final String sccsId =
//----------------------------------------------------
  "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  private static volatile IChangeManager cm = null;
  /**
   * Guards the creation of the manager.
   */
  private static Object lock = new Object();
  
  /**
   * Double-checked creation. cm is volatile, so a thread that takes the fast path is
   * guaranteed by the Java memory model to see a fully built manager.
   */
  public static IChangeManager createChangeManager(SIRuntimeInternal rt)
  {
      if (cm != null)
      {
          // the one manager works for the runtime that asks now: its events go to that runtime's listeners
          ((ChangeManagerImpl)cm).setRuntime(rt);
          return cm;
      }
      synchronized (lock)
      {
         // Checked again inside the lock so only one ChangeManagerImpl is ever created.
         if (cm == null)
         {
            cm = new ChangeManagerImpl(rt);
         } 
      }
      return cm;
  }
}
