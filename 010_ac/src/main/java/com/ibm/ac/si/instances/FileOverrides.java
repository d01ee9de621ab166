package com.ibm.ac.si.instances;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * File overrides, kept per root type ID: for each root, a map of file ID
 * to its override.
 */
public class FileOverrides {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Maps each root type ID to a map of file ID to override value.
	 */
	private Map htOverrides = new LinkedHashMap();

	public FileOverrides() {
	}

	/**
	 * Overrides for any IU type are stored under its root type ID.
	 */
	public void addOverride( IUTypeID iuTypeID, String fileID, String value ) {
		// Overrides for every IU under one root share a single map. The same file ID given for two
		// IUs of that root collides, and the later value wins.
		RootTypeID root = iuTypeID.getRootTypeID();
		Map m = (Map)htOverrides.get( root );

		if( m == null ) {
			// LinkedHashMap keeps insertion order, so toString and getRootTypeIDs list roots and
			// files in the order they were first added.
			m = new LinkedHashMap();
			htOverrides.put( root, m );
		}

		m.put( fileID, value );
	}

	public String getValue( IUTypeID iuTypeID, String fileID ) {
		Map m = (Map)htOverrides.get( iuTypeID.getRootTypeID() );
		if( m != null )
			return (String)m.get( fileID );
		else
			return null;
	}

	/**
	 * Returns a copy of the overrides of the root of the given type; an empty map when it has none.
	 */
	public Map getValues( IUTypeID iuTypeID ) {
		Map m = (Map)htOverrides.get( iuTypeID.getRootTypeID() );
		// The result is a HashMap copy. Callers can change it without touching the stored
		// overrides, but insertion order is not kept.
		if( m != null )
			return new HashMap( m );
		else
			return new HashMap();
	}

	/**
	 * @return the root type IDs that have overrides
	 */
	public RootTypeID[] getRootTypeIDs() {
		return (RootTypeID[])htOverrides.keySet().toArray( new RootTypeID[htOverrides.size()] );
	}

	public String toString() {
		StringBuffer sb = new StringBuffer( 128 );
		sb.append( "FileOverrides[" );
		Iterator rootTypeIDs = htOverrides.keySet().iterator();
		while( rootTypeIDs.hasNext() ) {
			RootTypeID rt = (RootTypeID)rootTypeIDs.next();
			sb.append( "\n\t" + rt + " " + htOverrides.get( rt ) );
		}
		sb.append( "]" );
		return sb.toString();
	}
}
