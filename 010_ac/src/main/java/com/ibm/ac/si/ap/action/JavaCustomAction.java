package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.operation.OperationService;
import com.ibm.ac.si.ap.service.variable.ConstantOverrideException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableScopeException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

/**
 * Runs a user-supplied Java class for the current install, uninstall or undo operation. Values are
 * passed in through String setters before execute() and read back through String getters after it.
 */
public class JavaCustomAction extends BaseAction
implements InstallSupport, UninstallSupport, UndoSupport
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005"; 
    /**
     * Maps each Operation to its ActionJavaClassDefinition. Adding a second definition for the
     * same operation replaces the first.
     */
    private HashMap customClasses = new HashMap();

    public JavaCustomAction()
    {
        super();
    }

    private static final String CLASSNAME = "JavaCustomAction";
    static Class stringClass;
    static Class javaCustomActionClass;

    public void install(ActionContext context) throws ActionException, ServiceException
    {
        final String METHOD = "install(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        // Install, uninstall and undo share one path; only the current operation decides which
        // definition, if any, runs.
        determineOperationAndExecute(context);
        log.traceExit(CLASSNAME, METHOD);
    }

    public void uninstall(ActionContext context) throws ActionException, ServiceException
    {
        final String METHOD = "uninstall(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        determineOperationAndExecute(context);
        log.traceExit(CLASSNAME, METHOD);
    }

    public void undo(ActionContext context) throws ActionException, ServiceException
    {
        final String METHOD = "undo(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        determineOperationAndExecute(context);
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This currently does nothing for this type of Action.
     * @param context
     */
    public void installCompleted(ActionContext context) throws ActionException, ServiceException
    {
        final String METHOD = "installCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This currently does nothing for this type of Action.
     * @param context
     */
    public void uninstallCompleted(ActionContext context) throws ActionException, ServiceException
    {
        final String METHOD = "uninstallCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This currently does nothing for this type of Action.
     * @param context
     */
    public void undoCompleted(ActionContext context) throws ActionException, ServiceException
    {
        final String METHOD = "undoCompleted(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Adds a custom class definition to the collection of custom classes,
     * keyed by its operation.
     * @param classDefinition
     */
    public void addClassDefinition(ActionJavaClassDefinition classDefinition)
    {
        final String METHOD = "addClassDefinition(ActionJavaClassDefinition)";
        log.traceEntry(CLASSNAME, METHOD, classDefinition);
        // The map is keyed by the definition's operation, so only one class can run per operation.
        customClasses.put(classDefinition.getOperation(), classDefinition);
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
	 * Loads the custom class specified in the given classDefinition into memory.
	 * @param classDefinition is the instance containing the class details.
	 * @return a new instance of the loaded class.
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws ActionException
	 */
    protected JavaCustomActionInterface loadObject(ActionJavaClassDefinition classDefinition)
    	throws ClassNotFoundException, InstantiationException, IllegalAccessException, ActionException
    {
    	final String METHOD = "loadObject(ActionJavaClassDefinition)";
    	log.traceEntry(CLASSNAME, METHOD, classDefinition);
        // A new loader is built on every call, with the thread's context loader as parent. Classes
        // visible to the parent are found there first, and the definition's classpath is only
        // searched after that.
        URLClassLoader classLoader =
            new URLClassLoader(addUrlToList(classDefinition.getClasspath()),  
                Thread.currentThread().getContextClassLoader());
        Class customClass = classLoader.loadClass(classDefinition.getClassName());
        // Needs a public no-argument constructor. A class that does not implement
        // JavaCustomActionInterface fails here with ClassCastException, which the caller reports
        // under its own message key.
        JavaCustomActionInterface loadedObj = (JavaCustomActionInterface)customClass.newInstance();
        log.traceExit(CLASSNAME, METHOD, loadedObj);
        return loadedObj;
    }


    /**
     * This method is used to 'mangle' the specified attribute name to be
     * a setter method name, by translating it into a method name that the custom
     * class that we are loading must implement. We use one method that calls
     * <code>createAccessorMethodName</code> to encompass both getters and
     * setters.
     * 
     * i.e <code>setAttributeName</code>. This method will prefix the
     * attribute name with 'set' and upper-case the first letter of the
     * attribute name.
     */
    protected static String createSetterMethodName(String attributeName)
    {
        final String METHOD = "createSetterMethodName(String)";
        log.traceEntry(CLASSNAME, METHOD, attributeName);
        String name =
            createAccessorMethodName(attributeName, "set");
        log.traceExit(CLASSNAME, METHOD, name);
        return name;
    }

    /**
     * This method is used to 'mangle' the specified attribute name to be
     * a getter method name, by translating it into a method name that the custom
     * class that we are loading must implement. We use one method that calls
     * <code>createAccessorMethodName</code> to encompass both getters and
     * setters.
     * 
     * i.e <code>getAttributeName</code>. This method will prefix the
     * attribute name with 'get' and upper-case the first letter of the
     * attribute name.
     */
    protected static String createGetterMethodName(String attributeName)
    {
        final String METHOD = "createGetterMethodName(String)";
        log.traceEntry(CLASSNAME, METHOD, attributeName);
        String name =
            createAccessorMethodName(attributeName, "get");
        log.traceExit(CLASSNAME, METHOD, name);
        return name;
    }

    /**
     * Loads the custom class, applies its setters, executes it and stores its
     * getter values. Does nothing when classDefinition is null.
     * @param context
     * @param classDefinition
     * @throws ActionException
     * @throws ServiceException
     */
    private void executeCustomClassIfNotNull(ActionContext context, ActionJavaClassDefinition classDefinition)
        throws ActionException, ServiceException
    {
        final String METHOD =
            "executeCustomClassIfNotNull(ActionContext, ActionJavaClassDefinition)";
        log.traceEntry(
                       CLASSNAME,
                       METHOD,
                       context,
                       classDefinition);
        // No definition for the current operation is not an error; the action just does nothing.
        if (classDefinition == null)
        {
            log.traceExit(CLASSNAME, METHOD);
            return;
        }        
        try
        {
            // Variables are resolved before the class is loaded, so the classpath and class name
            // used by loadObject are the resolved ones.
            classDefinition.resolveVariables(context);
            JavaCustomActionInterface customObject = loadObject(classDefinition);     
            // Setters must run before execute() and getters after it, so that getters return
            // values produced by the run.
            executeSetterMethods(context, customObject, classDefinition);
            customObject.execute();
            executeGetterMethods(context, customObject, classDefinition);         
        }
        catch (ClassCastException e)
        {
            throw new ActionException(CLASSNAME, 
                    METHOD , e, "java_custom_action_class_cast_exception", new String[] {e.getLocalizedMessage()});
        }
        catch (ClassNotFoundException e)
        {
            // Only the JVM's own classpath is logged here, not the definition's URLs, to help
            // trace which loader missed the class.
            String classPath = System.getProperty("java.class.path", ".");
              log.trace1(CLASSNAME, METHOD, "CLASSPATH " + classPath);
            throw new ActionException(CLASSNAME,
                    METHOD , e, "exception_was_thrown", new String[] {e.getClass().getName(), e.getLocalizedMessage()});
        }
        catch (Exception e)
        {
            throw new ActionException(this, METHOD , e,
                "exception_was_thrown",
                new String[] {e.getClass().getName(), e.getLocalizedMessage()});
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Get (e.g. invoke "get") the class values.
     * @param context
     * @param customObject
     * @param classDefinition
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws VariableNotDeclaredException
     * @throws VariableScopeException
     * @throws ConstantOverrideException
     * @throws VariableNotDefinedException
     * @throws ServiceInstantiationException
     * @throws ActionException
     */
    private void executeGetterMethods(ActionContext context, JavaCustomActionInterface customObject, ActionJavaClassDefinition classDefinition)
        throws ServiceInstantiationException, VariableNotDefinedException, ConstantOverrideException, ActionException, VariableScopeException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, VariableNotDeclaredException
    {
        final String METHOD = "executeGetterMethods(ActionContext, JavaCustomActionInterface, ActionJavaClassDefinition)";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{context, customObject, classDefinition});
        Properties getters = classDefinition.getGetters();
        // Properties enumeration order is not defined, so getters must not depend on being called
        // in any particular order.
        Enumeration getterEnum = getters.propertyNames();
        while (getterEnum.hasMoreElements()) 
        {
            String attributeName = (String)getterEnum.nextElement();
            String attributeValue = getters.getProperty(attributeName);

            executeGetterMethod(customObject, attributeName, attributeValue, context);
        }
        log.traceExit(CLASSNAME, METHOD);
    }




    /**
	 * Processes "setter" values defined by the <set> in the XML.
	 * @param context
	 * @param customObject
	 * @param classDefinition
	 * @throws ServiceException
	 * @throws ActionException
	 * @throws NoSuchMethodException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
    private void executeSetterMethods(ActionContext context, JavaCustomActionInterface customObject, ActionJavaClassDefinition classDefinition)
        throws ServiceException, ActionException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
    {
        final String METHOD = "executeSetterMethods(ActionContext, JavaCustomActionInterface, ActionJavaClassDefinition)";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{context, customObject, classDefinition});
        Properties setters = classDefinition.getSetters();
        // As with getters, setters are called in no fixed order, so one setter must not rely on
        // another having run first.
        Enumeration setterEnum = setters.propertyNames();
        while (setterEnum.hasMoreElements()) 
        {
            String attributeName = (String) setterEnum.nextElement();
            String attributeValue = setters.getProperty(attributeName);
            executeSetterMethod(customObject, attributeName, attributeValue, context);
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Invokes the getter for the given attribute and stores the returned
     * value in the named variable.
     * @param customObject
     * @param attributeName
     * @param variableName
     * @param context
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws ServiceInstantiationException
     * @throws VariableNotDefinedException
     * @throws ConstantOverrideException
     * @throws VariableScopeException
     * @throws VariableNotDeclaredException
     */
    private void executeGetterMethod(JavaCustomActionInterface customObject, String attributeName, String variableName, ActionContext context) throws  ActionException, NoSuchMethodException,
        IllegalAccessException, InvocationTargetException, ServiceInstantiationException, VariableNotDefinedException, ConstantOverrideException, VariableScopeException, VariableNotDeclaredException
    {
        final String METHOD = "executeGetterMethod(JavaCustomActionInterface, String, String, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{customObject, attributeName, variableName, context});

        // getterMethod for our custom class instance...
        String getterMethodName = createGetterMethodName(attributeName);
        
        Class customClass = customObject.getClass();      

        // Only public, no-argument getters are found, including inherited ones.
        Method method = customClass.getMethod(getterMethodName, new Class[0]);
        
        // The getter must return a String. Any other return type raises ClassCastException, and a
        // null return is passed on to store unchanged.
        String variableValue = (String) method.invoke(customObject);
        // The getters property maps each attribute name to the name of the variable that receives
        // its value.
        VariableServiceHelper.store(context, variableName, variableValue);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * This method is used to process the &lt;set name="x" /&gt; attributes declared
     * for the custom java class that is being loaded/called. It builds a setter
     * method name based on the attribute name and a syntax as defined as an XML/API
     * 'contract' (set+attributeName). Setter methods can only accept a String
     * as a parameter.
     * 
     * @param customObject The loaded customObject to be used for the setter method.
     * @param attributeName A non-null, non-empty attribute name that is only ever used
     *                      to create the setter method name that will be run against
     *                      the load customObject.
     * @param setterValue The setter value; any variables in it are resolved before
     *                    it is passed to the setter method as its parameter.
     * @param context The current ActionContext.
     * @throws NoSuchMethodException when the method can't be found.
     * @throws IllegalAccessException when we cant access the method.
     * @throws InvocationTargetException when the setter method throws an exception.
     */
    private void executeSetterMethod(JavaCustomActionInterface customObject, String attributeName, String setterValue, ActionContext context) throws NoSuchMethodException, IllegalAccessException,
        InvocationTargetException, ServiceException, ActionException
    {
        final String METHOD = "executeSetterMethod(JavaCustomActionInterface, String, String, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, new Object[]{customObject, attributeName, setterValue, context});

        // setterMethod for our custom class instance...
        String setterMethodName = createSetterMethodName(attributeName);
        Class customClass = customObject.getClass();
        // Looks up a public setter taking exactly one String. The String class is fetched once and
        // cached in a static field.
        Method method = customClass.getMethod(setterMethodName, new Class[]{stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass });
        // Variables are resolved per value just before the call, so the setter receives the
        // expanded text.
        String resolved = VariableServiceHelper.resolveVariable(context, setterValue);
        method.invoke(customObject, new Object[]{resolved});
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Builds an accessor name from the prefix and the attribute name with its
     * first letter upper-cased.
     * @param attributeName
     * @param prefix
     * @return the accessor method name
     */
    private static String createAccessorMethodName(String attributeName, String prefix)
    {
        final String METHOD = "createAccessorMethodName(String, String)";
        log.traceEntry(CLASSNAME, METHOD, attributeName, prefix);
        // The attribute name "userName" with prefix "set" gives "setUserName". The name must have
        // at least one character, or substring(0, 1) throws.
        String setterMethodName = new StringBuffer()
            .append(prefix)
            .append(attributeName.substring(0, 1).toUpperCase())
            .append(attributeName.substring(1))
            .toString();
        log.traceExit(CLASSNAME, METHOD, setterMethodName);
        return setterMethodName;
    }

    /**
     * A common method to get the operation service, get the current Operation and then call executeCustomClassIfNotNull()
     * @param context
     * @throws ServiceInstantiationException
     * @throws ActionException
     * @throws ServiceException
     */
    private void determineOperationAndExecute(ActionContext context) throws ServiceInstantiationException, ActionException, ServiceException
    {
        final String METHOD = "determineOperationAndExecute(ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, context);
        OperationService operationService = getOperationService(context);
        Operation operation = operationService.getCurrentOperation();
        executeCustomClassIfNotNull(context,
            getClassDefinition(operation));
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Return the custom class definition for the given operation.
     * @param operation
     * @return actionJavaClassDefinition
     */
    public ActionJavaClassDefinition getClassDefinition(Operation operation)
    {
        final String METHOD = "getClassDefinition(Operation)";
        log.traceEntry(CLASSNAME, METHOD, operation);
        // Returns null when no definition was added for this operation, which the caller treats as
        // nothing to run.
        ActionJavaClassDefinition def = (ActionJavaClassDefinition) customClasses.get(operation);
        log.traceExit(CLASSNAME, METHOD, def);
        return def;
    }

    /**
     * Given a list of classpath sections of strings, convert these to a array of URL's for the URL classloader
     * @param classpath
     * @return URL []
     * @throws ActionException
     */
    private static URL [] addUrlToList(String [] classpath) throws ActionException
    {
        final String METHOD = "addUrlToList(String[])";
        log.traceEntry(CLASSNAME, METHOD, classpath);
        ArrayList urlList = new ArrayList();
        try
        {
            for (int i=0; i< classpath.length ; i++)
            {
                // Each classpath entry is turned into a file URL. A directory given without a
                // trailing separator may be treated as a jar by URLClassLoader.
                urlList.add(new File(classpath[i]).toURL());
            }
        }
        catch (MalformedURLException e)
        {
            // The Class object for this type is looked up once and cached, because this static
            // method has no instance to pass.
            throw new ActionException(javaCustomActionClass == null ? (javaCustomActionClass = classForName("com.ibm.ac.si.ap.action.JavaCustomAction"))
                : javaCustomActionClass, METHOD, e, "exception_was_thrown",
                new String[]{e.getClass().getName(), e.getLocalizedMessage()});
        }
        URL [] urlClasspath = (URL [])urlList.toArray(new URL[urlList.size()]);
        log.traceExit(CLASSNAME, METHOD, urlClasspath);
        return urlClasspath;
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class in this method can only be a broken runtime, so it is raised as an
            // Error rather than a checked exception.
            throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
        }
    }

}
