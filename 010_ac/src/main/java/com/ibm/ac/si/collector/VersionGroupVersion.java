/*
 * Holds a single version string for a signature. It is read from the text of a version child
 * element or set through the one-argument constructor. insert writes it as one row into
 * DISCOVERY_SIGNATURES_RESOURCE_VERSION, the same table and columns that the list form fills one
 * row per entry. toString renders it again as a version element. insert needs a version to be set
 * first.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PreparedStatementParms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * Title:        VersionGroupVersion
 * Description:  Implements the handling of the version version group
 * 
 */
public class VersionGroupVersion implements VersionGroup
{
  ///////////////////
  // PRIVATE FIELDS
  ///////////////////   
 
  private final String VERSION = "version"; 
  
  /**
   * Null until the constructor or parse sets it; isVersionSet and toString treat null as no
   * version.
   */
  private String version;  
  
  ///////////////
  // CONSTRUCTOR
  ///////////////
  
  public VersionGroupVersion()
  {
      super();
  }
  
  /**
   * 
   * @param version
   */
  public VersionGroupVersion(String version)
  {
      super();
      this.version = version;
  }
   
  ///////////////////
  // PUBLIC METHODS
  ///////////////////
  
  /**
   * 
   * @see com.ibm.ac.si.collector.VersionGroup#isBaseElement(java.lang.String)
   */
  public boolean isBaseElement(String name)
  {
      boolean result = false; 
      
      // Exact, case-sensitive match on "version"; a null name gives false.
      if (VERSION.equals(name))
      {
          result = true;
      } 
      return result;
  }

  /**
   * 
   * @see com.ibm.ac.si.collector.VersionGroup#isVersionSet()
   */
  public boolean isVersionSet()
  {
      // Any non-null value counts as set, including an empty or all-blank string.
      return (version != null);
  }

  /**
   * @return String 
   */
  public String getVersion() { 
	  
	  // Returns the value untrimmed; only insert trims it.
	  return version;
  }
  
  /**
   * 
   * @see com.ibm.ac.si.collector.VersionGroup#parse(org.w3c.dom.Node)
   */
  public void parse(Node node) throws CollectionFailedException
  {
      final String METHOD = "VersionGroupVersion(Node node)";
      log.traceEntry(CLASSNAME, METHOD, node);
      
      NodeList nl = null;
      int i = 0;
      String name = null;
      
      try
      {        
          // Only direct children are scanned. With several version children the last one's text
          // wins; with none, version keeps its prior value.
          nl = node.getChildNodes();
          for (i = 0; i < nl.getLength(); i++)
          {
              name = nl.item(i).getNodeName();
              if (VERSION.equals(name))
                  version = CommonHelper.getTextFromNode(nl.item(i));
          }
      } catch (Exception e)
      {
          // Any exception raised while reading the DOM reaches the caller only in this wrapped
          // form.
          throw new CollectionFailedException(this, METHOD, e, "XMLParseError");
      } 
      log.traceExit(CLASSNAME, METHOD);      
  }

  /**
   * 
   * @see com.ibm.ac.si.collector.VersionGroup#insert(java.sql.Connection, java.lang.String, java.lang.String)
   */
  public void insert(Connection conn, String UUID, String sigVersion) throws SQLException
  {
      final String METHOD = "insert(Connection conn, String UUID, String sigVersion)";
      
      log.traceEntry(CLASSNAME, METHOD, new Object[]{UUID, sigVersion});
      PreparedStatement statement = null;
      List res = new ArrayList();  
      PreparedStatementParms psp = null;            
      
      String selectBuf = new String("INSERT INTO DISCOVERY_SIGNATURES_RESOURCE_VERSION " +
                                    "(UUID, VERSION, RES_VERSION) " +
          "VALUES(?, ?, ?)");
      log.trace3(CLASSNAME, METHOD, selectBuf.toString());
      
      // One row per call. UUID, sigVersion and version must all be non-null, because each one is
      // trimmed before it is bound.
      psp = new PreparedStatementParms();
      psp.addParm(UUID.trim());
      psp.addParm(sigVersion.trim());
      psp.addParm(version.trim());          
      statement = psp.prepareStatement(selectBuf, conn);
      // The update count is collected only for the exit trace.
      res.add(new Integer(statement.executeUpdate())); 
      statement.close();
            
      log.traceExit(CLASSNAME, METHOD, res);
  }    
  
  /////////////
  // OBJECT //
  /////////////
  
	public String toString()
	{
  	String result = "";
  	if (version != null)
  		result = "<" + VERSION + ">" + version + "</" + VERSION +">";
  	return result;
	}
	  
  /////////////////////////
  // PRIVATE DECLARATIONS
  ///////////////////////// 
  
  protected final static LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
  private static final String CLASSNAME =
      VersionGroupVersion.class.getName().substring(
          VersionGroupVersion.class.getName().lastIndexOf(".") + 1);
}
