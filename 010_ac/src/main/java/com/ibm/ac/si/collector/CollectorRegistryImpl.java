/*
 * Provides the collector registry: it registers and removes collector definitions, lists them,
 * schedules batch runs and runs collectors that write XML to a PrintWriter. Registration,
 * deregistration, definition lookup and signature matching all go through the CollectorDB
 * singleton named "collectordb", and scheduling goes through the scheduler that SchedulerFactory
 * supplies. Type-based collection looks up definitions by type, builds a CustomActionCollector
 * from each matching definition and wraps the output in a CollectionResults element, while
 * signature-based collection groups the matching signatures by collector. Lower-level failures are
 * rewrapped in this package's exception types, each with its own message key. main maps
 * command-line options onto these methods and, for collection, buffers the XML in memory before
 * parsing it.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.common.Files;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.util.XMLParseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.xml.sax.helpers.DefaultHandler;

/**
 * <p>
This class implements the CollectorRegistry interface.
 */
public class CollectorRegistryImpl
	implements ICollectorRegistry
{

  static final String COPYRIGHT_NOTICE =
    "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
  + "ACOM-SIT\n" //$NON-NLS-1$
  + "(C) Copyright IBM Corp. 2003, 2005"
  + " All Rights Reserved.\n" //$NON-NLS-1$
  + "US Government Users Restricted Rights"
  + " - Use, duplication or\n" //$NON-NLS-1$
  + "disclosure restricted by GSA ADP Schedule Contract with\n"//$NON-NLS-1$
  + "IBM Corp.";

  /**
   * To store the class names
   */
  private static final String CLASSNAME = "CollectorRegistryImpl"; //$NON-NLS-1$

/**
 * This is the constructor for the class.
 */
public CollectorRegistryImpl()
			{
				//Do nothing
			}


/**
 * Schedules the batch collectors to run at startTime ("HH:mm") with the given frequency.
 */
	public void schedule(String startTime, String frequency, boolean unsched) throws CollectorSchedulerException
	{
		final String METHOD = "schedule";//$NON-NLS-1$

		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[]{ "\r\nStart Time:  " + startTime //$NON-NLS-1$
			  				+ "\r\nFrequency:  " + frequency});//$NON-NLS-3$

		// verify that startTime is valid before creating scheduler
		int hours = -1;
		int minutes = -1;
		// parse out the hours and minutes
		try
		{
			// Fixed positions are read, not a split on the separator: for "09:45", substring(0,2)
			// gives 9 and substring(3) gives 45, and the character at index 2 is never examined.
			hours = Integer.parseInt(startTime.substring(0,2));
			minutes = Integer.parseInt(startTime.substring(3));
		}
		catch (NumberFormatException e)
		{
			throw new ScheduleStartTimeInvalidException(
				this,
				METHOD,
				startTime,
				"OstpStartTimeInvalid1");//$NON-NLS-1$
		}

		// A value that parses but is out of range, such as "24:00", fails here under key
		// OstpStartTimeInvalid2, kept apart from the parse-failure key OstpStartTimeInvalid1.
		if ( hours < 0 || hours > 23 ||	 minutes < 0 || minutes > 59)
		{
			throw new ScheduleStartTimeInvalidException(
				this,
				METHOD,
				startTime,
				"OstpStartTimeInvalid2");//$NON-NLS-1$
		}

		// check valid frequency
		if (frequency !=null && ( frequency.equals("ONCE") || frequency.equals("DAILY")   //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
															|| frequency.equals("WEEKLY") || frequency.equals("MONTHLY"))) //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
		{
			// Both the time and the frequency are validated before this point, so a bad argument
			// leaves any existing schedule in place; unschedule only traces its own failures, so
			// scheduling still goes ahead after it.
			if (unsched)
			unschedule();

			try
			{
			// Any Throwable from the factory or the scheduler, unchecked errors included, is
			// rewrapped as a CollectorSchedulerException with key OstpSchedulerError3.
			SchedulerFactory.instance().getScheduler().schedule(startTime, frequency);
			}
			catch(Throwable t)
			{
				throw new CollectorSchedulerException(
					this,
					METHOD,
					t.fillInStackTrace(),
					"OstpSchedulerError3");//$NON-NLS-1$
			}
		}//endif
		else
		{
			// A null frequency also lands here, and the comparison is case-sensitive, so "daily"
			// is rejected just like an unknown value.
			throw new ScheduleFrequencyInvalidException(
				this,
				METHOD,
				frequency,
				"OstpFrequencyInvalid");//$NON-NLS-1$
		}//endelse
			
			

		log.traceExit(
			CLASSNAME,
			METHOD);
	}

