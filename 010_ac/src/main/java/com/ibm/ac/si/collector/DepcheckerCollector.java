/*
 * Runs the dependency-checker engine over one or more control files and writes the installed
 * products it finds as an XML CollectionResults document. initialize registers an SITracer on the
 * shared TraceController and starts that controller on its own thread. collect then builds a
 * Tracer on the same controller, loads a native toolkit library if it is present, and checks each
 * control file with DCL2Checker. Each product reported as installed with a name is flattened by
 * getInstanceProperties into one InstanceInfo block per detected location. asList lets single
 * values and lists be read alike, and split sorts the PTF and fix lists.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.iiosb.depchecker.engine.CheckResults;
import com.ibm.iiosb.depchecker.engine.DCL2Checker;
import com.ibm.iiosb.depchecker.engine.DepCheck;
import com.ibm.iiosb.depchecker.engine.DepCheckException;
import com.ibm.iiosb.depchecker.engine.DepcheckerProperties;
import com.ibm.iiosb.depchecker.trace.TraceController;
import com.ibm.iiosb.depchecker.trace.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * This class is used to run the depchecker engine and write the XML results
 * to the supplied output.
 **/
public class DepcheckerCollector implements ICollector {

    static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of Example Corp\n" +
    "ACOM-SIT\n" +
    "(C) Copyright Example Corp. 2003, 2005 All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.";
    
    // Private variables
    private static final String CLASS = "DepcheckerCollector";
    /**
     * Fully qualified name of the toolkit interface class handed to every DCL2Checker instance.
     */
    private static final String INTERFACECLASS = "com.ibm.iiosb.depchecker.engine.toolkit.ITJToolkitInterface";
    private static final String IHEADER = "<CollectionResults>";
    /**
     * MessageFormat template for one instance: argument 0 is the decorated product name, 1 to 4
     * are the dotted version parts and 5 is the location. It has no trailing newline, so blocks
     * for several locations of one product run together on one output line.
     */
    private static final String IINFO = "  <InstanceInfo>\n" +
                                        "    <name>{0}</name>\n" +
                                        "    <version ver=\"{1}\" rel=\"{2}\" mod=\"{3}\" lev=\"{4}\"/>\n" +
                                        "    <discriminant>{5}</discriminant>\n" +
                                        "  </InstanceInfo>";
    private static final String IFOOTER = "</CollectionResults>";
    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    
    /**
     * Shared by initializeTracing, terminateTracing and every Tracer built in collect, so all of
     * them act on the same listener and thread.
     */
    private TraceController traceController = new TraceController();
    
    /**
     * constructor
     **/
    public DepcheckerCollector() {}

    /**
     * initialize the collector
     *
     * @throws CollectionFailedException
     */
    public void initialize() throws CollectionFailedException {

		// initialize tracing
		initializeTracing();
    }

