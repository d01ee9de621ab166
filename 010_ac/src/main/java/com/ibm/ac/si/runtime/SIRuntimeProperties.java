package com.ibm.ac.si.runtime;

import java.util.Properties;

/**
 * Contains the SI runtime properties. The system properties serve as
 * defaults for values that are not set explicitly.
 * It is valid for the client to override the properties and obtain
 * the property values for their runtime usage.
 */
public class SIRuntimeProperties {
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  /** Bag holding the real properties for the SI runtime */
  protected java.util.Properties props;
  
  /** 
    * Constructor: A properties element is constructed with the system
    * properties as defaults. Further properties are set via the setter methods.
    */
  public SIRuntimeProperties() {
    // System properties act only as defaults. They are read through for lookups but are never
    // copied into this object's own table.
    props = new java.util.Properties( System.getProperties() );
  }

  /**
    * setValue Sets the value of a given property.
    * Since this method just replaces the value of a given property, it can be
    * called anytime for any property.
    * @param key String
    * @param value String
    */
  public void setValue(String key, String value){
    // A null key or value makes Properties throw NullPointerException.
    props.setProperty(key, value);
  }
  /**
    * getValue Gets the value of a given property
    * @param key String
    * @return String
    */
  public String getValue(String key){
    // Returns null when the key is neither set here nor present in the system properties.
    return props.getProperty(key);

  }
  /**
    * getValue Gets the value of a given property
    * @param key String
    * @param defValue String
    * @return String
    */
  public String getValue(String key, String defValue){
    return props.getProperty(key, defValue);

  }
   /**
     * getKeys method returns a String[] representing the keys
     * of all the explicitly set properties.
     * @return String[]
     */
  public String[] getKeys(){
    // keySet lists only explicitly set keys. System defaults are left out, although getValue still
    // finds them.
    return props.keySet().toArray(new String[0]);
  }
  
  /** default tostring */
  public String toString()
  {
    return "SIRuntimeProperties[" + props + "]";
  }
  
}
