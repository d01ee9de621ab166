package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  An ordered sequence of Actions that need to be performed on a
 *  artifact.  It also includes an artifact type attribute to aid in selecting
 *  the correct action handler.
 */

public class ActionSet
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    private final static String CLASSNAME="ActionSet";



	/**
	 * The caller's list is kept without copying, so later changes to it show up here.
	 */
	private List actionList;
	private List variableList;
	private String artifactType;
	private String languageBundle;
	private static LogUtil LOGGER = 
		LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	/**
	 * Constructor for ActionSet
	 * @param actionList the list of actions
	 * OBJECT{ActionList}ACCESS{GLOBAL}CODE{UNSYNC}
	 * @param artifactType the artifact type
	 * @param variableList list of variable associated with the action set for use when reporting errors
	 * @param langBundle - the language bundle for the action set
	 */
	public ActionSet(List actionList, String artifactType, List variableList, String langBundle)
	{

		this.artifactType = artifactType;
		this.actionList = actionList;
		// A null variable list becomes an empty list, so getVariableCount returns 0 rather than
		// failing.
		this.variableList = (variableList == null) ? new ArrayList(): variableList;
		this.languageBundle = langBundle;


	}
	
	/**
	 * Constructor for ActionSet
	 * @param actionList the list of actions
	 * OBJECT{ActionList}ACCESS{GLOBAL}CODE{UNSYNC}
	 * @param artifactType the artifact type
	 * @param variableList list of variable associated with the action set for use when reporting errors
	 */
	
	public ActionSet(List actionList, String artifactType, List variableList)
	{
		this(actionList, artifactType, variableList, null);
	}
	
	/**
	 * Constructor for ActionSet
	 * @param actionList the list of actions
	 * OBJECT{ActionList}ACCESS{GLOBAL}CODE{UNSYNC}
	 * @param artifactType the artifact type
	 */
	
	public ActionSet(List actionList, String artifactType)
	{
		// The action list is not checked; a null list makes getActionCount and getAction fail.
		this(actionList, artifactType, null, null);
	}

	/**
 	* @return the number of Actions in this ActionSet
 	* 	OBJECT {ActionList}  ACCESS {GLOBAL}  CODE{UNSYNC}
	*/
	public int getActionCount()
	{
		return actionList.size();
	}

	/**
	 *  @return the artifact type associated with this Action Set.
	 *      OBJECT {}  ACCESS {GLOBAL}  CODE{UNSYNC}
 
	*/
	public String getArtifactType()
	{
		return artifactType;
	}
	/**
	 * 
	 * @return the language bundle for this action set
	 */	
	public String getBundleName(){
		return this.languageBundle;
	}
	
	/**
	 * @return the action associated with the position in the sequence passed as a parameter
	 * 	OBJECT {ActionList}  ACCESS {GLOBAL}  CODE{UNSYNC}
	 */
	public Action getAction(int i)
	{
		final String METHOD = "getAction";
		LOGGER.traceEntry3(ActionSet.CLASSNAME, METHOD, String.valueOf(i));

		// Index runs from 0 to getActionCount()-1; outside that range the list throws
		// IndexOutOfBoundsException.
		return (Action) actionList.get(i);
	}
	
	/* 
	 * returns the number of variables defined in this action set
	 */
	public int getVariableCount() {
		return(variableList.size());
	}
	
	/**
	 *  @return the variable associated with the position in the sequence passed as a parameter
	 *      OBJECT {VariableList}  ACCESS {GLOBAL}  CODE{UNSYNC}
	 */
	public Variable getVariable(int i)
	{
		final String METHOD = "getVariable";
		LOGGER.traceEntry3(ActionSet.CLASSNAME, METHOD, String.valueOf(i));

		// Index runs from 0 to getVariableCount()-1.
		return (Variable) this.variableList.get(i);
	}

}
