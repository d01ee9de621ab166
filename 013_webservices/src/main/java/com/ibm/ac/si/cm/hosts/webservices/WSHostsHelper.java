/*
 * Static helpers that copy values field by field between the SOAP proxy beans and the host model
 * classes, in both directions: variables, hosted resource handles and their lists, request IDs and
 * resource identifiers. Each method builds a new object and reads only from its arguments, so no
 * state is shared and calls can come in any order. convertErrorOpt maps an integer option to the
 * proxy ErrorOption text. The GetManagedResourcePropertiesResponse overloads parse a property
 * value string into a DOM element. A null argument to most methods fails with a
 * NullPointerException at its first getter call.
 */
package com.ibm.ac.si.cm.hosts.webservices;

import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.cm.hosts.webservices.proxy.ErrorOption;
import com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse;
import com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.webservices.proxy.RequestID;
import com.ibm.ac.si.cm.hosts.webservices.proxy.ResourceIdentifier;
import com.ibm.ac.si.cm.hosts.webservices.proxy.Variable;
import com.ibm.ac.si.util.LogUtil;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Converts between the web service proxy types and the host model types.
 */
public class WSHostsHelper {
	/**
	 * Copies each proxy name/value pair into a Properties object, and a null variable array gives
	 * empty Variables. Properties rejects a null name or value with a NullPointerException. A
	 * repeated name keeps its last value, so a=1 followed by a=2 ends as a=2.
	 */
	public static Variables convert (com.ibm.ac.si.cm.hosts.webservices.proxy.Variables variables) {
		Variable[] wsVariables = variables.getVariable();
		Properties props = new Properties();
		for (int i=0;wsVariables!=null && i<wsVariables.length; i++)
		   props.setProperty(wsVariables[i].getName(), wsVariables[i].getValue());
		return new Variables(props);
	}
	
	 
	/**
	 * Builds one proxy Variable per name, in the order getNames returns them, and looks up each
	 * value by that name.
	 */
	public static com.ibm.ac.si.cm.hosts.webservices.proxy.Variables convert (Variables variables)
	{
		List names = variables.getNames();
		// The array is sized from the names up front, so the loop fills every slot. An empty name
		// list gives an empty, non-null array.
		Variable [] varList = new Variable[names.size()];
		int index=0;
		for (Iterator iter = names.iterator(); iter.hasNext();) {
			String name = iter.next().toString();
			Variable wsVar = new Variable();
			wsVar.setName(name);
			wsVar.setValue(variables.getValue(name));
			varList[index++]=wsVar;
		}
		com.ibm.ac.si.cm.hosts.webservices.proxy.Variables varWS 
				= new com.ibm.ac.si.cm.hosts.webservices.proxy.Variables ();
		varWS.setVariable(varList);
		return varWS;

	}
	public static HostedResourceHandle convert (com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle hrHandle) {
		// Four-field copy into the model handle. The proxy getter is getEpr, while the reverse
		// direction reads the model's getEPR.
		return new HostedResourceHandle(hrHandle.getHostedResourceType(),
			hrHandle.getMRID(),hrHandle.getHostMRID(),hrHandle.getEpr());
	}
	public static com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle convert (HostedResourceHandle hrHandle) {
		com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle hrWS 
			= new com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle();
		hrWS.setHostedResourceType(hrHandle.getHostedResourceType());
		hrWS.setMRID(hrHandle.getMRID());
		hrWS.setHostMRID(hrHandle.getHostMRID());
		hrWS.setEpr(hrHandle.getEPR());
		return hrWS; 
	}
	
	// the resource identifier carries the handle's MRID
	public static ResourceIdentifier convertResourceIdentifier (HostedResourceHandle hrHandle) {
		// Only the MRID travels and the type, host MRID and EPR are dropped, which is why the
		// three-argument convert below takes the type and EPR separately.
		ResourceIdentifier ri = new ResourceIdentifier();
		ri.setValue(hrHandle.getMRID());
		return ri;
	}
	
	public static HostedResourceHandle convert (String hostedResourceType, ResourceIdentifier ri, String epr) {
		// Uses the three-argument handle constructor, so this path sets no host MRID.
		return new HostedResourceHandle(hostedResourceType, ri.getValue(), epr);	
	}
	
