/*
 * Stand-in for DataStoreConfig of the logging library com.ibm.log (not on Maven Central), written
 * for this project from its callers: the properties of one named logger or handler.
 */
package com.ibm.log.mgr;

import java.util.Properties;

public class DataStoreConfig extends Properties
{
    private static final long serialVersionUID = 1L;

    private final String name;

    public DataStoreConfig(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
