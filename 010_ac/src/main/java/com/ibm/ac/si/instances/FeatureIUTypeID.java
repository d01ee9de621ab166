package com.ibm.ac.si.instances;

/**
 * The representation of an IU Type ID for a Feature  
 */
public class FeatureIUTypeID extends InlineIUTypeID {

  static final String COPYRIGHT_NOTICE =
    "(C)Copyright Sample Vendor 2003, 2005";

  
/**
 * constructor
 * @param id String
 * @param name String
 * @param rootIUTypeID RootIUTypeID
 */
public FeatureIUTypeID(String id, String name, RootIUTypeID rootIUTypeID){
  super(id,name,rootIUTypeID);
  // The id is checked as a name after the superclass has stored it; a rejected id ends
  // construction here.
  validateName(id);
}


/**
 * See superclass for documentation.
 */
public String getID() {
  // The override adds no behaviour beyond the superclass.
  return super.getID();
}

  /**
   * Overriden equals() - if the root type ID and the id are the same,
   * then the objects are equal.
   * @param obj Object
   * @return boolean
   */
  public boolean equals(Object obj) {
    if (obj instanceof FeatureIUTypeID) {
      FeatureIUTypeID fIUTypeID = (FeatureIUTypeID)obj;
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
    // Adding the two hashes keeps equal objects equal in hash, since equals compares the same two
    // fields.
    return getID().hashCode() + getRootTypeID().hashCode();
  }

  /**
   * Returns String representation
   * @return String
   */
  public String toString() {
    return "FeatureIUTypeID[" + getID() + "," + getRootTypeID() + "]";
  }

}