    /**
     * Call depchecker and write the results to the output
     *
     * @param typeList control files to check, or null to use the configured one
     * @param output   destination for the XML results
     * @throws CollectionFailedException
     */
    public void collect(List typeList, PrintWriter output) 
	throws CollectionFailedException {
		 
		final String METHOD             = "collect";
		final String CONTROL_FILE       = "acu.collector.depcheckercollector.controlfile";
		final String INSTALL_LOC        = "acu.installLocation";
		
		log.traceEntry(CLASS, METHOD, typeList, output);
		int cfCount = 0;   // control file counter
		
		Properties props = ACUProperties.instance().getACUProperties();
		
		String[] controlFile = null;
		
		int i = 0;
		// Each list element's toString is used as a control file path. A null or empty list falls
		// back to the single configured path; if that property is unset the path is null, so the
		// FileInputStream below fails and surfaces as DepcheckerUnexpectedException.
		if (typeList != null && typeList.size() > 0) {
			controlFile = new String[typeList.size()];
			for (i = 0; i < controlFile.length; i++) {
				controlFile[i] = typeList.get(i).toString();
			}
		} else {
			controlFile = new String[1];
		    controlFile[0] = 
		        props.getProperty(CONTROL_FILE);
		}
		
		// load the native toolkit library if it is installed
		String itjDLLName = 
			new StringBuffer().append(props.getProperty(INSTALL_LOC)).
			  append("/bin/CPPWIN32.dll").toString();
		CheckResults results = null;
		Tracer tracer = new Tracer(traceController);
		try {
			// The library is loaded only when the file exists in the install location's bin
			// directory, and the CPPWIN32_LOADED system property is set only after the load call
			// returns.
			if (new File(itjDLLName).exists()) {
				System.load(itjDLLName);
				System.setProperty("CPPWIN32_LOADED", "Y");
			}		
		}
		catch (Exception e) {
			throw new CollectionFailedException(CLASS, METHOD, e,
				"DepcheckerUnexpectedException");
		}
		FileInputStream controlStream = null;
		// The header is written once before the loop and the footer once after it, so results from
		// all control files share one CollectionResults element.
		output.println(IHEADER);
		for (cfCount = 0; cfCount < controlFile.length; cfCount++) {
			try {
				// Each control file gets its own stream and checker. An engine DepCheckException
				// maps to the engine message key and any other exception to the unexpected key,
				// and either one aborts the remaining files.
				controlStream = new FileInputStream(controlFile[cfCount]);
	        	DepCheck checker = new DCL2Checker(controlStream, tracer, INTERFACECLASS);
	        	results = checker.check();
	    	}
	    	catch (DepCheckException e) {
	        	throw new CollectionFailedException(CLASS, METHOD, e,
	            	"DepcheckerEngineException");
	    	}
	    	catch (Exception e) {
	        	throw new CollectionFailedException(CLASS, METHOD, e,
	            	"DepcheckerUnexpectedException");
	    	} finally {
				// Runs after every control file, whether its check succeeded or threw.
				terminateTracing();
	    	}
		
			// pull out the data for XML presentation
	    	String[] products = results.getProducts();
			// A null product array is treated as no products.
			for (i = 0; products != null && i < products.length; i++) {
		    	DepcheckerProperties prop = results.getProductProperties(products[i]);
		    	// A product is written only when its installed property is exactly the string true
		    	// and it has a name; a missing property or any other value skips it.
		    	boolean installed = "true".equals(prop.get("installed"));
		    	String name = (String)prop.get("name");
		    	if (installed && (name != null)) {
		        	output.println(getInstanceProperties(prop));
		    	}
			}
		}
		
		output.println(IFOOTER);
		log.traceExit(CLASS, METHOD);
	}
	
	/**
	 * Runs a collection against the configured control file, printing to standard output with
	 * autoflush.
	 */
	public static void main(String[] argv) throws Throwable {
		ICollector col = new DepcheckerCollector();
	    col.initialize();
	    col.collect(null, new PrintWriter(System.out, true));
	}
    
	/**
	 * The listener is registered before the controller starts running as a Runnable on a new
	 * thread.
	 */
	private void initializeTracing() {
		
        // register the trace listener
        traceController.registerListener(new SITracer(CLASS));
        new Thread(traceController).start();	
	}
	
	private void terminateTracing() {
		traceController.terminateTracing();
	}
    
