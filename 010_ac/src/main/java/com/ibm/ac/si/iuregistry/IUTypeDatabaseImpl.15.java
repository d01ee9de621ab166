package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.util.LogUtil;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class IUTypeDatabaseImpl implements IUTypeDatabase {

	protected static LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);
	
	// Database access object
	private IURegistryConnection ivDBConnection = null;



	public boolean isUndoable(InstanceID[] instIDList) throws SQLException {

		String METHOD = "isUndoable";
		log.traceEntry("IUTypeDatabaseImpl", METHOD);

		boolean result = true;

		// A null or empty id list is treated as undoable without touching the database.
		if (instIDList != null && instIDList.length > 0) {

			// One placeholder per id, e.g. three ids give "?,?,?"; the loop starts at 1 because
			// the buffer already holds the first one.
			StringBuffer sqlBuf = new StringBuffer("?");
			for (int i = 1; i < instIDList.length; i++) {
				sqlBuf.append(",?");
			}

			String sql =
				new StringBuffer()
					.append(
						"SELECT UNDOABLE, INSTANCE_ID FROM IU_INSTANCE WHERE INSTANCE_ID IN (")
					.append(sqlBuf.toString())
					.append(")")
					.toString();
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

			for (int i = 0; i < instIDList.length; i++) {
				psmt.setString(i + 1, getInstanceIDGUID(instIDList[i]));
			}

			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {

				int undoable = rs.getInt(1);

				// Any single row with UNDOABLE = 0 makes the whole list not undoable, so the scan
				// stops at the first one.
				if (undoable == 0) {
					result = false;

					List guidList = new ArrayList();
					guidList.add(rs.getString(2));

					// The lookup is only for the trace message; if the descriptor is missing, the
					// result is still false and the exception is only traced.
					try {
						log.trace1(
							"IUTypeDatabaseImpl",
							METHOD,
							new StringBuffer().append(
								((IUInstance) this
									.readIUInstancesByGUIDList(guidList)
									.get(
									0))
										.getInstanceID()).append(
								" is not undoable").toString());
					}

					catch (InstallableUnitDescriptorNotFoundException iudnfe) {
						if (log.isLogging(3)) {
							log.traceException("IUTypeDatabaseImpl", METHOD, iudnfe);
						}
					}

					log.trace1(
						"IUTypeDatabaseImpl",
						METHOD,
						"one of the instances is not undoable");
					break;
				}
			}

			psmt.close();
			rs.close();
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return result;
	}

	 

	public InstanceID getRecentRootInstanceID(String name, String discriminant, String hostingEnv) throws SQLException {

		String METHOD = "getInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {
			name,
			discriminant, hostingEnv });

		// All three keys are required; any null gives no match instead of a query.
		if (name == null) {
			return null;
		} else if (discriminant == null) {
			return null;
		} else if (hostingEnv  == null) {
			return null;
		}
		InstanceID retval = null;
	
		
		
		String sqlBuf = 
			(new StringBuffer())
					.append(
						"SELECT IUI.INSTANCE_ID,  RID.VERSION FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RID WHERE IUI.NAME = ? "
							+ "AND IUI.DISCRIMINANT = ? ")
									.append(							
									"AND IUI.HOSTENV_MRID = ? ")
						.append("AND IUI.ROOT_IUTYPE_ID = RID.ROOT_IUTYPE_ID "   
									 + "AND IUI.ROOT_IUTYPE_ID IS NOT NULL "
									+ "ORDER BY IUI.CREATED_TIME DESC")  //$NON-NLS-1$
					.toString(); 
		 
		PreparedStatement psmt = ivDBConnection.prepareStatement(sqlBuf);
		psmt.setString(1, name );
		psmt.setString(2, discriminant);
		psmt.setString(3, hostingEnv );
		ResultSet rs = psmt.executeQuery();
		// Rows are ordered newest first, so only the first row is read and the most recently
		// created root instance wins.
		if (rs.next()) {
			String version = rs.getString(2);
			// The returned id reuses the caller's name, environment and discriminant; only the
			// version comes from the database.
			retval = new InstanceID(name, hostingEnv, version, discriminant );
		}
		
		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD, retval);

		return retval;
	}
	

	public void updateIUInstanceState(
		InstanceID iuInstanceId,
		Integer cmState,
		Integer iuState,
		Integer brsState)
		throws SQLException {

		String METHOD = "updateIUInstanceState";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { iuInstanceId, cmState, iuState, brsState });

		// A null state leaves that column out of the SET list, so null means "keep the stored
		// value" rather than "clear it".
		String sql =
			new StringBuffer()
				.append("UPDATE IU_INSTANCE SET modified_time = CURRENT_TIMESTAMP")
				.append(cmState == null ? "" : ", cmstate = ?")
				.append(iuState == null ? "" : ", iu_state = ?")
				.append(brsState == null ? "" : ", brs_state = ?")
				.append(" WHERE instance_id = ? ")
				.toString();

		if (log.isLogging(2)) {
			log.trace2(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("sql=").append(sql).toString());
		}

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

		// Placeholders are numbered only for the states that were given, so the WHERE value lands
		// after them; with all three null the instance id is parameter 1 and only modified_time
		// changes.
		int index = 1;
		if (cmState != null) {
			psmt.setShort(index++, cmState.shortValue());
		}
		if (iuState != null) {
			psmt.setShort(index++, iuState.shortValue());
		}
		if (brsState != null) {
			psmt.setShort(index++, brsState.shortValue());
		}

		psmt.setString(index++, getInstanceIDGUID(iuInstanceId));

		psmt.executeUpdate();

		psmt.close();

		// Each state update is committed at once, so it is not part of any wider transaction the
		// caller may hold.
		ivDBConnection.commit();

		log.traceExit("IUTypeDatabaseImpl", METHOD);
	}

	 

	/**
	 * Compares the text between the first "<name>" and the first "</name>" of the stored root XML,
	 * exactly and case-sensitively; missing XML or tags give false.
	 */
	private boolean rootIUNamesAreEqual(IUTypeID iuTypeID, String rootIUName) {

		String METHOD = "rootIUNamesAreEqual";
		if (log.isLogging(2)) {
			log.traceEntry("IUTypeDatabaseImpl", METHOD, iuTypeID, rootIUName);
		}

		String xml = "";
		String beginNameStr = "<name>";
		String endNameStr = "</name>";
		boolean result = false;
		int start = -1;
		int end = -1;

		// Get the Root IU XML from the ROOTS table

		xml = readRootXMLFromROOTSTable(iuTypeID);

		if (xml != null) {
			start = xml.indexOf(beginNameStr);
			end = xml.indexOf(endNameStr);

			// The end tag must follow the start tag; otherwise the text is not taken as a name.
			if ((start > -1) && (end > -1) && (end > start)) {
				// found the name now get it and compare it
				start += beginNameStr.length();
				String dbStoredName = xml.substring(start, end);
				if (dbStoredName.compareTo(rootIUName) == 0) {
					result = true;
				}
			}
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return result;
	}

	 


	public List listIUCheckReferences(
		InstanceID src_inst_id,
		InstanceID sink_inst_id)
		throws SQLException {

		String METHOD = "listIUCheckReferences";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, src_inst_id, sink_inst_id);

		String sql = "SELECT ALTERNATIVE_NAME, ALTERNATIVE_INDEX FROM CHECK_REFERENCE";
		String whereClauseStr = "";
		// Rows are always limited to ALTERNATIVE_TYPE 1; a null id simply drops that filter, so
		// two nulls list every type 1 row.
		StringBuffer whereClause = new StringBuffer(" WHERE (ALTERNATIVE_TYPE = 1");

		if (src_inst_id != null) {			
			whereClause.append(" AND SOURCE_MEMBER_ID = ?");
		}
		if (sink_inst_id != null) {			
			whereClause.append(" AND SINK_MEMBER_ID = ?");
		}
		whereClause.append(")");

		whereClauseStr = whereClause.toString();

		PreparedStatement psmt =
			ivDBConnection.prepareStatement(
				new StringBuffer()
					.append(
						"SELECT ALTERNATIVE_NAME, ALTERNATIVE_INDEX FROM CHECK_REFERENCE")
					.append(
						whereClauseStr)
					.toString());

		// parameter positions depend on which ids were given
		int paramIndex = 1;
		if (src_inst_id != null) {
			// These ids are bound by toString(), unlike other methods here that bind
			// getInstanceIDGUID().
			psmt.setString(paramIndex++, src_inst_id.toString());
		}
		if (sink_inst_id != null) {
			psmt.setString(paramIndex++, sink_inst_id.toString());
		}

		if (log.isLogging(2)) {
			log.trace2(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append(
					"sql=SELECT ALTERNATIVE_NAME, ALTERNATIVE_INDEX FROM CHECK_REFERENCE")
					.append(
					whereClauseStr)
					.toString());
		}

		List results = new ArrayList();
		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {
			String alternative_name = rs.getString(1);
			int alternative_index = rs.getInt(2);

			CheckReferenceData crData =
				new CheckReferenceData(alternative_name, alternative_index);
			results.add(crData);
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD, results);

		return results;

	}

	 

	/**
	 * Inserts the row only when no row with the same source, sink, name and index exists; the type
	 * is not part of that check, so a duplicate with another type is skipped.
	 */
	public void InsertRowCHECK_REFERENCE(
		String sourceID,
		String sinkID,
		String alternative_name,
		int alternative_index,
		int alternative_type)
		throws SQLException {

		String METHOD = "InsertRowCHECK_REFERENCE";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] {
			sourceID,
			sinkID,
			alternative_name,
			new StringBuffer()
					.append(alternative_index).toString() });

		// First do a SELECT on all the columns of that row that make up that unique key
		// in the table. Only if the 'key' doesn't currently exist in the database do we
		// go ahead and insert the row.      

		String sql =
			"select 1 from CHECK_REFERENCE where  SOURCE_MEMBER_ID = ? "
				+ "and SINK_MEMBER_ID = ? "
				+ "and alternative_name = ? "
				+ "and alternative_index = ? "; //$NON-NLS-1$
		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);

		psmt.setString(1, sourceID);
		psmt.setString(2, sinkID);
		psmt.setString(3, alternative_name);
		psmt.setInt(4, alternative_index);

		ResultSet rs = psmt.executeQuery();

		// An existing row is not an error; the method returns without writing so the caller can
		// carry on.
		if (rs.next()) {
			// if we got something then the "key" (unique row)
			// already exists in the table a this point the caller
			// expects the application flow to continue so
			// just exit out i.e. don't do anything.
			if (log.isLogging(2)) {
				log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("CHECK_REFERENCE row already exists for [").append(sourceID).append("],[")
							.append(
							sinkID)
									.append("],[")
									.append(alternative_name)
									.append(
							"],[")
									.append(alternative_index).toString());
			}
		} else {

			// we have the UNIQUE row that doenst exist yet. It needs to be inserted   
			String insSql =
				"insert into CHECK_REFERENCE values (?,?,?,?,?)"; //$NON-NLS-1$

			PreparedStatement iStatement = ivDBConnection.prepareStatement(insSql);

			iStatement.setString(1, sourceID);
			iStatement.setString(2, sinkID);
			iStatement.setString(3, alternative_name);
			iStatement.setInt(4, alternative_index);
			iStatement.setInt(5, alternative_type);

			if (log.isLogging(2)) {
				log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("Database statement for row insert: ").append(iStatement).toString());
			}
			int bResultSet = iStatement.executeUpdate();
			iStatement.close();

			if (log.isLogging(2)) {
				log.trace2(
					"IUTypeDatabaseImpl",
					METHOD,
					new StringBuffer().append("bResultSet:").append(bResultSet).toString());
			}
			// Commits only when a row was inserted; the existing-row path commits nothing.
			ivDBConnection.commit();
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD);

	}

	 

	/**
	 * Returns one instance per distinct instance id that recorded this fix as superseded; an
	 * unknown fix gives an empty array.
	 */
	public IUInstance[] listIUInstancesForSupersededFix(String fix_name)
		throws SQLException, InstallableUnitDescriptorNotFoundException {

		String METHOD = "listIUIstancesByInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, fix_name);

		List result = new ArrayList();
		String sql = "SELECT DISTINCT INSTANCE_ID FROM SUPERSEDED_FIXES WHERE FIX_NAME = ?";
		PreparedStatement psmt =
			ivDBConnection.prepareStatement(
				"SELECT DISTINCT INSTANCE_ID FROM SUPERSEDED_FIXES WHERE FIX_NAME = ?");
		psmt.setString(1, fix_name);
		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			IUInstance iuInst = null;

			String instanceID = (String) rs.getObject(1);

			iuInst =
				this.readIUInstance(instanceID);

			result.add(iuInst);
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return (IUInstance[]) result.toArray(new IUInstance[0]);
	}

	 

	public XRequisite[] listXReqsForIUInstance(InstanceID instID)
		throws SQLException, InstallableUnitDescriptorNotFoundException {

		String METHOD = "listIUIstancesByInstanceID";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);

		List result = new ArrayList();
		String sql =
			"SELECT xreq_name, xreq_uuid, xreq_min_version, "
				+ "      xreq_max_version "
				+ " FROM XREQ WHERE INSTANCE_ID = ?"; //$NON-NLS-1$

		PreparedStatement psmt =
			ivDBConnection.prepareStatement(
				"SELECT xreq_name, xreq_uuid, xreq_min_version, " //$NON-NLS-1$
					+ "      xreq_max_version " //$NON-NLS-1$
					+ " FROM XREQ WHERE INSTANCE_ID = ?"); //$NON-NLS-1$

		psmt.setString(1, getInstanceIDGUID(instID));
		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			XRequisite xreq = null;
			String name = rs.getString(1);
			String uuid = rs.getString(2);
			String minVer = rs.getString(3);
			String maxVer = rs.getString(4);

			xreq = new XRequisite(name, uuid, minVer, maxVer);

			result.add(xreq);
		}

		psmt.close();

		log.traceExit("IUTypeDatabaseImpl", METHOD);

		return (XRequisite[]) result.toArray(new XRequisite[0]);
	}

	 


	/**
	 * A null host, discriminant or version is matched with IS NULL, and its placeholder is left
	 * out, so the binding below must follow the same conditions in the same order.
	 */
	public IUInstanceDataTS getInstanceTimestamps(InstanceID instID) throws SQLException {

		String METHOD = "getInstanceTimestamps";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);

		IUInstanceDataTS iuInstTS = null;
		String instVersion = instID.getVersion();
		String sql =
			new StringBuffer()
				.append("SELECT IUI.CREATED_TIME, IUI.MODIFIED_TIME FROM IU_INSTANCE IUI, IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT ")
				.append("  WHERE  IUI.NAME = ? ")
				.append(instID.getHostingEnv() != null ? " AND IUI.HOSTENV_MRID = ? " : " AND IUI.HOSTENV_MRID IS NULL ")
				.append(instID.getDiscriminant() != null ? " AND IUI.DISCRIMINANT = ? " : " AND IUI.DISCRIMINANT IS NULL ")
				.append(" AND ((IUI.IUTYPE_ID = IUT.IUTYPE_ID ")
				.append(instVersion != null ? " AND IUT.VERSION = ? " : " AND IUT.VERSION IS NULL ")
				.append(") OR ( IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID")
				.append(instVersion != null ? " AND RIUT.VERSION = ? " : " AND RIUT.VERSION IS NULL ")
				.append("))")
				.toString();

		PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
		int psmtIndex = 1;
		psmt.setString(psmtIndex++, instID.getName());
		if(instID.getHostingEnv() != null) psmt.setString(psmtIndex++, instID.getHostingEnv());
		if(instID.getDiscriminant() != null) psmt.setString(psmtIndex++, instID.getDiscriminant());
		// The version is bound twice because the query tests it once against IUTYPE_ID and once
		// against ROOT_IUTYPE_ID; dropping either call shifts every later placeholder.
		if(instVersion != null) {
			psmt.setString(psmtIndex++, instVersion);
			psmt.setString(psmtIndex++, instVersion);
		}
		
		ResultSet rs = psmt.executeQuery();
		if (rs.next()) {

			Timestamp createTS = rs.getTimestamp(1);
			Timestamp modifiedTS = rs.getTimestamp(2);
			// A missing timestamp becomes the epoch so callers always get two non-null values.
			if(createTS == null) createTS = new Timestamp(0L);
			if(modifiedTS == null) modifiedTS = new Timestamp(0L);
			iuInstTS = new IUInstanceDataTS(createTS, modifiedTS);
		}

		psmt.close();

		// Null means no matching instance; only the first matching row is used.
		return iuInstTS;
	}

		 

	public boolean isFeatureInstalled(FeatureIUTypeID featureID) throws IURegException {

		String METHOD = "isFeatureInstalled";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, featureID);
		int cnt = 0;
		String sql =
			new StringBuffer().append(
				"SELECT COUNT (*) FROM IU_INSTANCE INI,  ROOT_IUTYPE_ID RIUT WHERE RIUT.UUID = ?").append(
				" AND RIUT.VERSION = ?").append(
				" AND RIUT.ROOT_IUTYPE_ID = INI.ROOT_IUTYPE_ID").append(
				" AND INI.NAME = ?").toString();

		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			psmt.setString(1, featureID.getRootTypeID().getUUID());
			// The root type id is cast to RootIUTypeID for its version, so a feature whose root id
			// is another type fails here with a ClassCastException.
			psmt.setString(2, ((RootIUTypeID) featureID.getRootTypeID()).getVersion());
			psmt.setString(3, featureID.getName());
			ResultSet rs = psmt.executeQuery();
			if (rs.next()) {
				cnt = rs.getInt(1);
			}
			psmt.close();
		} catch (SQLException sqe) {
			log.trace1(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("SQLException: ").append(sqe.getMessage()).append(
				" checking for the existence of FeatureID, ").append(
				featureID).toString());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		}

		log.traceExit("IUTypeDatabaseImpl", METHOD);
		
		// True when at least one instance of this root type carries the feature name.
		return cnt != 0;
	}

	 

	/**
	 * Only root types with TYPE 1 are searched; instance rows without an IUTYPE_ID and type ids
	 * that are not features are skipped.
	 */
	public FeatureIUTypeID[] getInstalledFeatureIUTypeIDs(RootIUTypeID rootID) throws IURegException {

		String METHOD = "getInstalledFeatureIUTypeIDs";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, rootID);
		
		List featureIDlist = new ArrayList();

		String sql =
			new StringBuffer().append(
				"SELECT IUI.IUTYPE_ID FROM ROOT_IUTYPE_ID RIUT, IU_INSTANCE IUI WHERE RIUT.UUID = ? ").append(
				"AND RIUT.VERSION = ? ").append(
				"AND RIUT.TYPE=1 ").append(
				"AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID").toString();
				
		try {
			PreparedStatement psmt =
				ivDBConnection.prepareStatement(
					sql);
			psmt.setString(1, rootID.getUUID());
			psmt.setString(2, rootID.getVersion());

			ResultSet rs = psmt.executeQuery();

			while (rs.next()) {
				String guid = rs.getString(1);
				// A null IUTYPE_ID would have nothing to look up, so the row is passed over.
				if(guid == null) {
					continue;
				}
					IUTypeID iuTypeID = this.readIUTypeID(
					guid);
				if(iuTypeID instanceof FeatureIUTypeID) {
					featureIDlist.add(iuTypeID);
				}
			}

			psmt.close();

		} catch (SQLException sqe) {
			log.trace1(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("SQLException: ").append(sqe.getMessage()).append(
				" while trying to query the Database").toString());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);

			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		} catch (InstallableUnitDescriptorNotFoundException ie) {
			log.trace2(
				"IUTypeDatabaseImpl",
				METHOD,
				"InstallableUnitDescriptorNotFoundException detected while trying to query the Database");
			throw new IURegException(
				"IUTypeDatabaseImpl",
				METHOD,
				ie,
				"CheckerInstallableUnitDescriptorNotFound5"); //$NON-NLS-1$
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
		
		return (FeatureIUTypeID[])featureIDlist.toArray( new FeatureIUTypeID[featureIDlist.size()]);
			
	}

	 

	public FeatureIUTypeID[] getFederatedFeatureIUTypeIDs(FeatureIUTypeID featureID) throws IURegException {

		String METHOD = "getFederatedFeatureIUTypeIDs";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, featureID);
		
		List featureIDlist = new ArrayList();
		// This lookup sits outside the try, so any failure here is not wrapped in IURegException.
		InstanceID instanceID = this.getInstanceIDForFeature(featureID);
		
		try {
			List featureList = 
				this.getInstanceIDsForRelationship(
					instanceID,
					new String[] { "Federates"},
					RelationshipRole.SOURCE,
					new String[] {"Feature"});
			
			for(int i = 0; i < featureList.size(); i++) {
				InstanceID featureInstID = (InstanceID) featureList.get(i);
				IUTypeID iuTypeID = this.getIUTypeIDForInstanceID(featureInstID);
				// Every related type id is stored in the list; toArray will throw
				// ArrayStoreException if any is not a FeatureIUTypeID.
				featureIDlist.add(iuTypeID);
			}
			
		} catch (SQLException sqe) {
			log.trace1(
				"IUTypeDatabaseImpl",
				METHOD,
				new StringBuffer().append("SQLException: ").append(sqe.getMessage()).append(
				" while trying to query the Database").toString());
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);

			throw new IURegException("IUTypeDatabaseImpl", METHOD, sqe, "SQLError");
		} 
		log.traceExit("IUTypeDatabaseImpl", METHOD);
		
		return (FeatureIUTypeID[])featureIDlist.toArray( new FeatureIUTypeID[featureIDlist.size()]);
			
	}

}
