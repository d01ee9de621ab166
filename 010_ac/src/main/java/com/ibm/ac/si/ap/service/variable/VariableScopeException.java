/*
 * Variable exception with only the implicit no-argument constructor, so its variable name stays
 * null.
 */
package com.ibm.ac.si.ap.service.variable;

public class VariableScopeException extends VariableException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
}
