package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;

import org.w3c.dom.Node;

/**
 * Signature processor for a single file located at installLocation/relativePath/fileName; parse()
 * requires the version group to be a VersionGroupVersion, since getInstanceInfo() casts it.
 */
public class FileSignature extends BaseSignature {

	/*
	 * Logging
	 */
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	private static final String CLASSNAME = "FileSignature";

	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/*
	 * Data items
	 */
	private String installLocation;
	private String relativePath;
	private String fileName;
	private String checksum;
	
	/*
	 * Constants
	 */
	private final static String DEFAULT_SIGNATURE_PROCESSOR_TYPE = "DefaultFileSignature";
	/**
	 * Default version range for this processor type, "0" to "99999", used when the definition
	 * names no signature type of its own.
	 */
	private final static VersionRange DEFAULT_VERSION_RANGE = 
		new VersionRange("0","99999");
	private final static SignatureType DEFAULT_SIGNATURE_TYPE = 
		new SignatureType(DEFAULT_SIGNATURE_PROCESSOR_TYPE,DEFAULT_VERSION_RANGE);

	/** 
	 * Initialize with the xml node that represents this signature processor
	 * as extracted from the collector definition document.
	 * 
	 * <p>sample xml:
	 * <pre>	
	 * &lt;signatureProcessor type="FileSignature"&gt;
	 * &lt;keyBind key="WAS.ND" version="6.2.0.1" required="true" /&gt;
	 * &lt;extended&gt;
	 * &lt;fileCheck&gt;
	 * &lt;installLocation&gt;&#36;(WAS.ND.InstallRoot)&lt;/installLocation&gt;
	 * &lt;relativePath&gt;&#36;(WAS.ND.Profiles)&lt;/relativePath&gt;
	 * &lt;fileName&gt;serverindex.xml&lt;/fileName&gt;
	 * &lt;checksum&gt;aeffdedeec==&lt;/checksum&gt;
	 * &lt;/fileCheck&gt;
	 * &lt;/extended&gt;
	 * &lt;/signatureProcessor&gt;
	 * </pre>
	 * 
 	 */ 
	public void parse(Node doc) throws Exception {
		final String METHOD = "parse(Node doc)";
		log.traceEntry(CLASSNAME,METHOD,doc);
		
		// The base class must parse first so that the version group exists before
		// validateSignature() checks it.
		super.parse(doc);

		/* retrieve all extended elements stored within the
		 * extended block, store in object's variables.
		 */
		Node node = null;
		final String INSTALL_LOCATION = "installLocation";
		final String RELATIVE_PATH = "relativePath";
		final String FILE_NAME = "fileName";
		final String CHECKSUM = "checksum";

		// Each element is taken as the first match under doc; an element that is absent gives
		// whatever getTextFromNode returns for a null node.
		node = CollectorHelper.getSingleNode(doc, INSTALL_LOCATION);
		this.installLocation = CommonHelper.getTextFromNode(node);
		node = CollectorHelper.getSingleNode(doc, RELATIVE_PATH);
		this.relativePath = CommonHelper.getTextFromNode(node);
		node = CollectorHelper.getSingleNode(doc, FILE_NAME);
		this.fileName = CommonHelper.getTextFromNode(node);
		node = CollectorHelper.getSingleNode(doc, CHECKSUM);
		this.checksum = CommonHelper.getTextFromNode(node);
		
		// Validate the signature-family 
		validateSignature();
		
		log.traceExit(CLASSNAME,METHOD);
	}
	
	public String getInstallLocation() {
		return this.installLocation;
	}
	
	public String getRelativePath() {
		return this.relativePath;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getChecksum() {
		return this.checksum;
	}

	/** Absolute path of installLocation/relativePath/fileName. */
	public String getFilePath() {
		// Relative parts resolve against the process working directory. For example, install
		// "/opt/was", relative "profiles" and file "serverindex.xml" give
		// "/opt/was/profiles/serverindex.xml".
		return new File(new File(this.installLocation,this.relativePath),
			getFileName()).getAbsolutePath();
	}
	
	/**
	 * Name, version and file path of this instance as an XML fragment.
	 */
	public String getInstanceInfo() {
		// Values go into the fragment unescaped, so a name or path containing '<' or '&' yields
		// malformed XML.
		Version v = new Version(getVersion());
		StringBuffer verData = new StringBuffer();
		verData.append("<version ver=\"");
		verData.append(v.getVersion());
		verData.append("\" rel=\"");
		verData.append(v.getRelease());
		verData.append("\" mod=\"");
		verData.append(v.getModification());
		verData.append("\" lev=\"");
		verData.append(v.getLevel());
		verData.append("\"/>");
		
		StringBuffer instanceData = new StringBuffer();
		instanceData.append("<name>");
		instanceData.append(getResourceBinding().getResourceName());
		instanceData.append("</name>");
		instanceData.append(verData.toString());
		instanceData.append("<discriminant>");
		instanceData.append(getFilePath());
		instanceData.append("</discriminant>");

		return instanceData.toString();
	}


	protected SignatureType getDefaultSignatureType() {
		return DEFAULT_SIGNATURE_TYPE;
	}
	
	
	/*
	 * The extended data of this signature as a fileCheck XML fragment.
	 */
	protected String getExtendedData() {
		// Field values are appended raw; a null field appears as the text "null".
		StringBuffer fcheck = new StringBuffer();
		fcheck.append("<fileCheck>");
		fcheck.append("<installLocation>").append(this.installLocation);
		fcheck.append("</installLocation>");
		fcheck.append("<relativePath>").append(this.relativePath);
		fcheck.append("</relativePath>");
		fcheck.append("<fileName>").append(this.fileName);
		fcheck.append("</fileName>");
		fcheck.append("<checksum>").append(this.checksum);
		fcheck.append("</checksum>");					
		fcheck.append("</fileCheck>");
		return fcheck.toString();
	}
	
	
	/** 
	 * Select a string value out of two candidates, returning the first
	 * unless it is the empty string, in which case return the second.
	 */
	private String chooseNonBlank(String setVal, String defaultVal) {
		String result = null;
		// Only the exact empty string falls back to the default; a null setVal is returned
		// unchanged, and so are whitespace-only values.
		if ("".equals(setVal)) { result = defaultVal; }
		else { result = setVal; };
		return result;
	}

	/**
	 * take the relevant pieces of the version group out for use
	 */
	private String getVersion() {
		// The cast is safe only after validateSignature() has passed, which parse() guarantees.
		VersionGroupVersion vgv = 
			(VersionGroupVersion)this.getVersionGroup();
		return vgv.getVersion();
	}
	
	/* validate the signature attributes and related internal
	 * names to guarantee safe rest of program logic.  The major concern
	 * here is that version group is of the correct type.
	 */
	private void validateSignature() throws SignatureInvalidException {
		final String METHOD = "validateSignature()";
		
		VersionGroup vg = this.getVersionGroup();
		// A null version group, or one of any other subtype, is rejected so that getVersion() can
		// never throw ClassCastException.
		if ((vg != null) && (vg instanceof VersionGroupVersion)) { return; }
		else { 	throw new SignatureInvalidException(CLASSNAME, METHOD,"", "SignatureVersionMissing",
			new String[] {this.toString()});
								}
	
	}
	
}
