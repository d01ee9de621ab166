package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The collections of all product/-component information
 * extracted out of an IU component list.
 * Access is through the FileSet object available from a hash of a file.
 */
public class ProductSignatures implements Cloneable
{
	private static final String copyright = "(C)Copyright Example Vendor 2003, 2004";
	private static final String sccsId = 	"%R% %L% %I% %W% %G% %U%";
	
	private HashMap fileSets;
	private HashMap instances;
	private String ver;
	private String rel;
	private String mod;
	private String lev;
	private String productName;
	
	final private static String IINFO = 
		"<InstanceInfo><name>{0}</name><version ver=\"{1}\" rel=\"{2}\" mod=\"{3}\" " + 
		"lev=\"{4}\"/><discriminant>{5}</discriminant></InstanceInfo>";
	final private static String IDENTITY =
		"<identity><name>{0}</name><version ver=\"{1}\" rel=\"{2}\" mod=\"{3}\" " +
		"lev=\"{4}\"/></identity>";
	final private static String IUDEF_START = "<IUdefinition>";
	final private static String IUDEF_END = "</IUdefinition>";
	final private static String SIGLIST_START = "<SignatureList>";
	final private static String SIGLIST_END = "</SignatureList>";

	/**
	 * Constructor for ProductSignatures.
	 * @param productName is the name of the product.
	 * @param fileName is a key for the the list of file containers
	 * @param ver is the version.
	 * @param rel is the release.
	 * @param mod is the modification.
	 * @param lev is the level.
		@throws FileHashKeyAlreadySetException
	 */
	public ProductSignatures( 	String productName, String fileName, String ver,
								String rel, String mod, String lev ) 
								throws FileHashKeyAlreadySetException
	{
		super();
	
		this.fileSets = new HashMap();
		this.instances = new HashMap();
		
		setProductName( productName );
		addFileName( fileName );
	  	setVer( ver );
	  	setRel( rel );
	  	setMod( mod );
	  	setLev( lev );
	}
	
	/**
	 * Returns the fileSets.
	 * @return Iterator
	 */
	public Iterator getFileSets() {
		return fileSets.values().iterator();
	}
	
	/**
	 * True when at least one recorded install path has every key signature file present.
	 */
	public boolean hasInstances()
	{
		boolean ret = false;

		String key = null;

		for( Iterator it = this.instances.keySet().iterator(); it.hasNext(); )
		{
			key = (String)(it.next());
			
			if( hasInstance(key) )
			{
				ret = true;
				break;
			}
		}
		
		return ret;
	}

	/**
	 * Determines if a there is a match for the instance in relation to the
	 * software program library.
	 * <BR>Only key signatures are incorporated to help find a possible
	 * match in an instance.
	 * @param installPath
	 * @return boolean
	 */
	private boolean hasInstance(String installPath)
	{
		FileSet fs = null;
		boolean ret = true;
		
		for( Iterator it = getFileSets(); it.hasNext(); )
		{
			fs = (FileSet)(it.next());

			if( ! fs.hasInstance(installPath) && fs.getKeySignature() == true )
			{
				ret = false;
				break;
			}
		}
		
		return ret;
	}
	/**
	 * Finds the file set with the given file name.
	 * @param fileName is the file name for the file. This value is converted
	 * to a normalized name.
	 * @see com.ibm.ac.si.util.Utilities#getNormalizedFileName
	 * @return FileSet
	 */
	public FileSet getFileSet( String fileName ){
		// The name is normalized here as well as by callers, so lookups and inserts both end up
		// under the same normalized key.
		String key = Utilities.instance().getNormalizedFileName(fileName);
		return (FileSet)(fileSets.get( key ));
	}

	/**
	 * Returns the ver.
	 * @return String
	 */
	public String getVer() {
		return ver;
	}

	/**
	 * Returns the rel.
	 * @return String
	 */
	public String getRel() {
		return rel;
	}

	/**
	 * Returns the lev.
	 * @return String
	 */
	public String getLev() {
		return lev;
	}

	/**
	 * Returns the mod.
	 * @return String
	 */
	public String getMod() {
		return mod;
	}

	/**
	 * Returns the productName.
	 * @return String
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * Sets the fileSets.
	 * @param fileName. This field is normalized over to
	 * the FileSet component.
	 * @return FileSet
	* @throws FileHashKeyAlreadySetException
	*/
	public FileSet addFileName(String fileName) 
		throws FileHashKeyAlreadySetException {
		
		Object fs = null;
		String key = Utilities.instance().getNormalizedFileName( fileName );
		
		// Adding a name that is already present returns the existing FileSet and keeps its data.
		if( (fs = getFileSet(key)) == null )
		{
			fs = new FileSet(key);
			fileSets.put( key, fs );
		}
		
		return (FileSet)(fs);
	}

	/**
	 * Sets the ver.
	 * @param ver The ver to set
	 */
	public void setVer(String ver) {
		this.ver = ver;
	}

	/**
	 * Sets the rel.
	 * @param rel The rel to set
	 */
	public void setRel(String rel) {
		this.rel = rel;
	}

	/**
	 * Sets the lev.
	 * @param lev The lev to set
	 */
	public void setLev(String lev) {
		this.lev = lev;
	}

