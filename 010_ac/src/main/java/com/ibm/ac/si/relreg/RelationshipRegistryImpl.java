/*
 * Reads and writes rows of the RELATIONSHIP table through the one registry connection taken at
 * construction. Each row holds relationship type, source ID and type, sink ID and type, and state,
 * and is turned into a Relationship object. Queries build SQL text with ? placeholders while
 * collecting the values to bind in a list in the same order, then bind them by position. Batch
 * writes reuse one prepared statement and commit once at the end. The single remove and
 * replaceMember send SQL failures through caughtSQLException, which rolls back and throws
 * ServiceUnavailable.
 */
package com.ibm.ac.si.relreg;

import com.ibm.ac.si.iuregistry.IURegistryConnection;
import com.ibm.ac.si.iuregistry.IURegistryServiceException;
import com.ibm.ac.si.util.LogUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class RelationshipRegistryImpl implements IRelationshipRegistry {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Shared by all instances; the DEBUG_MAX checks below guard the costlier trace messages so
	 * they are built only when that level is on.
	 */
	private static LogUtil logger =
		LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

	private final static String CLASSNAME = "RelationshipRegistryImpl";

	/**
	 * Set once by the constructor and read through getConnection; every statement, commit and
	 * rollback in this class runs on it.
	 */
	private IURegistryConnection conn = null;

	private final Class className = getClass();

	/**
	 * Matches a row on all five key columns, so parameters 1 to 5 must be bound as type, source
	 * ID, source type, sink ID, sink type, which is what deleteFromRelationship does; the state
	 * column plays no part in the match.
	 */
	private static final String SQL_DELETE_RELN =
		"delete from RELATIONSHIP where RELATIONSHIP_TYPE = ? "
			+ " and SOURCE_MEMBER_ID = ? "
			+ " and SOURCE_MEMBER_TYPE = ? "
			+ " and SINK_MEMBER_ID = ? "
			+ " and SINK_MEMBER_TYPE = ? ";

	/**
	 * Returns matching Relationship objects. A null memberID drops the member filter, a null
	 * relationshipTypeList drops the type filter, and with both null every row is returned.
	 */
	public List getRelationships(
		Object memberID,
		List memberTypeList,
		List relationshipTypeList,
		List roleList)
		throws ServiceUnavailable, RequestTimeout {

		final String METHOD = "getRelationships";

		// Logging

		if (memberID == null) {

			logger.traceEntry3(
				CLASSNAME,
				METHOD,
				"\r\nParms:\r\nmemberID was null - get all memberIDs");
		} else {

			logger.traceEntry3(
				CLASSNAME,
				METHOD,
				"\r\nParms:\r\nmemberID:  " + memberID.toString());

		}

		if (memberTypeList != null) {

			for (int i = 0; i < memberTypeList.size(); i++) {

				if (logger.isLogging(LogUtil.DEBUG_MAX))

					logger.trace3(
						CLASSNAME,
						METHOD,
						"\r\nmemberTypeList: "
							+ ((String) memberTypeList.get(i))
							+ "\r\n");

			}

		}

		if (relationshipTypeList != null) {

			for (int i = 0; i < relationshipTypeList.size(); i++) {

				if (logger.isLogging(LogUtil.DEBUG_MAX))

					logger.trace3(
						CLASSNAME,
						METHOD,
						"\r\nrelationshipTypeList: "
							+ ((String) relationshipTypeList.get(i))
							+ "\r\n");

			}

		}

		if (roleList != null) {

			for (int i = 0; i < roleList.size(); i++) {

				if (logger.isLogging(LogUtil.DEBUG_MAX))

					logger.trace3(
						CLASSNAME,
						METHOD,
						"\r\nroleList: "
							+ (roleList.get(i))
							+ "\r\n");

			}

		}

		int i = 0;
		boolean appendOr = false;
		String val = null;
		// Holds the value for each ? in the order it is appended to selectBuf; the helpers add to
		// it as they emit placeholders, so the binding loop below can bind entry i at position
		// i+1.
		List data = new ArrayList();

		StringBuffer selectBuf = new StringBuffer("select * from RELATIONSHIP ");

		try {

			if (memberID != null) {

				selectBuf.append(" WHERE (");

				// With no roles given, the member is matched as either source or sink; a new local
				// list replaces the reference, so the caller's list is not modified.
				if (roleList == null || roleList.size() == 0) {
					roleList = new ArrayList();

					roleList.add(RelationshipRole.SOURCE);
					roleList.add(RelationshipRole.SINK);
				}

				// Example: roles SOURCE and SINK with member types [A] give WHERE
				// ((SOURCE_MEMBER_ID = ? AND SOURCE_MEMBER_TYPE IN (?)) OR (SINK_MEMBER_ID = ? AND
				// SINK_MEMBER_TYPE IN (?))), and data holds id, A, id, A.
				for (i = 0; i < roleList.size(); i++) {

					selectBuf.append(i > 0 ? " OR " : "");

					val = getMemberClause(data, memberID, (RelationshipRole) roleList.get(i), memberTypeList);

					if (val != null && val.length() > 0) {
						selectBuf.append(val);
						appendOr = true;
					}
				}

				selectBuf.append(")");

			}

			// The type clause follows the member clause with AND, or opens the WHERE when there is
			// no member filter.
			if (relationshipTypeList != null) {

				selectBuf.append((memberID != null ? " AND " : " WHERE ") +
					getRelationshipTypeClause(data, relationshipTypeList));
			}

			PreparedStatement statement =
				getConnection().prepareStatement(selectBuf.toString());

			// Every collected value, member IDs included, is bound as a string through toString.
			for (i = 0; i < data.size(); i++)
				statement.setString(i+1, data.get(i).toString());

			ResultSet resultSet = statement.executeQuery();

			List resultSetList = new ArrayList();

			resultSetList = resultSetToArrayList(resultSet);

			statement.close();

			return resultSetList;

		} catch (Throwable ex) {

				// Throwable is caught, so SQL errors and runtime errors alike, such as a failed
				// cast of a roleList element to RelationshipRole, reach the caller as
				// ServiceUnavailable; no rollback is done for this read.
				throw new ServiceUnavailable(
					this, 
					"getRelationships", 
					ex.fillInStackTrace(), 
					"RelregServiceUnavailable");
				}	
	}

	/**
	 * Builds one parenthesised clause for a single role, adding the member ID and then each member
	 * type to data in the same order as their placeholders.
	 */
	private String getMemberClause(
		List data,
		Object mid,
		RelationshipRole rr,
		List mtl) {

		StringBuffer result = new StringBuffer();
		String[] fieldsMemberId =
			{ "SOURCE_MEMBER_ID", "SINK_MEMBER_ID" };
		String[] fieldsMemberType =
			{ "SOURCE_MEMBER_TYPE", "SINK_MEMBER_TYPE" };
		// Any role not equal to SOURCE selects the SINK_ columns.
		int index = rr.equals(RelationshipRole.SOURCE) ? 0 : 1;

		result.append("(");
		result.append(fieldsMemberId[index] + " = ? ");
		data.add(mid.toString());

		if (mtl != null && mtl.size() > 0) {
			result.append(" AND " + fieldsMemberType[index] + " IN (");
			result.append(getListElements(data, mtl));
			result.append(")");
		}

		result.append(")");

		return result.toString();

	}

	/**
	 * Returns RELATIONSHIP_TYPE in (...) with one placeholder per element, or an empty string for
	 * a null or empty list.
	 */
	private String getRelationshipTypeClause(List data, List rtl) {

		StringBuffer result = new StringBuffer();

		if (rtl != null && rtl.size() > 0) {
			result.append("RELATIONSHIP_TYPE in (");
			result.append(getListElements(data, rtl));
			result.append(")");
		}

		return result.toString();

	}

	/**
	 * Emits one ? per element, comma separated, and adds each element to data as is;
	 * getRelationships later binds them through toString. Three elements give ?,?,?.
	 */
	private String getListElements(List data, List mtl) {

		StringBuffer result = new StringBuffer();
		
		for (int i = 0; i < mtl.size(); i++) {
			result.append((i > 0) ? ",?" : "?");
			data.add(mtl.get(i));
		}

		return result.toString();
	}

	/**
	 * Reads columns 1 to 6 by position, so it depends on the table's column order: type, source
	 * ID, source type, sink ID, sink type, state. Each row becomes one Relationship whose members
	 * get the fixed SOURCE and SINK roles. By JDBC rules a NULL state reads as 0.
	 */
	private List resultSetToArrayList(ResultSet resultSet) throws Exception {
		List tmpList = new ArrayList();

		Relationship current = null;

		while (resultSet.next()) {
			String relationshipType = resultSet.getString(1);
			String sourceMemberID = resultSet.getString(2);
			String sourceMemberType = resultSet.getString(3);
			String sinkMemberID = resultSet.getString(4);
			String sinkMemberType = resultSet.getString(5);
			short relationshipState = resultSet.getShort(6);
			RelationshipMember source_member =
				new RelationshipMember(
					RelationshipRole.SOURCE,
					sourceMemberType,
					sourceMemberID);
			RelationshipMember sink_member =
				new RelationshipMember(
					RelationshipRole.SINK,
					sinkMemberType,
					sinkMemberID);

			current =
				new Relationship(
					relationshipType,
					source_member,
					sink_member,
					relationshipState);
			tmpList.add(current);
		}

		return tmpList;
	}

	public void addRelationship(Relationship relationship)
		throws
			java.sql.SQLException,
			RelationshipExistsException,
			AlreadyAMemberInRelationshipException,
			InvalidRelationshipException,
			ServiceUnavailable,
			RequestTimeout {
		// Goes through the array form, so a single relationship gets the same checks and the same
		// final commit.
		this.addRelationship(new Relationship[] { relationship });
	}

	public void addRelationship(Relationship[] relationships)
		throws
			java.sql.SQLException,
			RelationshipExistsException,
			AlreadyAMemberInRelationshipException,
			InvalidRelationshipException,
			ServiceUnavailable,
			RequestTimeout {
		final String METHOD = "addRelationship";

		// Values are inserted by column position, in the same order resultSetToArrayList reads
		// them back.
		String sql = "insert into RELATIONSHIP values (?,?,?,?,?,?)";
		PreparedStatement psmt =
			getConnection().prepareStatement(sql);

		// A wrong role aborts the whole batch. A self relation or a failed insert is only traced
		// and skipped, and the inserts that did succeed are committed together after the loop.
		for (int i = 0; i < relationships.length; i++) {
			Relationship relationship = relationships[i];

			// Logging

			if (logger.isLogging(LogUtil.DEBUG_MAX))
				logger.traceEntry3(
					CLASSNAME,
					METHOD,
					"\r\nParms:"
						+ "\r\nrelationship_type:  "
						+ relationship.getType()
						+ "\r\nrelationship_source_member_id:  "
						+ relationship.getSource().getID()
						+ "\r\nrelationship_sink_member_id:  "
						+ relationship.getSink().getID()
						+ "\r\nrelationship_state: "
						+ relationship.getState());

			RelationshipMember source_member = relationship.getSource();
			RelationshipMember sink_member = relationship.getSink();

			RelationshipRole sourceRole = source_member.getRole();
			RelationshipRole sinkRole = sink_member.getRole();

			// replace 'null' object id's with 'null' string

			String source_member_id =
				source_member.getID() == null
					? "null"
					: source_member.getID().toString();
			String source_member_type = source_member.getType();
			String sink_member_id =
				sink_member.getID() == null
					? "null"
					: sink_member.getID().toString();
			String sink_member_type = sink_member.getType();

			// make sure roles are valid
			if (!sourceRole.equals(RelationshipRole.SOURCE)
				|| !sinkRole.equals(RelationshipRole.SINK)) {
				// The statement is closed and the inserts already made in this batch are rolled
				// back before the throw, so no part of the batch is committed.
				psmt.close();
				getConnection().rollback();
				throw new InvalidRelationshipException(
					this,
					"addRelationship",
					"InvalidRelationshipException",
					"RelegInvalidRelationship");

				// a member cannot be related to itself
			} else if (source_member_id.equals(sink_member_id)) {

				// Only the ID strings are compared, not the member types. Two null IDs both become
				// "null" and count as equal. The exception is built only for the trace and is not
				// thrown.
				logger.traceException(
					CLASSNAME,
					METHOD,
					new AlreadyAMemberInRelationshipException(
						this,
						"addRelationship",
						"sourceMemberID equals sinkMemberID",
						"RelegAlreadyAMember",
						new String[] { source_member_id }));

			} else {

				try {
					insertIntoRelationship(
						relationship.getType(), source_member_id,	source_member_type,
						sink_member_id,	sink_member_type, relationship.getState(),
						psmt);

				} catch (SQLException ex) {

					// Any SQLException from this insert is traced and the loop moves on to the
					// next relationship.
					logger.traceException(CLASSNAME, METHOD, ex);
				} // end catch
				logger.traceExit3(CLASSNAME, METHOD);
			} // end if valid role

		}

		psmt.close();
		getConnection().commit();
	}

	/**
	 * Deletes each relationship with one statement and commits once. A row that is missing or
	 * fails is logged and skipped; the other deletes of the batch stay.
	 */
	public void removeRelationship(Relationship[] relationships)
		throws java.sql.SQLException, ServiceUnavailable, RequestTimeout {

		final String METHOD = "removeRelationship";

		PreparedStatement smt =
			getConnection().prepareStatement(SQL_DELETE_RELN);

		for (int i = 0; i < relationships.length; i++) {

			Relationship relationship = relationships[i];

			if (logger.isLogging(LogUtil.DEBUG_MAX))
				logger.traceEntry3(
					CLASSNAME,
					METHOD,
					"\r\nParms:"
						+ "\r\nrelationship_type:  "
						+ relationship.getType()
						+ "\r\nrelationship_source_member_id:  "
						+ relationship.getSource().getID()
						+ "\r\nrelationship_sink_member_id:  "
						+ relationship.getSink().getID());

			RelationshipMember source_member = relationship.getSource();
			RelationshipMember sink_member = relationship.getSink();
			// A null member ID throws NullPointerException here, because getID() is dereferenced
			// directly.
			String source_member_id = source_member.getID().toString();
			String source_member_type = source_member.getType();
			String sink_member_id = sink_member.getID().toString();
			String sink_member_type = sink_member.getType();
			try {
				deleteFromRelationship(
					relationship.getType(),
					source_member_id,
					source_member_type,
					sink_member_id,
					sink_member_type,
					smt);
			} catch (SQLException ex) {
				logger.traceException(CLASSNAME, METHOD, ex);
			} catch (RelationshipNotFoundException ex) {
				logger.traceException(CLASSNAME, METHOD, ex);
			}
			logger.traceExit3(CLASSNAME, METHOD);
		}
		smt.close();
		getConnection().commit();

	}

	/**
	 * Deletes one relationship and commits. A missing row throws RelationshipNotFoundException;
	 * SQL errors roll back and become ServiceUnavailable.
	 */
	public void removeRelationship(Relationship relationship)
		throws RelationshipNotFoundException, ServiceUnavailable, RequestTimeout {
		final String METHOD = "removeRelationship";
		if (logger.isLogging(LogUtil.DEBUG_MAX))
			logger.traceEntry3(
				CLASSNAME,
				METHOD,
				"\r\nParms:"
					+ "\r\nrelationship_type:  "
					+ relationship.getType()
					+ "\r\nrelationship_source_member_id:  "
					+ relationship.getSource().getID()
					+ "\r\nrelationship_sink_member_id:  "
					+ relationship.getSink().getID());

		java.sql.PreparedStatement smt = null;
		try {
			// caughtSQLException always throws, so a failed prepare never reaches the delete below
			// with a null statement.
			smt = getConnection().prepareStatement(SQL_DELETE_RELN);
		} catch (java.sql.SQLException ex) {
			caughtSQLException(ex);
		}

		RelationshipMember source_member = relationship.getSource();
		RelationshipMember sink_member = relationship.getSink();
		String source_member_id = source_member.getID().toString();
		String source_member_type = source_member.getType();
		String sink_member_id = sink_member.getID().toString();
		String sink_member_type = sink_member.getType();
		// RelationshipNotFoundException is not caught here and reaches the caller with neither a
		// commit nor a rollback; the finally block still closes the statement.
		try {
			deleteFromRelationship(
				relationship.getType(),
				source_member_id,
				source_member_type,
				sink_member_id,
				sink_member_type,
				smt);
			// The commit runs only after deleteFromRelationship found at least one row.
			getConnection().commit();
		} catch (java.sql.SQLException ex) {
			caughtSQLException(ex);
		} finally {
			try {
				smt.close();
			} catch (java.sql.SQLException ex) {
				logger.traceException(CLASSNAME, METHOD, ex);
			}
		}

		logger.traceExit3(CLASSNAME, METHOD);
	}

	
	/**
	 * Replaces oldMemberID by newMemberID in all relationships, unless
	 * newMemberID is already a member of some relationship.
	 */
	public void replaceMember(Object oldMemberID, Object newMemberID) throws ServiceUnavailable, RequestTimeout {
		
		final String METHOD = "replaceMember";
		if (logger.isLogging(LogUtil.DEBUG_MAX))
			logger.traceEntry3(
				CLASSNAME, METHOD,
				"\r\nParms:" +
					"\r\noldMemberID:  " + oldMemberID +
					"\r\nnewMemberID:  " + newMemberID );
		
		try {
			// Each matching row has whichever of its two ID columns equals the old ID rewritten by
			// the CASE expressions. Example: replacing A by D turns a row with source A and sink C
			// into source D, sink C. The COUNT subquery is evaluated over the whole table.
			String sql = "UPDATE RELATIONSHIP " +
					" SET SOURCE_MEMBER_ID = CASE WHEN SOURCE_MEMBER_ID = ? " +
							" THEN ? " +
							"                              ELSE SOURCE_MEMBER_ID END, " +
							"       SINK_MEMBER_ID = CASE WHEN SINK_MEMBER_ID = ? " +
							" THEN ? " +
							"                              ELSE SINK_MEMBER_ID END " +
							" WHERE (SOURCE_MEMBER_ID = ? OR SINK_MEMBER_ID = ?) " +
							"   AND (SELECT COUNT(1) FROM RELATIONSHIP WHERE SOURCE_MEMBER_ID = ? " +
							"        OR SINK_MEMBER_ID = ?) = 0";
			PreparedStatement psmt = getConnection().prepareStatement(sql);
			// Old and new IDs are bound to placeholders 1 to 8 in the order old, new, old, new,
			// old, old, new, new, which follows the order of the ? marks in the SQL.
			psmt.setString(1, oldMemberID.toString());
			psmt.setString(2, newMemberID.toString());
			psmt.setString(3, oldMemberID.toString());
			psmt.setString(4, newMemberID.toString());
			psmt.setString(5, oldMemberID.toString());
			psmt.setString(6, oldMemberID.toString());
			psmt.setString(7, newMemberID.toString());
			psmt.setString(8, newMemberID.toString());
			int cnt = psmt.executeUpdate();
			// When no row changes, any uncommitted work on the connection is rolled back; the
			// commit after it then has nothing from this call to store.
			if (cnt == 0) {
				getConnection().rollback();
			}
			psmt.close();
			getConnection().commit();
		} catch (SQLException ex) {
			caughtSQLException(ex);
		}
		logger.traceExit3(CLASSNAME, METHOD);
		
	}

	/**
	 * Returns the field set by the constructor; it does not open or test a connection.
	 */
	private IURegistryConnection getConnection() {
		return conn;
	}

	private void insertIntoRelationship(
		String type,
		String sourceMemberID,
		String sourceMemberType,
		String sinkMemberID,
		String sinkMemberType,
		short state,
		java.sql.PreparedStatement psmt)
		throws
			RelationshipExistsException,
			java.sql.SQLException,
			ServiceUnavailable {
		final String METHOD = "insertIntoRelationship";
		if (logger.isLogging(LogUtil.DEBUG_MAX))
			logger.traceEntry3(
				CLASSNAME,
				METHOD,
				"\r\nParms:"
					+ "\r\ntype:  "
					+ type
					+ "\r\nsourceMemberID:  "
					+ sourceMemberID
					+ "\r\nsinkMemberID:  "
					+ sinkMemberID);
		// The shared statement keeps its bindings between rows, so all six parameters are cleared
		// and rebound on each call; the caller decides when to commit.
		psmt.clearParameters();
		psmt.setString(1, type);
		psmt.setString(2, sourceMemberID);
		psmt.setString(3, sourceMemberType);
		psmt.setString(4, sinkMemberID);
		psmt.setString(5, sinkMemberType);
		psmt.setShort(6, state);
		psmt.executeUpdate();
		logger.traceExit3(CLASSNAME, METHOD);
	}

	/**
	 * Deletes one row through the shared statement; every parameter is rebound for each call. Zero
	 * rows affected throws, leaving the work of the transaction so far to the caller.
	 */
	private void deleteFromRelationship(
		String type,
		String sourceMemberID,
		String sourceMemberType,
		String sinkMemberID,
		String sinkMemberType,
		java.sql.PreparedStatement smt)
		throws
			RelationshipNotFoundException,
			java.sql.SQLException,
			ServiceUnavailable {
		final String METHOD = "deleteFromRelationship";
		if (logger.isLogging(LogUtil.DEBUG_MAX))
			logger.traceEntry3(
				CLASSNAME,
				METHOD,
				"\r\nParms:"
					+ "\r\ntype:  "
					+ type
					+ "\r\nsourceMemberID:  "
					+ sourceMemberID
					+ "\r\nsinkMemberID:  "
					+ sinkMemberID);
		smt.setString(1, type);
		smt.setString(2, sourceMemberID);
		smt.setString(3, sourceMemberType);
		smt.setString(4, sinkMemberID);
		smt.setString(5, sinkMemberType);
		int cnt = smt.executeUpdate();

		// executeUpdate returns the number of rows deleted. Because all five key columns must
		// match, zero means no such row, while several identical rows would all be deleted in one
		// call.
		if (cnt == 0) {
			throw new RelationshipNotFoundException(
				this,
				"deleteFromRelationship",
				"RelationshipNotFoundException",
				"RelregNotFound",
				new String[] {
					type,
					sourceMemberID,
					sourceMemberType,
					sinkMemberID,
					sinkMemberType });

		} // end if
		logger.traceExit3(CLASSNAME, METHOD);
	} // end deleteFromRelationship

	/**
	 * Runs a plain Statement query and hands the still open result set to the caller for reading.
	 */
	private ResultSet selectFromDB(String sqlStatement) throws SQLException {
		final String METHOD = "selectFromDB";
		if (logger.isLogging(LogUtil.DEBUG_MAX))
			logger.traceEntry3(
				CLASSNAME,
				METHOD,
				"selectFromDB",
				"\r\nParms:" + "\r\nsqlStatement:  " + sqlStatement);
		Statement statement = getConnection().createStatement();
		ResultSet rs = statement.executeQuery(sqlStatement);
		logger.traceExit3(CLASSNAME, METHOD);
		return rs;
	}

	/**
	 * Tries to roll back and then always throws ServiceUnavailable wrapping the original
	 * exception. A rollback failure is only traced, so the original error is the one reported.
	 * Callers rely on this method never returning normally.
	 */
	private void caughtSQLException(java.sql.SQLException ex) throws ServiceUnavailable {
		final String METHOD = "caughtSQLException";
		logger.trace1(
			CLASSNAME,
			METHOD,
			"\r\nParms:" + "\r\nex:  " + ex);
			
		try {
			getConnection().rollback();
		} catch (java.sql.SQLException ex2) {
			logger.traceException(
				CLASSNAME,
				METHOD,
				"Unable to rollback transaction.",
				ex2);
		}

		throw new ServiceUnavailable(
			this, "caughtSQLException",
			ex.fillInStackTrace(), "RelregServiceUnavailable");

	}

	/**
	 * Package private, so instances are made only inside this package; a registry connection
	 * failure becomes ServiceUnavailable.
	 */
	RelationshipRegistryImpl() throws ServiceUnavailable {

		try {
			conn = IURegistryConnection.getConnection();
		} catch (IURegistryServiceException ex) {
			throw new ServiceUnavailable(
				this,
				"constructor",
				ex.fillInStackTrace(),
				"RelregServiceUnavailable");
		}

	}

	/*****************************************************/
	/*                Unit test functions                */
	/*****************************************************/

	public ArrayList getRelationshipTable_test1() throws SQLException {

		// Reads every RELATIONSHIP row for outputRelationshipTable and rethrows SQL errors after
		// printing them.
		try {
			String sql = "select * from RELATIONSHIP";

			PreparedStatement statement =
				getConnection().prepareStatement(sql);

			ResultSet resultSet = statement.executeQuery();

			ArrayList resultSetList = new ArrayList();

			resultSetList = resultSetToDefinitions_test1(resultSet);

			return resultSetList;

		} catch (SQLException ex) {

			ex.printStackTrace();

			throw ex;

		}

	}

	/**
	 * Flattens each row into five consecutive strings: type, source ID, source type, sink ID, sink
	 * type. The state is not read, so two rows give a list of ten strings.
	 */
	private ArrayList resultSetToDefinitions_test1(ResultSet resultSet)
		throws SQLException {
		ArrayList results = new ArrayList();

		String relationship_type = null;
		String source_member_id = null;
		String source_member_type = null;
		String sink_member_id = null;
		String sink_member_type = null;

		while (resultSet.next()) {

			relationship_type = resultSet.getString(1);

			results.add(relationship_type);

			source_member_id = resultSet.getObject(2).toString();

			results.add(source_member_id);

			source_member_type = resultSet.getString(3);

			results.add(source_member_type);

			sink_member_id = resultSet.getObject(4).toString();

			results.add(sink_member_id);

			sink_member_type = resultSet.getString(5);

			results.add(sink_member_type);
		} // end while

		return results;
	}

	public void outputRelationshipTable() throws SQLException {
		// Prints each entry on its own line, so each relationship takes five lines.
		ArrayList rTable = getRelationshipTable_test1();
		System.out.println("RELATIONSHIP table contains: ");

		for (int i = 0; i < rTable.size(); i++) {

			System.out.println((String) rTable.get(i));

		} // end for
	} // end outputRelationshipTable

	/**
	 * Returns the first ID returned, in whatever order the unsorted query yields rows, or null
	 * when none match.
	 */
	public String getSource(String sink, String relationshipType) 
			throws RelationshipNotFoundException {
	    
	    String[] sources = getAllSources(sink, relationshipType);

	    return ((sources != null) && (sources.length > 0)) ? sources[0] : null;
	    
	}
	/**
	 * Same as getSource, with the source and sink roles swapped.
	 */
	public String getSink(String source, String relationshipType) 
			throws RelationshipNotFoundException {
	    
	    String[] sinks = getAllSinks(source, relationshipType);

	    return ((sinks != null) && (sinks.length > 0)) ? sinks[0] : null;
	    
	}
	/**
	 * Matches only the sink ID and the relationship type, so sinks of any member type count. An
	 * SQL error is printed to standard error and gives an empty array; nothing is thrown or rolled
	 * back.
	 */
	public String[] getAllSources(String sink, String relationshipType) 
			throws RelationshipNotFoundException {
	    
	    String[] sources = null;

		String sql = "select SOURCE_MEMBER_ID from RELATIONSHIP " +
				" where SINK_MEMBER_ID = ? and RELATIONSHIP_TYPE = ?";
		try {
			PreparedStatement psmt = getConnection().prepareStatement(sql);
			psmt.setString(1, sink);
			psmt.setString(2, relationshipType);

	        List results = getResultsFromQuery(psmt.executeQuery());
			psmt.close();
	        if (results.size() > 0) {
	            // one source member id per result row
	            List sourceList = new ArrayList();
	            for (int i = 0; i < results.size(); i++) {
	                // Each row list has one column, the source ID; toArray into String[] requires
	                // the driver to return that column as a String.
	                sourceList.add(((List) results.get(i)).get(0));
	            }
	            sources = (String[]) sourceList.toArray(new String[0]);
	        }

	    } catch (SQLException se) {
			se.printStackTrace(System.err);
	    }

	    return (sources != null) ? sources : new String[0];
	}

	/**
	 * Mirror of getAllSources with the source and sink columns swapped.
	 */
	public String[] getAllSinks(String source, String relationshipType) 
			throws RelationshipNotFoundException {
	    
	    String[] sinks = null;
		String sql = "select SINK_MEMBER_ID from RELATIONSHIP " +
				" where SOURCE_MEMBER_ID = ? and RELATIONSHIP_TYPE = ?";
		try {
			PreparedStatement psmt = getConnection().prepareStatement(sql);
			psmt.setString(1, source);
			psmt.setString(2, relationshipType);

	        List results = getResultsFromQuery(psmt.executeQuery());
			psmt.close();
	        if (results.size() > 0) {
	            // one sink member id per result row
	            List sinkList = new ArrayList();
	            for (int i = 0; i < results.size(); i++) {
	                sinkList.add(((List) results.get(i)).get(0));
	            }
	            sinks = (String[]) sinkList.toArray(new String[0]);
	        }

	    } catch (SQLException se) {
			se.printStackTrace(System.err);
	    }

	    return (sinks != null) ? sinks : new String[0];
	    
	}

    /**
     * Turns each row into a list of its column values read with getObject, so value types are
     * whatever the driver maps; row order is kept. The column count is read once to size each row
     * list, and again for every row to drive the inner loop.
     */
    private List getResultsFromQuery(
    		ResultSet rs) throws SQLException {

    	List resultList = new ArrayList();

    	ResultSetMetaData metaData = rs.getMetaData();

        int resultRowSize = metaData.getColumnCount();

        while (rs.next()) {

            metaData = rs.getMetaData();

            List resultRow = new ArrayList(resultRowSize);

            for (int j = 0; j < metaData.getColumnCount(); j++) {
                
                resultRow.add(rs.getObject(j + 1));
                
            }

            resultList.add(resultRow);
            
        }
        
        return resultList;

    }

}
