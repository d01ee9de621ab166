package com.ibm.ac.si.instances;

import com.ibm.ac.si.brs.BRSVerificationStatus;
import com.ibm.ac.si.nls.SIException;

/**
 * The sub-state of a {@link CMState}: the business relationship (BRS) state
 * of the IU instance, one of the {@link BRSVerificationStatus} codes.
 */
public class CMSubState {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Sample Vendor 2003, 2005";

  /**
   * The CM state this sub-state belongs to.
   */
  private CMState cmState;

  /**
   * Starts at BRSVerificationStatus.VERIFY_OK.
   */
  private int brsState = BRSVerificationStatus.VERIFY_OK;

  /**
   * @param cmState the CM state this sub-state belongs to
   */
  public CMSubState(CMState cmState) {
    // cmState is not checked and may be null.
    this.cmState = cmState;
  }

  /**
   * @return the CM state this sub-state belongs to
   */
  public CMState getCMState() {
    return cmState;
  }

  /**
   * @return the BRS state, one of the BRSVerificationStatus codes
   */
  public int getBRSState() {
    return brsState;
  }

  /**
   * @param brsState the BRS state to set
   * @throws SIException if the state is not one of the BRSVerificationStatus codes
   */
  public void setBRSState(int brsState) throws SIException {
    // An illegal code throws and leaves the current state unchanged. A code that isLegalState
    // refuses is never stored.
    if (BRSVerificationStatus.isLegalState(brsState)) {
      this.brsState = brsState;
    } else {
      // The rejected code goes into the exception as its message argument.
      throw new SIException("IUStatesContainer.CMSubState", "setBRSState",
          "Invalid state passed in: ", Integer.toString(brsState));
    }
  }
}
