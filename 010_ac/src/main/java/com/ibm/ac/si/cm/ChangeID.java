package com.ibm.ac.si.cm;

/**
 * The unique identifier for a deployment action. Each successful deployment, 
 * undeployment, upgrade or change configuration action generates a unique 
 * ChangeID value. A ChangeID can be used to undo a previously executed action. 
 */
public class ChangeID  {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  
    private String id;
       
    /**
     * The id is stored as given. A null id is allowed, and equals treats two null ids as equal.
     */
    public ChangeID (String id){
        
        this.id = id;
    }
 
    /** 
     * Gets the ID.
     *  
     * @return The String identifier for this ChangeID.
     */
    public String getID()    {

        return id;
    }
 
    /**
     * Returns a string representation of this ChangeID.
     *
     * @return A String representation of this ChangeID.
     */
    public String toString() {
    
        // For id "abc" this gives "ChangeID[abc]". For a null id it gives "ChangeID[null]".
        return new StringBuffer().append("ChangeID[").append(this.id).append("]").toString();
    }
 
    /** 
     * Checks if this ChangeID is equal to ChangeID <code>obj</code>.
     * Two ChangeIds are equal if the id Strings encapsulated in the
     * two ChangeIds are equal.
     *
     * @param obj the ChangeID to be matched to this ChangeID.
     * @return true if obj encapsulates an identical ID to this ChangeID.
     */
    public boolean equals(Object obj) {
        if ((obj != null) && (obj instanceof ChangeID)) {

            ChangeID other = (ChangeID) obj;
            // A null id matches only another null id, so equals is never called on a null
            // reference.
            if (id == null) {
                return other.id == null;
            }
            else {
                return id.equals(other.id);
            }
        }
        else {
            return false;
        }
    }

    /**
     * Returns a hash code consistent with equals.
     *
     * @return the hash code of the id String, or 0 for a null id.
     */
    public int hashCode() {
        return (id == null) ? 0 : id.hashCode();
    }
}
