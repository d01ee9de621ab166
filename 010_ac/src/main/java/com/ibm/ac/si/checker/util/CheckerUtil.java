package com.ibm.ac.si.checker.util;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableException;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.ap.service.variable.impl.VariableFactory;
import com.ibm.ac.si.ap.service.variable.impl.VariableServiceImpl;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.checker.PropertyValueFinder;
import com.ibm.ac.si.checker.SchemaInvalidException;
import com.ibm.ac.si.checker.SoftwareSelection;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Target;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TargetType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Utility class for dependency checking.
 * 
 * 
 */
public final class CheckerUtil {

    private static final String COPYRIGHT_NOTICE  = "(C)Copyright IBM Corp. 2003, 2004";

    // ===========================================================================
    // Initialize SCCS info: version, time/date, location
    // ===========================================================================
    private static final String sccsId            = "%R% %L% %I% %W% %G% %U%";


    // ===========================================================================
    // Constant for class
    // ===========================================================================

    private static final String CLASSNAME                   = "CheckerUtil";

    // ===========================================================================
    // Static class Data
    // ===========================================================================

    private static LogUtil      log                         = LogUtil
                                                                    .getDefaultInstance("DC");

    // Objects whose EClass has exactly this instance class name are treated as SIUs
    private static final String SIU_CLASS    = SmallestInstallableUnit.class.getName();

    public static final String  OSTP_MRID    = "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System";

    // ===========================================================================
    // Class Methods
    // ===========================================================================
    public static List findAllEObjectMatchingClassName(EObject eObj, String className) {
        log.traceEntry(CLASSNAME, "findAllEObjectMatchingClassName", new Object[] { eObj, className });

        // The list is made only on the first match, so the shared immutable empty list is returned
        // when nothing matches and callers must not add to it.
        List results = null;
        Iterator iter = eObj.eAllContents();
        while (iter.hasNext()) {
            EObject subEObj = (EObject) iter.next();
            // The match is on the exact instance class name, so subclasses of the named class are
            // not included.
            if (subEObj.eClass().getInstanceClassName().equals(className)) {
                if (results == null) {
                    results = new java.util.ArrayList();
                }
                results.add(subEObj);
            }
        }

        if (results == null) {
            results = Collections.EMPTY_LIST;
        }

        log.traceExit(CLASSNAME, "findAllEObjectMatchingClassName", results);
        return results;

    }

    public static List getAllSIUs(EObject eObj) {
        log.traceEntry(CLASSNAME, "getAllSIUs", new Object[] { eObj });
        List results = findAllEObjectMatchingClassName(eObj, SIU_CLASS);
        log.traceExit(CLASSNAME, "getAllSIUs", results);
        return results;
    }

    /**
     * Checks if one of the SoftwareLifecycle operations present in the instance corresponds
     * to the specified "required" code for the checking.
     * This method will also take care of the Create/Install operation correspondence instead
     * of comparing String.
     * 
     * @param instanceOperations
     *            a String with the CM operations allowed in the instance (<CMO>.lifecycleOperations)
     * @param requiredOperation
     *            an int code corresponding to the operation we must find in the list (<CMO>.requestedLifecycle)
     * @return true if one of the operations in instanceValue corresponds to the required operation
     *         false otherwise
     */
    public static boolean checkCMOOperationCompatibility(String instanceOperations, int requiredOperation) {
        final String methodName = "checkCMOOperationCompatibility";
        log.traceEntry(CLASSNAME, methodName, new Object[] { instanceOperations,
                                                        "" + requiredOperation });
        boolean found = false;
        String workingOperations = instanceOperations;
        // convert "Create" and "Install" to "Install Create"
        if (instanceOperations.indexOf("Create") >= 0) {
            workingOperations += " Install";
        } else if (instanceOperations.indexOf("Install") >= 0) {
            workingOperations += " Create";
        }
        // Operations may be separated by spaces, commas or semicolons; the scan stops at the first
        // token that maps to the required code.
        StringTokenizer tknRsp = new StringTokenizer(workingOperations, " ,;");
        while ((!found) && tknRsp.hasMoreTokens()) {
            int opVal = SoftwareLifeCycle.getOperationValue(tknRsp.nextToken());
            if (opVal == requiredOperation) {
                found = true;
            }
        }
        log.traceExit(CLASSNAME, methodName, "" + found);
        return found;
    }

