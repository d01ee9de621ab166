package com.ibm.ac.si.brs;

import com.ibm.ac.si.tpif.Version;

/**
 * A <code>BRSVersionSet</code> represents an ordered or 
 * unordered set of BRS version strings.
 *
 */
public class BRSVersionSet {

  static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005";

  private final static String CLASSNAME = "BRSVersionSet";

  private String minVersion = null;

  private String maxVersion = null;

  private String[] versionList = null;

  /**
   * The set is ordered exactly when no version list was given; this is decided by which
   * constructor built the object.
   */
  public boolean isOrderedSet()
  {
    return versionList == null;
  }

  /**
   * Constructor for UnOrderedSet.
   * 
   * @param  versions - Can NOT be Null, set versionList
   * */
  public BRSVersionSet( String[] versions ) throws IllegalArgumentException
  {
    if ( versions == null )
      throw new IllegalArgumentException();

    // Stores the caller's array as is, so later changes to that array change this set.
    versionList = versions;
  }

  /**
   * Constructor for OrderedSet.
   * 
   * @param  minVersion - Can be null for no lower bound
   * @param  maxVersion - Can be null for no upper bound
   * */
  public BRSVersionSet(String minVersion, String maxVersion)
  {
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
  }

  /**
   * Return the low version of this Set.
   *
   * @return low version or null if List
   */
  public String getMinVersionAsString()
  {
    return this.minVersion;
  }
  
  /**
   * Return the high version of this Set.
   *
   * @return high version or null if List
   */
  public String getMaxVersionAsString()
  {
    return this.maxVersion;
  }
  
  /**
   * Return the version array.
   *
   * @return version array, null if OrderedSet
   */
  public String[] getVersionList()
  {
    return this.versionList;
  }

  /**
   * Determine if a version is in this set.
   * 
   * @param version Complete version
   * @return true if the versions collection contains the given version.
   * @throws IllegalArgumentException if the given ver is null.
   */
  public boolean contains(String version)
  {
    boolean contains = false;
    
    if ( version == null )
      throw new IllegalArgumentException();

    // unordered set...check array of supported versions
    if (!this.isOrderedSet())
    {
      for (int x = 0; x < versionList.length; x++)
      {
        // List entries match after trimming whitespace on both sides; a null entry in the list
        // throws NullPointerException.
        if ( version.trim().equals(versionList[x].trim()) )
        {
          contains = true;
          break;
        }
      }
      
    } 
    else // ordered set, check the range
    {

      // A null bound is treated as open-ended on that side.
      Version min = ( this.minVersion == null ) ?
          null : new Version(minVersion);
      
      Version max = ( this.maxVersion == null )?
          null : new Version(maxVersion);
          
      // Both bounds are inclusive; for example, min "1.0" and max "2.0" contain both "1.0" and
      // "2.0".
      contains = ( ( min == null) || (min.compareTo(new Version(version)) <= 0) )
          && ( (max == null) || (max.compareTo(new Version(version)) >= 0) );

    }

    return contains;
  }
}
