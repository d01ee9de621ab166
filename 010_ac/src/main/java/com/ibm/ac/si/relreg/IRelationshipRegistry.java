package com.ibm.ac.si.relreg;

import java.sql.SQLException;
import java.util.List;

/**
 * The <code>IRelationshipRegistry</code> provides support for implementing
 * the Relationship service of the SI.  It allows <code>SIOInterface</code>
 * operations to model and manage distributed systems in terms of
 * relationships.
 */

public interface IRelationshipRegistry {

    /**
     * Interface constants are implicitly public static final.
     */
    String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Returns the collection of existing <code>Relationship</code>s involving
     * a given <code>memberID</code>.
     * The <code>List</code> returned contains all <code>Relationship</code>
     * objects matching the passed in <code>memberID</code> or null if no
     * matches were found.
     * If a list of types is passed in all relationships matching those types
     * will be returned.  Else if a null value is provided for types all
     * relationships are returned matching the object member IDs.
     *
     * @param memberID The member to get the relationships for.
     * @param types A <code>List</code> of relationship types to be matched
     * @param roles A <code>List</code> of <code>RelationshipRole</code>s
     * @param memberTypes A <code>List</code> of targeted children member types
     * @return A list of matching relationships
     * @exception ServiceUnavailable DHCF Registry server not started or
     * shutting down.
     * @exception RequestTimeout Registry read problem or request timed out
     */
    List getRelationships(Object memberID, List types, List roles, List memberTypes)
        throws ServiceUnavailable, RequestTimeout;
    
    /**
     * Adds a <code>Relationship</code> to the registry.
     *
     * @param relationship <code>Relationship</code> to be added
     * @exception AlreadyAMemberInRelationshipException Inactive cardinality 1*
     * @exception RelationshipExistsException Individual relationship already in
     * database
     * @exception InvalidRelationshipException Invalid <code>source</code> or 
     * <code>sink</code>
     *   or <code>state</code> not equal to OK
     * @exception ServiceUnavailable DHCF Registry server not started or
     * shutting down.
     * @exception RequestTimeout Registry read or write problem or 
     * request timed out
     * @exception SQLException
     *                      The zero cardinality of relationship exists constraint has been violated.
     *
     */

    void addRelationship(Relationship relationship)
        throws RelationshipExistsException, AlreadyAMemberInRelationshipException, InvalidRelationshipException, ServiceUnavailable, RequestTimeout, SQLException;

    /**
     * Adds the specified <code>Relationship</code>s, all or none.<p>
     *
     * @param relationships the <code>Relationship</code>s to be added
     * @exception AlreadyAMemberInRelationshipException Inactive cardinality 1*
     * @exception RelationshipExistsException Individual relationship already in
     * database
     * @exception InvalidRelationshipException Invalid <code>source</code> or
     * <code>sink</code>
     *   or <code>state</code> not equal to OK
     * @exception ServiceUnavailable DHCF Registry server not started or
     * shutting down.
     * @exception RequestTimeout Registry read or write problem or 
     * request timed out
     * @exception SQLException
     *                      The zero cardinality of relationship exists constraint has been violated.
  *
     */

    void addRelationship(Relationship[] relationships)
        throws RelationshipExistsException, AlreadyAMemberInRelationshipException, InvalidRelationshipException, ServiceUnavailable, RequestTimeout, SQLException;

    /**
     * Removes the specified <code>Relationship</code>s, all or none.<p>
     *
     * @param relationships the <code>Relationship</code>s to be removed
     * @exception ServiceUnavailable DHCF Registry server not started or
     * shutting down.
     * @exception RequestTimeout Registry write problem or 
     * request timed out
     * @exception SQLException
     *                      The constraints have been violated.
     */
    void removeRelationship(Relationship[] relationships)
        throws ServiceUnavailable, RequestTimeout, SQLException;
    
    /**
     * Removes a single <code>Relationship</code> from the Relationship Registry.
     * Removing a relationship allows two members in an association to remove
     * the relationship between the two of them.  The relationship is removed from
     * the database and further attempts to remove it will fail with an exception.
     *
     * @param relationship The relationship to remove
     * @exception RelationshipNotFoundException If the relationship is not found
     * @exception ServiceUnavailable DHCF Registry server not started or
     * shutting down.
     * @exception RequestTimeout Registry write problem or 
     * request timed out
     */
    void removeRelationship(Relationship relationship)
        throws RelationshipNotFoundException, ServiceUnavailable, RequestTimeout;
    
    /**
     * Replace the old member ID with the new member ID in all relationships
     * in which the old Member ID is either a source or a sink.
     *
     *@param oldMemberID The old member ID to replace.
     *@param newMemberID The new member ID to use in relationships in place
     *of the old member ID.
     * @exception ServiceUnavailable DHCF Registry server not started or
     * shutting down.
     * @exception RequestTimeout Registry write problem or 
     * request timed out
     */
    void replaceMember(Object oldMemberID, Object newMemberID)
        throws ServiceUnavailable, RequestTimeout;
    
    /**
     * Returns the the source of relationships involving the specified
     * <code>sinkID</code>.
     * If there is no relationship of specified type, or there is more
     * than one source, an exception is thrown.
     *
     * @param type The type of relationship to return the source for.
     * @param  sinkID Identifies the MRID of the sink for which one
     *                source is required.
     * @return The source of relationship involving the sink
     * @throws RelationshipNotFoundException
     */
    String getSource(String type, String sinkID)
        throws RelationshipNotFoundException;

    /**
     * Returns the the sink of relationships involving the specified
     * <code>sourceID</code>.
     * If there is no relationship of specified type, or there is more
     * than one sink, an exception is thrown.
     * 
      * @param type The type of relationship to return the sink for.
      * @param sourceID Identifies the MRID of the source for which one
     *                 sink is required.
     * @return The sink of relationships involving the source
     * @throws RelationshipNotFoundException
     */
     String getSink(String type, String sourceID)
        throws RelationshipNotFoundException;

    /**
     * Returns the array of sources of relationships involving the specified
     * <code>sinkID</code>.
     * If there is no relationship of specified type, or there is more
     * than one source, an exception is thrown.
     *
     * @param type The type of relationship to return the source for.
     * @param  sinkID Identifies the MRID of the sink for which one
     *                source is required.
     * @return The sources of relationship involving the sink
     * @throws RelationshipNotFoundException
     */
    String[] getAllSources(String type, String sinkID)
        throws RelationshipNotFoundException;

    /**
     * Returns the array of sinks of relationships involving the specified
     * <code>sourceID</code>.
     * If there is no relationship of specified type, or there is more
     * than one sink, an exception is thrown.
     * 
      * @param type The type of relationship to return the sink for.
      * @param sourceID Identifies the MRID of the source for which one
     *                 sink is required.
     * @return The sinks of relationships involving the source
     * @throws RelationshipNotFoundException
     */
    String[] getAllSinks(String type, String sourceID)
        throws RelationshipNotFoundException;

}
