/*
 * Bean holding a request's Variable array, with whole-array and indexed accessors and equality by
 * array contents; Variables_Helper maps the array to repeated variable elements.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The variables of a request, written as one variable element each.
 */
public class Variables implements Serializable
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private Variable[] variable;

    public Variable[] getVariable()
    {
        return variable;
    }

    public void setVariable( Variable[] variable )
    {
        this.variable = variable;
    }

    public Variable getVariable( int i )
    {
        // Throws when the array is null or i is outside it.
        return this.variable[i];
    }

    public void setVariable( int i, Variable _value )
    {
        this.variable[i] = _value;
    }

    public boolean equals( Object obj )
    {
        // Exact class match and element-wise equality; two null arrays count as equal.
        return obj != null && obj.getClass() == getClass() && Arrays.equals( variable, ( ( Variables ) obj ).getVariable() );
    }

    public int hashCode()
    {
        return 1 + Arrays.hashCode( variable );
    }
}
