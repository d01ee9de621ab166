/*
 * Signals a descriptor whose schema version is not supported, taking its message from the
 * UnsupportedSchemaVersion key of the SIMessages bundle and keeping both version strings for
 * callers that catch it.
 */
package com.ibm.ac.si.nls;

public class UnsupportedSchemaVersionException 
    extends SIRuntimeException
{

    private static String CLASSNAME = "UnsupportedSchemaVersionException";
    private String descriptorVersion = null;
    private String minUnsupportedVersion = null;
    
    public UnsupportedSchemaVersionException(String method,
                                             String descriptorVersion,
                                             String minUnsupportedVersion)
    {
        // The array order puts descriptorVersion at {0} and minUnsupportedVersion at {1}; for
        // "1.0" and "2.0" the inline default reads "The descriptor version, 1.0, is not supported.
        // The minimum unsupported version is 2.0."
        super(CLASSNAME, method, "UnsupportedSchemaVersion",
                "The descriptor version, " + descriptorVersion + ", is not " +
                "supported.  The minimum unsupported version is " +
                minUnsupportedVersion + ".",
                new String[] { descriptorVersion, 
                               minUnsupportedVersion });
        
        this.descriptorVersion = descriptorVersion;
        this.minUnsupportedVersion = minUnsupportedVersion;
    }

    public String getDescriptorVersion()
    {
        return descriptorVersion;
    }

    public String getMinUnsupportedVersion()
    {
        return minUnsupportedVersion;
    }
    
}
