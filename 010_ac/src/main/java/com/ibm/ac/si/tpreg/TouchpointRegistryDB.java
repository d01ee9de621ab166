/*
 * Stores touchpoint definitions in two tables: TOUCHPOINT_DEFINITION holds one row per manageable
 * resource ID with its touchpoint reference URI and endpoint reference, and
 * TOUCHPOINT_DEFINITION_TYPE holds one row per ID and resource type. A single static instance is
 * created lazily, and every query or update method first calls getConnection. On first use that
 * method opens one JDBC connection through Utilities; later calls reuse it until
 * shutdownEmbeddedDB clears the instance. Registration inserts the definition row and then batches
 * one type row per type, while deregistration deletes from both tables. Lookups join the two
 * tables ordered by ID, and resultSetToDefinitions folds each ID's rows into one definition.
 */
package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.util.Constants;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides the interface to the SI EJB TouchpointRegistry database
 */

public class TouchpointRegistryDB {

    static final String COPYRIGHT_NOTICE =
   "Licensed Materials - Property of IBM\n"
  +"ACOM-SIT\n"
  +"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
  +"US Government Users Restricted Rights - Use, duplication or\n"
  +"disclosure restricted by GSA ADP Schedule Contract with\n"
  +"IBM Corp.";

   /**
    * Class label passed to every trace call so log lines from this class can be told apart.
    */
   private final static String CLASSNAME = "TouchpointRegistryDB";
   private static LogUtil logger =
     LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID);

   /**
    * The shared instance that instance(path) returns; it is set on the first call and reset to
    * null by shutdownEmbeddedDB.
    */
   private static TouchpointRegistryDB instance = null;

   /**
    * The one connection reused by every method; the local conn and c variables in the methods
    * below all refer to this object.
    */
   private Connection conn = null;

   /**
    * The path is used only when no instance exists yet; later calls return the existing instance
    * and ignore whatever path they pass.
    */
   public static TouchpointRegistryDB instance(String path)
        throws SQLException, TpregFailedException
   {
      final String METHOD = "instance";

      logger.traceEntry3(CLASSNAME,METHOD,
                          "\r\nParms:\r\npath:  " + path);

      if (instance == null)
         instance = new TouchpointRegistryDB(path);

      logger.traceExit3(CLASSNAME,METHOD);

      return instance;
   }

   /**
    * Returns the cached connection, so dbPath reaches Utilities only when conn is still null. That
    * is why methods after construction pass null. An SQLException is wrapped with message key
    * TpregFailed2 and a ClassNotFoundException with TpregFailed3.
    */
   private Connection getConnection(String dbPath)
      throws TpregFailedException
   {
       final String METHOD = "getConnection(String dbPath)";
       logger.traceEntry3(CLASSNAME,METHOD,
                        "\r\nParm:\r\ndbpath:  "+dbPath);
       try {
      	    if (conn == null)
      	        conn = Utilities.instance().getConnection(dbPath,null);
          }
       catch (SQLException se) {
       	System.out.println(se);
       	logger.traceException(CLASSNAME,METHOD,se);
            throw new TpregFailedException(this, "getConnection", se, "TpregFailed2");
      }
      catch (ClassNotFoundException ce) {
         logger.traceException(CLASSNAME,METHOD,ce);
         throw new TpregFailedException(this, "getConnection", ce, "TpregFailed3");
      }

      logger.traceExit3(CLASSNAME,METHOD);
      return conn;
   }

   /**
    * Leaves conn null; a connection appears only once getConnection runs.
    */
   private TouchpointRegistryDB()
   {}

   /**
    * Shuts the embedded touchpoint registry database down; the next call of
    * instance opens it again.
    */
   public static void shutdownEmbeddedDB()
   {
      Utilities.instance().shutdownEmbeddedDB(Constants.TPRDB);
      // Because instance is cleared, the next instance(path) call builds a new object, and that
      // object opens a fresh connection.
      instance = null;
   }

   /**
    * Opens the connection eagerly, so connection failures surface from instance(path) instead of
    * from the first query.
    */
   private TouchpointRegistryDB(String dbPathname)
            throws SQLException, TpregFailedException
   {
      conn = getConnection(dbPathname);
   }

    /**
     * This method returns all the manageable resource definitions that
     * match the types provided.
     * @param types a list of manageable resource types
     * @return an array of ManageableResourceDefinitions
    */

    public ManageableResourceDefinition[] getManageableResources(List types)
      throws TpregFailedException, SQLException
    {
      final String METHOD = "getManageableResources";

      logger.traceEntry(CLASSNAME,METHOD,
                          "\r\nParms:\r\ntypes:  " + types.toString());

      ManageableResourceDefinition[] temp =
       new ManageableResourceDefinition[0];
      // An empty type list returns a zero-length array before any SQL is built, because an IN
      // clause with no placeholders is not valid SQL.
      if (types.size() == 0) {
        return temp;
      }
      ResultSet resultSet = null;
      // Builds one placeholder per type; for example, three types give "?,?,?".
      StringBuffer inClause = new StringBuffer("?");

      for (int i=1; i<types.size(); i++)
           inClause.append(",?");
      
      // The subquery selects IDs that have any requested type, and the join then returns every
      // type row of those IDs. If ID A has types X and Y and the caller asks for X, the rows are
      // (A,X) and (A,Y), so A's definition lists both types.
      String selectBuf = 
      "select TOUCHPOINT_DEFINITION.MANAGEABLE_RESOURCE_ID, "
      + "     MANAGEABLE_RESOURCE_TYPE "
      + ",TOUCHPOINT_REFERENCE_URI, "
      + "     ENDPOINT_REFERENCE "
      + " from TOUCHPOINT_DEFINITION"
      + ",TOUCHPOINT_DEFINITION_TYPE "
      + " where TOUCHPOINT_DEFINITION.MANAGEABLE_RESOURCE_ID "
      + " in (select DISTINCT MANAGEABLE_RESOURCE_ID "
      + "       from TOUCHPOINT_DEFINITION_TYPE "
      + "      where MANAGEABLE_RESOURCE_TYPE in ("+inClause.toString()+")"
      + "     ) "
      + "  AND TOUCHPOINT_DEFINITION.MANAGEABLE_RESOURCE_ID = "
      + "      TOUCHPOINT_DEFINITION_TYPE.MANAGEABLE_RESOURCE_ID "
      + " order by TOUCHPOINT_DEFINITION.MANAGEABLE_RESOURCE_ID";

      // Passing null is enough because the constructor already opened the connection.
      Connection conn = getConnection(null);
      PreparedStatement statement
                        = conn.prepareStatement(selectBuf);
      
      // now set the values for the select   
      for (int i=0; i<types.size(); i++)
           statement.setString(i+1,types.get(i).toString());

      ManageableResourceDefinition[] ret = null;
      // The finally block closes the statement even when mapping throws; under JDBC, closing a
      // statement also closes its result set.
      try
      {
         resultSet = statement.executeQuery();
         ret = resultSetToDefinitions(resultSet);
      }
      finally
      {
         statement.close();
      }

      logger.traceExit(CLASSNAME,METHOD);

      return ret;
   }

   /**
    * Expects rows ordered by ID, with columns ID, type, URI and EPR. A change of ID starts a new
    * definition, and every row adds its type to the latest one. Rows (A,X,u,e), (A,Y,u,e),
    * (B,Z,v,f) give A[X,Y] and B[Z]. If rows for one ID were not adjacent, that ID would produce
    * two definitions. An empty result set gives an empty array.
    */
   private ManageableResourceDefinition[] resultSetToDefinitions(
                                                    ResultSet resultSet)
                throws SQLException
   {
      ArrayList results = new ArrayList();
      // Starts as null so the first row always opens a new definition, since equals(null) is
      // false.
      String previousMRID = null;
      String manageableResourceID = null;
      String touchpointReferenceURI = null;
      String epr = null;
      // Counts the definitions created, so i-1 always indexes the one the current row belongs to.
      int i = 0;
      while (resultSet.next())
      {
         manageableResourceID = resultSet.getString(1);
         // Note: always put only one MRID in the def
         //MRID can have multiple entries
         if(!manageableResourceID.equals(previousMRID))
         {
            previousMRID=manageableResourceID;
            // The URI and EPR are read only from the first row of each ID; the join repeats the
            // same values on that ID's later rows.
            touchpointReferenceURI = resultSet.getString(3);
            epr = resultSet.getString(4);
            results.add(new ManageableResourceDefinition(
                                      manageableResourceID,new ArrayList(),
                                      touchpointReferenceURI,
                                      epr));
            i++;
         }
         ((ManageableResourceDefinition)results.get(i-1)).
                                  addManagableResourceType(resultSet.getString(2));
      }
      return (ManageableResourceDefinition[])results.toArray(
      new ManageableResourceDefinition[results.size()]);
   }

   /**
    * This method returns a Touchpoint reference, given
    * a Manageable Resource ID.
    *
    * @param manageableResourceID the manageable resource ID
    * @return Touchpoint reference
   */

   public String getTouchpointReference(String manageableResourceID)
         throws ManageableResourceDoesNotExistException, SQLException,
                TpregFailedException
   {
      final String METHOD = "getTouchpointReference";
      
      // Entry tracing is guarded by DEBUG_MAX so the parameter string is built only when that
      // level is logged.
      if (logger.isLogging(LogUtil.DEBUG_MAX))
         logger.traceEntry3(CLASSNAME,METHOD,
                      "\r\nParm:\r\nmanageableResourceID:  " + manageableResourceID);

      String temp = null;

      // Two queries run here: the first only proves the ID exists and otherwise throws, and the
      // second reads the URI. The method returns null if the second query finds no row or the
      // column is null.
      String selectBuf =
            "select MANAGEABLE_RESOURCE_ID "
          + "from TOUCHPOINT_DEFINITION "
          + "where MANAGEABLE_RESOURCE_ID = ? ";

      Connection conn = getConnection(null);
      PreparedStatement statement
                        = conn.prepareStatement(selectBuf);
      // now set the values for the select
      statement.setString(1,manageableResourceID);
      ResultSet resultSet = statement.executeQuery();

      // An unknown ID raises ManageableResourceDoesNotExistException with message key
      // TpregMRIDNotExist and the ID as its insert.
      if (!resultSet.next())
         throw new ManageableResourceDoesNotExistException(
                     this,METHOD,"ManageableResourceDoesNotExistException",
                     "TpregMRIDNotExist",
            new String[]{manageableResourceID});

      statement.close();

      selectBuf =
            "select TOUCHPOINT_REFERENCE_URI "
          + "from TOUCHPOINT_DEFINITION "
          + "where MANAGEABLE_RESOURCE_ID = ?";
      
      statement = conn.prepareStatement(selectBuf);

      // now set the values for the select   
      statement.setString(1,manageableResourceID);

      resultSet = statement.executeQuery();

      if (resultSet.next())
         temp = resultSet.getString(1);

      statement.close();

      logger.traceExit3(CLASSNAME,METHOD);

      return temp;
    }

   /**
    * Adopts a connection supplied by the caller instead of opening one, and turns auto-commit off,
    * so statements on it are not committed one by one.
    */
   private TouchpointRegistryDB(Connection conn)
     throws SQLException
   {
      final String METHOD = "TouchpointRegistryDB(Connection)";
      if (conn == null)
      	logger.trace3(CLASSNAME,METHOD,"\r\nParm:\r\nconn:null");
      else
      	logger.trace3(CLASSNAME,METHOD,"\r\nParm:\r\nconn: Not null");
   	this.conn = conn;
   	this.conn.setAutoCommit(false);
   }

   /**
    * Closes the shared connection but leaves both conn and the static instance set.
    */
   public void close()
     throws SQLException
   {
   	conn.close();
   }

    /**
     * This method defines a manageable resource.
     *
     * If an entry exists for the same Manageable Resource ID
     * and type, an exception is thrown
     * @param def the ManageableResource definition
     * @param replaceDef if true, and the definition already exists replace it.
     * If false and the definition already exist, exception is raised.
     */

   public void registerTouchpoint(ManageableResourceDefinition def,
                                  boolean replaceDef)
       throws TouchpointAlreadyRegisteredException,TpregFailedException,
              SQLException
    {
       final String METHOD = "registerTouchpoint(ManageableResourceDefinition def,"
                                               +"boolean replaceDef)";
       
       if (logger.isLogging(LogUtil.DEBUG_MAX))
          logger.traceEntry3(CLASSNAME,METHOD,
                       "\r\nParms:\r\ndef:  " + def.toString()
                      + "\r\nreplaceDef:  " + replaceDef);

      int[] results = null;
      Connection c = null;
      PreparedStatement statement = null;

      // A null ID or a null EPR is rejected with key TpregFailed1 before any SQL runs.
      if (def.getManageableResourceID() == null)
      	throw new TpregFailedException(this,"registerTouchpoint",
      	                               "mrid is null, an exception is thrown","TpregFailed1");
      // modify to conform to absolute file spec of file:///h/d/.. if needed
      String wsdloc=def.getTouchpointReferenceURI();
      String epr=def.getEPR();
      if (epr == null)
      	throw new TpregFailedException(this,"registerTouchpoint",
      	                               "epr is null, an exception is thrown","TpregFailed1");
      // Both start as char 0, which is neither a letter nor ':', so URIs of eight characters or
      // fewer skip the rewrite below.
      char dir = 0;
      char colon = 0;
      // short URIs cannot carry a drive letter
      if (wsdloc.length() > 8)
      {
         dir = wsdloc.charAt(7);
         colon = wsdloc.charAt(8);
      }
      if (wsdloc.startsWith("file://") &&
          Character.isLetter(dir) && colon == ':')
      {
         String theRest = wsdloc.substring(9);
         wsdloc =  "file:///"+dir+colon;
         wsdloc = wsdloc + theRest;
      }
      // With replaceDef set, an existing ID's rows in both tables are removed through deregister
      // before the inserts. Without it nothing is removed, and any insert failure reaches the
      // caller.
      if (replaceDef)
      {
         //deregister the TP
         //Check if the entry already exist in the database
         String selectBuf = "select MANAGEABLE_RESOURCE_ID "
                          + "from TOUCHPOINT_DEFINITION "
                          + "where MANAGEABLE_RESOURCE_ID = ?";
         c = getConnection(null);
         statement = c.prepareStatement(selectBuf);
         statement.setString(1,def.getManageableResourceID());
         // execute the query
         ResultSet resultSet = statement.executeQuery();
         if (resultSet.next())
            deregister(def.getManageableResourceID());
         statement.close();
      }
     
      String sql = "INSERT INTO TOUCHPOINT_DEFINITION " +
                   "(MANAGEABLE_RESOURCE_ID,TOUCHPOINT_REFERENCE_URI,ENDPOINT_REFERENCE) " +
                   "VALUES (?,?,?)";

      c = getConnection(null);
      statement = c.prepareStatement(sql);
      statement.setString(1,def.getManageableResourceID());
      statement.setString(2,wsdloc);
      statement.setString(3,epr);

      // A failure inserting the definition row propagates as a plain SQLException before any type
      // rows are written.
      try
      {
         statement.executeUpdate();
      }
      finally
      {
         statement.close();
      }

      sql = "INSERT INTO TOUCHPOINT_DEFINITION_TYPE (MANAGEABLE_RESOURCE_ID,"
                                                   + "MANAGEABLE_RESOURCE_TYPE) "
                                                   + "VALUES(?,?)";

      // The ID is bound once and stays in force across addBatch calls; only parameter 2 changes
      // for each type.
      statement = c.prepareStatement(sql);

      statement.setString(1,def.getManageableResourceID());

      List managableResourceTypes = def.getManagableResourceTypes();

      for (int i=0;i < managableResourceTypes.size();i++)
      {
         statement.setString(2,managableResourceTypes.get(i).toString());
         statement.addBatch();
      }

      // Any batch failure is reported as TouchpointAlreadyRegisteredException. It carries the ID
      // and the URI as the definition supplied it, not the rewritten wsdloc.
      try
      {
         results = statement.executeBatch();
      }
      catch (SQLException e)
      {
         logger.traceException(CLASSNAME,METHOD,e);
         throw new TouchpointAlreadyRegisteredException(
                                             this,
                                             "registerTouchpoint",
                                             "TouchpointAlreadyRegistered",
                                             "TpregAlreadyRegistered",
                                             new String[]{def.getManageableResourceID(),
                                                          def.getTouchpointReferenceURI()});

      }
      finally
      {
         statement.close();
      }

      logger.traceExit3(CLASSNAME,METHOD);
    }

    /**
     * getTouchpointEPR - get the EPR of an endpoint
     *
     * @param manageableResourceID Name of the endpoint
     * @return the EPR for the endpoint in string format.
     */
   public String getTouchpointEPR( String manageableResourceID)
         throws ManageableResourceDoesNotExistException,
                TpregFailedException,SQLException
   {
      final String METHOD = "getTouchpointEPR";

      if (logger.isLogging(LogUtil.DEBUG_MAX))
         logger.traceEntry3(CLASSNAME,METHOD,
                      "\r\nParms:\r\nmanageableResourceID:  " + manageableResourceID);
      
      //Make sure to remove multiple hosts from MRID name
      manageableResourceID = getHostsMRID(manageableResourceID);
      // The ID was first cut down by getHostsMRID, so "MANRES001!HOST002" is looked up as
      // "MANRES001".
      String selectBuf =
                    "select ENDPOINT_REFERENCE "
                  + "from TOUCHPOINT_DEFINITION "
                  + " where MANAGEABLE_RESOURCE_ID = ?";
      Connection conn = getConnection(null);
      PreparedStatement statement
                        = conn.prepareStatement(selectBuf);
      // now set the values for the select
      statement.setString(1,manageableResourceID);
      ResultSet resultSet = statement.executeQuery();

      if (!resultSet.next())
         throw new ManageableResourceDoesNotExistException(
                     this,METHOD,"ManageableResourceDoesNotExistException",
                     "TpregMRIDNotExist",new String[]{manageableResourceID});

      // Only the first matching row's endpoint reference is returned.
      String ret = resultSet.getString(1);

      statement.close();

      logger.traceExit3(CLASSNAME,METHOD);

      return ret;
   }

    /**
     * This method deregisters a manageable resource
     * @param manageableResourceID the manageable resource ID
     */
   public void deregister(String manageableResourceID)
    throws TpregFailedException
   {
      // Deletes the definition row and then its type rows. Any SQLException becomes a
      // TpregFailedException with key TpregFailed2. An ID with no rows deletes nothing and raises
      // no error.
      final String METHOD = "deregister(String manageableResourceID)";
      
      if (logger.isLogging(LogUtil.DEBUG_MAX))
         logger.traceEntry3(CLASSNAME,METHOD,
                         "manageableResourceID:  "+manageableResourceID);
      try
      {
      Connection conn = getConnection(null);
      String sql = "DELETE FROM TOUCHPOINT_DEFINITION "
                  + " WHERE MANAGEABLE_RESOURCE_ID = ?";
      PreparedStatement psmt = conn.prepareStatement(sql);

      psmt.setString(1,manageableResourceID);

      psmt.executeUpdate();
      psmt.close();

      sql = "DELETE FROM TOUCHPOINT_DEFINITION_TYPE"
                  + " WHERE MANAGEABLE_RESOURCE_ID = ?";

      psmt = conn.prepareStatement(sql);

      psmt.setString(1,manageableResourceID);

      psmt.executeUpdate();
      psmt.close();

      }
      catch (SQLException e)
      {
         logger.traceException(CLASSNAME,METHOD,e);
         throw new TpregFailedException(this,"deregister",
                                        e.fillInStackTrace(),
                                        "TpregFailed2");
      }

      logger.traceExit3(CLASSNAME,METHOD);
   }

    /**
     * This method returns all the manageable resource definitions
     * @return an array of ManageableResourceDefinitions
     */

   public ManageableResourceDefinition[] getManageableResources()
         throws TpregFailedException, SQLException
    {
      // Returns every definition with all its types in one joined query. The inner join leaves out
      // IDs that have no type rows.
      final String METHOD = "getManageableResources";

      logger.traceEntry3(CLASSNAME,METHOD);

   	  ResultSet resultSet = null;
   	  ManageableResourceDefinition[] ret = null;

      // Ordering by resource ID keeps a resource's rows together for resultSetToDefinitions.
      String selectBuf =
          "select TOUCHPOINT_DEFINITION.MANAGEABLE_RESOURCE_ID,"
        + "MANAGEABLE_RESOURCE_TYPE "
        + ",TOUCHPOINT_REFERENCE_URI, "
        + "ENDPOINT_REFERENCE "
        + "from TOUCHPOINT_DEFINITION,TOUCHPOINT_DEFINITION_TYPE "
        + "where TOUCHPOINT_DEFINITION_TYPE.MANAGEABLE_RESOURCE_ID "
        + "= TOUCHPOINT_DEFINITION.MANAGEABLE_RESOURCE_ID "
        + "order by TOUCHPOINT_DEFINITION.MANAGEABLE_RESOURCE_ID";

      Connection conn = getConnection(null);
      PreparedStatement statement
                        = conn.prepareStatement(selectBuf);
      resultSet = statement.executeQuery();

      logger.traceExit3(CLASSNAME,METHOD);

      // Maps the rows before the statement is closed, because closing the statement would also
      // close the result set.
      ret = resultSetToDefinitions(resultSet);
      statement.close();

      return ret;
   }

   /**
    * Returns each distinct resource type once; the query sets no order, so the list order is
    * whatever the database gives.
    */
   public List getAllResourceTypes() throws TpregFailedException, SQLException
   {
      List typesList = new ArrayList();
      final String METHOD = "getAllResourceTypes"; 
      logger.traceEntry3(CLASSNAME,METHOD);
      // select the distinct resource types
      String selectStr = "select distinct MANAGEABLE_RESOURCE_TYPE from "
                                                + "TOUCHPOINT_DEFINITION_TYPE";

      Connection dbConnection = getConnection(null);
      PreparedStatement queryStatement = dbConnection.prepareStatement(selectStr);
   
      // execute the query
      ResultSet resultSet = queryStatement.executeQuery();
      
     while(resultSet.next())
     {      
         // The value is read by column name rather than by position.
         String rowValue = resultSet.getString("MANAGEABLE_RESOURCE_TYPE");         
         typesList.add(rowValue);
     }
     
      queryStatement.close();
      if (logger.isLogging(LogUtil.DEBUG_MAX))
         logger.traceExit3(CLASSNAME,METHOD,typesList.toString());
      return typesList;
   }

    /**
     * Command-line entry point. It accepts seven flags, but only -l does any work: it looks up the
     * type "W95" in the registry at path "TouchPointRegistryDB" and prints each definition. The
     * other accepted flags end without output.
     */
    public static void main(String []argv)
       throws Exception
    {
      List alist = new ArrayList();

      // No arguments or an unrecognised first flag prints the usage line and returns.
      if (argv.length == 0 || !(argv[0].equals("-l") ||
                  argv[0].equals("-b") || argv[0].equals("-r") ||
                  argv[0].equals("-d") || argv[0].equals("-t1") ||
                  argv[0].equals("-t2") || argv[0].equals("-g")))
      {
         System.out.println("Usage: -l | -b | -r | -d ");
         return;
      }

      if (argv[0].equals("-l")) {
      alist.add("W95");
      ManageableResourceDefinition[] results =
                TouchpointRegistryDB.instance("TouchPointRegistryDB").
                getManageableResources(alist);
         for (int i=0; i< results.length; i++)
            System.out.println(results[i]);

            return;
         }

      }

/**
 * Separator between the short resource ID and a host name in a combined ID.
 */
private static final String HOSTS_SEP = "!";
/**
 * Allow multiple hosts to have the same (short) manageable resourceID
 * The manageable resource ID for this is a concatenation of the short MRID,
 * a "!" character, and the host name (i.e. MANRES001!HOST002)
 * This method is used to return the short resource name from an MRID that 
 * might have the host name attached. 
 *
 */
   public static String getHostsMRID(String mrid)
   {
      // Cuts at the first "!" only, so "A!B!C" gives "A"; an ID with no "!" is returned unchanged.
      int i=mrid.indexOf(HOSTS_SEP);
      if (i==-1)
      	return mrid;
      else
      	return mrid.substring(0,i);
   }
}
