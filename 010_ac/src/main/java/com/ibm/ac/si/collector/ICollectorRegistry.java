package com.ibm.ac.si.collector;

import com.ibm.ac.si.tpif.Version;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

/**
 * Registry of collectors: scheduling, collection runs, registration and parsing of collector
 * output.
 */
public interface ICollectorRegistry {

	final static String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/**
	 * Schedule a collection job
	 * 
	 * @param jobName The name of the job
	 * @param cronString A schedule string in cron format
	 * @param executeCollect Flag indicating if the collect should
	 * be initiated after the schedule has been set.
	 * @throws CollectorSchedulerException
	 */ 
	void schedule(String jobName,  String cronString, boolean executeCollect) 
		throws CollectorSchedulerException;

	/**
	 * Remove the schedule for a collection
	 */
	void unschedule();
	
	/**
	 * Request collection of an inventory from the supplied collectors.
	 * 
	 * @param types List of collectors to collect from
	 * @param tag tag flag for the inventory
	 * @param compress <code>true</code> Compress the output data
	 * @param results A PrintWriter the output data will be sent to
	 * @throws CollectionFailedException
	 */ 
	void collect(String[] types, boolean tag, boolean compress, PrintWriter results) 
		throws CollectionFailedException;

	/**
	 * Request collection of an inventory from the collectors of a type.
	 *
	 * @param type the type of the collector to use
	 * @param oldest lower version bound
	 * @param youngest upper version bound
	 * @param results A PrintWriter the output data will be sent to
	 * @throws CollectionFailedException
	 */ 
	void collect(String type, Version oldest, Version youngest, PrintWriter results)
		throws CollectionFailedException;
	
	/**
	 * Retrieve a representation of all collectors
	 * 
	 * @throws CollectorDefinitionException
	 */
	CollectorDefinition[] getCollectorDefinitions() 
		throws CollectorDefinitionException;
		
	/**
	 * Retrieve a representation of the collectors of the given types
	 * 
	 * @throws CollectorDefinitionException
	 */
	CollectorDefinition[] getCollectorDefinitionsByType(String[] types) 
		throws CollectorDefinitionException;
		
	/**
	 * Add a new collector to the registry
	 * 
	 * @param xml The definition file for the collector to be added
	 * @throws CollectorRegistrationFailedException
	 */ 
	void register(String xml)  throws CollectorRegistrationFailedException;
		
	/**
	 * Add a new collector to the registry
	 * 
	 * @param collectorDefinition the definition for a new or 
	 * 	already registered collector
	 * @throws CollectorRegistrationFailedException
	 */ 
	void register(CollectorDefinition collectorDefinition) 
		throws CollectorRegistrationFailedException;
			
	/**
	 * Remove a collector from the registry
	 * @param name the name of the collector to be removed
	 * @param collectorType the collector type
	 * @throws CollectorRegistrationFailedException
	 */
	void deregister(String name, String collectorType)
		throws CollectorRegistrationFailedException;
	
	/** 
	 * Parse the output from a collector.
	 * @param data XML collector output
	 * @throws CollectorRegistrationXMLParseException
	 */
	void parseCollectorOutput(ByteArrayOutputStream data)  
		throws CollectorRegistrationXMLParseException;
		
}
