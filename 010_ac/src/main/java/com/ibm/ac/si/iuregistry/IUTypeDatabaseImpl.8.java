package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.util.LogUtil;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the IUTypeDatabase interface.
 * It provides methods to query the database tables.
 */
public class IUTypeDatabaseImpl implements IUTypeDatabase {
	
	///////////////////////////
	// Class Variables
	
	/**
	 * Logger
	 */
	protected static LogUtil log = LogUtil
	.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	///////////////////////////
	// Instance Variables
	
	private IURegistryConnection ivDBConnection = null;
	private DatabaseMgr ivDBMgr = null;
	
	/**
	 * Finds the INSTANCE_ID of an instance by name, hosting environment, version and discriminant,
	 * first joining through ROOT_IUTYPE_ID and then, if nothing matches, through IUTYPE_ID. A null
	 * field becomes an IS NULL test, not a wildcard. On incremental feature add the version is
	 * ignored and several rows may match, so ordering by creation time decides which one is
	 * returned. Returns null when neither query matches.
	 */
	private String getRootInstanceIDGUIDForFamily(InstanceID instID, boolean incrementalFeatureAdd) throws SQLException {
		final String METHOD = "getRootInstanceIDGUIDForFamily";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, instID);
		String sql = new StringBuffer()
			.append("SELECT IU_INSTANCE.INSTANCE_ID")
			.append(" FROM IU_INSTANCE, ROOT_IUTYPE_ID")
			.append(" WHERE IU_INSTANCE.ROOT_IUTYPE_ID = ROOT_IUTYPE_ID.ROOT_IUTYPE_ID")
			.append(" AND IU_INSTANCE.NAME = ? ")
			.append((instID.getHostingEnv() == null ? " AND IU_INSTANCE.HOSTENV_MRID IS NULL " : " AND IU_INSTANCE.HOSTENV_MRID = ? "))
			.append(incrementalFeatureAdd ? "" : (instID.getVersion() == null ? " AND ROOT_IUTYPE_ID.VERSION IS NULL " : " AND ROOT_IUTYPE_ID.VERSION = ? "))
			.append((instID.getDiscriminant() == null ? " AND IU_INSTANCE.DISCRIMINANT IS NULL " : " AND IU_INSTANCE.DISCRIMINANT = ? "))
			.append((incrementalFeatureAdd ? " order by IU_INSTANCE.CREATED_TIME desc" : ""))
			.toString();
		if (log.isLogging(2))
			log.trace2("IUTypeDatabaseImpl", METHOD,
				"SQL to find GUID from Root InstanceID for Family: " + sql);
		PreparedStatement psmt 
			= ivDBConnection.prepareStatement(sql);
		int psmtIndex = 1;
		psmt.setString(psmtIndex++, instID.getName());
		if (instID.getHostingEnv() != null) {
			psmt.setString(psmtIndex++, instID.getHostingEnv());
		}
		// The version bind is skipped on incremental feature add because the SQL omits the version
		// clause then; every bind condition here must mirror the clause choices above, or
		// parameter indexes shift and values land on the wrong placeholder.
		if (!incrementalFeatureAdd && instID.getVersion() != null) {
			psmt.setString(psmtIndex++, instID.getVersion());
		}
		if (instID.getDiscriminant() != null) {
			psmt.setString(psmtIndex++, instID.getDiscriminant());
		}
		String ret = null;
		ResultSet rs = psmt.executeQuery();
		// Only the first row is read; with no ordering clause the choice among several matches is
		// up to the database.
		if (rs.next()) ret = rs.getString(1);
		psmt.close();
		
