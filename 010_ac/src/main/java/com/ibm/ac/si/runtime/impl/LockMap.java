package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.lock.LockInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * LockMap. This is a private map used to track locks held by threads within <br>
 * the SIRuntime.<br>
 */
class LockMap {

  /**
   * the Copyright notice.
   */
  static final String COPYRIGHT_NOTICE =
     "(C)Copyright IBM Corp. 2003, 2005"; 

  //---------------------------------------------------------
  // Private values from construction

  /** SI runtime reference */
  private SIRuntimeInternal runtime;

  //---------------------------------------------------------
  // Lock map

  /** HashSet with all locks owned by threads */
  private Set locks;

  //---------------------------------------------------------
  // Constructors

  /**
   * Construct LockMap with no locks.
   * @param runtime SIRuntime
   */
  LockMap( SIRuntimeInternal runtime) {

    // The map holds the runtime only so toString can print it.
    this.runtime = runtime;
    // Unsynchronized HashSet. Callers must serialize access, and lookups rely on LockInfo equality
    // and hash code.
    locks = new HashSet();
  }

  //---------------------------------------------------------
  // Methods to manipulate the lock map.

  /**
   * Get array of all locks held by the thread.
   * @param t Thread, not null
   * @return array of locks, possibly empty
   */
  LockInfo[] getLockInfo( Thread t) {

    List results = new ArrayList();

    // Add all locks for a given thread
    Iterator it = locks.iterator();
    while (it.hasNext()) {

      LockInfo info = (LockInfo) it.next();

      // Matching uses Thread.equals, so a null t still matches nothing and does not throw. A
      // LockInfo with a null thread would throw.
      if (info.getThread().equals( t)) {

        results.add( info);
      }
    }

    return (LockInfo[]) results.toArray( new LockInfo[0]);
  }

  /**
   * Get array of all locks held by any threads.
   * @return array of locks, possibly empty
   */
  LockInfo[] getLockInfo() {

    return (LockInfo[]) locks.toArray( new LockInfo[0]);
  }

  /**
   * Get the lock held by this thread, of this type.
   * @param t Thread, not null
   * @param lockType LockType
   * @return lockInfo, possibly null
   */
  LockInfo getLockInfo( Thread t, int lockType) {

    // This is a linear scan over all locks. Because addLockInfo rejects duplicates, at most one
    // entry matches.
    LockInfo result = null;

    // Find the lock for a given thread and type
    Iterator it = locks.iterator();
    while (it.hasNext()) {

      LockInfo info = (LockInfo) it.next();

      // Locks are unique by thread + type
      if (info.getThread().equals( t) &&
          info.getLockType() == lockType) {

        result = info;
      }
    }

    return result;
  }

  /**
   * Add this lock to the map.
   * @param lockInfo LockInfo
   */
  void addLockInfo( LockInfo lockInfo) {

    // This enforces one lock per thread per type. Re-acquiring the same type on the same thread is
    // an error, not a nested count.
    if (getLockInfo( lockInfo.getThread(), lockInfo.getLockType()) == null) {

      locks.add( lockInfo);
    }
    else {

      throw new RuntimeException( "Internal error.  Only one lock per type per thread allowed: " + lockInfo);
    }
  }

  /**
   * Remove this lock from the map.
   * @param lockInfo LockInfo
   */
  void removeLockInfo( LockInfo lockInfo) {

    // Removal depends on LockInfo.equals. If the instance is not present, nothing happens and no
    // error is raised.
    locks.remove( lockInfo);
  }

  //---------------------------------------------------------
  // Lock compatibility

  /**
   * Returns true if there is a lock, held by the "t" Thread, that is
   * compatible with lockType request
   * @param t Thread
   * @param lockType int lock type
   * @return true if a compatible lock is held
   */
  boolean containsCompatibleLock( Thread t, int lockType) {

    boolean found = false;

    // Get all locks pertaining to thread
    LockInfo[] lockArray = getLockInfo( t);

    // The loop stops at the first held lock that covers the request.
    for (int i = 0; found == false && i < lockArray.length; i++) {

      // Is the lock we hold compatible with lockType
      if (isCompatible( lockType, lockArray[i].getLockType())) {

        found = true;
      }
    }

    return found;
  }

  /**
   * Returns true if these two types are compatible.
   * Equal lock types are compatible, and a held lock of a higher
   * type covers a request for a lower type.
   * @param type1 lock to acquire
   * @param type2 lock held
   * @return true if type2 covers type1
   */
  boolean isCompatible( int type1, int type2) {

    boolean compatible = false;

    // Ordering is 0 < 1 < 2, and a held type covers any request of the same or a lower type. For
    // example, holding 2 satisfies 0, 1 and 2, while holding 0 satisfies only 0. Types outside 0
    // to 2 are compatible only with an equal type.
    if (type1 == type2) { compatible = true; }

    if (type2 == 1 && type1 == 0) { compatible = true; }
    if (type2 == 2 && type1 == 0) { compatible = true; }
    if (type2 == 2 && type1 == 1) { compatible = true; }

    return compatible;
  }

  // ----------------------------------------------------------
  // Methods from Object

  /**
   * Implement the toString method.
   * The purpose of this method is to return its object information
   * @return string information which contains the object information
   */
  public String toString() {

    StringBuffer tmpResult = new StringBuffer();

    tmpResult.append( "LockMap[");
    tmpResult.append( runtime);
    tmpResult.append( ",");
    tmpResult.append( locks);
    tmpResult.append( "]");

    return tmpResult.toString();
  }

}