    /**
     * Retrieves the full set of fields describing the RootIU.
     * 
     */
    public static RootIUTypeID getRootIUTypeID(RootIU rootIU) throws SchemaInvalidException {
        log.traceEntry(CLASSNAME, "getRootIUTypeID", new Object[] { rootIU });

        if (rootIU != null) {
            RootIUTypeID toReturn = IUTypeIDFactory.createRootIUTypeID(rootIU);
            log.traceExit(CLASSNAME, "getRootIUTypeID", toReturn);
            return toReturn;
        } else {
            throw new SchemaInvalidException(CLASSNAME, "getRootIUTypeID", "No IUdefinition for rootIU",
                            "Invalid_Schema");
        }
    }

    /**
     * a method to remove build (micro version) information from the string to make it
     * comparable to a number: remove string after first dash, if exists
     */
    public static String extractStringVersion(String s) {
        final String methodName = "extractStringVersion";
        log.traceEntry(CLASSNAME, methodName, new Object[] { s });

        // A null input gives an empty string, which the version parser turns into the default
        // array.
        String retVal = "";
        if (s != null) {
            // Only the text before the first dash is kept, so "1.2.3-b45" gives "1.2.3"; a string
            // made only of dashes has no tokens and is returned unchanged.
            StringTokenizer tokenizer = new StringTokenizer(s, "-");
            if (tokenizer.countTokens() > 0)
                retVal = (tokenizer.nextToken()).trim();
            else
                retVal = s;
        }
        log.traceExit(CLASSNAME, methodName, retVal);
        return retVal;
    }

    /**
     * a method to check if a String version format is included in a range, where the range is specified with lowerVr and
     * upperVr.
     * Note that both the lowerVr and the upperVr are included in the range.
     */
    public static boolean isVersionIncluded(String theVersion, String lowerVr, String upperVr) {
        final String methodName = "isVersionIncluded";
        log.traceEntry(CLASSNAME, methodName, new Object[] { theVersion, lowerVr, upperVr });
        // A null version becomes empty and is then compared as 0.0.0.0.
        if (theVersion == null) {
            theVersion = "";
        }
        // With both bounds null or both empty every version passes; if only one is null or empty,
        // that side takes its default array and imposes no limit.
        if ((null == lowerVr) && (null == upperVr)) {
            // no range constraints
            log.traceExit(CLASSNAME, methodName, "true");
            return true;
        }
        if ((null != lowerVr) && (null != upperVr) && (lowerVr.length() == 0) && (upperVr.length() == 0)) {
            // no range constraints
            log.traceExit(CLASSNAME, methodName, "true");
            return true;
        }
        boolean retVal = false;
        int[] defaultArr = new int[4];
        // Missing version components count as zero, so "5.1" is compared as 5.1.0.0.
        defaultArr[0] = 0;
        defaultArr[1] = 0;
        defaultArr[2] = 0;
        defaultArr[3] = 0;
        int[] defaultMinArr = new int[4];
        // Missing lower-bound components default to -1, so any parsed version component, being
        // zero or more, is never below them.
        defaultMinArr[0] = -1;
        defaultMinArr[1] = -1;
        defaultMinArr[2] = -1;
        defaultMinArr[3] = -1;
        int[] defaultMaxArr = new int[4];
        defaultMaxArr[0] = 999999999;
        defaultMaxArr[1] = 999999999;
        defaultMaxArr[2] = 999999999;
        defaultMaxArr[3] = 999999999;

        // constrained by lower bound
        int[] vrArr = versionToIntArray(extractStringVersion(theVersion), defaultArr);
        int[] lowerBoundArr = versionToIntArray(extractStringVersion(lowerVr), defaultMinArr);
        int[] upperBoundArr = versionToIntArray(extractStringVersion(upperVr), defaultMaxArr);

        // version >= lowerBoundArr
        for (int i = 0; i < vrArr.length; i++) {
            if (vrArr[i] > lowerBoundArr[i]) {
                // left vrArr is a higher number
                retVal = true;
                break;
            }
            if (vrArr[i] == lowerBoundArr[i]) {
                // update retVal
                retVal = true;
            } else {
                // left vrArr is a lower number
                retVal = false;
                break;
            }
        }
        if (retVal) {
            // the version is not below the lower boundary, so check the upper boundary

            // version <= upperBoundArr
            for (int i = 0; i < vrArr.length; i++) {
                if (vrArr[i] < upperBoundArr[i]) {
                    // left vrArr has a lower number
                    retVal = true;
                    break;
                }
                if (vrArr[i] == upperBoundArr[i]) {
                    // update retVal
                    retVal = true;
                } else {
                    // left vrArr is a higher number
                    retVal = false;
                    break;
                }
            }
        }
        log.traceExit(CLASSNAME, methodName, "" + retVal);
        return retVal;
    }