		// Fall back to matching the instance through the IUTYPE_ID table
		if (ret == null) {
			// The second query sorts by creation time ascending while the first sorts descending,
			// so on incremental feature add the fallback returns the oldest matching instance
			// rather than the newest.
			sql = new StringBuffer()
				.append("SELECT IU_INSTANCE.INSTANCE_ID")
				.append(" FROM IU_INSTANCE, IUTYPE_ID")
				.append(" WHERE IU_INSTANCE.IUTYPE_ID = IUTYPE_ID.IUTYPE_ID")
				.append(" AND IU_INSTANCE.NAME = ? ")
				.append((instID.getHostingEnv() == null ? " AND IU_INSTANCE.HOSTENV_MRID IS NULL " : " AND IU_INSTANCE.HOSTENV_MRID = ? "))
				.append(incrementalFeatureAdd ? "" : (instID.getVersion() == null ? " AND IUTYPE_ID.VERSION IS NULL " : " AND IUTYPE_ID.VERSION = ? "))
				.append((instID.getDiscriminant() == null ? " AND IU_INSTANCE.DISCRIMINANT IS NULL " : " AND IU_INSTANCE.DISCRIMINANT = ? "))
				.append((incrementalFeatureAdd ? " order by IU_INSTANCE.CREATED_TIME" : ""))
				.toString();
			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD,
					"SQL to find GUID from Root InstanceID for Family: " + sql);
			psmt = ivDBConnection.prepareStatement(sql);
			psmtIndex = 1;
			psmt.setString(psmtIndex++, instID.getName());
			if (instID.getHostingEnv() != null) {
				psmt.setString(psmtIndex++, instID.getHostingEnv());
			}
			// Same bind order as the first query: name, hosting environment, version,
			// discriminant.
			if (!incrementalFeatureAdd && instID.getVersion() != null) {
				psmt.setString(psmtIndex++, instID.getVersion());
			}
			if (instID.getDiscriminant() != null) {
				psmt.setString(psmtIndex++, instID.getDiscriminant());
			}
			rs = psmt.executeQuery();
			if (rs.next()) ret = rs.getString(1);
			psmt.close();
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, ret);

		return ret;
	}


	/**
	 * Queries both software instance data and root instance data.
	 * The returned list holds the software results followed by the root results.
	 */
	public List querySoftwareInstanceData(String uuid, String iuName,
			String minVersion, String maxVersion, boolean list_all)
			throws RequestTimeout {
		final String METHOD = "querySoftwareInstanceData";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { uuid,
				iuName, minVersion, maxVersion, String.valueOf(list_all) });
		List swResult = new ArrayList();
		List rootResult = new ArrayList();
		List result = new ArrayList();

		try {
			// Check Software Installable Units
			String sql = new StringBuffer()
			.append("SELECT DISTINCT IUT.IUTYPE_ID, RIUT.UUID,")
			.append("       RIUT.VERSION, IUT.VERSION, IUI.NAME,")
			.append("       IUI.HOSTENV_MRID, IUI.DISCRIMINANT,")
			.append("       IUI.CMSTATE, IUI.IU_STATE, IUT.ID,")
			.append("       IUI.SI_TPKEY, IUT.NAME,")
			.append("      IUI.UNDOABLE ")
			.append(" FROM IU_INSTANCE IUI, IUTYPE_ID IUT, ROOT_IUTYPE_ID RIUT ")
			.append(" WHERE IUT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID ")
			.append("   AND IUT.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID ")
			.append("   AND IUI.TRANS = 0 ")
			.append("   AND IUT.IUTYPE_ID = IUI.IUTYPE_ID ")
			// Is a software instance
			.append("   and IUT.TYPE = ? ")
			.append(list_all ? "" : uuid != null ? " AND IUT.ID = ? "
					: iuName != null ? " AND IUI.NAME = ? " : "")
			.append(minVersion == null ? "" : " AND  IUT.VERSION >= ? ")
			.append(maxVersion == null ? "" : " AND  IUT.VERSION <= ? ")

			.toString();

			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			int psmtIndex = 1;
			// Binds IUT.TYPE = 1, the same code getType gives a SoftwareIUTypeID.
			psmt.setInt(psmtIndex++, 1);
			// The filter precedence follows the SQL: list_all drops both filters, otherwise uuid
			// wins over iuName and iuName is used only when uuid is null. If both are null and
			// list_all is false, no name or id filter is applied at all.
			if (!list_all)
				if (uuid != null)
					psmt.setString(psmtIndex++, uuid);
				else if (iuName != null)
					psmt.setString(psmtIndex++, iuName);
			if (minVersion != null) {
				psmt.setString(psmtIndex++, minVersion);
			}
			if (maxVersion != null) {
				psmt.setString(psmtIndex++, maxVersion);
			}

			// Check Root Installable Units
			String rootSql = new StringBuffer()
			.append("SELECT DISTINCT RIUT.UUID, RIUT.VERSION,")
			.append("       IUI.NAME, IUI.HOSTENV_MRID,")
			.append("       IUI.DISCRIMINANT, IUI.CMSTATE,")
			.append("       IUI.IU_STATE,")
			.append("       IUI.SI_TPKEY, IUI.INSTANCE_ID,")
			.append("       IUI.UNDOABLE ")
		        .append(" FROM IU_INSTANCE IUI, ROOT_IUTYPE_ID RIUT ")
			.append(" WHERE IUI.IUTYPE_ID IS NULL ")
			.append("   AND IUI.ROOT_IUTYPE_ID = RIUT.ROOT_IUTYPE_ID ")
			.append("   AND RIUT.TYPE = ? ")
			.append("   AND IUI.TRANS = 0 ")
			
			.append(list_all ? "" : uuid != null ? " AND RIUT.UUID = ? "
					: iuName != null ? " AND IUI.NAME = ? " : "")
					.append(minVersion == null ? "" : " AND  RIUT.VERSION >= ? ")
					.append(maxVersion == null ? "" : " AND  RIUT.VERSION <= ? ")
			.toString();

			PreparedStatement rootPsmt = ivDBConnection.prepareStatement(rootSql);
			int rootPsmtIndex = 1;
			// Binds RIUT.TYPE = 1. The root query keeps only instances with a null IUTYPE_ID, so a
			// row can't appear in both result lists.
			rootPsmt.setInt(rootPsmtIndex++, 1);
			if (!list_all)
				if (uuid != null)
					rootPsmt.setString(rootPsmtIndex++, uuid);
				else if (iuName != null)
					rootPsmt.setString(rootPsmtIndex++, iuName);
			if (minVersion != null) {
				rootPsmt.setString(rootPsmtIndex++, minVersion);
			}
			if (maxVersion != null) {
				rootPsmt.setString(rootPsmtIndex++, maxVersion);
			}
			if (log.isLogging(2))
				log.trace2("IUTypeDatabaseImpl", METHOD, "iuTypeIDQuery   = "
						+ sql + "; rootTypeIDQuery = " + rootSql);
			swResult = ivDBMgr.getResultsFromQuery(psmt.executeQuery(), false);
			psmt.close();
			// The result is a two-element list of lists: index 0 holds the software rows and index
			// 1 the root rows, even when either is empty.
			result.add(swResult);
			rootResult = ivDBMgr.getResultsFromQuery(rootPsmt.executeQuery(), false);
			rootPsmt.close();
			result.add(rootResult);
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			// SQL failures leave as unchecked exceptions, so callers see only RequestTimeout among
			// checked exceptions.
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, result);
		return result;
	}

	/**
	 * This method reads the InstallableUnit Instances whose GUIDs are given.
	 * 
	 * @param guidList -
	 *            The instance GUIDs to read; null reads all instances.
	 * 
	 * @return List - A list containing the InstallableUnit Instances found.
	 * 
	 * @exception InstallableUnitDescriptorNotFoundException -
	 *                thrown if no instance is found
	 */
	public List readIUInstancesByGUIDList(List guidList)	throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "readIUInstancesByGUIDList";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, guidList);
		List ret = new ArrayList();
		try {
			String sql = new StringBuffer()
			.append("select instance_id, iutype_id, root_iutype_id,")
			.append("       hostenv_mrid, name, discriminant,")
			.append("       cmstate, iu_state, undoable, si_tpkey ")
			.append(" from IU_INSTANCE ")
			.append(guidList == null ? ""
					: new StringBuffer().append(" where ").append(
							IURegUtilities.preparedAddToWhereClause(guidList,
									"INSTANCE_ID",
									"OR"))
									.toString())
			.toString();
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Instances query created: " + sql);
			}
			PreparedStatement psmt = ivDBConnection
			.prepareStatement(sql);
			// Placeholders are bound in list order starting at 1, matching the order
			// preparedAddToWhereClause writes INSTANCE_ID tests for each GUID.
			if (guidList != null)
				for (int i = 0; i < guidList.size(); i++)
					psmt.setString(i + 1, guidList.get(i).toString());
			ResultSet rs = psmt.executeQuery();
			while (rs.next()) {
				ret.add(getIUInstanceFromRow(rs));
			}
			psmt.close();
			
			// An empty result, including an empty table when guidList is null, is reported as not
			// found rather than returned as an empty list.
			if (ret.size() == 0)
				throw new InstallableUnitDescriptorNotFoundException("IUTypeDatabaseImpl",
						METHOD, "Cannot find the InstallableUnit in the db.",
						"CheckerInstallableUnitDescriptorNotFound5");
			
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD);
		return ret;
	}
	
	/**
	 * Reads instances with the given name under the root type's GUID, or all instances when name
	 * is null. Unlike readIUInstancesByGUIDList, an empty match returns an empty list.
	 */
	public List readIUInstancesByName(String name, RootTypeID rootTypeID) throws InstallableUnitDescriptorNotFoundException {
		final String METHOD = "readIUInstancesByName";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new String[] {"" + name,"" + rootTypeID});
		// A name without a root type would leave the second placeholder unbound, so the
		// combination is rejected up front.
		if (name != null && rootTypeID == null) {
			throw new RuntimeException("Internal code problem: A rootTypeID must be specified if you enter a name");
		}
		List ret = new ArrayList();
		try {	
			String sql = new StringBuffer()
			.append("select instance_id, iutype_id, root_iutype_id,")
			.append("       hostenv_mrid, name, discriminant,")
			.append("       cmstate, iu_state, undoable, si_tpkey ")
			.append(" from IU_INSTANCE ")
			.append(name != null ? " where NAME = ? and ROOT_IUTYPE_ID = ? " : "")
			.toString();
			
			PreparedStatement psmt = ivDBConnection
			.prepareStatement(sql);
			
			if (name != null) {
				psmt.setString(1,name);
				psmt.setString(2,getIUTypeIDGUID(rootTypeID));
			}
			
			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD,
						"Instances query created: " + sql);
			}
			
			ResultSet rs = psmt.executeQuery();
			while (rs.next()) {
				ret.add(getIUInstanceFromRow(rs));
			}
			psmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException(sqe);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD,ret);
		return ret;
	}

	/**
	 * Get Instance Data for IU that needs to be updated, for any uuid.
	 * 
	 * @param rootInfoType -
	 *            root category metadata info type
	 * 
	 * @param undoable_flag -
	 *            1 restricts the result to undoable instances
	 * 
	 * @return List - Returns the instance data for those instances which need
	 *         an update and match the rootCMInfoType parameter.
	 */
	public List queryUpdateInstanceData(String rootInfoType, int undoable_flag) throws RequestTimeout {
		// A null uuid drops the UUID filter, so instances of every root are considered.
		return queryUpdateInstanceData(null, rootInfoType, undoable_flag);
	}

	/**
	 * Get Instance Data for IU that needs to be updated.
	 * 
	 * @param uuid
	 *            of the Installable unit
	 * 
	 * @param rootInfoType
	 *            -root category metadata info type
	 * 
	 * @param undoable_flag
	 *            -1 restricts the result to undoable instances
	 * 
	 * @return List - Returns the instance data for those instances which need an
	 *         update and match the rootCMInfoType parameter.
	 */
	public List queryUpdateInstanceData(String uuid, String rootInfoType, int undoable_flag) throws RequestTimeout {
		final String METHOD = "queryUpdateInstanceData";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, new Object[] { "" + rootInfoType, "" + undoable_flag });
		List result = new ArrayList();

		String sql = new StringBuffer()
		.append("SELECT DISTINCT IUI.INSTANCE_ID, IUI.IUTYPE_ID,")
		.append("       IUI.ROOT_IUTYPE_ID, IUI.HOSTENV_MRID,") // 4
		.append("       IUI.NAME, IUI.DISCRIMINANT, IUI.CMSTATE,") 
		.append("       IUI.IU_STATE, RIU.UUID, RIU.VERSION,") // 9
		.append("       IUI.UNDOABLE, IUI.OPER_TYPE, IUI.SI_TPKEY ")
		.append(" FROM IU_INSTANCE IUI, ROOTS ROOT, ROOT_IUTYPE_ID RIU ") 
		.append(" WHERE IUI.OPER_TYPE IN (?,?,?) ")
		.append("   AND ROOT.ROOT_IUTYPE_ID = IUI.ROOT_IUTYPE_ID ")
		.append("   AND ROOT.ROOT_IUTYPE_ID = RIU.ROOT_IUTYPE_ID ")

		.append(uuid == null ? "" : " AND RIU.UUID = ? ")
		.append(undoable_flag == 1 ? " AND IUI.UNDOABLE = ? " : "")
		.append(rootInfoType == null ? "" : " AND ROOT.ROOT_INFO_TYPE = ? ")
		
		.toString();
		try {
			PreparedStatement psmt = ivDBConnection.prepareStatement(sql);
			int psmtIndex = 1;
			// The three OPER_TYPE codes fill the IN (?,?,?) list;
			// getIUInstancesFromUpdatesResultSet maps 21 and 22 to software or feature instances
			// and 23 to fix or feature instances, so a new code here needs a matching branch
			// there.
			psmt.setString(psmtIndex++, "21");
			psmt.setString(psmtIndex++, "22");
			psmt.setString(psmtIndex++, "23");
			if (uuid != null) {
				psmt.setString(psmtIndex++, uuid);
			}
			// Any undoable_flag other than 1 applies no undoable filter, so 0 does not mean "only
			// non-undoable".
			if (undoable_flag == 1) {
				psmt.setInt(psmtIndex++, undoable_flag);
			}
			if (rootInfoType != null) {
				psmt.setString(psmtIndex++, rootInfoType);
			}

			if (log.isLogging(2)) {
				log.trace2("IUTypeDatabaseImpl", METHOD, "SQL=" + sql);
			}

			ResultSet resultSet = psmt.executeQuery();
			result = getIUInstancesFromUpdatesResultSet(resultSet);
			psmt.close();
		} catch (SQLException sqe) {
			log.traceException("IUTypeDatabaseImpl", METHOD, sqe);
			throw new RuntimeException("There was a SQLException: " + sqe);
		} catch (InstallableUnitDescriptorNotFoundException e) {
			if (log.isLogging(3)) {
				log.traceException("IUTypeDatabaseImpl", METHOD,
						"Exception ignored! Empty List returned.", e);
			}
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, result);
		return result;
	}

	/**
	 * This method obtains update IUInstance objects from updates result set.
	 * called by queryUpdateInstanceData after it has executed its query.
	 * 
	 * @param resultSet -
	 *            The result set that we're translating into objects.
	 * 
	 * @return List - returns a list of update instances
	 * 
	 * @exception InstallableUnitDescriptorNotFoundException -
	 *                thrown if the instances can't be found
	 * 
	 * @exception SQLException -
	 *                thrown if a SQL exception occurs.
	 */
	private List getIUInstancesFromUpdatesResultSet(ResultSet resultSet) 
	throws InstallableUnitDescriptorNotFoundException, SQLException {
		final String METHOD = "getIUInstancesFromResultSet";
		log.traceEntry("IUTypeDatabaseImpl", METHOD, resultSet.toString());
		List tmpList = new ArrayList();
		RootIUTypeID rootIUTypeID = null;

		// Column numbers follow the select list of queryUpdateInstanceData; column 3
		// (ROOT_IUTYPE_ID) is not read, and the root type is rebuilt from UUID and VERSION
		// instead.
		while (resultSet.next()) {
			IUInstance iuInst = null;
			String instID = resultSet.getString(1);
			IUTypeID iuTypeID = readIUTypeID(resultSet.getString(2));
			String he_mrid = resultSet.getString(4);
			String name = resultSet.getString(5);
			String discriminant = resultSet.getString(6);
			// CMSTATE is read as a string and parsed, so a null or non-numeric value throws
			// NumberFormatException.
			int cmState = Integer.parseInt(resultSet.getString(7));
			int iuState = resultSet.getInt(8);
			String uuid = resultSet.getString(9);
			String version = resultSet.getString(10);
			rootIUTypeID = new RootIUTypeID(uuid, version);
			int instanceType = resultSet.getInt(12);
			String iui_si_tpkey = resultSet.getString(13);
			// Concatenating with "" turns a null UNDOABLE into "null", which also fails to parse;
			// any non-zero number means undoable.
			boolean undoable = Integer.parseInt(""+ resultSet.getString(11)) != 0;

			// A null IUTYPE_ID means the instance belongs directly to its root type, so it is
			// built from rootIUTypeID instead of a typed ID.
			if (iuTypeID != null) {
				if (log.isLogging(2)) {
					log.trace2("IUTypeDatabaseImpl", METHOD,
							"instanceType = " + instanceType + " ,iuTypeID = "
							+ iuTypeID);
				}
				if (instanceType == 22
						|| instanceType == 21) {
					if (iuTypeID instanceof SoftwareIUTypeID) {
						iuInst = new SoftwareInstance(instID,
								(SoftwareIUTypeID) iuTypeID, name, he_mrid,
								discriminant, cmState, iuState, iui_si_tpkey);
					} else if (iuTypeID instanceof FeatureIUTypeID) {
						iuInst = new FeatureInstance(instID,
								(FeatureIUTypeID) iuTypeID, name, he_mrid,
								discriminant, cmState, iuState, iui_si_tpkey);
					} else {
						log
						.trace1("IUTypeDatabaseImpl", METHOD,
								"Unexpected IUTypeID found " + iuTypeID);
					}
				} else if (instanceType == 23) {
					if (iuTypeID instanceof FixIUTypeID) {
						iuInst = new FixInstance(instID, (FixIUTypeID) iuTypeID,
								name, he_mrid, discriminant, cmState, iuState, iui_si_tpkey);
					} else if (iuTypeID instanceof FeatureIUTypeID) {
						iuInst = new FeatureInstance(instID,
								(FeatureIUTypeID) iuTypeID, name, he_mrid,
								discriminant, cmState, iuState, iui_si_tpkey);
					} else {
						log
						.trace1("IUTypeDatabaseImpl", METHOD,
								"Unexpected IUTypeID found " + iuTypeID);
					}
				} else {
					log.trace1("IUTypeDatabaseImpl", METHOD,
							"instanceType supplied is wrong : " + instanceType);
				}
			} else {
				// Without a type ID only code 23 yields a fix; every other code, including unknown
				// ones, yields a software instance.
				if (instanceType == 23) {
					iuInst = new FixInstance(instID,
							rootIUTypeID, name, he_mrid,
							discriminant, cmState, iuState, iui_si_tpkey);
				} else {
					iuInst = new SoftwareInstance(instID,
							rootIUTypeID, name, he_mrid,
							discriminant, cmState, iuState, iui_si_tpkey);
				}

			}
			// When a typed ID does not fit the operation code or the code is unknown, iuInst is
			// still null here and setUndoable throws NullPointerException.
			iuInst.setUndoable(undoable);
			tmpList.add(iuInst);
		}
		log.traceExit("IUTypeDatabaseImpl", METHOD, tmpList);
		return tmpList;
	}

	/**
	 * Maps an IUTypeID subclass to its numeric type code: root 0, software 1, fix 2, feature 3,
	 * anything else including null -1. RootIUTypeID is checked first, so it decides the code if
	 * the class hierarchy overlaps.
	 */
	private int getType(IUTypeID iuTypeID) {
		if (iuTypeID instanceof RootIUTypeID)
			return 0;
		else if (iuTypeID instanceof SoftwareIUTypeID)
			return 1;
		else if (iuTypeID instanceof FixIUTypeID)
			return 2;
		else if (iuTypeID instanceof FeatureIUTypeID)
			return 3;
		else
			return -1;
	}

}
