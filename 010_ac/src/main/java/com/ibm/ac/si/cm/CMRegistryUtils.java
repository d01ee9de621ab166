/*
 * Registers the results of a change with the IU registry. registerCMOResults reads the root type
 * of the IU instance tree and, for a root IU type, has the runtime's IU processor prepare a list
 * of lists, each holding a deployment descriptor at index 0 and a list of operations at index 1.
 * Each entry is repackaged with the parameter overrides and its own media reader, and all entries
 * go to the registry in one call. updateNeedsUpdateTable then runs over the same prepared lists.
 * For a root CU type nothing is registered.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistry;
import com.ibm.ac.si.iuregistry.IURegistryImpl;
import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class contains methods to perform registration of instances and CMOs 
 * with the Registry.
 *
 */
class CMRegistryUtils {
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";
    private static final String CLASSNAME = "CMRegistryUtils";
    
    
    /**
     * 
     * @param changeRequestCMOP
     * @param mediaReader
     * @param paraOverride
     * @param iuTree
     * @param changeResponse
     * @param rt
     * @return boolean - true if an error occurred while preparing the
     * list of operations to register
     * @throws IURegException
     * @throws ServiceUnavailable
     * @throws Exception
     */
    static boolean registerCMOResults (
            ChangeManagementOperation changeRequestCMOP,
            IMediaReader mediaReader,
            ParameterOverrides paraOverride,
            IUInstanceTree iuTree,
            ChangeResponse changeResponse,
            SIRuntimeInternal rt)
    throws IURegException, ServiceUnavailable, Exception {
    	
    	final String METHOD = "registerCMOResults";
    	
    	// Ends up true only when preparing the list throws SIException; a registration failure is
    	// rethrown rather than reported through this flag.
    	boolean hasErrorOccurred = false;
    	List cmopListOfLists = null;
    	boolean registerCMO = false;
    	IURegistry myIUReg = new IURegistryImpl(rt);
    	// Holds the reader of the last entry built, so its temporary files can be cleaned up if
    	// registration fails.
    	IMediaReader activeMediaReader = null;
                
    	try{
    		RootTypeID rootTypeID = iuTree.getIUDD().getRootTypeID();

    		RootIUTypeID rootIUTypeID = null;

    			// A root IU type supplies the ID the list is prepared for; a root CU type returns
    			// false at once.
    			if( rootTypeID instanceof RootIUTypeID){
    				rootIUTypeID = iuTree.getIUDD().getRootIUTypeID();  
           
    			}
            
    			else if (rootTypeID instanceof RootCUTypeID){
    				// Nothing is registered here for a root CU type.
                 			return hasErrorOccurred;
    		}
    		cmopListOfLists = rt.getIUProcessor().prepareCMOListForIUReg(rootIUTypeID);
    	}
    	catch(SIException sie){
    		// The list stays null here, so the registration block below is skipped and true is
    		// returned.
    		hasErrorOccurred = true;
    		LOGGER.traceException(CLASSNAME, METHOD, sie);
    	}                
    	/*
    	 *  CMOs are registered for all operations except delete, undo,
    	 *  initial configure and migrate.
    	 */
    	if (!(changeRequestCMOP instanceof DeleteOperation) && 
    			!(changeRequestCMOP instanceof UndoOperation) &&
    			!(changeRequestCMOP instanceof InitialConfigureOperation) &&
    			!(changeRequestCMOP instanceof MigrateOperation)   )             
    		registerCMO = true;
                                             
    	List myIURegListOfList = new ArrayList();
    	// A null or empty list registers nothing and returns the current flag.
    	if(null != cmopListOfLists && cmopListOfLists.size() > 0) {
    		for(int i = 0; i < cmopListOfLists.size(); i++) {
    			List currentTreeList = (List)cmopListOfLists.get(i);
                
    			IUDeploymentDescriptor currentIUDD = (IUDeploymentDescriptor)currentTreeList.get(0);
    			RootIUTypeID currentRootIUTypeID = currentIUDD.getRootIUTypeID();
    			// Each entry gets the media reader matching its own root IU type, not the
    			// top-level reader.
    			IMediaReader currentMR = mediaReader.getMediaReader(currentRootIUTypeID);
    			activeMediaReader = currentMR;
    	
    			// Each registration entry holds, in this order, the descriptor, the operations as
    			// an array, the overrides and the media reader.
    			List myIURegLists = new ArrayList();
    			myIURegLists.add(currentIUDD);
    			myIURegLists.add(((List)currentTreeList.get(1)).toArray(new ChangeManagementOperation[0]));
    			myIURegLists.add(paraOverride);
    			myIURegLists.add(currentMR);
    			myIURegListOfList.add(myIURegLists);               
    		}                                                      
    		try{
    			// The needs-update table is touched only after every entry has been registered
    			// without an exception.
    			myIUReg.multipleIURegistry( iuTree, registerCMO, myIURegListOfList);        
    			updateNeedsUpdateTable(myIUReg, iuTree,cmopListOfLists, changeResponse);
    		}catch(Exception ex){
    			LOGGER.traceException(CLASSNAME, METHOD, ex);
    			hasErrorOccurred = true;
    			// Only the last reader built is cleaned up: with three entries, only the third
    			// entry's reader.
    			if( activeMediaReader != null &&
    					activeMediaReader instanceof BaseMediaReaderImpl )
    				((BaseMediaReaderImpl)activeMediaReader).cleanupTempFiles();                
    			// Rethrow the exception to the caller
    			throw ex;
    		}         
    	}
    	return hasErrorOccurred;

    }
    

    /**
     * Calls updateNeedsUpdate for each operation whose target is a FeatureInstance, then calls
     * registerNeedsUpdate once for the whole tree, even when no operation matched.
     */
    private static void updateNeedsUpdateTable(
    		IURegistry iuReg,
    		IUInstanceTree iuTree,
    		List cmopsLists,
    		ChangeResponse changeResponse)
    throws SIException {

    		for (Iterator iter = cmopsLists.iterator(); iter.hasNext();) {
    			List list = (List) iter.next();
    			List cmops = (List) list.get(1);
    			for (Iterator iterator = cmops.iterator(); iterator.hasNext();) {
    				ChangeManagementOperation cmop = (ChangeManagementOperation) iterator.next();
    				if (cmop.getTarget() instanceof FeatureInstance){
    					iuReg.updateNeedsUpdate(cmop);
    				}
    			}
    		}
    		iuReg.registerNeedsUpdate(iuTree, changeResponse);

    }

    private static LogUtil LOGGER = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

}
