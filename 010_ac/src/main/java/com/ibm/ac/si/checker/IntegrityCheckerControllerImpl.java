package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.CheckReferenceData;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.iuregistry.XRequisite;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/*
 * This class implements the controller for Integrity Check during DD
 * Generation.
 */
public class IntegrityCheckerControllerImpl {
	private final static String CLASSNAME = "IntegrityCheckerControllerImpl";

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/** Logger */
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

	static IntegrityCheckResults processIntegrityCheck(IUDeploymentDescriptor dd, ChangeRequest cr,
			SIRuntimeInternal rt) throws SIException {
		String METHOD_NAME = "processIntegrityCheck";

		logger.traceEntry(CLASSNAME, METHOD_NAME, dd, cr);

		IntegrityCheckResults results = new IntegrityCheckResults();
		CheckData data = new CheckData();
		data.setRuntime(rt);

		try {
			IntegrityCheckResult icResult = processCMOIntegrityCheck(dd, cr, data);
			// Required updates are gathered apart from the per-operation checks and go into one
			// CannotUpdate impact, so several required updates end up in a single entry.
			List updates = checkRequiredUpdates(dd, cr, rt);
			if (updates.size() > 0) {
				// Special case, since we may return multiple values on a
				// required update.
				icResult.addIntegrityImpact(new CannotUpdate(updates));
			}
			// A null fix identity means the target is not a fix, or the tree node has no IU, so
			// the fix association checks are skipped.
			FixIdentity targetFix = getFixIdentity(dd, cr, rt);
			if (targetFix == null) {
				// Do nothing; not fix.
			} else {
				ChangeManagementOperation cmop = cr.getChangeManagementOperation();
				if (cmop instanceof UpdateOperation) {
					// Only an update can leave fixes that still hold an exreq on the target fix;
					// each holder named by the registry is reported as one unmet dependency, so an
					// empty array adds no impact.
					String sourceFixes[] = getExreqSources(cmop.getTarget().getInstanceID(), targetFix.getFixName());
					for (int i = 0; i < sourceFixes.length; i++) {
						UpdateAssociation association = new UpdateAssociation(UpdateAssociation.EXREQ, sourceFixes[i],
								targetFix.getFixName());
						FixAssociationResult fixResult = new FixAssociationResult(false, sourceFixes[i], association);
						icResult.addIntegrityImpact(new FixDependencyNotMet((IUInstance) cmop.getTarget(), fixResult));
					}

				} else if (cmop instanceof UndoOperation) {
					// For an undo, every instance that keeps a Uses relationship with the target
					// as sink is reported as a prereq that would no longer be met.
					String sourceFixes[] = getPrereqSources(cmop);
					for (int i = 0; i < sourceFixes.length; i++) {
						UpdateAssociation association = new UpdateAssociation(UpdateAssociation.PREREQ, sourceFixes[i],
								targetFix.getFixName());
						FixAssociationResult fixResult = new FixAssociationResult(false, sourceFixes[i], association);
						icResult.addIntegrityImpact(new FixDependencyNotMet((IUInstance) cmop.getTarget(), fixResult));
					}
				}
			}
			results.addIntegrityCheckResult(icResult);
			// The full results are traced only when some check failed, which keeps the trace short
			// when everything passes.
			if (results.getStatus() == false) {
				logger.trace3(CLASSNAME, METHOD_NAME, results.toString());
			}
		} catch (Throwable ge) {
			// Any failure that is not already an SIException is wrapped as an InternalError, so
			// callers only ever see SIException from this method.
			if (!(ge instanceof SIException)) {
				SIException sexp = new SIException(CLASSNAME, METHOD_NAME, ge, "InternalError");
				logger.traceException(CLASSNAME, METHOD_NAME, sexp);
				throw sexp;
			} else {
				throw (SIException) ge;
			}
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, results);
		return results;
	}

	/**
	 * Returns the names of the sources of the USES relationships in which the
	 * target of the operation is the sink.
	 * 
	 * @param cmop
	 * @throws RequestTimeout
	 * @throws ServiceUnavailable
	 */
	private static String[] getPrereqSources(ChangeManagementOperation cmop) throws RequestTimeout, ServiceUnavailable {
		// Form the relationships to query. The source is the wild card.
		InstanceID instanceID = cmop.getTarget().getInstanceID();
		// The query asks for Uses relationships with the target in the sink role and leaves the
		// other end open (null), so every instance related to the target this way is returned.
		String relationshipTypes[] = { "Uses" };
		RelationshipRole relationshipRoles[] = { RelationshipRole.SINK };

		IRelationshipRegistry registry = RelationshipRegistryFactory.createRelationshipRegistry();

		List relationships = registry.getRelationships(instanceID, null, Arrays.asList(relationshipTypes), Arrays
				.asList(relationshipRoles));

		String[] sources = new String[relationships.size()];

		// If no relationships, then met.
		for (int i = 0; i < relationships.size(); i++) {
			Relationship r = (Relationship) relationships.get(i);
			// The name comes from the source member of each relationship, taken from its ID string;
			// with no relationships the array is empty, which the caller treats as met.
			String memberId = r.getSource().getID().toString();
			sources[i] = new InstanceID(memberId).getName();
		}
		return sources;
	}

	/**
	 * Determine if a fix's exreqs are met. Search IURegistry (via DB) for
	 * InstanceIDs of fixes and determine if there is a hit for the fix.
	 */
	private static String[] getExreqSources(InstanceID targetId, String exreqName) throws IURegException {
		IUTypeDatabaseImpl database = (IUTypeDatabaseImpl) IUTypeDatabaseImpl.getInstance();
		// Each fix instance the database lists for this target and exreq name is a fix whose exreq
		// is not yet met; their names are returned in the same order.
		InstanceID instanceIds[] = database.listAllFixInstanceIDForXreqFixName(targetId, exreqName);

		String[] exreqNames = new String[instanceIds.length];

		// If no instances, met.
		for (int i = 0; i < instanceIds.length; i++) {
			exreqNames[i] = instanceIds[i].getName();
		}
		return exreqNames;
	}

	/**
	 * Returns the fix identity of the target IU found in the current tree, or
	 * null if the tree node has no IU.
	 * 
	 * @param dd
	 * @param cr
	 * @param rt
	 * @return the fix identity, or null
	 */
	private static FixIdentity getFixIdentity(IUDeploymentDescriptor dd, ChangeRequest cr, SIRuntimeInternal rt) {
		RootTypeID rootID = dd.getRootTypeID();
		IUTypeID iuid = cr.getChangeManagementOperation().getTargetIUTypeID();
		// The target node is looked up in the IU tree of the descriptor's root; getIU() may be
		// null, and then this returns null.
		IUBaseNode currentIUNode = BaseIUControllerImpl.getTreeNode(rootID, iuid, rt);
		InstallableUnit iu = currentIUNode.getIU();
		return iu == null ? null : iu.getFixIdentity();
	}

