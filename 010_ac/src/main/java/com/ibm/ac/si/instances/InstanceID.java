package com.ibm.ac.si.instances;

public class InstanceID {
 /**
  * Copyright.
  */
   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
 
  /**
   * The Type_Native.
   */
   public static final String TYPE_NATIVE = "Native";
   /**
   * The Type_IU.
   */
   public static final String TYPE_IU = "IU";
  /**
   * The Type_CU.
   */
   public static final String TYPE_CU = "CU";
  /**
   * The Type_FIX.
   */
   public static final String TYPE_FIX = "Fix";
  /**
   * The Type FEATURE.
   */
   public static final String TYPE_FEATURE = "Feature";
   /**
   * The Type_RI.
   */
   public static final String TYPE_RI = "RI";

  private String type;
  private String name;
  private String hostEnv;
  private String version;
  private String discriminant;
  private String rootUUID;

  /**
   * InstanceID Constructor.
   * @param type
   *            the type
   * @param name
   *            the name of the IU
   * @param hostEnv
   *            the name of the host environment
   * @param version ... ver num
   * @param discriminant ... disc number
   */
  public InstanceID(String type, String name, String hostEnv, String version, String discriminant) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }

    // RI is not accepted here; only the string constructor produces RI IDs.
    if (
        !TYPE_NATIVE.equals(type) &&
        !TYPE_IU.equals(type) &&
        !TYPE_CU.equals(type) &&
        !TYPE_FIX.equals(type) &&
        !TYPE_FEATURE.equals(type)) {
      throw new IllegalArgumentException("The type [" + type + "] is invalid");
    }

    this.type = type;
    this.hostEnv = hostEnv;
    this.name = name;
    this.version = version;
    this.discriminant = discriminant;
  }

  /**
   * InstanceID Constructor with the UUID of the root IU the instance belongs to.
   * @param type
   *            the type
   * @param name
   *            the name of the IU
   * @param hostEnv
   *            the name of the host environment
   * @param version ... ver num
   * @param discriminant ... disc number
   * @param rootUUID the UUID of the root IU
   */
  public InstanceID(String type, String name, String hostEnv, String version, String discriminant, String rootUUID) {
    this(type, name, hostEnv, version, discriminant);
    this.rootUUID = rootUUID;
  }

  /**
   * Constructor.
   * @param name
   *            the name of the IU
   * @param hostEnv
   *            the name of the host environment
   * @param version ... ver num
   * @param discriminant ... disc number
   */
  public InstanceID(String name, String hostEnv, String version, String discriminant) {
    this(TYPE_IU, name, hostEnv, version, discriminant);
  }
  
  /**
   * Constructor.
   * @param instanceIDstr string representation of InstanceID, eg "InstanceID[IU,logging,defaultnode,3.1,]";
   *     a string that cannot be parsed becomes a resource instance ID with the string as hosting environment
   */
  public InstanceID(String instanceIDstr) {

    if (instanceIDstr == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    try {
      int beginDelim = instanceIDstr.indexOf("[");
      int endDelim = instanceIDstr.lastIndexOf("]");
     

      int firstDelim = instanceIDstr.indexOf(",");
      int secondDelim = instanceIDstr.indexOf(",", firstDelim + 1);
      int thirdDelim = instanceIDstr.indexOf(",", secondDelim + 1);  
      int forthDelim = instanceIDstr.indexOf(",", thirdDelim + 1);
      type = checkForNull(instanceIDstr.substring(beginDelim + 1, firstDelim));
      name = checkForNull(instanceIDstr.substring(firstDelim + 1, secondDelim));
      hostEnv = checkForNull(instanceIDstr.substring(secondDelim + 1, thirdDelim));
      version = checkForNull(instanceIDstr.substring(thirdDelim + 1, forthDelim));
      discriminant  = checkForNull(instanceIDstr.substring(forthDelim + 1, endDelim));
    } catch (StringIndexOutOfBoundsException sie) {
      this.type = TYPE_RI;
      this.name = "";
      this.hostEnv = instanceIDstr;
      this.version = "";
      this.discriminant = "";
    }
  }

  /**
   * Get the type.
   * @return Returns the type.
   */
  public String getType() {
    return type;
  }

  /**
   * Get the host environment.
   * @return Returns the host environment.
   */
  public String getHostingEnv() {
    return hostEnv;
  }

  /**
   * Get the name.
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  /**
   * getVersion.
   * @return Returns the version.
   */
  public String getVersion() {
    return version;
  }

  /**
   * getDiscriminant.
   * @return Returns the discriminant.
   *
   */
  public String getDiscriminant() {
    return discriminant;
  }

  /**
   * getRootUUID.
   * @return Returns the UUID of the root IU the instance belongs to, null if it was not given.
   */
  public String getRootUUID() {
    return rootUUID;
  }

  /**
   * Checks for equality.
   * @param obj
   *            the object to compare.
   * @return Returns true if the object equals this, false otherwise.
   */
  public boolean equals(Object obj) {
    // Compares all five fields, treating two null values as equal; hashCode is built from the same
    // five fields.
    if (obj instanceof InstanceID) {
      InstanceID id = (InstanceID) obj;
      
      if (
          cmpString(type, id.getType()) &&
          cmpString(name, id.getName()) &&
          cmpString(hostEnv, id.getHostingEnv()) &&
          cmpString(version, id.getVersion()) &&
          cmpString(discriminant, id.getDiscriminant())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Hash code over the five fields that equals compares.
   * @return Returns the hash code.
   */
  public int hashCode() {
    return java.util.Objects.hash(type, name, hostEnv, version, discriminant);
  }

/** {@inheritDoc} */
  public String toString() {
    // RI IDs print just the hosting environment, so they survive a round trip through the string
    // constructor.
    if (getType().equals(TYPE_RI)) {
      return getHostingEnv();
    } else {
      return "InstanceID[" + getType() + "," + getName() + "," + getHostingEnv() + 
      "," + getVersion() + "," + getDiscriminant() + "]";
    }
  }

  private boolean cmpString(String s1, String s2) {
    if (s1 == null) {
        return s2 == null;
    }
    return s1.equals(s2);  
  }
  
  private String checkForNull(String inString) {
    if (null == inString || inString.equals("null")) {
      return null;
    }
    return inString;
  }
}
