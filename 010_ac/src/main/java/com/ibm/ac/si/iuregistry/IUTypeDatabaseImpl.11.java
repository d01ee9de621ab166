package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.StandardRootUnitType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	private IURegistryConnection ivDBConnection = null;
	private DatabaseMgr ivDBMgr = null;

	/**
	 * The caches map between object IDs and their database GUIDs. The clear methods below empty
	 * them together when registry rows are deleted.
	 */
	private HashMap iuTypeIDCache = new HashMap();
	private HashMap rootIUTypeIDCache = new HashMap();
	private HashMap instIDByGUIDCache = new HashMap(); // cache by <IUInstance guid - InstanceID>
	private HashMap iuTypeIDGUIDByInstCache = new HashMap(); // cache by <InstanceID - IUTypeID guid>,
	private HashMap iuTypeIDGUIDByIUTypeIDCache = new HashMap(); // <guid by IUTypeID - IUTypeID guid>
	private HashMap rootIUTypeGUIDCache = new HashMap();

	public List queryIUInstancesByTypes(List inTypeList,
			List inRootInfoTypeList) throws RequestTimeout {
		final String METHOD = "queryIUInstancesByTypes";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { inTypeList,
				inRootInfoTypeList });
		List typeList = new ArrayList();
		List rootInfoTypeList = new ArrayList();

		// A null or empty input falls back to the default codes. These are bound as strings
		// because every parameter is set with setString.
		if (inTypeList == null || inTypeList.isEmpty()) {
			typeList.add(Integer.toString(1));
			typeList.add(Integer.toString(2));
			typeList.add(Integer.toString(3));
		} else {
			// The caller's list is used as given, not copied, and each element is bound through
			// toString().
			typeList = inTypeList;
		}
		if (inRootInfoTypeList == null || inRootInfoTypeList.isEmpty()) {
			rootInfoTypeList.add(StandardRootUnitType.OFFERING_LITERAL
					.getName());
			rootInfoTypeList.add(StandardRootUnitType.ASSEMBLY_LITERAL
					.getName());
			rootInfoTypeList
					.add(StandardRootUnitType.COMMON_COMPONENT_LITERAL
							.getName());
		} else {
			rootInfoTypeList = inRootInfoTypeList;
		}

		StringBuffer rootInfoBuf = new StringBuffer(
				" (");
		//if rootInfoTypeList param is empty retrieve all Root IUInstances 
		if (inRootInfoTypeList == null || inRootInfoTypeList.isEmpty()) {
			rootInfoBuf
					.append("ROOT.ROOT_INFO_TYPE IS NULL OR ");
		}
		rootInfoBuf
				.append("ROOT.ROOT_INFO_TYPE IN (?");
		// One "?" per list entry. The list is never empty because defaults replace an empty input,
		// so "IN (?" is always valid. With three entries this gives "IN (?,?,?))".
		for (int i = 1; i < rootInfoTypeList.size(); i++) {
			rootInfoBuf.append(",?");
		}
		rootInfoBuf.append("))");

		StringBuffer typeListBuf = new StringBuffer("(?");
		// Same scheme for type codes. Three entries give "(?,?,?) ". The one fragment is reused in
		// both queries, so both need the same number of bindings.
		for (int i = 1; i < typeList.size(); i++) {
			typeListBuf.append(",?");
		}
		typeListBuf.append(") ");

		List result = new ArrayList();
		List result2 = new ArrayList();
		try {
			String iuSql = new StringBuffer()
					.append("SELECT DISTINCT IUI.INSTANCE_ID, IUI.IUTYPE_ID, ")
					.append("      IUI.ROOT_IUTYPE_ID, IUI.HOSTENV_MRID, ")
					.append("      IUI.SI_TPKEY")
					.append(" FROM IU_INSTANCE IUI, ")
					.append("      ROOTS ROOT, IUTYPE_ID IUT, ")
					.append("      ROOT_IUTYPE_ID RIUT ")
					.append(" WHERE IUI.IUTYPE_ID = IUT.IUTYPE_ID ")
					.append("   AND IUT.TYPE IN ").append(typeListBuf.toString())
					.append("   AND ").append(rootInfoBuf.toString())
					.append("   AND IUI.ROOT_IUTYPE_ID = ROOT.ROOT_IUTYPE_ID ")
					.append("   AND IUI.TRANS = 0 ").toString();
			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer()
						.append("IUTypeID query created: ").append(iuSql)
						.toString());
			PreparedStatement iuPsmt = ivDBConnection.prepareStatement(iuSql);
			int iuPsmtIndex = 1;
			// Type placeholders come before the root-info placeholders in the SQL text, so this
			// loop must run before the next one. Swapping them binds values to the wrong IN lists.
			for (int i = 0; i < typeList.size(); i++) {
				if (log.isLogging(2))
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer()
							.append("Parameter ").append(iuPsmtIndex)
							.append(" ").append(typeList.get(i).toString())
							.toString());
				iuPsmt.setString(iuPsmtIndex++, typeList.get(i).toString());
			}
			for (int i = 0; i < rootInfoTypeList.size(); i++) {
				if (log.isLogging(2))
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer()
							.append("Parameter ").append(iuPsmtIndex)
							.append(" ")
							.append(rootInfoTypeList.get(i).toString())
							.toString());
				iuPsmt.setString(iuPsmtIndex++, rootInfoTypeList.get(i).toString());
			}

			// Second query: root-level instances carry no IUTYPE_ID, so they are matched by the
			// TYPE of their ROOT_IUTYPE_ID row instead. The parameter order is the same as the
			// first query.
			String rootSql = new StringBuffer()
					.append("SELECT DISTINCT IUI.INSTANCE_ID, IUI.IUTYPE_ID, ")
					.append("      IUI.ROOT_IUTYPE_ID, IUI.HOSTENV_MRID, ")
					.append("      IUI.SI_TPKEY")
					.append(" FROM IU_INSTANCE IUI, ")
					.append("      ROOT_IUTYPE_ID RUIT, ROOTS ROOT ")
					.append(" WHERE IUI.IUTYPE_ID IS NULL ")
					.append("   AND IUI.ROOT_IUTYPE_ID = RUIT.ROOT_IUTYPE_ID ")
					.append("   AND RUIT.TYPE IN ")
					.append(typeListBuf.toString()).append("   AND ")
					.append(rootInfoBuf.toString())
					.append("   AND IUI.TRANS = 0").toString();

			PreparedStatement rootPsmt = ivDBConnection
					.prepareStatement(rootSql);
			int rootPsmtIndex = 1;
			// Binding order is types first, then root-info names, matching rootSql.
			for (int i = 0; i < typeList.size(); i++) {
				rootPsmt.setString(rootPsmtIndex++, typeList.get(i).toString());
			}
			for (int i = 0; i < rootInfoTypeList.size(); i++) {
				rootPsmt.setString(rootPsmtIndex++, rootInfoTypeList.get(i).toString());
			}

			// Both statements are prepared and bound before either runs. The first is closed
			// before the second executes.
			result = ivDBMgr.getResultsFromQuery(iuPsmt.executeQuery(), false);
			iuPsmt.close();
			result2 = ivDBMgr.getResultsFromQuery(rootPsmt.executeQuery(),
					false);
			rootPsmt.close();

			// Root-level rows are appended after the typed rows. DISTINCT works inside each query
			// only, so the merged list is not deduplicated across the two.
			for (int i = 0; i < result2.size(); i++) {
				result.add(result2.get(i));
			}
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			// SQL errors are rethrown unchecked, so callers only see RuntimeException.
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, result);
		return result;
	}

	/**
	 * Returns null instead of throwing when the descriptor is missing or a SQL error occurs. Both
	 * cases are only traced, at level 3.
	 */
	public IUInstance readIUInstanceForInstanceID(IUTypeID iuTypeID) {
		final String METHOD = "readIUInstanceForInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);
		IUInstance iuInst = null;
		try {
			String instGUID = getIUTypeIDGUID(iuTypeID);
			iuInst = readIUInstance(instGUID);
		} catch (InstallableUnitDescriptorNotFoundException iunfe) {
			if (log.isLogging(3))
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", iunfe);
		} catch (SQLException sqe) {
			if (log.isLogging(3))
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, iuInst);
		return iuInst;
	}

	public IUInstance getRootIUInstanceByRootGUID(String rootGUID) throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "getRootIUInstanceByRootGUID(String rootGUID)";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootGUID);
		IUInstance ret = null;
		try {
			// A null GUID returns null rather than raising the not-found exception.
			if (rootGUID == null) {
				return null;
			}
			// Only root-level rows (IUTYPE_ID IS NULL) outside a transaction (TRANS = 0) qualify.
			String sql = "select instance_id, iutype_id, root_iutype_id, " + "      hostenv_mrid, name, discriminant, "
					+ "      cmstate, iu_state, undoable, si_tpkey " + " from IU_INSTANCE where " + "ROOT_IUTYPE_ID = ?"
					+ " AND IUTYPE_ID IS NULL AND TRANS = 0";

			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("Instances query created: ").append(sql).toString());

			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

			psmt.setString(1, rootGUID);
			ResultSet rs = psmt.executeQuery();
			// Only the first matching row is used; further rows are ignored.
			if (rs.next()) {
				ret = getIUInstanceFromRow(rs);
			}
			psmt.close();
			// No row for a non-null GUID is reported as
			// InstallableUnitDescriptorNotFoundException, not as null.
			if (ret == null) {
				if (log.isLogging(2)) {
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("IUInstance for guid, ").append(rootGUID)
							.append(" does not exist in IU_INSTANCE table.").toString());
				}
				throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl", METHOD, "Cannot find the InstallableUnit in the db.", "CheckerInstallableUnitDescriptorNotFound5");
			}
		} catch (SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("SQLException: ").append(sqe.getMessage())
					.append(" detected while reading IUInstance Table for guid, ").append(rootGUID).toString());

			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);
		return ret;
	}

	public void removeVariables(IUInstance iuInst) {
		final String METHOD = "removeVariables";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuInst);

		try {
			int removeCount = 0;

			String sql = "DELETE FROM IU_INSTANCE_VARIABLE " + " WHERE INSTANCE_ID = ?";

			PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
			String instGUID = getInstanceIDGUID(iuInst.getInstanceID());

			stmt.setString(1, instGUID);

			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD,
						new StringBuffer().append("Database statement for row delete=").append(sql).append("GUID=").append(instGUID)
								.toString());

			removeCount = stmt.executeUpdate();
			// Commit only when rows were deleted. Zero rows is traced, not treated as an error.
			if (removeCount == 0) {
				if (log.isLogging(2))
					log.trace2("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("No variables were found to be removed from GUID=")
							.append(instGUID).toString());
			} else {
				ivDBConnection.commit();
			}
			stmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	public boolean isFileDataAlreadyWritten(RootIUTypeID rootIUtypeID, String fileID) throws SQLException {
		final String METHOD = "isFileDataAlreadyWritten";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { rootIUtypeID, fileID });

		String rootID = getRootIUTypeIDGUID(rootIUtypeID);
		String sql = "select 1 from FILEDATA where " + " ROOT_IUTYPE_ID = ? "
				+ "   AND FILE_ID = ? ";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, rootID);
		psmt.setString(2, fileID);

		ResultSet rs = psmt.executeQuery();

		// Only the existence of a row matters; the selected constant is never read.
		boolean fileFound = rs.next();
		psmt.close();

		return fileFound;
	}

	public void removeRowFILEDATA(RootIUTypeID rootIUtypeID, String fileID) throws SQLException {
		final String METHOD = "removeRowFILEDATA";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { rootIUtypeID, fileID });

		String rootID = getRootIUTypeIDGUID(rootIUtypeID);
		String sql = "delete from FILEDATA where ROOT_IUTYPE_ID = ? AND FILE_ID = ?";

		PreparedStatement stmt = ivDBConnection.prepareStatement(sql);
		if (log.isLogging(2))
			log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("Removing RootIUTypeID GUID ")
							.append(rootID).append(" with fileID=")
							.append(fileID).toString());
		stmt.setString(1, rootID);
		stmt.setString(2, fileID);

		int removeCount = stmt.executeUpdate();
		// A delete that hits nothing is logged at level 1 and the method returns normally. No
		// commit is issued here.
		if (removeCount == 0) {

			log.trace1("IUTypeDatabaseImpl", METHOD, new StringBuffer().append("Remove not done: RootIUTypeID GUID ")
					.append(rootID).append(" with fileID=").append(fileID)
					.append("was not found").toString());
		}
		stmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}
	/**
	 * Resets every lookup cache, including the instance-ID caches, so no cached GUID outlives the
	 * rows it points to.
	 */
	private void clearAllCaches() {
		iuTypeIDCache.clear();
		rootIUTypeIDCache.clear();
		iuTypeIDGUIDByIUTypeIDCache.clear();
		rootIUTypeGUIDCache.clear();
		clearInstanceIDCaches();
	}

	private void clearInstanceIDCaches() {
		instIDByGUIDCache.clear();
		iuTypeIDGUIDByInstCache.clear();
	}

	/**
	 * Clears the caches and removes the registry data from all IU registry
	 * tables, keeping the data of the Install IU and the Solution Install IU.
	 */
	public void removeAllDataInIURegistryDBs() throws SQLException {
		final String METHOD = "removeAllDataInIURegistryDBs";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);
		// The caches are emptied before any delete, so they are cleared even if a later statement
		// fails.
		clearAllCaches();
		try {
			int removeCount = 0;
			// Order matters. FILEDATA, ROOTS and ROOT_IUTYPE_ID find the rows to keep by joining
			// IUTYPE_ID with IU_INSTANCE. IUTYPE_ID's subselect reads IU_INSTANCE names. Both
			// tables delete only non-kept rows, so the join still sees the two kept instances.
			String[] tables = { "CANUSE", "FILEDATA", "IUTYPE_ID",
					"IU_INSTANCE", "IU_INSTANCE_VARIABLE", "ROOTS",
					"ROOTS_REF", "ROOT_IUTYPE_ID", "XREQ", "RELATIONSHIP",
					"FAMILY" };
			for (int i = 0; i < tables.length; i++) {

				String sql = null;
				// Relationships are kept when the sink member ID starts with the instance-ID text
				// for either kept IU. LIKE with a trailing % is a prefix match.
				if ("RELATIONSHIP".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where NOT (SINK_MEMBER_ID " + " LIKE 'InstanceID[IU,")
							.append("Install IU")
							.append("%' ")
							.append(" or SINK_MEMBER_ID LIKE 'InstanceID[IU,")
							.append("Solution Install IU")
							.append("%')").toString();
				} else if ("IU_INSTANCE".equals(tables[i])) {
					// Every instance except the two named ones is removed. The names are bound
					// below.
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where NAME not in ")
							.append("(?,?)")
							.toString();
				} else if ("FILEDATA".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where ROOT_IUTYPE_ID not in ")
							.append(" (select t.ROOT_IUTYPE_ID ")
							.append("    from IUTYPE_ID t, IU_INSTANCE i ")
							.append("   where t.iutype_id = i.iutype_id ")
							.append("     and i.name in ")
							.append("(?,?))")
							.toString();
				} else if ("ROOTS".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where ROOT_IUTYPE_ID not in ")
							.append(" (select t.ROOT_IUTYPE_ID ")
							.append("    from IUTYPE_ID t, IU_INSTANCE i ")
							.append("   where t.IUTYPE_ID = i.IUTYPE_ID ")
							.append("     and i.NAME in ")
							.append("(?,?))")
							.toString();
				} else if ("ROOT_IUTYPE_ID".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where ROOT_IUTYPE_ID not in ")
							.append(" (select t.ROOT_IUTYPE_ID ")
							.append("    from IUTYPE_ID t, IU_INSTANCE i ")
							.append("   where t.IUTYPE_ID = i.IUTYPE_ID ")
							.append("     and i.NAME in ")
							.append("(?,?))")
							.toString();
				} else if ("IUTYPE_ID".equals(tables[i])) {
					sql = new StringBuffer()
							.append("delete from ")
							.append(tables[i])
							.append(" where IUTYPE_ID not in ")
							.append(" (select iutype_id from IU_INSTANCE ")
							.append("   where NAME in ")
							.append("(?,?))")
							.toString();
				} else {
					sql = new StringBuffer().append("delete from ")
							.append(tables[i]).toString();
				}
				PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
				// Exactly these five statements contain two placeholders, for the two kept names.
				// All others are unconditional deletes with no parameters.
				if ("IU_INSTANCE".equals(tables[i])
						|| "FILEDATA".equals(tables[i])
						|| "ROOTS".equals(tables[i])
						|| "ROOT_IUTYPE_ID".equals(tables[i])
						|| "IUTYPE_ID".equals(tables[i])) {
					psmt.setString(1, "Install IU");
					psmt.setString(2, "Solution Install IU");
				}
				removeCount = psmt.executeUpdate();
				if (removeCount == 0) {
					log.trace1("IUTypeDatabaseImpl", METHOD, new StringBuffer()
							.append("Nothing was removed from the ")
							.append(tables[i]).append(" table ").toString());
				}
				psmt.close();
				// Each table is committed on its own. If a later table fails, the earlier deletes
				// stay in effect and a RuntimeException is thrown.
				ivDBConnection.commit();
			}

		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);

	} // end removeAllDataInIURegistryDBs

} // end IUTypeDatabaseImpl
