/*
 * Runs an external file-scan program and matches its output against product signatures. collect
 * starts a scan only when no type list is given or the list contains InstalledSoftware. scan loads
 * signatures through SignatureMatcher and feeds the product hash keys to the program's standard
 * input. It then parses the program's XML standard output with FileCollectorHandler and hands the
 * parsed hash and referent pairs, with the writer, to printResults. The SignatureMatcher field is
 * set by getHKData and reused by printResults, so within a scan the signatures are loaded before
 * matching.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.ExecuteFailedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.util.XMLParseException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class FileCollector implements ICollector {

    static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of Example Corp\n" +
    "ACOM-SIT\n" +
    "(C) Copyright Example Corp. 2003, 2005 All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.";    

	private static final String CLASSNAME                             = "FileCollector";

	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    
    private static final String HEADER                 = "<InstanceInfoList>";
    private static final String FOOTER                 = "</InstanceInfoList>";

	/**
	 * Set by getHKData on every scan and read by printResults; null until the first scan.
	 */
	private SignatureMatcher sm = null;

    public FileCollector() {
    }

    public void initialize() throws CollectionFailedException {
    }

    public void collect(List typeList, java.io.PrintWriter out)  throws CollectionFailedException {
        final String METHOD = "collect(List typeList, PrintWriter out)";
	    logger.traceEntry(CLASSNAME, METHOD,
	        "\r\nTypes:  " + (typeList != null ? typeList.toString() : "null") + "\r\n" +
	        "out:  " + (out == null ?  "null" : "not null"));

	    if (typeList != null) {
	        // The break means duplicate InstalledSoftware entries still trigger only one scan; a
	        // list without that entry writes nothing.
	        for(Iterator i = typeList.iterator(); i.hasNext(); ) {
	            String type = i.next().toString();
	            if (type.equals("InstalledSoftware")) {
	            	scan(out);
	            	break;
	            }
	        }
	    } else {
	    	scan(out);
	    }

	    logger.traceExit(CLASSNAME, METHOD);
    }
    
    private void scan(java.io.PrintWriter out) throws CollectionFailedException {
        final String METHOD = "scan(PrintWriter out)";
	    logger.traceEntry(CLASSNAME, METHOD,
	        "\r\nstartTime=  " + (out == null ? "null" : "not null"));
	    
        String cmd = null;
        String iDir = null;
        String cdir = null;
        StringTokenizer st   = null;
        StringBuffer stdout = null;
        String stdin        = null;
        StringBuffer err     = null;
        String xmlStr 		= null;
        int i = 0;
        String[] args = null;
        FileCollectorHandler fch = null;

	    try {
	        // Hash keys are gathered first because they become the program's standard input.
	        stdin = getHKData();

	        // retrieve the install location and the command
	        iDir = ACUProperties.instance().
	        	getACUProperties().getProperty("acu.installLocation");
            
            // Falls back to a fixed Windows default directory when the install location property
            // is unset.
            if (iDir == null) {
                iDir = "c:\\program files\\ibm\\common\\acu";
            }
            
	        cmd = ACUProperties.instance().
	        	getACUProperties().getProperty("acu.collector.filecollector");
	        if (cmd == null) {
	            throw new FileCollectorNotDefinedException(this, "scan",
	                "FileCollectorNotDefined",
	                "OstpFileCollectorNotDefined");
            }
	        cdir = iDir + File.separator + "bin";

	        // The property holds the program and its arguments separated by tabs. The first token
	        // is resolved against the bin directory, which is also the working directory. Example:
	        // "scan.exe\t-x" with install location D:\acu gives D:\acu\bin\scan.exe and -x.
	        st = new StringTokenizer(cmd, "\t");
	        args = new String[st.countTokens()];

	        while (st.hasMoreTokens())
            {
                args[i++] = st.nextToken();
	        }

	        args[0] = cdir + File.separator + args[0];

	        stdout = new StringBuffer();
	        err    = new StringBuffer();

		    Utilities.instance().execute(args, cdir, stdout, err, stdin);

		    // A blank standard output writes nothing. Otherwise the output is passed through
		    // xmlString, encoded as UTF-8 and parsed with the same encoding.
		    if(stdout != null && stdout.toString().trim().length() > 0) {
		    	// parse/save results (if any)
		        fch = new FileCollectorHandler();
		        xmlStr = Utilities.instance().xmlString(stdout);
		        Utilities.instance().parseXML(new ByteArrayInputStream(xmlStr.getBytes("UTF-8")), fch, "UTF-8");
		        printResults(fch.getFileCollectorResultsList(), out);                
		    }
	    } catch (XMLParseException e) {
           // Each failure type maps to its own message key. fillInStackTrace resets the cause's
           // recorded trace to this point.
           throw new CollectionFailedException(this, "scan", e.fillInStackTrace(),
               "OstpXMLParseError3");
	    } catch (ExecuteFailedException e) {
            throw new CollectionFailedException(this, "scan", e.fillInStackTrace(),
                "OstpSchedulerError1");
        } catch (MatchFileException e) {
            throw new CollectionFailedException(this, "scan", e.fillInStackTrace(),
                "OstpMatchFileError");
        } catch (UnsupportedEncodingException e) {
           throw new CollectionFailedException(this, "scan", e.fillInStackTrace(),
               "OstpXMLParseError2");
	    }
	    
        logger.traceExit(CLASSNAME, METHOD);
    }
    
    private String getHKData() throws MatchFileException {
        sm = new SignatureMatcher();
        sm.loadSignatures();
        return sm.getProductHashKeys();
    }

    private void printResults(List results, java.io.PrintWriter out) throws FileCollectorResultsNotReadyException {
        final String METHOD = "printResults(List results, PrintWriter out)";
	    logger.traceEntry(CLASSNAME, METHOD, results.toString());
	    
	    // In the scan path getHKData always runs first, so this throws only if printResults is
	    // reached without a prior scan.
	    if(sm == null) {
	        throw new FileCollectorResultsNotReadyException();
	    }

	    // Missing or duplicate hashes and write failures are only traced, so the collection still
	    // ends normally with whatever output was already written.
	    try {
	        sm.matchFileCollectionResults(results, out);
        } catch (FileHashNotFoundException e) {
            logger.traceException(CLASSNAME, METHOD, e);
        } catch (DuplicateFileHashFoundException e) {
            logger.traceException(CLASSNAME, METHOD, e);
        } catch (IOException e) {
            logger.traceException(CLASSNAME, METHOD, e);
        }

	    logger.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Requests the InstalledSoftware type so that collect performs a scan.
     */
    public static void main(String[] argv) throws Throwable {
        ICollector col = new FileCollector();
        ArrayList list = new ArrayList();
        list.add("InstalledSoftware");
        PrintWriter out = new PrintWriter(System.out, true);
        col.collect(list, out);
        // the results are printed without a line end, which autoflush does not flush
        out.flush();
    }
}
