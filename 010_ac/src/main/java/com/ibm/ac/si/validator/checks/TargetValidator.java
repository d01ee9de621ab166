package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.validator.AbstractValidator;
import com.ibm.ac.si.validator.ValidationException;
import com.ibm.ac.si.validator.ValidationResult;
import com.ibm.ac.si.validator.ValidationRule;
import com.ibm.ac.si.validator.ValidationRuleResult;
import com.ibm.namespaces.autonomic.solutioninstall.base.Operation;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.resources.TargetMap;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Performs Target checks.
 */
public class TargetValidator extends AbstractValidator {
  static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";

  private static LogUtil log = LogUtil
      .getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);

  private static final String CLASS_NAME = "TargetValidator";

  List executeOptions = new ArrayList();

  /**
   * The digest is set here so that obtainValidationRules, called from execute, uses the Target
   * rule set.
   */
  public TargetValidator(EObject rootEObject) {
    super(rootEObject);
    this.digest = new TargetRuleDigest();
  }

  /**
   * Executes the validation rules and returns a result object.
   * @param executeOptions some options for executing the validator.
   * @return ValidationResult
   */
  public ValidationResult execute(Properties executeOptions) {
    // Rules run in the order obtainValidationRules returns them. Any rule ID other than 4001 to
    // 4004 is skipped without adding a result.
    ValidationResult vr = new ValidationResult();
    ValidationRule[] vrules = obtainValidationRules(executeOptions);

    // This counts failed rules, not individual error lines. One rule that reports many variables
    // still adds only 1.
    int currentErrorCount = 0;

    // The limit is checked before each rule, so a maxErrorCount of 0 with the limit enabled runs
    // no rules. With a limit of 2, a third rule runs only if fewer than 2 earlier rules failed.
    for (int i = 0; i < vrules.length; i++) {

      ValidationRule vrule = vrules[i];

      // check if the validator has reached the set max error count
      if (this.enableMaxErrorCount
          && currentErrorCount == this.maxErrorCount) {
        // break out of the rule execution loop since max error reached
        break;
      }

      switch (vrule.getRuleID()) {
        case 4001: {
	
          ValidationRuleResult check1Result = execute_4001();
          vr.addValidationRuleResult(check1Result);

          // if this check produces a fail,
          // increase the fail/error count by 1.
          // this is used for tracking against
          // max error count.
          if (!check1Result.getStatus()) {
            currentErrorCount++;
          }

          break;
        }
        case 4002: {
	
          ValidationRuleResult check2Result = execute_4002();
          vr.addValidationRuleResult(check2Result);

          // if this check produces a fail,
          // increase the fail/error count by 1.
          // this is used for tracking against
          // max error count.
          if (!check2Result.getStatus()) {
            currentErrorCount++;
          }

          break;
        }
        case 4003: {
	
          ValidationRuleResult check3Result = execute_4003();
          vr.addValidationRuleResult(check3Result);

          // if this check produces a fail,
          // increase the fail/error count by 1.
          // this is used for tracking against
          // max error count.
          if (!check3Result.getStatus()) {
            currentErrorCount++;
          }

          break;
        }
        case 4004: {
	
          ValidationRuleResult check4Result = execute_4004();
          vr.addValidationRuleResult(check4Result);

          // if this check produces a fail,
          // increase the fail/error count by 1.
          // this is used for tracking against
          // max error count.
          if (!check4Result.getStatus()) {
            currentErrorCount++;
          }

          break;
        }
      }
    }
    return vr;
  }

  /**
   * 4001 - Checks if all targetRef specified for variables are valid.
   * 
   * @return ValidationRuleResult
   */
  private ValidationRuleResult execute_4001() {
    // All four checks gather every offending entry into one message instead of stopping at the
    // first, so a single result lists each problem.
    final String METHOD = "execute_4001";

    log.traceEntry3(CLASS_NAME, METHOD);
    ValidationRuleResult vresult = new ValidationRuleResult();
    StringBuffer errorMessage = new StringBuffer();
    boolean status = true;

    // get all declared target IDs
    List targetIDs = getTargetIDs();

    // get all Variables Type objects, wherever they may be.
    List variabletypeList = EMFUtil.findEObjects(getRootObject(),
        com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType.class
            .getName());

    // check that all variable specified targetRef's are valid
    // or are inherited from the installable unit.
    Iterator variabletypeListItr = variabletypeList.iterator();
    while (variabletypeListItr.hasNext()) {
      VariablesType vartype = (VariablesType) variabletypeListItr.next();
      EList varList = vartype.getVariable();
      Iterator varListItr = varList.iterator();
      while (varListItr.hasNext()) {
        Variable var = (Variable) varListItr.next();
        // A variable with neither a query property nor a resolved target list has no targetRef to
        // check, so it always passes.
        if (var.getQueryProperty() == null
            && var.getResolvedTargetList() == null) {
          // nothing here that can specify a targetRef
          continue;
        }

        // get targetRef specified
        String targetref = null;
        // When both are present, the query property's targetRef wins and the resolved target list
        // is not looked at.
        if (var.getQueryProperty() != null) {
          targetref = var.getQueryProperty().getTargetRef();
        } else {
          targetref = var.getResolvedTargetList().getTargetRef();
        }

        // A missing targetRef is an error only when the VariablesType sits two levels under a
        // ConditionedIU that has no target. Under any other grandparent it passes without a check.
        if (targetref == null) {
          // check if the containing conditioned IU has a target.
          if (vartype.eContainer().eContainer() instanceof ConditionedIU) {
            if (!hasTarget((ConditionedIU) vartype.eContainer()
                .eContainer())) {
              errorMessage.append("\n Variable '").append(var.getName())
                  .append(
                      "' should specify or inherit a " + "target.");
              status = false;
            }
          }
          continue;
        }

        // check for the existence of the targetRef
        if (!targetIDs.contains(targetref)) {
          // The comparison is exact and case-sensitive against the IDs returned by getTargetIDs.
          errorMessage.append("\n Variable '").append(var.getName())
              .append("' ").append("has an invalid targetRef '")
              .append(targetref).append("'");
          status = false;
        }
      }
    }

    if (!status) {
      // convert the StringBuffers to Strings
      String dummy = errorMessage.toString();

      // report the error
      ValidationException vex = new ValidationException(
          CLASS_NAME,
          METHOD,
          new StringBuffer().append("Error Detail: ").append(
              dummy).append(" .").toString(),
	// this is the default message id
          "target_message_4001", new String[] { dummy });
          // The joined detail text is both the exception text and the single substitution argument
          // for the message ID.
          vresult.setStatusFalse(vex);
    } else {
      vresult.setStatusTrue();
    }

    // The exit trace logs only the final status as "true" or "false".
    log.traceExit3(CLASS_NAME, METHOD, new StringBuffer()
        .append("").append(
            (vresult.getStatus() ? "true" : "false")).toString());
    return vresult;
  }

  /**
   * 4002 - Checks that installable units have correct targetRef specification.
   * 
   * @return ValidationRuleResult
   */
  private ValidationRuleResult execute_4002() {
    final String METHOD = "execute_4002";

    log.traceEntry3(CLASS_NAME, METHOD);
    ValidationRuleResult vresult = new ValidationRuleResult();
    StringBuffer errorMessage = new StringBuffer();
    boolean status = true;

    // get all declared target IDs
    List targetIDs = getTargetIDs();

    // get the root iu target ref
    String rootTargetRef = ((RootIU) getRootObject()).getTargetRef();
    boolean rootHasTargetRef = true;
    // An empty root targetRef counts the same as a missing one.
    if (rootTargetRef == null || rootTargetRef.equals("")) {
      rootHasTargetRef = false;
    }

    // check for valid installable unit targetRef specifications.
    EList instUnits = ((RootIU) getRootObject()).getInstallableUnit();
    Iterator instUnitsItr = instUnits.iterator();
    while (instUnitsItr.hasNext()) {
      ConditionedIU condiu = (ConditionedIU) instUnitsItr.next();
      // This starts as the empty string, not null. It stays empty only when the IU's own targetRef
      // is not a declared target. That value is then passed on to the descendants.
      String condiuTargetRef = "";

      // handle the case when root specifies a target ref.
      if (rootHasTargetRef) {
        // Under a root targetRef, an IU may repeat it or omit it. A different value is an error,
        // but the root value is still passed down so descendants are judged against the root.
        if (condiu.getTargetRef() != null) {
          if (!condiu.getTargetRef().equals(
              rootTargetRef)) {
            errorMessage.append("\n Installable Unit for '")
                .append(getName(condiu)).append("' ").append(
                    "cannot specify a targetRef different from "
                        + "the one specified by the root.");
            status = false;

            // we set the ref to root target ref.
            condiuTargetRef = rootTargetRef;
          } else {
            // iu targetRef is same as root, is valid.
            condiuTargetRef = rootTargetRef;
          }
        } else {
          // iu does not specify targetRef, valid.
          condiuTargetRef = rootTargetRef;
        }
      } else // end if rootHasTargetRef
      {
        // With no root targetRef, each top-level IU must name a declared target itself.
        if (condiu.getTargetRef() != null) {
          if (!targetIDs.contains(condiu.getTargetRef())) {
            // bad targetRef
            errorMessage.append("\n Installable Unit for '")
                .append(getName(condiu)).append("' ").append(
                    "needs to be specify a valid targetRef.");
            status = false;
          } else {
            condiuTargetRef = condiu.getTargetRef();
          }
        } else {
          // we can allow virtual IUs to inherit target.
          if (condiu.getContainedCIU() == null
              && condiu.getContainedIU() == null) {
            errorMessage.append("\n Installable Unit for '")
                .append(getName(condiu)).append("' ").append(
                    "needs to be specify a valid targetRef.");
            status = false;
          }
          // A null value tells checkChildTargetRef that nothing is inherited, so each descendant
          // must declare a targetRef.
          condiuTargetRef = null;
        }
      }

      // now check all the CIU descendants.
      if (condiu.getCIU() != null) {
        Iterator childItr = condiu.getCIU().getInstallableUnit().iterator();
        while (childItr.hasNext()) {
          // check if the child CIU has a targetRef conflict
          // from the at least the containing condiu.
          String subErrorMsg = checkChildTargetRef(
              (ConditionedIU) childItr.next(), condiuTargetRef);

          // A null result means the whole CIU subtree passed. Any other result holds all the
          // subtree's error lines.
          if (subErrorMsg != null) {
            status = false;
            errorMessage.append(subErrorMsg.toString());
          }
        }
      }
    } // end while (instUnitsItr.hasNext())

    // produce an error if needed
    if (!status) {
      // convert the StringBuffers to Strings
      String dummy = errorMessage.toString();

      // report the error
      ValidationException vex = new ValidationException(
          CLASS_NAME,
          METHOD,
          new StringBuffer().append("Error Detail: ").append(
              dummy).append(" .").toString(),
	// this is the default message id
          "target_message_4002", new String[] { dummy });
          vresult.setStatusFalse(vex);
    } else {
      vresult.setStatusTrue();
    }

    log.traceExit3(CLASS_NAME, METHOD, new StringBuffer()
        .append("").append(
            (vresult.getStatus() ? "true" : "false")).toString());
    return vresult;
  }

  /**
   * 4003 - Checks that each target map specifies a valid referenced IU.
   * 
   * @return ValidationRuleResult
   */
  private ValidationRuleResult execute_4003() {
    final String METHOD = "execute_4003";

    log.traceEntry3(CLASS_NAME, METHOD);
    ValidationRuleResult vresult = new ValidationRuleResult();
    StringBuffer errorMessage = new StringBuffer();
    boolean status = true;

    // get a list of all the referenced iu names
    // that are contained within the document.
    List refiunames = new ArrayList();
    // These names are duplicate-free and come from every ReferencedIU anywhere in the document,
    // not only those under the topology.
    List refiuList = EMFUtil.findEObjects(getRootObject(),
        com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU.class
            .getName());
    Iterator refiuListItr = refiuList.iterator();
    while (refiuListItr.hasNext()) {
      ReferencedIU refiu = (ReferencedIU) refiuListItr.next();
      if (!refiunames.contains(refiu
          .getIUName())) {
        refiunames.add(refiu.getIUName());
      }
    }

    // get all the targets and check the target maps'
    // IUName references.
    EList targetList = ((RootIU) getRootObject()).getTopology()
        .getTarget();
    Iterator targetListItr = targetList.iterator();
    while (targetListItr.hasNext()) {
      Target atarget = (Target) targetListItr.next();
      EList targetmaps = atarget.getTargetMap();
      Iterator targetmapsItr = targetmaps.iterator();
      while (targetmapsItr.hasNext()) {
        TargetMap tmap = (TargetMap) targetmapsItr.next();
        // The match is exact and case-sensitive. A target map can only name an IU that some
        // ReferencedIU declares.
        if (!refiunames.contains(tmap.getIUNameRef())) {
          errorMessage.append("\n IUNameRef '").append(
              tmap.getIUNameRef()).append("' ").append(
              "for target '").append(atarget.getId()).append(
              "' ").append("must point to a contained IU ");
          status = false;
        }
      }
    }

    if (!status) {
      // convert the StringBuffers to Strings
      String dummy = errorMessage.toString();

      // report the error
      ValidationException vex = new ValidationException(
          CLASS_NAME,
          METHOD,
          new StringBuffer().append("Error Detail: ").append(
              dummy).append(" .").toString(),
	// this is the default message id
          "target_message_4003", new String[] { dummy });
          vresult.setStatusFalse(vex);
    } else {
      vresult.setStatusTrue();
    }

    log.traceExit3(CLASS_NAME, METHOD, new StringBuffer()
        .append("").append(
            (vresult.getStatus() ? "true" : "false")).toString());
    return vresult;
  }

  /**
   * 4004 - Checks that requirements in the topology specify no operations
   * other than "Create".
   * 
   * @return ValidationRuleResult
   */
  private ValidationRuleResult execute_4004() {
    final String METHOD = "execute_4004";

    log.traceEntry3(CLASS_NAME, METHOD);
    ValidationRuleResult vresult = new ValidationRuleResult();
    StringBuffer errorMessage = new StringBuffer();
    boolean status = true;

    // get all requirements within the topology
    TopologyType topologytype = ((RootIU) getRootObject())
        .getTopology();
    List reqmnts = EMFUtil
        .findEObjects(
            topologytype,
            com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement.class
                .getName());
    Iterator reqmntsItr = reqmnts.iterator();
    while (reqmntsItr.hasNext()) {
      Requirement req = (Requirement) reqmntsItr.next();
      // A null or empty operations list passes. Only a list with a name other than "Create" fails.
      if (req.getOperations() != null) {
        if (req.getOperations().size() == 0) {
          // well, its nothing... so its ok.
          continue;
        }
        Iterator opItr = req.getOperations().iterator();
        while (opItr.hasNext()) {
          Operation op = (Operation) opItr.next();
          // Operations with no name are ignored. "create" in any letter case is accepted.
          if (op.getName() != null) {
            if (!op.getName().equalsIgnoreCase("Create")) {
              // One line is added for each bad operation, so a requirement with two bad operations
              // appears twice.
              errorMessage.append("\n requirement '").append(
                  req.getName()).append(
                  "' cannot specify 'operations' attribute.");
              status = false;
            }
          }
        }
      }
    }

    if (!status) {
      // convert the StringBuffers to Strings
      String dummy = errorMessage.toString();

      // report the error
      ValidationException vex = new ValidationException(
          CLASS_NAME,
          METHOD,
          new StringBuffer().append("Error Detail: ").append(
              dummy).append(" .").toString(),
	// this is the default message id
          "target_message_4004", new String[] { dummy });
          vresult.setStatusFalse(vex);
    } else {
      vresult.setStatusTrue();
    }

    log.traceExit3(CLASS_NAME, METHOD, new StringBuffer()
        .append("").append(
            (vresult.getStatus() ? "true" : "false")).toString());
    return vresult;
  }

  // HELPER FUNCTIONS

  /**
   * This function verifies that children IUs of conditioned IUs have correct
   * targetRefs. Error will be generated if the Child CIUs targetRef is
   * different from the containing CIUs targetRef
   * 
   * @param condiu
   *            the conditioned IU under consideration
   * @param targetRef
   *            the targetRef name that this CIU should specify.
   * @return String Error Message
   */
  private String checkChildTargetRef(ConditionedIU condiu,
      String targetRef) {
    // This walks the CIU tree depth-first. Each IU is checked against the targetRef passed down
    // from its parent, and then it passes its own resolved value down to its children.
    StringBuffer strbuf = new StringBuffer();
    boolean status = true;

    // check that this condiu specifies either same targetRef
    // as targetRef or a new valid targetRef.
    String condiuTargetRef = null;
    // A null targetRef means nothing is inherited. This IU must then declare one, or it and every
    // descendant without a declared targetRef will each be reported.
    if (targetRef == null) {
      // check that this condiu specifies a new targetRef
      if (condiu.getTargetRef() == null) {
        // not valid, targetRef can not be resolved
        strbuf.append("\n IU '").append(getName(condiu))
            .append("' ").append(
                "must declare or inherit a targetRef.");
        status = false;
      } else {
        // A targetRef declared here is not checked against the declared target IDs. Only its
        // agreement with ancestors is checked.
        condiuTargetRef = condiu.getTargetRef();
      }
    } else {
      // check that this conditioned IU only inherits the
      // targetRef
      if (condiu.getTargetRef() != null) {
        // specifies a targetRef
        if (!condiu.getTargetRef().equals(targetRef)) {
          // error
          strbuf.append("\n IU '").append(getName(condiu))
              .append("' ").append(
                  "declares a targetRef '").append(
                  condiu.getTargetRef()).append("' ").append(
                  "different from " +
          "what it inherits '").append(
                  targetRef).append("'");
          status = false;
          // After a mismatch, the IU's own declared value is passed down. Its children are then
          // judged against what this IU declares, not against the ancestor, so one conflict is not
          // repeated at every level below.
          condiuTargetRef = condiu.getTargetRef();
        } else {
          // same as the inherited targetRef, is valid.
          condiuTargetRef = targetRef;
        }
      } else {
        // With no declared targetRef, the IU inherits the parent's value unchanged.
        condiuTargetRef = targetRef;
      }
    }

    if (condiu.getCIU() != null) {
      // check if the child CIUs have a targetRef conflict
      // for the same conditioned IU.
      EList instunits = condiu.getCIU().getInstallableUnit();
      Iterator instunitsItr = instunits.iterator();
      while (instunitsItr.hasNext()) {
        ConditionedIU childcondiu = (ConditionedIU) instunitsItr
            .next();
        // A child's errors are appended after this IU's own line, so the message follows the tree
        // in depth-first order.
        String childErrMsg = checkChildTargetRef(childcondiu,
            condiuTargetRef);
        if (childErrMsg != null) {
          strbuf.append(childErrMsg);
          status = false;
        }
      }
    }

    // This returns null when the subtree has no errors, so callers can tell success from a message
    // without testing for an empty string.
    if (!status) {
      return strbuf.toString();
    }

    return null;
  }
}
