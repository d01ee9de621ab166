package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;

/**
 * HostedResourceHandle
 *                
 * This bean represents a hosted resource
 */
public class HostedResourceHandle implements Serializable
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandle.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:44";

    private String hostedResourceType;
    private String MRID;
    private String hostMRID;
    private String epr;

    /**
     * getHostedResourceType
     *
     * Returns the type of the hosted resource
     * 
     * @return String
     */
    public String getHostedResourceType()
    {
        return hostedResourceType;
    }

    /**
     * setHostedResourceType
     *
     * Sets the type of the hosted resource
     * 
     * @param value                Type of hosted resource
     */
    public void setHostedResourceType( String value )
    {
        hostedResourceType = value;
    }

    /**
     * getMRID
     *
     * Returns the MRID associated with this element
     * 
     * @return String
     */
    public String getMRID()
    {
        return MRID;
    }

    /**
     * setMRID
     *
     * Sets the MRID associated with this element
     * 
     * @param value                The MRID
     */
    public void setMRID( String value )
    {
        MRID = value;
    }


    /**
     * getHostMRID
     *
     * Returns the MRID of the host associated with this element
     * 
     * @return String
     */
    public String getHostMRID()
    {
        return hostMRID;
    }

    /**
     * setHostMRID
     *
     * Sets the MRID of the host associated with this element
     * 
     * @param hostMRID             The HostMRID 
     */
    public void setHostMRID( String hostMRID )
    {
        this.hostMRID = hostMRID;
    }

    /**
     * getEpr
     *
     * Returns the end point reference associated with this element
     * 
     * @return String
     */
    public String getEpr()
    {
        return this.epr;
    }

    /**
     * setEpr
     *
     * Sets the end point reference of the hosted resource
     * 
     * @param epr                  The end point reference 
     */
    public void setEpr( String epr )
    {
        this.epr = epr;
    }

    /**
     * Per-thread markers used by equals and hashCode; transient, so they are recreated lazily
     * after deserialization.
     */
    private transient ThreadLocal equalsHistory;
    private transient ThreadLocal hashCodeHistory;

    /**
     *equals
     *
     * @param obj the object
     * 
     * @return boolean true - equal : false otherwise 
     */

    public boolean equals( Object obj )
    {
        // Field comparison runs first, treating two nulls as equal for each of the four fields.
        if ( obj == null )
            return false;
        // Exact class match, so a subclass instance never equals this one.
        if ( obj.getClass() != this.getClass() )
            return false;

        HostedResourceHandle other = ( HostedResourceHandle ) obj;

        boolean _equals =
            ( ( ( ( this.hostedResourceType == null && other.getHostedResourceType() == null )
            || ( this.hostedResourceType != null && this.hostedResourceType.equals( other.getHostedResourceType() ) ) )
            && ( ( ( this.MRID == null && other.getMRID() == null )
            || ( this.MRID != null && this.MRID.equals( other.getMRID() ) ) ) )
            && (( ( this.hostMRID == null && other.getHostMRID() == null)
            || ( this.hostMRID != null && this.hostMRID.equals( other.getHostMRID() ) ) ) )
            && ( ( ( this.epr == null && other.getEpr() == null )
            || ( this.epr != null && this.epr.equals( other.getEpr() ) ) ) ) ) );

        // Any differing field settles the result before the per-thread marker is touched.
        if ( !_equals )
            return _equals;

        if ( equalsHistory == null )
        {
            // Double-checked creation of the ThreadLocal under the instance lock.
            synchronized ( this )
            {
                if ( equalsHistory == null )
                {
                    equalsHistory = new ThreadLocal();
                }
            }
        }

        HostedResourceHandle objParent = ( HostedResourceHandle ) equalsHistory.get();
        // If this thread is already inside a comparison, only identity counts.
        if ( objParent != null )
            return objParent == obj;
        if ( this == obj )
            return true;

        // The marker is set and cleared at once, so it never stays set when this method returns.
        equalsHistory.set( obj );
        equalsHistory.set( null );

        return _equals;
    }

    /**
     * hashcode
     *
     * This method returns a hash code value for the object
     * 
     * @return int
     */
    public int hashCode()
    {
        // Double-checked creation of the ThreadLocal under the instance lock.
        if ( hashCodeHistory == null )
        {
            synchronized ( this )
            {
                if ( hashCodeHistory == null )
                {
                    hashCodeHistory = new ThreadLocal();
                }
            }
        }

        HostedResourceHandle parent = ( HostedResourceHandle ) hashCodeHistory.get();
        // A nested call on the same thread while the hash is being computed contributes 0.
        if ( parent != null )
            return 0;
        hashCodeHistory.set( this );

        // Sum of the field hashes plus 1; null fields add nothing. With all four fields null the
        // result is 1.
        int _hashCode = 1;
        if ( getHostedResourceType() != null )
        {
            _hashCode += getHostedResourceType().hashCode();
        }
        if ( getMRID() != null )
        {
            _hashCode += getMRID().hashCode();
        }
        if ( getHostMRID() != null )
        {
            _hashCode += getHostMRID().hashCode();
        }
        if ( getEpr() != null )
        {
            _hashCode += getEpr().hashCode();
        }

        // Clearing the marker lets later calls on this thread compute the hash again.
        hashCodeHistory.set( null );

        return _hashCode;
    }

}