	public static HostedResourceHandleList convert (com.ibm.ac.si.cm.hosts.HostedResourceHandleList hrhl) {
		ArrayList arrayList = new ArrayList();
		// Converts handles in index order, so positions match between the two lists. A null
		// element would fail inside convert.
		for (int i=0;i<hrhl.size();i++) { 
		   arrayList.add(convert(hrhl.get(i)));
		}
		com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle [] wsHrHandle 
			= new com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle[arrayList.size()];  
		HostedResourceHandleList hrhlWS = new HostedResourceHandleList();
		hrhlWS.setHostedResourceHandle((com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle[]) arrayList.toArray(wsHrHandle));
		return hrhlWS;
	}
	
	/**
	 * A null handle array from the proxy (an answer listing no handles) gives an empty list.
	 */
	public static com.ibm.ac.si.cm.hosts.HostedResourceHandleList convert (HostedResourceHandleList ws_hrhl) { 
		ArrayList arrayList = new ArrayList();
		com.ibm.ac.si.cm.hosts.webservices.proxy.HostedResourceHandle[] hrhl =  ws_hrhl.getHostedResourceHandle();
		// The null check sits in the loop condition, so a missing array skips the loop instead of
		// throwing.
		for (int i=0;hrhl!=null && i<hrhl.length;i++) { 
			arrayList.add(convert(hrhl[i]));
		}
		return new com.ibm.ac.si.cm.hosts.HostedResourceHandleList(arrayList);
	}
	
	public static com.ibm.ac.si.ap.action.RequestID convert (RequestID wsRequestID) {
		// Field names differ between the two RequestID types: Transaction_Id maps to the
		// transaction ID and Operation_Id to the operation request ID. The reverse method below
		// mirrors this mapping.
		return new com.ibm.ac.si.ap.action.RequestID(wsRequestID.getTransaction_Id(), wsRequestID.getOperation_Id());
	}
	
	public static RequestID convert (com.ibm.ac.si.ap.action.RequestID requestID) {
		RequestID wsRequestID = new RequestID();
		wsRequestID.setTransaction_Id(requestID.getTransactionID());
		wsRequestID.setOperation_Id(requestID.getOperationRequestID());
		return wsRequestID;		
	}
	
	public static String[] convert (String singleString) { 
		// Always returns a one-element array, so a null argument gives {null} rather than an empty
		// array.
		return new String[] {singleString};
	}
	
	// 0 = continue, 1 = stop, anything else = rollback
	public static String convertErrorOpt (int errorOption) { 
		String errOpt;
		// The default branch covers negative values as well as 2 and up, so 5 and -1 both yield
		// the rollback option.
		switch (errorOption) { 
			case 0 : errOpt = ErrorOption._CONTINUE_ARTIFACT_PROCESSING.toString(); break;
			case 1 : errOpt = ErrorOption._STOP_ARTIFACT_PROCESSING.toString(); break;
			default: errOpt = ErrorOption._ROLLBACK_ARTIFACT.toString();
		}
		return errOpt;		
	}
	
	public static Element convert(GetManagedResourcePropertiesResponse response) throws Exception  {
		// Reads the first resource property value.
		return convert(response, 0);
	}

	/**
	 * The resource property value of this index, which must be a String holding an XML document.
	 */
	public static Element convert(GetManagedResourcePropertiesResponse response, int index) throws Exception  {
		String ent = response.getResourcePropertyValue(index);

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness keeps namespace URIs and prefixes on the returned nodes.
		dbf.setNamespaceAware(true);
		// do not resolve external entities or DTDs from the response content
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// setFeature throws ParserConfigurationException when the parser does not recognise a
		// feature, and that exception propagates through the declared Exception.
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Parses from an in-memory reader, and text that is not well-formed XML throws
		// SAXException. The returned root element still belongs to its Document.
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(ent)));	
		return doc.getDocumentElement();
		} 
	
	private final String CLASSNAME = getClass().getName();
	protected static final LogUtil log = LogUtil.getDefaultInstance("cm");
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "1 5 1.5 src/cm/com/ibm/ac/si/cm/hosts/webservices/WSHostsHelper.java, si_cm, si_120, 20040825_F3 8/16/04 17:16:58"; //$NON-NLS-1$


}
