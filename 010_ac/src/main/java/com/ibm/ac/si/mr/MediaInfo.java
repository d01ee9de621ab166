package com.ibm.ac.si.mr;

import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances of this class contain URIs describing an installable unit. Valid instances will contain 
 * at least one of a Deployment Descriptor URI, a Media Descriptor URI or an IU Package URI.
 */
public class MediaInfo {
	
	/**
	 * Invariant: at least one of the three URIs is non-null. Every setter except the getters
	 * rechecks it and throws if it is broken.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "MediaInfo";
	private static final MessageHelper msgHelper = new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages");
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
	
    private String deploymentDescriptorURI;
    private String mediaDescriptorURI;
    private String iUPackageURI;
    
    /**
     * Patterns are tried in order and the first match wins, so the "!" entry forms must stay ahead
     * of their bare forms. Group 1 is the archive path, for example "jar:file:/a/b.jar!/x" gives
     * "/a/b.jar".
     */
    static private String[] packageURIPatterns = { 
    		"jar:file:(.*\\.jar)!.*", 
    		"jar:file:(.*\\.jar)",
    		"jar:(.*\\.jar)!.*",
    		"jar:(.*\\.jar)",
    		"zip:file:(.*\\.zip)!.*", 
    		"zip:file:(.*\\.zip)", 
    		"zip:(.*\\.zip)!.*",
    		"zip:(.*\\.zip)",
    		"file:(.*\\.jar)!.*", 
    		"file:(.*\\.jar)",
    		"file:(.*\\.zip)!.*", 
    		"file:(.*\\.zip)"
    };

    /**
     * Constructor for instances of MediaInfo. This constructor is provided for implementation specific
     * use only. Users are advised to get all URIs describing an installable unit by reading them from the
     * media.xml file.
     * @param iuddURI the URI to the Installable Unit's IU Deployment Descriptor
     * @param mediaDescriptorURI the URI to the Installable Unit's Media Descriptor
     * @param packageURI the URI to the Installable Unit's media package
     * @throws InvalidMediaInfoException if the media represented in the MediaInfo is invalid
     * in some way that can be discovered without an actual IMediaReader
     */
    public MediaInfo(String iuddURI, String mediaDescriptorURI, String packageURI)
        throws InvalidMediaInfoException
    {
    	String METHOD = "MediaInfo(String, String, String)";
    	log.traceEntry(CLASSNAME, METHOD, new String[] { iuddURI, mediaDescriptorURI, packageURI });

    	// IUDD
		this.deploymentDescriptorURI = iuddURI;

		// Media Descriptor
		this.mediaDescriptorURI = mediaDescriptorURI;

		// IU Package URI
		this.iUPackageURI = packageURI;

		// Try to parse the package URI 
		String parsedPackagePath = parsePackageURI(packageURI);
		if (parsedPackagePath!= null) {
			// Package URI was in a known pattern, so use the parsed string
			this.iUPackageURI = parsedPackagePath;
		}
		// Checked only after all three fields are assigned, so a null in one field is accepted as
		// long as another is set.
		if (!isValid()) {
			InvalidMediaInfoException imaex = new InvalidMediaInfoException(
					CLASSNAME,
					METHOD,
					"The provided MediaInfo contains 'null' descriptors",
					"null_descriptors");

			log.traceExit1(CLASSNAME, METHOD, "Exception: "
					+ imaex.getMessage());

			throw imaex;
		}

		log.traceExit(CLASSNAME, METHOD);
    }
    
