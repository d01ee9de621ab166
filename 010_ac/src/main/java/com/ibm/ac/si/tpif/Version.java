package com.ibm.ac.si.tpif;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;

import java.util.Arrays;

/**
 * A four-part version, version.release.modification.level. Only the version part is required; the
 * other three default to "0".
 */
public class Version implements Comparable
{

    static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
    /**
     * Classname for logging
     */
    private final static String CLASSNAME = "Version";

    /**
     * Handle to the log facility
     */
    private static LogUtil logger = LogUtil
            .getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);
    /**
     * The default release value
     */
    private static final String DEFAULT_RELEASE = "0";

    /**
     * The default modification value
     */
    private static final String DEFAULT_MODIFICATION = "0";

    /**
     * The default level value
     */
    private static final String DEFAULT_LEVEL = "0";

    /**
     * The delimiter character used in parsing the String representation of
     * versions strings.
     */
    private static final char DELIMITER = '.';

    /**
     * The version
     */
    private String version;

    /**
     * The release
     */
    private String release = DEFAULT_RELEASE;

    /**
     * The modification
     */
    private String modification = DEFAULT_MODIFICATION;

    /**
     * The level
     */
    private String level = DEFAULT_LEVEL;

    /**
     * Constructor
     * 
     * @param version 
     * @param release
     * @param modification
     * @param level
     */
    public Version(String version, String release, String modification,
            String level)
    {
        setVersion(version);
        setRelease(release);
        setModification(modification);
        setLevel(level);
    }

    /**
     * Constructor that takes in a String that is a representation of a Version.
     * The delimiter between the various version pieces is a period ("."). If
     * the String is invalid a RuntimeException is thrown. The release,
     * modification or the level can be missing.
     * 
     * These Strings represent valid versions:
     * 
     * <pre>
     * 
     *   &quot;1&quot;     
     *   &quot;1.0&quot;   
     *   &quot;1.0.5&quot; 
     *   &quot;1..5&quot;  
     *   &quot;1...&quot;  
     *  
     *   
     *   These Strings do not represent valid versions:
     *  
     *   &quot;&quot;     
     *   &quot;.1&quot;   
     *   &quot;.&quot;   
     *  
     * </pre>
     * 
     * @param version
     *            the String version of the Version object
     */
    public Version(String version)
    {
        if (null == version)
        {
            throw new NullPointerException("version");
        }
        // An empty string is rejected before parsing, so "" never turns into a version.
        if (version.equals(""))
        {
            throw new IllegalArgumentException("version");
        }
        int index = version.indexOf(DELIMITER);
        // A leading delimiter means the version part is empty, as in ".1", so it is rejected.
        if (0 == index)
        {
            throw new IllegalArgumentException("version");
        }
        if (-1 == index) // just version
        {
            setVersion(version);
        } else
        { // at least the release
            // "1..5" gives version 1, release "0" (the empty piece becomes the default),
            // modification 5 and level 0.
            setVersion(version.substring(0, index));
            int lastIndex = index + 1;
            index = version.indexOf(DELIMITER, lastIndex);
            if (-1 == index)
            {
                setRelease(version.substring(lastIndex));
            } else
            { // at least the modification
                setRelease(version.substring(lastIndex, index));
                lastIndex = index + 1;
                index = version.indexOf(DELIMITER, lastIndex);
                if (-1 == index)
                {
                    setModification(version.substring(lastIndex));
                } else
                { // at least the level
                    setModification(version.substring(lastIndex, index));
                    lastIndex = index + 1;
                    // Any text after the third delimiter, dots included, becomes the level;
                    // "1.2.3.4.5" gives level "4.5".
                    index = version.indexOf(DELIMITER, lastIndex);
                    setLevel(version.substring(lastIndex));
                }
            }
        }
    }

    /**
     * Returns the version portion of this Version Object
     * 
     * @return The version
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * Returns the release portion of this Version Object
     * 
     * @return The release
     */
    public String getRelease()
    {
        return release;
    }

    /**
     * Returns the modification portion of this Version Object
     * 
     * @return The modification
     */
    public String getModification()
    {
        return modification;
    }

    /**
     * Returns the level portion of this Version Object
     * 
     * @return The level
     */
    public String getLevel()
    {
        return level;
    }

    /**
     * Sets the version on this Version Object. This value cannot be null or an
     * empty String.
     * 
     * @param version
     */
    private void setVersion(String version)
    {
        if (null == version)
        {
            throw new NullPointerException("version");
        }
        if (version.equals(""))
        {
            throw new IllegalArgumentException("version");
        }
        this.version = version;
    }

    /**
     * Sets the release on this Version Object. If it is set to a null or
     * empty String the value is set to the default value.
     * 
     * @param release
     */
    private void setRelease(String release)
    {
        if (null == release || release.equals(""))
        {
            this.release = DEFAULT_RELEASE;
        } else
        {
            this.release = release;
        }
    }

    /**
     * Sets the modification on this Version Object. If it is set to a null
     * or empty String the value is set to the default value.
     * 
     * @param modification
     */
    private void setModification(String modification)
    {
        if (null == modification || modification.equals(""))
        {
            this.modification = DEFAULT_MODIFICATION;
        } else
        {
            this.modification = modification;
        }
    }

    /**
     * Sets the level on this Version Object. If it is set to a null or empty
     * String the value is set to the default value.
     * 
     * @param level
     */
    private void setLevel(String level)
    {
        if (null == level || level.equals(""))
        {
            this.level = DEFAULT_LEVEL;
        } else
        {
            this.level = level;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other)
    {

        if (this == other)
        {
            return true;
        }
        if (null == other)
        {
            return false;
        }
        // The exact class is compared, so a subclass instance is never equal to a Version.
        if (getClass() != other.getClass())
        {
            return false;
        }
        Version castOther = (Version) other;

        // Equality is by VersionUtil comparison of the dotted strings, not by comparing each field
        // as a string. hashCode below stays consistent with it.
        return VersionUtil.compareVersion(this.toString(), castOther.toString()) == 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Equality is decided by VersionUtil, which may treat differently spelled versions as
        // equal, so a single shared value is the only hash that stays consistent with equals.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer result = new StringBuffer(100);
        String ver = getVersion();
        if (ver != null)
        {
            result.append(ver);
            String rel = getRelease();
            if (rel != null)
            {
                result.append(".");
                result.append(rel);
                String mod = getModification();
                if (mod != null)
                {
                    result.append(".");
                    result.append(mod);
                    String lvl = getLevel();
                    if (lvl != null)
                    {
                        result.append(".");
                        result.append(lvl);
                    }
                }
            }
        }
        return result.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o)
    {
        int result;

        if (o == null)
        {
            // A null argument makes this version the greater one, where Comparable usually expects
            // an exception.
            result = 1; // this is greater than null
        } else if (o instanceof Version)
        {
            Version otherVersion = (Version) o;
            // Calls equals first, then VersionUtil; both compare the same strings.
            if (this.equals(otherVersion))
            {
                result = 0;
            } else
            {

                result = VersionUtil.compareVersion(this.toString(),
                        otherVersion.toString());
            }
        } else
        {
            StringBuffer msg = new StringBuffer(
                    "Object compared to is not a Version object.");
            String[] objects =
            {
                this.toString(), o.toString()
            };
            msg.append(Arrays.asList(objects));
            logger.logErrorEvent(CLASSNAME, "compareTo",
                    "Object compared to is not a Version object", objects);
            // A non-Version argument is logged, then rejected as a ClassCastException, as
            // Comparable expects.
            throw new ClassCastException(msg.toString());
        }
        return result;

    }
}
