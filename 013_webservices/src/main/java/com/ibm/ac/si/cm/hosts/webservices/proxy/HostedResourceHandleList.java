/*
 * Holds an array of HostedResourceHandle beans and compares and hashes them by value. equals and
 * hashCode each keep a lazily created per-thread marker for a call in progress. A call that
 * re-enters on the same thread returns at once instead of recursing, and the marker is cleared
 * before the outer call returns.
 */
package com.ibm.ac.si.cm.hosts.webservices.proxy;

import java.io.Serializable;
import java.util.Arrays;

/**
 * HostedResourceHandleList
 */
public class HostedResourceHandleList implements Serializable
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "1 4 1.4 src/cm/com/ibm/ac/si/cm/hosts/webservices/proxy/HostedResourceHandleList.java, si_cm, si_120, 20040825_F3 8/16/04 16:47:45";

    /**
     * The bulk setter stores the caller's array reference, so later changes made through either
     * side are seen by both.
     */
    private HostedResourceHandle[] hostedResourceHandle;

    public HostedResourceHandle[] getHostedResourceHandle()
    {
        return hostedResourceHandle;
    }

    public void setHostedResourceHandle( HostedResourceHandle[] hostedResourceHandle )
    {
        this.hostedResourceHandle = hostedResourceHandle;
    }

    /**
     * Throws NullPointerException when no array is set, and ArrayIndexOutOfBoundsException when i
     * is outside 0..length-1.
     */
    public HostedResourceHandle getHostedResourceHandle( int i )
    {
        return this.hostedResourceHandle[i];
    }

    public void setHostedResourceHandle( int i, HostedResourceHandle _value )
    {
        this.hostedResourceHandle[i] = _value;
    }

    /**
     * These are transient, so they are null after Java deserialization and are recreated on first
     * use.
     */
    private transient ThreadLocal equalsHistory;
    private transient ThreadLocal hashCodeHistory;

    public boolean equals( Object obj )
    {
        if ( obj == null )
            return false;

        if ( obj.getClass() != this.getClass() )
            return false;

        if ( equalsHistory == null )
        {
            synchronized ( this )
            {
                if ( equalsHistory == null )
                {
                    equalsHistory = new ThreadLocal();
                }
            }
        }

        HostedResourceHandleList parent = ( HostedResourceHandleList ) equalsHistory.get();
        // A nested equals on this thread answers by identity against the object recorded below.
        if ( parent != null )
        {
            return parent == obj;
        }

        if ( this == obj )
            return true;

        equalsHistory.set( obj );

        HostedResourceHandleList other = ( HostedResourceHandleList ) obj;

        // Two null arrays count as equal; otherwise Arrays.equals compares the elements in order.
        boolean _equals = ( ( this.hostedResourceHandle == null && other.getHostedResourceHandle() == null )
            || ( this.hostedResourceHandle != null && Arrays.equals( this.hostedResourceHandle, other.getHostedResourceHandle() ) ) );

        if ( _equals )
        {
            equalsHistory.set( null );
        }
        else
        {
            equalsHistory.set( null );
        }

        return _equals;
    }

    public int hashCode()
    {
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

        HostedResourceHandleList parent = ( HostedResourceHandleList ) hashCodeHistory.get();
        if ( parent != null )
            return 0;

        hashCodeHistory.set( this );

        // Starts at 1 and adds the hash of each non-null element that is not an array. For
        // example, elements hashing to 5, null and 7 give 13, while a null or empty array gives 1.
        int _hashCode = 1;
        if ( getHostedResourceHandle() != null )
        {
            for ( int i = 0; i < java.lang.reflect.Array.getLength( getHostedResourceHandle() ); i++ )
            {
                java.lang.Object obj = java.lang.reflect.Array.get( getHostedResourceHandle(), i );
                if ( obj != null && !obj.getClass().isArray() )
                    _hashCode += obj.hashCode();
            }
        }

        hashCodeHistory.set( null );

        return _hashCode;
    }

}
