/*
 * Command-line tool that asks the Touchpoint Registry for the operating-system manageable
 * resources and, for each one, lists its hosted resources of a given port type that match a query,
 * then prints chosen properties of each. main builds one instance from the arguments and calls
 * get. get fetches the registry definitions and hands each one to checkMRD. checkMRD turns the
 * definition's endpoint reference into a Hosts stub, lists the matching hosted resources and calls
 * the generic get on each, passing the property names split out of the stored query string.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.conditions.ParseException;
import com.ibm.ac.si.conditions.UnsupportedExpressionUncheckedException;
import com.ibm.ac.si.tpreg.ITouchpointRegistry;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.tpreg.TouchpointRegistryFactory;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Queries the Touchpoint Registry for the Manageable Resources of type OSRT:Operating_System to get their
 * Endpoint References, lists the hosted resources of the given port type matching the resource query,
 * and prints the requested properties using the generic Common interface's method <code>get()</code>.
 */
public class PortTypeGet
{
    final static String COPYRIGHT_NOTICE = "Licensed Materials - Property of Example Corp\nACOM-SIT\n(C) Copyright Example Corp. 2003, 2005 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.";     
    /**   
     * Main
     */    
    public static void main(String args[]) throws Exception {
        // A port type, a resource query and at least one property name are needed; with fewer
        // arguments only the usage text is printed.
        if (args.length<3) { //too few arguments
            printUsage();
            return;
        }
        
        // Every argument from the third on is appended after a space, so the properties "a" and
        // "b" give " a b". The leading space is harmless because checkMRD splits on whitespace.
        String query = "";
        for(int x=2; x<args.length; x++) 
            query += " " + args[x];
            
        PortTypeGet pt = new PortTypeGet(args[0], args[1], query);
    	pt.get();
    }    
    private static void printUsage() {
        String[] line = new String[] {
            "java \"-Djava.ext.dirs=$SI_EXT_DIRS\" <port type> <resource query> <query property> [<query property>...]",
            "Where:",
            "    <port type>      Name of the port type (ie. OperatingSystem, Software, etc.)",
            "    <resource query> XPath query to narrow down the search for a property (ex.  name='xyz')",
            "    <query property> Name of the property and property value to return"            
        };    
        for(int i=0; i<line.length; i++) System.out.println(line[i]);
    }    
	private static final String CLASSNAME = "PortTypeGet";          
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

    /**
     * These are set once by the constructor and read only by get, which passes them on to
     * checkMRD.
     */
    private String ptType = null;    
    private String resQuery = null;
    private String query = null;
         
	PortTypeGet(String portType, String resQuery, String query) 
	{     
		final String METHOD="PortTypeGet(String portType, String resQuery, String query)";    
      		log.traceEntry( CLASSNAME, METHOD, new Object[] {portType, resQuery, query} );
                        
        this.ptType = portType;
        this.resQuery = resQuery; 
        this.query = query;
     }
	
     /**
      * Looks up the operating systems in the Touchpoint Registry and prints the queried properties of their hosted resources
      */
    public void get() throws Exception {
        final String METHOD="get()";    
   
        //talk to tpreg
        //get the list of OSs
        String[] types = new String[] {"OSRT:Operating_System"}; 
        ITouchpointRegistry tpreg = null;
         int i = 0;
        List list = null;
        ManageableResourceDefinition[] defs = null;
        // The registry is asked only for definitions of the one type OSRT:Operating_System. The
        // array is wrapped as a List because getManageableResources takes a list.
        tpreg = TouchpointRegistryFactory.createTouchpointRegistry();
        list = Arrays.asList(types);
        defs = tpreg.getManageableResources(list);
        
        //carry out the query
        try
           {
               // Definitions are checked in the order the registry returns them. Any of the three
               // caught exceptions ends the whole loop, so later operating systems are skipped.
               // Any other exception leaves get and main.
               for (i = 0; i < defs.length; i++){
                   checkMRD(defs[i], this.ptType, this.resQuery, this.query);
               }
           } 
           catch (UnsupportedExpressionUncheckedException e)
           {
               log.traceException(CLASSNAME, METHOD, e);
           }
           catch (ParseException e)
           {
               log.traceException(CLASSNAME, METHOD, e);
           } catch (InvalidResPropPathExprException e)
        {
              log.traceException(CLASSNAME, METHOD, e);
        }
    }
        
    /**
     * For one operating-system definition, this resolves its endpoint reference, casts the Common
     * stub to Hosts, and lists the hosted resources of the given type that match resQuery under
     * that definition's resource ID.
     */
    private void checkMRD(ManageableResourceDefinition def, String type, String resQuery, String query) throws Exception {
        final String METHOD="checkMRD(ManageableResourceDefinition def, String type, String query, String expectedResult)";    
        log.traceEntry( CLASSNAME, METHOD, new Object[] {def, type, query} );
        
        EndpointReference epr=null;
        CommonFactory commonFactory=null;
        HostsFactory hostsFactory=null;
        HostedResourceHandleList hrHandleList=null;
        HostedResourceHandle hr=null;
        Element e=null;
        ICommon common=null;
         
        // The definition holds its endpoint reference as a string. It is parsed here, and epr is
        // reused below for each hosted resource.
        epr = EndpointReference.fromString(def.getEPR());

        commonFactory = new CommonFactory();
        hostsFactory = new HostsFactory();
            
        //cast the Common to the appropriate manifestInterface stub
        ICommon comm = (ICommon)commonFactory.getManagedResource(epr);
        // This is the same endpoint as comm, now seen through the Hosts interface so that
        // listHostedResources can be called.
        Hosts host = hostsFactory.cast(comm, epr);
          
        //
        // Get the list of resources 
        //
        hrHandleList = host.listHostedResources( def.getManageableResourceID(), type, resQuery );
        
        // loop throug the list and get the property        
        for(int i=0; i<hrHandleList.size(); i++) {
        
            hr=hrHandleList.get(i);
            // Each handle carries its own endpoint reference, which replaces the host's reference
            // in epr for the property call.
            epr=EndpointReference.fromString(hr.getEPR());
                    
            common = (ICommon)commonFactory.getManagedResource(epr);

            // Splitting on whitespace turns " a b" into {"a", "b"}, one element per requested
            // property name. The tokens are rebuilt for every handle from the same query string.
            StringTokenizer st = new StringTokenizer(query);            
            ArrayList l = new ArrayList();
            while(st.hasMoreTokens()) 
                l.add(st.nextToken());
            e = common.get((String[])l.toArray(new String[l.size()]));
            // The same element is turned into text twice: once for the level-1 trace and once for
            // standard output.
            log.trace( 1, CLASSNAME, METHOD, "\r\nget() result="+getString(e));
            System.out.println(getString(e));
        }
        log.traceExit( CLASSNAME, METHOD);
    }    
        
    /**
     * This hands the returned DOM node to CommonHelper, which renders it as text.
     */
    private String getString(Node node) {
        return CommonHelper.getString( node );
    }
}
