/*
 * Writes the selected signatures into the collector database in two steps. install inserts them
 * and records the check result. installCompleted commits the connection that install registered.
 * Any failure in either step is rethrown as AddSignaturesActionException with the key
 * "AddSignaturesInstallException".
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.collector.BaseSignature;
import com.ibm.ac.si.collector.CollectorDB;

/**
 * This action installs signatures into the collector DB.
 */
public class AddSignaturesAction extends BaseSignaturesAction implements InstallSupport {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";

	private static final String CLASSNAME = "AddSignaturesAction";

	/**
	 * @see com.ibm.ac.si.ap.action.InstallSupport#install(ActionContext)
	 */
	public void install(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "install(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// Marking the check false first means any exception below leaves the context showing a
		// failed install; true is set only after every insert has returned.
		setCheckResult(context, false);

		try {
			// The inserts take effect when the connection is committed in installCompleted.
			if (selectionSignatures != null && selectionSignatures.size() > 0) {
				// A connection is opened only when there is something to insert, and addConnection
				// registers it so commitConnections can commit it later.
				addConnection(CollectorDB.instance("collectordb").getConnection(null));
			}
			for (int i = 0; i < selectionSignatures.size(); i++)
				CollectorDB.instance("collectordb").insertSignature((BaseSignature) selectionSignatures.get(i));
		}
		catch (Exception ex) {
			log.traceException(CLASSNAME, METHOD, ex);
			// The cause is kept, and its message becomes the single message parameter.
			throw new AddSignaturesActionException(CLASSNAME, METHOD, ex, "AddSignaturesInstallException",
					new String[] {ex.getMessage()});
		}
		setCheckResult(context, true);
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(ActionContext)
	 */
	public void installCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		try {
			// Without this commit the inserts made in install do not take effect.
			commitConnections();
		} catch (Exception ex) {
			log.traceException(CLASSNAME, METHOD, ex);
			throw new AddSignaturesActionException(CLASSNAME, METHOD, ex, "AddSignaturesInstallException",
					new String[] {ex.getMessage()});
		}
		log.traceExit(CLASSNAME, METHOD);
	}
}
