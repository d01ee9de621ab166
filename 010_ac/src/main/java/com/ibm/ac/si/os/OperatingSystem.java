/*
 * Keeps a database table of installed software for the operating-system host and routes
 * hosted-resource requests to a fixed set of indirect resource managers. The constructor calls
 * init, which looks up the single operating-system manageable resource definition; the resource
 * managers and the Common delegate are created lazily from that definition's ID, so listing,
 * resolving and get depend on init having found one. The listing, add, remove and replace methods
 * share one lazily opened connection, and add issues the commit or rollback itself. Before the
 * first query in a JVM, collector output refreshes the table, gated by two system properties.
 * Service data and the converted collector document are cached in static fields that all instances
 * share.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.action.factory.impl.AcceptELicenseActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.AddOS400LibraryActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.AddOS400ObjectActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.AddOS400PTFActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.AddOS400SaveFileActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.FactoryProxy;
import com.ibm.ac.si.ap.action.factory.impl.InstallAIXPackageActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.InstallOS400ProductActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.RemoveOS400LibraryActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.RemoveOS400PTFActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.RemoveOS400ProductActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.RemoveOS400SaveFileActionFactoryImpl;
import com.ibm.ac.si.ap.action.factory.impl.SetOS400SystemValueActionFactoryImpl;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.artifact.variable.factory.VariableFactory;
import com.ibm.ac.si.artifact.variable.factory.impl.VariableFactoryProxy;
import com.ibm.ac.si.cm.basehost.ActionFactoryRegistry;
import com.ibm.ac.si.cm.basehost.ActionProcessorContext;
import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.CreationFailedException;
import com.ibm.ac.si.cm.hosts.DeletionFailedException;
import com.ibm.ac.si.cm.hosts.EPRBindingNotSupportedException;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.RequiredVariableNotFoundException;
import com.ibm.ac.si.cm.hosts.ResourceNotFoundException;
import com.ibm.ac.si.cm.hosts.UndoFailedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.cm.hosts.UnsupportedArtifactTypeException;
import com.ibm.ac.si.collector.CollectorRegistryFactory;
import com.ibm.ac.si.collector.ICollectorRegistry;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.tpif.IGridService;
import com.ibm.ac.si.tpif.IHostingEnvironment;
import com.ibm.ac.si.tpif.IOperatingSystem;
import com.ibm.ac.si.tpif.InstanceInfo;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.tpreg.ITouchpointRegistry;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.tpreg.TouchpointRegistryFactory;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PreparedStatementParms;
import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.ac.tp.basehost.AbstractHosts;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OperatingSystem extends AbstractHosts implements
        IHostingEnvironment, IGridService, IOperatingSystem {

    static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n"
            + "ACOM-SIT\n"
            + "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.";
    
    /**
     * Both loggers use the same logger ID; log is protected so subclasses can reach it, while
     * logger is used by most error paths here.
     */
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    /**
     * Opened on the first getConnection call and kept for the life of the instance; listing, add,
     * remove and replace all reuse it, while removeCollectorCache opens its own.
     */
    private Connection conn;
    /**
     * Built on the first findServiceDataByName call and shared by every instance afterwards;
     * serviceDataMap is copied out of it at that moment.
     */
    private static TivhscanSIMap serviceDataMapObj = null;
    private static HashMap serviceDataMap = null;
	/**
	 * Converted collector output cached for all later findServiceDataByName calls; nothing in this
	 * class clears it, so collectors run only once per class load.
	 */
	private static Document newCollectorDoc = null;
	/**
	 * Filled lazily by getCommonPTDelegate and reused once set.
	 */
	private ICommon commonPTDelegate = null;
	/**
	 * Built once under a lock by getResourceManagers, holding one manager per entry of
	 * resourceMgrFactoryList in the same order.
	 */
	private List resourceMgrs;
	private static final String CLASSNAME="OperatingSystem";
	/**
	 * Set by init; it stays null if the registry lookup fails, because init only logs the failure.
	 */
	private ManageableResourceDefinition heMRD;
	/**
	 * Order matters: getResourceManager returns the first manager that lists a type, and
	 * resolveMRID tries the managers in this order.
	 */
	private final IndirectResourceManagerFactory[] resourceMgrFactoryList =
	{
			InstalledSoftwareResourceManagerFactory.instance(),
			FileSystemResourceManagerFactory.instance(),
			OperatingSystemManageabilityResourceManagerFactory.instance(),
			IPProtocolEndpointResourceManagerFactory.instance()
	};

    /**
     * Command-line entry point: lists, adds, deletes or replaces installed software.
     */
	public static void main(String [] argv)
		throws Throwable
	{
		// Only -l, -a, -d and -r are accepted as the first argument; anything else, or no
		// argument, prints usage and exits.
		if(argv.length == 0
				|| ( ! (argv[0].equals("-l")
						|| argv[0].equals("-a")
						|| argv[0].equals("-d")
						|| argv[0].equals("-r")) ))
		{
			System.out.println("Usage: -l [name] [[minVersion] [maxVersion]] | "
					+ "-d name@version@discriminant [name@version@discriminant] | " +
							"-a name@version@discriminant [name@version@discriminant]" +
							" | -r name@version@discriminant [name@version@discriminant]");
			return;
		}


		String name = null;
		Version minVersion = null;
		Version maxVersion = null;

		if(argv[0].equals("-l"))
		{
			// Arguments after -l are positional: name, then minimum version, then maximum version,
			// so a version bound can only be given together with a name.
			if(argv.length > 1)
				name = argv[1];

			if(argv.length > 2)
				minVersion = new Version(argv[2]);

			if(argv.length > 3)
				maxVersion = new Version(argv[3]);

			log.trace3(CLASSNAME, "main", "name=" + name + ", minv=" + minVersion + ", maxv=" + maxVersion);

			IHostingEnvironment os = new OperatingSystem();

			List results = null;
			// A list call with no name lists everything; otherwise a '*' in the name turns on
			// pattern matching, e.g. "db*" is later sent to SQL as "db%".
			if(name == null && minVersion == null && maxVersion == null)
				results = os.listAllInstalledSoftware(null);
			else
				results = os.listInstalledSoftware(null, name, minVersion, maxVersion, name.indexOf("*") != -1);

			Iterator i = results.iterator();
			while(i.hasNext())
			{
				Object obj = i.next();
				System.out.println(obj);
			}
		}
		else if(argv.length >= 2 && (argv[0].equals("-d") || argv[0].equals("-a") || argv[0].equals("-r")))
		{
			StringTokenizer toker = new StringTokenizer(argv[1], "@");
			String version = "0.0.0.0";
			String discriminant = null;

			name = toker.nextToken();
			if(toker.hasMoreTokens())
			{
				version = toker.nextToken();
				if(toker.hasMoreTokens())
				{
					discriminant = toker.nextToken();
				}
			}

			InstanceInfo [] info = new InstanceInfo[] {new InstanceInfo(name, new Version(version), discriminant)};

			if(argv[0].equals("-d"))
			{
				// The delete is committed at once; a null discriminant is bound as an empty string
				// by executeUpdate, so it only matches rows stored with an empty discriminant.
				new OperatingSystem().removeInstalledSoftware(info, true);
			}
			else if(argv[0].equals("-a"))
			{
				new OperatingSystem().addInstalledSoftware(info);
			}
			else if(argv[0].equals("-r"))
			{
				// Clears the whole table and then inserts just this one instance.
				new OperatingSystem().replaceAll(info);
			}
		}
	}

    public OperatingSystem()
    {
    	// touchpoints are made from their class name, with no runtime to hand on
    	super(null);
    	// Resolves the operating-system definition that the resource managers and the Common
    	// delegate are created from.
    	init();
    }

	/**
	 * <p/>
	 * Returns a list of IHostedResource's for the given resource type. For
	 * example, if "Operating System" were passed in, the list of OperatingSystem
	 * resources would be returned.
	 */
	public HostedResourceHandleList listHostedResources(String mrid, String hostedResourceType, String filterExpression)
		throws HostsException, NotSupportedException,
			InvalidResPropPathExprException, UnknownResourceException
	{
		final String METHOD = "listHostedResources";
		IndirectResourceManager mgr = null;

		// An unknown hostedResourceType is reported as NotSupportedException.
		// Exceptions thrown by mgr.listResources() are passed on unchanged.
		try
		{
			// getResourceManager throws NotSupportedException itself when no manager lists the
			// type; the catch below handles failures while the managers are being built.
			mgr = getResourceManager(hostedResourceType);
		}
		catch(UnknownResourceException e)
		{
			log.trace1(CLASSNAME, METHOD, "Unknown resource exception in OSTP: " + e);
			throw new NotSupportedException(CLASSNAME, METHOD, e, null);
		}

		return mgr.listResources(hostedResourceType, mrid, filterExpression);
	}
	
  
	/**
	 * Retrieves the given property of all operating system resources.
	 */
	public Element get(String locationPathExpression)
		throws  InvalidResPropPathExprException,
				UnknownResourceException
	{
		return get(new String[]{locationPathExpression});
	}
	
	/**
	 * Retrieves the given properties of all operating system resources and
	 * collects them in a single response element.
	 */
	public Element get (String[] locationPathExpression)
		throws  InvalidResPropPathExprException,
				UnknownResourceException
	{
		final String METHOD = "get(String [] locationPathExpression)";
		final String RESOURCE_TYPE = "OperatingSystem";
		final String GET_RESULTS = "GetMultipleResourcePropertiesResponse";
		
		Element result = null, e=null;

		DocumentBuilder parser=null;
		Document doc=null;
		NodeList nl = null;
		Node node=null;		
		CommonFactory commonFactory = null;
	
		try
		{
			parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			
			doc= parser.newDocument();
			result = doc.createElement(GET_RESULTS);
			
			// Lists every OperatingSystem resource under this host's MRID using the "*" filter.
			HostedResourceHandleList hrhl = listHostedResources(getMRD().getManageableResourceID(), RESOURCE_TYPE, "*");
			HostedResourceHandle hrh=null;
			
			commonFactory = new CommonFactory();
			
			for( int j=0; j< hrhl.size(); j++) {
				hrh = hrhl.get(j);
				// Each resource is reached through its EPR string and asked for the same property
				// paths.
				ICommon comm = commonFactory.getManagedResource(EndpointReference.fromString(hrh.getEPR()));
				e = comm.get(locationPathExpression);
				nl = e.getChildNodes();
				for (int k = 0; k < nl.getLength(); k++) {
					// Nodes are imported because nodes owned by another document cannot be
					// appended here directly; the children from all resources end up side by side
					// under one response element.
					node = doc.importNode( nl.item(k), true) ;
					result.appendChild(node);
				}

			}

			return result;
		} catch( ParserConfigurationException ex) {
			// Every checked failure along the way is reported as UnknownResourceException with the
			// unknown_resource key.
			throw new UnknownResourceException(this, "get(String [] locationPathExpression)",ex,"unknown_resource");
		} catch(HostsException ex) {
			throw new UnknownResourceException(this, "get(String [] locationPathExpression)",ex,"unknown_resource");
		} catch(InvalidEndpointReferenceException ex) {
			throw new UnknownResourceException(this, "get(String [] locationPathExpression)",ex,"unknown_resource");
		} catch(NotSupportedException ex) {
			throw new UnknownResourceException(this, "get(String [] locationPathExpression)",ex,"unknown_resource");			
		} catch(EPRBindingNotSupportedException ex) {
			throw new UnknownResourceException(this, "get(String [] locationPathExpression)",ex,"unknown_resource");						
		} 
		

	}
	
	

	/**
	 * <p/>
	 * Resolves given a HostedResource MRID to an EPR which can then be used to
	 * perform Common operations on the resource pointed to by the MRID.
	 */
	public EndpointReference resolveMRID(String resourceMRID)
		throws UnknownMRIDException, HostsException
	{
		final String METHOD = "resolveMRID";

		Iterator it = null;
		IndirectResourceManager irm = null;

		try
		{
			// Builds the managers on first use; a failure to build them is reported as an unknown
			// MRID.
			it = getResourceManagers().iterator();
		}
		catch(UnknownResourceException ex)
		{
			logger.trace1(CLASSNAME, METHOD, "Unable to find resource managers for this host: " + ex);
			throw new UnknownMRIDException(CLASSNAME, METHOD, ex, "unknown key");
		}

		// The first manager that resolves the MRID wins; an UnknownMRIDException from one manager
		// only moves the search on to the next.
		while(it.hasNext())
		{
			try
			{
				irm = (IndirectResourceManager)it.next();
				return irm.resolveMRID(resourceMRID);
			}
			catch(UnknownMRIDException ex)
			{
				logger.trace3(CLASSNAME, METHOD, "This IRM (IndirectResourceManager)" +
						" could not resolve this MRID, will try the next IRM. Exception = "
							+ ex);
			}
		}

		// Reached only when no manager recognised the MRID.
		throw new UnknownMRIDException(CLASSNAME, METHOD, resourceMRID, "unknown key");
	}

    public Element findServiceDataByName(String mrID, List names) throws
    	TouchpointException
    {
    	log.traceEntry(CLASSNAME,"findServiceDataByName","\r\nmrID: " + mrID);
    	log.traceEntry(CLASSNAME,"findServiceDataByName","\r\nnames: " + names);
    	//If the serviceDataMapObj is null then create it and retrieve the serviceDataMap from it.
    	if(serviceDataMapObj == null){
    		log.traceEntry(CLASSNAME,"findServiceDataByName","\r\nserviceDataMapObj is null...");
    		serviceDataMapObj = new TivhscanSIMap();
    		serviceDataMap = serviceDataMapObj.serviceDataMap;
    	}    	
    	
    	Document collectorDoc = null;
    	//if the newCollectorDoc is null then call runServiceDataCollectors to get the data and create the doc object
    	if(newCollectorDoc == null){
    		log.traceEntry(CLASSNAME,"findServiceDataByName","\r\nnewCollectorDoc is null...");
    		collectorDoc = ServiceDataUtils.runServiceDataCollectors();
    		log.traceEntry(CLASSNAME,"findServiceDataByName","\r\nfinished running collectors");
    		newCollectorDoc = ServiceDataUtils.createDocFromCollector(collectorDoc);
    		log.traceEntry(CLASSNAME,"findServiceDataByName","\r\nfinished creating newCollectorDoc...");
		}  
    	
    	log.traceEntry(CLASSNAME,"findServiceDataByName","\r\ncalling getScanElements...");
		// Selects the scan elements for the requested names from the cached document using the
		// cached map, then wraps them as XML; mrID is only traced.
		List l = ServiceDataUtils.getScanElements(names, newCollectorDoc, serviceDataMap);
		
	  	
	  	return ServiceDataUtils.getXMLfromList(l);
    } 

    public List listInstalledSoftware(String mrID, String name, Version minVersion,
        Version maxVersion, boolean isPattern) throws TouchpointException
    {
    	// Passing a null list and a null discriminant means neither filter is applied to the rows.
    	return listInstalledSoftware(mrID, name, minVersion, maxVersion, null, null, isPattern);
    }

    public List listInstalledSoftware(String mrID, String name, Version minVersion,
        Version maxVersion, List list, String discriminant, boolean isPattern)
        throws TouchpointException
    {
		final String METHOD = "listInstalledSoftware(String mrID, String name, " +
			"Version minVersion, Version maxVersion, List list, String discriminant, " +
				"boolean isPattern)";
		
		log.traceEntry(CLASSNAME, METHOD, new Object[]{mrID, name, minVersion, 
				maxVersion, list, discriminant, new Boolean(isPattern)});
		
		int i = 0;
		String rtc = null;
		ICollectorRegistry cr = null;
		ByteArrayOutputStream bao = null;
		PrintWriter ps = null;
			
		// A name is required; listAllInstalledSoftware meets this by passing "*".
		if(name == null || name.length() == 0) {
			throw new TouchpointException(CLASSNAME, METHOD,
					"name is null or has 0 length", "Name_is_Null_or_ZeroLength");
		}
		
		StringBuffer selectBuf = new StringBuffer(
				"select name, version, discriminant " +
				" from INSTALLED_SOFTWARE");
			
		PreparedStatementParms psp = new PreparedStatementParms();
			

		try {
			if (name != null) {  
				// The base query has no WHERE yet, so this always appends " WHERE ".
				selectBuf.append(getJoinClause(selectBuf));		   	

				// Only the first '*' becomes '%', so "a*b*" is sent as "a%b*"; the like clause is
				// appended whenever isPattern is true, so a name without '*' is then matched by
				// like on its literal text.
				if (isPattern) {
					// replace the first wildcard * with the SQL wildcard %
					i = name.indexOf('*');
					if (i != -1)
						name = name.substring(0, i) + "%" + name.substring(i + 1);
						selectBuf.append("name like ?");		  	
				} else
					selectBuf.append("name = ?");		  	

				psp.addParm(name);
			}
		
			cr = CollectorRegistryFactory.createCollectorRegistry();
		
			/*
			 * If RealtimeCollectors is not set or NOT TRUE, then do the collection.
			 * At the end the system property is set.
			 */
			rtc = System.getProperty("RealtimeCollectors");
			if (rtc == null || !"TRUE".equals(rtc)) {
				bao = new ByteArrayOutputStream();
				ps = new PrintWriter(bao, true);
				// Collects InstalledSoftware output into memory and parses it into the repository;
				// setting the property afterwards stops repeat runs in this JVM.
				cr.collect(new String[] {
								"InstalledSoftware"}, false, true, ps);
				cr.parseCollectorOutput(bao);
				System.setProperty("RealtimeCollectors", "TRUE");
			}
        
			// Gated once per JVM like the step above, so only the name and version range of the
			// first call are ever passed to the signature collector.
			rtc = System.getProperty("DiscoverySignatures");
			if (rtc == null || !"TRUE".equals(rtc)) {
				// Rows earlier stored with source DiscoverySignatures are deleted before the new
				// discovery output is parsed.
				removeCollectorCache("DiscoverySignatures");
				bao = new ByteArrayOutputStream();
				ps = new PrintWriter(bao, true);
				cr.collect(name, minVersion, maxVersion, ps);
				cr.parseCollectorOutput(bao);
				System.setProperty("DiscoverySignatures", "TRUE");
			}

			log.trace3(CLASSNAME, METHOD, selectBuf.toString());

			Connection conn =
				getConnection("OSRepositoryDB");
	        
			PreparedStatement statement =
				psp.prepareStatement(selectBuf.toString(), conn);
		

			// The SQL filters only on name; the version bounds, version list and discriminant are
			// applied to each row in resultSetToInstanceInfoList.
			ResultSet resultSet = statement.executeQuery();
			ArrayList retList = resultSetToInstanceInfoList(
					resultSet, minVersion, maxVersion, list, discriminant);
			statement.close();
			 
			log.traceExit(CLASSNAME, METHOD, retList.toString());
						
			return retList;
		}
		catch (SQLException ex)
		{
	 		logger.trace1(CLASSNAME, METHOD,
	 				"SQL database access error occurred. SQL state: " +
	 				ex.getSQLState() + ". Exception = " + ex);
	 		// Every failure, including runtime errors caught by the Throwable handler below,
	 		// reaches the caller as a TouchpointException.
	 		throw new TouchpointException(ex);
		}
		catch(OSConnectionFailedException ex)
		{
			logger.trace1(CLASSNAME, METHOD,
				"Unable to connect to the database: " + ex);
			throw new TouchpointException(ex);
		} catch( Throwable ex) {
			logger.trace1(CLASSNAME, METHOD,
				"OS implementation internal error: " + ex);
			throw new TouchpointException(ex);			
		}
	    
    }

    private ArrayList resultSetToInstanceInfoList(ResultSet resultSet, Version minVersion,
    		Version maxVersion, List list, String discr)
    	throws Exception
	{
		ArrayList results = new ArrayList();
        
		String name = null;
		String ver = null;
		String discriminant = null;
		
		InstanceInfo info = null;
        
		while(resultSet.next()) {
			// Columns 1 to 3 follow the select order name, version, discriminant, and each value
			// is trimmed before comparison.
			name = resultSet.getString(1).trim();
			ver = resultSet.getString(2).trim();
			discriminant = resultSet.getString(3).trim();
			
			// A row is kept only if all four checks pass, e.g. with min 1.0, max 2.0 and version
			// "1.5" both range checks accept it.
			if ( (containsMinVersion(minVersion, ver))
					&& (containsMaxVersion(maxVersion, ver))
					&& (containsListVersion(list, ver))
					&& (containsDiscriminant(discr, discriminant))) 
				{
					info = new InstanceInfo(name, new Version(ver), discriminant);
					results.add(info);   
				}          
		}
		return results;
	}

    private boolean containsListVersion(List list, String ver) {
		
		boolean result = false;
		// A null or empty list places no restriction; otherwise the row version must compare equal
		// to the string form of at least one entry.
		if ( (list == null) || (list.size() ==0)) {
			result = true;
		
		} else {
			for (int i=0; (list !=null) && (i < list.size()); i++) {
				if (VersionUtil.compareVersion(ver, list.get(i).toString()) == 0) {
					result = true;
				    break;
				}
			}
		}	
		return result;
	}    

    private boolean containsMinVersion(Version minVersion, String ver) {
		boolean result = false;
		
		// The lower bound is inclusive, and a null bound accepts every version.
		if (minVersion == null 
				|| VersionUtil.compareVersion(ver, minVersion.toString()) >= 0) {
		    result = true;
		}
		
		return result;
	}    

    private boolean containsMaxVersion(Version maxVersion, String ver) {
		boolean result = false;
		
		// The upper bound is inclusive, and a null bound accepts every version.
		if (maxVersion == null 
				|| VersionUtil.compareVersion(ver, maxVersion.toString()) <= 0) {
		   result = true;
		}
		
		return result;
	}
       
    private boolean containsDiscriminant(String discriminant, String discr) {
		boolean result = false;
		
		// The first argument is the requested filter and the second the stored value; a null
		// filter accepts any row, otherwise the strings must be exactly equal.
		if ( (discriminant == null) || discriminant.equals(discr)) {
		     result = true;
		}
		
		return result;
    }
    private Connection getConnection(String dbPath)
		throws OSConnectionFailedException
	{
		final String METHOD = "getConnection";

		try
		{
			// The connection is opened once; dbPath has no effect on later calls because the
			// cached connection is returned.
			if(conn == null)
				conn = Utilities.instance().getConnection(dbPath, null);
		}
		catch (SQLException se)
		{
			logger.trace1(CLASSNAME, METHOD,
				"Database access error: SQL exception: " + se);
			// Both SQL and driver-loading failures are wrapped as OSConnectionFailedException for
			// the callers' catch blocks.
			throw new OSConnectionFailedException(this, "getConnection", se, null);
		}
		catch (ClassNotFoundException ce)
		{
			logger.trace1(CLASSNAME, METHOD,
				"Database access error: class not found: " + ce);
			throw new OSConnectionFailedException(this, "getConnection", ce, null);
		}

		return conn;
	}

	private String getJoinClause(StringBuffer buf)
	{
		String result = null;

		// The search is case-sensitive, so only an uppercase WHERE already in the buffer leads to
		// " AND ".
		if(buf.toString().indexOf("WHERE") == -1)
		{
			result = " WHERE ";
		}
		else
		{
			result = " AND ";
		}

		return result;
	}

    public List listAllInstalledSoftware(String mrID) throws TouchpointException
    {
        // "*" with pattern matching becomes the SQL pattern "%", which matches every name; mrID is
        // not used.
        return listInstalledSoftware(null, "*", null, null, true);
    }
    
    public void addInstalledSoftware(InstanceInfo[] instances)
        throws InstanceExistsException, TouchpointException
    {
    	// A null source is stored as an empty string by the two-argument overload.
    	addInstalledSoftware(instances, null);
    }

    public void addInstalledSoftware(InstanceInfo[] instances,
    		String source)
        throws InstanceExistsException, TouchpointException
    {
        final String METHODNAME = "addInstalledSoftware";

		PreparedStatementParms psp = null;
		ArrayList duplicates = new ArrayList();
		Connection c = null;
		String update = null;
		int i = 0;
		int results = 0;

		log.trace3(CLASSNAME, METHODNAME,
			"\r\ninstances:  " +
			((instances != null)
			 ? Arrays.asList(instances).toString()
			 : "null"));

		// Null or empty input returns before any connection is opened, so nothing is committed.
		if ( (instances == null) || (instances.length ==0)) {
			return;
		}

		try
		{
			psp = new PreparedStatementParms();
			c = getConnection("OSRepositoryDB");


	        // Values are bound positionally in the order name, version, discriminant, source, as
	        // executeUpdate adds them.
	        update = new String(
            	"insert into INSTALLED_SOFTWARE values (?, ?, ?, ?)");
			
			for(i = 0; i < instances.length; i++)
			{
				try
				{
					// Source is never null here, so all four placeholders are bound; an update
					// count of 0 is counted as a duplicate.
					results =
						executeUpdate(instances[i], 
								psp, update, (source == null) ? "" : source, c);

					if (results == 0)
					{	
						duplicates.add(instances[i]);
					}
				}
				catch(SQLException ex)
				{
					// Only SQL states containing 23505 or 23500 count as duplicate keys; a null or
					// any other state is rethrown, ends the loop and reaches the outer catch.
					String state = ex.getSQLState();

					// An exception may be thrown for a duplicate primary key.
					if (state == null || state.indexOf("23505") == -1 &&
									state.indexOf("23500") == -1)
					{
						throw ex;
					}

					duplicates.add(instances[i]);
				}
			}

			// Every instance is attempted first so that the exception can list all duplicates; on
			// any duplicate the method rolls back instead of committing.
			if(duplicates.size() != 0)
			{
				c.rollback();
				InstanceInfo [] dups =
					(InstanceInfo [])duplicates.toArray(
						new InstanceInfo[duplicates.size()]);
				throw new InstanceExistsException(this,
					"addInstalledSoftware", "", "instance_exists",
						new String[] {Arrays.asList(dups).toString()});
			}

			c.commit();
	   	}
		catch(SQLException ex)
		{
			logger.trace1(CLASSNAME, METHODNAME,
		    	"Database access error: SQL exception caught: " +
					ex);
			throw new TouchpointException(ex);
		}
		catch(OSConnectionFailedException ex)
		{
			logger.trace1(CLASSNAME, METHODNAME,
		    	"Operating system connection failed: " +
					ex);
			throw new TouchpointException(ex);
		}
	    
    }

	private int executeUpdate(InstanceInfo instance,
			PreparedStatementParms psp, String update, String source, Connection c)
		throws SQLException
	{
		final String METHODNAME = "executeUpdate";


		int results = 0;
		PreparedStatement statement = null;

		// Parameters are bound in order name, version, discriminant, then source when given, so
		// the statement needs four placeholders with a source and three without.
		psp.addParm(instance.getName());
	    Version version = instance.getVersion();

		/* A null version string is stored as an empty string */
	    psp.addParm(version.toString() == null ? "" : version.toString());
	    // A null discriminant is stored or matched as an empty string.
	    psp.addParm(instance.getDiscriminant() == null ? "" : instance.getDiscriminant());
	    if (source != null) {
	    	psp.addParm(source);
	    }
		try
		{
			statement = psp.prepareStatement(update, c);
			results = statement.executeUpdate();
		}
		finally
		{
	        // psp is reused across the callers' loops, so its parameters are cleared even when
	        // execution fails, leaving it empty for the next instance.
	        psp.clearParameters();
		}

		try
		{
			// A failure while closing is only logged, and the update count is still returned.
			statement.close();
		}
		catch (SQLException ex)
		{
			logger.traceException(CLASSNAME, METHODNAME, "Database access error: sQL exception caught.",
					ex);
		}

		return results;
	}    

    public void removeInstalledSoftware(InstanceInfo[] ids, boolean commit)
        throws TouchpointException
    {
    	final String METHOD = "removeInstalledSoftware(InstanceInfo [] ids, boolean commit)";

		logger.traceEntry(CLASSNAME, METHOD, new Object[] {Arrays.asList(ids), new Boolean(commit)});

       	int results = 0;

		Connection c = null;
		int i = 0;

       	// A row is deleted only when name, version and discriminant all match exactly.
       	String selectBuf =
			"delete FROM INSTALLED_SOFTWARE where " +
			"NAME = ?" + " AND VERSION" +
			" = ? AND DISCRIMINANT = ?"; 
			
		PreparedStatementParms psp = null;
			
		try
		{
	    	psp = new PreparedStatementParms();

			c = getConnection("OSRepositoryDB");

			// Each id is deleted separately; ids that match no row are not reported, since each
			// update count is overwritten by the next.
			for(i = 0; i < ids.length; i++)
			{
				results = executeUpdate(ids[i], psp, selectBuf, null,  c);
			}
			
			// With commit false no commit is issued here, leaving it to the caller on the shared
			// connection.
			if(commit)
			{
				c.commit();
			}
	    }
	    catch(SQLException ex)
	    {
	    	logger.trace1(CLASSNAME, METHOD,
	    		"Database access error: sQL exception: " + ex);
		    throw new TouchpointException(ex);
	    }
	    catch(OSConnectionFailedException ex)
		{
			logger.trace1(CLASSNAME, METHOD,
				"Operation system connection exception: " + ex);
			throw new TouchpointException(ex);
		}
    }

    public void replaceAll(InstanceInfo[] instances)
        throws InstanceExistsException, TouchpointException
    {
        final String METHODNAME = "replaceAll";
        
		int result = 0;
		Connection c = null;
		
		try
		{
		
	        // Get the repository connection.
			c = getConnection("OSRepositoryDB");
	        Statement statement = c.createStatement();

	        // Delete all the previous installed software entries.
			result =
				statement.executeUpdate(
					"delete from installed_software");

			
            // Add the software table with the new entries.
			addInstalledSoftware(instances);

	    }
	    catch(SQLException ex)
	    {
	    	logger.trace1(CLASSNAME, METHODNAME,
	    		"Database access error: SQL exception caught: " + ex);
	    	throw new TouchpointException(ex);
	    }
	    catch(OSConnectionFailedException ex)
		{
			logger.trace1(CLASSNAME, METHODNAME,
				"Operation system conection failed: " + ex);
			throw new TouchpointException(ex);
		}

    }
    
    public ActionFactoryRegistry createActionFactoryRegistry()
    {

        ActionFactoryRegistry reg = new ActionFactoryRegistry();
		String factories = null;
		try {
			// The property names a file listing the factories; when it is unset the built-in list
			// below is used.
			factories = ACUProperties.instance().getInstalledProperties().getProperty("os.action.factories");
			if (factories ==  null) {
				log.trace3(CLASSNAME, "createActionFactoryRegistry", "using default factory");
				// The proxy factory is registered before the specific factories.
				reg.addActionFactory(new FactoryProxy());

				reg.addActionFactory(new InstallOS400ProductActionFactoryImpl());
				reg.addActionFactory(new AddOS400PTFActionFactoryImpl());
				reg.addActionFactory(new AddOS400LibraryActionFactoryImpl());
				reg.addActionFactory(new AddOS400SaveFileActionFactoryImpl());
				reg.addActionFactory(new AcceptELicenseActionFactoryImpl());
				reg.addActionFactory(new AddOS400ObjectActionFactoryImpl());
				reg.addActionFactory(new InstallAIXPackageActionFactoryImpl());
				reg.addActionFactory(new RemoveOS400SaveFileActionFactoryImpl());
				reg.addActionFactory(new RemoveOS400ProductActionFactoryImpl());
				reg.addActionFactory(new RemoveOS400PTFActionFactoryImpl());
				reg.addActionFactory(new RemoveOS400LibraryActionFactoryImpl());
				reg.addActionFactory(new SetOS400SystemValueActionFactoryImpl());
			} else {
				log.trace3(CLASSNAME, "createActionFactoryRegistry", "using factory list "+factories);
				// The registry reads its factory list from the file named by the property.
				reg.addFromInputStream(new FileInputStream(factories));
			}
		} catch (IOException e) {
			log.traceException(CLASSNAME, "createActionFactoryRegistry", e);
			log.trace3(CLASSNAME, "createActionFactoryRegistry", "using default factory");
		}
		
		return reg;
		
    }
    
    public void addHostsServices(ActionProcessorContext context)
	throws RequiredVariableNotFoundException
    {
        Properties props = new Properties();
        // The OSContext service is registered under its own class with one fixed property,
        // defaultInstallLocation.
        props.put("defaultInstallLocation", "C:/Program Files");
        context.registerService(OSContext.class,
                    new OSContext(props, context));
    }
    
    protected String generateMRID(InstanceID iid)
    {
	String instMRID = null;
	String type = null;
        
	type = iid.getType();
        
	// The MRID is built from the hosting environment, name and discriminant only, so instances
	// that differ only in version map to the same MRID.
	instMRID = InstalledSoftware.generateMRID(
	    iid.getHostingEnv(), iid.getName(), iid.getDiscriminant());

	return instMRID;
    }

    public HostedResourceHandle getCreatedResource(
        ActionProcessorContext context)
        throws CreationFailedException, RequiredVariableNotFoundException,
            ServiceInstantiationException
    {
		// The handle is derived from the context's MRID alone.
		return getResourceHandle(context);
    }

    public HostedResourceHandle undoUpdatedResource(
        ActionProcessorContext context)
        throws UndoFailedException, RequiredVariableNotFoundException,
            ServiceInstantiationException
    {
	final String METHOD = "undoUpdatedResource";

	HostedResourceHandle handle = getResourceHandle(context);
	try
	{
	    // processUndoResource does nothing in this class; any exception it throws is wrapped as
	    // UndoFailedException.
	    processUndoResource(handle, context);
	}
	catch(Exception e)
	{
	    logger.trace1(CLASSNAME, METHOD,
		"Unable to undo resource: " + e);
	    throw new UndoFailedException(CLASSNAME, METHOD, e, null);
	}

	return handle;
    }

    public void processDeletedResource(HostedResourceHandle resourceID,
        ActionProcessorContext context) throws DeletionFailedException,
            UnsupportedArtifactTypeException, RequiredVariableNotFoundException,
            ResourceNotFoundException, ServiceInstantiationException
    {
	// don't do any processing here
    }

    public void processUndoResource(HostedResourceHandle resourceID,
        ActionProcessorContext context) throws DeletionFailedException,
            UnsupportedArtifactTypeException, RequiredVariableNotFoundException,
            ResourceNotFoundException, ServiceInstantiationException
    {
	// don't do any processing here
    }
    
    public VariableFactory createVariableFactory()
    {
		return new VariableFactoryProxy();
    }

	private HostedResourceHandle getResourceHandle(
		ActionProcessorContext context)
	{
		final String METHOD = "getResourceHandle(ActionProcessorContext context)";

		HostedResourceHandle result = null;
		String epr = null;
		String mrid = null;
		String heMRID = null;

		String type = null;
		int idx = 0;
        
		try
		{
			// The MRID is read as hostMRID!type:rest, e.g. "H!T:x" gives heMRID "H" and type "T".
			mrid = context.getMRID();
			idx = mrid.indexOf("!");
			heMRID = mrid.substring(0, idx);
			type = mrid.substring(idx+1, mrid.indexOf(":", idx));
			// The EPR is left null in the handle.
			result =
				new HostedResourceHandle(type,
					mrid, heMRID, epr);
        
		}
		catch (Exception e)
		{
			// An MRID with no '!' or no ':' after it fails inside the try; the error is only
			// logged and null is returned.
			log.traceException(CLASSNAME, METHOD , e);
		}

		return result;
	}

    private void appendResourceProperties(Document doc)
        throws IOException
    {
    	final String OSPT_CONSTANTS = "acu.ospt.constants";
    	Properties props = null;
    	String constantsLocation = null;
	
    	props = ACUProperties.instance().getInstalledProperties();
    	constantsLocation = props.getProperty(OSPT_CONSTANTS);
    }
    
    private List getResourceManagers()
    	throws UnknownResourceException
    {
    	// The lock ensures concurrent first calls build the list only once; callers share the
    	// returned list.
    	synchronized(this)
    	{
        	if(resourceMgrs == null)
        	{
        		resourceMgrs = new ArrayList();
        		IndirectResourceManager mgr;
        		for(int i=0; i<resourceMgrFactoryList.length; i++)
        		{
        			// Each factory is given this host's manageable resource ID, and the managers
        			// are added in array order.
        			mgr = resourceMgrFactoryList[i].create(getMRD().getManageableResourceID());
        			resourceMgrs.add(mgr);
        		}
        	}
    	}

    	return resourceMgrs;
    }    
    
    private IndirectResourceManager getResourceManager(String type)
    	throws NotSupportedException, UnknownResourceException
    {
    	final String METHOD = "getResourceManager";

    	IndirectResourceManager result = null;
    	List rmgrs = getResourceManagers();
    	// The first manager whose type list contains an exact match for the type is chosen.
    	for(int i=0; result == null && rmgrs != null && i<rmgrs.size(); i++)
    	{
    		IndirectResourceManager irm = (IndirectResourceManager) rmgrs.get(i);
    		String [] types = irm.getResourceTypes();
    		for(int j=0; types != null && j<types.length; j++)
    		{
    			if(type.equals(types[j]))
    			{
    				result = irm;
    				break;
    			}
    		}
    	}

    	if(result == null)
    	{
    		// The unmatched type is passed as the message argument of the Type_Not_Supported key.
    		throw new NotSupportedException(CLASSNAME, METHOD,
    			"", "Type_Not_Supported", new String[] {type});
    	}

    	return result;
    }
    
    private ManageableResourceDefinition getMRD()
    {
    	return heMRD;
    }
    
	/**
	 * Lazy-instantiated operating system delegate for doing Common operations 
	 * on hosted resources.
	 */
	private ICommon getCommonPTDelegate() {
		try {
			if (commonPTDelegate == null) {
				// Created from the manageability factory for this host's ID and cast; any failure
				// is only logged and null is returned, and since the field stays null the next
				// call tries again.
				commonPTDelegate = (OperatingSystemManageability) OperatingSystemManageabilityResourceManagerFactory.instance().create(heMRD.getManageableResourceID());
			}
		} catch (Exception e) {
			log.traceException(CLASSNAME, "getCommonPTDelegate()", e);
		}
		return commonPTDelegate;
	}
    
    private void init()
    {
    	final String METHOD = "init()";
    	if(heMRD == null)
    	{
    		try
    		{
      	        // Asks the touchpoint registry for the definitions of type OSRT:Operating_System.
      	        ITouchpointRegistry tpreg = TouchpointRegistryFactory.createTouchpointRegistry();
        	    String [] types = new String[] {"OSRT:Operating_System"};
        	    List list = Arrays.asList(types);
        	    ManageableResourceDefinition [] defs =
        	    		tpreg.getManageableResources(list);

        	    if(defs == null)
        	    {
        	    	// These exceptions are caught below and only logged, so a lookup with no
        	    	// result leaves heMRD null rather than failing construction.
        	    	throw new NotSupportedException(CLASSNAME, METHOD,
        	    	    "no operating systems supported", "no_operating_systems_supported");
        	    }

        	    // Only a single operating system definition is supported.
        	    if(defs != null && defs.length > 1)
        	    {
        	    	throw new NotSupportedException(CLASSNAME, METHOD,
        	    	 	"", "multiple_operating_systems_not_supported",
        	    	 new String[] {Arrays.asList(defs).toString()});
        	    }
   
        	    // Reached with exactly one definition; an empty array fails at index 0 and ends in
        	    // the same catch.
        	    heMRD = defs[0];
    		}
    		catch(Exception e)
    		{
    			log.traceException(CLASSNAME, "init", e);
    		}
    	}
    }
    
    private InstanceInfo getInstanceInfo(String mrid)
    	throws UnknownMRIDException, EPRBindingNotSupportedException,
    		InvalidResPropPathExprException, UnknownResourceException,
    		HostsException
    {
    	CommonFactory commonFactory = new CommonFactory();
    	
    	// The MRID is resolved through the resource managers, and the name, version and
    	// discriminant properties are then read from the resource.
    	EndpointReference epr = resolveMRID(mrid);
    	ICommon comm = commonFactory.getManagedResource(epr);
    	
		String name = getFirstChildText(comm.get("name"));
    	String version = getFirstChildText(comm.get("version"));
    	String discriminant = getFirstChildText(comm.get("discriminant"));
    	
    	// A missing or empty version becomes "0".
    	return new InstanceInfo(name,
    			new Version((version != null && version.length() != 0) ? version : "0"), discriminant);
    }
    
    private String getFirstChildText(Node node)
    {
    	// Reads the text of the first child of the response element, which is cast to Element.
    	NodeList nl = node.getChildNodes();
    	return CommonHelper.getTextFromNode(
    		CommonHelper.getTextNode((Element)nl.item(0)));
    }
    
    private Connection removeCollectorCache(String type)
    {
        final String METHOD = "removeCollectorCache(String type)";

        log.traceEntry(CLASSNAME, METHOD, new Object[] {type});



		Connection c = null;
		PreparedStatementParms psp = null;
		String update = null;
		PreparedStatement statement = null;
			
		try {		
			// Opens its own connection from Utilities instead of using the conn field, and issues
			// no commit here.
			c = Utilities.instance().getConnection("OSRepositoryDB", null);
	
			update = new String(
            	"delete FROM INSTALLED_SOFTWARE where SOURCE = ?");


			psp = new PreparedStatementParms();  
			// Deletes the rows whose SOURCE column equals the given type.
			psp.addParm(type);
			statement = psp.prepareStatement(update, c);
			statement.executeUpdate();
				  
			log.trace3(CLASSNAME, METHOD, "removed " + type);
		} catch (SQLException ex) {

			// Database errors are only logged, so listInstalledSoftware carries on with the
			// collector run.
			log.traceException(CLASSNAME, METHOD, ex);
     	} catch (ClassNotFoundException ex) {
			
			log.traceException(CLASSNAME, METHOD, ex);
	    }

		try
		{
			if (statement != null)
				statement.close();
		}
		catch (SQLException ex)
		{
			log.traceException(CLASSNAME, METHOD,
				"removeCollectorCache", ex);
		}	        

		log.traceExit(CLASSNAME, METHOD);

		// The connection is returned, but listInstalledSoftware ignores the value.
		return c;
    }
}