/**
 * Removes any scheduled collection; failures are only traced.
 */
	public void unschedule()
	{
		final String METHOD = "unschedule";//$NON-NLS-1$

		try
		{
		// Errors here are swallowed after tracing, whereas the -u option in main calls the
		// scheduler directly, so there they reach the caller.
		SchedulerFactory.instance().getScheduler().unschedule();
		}
		catch(Throwable t)
		{
			log.traceException(
				CLASSNAME,
				METHOD,
				t);
		}
	}

	/**
	 * Runs every registered collector whose type is in types (null meaning all types) and whose
	 * execution mode is enabled by the two flags, writing all results to out, which must be
	 * non-null because it is written to unconditionally.
	 */
	public void collect(String[] types, boolean collectBatch, boolean collectRealtime, PrintWriter out)
		throws CollectionFailedException
	{
		final String METHOD = "collect";//$NON-NLS-1$

		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[]{ "\r\nTypes:  " + (types!=null ? Arrays.asList(types).toString() : "null") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			  				+ "\r\ncollectBatch:  " + collectBatch //$NON-NLS-1$ //$NON-NLS-2$
			  				+ "\r\ncollectRealtime:  " + collectRealtime //$NON-NLS-1$ //$NON-NLS-2$
			  				+ "\r\nout:  " + (out==null ? "null" : "not null")});//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		CollectorDefinition[] defs = null;
		ICollector col = null;
    // Only definitions of this type get an InstanceInfoList wrapper named after the definition
    // around their output.
    final String IS = "InstalledSoftware";
		int i = 0;

		try
		{
			// get the collector definitions for the requested types
			defs = getCollectorDefinitionsByType(types);

			// An empty lookup is reported as CollectorTypeNotFoundException before anything is
			// written, so out stays untouched when no type matches.
			if (defs == null || defs.length == 0)
			{
				throw new CollectorTypeNotFoundException(
					this,
					METHOD,
					"Collector definiton array is empty or null",//$NON-NLS-1$
					"OstpTypeNotFound");//$NON-NLS-1$
			}
			out.println("<CollectionResults>");

			// run collectors (execution mode 0 = batch, 1 = realtime)
			for(i=0; i<defs.length; i++)
			{
				// Definitions in neither mode, or in a mode whose flag is false, are skipped; with
				// both flags false nothing runs, but the empty CollectionResults element is still
				// written.
				if ( (defs[i].getExecutionMode() == CollectorDefinition.EXEC_MODE_BATCH && collectBatch)
					|| ( defs[i].getExecutionMode() == CollectorDefinition.EXEC_MODE_REAL_TIME && collectRealtime))
				{
					// Each run builds a fresh collector from the stored XML and name; initialize
					// sits outside the inner try, so a failure there reaches the outer catch,
					// stops the remaining collectors and skips the closing tag.
					col = new CustomActionCollector(defs[i].getXML(), defs[i].getName());
					log.trace3(
						CLASSNAME,
						METHOD,
						col.toString());
					
					col.initialize();
					
					// Since collector may throw exception while getting information, we wrap the call 
					// to be able to handle the rest of the collectors!
					
					try
					{
						if (IS.equals(defs[i].getType()))
						{
						  out.println("<InstanceInfoList name=\"" + defs[i].getName() + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
						}//endif
						
						// No signature list is passed here, unlike the signature-based overload,
						// which hands each collector its grouped signature data.
						col.collect(null, out);
						
						if (IS.equals(defs[i].getType()))
						{
            out.println("</InstanceInfoList>");
						}//endif
					}
					catch (com.ibm.ac.si.collector.CollectionFailedException cfe)
					{
						// These fixed tags are written on every collector failure; the list is
						// closed only for InstalledSoftware definitions, which opened it.
						out.println("<CollectionResults>");
						out.println("</CollectionResults>");
						if (IS.equals(defs[i].getType()))
						{
						  out.println("</InstanceInfoList>");
						}//endif
					
						log.trace3(
							CLASSNAME,
							METHOD,
							"A collector failed, moving on to the remaining collectors. " + cfe.toString()); //$NON-NLS-1$
					}//endcatch
				}
			}
			out.println("</CollectionResults>");
		}
		catch(CollectorTypeNotFoundException t)
		{
			// Catch order matters: without this clause, the Throwable catch below would rewrap the
			// type-not-found case under OstpColletionFailed3.
			throw t;
		}
		catch(Throwable t)
		{
			throw new CollectionFailedException(this, METHOD, t.fillInStackTrace(), //$NON-NLS-1$
				"OstpColletionFailed3");//$NON-NLS-1$
		}

		log.traceExit(
			CLASSNAME,
			METHOD);
	}

	/**
	 * Looks up signatures that match name and the version bounds, then runs each owning collector
	 * once over all of its signatures; the output always sits inside one DiscoverySignatures list.
	 */
	public void collect(String name, Version minVersion, Version maxVersion, PrintWriter out) 
		throws CollectionFailedException
	{
		final String METHOD = "collect(String name, Version minVersion, Version maxVersion, PrintWriter out)";//$NON-NLS-1$

		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[]{
				name,
				minVersion,
				maxVersion,
				out});

		SignatureData[] sigs = null;
		int i=0;
		List l = null;
		HashMap map = null;
		ICollector col = null;
		Iterator it = null;

     // Written before the try, whose finally writes the closing tag on every path.
     out.println("<InstanceInfoList name=\"DiscoverySignatures\">");

		try
		{
			sigs = CollectorDB.instance("collectordb").getMatchingSignatures(name, minVersion, maxVersion); //$NON-NLS-1$
			
			// With null signatures the method returns without trace exit.
			if (sigs == null)
			{
				return;
			}

			// Grouping uses the collector object as the map key: signatures A(c1), B(c2), C(c1)
			// become c1 -> [A, C] and c2 -> [B], so c1 runs once with two entries. HashMap
			// iteration gives no fixed collector order.
			map = new HashMap();

			// group the signatures by collector
			for(i=0; i<sigs.length; i++)
			{
				col = sigs[i].getCollector();
				l = (List) map.get(col);
				if (l == null)
				{
					l = new ArrayList();
					map.put(col, l);
				}//end if
				l.add(sigs[i].getSignatureData());
			}//end for

			// call the collectors
			it = map.keySet().iterator();
			while(it.hasNext())
			{
				col = (ICollector) it.next();
				l = (List) map.get(col);
				// A collector failure is only traced so that the others still run; its partial
				// output stays in out.
				try
				{
					col.initialize();
					col.collect(l, out);
				}
				catch (CollectionFailedException cfe)
				{
					log.trace3(
						CLASSNAME,
						METHOD,
						"A collector failed, moving on to the remaining collectors. " + cfe.toString()); //$NON-NLS-1$
				}
			}//end while
		}
		catch (Exception e)
		{
			// Every other exception, including a failure in the signature lookup, is printed and
			// rewrapped under the same key CollectorDBSqlError.
			e.printStackTrace();
			throw new CollectionFailedException(this, METHOD, e, "CollectorDBSqlError"); //$NON-NLS-1$
		}
		finally
		{
			out.println("</InstanceInfoList>");
		}

		log.traceExit(
			CLASSNAME,
			METHOD);
	}

	/**
	 * SQL and collection failures from the database are mapped to separate keys,
	 * OstpColletionFailed1 and OstpColletionFailed2; other unchecked exceptions pass through
	 * unwrapped.
	 */
	public void register(CollectorDefinition def) 
		throws CollectorRegistrationFailedException
	{
		final String METHOD = "register(CollectorDefinition def)";//$NON-NLS-1$

		log.traceEntry3(
			CLASSNAME,
			METHOD,
			new StringBuffer().append("\r\nDef:  ").append(def).toString()); //$NON-NLS-1$

		// delegate to CollectorDB singleton
		try
		{
			CollectorDB.instance("collectordb").register(def); //$NON-NLS-1$
		}
		catch (SQLException e)
		{
			throw new CollectorRegistrationFailedException(
				this,
				"register", //$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpColletionFailed1");//$NON-NLS-1$
		}
		catch (CollectionFailedException e)
		{
			throw new CollectorRegistrationFailedException(
				this,
				"register", //$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpColletionFailed2");//$NON-NLS-1$
		}

		log.traceExit3(
			CLASSNAME,
			METHOD);
	}

	/**
	 * Strips quotes with Files.removeQuotesFromXMLFile, builds a CollectorDefinition from the
	 * result and hands it to the object overload, so that overload's error mapping applies.
	 */
	public void register(String def) 
		throws CollectorRegistrationFailedException
	{
		final String METHOD = "register(String def)"; //$NON-NLS-1$

		log.traceEntry3(
			CLASSNAME,
			METHOD,
			new StringBuffer().append("\r\nDef:  ").append(def).toString()); //$NON-NLS-1$
  //removing the quotes
      String newDef = Files.removeQuotesFromXMLFile(def);
  
  //parse to get the collector definition

      register(parseCollectorDefinition(newDef));


		log.traceExit3(
			CLASSNAME,
			METHOD);
	}

	/**
	 * A null version removes every entry under name through the one-argument database call;
	 * otherwise only the given name and version is removed.
	 */
	public void deregister(String name, String version) throws CollectorRegistrationFailedException
	{
		
		final String METHOD = "deregister(String name, String version)"; //$NON-NLS-1$

		log.traceEntry3(
			CLASSNAME,
			METHOD,
			new StringBuffer().append("\r\nName:  ").append(name) //$NON-NLS-1$  //$NON-NLS-2$
			.append("\r\nversion:  ").append(version).toString()); //$NON-NLS-1$  //$NON-NLS-2$

		// delegate to CollectorDB singleton
		try
		{
			if (version==null) {
			  CollectorDB.instance("collectordb").deregister(name);
			}
			else {  
			  CollectorDB.instance("collectordb").deregister(name,version);
			}
		}
		catch (SQLException e)
		{
			throw new CollectorRegistrationFailedException(
				this,
				"deregister", //$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpColletionFailed1");//$NON-NLS-1$
		}
		catch (CollectionFailedException e)
		{
			throw new CollectorRegistrationFailedException(
				this,
				"deregister", //$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpColletionFailed2");//$NON-NLS-1$
		}
		 catch (Throwable e)
	    {
	      // Unlike register, this last catch also wraps unchecked failures, under the key
	      // OstpCollectorRegistrationFailed.
	      throw new CollectorRegistrationFailedException(
	        this,
	        "deregister", //$NON-NLS-1$
	        e.fillInStackTrace(),
	        "OstpCollectorRegistrationFailed");//$NON-NLS-1$
	    }

		log.traceExit3(
			CLASSNAME,
			"deregister(String name, String version)"); //$NON-NLS-1$
	}

	private CollectorDefinition parseCollectorDefinition(String
	xmlDef) throws CollectorRegistrationXMLParseException
	{
		final String METHOD = "parseCollectorDefinition(String xmlDef)"; //$NON-NLS-1$

		log.traceEntry3(
			CLASSNAME,
			METHOD,
			new Object[]{ "\r\nxmlDef:  "  + xmlDef}); //$NON-NLS-1$

		CollectorDefinition retVal = null;
    
		// All parsing happens in the CollectorDefinition constructor; this method only adds
		// tracing around it.
		retVal = new CollectorDefinition(xmlDef);

		log.traceExit3(
			CLASSNAME,
			METHOD);

			return retVal;
	}

	/**
	 * Turns the buffered collection output into a string through Utilities.xmlString, re-encodes
	 * it as UTF-8 and runs a SAX parse with a ProductMatchHandler; nothing is returned.
	 */
	public void parseCollectorOutput(ByteArrayOutputStream out) throws CollectorRegistrationXMLParseException
	{
		final String METHOD = "parseCollectorOutput(ByteArrayOutputStream out)"; //$NON-NLS-1$

		log.traceEntry3(
			CLASSNAME,
			METHOD,
			new Object[]{ "\r\nout:  " + ((out==null) ? "null" : out.toString())}); //$NON-NLS-1$

		ProductMatchHandler cHandler = null;
    String xmlStr = null;    
    
    cHandler = new ProductMatchHandler();
    try
    {
      xmlStr = Utilities.instance().xmlString(out);
      log.trace3(
            CLASSNAME,
            METHOD,
            xmlStr);
      // The encoding passed to the parser must match the one used in getBytes, which is why both
      // name UTF-8.
      parseXML(new ByteArrayInputStream(xmlStr.getBytes("UTF-8")), cHandler, "UTF-8"); //$NON-NLS-1$
    }
    catch (UnsupportedEncodingException e){
      throw new CollectorRegistrationXMLParseException(
          this,
          "parseCollectorOutput", //$NON-NLS-1$
          e.fillInStackTrace(),
          "OstpXMLParseError2");//$NON-NLS-1$

    }
		
		
		log.traceExit(
			CLASSNAME,
			METHOD);
	}

	private void parseXML(InputStream xmlDef, DefaultHandler cHandler, String enc) throws CollectorRegistrationXMLParseException
	{
		final String METHOD = "parseXML(InputStream xmlDef, DefaultHandler cHandler, String enc)"; //$NON-NLS-1$

		log.traceEntry3(
			CLASSNAME,
			METHOD,
			new Object[]{ "\r\nxmlDef:  " + xmlDef + //$NON-NLS-1$
      							"\r\ncHandler:  " + ((cHandler==null) ? "null" : "not null")}); //$NON-NLS-1$  //$NON-NLS-2$

		try
		{
		  // The shared XML utility does the parsing; its XMLParseException is rewrapped so callers
		  // see this package's exception type.
		  Utilities.instance().parseXML(xmlDef, cHandler, enc);
		}
		catch (XMLParseException e)
		{
			throw new CollectorRegistrationXMLParseException(
				this,
				"parseXML", //$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpXMLParseError3");//$NON-NLS-1$
		}
		
		log.traceExit(
			CLASSNAME,
			METHOD);
	}

/**
 * Returns the registered definitions whose type is in types, or all of them if types is null.
 */
	public CollectorDefinition[] getCollectorDefinitionsByType(String[] types) 
		throws CollectorDefinitionException
	{
		final String METHOD = "getCollectorDefinitionsByType(String[] types)";//$NON-NLS-1$

		log.traceEntry3(
			CLASSNAME,
			METHOD,
			new Object[]{ "\r\ntypes:  " + (types!=null ? Arrays.asList(types).toString() : "null")}); //$NON-NLS-1$  //$NON-NLS-2$

		CollectorDefinition[] collectors = null;
		String type = null;
		Vector ret = new Vector();

		try
		{
			collectors = getCollectorDefinitions();
			
			if (types == null)
			{
				return collectors;
			}

			// The outer loop runs over the requested types, so results are grouped by request
			// order: types ["A","B"] over stored [x(B), y(A), z(A)] give [y, z, x]. A type listed
			// twice yields its definitions twice, and an empty array yields an empty result.
			for(int i=0; i<types.length; i++)
			{
				type = types[i];
				for(int c=0; c<collectors.length; c++)
				{
					if (collectors[c].getType().equals(type))
					{
						ret.addElement(collectors[c]);
						log.trace3(
							CLASSNAME,
							METHOD,
							collectors[c].toString());					
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure in the lookup or the loop, including a definition with a null type, is
			// rewrapped under OstpCollectorDefinition1.
			throw new CollectorDefinitionException(
				this,
				"getCollectorDefinitionsByType", //$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpCollectorDefinition1");//$NON-NLS-1$
		}
			
		// Sized exactly to the match count, so toArray fills this array rather than allocating
		// another.
		CollectorDefinition[] tmp = new CollectorDefinition[ret.size()];

		log.traceExit(
			CLASSNAME,
			METHOD);

		return (CollectorDefinition[]) ret.toArray(tmp);
	}

	public CollectorDefinition[] getCollectorDefinitions() throws CollectorDefinitionException
	{
		CollectorDefinition[] collectors = null;

		try
		{
			// Database SQL and collection failures are mapped to the same two keys that register
			// uses.
			collectors = CollectorDB.instance("collectordb").getCollectorDefinitions(); //$NON-NLS-1$
		}
		catch (SQLException e)
		{
			throw new CollectorDefinitionException(
				this,
				"getCollectorDefinitions",//$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpColletionFailed1");//$NON-NLS-1$
		}
		catch (CollectionFailedException e)
		{
			throw new CollectorDefinitionException(
				this,
				"getCollectorDefinitions",//$NON-NLS-1$
				e.fillInStackTrace(),
				"OstpColletionFailed2");//$NON-NLS-1$
		}

		return collectors;
	}

	private static void printUsage()
	{
		System.out.println(
			"Usage: java com.ibm.ac.si.collector.CollectorRegistryImpl -r <filename> | -d name | -b | -c [type,type...] | -l \r\n"//$NON-NLS-1$
		+ "    Where:\r\n"//$NON-NLS-1$
		+ "        -r <filename>               : register a collector with xml definition in <filename>\r\n"//$NON-NLS-1$
		+ "        -d name version             : deregister a collector identified by 'name'\r\n"//$NON-NLS-1$
		+ "        -s time freq [true | false] : schedule the collector manager to run batch collectors at predefined time"//$NON-NLS-1$
		+ " optional arguments true=unschedule previous jobs, false=do not unschedule previous jobs\r\n"
		+ "        -u                          : unschedule the collector manager\r\n"//$NON-NLS-1$
		+ "        -c -b | -r [type,type..]    : begin immediate collecting using selected"//$NON-NLS-1$
		+ " 'type' collectors (omitting type gets all types). -b for batch collectors -r for realtime collectors\r\n"//$NON-NLS-1$
		+ "        -l                          : list collectors\r\n"//$NON-NLS-1$
		);
	}

	/**
	 * Dispatches on the first argument only; each branch checks its own argument count and prints
	 * usage when too few are given, and exceptions reach the caller unhandled.
	 */
	public static void main(String argv[]) throws Throwable
	{
		// variable declarations
		ICollectorRegistry reg = null;
		StringTokenizer st = null;
		int i=0;
		String[] list = null;
		CollectorDefinition[] collectorDefs = null;
		boolean collBatch = false;
		boolean collRealTime = false;
		// Previous jobs are unscheduled by default; only the literal "false" as a fourth argument
		// to -s keeps them.
		boolean unsched = true;
		ByteArrayOutputStream bao = null;
    String FALSE = "false";
		
		if (argv.length == 0)
		{
			printUsage();
			return ;
		}//end if
		

		// instantiate the registry
		reg = new CollectorRegistryImpl();
		
		if (argv[0].equals("-l")) //$NON-NLS-1$
		{
			collectorDefs = reg.getCollectorDefinitions();
			for(int c=0; c<collectorDefs.length; c++)
			{
				System.out.println(collectorDefs[c]);
			}
		}//end if
		else if (argv[0].equals("-r")) //$NON-NLS-1$
		{
			if (argv.length < 2)
			{
				printUsage();
				return ;
			}//end if
			
			reg.register(argv[1]);
		}//end if
		else if (argv[0].equals("-s")) //$NON-NLS-1$
		{	
			if (argv.length < 3)
			{
				printUsage();
				return ;
			}//end if
      if (argv.length > 3 && FALSE.equals(argv[3]))
          unsched = false;
			
			reg.schedule(argv[1],argv[2], unsched);
		}//end if
		else if (argv[0].equals("-u")) //$NON-NLS-1$
		{	
			if  (argv.length > 1)
			{
				printUsage();
				return ;
			}//end if
			
			SchedulerFactory.instance().getScheduler().unschedule();
		}//end if
		else if (argv[0].equals("-d")) //$NON-NLS-1$
		{
			if (argv.length < 3)
			{
				printUsage();
				return ;
			}//end if
			
			// Both name and version are required here, so the name-only path of deregister is not
			// reachable from the command line.
			reg.deregister(argv[1],argv[2]);
		}//end if
		else if (argv[0].equals("-c")) //$NON-NLS-1$
		{
			
			if (argv.length < 2)
			{
				printUsage();
				return ;
			}//end if
		
			// After -c, "-r" means realtime rather than register; any argument not starting with
			// "-" is split on commas, and a later one replaces an earlier list. "-c -b A,B" gives
			// list ["A","B"] with batch only, and omitting a list leaves it null, meaning all
			// types.
			for(i=1; i<argv.length; i++)
			{
				if (argv[i].equals("-b")) //$NON-NLS-1$
				{
					collBatch = true;
				}//endif
				else if (argv[i].equals("-r")) //$NON-NLS-1$
				{
					collRealTime = true;
				}//endif
				else if (!argv[i].startsWith("-")) //$NON-NLS-1$
				{
					st = new StringTokenizer(argv[i], ","); //$NON-NLS-1$
					int n=0;
					list = new String[st.countTokens()];
					while (st.hasMoreTokens())
					{
						list[n++] = st.nextToken();
					}// end while
				}
			}// endfor
			
			bao = new ByteArrayOutputStream();
			// The writer autoflushes on each println, so bao holds the complete output before it
			// is parsed.
			reg.collect(list, collBatch, collRealTime, new PrintWriter(bao, true));
			reg.parseCollectorOutput(bao);
		}//end if
	}

	/**
	 * Each registry instance takes its logger from LogUtil's default instance for the OS
	 * touchpoint logger id.
	 */
	private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
}
