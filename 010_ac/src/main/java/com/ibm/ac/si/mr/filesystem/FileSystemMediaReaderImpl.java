package com.ibm.ac.si.mr.filesystem;

import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaRequest;
import com.ibm.ac.si.mr.PhysicalLocation;
import com.ibm.ac.si.mr.util.FileSystemPackageReader;
import com.ibm.ac.si.mr.util.MediaReaderUtil;

/**<pre>
 *
 * This reads common interface descriptions from the local file
 * system.
 *
 */
public class FileSystemMediaReaderImpl extends BaseMediaReaderImpl {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    private static final String    sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final String CLASS_NAME =
        "FileSystemMediaReaderImpl.java";

    private static final String IUDD_FILENAME =  MediaReaderUtil.getIUDDFileName();



    // <<Constructors>>

    /**
     * Default FileSystemMediaReaderImpl constructor
     */
    public FileSystemMediaReaderImpl() {
        super();
        // The package reader is built from ivMediaInfo only after super() returns, so it sees
        // whatever MediaInfo the base constructor stored; here that is the base class's default.
        sIPackageReader = new FileSystemPackageReader(ivMediaInfo);
    }

    /**
     * FileSystemMediaReaderImpl constructor
     *
     * @param theMediaInfo an instance of MediaInfo
     */
    public FileSystemMediaReaderImpl( MediaInfo theMediaInfo ) {
        super( theMediaInfo );
        // Passes ivMediaInfo, the field the base constructor filled, rather than the parameter, so
        // the reader and this object share one MediaInfo.
        sIPackageReader = new FileSystemPackageReader(ivMediaInfo);
    }

    /**
     * FileSystemMediaReaderImpl constructor
     *
     * @param theMediaInfo an instance of MediaInfo
     * @param theHandler an object implementing IMediaRequestHandler
     */
    public FileSystemMediaReaderImpl( MediaInfo theMediaInfo, IMediaRequestHandler theHandler  ) {
        super( theMediaInfo, theHandler );
        // Same order as the other constructors: the base stores the MediaInfo and handler first,
        // then the file system package reader is bound to that MediaInfo.
        sIPackageReader = new FileSystemPackageReader(ivMediaInfo);
    }

    /**
     *
     * @param thePhysicalLocation the location to read.
     * @return a <code>MediaRequest</code> object
     */
    protected MediaRequest createMediaRequest( PhysicalLocation thePhysicalLocation ) {
        // Each call yields a new MediaRequest that names this reader as its owner; nothing is
        // cached between calls.
        log.traceEntry( CLASS_NAME , "createMediaRequest", thePhysicalLocation );
        MediaRequest response = new MediaRequest( thePhysicalLocation , this );
        log.traceExit( CLASS_NAME , "createMediaRequest", response );
        return response;
    }

}
