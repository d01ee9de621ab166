package com.ibm.ac.si.selections;

import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;

/**
 * <code>SelectionID</code> objects identify a feature or installation group that is part of a selection.
 */
public class SelectionID{
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
	
    /** Log utility */
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
	
	private RootTypeID rootTypeID;
	private String name;
	
    /**
     * The name of this class used for Error and Trace messages
     */
    private static final String CLASSNAME = "SelectionID";
    
    /**
     * Constructs a SelectionID
     * 
     * @param rootTypeID the root type id of this selectable object
     * @param name the name of this selectable object
     */
	public SelectionID(RootTypeID rootTypeID, String name)
	{	
		this.rootTypeID = rootTypeID;
		this.name = name;
	}
	
    /**
     * Constructs a SelectionID from an IUDD Feature object
     * 
     * @param f an IUDD Feature object
     */
	public SelectionID(Feature f)
	{
		try{
			rootTypeID = IUTypeIDFactory.createRootIUTypeID(f);
			name = f.getIdentity().getName();
		}
		catch (NullPointerException e) 
		{
			e.toString();
			// Any NullPointerException in the try block lands here, including one thrown inside
			// the factory call.
			throw new SIRuntimeException(
	        		CLASSNAME,
					"SelectionID",
					"Feature cannot be null when constructing a FeatureSelection object",
					"SelectionIDError1");
		}
	}
	
    /**
     * Constructs a SelectionID from an IUDD InstallationGroup object
     * 
     * @param group an IUDD InstallationGroup object
     */
	public SelectionID(InstallationGroup group)
	{
		this.rootTypeID = IUTypeIDFactory.createRootIUTypeID(group);
		this.name = group.getGroupName();
	}
	
	public RootTypeID getRootTypeID()
	{
		return rootTypeID;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("SelectionID[");
		buf.append(name);
		buf.append(",");
		buf.append(rootTypeID);
		buf.append("]");
		return buf.toString();
	}

	/**
	 * Overrides equals(Object) so hash-based collections compare by name and root type id.
	 */
	public boolean equals(Object o){
		return (o instanceof SelectionID) && equals((SelectionID) o);
	}

	/**
	 * Compares the name and root type id of two SelectionID objects.
	 */
	public boolean equals(SelectionID sid){
		// A SelectionID built with a null root type id or name throws a NullPointerException here.
		if (sid!=null && sid.getRootTypeID().equals(rootTypeID) && sid.getName().equals(name))
			return true;
		else
			return false;
	}
	/**
	 * The hash comes from the name and root type id, the same two values equals compares.
	 */
	public int hashCode(){
		return toString().hashCode();
	}
	
}
