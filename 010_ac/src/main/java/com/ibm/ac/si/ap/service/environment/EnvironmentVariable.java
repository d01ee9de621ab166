package com.ibm.ac.si.ap.service.environment;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.EnvironmentVariableLevel;
import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Configures one variable through the setters, then persists it with create or removes it with
 * delete.
 */
public interface EnvironmentVariable {

	/**
	 *
	 * setName
	 * Purpose: sets the variable name
	 */
	public void setName(String name);
	
	/**
	 * The value is interpreted according to the operation and separator set on the same variable.
	 */
	public abstract void setValue(String value);
    
    /**
     * setLevel
     * Purpose: sets the variable level
     */
    public abstract void setLevel(EnvironmentVariableLevel variableLevel);
    
    /**
     * setOperation
     * Purpose: sets the variable operation (prepend, append, replace, delete)
     */
    public abstract void setOperation(EnvironmentVariableOperation operation);
    
    /**
     * setSeparator
     * Purpose: sets the char demarking where variable parts are separated (;)
     */
    public abstract void setSeparator(String separator);
    
	/**
	 * 
	 * create
	 * Purpose: persists a new or updated environment variable name:value
	 */	
	public abstract void create(ActionContext context) throws ActionException, ServiceException; 
    
    /**
     * 
     * delete
     * Purpose: deletes a variable name and all its associated parts/configuration 
     */
    public abstract void delete(ActionContext context) throws ActionException, ServiceException;

    //copyright notice
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2004";
    // version id
    static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
   

}
