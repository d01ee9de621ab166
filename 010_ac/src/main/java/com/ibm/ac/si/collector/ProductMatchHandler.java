package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.InstanceExistsException;
import com.ibm.ac.si.os.OperatingSystem;
import com.ibm.ac.si.tpif.InstanceInfo;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PreparedStatementParms;
import com.ibm.ac.si.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parse xml document using SAX2 with handler.
 * 
 */
public class ProductMatchHandler extends DefaultHandler 
{
	/** Notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// logger for tracing
	private static final String CLASSNAME = "ProductMatchHandler";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);	
	
	// constants
	private static final String INSTANCE_INFO = "InstanceInfo";
	private static final String NAME = "name";
	private static final String VERSION = "version";
	private static final String DISCRIMINANT = "discriminant";
	private static final String VER = "ver";
	private static final String REL = "rel";
	private static final String MOD = "mod";
	private static final String LEV = "lev";
	private static final String IILIST = "InstanceInfoList";
	private static final String CNAME = "name";
	
	// object members
	private StringBuffer name = new StringBuffer();
	private Version ver = new Version("0.0.0.0");
	private StringBuffer discriminant = new StringBuffer();
	private String currentField = null;
    private String collectorName = null;
	private OperatingSystem operatingSystem = null;
	
	/**
	* Default constructor
	*/
	public ProductMatchHandler()
	{
		super();
	}
	
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
	{
		String version = null;
	    String modification = null;
		String release = null;
		String level = null;
		
		// Only "name" and "discriminant" elements collect text; every other element clears
		// currentField so stray character data is dropped.
		if(localName.equals(NAME))
			currentField = NAME;
		else 
		{
			if(localName.equals(IILIST))
			{
				// The list element's "name" attribute becomes collectorName, used both as the
				// SOURCE key for the delete and as the owner passed to addInstalledSoftware.
				collectorName = atts.getValue(CNAME);
				// Runs before any InstanceInfo is added, so the stale rows for this collector are
				// wiped first and the entries parsed after it survive.
				removeCollectorCache(); // delete all installed software entries for this collectorName
			}
			else 
			{
				if(localName.equals(VERSION))
				{
					version = atts.getValue(VER); // version is optional, so default to zero if not present
					if (version == null || version.equals(""))
					   version = "0";
					   
					modification = atts.getValue(MOD); // modification is optional, so default to zero if not present
					if (modification == null || modification.equals(""))
					   modification = "0";

					release = atts.getValue(REL); // release is optional, so default to zero if not present
					if (release == null || release.equals(""))
					   release = "0";

					level = atts.getValue(LEV); // level is optional, so default to zero if not present
					if (level == null || level.equals(""))
					   level = "0";
					   
					// Missing or empty parts default to "0", so a bare version element gives
					// version 0, release 0, modification 0, level 0.
					ver = new Version(version, release, modification, level);
				}
				else 
				 if(localName.equals(DISCRIMINANT)) 
					currentField = DISCRIMINANT;
				 else
				  currentField = null;
			}
		}
	}
	
	//
	// Remove all existing matched software instances for this collector from the cache (entire collector swipe at start of collector to clear stale entries)
	//
    private void removeCollectorCache()
    {
    	// get a database connection
    	Connection c = null;
    	PreparedStatementParms psp = null;
    	String update = null;
		PreparedStatement statement = null;
		
		final String METHOD = "removeCollectorCache";
		logger.traceEntry(CLASSNAME, METHOD);
		
    	try
    	{
    		// A failed connection or delete is only traced; parsing carries on and new rows are
    		// added without the old ones being removed.
    		c = Utilities.instance().getConnection("OSRepositoryDB", null);
		
    		// create a prepared statement (avoid escape character syntax errors)
    		update = "delete FROM INSTALLED_SOFTWARE where SOURCE = ?";
			psp = new PreparedStatementParms();
			// The collector name is bound as a parameter rather than spliced into the SQL text, so
			// quotes in it need no escaping.
			psp.addParm(collectorName);
			statement = psp.prepareStatement(update, c);
			statement.executeUpdate();
			// The commit is explicit, so the delete takes effect only once this line is reached.
			c.commit();
			logger.trace3(CLASSNAME, METHOD, "removed " + collectorName);
    	}
		catch (SQLException ex)
		{
 			logger.traceException(CLASSNAME, METHOD, ex);
		}
		catch (ClassNotFoundException ex)
		{
		  logger.traceException(CLASSNAME, METHOD, ex);
		}
		

		// close statement
		try
		{
			// The statement is closed here, outside the try, so it is also closed after an
			// SQLException; the connection itself is left open.
			if(statement != null)
				statement.close();
		}
		catch(SQLException ex)
		{
			logger.traceException(CLASSNAME, METHOD, ex);
		}
		
		logger.traceExit(CLASSNAME, METHOD);
    	
    }
	
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException
	{
		// endsWith matches "InstanceInfo" but also any longer name ending in it, including
		// "InstanceInfoList"; the fields are reset either way.
		if(localName.endsWith(INSTANCE_INFO))
		{
			// An entry is added only when name text was collected; version and discriminant alone
			// are not enough.
			if(name.length()>0)
				productMatch();
			
			// reset
			ver = new Version("0.0.0.0");
			// Fresh buffers keep text from one InstanceInfo from leaking into the next, since
			// characters() appends across calls.
			name = new StringBuffer();
			discriminant = new StringBuffer();
			currentField = null;
		}
	}

	public void characters(char ch[], int start, int length) throws SAXException
	{
		// SAX may deliver one element's text in several chunks, so each chunk is appended rather
		// than assigned.
		String val = new String(ch, start, length);
		if(null == currentField || val.length() == 0)
			return;
		// Each chunk has properties expanded on its own, so a property reference split across two
		// chunks is not joined first.
		val = Utilities.instance().expandProperties(val);
		if(currentField.equals(NAME))
			name.append(val);
		else
		{
			if(currentField.equals(DISCRIMINANT))
				discriminant.append(val);
		}
	}
	
	private void productMatch()
	{
		addProductInstance();
	}
	
	private void addProductInstance()
	{
		final String METHOD = "addProductInstance";
		
		try
		{
			// The OperatingSystem is created lazily once and reused for every entry in the
			// document.
			if(operatingSystem == null)
				operatingSystem = new OperatingSystem();
			
			// ignore an entry with no name (i.e. no software product name found)
			if (name == null || "".equals(name.toString().trim()))
			{
				logger.trace3(CLASSNAME, METHOD, "name is empty, skipping entry...");
				logger.traceExit(CLASSNAME, METHOD);
			    return;
			}

			// Name and discriminant are trimmed here, so surrounding whitespace from the XML is
			// never stored.
			operatingSystem.addInstalledSoftware(new InstanceInfo[] {new InstanceInfo(name.toString().trim(), ver, discriminant.toString().trim())}, collectorName);
		}
		catch(InstanceExistsException e)
		{
			// A duplicate instance is only traced, so one existing entry does not stop the rest of
			// the document.
			logger.traceException(CLASSNAME, METHOD, e);
		}
		catch(TouchpointException e)
		{
			logger.traceException(CLASSNAME, METHOD, e);
		}
		
		logger.traceExit(CLASSNAME, METHOD);
	}
	
}
