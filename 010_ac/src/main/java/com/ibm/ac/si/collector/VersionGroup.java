package com.ibm.ac.si.collector;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The resource versions a signature applies to: a single version, a range or a list.
 */
public interface VersionGroup extends BaseNodeType
{
	/**
	 * A group reads itself through BaseNodeType.parse; insert writes those versions under the
	 * signature's UUID and version.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";

	/**
	 * @return true once the versions are set
	 */
	public boolean isVersionSet();

	/**
	 * Stores the versions of the signature in the collector database.
	 * @param conn the collector database
	 * @param UUID the UUID of the signature
	 * @param sigVersion the version of the signature
	 * @throws SQLException if the rows cannot be inserted
	 */
	public void insert(Connection conn, String UUID, String sigVersion) throws SQLException;
}
