/*
 * Exception for hardware scan data failures that carries a severity level, FATAL or WARNING.
 * Callers read the level through getExceptionLevel and can change it afterwards with
 * setExceptionLevel.
 */
package com.ibm.ac.si.hwscan;

import com.ibm.ac.si.nls.SIException;

public class HwServiceDataException extends SIException {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	public static final int FATAL = 1;
	public static final int WARNING = 2;
	
	private int hw_ExceptionLevel;
	
	
	/**
	 * Package-private like the other constructor; sets the level to FATAL.
	 */
	HwServiceDataException(Object errClass, String errMethod, 
					  String hw_ExceptionMessage, String key){
			super(errClass, errMethod, hw_ExceptionMessage, key);
			hw_ExceptionLevel = FATAL;
	}
	
	HwServiceDataException(Object errClass, String errMethod, 
			  String hw_ExceptionMessage, String key,int hw_ExceptionLevel){
	super(errClass, errMethod, hw_ExceptionMessage, key);
	this.hw_ExceptionLevel = hw_ExceptionLevel;
	
	}
	
	public int getExceptionLevel(){
		return hw_ExceptionLevel;
	}
	
	/**
	 * Accepts any int; nothing limits the value to FATAL or WARNING.
	 */
	public void setExceptionLevel(int hw_ExceptionLevel){
		this.hw_ExceptionLevel = hw_ExceptionLevel;
	}
	
}
