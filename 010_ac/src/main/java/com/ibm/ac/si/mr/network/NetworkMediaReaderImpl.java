package com.ibm.ac.si.mr.network;

import com.ibm.ac.si.mr.BaseMediaReaderImpl;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaRequest;
import com.ibm.ac.si.mr.PhysicalLocation;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.mr.util.NetworkPackageReader;

/**<pre>
 *
 * This reads common interface descriptions through a network
 * protocol.
 *
 */
public class NetworkMediaReaderImpl extends BaseMediaReaderImpl {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    private static final String    sccsId = "%R% %L% %I% %W% %G% %U%";

    private static final String CLASS_NAME =
        "NetworkMediaReaderImpl.java";

    private static final String IUDD_FILENAME =  MediaReaderUtil.getIUDDFileName();


    // <<Constructors>>

    /**
     * Default NetworkMediaReaderImpl constructor
     */
    public NetworkMediaReaderImpl() {
        super();
        // The network package reader depends on ivMediaInfo, which only exists once super() has
        // run; moving this line earlier would not compile.
        sIPackageReader = new NetworkPackageReader(ivMediaInfo);
    }

    /**
     * NetworkMediaReaderImpl constructor
     *
     * @param theMediaInfo an instance of MediaInfo
     */
    public NetworkMediaReaderImpl( MediaInfo theMediaInfo ) {
        super( theMediaInfo );
        // Reads the MediaInfo back from the base field so the reader and this object use the same
        // instance.
        sIPackageReader = new NetworkPackageReader(ivMediaInfo);
    }

    /**
     * NetworkMediaReaderImpl constructor
     *
     * @param theMediaInfo an instance of MediaInfo
     * @param theHandler an object implementing IMediaRequestHandler
     */
    public NetworkMediaReaderImpl( MediaInfo theMediaInfo, IMediaRequestHandler theHandler  ) {
        super( theMediaInfo, theHandler );
        // The base constructor keeps the handler; only the package reader choice differs from the
        // other reader types.
        sIPackageReader = new NetworkPackageReader(ivMediaInfo);
    }


    /**
     *
     * @param thePhysicalLocation the location to read.
     * @return a <code>MediaRequest</code> object
     */
    protected MediaRequest createMediaRequest( PhysicalLocation thePhysicalLocation ) {
        // A new MediaRequest per location, owned by this reader; the location is passed through
        // unchanged.
        log.traceEntry( CLASS_NAME , "createMediaRequest", thePhysicalLocation );
        MediaRequest response = new MediaRequest( thePhysicalLocation , this );
        log.traceExit( CLASS_NAME , "createMediaRequest", response );
        return response;
    }

 }