    private static int[] versionToIntArray(String stringVr, int[] defaultArr) {
        String methodName = "versionToIntArray";
        log.traceEntry(CLASSNAME, methodName, new Object[] { stringVr, "" + defaultArr });
        int retVal[] = new int[4];

        // apply a default
        for (int i = 0; i < 4; i++) {
            retVal[i] = defaultArr[i];
        }

        if (stringVr != null) {
            StringTokenizer tkVr = new StringTokenizer(stringVr, ".");
            // try to read the precision, up to the 4 tokens possible
            int rspVr = tkVr.countTokens();
            if (rspVr > 4) {
                rspVr = 4;
            }
            // Only the first four dot-separated components are read; "1.2.3.4.5" parses as
            // 1.2.3.4.
            for (int i = 0; i < rspVr; i++) {
                String tk = tkVr.nextToken();
                if (tk != null) {
                    try {
                        // A component that is not an integer keeps its default, so "1.x" with zero
                        // defaults parses as 1.0.0.0.
                        retVal[i] = (new Integer(tk)).intValue();
                    } catch (NumberFormatException exc) {
                        log.trace(CLASSNAME, methodName, exc);
                    }
                }
            }
        }
        log.traceExit(CLASSNAME, methodName, "" + retVal);
        return retVal;
    }


    /**
     * Returns the first installableUnit element, if found.
     * The return type is EObject so we don't have to differentiate between
     * SIUType, CIUType, and SolutionModuleType here.
     * 
     * @param rootIU
     *            the RootIU instance containing the installableUnit
     * @return the first EObject in rootIU/installableUnit, or null
     *         if there is none.
     */
    private static EObject getIU(RootIU rootIU) {
        String methodName = "getIU";
        log.traceEntry(CLASSNAME, methodName, new Object[] { rootIU });
        // Only the first installable unit of the RootIU is looked at; any later ones are ignored.
        List installableUnits = ((AggregatedInstallableUnit) rootIU).getInstallableUnit();
        if (installableUnits != null) {
            Iterator it = installableUnits.iterator();
            if (it.hasNext()) {
                EObject obj = (EObject) it.next();
                log.traceExit(CLASSNAME, methodName, obj);
                return obj;
            }
        }
        log.traceExit(CLASSNAME, methodName, null);
        return null;
    }

    /**
     * Returns the SIU of this RootIU or null if the RootIU is either a
     * CIU-based RootIU or Solution Module-based RootIU.
     */
    public static SmallestInstallableUnit getSIU(RootIU rootIU) {
        EObject obj = getIU(rootIU);
        if (obj instanceof ConditionedIU) {
            return ((ConditionedIU) obj).getSIU();
        } else {
            return null;
        }
    }

    /**
     * Returns the SolutionModule of this RootIU or null if the RootIU is either
     * a SIU-based RootIU or CIU-based RootIU.
     */
    public static SolutionModule getSolutionModule(RootIU rootIU) {
        EObject obj = getIU(rootIU);
        if (obj instanceof ConditionedIU) {
            return ((ConditionedIU) obj).getSolutionModule();
        } else {
            return null;
        }
    }

    /**
     * Returns the CIU of this RootIU or null if the RootIU is either a
     * AIU-based or SIU-based RootIU.
     */
    public static ContainerInstallableUnit getCIU(RootIU rootIU) {
        EObject obj = getIU(rootIU);
        if (obj instanceof ConditionedIU) {
            return ((ConditionedIU) obj).getCIU();
        } else {
            return null;
        }
    }

    /**
     * Returns the logical target to use for the Check.
     * 
     * @param c
     *            the Check of interest
     * @return the target attribute
     */
    public static String getLogicalTargetForCheck(Check c) {
        String methodName = "getLogicalTargetForCheck";
        log.traceEntry(CLASSNAME, methodName, c);
        String target = null;
        if (c != null) {
            // An explicit targetRef on the Check takes precedence over every inherited target.
            if (c.getTargetRef() != null) {
                target = resolveTargetRef(c.getTargetRef());
                log.trace2(CLASSNAME, methodName, "The check " + c + "overrides the targetRef to " + target);
            } else {
                /*
                 * Resolution order is:
                 *
                 * condIU
                 * additionalRequirements
                 * fedIU targetRef
                 * topology target
                 */
                target = resolveConditionedIUTarget(c);
                if (target == null) {
                    target = resolveAdditionalRequirementsTarget(c);
                }
                if (target == null && c instanceof IUCheck) {
                    target = resolveFederatedIUTarget(c);
                }
                if (target == null) {
                    target = resolveTopologyTarget(c);
                }
                if (target == null) {
                    log.trace1(CLASSNAME, methodName, "Could not find a logical target for the check " + c);
                }
            }
        }
        log.traceExit(CLASSNAME, methodName, target);
        return target;
    }

