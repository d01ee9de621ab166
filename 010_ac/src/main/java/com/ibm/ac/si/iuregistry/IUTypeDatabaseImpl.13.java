package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.util.LogUtil;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

// Database queries about installable unit types, their instances, and the records of which
// units need an update.
public class IUTypeDatabaseImpl implements IUTypeDatabase {

	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
	private IURegistryConnection ivDBConnection = null;

	/**
	 * List all IUTypeID descriptors the class has for the row in the 
	 * IUTYPE_ID table where ID is equal to uuid and that doesn't have
	 * any installed IUInstance.
	 *
	 * param uuid is the identifier associated with the IUTypeID
	 *           descriptors.
	 */
	public java.util.List listIUTypeIDsNotInstalled(String uuid) {

		final String METHOD = "listIUTypeIDsNotInstalled";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid);

		// The left join with "iui.iutype_id is null" keeps only IUTYPE_ID rows that have no
		// IU_INSTANCE row. The join to ROOT_IUTYPE_ID drops type IDs whose root row is absent.
		// Rows come back in no fixed order.
		final String sql = 
				"select iut.root_iutype_id, iut.type, iut.id, " +
				"      iut.name, iut.version " +
				" from si.root_iutype_id riu, si.iutype_id iut " + 
				" left join si.iu_instance iui on (iut.iutype_id = iui.iutype_id) " + 
				" where iut.id = ? and iui.iutype_id is null " +
				"   and iut.root_iutype_id = riu.root_iutype_id";

		java.util.List results = new java.util.ArrayList();

