package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.brs.rmpolicy.GraphBRSPolicy;
import com.ibm.ac.si.cm.ForceOptions;

/**
 * What the IUProcessor keeps for the whole graph of the tree it is processing: the force
 * options of the request and the BRS policy state of the graph. clearTree replaces it with a
 * new one, so it starts afresh with each request.
 */
public class IUProcGraphGlobals {

  private static final String COPYRIGHT_NOTICE =
          "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * The request's force options; the defaults (nothing forced) while the request gives none.
   */
  private ForceOptions forceOptions = new ForceOptions();

  /**
   * The policy is created with the object and has no setter, so each new globals object starts
   * with a fresh policy.
   */
  private GraphBRSPolicy graphBRSPolicy = new GraphBRSPolicy();

  /**
   * @return the force options of the request, never null
   */
  public ForceOptions getForceOptions() {
    return forceOptions;
  }

  /**
   * @param forceOptions the force options of the request; null keeps the defaults
   */
  public void setForceOptions(ForceOptions forceOptions) {
    // Ignoring null keeps getForceOptions non-null, so callers need no null check.
    if (forceOptions != null)
      this.forceOptions = forceOptions;
  }

  /**
   * @return the BRS policy state of the graph
   */
  public GraphBRSPolicy getGraphBRSPolicy() {
    return graphBRSPolicy;
  }
}
