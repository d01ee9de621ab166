package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A class containing the metadata describing a scan and the scan
 * artifact itself.  Each CollectorDefinition specifies the name,
 * version, execution mode, and type of the scan, as well as the
 * XML of its action definition.
 */
public class CollectorDefinition
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
			
	private String name;
	private String version;
	private String type;
	private int executionMode;
	private String xml;
		
	public static final int EXEC_MODE_BATCH = 0;
	public static final int EXEC_MODE_REAL_TIME = 1;
	
	/**
	 * CollectorDefinition constructor 
	 *
	 * @param xmlDef source of the XML scan definition, handed to the parser as an InputSource.
	 */
	public CollectorDefinition(String xmlDef) throws CollectorRegistrationXMLParseException
	{
		try
		{
			Node node = null;
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// keep external entities out of the parsed definition
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder parser = factory.newDocumentBuilder();
			// A single String argument to InputSource is a system ID, meaning a URI to fetch, not
			// the XML text itself.
			InputSource in = new InputSource(xmlDef);
			Document doc = parser.parse(in);

			node = CollectorHelper.getSingleNode(doc, "Name");
			name = CommonHelper.getTextFromNode(node);

			node = CollectorHelper.getSingleNode(doc, "Version");
			version = CommonHelper.getTextFromNode(node);

			node = CollectorHelper.getSingleNode(doc, "ExecutionMode");
			// A missing or non-numeric ExecutionMode makes parseInt throw. That is caught below
			// and reported as a parse error.
			executionMode = Integer.parseInt(CommonHelper.getTextFromNode(node));
			
			node = CollectorHelper.getSingleNode(doc, "Type");
			type = CommonHelper.getTextFromNode(node);
			
			node = CollectorHelper.getSingleNode(doc, "actionDef");
			// Only the actionDef node is kept as the artifact. Its serialized text is what
			// CollectorDB hashes and stores, so any change in serialization changes the hash key.
			xml = CommonHelper.getString(node);
		}
	    catch(CollectorRegistrationXMLParseException e)
		{
	    	throw e;
		}
		catch(Exception e)
		{
			// Parser setup, missing nodes and number errors are all wrapped as this single parse
			// exception; a parse exception thrown inside is passed on unchanged above.
			throw new CollectorRegistrationXMLParseException(this,
	                                         "parseCollectorDefinition",
	                                         e.fillInStackTrace(),"OstpXMLParseError1");
		}
	}

	public CollectorDefinition(String name, String version, String type, int executionMode, String xml)
	{
		this.name = name;
		this.version = version;
		this.type = type;
		this.executionMode = executionMode;
		this.xml = xml;
	}	    
	
	/**
	 * Returns the name of the scan.
	 */
	public String getName()
	{
		return this.name;
	}  
	
	/** 
	 * Returns the version of the scan definition.  This version is needed
	 * to identify the definition associated with a given scan entry in 
	 * the Collector store. 
	 */
	public String getVersion()
	{
		return this.version;
	}
	
	/**
	 * Returns the type of the scan associated with the
	 * this definition.
	 */
	public String getType()
	{
		return this.type;
	}
	
	/**
	 * Returns the execution mode for the scan.
	 */
	public int getExecutionMode()
	{
		return this.executionMode;
	}
	
	/** 
	 * Returns the XML of the action definition of this scan.
	 */
	public String getXML()
	{
		return this.xml;
	}
	
	public String toString()
	{
		StringBuffer outBuf = new StringBuffer();

		String[] outTempl = 
		    {
		      "<CollectorDefinition>",
		      "<Name>", getName(),
		      "</Name>",
		      "<Version>", getVersion(),
		      "</Version>",
		      "<ExecutionMode>", 
		      String.valueOf(getExecutionMode()),
		      "</ExecutionMode>",
		      "<Type>", getType(),
		      "</Type>",
		      "<artifactDef>",
		      getXML(),
		      "</artifactDef>,",
		      "</CollectorDefinition>"
		    };

		for (int i=0; i<outTempl.length; i++)
		    outBuf.append(outTempl[i]);

		return outBuf.toString();
	}
}
