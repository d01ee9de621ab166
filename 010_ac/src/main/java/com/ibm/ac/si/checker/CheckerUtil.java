/*
 * Static helpers that checks use to work out where a check applies and what it resolves to. A
 * check's logical target comes from its own targetRef, enclosing target types and federated IUs,
 * or the nearest Target up the EMF containment chain. getPhysicalTargets turns that logical target
 * into MRIDs, taken either from installed Manageable Resource Definitions of the Target's type or
 * from the descriptor's physical topology. getEPRs, getHostedMRIDs and getMRID convert between
 * MRIDs and endpoint references through the installation database and the hosts interface. Other
 * helpers look up or create check variables, filter registered IU instances by UUID and name, and
 * pick one CheckResult among a federated IU's alternatives.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.impl.VariableFactory;
import com.ibm.ac.si.ap.service.variable.impl.VariableServiceImpl;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.basehost.AbstractHostsUtil;
import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TargetType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Element;

/**
 * CheckerUtil provides some static utility methods for Checks
 * 
 */
public final class CheckerUtil {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; //$NON-NLS-1$

    /**
     * Class name passed to the trace calls so their entries can be attributed to this class.
     */
    private static final String CLASSNAME = "CheckerUtil"; //$NON-NLS-1$

    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

    /**
     * MRID of the operating system touchpoint; getEPRs compares each MRID against it to redirect
     * to the hosted OperatingSystem resource's endpoint.
     */
    public static final String OSTP_MRID = "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System"; //$NON-NLS-1$

    /**
     * @param operations
     * @param cmoOp
     * @return boolean check if the CMO implied operation matches the given operations
     */
    public static boolean checkCMOOperationCompatibility(List operations, int cmoOp) {
        final String METHOD = "checkCMOOperationCompatibility"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, operations, "" + cmoOp); //$NON-NLS-1$

        boolean found = false;

        // Create and Install are treated as equivalent: when one is present its partner is
        // appended to the caller's own list, so the caller sees the extra entry after the call. If
        // both are already present, only Install is added again, which leaves the result
        // unchanged.
        if (operations.contains("Create")) { //$NON-NLS-1$
            operations.add("Install"); //$NON-NLS-1$
        } else if (operations.contains("Install")) { //$NON-NLS-1$
            operations.add("Create"); //$NON-NLS-1$
        }

        // Each operation name is mapped to its lifecycle value and compared with cmoOp, and the
        // loop does not stop early, so the result is true when any entry matches. Example:
        // operations ["Create"] with cmoOp equal to the value of "Install" gives true because
        // Install was appended above.
        for (int i = 0; i < operations.size(); i++) {
            String operation = operations.get(i).toString();
            int op = SoftwareLifeCycle.getOperationValue(operation);
            if (op == cmoOp) {
                found = true;
            }
        }

