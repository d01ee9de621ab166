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
 * This class is used to get a particular property from the operating system.
 *
 */
public class PortTypeGet {
    static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n"
        + "ACOM-SIT\n"
        + "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.";

    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

    private static final String CLASSNAME = "PortTypeGet";
    /**
     * Constructor for the PortTypeGet class.
     * 
     * @param portType type of port to access
     * @param resQuery XPath query to narrow down the search
     * @param query property query to return
     */
    PortTypeGet(String portType, String resQuery, String query) {
        final String METHOD = "PortTypeGet(String portType, String resQuery, String query)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] { portType, resQuery,
                query });
        ptType = portType;
        this.resQuery = resQuery;
        this.query = query;
    }

    /**
     * Main method of the PortTypeGet class.
     * 
     * @param args The following arguments are needed:
     * 		  1 portType (ex. OperatingSystem, Software, etc.)
     * 		  2 resQuery (narrow search)
     * 		  1 or more query values
     * @exception Exception
     */
    public static void main(String args[]) throws Exception {

        // Needs a port type, a resource query and at least one query property.
        if (args.length < 3) {
            printUsage();
            return;
        }

        String query = "";
        // Joins every argument from the third on into one space-separated string, so ["a", "b"]
        // becomes " a b". checkMRD splits it back on whitespace, which means one argument that
        // contains spaces turns into several properties.
        for (int i = 2; i < args.length; i++)
            query += (" " + args[i]);

        PortTypeGet pt = new PortTypeGet(args[0], args[1], query);
        pt.get();

    }// main

    /**
     * A helpful usage message for this class.
     */
    private static void printUsage() {

        String[] line = {
                "java \"-Djava.ext.dirs=$SI_EXT_DIRS\" <port type> <resource query> <query property> [<query property>...]",
                "Where:",
                "    <port type>      Name of the port type (ie. OperatingSystem, Software, etc.)",
                "    <resource query> XPath query to narrow down the search for a property (ex.  name='xyz')",
                "    <query property> Name of the property and property value to return" };

        for (int i = 0; i < line.length; i++)
            System.out.println(line[i]);

    }// printUsage

    /**
     * Finds retrieved properties of the port type specified on construction.
     * A properties list is printed for each resource entry found.
     * 
     * @exception Exception
     */
    public void get() throws Exception {
        // Looks up every registered manageable resource of the operating system type and prints
        // the matching properties for each one.
        final String METHOD = "get()";

        // For this port type, get the supported ResourceIDs
        String[] types = new String[] { "OSRT:Operating_System" };
        ITouchpointRegistry tpreg = null;
        List list = null;
        ManageableResourceDefinition[] defs = null;
        int i = 0;
        tpreg = TouchpointRegistryFactory.createTouchpointRegistry();
        list = Arrays.asList(types);
        defs = tpreg.getManageableResources(list);

        // Only these three exception types are logged and swallowed. Any other exception stops the
        // loop and reaches the caller, so definitions after the failing one are skipped.
        try {
            for (i = 0; i < defs.length; i++)
                checkMRD(defs[i], ptType, resQuery, query);
        } catch (UnsupportedExpressionUncheckedException e) {
            log.traceException(CLASSNAME, METHOD, e);
        } catch (ParseException e) {
            log.traceException(CLASSNAME, METHOD, e);
        } catch (InvalidResPropPathExprException e) {
            log.traceException(CLASSNAME, METHOD, e);
        }

    }// get()

    /**
     * Given a ManageableResourceDefinition and specific property description
     * prints the retrieved properties of each hosted resource found.
     * 
     * @param def definition to check
     * @param type port type to check
     * @param resQuery query to narrow down the hosted resources
     * @param query property query
     */
    private void checkMRD(ManageableResourceDefinition def, String type,
        String resQuery, String query) throws Exception {
        final String METHOD = "checkMRD(ManageableResourceDefinition def, String type, String query, String expectedResult)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] { def, type, query });

        EndpointReference epr = null;
        CommonFactory commonFactory = null;
        HostsFactory hostsFactory = null;
        HostedResourceHandleList hrHandleList = null;
        HostedResourceHandle hr = null;
        Element e = null;
        ICommon common = null;

        epr = EndpointReference.fromString(def.getEPR());
        commonFactory = new CommonFactory();
        hostsFactory = new HostsFactory();
        ICommon comm = commonFactory.getManagedResource(epr);
        Hosts host = hostsFactory.cast(comm, epr);

        hrHandleList = host.listHostedResources(def.getManageableResourceID(),
            type, resQuery);
        for (int i = 0; i < hrHandleList.size(); i++) {
            hr = hrHandleList.get(i);
            epr = EndpointReference.fromString(hr.getEPR());
            common = commonFactory.getManagedResource(epr);
            // The query is split into property names for each resource; an empty query gives an
            // empty array.
            StringTokenizer st = new StringTokenizer(query);
            ArrayList l = new ArrayList();
            while (st.hasMoreTokens())
                l.add(st.nextToken());
            e = common.get((String[]) l.toArray(new String[l.size()]));
            log.trace(1, CLASSNAME, METHOD, "\r\nget() result=" + getString(e));
            System.out.println(getString(e));

        }

        log.traceExit(CLASSNAME, METHOD);

    }// checkMRD()

    /**
     * Converts from the Node interface to corresponding XML string.
     * 
     * @param node the Node to convert
     * @return XML string
     */
    private String getString(Node node) {
        return CommonHelper.getString(node);
    }// getString(Node)

    /** The type of port to access */
    private String ptType;

    /** The narrow down query for the search */
    private String resQuery;

    /** The query on the property */
    private String query;

}// PortTypeGet
