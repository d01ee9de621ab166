package com.ibm.ac.si.instances;

/**
 * Base class for the type IDs of root descriptors: a root IU
 * ({@link RootIUTypeID}) or a root CU ({@link RootCUTypeID}).
 * Both are identified by the UUID of the root.
 */
public abstract class RootTypeID extends IUTypeID
{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    protected RootTypeID()
    {}

    /**
     * Returns the UUID of the root descriptor.
     * @return String uuid
     */
    public abstract String getUUID();

    /**
     * A root type ID is its own root.
     * @return this
     */
    public RootTypeID getRootTypeID()
    {
        // Any IUTypeID can be mapped to its root without special-casing roots, as FileOverrides
        // does when it picks its key.
        return this;
    }
}
