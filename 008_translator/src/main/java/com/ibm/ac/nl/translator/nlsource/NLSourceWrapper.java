package com.ibm.ac.nl.translator.nlsource;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class to encapsulate all the information about the translation data source.
 *
 */
public class NLSourceWrapper {

	private String _name;
	private INLSourceProvider _nlSourceProvider;
	private Map data;
	private final String _id;
	private Map searchMap;
	private Map highlightMap;
	private boolean _isSelected = false;
	
	/**
	 * The field data map is kept by reference, so later changes by the caller are seen by the
	 * search and display methods.
	 */
	public NLSourceWrapper(String id, String name, INLSourceProvider nlSourceProvider, Map fieldData) {
		_id = id;
		_name = name;
		_nlSourceProvider = nlSourceProvider;
		this.data = fieldData;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return _id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @return the nlSourceProvider
	 */
	public INLSourceProvider getNlSourceProvider() {
		return _nlSourceProvider;
	}

	/**
	 * 
	 * @return the field data
	 */
	public Map getFieldData(){
		return data;
	}
	
	/**
	 * Retrieves the relevant search map
	 * @param highlight - true if highlight map needed, otherwise search map
	 * @return requested map
	 */
	public Map getSearchMap(boolean highlight){
		// Both maps are filled by one provider call, so asking for either map loads the other as
		// well.
		Map retMap = null;
		
		if (highlight) {
			if (highlightMap == null)
				loadSearchMap();
			
			retMap = highlightMap;
		}
		else {
			if (searchMap == null)
				loadSearchMap();
			
			retMap = searchMap;
		}
		
		return retMap;
	}

	/**
	 * Populate search map objects by delegating to nl source provider
	 */
	public void loadSearchMap(){
		// New maps are created each time, so a reload discards earlier results. Maps returned
		// before the reload stay unchanged.
		searchMap = new HashMap();
		highlightMap = new HashMap();
		
		// A null provider causes a NullPointerException here and in the other delegating methods.
		_nlSourceProvider.getSearchStrings(data, searchMap, highlightMap);
	}
	
	/**
	 * Get the string for this translation source instance from the nl source provider
	 * @return display string
	 */
	public String getDisplayString(){
		return _nlSourceProvider.getDisplayString(data);
	}
	
	/**
	 * Serialize input for the source provider
	 * @return serialized string data
	 */
	public String getSerializedMap(){
		return _nlSourceProvider.serializeInput(data);
	}
	
	/**
	 * @param selected true if source is selected
	 */
	public void setSelection(boolean selected){
		_isSelected = selected;
	}
	
	/**
	 * 
	 * @return true if source is selected
	 */
	public boolean isSelected(){
		return _isSelected;
	}
}
