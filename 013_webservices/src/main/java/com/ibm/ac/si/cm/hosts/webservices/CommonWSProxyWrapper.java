package com.ibm.ac.si.cm.hosts.webservices;

import com.ibm.ac.si.cm.calloutserver.HostsCalloutServer;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsCallOutFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.InvalidQueryExpressionException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.InvalidValueException;
import com.ibm.ac.si.cm.hosts.ManagerAlreadySetException;
import com.ibm.ac.si.cm.hosts.ManagerRejectedException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UnableToModifyPropertyException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.cm.hosts.webservices.proxy.AssignManager;
import com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties;
import com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse;
import com.ibm.ac.si.cm.hosts.webservices.proxy.HostsProxy;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * CommonWSProxyWrapper
 * 
 * Wraps the generated web service proxy so that it can be used
 * through the ICommon interface.
 * */
public class CommonWSProxyWrapper extends AbstractWSProxy implements ICommon {

  
  /**
   * Creates the generated proxy on first use, bound to the address of the endpoint reference
   * current at that moment. Later calls reuse it even if the reference is replaced. Throws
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
   * assignManager
   * 
   * This method takes a HostsCallOut object that will be used to perform
   * Hosts callouts as required by the object.
   *
   * @param HostsCallOut hco the hostscallout object to assign as a manger
   * @throws ManagerRejectedException thrown if there is a problem with the manager
   */

  public void assignManager(HostsCallOut hco) 
                            throws ManagerAlreadySetException, ManagerRejectedException {

    final String METHOD = "assignManager(HostsCallOut hco)";

    try {
      // does this object have one and is it the one we are looking for
      if( server != null && server.getHostsCallOut() != hco ){
        	server.stopServer();
        	server = null;
      }
  		
      // Reached with server null either on first use or just after the old one was stopped.
      // Passing the same HostsCallOut again reuses the running server.
      if( server == null ) {
        server = new HostsCalloutServer( 0, hco );
        server.startServer();
      }

	  // tell ourselves about the new manager object; a rejected manager's server is stopped, so
	  // that it does not keep the JVM running
	  try {
	    assignManager(new EndpointReference("sisoap:",server.getURL()));
	  } catch (ManagerRejectedException e) {
	    server.stopServer();
	    server = null;
	    throw e;
	  }

    } catch (Exception e) { 
      // Every failure, including stopping or starting the server, reaches the caller only as
      // ManagerRejectedException.
      throw new ManagerRejectedException(CLASSNAME, METHOD, e, "keyMissing");
    }
  }

  public void assignManager(EndpointReference hostsCallOutEPR) 
                            throws ManagerAlreadySetException, ManagerRejectedException {
    final String METHOD = "assignManager(EndpointReference hostsCallOutEPR)";

    // Read outside the try. A null reference or binding therefore raises a NullPointerException
    // instead of ManagerRejectedException.
    String binding = hostsCallOutEPR.getBinding();
    try {
      // A local Java object reference is turned into a HostsCallOut and handed to the other
      // overload. That overload then starts or reuses a callout server and comes back here with a
      // sisoap reference.
      if (binding.equals("sijavaobj")) {             
	    HostsCallOut hco = new HostsCallOutFactory().getManagedResource(hostsCallOutEPR);
	    assignManager(hco);
	  } else if (binding.equals("sisoap")) {     
	    AssignManager request = new AssignManager();
	    // If no endpoint reference has been set, this throws a NullPointerException, which the
	    // catch below reports as ManagerRejectedException.
	    request.setEndpointReference(getEndpointReference().toString());
	    request.setManager(hostsCallOutEPR.toString());
        getRealProxy().assignManager(request);
      } else {
        // Thrown only so that the catch wraps it. Any binding other than sijavaobj or sisoap is
        // rejected.
        throw new Exception("Endpoint reference must be sisoap binding");
      }
    } catch (Exception e) {
      throw new ManagerRejectedException(CLASSNAME, METHOD, e, "keyMissing");
    }
  }

