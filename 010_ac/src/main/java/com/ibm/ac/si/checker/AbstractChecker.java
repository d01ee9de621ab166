/*
 * Gives checker subclasses two steps on a deployment descriptor. setupTree hands the descriptor
 * and the change request to the runtime's IU processor, which builds the IU tree. validate then
 * confirms that the descriptor's root type ID equals the root type ID that the change request's
 * operation acts on. Both methods record entry and exit through one shared static logger, and
 * validate reports every failure as a CheckerException.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

/**
 * AbstractChecker refers to any class that can populate and validate a tree.
 */
abstract public class AbstractChecker {
	final static String COPYRIGHT_NOTICE =  "(C)Copyright Example Vendor 2003, 2005";
	
	private static final String CLASSNAME = "AbstractChecker";

	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	
	/**
	 * Populate the IU tree based on deployment descriptor.
	 * 
	 * @param dd 
	 * @param changeReq
	 * @throws SIException
	 * 
	 */
	protected void setupTree(DeploymentDescriptor dd, ChangeRequest changeReq,
			SIRuntimeInternal rt) throws SIException {
		final String METHOD = "setupTree";

		log.traceEntry(CLASSNAME, METHOD, dd.getRootTypeID(), changeReq);

		// IU deployment descriptors take the IU processing path; any other descriptor goes to the
		// CU path with its two extra arguments left null.
		if (dd instanceof IUDeploymentDescriptor)
			rt.getIUProcessor().processIUDeploymentDescriptor(dd, changeReq,
					2);
		else
			rt.getIUProcessor().processCUDeploymentDescriptor(dd, null,
					changeReq, 2, null);

		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Validate the tree after population.
	 */
	protected void validate(DeploymentDescriptor iudd, ChangeRequest changeReq)
		throws CheckerException {
		final String METHOD = "validate";

		log.traceEntry(CLASSNAME, METHOD, iudd.getRootTypeID(), changeReq);

		try {
			ChangeManagementOperation cmo = changeReq
					.getChangeManagementOperation();
			RootTypeID cmoRootID = null;
			// An update operation is compared by the IU it installs; any other operation is
			// compared by its target, which must be an IUInstance or the cast throws.
			if (cmo instanceof UpdateOperation) {
				IUTypeID iuid = ((UpdateOperation) cmo).getUpdateIU();
				cmoRootID = iuid.getRootTypeID();
			} else {
				IUInstance target = (IUInstance) cmo.getTarget();
				cmoRootID = target.getRootTypeID();
			}

			// now compare the two root IU type ids
			if (!iudd.getRootTypeID().equals(cmoRootID)) {
				CheckerException ex = new InstallableUnitDescriptorNotFoundException(
						CLASSNAME, METHOD,
						"IUDD rootIU type ID doesn't match CMO target rootIU type ID",
						"IURegistryIUTypeID_Not_Found");
				throw ex;
			}
		} catch (Exception e) {
			// Catches every exception from the block above, including the mismatch exception and
			// any ClassCastException or NullPointerException, and rethrows it wrapped in a plain
			// CheckerException with the same message key.
			CheckerException ex;
			ex = new CheckerException(CLASSNAME, METHOD, e,
					"IURegistryIUTypeID_Not_Found");
			throw ex;
		}

		log.traceExit(CLASSNAME, METHOD);
	}
}
