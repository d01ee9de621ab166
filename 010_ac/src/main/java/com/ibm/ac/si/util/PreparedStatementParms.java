/*
 * Collects parameters in order, then on prepareStatement checks them against the SQL's
 * placeholders, prepares the statement on first use and binds each stored value by its type code.
 * clearParameters empties the list so the same statement can be bound again.
 */
package com.ibm.ac.si.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Collects parameters and binds them to a prepared statement.
 */
public class PreparedStatementParms {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$

	/**
	 * Each entry is a two-element array: the value and an Integer type code.
	 */
	private ArrayList parms;

	private int parmIndex;

	private PreparedStatement statement;

	private static final byte TYPE_STRING = 0;

	private static final byte TYPE_INT = 1;

	public PreparedStatementParms() {
		parms = new ArrayList();
		parmIndex = 1;
		statement = null;
	}

	public void addParm(String parm) {
		parms.add(new Object[] { parm, new Integer(TYPE_STRING) });
	}
	private void addParm(Object parm, int typeCode) throws SQLException {
		switch (typeCode) {
		case TYPE_STRING:
			statement.setString(parmIndex++, (String) parm);
			break;
		case TYPE_INT :
			statement.setInt(parmIndex++, ((Integer)parm).intValue());
			break;
		default :
			break;		
		}
	}
	private void addParm(int parm) throws SQLException {
		parms.add(new Object[] { new Integer(parm), new Integer(TYPE_STRING)});
	}
	/**
	 * Checks that the number of '?' placeholders matches the collected
	 * parameters, prepares the statement once and binds the parameters.
	 */
	public PreparedStatement prepareStatement(String prepareStmt,
			Connection con) throws SQLException {
		int calcSize = 0;
		Object[] tmp = null;
		int x = 0;
		char beat = '?';

		// Counts every '?' character; for "a = ? AND b = ?" with two added parameters, calcSize is
		// 2 and the check passes.
		for (x = 0; x < prepareStmt.length(); x++) {

			if (prepareStmt.charAt(x) == beat)
				calcSize++;
		}

		if (calcSize != parms.size())
			throw new RuntimeException("parm size does not match:  "
					+ parms.size() + "\r\ncalculated size=" + calcSize);

		// Prepared only on the first call; later calls bind onto that same statement whatever SQL
		// is passed.
		if (statement == null)
			statement = con.prepareStatement(prepareStmt);

		
		parmIndex = 1;
		for (x = 0; x < parms.size(); x++) {
			tmp = (Object[]) parms.get(x);
			// parmIndex starts at 1 on every call, so repeated calls bind the same positions.
			addParm(tmp[0], ((Integer)tmp[1]).intValue());
		}
		return statement;
	}

	/**
	 * Keeps the prepared statement, so a following prepareStatement call reuses it with new
	 * parameters.
	 */
	public void clearParameters() throws SQLException {
		parms = new ArrayList();
		parmIndex = 1;

		if (statement != null)
			statement.clearParameters();
	}

}