		// Both checked exceptions are wrapped in RuntimeException, so callers get an unchecked
		// failure. If a row fails partway through, the statement is left open and the list built
		// so far is discarded.
		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, uuid);
			ResultSet rs = (ResultSet) psmt.executeQuery();

			while (rs.next()) {
				// Only type IDs without an instance in the registry are returned by the query
				results.add(getInlineIUTypeIDFromRow(rs));
			}

			psmt.close();
		} catch (SQLException e) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException detected while reading IUTypeID for uuid: " + uuid);
			log.traceException("IUTypeDatabaseImpl", METHOD, e);
			throw new RuntimeException(e);
		} catch (InstallableUnitDescriptorNotFoundException e) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "Error reading IUTypeID for uuid: " + uuid);
			log.traceException("IUTypeDatabaseImpl", METHOD, e);
			throw new RuntimeException(e);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, results);
		return results;

	} // listIUTypeIDsNotInstalled
	
	/**
	 * Add a need to update to the database
	 * @param baseRoot The base package that needs the update
	 * @param updateRoot The update package
	 * @return If the need was completed it returns true else false
	 * @throws SQLException
	 */
	public boolean addNeedsUpdate(RootIUTypeID baseRoot, RootIUTypeID updateRoot, String discriminant, String featureName) throws SQLException {
		String METHOD = "addNeedsUpdate";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {baseRoot, updateRoot, discriminant, featureName});

		boolean result = true;
		// The update root is looked up by UUID, version and discriminant. If it has no root
		// instance (IUTYPE_ID null), no record is written and false is returned.
		String updateID = getInstanceIDGUIDFromRootIUTypeID(updateRoot, discriminant);
		if(baseRoot == null || updateID == null) {
			result = false;
			log.traceExit("IUTypeDatabaseImpl", METHOD, new Boolean(result));
			return result;
		}

        // The select-then-insert keeps NEEDS_UPDATE free of duplicate (uuid, discriminant,
        // feature, instance) rows when calls run one at a time. A duplicate still returns true,
        // and in that case updateIUState is not called.
        String sql = "select 1 from NEEDS_UPDATE where uuid = ? and discriminant = ? and feature_id = ? and root_instance_id = ?";
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, baseRoot.getUUID());
		psmt.setString(2, discriminant);
		psmt.setString(3, featureName);
		psmt.setString(4, updateID);
		ResultSet rs = (ResultSet) psmt.executeQuery();

		if (rs.next()) {
			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Database record already exist for: " + baseRoot + " " + discriminant + " " + updateID);
		}		
		else {
			// Now insert the values in the NEEDS_UPDATE table
			String insSql = "insert into NEEDS_UPDATE values (?,?,?,?)";
			PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);

			iStatement.setString(1, baseRoot.getUUID());
			iStatement.setString(2, discriminant);
			iStatement.setString(3, featureName);
			iStatement.setString(4, updateID);

			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row insert: " + insSql + "," + baseRoot + "," + discriminant + "," + updateID);
			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			// The commit comes before updateIUState, so the state check sees the new row and the
			// row stays even if the state update fails.
			ivDBConnection.commit();
			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);

			// Check to see if the root status changes
			updateIUState(baseRoot, discriminant);
		}
		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD, new Boolean(result));

		return result;

	}
	
	/**
	 * Remove a need to update from the database
	 * @param basePackage
	 * @param featureName
	 * @param discriminant
	 * @param updatePackage the update package, or null for all of them
	 * @throws SQLException
	 */
	public void removeNeedsUpdate(RootIUTypeID basePackage, String featureName, String discriminant, RootIUTypeID updatePackage) throws SQLException {
		String METHOD = "removeNeedsUpdate";
		int removeCount = 0;
				
		// When updatePackage is null the fourth condition is left out, so every update record for
		// this base, discriminant and feature is deleted.
		String sql = 
			new StringBuffer("delete from NEEDS_UPDATE where UUID = ? AND DISCRIMINANT = ? ")
			   .append("   AND FEATURE_ID = ? ")
			   .append(updatePackage == null ? "" : "   AND ROOT_INSTANCE_ID = ?")
			   .toString();
		
		String updateID = null;
		// If updatePackage is given but has no root instance, updateID is null and is bound as
		// null. "= ?" never matches null, so nothing is deleted.
		if (updatePackage != null)
			updateID = getInstanceIDGUIDFromRootIUTypeID(updatePackage, discriminant);
		
		PreparedStatement stmt = ivDBConnection.prepareStatement(sql);

		stmt.setString(1, basePackage.getUUID());
		stmt.setString(2, discriminant);
		stmt.setString(3, featureName);
		if (updatePackage != null)
			stmt.setString(4, updateID);
		if (log.isLogging(2))
			log.trace2("IUTypeDatabaseImpl",METHOD,"Database statement for row delete: " + stmt);
		
		removeCount = stmt.executeUpdate();
		stmt.close();
		// updateIUState runs after the commit whether or not any rows were deleted. removeCount is
		// only kept locally.
		ivDBConnection.commit();

		// Update the state of the item
		updateIUState(basePackage, discriminant);

		log.traceExit("IUTypeDatabaseImpl", METHOD);

	} // removeNeedsUpdate	
	
	/** Method to check if an InstanceID item already exits in the database.
	 *
	 *  Input: InstanceID object
	 *  Output: True or False
	 */
	public boolean isIUInstanceInstalled(InstanceID instanceID) throws SQLException {

		final String METHOD = "iuInstanceExist";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instanceID);

		String sql;
		boolean exists = false;
		String exists_str = "false";

		try {
			// TRANS = 0 limits the match to instances with that flag value. A row with any other
			// TRANS value counts as not installed.
			sql = "select 1  from IU_INSTANCE where INSTANCE_ID = ? AND TRANS = 0";
			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Instances query created: " + sql);

			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			// The instance is matched on its database GUID, not on its name or version fields.
			psmt.setString(1, getInstanceIDGUID(instanceID));

			ResultSet rs = psmt.executeQuery();
			if (rs.next())
				exists = true;

			psmt.close();
		} catch (SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException: " + sqe.getMessage() + " detected while reading IUInstance Table for guid, " + exists);
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		exists_str = (exists) ? "true" : "false";
		log.traceExit("IUTypeDatabaseImpl", METHOD, exists_str);
		return exists;
	}
	
	/** Get the InstanceID for the most recent row in the IU_INSTANCE table that
	 *  corresponds to the given UUID, name, discriminant and environment.
	 *
	 *  Input: String containing an UUID 
	 *  Output: InstanceID Object or NULL 
	 */
	public InstanceID getRecentRootInstanceID(String uuid, String name, String discriminant, String hostingEnv) throws SQLException {
		final String METHOD = "getInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {uuid, name, discriminant, hostingEnv});
		// This early return skips traceExit.
		if (uuid == null || name == null || discriminant == null || hostingEnv == null)
			return null; // if some fields are null, we can't construct an InstanceID

		InstanceID retval = null;	
			
		// The ORDER BY CREATED_TIME DESC means only the newest matching row is read. The version
		// comes from the root type row, and the other InstanceID parts are the arguments passed
		// in, not database values. INSTANCE_ID is selected but not used.
		String sqlBuf = "SELECT IUI.INSTANCE_ID,  RID.VERSION " +
			              "FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RID " +
			              "WHERE IUI.NAME = ? " +
			              "AND IUI.DISCRIMINANT = ? " + 
			              "AND IUI.HOSTENV_MRID = ? " +
			              "AND IUI.ROOT_IUTYPE_ID = RID.ROOT_IUTYPE_ID " +
			              "AND RID.UUID = ?  " +
			              "AND IUI.ROOT_IUTYPE_ID IS NOT NULL " +
			              "ORDER BY IUI.CREATED_TIME DESC";
		PreparedStatement psmt = ivDBConnection.prepareStatement(sqlBuf);	
	
		psmt.setString(1, name);
		psmt.setString(2, discriminant);
		psmt.setString(3, hostingEnv);
		psmt.setString(4, uuid);
		ResultSet rs = psmt.executeQuery();

		if (rs.next()) {
			String version = rs.getString(2);		
			retval = new InstanceID(name,hostingEnv,version,discriminant);
		}

		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl",METHOD, retval);
		return retval;
	}	
	
	public boolean isRootIUInstalled(RootIUTypeID rootid) throws IURegException {
		final String METHOD = "isFeatureInstalled";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootid);
		boolean retVal = false;
		try {			
			// count(*) always returns one row, so the rset.next() check only guards against a
			// driver that returns none. True means at least one root type row exists for this UUID
			// and version; no instance row is required.
			String sql = "SELECT count(*) AS row_count FROM ROOT_IUTYPE_ID RUT WHERE RUT.UUID = ? AND RUT.VERSION = ? ";
			PreparedStatement pstmt = ivDBConnection.prepareStatement(sql);
			pstmt.setString(1, rootid.getUUID());
			pstmt.setString(2, rootid.getVersion());
			ResultSet rset = pstmt.executeQuery();
			if (rset.next()) {
				int row_count = rset.getInt("row_count");
				retVal = row_count != 0;
			}
			rset.close();
			pstmt.close();
	
			return retVal;
		} catch (SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD, "SQLException: " + sqe.getMessage() + " checking for the existence of RootIUTypeID " + rootid);
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new IURegException("IUTypeDatabaseImpl", METHOD,sqe,"SQLError");
		}	
	}
	
	public InstanceID getInstanceIDFromRootIUTypeID(RootIUTypeID root) throws SQLException {
		final String METHOD = "getInstanceIDFromRootIUGUID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, root);
		
		// IUTYPE_ID is NULL selects the root instance itself rather than a child IU row. If
		// several instances match (for example with different discriminants), the first row
		// returned is used.
		String sql = "SELECT IUI.NAME, RUT.VERSION, IUI.HOSTENV_MRID, IUI.DISCRIMINANT, RUT.TYPE " +
				     "FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RUT " +
				     "WHERE IUI.ROOT_IUTYPE_ID = RUT.ROOT_IUTYPE_ID AND RUT.UUID = ? AND RUT.VERSION = ? AND IUI.IUTYPE_ID is NULL";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	

		psmt.setString(1, root.getUUID());
		psmt.setString(2, root.getVersion());

		InstanceID ret = null;
		ResultSet rs = psmt.executeQuery();
		if (rs.next()) {
			String name = rs.getString(1);
			String version = rs.getString(2);
			String hostenv = rs.getString(3);
			String discriminant = rs.getString(4);
			int type = rs.getInt(5);
			String typeStr;
			
			// The type number maps to a label: 2 gives "Fix", 3 gives "Feature", and any other
			// value, including a SQL NULL read as 0, gives "IU".
			switch (type) {
			case 2:
				typeStr = "Fix";
				break;
			case 3:
				typeStr = "Feature";
				break;
			default:
				typeStr = "IU";
				break;
			}
			
			ret = new InstanceID(typeStr, name,hostenv,version,discriminant);
		}
		
		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;
	}
	
	/**
	 * Get the instance ID (database GUID) given the RootIUTypeID for a child IU.
	 * @param root
	 * @param discriminant
	 * @return the instance GUID, or null if none was found
	 * @throws SQLException
	 */
	private String getInstanceIDGUIDFromChildRootIUTypeID(RootIUTypeID root, String discriminant) throws SQLException {
		final String METHOD = "getInstanceIDGUIDFromChildRootIUTypeID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, root);
		
		// This lookup does not filter on version, so with several versions of a root installed
		// under one discriminant, whichever row comes first is returned.
		String sql = "SELECT IUI.INSTANCE_ID " +
			    	"FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RUT  " +
			    	"WHERE RUT.UUID = ? AND IUI.DISCRIMINANT = ? " +
			    	"AND RUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID AND IUI.IUTYPE_ID is null";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	

		psmt.setString(1, root.getUUID());
		psmt.setString(2, discriminant);

		String ret = null;
		ResultSet rs = psmt.executeQuery();
		if (rs.next())
			ret = rs.getString(1);
		
		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;		
	}
	
	/**
	 * Get the instance ID (database GUID) given the RootIUTypeID for a root IU.
	 * @param root
	 * @param discriminant
	 * @return the instance GUID, or null if none was found
	 * @throws SQLException
	 */
	private String getInstanceIDGUIDFromRootIUTypeID(RootIUTypeID root, String discriminant) throws SQLException {
		final String METHOD = "getInstanceIDGUIDFromRootIUTypeID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, root);
		
		// This is the version-specific form of the lookup above. The first matching root instance
		// GUID is returned, or null if there is none.
		String sql = "SELECT IUI.INSTANCE_ID " +
			    	"FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RUT  " +
			    	"WHERE RUT.UUID = ? AND RUT.VERSION = ? AND IUI.DISCRIMINANT = ? " +
			    	"AND RUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID AND IUI.IUTYPE_ID is null";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	

		psmt.setString(1, root.getUUID());
		psmt.setString(2, root.getVersion());
		psmt.setString(3, discriminant);

		String ret = null;
		ResultSet rs = psmt.executeQuery();
		if (rs.next())
			ret = rs.getString(1);
		
		psmt.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;		
	}
	
	
	/**
	 * Get list of feature instance GUIDs given a root UUID and discriminant.
	 * @param uuid
	 * @param discriminant
	 * @return the list of instance GUIDs
	 * @throws SQLException
	 */
	public java.util.List listAllFeatureInstanceGUIDs(String uuid, String discriminant) throws SQLException {
		final String METHOD = "listAllFeatureInstanceData";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, uuid, discriminant);

		String sql;
		// Type 3 limits the results to child instances whose type row is 3, the same value
		// getInstanceIDFromRootIUTypeID labels "Feature". The result set is closed here but the
		// statement is not.
		sql = "select iui.instance_id " +
			  "from root_iutype_id riu, iu_instance iui, iutype_id iut " +
		      "where riu.root_iutype_id = iui.root_iutype_id " +
			  "and iut.iutype_id = iui.iutype_id " +
			  "and iut.type = 3 " +
			  "and riu.uuid = ? and iui.discriminant = ?";
		
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);	
		psmt.setString(1, uuid);
		psmt.setString(2, discriminant);

		java.util.List guids = new java.util.ArrayList();		
		
		ResultSet rs = (ResultSet) psmt.executeQuery();

		while(rs.next()) {
			guids.add(rs.getString(1));
		}
		rs.close();
		
		log.traceExit("IUTypeDatabaseImpl", METHOD, guids);

		return guids;		
	}
	
	public List listRequiredUpdates(RootTypeID rootIUTypeID, String discriminant)
			throws SQLException {
		final String METHOD = "listRequiredUpdates";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootIUTypeID, discriminant);
		
		// This returns the root type IDs of the update instances recorded against the root, for
		// any feature. A feature recorded under several updates gives one entry per record, so
		// duplicates are possible.
		String sql =
		"SELECT RU.UUID, RU.VERSION FROM NEEDS_UPDATE NU, IU_INSTANCE IU, ROOT_IUTYPE_ID RU " +
		"WHERE NU.UUID = ? AND NU.DISCRIMINANT = ? AND NU.ROOT_INSTANCE_ID = IU.INSTANCE_ID " +
		"AND RU.ROOT_IUTYPE_ID = IU.ROOT_IUTYPE_ID";
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, rootIUTypeID.getUUID());
		psmt.setString(2, discriminant);		
		List results = new ArrayList();
			
		ResultSet rs = psmt.executeQuery();
		
		while (rs.next()) {
			String uuid = rs.getString(1);
			String version = rs.getString(2);
			RootIUTypeID root = new RootIUTypeID(uuid, version);
			results.add(root);				
		}
		
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD, results);
		return results;		
	}
	
	/**
	 * Returns true when any instance this root supersedes is itself a root instance. Null input
	 * returns false without querying.
	 */
	public boolean isSupersedingRoot(InstanceID root_instID) throws SQLException {

		final String METHOD = "isSupersedINGRoot";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, ""+root_instID);
		
		boolean result = false;
		if (root_instID != null) {
			
			String sql = "SELECT SINK_MEMBER_ID FROM RELATIONSHIP WHERE SOURCE_MEMBER_ID = ? "+
				"AND RELATIONSHIP_TYPE IN ('Supersedes')";
		
			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, "Database statement for row insert: "+sql);
			
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			// The source member is matched on root_instID.toString(), so that string form has to
			// be the same one stored in RELATIONSHIP.
			psmt.setString(1, root_instID.toString());
			ResultSet rs = psmt.executeQuery();
			
			while (rs.next()) {
				String memberID = rs.getString(1);
				InstanceID instID = new InstanceID(memberID);
				// The loop keeps going after the first match. Only the final true or false is
				// used.
				if (isRootInstance(instID))
					result = true;
			}
			psmt.close();
			rs.close();
			
		}
		
		String result_str = "false";
		if (result) result_str = "true";
		log.traceExit("IUTypeDatabaseImpl", METHOD, result_str);
		
		return result;		
	}

}
