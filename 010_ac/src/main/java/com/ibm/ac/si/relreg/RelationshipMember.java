package com.ibm.ac.si.relreg;

/**
 * A member, in a given role, of a <code>Relationship</code>.
 */
public class RelationshipMember implements Cloneable
{

    /**
     * Kept for the notice only.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Compared with equals, so the ID type needs a meaningful equals method.
     */
    private Object memberID;
    private RelationshipRole role;
    private String type;
    
    /**
     * Constructor for <code>RelationshipMember</code>.
     *
     * @param role The role of the member, such as participant or 
     * source in the relationship.
     * @param type The type of the participant in the relationship, 
     * such as a web server.
     * @param memberID The SI Manageable Resource MRID.
     */
    public RelationshipMember(RelationshipRole role, String type, 
                              Object memberID)
    {
        // No null checks; the equals method below allows null fields.
        this.role = role;
        this.type = type;
        this.memberID = memberID;
    }

    /**
     * Returns the MRID of this <code>RelationshipMember</code>.
     *
     * @return This member's MRID
     */
    public Object getID()
    {
        // The ID object itself, not a copy.
        return memberID;
    }

    /**
     * Returns the <code>role</code> of this 
     * <code>RelationshipMember</code>.
     *
     * @return This member's <code>RelationshipRole</code> 
     */
    public RelationshipRole getRole()
    {
        // May be null.
        return role;
    }

    /**
     * Returns the <code>type</code> of this <code>RelationshipMember</code>.
     *
     *  @return This member's <code>type</code>
     */
    public String getType()
    {
        // May be null.
        return type;
    }
    
    
    /**
     * Returns a string showing the member ID, role and type.
     */
    public String toString()
    {
    	// A null ID prints as "NULL", while a null role or type prints as "null".
    	return "memberID=" + ((memberID == null)? "NULL":memberID.toString()) +
    		   ",role=" + role + 
               ",member type=" + type;
    }

    /**
     * Compares this <code>RelationshipMember</code> to another one; they are
     * equal when their IDs, types and roles are equal or both null.
     *
     * @param other member to compare
     * @return <code>true</code> if the members are equal 
     * otherwise <code>false</code>.
     */
    public boolean equals(RelationshipMember other)
    {
        // Overloads equals rather than overriding it, so it is used only when the static type is
        // RelationshipMember.
        if (other == null)
            return false;
        
        // Same object, so no field checks are needed.
        if (this == other)
            return true;
        
        // Null-safe on every field: two nulls count as equal, and a null on one side only does
        // not.
        return
            (other.getID() == null ? this.getID() == null : other.getID().equals(this.getID())) &&
            (other.getType() == null ? this.getType() == null : other.getType().equals(this.getType())) &&
            (other.getRole() == null ? this.getRole() == null : other.getRole().equals(this.getRole()));
    }
    
    /**
     * Returns a shallow copy of this <code>RelationshipMember></code>.
     *
     * @throws CloneNotSupportedException if clone not supported
     * @return A new <code>RelationshipMember</code>
     */
     public Object clone() throws CloneNotSupportedException
    {
        // super.clone has already copied every field, so the assignments below do not change
        // anything.
        RelationshipMember clone = (RelationshipMember)super.clone();
        
        // role and memberID are shared with the original, not copied.
        clone.role = this.role;
        clone.type = this.type;
        clone.memberID = this.memberID;
        
        // Shallow copy.
        return clone;
    }
}