	/**
	 * Sets the mod.
	 * @param mod The mod to set
	 */
	public void setMod(String mod) {
		this.mod = mod;
	}

	/**
	 * Sets the productName.
	 * @param productName The productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}
	
	/**
	 * Iterates over the file set container and provides the
	 * detailed information about the signature of components
	 * this component is made up of.
	 */
	public String toString(){
	  StringBuffer sb = null;
	  String[] str = null;
	  FileSet fs = null;
	  Iterator it = this.getFileSets();
	  sb = new StringBuffer();
	  sb.append( IUDEF_START );
	  str = new String[] { Utilities.instance().xmlString( this.getProductName() ), this.getVer(), 
							this.getRel(), this.getMod(), this.getLev() };
	  sb.append( 
		MessageFormat.format( IDENTITY, str ));
	  sb.append( SIGLIST_START );
	  while( it.hasNext() )
	  {
		fs = (FileSet)(it.next());
		sb.append( fs );
	  }
	  sb.append( SIGLIST_END );
	  sb.append( IUDEF_END );
	  return sb.toString();
	}
	
	/**
	 * Returns the set of instances in the object.
	 * @return Iterator
	 */
	public Iterator getInstances()
	{
		// Only paths that pass hasInstance are returned; the map drops duplicates and the order is
		// not defined.
		String s = null;
		HashMap h = new HashMap();
		
		for( Iterator it = this.instances.keySet().iterator(); it.hasNext(); )
		{
			s = (String)(it.next());
			
			if( hasInstance( s ) )
			{
				h.put( s, s );
			}
		}
		
		return h.keySet().iterator();
	}
	
	/**
	 * Provides an XML representation of the instances for this
	 * IU component.
	 * @return valid xml instance info rep or the empty string.
	 */
	public String getInstanceInfo(){
		Iterator it = null;
		StringBuffer sb = null;
		
		// Returns an empty string when no path qualifies. Otherwise it gives one InstanceInfo
		// element per path, with the name and path escaped through xmlString.
		if( ! this.hasInstances() ){
			return "";
		}
		
		it = this.getInstances();
		sb = new StringBuffer();
		
		while( it.hasNext() )
		{
			sb.append(  MessageFormat.format( IINFO, new String[] { 
				Utilities.instance().xmlString( getProductName() ), 
				getVer(), getRel(), getMod(), getLev(), 
				Utilities.instance().xmlString( (String)(it.next()) ) } ) );
		}
		
		return sb.toString();
	}
	
	/**
	 * Adds a fully qualified installation path to the object.
	 * The path to the instance should be extracted from the
	 * component and transformed into the root of the software installation.
	 * <BR> The method normalizePath determines the correct logic to
	 * provide the correct instance identifier. 
	 * @param installPath.
	 * @see ProductSignatures#normalizePath.
	 */
	public void addInstance(String installPath) throws FileHashNotFoundException, IOException
	{
		FileSet fs = null;
		String path = null;
		path = normalizePath( installPath );
		// The FileSet is looked up by the last path element only, so installPath must end in a
		// file name that is in this product's signature list.
		fs = this.getFileSet( (new File( installPath )).getName() );
		fs.addInstance( path );
	
		if( instances.get( path ) == null )
		{
			instances.put( path, path );
		}
	}
	
	/**
	 * Determines the instance's path by taking a point
	 * of an executable in the middle somewhere and returning
	 * the root of the instance but parsing off the relative path
	 * information specified in the executable.
	 */
	private String normalizePath(String path) throws FileHashNotFoundException, IOException
	{
		FileSet fs = null;
		int p = 0;
		String sha = null;
		String s = null;
		String rel = null;
		
		sha = Utilities.instance().getNormalizedFileName( path );
		fs = this.getFileSet( sha );
		if( fs == null ){
			// The error text includes this product's whole XML dump and instance info, so it can
			// be long.
			throw new FileHashNotFoundException( this, "normalizePath", 
				sha + this.toString() + this.getInstanceInfo(), "OstpFileHashNotFound" );
		}
		s = Utilities.instance().getNormalizedPath( path );
		((CorporateLevelLogger)Utilities.instance().getLogger()).text( Level.DEBUG_MAX, 
			this, "normalizePath", path );
		((CorporateLevelLogger)Utilities.instance().getLogger()).text( Level.DEBUG_MAX, 
			this, "normalizePath", s );
		((CorporateLevelLogger)Utilities.instance().getLogger()).text( Level.DEBUG_MAX, 
			this, "normalizePath", sha );
		/**
		 * Use the relative path information from the signature file
		 * to clip off excess directory information from the fully
		 * qualified path.
		 */
		rel = fs.getRelativePath();
		if( rel != null ){
			String rel2 = File.separator + rel + File.separator;
			// Only the first occurrence of /rel/ is cut, so a path that repeats that segment is
			// clipped early; with no match the normalized path is returned unchanged.
			p = s.indexOf( rel2 );
			if( p != -1 ){
				s = s.substring(0, p ) + File.separator;
			}
		}	
		((CorporateLevelLogger)Utilities.instance().getLogger()).text( Level.DEBUG_MAX, 
			this, "normalizePath", s );
	  return s;
	}
}
