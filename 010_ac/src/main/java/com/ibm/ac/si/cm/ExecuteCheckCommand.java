package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.cm.hosts.CreationFailedException;
import com.ibm.ac.si.cm.hosts.EPRBindingNotSupportedException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.ManageableResourceDoesNotExistException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ExecuteCheckCommand extends ActionCommand {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME =
            "ExecuteCheckCommand";

     /** 
      * Default ExecuteCheckCommand constructor.
      *            
      * @param mrid The mrid.
      * @param reqID The request id.
      * @param artifact The location of the run-time artifact to be acted on.
      * @param artifactType The type of the run-time artifact on which the action command should operate.
      * @param inVar Input variables
      * @param outVariables The output variables
      * @param force Not used.
      */

     public ExecuteCheckCommand( String mrid,
                                 RequestID reqID,                   
                                 String artifact,
                                 String artifactType,
                                 Variables inVar,
                                 Variables outVariables,
                                 boolean force) {
         
        // No handle is passed, since a check is a query; getResourceID likewise returns null.
        super(mrid, reqID, null, artifact, artifactType, inVar);
        // The output variable names are copied into a map whose values are the current values,
        // which execute later overwrites with the check results.
        Iterator itr = outVariables.getNames().iterator();
        HashMap outVar = new HashMap();
        String key = null;
        while(itr.hasNext()){
        	key = itr.next().toString();
        	outVar.put(key, outVariables.getValue(key));        	
        }
        setOutVariables(outVar);
     }//ExecuteCheckCommand
     
     /** 
      * Constructor to be used by ChangeManager during the reconstruction phase
      * 
      * @param sigID The root type id.
      * @param mr A media reader used to access the deployment descriptor.
      * @param actionsID The id of the actions.
      * @param inVar Input variables
      * @param outVariables The output variables
      * @param aHostsCallout An instance of HostsCallout used by the touchpoint to do work      
      * 
      * @throws ChangeException
      * @throws ManageableResourceDoesNotExistException
      * @throws ManageableResourceDefinitionException
      * @throws IOException
      * @throws InvalidMediaInfoException
      * @throws InvalidMediaException
      * @throws ServiceException
      */
     public ExecuteCheckCommand( RootTypeID sigID,
                                 IMediaReader mr,
                                 String actionsID,
                                 HashMap inVar,
                                 HashMap outVariables,
                                 HostsCallOut aHostsCallout) 
     throws ChangeException, ManageableResourceDoesNotExistException, ManageableResourceDefinitionException, IOException, InvalidMediaInfoException, InvalidMediaException, ServiceException {           
         // no ChangeID is passed
         super(null, sigID, mr, actionsID, inVar, null, aHostsCallout);
         // The caller's map is stored as is, not copied, so execute writes the results into that
         // same map.
         setOutVariables(outVariables);
     }//ExecuteCheckCommand
    

    /**
     * Execute the command by running the check of the artifact on the
     * touchpoint and collecting the output variables.
     */

    public void execute() throws ChangeException{
        super.execute();
        final String METHOD = "execute()";
	    // This is the same map later filled in place; the setOutVariables call after the loop
	    // stores the same reference again.
	    HashMap outVariables = getOutVariables();
        try {
        	// Only the names are sent to the touchpoint, so it knows which outputs to return.
        	Iterator itr = getOutVariables().keySet().iterator();
        	List outVar = new ArrayList();
        	String key = null;
            while(itr.hasNext()){
            	key = itr.next().toString();
            	outVar.add(key);            	
            }                        
            Variables result;
			result = getHostsImpl().executeCheck(getArtifact(),getArtifactType(),getInVariables(), outVar);
			// A null result leaves every output variable at its previous value.
			if (result != null){
   	        	 itr = outVariables.keySet().iterator();
   	        	 while(itr.hasNext()){
   	        		 key = itr.next().toString();
   	        		 // Every requested name is overwritten, so a name missing from the result ends
   	        		 // up with whatever result.getValue returns for it.
   	        		 outVariables.put(key, result.getValue(key));
   	        	 }
   	        	 setOutVariables(outVariables);
   	         }
        } catch (ManageableResourceDoesNotExistException e) {
        	 // Failures are reported as CreationFailedException with the same keys used by the
        	 // delete command.
        	 throw new CreationFailedException(
        			 CLASSNAME,
        			 METHOD,
        			 e.getCause(),
        			 "MRID_DOES_NOT_EXIST",
        			 new String[] { getMRID() }
        	 );
		} catch (ManageableResourceDefinitionException e) {
        	throw new CreationFailedException(
        			CLASSNAME,
        			METHOD,
        			e.getCause(),
        			"BAD_MRID",
        			new String[] { getMRID() }
        	);	
		}		 
      
    }//execute()

    /**
     * Undo the command by delegating to the superclass.
    *
    */

    public void undo()
    throws ChangeException
    {
        super.undo();
    }//undo()
          
   
    public HashMap getOutVariables(){
    	return this.outVariables;
    }
        
    /*
	 * Returns null since ExecuteCheckCommand is a query
	 */
    protected HostedResourceHandle getResourceID()
    	throws UnknownMRIDException, HostsException,
    		EPRBindingNotSupportedException, InvalidEndpointReferenceException, ManageableResourceDefinitionException {
    	return null;
    }
    
    protected RequestID getRequestID (ChangeID aChangeID){
        // Both parts are fresh UUIDs and the change id is ignored, as this constructor path has no
        // ChangeID.
        return( new RequestID(UUID.generate().toString(), "ExecuteCheck[" + UUID.generate().toString()  ));
    }
    
    private void setOutVariables(HashMap outVariables){
    	this.outVariables = outVariables;
    }
    
    private HashMap outVariables;
}
