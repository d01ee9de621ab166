/*
 * Stand-in for LogNode of the logging library com.ibm.log (not on Maven Central), written for this
 * project from its callers: a named part of the logging set-up with its configuration.
 */
package com.ibm.log;

import java.util.Properties;

public class LogNode
{
    private String name;
    private Properties config = new Properties();

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The properties this node was configured with (for example fileDir of a handler).
     */
    public Properties getConfig()
    {
        return config;
    }

    public void setConfig(Properties config)
    {
        this.config = config;
    }
}
