package com.ibm.ac.si.cm.hosts.webservices;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.cm.hosts.ArtifactNotUndoableException;
import com.ibm.ac.si.cm.hosts.CreationFailedException;
import com.ibm.ac.si.cm.hosts.DeletionFailedException;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.ExecutionFailedException;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InitialConfigurationFailedException;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.NotImplementedException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.OperationNotSupportedForResourceTypeException;
import com.ibm.ac.si.cm.hosts.RequiredVariableNotFoundException;
import com.ibm.ac.si.cm.hosts.ResourceNotFoundException;
import com.ibm.ac.si.cm.hosts.UndoFailedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.cm.hosts.UnsupportedArtifactTypeException;
import com.ibm.ac.si.cm.hosts.UpdateFailedException;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.cm.hosts.webservices.proxy.CommitHostedResourceUpdate;
import com.ibm.ac.si.cm.hosts.webservices.proxy.CreateHostedResource;
import com.ibm.ac.si.cm.hosts.webservices.proxy.DeleteHostedResource;
import com.ibm.ac.si.cm.hosts.webservices.proxy.ExecuteCheck;
import com.ibm.ac.si.cm.hosts.webservices.proxy.HostsProxy;
import com.ibm.ac.si.cm.hosts.webservices.proxy.ListHostedResources;
import com.ibm.ac.si.cm.hosts.webservices.proxy.RepairHostedResource;
import com.ibm.ac.si.cm.hosts.webservices.proxy.ResolveMRID;
import com.ibm.ac.si.cm.hosts.webservices.proxy.RunProgram;
import com.ibm.ac.si.cm.hosts.webservices.proxy.SetHostedResourceInitialConfiguration;
import com.ibm.ac.si.cm.hosts.webservices.proxy.UndoHostedResourceUpdate;
import com.ibm.ac.si.cm.hosts.webservices.proxy.UpdateHostedResource;
import com.ibm.ac.si.cm.hosts.webservices.proxy.VerifyHostedResource;
import com.ibm.ac.si.util.LogUtil;

import java.util.List;
import java.util.Properties;

/**
 * HostsWSProxyWrapper
 * 
 * Wraps the generated web service proxy so that it can be used
 * through the Hosts interface.
 * */
public class HostsWSProxyWrapper extends AbstractWSProxy implements Hosts {

  
  /**
   * Same lazy creation as the other wrappers. The proxy address is fixed by the first successful
   * call and a later setEndpointReference does not change it. Throws
   * InvalidEndpointReferenceException while no reference is set.
   */
  protected HostsProxy getRealProxy() throws InvalidEndpointReferenceException {
    if (realProxy == null) {
      synchronized(this) {
        if (realProxy == null) {
          EndpointReference e = safeGetEndpointReference();
		  HostsProxy proxy = new HostsProxy();
	      proxy.setEndpoint(e.getAddressContent());
	      realProxy = proxy;
        }
      }   
    }
    return realProxy;
  }
    

