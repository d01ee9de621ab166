/*
 * Holds one file signature: the file's name, size, relative path, checksum, checksum type and
 * key-signature flag, plus the names of instances found for it. The constructors route every value
 * through the setters. Instances are added and then looked up by name. toString renders the
 * attributes as a single signature XML element.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.Utilities;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * FileSet is a file signature value object containing the name and other attributes
 * of the file as well as a map of the instances found on the system.
 * 
 */

public class FileSet
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Co. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private String		name;
    private String		size;
    private String		relativePath;
    private String		checkSum;
    private String		csType;
	private boolean		keySignature;
    /**
     * Each instance name is stored as both key and value, so adding the same name twice keeps one
     * entry.
     */
    private HashMap		instances = new HashMap();
    
    /**
     * MessageFormat placeholders {0} to {4} take name, size, relativePath, the quoted csType and
     * checkSum, in that order.
     */
    private final static String SIGNATURE = "<signature><fileName>{0}</fileName><fileSize>{1}</fileSize><relativePath>{2}</relativePath><checkSum type={3}>{4}</checkSum></signature>";

	public FileSet( String name )
    {
		// Size, path, checksum and type stay null and keySignature is false until their setters
		// are called.
		this( name, null, null, null, null, false );
    }
    
	public FileSet( String name, String size, String relativePath, String checkSum, String csType, boolean keySig )
    {
        setName(name);
        setSize(size);
        setRelativePath(relativePath);
        setCheckSum(checkSum);
        setCsType(csType);
        setKeySignature(keySig);
    }

    public String getName() { return name; }
    public String getSize() { return size; }
    public String getRelativePath() { return relativePath; } 
    public String getCheckSum() { return checkSum; }
    public String getCsType() { return csType; }
	public boolean getKeySignature() { return keySignature; }

	/**
	 * Tests the stored value rather than the key, so a name added as null still reports false.
	 */
	public boolean hasInstance( String name ) { return instances.get( name ) != null; }
    public void addInstance( String name ) { instances.put( name, name ); }

    public void setKeySignature( boolean keySignature ) { this.keySignature = keySignature; }
	public void setName( String name ) { this.name = name; }
	public void setSize( String size ) { this.size = size; }
    public void setRelativePath( String relativePath ) { this.relativePath = relativePath; } 
    public void setCheckSum( String checkSum ) { this.checkSum = checkSum; }
    public void setCsType( String csType ) { this.csType = csType; }
    
    public String toString()
    {
        // The name and path go through xmlString. csType is wrapped in double quotes to form the
        // attribute value, so a null type renders as "null".
        return MessageFormat.format( SIGNATURE, new Object[] { Utilities.instance().xmlString(name), size, Utilities.instance().xmlString(relativePath), 
                                                               new StringBuffer().append('"').append(csType).append('"').toString(), checkSum} );
    }
}