	/**
	 * Perform Integrity Check to check if CM operation violates any of the
	 * relationships that are already exist
	 * 
	 * @param dd
	 *            IUDeploymentDescriptor
	 * @param cr
	 *            ChangeManagemenetRequest
	 * @param data
	 * @return IntegrityCheckResult list of IU impacts
	 */
	private static IntegrityCheckResult processCMOIntegrityCheck(DeploymentDescriptor dd, ChangeRequest cr,
			CheckData data) throws CheckerException {
		String METHOD_NAME = "processCMOIntegrityCheck";
		logger.traceEntry(CLASSNAME, METHOD_NAME, dd.getRootTypeID(), cr, data);

		ChangeManagementOperation cmo = cr.getChangeManagementOperation();
		IntegrityCheckResult cmoResult = new IntegrityCheckResult(cmo);

		// check if Integrity is applicable to the operation
		if (!isIntegrityCheckApplicable(cmo.getOperation())) {
			logger.trace2(CLASSNAME, METHOD_NAME, "Operation does not need integrity checking.");
		} else if (dd instanceof IUDeploymentDescriptor) {
			IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) dd;

			switch (cmo.getOperation()) {
			// Operation 108 is checked only for software instances; the cast assumes the target is
			// an IUInstance and fails on any other target.
			case SoftwareLifeCycle.OPERATION_DELETE: // only for software instances
				if (((IUInstance) cmo.getTarget()) instanceof SoftwareInstance) {
					// check if IU is used by another IU
					List relations = checkIURemoveInUsedRelationships(cmo);
					for (int i = 0; i < relations.size(); i++)
						cmoResult.addIntegrityImpact((InvalidatesUsesRelationship) relations.get(i));
				}
				break;

			// Operations 100 and 109 share the CREATE check.
			case SoftwareLifeCycle.OPERATION_CREATE:
			case SoftwareLifeCycle.OPERATION_INSTALL:
				checkIntegrityForCREATE(iudd, cmo, data, cmoResult);
				break;

			case SoftwareLifeCycle.OPERATION_UPDATE:
				checkIntegrityForUPDATE(iudd, cmo, data, cmoResult);
				break;

			case SoftwareLifeCycle.OPERATION_UNDO:
				checkIntegrityForUNDO(iudd, cmo, data, cmoResult);
				break;
			}
		}

		// Child operations are always checked, whatever the parent operation or descriptor type,
		// and their results are nested under this one.
		IntegrityCheckResult cmoResults[] = processChildCMOIntegrityCheck(dd, cr, data);
		for (int i = 0; i < cmoResults.length; i++) {
			cmoResult.addChildIntegrityCheckResult(cmoResults[i]);
		}

