/*
 * Holds a single min/max version range for a signature, read from a versionRange child element or
 * set through the two-argument constructor. parse finds that child and hands it to
 * VersionRange.parse, which takes the bounds from its attributes. insert writes one row with both
 * bounds into DISCOVERY_SIGNATURES_RESOURCE_VERSION_RANGE. toString defers to the range's own
 * rendering. insert needs a range to be set first.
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
 * Title:        VersionGroupRange
 * Description:  Implements the handling of the versionRange version group
 * 
 */
public class VersionGroupRange implements VersionGroup
{
  ///////////////////
  // PRIVATE FIELDS
  ///////////////////   
 
  private final String VERSION_RANGE = "versionRange";
  
  /**
   * Null until a constructor or parse sets it; isVersionSet and toString test only this reference.
   */
  private VersionRange vr; 
  
  ///////////////
  // CONSTRUCTOR
  ///////////////
  
  public VersionGroupRange()
  {
      super();
  }
  
  /**
   * 
   * @param minVersion
   * @param maxVersion
   */
  public VersionGroupRange(String minVersion, String maxVersion)
  {
      super();
      // Either bound may be null here; insert then fails when it trims that bound.
      vr = new VersionRange(minVersion, maxVersion);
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
      
      if (VERSION_RANGE.equals(name))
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
      // True as soon as a range object exists, even if the parsed element had no minVersion or
      // maxVersion attribute and that bound is still null.
      return (vr != null);
  }

  /**
   * 
   * @see com.ibm.ac.si.collector.VersionGroup#parse(org.w3c.dom.Node)
   */
  public void parse(Node node) throws CollectionFailedException
  {
      final String METHOD = "parse(Node node)";
      log.traceEntry(CLASSNAME, METHOD, CommonHelper.getString(node));
      
      NodeList nl = null;
      int i = 0;
      String name = null;
      
      try
      {        
          // Only direct children are scanned; node is the parent of the versionRange element.
          nl = node.getChildNodes();
          for (i = 0; i < nl.getLength(); i++)
          {
              name = nl.item(i).getNodeName();
              if (VERSION_RANGE.equals(name))
              {
                  // Each versionRange child replaces the previous range, so the last one wins;
                  // with none, vr keeps its prior value.
                  vr = new VersionRange();
                  vr.parse(nl.item(i));
              } 
          }
      } catch (Exception e)
      {
          // Exceptions from the DOM and the CollectionFailedException thrown by VersionRange.parse
          // are both wrapped again here.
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
      
      String selectBuf = new String("INSERT INTO DISCOVERY_SIGNATURES_RESOURCE_VERSION_RANGE " +
                                    "(UUID, VERSION, RES_VERSION_MIN, RES_VERSION_MAX) " +
          "VALUES(?, ?, ?, ?)");
      log.trace3(CLASSNAME, METHOD, selectBuf.toString());
      
      // Exactly one row is written per call. vr and both of its bounds must be non-null, because
      // each value is trimmed.
      psp = new PreparedStatementParms();
      psp.addParm(UUID.trim());
      psp.addParm(sigVersion.trim());
      psp.addParm(vr.getMinVersion().trim());
      psp.addParm(vr.getMaxVersion().trim());
      statement = psp.prepareStatement(selectBuf, conn);
      // The update count is kept only for the exit trace.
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
  	if (vr != null)
  		result = vr.toString();
  	return result;
  }
  
  /////////////////////////
  // PRIVATE DECLARATIONS
  ///////////////////////// 
  
  protected final static LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
  private static final String CLASSNAME =
      VersionGroupRange.class.getName().substring(
          VersionGroupRange.class.getName().lastIndexOf(".") + 1);
}
