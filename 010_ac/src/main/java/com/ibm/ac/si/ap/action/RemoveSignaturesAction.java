/*
 * Removes the selected signatures from the collector database in two phases. install deletes each
 * selected entry through a connection registered with the base class, and installCompleted commits
 * the registered connections. The check result stays false unless every deletion finishes; any
 * failure is rethrown as a RemoveSignaturesActionException carrying the cause's message.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.collector.CollectorDB;
import com.ibm.ac.si.collector.SignatureData;

/**
 * This action uninstalls signatures from the collector DB.
 */
public class RemoveSignaturesAction extends BaseSignaturesAction implements InstallSupport {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";

	private static final String CLASSNAME = "RemoveSignaturesAction";

	/**
	 * @see com.ibm.ac.si.ap.action.InstallSupport#install(ActionContext)
	 */
	public void install(ActionContext context) throws ActionException, ServiceException{
		final String METHOD ="install(ActionContext)";
	   log.traceEntry(CLASSNAME, METHOD, context);
	   setCheckResult(context, false);
	        
		try { // Delete each selected signature from the collector database.
			
	        if (selectionSignatures != null && selectionSignatures.size() > 0) {       
	           // The connection is registered only when at least one signature is selected, and
	           // the deletes made below are not committed here but later, in installCompleted.
	           addConnection(CollectorDB.instance("collectordb").getConnection(null));
			}  
	        for (int i = 0; i < selectionSignatures.size(); i++) 
				CollectorDB.instance("collectordb").deleteSignature((SignatureData)selectionSignatures.get(i));			
		}
		catch (Exception ex)	{
			log.traceException(CLASSNAME, METHOD, ex);
			throw new RemoveSignaturesActionException(CLASSNAME, METHOD, ex, "RemoveSignaturesInstallException", 
					new String[] {ex.getMessage()});
		}	
	   setCheckResult(context, true);
	   log.traceExit(CLASSNAME, METHOD);		
   }
	
	/**
	 * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(ActionContext) 
	 */
	public void installCompleted(ActionContext context) throws ActionException, ServiceException{
		
        final String METHOD ="installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		try {
			// Commits the deletions made in install, so this call must follow a successful
			// install.
			commitConnections();
		} catch (Exception ex) {
			log.traceException(CLASSNAME, METHOD, ex);
			throw new RemoveSignaturesActionException(CLASSNAME, METHOD, ex, "RemoveSignaturesInstallException", 
					new String[] {ex.getMessage()});
		}
		log.traceExit(CLASSNAME, METHOD);
	}   
}