    /**
    * Format the XML string.
    * @param prop properties of the detected product
    * @return XML formatted string
    */
    private String getInstanceProperties(DepcheckerProperties prop) {
        final String METHOD                 = "getInstanceProperties";
        // Six MessageFormat arguments, namely the name, four version parts and the discriminant,
        // matching the slots in IINFO.
        final int NUM_PROPERTIES            = 6;
        final String DEP_PTF_DELIMITER      = ",";
        final String DEP_FIX_DELIMITER      = ",";
        final String COL_SECTION_START      = "@";
        final String COL_SECTION_END        = ";";
        final String COL_DELIMITER          = ",";

        log.traceEntry(CLASS, METHOD, prop);

        String propStr = "";
    
        // loop through each location in the 'locations' property for
        // the product.  There may be multiple locations for a specific
        // product.  Each must be "flattened" out for processing

        List discriminants = asList(prop.get("location"));
        // One InstanceInfo block is built per location. The ptfs, fixes, build_date, build_level
        // and version_detected lists are read at the same index i, so their i-th entries belong to
        // the i-th location, and a shorter list contributes nothing for later locations. With no
        // location property the list is empty and an empty string is returned.
        for (int i = 0; i < discriminants.size(); i++) {
            Object[] properties = new Object[NUM_PROPERTIES];
            // The name is re-read on each pass so decorations from one location never carry over
            // to the next.
            String name = (String)prop.get("name");

            // determine discriminant
            String discriminant = (String)discriminants.get(i);

            // set name to contain PTF + fixes detected (if identified)
            List ptfs = asList(prop.get("ptfs"));
            List fixes = asList(prop.get("fixes"));
            List build_dates = asList(prop.get("build_date"));
            List build_levels = asList(prop.get("build_level"));
            // The loop always breaks after one pass, so it acts as an if on ptfs having an entry
            // at i, and an empty entry adds no section. Example: name Foo with PTF entry
            // "P2,P1,P2" becomes Foo@PTF:P1,P2; because split sorts the tokens and drops repeats.
            for (Iterator it; ptfs.size() > i; ) {
                String ptf = (String)ptfs.get(i);
                if (ptf.length() > 0) {
                    name += COL_SECTION_START + "PTF:";
                    for (it = split(ptf, DEP_PTF_DELIMITER).iterator(); it.hasNext(); )
                        name += it.next() + (it.hasNext() ? COL_DELIMITER : COL_SECTION_END);
                }
                break;
            }
            // Same single-pass pattern for fixes, appending an @FIX: section after any PTF
            // section.
            for (Iterator it; fixes.size() > i; ) {
                String fix = (String)fixes.get(i);
                if (fix.length() > 0) {
                    name += COL_SECTION_START + "FIX:";
                    for (it = split(fix, DEP_FIX_DELIMITER).iterator(); it.hasNext(); )
                        name += it.next() + (it.hasNext() ? COL_DELIMITER : COL_SECTION_END);
                }
                break;
            }
            // Build date and then build level are appended verbatim, each as its own @...;
            // section.
            if (build_dates.size() > i) {
                String build_date = (String)build_dates.get(i);
                if (build_date.length() > 0)
                    name += COL_SECTION_START + "BUILD_DATE:" + build_date + COL_SECTION_END;
            }
            if (build_levels.size() > i) {
                String build_level = (String)build_levels.get(i);
                if (build_level.length() > 0)
                    name += COL_SECTION_START + "BUILD_LEVEL:" + build_level + COL_SECTION_END;
            }

            properties[0] = name;
        
            List versions = asList(prop.get("version_detected"));
            String version = null;
            // A missing version entry becomes the empty string, which leaves all four version
            // slots empty.
            if (versions.size() > i) {
                version = (String)versions.get(i);
            }
            version = version != null ? version : "";
            // Dotted parts fill slots 1 to 4 in order. Example: 5.1 gives ver 5, rel 1 and empty
            // mod and lev, while the 7 in 5.1.0.2.7 is ignored.
            StringTokenizer st = new StringTokenizer(version, ".");
            for (int j = 1; j < NUM_PROPERTIES - 1; j++) {
                properties[j] = st.hasMoreTokens() ?
                                     st.nextToken() : "";
            }
    
            properties[NUM_PROPERTIES - 1] = discriminant != null ? discriminant : "";
            // Blocks for successive locations are concatenated without a separator.
            propStr += MessageFormat.format(IINFO, properties);
        }
    
        log.traceExit(CLASS, METHOD, propStr);
    
        return propStr;
    }
    
    /**
    * split a string into its distinct tokens, sorted
    * @param str string to split
    * @param delimiter token delimiter
    * @return sorted set of tokens
    */
    private Collection split(String str, String delimiter) {
        // TreeSet orders the tokens naturally and drops repeats, and StringTokenizer skips empty
        // tokens, so "b,,a,b" yields a and b.
        SortedSet tokenSet = new TreeSet();
        for (StringTokenizer st = new StringTokenizer(str, delimiter); st.hasMoreTokens(); ) {
            tokenSet.add(st.nextToken());
        }
        return tokenSet;
    }
    
    /**
    * promote the object to a List if it isn't already
    * @param o object to convert
    * @return List containing the object
    */
    private List asList(Object o) {
        // A missing property becomes an empty list, a List passes through unchanged and any other
        // value is wrapped as a one-element list. This lets callers index single-valued and
        // multi-valued properties the same way.
        if (o == null)
            return Collections.EMPTY_LIST;
        if (o instanceof List)
            return (List)o;
        List tmp = new ArrayList();
        tmp.add(o);
        return tmp;
    }
}
