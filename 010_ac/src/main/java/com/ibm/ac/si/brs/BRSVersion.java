package com.ibm.ac.si.brs;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;

/**
 * A BRSVersion represents version information that is associated
 * with a BRSRecord instance.  A <B>null</B> version is unbounded.
 * Equality and ordering are decided by comparing the version strings.
 *
 * @see java.lang.Comparable
 */

public class BRSVersion implements Comparable
{

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software 2003, 2005";
    private static final String CLASSNAME = "BRSVersion";

    /** The logger */
    LogUtil logger = LogUtil.getDefaultInstance( LogUtil.BRS_LOGGER_ID );

    /**
     * Constant for Un-Bounded BRS Version.
     */
    public static final String BRS_VERSION_UNBOUNDED = null;

	/**
	 * The version string
	 */
	private final String version;

	/**
	 * Constructs a new <code>BRSVersion</code> with the given version.
	 * 
	 * @param version - The version string, Can be null
	 */
	public BRSVersion(String version) {
		// A null version stands for an unbounded version.
		this.version = version;
	}

	/**
	 * Get the version string.
	 * @return Returns the version string.  Will return null if
	 * the version is unbounded.
	 */
	public String getVersion(){
		// Returns a new String copy when a version is present.
		return version != null ? new String(version): null;
	}

	/**
	 * Compares this <code>BRSVersion</code> to the argument.
	 *
	 * @param  o The object to compare this <code>BRSVersion</code> against
	 * @return <code>true</code> if the <code>BRSVersion</code> string
	 * are equal <code>false</code> otherwise  */
	public boolean equals(Object o){

		if(this == o)
			return true;
		if(!(o instanceof BRSVersion))
			return false;

		// Versions must match
		String otherVersion = ((BRSVersion)o).getVersion();
		
		// Equality goes through VersionUtil.compareVersion rather than String.equals, so two
		// strings can count as equal without being identical. hashCode is not overridden, so equal
		// objects can land in different hash buckets.
		return (VersionUtil.compareVersion(this.version, otherVersion)  == 0) ? true : false;
	}

	/**
	 * Get a displayable representation of this object.
	 *
	 * @return   The string representation.
	 */
	public String toString() {

		// BRSVersion{version='1.2'}
		return "BRSVersion{version='" +
						(this.version != null? this.version:"null") + "'" +
							'}';
	}

   /**
	* Compares this <code>BRSVersion</code> to the argument.
	*
	* @param  o The object to compare this <code>BRSVersion</code> against
	* @return 0 if the versions are equal, otherwise the result of comparing
	* the version strings
	*/
   public int compareTo( Object o )
   {
      String METHOD = "compareTo";

      // Implementation of Abstract Method from java.lang.Comparable Interface

      int result;

      // A non-BRSVersion argument is logged and rejected with ClassCastException; a null argument
      // fails instanceof, and then o.toString() throws a NullPointerException.
      if ( !( o instanceof BRSVersion ) )
      {
        String msg = "CompareTo method recieved the wrong object type to " +
            "compare on.  Runtime Error.  Expected type is a BRSVersion.  Type " +
            "supplied is:" + o.toString();

        logger.logErrorEvent( CLASSNAME, METHOD, msg );
        throw new ClassCastException( msg );
      }

      // Typed instance
      BRSVersion otherVersion = (BRSVersion) o;

		// Compare the two BRSVersion objects
		if (this.equals(otherVersion))
		{
			// The equals check runs the same comparison that the else branch would run, so this
			// branch gives the same result.
			result = 0;

		} else {

			result = VersionUtil.compareVersion(this.version, otherVersion.getVersion());
		}

      return result;
   }

}
