package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PreparedStatementParms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VersionGroupFactory {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";
	/**
	 * A factory method for parsing.
	 * 
	 * @param node
	 * @return the parsed version group, or null if none was found
	 * @throws CollectionFailedException
	 */
	public static VersionGroup parse(Node node) throws CollectionFailedException {

		// method name
		String METHOD = "parse(Node node)";
		// log the method entry
		log.traceEntry(CLASSNAME, METHOD, node);

		// variable for child nodes while parsing is running
		NodeList children = null;

		// index variables
		int i, j;

		// result
		VersionGroup result = null;

		String[] tagName = { "version", "versionRange", "versionList" };
		VersionGroup[] tagClass = { new VersionGroupVersion(),
				new VersionGroupRange(), new VersionGroupList() };

		// try to parse the node
		try {
			// loop through the current node to find the tag that tells you
			// which kind: single version, range of versions, or list
			for (i = 0; i < tagName.length; i++) {
				children = node.getChildNodes();
				// execute for the retrieved children
				for (j = 0; j < children.getLength(); j++) {
					Node currentNode = children.item(j);
					if (currentNode.getNodeName().equals(tagName[i])) {
						result = tagClass[i];
						// The whole parent node is given to the chosen group, not the matching
						// child.
						result.parse(node);
						break;
					}
				}

			}

		// catch parse exceptions
		} catch (Exception e) {
			throw new CollectionFailedException(CLASS, METHOD, e,
			"XMLParseError");
		}

		// log the method exit
		log.traceExit(CLASSNAME, METHOD, result);

		return result;

	}
	/**
	 * Factory method for building versionGroups from the database information
	 * 
	 * @param conn
	 * @param uuid
	 * @param version
	 * @return a VersionGroup object
	 */
	public static VersionGroup createVersionGroup(
			Connection conn,
			String uuid,
			String version) throws SQLException {
		String METHOD = "createVersionGroup(Connection conn, String uuid, String version)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { conn, uuid, version });
		// SQL String
		String select = null;
		// prepared Statement parameters
		PreparedStatementParms psp = null;
		// prepared Statement object
		PreparedStatement statement = null;
		// result from ExecuteQuery
		ResultSet resultSet = null;
		// Version Group Object
		VersionGroup vg = null;
		// Resource version min and max for range version objects
		String minVersion = null;
		String maxVersion = null;

		// List to store the result of the query for 'Version' or 'VersionList'
		List l = null;

		// check if is possible to create a 'VersionGroupVersion' object
		// or a 'VersionGroupList' object
		select = "SELECT RES_VERSION FROM DISCOVERY_SIGNATURES_RESOURCE_VERSION WHERE UUID = ? AND VERSION = ?";
		psp = new PreparedStatementParms();
		psp.addParm(uuid);
		psp.addParm(version);
		statement = psp.prepareStatement(select, conn);
		resultSet = statement.executeQuery();

		l = new ArrayList<String>();
		while (resultSet.next())
			l.add(resultSet.getString(1));

		// close statement object
		statement.close();

		// Several resource versions form a list, one forms a single version, and none falls back
		// to the range table.
		if (l.size() > 1) {
			vg = new VersionGroupList(l);
		}

		else if (l.size() == 1) {
			vg = new VersionGroupVersion(l.get(0).toString());
		}

		else {
			// create a version group range. To do this it is necessary to
			// perform query on the DISCOVERY_SIGNATURES_RESOURCE_VERSION_RANGE
			select = "SELECT RES_VERSION_MIN, RES_VERSION_MAX FROM DISCOVERY_SIGNATURES_RESOURCE_VERSION_RANGE WHERE UUID = ? AND VERSION = ?";
			psp = new PreparedStatementParms();
			psp.addParm(uuid);
			psp.addParm(version);
			statement = psp.prepareStatement(select, conn);
			resultSet = statement.executeQuery();

			// Only the first range row is used.
			while (resultSet.next()) {
				minVersion = resultSet.getString(1);
				maxVersion = resultSet.getString(2);
				vg = new VersionGroupRange(minVersion, maxVersion);
				break;
			}

			statement.close();
		}
		log.traceExit(CLASSNAME, METHOD, vg);
		// Null is returned when neither table has a row for the uuid and version.
		return vg;
	}

	protected final static LogUtil log = LogUtil
	.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	private static final String CLASSNAME = "VersionGroupFactory";
	private static final Class CLASS = VersionGroupFactory.class;
}
