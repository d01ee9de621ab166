package com.ibm.ac.si.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/* ************************************************************
   <BR><BR>This class works in tandem with 
   a prepared statement and parameterized SQL
   to fill in the parameters to a prepared statement in 
   the correct order.
************************************************************* */
public class PreparedStatementParms
{
	//-----------------------------------------------------------------------------
	//Class Constants
	
	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Vendor 2003, 2005";		
	
	private ArrayList parms = new ArrayList();
	private int parmIndex = 1;
	private PreparedStatement statement = null;
	
	//types
	private static final byte TYPE_STRING = 0;
	private static final byte TYPE_INT = 1;
	
	public void addParm(String parm)
	{
		// Only string parameters can be queued publicly, and they are bound in the order they were
		// added.
		parms.add(new Object[]{parm, new Integer(TYPE_STRING)});
	}

	
	private void addParm( Object parm, int type )
		throws SQLException
	{
		switch(type)
		{
			case TYPE_STRING:
				statement.setString(parmIndex++, (String)parm);
				break;
			case TYPE_INT:
				statement.setInt( parmIndex++, ((Integer)parm).intValue());
				break;
		}
	}
	
	public PreparedStatement prepareStatement( String stmt,
		Connection conn )
		throws SQLException
	{
		int i=0;
		Object[] pm = null;
		int type = TYPE_STRING;
		int count = 0;
		Object val = null;
		
		// Counts every '?', including any inside quoted literals, so the parameter count must
		// match that raw count.
		for(i=0; i<stmt.length(); i++)
			if(stmt.charAt(i)=='?')
				count++;
	
		if(count != parms.size())
			throw new RuntimeException("parm size does not match: "+
				" "+parms.size()+
				"\r\ncalculated size="+count);
		
		// The statement is prepared once and reused. A later call with different SQL still returns
		// the statement prepared first.
		if(statement==null)
			statement = conn.prepareStatement(stmt);
			
		// Binding starts at JDBC's first index, 1, on every call.
		parmIndex = 1;
		for(i=0; i<parms.size(); i++)
		{
			pm = (Object[])parms.get(i);
			val = pm[0];
			type = ((Integer)pm[1]).intValue();
			addParm(val, type);
		}
		
		return statement;
	}
	
	public void clearParameters()
		throws SQLException
	{
		parms = new ArrayList();
		// This resets binding to JDBC's first index, 1.
		parmIndex = 1;
		
		if( statement != null )
			statement.clearParameters();
	}
}