        log.traceExit(CLASSNAME, METHOD, "" + found); //$NON-NLS-1$
        return found;
    }

    /**
     * @param version
     * @return String given "1.0-alpha" it will return "1.0"
     */
    public static String extractStringVersion(String version) {
        final String METHOD = "extractStringVersion"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, version);

        // A null version yields null. Otherwise the text before the first hyphen is kept and
        // trimmed, so " 2.1 -beta-3" gives "2.1", and a string with no hyphen is returned as its
        // trimmed single token. The tokenizer skips a leading hyphen, so "-beta" gives "beta", and
        // a string made only of hyphens has no tokens and is returned unchanged.
        String resultVersion = null;
        if (version != null) {
            StringTokenizer versionTokenizer = new StringTokenizer(version, "-"); //$NON-NLS-1$
            if (versionTokenizer.countTokens() > 0) {
                resultVersion = versionTokenizer.nextToken().trim();
            } else {
                resultVersion = version;
            }
        }

        log.traceExit(CLASSNAME, METHOD, resultVersion);
        return resultVersion;
    }

    /**
     * @param check
     * @return String the targetRef of the check itself if set; otherwise the target resolved from the enclosing
     *         target type, federated IU or topology target, or null if none is found
     */
    public static String getLogicalTargetForCheck(Check check) {
        final String METHOD = "getLogicalTargetForCheck"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, check);

        String target = null;

        // A null check gives null without any lookup.
        if (check != null) {
            /**
             * Give precedence to the targetRef on the check itself
             */
            if (check.getTargetRef() != null) {
                target = check.getTargetRef();
                log.trace2(CLASSNAME, METHOD, "The check " + check //$NON-NLS-1$
                        + "overrides the targetRef to " + target); //$NON-NLS-1$
            } else {
                // The fallbacks run in this order, and the first non-null answer skips the rest.
                // First comes the check's TargetType targetRef. For IU checks the IUCheck
                // targetRef or the enclosing Target is tried next. Then the nearest Target up the
                // containment chain is used, and EMFUtil is the last resort.
                target = resolveAdditionalRequirementsTarget(check);
                if (target == null && check instanceof IUCheck) {
                    target = resolveFederatedIUTarget(check);
                }
                if (target == null) {
                    target = resolveTopologyTarget(check);
                }
                if (target == null) {
                    target = EMFUtil.resolveLogicalTarget(check);
                }
                if (target == null) {
                    log.trace1(CLASSNAME, METHOD,
                            "Could not find a logical target for the check " + check); //$NON-NLS-1$
                }
            }
        }

        log.traceExit(CLASSNAME, METHOD, target);
        return target;
    }
    
    /**
     * Returns the targetRef only when the object is itself a TargetType; any other object,
     * including null, gives null.
     */
    private static String resolveAdditionalRequirementsTarget(
            EObject obj) {
        final String METHOD = "resolveAdditionalRequirementsTarget"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, obj);
        
        String target = null;
        if (obj != null && obj instanceof TargetType) {
            TargetType targetType = (TargetType) obj;
            
            target = targetType.getTargetRef();
        }
        
        log.traceExit(CLASSNAME, METHOD, target);
        return target;
    }

    /**
     * An IUCheck's own targetRef is used first; when it is null, or the object is not an IUCheck,
     * the search moves to the container and climbs to the nearest enclosing Target's id.
     */
    private static String resolveFederatedIUTarget(EObject obj) {
        final String METHOD = "resolveFederatedIUTarget"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, obj);
        
        String target = null;
        if (obj != null) {
            if (obj instanceof IUCheck) {
                IUCheck iuCheck = (IUCheck) obj;
                target = iuCheck.getTargetRef();
            }
            
            if (target == null) {
                target = resolveTopologyTarget(obj.eContainer());
            }
        }
        
        log.traceExit(CLASSNAME, METHOD, target);
        return target;
    }

    /**
     * Recursively follows eContainer links until it meets a Target whose id is non-null and
     * returns that id. A Target with a null id is passed over and the climb continues, and
     * reaching an object with no container ends the recursion with null.
     */
    private static String resolveTopologyTarget(EObject obj) {
        final String METHOD = "resolveTopologyTarget"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, obj);
        
        String target = null;
        if (obj != null) {
            if (obj instanceof Target) {
                Target t = (Target) obj;
                target = t.getId();
            }
            
            if (target == null) {
                target = resolveTopologyTarget(obj.eContainer());
            }
        }
        
        log.traceExit(CLASSNAME, METHOD, target);
        return target;
    }
    
    /**
     * @param targetRef
     * @return String targetRef is an EObject and this method will find THE ID of the Target node that it is referencing
     */
    private static String resolveTargetRef(EObject targetRef) {
        final String METHOD = "resolveTargetRef"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, targetRef);

        String targetUri = null;

        // Keeps the fragment after the last '#' of the object's EMF URI, so "model.iudd#tgt1"
        // gives "tgt1". With no '#', lastIndexOf returns -1, the substring starts at 0 and the
        // whole URI string is returned.
        if (targetRef != null) {
            targetUri = EcoreUtil.getURI(targetRef).toString();
            if (targetUri != null) {
                targetUri = targetUri.substring(targetUri.lastIndexOf("#") + 1, //$NON-NLS-1$
                        targetUri.length());
            }
        }

        log.traceExit(CLASSNAME, METHOD, targetUri);
        return targetUri;
    }

    /**
     * Variables are kept per IU type in a context held by the variable service. The check id,
     * alternative name or requirement name of the object is the lookup key.
     */
    public static Variable getVariable(EObject eObj, SIRuntimeInternal rt) {
        final String METHOD = "getVariable"; //$NON-NLS-1$
        log.traceEntry3(CLASSNAME, METHOD, eObj);

        // The cast requires the registered variable service to be a VariableServiceImpl; any other
        // implementation makes it throw ClassCastException.
        VariableServiceImpl varServ = (VariableServiceImpl) AbstractHostsUtil.getVariableService();
        IUTypeID iuid = IUTypeIDFactory.createIUTypeID(eObj);
        VariableContext vars = varServ.getVariableContext(iuid);
        Variable variable = null;

        String varName = null;

        // Without a context for this IU type nothing is created and null is returned.
        if (vars != null) {
            varName = getEObjectName(eObj);
            variable = vars.getVariable(varName);
        
            // On a miss the variable is built from the object and stored in the context, and the
            // context is registered again under the same IU type ID so later calls find it. If
            // storing fails, the exception is only traced and the new, unstored variable is still
            // returned.
            if (variable == null) {
                variable = VariableFactory.createVariable(eObj, rt);

                try {
                    vars.putVariable(variable);
                    varServ.addVariableContext(iuid, vars);
                } catch (VariableException e) {
                    log.trace3(CLASSNAME, METHOD, "while adding " + varName //$NON-NLS-1$
                            + " caught " + e); //$NON-NLS-1$
                }
            }
        }

        log.traceExit3(CLASSNAME, METHOD, variable);
        return variable;

    }

    /**
     * Supplies the variable key; objects of any other type give null.
     */
    private static String getEObjectName(EObject eObj) {
        String name = null;

        if (eObj instanceof Check) {
            name = ((Check) eObj).getCheckId();
        } else if (eObj instanceof AlternativeType) {
            name = ((AlternativeType) eObj).getName();
        } else if (eObj instanceof Requirement) {
            name = ((Requirement) eObj).getName();
        }

        return name;
    }

    /**
     * Short form that keeps instances matching either the UUID or the name.
     */
    public static IUInstance[] findIUInstances(String uuid, String name) {
        return findIUInstances(uuid, name, false);
    }
    
    public static IUInstance[] findIUInstances(String uuid, String name, boolean both) {
        final String METHOD = "findIUInstances"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, uuid, name);

        // This empty array is returned when nothing matches or the registry cannot be read.
        IUInstance[] results = new IUInstance[0];

        // Null arguments are turned into empty strings so the equals calls in the filter below are
        // never made on null.
        if (uuid == null) {
            uuid = ""; //$NON-NLS-1$
        }
        if (name == null) {
            name = ""; //$NON-NLS-1$
        }

        List instances = null;

        // Registry errors are only traced; instances then stays null and the method returns an
        // empty array.
        try {
            IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();
            if (name == null) {
                instances = iuDB.listIUInstancesByUUID(uuid);
            } else {
                instances = iuDB.readAllIUInstances();
            }
        } catch (IURegException e) {
            log.traceException(CLASSNAME, METHOD,
                    "Exception connecting to IURegistry database", e); //$NON-NLS-1$
        } catch (InstallableUnitDescriptorNotFoundException e) {
            log.traceException(CLASSNAME, METHOD,
                    "Exception reading IUInstances from IURegistry database", e); //$NON-NLS-1$
        }

        // filter
        if (instances != null) {
            // The database's list is filtered in place. Removing at i and then decrementing i
            // makes the next pass revisit the same index, which now holds the following element,
            // so no entry is skipped.
            for (int i = 0; i < instances.size(); i++) {
                if (instances.get(i) instanceof SoftwareInstance) {
                    SoftwareInstance inst = (SoftwareInstance) instances.get(i);
                    // The UUID comes from getID for software type IDs and from getUUID for root
                    // type IDs. Any other type ID leaves it null, which never equals the uuid
                    // string, so such an instance can match only by name and only when both is
                    // false.
                    IUTypeID iuid = inst.getIUTypeID();
                    String instUUID = null;
                    if (iuid instanceof SoftwareIUTypeID) {
                        instUUID = ((SoftwareIUTypeID) iuid).getID();
                    } else if (iuid instanceof RootIUTypeID) {
                        instUUID = ((RootIUTypeID) iuid).getUUID();
                    }
                    
                    boolean isMatch;
                    // With both set, an instance must match UUID and name; otherwise either is
                    // enough. Example: for uuid "A" and name "X", an instance with UUID "A" named
                    // "Y" is kept when both is false and removed when both is true.
                    if (both) {
                        isMatch = uuid.equals(instUUID) && name.equals(inst.getName());
                    } else {
                        isMatch = uuid.equals(instUUID) || name.equals(inst.getName());
                    }
                    
                    if (!isMatch) {
                        instances.remove(i--);
                    }
                } else {
                    instances.remove(i--);
                }
            }
        } else {
            instances = Collections.EMPTY_LIST;
        }

        // toArray uses the empty array only for its element type and returns a new IUInstance
        // array sized to the remaining list.
        if (instances.size() > 0) {
            results = (IUInstance[]) instances.toArray(results);
        }
        log.traceExit(CLASSNAME, METHOD, results);
        return results;
    }

    /**
     * 
     * resolves the specified Federated IU in the given descriptor.
     * <ul>
     * <li> returns the first successful <code>CheckResult</code> with a <code>SoftwareSelection</code> holding an
     * instance whose <code>cmStatus</code> is not 0
     * <li>or if none found, returns the first successful <code>CheckResult</code>
     * <li>or returns <code>null</code> if no <code>CheckResult</code> of the <code>FederatedIU</code> is successful.
     * </ul>
     * 
     * @param iudd :
     *            the IUDD that contains the FederatedIU.
     * @param fedIUName :
     *            the <i>Federated IU Identifier</i> (fuid) of the FederatedIU
     * @param rt The runtime being used
     * @return CheckResult : the selected result or null
     * @throws SIRuntimeException (subcomponent="FedIUNameNotFound")
     *  if a <code>FederatedIU</code> with the specified <code>fedIUName</code> cannot be found in the given <code>iudd</code>.
     */
    public static CheckResult resolveFederatedIU(IUDeploymentDescriptor iudd, String fedIUName, SIRuntimeInternal rt) {
        final String METHOD = "resolveFederatedIU"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, iudd, fedIUName);

        // Every alternative is evaluated before any selection is made, so an unknown federated IU
        // throws before either pass below.
        CheckResult finalResult = null;
        CheckResult[] crArr = getFedIUResults(iudd, fedIUName, rt);

        // The first pass prefers a successful result whose software selections include an instance
        // with a non-zero CM status. The finalResult checks in all three loop conditions stop the
        // search as soon as one is found. Example: for results [successful with only status-0
        // instances, successful with a status-2 instance], the second result is chosen.
        for (int i = 0; (finalResult == null && i < crArr.length); i++) {
        	 log.trace2(CLASSNAME, METHOD, "CheckResult["+i+"] = " + crArr[i]); //$NON-NLS-1$ //$NON-NLS-2$
            if (crArr[i].getStatus()) {
                Selection[] selections = crArr[i].getSelections();
                for (int j = 0; (finalResult == null && j < selections.length); j++) {
                    if (selections[j] instanceof SoftwareSelection) {
                        SoftwareSelection softwareSelection = (SoftwareSelection) selections[j];
                        List instances = softwareSelection.getIUInstanceList();
                        for (int k = 0; (finalResult == null && k < instances.size()); k++) {
                            IUInstance inst = (IUInstance) instances.get(k);
                            // 0 is the unknown CM status
                            if (inst.getCMStatus() != 0) {
                                finalResult = crArr[i];
                            }

                        }
                    }
                }
            }
        }

        // The second pass runs only when the first found nothing and takes the first successful
        // result regardless of its selections; if no result succeeded, null is returned.
        if (finalResult == null) {
            log.trace2(CLASSNAME, METHOD, "Looking for canBeSatisfiedBy results"); //$NON-NLS-1$
            /*
             * Look for the first result that "can be satisfied"
             */
            for (int i = 0; (finalResult == null && i < crArr.length); i++) {
            	 log.trace2(CLASSNAME, METHOD, "CheckResult["+i+"] = " + crArr[i]); //$NON-NLS-1$ //$NON-NLS-2$
                if (crArr[i].getStatus()) {
                    finalResult = crArr[i];
                }
            }
        }

        log.traceExit(CLASSNAME, METHOD, finalResult);
        return finalResult;

    }

    /**
     * resolves the specified FederatedIU and returns the <code>CheckResult</code>s for each alternative in an array.
     * 
     * @param iudd :
     *            the IUDD that contains the FederatedIU.
     * @param fedIUName :
     *            the <i>Federated IU Identifier</i> (fuid) of the FederatedIU
     * @param rt The runtime being used.
     * @return CheckResult[] - the array of <code>CheckResult</code>s.
     * @throws SIRuntimeException (subcomponent="FedIUNameNotFound")
     *  if a <code>FederatedIU</code> with the specified <code>fedIUName</code> cannot be found in the given <code>iudd</code>.
     */
    private static CheckResult[] getFedIUResults(IUDeploymentDescriptor iudd, String fedIUName, SIRuntimeInternal rt) {
        final String METHOD = "getFedIUResults"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME, METHOD, iudd, fedIUName);
        CheckResult[] results = null;

        // The factory's checker is cast to DependencyCheckerImpl to reach elementaryCheck.
        DependencyCheckerImpl depChecker = (DependencyCheckerImpl) DependencyCheckerFactory.createDependencyChecker(rt);

        FederatedIU fedIU = iudd.getFederatedIU(fedIUName);

        // An unknown identifier raises a runtime exception with subcomponent FedIUNameNotFound and
        // the identifier as its message argument.
        if (fedIU == null) {
            SIRuntimeException rtEx = new SIRuntimeException(CLASSNAME, METHOD, "FederatedIU " //$NON-NLS-1$
                    + fedIUName + " not found in descriptor " + iudd, //$NON-NLS-1$
                    "FedIUNameNotFound", new String[] { fedIUName }); //$NON-NLS-1$
            throw rtEx;
        } else {
            EList alternatives = fedIU.getAlternative();
            IUCheck[] iuChecks = new IUCheck[alternatives.size()];
            results = new CheckResult[iuChecks.length];

            // One elementary check is run per alternative without an extra context, so results[i]
            // belongs to the i-th alternative's IU in descriptor order.
            for (int i = 0; i < alternatives.size(); i++) {
                com.ibm.namespaces.autonomic.solutioninstall.iudd.AlternativeType alt = (com.ibm.namespaces.autonomic.solutioninstall.iudd.AlternativeType) alternatives.get(i);
                iuChecks[i] = alt.getIu();
                results[i] = depChecker.elementaryCheck(iudd, iuChecks[i], null);
            }

        }

        log.traceExit(CLASSNAME, METHOD, results == null ? null : java.util.Arrays.asList(results));
       
        return results;
    }
    
	/**
	 * Resolves the physical targets of the check: all MRIDs of the target type if the check is inside a Target,
	 * otherwise the MRIDs from the physical topology of the logical target
	 * @throws ServiceException 
	 */
	public static String[] getPhysicalTargets(Check check, boolean applyTargetScope, SIRuntimeInternal rt) throws ServiceException {
		final String METHOD = "getPhysicalTargets"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,check);
		
		String[] result = new String[0];
		
		// Computed before branching because both paths need it: as the id of the Target to look
		// up, or as the topology target ID.
		String logicalTarget = getLogicalTargetForCheck(check);
		
		DeploymentDescriptor dd = DeploymentDescriptorFactory.createDeploymentDescriptor(check);
		// When the check sits inside a Target, every installed resource of that Target's type is a
		// candidate. Otherwise only the MRIDs that the physical topology binds to the logical
		// target are returned.
		if (isTargetCheck(check)) {
			Target t = dd.getTarget(logicalTarget);
			result = CheckerUtil.getAllPhysicalTargets(t);
		} else {
			result = CheckerUtil.getPhysicalTargets(dd, logicalTarget, applyTargetScope, rt);
		}
		
		log.traceExit(CLASSNAME,METHOD,java.util.Arrays.asList(result));
		return result;
	}
	
	public static boolean isTargetCheck(Check check) {
		final String METHOD = "isTargetCheck"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,check);
		
		boolean isTargetCheck = (getTarget(check) != null);
		
		log.traceExit(CLASSNAME,METHOD,""+isTargetCheck); //$NON-NLS-1$
		return isTargetCheck;
	}
	
	public static Target getTarget(EObject eObj) {
		final String METHOD = "getTarget"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,eObj);
		
		// Starts with the object itself and returns it when it is a Target; otherwise each
		// container is tested in turn, and null is returned when no ancestor is a Target.
		Target target = null;
		while ((target == null) && (eObj != null)) {
			if (eObj instanceof Target) {
				target = (Target) eObj;
			} else {
				eObj = eObj.eContainer();
			}
		}
		
		log.traceExit(CLASSNAME,METHOD,target);
		return target;
	}
    
    /**
     * Returns the physical MRIDs referred to by the logical target in the deployment descriptor
     */
    private static String[] getPhysicalTargets(DeploymentDescriptor dd, String targetID, boolean applyTargetScope, SIRuntimeInternal rt) {
        final String METHOD = "getPhysicalTargets"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME,METHOD,dd, targetID, "" + applyTargetScope); //$NON-NLS-1$

        String[] result = new String[0];

        PhysicalTopology pt = null;

        // The IU instance tree for the descriptor's root type supplies a physical topology that
        // was already computed, when one exists.
        IUInstanceTree tree = rt.getIUProcessor().getTree(dd.getRootTypeID());

        if (tree != null) {
            pt = tree.getPhysicalTopology();
            
        }
        
        // Without a stored topology, a one-target topology result with VALID scope is built and
        // asked for its physical topology. Any SIException leaves pt null, so an empty array is
        // returned.
        if (pt == null) {
            /*
             * Try resolving the Topology now to get the physical MRIDs
             */
            try {
                Target t = dd.getTarget(targetID);
                CheckData data = new CheckData();
                data.setRuntime(rt);
                TopologyResult topologyResult = new TopologyResult(dd);
                topologyResult.addTargetResult(new TargetResult(t, pt, TopologyControllerImpl.ResultScope.VALID, data));

                pt = topologyResult.getPhysicalTopology(applyTargetScope);

            } catch (SIException ce) {
                log.trace1(CLASSNAME,METHOD,"Caught SIException.  Returning empty array."); //$NON-NLS-1$
                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                    log.traceException(CLASSNAME,METHOD,ce);
                }
            }

        }
        
        log.trace2(CLASSNAME,METHOD,"PhysicalTopology is " + pt); //$NON-NLS-1$
        if (pt != null) {
            // A null answer from the topology is replaced by an empty array, so this method never
            // returns null.
            result = pt.getMRIDsForTarget(dd.getRootTypeID(), targetID);
            if (result == null) {
                result = new String[0];
            }
        }

        log.traceExit(CLASSNAME,METHOD,java.util.Arrays.asList(result));
        return result;
    }
    
    /**
     * finds all Manageable Resource Definitions whose type matches the target type.
     * If there are none, the installed Manageable Resource Definitions are queried for hosted resources
     * of the target type instead.
     * 
     * @param target - find all physical MRIDs for this target (type)
     * @return A String[] of MRIDs of resources of this type
     * @throws ServiceException
     */
    public static String[] getAllPhysicalTargets(Target target) throws ServiceException {
        final String METHOD = "getAllPhysicalTargets"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME,METHOD,target);
        
        String[] result = new String[0];
        
        // The string form of the type is the key for both the direct query and the hosted-resource
        // search.
        String targetType = target.getType().toString();
        
        List types = new ArrayList();
        types.add(targetType);
        
        InstallationDB instDB = InstallationDB.getInstallationDBInstance();
        // The direct source is the list of definitions whose own type matches.
        result = instDB.getManageableResourceDefinitionIdList(types);  
        if (result == null || result.length == 0) {
        	// This fallback runs only when the direct query yields nothing. Every installed
        	// definition (null filter) is contacted through its EPR and asked for hosted resources
        	// of the target type with any name ("*"). A definition that fails is traced at the
        	// highest debug level and skipped, so the others still add their MRIDs.
        	List mridList = new ArrayList();
            /*
             * Let's check if the target type matches a hosted resource type on an installed MRD
             */
            ManageableResourceDefinition[] mrds = instDB.getManageableResourceDefinitionList(null);
            for (int i=0; i< mrds.length; i++) {
                try {
                    String mrid = mrds[i].getManageableResourceID();
                    String eprXML = mrds[i].getEPR();
                    EndpointReference epr = EndpointReference.fromString(eprXML);

                    CommonFactory commonFactory = new CommonFactory();
                    HostsFactory hostsFactory = new HostsFactory();
                    ICommon comm = commonFactory.getManagedResource(epr);

                    Hosts host = hostsFactory.cast(comm, epr);
                    HostedResourceHandleList hrhList = host.listHostedResources(mrid, targetType, "*"); //$NON-NLS-1$
                    
                    // A null hosted list contributes nothing for that definition.
                    for (int j=0; hrhList != null && j < hrhList.size(); j++) {
                        HostedResourceHandle hrh = hrhList.get(j);
						log.trace2(CLASSNAME, METHOD, "Found potential indirect resource: " + hrh);//$NON-NLS-1$
                        mridList.add(hrh.getMRID());
                    }
                } catch (Exception e) {
                    if (log.isLogging(LogUtil.DEBUG_MAX)) {
                        String msg = "problem looking for indirect resources for " + mrds[i];//$NON-NLS-1$
                        log.traceException(CLASSNAME, METHOD, msg, e);
                    }
                }
            }
            result = (String[]) mridList.toArray(new String[0]);
        }
        
        if (result.length == 0) {
			log.trace2(CLASSNAME,METHOD,"No MRIDs found supporting the type " + targetType); //$NON-NLS-1$
        }
                        
        log.traceExit(CLASSNAME,METHOD,java.util.Arrays.asList(result));
        
        return result;
    }

	/**
	 * Runs the same topology lookup as for a check, with the Target's own id as the logical
	 * target.
	 */
	public static String[] getPhysicalTargets(Target target, boolean applyTargetScope, SIRuntimeInternal rt) {
		return CheckerUtil.getPhysicalTargets(DeploymentDescriptorFactory.createDeploymentDescriptor(target), target.getId(), applyTargetScope, rt);
	}
	
    public static EndpointReference[] getEPRs(String[] mrids) {
        final String METHOD = "getEPRs"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME,METHOD,mrids);
        // A null input array yields null rather than an empty array.
        EndpointReference[] eprs = null;
                
        if (mrids != null) {
            eprs = new EndpointReference[mrids.length];
            // Each MRID is resolved on its own, so one failing MRID leaves only its slot null;
            // callers must expect null entries.
            for (int i=0; i< eprs.length; i++) {
                try {
                    InstallationDB db = InstallationDB.getInstallationDBInstance();
                    // MRIDs known to the installation database take their endpoint from the stored
                    // EPR. Any other MRID is resolved through HostsFactory.
                    ManageableResourceDefinition mrd = db.getManageableResourceDefinition(mrids[i]);
                    if (mrd != null) {
                    	log.trace3(CLASSNAME, METHOD, "Found " + mrids[i] + " in Touchpoint Registry: " + mrd); //$NON-NLS-1$ //$NON-NLS-2$
						EndpointReference epr = EndpointReference.fromString(mrd.getEPR());
						

						// For the operating system MRID the endpoint is replaced by the first
						// hosted OperatingSystem resource's endpoint; an empty hosted list makes
						// get(0) throw, which leaves the slot null as above.
						if (mrids[i].equals(OSTP_MRID)) {
						    // we need to force resolution to the OS HostedResource
						    CommonFactory commonFactory = new CommonFactory();
						    HostsFactory hostsFactory = new HostsFactory();
						    ICommon comm = commonFactory.getManagedResource(epr);
						    Hosts host = hostsFactory.cast(comm, epr);
						    HostedResourceHandleList hrhList = host.listHostedResources(mrids[i], "OperatingSystem", "*");
						    HostedResourceHandle hostedResource = hrhList.get(0);
						    String hrEPRXML = hostedResource.getEPR();
						    epr = EndpointReference.fromString(hrEPRXML);
						}
						
						eprs[i] = epr;
                    } else {
                    	log.trace3(CLASSNAME, METHOD, "Resolving [" + mrids[i]+ "]"); //$NON-NLS-1$ //$NON-NLS-2$
                        eprs[i] = HostsFactory.resolveMRID(mrids[i]);
                    }
                    log.trace3(CLASSNAME, METHOD, mrids[i] + " resolved to " + eprs[i]);//$NON-NLS-1$
                } catch (Exception e) {
                    if (log.isLogging(LogUtil.DEBUG_MAX)) {
                        log.traceException(CLASSNAME,METHOD,e);
                    }
                }
            }
        }

        log.traceExit(CLASSNAME,METHOD,eprs);
        return eprs;
    }
    
	/**
	 * Asks the managed resource behind the endpoint for its resourceIdentifier property and
	 * returns that value; an SIException yields null.
	 */
	public static String getMRID(EndpointReference epr) {
        final String METHOD = "getMRID"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME,METHOD,epr);

        String mrid = null;
        
        try {
			ICommon comm = (new CommonFactory()).getManagedResource(epr);
			Element e = comm.get("resourceIdentifier"); //$NON-NLS-1$
			mrid = PropertyValueFinder.getPropertyValue(e,"resourceIdentifier"); //$NON-NLS-1$
		} catch (SIException e) {
            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.traceException(CLASSNAME,METHOD,e);
            }
		}

        log.traceExit(CLASSNAME,METHOD,mrid);
        return mrid;
    }
    
    public static String[] getHostedMRIDs(String[] mrids, String hrType) {
        final String METHOD = "getHostedMRIDs"; //$NON-NLS-1$
        log.traceEntry(CLASSNAME,METHOD,mrids, hrType);

        // Unlike getEPRs, a null input array gives an empty array here.
        String[] hostedMRIDs = new String[0];
        
        if (mrids != null) {
            List hosted = new ArrayList();
            // As with getEPRs, each MRID is queried on its own, so a resource that fails adds no
            // hosted MRIDs and the later ones are still queried.
            for (int i = 0; i < mrids.length; i++) {
                try {
                    InstallationDB db = InstallationDB.getInstallationDBInstance();
                    // The endpoint is found as in getEPRs, from the stored definition or through
                    // HostsFactory, but without the operating system redirection.
                    ManageableResourceDefinition mrd = db.getManageableResourceDefinition(mrids[i]);
                    EndpointReference epr = null;
                    if (mrd != null) {
                        log.trace3(CLASSNAME, METHOD, "Found " + mrids[i] + " in Touchpoint Registry: " + mrd); //$NON-NLS-1$ //$NON-NLS-2$
                        epr = EndpointReference.fromString(mrd.getEPR());
                    } else {
                        log.trace3(CLASSNAME, METHOD, "Resolving [" + mrids[i]+ "]"); //$NON-NLS-1$ //$NON-NLS-2$
                        epr = HostsFactory.resolveMRID(mrids[i]);
                    }
                    
                    CommonFactory commonFactory = new CommonFactory();
                    HostsFactory hostsFactory = new HostsFactory();
                    ICommon comm = commonFactory.getManagedResource(epr);
                    Hosts host = hostsFactory.cast(comm, epr);
                    // All hosted resources of hrType are collected whatever their names. The
                    // results follow the order of the input MRIDs and then each host's list order,
                    // and an MRID reported by several hosts appears once per host.
                    HostedResourceHandleList hrhList = host.listHostedResources(mrids[i], hrType, "*");
                    
                    for (int j=0; j < hrhList.size(); j++) {
                        HostedResourceHandle h = hrhList.get(j);
                        hosted.add(h.getMRID());
                    }
                } catch (Exception e) {
                    if (log.isLogging(LogUtil.DEBUG_MAX)) {
                        log.traceException(CLASSNAME,METHOD,e);
                    }
                }
            }
            
            hostedMRIDs = (String[]) hosted.toArray(new String[0]);
        }

        log.traceExit(CLASSNAME,METHOD,hostedMRIDs);
        return hostedMRIDs;
    }
    
}
