/*
 * Seeds an installable-unit registry database with the records for one packaged installation found
 * under a given install location. populateDB first calls getIUs, which parses the descriptor XML
 * under that location and fills the shared fields deploymentDescriptor, DErootIU and listIUs. It
 * then combines those fields with fixed key constants to insert rows into root, type, instance,
 * family, relationship and file tables, and commits. readAFileToString loads descriptor and
 * artifact text, and escapeSql prepares values spliced into literal SQL. Instances come from
 * getInstance, which caches one, or from main, which takes the install location from the command
 * line.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;

public class IURegistryDBInit {
	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n"
		+ "ACOM-SIT\n"
		+ "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.";

	private final static String CLASSNAME = "IURegistryDBInit";
	protected static LogUtil log = LogUtil.getDefaultInstance(
			LogUtil.DBIR_LOGGER_ID);
	
	/**
	 * Set in the constructor; populateDB uses it for every statement and for the final commit.
	 */
	private IURegistryConnection ivDBConnection = null; 
	/**
	 * Instance handed out by getInstance, created on the first call and reused afterwards.
	 */
	private static IURegistryDBInit dbInitInstance = null;
	/**
	 * Filled by getIUs in descriptor order and never cleared, so a second getIUs call on the same
	 * object appends after the first entries, which populateDB keeps reading.
	 */
	List listIUs = new ArrayList();
	/**
	 * Set by the first parse in getIUs; populateDB reads the root type UUID from it.
	 */
	IUDeploymentDescriptor deploymentDescriptor = null;
	/**
	 * Root IU from the second parse in getIUs; supplies the stored version and build and is
	 * searched for installable units.
	 */
	RootIU DErootIU = null;

	/**
	 * Key shared by the ROOT_IUTYPE_ID, ROOTS, IUTYPE_ID, IU_INSTANCE and FILEDATA rows, tying
	 * them all to one root.
	 */
	private static final String DE_ROOT_IUTYPE_ID = "95f05f6be1729093:-32edbea2:109fec81d19:-7fc5";
	private static final int DE_TYPE = 1;
	/**
	 * Appended to the install location with no separator added: for "/opt/si" the path is
	 * "/opt/si/dat/descriptors/SI_packagedIU.xml".
	 */
	private static final String DE_XML_FILE = "/dat/descriptors/SI_packagedIU.xml";
	private static final String DE_ROOT_NAME = "Install IU";
	private static final String DE_IUTYPE_ID = "95f05f6be1729093:-32edbea2:109fec81d19:-7fc4";
	private static final String DE_IUTYPE_UUID = "C37109911C8A11D98E1700061BDE7AEA";
	private static final int DE_IU_TYPE = 1;
	private static final String DE_IUTYPE_TPKEY = "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System!Persistence:9e2c57c2e3c1a23c9a33105d9a769626";
	private static final String DEEX_IUTYPE_ID = "95f05f6be1729093:-32edbea2:109fec81d19:-7fc3";
	private static final String DEEX_IUTYPE_UUID = "DDCE934782398B3E81431666515AC8B5";
	private static final int DEEX_IU_TYPE = 1;
	private static final String DEEX_IUTYPE_TPKEY = "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System!Persistence:439bdcfa56cb8d82c4e8876ac8ce2759";
	private static final String INSTANCE_ID_DE = "95f05f6be1729093:-32edbea2:109fec81d19:-7fb9";
	private static final String INSTANCE_ID_DEEX = "95f05f6be1729093:-32edbea2:109fec81d19:-7fb8";
	private static final String INSTANCE_ID_DEIU = "95f05f6be1729093:-32edbea2:109fec81d19:-7fb7";
	private static final String IU_INSTANCE_TYPE = "IUInstance";
	/**
	 * Placed around the install location to form the instance ID text that the RELATIONSHIP rows
	 * use for the root install IU.
	 */
	private static final String INSTALL_IU_PART1 = "InstanceID[IU,Install IU,mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System,1.3,";
	private static final String INSTALL_IU_PART2 = "]";
	private static final String DE_FAMILY_ID = "95f05f6be1729093:-32edbea2:109fec81d19:-7fbd";
	private static final String DE_ARTIFICATE_FILE_ID = "SI_artifact";
	private static final String DE_ARTIFICATE_FILE = "/dat/descriptors/SI_artifact.xml";


	/**
	 * Returns instance of this class
	 * @return IURegistryDBInit
	 * @throws IURegException
	 */
	public static IURegistryDBInit getInstance() throws IURegException {
        // A constructor failure throws before the assignment, so the field stays null and the next
        // call tries again.
        if (dbInitInstance == null) {
            dbInitInstance = new IURegistryDBInit();
        }
        return dbInitInstance;
    }
    
	
	/**
	 * Initializes class
	 * @throws IURegException
     */
    private IURegistryDBInit() 
            throws IURegException {
    	final String METHOD = "IURegistryDBInit";
		log.traceEntry1(
		        CLASSNAME, 
				METHOD);
		try {
			// A registry service failure is traced and rethrown as IURegException with the
			// "IURegistryServiceUnavailable" key.
			ivDBConnection = IURegistryConnection.getConnection();
		} catch (IURegistryServiceException iurse) {
			log.trace1(
					CLASSNAME, 
					METHOD, 
					"IURegistryServiceException detected while trying to connect to the Database");
            throw new IURegException(
                    iurse, 
                    "IURegistryServiceUnavailable");
		}
		log.traceExit1(
		        CLASSNAME,
				METHOD);
    }
    
    
    /**
     * Populate the database with IU data.
     */
	 public void populateDB(String install_location) throws SQLException, SIException {
		 final String METHOD = "populateDB";
		 log.traceEntry1(
				 CLASSNAME, 
				 METHOD);
		 Statement stmt = ivDBConnection.createStatement();
		 FileReader fileReader = null;
		 String filename = null;
		 PreparedStatement psmt = null;
		
		 try {
			 // Must run first, because every insert below reads the fields it fills; a parse
			 // failure ends the method before any row is written.
			 getIUs(install_location,install_location + DE_XML_FILE);
			 //Populate ROOT_IUTYPE table
			 String root_iutype_id_sql = "insert into ROOT_IUTYPE_ID (ROOT_IUTYPE_ID,UUID,VERSION,TYPE) values(?,?,?,?)";
			 psmt = ivDBConnection.prepareStatement(root_iutype_id_sql);
			 psmt.setString(1, DE_ROOT_IUTYPE_ID);
			 psmt.setString(2, deploymentDescriptor.getRootTypeID().getUUID());
			 psmt.setString(3, DErootIU.getIdentity().getVersion());
			 psmt.setInt(4, DE_TYPE);
			 int count = psmt.executeUpdate();
			 // A low update count is only traced; the method goes on to the next table.
			 if (count < 1) {
				 log.trace1(
						 CLASSNAME, 
						 METHOD, 
						 "Add ROOT_IUTYPE_ID statement did not properly execute");
			 }
			 psmt.close();
		
			 //Populate ROOTS table
			 String roots_sql = 
				"insert into ROOTS (ROOT_IUTYPE_ID,XML_DATA,ROOT_INFO_TYPE,CREATED_TIME,MODIFIED_TIME,BUILD,BUILD_TIME) " +
				"values(?,?,null,CURRENT_TIMESTAMP,CURRENT_TIMESTAMP,?,null)";
	    
			 // Kept in filename so the IOException handler can name the file that failed.
			 filename = DE_XML_FILE;
			 String package_contents = null;
			 fileReader = new FileReader(install_location+filename);
			 // Line breaks are dropped on reading, so XML_DATA holds the descriptor lines joined
			 // end to end.
			 package_contents = readAFileToString(fileReader);
	    
			 psmt = ivDBConnection.prepareStatement(roots_sql);
			 psmt.setString(1, DE_ROOT_IUTYPE_ID);
			 psmt.setString(2, package_contents);
			 // intValue keeps only the low 32 bits of a larger build number; a null build throws
			 // NullPointerException here.
			 BigInteger bigInt = DErootIU.getRootInfo().getBuild();
			 psmt.setInt(3, bigInt.intValue());
			 count = psmt.executeUpdate();
			 if (count < 1) {
				 log.trace1(
						 CLASSNAME, 
						 METHOD, 
						 "Add ROOTS statement did not properly execute");
			 }
			 psmt.close();

			 //populate IUTYPE_ID table
			 SoftwareInstance iuInst1 = (SoftwareInstance)listIUs.get(0);
			 // Name and version come from the first instance's ID; its key, type and UUID are
			 // fixed constants.
			 String iutype_id_sql = "insert into IUTYPE_ID (IUTYPE_ID,ROOT_IUTYPE_ID,TYPE,ID,NAME,VERSION) " +
				"values (?,?,?,?,?,?)";
	    
			 psmt = ivDBConnection.prepareStatement(iutype_id_sql);
			 psmt.setString(1, DE_IUTYPE_ID);
			 psmt.setString(2, DE_ROOT_IUTYPE_ID);
			 psmt.setInt(3,DE_IU_TYPE);
			 psmt.setString(4, DE_IUTYPE_UUID);
			 psmt.setString(5, iuInst1.getInstanceID().getName());
			 psmt.setString(6, iuInst1.getInstanceID().getVersion());
			 count = psmt.executeUpdate();
			 if (count <= 0) {
				 log.trace1(
						 CLASSNAME, 
						 METHOD, 
						 "Add ROOTS statement did not properly execute");
			 }
			 psmt.close();
	    
			 // With fewer than two entries in listIUs this get throws IndexOutOfBoundsException
			 // before anything is queued on stmt.
			 SoftwareInstance iuInst2 = (SoftwareInstance)listIUs.get(1);
			 psmt = ivDBConnection.prepareStatement(iutype_id_sql);
			 psmt.setString(1, DEEX_IUTYPE_ID);
			 psmt.setString(2, DE_ROOT_IUTYPE_ID);
			 psmt.setInt(3,DEEX_IU_TYPE);
			 psmt.setString(4, DEEX_IUTYPE_UUID);
			 psmt.setString(5, iuInst2.getInstanceID().getName());
			 psmt.setString(6, iuInst2.getInstanceID().getVersion());
			 count = psmt.executeUpdate();
			 if (count <= 0) {
				 log.trace1(
						 CLASSNAME, 
						 METHOD, 
						 "Add ROOTS statement did not properly execute");
			 }
			 psmt.close();
	    
			 //Populate IU_INSTANCE table
			 stmt.addBatch("insert into IU_INSTANCE (INSTANCE_ID, IUTYPE_ID, ROOT_IUTYPE_ID, HOSTENV_MRID, NAME, DISCRIMINANT, CMSTATE, IU_STATE, BRS_STATE, TRANS, UNDOABLE, OPER_TYPE, SI_TPKEY, CREATED_TIME, MODIFIED_TIME) " +
				"values('" + INSTANCE_ID_DEIU + "',null,'" + DE_ROOT_IUTYPE_ID + "','mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System','" + DE_ROOT_NAME + "','"+ escapeSql(install_location) +"',"+
				"2,0,0,0,0,10,null,CURRENT_TIMESTAMP,CURRENT_TIMESTAMP)");
	    
			 // Like the root install IU row queued above, which has no IUTYPE_ID or SI_TPKEY, this
			 // row for the first instance stores the escaped install location in DISCRIMINANT and
			 // the same fixed state numbers.
			 stmt.addBatch("insert into IU_INSTANCE (INSTANCE_ID, IUTYPE_ID, ROOT_IUTYPE_ID, HOSTENV_MRID, NAME, DISCRIMINANT, CMSTATE, IU_STATE, BRS_STATE, TRANS, UNDOABLE, OPER_TYPE, SI_TPKEY, CREATED_TIME, MODIFIED_TIME) " +
				"values('" + INSTANCE_ID_DE + "','" + DE_IUTYPE_ID + "','" + DE_ROOT_IUTYPE_ID + "','mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System" +
				"','" + escapeSql(iuInst1.getInstanceID().getName()) + "','"+ escapeSql(install_location) +"',"+
				"2,0,0,0,0,10,'" + DE_IUTYPE_TPKEY + "',CURRENT_TIMESTAMP,CURRENT_TIMESTAMP)");
	    
			 stmt.addBatch("insert into IU_INSTANCE (INSTANCE_ID, IUTYPE_ID, ROOT_IUTYPE_ID, HOSTENV_MRID, NAME, DISCRIMINANT, CMSTATE, IU_STATE, BRS_STATE, TRANS, UNDOABLE, OPER_TYPE, SI_TPKEY, CREATED_TIME, MODIFIED_TIME) " +
				"values('" + INSTANCE_ID_DEEX + "','" + DEEX_IUTYPE_ID + "','" + DE_ROOT_IUTYPE_ID + "','mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System" +
				"','" + escapeSql(iuInst2.getInstanceID().getName()) + "','"+ escapeSql(install_location) +"',"+
				"2,0,0,0,0,10,'" + DEEX_IUTYPE_TPKEY + "',CURRENT_TIMESTAMP,CURRENT_TIMESTAMP)");
	    
			 //populate FAMILY table
			 stmt.addBatch("insert into FAMILY (FAMILY_ID, INSTANCE_ID) " +
				"values('" + DE_FAMILY_ID + "','" + INSTANCE_ID_DEEX + "')");

			 // Together with the neighbouring inserts, this files all three instance keys under
			 // the single DE_FAMILY_ID.
			 stmt.addBatch("insert into FAMILY (FAMILY_ID, INSTANCE_ID) " +
				"values('" + DE_FAMILY_ID + "','" + INSTANCE_ID_DE + "')");
	    	    
			 stmt.addBatch("insert into FAMILY (FAMILY_ID, INSTANCE_ID) " +
				"values('" + DE_FAMILY_ID + "','" + INSTANCE_ID_DEIU + "')");

			 //populate RELATIONSHIP table
			 String install_iu = INSTALL_IU_PART1+install_location+INSTALL_IU_PART2;
			 // Three 'Hosts' rows link the fixed host environment to the first instance, the
			 // second instance and install_iu. Two 'HasComponents' rows then make install_iu the
			 // parent of both instances. install_iu holds the raw location and is escaped only
			 // when spliced in.
			 stmt.addBatch("insert into RELATIONSHIP (RELATIONSHIP_TYPE, SOURCE_MEMBER_ID, SOURCE_MEMBER_TYPE, SINK_MEMBER_ID, SINK_MEMBER_TYPE, RELATIONSHIP_STATE) " +
				"values('Hosts','mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System','"+IU_INSTANCE_TYPE+"','"+escapeSql(iuInst1.getInstanceID())+"','"+IU_INSTANCE_TYPE+"',0)");

			 stmt.addBatch("insert into RELATIONSHIP (RELATIONSHIP_TYPE, SOURCE_MEMBER_ID, SOURCE_MEMBER_TYPE, SINK_MEMBER_ID, SINK_MEMBER_TYPE, RELATIONSHIP_STATE) " +
				"values('Hosts','mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System','"+IU_INSTANCE_TYPE+"','"+escapeSql(iuInst2.getInstanceID())+"','"+IU_INSTANCE_TYPE+"',0)");

			 stmt.addBatch("insert into RELATIONSHIP (RELATIONSHIP_TYPE, SOURCE_MEMBER_ID, SOURCE_MEMBER_TYPE, SINK_MEMBER_ID, SINK_MEMBER_TYPE, RELATIONSHIP_STATE) " +
				"values('Hosts','mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System','"+IU_INSTANCE_TYPE+"','"+escapeSql(install_iu)+"','"+IU_INSTANCE_TYPE+"',0)");

			 stmt.addBatch("insert into RELATIONSHIP (RELATIONSHIP_TYPE, SOURCE_MEMBER_ID, SOURCE_MEMBER_TYPE, SINK_MEMBER_ID, SINK_MEMBER_TYPE, RELATIONSHIP_STATE) " +
				"values('HasComponents','"+escapeSql(install_iu)+"','"+IU_INSTANCE_TYPE+"','"+escapeSql(iuInst1.getInstanceID())+"','"+IU_INSTANCE_TYPE+"',0)");

			 stmt.addBatch("insert into RELATIONSHIP (RELATIONSHIP_TYPE, SOURCE_MEMBER_ID, SOURCE_MEMBER_TYPE, SINK_MEMBER_ID, SINK_MEMBER_TYPE, RELATIONSHIP_STATE) " +
				"values('HasComponents','"+escapeSql(install_iu)+"','"+IU_INSTANCE_TYPE+"','"+escapeSql(iuInst2.getInstanceID())+"','"+IU_INSTANCE_TYPE+"',0)");

			 // Eleven commands are queued. On full success JDBC returns one count per command, and
			 // a failing command raises BatchUpdateException instead.
			 int[] batch_count = stmt.executeBatch();
			 if (batch_count.length <= 0) {
				 log.trace1(
						 CLASSNAME,
						 METHOD,
						 "Statement did not properly execute");
			 }
			 stmt.clearBatch();
		
			 //populate FILEDATA table
			 String filedata_sql = "insert into FILEDATA (ROOT_IUTYPE_ID, FILE_ID, FILE_CONTENTS, CREATED_TIME, MODIFIED_TIME) " +							
				"values(?,?,?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)";
			 psmt = ivDBConnection.prepareStatement(filedata_sql);
			 psmt.setString(1, DE_ROOT_IUTYPE_ID);
			 psmt.setString(2, DE_ARTIFICATE_FILE_ID);
					
			 String artifact_contents = null;
			 filename = DE_ARTIFICATE_FILE;
			 fileReader = new FileReader(install_location+filename);
			 artifact_contents = readAFileToString(fileReader);
			 			
			 // The artifact is read completely before the statement runs, so a missing file raises
			 // IOException, with filename naming it, and no FILEDATA row is inserted.
			 psmt.setString(3, artifact_contents);
			 count = psmt.executeUpdate();
			 if (count <= 0) {
				 log.trace1(
						 CLASSNAME, 
						 METHOD, 
						 "Statement did not properly execute");
			 }
			 psmt.close();
		
			 // Reached only when every insert above has run without an exception; any SQLException
			 // or IOException skips the commit.
			 ivDBConnection.commit();
		
		 } catch (SQLException se) {
			 log.traceException(CLASSNAME, METHOD, se);
			 // SQL failures are rethrown unchanged, while IO failures below are wrapped in
			 // IURegException.
			 throw se;
		 } catch (IOException ioe) {
			 log.traceException(CLASSNAME, METHOD, "For file =" + filename, ioe);
			 throw new IURegException(ioe);
		 } finally {
			 log.traceExit1(
					 CLASSNAME,
					 METHOD);
		
			 // Closes the prepared statement opened last; under JDBC, closing an already closed
			 // statement has no effect.
			 if (psmt != null) {
				 psmt.close();
			 }
		 }

    }
    
	
	/**
	 * Read a File contents into a String
	 * @param fileReader
	 * @return file contents
	 * @throws IOException
	 */
	private String readAFileToString(FileReader fileReader) throws IOException {
		// Lines are joined with no separator, so a file with "a" and "b" on two lines yields "ab",
		// and an empty file yields "".
		String file_contents = "";
		String line = "";
		BufferedReader reader = new BufferedReader(fileReader);
		while ((line = reader.readLine()) != null) {
			file_contents = file_contents + line;
		}
		return file_contents;
	}


	/**
	 * Escapes a value for use inside a single-quoted SQL literal.
	 * @param value
	 * @return value as text with single quotes doubled
	 */
	private static String escapeSql(Object value) {
		// String.valueOf turns null into the text "null" and other objects into their toString;
		// each single quote is then doubled, so it's becomes it''s.
		return String.valueOf(value).replace("'", "''");
	}


	   /**
	    * Create a list of Software Instances.
	    *  @param xmlPath
	    *  @throws SIException
	    */
	public void getIUs(String install_location,String xmlPath) throws SIException {
		final String METHOD = "getIUs";
		SIRuntimeInternal rt = null;
		URI uri = null;
		uri = URI.createURI(xmlPath);
		MediaInfo mi = null;

		// A fresh runtime and dependency checker are created on each call, and the checker
		// performs both parses below.
		rt = (SIRuntimeInternal) SIRuntimeFactory.createRuntime();
		final DependencyCheckerImpl checker = (DependencyCheckerImpl) DependencyCheckerFactory
				.createDependencyChecker(rt);

		//Parse the deploymentDescriptor
		try {
			mi = new MediaInfo(uri.toString());
			deploymentDescriptor = checker
					.parseDeploymentDescriptor(mi);
		} catch (Exception e) {
			log.trace1(
					CLASSNAME, 
					METHOD, 
					"IURegistryServiceException detected while trying to connect to the Database");
			// Any failure while building the MediaInfo or parsing is rethrown as IURegException,
			// leaving listIUs untouched.
			throw new IURegException(e);
		}

		// A second parse from the same MediaInfo supplies DErootIU.
		IUDeploymentDescriptor iudd = checker
				.parseDeploymentDescriptor(mi);
		DErootIU = iudd.getRootIU();

		// Collects the objects under the root that match the InstallableUnit class name, loading
		// that class through classForName on first use.
		List allIUs = EMFUtil.findEObjects(DErootIU,
				(installableUnitClass == null ? (installableUnitClass = classForName("com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit"))
						: installableUnitClass).getName());
		for (int i = 0; i < allIUs.size(); i++) {
			// Each found object is cast to SmallestInstallableUnit, so any other kind throws
			// ClassCastException.
			SmallestInstallableUnit siu = (SmallestInstallableUnit) allIUs
					.get(i);
			String hostEnv = "mrid:" + siu.getHostingEnvType();
			IUIdentity ident = siu.getIdentity();
			SoftwareIUTypeID iuid = IUTypeIDFactory
					.createSoftwareIUTypeID(ident);

			// Each instance pairs the type ID built from the identity with the identity's name,
			// the "mrid:"-prefixed host environment, the install location and 1.
			SoftwareInstance target = new SoftwareInstance(iuid, ident
					.getName(), hostEnv, install_location, 1);
			listIUs.add(target);
		}
	}
	
	
	/**
	 * Main driver for populating 
	 * @param argv
	 * @throws SQLException
	 * @throws SIException
	 */
	public static void main(String[] argv) throws SIException, SQLException {
		// Builds its own instance rather than taking the cached one; with no arguments, argv[0]
		// throws ArrayIndexOutOfBoundsException.
		IURegistryDBInit iurm = new IURegistryDBInit();
		String install_location = argv[0];
		iurm.populateDB(install_location);
	}
	
	static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException as
            // its cause.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

	/**
	 * Set by getIUs on first use and reused on later calls.
	 */
	static Class installableUnitClass;
}