    /**
     * Walks up the containment chain and returns the target reference of the nearest ConditionedIU
     * or RootIU that has one; null if the top is reached without finding one.
     */
    public static String resolveConditionedIUTarget(EObject obj) {
        String methodName = "resolveConditionedIUTarget";
        log.traceEntry(CLASSNAME, methodName, obj);
        String target = null;
        if (obj != null) {
            if (obj instanceof ConditionedIU) {
                log.trace2(CLASSNAME, methodName, "obj is a ConditionedIU");
                target = resolveTargetRef(((ConditionedIU) obj).getTargetRef());
            }
            if (obj instanceof RootIU) {
                log.trace2(CLASSNAME, methodName, "obj is a RootIU");
                target = resolveTargetRef(((RootIU) obj).getTargetRef());
            }
            // Also covers a ConditionedIU or RootIU whose targetRef is null, so the search carries
            // on in the parent.
            if (target == null) {
                target = resolveConditionedIUTarget(obj.eContainer());
            }
        }
        log.traceExit(CLASSNAME, methodName, target);
        return target;
    }

    private static String resolveAdditionalRequirementsTarget(EObject obj) {
        String methodName = "resolveAdditionalRequirementsTarget";
        log.traceEntry(CLASSNAME, methodName, obj);
        String target = null;
        if (obj != null) {
            if (obj instanceof TargetType) {
                target = resolveTargetRef(((TargetType) obj).getTargetRef());
            }
        }
        log.traceExit(CLASSNAME, methodName, target);
        return target;
    }

    private static String resolveFederatedIUTarget(EObject obj) {
        String methodName = "resolveFederatedIUTarget";
        log.traceEntry(CLASSNAME, methodName, obj);
        String target = null;
        if (obj != null) {
            if (obj instanceof IUCheck) {
                target = resolveTargetRef(((IUCheck) obj).getTargetRef());
            }
            // With no targetRef of its own, the IUCheck falls back to the nearest enclosing Target
            // id.
            if (target == null) {
                target = resolveTopologyTarget(obj.eContainer());
            }
        }
        log.traceExit(CLASSNAME, methodName, target);
        return target;
    }


    /**
     * Returns the id of the nearest enclosing Target, starting with the object itself.
     */
    private static String resolveTopologyTarget(EObject obj) {
        String methodName = "resolveTopologyTarget";
        log.traceEntry(CLASSNAME, methodName, obj);
        String target = null;
        if (obj != null) {
            if (obj instanceof Target) {
                target = ((Target) obj).getId();
            }
            if (target == null) {
                target = resolveTopologyTarget(obj.eContainer());
            }
        }
        log.traceExit(CLASSNAME, methodName, target);
        return target;
    }

    /**
     * The model holds a target reference as the id of the target it names.
     */
    private static String resolveTargetRef(String targetRef) {
        return targetRef;
    }

    private static String resolveTargetRef(EObject obj) {
        String methodName = "resolveTargetRef";
        log.traceEntry(CLASSNAME, methodName, obj);

        String target = null;
        if (obj != null) {
            target = EcoreUtil.getURI(obj).toString();
            if (target != null) {
                // Keeps only the URI fragment, the part after the last "#"; a URI without "#" is
                // returned whole because lastIndexOf gives -1.
                target = target.substring(target.lastIndexOf("#") + 1, target.length());
            }
        }
        log.traceExit(CLASSNAME, methodName, target);
        return target;
    }

    // GETTERS

    public static Variable getVariable(EObject eObj) {
        String methodName = "getVariable";
        log.traceEntry(CLASSNAME, methodName, new Object[] { eObj });
        VariableServiceImpl vs = (VariableServiceImpl) com.ibm.ac.si.cm.basehost.AbstractHostsUtil
                        .getVariableService();
        // The variable is found by name within the context of this object's IU type, and is
        // created and registered in that context only when it is missing.
        IUTypeID id = IUTypeIDFactory.createIUTypeID(eObj);
        VariableContextImpl vc = (VariableContextImpl) vs.getVariableContext(id);
        Variable var = null;
        String varName = null;
        // With no variable context for the IU type, null is returned and nothing is created.
        if (vc != null) {
            varName = getEObjectName(eObj);
            var = vc.getVariable(varName);

            if (var == null) {
                var = VariableFactory.createVariable(eObj, null);
                try {
                    // If registration fails, the exception is logged and the new variable is still
                    // returned unregistered.
                    vc.putVariable(var);
                    vs.addVariableContext(id, vc);
                } catch (VariableException e) {
                    log.traceException(CLASSNAME, methodName, "while adding " + varName, e);
                }
            }
        }
        log.traceExit(CLASSNAME, methodName, var);
        return var;
    }

