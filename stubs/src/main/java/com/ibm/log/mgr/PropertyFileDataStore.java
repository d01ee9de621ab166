/*
 * Stand-in for PropertyFileDataStore of the logging library com.ibm.log (not on Maven Central),
 * written for this project from its callers: the logging set-up read from a properties file.
 */
package com.ibm.log.mgr;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.ibm.log.util.LogException;

public class PropertyFileDataStore extends DataStore
{
    /**
     * Reads the properties file; a missing file throws FileNotFoundException.
     */
    public PropertyFileDataStore(String fileName) throws LogException, IOException
    {
        InputStream in = new FileInputStream(fileName);
        try
        {
            load(in, fileName);
        }
        finally
        {
            in.close();
        }
    }

    protected PropertyFileDataStore()
    {
    }

    protected void load(InputStream in, String name) throws LogException, IOException
    {
        try
        {
            properties.load(in);
        }
        catch (IllegalArgumentException e)
        {
            throw new LogException(name + ": " + e.getMessage());
        }
    }
}
