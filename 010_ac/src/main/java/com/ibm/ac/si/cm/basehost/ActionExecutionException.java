/*
 * Exception for action execution that passes class name, method name, message and message key
 * unchanged to ActionException.
 */
package com.ibm.ac.si.cm.basehost;

public class ActionExecutionException
    extends com.ibm.ac.si.ap.action.ActionException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software Ltd. 2003, 2005";
  
  	public ActionExecutionException(String className, String methodName, String msg, String msgKey)
	{
		super( className, methodName, msg, msgKey);
	}
}
