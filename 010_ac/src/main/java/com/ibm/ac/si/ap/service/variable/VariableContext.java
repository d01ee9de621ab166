package com.ibm.ac.si.ap.service.variable;

/**
 * Defines the interface for any implementation of a variable context
 * for this service.
 */
public interface VariableContext
{
    /**
     * These two strings are constants of the interface, shared by every implementation.
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Org 2003, 2004";
    public static final String sccsId ="%R% %L% %I% %W% %G% %U%";
	/**
	 * This method needs a parameter that is a valid expression. 
	 * The expression passed will contain variables names.
	 * This will cause the program to find the value for each variable 
	 * and place the value in to the expression.
	 * 
	 * @param expression The expression string being resolved
	 * @return a string equivalent to the variable resolved expression
	 * @throws VariableNotDeclaredException Occurs when a variable within the expression is not one that has been declared.
	 * @throws VariableNotDefinedException Occurs when the value of a variable cannot be resolved
     */
	public String evaluate(String expression) throws VariableNotDeclaredException, VariableNotDefinedException ;
	
	/**
	 * This method will return the value associated to the variable name. 
	 * 
	 * @param variableName
	 * @return the value of this variable
	 * @throws VariableNotDeclaredException Occurs when the variable has not been properly declared in the action context
	 * @throws VariableNotDefinedException Occurs when a variable can not be resolved
	 */
	public String getValue(String variableName) throws VariableNotDeclaredException, VariableNotDefinedException ;
	
    /**
     * Puts the value for the variable in the context.
     */
    public void putValue(String name, String value) throws ConstantOverrideException, VariableNotDefinedException ;
    
    /**
     * Changes the specific value in the context.
     */
    public void changeValue(String name, String value) throws VariableNotDeclaredException, VariableNotDefinedException, ConstantOverrideException ;

    /**
     * Adds a variable to the context, declaring it if it is not declared yet.
     */
    public void putVariable(Variable v) throws ConstantOverrideException, VariableNotDefinedException ;

    /**
     * Puts a constant in the context.
     */
    public void putConstant(Variable var) ;

    /**
     * Puts a constant of the given name and value in the context.
     */
    public void putConstant(String name, String value) ;

    /**
     * Returns the variable of the given name, looked up through the parent contexts too, or null.
     */
    public Variable getVariable(String name) ;

    /**
     * Returns the variables of the context.
     */
    public java.util.List getVariables(boolean includeAll) ;

    /**
     * Sets the context where the variables not held by this one are looked up.
     */
    public void setParentContext(VariableContext parentContext) ;

    /**
     * Returns a new context with the variables of this one evaluated.
     */
    public VariableContext evaluateAll() ;

    /**
     * Returns the evaluated value of the variable of the given name.
     */
    public String evaluateVariable(String name) throws VariableNotDeclaredException, VariableNotDefinedException ;
    
}
