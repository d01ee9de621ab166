/*
 * Stores variable-name-to-value overrides grouped by the root of whatever IUTypeID is passed in,
 * so all type IDs sharing a root see one shared set. Each method first maps its argument to that
 * root before reading or editing the inner map.
 */
package com.ibm.ac.si.instances;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Wrapper class for parameter overrides, kept per root IU type ID.
 */


public class ParameterOverrides {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Maps a root IUTypeID to an inner Map of variable name to value; inner maps are created only
	 * by addOverride.
	 */
	private Map htOverrides = new HashMap();

	public ParameterOverrides() {
	}

	public void addOverride( IUTypeID iuTypeID, String varName, String value ) {
		IUTypeID root = iuTypeID.getRootTypeID();
		Map m = (Map)htOverrides.get( root );

		if( m == null ) {
			m = new HashMap();
			htOverrides.put( root, m );
		}

		// A second add for the same root and name replaces the earlier value.
		m.put( varName, value );
	}

	public String getValue( IUTypeID iuTypeID, String varName ) {
		Map m = (Map)htOverrides.get( iuTypeID.getRootTypeID() );
		if( m != null )
			return (String)m.get( varName );
		else
			return null;
	}

	public Map getValues( IUTypeID iuTypeID ) {
		// create a new hashmap return it to prevent overrides deletion
		Map m = (Map)htOverrides.get( iuTypeID.getRootTypeID() );
		if( m != null )
			return new HashMap( m );
		else
			return null;
	}

	public void removeOverride( IUTypeID iuTypeID, String varName ) {
		Map m = (Map)htOverrides.get( iuTypeID.getRootTypeID() );
		if( m != null )
			m.remove( varName );
	}

	public void removeOverrides( IUTypeID iuTypeID ) {
		// Drops the whole inner map, so a later getValues for any type ID with this root returns
		// null.
		htOverrides.remove( iuTypeID.getRootTypeID() );
	}

	public String toString() {
		StringBuffer sb = new StringBuffer( 128 );
		sb.append( "ParameterOverrides[" );
		Iterator iuTypeIDs = htOverrides.keySet().iterator();
		while( iuTypeIDs.hasNext() ) {
			IUTypeID iut = (IUTypeID)iuTypeIDs.next();
			Map m = (Map)htOverrides.get( iut );
			sb.append( "\n\t" + iut + " " + m );
		}
		sb.append( "]" );
		return sb.toString();
	}
}
