/*
 * Stand-in for PropertyDataStore of the logging library com.ibm.log (not on Maven Central), written
 * for this project from its callers: the logging set-up read from a properties resource on the
 * class path.
 */
package com.ibm.log.mgr;

import java.io.IOException;
import java.io.InputStream;

import com.ibm.log.util.LogException;

public class PropertyDataStore extends PropertyFileDataStore
{
    public PropertyDataStore(String resourceName) throws LogException, IOException
    {
        InputStream in = PropertyDataStore.class.getResourceAsStream(resourceName);
        if (in == null)
            throw new LogException(resourceName + " not found");
        try
        {
            load(in, resourceName);
        }
        finally
        {
            in.close();
        }
    }
}
