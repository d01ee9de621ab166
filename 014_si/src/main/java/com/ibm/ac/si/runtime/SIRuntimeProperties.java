package com.ibm.ac.si.runtime;

import java.util.Properties;

/**
 * This class represents a set of properties which can be passed to the SIRuntime at
 * initialization.  The properties in System.getProperties() serve as defaults.
 */
public class SIRuntimeProperties
{

    /**
     * Software Installer copyright notification.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Values set here sit in front of the system properties, which act only as a fallback layer.
     */
    protected Properties props;

    /**
     * Create a SIRuntimeProperties object.
     */
    public SIRuntimeProperties()
    {
        // The system properties are used as the defaults table, not copied, so lookups see later
        // changes to system properties unless a key has been set here.
        this.props = new Properties(System.getProperties());
    }

    /**
     * Set a property to a value, or change a property's value.
     *
     * @param key Key for the property.
     * @param value Value for the property.
     */
    public void setValue(String key, String value)
    {
        // Properties is a Hashtable, so a null key or null value throws NullPointerException.
        this.props.setProperty(key, value);
    }

    /**
     * Get the value for the specified property.
     *
     * @param key property name.
     * @return value for the property.
     */
    public String getValue(String key)
    {
        return this.props.getProperty(key);
    }

    /**
     * Get the value for the specified property.
     *
     * @param key property name.
     * @param defValue default value for the property.
     * @return value for the property, or the default value.
     */
    public String getValue(String key, String defValue)
    {
        // defValue is returned only when neither this object nor the system properties has the
        // key.
        return this.props.getProperty(key, defValue);
    }

    /**
     * Get a list of known property keys.
     *
     * @return list of property keys.
     */
    public String[] getKeys()
    {
        // keySet lists only keys set on this object, not the inherited system-property defaults.
        // An object that has never been written to returns an empty array.
        return this.props.keySet().toArray(new String[0]);
    }

    /**
     * Return a String representation of the current properties.
     *
     * @return String representation of the properties.
     */
    public String toString()
    {
        return "SIRuntimeProperties[" + this.props + "]";
    }

}
