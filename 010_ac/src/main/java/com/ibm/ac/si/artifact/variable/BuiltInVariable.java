package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.util.LogUtil;

/**
 * Class to resolve the replacement value of variables that are evaluated
 * at runtime.
 *
 */
public abstract class BuiltInVariable extends AbstractArtifactVariable
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    /**
     * Get the value of the builtin variable.  All builtins must
     * override this method.
     *
     *
     * @return value of the corresponding built-in variable
     */
    public abstract String getValue();

    /**
     * Sets the local name of this object.
     *
     * @param name the name of this object when running inside a step
     */
    public void setName(String name)
    {
        // This field shadows the private name in AbstractArtifactVariable, which this setter never
        // sets. The inherited toString therefore prints "name: null" for a built-in variable.
        this.name = name;
    }

    /**
     * Get the local name of this object.
     *
     */

    public String getName()
    {
        LOG.traceEntry(CLASSNAME, "getName");

        LOG.traceExit(CLASSNAME, "getName", this.name);
        return this.name;
    }

    /** Name of the class for debug */
    private static final String CLASSNAME = "BuiltInVariable";

    /** Instantiate the LogUtil for trace */
    private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The local name of the artifact variable if referenced in a step */
    String name = null;
}
