/*
 * Holds a list of version strings for a signature and moves it between XML, the database and XML
 * text again. The list comes either from the list constructor or from parse, which reads the
 * element children of a versionList child of the given node. insert then writes one row per entry
 * into DISCOVERY_SIGNATURES_RESOURCE_VERSION, keyed by the given UUID and signature version.
 * toString renders the list back as a versionList element. insert needs the list to be set first.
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
 * Title:        VersionGroupList
 * Description:  Implements the handling of the versionList version group
 * 
 */
public class VersionGroupList implements VersionGroup
{
  ///////////////////
  // PRIVATE FIELDS
  ///////////////////   
 
  private final String VERSION_LIST = "versionList"; 
  /**
   * Tag name wrapped around each entry by getVersionListString.
   */
  private final String VALUE = "value";
  
  /**
   * Holds the text of each element child of the last versionList element parsed; null until parse or the
   * list constructor sets it, and isVersionSet treats null and empty alike.
   */
  private List versionList;
    
  
  ///////////////
  // CONSTRUCTOR
  ///////////////
  
  public VersionGroupList()
  {
      super();
  }
  
  /**
   * 
   * @param versionList
   */
  public VersionGroupList(List versionList)
  {
      super();
      // The caller's list object itself is kept, so later changes the caller makes to it show up
      // in insert and toString.
      this.versionList = versionList;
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
      
      // Exact, case-sensitive match; any other name, including null, gives false.
      if (VERSION_LIST.equals(name))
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
      boolean result = false; 
      
      // A list that was set but is empty counts as no version, the same as null.
      if ((versionList != null) && (versionList.size() > 0))
      {
          result = true;
      } 
      return result;
  }

  /**
   * 
   * @see com.ibm.ac.si.collector.VersionGroup#parse(org.w3c.dom.Node)
   */
  public void parse(Node node) throws CollectionFailedException
  {
      final String METHOD = "parse(Node node)";
      log.traceEntry(CLASSNAME, METHOD, node);
      
      NodeList nl = null;
      NodeList nl2 = null;
      int i = 0;
      int j = 0;
      String name = null;
      
      try  {        
          // Only direct children of node are scanned, so node is the parent of versionList, not
          // the versionList element itself.
          nl = node.getChildNodes();
          for (i = 0; i < nl.getLength(); i++)
          {
              name = nl.item(i).getNodeName();
              if (VERSION_LIST.equals(name))
              {
                  // A fresh list is made for each versionList child, so with several of them only
                  // the last one's values remain; with none, the field keeps whatever it held
                  // before.
                  versionList = new ArrayList();
                  nl2 = nl.item(i).getChildNodes();
                  // Only element children are taken, so whitespace text nodes in indented XML
                  // add no entries.
                  for (j = 0; j < nl2.getLength(); j++)                      
                      if (nl2.item(j).getNodeType() == Node.ELEMENT_NODE)
                          versionList.add(CommonHelper.getTextFromNode(nl2.item(j)));
              } 
          }
      } catch (Exception e)
      {
          // Any exception raised while reading the DOM, runtime ones included, reaches the caller
          // only as this wrapped exception.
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
      int i = 0;
      PreparedStatementParms psp = null;            
      
      String selectBuf = new String("INSERT INTO DISCOVERY_SIGNATURES_RESOURCE_VERSION " +
                                    "(UUID, VERSION, RES_VERSION) " +
          "VALUES(?, ?, ?)");
      log.trace3(CLASSNAME, METHOD, selectBuf.toString());
      
      // Needs versionList to be non-null; an empty list runs no statement at all. Each entry gets
      // its own prepared statement, which is closed before the next one is made.
      for (i = 0; i < versionList.size(); i++)
      {
          psp = new PreparedStatementParms();
          // All three values are trimmed, so UUID and sigVersion must be non-null.
          psp.addParm(UUID.trim());
          psp.addParm(sigVersion.trim());
          psp.addParm(versionList.get(i).toString().trim());          
          statement = psp.prepareStatement(selectBuf, conn);
          // The update counts are only collected for the exit trace; nothing else reads them.
          res.add(new Integer(statement.executeUpdate())); 
          statement.close();
      }
      log.traceExit(CLASSNAME, METHOD, res);
  }    
  
  /////////////
  // OBJECT //
  /////////////
  
	public String toString()
	{
  	String result = "";
  	if (versionList != null)
  		result = "<" + VERSION_LIST + ">" + getVersionListString() + "</" + VERSION_LIST + ">";
  	return result;
	}
	
	private String getVersionListString()
	{
	    StringBuffer result = new StringBuffer("");
	    int i = 0;
	    if (versionList != null)
	    {
	      	for (i = 0; i < versionList.size(); i++)
	      	  result.append("<" + VALUE + ">" + versionList.get(i).toString() + "</" + VALUE +">");
	    }
	    return result.toString();
	}
  
  
  /////////////////////////
  // PRIVATE DECLARATIONS
  ///////////////////////// 
  
  protected final static LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
  /**
   * Keeps only the text after the last dot of the qualified class name, which is VersionGroupList,
   * for use in trace calls.
   */
  private static final String CLASSNAME =
      VersionGroupList.class.getName().substring(
          VersionGroupList.class.getName().lastIndexOf(".") + 1);
}