    private static String getEObjectName(EObject eObj) {
        // Only Checks, AlternativeTypes and Requirements have a name here; other objects give
        // null.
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
     * Gets the software instances from the IU registry whose component ID (or UUID)
     * or whose name matches the given values.
     * 
     * @param compId
     *            Component ID
     * @param hostName
     *            Host name
     * @return IUInstance[], the list of matching software instances
     */
    public static IUInstance[] findIUInstances(String compId, String hostName) {
        String methodName = "findIUInstances";
        log.traceEntry(CLASSNAME, methodName, new Object[] { compId, hostName });

        IUInstance[] rspIUInstances = new IUInstance[0];
        // Null arguments become empty strings so the equals calls below cannot throw; an empty
        // value only matches an empty ID or name.
        if (compId == null) {
            compId = ""; //$NON-NLS-1$
        }
        if (hostName == null) {
            hostName = ""; //$NON-NLS-1$
        }
        List rspIUs = null;
        try {
            rspIUs = IUTypeDatabaseImpl.getInstance().readAllIUInstances();
        } catch (IURegException e) {
            log.traceException(CLASSNAME, methodName, "Exception connecting to IURegistry database", e);
        }
        if (rspIUs != null) {
            // Removes entries from the list while iterating; i-- keeps the index on the element
            // that moved into the removed slot.
            for (int i = 0; i < rspIUs.size(); i++) {
                if (!(rspIUs.get(i) instanceof SoftwareInstance)) {
                    rspIUs.remove(i--); // SIs and CIs only
                } else {
                    IUInstance sw = (SoftwareInstance) rspIUs.get(i);
                    IUTypeID typeID = sw.getIUTypeID();
                    String instanceComponentID = null;
                    if (typeID instanceof SoftwareIUTypeID) { // SI
                        instanceComponentID = ((SoftwareIUTypeID) typeID).getID();
                    } else if (typeID instanceof RootIUTypeID) { // CI
                        instanceComponentID = ((RootIUTypeID) typeID).getUUID();
                    }
                    // An instance is kept when either its component ID or UUID equals compId, or
                    // its name equals hostName; it does not have to match both.
                    if (!compId.equals(instanceComponentID)
                        && !hostName.equals(sw.getName())) {
                        rspIUs.remove(i--);
                    }
                }
            }
        } else {
            rspIUs = Collections.EMPTY_LIST;
        }
        if (rspIUs.size() > 0) {
            rspIUInstances = (IUInstance[]) rspIUs.toArray(rspIUInstances);
        }
        log.traceExit(CLASSNAME, methodName, rspIUInstances);
        return rspIUInstances;
    }

    /**
     * This method will resolve the list of possible alternatives to a smaller
     * number.
     * 
     * @return the first alternative in the list that has "canBeSatisfiedBy" will return true
     *         unless one of the alternatives has a SI instance already installed, in
     *         which case that one will be returned
     */
    public static CheckResult resolveFederatedIU(IUDeploymentDescriptor iudd, String fedIUName) {
        String methodName = "resolveFederatedIU";
        log.traceEntry(CLASSNAME, methodName, iudd, fedIUName);
        com.ibm.ac.si.checker.CheckResult rsp = null;

        com.ibm.ac.si.checker.CheckResult[] toBeChecked = getFedIUResults(iudd, fedIUName);

        // We need to check if one has an instance in the topology
        for (int i = 0; rsp == null && i < toBeChecked.length; i++) {
            log.trace2(CLASSNAME, methodName, "CheckResult[" + i + "] = " + toBeChecked[i]);
            if (toBeChecked[i].getStatus()) {
                com.ibm.ac.si.checker.Selection[] selections = toBeChecked[i].getSelections();
                for (int j = 0; rsp == null && j < selections.length; j++) {
                    if (selections[j] instanceof com.ibm.ac.si.checker.SoftwareSelection) {
                        List instances = ((SoftwareSelection) selections[j]).getIUInstanceList();
                        for (int k = 0; rsp == null && k < instances.size(); k++) {
                            if (((IUInstance) instances.get(k)).getCMStatus() != 0) {
                                // if the container is found, fine, otherwise we will keep looking
                                rsp = toBeChecked[i];
                            }
                        }
                    }
                }
            }
        }
        // Second pass: with no such instance, the first successful alternative is taken; null is
        // returned when no alternative succeeds.
        if (rsp == null) {
            // just return the first one that explains satisfactorily the Check... and let the DC decide what to do
            log.trace2(CLASSNAME, methodName, "Looking for canBeSatisfiedBy results");
            for (int i = 0; rsp == null && i < toBeChecked.length; i++) {
                log.trace2(CLASSNAME, methodName, "CheckResult[" + i + "] = " + toBeChecked[i]);
                if (toBeChecked[i].getStatus()) {
                    rsp = toBeChecked[i];
                }
            }
        }

        log.traceExit(CLASSNAME, methodName, rsp);
        return rsp;
    }

    private static com.ibm.ac.si.checker.CheckResult[] getFedIUResults(IUDeploymentDescriptor iudd,
                                                                       String fedIUName) {
        String methodName = "getFedIUResults";
        log.traceEntry(CLASSNAME, methodName, iudd, fedIUName);
        com.ibm.ac.si.checker.CheckResult[] rspArray = null;
        DependencyCheckerImpl dc = null;
        try {
            dc = (DependencyCheckerImpl) DependencyCheckerFactory.createDependencyChecker();
        } catch (SIException e) {
            throw new SIRuntimeException(CLASSNAME, methodName, e, e.getKey(), e.getParams());
        }

        // An unknown FederatedIU name raises SIRuntimeException instead of returning null.
        FederatedIU fedIU = iudd.getFederatedIU(fedIUName);
        if (fedIU != null) {
            List alternatives = fedIU.getAlternative();
            IUCheck[] alternativeIUChecks = new IUCheck[alternatives.size()];
            rspArray = new com.ibm.ac.si.checker.CheckResult[alternativeIUChecks.length];
            com.ibm.namespaces.autonomic.solutioninstall.iudd.AlternativeType alt = null;
            for (int i = 0; i < alternatives.size(); i++) {
                alt = (com.ibm.namespaces.autonomic.solutioninstall.iudd.AlternativeType) alternatives.get(i);
                alternativeIUChecks[i] = alt.getIu();
                // Each alternative's IU is checked on its own, and results stay in the same order
                // as the alternatives.
                rspArray[i] = dc.elementaryCheck(iudd, alternativeIUChecks[i], null);
            }
        } else {
            SIRuntimeException sire = null;
            sire = new SIRuntimeException(CLASSNAME, methodName, "FederatedIU " + fedIUName
                                                                 + " not found in descriptor " + iudd,
                            "FedIUNameNotFound", new String[] { fedIUName });
            log.traceException(CLASSNAME, methodName, sire);
            throw sire;
        }
        log.traceExit(CLASSNAME, methodName, (rspArray == null ? null : Arrays.asList(rspArray)));
        return rspArray;
    }

    /**
     * This method returns an array of strings containing the targets (MRIDs) onto which
     * we need to verify constraints relative to this Check, thus covering both "orthogonal" Checks defined
     * on a target, and Checks subsumed into a  SIU but targeted to a logical target specified in that SIU.
     * 
     * @param check
     *            a Check which can be SIU, CIU, or Target
     * @param indirect
     *            a boolean indicating if indirect resources should be included
     * @return an array containing the physical container MRID(s) the Check should be compared with
     */
    public static String[] getPhysicalTargets(Check check, boolean indirect) {
        String methodName = "getPhysicalTargets";
        log.traceEntry(CLASSNAME, methodName, check);
        String[] rspArray = new String[0];
        String logicalTarget = getLogicalTargetForCheck(check);
        // A Check inside a Target resolves through the installation registry by target type; any
        // other Check goes through the descriptor's physical topology.
        if (CheckerUtil.isTargetCheck(check)) {
            rspArray = getAllPhysicalTargets(EMFUtil.getIUDD(check).getTarget(logicalTarget));
        } else {
            rspArray = getPhysicalTargets(EMFUtil.getIUDD(check), logicalTarget, indirect);
        }
        log.traceExit(CLASSNAME, methodName, Arrays.asList(rspArray));
        return rspArray;
    }

    /**
     * Determine if the given Check is a target check.
     * 
     * @param check
     *            the Check object
     * @return true if a Target parent is found; false otherwise.
     */
    public static boolean isTargetCheck(Check check) {
        String methodName = "isTargetCheck";
        log.traceEntry(CLASSNAME, methodName, check);
        Target target = getTarget(check);
        boolean rc = (target != null);
        log.traceExit(CLASSNAME, methodName, "" + rc);
        return rc;
    }

    /**
     * Get the Target object if the Check is a target check.
     * 
     * @param eo
     *            the EObject for which to get the Target.
     * @return the target EObject associated with the check; otherwise, return null.
     */
    public static Target getTarget(EObject eo) {
        String methodName = "getTarget";
        log.traceEntry(CLASSNAME, methodName, eo);
        Target target = null;
        while (target == null && eo != null) {
            if (eo instanceof Target) {
                target = (Target) eo;
            } else {
                eo = eo.eContainer();
            }
        }
        log.traceExit(CLASSNAME, methodName, target);
        return target;
    }

    /**
     * Returns an array of MRIDs from the physical topology of the specified descriptor
     * for the specified logical target.
     * 
     * @param iudd
     *            the IUDD containing the logical target
     * @param logicalTarget
     *            the target to resolve
     * @param indirect
     *            a boolean indicating if indirect resources should be included
     * @return an array of MRIDs satisfying the specified logical target
     */
    private static String[] getPhysicalTargets(IUDeploymentDescriptor iudd, String logicalTarget, boolean indirect) {
        String methodName = "getPhysicalTargets";
        log.traceEntry(CLASSNAME, methodName, new Object[] { iudd, logicalTarget, "" + indirect});
        String[] mridArray = new String[0];
        PhysicalTopology pt = null;
        // A full topology check builds the topology: the IU processor of a new runtime holds no
        // instance tree to take a cached one from.
        try {
            DependencyCheckerImpl dc = (DependencyCheckerImpl) DependencyCheckerFactory.createDependencyChecker();
            pt = dc.checkTopologyInternal(iudd, null, false, null).getPhysicalTopology(indirect);
        } catch (com.ibm.ac.si.nls.SIException ae) {
            log.trace1(CLASSNAME, methodName, "Caught SIException.  Returning empty array.");
            log.traceException(CLASSNAME, methodName, ae);
        }
        log.trace2(CLASSNAME, methodName, "PhysicalTopology is " + pt);
        if (pt != null) {
            mridArray = pt.getMRIDsForTarget(iudd.getRootIUTypeID(), logicalTarget);
            if (mridArray == null) {
                mridArray = new String[0];
            }
        }
        log.traceExit(CLASSNAME, methodName, Arrays.asList(mridArray));
        return mridArray;
    }

    /**
     * Return the list of suitable MRIDs for the given Target.
     * 
     * @param eo
     *            the Target of interest
     * @return the MRIDs for the Target.
     */
    public static String[] getAllPhysicalTargets(Target eo) {
        String methodName = "getAllPhysicalTargets";
        log.traceEntry(CLASSNAME, methodName, eo);

        String[] rspArray = new String[0];
        String logicalTarget = eo.getType();
        List rdTypes = new ArrayList();
        rdTypes.add(logicalTarget);
        InstallationDB regSI = null;
        try {
            regSI = InstallationDB.getInstallationDBInstance();
        } catch (SIException e) {
            throw new SIRuntimeException(CLASSNAME, methodName, e, e.getKey(), e.getParams());
        }

        // Resources registered directly under the target type are used first; the hosted-resource
        // search below runs only when there are none.
        rspArray = regSI.getManageableResourceDefinitionIdList(rdTypes);
        boolean foundResources = (rspArray != null && rspArray.length > 0);

        // if we got nothing, continue on looking for indirect resources
        if (!foundResources) {
            List indirectMRIDs = new ArrayList();
            ManageableResourceDefinition[] mrds = regSI.getManageableResourceDefinitionList(null);
            for (int m = 0; m < mrds.length; m++) {
                // Each resource definition is queried separately, so a failure on one is logged
                // and the others are still searched.
                try {
                    // look for indirect targets known to this CMO
                    String mrid = mrds[m].getManageableResourceID();
                    EndpointReference epr = EndpointReference.fromString(mrds[m].getEPR());
                    CommonFactory cf = new CommonFactory();
                    ICommon common = cf.getManagedResource(epr);
                    HostedResourceHandleList list = new HostsFactory().cast(common, epr)
                                    .listHostedResources(mrid, logicalTarget, "*");
                    for (int i = 0; list != null && i < list.size(); i++) {
                        HostedResourceHandle resourceHandle = list.get(i);
                        log.trace2(CLASSNAME, methodName, "Found potential indirect resource: "
                                                          + resourceHandle);
                        indirectMRIDs.add(resourceHandle.getMRID());
                    }
                } catch (Exception e) {
                    log.traceException(CLASSNAME, methodName,
                                    "There was a problem looking for indirect resources for "
                                                    + mrds[m], e);
                }
            }
            rspArray = (String[]) indirectMRIDs.toArray(new String[] {});
        }

        if (rspArray.length == 0) {
            log.trace2(CLASSNAME, methodName, "No MRIDs found supporting the type " + logicalTarget);
        }
        log.traceExit(CLASSNAME, methodName, Arrays.asList(rspArray));
        return rspArray;
    }


    /**
     * This method returns an array of strings containing the targets (MRIDs) onto which
     * we need to verify constraints relative to this Target, thus covering both "orthogonal" Checks defined
     * on a target, and Checks subsumed into a  SIU but targeted to a logical target specified in that SIU.
     * 
     * @param target
     *            a Target
     * @param indirect
     *            a boolean indicating if indirect resources should be included
     * @return an array containing the physical container MRID(s) the Target should be compared with
     */
    public static String[] getPhysicalTargets(Target target, boolean indirect) {
        return getPhysicalTargets(EMFUtil.getIUDD(target), target.getId(), indirect);
    }

    /**
     * 
     * Obtains the EndpointReferences for the list of MRIDs
     * 
     * @param MRIDList the list of MRIDs
     * 
     * @return the list of EndpointReferences for the MRIDList
     * 
     */
    public static EndpointReference[] getEPRs(String[] MRIDList){
        String methodName = "getEPRs";
        log.traceEntry(CLASSNAME, methodName, MRIDList);
        EndpointReference[] eprList = null;
        CommonFactory cf;
        ICommon common;
        HostedResourceHandleList hostedList;

        if (MRIDList != null) {
            // The result keeps the order and length of the input list; an entry whose resolution
            // throws stays null.
            eprList = new EndpointReference[MRIDList.length];

            for (int i = 0; i < eprList.length; i++) {
                try {
                    // Special case for OperatingSystem MRIDs

                    ManageableResourceDefinition mrd = InstallationDB.getInstallationDBInstance().getManageableResourceDefinition(MRIDList[i]);
                    if (mrd != null) {
                        log.trace3(CLASSNAME, methodName, "Found " + MRIDList[i] +
                                " in Touchpoint Registry: " + mrd);
                        eprList[i] = EndpointReference.fromString(mrd.getEPR());
                        // For the operating system MRID the endpoint is replaced by the endpoint
                        // of the first hosted OperatingSystem resource.
                        if (MRIDList[i].equals(OSTP_MRID)) {
                            cf = new CommonFactory();
                            common = cf.getManagedResource(eprList[i]);
                            hostedList = new HostsFactory().cast(common, eprList[i])
                                            .listHostedResources(MRIDList[i], "OperatingSystem", "*");
                            HostedResourceHandle resourceHandle = hostedList.get(0);
                            eprList[i] = EndpointReference.fromString(resourceHandle.getEPR());
                        }
                    } else {
                        log.trace3(CLASSNAME, methodName, "Resolving [" + MRIDList[i] + "]");
                        eprList[i] = HostsFactory.resolveMRID(MRIDList[i]);
                    }
                    log.trace3(CLASSNAME, methodName, MRIDList[i] + " resolved to " + eprList[i]);
                } catch (Exception e) {
                    log.traceException(CLASSNAME, methodName, e);
                }
            }
        }
        log.traceExit(CLASSNAME, methodName, eprList);
        return eprList;
    }

    /**
     * 
     * Obtains the MRID for the EndpointReference of a managed resource
     * 
     * @param epr the endpointReference for a managed resource
     * 
     * @return the MRID of the managed resource
     * 
     */
    public static String getMRID(EndpointReference epr) {
        String methodName = "getMRID";
        log.traceEntry(CLASSNAME, methodName, epr);
        String mrid = null;

        try {
            CommonFactory cf = new CommonFactory();
            ICommon common = cf.getManagedResource(epr);
            // Returns null if looking up the managed resource or its resourceIdentifier property
            // throws SIException.
            mrid = PropertyValueFinder.getPropertyValue(common.get("resourceIdentifier"), "resourceIdentifier");
        } catch (SIException e) {
            log.traceException(CLASSNAME, methodName, e);
        }

        log.traceExit(CLASSNAME, methodName, mrid);
        return mrid;
    }
}
