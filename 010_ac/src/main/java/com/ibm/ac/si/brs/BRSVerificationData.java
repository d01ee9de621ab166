/*
 * Pairs an IU instance ID and a resource instance with a verification status code. The constructor
 * sends the status through setStatus, so an object only ever holds a code that
 * BRSVerificationStatus lists as legal, currently 0 through 8.
 */
package com.ibm.ac.si.brs;

import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;

public class BRSVerificationData {

  static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005";
  private int status;
  private InstanceID iuInstanceID = null;

  private ResourceInstance ri = null;

  public BRSVerificationData(InstanceID iuInstanceID, ResourceInstance ri, int status) throws SIException {

    this.iuInstanceID = iuInstanceID;

    this.ri = ri;

    setStatus(status);
  }

  public InstanceID getIuInstanceID() {
    return iuInstanceID;
  }

  public ResourceInstance getResourceInstance(){
    return ri;
  }

  public int getStatus() {
    return status;
  }

  public String toString() {

    return "BRSVerificationData" + "{" +
    "iuInstanceID=" + iuInstanceID +
        ", status=" + status +
        "}";
  }

  /**
   * Example: setStatus(9) finds no entry in the description map and throws SIRuntimeException with
   * "9" as its argument, leaving the previous status in place.
   */
  public void setStatus(int status) throws SIException {

    // Boundary check
    if (BRSVerificationStatus.isLegalState(status)) {

      // Set new state
      this.status = status;

    } else {

      throw new SIRuntimeException(
          getClass().getName(),
          "setStatus",
          "Illegal BRS Status: " + status,
          "Illegal_BRS_Status",
          new String[] { Integer.toString(status) }
      );
    }
  }
}