  /**
   * listHostedResources
   * 
   * Obtains a list of the hosted resources.
   *
   * @param String resourceMRID	 the MRID for the resource type that we're 
   * 			looking for (not sent to the service)
   * @param String hostedResourceType	 the hosted resource type 
   * 			that we're looking for
   * @param String filterExpression	expression which is used to determine 
   * 			whether to include a resource in the list results. 
   * @return HostedResourceHandleList	Returns handles to the 
   * 			resources of the nominated type.
   * @exception HostsException	There is a problem performing this task.
   */
  public HostedResourceHandleList listHostedResources(
                                  String resourceMRID, 
                                  String hostedResourceType,
                                  String filterExpression)  
      throws HostsException, NotSupportedException, 
             InvalidResPropPathExprException, UnknownResourceException {
             
    final String METHOD = 
    	"listHostedResources(String mrid,String hostedResourceType,String filterExpression)";
    	
    try  {
      ListHostedResources request = new ListHostedResources();
      // Every request carries the endpoint reference in string form. With no reference set, this
      // line throws a NullPointerException, which surfaces as HostsException.
      request.setEndpointReference(getEndpointReference().toString());
      request.setHostedResourceType(hostedResourceType);
      request.setFilterExpression(filterExpression);
      // resourceMRID is not sent. Only the type and filter reach the service, and the response is
      // converted into a HostedResourceHandleList.
      return WSHostsHelper.convert(getRealProxy().listHostedResources(request));
      
    } catch (Exception e) { 
      // Every failure, including the more specific exceptions declared above, reaches the caller
      // as HostsException wrapping the cause.
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }  
  
  
  
  /**
   * createHostedResource
   * 
   * Deploys a new resource.
   *
   * @param String resourceMRID	 the MRID for the resource type that we're looking at
   * @param RequestID requestID   The request ID for this request
   * @param String artifact The artifact to deploy
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @param boolean initializeIfRequired the force flag passed to the service
   * @return HostedResourceHandle	Returns a handle to the deployed resource.
   * @exception HostsException	There is a problem performing this task.
   */
  public HostedResourceHandle createHostedResource(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  String artifact, 
                                  String artifactType,
                                  Variables variables,
                                  boolean initializeIfRequired) 
        throws CreationFailedException, 
               UnsupportedArtifactTypeException,
               RequiredVariableNotFoundException,
               HostsException {
    final String METHOD = "createHostedResource(String mrid,RequestID requestID,String artifact,String artifactType,Variables variables,boolean force)";
    try {

      CreateHostedResource request = new CreateHostedResource();
      request.setEndpointReference(getEndpointReference().toString());
      // RequestID and Variables go through WSHostsHelper so the generated request classes receive
      // their own types. resourceMRID is not sent.
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      // initializeIfRequired is sent as the service's force flag.
      request.setForce(initializeIfRequired);
      return WSHostsHelper.convert(getRealProxy().createHostedResource(request));
      
    } catch (Exception e) { 
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }  
  
  /**
   * deleteHostedResource
   * 
   * Removes the specified resource.
   *
   * @param String resourceMRID the MRID for the resource type that we're looking at
   * @param RequestID requestID   The request ID for this request
   * @param HostedResourceHandle resourceID The resource ID for the resource we are going to remove
   * @param String artifact The artifact to use
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @exception HostsException	There is a problem performing this task.
   */
  public void deleteHostedResource(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  HostedResourceHandle resourceID,
                                  String artifact,
                                  String artifactType,
                                  Variables variables)  
    throws DeletionFailedException, 
           UnsupportedArtifactTypeException,
           RequiredVariableNotFoundException,
           ResourceNotFoundException,
           HostsException {
           	
    final String METHOD = "deleteHostedResource(String mrid,RequestID requestID,HostedResourceHandle resourceID,String artifact,String artifactType,Variables variables)";
    try {
      DeleteHostedResource request = new DeleteHostedResource();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      // The handle is converted into the service's resource identifier form. The same conversion
      // is used by delete, update, undo, initial configuration, commit, verify and repair.
      request.setResourceIdentifier(WSHostsHelper.convertResourceIdentifier(resourceID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      getRealProxy().deleteHostedResource(request);   
    } catch (Exception e) {
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }
    
  /**
   * updateHostedResource
   * 
   * Updates the specified resource.
   *
   * @param String resourceMRID the MRID for the resource type that we're looking at
   * @param RequestID requestID Request ID for this request
   * @param HostedResourceHandle resourceID	 The resource ID for the resource we're going to update
   * @param String artifact The artifact to use
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @param boolean undoable specifies if the update is undoable or not
   * @return HostedResourceHandle	Returns a handle to the resource.
   * @exception HostsException	There is a problem performing this task.
   */
  public HostedResourceHandle updateHostedResource(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  HostedResourceHandle resourceID,
                                  String artifact,
                                  String artifactType,
                                  Variables variables, 
                                  boolean undoable)  
    throws UpdateFailedException,
           UnsupportedArtifactTypeException,
           RequiredVariableNotFoundException,
           ResourceNotFoundException,
           HostsException {
    final String METHOD = "updateHostedResource(String mrid,RequestID requestID,HostedResourceHandle resourceID,String artifact,String artifactType,Variables variables,boolean undoable)";
    try {
      UpdateHostedResource request = new UpdateHostedResource();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setResourceIdentifier(WSHostsHelper.convertResourceIdentifier(resourceID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      // Sends the undoable flag. Whether undo or commit can later succeed depends on the service.
      request.setUndoable(undoable);
      return WSHostsHelper.convert(getRealProxy().updateHostedResource(request));
    } catch (Exception e) {
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }

  /**
   * undoHostedResourceUpdate
   * 
   * Undoes the last hosted resource update.
   *
   * @param String resourceMRID	 the MRID for the resource type that we're looking 
   *	at
   * @param RequestID requestID	 The request ID for this request
   * @param HostedResourceHandle resourceID The resource ID for the resource we're going to undo
   * @param String artifact The artifact to use
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @return HostedResourceHandle	Returns a handle to the resource.
   * @exception HostsException	There is a problem performing this task.
   */
  public HostedResourceHandle undoHostedResourceUpdate(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  HostedResourceHandle resourceID,
       							  String artifact,
       							  String artifactType,
                                  Variables variables)  
    throws UndoFailedException,
    	   UnsupportedArtifactTypeException,
           RequiredVariableNotFoundException,
           ResourceNotFoundException,
           NotImplementedException,
		   ArtifactNotUndoableException,
           HostsException {
           	
    final String METHOD = "undoHostedResourceUpdate(String mrid,RequestID requestID,HostedResourceHandle resourceID,String artifact,String artifactType,Variables variables)";
    try {
      UndoHostedResourceUpdate request = new UndoHostedResourceUpdate();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setResourceIdentifier(WSHostsHelper.convertResourceIdentifier(resourceID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      // The returned handle is converted from the service response, as in update.
      return WSHostsHelper.convert(getRealProxy().undoHostedResourceUpdate(request));
    } catch (Exception e) {
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }
           
  /**
   * setHostedResourceInitialConfiguration
   * 
   * Sets the configuration of the deployed resource to the specification given.
   *
   * @param String resourceMRID	 the MRID for the resource type that we're looking 
   *		at
   * @param RequestID requestID	 The request ID for this request
   * @param HostedResourceHandle resourceID This identifies the resource that we're going to do this to
   * @param String artifact The artifact to use
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @exception HostsException	There is a problem performing this task.
   */
  public void setHostedResourceInitialConfiguration(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  HostedResourceHandle resourceID,
                                  String artifact,
                                  String artifactType,
                                  Variables variables) 
    throws InitialConfigurationFailedException,
           UnsupportedArtifactTypeException,
           RequiredVariableNotFoundException,
           OperationNotSupportedForResourceTypeException,
           ResourceNotFoundException,
           NotImplementedException,
           HostsException {
    final String METHOD = "setHostedResourceInitialConfiguration(String mrid,RequestID requestID,HostedResourceHandle resourceID,String artifact,String artifactType,Variables variables)";
    try {
      SetHostedResourceInitialConfiguration request = new SetHostedResourceInitialConfiguration();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setResourceIdentifier(WSHostsHelper.convertResourceIdentifier(resourceID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      // Nothing is returned. Failure is reported only through the wrapped exception.
      getRealProxy().setHostedResourceInitialConfiguration(request);
    } catch (Exception e) {
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }

  /**
   * commitHostedResourceUpdate
   * 
   * Commits the last hosted resource update.
   *
   * @param String resourceMRID	 the MRID for the resource type that we're looking 
   *	at
   * @param RequestID requestID The request ID for this request.
   * @param HostedResourceHandle resourceID The resource ID for the hosted reousrce that we're going to do this to
   */
  public void commitHostedResourceUpdate(
                                  String resourceMRID,
                                  RequestID requestID,
                                  HostedResourceHandle resourceID)
    throws  OperationNotSupportedForResourceTypeException,
            ResourceNotFoundException,
            NotImplementedException,
            HostsException {
    final String METHOD = "commitHostedResourceUpdate(String mrid,RequestID requestID,HostedResourceHandle resourceID)";
    try {
      CommitHostedResourceUpdate request = new CommitHostedResourceUpdate();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setResourceIdentifier(WSHostsHelper.convertResourceIdentifier(resourceID));
      // Carries no artifact or variables, only the request ID and the resource identifier.
      getRealProxy().commitHostedResourceUpdate(request);
    } catch (Exception e) {
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }
    
  }

  /**
   * verifyHostedResource
   * 
   * Verifies the hosted resource that we specified.
   *
   * @param String resourceMRID	 the MRID for the resource type that we're looking 
   *	at
   * @param RequestID requestID	 The request ID for this request
   * @param HostedResourceHandle resourceID The resource ID for the resource that we're going to do this to
   * @param String artifact The artifact to use
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @return boolean	Returns the verification result.
   * @exception HostsException	There is a problem performing this task.
   */
  public boolean verifyHostedResource(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  HostedResourceHandle resourceID,
                                  String artifact,
                                  String artifactType,
                                  Variables variables) 
    throws UnsupportedArtifactTypeException,
    		RequiredVariableNotFoundException,
    		OperationNotSupportedForResourceTypeException,
           	ResourceNotFoundException,
           	NotImplementedException,
           	HostsException {
           	
    final String METHOD = "verifyHostedResource(String mrid,RequestID requestID,HostedResourceHandle resourceID,String artifact,String artifactType,Variables variables)";
    try {
      VerifyHostedResource request = new VerifyHostedResource();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setResourceIdentifier(WSHostsHelper.convertResourceIdentifier(resourceID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      // Returns the service's boolean result unchanged; false means the service reported that
      // verification failed, not that the call failed.
      return getRealProxy().verifyHostedResource(request);
    } catch (Exception e) {
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }          

  /**
   * repairHostedResource
   * 
   * Repairs the hosted resource that we specified.
   *
   * @param String resourceMRID the MRID for the resource type that we're looking 
   *	at
   * @param RequestID requestID The request ID for this request
   * @param HostedResourceHandle resourceID The resource ID for the resource that we're going to do this to
   * @param String artifact The artifact to use
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @param boolean force the force flag passed to the service
   * @exception HostsException	There is a problem performing this task.
   */
  public void repairHostedResource(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  HostedResourceHandle resourceID,
                                  String artifact,
                                  String artifactType,
                                  Variables variables, 
                                  boolean force) 
    throws UnsupportedArtifactTypeException,
    		RequiredVariableNotFoundException,
    		OperationNotSupportedForResourceTypeException,
           	ResourceNotFoundException,
           	NotImplementedException,
           	HostsException {
           	
    final String METHOD = "repairHostedResource(String mrid,RequestID requestID,HostedResourceHandle resourceID,String artifact,String artifactType,Variables variables,boolean force)";
    try {
      RepairHostedResource request = new RepairHostedResource();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setResourceIdentifier(WSHostsHelper.convertResourceIdentifier(resourceID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      // force is passed straight through to the service.
      request.setForce(force);
      getRealProxy().repairHostedResource(request);
    } catch (Exception e) {
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }          
  /**
   * executeCheck
   * 
   * Runs the check through the web service.
   * 
   * @param List returnVariableNameList not sent; the service returns only the check result
   * @return Variables	 checkResult: the result of evaluation of expression in check
   * @exception ExecutionFailedException There is a problem performing this task.
   */
  public Variables executeCheck(String artifact,String artifactType,Variables pVariables,List returnVariableNameList) 
    throws ExecutionFailedException, UnsupportedArtifactTypeException
   {
	final String METHOD = "executeCheck(String artifact,String artifactType,Variables variables,List returnVariableNameList)";
	try {
	  ExecuteCheck request = new ExecuteCheck();
	  // Unlike the other calls, no request ID or MRID is sent. The result string comes back from
	  // the service unchanged, as the checkResult variable.
	  request.setEndpointReference(getEndpointReference().toString());
	  request.setArtifact(artifact);
	  request.setArtifactType(artifactType);
	  request.setVariables(WSHostsHelper.convert(pVariables));
	  Variables result = new Variables(new Properties());
	  result.putValue("checkResult", getRealProxy().executeCheck(request));
	  return result;
	} catch (Exception e) {
	  // Failures here are wrapped in ExecutionFailedException, not HostsException.
	  throw new ExecutionFailedException(CLASSNAME, METHOD, e, "keyMissing");
	}
  }
  

  /**
   * runProgram
   * 
   * Runs the program through the web service.
   * 
   * @param String resourceMRID	 the MRID for the resource type that we're looking 
   *	at
   * @param RequestID requestID 	 The request ID for this request
   * @param String artifact	 Name of program file located in hosted application (e.g. post_install.sh)
   * @param String artifactType The type of the artifact
   * @param Variables variables	This is a map of variables that are used for variable substitution
   * @exception ExecutionFailedException There is a problem performing this task.
   */
  public void runProgram(
                                  String resourceMRID, 
                                  RequestID requestID,
                                  String artifact, 
                                  String artifactType, 
                                  Variables variables)  
    throws ExecutionFailedException, UnsupportedArtifactTypeException {
    final String METHOD = "runProgram(String mrid,RequestID requestID,String artifact,String artifactType,Variables variables)";
    try {
      RunProgram request = new RunProgram();
      request.setEndpointReference(getEndpointReference().toString());
      request.setRequestID(WSHostsHelper.convert(requestID));
      request.setArtifact(artifact);
      request.setArtifactType(artifactType);
      request.setVariables(WSHostsHelper.convert(variables));
      // No result is returned. Failures surface as ExecutionFailedException.
      getRealProxy().runProgram(request);      	
    } catch (Exception e) {
      throw new ExecutionFailedException(CLASSNAME, METHOD, e, "keyMissing");
    }      
  }
    
  /**
   * resolveMRID
   * 
   * This resolves the resource MRID into a real resource reference
   * 
   * @param String resourceMRID - the resource MRID
   * @return EndpointReference - a WS endpoint reference
   */
  public EndpointReference resolveMRID(String resourceMRID) 
                             throws UnknownMRIDException, HostsException {

    final String METHOD = "resolveMRID(String resourceMRID)";
    try {
      ResolveMRID request = new ResolveMRID();
      request.setEndpointReference(getEndpointReference().toString());
      request.setResourceMRID(resourceMRID);
	  String response = getRealProxy().resolveMRID(request);
	  // The service answers with a string form of an endpoint reference, which is parsed here. A
	  // parse failure is wrapped in HostsException like any other error.
	  return EndpointReference.fromString(response); 
    } catch (Exception e) { 
      throw new HostsException(CLASSNAME, METHOD, e, "keyMissing");
    }              
  }
    
  protected static final LogUtil log = LogUtil.getDefaultInstance("cm");
  
  private static final String COPYRIGHT_NOTICE = 
      "(C)Copyright Example Corp. 2003, 2004";  
      
  private static final String sccsId = "1 4 1.4 "+
  "src/cm/com/ibm/ac/si/cm/hosts/webservices/HostsWSProxyWrapper.java, si_cm, si_120, 20040825_F3"+
      " 8/16/04 16:48:33"; 
    
  private final String CLASSNAME = this.getClass().getName();
  
  private volatile HostsProxy realProxy;
    
}
