/*
 * Exception that adds five strings to its parent: the action, its id, a bundle name, a default
 * line text and that text's key. The constructor hands the first four arguments to
 * ActionProcessorException and stores the rest. toString adds only action and actionId, while
 * toFullString adds all five.
 */
package com.ibm.ac.si.cm.basehost;

/**
 * This class is identical to its superclass with the addition of accessors.
 * 
 *
 */
public class ActionErrorException
    extends ActionProcessorException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software Ltd. 2003, 2005";
  
	private String action;
	private String actionId;
	private String bundleName;
	private String defaultLineText;
	private String defaultLineTextKey;
	
  	/**
  	 * The five strings are stored as given, with no null checks, so any getter below may return
  	 * null.
  	 */
  	public ActionErrorException(Object className, String methodName, String optionalMsg, ActionProcessorExceptionParms ape,
  			String action, String actionId, String bundleName, String defLineText, String defLineTextKey)
	{
		super(className, methodName, optionalMsg, ape);
			
		this.action = action;
		this.actionId = actionId;
		this.bundleName = bundleName;
		this.defaultLineText = defLineText;
		this.defaultLineTextKey = defLineTextKey;
	}
	
  	public String getAction()
	{
		return this.action;
	}
	
  	public String getActionId()
	{
		return this.actionId;
	}

  	public String getBundleName()
	{
		return this.bundleName;
	}

  	public String getDefaultLineText()
	{
		return this.defaultLineText;
	}

  	public String getDefaultLineTextKey()
	{
		return this.defaultLineTextKey;
	}
	
	public String toString()
	{
		// A null field is appended by StringBuffer as the text "null".
		StringBuffer out = new StringBuffer( super.toString());
		out = out.append(", action=").append( this.action);
		out = out.append(", actionId=").append( this.actionId);
		return out.toString();
	}
	
	public String toFullString()
	{
		// This starts from super.toString() and not this.toString(), so action and actionId appear
		// only once in the result.
		StringBuffer out = new StringBuffer( super.toString());
		out = out.append(", action=").append( this.action);
		out = out.append(", actionId=").append( this.actionId);
		
		out = out.append(", bundleName=").append( this.bundleName);
		out = out.append(", defaultLineText=").append( this.defaultLineText);
		out = out.append(", defaultLineTextKey=").append( this.defaultLineTextKey);
		
		return out.toString();
	}
}
