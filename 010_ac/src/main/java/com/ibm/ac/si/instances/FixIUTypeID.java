package com.ibm.ac.si.instances;

/**
 * The representation of a UUID for a FixInstance
 */
public class FixIUTypeID extends InlineIUTypeID {

  static final String COPYRIGHT_NOTICE =
    "(C)Copyright Sample Vendor 2003, 2005";

  
/**
 * constructor
 * @param id String
 * @param name String
 * @param rootIUTypeID RootIUTypeID
 */
public FixIUTypeID(String id, String name, RootIUTypeID rootIUTypeID){
  super(id,name,rootIUTypeID);
  // The id must pass the UUID check; the name is not validated.
  validateUUID(id);
}


/**
 * See superclass for documentation.
 */
public String getID() {
  return super.getID();
}

  /**
   * Overriden equals() - if the root type ID and the id (uuid)
   * are the same, then the objects are equal.
   * @param obj Object
   * @return boolean
   */
  public boolean equals(Object obj) {
    if (obj instanceof FixIUTypeID) {
      FixIUTypeID fIUTypeID = (FixIUTypeID)obj;
      if (getRootTypeID().equals(fIUTypeID.getRootTypeID()) &&
        getID().equals(fIUTypeID.getID())) {
        return true;
      }
    }
    return false;
  }


  /**
   * Overriden hashCode() as described in IUTypeID
   * @return int hashCode
   */
  public int hashCode() {
    // Built from the same fields that equals compares.
    return getID().hashCode() + getRootTypeID().hashCode();
  }

  /**
   * Returns String representation
   * @return String
   */
  public String toString() {
    // Includes the name, which equals ignores.
    return "FixIUTypeID[" + getID() + "," + getName() + "," +
    	getRootTypeID() + "]";
  }

}
