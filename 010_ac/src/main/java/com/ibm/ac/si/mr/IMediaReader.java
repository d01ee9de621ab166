package com.ibm.ac.si.mr;

import com.ibm.ac.si.checker.InvalidDescriptorException;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EObject;

/**
 * Reads an installable unit's media, resolving file IDs to locations and streams and loading root
 * descriptors and resource bundles.
 */
public interface IMediaReader {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	/**
	 * By default, this will return a <code>DefaultMediaRequestHandler</code>
	 * @return the media request handler
	 */
	public IMediaRequestHandler getMediaRequestHandler();
	
	/**
	 * Replaces the handler that answers media requests, which by default is the
	 * DefaultMediaRequestHandler.
	 */
	public void setMediaRequestHandler(IMediaRequestHandler mediaRequestHandler); 
	
	/**
	 * Called once a media request has been answered, so the reader can continue with the media it
	 * now has.
	 */
	public void mediaRequestHandled(MediaRequest mediaRequest) throws InvalidMediaException;
	
    /**
     * Return a String containing a class name, the file name and location of the file 
     * specified by the provided fileID.
     * 
     * @param fileID ID pointing to a file in the IU/MediaPackage
     * @return a String describing the specified file
     * @throws InvalidMediaException Thrown if the media represented by this MediaReader is not valid  
	 * @throws InvalidFileIDException Thrown if the fileID does not represent a valid file type in the IU/MediaPackage 
     */
    public String getFile(String fileID) throws InvalidMediaException, InvalidFileIDException;


	/**
	 * Return a String containing a file name and location of the file specified by the provided rootID and fileID.
	 * The rootID represents the id of the root in which the file is contained. This method will find the root, then find
	 * the file contained in the root. This will allow files to be retrieved from a root other than the root, that the 
	 * IMediaReader represents.  For example, specifying <code>getFile(rootID, "p.cu.helloworld.jcu")</code> on an 
	 * IMediaReader for the Sample IU will return the location of the helloworld.jcu file contained in the helloworld root. 
	 * 
	 * 
	 * @param rootID
	 * @param fileID
	 * @return a String containing a file name and location
	 * @throws InvalidMediaException Thrown if the media represented by this MediaReader is not valid  
	 * @throws InvalidFileIDException
	 */
	public String getFile(RootTypeID rootID, String fileID) throws InvalidMediaException, InvalidFileIDException;

    /**
     * Returns a list containing all of the filenames and locations of the files specified by the supplied fileIDs. 
     * 
	 * @param fileIDs
	 * @return a List containing filenames and locations
	 * @throws InvalidMediaException
	 * @throws InvalidFileIDException
	 */
	public List getFiles(List fileIDs) throws InvalidMediaException, InvalidFileIDException;

	/**
	 * Returns a String containing the id of the Root typeID will will be used with this MediaReader. Typically the root IU Name.
	 * 
	 * @return a String containing the id of the Root
	 */
	public String getRootIU() throws MediaException;

	/**
	 * Returns the Root Instance Unit (RootIU), which is part of the installation descriptor of an IU. 
	 * 
	 * @param fileID a fileID pointing to the file containing the RootIU (typically the IU deployment descriptor (IUDD))
	 * @return the RootIU object
	 */
	public RootIU getRootIU(String fileID) throws MediaException;
	
	/**
	 * Returns a String containing the id of the Root typeID will will be used with this MediaReader. Typically the root IU Name.
	 * @return a String containing the id of the Root
	 */
	public String getRootForMap() throws MediaException;

	/**
	 * Returns the root descriptor object.
	 */
	public EObject getRootObject() throws MediaException, InvalidDescriptorException;
	/**
	 * Loads the root descriptor object from the media, as opposed to the getter beside it.
	 */
	public EObject loadRootObject() throws MediaException, InvalidDescriptorException;

	/**
	 * The maps passed in are filled and returned, so callers may pass one map through several
	 * calls to build it up.
	 */
	public Map getRootCUMap(RootCU rootCU, Map rootCUMap, Map MapForMediaPath) throws MediaException, InvalidDescriptorException;
	
	/**
	 * Same fill-and-return contract as getRootCUMap, for a RootIU.
	 */
	public Map getRootIUMap(RootIU rootIU, Map rootIUMap, Map mapForMediaPath) throws MediaException, InvalidDescriptorException;
	
	/**
	 * Same fill-and-return contract, for any EObject root.
	 */
	public Map getRootTypeIDMap( EObject obj, Map rootTypeIDMap, Map mapForMediaPath) throws MediaException, InvalidDescriptorException;

	// Media Descriptor related methods
	
	public MediaInfo getMediaInfo() throws InvalidMediaException;
	
	// /////////////////////////////////////////////////////////////////////////////////////////////////////
	// The following methods are to be implemented by an IMediaReader implementation.
	// /////////////////////////////////////////////////////////////////////////////////////////////////////

	public InputStream getFileInputStream(String fileID) throws MediaReaderException;


	/**
	 * Unlike the one-argument form, the file is looked up in the root named by rootID rather than
	 * in this reader's own root.
	 */
	public InputStream getFileInputStream(RootTypeID rootID, String fileID) throws MediaReaderException;


	/**
	 * Describes the file behind fileID instead of opening it.
	 */
	public MediaResourceDescriptor getMediaResourceDescriptor(String fileID) throws MediaReaderException;	


	/**
	 * @param rootID the RootTypeID of an IUModel
	 * @return the MediaReader
	 * @throws MediaException
	 */
	public IMediaReader getMediaReader(RootTypeID rootID) throws MediaException;


	/**
	 * @param relativePath the relative path of the IU
	 * @return the IMediaReader for the specified IU
	 * @throws MediaException 
	 */
	public IMediaReader getMediaReader(String relativePath) throws MediaException;
	
	
    /**
     * Return the name of the Resource Bundle associated with this IU.
     * 
     * @return the name of the Resource Bundle associated with this IU
     * @throws MediaException
     */
    public String getRootBundleName() throws MediaException;


	/**
	 * Return a ResourceBundle. This ResourceBundle is specified by the provided name and is looked for in all of the IUs in the solution.
	 *  
	 * @param name the name of the ResourceBundle
	 * @return the ResourceBundle with the specified name
	 * @throws MediaException 
	 */
	public ResourceBundle getResourceBundle(String name) throws MediaException;

	/**
	 * Return a ResourceBundle. This ResourceBundle is specified by the provided name and is looked for in all of the IUs in the solution.
	 *  
	 * @param baseName the name of the ResourceBundle
	 * @param locale 
	 * @return the ResourceBundle with the specified name
	 * @throws MediaException 
	 */
	public ResourceBundle getResourceBundle(String baseName, Locale locale) throws MediaException;

	/**
	 * @return the locales (java.util.Locale) for which the root bundle of the media is available;
	 *         the empty Locale stands for the bundle without locale
	 */
	public List getSupportedLocales() throws MediaException;


	
}
