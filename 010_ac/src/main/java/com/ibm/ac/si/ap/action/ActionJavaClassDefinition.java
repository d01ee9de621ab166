package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.util.LogUtil;

import java.util.Properties;

/**
 * This class provides details of Java actions that includes a <code>className</code>
 * which represents the class name of the Java action, a <code>classpath</code> which represents the 
 * classes that are necessary to execute the action, and the <code>operation</code> associated
 * with this action.
 */
public class ActionJavaClassDefinition
{

    /* The class name of the Action */
    private String          className;
    
    /* The classpath for the Action */
    private String[]        classpath;
    
    /* The operation for this Action */
    private Operation       operation;
    
    /* The getter properties for this Action */
    private Properties      getters             = new Properties();
    
    /* The setter properties for this Action */
    private Properties      setters             = new Properties();
    
    /* Class variable.  Used for LogUtil helper routines. */
    private static final String  CLASSNAME                  = ActionJavaClassDefinition.class.getName();

    /* Copyright message. */
    private static final String  COPYRIGHT_NOTICE           = "(C)Copyright Example Software 2003, 2004";

    /* SCCS id. */
    private static final String  sccsId                     = "%R% %L% %I% %W% %G% %U%";

    /* Shared LogUtil instance of the Action Processor log. */
    private static final LogUtil log                        = LogUtil.getDefaultInstance("Action Processor");


    /**
     * Instantiate a new ActionJavaClassDefinition with <code>className</code>,
     * <code>classpath</code>, and <code>operation</code>.
     * 
     * @param className class name of Java action
     * @param classpath classes necessary for run processing
     * @param operation operation associated with the Java action
     */
    public ActionJavaClassDefinition(String className, String[] classpath, Operation operation)
    {
        // The classpath array is traced as an object reference, so the log shows the array's
        // identity and not its entries.
        log.traceEntry(CLASSNAME, "ActionJavaClassDefinition(String, String, Operation)", new Object[] {className, classpath, operation});
        this.className = className;
        // The caller's array is stored without copying. Later changes made by either side,
        // including resolveVariables, are seen by both.
        this.classpath = classpath;
        if (this.classpath == null)
        {
            // A null classpath becomes a single empty entry rather than an empty array. The loop
            // in resolveVariables and callers of getClasspath therefore always get at least one
            // element.
            this.classpath = new String[] {""};
        }
        this.operation = operation;
        log.traceExit(CLASSNAME, "ActionJavaClassDefinition(String, String, Operation)");
    }


    /**
     * Adds a getter property where <code>property</code> represents the name
     * of the property and <code>getter</code> its getter.
     * 
     * @param property name of property
     * @param getter getter for the property
     */
    public void addGetter(String property, String getter)
    {
        log.traceEntry(CLASSNAME, "addGetter(String, String)", property, getter);
        // Properties rejects a null property or getter with NullPointerException. Adding a
        // property that already exists replaces the earlier getter.
        getters.setProperty(property, getter);
        log.traceExit(CLASSNAME, "addGetter(String, String)");
    }


    /**
     * Adds a setter property where <code>property</code> represents the name
     * of the property and <code>setter</code> its setter.
     * 
     * @param property name of property
     * @param setter setter for the property
     */
    public void addSetter(String property, String setter)
    {
        log.traceEntry(CLASSNAME, "addSetter(String, String)", property, setter);
        // The same rules apply as for getters: no nulls are allowed, and the last setter added for
        // a property wins.
        setters.setProperty(property, setter);
        log.traceExit(CLASSNAME, "addSetter(String, String)");
    }


    /**
     * Get a copy of the getters.
     * 
     * @return properties representing the getters associated with this definition
     */
    public Properties getGetters()
    {
        log.traceEntry(CLASSNAME, "getGetters()");
        // The clone is shallow, but keys and values are Strings, so a caller changing the returned
        // Properties cannot alter this definition.
        Properties tmp = (Properties) getters.clone();
        log.traceExit(CLASSNAME, "getGetters()", tmp);
        return tmp;
    }


    /**
     * Get a copy of the setters.
     * 
     * @return properties representing the setters associated with this definition
     */
    public Properties getSetters()
    {
        log.traceEntry(CLASSNAME, "getSetters()");
        Properties tmp = (Properties) setters.clone();
        log.traceExit(CLASSNAME, "getSetters()", tmp);
        return tmp;
    }


    /**
     * Get the class name.
     * @return class name
     */
    public String getClassName()
    {
        return className;
    }


    /**
     * Get the classpath.
     * @return classpath
     */
    public String[] getClasspath()
    {
        // The internal array is returned, not a copy, so entries written by the caller change this
        // definition.
        return classpath;
    }


    /**
     * Get the operation associated with this definition.
     * 
     * @return operation associated with definition
     */
    public Operation getOperation()
    {
        return operation;
    }


    /**
     * Resolve variables in the class name and classpath with current state.
     * 
     * @param ctx action context
     * @throws VariableNotDeclaredException thrown if variable is invoked before declared
     * @throws VariableNotDefinedException thrown if variable is invoked before assigned
     * @throws ServiceInstantiationException thrown if variable service cannot be created
     * @throws ActionException thrown if resolver cannot be created
     */
    public void resolveVariables(ActionContext ctx)
    throws VariableNotDeclaredException, VariableNotDefinedException, ServiceInstantiationException, ActionException
    {
        log.traceEntry(CLASSNAME, "resolveVariables(ActionContext)", ctx);
        // The class name is resolved first. If resolving it throws, the classpath is left
        // unresolved.
        className = VariableServiceHelper.resolveVariable(ctx, className);
        for (int i = 0; i < classpath.length; i++)
        {
            // Each entry is replaced in place. If one entry fails, the entries before it stay
            // resolved and the rest stay raw, so calling this method again resolves the
            // already-resolved entries a second time.
            classpath[i] = VariableServiceHelper.resolveVariable(ctx, classpath[i]);
        }
        log.traceExit(CLASSNAME, "resolveVariables(ActionContext)");
    }
}
