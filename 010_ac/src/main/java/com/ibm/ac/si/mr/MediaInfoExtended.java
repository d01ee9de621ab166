package com.ibm.ac.si.mr;

import com.ibm.ac.si.instances.FileOverrides;
import com.ibm.ac.si.instances.RootTypeID;

/**
 * A MediaInfo with file overrides: for a root IU or CU, the files whose path replaces the one
 * the media descriptor binds.
 */
public class MediaInfoExtended extends MediaInfo {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private FileOverrides fileOverrides;

	/**
	 * @param iuddURI the URI to the Installable Unit's IU Deployment Descriptor
	 * @param mediaDescriptorURI the URI to the Installable Unit's Media Descriptor
	 * @param packageURI the URI to the Installable Unit's media package
	 * @param fileOverrides the overriding paths of files
	 * @throws InvalidMediaInfoException if the media represented in the MediaInfo is invalid
	 */
	public MediaInfoExtended(String iuddURI, String mediaDescriptorURI, String packageURI,
			FileOverrides fileOverrides) throws InvalidMediaInfoException {
		// The super constructor may throw InvalidMediaInfoException before the overrides are
		// stored.
		super(iuddURI, mediaDescriptorURI, packageURI);
		// Stored as given, not copied, so later changes to the FileOverrides are seen here. Null
		// means no file is overridden.
		this.fileOverrides = fileOverrides;
	}

	/**
	 * @return the overriding paths of files, may be null
	 */
	public FileOverrides getFileOverrides() {
		return fileOverrides;
	}

	/**
	 * @param root the root IU or CU the file belongs to
	 * @param fileID the ID of the file
	 * @return the path that overrides the file's bound path, or null if there is none
	 */
	public String getOverridingPath(RootTypeID root, String fileID) {
		// FileOverrides looks up the root of the given type ID. A root is its own root, so its own
		// map is used.
		return fileOverrides == null ? null : fileOverrides.getValue(root, fileID);
	}
}
