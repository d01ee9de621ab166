package com.ibm.ac.nl.translator.nlsource;

/**
 * Immutable holder for one contributed provider. The provider may be null when its class could not
 * be created.
 */
public class NLSourceProviderConfig {

	private String name;
	private String id;
	private INLSourceProvider sourceProvider;
	
	/**
	 * Create a provider config object
	 * @param name - name of the provider
	 * @param id - id for provider
	 * @param sourceProvider - source provider instance
	 */
	public NLSourceProviderConfig(String name, String id, INLSourceProvider sourceProvider){
		// Values are stored as given; name and id are null if the attribute was missing.
		this.name = name;
		this.id = id;
		this.sourceProvider = sourceProvider;
	}
	
	/**
	 * 
	 * @return name of provider
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * 
	 * @return id of provider
	 */
	public String getId(){
		return id;
	}
	
	/**
	 * 
	 * @return source data provider
	 */
	public INLSourceProvider getNLSourceProvider(){
		return sourceProvider;
	}
}
