/*
 * Extends ChangeEvent with the root managed element of a change that has finished. The public
 * constructor passes the state, change ID and counts up to ChangeEvent, then stores the element,
 * which getTheRootIUInstance returns as given.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IManagedElement;

/*************************************************************************
 * The notification event for a completed change, carrying the root
 * IUInstance.
 ************************************************************************/
public class ChangeCompleted extends ChangeEvent{

  private static final String COPYRIGHT_NOTICE =
//----------------------------------------------------
  "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private static final String sccsId =
//----------------------------------------------------
  "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  private ChangeCompleted()
  {
    // Private, so the six-argument constructor is the only way to build a ChangeCompleted.
    super();
  }

  /**
   * Stays null if the caller passes null as the root element.
   */
  private IManagedElement theRootIUInstance = null;
  
  public ChangeCompleted(
          int changeRequestState,
          ChangeID changeID,
          int completedOperations,
           int totalOperations,
           int totalErrors,
           IManagedElement theRootIUInstance)
  {
      // ChangeEvent calls changeID.getID(), so a null changeID throws NullPointerException here.
      super(changeRequestState,
            changeID,
            completedOperations,
            totalOperations,
            totalErrors);
      this.theRootIUInstance = theRootIUInstance;
    }
  
  public IManagedElement getTheRootIUInstance() {
    return theRootIUInstance;
  }

}
