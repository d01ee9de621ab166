package com.ibm.ac.si.relreg;

/**
 * Objects that are of type <code>Relationship</code> represent a 
 * relationship between a source <code>RelationshipMember</code> and 
 * a sink <code>RelationshipMember</code>.  The Relationship Registry contains 
 * a collection of <code>Relationship</code> objects.
 * 
 * Relationships can be annotated with the <code>state</code> attribute.
 * 
 */
public class Relationship implements Cloneable
{
    
    /**
     * Kept for the notice only.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * The constructors do not check state values, so any short is accepted.
     */
    public static final short STATE_OK      = 0;
    public static final short STATE_INVALID = 1;

    /**
     * Predefined type names; equals compares types ignoring case, so "hosts" matches HOSTS.
     */
    public static final String FEDERATES = "Federates";
    public static final String FIXES = "Fixes";
    public static final String HASCOMPONENTS = "HasComponents";
    public static final String HOSTS = "Hosts";
    public static final String USES = "Uses";
    public static final String SUPERSEDES = "Supersedes";
    public static final String DEPLOYS = "Deploys";
    
    /**
     * The string that represents the type of relationships between 
     * the entities.
     */
    private String type;
    
    /**
     * The source entity of the relationship.
     */
    private RelationshipMember source;

    /**
     * The sink entity of the relationship.
     */
    private RelationshipMember sink;

    /**
     * The state of the relationship.
     */
    private short state;

    /**
     * Constructs a none <code>Relationship</code> object with
     * a specified <code>String</code> <code>type</code> present between
     * the two entities <code>source</code> and <code>sink</code>.<br>
     * The <code>state</code> of this is relationship is implied as <code>STATE_OK</code>.
     *
     * @param type The <code>String</code> representing the type of
     * relationship involved in the relationship.
     * @param source The source <code>RelationshipMember</code> in
     * this relationship.
     * @param sink The sink <code>RelationshipMember</code> in
     * this relationship.
     */
    public Relationship(String type, RelationshipMember source, RelationshipMember sink)
    {
        // A relationship built with this constructor starts in STATE_OK.
        this(type, source, sink, STATE_OK);
    }

    /**
     * Constructs a none <code>Relationship</code> object with
     * a specified <code>String</code> <code>type</code> contained in
     * the <code>state</code> present between
     * the two entities <code>source</code> and <code>sink</code>.
     *
     * @param type The <code>String</code> representing the type of
     * relationship involved in the relationship.
     * @param source The source <code>RelationshipMember</code> in
     * this relationship.
     * @param sink The sink <code>RelationshipMember</code> in
     * this relationship.
     * @param state The <code>state</code> of this relationship.
     */
    public Relationship(String type, RelationshipMember source, RelationshipMember sink, short state)
    {
        // Arguments are stored as given, with no null checks.
        this.type   = type;
        this.source = source;
        this.sink   = sink;
        this.state  = state;
    }

    /**
     * Returns type of Relationship as defined on construction of a
     * <code>Relationship</code>.
     *
     * @return The <code>String</code> representation of the
     * <code>type</code> of this <code>Relationship</code>
     */
    public String getType()
    {
        // May be null if it was constructed that way.
        return type;
    }

    /**
     * Returns the state of this relationship.
     * The state of this relationship is STATE_OK or STATE_INVALID.
     * 
     * @return STATE_OK - this relationship is OK
     *         STATE_INVALID - this relationship is invalid
     */
    public short getState()
    {
        // Either STATE_OK or STATE_INVALID, as long as callers keep to those values.
        return state;
    }

    /**
     * Set the state of this relationship.
     */
    public void setState(short state)
    {
        // Not validated.
        this.state = state;
    }

    /**
     * Returns the source <code>RelationshipMember</code> of the
     * source m <code>Relationship</code>.
     *
     * @return The <code>RelationshipMember</code> in the <code>source</code>
     * role of the relationship
     */
    public RelationshipMember getSource()
    {
        // Returns the stored member itself, not a copy.
        return source;
    }

    /**
     * Returns the sink <code>RelationshipMember</code> of the
     * source m <code>Relationship</code>.
     *
     * @return The <code>RelationshipMember</code> in the <code>sink</code>
     * role of the relationship
     */
    public RelationshipMember getSink()
    {
        // Returns the stored member itself, not a copy.
        return sink;
    }

    /**
     * This method returns a string representation of the <code>Relationship</code>.
     *
     * @return A String containing <code>type</code>, <code>source</code> and <code>sink</code>
     */
    public String toString()
    {
        // Members are formatted by their own toString, so a null member prints as "null".
        StringBuffer buf = new StringBuffer("type=" + getType() +
                                            ",source=" + source +
                                            ",sink=" + sink);
        
        // Includes type, source and sink but not state.
        return buf.toString();
    }

    /**
     * Compares this relationship to another one; they are equal when the types
     * match ignoring case and the sources and sinks are equal.
     * @param other relationship to compare
     * @return true if the relationships are equal otherwise false
     */
    public boolean equals(Relationship other)
    {
       // This overloads equals rather than overriding equals(Object), and hashCode is untouched,
       // so hashed collections and List.contains use identity instead.
       if (other == null)
          return false;

       // Identical objects are equal without any field checks.
       if (this == other)
          return true;
       
       // State is left out on purpose: two relationships differing only in state compare equal.
       boolean equals = true;
       
       // Throws NullPointerException if other's type is null.
       equals = equals && other.getType().equalsIgnoreCase(this.getType());
       // Uses RelationshipMember.equals(RelationshipMember); throws if other's source is null.
       equals = equals && other.getSource().equals(this.getSource());
       // Throws if other's sink is null.
       equals = equals && other.getSink().equals(this.getSink());
    
       // True only when all three checks pass.
       return equals;
    }

    /**
     * Returns a copy of this <code>Relationship</code>, with copies of its
     * source and sink.
     *
     * @throws CloneNotSupportedException If clone not supported
     *
     * @return A new <code>Relationship</code>.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // super.clone already copies type and state, so the next line does not change anything.
        Relationship clone = (Relationship)super.clone();
        
        clone.type = this.type;
        // Copies the members so the two relationships do not share them; a null source throws
        // NullPointerException.
        clone.source = (RelationshipMember)source.clone();
        // A null sink throws NullPointerException as well.
        clone.sink = (RelationshipMember)sink.clone();
    
        // The members are new objects but their IDs and roles are still shared.
        return clone;
    }
}
