package com.ibm.ac.si.os;

import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * This object provides static access to a Hashtable of Documents
 * stored by key.
 */

public class CommonCache {
	
	static final String COPYRIGHT_NOTICE =
		"(C)Copyright IBM Corp. 2003, 2005";

	
	/**
	 * Gets the document specified by the passed key
	 * @param key
	 * @return Document represented by the key
	 */
	public static Document get(String key) {
		// A null key returns null instead of reaching the Hashtable, which would throw a
		// NullPointerException.
		Document result = null;
		if ( key != null ) {
			result = (Document) map.get(key);	
		}		
		return result;
	}
	
	/**
	 * Sets the document
	 * @param key
	 * @param doc
	 */
	public static void set(String key, Document doc) {
		// Null keys or documents are silently ignored. An existing key is overwritten.
		if (key != null && doc != null) {
			map.put(key, doc);
		}
	}

	/**
	 * Holds the documents by key.
	 */
	private static Hashtable map = new Hashtable();

}
