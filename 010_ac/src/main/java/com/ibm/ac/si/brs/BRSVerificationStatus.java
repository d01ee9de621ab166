package com.ibm.ac.si.brs;

import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;

import java.util.HashMap;
import java.util.Map;

/**
 * The BRSVerificationStatus class is a simple container of constants which represent the results
 * of a BRS verification.  The class also provides a description of each of
 * the constants.
 */
public class BRSVerificationStatus {

  static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005"; //$NON-NLS-1$

  private static final String CLASSNAME = "BRSVerificationStatus"; //$NON-NLS-1$

  /**
   * When the IU Instance does not specify a BRS, or the HostedResource matches
   * the BRS.  If no BRS is specified for the given IU Instance, then BRSVD's resource field is null.
   */
  public static final int VERIFY_OK = 0;			// BRS_OK

  /**
   * When the Hosted Resource Deployed By the IU instance is not found.  In this case, BRSVD's resource field is null.
   */
  public static final int BRS_NOT_FOUND = 1; 		// BRS_NOT_FOUND

  /**
   * When the Hosted Resource Deployed By the IU instance is at a version level less than the version specified by the BRS.
   */
  public static final int BRS_BACK_LEVELED = 2;	// BRS_BACK_LEVELED

  /**
   * When the version of the Hosted Resource Deployed
   * By the IU instance is at an indeterminate version or
   * simply not the same version as specified in the BRS.
   */
  public static final int BRS_MODIFIED = 3;			// BRS_MODIFIED

  /**
   * When the IU instance BRS's matches a Hosted Resource Deployed By another IU instance.  The scenario data is specified.
   */
  public static final int BRS_DEPLOYED_BY_ANOTHER_IU = 4;                  // BRS_DEPLOYED_BY_ANOTHER_IU

  /**
   * When a child IU instance of the IU instance specified by the BRSVD's iuInstanceID field has a verification error.
   */
  public static final int BRS_CONTAINED_IU_IN_ERROR = 5;          // BRS_CONTAINED_IU_IN_ERROR

  /**
   * This IU instance already has a backing resource and the operation would cause the existing hosted resource to be overwritten.
   * This is caused on a create or update operation where the hosted resource exists.
   */
  public static final int BRS_ATTEMPT_TO_OVERWRITE_BACKING_RESOURCE = 6;

  /**
   * That the IU instance is attempting to update a Hosted Resource that has been superseded by an existing IU instance.
   */
  public static final int BRS_SUPERCEDED_BY_ANOTHER_IU = 7;

  /**
   * @see <code>BRS_SUPERCEDED_BY_ANOTHER_IU</code> value.
   */
  public static final int BRS_FIXED_BY_ANOTHER_IU = 8;

  /**
   * Map to hold the state descriptions for each BRS state.
   */
  private static Map descriptions = null;

  /**
   * Populate the state descriptions.
   */
  static {
    //
    // Create the BRS State Description Map
    //
    descriptions = new HashMap();

    //
    // Add descriptions to map
    //
    descriptions.put(
        new Integer(VERIFY_OK),
        "When the IU Instance does not specify a BRS, or the HostedResource matches the BRS." +
        "If no BRS is specified for the given IU Instance, then BRSVD's resource field is " +
        "null."
    );

    descriptions.put(
        new Integer(BRS_NOT_FOUND),
        "When the Hosted Resource Deployed By " +
        "the IU instance is not found. In this case, BRSVD's resource field is null."
    );

    descriptions.put(
        new Integer(BRS_BACK_LEVELED),
        "When the Hosted Resource Deployed By the IU instance is at a version level less " +
        "than the version specified by the BRS."
    );

    descriptions.put(
        new Integer(BRS_MODIFIED),
        "When the version of the Hosted Resource Deployed By the IU instance is at an " +
        "indeterminate version or simply not the same version as specified in the BRS."
    );

    descriptions.put(
        new Integer(BRS_DEPLOYED_BY_ANOTHER_IU),
        "When the IU instance BRS's matches a Hosted Resource Deployed By another IU " +
        "instance.  The scenario data is specified."
    );

    descriptions.put(
        new Integer(BRS_CONTAINED_IU_IN_ERROR),
        "When a child IU instance of the IU instance specified by the BRSVD's iuInstanceID " +
        "field has a verification error."
    );

    descriptions.put(
        new Integer(BRS_ATTEMPT_TO_OVERWRITE_BACKING_RESOURCE),
        "This IU instance already has a backing resource and the operation would cause the " +
        "existing hosted resource to be overwritten.  This is caused on a create or update " +
        "operation where the hosted resource exists."
    );

    // BRS_FIXED_BY_ANOTHER_IU (8) shares the description of BRS_SUPERCEDED_BY_ANOTHER_IU.
    // Adding an entry here is what makes a code legal.
    descriptions.put(
        new Integer(BRS_SUPERCEDED_BY_ANOTHER_IU),
        "That the IU instance is attempting to update a Hosted Resource that has been " +
        "superseded by an existing IU instance."
    );

    descriptions.put(
        new Integer(BRS_FIXED_BY_ANOTHER_IU),
        descriptions.get(new Integer(BRS_SUPERCEDED_BY_ANOTHER_IU))
    );
  }

  /**
   * Get the description for the given BRSVerificationStatus.
   *
   * @param state BRS Verification Status Code.
   * @return String description.
   */
  public static String getDescription(int state) throws SIException {

    Integer key = new Integer(state);

    // Legality is decided by the map's keys, so a code is defined only if it has a description.
    if (isLegalState(state)) {

      return (String)descriptions.get(key);

    } else {

      // Undefined codes throw the unchecked SIRuntimeException, not the declared SIException.
      throw new SIRuntimeException(
          CLASSNAME,
          "getDesc",
          "BRS Status Code Undefined",
          "BRSVerificationStatus_Code_Undefined",
          new String[] {key.toString()}
      );
    }
  }

  /**
   * Returns true if a certain state is defined, false otherwise.
   */
  public static boolean isLegalState(int state) {

    // Uses the map lookup, so both ends of the range come from the map; for example, -1 and 9 both
    // give false.
    return descriptions.containsKey(new Integer(state));
  }
}
