/*
 * Stand-in for DataStore of the logging library com.ibm.log (not on Maven Central), written for
 * this project from its callers: the logging set-up, as properties "<name>.<property>=<value>"
 * (for example acu.handler.file.fileDir=/tmp/logs).
 */
package com.ibm.log.mgr;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class DataStore
{
    protected final Properties properties = new Properties();

    /**
     * The properties of the logger or handler of this name (empty when it is not configured).
     */
    public DataStoreConfig getConfig(String name)
    {
        DataStoreConfig config = new DataStoreConfig(name);
        String prefix = name + ".";
        for (Iterator it = properties.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            if (key.startsWith(prefix) && key.indexOf('.', prefix.length()) < 0)
                config.put(key.substring(prefix.length()), entry.getValue());
        }
        return config;
    }

    /**
     * Writes the properties of the config back into this store.
     */
    public void updateConfig(DataStoreConfig config)
    {
        for (Iterator it = config.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            properties.put(config.getName() + "." + entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
