package com.ibm.ac.si.instances;

/**
 * The representation of an IUTypeID for configuration units.
 */
public class CUTypeID extends InlineIUTypeID {

  static final String COPYRIGHT_NOTICE =
    "(C)Copyright Sample Vendor 2003, 2005";

  
/**
 * Constructor for CUTypeID.
 * @param id String cuName
 * @param name String
 * @param rootTypeID RootTypeID
 */
CUTypeID( String id, String name, RootTypeID rootTypeID ){
  super(id,name, rootTypeID);
}


/**
 * Returns true if the given object has the same id and root type ID.
 *
 * @param o Object
 * @return boolean
 */
public boolean equals(Object o) {
  // The name passed to the constructor plays no part in equality.
  if (o instanceof CUTypeID) {
    CUTypeID cut = (CUTypeID)o;
    return cut.getID().equals(getID()) && 
      cut.getRootTypeID().equals(getRootTypeID());
  }
  return false;
}


/**
 * Returns a string that describes this object.
 *
 * @return String
 */
public String toString() {
  return "CUTypeID[" + getID() + "," + getRootTypeID() + "]";
}


/**
 * Returns a hash code for this object.
 *
 * @return int
 */
public int hashCode() {
  // Hashes the id and root type id text, which matches what equals compares.
  return toString().hashCode();
}



}