  /**
   * get
   * 
   * get the value of the supplied resource property path from the service.
   *
   * @param String propertyPath - the path to the property to read
   * @return Element - the property value
   */
  public Element get(String propertyPath) 
                     throws InvalidResPropPathExprException, 
                            UnknownResourceException {
    return (Element) get(WSHostsHelper.convert(propertyPath)).getFirstChild();
  }

  /**
   * get
   * 
   * get the values of the supplied resource property paths from the service.
   *
   * @param String[] propertyPaths - the paths to the properties to read
   * @return Element - GetMultipleResourcePropertiesResponse holding the value of each path
   */
  public Element get(String[] propertyPaths) 
                     throws InvalidResPropPathExprException, 
                            UnknownResourceException {

    try {
      GetManagedResourceProperties request = new GetManagedResourceProperties();
      request.setEndpointReference(getEndpointReference().toString());
      request.setResourceProperty(propertyPaths);
      // The paths go in the service's request form; the values come back in one element, in the
      // order of the paths, as the local port types return them.
      GetManagedResourcePropertiesResponse response = getRealProxy().getManagedResourceProperties(request);
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element values = doc.createElement("GetMultipleResourcePropertiesResponse");
      for (int i = 0; i < response.getResourcePropertyValue().length; i++) {
        values.appendChild(doc.importNode(WSHostsHelper.convert(response, i), true));
      }
      return values;
    } catch (Exception e) {
      // Only the message reaches UnknownResourceException, not the cause, so the printed trace is
      // the only record of the original stack.
      e.printStackTrace();
      throw new UnknownResourceException(CLASSNAME, "get", e.getMessage(), null);
    }
  }
 
  /**
   * set
   * 
   * set the value of the supplied property path. This method is not supported.
   *
   * @see com.ibm.ac.si.cm.hosts.ICommon#set()
   * @param String propertyPath - the path to the property whose value is to be set
   */
  public void set(String propertyPath) 
                  throws NotSupportedException, InvalidValueException, 
                         UnableToModifyPropertyException, 
                         InvalidResPropPathExprException, 
                         UnknownResourceException {

    // Always unsupported through this wrapper, whatever the path.
    throw new NotSupportedException();
  }

  /**
   * set
   * 
   * set method with Element input parameter is not supported
   *
   * @see com.ibm.ac.si.cm.hosts.ICommon#set(Element)
   * @param Element element - the root of the document that describes the
   *                          updates to be made.
   */
  public void set(Element element) 
                  throws NotSupportedException, InvalidValueException, 
                         UnableToModifyPropertyException, 
                         InvalidResPropPathExprException, 
                         UnknownResourceException {

    throw new NotSupportedException();
  }
 
  /**
   * query
   * 
   * query method is not supported
   * @param String expression - the expression to evaluate
   * @return List<Element> - list of zero or more elements matching the query  
   * @exception NotSupportedException thrown as not supported
   */
  public List query(String expression) 
                              throws NotSupportedException, 
                                     InvalidResPropPathExprException, 
                                     InvalidQueryExpressionException,
                                     UnknownResourceException {

      // Always unsupported, so callers cannot rely on the documented list result.
      throw new NotSupportedException();    
  }
  
  

  /**
   * Has no effect; reference properties are not kept or sent.
   */
  public void setReferenceProperties(HashMap refProps) {
  }
  
  protected static final LogUtil log = LogUtil.getDefaultInstance("cm");
    
  private static final String COPYRIGHT_NOTICE = 
      "(C)Copyright Example Corp. 2003, 2004";  
      
  private static final String sccsId = "1 5 1.5 "+
  "src/cm/com/ibm/ac/si/cm/hosts/webservices/CommonWSProxyWrapper.java, si_cm, si_120, 20040825_F3"+
      " 8/16/04 16:48:31"; 
    
  private final String CLASSNAME = this.getClass().getName();

  private volatile HostsProxy realProxy;

  // callout server of this wrapper for the assigned manager
  private HostsCalloutServer server;

}
