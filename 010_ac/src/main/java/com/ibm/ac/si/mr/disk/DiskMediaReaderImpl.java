package com.ibm.ac.si.mr.disk;

import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaRequest;
import com.ibm.ac.si.mr.PhysicalLocation;
import com.ibm.ac.si.mr.util.DiskPackageReader;

/**
 * An instance of this class is used to read data from a disk
 * package store.
 */
public class DiskMediaReaderImpl extends BaseMediaReaderImpl {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private static final String CLASS_NAME = "DiskMediaReaderImpl.java";

	/**
	 * 0-arg Constructor.
	 * 
	 * @see com.ibm.ac.si.mr.BaseMediaReaderImpl#BaseMediaReaderImpl()
	 */
	public DiskMediaReaderImpl() {
		super();
		// DiskPackageReader is built only after super(), reading ivMediaInfo as the superclass set
		// it, so each constructor pairs the reader with that object.
		sIPackageReader = new DiskPackageReader(ivMediaInfo);
	}

	/**
	 * @see com.ibm.ac.si.mr.BaseMediaReaderImpl#BaseMediaReaderImpl(MediaInfo)
	 */
	public DiskMediaReaderImpl(MediaInfo aMediaInfo) {
		super(aMediaInfo);
		// Reads ivMediaInfo as the superclass constructor left it, rather than aMediaInfo
		// directly.
		sIPackageReader = new DiskPackageReader(ivMediaInfo);
	}

	/**
	 * @see com.ibm.ac.si.mr.BaseMediaReaderImpl#BaseMediaReaderImpl(MediaInfo,IMediaRequestHandler)
	 */
	public DiskMediaReaderImpl(MediaInfo aMediaInfo, IMediaRequestHandler aHandler) {
		super(aMediaInfo, aHandler);
		sIPackageReader = new DiskPackageReader(ivMediaInfo);
	}

	/**
	 * Hook method that creates a MediaRequest object of the
	 * appropriate type for this instance.
	 * @param aPhysicalLocation
	 * @return MediaRequest
	 * @see com.ibm.ac.si.mr.MediaRequest
	 */
	protected MediaRequest createMediaRequest(PhysicalLocation aPhysicalLocation) {
		log.traceEntry(CLASS_NAME, "createMediaRequest", aPhysicalLocation);
		// The request is tied to this reader as well as to the location it asks for.
		MediaRequest mediaRequest = new MediaRequest(aPhysicalLocation, this);
		log.traceExit(CLASS_NAME, "createMediaRequest", mediaRequest);
		return mediaRequest;
	}
}
