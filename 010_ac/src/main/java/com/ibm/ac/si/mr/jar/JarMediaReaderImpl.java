package com.ibm.ac.si.mr.jar;

import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaRequest;
import com.ibm.ac.si.mr.PhysicalLocation;
import com.ibm.ac.si.mr.util.JarPackageReader;
import com.ibm.ac.si.mr.util.MediaReaderUtil;

/**<pre>
 *
 * This reads common interface descriptions from a Java Archive (JAR) on
 * the file system.
 *
 */
public class JarMediaReaderImpl extends BaseMediaReaderImpl {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    private static final String    sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final String CLASS_NAME =
        "JarMediaReaderImpl.java";

    private static final String IUDD_FILENAME =  MediaReaderUtil.getIUDDFileName();


    // <<Constructors>>

    /**
     * Default JarMediaReaderImpl constructor
     */
    public JarMediaReaderImpl() {
        super();
        // The JAR package reader can only be created after super() has set ivMediaInfo, so this
        // assignment must stay after the base constructor call.
        sIPackageReader = new JarPackageReader(ivMediaInfo);
    }

    /**
     * JarMediaReaderImpl constructor
     *
     * @param theMediaInfo an instance of MediaInfo
     */
    public JarMediaReaderImpl( MediaInfo theMediaInfo ) {
        super( theMediaInfo );
        // Uses ivMediaInfo as stored by the base class, keeping the reader and this object on the
        // same MediaInfo.
        sIPackageReader = new JarPackageReader(ivMediaInfo);
    }

    /**
     * JarMediaReaderImpl constructor
     *
     * @param theMediaInfo an instance of MediaInfo
     * @param theHandler an object implementing IMediaRequestHandler
     */
    public JarMediaReaderImpl( MediaInfo theMediaInfo, IMediaRequestHandler theHandler  ) {
        super( theMediaInfo, theHandler );
        // The base constructor stores the MediaInfo and handler before the JAR package reader is
        // bound to the stored MediaInfo.
        sIPackageReader = new JarPackageReader(ivMediaInfo);
    }

    /**
     *
     * @param thePhysicalLocation the location to read.
     * @return a <code>MediaRequest</code> object
     */
    protected MediaRequest createMediaRequest( PhysicalLocation thePhysicalLocation ) {
        // Every request is created fresh and tied to this reader, so requests from different
        // readers never share state.
        log.traceEntry( CLASS_NAME , "createMediaRequest", thePhysicalLocation );
        MediaRequest response = new MediaRequest( thePhysicalLocation , this );
        log.traceExit( CLASS_NAME , "createMediaRequest", response );
        return response;
    }

}
