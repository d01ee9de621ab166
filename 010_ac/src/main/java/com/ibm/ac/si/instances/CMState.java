package com.ibm.ac.si.instances;

import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.nls.SIException;

public class CMState {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Sample Vendor 2003, 2005";

  
  /**
   * Starts at 0 without going through setState, so a new object holds 0 whether or not
   * SoftwareLifeCycle counts 0 as legal.
   */
  private int cmState = 0;
  /**
   * The sub-state is created once per CMState and keeps a reference back to this object.
   */
  private CMSubState subState = new CMSubState(this);
  /**
   * return the cm state in numeric form
   * @return the cm state as an integer matching one of the CM state constants
   */
  public int getState(){
    return cmState;
  }
  
  /**
   * @param cmState the cmState to set
   * @throws SIException if the state is not a legal one
   */
  public void setState(int cmState) throws SIException{
    // An illegal value leaves the current state unchanged and throws instead.
    if (SoftwareLifeCycle.isLegalState(cmState)){
      this.cmState = cmState;
    } else {
      throw new SIException("IUStatesContainer.CMState", "setDetailedState", 
          "Invalid state passed in: ", Integer.toString(cmState));
    }

  }
  /**
   * @return a reference to the CMSubState object for this state. 
   */
  public CMSubState getSubState() {
    return subState;
  }
  /**
   * @return the state as a string.
   * @throws SIException if the cm state is invalid. 
   */
  public String getDescription() throws SIException{
    return SoftwareLifeCycle.getDescription(cmState);
  }
  
  
}
