package com.ibm.ac.si.instances;

/**
 * Abstract base class representing an Inline iuTypeID 
 * (i.e., for software, feature, or fix elements).
 * 
 * <h4>Illustrative examples:</h4>
 * This class is the parent class/is used by:
 * FeatureIUTypeID
 * FixIUTypeID
 * SoftwareIUTypeID 
 *  
 */
public abstract class InlineIUTypeID extends IUTypeID
{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /** The identifier */
    private String id;
    
    /** The name */
    private String name;

    /** The type ID of the containing root IU or root CU */
    private RootTypeID rootTypeID;    

    /**
     * Both the id and the root are required, so every inline type ID always has a root.
     */
    protected InlineIUTypeID(String id, String name, RootTypeID rootTypeID)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("ID cannot be null");
        }
        if (rootTypeID == null)
        {
            throw new IllegalArgumentException("rootTypeID cannot be null");
        }
        this.id = id;
        this.name = name;
        this.rootTypeID = rootTypeID;
    }

    public String getID()
        { return id; }

    public String getName()
        { return name; }

    public RootTypeID getRootTypeID()
        { return rootTypeID; }
    
}
