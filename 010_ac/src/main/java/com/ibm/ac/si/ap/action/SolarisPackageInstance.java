package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Meta-data about the properties of an installed Solaris package.
 */
public class SolarisPackageInstance
{
    /**
     * Returns a human readable description of the package.
     *
     * @return A human readable description of the package.
     */
    public String getDescription()
    {
        log.traceEntry(CLASSNAME, "getDescription()");
        log.traceExit(CLASSNAME, "getDescription()", description);

        return description;
    }

    /**
     * Returns the name of the package.
     *
     * @return The name of the package.
     */
    public String getName()
    {
        log.traceEntry(CLASSNAME, "getName()");
        log.traceExit(CLASSNAME, "getName()", name);

        return name;
    }

    /**
     * Returns the platform that the package is for, e.g. sparc.
     *
     * @return The platform that the package is for, e.g. sparc.
     */
    public String getPlatform()
    {
        // This trace name differs from the method's real signature, so log entries for this getter
        // carry that text.
        log.traceEntry(CLASSNAME, "getPlatform(PUT_METHOD_ARG_TYPES_HERE)");
        log.traceExit(CLASSNAME, "getPlatform(PUT_METHOD_ARG_TYPES_HERE)", platform);

        return platform;
    }

    /**
     * Returns the revision string of the package.
     *
     * @return The revision string of the package.
     */
    public String getRevision()
    {
        log.traceEntry(CLASSNAME, "getRevision()");
        log.traceExit(CLASSNAME, "getRevision()", revision);

        return revision;
    }

    /**
     * Returns the version string of the package.
     *
     * @return The version string of the package.
     */
    public String getVersion()
    {
        log.traceEntry(CLASSNAME, "getVersion()");
        log.traceExit(CLASSNAME, "getVersion()", version);

        return version;
    }

    /**
     * Sets a human readable description of the package.
     *
     * @param description A human readable description of the package.
     */
    public void setDescription(String description)
    {
        log.traceEntry(CLASSNAME, "setDescription(String)", description);

        this.description = description;

        log.traceExit(CLASSNAME, "setDescription(String)");
    }

    /**
     * Sets the name of the package.
     *
     * @param name The name of the package.
     */
    public void setName(String name)
    {
        log.traceEntry(CLASSNAME, "setName(String)", name);

        this.name = name;

        log.traceExit(CLASSNAME, "setName(String)");
    }

    /**
     * Sets the platform that the package is for, e.g. sparc.
     *
     * @param platform The platform that the package is for, e.g. sparc.
     */
    public void setPlatform(String platform)
    {
        log.traceEntry(CLASSNAME, "setPlatform(String)", platform);

        this.platform = platform;

        log.traceExit(CLASSNAME, "setPlatform(String)");
    }

    /**
     * Sets the revision string of the package.
     *
     * @param revision The revision string of the package.
     */
    public void setRevision(String revision)
    {
        log.traceEntry(CLASSNAME, "setRevision(String)", revision);

        this.revision = revision;

        log.traceExit(CLASSNAME, "setRevision(String)");
    }

    /**
     * Sets the version string of the package.
     *
     * @param version The version string of the package.
     */
    public void setVersion(String version)
    {
        log.traceEntry(CLASSNAME, "setVersion(String)", version);

        this.version = version;

        log.traceExit(CLASSNAME, "setVersion(String)");
    }

    
	/**
	 * No field is checked for null; every getter may return null until its setter is called.
	 */
	private String description;
    private String name;
    private String platform;
	private String version;
    private String revision;

    /**
     * CLASSNAME and log are static and set when the class loads, so any getter or setter can
     * trace.
     */
    private static final String CLASSNAME =
        SolarisPackageInstance.class.getName();

    private static final LogUtil log =
        LogUtil.getDefaultInstance( "Action Processor" );
    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2004";
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
}
