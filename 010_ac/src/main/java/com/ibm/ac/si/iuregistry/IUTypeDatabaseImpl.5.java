package com.ibm.ac.si.iuregistry;
import com.ibm.ac.si.common.SIDateTimeDV;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

	// TRC: trace/log manager
	protected static LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	/**
	 * The connection to the IURegistry
	 */
	private IURegistryConnection ivDBConnection = null;

	// ================================================================================
	// Caches of root and IU type IDs and their GUIDs
	// ================================================================================

	private HashMap rootIUTypeIDCache = new HashMap();

	private HashMap iuTypeIDGUIDByIUTypeIDCache = new HashMap();

	private HashMap rootIUTypeGUIDCache = new HashMap();

	// ================================================================================
	// ROOTS table implementation
	// ================================================================================

	// /////////////////////////////////////////////////////////////
	// Get a root deployment descriptor XML from the ROOTS table
	// /////////////////////////////////////////////////////////////

	public String readRootXMLFromROOTSTable(IUTypeID iuTypeID) {
		String METHOD = "readRootXMLFromROOTSTable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID);

		String xmlDescriptor = null;

		try {
			String sql = "select xml from ROOTS where ROOT_IUTYPE_ID = ?";
			log
					.trace2("IUTypeDatabaseImpl", METHOD,
							"Root table query created: " + sql);
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, getIUTypeIDGUID(iuTypeID));
			ResultSet rs = psmt.executeQuery();
			if (rs.next()) {
				Clob clob = rs.getClob(1);
				if (clob != null && clob.length() > 0) {
					// The CLOB is read whole in a single call. A missing row, a NULL column or an
					// empty CLOB all give a null result.
					xmlDescriptor = clob.getSubString(1, (int) clob.length());
				}
			}
			psmt.close();
		} catch (java.sql.SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, xmlDescriptor);
		return xmlDescriptor;
	}

	// /////////////////////////////////////////////////////////////
	// Get all IUDD from the CANUSE table
	// /////////////////////////////////////////////////////////////

	public List readAllIUDDinCANUSEtable() throws IUTypeIDNotFoundException {

		String METHOD = "readAllIUDDinCANUSEtable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);

		List allIUTypeIDsInCANUSEtable = new ArrayList();

		String sql = "select iutype_id from CANUSE";
		log.trace2("IUTypeDatabaseImpl", METHOD,
				"IU table query created: " + sql);
		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			ResultSet rs = psmt.executeQuery();

			// Each raw iutype_id string is returned as read, not converted to a type ID. An empty
			// table gives an empty list, never null.
			while (rs.next()) {
				if (allIUTypeIDsInCANUSEtable == null) {
					allIUTypeIDsInCANUSEtable = new ArrayList();
				}
				allIUTypeIDsInCANUSEtable.add(rs.getString(1));
			}
			psmt.close();
		} catch (java.sql.SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD,
				allIUTypeIDsInCANUSEtable);
		return allIUTypeIDsInCANUSEtable;
	}

	// ****************************************************************
	// * Writing Data *
	// ****************************************************************

	// ///////////////////////////////////////////////////////////////////////
	// Write data for nested roots in the ROOTS_REF and ROOTS table
	// ///////////////////////////////////////////////////////////////////////

	public void writeNestedROOTS(RootIU rootIU, String rootInfoTypeType,
			boolean doUpdate) {
		String METHOD = "writeNestedROOTS";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {
				rootIU + "", rootInfoTypeType, doUpdate + "" });

		List refList = EMFUtil.findEObjects(rootIU, REFERENCED_IU_CLASS);
		for (int i = 0; i < refList.size(); i++) {

			RootIUTypeID refRootIUTypeID = null;
			String refRootName = null;

			ReferencedIU refRootIU = (ReferencedIU) refList.get(i);
			RootIU aRootIU = null;
			try {
				aRootIU = (RootIU) refRootIU.getDeploymentDescriptor();
				refRootName = refRootIU.getIUName();
				// Get referenced root IUTypeID
				refRootIUTypeID = IUTypeIDFactory.createRootIUTypeID(aRootIU);
				// Make sure the referenced IU is in the ROOT_IUTYPE_ID table
				boolean isFix = isFix(aRootIU);
				// The ROOT_IUTYPE_ID row must exist before the ROOTS and ROOTS_REF writes, because
				// those look up the referenced root's GUID. doUpdate is false here, so an existing
				// row is left as it is.
				insertRowROOT_IUTYPE_ID(refRootIUTypeID, isFix, false);
				// Write data to the ROOTS table
				insertRowROOTS(refRootIUTypeID, aRootIU, rootInfoTypeType,
						doUpdate);

				// Write data to the ROOTS_REF table
				RootIUTypeID rootIUTypeID = IUTypeIDFactory
						.createRootIUTypeID(rootIU);
				forceInsertRowROOTSREF(rootIUTypeID, refRootIUTypeID,
						refRootName);

				// Recursively, create roots for nested roots and references to
				// those
				writeNestedROOTS(aRootIU, null, doUpdate);
			} catch (java.sql.SQLException sqe) {
				log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
				// A database failure aborts the whole walk. I/O and nested-descriptor failures
				// below only skip the current reference.
				throw new RuntimeException(sqe);
			} catch (IOException ioe) {
				log.traceException("IUTypeDatabaseImpl", METHOD, ioe);
			} catch (NestedDeploymentDescriptorException nde) {
				// Log it but keep going with the other references
				log.traceException("IUTypeDatabaseImpl", METHOD, nde);
			}
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);

	}

	// ///////////////////////////////////////////////////////////////////////
	// Get deleteable roots and REMOVE them from the ROOTS_REF table
	// ///////////////////////////////////////////////////////////////////////

	public int getDeleteableRootsAndRemoveROOTSREF(IUTypeID iuTypeID,
			List refRootsList) {

		String METHOD = "getDeleteableRootsAndRemoveROOTSREF";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID, refRootsList);

		// Nothing to remove without a type ID
		if (iuTypeID == null) {
			return 0;
		}

		String sql = "select child_iutype_id from ROOTS_REF where ROOT_IUTYPE_ID = ?";
		String deleteSql = "delete from ROOTS_REF where ROOT_IUTYPE_ID = ?";
		int removeCount = 0;

		List iuTypeIDs = new ArrayList();
		iuTypeIDs.add(iuTypeID);
		log.trace2("IUTypeDatabaseImpl", METHOD,
				"Root table query created: " + sql);
		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			PreparedStatement dsmt = ivDBConnection
					.prepareStatement(deleteSql);

			// Work-list walk: each pass takes the head of iuTypeIDs and appends every
			// CHILD_IUTYPE_ID row found for the bound key. The loop ends only when no pass adds
			// new entries.
			while (iuTypeIDs.size() > 0) {
				IUTypeID typeID = (IUTypeID) iuTypeIDs.remove(0);

				psmt.clearParameters();
				psmt.setString(1, iuTypeID.toString());

				ResultSet rs = psmt.executeQuery();
				while (rs.next()) {
					IUTypeID refiuTypeID = IUTypeIDFactory
							.createIUTypeID(rs.getString(1));
					iuTypeIDs.add(refiuTypeID);
				}

				rs.close();
				dsmt.clearParameters();
				dsmt.setString(1, iuTypeID.toString());
				// removeCount adds up the deleted rows from every pass, so it counts ROOTS_REF
				// rows rather than distinct roots.
				removeCount += dsmt.executeUpdate();
			}

			psmt.close();
			dsmt.close();
		} catch (java.sql.SQLException sqe) {
			log.trace1("IUTypeDatabaseImpl", METHOD,
					"SQLException detected: " + sqe.getMessage());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD, String
				.valueOf(removeCount));
		return removeCount;
	}

	/**
	 * Insert or Update a row in ROOT_IUTYPE_ID with a key = rootTypeID
	 *
	 * @param rootTypeID
	 * @param isFix
	 * @param doUpdate
	 * @throws SQLException
	 */
	public void insertRowROOT_IUTYPE_ID(RootTypeID rootTypeID, boolean isFix,
			boolean doUpdate) throws SQLException {
		String METHOD = "insertRowROOT_IUTYPE_ID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {
				rootTypeID + "", isFix + "", doUpdate + "" });

		String sql = "select 1 from ROOT_IUTYPE_ID where ROOT_IUTYPE_ID = ?";
		String guid = null;
		if (rootTypeID instanceof RootIUTypeID) {
			guid = getRootIUTypeIDGUID((RootIUTypeID) rootTypeID);
		} else {
			guid = getRootCUTypeIDGUID((RootCUTypeID) rootTypeID);
		}

		// The cached entry for this GUID is dropped before the lookup, so a later read will not
		// return a stale type ID after this insert or update.
		if (guid != null && rootIUTypeIDCache.containsKey(guid)) {
			rootIUTypeIDCache.remove(guid);
		}

		// look for the rootIUType GUID in the Database
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, guid);
		ResultSet rs = psmt.executeQuery();

		// When the row already exists and doUpdate is false, nothing is written and nothing is
		// committed.
		if (rs.next()) { // if it's in the ROOT_IUTYPE_ID table
			// if we really want to update the table
			if (doUpdate) {
				String updSql = "update ROOT_IUTYPE_ID set UUID = ?, VERSION = ? "
						+ " where ROOT_IUTYPE_ID = ?";

				// execute the update DB statement
				PreparedStatement uStatement = ivDBConnection
						.prepareStatement(updSql);
				uStatement.setString(1, rootTypeID.getUUID());
				if (rootTypeID instanceof RootIUTypeID) {
					uStatement.setString(2, ((RootIUTypeID) rootTypeID)
							.getVersion());
				} else {
					uStatement.setString(2, "0.0.0.0");
				}
				uStatement.setString(3, getIUTypeIDGUID(rootTypeID));
				if (log.isLogging(2)) {
					log.trace2("IUTypeDatabaseImpl", METHOD,
							"Database statement for row update: "
									+ uStatement);
				}
				int updateCnt = uStatement.executeUpdate();
				uStatement.close();
				if (log.isLogging(2)) {
					log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
							+ " rows were updated");
				}
				// Each insert or update is committed on its own, so earlier writes in a multi-step
				// operation stay in place if a later step throws.
				ivDBConnection.commit();
			}
		} else { // not in ROOT_IUTYPE_ID table
			// INSERT RootIUType into ROOT_IUTYPE_ID table
			String insSql = "insert into ROOT_IUTYPE_ID values (?,?,?,?)";

			// execute the insert DB statement
			PreparedStatement iStatement = ivDBConnection
					.prepareStatement(insSql);
			// The row key is a newly generated GUID, not derived from the type ID. Callers find it
			// again through the GUID lookups.
			iStatement.setString(1, generateGUID());
			iStatement.setString(2, rootTypeID.getUUID());
			if (rootTypeID instanceof RootIUTypeID) {
				iStatement.setString(3, ((RootIUTypeID) rootTypeID)
						.getVersion());
			} else {
				iStatement.setString(3, "0.0.0.0");
			}
			// The fourth column records the kind of root: 2 for a fix, 1 otherwise.
			iStatement.setInt(4, isFix ? 2 : 1);
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + iStatement);
			}
			int insertCnt = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"
						+ insertCnt);
			}
			ivDBConnection.commit();
		}
		psmt.close();

		// Clear caches for which this can have an impact along the stack
		iuTypeIDGUIDByIUTypeIDCache.clear();
		rootIUTypeGUIDCache.clear();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Insert or Update a row in ROOTS with a key = rootIUtypeID
	 *
	 * @param rootIUtypeID
	 * @param rootPkgObj
	 * @param rootInfoTypeType
	 * @param doUpdate
	 * @throws SQLException
	 * @throws IOException
	 */
	public void insertRowROOTS(RootIUTypeID rootIUtypeID, RootIU rootPkgObj,
			String rootInfoTypeType, boolean doUpdate) throws SQLException,
			IOException {

		String METHOD = "insertRowROOTS";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {
				rootIUtypeID + "", rootInfoTypeType, doUpdate + "" });

		// Look up the stored build of this root in the ROOTS table
		String rootID = getRootIUTypeIDGUID(rootIUtypeID);
		String sql = "select BUILD, BUILD_TIME from ROOTS where "
				+ " ROOT_IUTYPE_ID = ?";

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, rootID);
		ResultSet rs = psmt.executeQuery();
		String xml = null;

		long build = 0;
		XMLCalendar xmlCal = null;
		String build_date = null;
		Timestamp build_date_ts = null;

		// Take RootInfo.Build first, if present
		if (rootPkgObj.getRootInfo() != null) {
			BigInteger build_int = rootPkgObj.getRootInfo().getBuild();
			if (build_int != null) {
				build = build_int.longValue();
			}
		}
		// Use Identity, or FixIdentity buildDate for build_date
		if (rootPkgObj.getIdentity() == null) {
			xmlCal = (XMLCalendar) rootPkgObj.getFixIdentity().getBuildDate();
		} else {
			xmlCal = (XMLCalendar) rootPkgObj.getIdentity().getBuildDate();
		}
		// A missing build date leaves build_date_ts null, and the BUILD_TIME column is then
		// written as SQL NULL.
		if (xmlCal != null) {
			build_date = xmlCal.toString();
			SIDateTimeDV siDateTime = new SIDateTimeDV(build_date);
			build_date_ts = siDateTime.getTimestamp(build_date);
		}

		// read the results and set them to local variables
		int stmtIndex = 1;
		if (rs.next()) {
			// A stored BUILD of NULL would make rs.getString(1) null and fail here, so every ROOTS
			// row written by this class gets a numeric build.
			BigInteger db_build_bigint = new BigInteger(rs.getString(1));
			long db_build = db_build_bigint.longValue();
			Timestamp db_build_date = rs.getTimestamp(2);

			// An existing row is rewritten when the caller forces it with doUpdate or when
			// isOkToUpdate accepts the new build and date over the stored ones. Otherwise the
			// stored XML is kept.
			boolean okToUpdate = isOkToUpdate(db_build, build, db_build_date,
					build_date_ts);

			if (doUpdate || okToUpdate) {
				// Serialize a copy of the root
				xml = new String(DatabaseMgr.serializeCopy(rootPkgObj));

				String updSql = "update ROOTS set XML = ?, "
						+ " ROOT_INFO_TYPE = ?, "
						+ " MODIFIED_TIME = CURRENT_TIMESTAMP, "
						+ " BUILD = ?, "
						+ " BUILD_TIME = ? "
						+ " where ROOT_IUTYPE_ID = ?";

				PreparedStatement uStatement = ivDBConnection
						.prepareStatement(updSql);
				uStatement.setString(stmtIndex++, xml);
				if (rootInfoTypeType == null) {
					uStatement.setNull(stmtIndex++, java.sql.Types.VARCHAR);
				} else {
					uStatement.setString(stmtIndex++, rootInfoTypeType);
				}
				uStatement.setLong(stmtIndex++, build);
				if (build_date_ts == null) {
					uStatement.setNull(stmtIndex++, java.sql.Types.TIMESTAMP);
				} else {
					uStatement.setTimestamp(stmtIndex++, build_date_ts);
				}
				uStatement.setString(stmtIndex++, getRootIUTypeIDGUID(rootIUtypeID));

				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row update: " + uStatement);
				int updateCnt = uStatement.executeUpdate();
				uStatement.close();
				log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
						+ " rows were updated");
				ivDBConnection.commit();
			}
		} else { // the rootIUtypeID GUID is not in the ROOTS Table

			// Generate XML String and insert it into the DB
			xml = new String(DatabaseMgr.serializeCopy(rootPkgObj));
			// The column order is key, XML, root info type, two timestamps filled by the database,
			// build, and build time. This must match the five parameters set below.
			String insSql = "insert into ROOTS values (?,?,?,"
					+ " CURRENT_TIMESTAMP, "
					+ "        CURRENT_TIMESTAMP, "
					+ "        ?,?"
					+ " )";

			// execute the insert DB statement
			PreparedStatement iStatement = ivDBConnection
					.prepareStatement(insSql);

			iStatement.setString(stmtIndex++, rootID); // key
			iStatement.setString(stmtIndex++, xml); // xml
			if (rootInfoTypeType == null) {
				iStatement.setNull(stmtIndex++, java.sql.Types.SMALLINT);
			} else {
				iStatement.setString(stmtIndex++, rootInfoTypeType);
			}
			iStatement.setLong(stmtIndex++, build);
			if (build_date_ts == null) {
				iStatement.setNull(stmtIndex++, java.sql.Types.TIMESTAMP);
			} else {
				iStatement.setTimestamp(stmtIndex++, build_date_ts);
			}
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + iStatement);
			}
			int insertCnt = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"
						+ insertCnt);
			}
			ivDBConnection.commit();
		}
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	// ///////////////////////////////////////
	// Write data in ROOTS_REF table
	// ///////////////////////////////////////

	/**
	 * Insert or Update a row in ROOTS_REF with a key = rootIUTypeID,
	 * childIUTypeID
	 *
	 * @param rootIUTypeID
	 * @param childIUTypeID
	 * @param childName
	 * @throws SQLException
	 */
	public void forceInsertRowROOTSREF(RootIUTypeID rootIUTypeID,
			RootIUTypeID childIUTypeID, String childName) throws SQLException {
		String METHOD = "forceInsertRowROOTSREF";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {
				rootIUTypeID, childIUTypeID, childName });

		// Look for an existing row in the ROOTS_REF table
		String sql = "SELECT 1 FROM ROOTS_REF WHERE ROOT_IUTYPE_ID = ? "
				+ "and CHILD_IUTYPE_ID = ?";
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		psmt.setString(1, getRootIUTypeIDGUID(rootIUTypeID));
		psmt.setString(2, getRootIUTypeIDGUID(childIUTypeID));
		ResultSet rs = psmt.executeQuery();

		// An existing (root, child) pair only gets its CHILD_NAME refreshed. Otherwise a new pair
		// row is added, so the pair never appears twice through this method.
		if (rs.next()) {
			String updSql = "update ROOTS_REF set CHILD_NAME = ? "
					+ " where ROOT_IUTYPE_ID = ? "
					+ "  AND CHILD_IUTYPE_ID = ? ";
			PreparedStatement uStatement = ivDBConnection
					.prepareStatement(updSql);
			uStatement.setString(1, childName);
			uStatement.setString(2, getRootIUTypeIDGUID(rootIUTypeID));
			uStatement.setString(3, getRootIUTypeIDGUID(childIUTypeID));

			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row update: " + uStatement);
			}
			int updateCnt = uStatement.executeUpdate();
			uStatement.close();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
						+ " rows were updated");
			}
			ivDBConnection.commit();
		} else {
			String insSql = "insert into ROOTS_REF values (?,?,?)";

			// execute the insert DB statement
			PreparedStatement iStatement = ivDBConnection
					.prepareStatement(insSql);

			// Both keys are GUIDs looked up from ROOT_IUTYPE_ID, so both roots must already have
			// rows there.
			iStatement.setString(1, getRootIUTypeIDGUID(rootIUTypeID));
			iStatement.setString(2, getRootIUTypeIDGUID(childIUTypeID));
			iStatement.setString(3, childName);
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + iStatement);
			}
			int insertCnt = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:"
						+ insertCnt);
			}
			ivDBConnection.commit();
		}
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

}