    /** 
     * Constructor for instances of MediaInfo. 
     * This constructor is provided for implementation specific
     * use only. Users are advised to get all URIs describing an installable unit by reading them from the
     * media.xml file.
     * @param iuddURI the URI to the Installable Unit's IU Deployment Descriptor
     * @param iUPackageURI the URI to the Installable Unit's media 
     */
    public MediaInfo(String iuddURI, String iUPackageURI)
    throws InvalidMediaInfoException {
    	String METHOD = "MediaInfo(String, String)";
		log.traceEntry(CLASSNAME, METHOD, iuddURI, iUPackageURI);

        // IUDD
        deploymentDescriptorURI = iuddURI;
        
        // Media Descriptor
        mediaDescriptorURI = null;
        
        // IU Package URI
        this.iUPackageURI = iUPackageURI;
        
		// if the package was null as well, then this in invalid so throw an exception
		if (!isValid()) {
			InvalidMediaInfoException imaex = new InvalidMediaInfoException(CLASSNAME, METHOD, "The provided MediaInfo object contains null descriptors.", "null_descriptors");
			
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imaex.getMessage());
			
			throw imaex;
		}		
		
		log.traceExit(CLASSNAME, METHOD);
    }
    
    /** 
     * Constructs a MediaInfo with a single String.
     * 
     * 
     * @param descriptor an IU package URI or a deployment descriptor URI 
     */
    public MediaInfo(String descriptor)
        throws InvalidMediaInfoException
    {

    	String METHOD = "MediaInfo(String)";
		log.traceEntry(CLASSNAME, METHOD, descriptor);

		// A null descriptor matches no pattern and ends up as a null IUDD URI, which then fails
		// isValid.
		String parsedPackagePath = parsePackageURI(descriptor);		
		if (parsedPackagePath!= null) {
			// Package URI was in a known pattern, so use the parsed string
			descriptor = parsedPackagePath;
		} 
		// A descriptor that looks like a zip or jar file name becomes the package URI. Anything
		// else is taken as the IUDD URI.
		if (descriptor != null && MediaReaderUtil.isValidPackageFileName(descriptor)) {
			// this is a File URI to a Zip or Jar, so treat as IU Package URI
	        deploymentDescriptorURI = null;
	        mediaDescriptorURI = null;
	        iUPackageURI = descriptor;
		} else {
			// this was not a Zip or Jar, so treat as IUDD URI
	        deploymentDescriptorURI = descriptor;
	        mediaDescriptorURI = null;
	        iUPackageURI = null;	
		}
		
		if (!isValid()) {
			InvalidMediaInfoException imaex = new InvalidMediaInfoException(CLASSNAME, METHOD, "The provided MediaInfo object contains 'null' descriptors", "null_descriptors");
			
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imaex.getMessage());
			
			throw imaex;
		}
		log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Returns the URI of the deployment descriptor as specified in the <code>&lt;iuddLocator&gt;</code> XML element.
     * @return a String that contains the URI of the deployment descriptor.  May be <code>null</code>.
     */
    public String getDeploymentDescriptorURI() {
        return deploymentDescriptorURI;
    }
    
    public void setDeploymentDescriptorURI(String uri)
        throws InvalidMediaInfoException
    {    
    	String METHOD = "setDeploymentDescriptorURI";
		log.traceEntry(CLASSNAME, METHOD, uri);
        
        // The field is assigned before validation, so if validation throws, the object keeps the
        // new value.
        deploymentDescriptorURI = uri;
        
		if (!isValid()) {
			InvalidMediaInfoException imaex = new InvalidMediaInfoException(CLASSNAME, METHOD, "The provided MediaInfo object contains 'null' descriptors.", "null_descriptors");
			
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imaex.getMessage());
			
			throw imaex;
		}		
		log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Returns the URI of the (zipped) IU package as specified in the <code>&lt;archiveLocator&gt;</code> XML element.
     * @return a String that contains the URI of the IU package.  May be <code>null</code>.
     */
    public String getPackageURI() {
        return iUPackageURI;
    }
    
    public void setPackageURI(String packageURI)
        throws InvalidMediaInfoException
    {    
    	String METHOD = "setPackageURI";
		log.traceEntry(CLASSNAME, METHOD, packageURI);
        
        // Set before validation, so if validation throws, the new value stays in place.
        iUPackageURI = packageURI;
        
		if (!isValid()) {
			InvalidMediaInfoException imaex = new InvalidMediaInfoException(CLASSNAME, METHOD, "The provided MediaInfo object contains 'null' descriptors", "null_descriptors");
			
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imaex.getMessage());
			
			throw imaex;
		}		
		log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * Returns the URI of the media descriptor as specified in the <code>&lt;directoryLocator&gt;</code> XML element.
     * In implementation-defined cases, may contain contain a URI (i.e. a file URI) to a media unit's unpackaged
     * files.
     * @return a String that contains the URI of the media descriptor.  May be <code>null</code>.
     */
    public String getMediaDescriptorURI() {
    	String METHOD = "getMediaDescriptorURI";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(CLASSNAME, METHOD, mediaDescriptorURI);
        return mediaDescriptorURI;
    }   

    public void setMediaDescriptorURI(String uri)
        throws InvalidMediaInfoException
    {    
    	String METHOD = "setMediaDescriptorURI";
		log.traceEntry(CLASSNAME, METHOD, uri);
        
        // Set before validation. Unlike the other setters, this one never traces its exit.
        mediaDescriptorURI = uri;
        
		if (!isValid()) {
			InvalidMediaInfoException imaex = new InvalidMediaInfoException(CLASSNAME, METHOD, "The provided MediaInfo object contains 'null' descriptors.", "null_descriptors");
			
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imaex.getMessage());
			
			throw imaex;
		}		
    }
    
    /** 
     * Returns a String representing this MediaInfo, showing its URIs in order of precedence.
     * 
     * @return The String representing this MediaInfo
     */
    public String toString() {
    	// Appending + "" turns null fields into the text "null" rather than leaving them out.
    	StringBuffer sb = new StringBuffer("[");
    	sb = sb.append("IUDDURI: ").append(deploymentDescriptorURI + "");
    	sb = sb.append(", ").append("MediaDescriptorURI: ").append(mediaDescriptorURI + "");
    	sb = sb.append(", ").append("PackageURI: ").append(iUPackageURI + "");
    	sb = sb.append("]");
    	return sb.toString();
    }
    
    /**
     * Tells this MediaInfo if the media it represents is valid. The media represents by the MediaInfo is valid if it has
     * a valid deploymentDescriptorURI or mediaDescriptorURI or packageURI.
     * @return <code>true</code> if this MediaInfo represents a valid IU, or
     * <code>false</code> if it does not.
     */
    private boolean isValid() {
    	String METHOD = "isValid";
		log.traceEntry(CLASSNAME, METHOD);
    	log.trace3(CLASSNAME, METHOD, deploymentDescriptorURI + "," + mediaDescriptorURI + "," + iUPackageURI);
    	// Valid if any one URI is non-null. Whether the URI itself is well formed is not checked.
    	boolean valid = !(deploymentDescriptorURI == null && mediaDescriptorURI == null && iUPackageURI == null);
		log.traceExit(CLASSNAME, METHOD, valid + "");
        return valid;
    }

    /**
     * Returns null for null input or when no pattern matches. Callers then keep the original
     * string.
     */
    private String parsePackageURI(String packageURI) {
    	String METHOD = "parsePackageURI";
		log.traceEntry(CLASSNAME, METHOD);
		String extractedPackagePath = null;
		if (packageURI != null) {
			// The loop stops at the first matching pattern. find() allows a match anywhere in the
			// string, not only at its start.
			for(int i=0; i<packageURIPatterns.length && extractedPackagePath == null; i++) {
				// The pattern is compiled again on every call and for every entry.
				Pattern p = Pattern.compile(packageURIPatterns[i]);
				Matcher m = p.matcher(packageURI);
				if (m.find()) {
					// Pattern matched, so parse out the path of the package
					extractedPackagePath = m.group(1);
				}
			}
		}

		log.traceExit(CLASSNAME, METHOD, extractedPackagePath);
		return extractedPackagePath;
	}
		
}
