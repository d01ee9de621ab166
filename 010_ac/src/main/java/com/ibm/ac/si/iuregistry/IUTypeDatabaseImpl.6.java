package com.ibm.ac.si.iuregistry;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InlineIUTypeID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Reads and writes IU type, IU instance and resource instance rows through one registry
 * connection, keeping in-memory GUID caches that are cleared whenever the rows behind them may
 * change. Each write commits on its own.
 */
public class IUTypeDatabaseImpl implements IUTypeDatabase {
	protected static LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	private IURegistryConnection ivDBConnection = null;

	/**
	 * Maps an IUTypeID GUID to its cached IUTypeID; an entry is evicted before its row is
	 * rewritten.
	 */
	private HashMap iuTypeIDCache = new HashMap();

	// Cache used by getIUTypeIDGUID. It is cleared whenever a row of the
	// IUTYPE_ID table is inserted or updated, so that it does not get out of
	// sync with the database.
	private HashMap iuTypeIDGUIDByIUTypeIDCache = new HashMap();

	// Cache of GUIDs of the ROOT_IUTYPE_ID table
	private HashMap rootIUTypeGUIDCache = new HashMap();

	/**
	 * Inserts the given IUTypeID from the deployment descriptor
	 * 
	 * @param iudd
	 *          The current deployment descriptor
	 * @param iuTypeID
	 *          The iuTypeID to add
	 */
	public void addIUTypeID(DeploymentDescriptor iudd, IUTypeID iuTypeID)
			throws IURegException {
		final String METHOD = "addIUTypeID";
		boolean isFix = false;
		// A null descriptor is allowed and only means the fix flag cannot be derived.
		if (iudd != null) {
			EObject iuObj = iudd.getEObject(iuTypeID);
			RootIU rootIU = EMFUtil.getRootIU(iuObj);
			isFix = isFix(rootIU);
		}
		try {

			if (iuTypeID instanceof InlineIUTypeID) {
				// An inline type needs its root type's row first, because its IUTYPE_ID row stores
				// the root's GUID; the root is inserted only when no GUID is found for it.
				String rootID = this.getIUTypeIDGUID(iuTypeID.getRootTypeID());
				if (rootID == null) {
					// The root is inserted with the fix flag of the root IU found in the
					// descriptor; with no descriptor the flag stays false.
					this.insertRowROOT_IUTYPE_ID(iuTypeID.getRootTypeID(), isFix,
							true);
				}
				this.insertRowIUTYPE_ID((InlineIUTypeID) iuTypeID, true);
			} else if (iuTypeID instanceof RootIUTypeID) {
				// A root type is inserted or updated directly, with no IUTYPE_ID row.
				this.insertRowROOT_IUTYPE_ID((RootIUTypeID) iuTypeID, isFix, true);
			} else {
				log.trace1("IUTypeDatabaseImpl", METHOD,
						iuTypeID + " is not an InlineIUTypeID "
								+ "nor RootIUTypeID as expected. ");
				throw new IURegException("IUTypeDatabaseImpl", METHOD,
						"Invalid IUTypeID", "InvalidIUType", new String[] { iuTypeID
								.getClass().getName() });
			}
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			// SQL failures are traced and rethrown wrapped, so callers only ever see
			// IURegException.
			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Inserts a row in the IUTYPE_ID table for the given IUTypeID, or updates
	 * the existing row if doUpdate is set.
	 */
	public void insertRowIUTYPE_ID(InlineIUTypeID iuTypeID, boolean doUpdate)
			throws SQLException {
		final String METHOD = "insertRowIUTYPE_ID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID, String
				.valueOf(doUpdate));

		// Remove this instance from the cache (if there)
		String guid = this.getIUTypeIDGUID(iuTypeID);
		if ((guid != null) && (this.iuTypeIDCache.containsKey(guid))) {
			this.iuTypeIDCache.remove(guid);
		}

		// See if we need to do an insert or an update
		String sql = "select 1 " + "from " + "IUTYPE_ID"
				+ " where IUTYPE_ID = ?";
		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		psmt.setString(1, guid);
		ResultSet rs = psmt.executeQuery();

		// Every inline type is expected to have a RootIUTypeID as its root; another root type
		// fails this cast.
		RootIUTypeID rootIUTypeID = (RootIUTypeID) iuTypeID.getRootTypeID();
		int type = getType(iuTypeID);
		String id = iuTypeID.getID();
		String name = iuTypeID.getName();
		String version = null;
		// type 1 is a software IU type, which carries a version
		if (type == 1) {
			version = ((SoftwareIUTypeID) iuTypeID).getVersion();
		}

		PreparedStatement uStatement;
		int updateCnt;

		// If row already exists, we are done -- unless...
		if (rs.next()) {
			if (doUpdate) {
				// NAME is not part of the update, so an existing row keeps the name it was first
				// inserted with even when doUpdate is set.
				String updSql = "update "
						+ "IUTYPE_ID"
						+ " set "
						+ "ROOT_IUTYPE_ID = ?, "
						+ "     TYPE = ?, "
						+ "ID = ?, "
						+ "VERSION = ? "
						+ " where IUTYPE_ID = ?";

				uStatement = this.ivDBConnection.prepareStatement(updSql);
				uStatement
						.setString(1, this
								.getRootIUTypeIDGUID((RootIUTypeID) iuTypeID
										.getRootTypeID()));
				uStatement.setString(2, "" + type);
				uStatement.setString(3, id);
				uStatement.setString(4, version);
				uStatement.setString(5, this.getIUTypeIDGUID(iuTypeID));

				if (log.isLogging(2)) {
					log
							.trace2("IUTypeDatabaseImpl", METHOD,
									"Database statement for row update: " + updSql + ","
											+ this.getRootIUTypeIDGUID((RootIUTypeID) iuTypeID
													.getRootTypeID()) + "," + type + "," + id + ","
											+ version + "," + this.getIUTypeIDGUID(iuTypeID));
				}
				updateCnt = uStatement.executeUpdate();
				uStatement.close();

				if (log.isLogging(2)) {
					log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
							+ " rows were updated");
				}
				this.ivDBConnection.commit();
			}
		} else {
			// but if we need to, insert a new row to the SQL table
			String insSql = "insert into " + "IUTYPE_ID"
					+ " values (?,?,?,?,?,?)";

			PreparedStatement iStatement = this.ivDBConnection.prepareStatement(
					insSql);

			// The new row gets a fresh GUID; the trace below calls generateGUID again and so logs
			// a different value than the one stored.
			iStatement.setString(1, this.generateGUID());
			iStatement.setString(2, this.getRootIUTypeIDGUID(rootIUTypeID));
			iStatement.setString(3, "" + type);
			iStatement.setString(4, id);
			iStatement.setString(5, name);
			iStatement.setString(6, version);

			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + insSql + ","
								+ this.generateGUID() + ","
								+ this.getRootIUTypeIDGUID(rootIUTypeID) + "," + type + ","
								+ id + "," + version);
			}
			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		}
		psmt.close();
		/*
		 * Clear the iuTypeIDGUIDByIUTypeIDCache (which is used to speed up the
		 * getIUTypeIDGUID call for InlineIUTypeIDs and SoftwareIUTypeIDs) because
		 * this could have been a new IUTypeID added (so we don't want stale cache
		 * info later in the transaction )
		 */
		iuTypeIDGUIDByIUTypeIDCache.clear();
		rootIUTypeGUIDCache.clear();

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Inserts a row in the IU_INSTANCE table for the given IUInstance, or
	 * updates the existing row for its instance ID and root type.
	 */
	public void forceInsertRowIU_INSTANCE(IUInstance iuInst, int trans,
			int undoable, int operType) throws SQLException {
		final String METHOD = "forceInsertRowIU_INSTANCE";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { iuInst,
				String.valueOf(trans), String.valueOf(undoable),
				String.valueOf(operType) });

		// See if we need to do an insert or an update
		String sql = "SELECT A.INSTANCE_ID" + " FROM "
				+ "IU_INSTANCE" + " A,"
				+ "ROOT_IUTYPE_ID" + " B"
				+ " WHERE A.INSTANCE_ID = ?"
				+ " AND A.ROOT_IUTYPE_ID = B.ROOT_IUTYPE_ID" + " AND B.UUID = ?";

		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		psmt.setString(1, this.getInstanceIDGUID(iuInst.getInstanceID()));
		psmt.setString(2, iuInst.getRootTypeID().getUUID());
		ResultSet rs = psmt.executeQuery();

		// Get the parts for the row

		// Set the RootTypeID
		RootIUTypeID rootIUTypeID = null;
		IUTypeID iuTypeID = iuInst.getIUTypeID();
		if (iuTypeID instanceof RootIUTypeID) {
			rootIUTypeID = (RootIUTypeID) iuTypeID;
			// For a root type the IUTYPE_ID column is filled from getIUTypeIDGUID(null), keeping
			// the row tied only to its ROOT_IUTYPE_ID.
			iuTypeID = null;
		} else {
			// Any IUTypeID that is not a RootIUTypeID is assumed to be inline; another subtype
			// fails here with a ClassCastException.
			InlineIUTypeID iut = (InlineIUTypeID) iuTypeID;
			rootIUTypeID = (RootIUTypeID) iut.getRootTypeID();
		}

		String he_mrid = iuInst.getHostingEnv();
		String name = iuInst.getName();
		String discriminant = iuInst.getDiscriminant();
		int cmState = iuInst.getCMStatus();
		short iuState = (short) iuInst.getNeedsUpdateState();
		String si_tpkey = iuInst.getSoftwareInstMRID();
		short brsState = (short) iuInst.getStatus();
		PreparedStatement uStatement, iStatement;

		// Now do an insert or an update as necessary
		int updateCnt, bResultSet;
		if (rs.next()) {
			// the row exists, so update it
			String updSql = "update "
					+ "IU_INSTANCE"
					+ " set IUTYPE_ID = ?, "
					+ "ROOT_IUTYPE_ID = ?, "
					+ "     HOSTENV_MRID = ?, "
					+ "NAME = ?, "
					+ "     DISCRIMINANT = ?, "
					+ "CMSTATE = ?, "
					+ "     IU_STATE = ?, "
					+ "     TRANS = ?, "
					+ "UNDOABLE = ?, "
					+ "OPER_TYPE = ?, "
					+ "     SI_TPKEY = ?, "
					+ "BRS_STATE = ?, "
					+ "     MODIFIED_TIME = CURRENT_TIMESTAMP "
					+ " where INSTANCE_ID = ? ";

			uStatement = this.ivDBConnection.prepareStatement(updSql);
			uStatement.setString(1, this.getIUTypeIDGUID(iuTypeID));
			uStatement.setString(2, this.getRootIUTypeIDGUID(rootIUTypeID));
			uStatement.setString(3, he_mrid);
			uStatement.setString(4, name);
			uStatement.setString(5, discriminant);
			uStatement.setInt(6, cmState);
			uStatement.setInt(7, iuState);
			uStatement.setInt(8, trans);
			uStatement.setInt(9, undoable);
			uStatement.setInt(10, operType);
			uStatement.setString(11, si_tpkey);
			uStatement.setShort(12, brsState);
			uStatement.setString(13, this.getInstanceIDGUID(iuInst.getInstanceID()));

			if (log.isLogging(2)) {
				log
						.trace2("IUTypeDatabaseImpl", METHOD,
								"Database statement for row update: " + uStatement + ","
										+ this.getIUTypeIDGUID(iuTypeID) + ","
										+ this.getRootIUTypeIDGUID(rootIUTypeID) + "," + he_mrid
										+ "," + name + "," + cmState + "," + iuState + ","
										+ trans + "," + undoable + "," + operType + ","
										+ si_tpkey + ","
										+ this.getInstanceIDGUID(iuInst.getInstanceID()));
			}
			updateCnt = uStatement.executeUpdate();
			uStatement.close();

			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, updateCnt
						+ " rows were updated");
			}
			this.ivDBConnection.commit();
		} else {
			// but if we need to, insert a new row to the SQL table
			String insSql = "insert into " + "IU_INSTANCE"
					+ " values (?,?,?,?,?,?,?,?,?,?,?,?,?, "
					+ "         CURRENT_TIMESTAMP,CURRENT_TIMESTAMP)";

			iStatement = this.ivDBConnection.prepareStatement(insSql);

			iStatement.setString(1, this.generateGUID());
			iStatement.setString(2, this.getIUTypeIDGUID(iuTypeID));
			iStatement.setString(3, this.getRootIUTypeIDGUID(rootIUTypeID));
			iStatement.setString(4, he_mrid);
			iStatement.setString(5, name);
			iStatement.setString(6, discriminant);
			// The int states are narrowed to short here, while the update path binds them as int;
			// values outside -32768..32767 would wrap only on insert.
			iStatement.setShort(7, (short) cmState);
			iStatement.setShort(8, iuState);
			iStatement.setShort(9, brsState);
			iStatement.setShort(10, (short) trans);
			iStatement.setShort(11, (short) undoable);
			iStatement.setShort(12, (short) operType);
			iStatement.setString(13, si_tpkey);

			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Database statement for row insert: " + insSql + ","
								+ this.generateGUID() + ","
								+ this.getIUTypeIDGUID(iuTypeID) + ","
								+ this.getRootIUTypeIDGUID(rootIUTypeID) + "," + he_mrid + ","
								+ name + "," + cmState + ","
								+ iuState + "," + trans + "," + undoable + "," + operType
								+ "," + si_tpkey);
			}
			bResultSet = iStatement.executeUpdate();
			iStatement.close();

			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		}
		psmt.close();
		// Instance ID GUIDs may now map to a new row, so the instance ID caches are dropped after
		// either path.
		this.clearInstanceIDCaches();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	/**
	 * Removes the row of the given resource instance from the
	 * RESOURCE_INSTANCE table, unless a relationship row has this instance as
	 * its sink.
	 */
	public void removeRowResourceInstance(ResourceInstance resourceInstance)
			throws SQLException {
		final String METHOD = "removeRowResourceInstance";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, resourceInstance);

		// The row is deleted only while no RELATIONSHIP row names it as a ResourceInstance sink;
		// in that case the call deletes zero rows and raises nothing, so callers see a no-op
		// rather than an error.
		String sql = "DELETE FROM " + "RESOURCE_INSTANCE"
				+ " WHERE SI_MRID = ? "
				+ " AND NOT EXISTS "
				+ "  (SELECT 1 FROM " + "RELATIONSHIP"
				+ "   WHERE SINK_MEMBER_TYPE = 'ResourceInstance'"
				+ "      AND SINK_MEMBER_ID = ?)";
		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		// The same SI_MRID binds both placeholders: the row to delete and the sink member to look
		// for.
		psmt.setString(1, resourceInstance.getSIMrid());
		psmt.setString(2, resourceInstance.getSIMrid());
		int rc = psmt.executeUpdate();
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD, rc + " rows deleted");
	}

	/**
	 * Inserts a row in the RESOURCE_INSTANCE table for the given resource
	 * instance, or updates the existing row with the same SI_MRID.
	 */
	public void insertRowResourceInstance(ResourceInstance resourceInstance)
			throws SQLException {
		final String METHOD = "insertRowResourceInstance";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, resourceInstance);

		String sql = "SELECT INSTANCE_ID "
				+ " FROM "
				+ "RESOURCE_INSTANCE"
				+ " WHERE SI_MRID = ? ";
		PreparedStatement psmt = this.ivDBConnection.prepareStatement(sql);
		psmt.setString(1, resourceInstance.getSIMrid());
		ResultSet rs = psmt.executeQuery();
		// No row with this SI_MRID yet, so a new INSTANCE_ID GUID is generated; otherwise the
		// existing row is updated in place.
		if (!rs.next()) {
			// insert a new row to the SQL table
			String insSql = "insert into "
					+ "RESOURCE_INSTANCE"
					+ " values (?,?,?,?,?,?,?)";

			PreparedStatement iStatement = this.ivDBConnection.prepareStatement(
					insSql);

			iStatement.setString(1, this.generateGUID());
			iStatement.setString(2, resourceInstance.getName());
			iStatement.setString(3, resourceInstance.getVersion());
			iStatement.setString(4, resourceInstance.getDiscriminant());
			iStatement.setString(5, resourceInstance.getHostingEnv());
			iStatement.setString(6, resourceInstance.getSIMrid());
			// Status is narrowed to short to match the column type; the update below does the
			// same.
			iStatement.setShort(7, (short) resourceInstance.getStatus());

			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		} else {
			// we are updating the row with the new instances information
			String updSql = "update "
					+ "RESOURCE_INSTANCE"
					+ "     SET NAME = ?, "
					+ " VERSION = ?, DISCRIMINANT = ?, "
					+ "     HOSTENV_MRID = ?, "
					+ "     STATUS = ? "
					+ " where SI_MRID= ? AND INSTANCE_ID = ? ";

			PreparedStatement iStatement = this.ivDBConnection.prepareStatement(
					updSql);

			iStatement.setString(1, resourceInstance.getName());
			iStatement.setString(2, resourceInstance.getVersion());
			iStatement.setString(3, resourceInstance.getDiscriminant());
			iStatement.setString(4, resourceInstance.getHostingEnv());
			iStatement.setShort(5, (short) resourceInstance.getStatus());
			iStatement.setString(6, resourceInstance.getSIMrid());
			// The update is scoped by SI_MRID and by the INSTANCE_ID read from the first matching
			// row, so if several rows share the SI_MRID only that one row changes; the existing
			// INSTANCE_ID is kept, never regenerated.
			rs.getString(1);
			iStatement.setString(7, rs.getString(1));

			int bResultSet = iStatement.executeUpdate();
			iStatement.close();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "bResultSet:" + bResultSet);
			}
			this.ivDBConnection.commit();
		}
		psmt.close();
		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}
}
