package com.ibm.ac.si.cm.workflow;

import java.util.HashMap;

import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;

/**
 * WorkFlowContext is used to save WorkFlow related information
 * and support a valid Generator Context
 */


public class WorkFlowContext {
	
    private final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	
	//The business process
	private TProcess process = null;
	
	//Used to maintain root IUTypeIDs
	private HashMap rootIUTypeIDMap = new HashMap();
	
	
	//Getters------------
	
	public TProcess getProcess(){
		return process;
	}
	
	/**
	 * Returns the live map, so changes by callers affect this context.
	 */
	public HashMap getRootIUTypeIDMap(){
		return rootIUTypeIDMap;
	}
	
	
	//Setters ------------
	
	public void setProcess(TProcess process){
		this.process = process;
	}
	
	
	public void setRootIUTypeID(Object key,Object value){
		rootIUTypeIDMap.put(key,value);		
	}
	
	
}