		logger.traceExit(CLASSNAME, METHOD_NAME, cmoResult);
		return cmoResult;
	}

	/**
	 * Perform Integrity Check to check if CM operation violates any of the
	 * relationships that are already exist
	 * 
	 * @param iudd
	 *            IUDeploymentDescriptor
	 * @param cmo
	 *            ChangeManagemenetOperation
	 * @param data
	 * @param cmoResult
	 * @throws CheckerException
	 */
	private static void checkIntegrityForCREATE(IUDeploymentDescriptor iudd, ChangeManagementOperation cmo,
			CheckData data, IntegrityCheckResult cmoResult) throws CheckerException {
		String METHOD_NAME = "checkIntegrityForCREATE";
		logger.traceEntry(CLASSNAME, METHOD_NAME, iudd.getRootTypeID(), cmo, data, cmoResult);

		IUInstance targetInst = (IUInstance) cmo.getTarget();
		if (targetInst instanceof SoftwareInstance) {
			// Found xreqs are passed with checkSuperseded set to true, so instances that another
			// IU already supersedes are not reported.
			List xREQs = checkXRequirements(iudd, targetInst, true);
			for (int i = 0; i < xREQs.size(); i++)
				cmoResult.addIntegrityImpact((XREQFound) xREQs.get(i));
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, cmoResult);
	}

	/**
	 * Perform Integrity Check to check if CM operation violates any of the
	 * relationships that are already exist
	 * 
	 * @param iudd
	 *            IUDeploymentDescriptor
	 * @param cmo
	 *            ChangeManagemenetOperation
	 * @param data
	 * @param cmoResult
	 * @throws CheckerException
	 */
	private static void checkIntegrityForUPDATE(IUDeploymentDescriptor iudd, ChangeManagementOperation cmo,
			CheckData data, IntegrityCheckResult cmoResult) throws CheckerException {
		String METHOD_NAME = "checkIntegrityForUPDATE";
		logger.traceEntry(CLASSNAME, METHOD_NAME, iudd.getRootTypeID(), cmo, data, cmoResult);

		UpdateOperation updateOp = (UpdateOperation) cmo;
		// The instance that the update installs, not the current target, decides whether the fix
		// branch or the software branch runs.
		IUInstance updateInstance = updateOp.getUpdateIUInstance(iudd);

		// if this is a Fix operation, check if Fix supersedes existing Fixes.
		if (updateInstance instanceof FixInstance) {
			String fixName = updateInstance.getName();
			List fixSupersededList = checkFixSupersededExistingFix(fixName);
			for (int i = 0; i < fixSupersededList.size(); i++)
				cmoResult.addIntegrityImpact((FixSuperseded) fixSupersededList.get(i));
		}
		else if (updateInstance instanceof SoftwareInstance) {
			List invalidatedUsesList = checkUpdateViolatesExistingUSES(iudd, updateOp, data);
			for (int i = 0; i < invalidatedUsesList.size(); i++)
				cmoResult.addIntegrityImpact((InvalidatesUsesRelationship) invalidatedUsesList.get(i));

			// if this is an incremental update for a Software IU, check if the
			// update doest not supersede certain Fixes.
			if (isIncrementalUpdate(iudd, updateInstance.getIUTypeID())) {
				List fixNotSupersededList = checkUpdateNotSupersedeInstalledFix(updateOp, iudd);
				for (int i = 0; i < fixNotSupersededList.size(); i++)
					cmoResult.addIntegrityImpact((FixNotSuperseded) fixNotSupersededList.get(i));
			}
			List xREQs = checkXRequirements(iudd, updateInstance, true);
			for (int i = 0; i < xREQs.size(); i++)
				cmoResult.addIntegrityImpact((XREQFound) xREQs.get(i));
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, cmoResult);
	}

	/**
	 * @param iudd
	 *            IUDeploymentDescriptor
	 * @param cmo
	 *            ChangeManagemenetOperation
	 * @param data
	 * @param cmoResult
	 * @throws CheckerException
	 */
	private static void checkIntegrityForUNDO(IUDeploymentDescriptor iudd, ChangeManagementOperation cmo,
			CheckData data, IntegrityCheckResult cmoResult) throws CheckerException {
		String METHOD_NAME = "checkIntegrityForUNDO";
		logger.traceEntry(CLASSNAME, METHOD_NAME, iudd.getRootTypeID(), cmo, data, cmoResult);

		// The instance ID type chooses the branch: "IU" means a software IU undo and "Fix" means a
		// fix undo; any other type adds no impact.
		String iuType = cmo.getTarget().getInstanceID().getType();

		// Undo of a Software IU
		if (iuType.equals("IU")) {
			List invalidatedUsesList = checkUndoViolatesExistingUSES(cmo, data);
			for (int i = 0; i < invalidatedUsesList.size(); i++)
				cmoResult.addIntegrityImpact((InvalidatesUsesRelationship) invalidatedUsesList.get(i));

			List xREQs = checkUndoViolatesXREQ(cmo, data.getRuntime());
			for (int i = 0; i < xREQs.size(); i++)
				cmoResult.addIntegrityImpact((XREQFound) xREQs.get(i));

			List xREQsRestoredIUs = checkUndoViolatesRestoredIUxREQ(cmo);
			for (int i = 0; i < xREQsRestoredIUs.size(); i++)
				cmoResult.addIntegrityImpact((XREQFound) xREQsRestoredIUs.get(i));
		}
		// if this is an undo of a Fix, check if temp Fix is used by another IU
		// that is going to be undone
		else if (iuType.equals("Fix")) {
			List invalidatedUsesList = checkUndoFixViolateTempFixUSES(iudd, cmo, data);
			for (int i = 0; i < invalidatedUsesList.size(); i++)
				cmoResult.addIntegrityImpact((InvalidatesUsesRelationship) invalidatedUsesList.get(i));
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, cmoResult);
	}

	/**
	 * Check if Integrity Check is applicable to the given operation
	 * 
	 * @param op
	 * @return true if Integrity Check is applicable to the operation, false
	 *         otherwise
	 */
	private static boolean isIntegrityCheckApplicable(int op) {
		String METHOD_NAME = "isIntegrityCheckApplicable";
		logger.traceEntry(CLASSNAME, METHOD_NAME, "" + op);

		// Every operation code except 101, 103 and 106 is checked, so a new code is checked unless
		// it is added here.
		boolean flag = true;
		switch (op) {
		case SoftwareLifeCycle.OPERATION_CONFIGURE:
		case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:
		case SoftwareLifeCycle.OPERATION_MIGRATE:
			flag = false;
			logger.trace3(CLASSNAME, METHOD_NAME, "Integrity Check is not applicable for operation,"
					+ SoftwareLifeCycle.getOperationString(op));
			break;
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, "" + flag);
		return flag;
	}

	/**
	 * Check if the input IUInstance has xREQs satisfied
	 * 
	 * @param xREQedInstance,
	 *            the IUInstance that will be xREQed
	 * @param checkSuperseded,
	 *            boolean to indicate if the xREQ'd found ojects need to be
	 *            checked if they have already been superseded or not
	 * @param rt
	 *            the runtime
	 * @return a List, which contains the XREQs (if any xReqs are not satisfied)
	 * @throws CheckerException
	 */
	private static List checkXRequirements(IUInstance xREQedInstance, boolean checkSuperseded, SIRuntimeInternal rt)
			throws CheckerException {
		String METHOD_NAME = "checkXRequirements";
		logger.traceEntry(CLASSNAME, METHOD_NAME, xREQedInstance.getIUTypeID(), "" + checkSuperseded);

		List xREQList = new ArrayList();
		// The descriptor is rebuilt from the registry for the instance's own root, because the
		// caller may not hold the descriptor that defines the instance.
		IUDeploymentDescriptor iudd = getDescriptor((RootIUTypeID) xREQedInstance.getRootTypeID(), rt);
		xREQList = checkXRequirements(iudd, xREQedInstance, checkSuperseded);

		logger.traceExit(CLASSNAME, METHOD_NAME, xREQList);
		return xREQList;
	}

	private static List checkXRequirements(IUDeploymentDescriptor iudd, IUInstance xREQedInstance,
			boolean checkSuperseded) throws CheckerException {
		String METHOD_NAME = "checkXRequirements";

		if (logger.isLogggingEntry_Exit()) {
			logger.traceEntry(CLASSNAME, METHOD_NAME, iudd.getRootTypeID(), xREQedInstance, "" + checkSuperseded);
		}

		List xREQList = new ArrayList();

		IUTypeID iuid = xREQedInstance.getIUTypeID();
		try {
			logger.trace3(CLASSNAME, METHOD_NAME, "Searching for XReqs for " + iuid);

			IUTypeDatabase iuTypeDB = IUTypeDatabaseImpl.getInstance();

			// Need to obtain the InstallableUnit object for this xREQedInstance
			// from the IURegistry
			// that contains the IUIdentity object
			InstallableUnit iu = null;
			if (iuid instanceof SoftwareIUTypeID) {
				iu = iudd.getIU((SoftwareIUTypeID) iuid);
			} else if (iuid instanceof RootIUTypeID) {
				iu = iudd.getIU((RootIUTypeID) iuid);
			}

			IUIdentity id = null;
			if (iu != null) {
				// An IU with no IUIdentity is taken to be a fix, and fixes are not checked for
				// xreqs, so the empty list is returned.
				if (iu.getIdentity() == null) {
					logger.trace3(CLASSNAME, METHOD_NAME, "IU is a Fix.  XReq checks do not support fixes.");

					logger.traceExit(CLASSNAME, METHOD_NAME);
					return xREQList;
				}
				id = iu.getIdentity();

				// The UUID bytes are turned into a string because the database is queried by name,
				// UUID string and version together.
				String uuidStr = EMFUtil.convertUUIDByteArrayToString(id.getUUID());
				IUInstance iuInst[] = iuTypeDB.readAllXReqDependantIU(id.getName(), uuidStr, id.getVersion());

				if ((iuInst == null) || iuInst.length == 0) {
					if (logger.isLogging(LogUtil.DEBUG_MAX)) {
						logger.trace3(CLASSNAME, METHOD_NAME, "No XReq'ed instances found for IU Name:" + id.getName()
								+ " uuid=" + uuidStr + " version:" + id.getVersion());
					}
				} else {
					for (int i = 0; i < iuInst.length; i++) {
						boolean addToList = true;
						if (checkSuperseded) {
							// An xreq holder that is already the sink of a Supersedes relationship
							// from another IU does not count, since it has already been replaced.
							List instidList = iuTypeDB.getInstanceIDsForRelationship(iuInst[i].getInstanceID(),
									new String[] { "Supersedes" }, RelationshipRole.SINK,
									new String[] { "IU" });
							if (instidList.size() > 0) {
								addToList = false;
								if (logger.isLogging(LogUtil.DEBUG_MAX)) {
									logger.trace3(CLASSNAME, METHOD_NAME, "XReq'ed instance " + iuInst[i].getInstanceID()
											+ "found for IU Name:" + id.getName() + " uuid=" + uuidStr + " version:"
											+ id.getVersion() + " not valid because already superseded.");
								}
							}
						}

						if (addToList) {
							XREQFound xREQ = new XREQFound(iuInst[i], xREQedInstance);
							xREQList.add(xREQ);
						}
					}
				}
			}
		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");
			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, xREQList);
		return xREQList;

	}

	/**
	 * Find the IU instances that use the target of the operation.
	 * 
	 * @param cmo
	 *            the operation whose target's USES relationships are checked
	 * @return List of InvalidatesUsesRelationship
	 * @throws CheckerException
	 */
	private static List checkIURemoveInUsedRelationships(ChangeManagementOperation cmo) throws CheckerException {
		String METHOD_NAME = "checkIURemoveInUsedRelationships";
		logger.traceEntry(CLASSNAME, METHOD_NAME, cmo);

		List instanceFoundList = new ArrayList();
		List allRelationshipFound = new ArrayList();

		// find all USES rels.
		instanceFoundList = findUSESRelationships(cmo.getTarget().getInstanceID());

		// populate using using USES rels.
		for (int i = 0; i < instanceFoundList.size(); i++) {
			IUInstance instance = (IUInstance) instanceFoundList.get(i);
			InvalidatesUsesRelationship relationFound = new InvalidatesUsesRelationship(instance);
			allRelationshipFound.add(relationFound);
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, allRelationshipFound);
		return allRelationshipFound;
	}

	/**
	 * Check if the projected state after Update Operation is complete violates
	 * any existing USES relationships that is defined by IUCheck on the USES
	 * relationship
	 * 
	 * @param dd
	 *            IUDeploymentDescriptor
	 * @param cmo
	 *            UpdateOperation
	 * @param data
	 * @return a List, which contains the InvalidatesUsesRelationship (if there
	 *         is an existing USES relationship violated) Or Throws an
	 *         CheckerException
	 */
	private static List checkUpdateViolatesExistingUSES(IUDeploymentDescriptor dd, UpdateOperation cmo, CheckData data)
			throws CheckerException {
		String METHOD_NAME = "checkUpdateViolatesExistingUSES";
		logger.traceEntry(CLASSNAME, METHOD_NAME, dd.getRootTypeID(), cmo, data);

		List invalidUsesRelations = new ArrayList();
		IUInstance updateInstance = cmo.getUpdateIUInstance(dd);

		if (cmo.getTarget() instanceof IUInstance) {
			IUInstance targetInst = (IUInstance) cmo.getTarget();
			logger.trace3(CLASSNAME, METHOD_NAME, "UpdateInstance ID" + updateInstance.getInstanceID());
			// An empty fix name keeps the current target as the instance whose Uses relationships
			// are checked against the updated instance.
			invalidUsesRelations = reValidateTargetInstanceWithExistingUSES(updateInstance, targetInst, cmo, data, "", false);
		} else {
			logger.trace2(CLASSNAME, METHOD_NAME, "Target of update is not IUInstance.  Skipping check.");
		}

		logger.traceExit(CLASSNAME, METHOD_NAME, invalidUsesRelations);
		return invalidUsesRelations;
	}

	/**
	 * @param cmo
	 *            ChaneManagemenetOperation for Undo operation
	 * @param data
	 * @return List of InvalidatesUsesRelationship (if there is an existing USES
	 *         relationship violated)
	 */
	private static List checkUndoViolatesExistingUSES(ChangeManagementOperation cmo, CheckData data)
			throws CheckerException {
		String METHOD_NAME = "checkUndoViolatesExistingUSES";
		logger.traceEntry(CLASSNAME, METHOD_NAME, cmo, data);

		List invalidUsesRelations = new ArrayList();

		try {
			IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();
			List instidList = iuDB.getInstanceIDsForRelationship(cmo.getTarget().getInstanceID(),
					new String[] { "Supersedes" }, RelationshipRole.SOURCE,
					new String[] { "IU" });

			// With no superseded IU, undo leaves nothing behind, so it is checked the same way as
			// a remove.
			if (instidList.size() == 0) { // rollback to empty state
				return checkIURemoveInUsedRelationships(cmo);
			} else { // for rollback to earlier state
				for (int i = 0; i < instidList.size(); i++) {
					InstanceID instId = (InstanceID) instidList.get(i);
					IUInstance projectedResultInstance = iuDB.readIUInstanceForInstanceID(instId);
					// Each pass adds its result, so the invalidated relationships found for every
					// superseded instance are returned.
					invalidUsesRelations.addAll(reValidateTargetInstanceWithExistingUSES(projectedResultInstance,
							(IUInstance) cmo.getTarget(), cmo, data, "", true));
				} // end for
			}
		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");
			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, invalidUsesRelations);
		return invalidUsesRelations;
	}

	/**
	 * @param iudd
	 *            deployment descriptor
	 * @param cmo
	 *            ChangeManagementOperation for Undo of a fix
	 * @param data
	 *            CheckData data passed in
	 * @return List of InvalidatesUsesRelationship (if there is an existing USES
	 *         relationship violated)
	 * @throws CheckerException
	 */
	private static List checkUndoFixViolateTempFixUSES(IUDeploymentDescriptor iudd, ChangeManagementOperation cmo,
			CheckData data) throws CheckerException {
		String METHOD_NAME = "checkUndoFixViolateTempFixUSES";
		logger.traceEntry(CLASSNAME, METHOD_NAME, iudd.getRootTypeID(), cmo, data);

		String fixNameToUndo = getFixName(iudd, cmo.getTargetIUTypeID());
		List invalidUsesRelations = new ArrayList();

		try {
			IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();
			// Instances the target fix points to through Fixes as source are the ones that change
			// when the fix is undone.
			List instidList = iuDB.getInstanceIDsForRelationship(cmo.getTarget().getInstanceID(),
					new String[] { "Fixes" }, RelationshipRole.SOURCE, null);

			for (int i = 0; i < instidList.size(); i++) {
				InstanceID instId = (InstanceID) instidList.get(i);
				IUInstance projectedResultInstance = iuDB.readIUInstanceForInstanceID(instId);

				if (projectedResultInstance != null) {
					// A non-empty fix name makes the revalidation check the fixed instance and
					// tells the IU check to leave this fix out; each fixed instance adds its result.
					invalidUsesRelations.addAll(reValidateTargetInstanceWithExistingUSES(projectedResultInstance,
							(IUInstance) cmo.getTarget(), cmo, data, fixNameToUndo, false));
				}
			}
		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");
			logger.traceException(CLASSNAME, METHOD_NAME, e);
			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, invalidUsesRelations);
		return invalidUsesRelations;
	}

	/**
	 * Return fix name for a fix found in the iud or an empty string for a full
	 * IU
	 * 
	 * @param iuid
	 *            IU type ID of the fix to be undone
	 * @return fix name
	 */
	private static String getFixName(IUDeploymentDescriptor iudd, IUTypeID iuid) {
		// An empty string stands for "no fix" and is also returned when a root IU has no fix
		// identity; callers compare it by length.
		String fixName = "";
		if (iuid instanceof RootIUTypeID) {
			InstallableUnit iu = iudd.getIU((RootIUTypeID) iuid);

			// getIU is assumed non-null here; a root IU type ID missing from the descriptor throws
			// a NullPointerException.
			if (iu.getFixIdentity() != null)
				fixName = iu.getFixIdentity().getFixName();
		} else if (iuid instanceof FixIUTypeID) {
			fixName = ((FixIUTypeID) iuid).getName();
		}
		return fixName;
	}

	/**
	 * Check if this IU provides an incremental update
	 * 
	 * @param iudd
	 *            IUDeploymentDescriptor
	 * @param iuid
	 *            IUTypeID
	 * @return if this incremental update, false otherwise
	 */
	private static boolean isIncrementalUpdate(IUDeploymentDescriptor iudd, IUTypeID iuid) {
		boolean isIncUpd = false;
		InstallableUnit iu = null;
		if (iuid instanceof SoftwareIUTypeID) {
			iu = iudd.getIU((SoftwareIUTypeID) iuid);
		} else if (iuid instanceof RootIUTypeID) {
			iu = iudd.getIU((RootIUTypeID) iuid);
		}

		if (iu != null)
			if (iu.getIdentity() != null)
				isIncUpd = (iu.getIdentity().getIncremental() != null);
		return isIncUpd;
	}

	/**
	 * @param cmo
	 *            ChangeManagementOperation for Undo
	 * @return a List of the XREQs that have been violated.
	 * @throws CheckerException
	 */
	private static List checkUndoViolatesRestoredIUxREQ(ChangeManagementOperation cmo) throws CheckerException {
		String METHOD_NAME = "checkUndoViolatesRestoredIUxREQ";
		logger.traceEntry(CLASSNAME, METHOD_NAME, cmo);

		List xREQFounds = new ArrayList();

		try {
			IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();

			// Find the IU instances superseded by the target; the undo
			// restores them.
			List instidList = iuDB.getInstanceIDsForRelationship(cmo.getTarget().getInstanceID(),
					new String[] { "Supersedes" }, RelationshipRole.SOURCE,
					new String[] { "IU" });

			for (int i = 0; i < instidList.size(); i++) {
				// Obtain the IUInstance object which the instid represents
				InstanceID instId = (InstanceID) instidList.get(i);
				IUInstance targetInst = iuDB.readIUInstanceForInstanceID(instId);

				// Now examine the XReqs of the target Instance which is under
				// projection
				// to see if any of those xreqs are violated
				XRequisite xRequites[] = iuDB.listXReqsForIUInstance(targetInst.getInstanceID());

				for (int j = 0; j < xRequites.length; j++) {
					// Get the UUID for the XReq which represents the UUID of
					// some IUInstance
					String uuid = xRequites[j].getIU();

					// Now get the UUID and examine the IUInstances that are
					// represented by this UUID.
					// Obtain the IUInstance which is installed on the system.
					IUInstance xREQInstances[] = iuDB.readIUInstancesByUUID(uuid);

					// Examine the version range against the version of the
					// IUInstance found on a the system.
					for (int k = 0; k < xREQInstances.length; k++) {
						IUInstance xREQInstance = xREQInstances[k];

						// An instance whose type ID is neither root nor software has no version
						// and is never in range.
						if (isVersionIncluded(xREQInstance.getIUTypeID(), xRequites[j].getMinVersion(),
								xRequites[j].getMaxVersion())) {
							xREQFounds.add(new XREQFound(targetInst, xREQInstance));
						}
					}

				}
			}
		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");
			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, xREQFounds);
		return xREQFounds;
	}

	/**
	 * This will determine if the IU has a version in the range of minVer and
	 * maxVer
	 * 
	 * @param iuid
	 *            RootIUTypeID or SoftwareIUTypeID to check
	 * @param minVer
	 *            minimum version
	 * @param maxVer
	 *            maximum version
	 * @return true is the version is the version in the range between minVer
	 *         and maxVer, false otherwise
	 */
	private static boolean isVersionIncluded(IUTypeID iuid, String minVer, String maxVer) {
		String METHOD_NAME = "isVersionIncluded";
		logger.traceEntry(CLASSNAME, METHOD_NAME, iuid, minVer, maxVer);

		boolean isIncluded = false;
		String version = null;
		if (iuid instanceof RootIUTypeID) {
			version = ((RootIUTypeID) iuid).getVersion();
		} else if (iuid instanceof SoftwareIUTypeID) {
			version = ((SoftwareIUTypeID) iuid).getVersion();
		}

		if (version != null)
			if (VersionUtil.isVersionIncluded(version, minVer, maxVer))
				isIncluded = true;

		logger.traceExit(CLASSNAME, METHOD_NAME, "" + isIncluded);
		return isIncluded;

	}

	/**
	 * This will determine if there are cntents resides on the xREQ list of the
	 * root IU that has been undone
	 * 
	 * @param cmo
	 * 
	 * @return xReqFound list of XREQ List
	 */
	private static List checkUndoViolatesXREQ(ChangeManagementOperation cmo, SIRuntimeInternal rt)
			throws CheckerException {
		String METHOD_NAME = "checkUndoViolatesXREQ";
		logger.traceEntry(CLASSNAME, METHOD_NAME, cmo);

		InstanceID targetInstanceID = cmo.getTarget().getInstanceID();
		List xReqFound = new ArrayList();

		try {
			// check if there is any IU that used to exist prior to this
			// operation
			IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();
			List instidList = iuDB.getInstanceIDsForRelationship(targetInstanceID,
					new String[] { "Supersedes" }, RelationshipRole.SOURCE,
					new String[] { "IU" });
			if (instidList.size() == 0) {
				logger.trace1(CLASSNAME, METHOD_NAME, "No instances was SUPERSEDED by instance ID,"
						+ targetInstanceID);
			} else {
				for (int i = 0; i < instidList.size(); i++) {
					InstanceID instId = (InstanceID) instidList.get(i);

					IUInstance supersededInst = iuDB.readIUInstanceForInstanceID(instId);

					// check if the superseded Instance xRqs are met before
					// undoing
					// any violated xReqs found will be in the xReqFound list
					xReqFound = checkXRequirements(supersededInst, false, rt);
				}
			}

		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");

			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, xReqFound);
		return xReqFound;
	}

	/**
	 * Check if Fix supersedes any existing Fix
	 * 
	 * @param fixName,
	 *            fix name
	 * @return List a list of superseded Fixes Or Throws an CheckerException
	 * @throws CheckerException
	 */
	private static List checkFixSupersededExistingFix(String fixName) throws CheckerException {
		String METHOD_NAME = "checkFixSupersededExistingFix";
		logger.traceEntry(CLASSNAME, METHOD_NAME, fixName);

		List fixSupersededList = new ArrayList();

		try {
			IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();

			// Every installed instance the database lists for this fix name is reported as
			// superseded by the new fix.
			IUInstance inInstances[] = iuDB.listIUInstancesForSupersededFix(fixName);

			for (int i = 0; i < inInstances.length; i++) {
				FixSuperseded fixSuperseded = new FixSuperseded(inInstances[i]);
				fixSupersededList.add(fixSuperseded);
			}
		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");
			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}

		logger.traceExit(CLASSNAME, METHOD_NAME, fixSupersededList);
		return fixSupersededList;
	}

	/**
	 * Check if this update, while supersedes a previous IU, does not supersede
	 * any previous installed FIX
	 * 
	 * @param updateOp
	 *            UpdateOperation
	 * @return a List, which are the Fix Identities of the IU which the update
	 *         added in trying to supersede, but didnt
	 * @throws CheckerException
	 */
	private static List checkUpdateNotSupersedeInstalledFix(UpdateOperation updateOp, IUDeploymentDescriptor iudd)
			throws CheckerException {
		String METHOD_NAME = "checkUpdateNotSupersedeInstalledFix";
		logger.traceEntry(CLASSNAME, METHOD_NAME, updateOp);

		List fixNotSupersededList = new ArrayList();

		try {
			IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();

			// get all fixes installed on the target
			List instidList = iuDB.getInstanceIDsForRelationship(updateOp.getTarget().getInstanceID(),
					new String[] { "Fixes" }, RelationshipRole.SINK,
					new String[] { "Fix" });
			int installedFixesCount = instidList.size();

			// loop through all installed fixes to check if all of them are
			// superseded/
			// contained in the list of fixes which the update is going to
			// supersede
			if (installedFixesCount > 0) {
				List iuddSupersededFixes = getIUSupersededFixes(updateOp.getTargetIUTypeID(), iudd);
				int iuddSupersededFixesCount = 0;
				if (iuddSupersededFixes != null)
					iuddSupersededFixesCount = iuddSupersededFixes.size();

				for (int i = 0; i < installedFixesCount; i++) {
					// get the fix name from this instance
					InstanceID installedFixInstanceID = (InstanceID) instidList.get(i);
					String fixName = installedFixInstanceID.getName();

					boolean installedFixesInsuperseded = false;

					for (int j = 0; j < iuddSupersededFixesCount; j++) {
						// Fix names are compared exactly against the superseded fix list in the
						// descriptor; a fix missing from that list is reported as not superseded.
						if (iuddSupersededFixes.get(j).equals(fixName)) {
							installedFixesInsuperseded = true;
							break;
						}
					}

					if (!installedFixesInsuperseded) {
						IUInstance installedFixInstance = iuDB.readIUInstanceForInstanceID(installedFixInstanceID);
						fixNotSupersededList.add(new FixNotSuperseded(installedFixInstance));
					}
				}
			}
		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");
			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}

		logger.traceExit(CLASSNAME, METHOD_NAME, fixNotSupersededList);
		return fixNotSupersededList;
	}

	/**
	 * Get the the superseded fix names in IUDeploymentDescriptor
	 * 
	 * @param iuid
	 *            IUID
	 * @param iudd
	 *            IUDeploymentDescriptor
	 * @return List of the superseded fix names
	 */
	private static List getIUSupersededFixes(IUTypeID iuid, IUDeploymentDescriptor iudd) {
		List supersededFixes = new ArrayList();

		InstallableUnit iu = null;
		if (iuid instanceof SoftwareIUTypeID) {
			iu = iudd.getIU((SoftwareIUTypeID) iuid);
		} else if (iuid instanceof RootIUTypeID) {
			iu = iudd.getIU((RootIUTypeID) iuid);
		}

		if (iu != null)
			supersededFixes = iu.getSupersededFixes();

		return supersededFixes;
	}

	/**
	 * Check if the projected state of the target IUInstances violates the
	 * already coded IU Check
	 * 
	 * @param projectedResultInstance
	 * @param targetInstance
	 * @param cmo
	 * @param data
	 * @param fixNameToUndo
	 * @param allowSuperseded
	 * @return List of InvalidatesUsesRelationship
	 * @throws CheckerException
	 * 
	 * @throw RuntimeException for unknown check container type
	 */
	private static List reValidateTargetInstanceWithExistingUSES(IUInstance projectedResultInstance,
			IUInstance targetInstance, ChangeManagementOperation cmo, CheckData data, String fixNameToUndo,
			boolean allowSuperseded) throws CheckerException {
		String METHOD_NAME = "reValidateTargetInstanceWithExistingUSES";
		if (logger.isLogggingEntry_Exit()) {
			Object methodParms[] = new Object[] { projectedResultInstance, targetInstance, cmo, data, fixNameToUndo,
					"" + allowSuperseded };
			logger.traceEntry(CLASSNAME, METHOD_NAME, methodParms);
		}

		// With a fix to undo, the projected instance takes the target's place, so its Uses
		// relationships and check references are used.
		IUInstance targetInst = targetInstance;
		// for projected result, choose the projected instance
		if (fixNameToUndo.length() > 0)
			targetInst = projectedResultInstance;

		List invalidUsesRelations = new ArrayList();
		InstanceID targetInstanceID = targetInst.getInstanceID();
		IUInstance instances[] = { projectedResultInstance };

		// get the USES relationship information
		List instanceFoundList = findUSESRelationships(targetInstanceID);

		for (int i = 0; i < instanceFoundList.size(); i++) {
			IUInstance anInstance = (IUInstance) instanceFoundList.get(i);
			IUDeploymentDescriptor dd = getDescriptor((RootIUTypeID) anInstance.getRootTypeID(), data.getRuntime());
			// An empty check ID means the relationship has no recorded check, and the relationship
			// is not reported.
			String checkID = findCheckID(anInstance.getInstanceID(), targetInst.getInstanceID(), dd);
			// do IU Check
			if (checkID.length() > 0) {
				IUCheck iuCheck = (IUCheck) dd.getCheck(checkID);
				CheckResult cResult = new CheckResult("CHECK");
				IUCheckControllerImpl.doIUCheck(instances, iuCheck, data, cResult, fixNameToUndo, allowSuperseded);
				// No selection from the IU check means the projected instance no longer meets the
				// check, so the user's relationship is reported as invalidated.
				if (cResult.getSelections().length == 0) {
					// The check didn't return any instance, so it must violate
					// the USES rel
					InvalidatesUsesRelationship violatedRelation = new InvalidatesUsesRelationship(anInstance);
					invalidUsesRelations.add(violatedRelation);
				}
			}
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, invalidUsesRelations);
		return invalidUsesRelations;
	}

	/**
	 * Find the check ID for a USES relationship
	 * 
	 * @param source
	 * @param sink
	 * @param dd
	 * @return checkID
	 * @throws CheckerException
	 */
	private static String findCheckID(InstanceID source, InstanceID sink, IUDeploymentDescriptor dd)
			throws CheckerException {
		String METHOD_NAME = "findCheckID";
		logger.traceEntry(CLASSNAME, METHOD_NAME, source, sink, dd);

		CheckReferenceData refCheck = null;
		String checkID = "";
		try {
			IUTypeDatabase iuTypeDB = IUTypeDatabaseImpl.getInstance();
			List checkReferences = iuTypeDB.listIUCheckReferences(source, sink);
			if (checkReferences.size() > 0) {
				// Only the first check reference is used when there are several.
				refCheck = (CheckReferenceData) checkReferences.get(0);
			}
		} catch (IURegException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected when instantiating IUTypeDatabaseImpl.");
			throw new CheckException(CLASSNAME, METHOD_NAME, e, "DataBaseAccessError");
		} catch (SQLException exp) {
			logger.trace1(CLASSNAME, METHOD_NAME, "SQLException detected accessing data from database");
			CheckException ex = new CheckException(CLASSNAME, METHOD_NAME, exp, "DataBaseAccessError");
			throw ex;
		}

		if (refCheck == null) {
			logger.trace1(CLASSNAME, METHOD_NAME, "No CheckReferenceData found!!!");
			logger.traceExit(CLASSNAME, METHOD_NAME, checkID);
			return checkID;
		}

		// Need to see if there is a specific check specified.
		String altName = refCheck.getAlernativeName();
		int altIndex = refCheck.getAlernativeIndex();
		logger.trace3(CLASSNAME, METHOD_NAME, "Return from DB for Check for input parms, Alternative name and Index: "
				+ altName + ", " + altIndex);

		// Now search the alternative with the given name for the check at
		// altIndex.
		AlternativeType alternative = dd.getAlternative(altName);

		// Check items and inline checks share one index counter in document order, so altIndex
		// counts both kinds; for example, index 1 is the second check of either kind.
		int foundIndex = -1;
		for (Iterator i = alternative.eContents().iterator(); i.hasNext();) {
			EObject obj = (EObject) i.next();
			if (obj instanceof CheckItemType) {
				foundIndex++;

				// match!
				if (foundIndex == altIndex) {
					CheckItemType checkItem = (CheckItemType) obj;
					checkID = checkItem.getCheckIdRef();

					break;
				}
			} else if (obj instanceof InlineCheckType) {
				foundIndex++;

				// match! The check ID of the inline check is returned.
				if (foundIndex == altIndex) {
					InlineCheckType inlineCheck = (InlineCheckType) obj;
					// An inline check match returns the ID of its IU check.
					checkID = inlineCheck.getIu().getCheckId();
					break;
				}
			} else {
				// Unknown check container type
				logger.trace1(CLASSNAME, METHOD_NAME, "Unknown check container type! " + obj.toString());
				// Any other child element of the alternative stops the whole check with an
				// unchecked exception instead of a CheckException.
				throw new RuntimeException("Unknown check container type");
			}
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, checkID);
		return checkID;
	}

	/**
	 * Generate IUDeploymentDescriptor for a give rootIU InstanceID
	 * 
	 * @param rootIUType
	 * @param rt
	 * @return IUDeploymentDescriptor
	 * @throws CheckerException
	 */
	private static IUDeploymentDescriptor getDescriptor(RootIUTypeID rootIUType, SIRuntimeInternal rt)
			throws CheckerException {
		String METHOD_NAME = "getDescriptor";
		logger.traceEntry(CLASSNAME, METHOD_NAME, rootIUType);

		IUDeploymentDescriptor dd = null;
		try {
			// The descriptor is parsed again from the registry media under the iuregistry scheme
			// for the given root type ID.
			MediaInfo mi = new MediaInfo("iuregistry://" + rootIUType);
			IMediaReader mr = new IURegistryMediaReaderImpl(mi, rt);
			DependencyCheckerImpl checker = (DependencyCheckerImpl) DependencyCheckerFactory.createDependencyChecker(rt);
			dd = checker.parseDeploymentDescriptor(mr);
		} catch (SIException se) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected in generating IUDeploymentDescriptor for "
					+ rootIUType);
			logger.traceException(CLASSNAME, METHOD_NAME, se);
			throw new CheckException(CLASSNAME, METHOD_NAME, se, "generateDescriptorError",
					new String[] { rootIUType.toString() });
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, dd);
		return dd;
	}

	/**
	 * Find USES relationship with the given IU instance ID as a sink instance
	 * which means the source instance is used by the target instance.
	 * 
	 * @param instanceID
	 *            an IU instance ID to find source USES relationship for
	 * @return List of IUInstance objects which are USED by the given
	 *         instanceID. Or Throws a DependencyCheckerRegistryException if
	 *         Error occurs in IURegistry or relationship Registry
	 */
	private static List findUSESRelationships(InstanceID instanceID) throws CheckerException {
		String METHOD_NAME = "findUSESRelationships";
		logger.traceEntry(CLASSNAME, METHOD_NAME, instanceID);

		List allRelationshipFound = new ArrayList();
		try {
			IRelationshipRegistry rr = RelationshipRegistryFactory.createRelationshipRegistry();
			List relnTypes = new ArrayList();
			relnTypes.add("Uses");
			List relnRoles = new ArrayList();
			relnRoles.add(RelationshipRole.SINK);

			List relationshipList = rr.getRelationships(instanceID, null, relnTypes, relnRoles);

			if (relationshipList.size() == 0) {
				logger.trace3(CLASSNAME, METHOD_NAME, "No USES relationship found for instance ID, " + instanceID);
			} else {
				logger.trace3(CLASSNAME, METHOD_NAME, "Loop to access IU Instance for IU instance ID in USES relationship for,  " + instanceID);

				for (int i = 0; i < relationshipList.size(); i++) {
					Relationship rel = (Relationship) relationshipList.get(i);
					// The source end of each relationship is read here, as in getPrereqSources;
					// a registry failure becomes a registry exception.
					InstanceID relationshipInstId = new InstanceID(rel.getSource().getID().toString());
					IUTypeDatabase iuDB = IUTypeDatabaseImpl.getInstance();
					IUInstance newIUInstance = iuDB.readIUInstanceForInstanceID(relationshipInstId);
					allRelationshipFound.add(newIUInstance);
				}
			}
		} catch (SIException e) {
			logger.trace1(CLASSNAME, METHOD_NAME, "Exception detected while finding USES  relationships for instanceID, " + instanceID);
			throw new DependencyCheckerRegistryException(CLASSNAME, METHOD_NAME, e, "Error_From_IURegistry_OR_RelationshipRegistry");
		}
		logger.traceExit(CLASSNAME, METHOD_NAME,allRelationshipFound);
		return allRelationshipFound;
	}

	/**
	 * Process IntegrityChecker for each ChangeManagementRequest from all the
	 * children of a given CMO
	 * 
	 * @param dd
	 *            IUDeploymentDescriptor
	 * @param cr
	 *            ChangeManagementRequest
	 * @param data
	 * @return IntegrityCheckResult list of IU impacts
	 */
	private static IntegrityCheckResult[] processChildCMOIntegrityCheck(DeploymentDescriptor dd, ChangeRequest cr,
			CheckData data) throws CheckerException {
		String METHOD_NAME = "processChildCMOIntegrityCheck";
		logger.traceEntry(CLASSNAME, METHOD_NAME, dd.getRootTypeID(), cr, data);

		IntegrityCheckResult results[] = new IntegrityCheckResult[0];
		List resultsList = new ArrayList();
		ChangeManagementOperation cmo = cr.getChangeManagementOperation();
		RootTypeID rootID = dd.getRootTypeID();
		IUTypeID iuid = null;

		// For an update, children come from the update IU's node, because the tree holds the new
		// IU's children, not the target's.
		if (cmo instanceof UpdateOperation) {
			// Special case for update operation. The iuid of the update will be
			// different
			// than the CMO target.
			iuid = ((UpdateOperation) cmo).getUpdateIU();
		} else {
			// All others, just use the target.
			iuid = cmo.getTarget().getIUTypeID();
		}
		IUBaseNode children[] = getChildren(rootID, iuid, data.getRuntime());

		for (int i = 0; i < children.length; i++) {
			IUBaseNode child = children[i];
			ParameterOverrides po = child.getTreeInstance().getParameterOverrides();
			PhysicalTopology pt = cr.getPhysicalTopology();
			List selections = cr.getSelectionInputlist();
			ChangeManagementOperation childCMO = null;
			DeploymentDescriptor childIUDD = null;

			if (child instanceof IUInstanceNode) {
				childCMO = child.getCMO();
				childIUDD = dd;
			} else if (child instanceof ConfigurationUnitNode) {
				childCMO = child.getCMO();
				childIUDD = dd;
			} else if (child instanceof IURefNode) {
				IURefNode refChild = (IURefNode) child;
				childIUDD = refChild.getReferencedIUDD();
				childCMO = refChild.getReferencedRootIU().getCMO();
			}

			if (childCMO != null && childIUDD != null) {
				// Each child request reuses the parent's topology and selections with the child's
				// own parameter overrides.
				ChangeRequest childCR = new ChangeRequest(po, childCMO, pt, selections);
				resultsList.add(processCMOIntegrityCheck(childIUDD, childCR, data));
			}

		}
		if (resultsList.size() > 0) {
			results = (IntegrityCheckResult[]) resultsList.toArray(results);
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, results);
		return results;
	}

	/**
	 * Check for required updates
	 * 
	 * @param iudd
	 *            IUDeploymentDescriptor
	 * @param changeReq
	 *            ChangeManagementRequest
	 * @param rt
	 * @return List of the update instances or an empty list
	 * @throws SIException
	 */
	private static List checkRequiredUpdates(IUDeploymentDescriptor iudd, ChangeRequest changeReq, SIRuntimeInternal rt)
			throws SIException {
		String METHOD_NAME = "checkRequiredUpdates";
		logger.traceEntry(CLASSNAME, METHOD_NAME, iudd.getRootTypeID(), changeReq);

		List updates = new ArrayList();
		ChangeManagementOperation cmop = changeReq.getChangeManagementOperation();

		// check if Integrity is applicable to the operation
		if (!isIntegrityCheckApplicable(cmop.getOperation())) {
			logger.traceExit(CLASSNAME, METHOD_NAME, updates);
			return updates;
		}

		if (changeReq.getChangeManagementOperation().getTarget() instanceof IUInstance) {
			IUInstance target = (IUInstance) changeReq.getChangeManagementOperation().getTarget();

			// Only checked when the target needs an update and the operation
			// is neither a remove nor an undo.
			if (target.getNeedsUpdateState() == 1
					&& cmop.getOperation() != SoftwareLifeCycle.OPERATION_DELETE && cmop.getOperation() != SoftwareLifeCycle.OPERATION_UNDO) {

				if (cmop.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {

					// Determine if this is an incremental update.
					IUIdentity id = iudd.getRootIU().getIdentity();

					// A root identity with no full element is taken as incremental; then only a
					// first required update other than this descriptor's root blocks it.
					if (id != null && id.getFull() == null) {

						// Find the full that was updated.
						IURegistryView iureg = IURegistryFactory.createIURegistryView(rt);
						List requiredUpdates = iureg.listRequiredUpdates((RootIUTypeID) target.getRootTypeID(), target
								.getDiscriminant());

						// When the first required update is this package itself, nothing is
						// reported.
						if (requiredUpdates.size() > 0 && !requiredUpdates.get(0).equals(iudd.getRootTypeID())) {
							// A different update is required
							updates = requiredUpdates;
						}
					}
				} else {
					IURegistryView iureg = IURegistryFactory.createIURegistryView(rt);
					updates = iureg.listRequiredUpdates((RootIUTypeID) target.getRootTypeID(), target.getDiscriminant());
				}
			}
		} else {
			logger.trace2(CLASSNAME, METHOD_NAME, "Target of CMO is not IUInstance");
		}
		logger.traceExit(CLASSNAME, METHOD_NAME, updates);
		return updates;
	}

	/**
	 * Returns the children nodes of the requested IU
	 * 
	 * @param rootID
	 * @param iuid
	 * @param rt
	 * @return the child nodes, or an empty array if the IU is not in the tree
	 */
	private static IUBaseNode[] getChildren(RootTypeID rootID, IUTypeID iuid, SIRuntimeInternal rt) {

		String METHOD_NAME = "getChildren";
		logger.traceEntry(CLASSNAME, "getChildren", rootID, iuid);

		IUBaseNode results[] = new IUBaseNode[0];
		IUInstanceTree iuTree = rt.getIUProcessor().getTree(rootID);
		// A node that is not in the tree gives an empty array, so no children are checked.
		IUBaseNode node = iuTree.getIUBaseNode(iuid);

		if (node != null) {
			results = node.getChildren();
		}
		logger.traceExit(CLASSNAME, "getChildren", results);
		return results;
	}
}
