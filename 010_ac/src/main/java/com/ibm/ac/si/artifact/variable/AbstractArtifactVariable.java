/*
 * Base for artifact variables: it holds a name, an action context and a variable context, each set
 * and read through plain accessors. resolveVariable passes the action context to
 * VariableServiceHelper, so setActionContext must be called before it is used. Instances report
 * themselves as persistable unless a subclass overrides that, and toString prints name: followed
 * by the name.
 */
package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

public abstract class AbstractArtifactVariable
	implements com.ibm.ac.si.ap.service.variable.ArtifactVariable {
	

	static final String COPYRIGHT_NOTICE =
	    "(C)Copyright IBM Corp. 2003, 2005";

	
	/**
	 * Supplies the context that resolveVariable hands to VariableServiceHelper. It stays null
	 * until setActionContext is called.
	 */
	private ActionContext context; 
	
	//VariableContext bound to this ArtifactVariable
	private VariableContext variableContext;
	private String name;
	
	/**
	 * @see com.ibm.ac.si.ap.service.variable.ArtifactVariable#setName(String)
	 */
	public void setName(String name){
		this.name=name;
	}
	
	/** 
	 * @see com.ibm.ac.si.ap.service.variable.ArtifactVariable#getName
	 */
	public String getName(){
		return this.name;
	}
	
	
	public void setActionContext(ActionContext context){
		this.context=context;
	}
	
	public ActionContext getActionContext() {
		return context;
	}

	/**
	 * @see com.ibm.ac.si.ap.service.variable.ArtifactVariable#setVariableContext(VariableContext)
	 */
	public void setVariableContext(VariableContext varcontext) {
		this.variableContext = varcontext;
	}
	
	/** 
	 * @see com.ibm.ac.si.ap.service.variable.ArtifactVariable#getVariableContext
	 */
	public VariableContext getVariableContext() {
		return this.variableContext;
	}
	
	protected String resolveVariable(String variable) throws ActionException, ServiceInstantiationException, VariableNotDeclaredException, VariableNotDefinedException{
		return VariableServiceHelper.resolveVariable(getActionContext(),variable);
	}
	
	/**
	 * Returns the name of this variable
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer("name: ");
		sb.append(name);
		return sb.toString();
	}
	
	/**
	 * Defaults to true. Subclasses may override it to mark themselves as not persistable.
	 */
	public boolean isPersistable() {
		return true;
	}

}
