package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;

/**
 * This class implements a data sensitive zip stream.
 * It currently does not support encrypted entries.
 */
public class SIZipInputStream extends InputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    /**
     * Construct an SIZipInputStream input stream
     * The encoding is taken from the SI_ZIPPKG_ENCODING system property,
     * or defaults to UTF-8 if it is not set.
     * @param isource the input stream
     * @throws IOException any IO error
     */
    public SIZipInputStream(InputStream isource) throws IOException {

        // An empty property is treated like an unset one and falls back to UTF-8.
        String enc = System.getProperty("SI_ZIPPKG_ENCODING");
        if (enc == null || "".equals(enc)) { 
            enc = DEFAULT_ENCODING;
        }
        
        this.encoding = enc;
        initialize(isource, enc); 
    }

    /**
     * Construct an SIZipInputStream input stream
     * @param isource the input stream
     * @param encoding the character encoding of filenames in the ZIP stream
     * @throws IOException any IO error
     */
    public SIZipInputStream(InputStream isource, String encoding) throws IOException {
        initialize(isource, encoding); 
    }

    /**
     * This method repositions the stream at the next ZipEntry,
     * if data has been read or reads the first ZipEntry to construct
     * the relative offsets.
     * <p>This should be invoked before <code>getInputStream</code>.
     *
     * @return the next ZipEntry, or null if there are no more entries.
     * @throws IOException any IO error
     */

    public SIZipEntry getNextEntry() throws IOException 
    {
        final String METHOD = "getNextEntry()";
        SIZipEntry result = null;
        if (currentSubStream == null) {
            result = this.initFirstEntry();
        } else { 
            result = skipRemainder();
        }

        if (result != null) {
            // Preparing the sub-stream here puts the parser in position for this entry's data. The
            // position read next is then just past the local header.
            this.getInputStream(result);    // set relative offsets that must be maintained
            long currentPosition = inputStream.getISPointer();
            // This subtracts the header size computed from the name's byte length in the
            // stream's encoding.
            currentPosition = currentPosition - getLocalHeaderSize(result);
            result.setLocalHeaderOffset(currentPosition);
        }
        LOG.traceExit(CLASSNAME, METHOD, String.valueOf(result));
        return result;
    }

    /**
     * This method is used to prepare this stream for reading the data
     * of the given zip entry; compressed entries are inflated.
     *
     * @param ze the entry to obtain
     * @return this stream, positioned to read the data of the entry.
     */
    public InputStream getInputStream(SIZipEntry ze) {
        InputStream result = null;
        InputStream subStream = null;
        long dataSize= -1;

        ZipEntry javaZ = ze.getEntry();
        // Any method other than STORED is treated as deflate. The nowrap Inflater expects raw
        // deflate data with no zlib header.
        if (javaZ.getMethod() != ZipEntry.STORED)
        {
            // A size of -1 or 0, seen when a data descriptor follows the entry, leads getSubStream
            // to choose a signature-scanning stream instead.
            dataSize = javaZ.getCompressedSize();
            currentSubStream = getSubStream(dataSize, ze);
            result = new InflaterInputStream(currentSubStream, new Inflater(true));
        } else {
            dataSize = javaZ.getSize();
            currentSubStream = getSubStream(dataSize, ze);
            result = currentSubStream;
        }
        currentSubStream.setNextEntry(ze);
        // The data size is set again here because setNextEntry may reset the known-size stream's
        // count.
        if (currentSubStream == knownSizeSubStream ) {
            knownSizeSubStream.setDataSize(dataSize);
        }
        if (ze.isZeroByteFile()) {
            currentSubStream.setEndOfEntry(true);
        }
        currentStream = result;
        return this;
    }

    /**
     * Reads a byte of uncompressed data. This method will block until
     * enough input is available for decompression.
     *
     * @return the byte read, or -1 if end of compressed input is reached
     * @throws IOException any IO error
     */
    public int read() throws IOException {
         // tmpBuf belongs to this instance, so reads in different instances do not share it.
         int result = read(tmpBuf, 0, 1);
         if (result != -1) {
             result = 0xFF & tmpBuf[0];
         }
         return result;
    }

    /**
     * Reads a sequence of uncompressed bytes into the given array.
     * 
     * @param b the buffer into which to place the data
     * @return the number of bytes read, or -1 at the end of the entry
     * @throws IOException any IO error
     */
    public int read(byte b[]) throws IOException {
        int result = -1;
        result = read(b, 0, b.length);
        return result;
    }
   
    /**
     * Close the input stream.  If a subclass overrides this method, it must
     * be closed in all cases, including exceptions.
     * @throws IOException any IO error
     */
    public void close() throws IOException
    {
        inputStream.close();
    }

    /**
     * Reads a sequence of uncompressed bytes into the given array.
     * 
     * @param b the buffer into which to place the data
     * @param off offset to start placing the data
     * @param len maxinum number of bytes to read
     * @return the number of bytes read, or -1 at the end of the entry
     * @throws IOException all IO errors
     */
    public int read(byte b[], int off, int len) throws IOException {
        final String METHOD = "read(byte[],int,int)";
        int result = -1;
     
        // Once the sub-stream reports end of entry, every read returns -1 until getNextEntry or
        // getInputStream prepares the next one.
        if (!currentSubStream.endOfEntry()) { 
            result = currentStream.read(b, off, len);
            result = currentSubStream.handleResults(b, off, len, result);
        }

        LOG.traceExit3(CLASSNAME, METHOD, String.valueOf(result));
        return result;
    }
    
    /**
     * Return the endCentralDirSignatureByteInputStream
     * @return the endCentralDirSignatureByteInputStream
     */
    public EndCentralDirSignatureByteInputStream getEndCentralDir() {
        return this.endCentralDir; 
    }


    Map getEntryCache() {
        return entryCache;
    }
    
    /**
     * Actual initializer of this class.
     * @param isource the input stream
     * @param encoding character encoding
     * @throws IOException all IO errors
     */
    protected void initialize(InputStream isource, String encoding) throws IOException
    {
        this.crcTracking = new CRC32();
        // The buffer size of 1024 must not be less than the mark limit used by
        // UnknownDataSizeInputStream.read, or reset after a signature probe would fail.
        this.inputStream = new PositionTrackingInputStream(new BufferedInputStream(isource, 1024));
        this.encoding = encoding;

        byte[] localFileSignaturePos     = new byte[] {0x50, 0x4B, 0x03, 0x04};
        byte[] endLocalFileSignaturePos  = new byte[] {0x50, 0x4B, 0x07, 0x08};
        byte[] centralDirectorySignaturePos = new byte[] {0x50, 0x4B, 0x01, 0x02};
        byte[] endCentralDirectorySignaturePos = new byte[] {0x50, 0x4B, 0x05, 0x06};

        entryCache = new HashMap();
        SignatureByteInputStream sigcrc32InputStream;
        localHeader = new LocalSignatureByteInputStream(inputStream, encoding, entryCache);
        ExtLocalSignatureByteInputStream extHeader = new ExtLocalSignatureByteInputStream(inputStream, encoding);
        rootByteInputStream = new SignatureByteInputStream(inputStream, encoding);
        this.knownSizeSubStream = new KnownDataSizeInputStream(inputStream); 
        this.endCentralDir = new EndCentralDirSignatureByteInputStream(inputStream, encoding); 

        // The root table sends each of the four signatures to its handler. The local header and
        // central directory handlers share entryCache.
        rootByteInputStream.setPath(localFileSignaturePos, 0, localHeader);
        rootByteInputStream.setPath(endLocalFileSignaturePos, 0, extHeader);
        rootByteInputStream.setPath(centralDirectorySignaturePos, 0, new CentralDirSignatureByteInputStream(inputStream, encoding, entryCache));
        rootByteInputStream.setPath(endCentralDirectorySignaturePos, 0, endCentralDir); 

        // This second table recognizes only the data descriptor signature. Stored or deflated data
        // of unknown size therefore ends only at a data descriptor, not at other signatures inside
        // the data.
        sigcrc32InputStream = new SignatureByteInputStream(inputStream, encoding);
        sigcrc32InputStream.setPath(endLocalFileSignaturePos, 0, extHeader);
        this.crc32SubStream = new CRC32InputStream(inputStream, sigcrc32InputStream, crcTracking);

        //  Set  the list of signatures up for the data unknown size stream.
        this.unknownSizeSubStream = new UnknownDataSizeInputStream(inputStream, rootByteInputStream);

        this.inflatorManagedSubStream = new InflatorManagedInputStream(inputStream, sigcrc32InputStream);

    }

    /**
     * For a given <code>dataSize</code> and <code>ZipEntry</code>,
     * return an <code>SIArchiveInputStream</code>
     */
    private SIArchiveInputStream getSubStream(long dataSize, SIZipEntry ze)
    {
        SIArchiveInputStream result = null;

        // A size of zero or below, meaning unknown, takes the else branch. An empty entry with a
        // known size is kept from ending early through isZeroByteFile.
        if (dataSize > 0)
        {
            this.knownSizeSubStream.setDataSize(dataSize);
            result = knownSizeSubStream;
        } else {
            int method = ze.getEntry().getMethod();
            if (ze.getComputeCRC32() && method == ZipEntry.STORED ) {
                result = this.crc32SubStream;
            } else if (method != ZipEntry.STORED) {
                result = inflatorManagedSubStream;
            } else {
                result = unknownSizeSubStream;
            }
        }
        return result;
    }

    private int getLocalHeaderSize(SIZipEntry siEntry ){
        final int      LH_LEN               = 30;
        ZipEntry ze = siEntry.getEntry();
        int extraLen = ze.getExtra().length;
        int fnLen = ze.getName().getBytes(Charset.forName(encoding)).length;
        return LH_LEN + extraLen + fnLen;
    }

    private SIZipEntry skipRemainder() throws IOException
    {
        final String METHOD = "skipRemainder()";
        SIZipEntry result = null;
        int i = 0;
        int len = 0;

        if (currentSubStream.endOfArchive())
        {
            return result;
        }

        // Check to see if this current entry is ready for termination. 
        // If it is, then the next entry will not be null.  If it is
        // zero length and is followed by a central directory header,
        // it must be 'ended'.  
        result = localHeader.getNextEntry();   
        // The current entry is drained only when no next header has been seen yet or the next
        // entry is empty. Otherwise the parser is already past its data.
        if (!currentSubStream.endOfEntry() && (result == null || result.isZeroByteFile())) {
            
            // Read until the end of the entry.
            len = tmpBuf.length;
            i = read(tmpBuf, 0, len);
            while (i >= 0) {
                i = read(tmpBuf, 0, len);
            }
        } 

        result = localHeader.getNextEntry();  
        // Bytes are scanned until a local header turns up or the archive ends, which passes over
        // data descriptors and unknown regions.
        while (result == null && !unknownSizeSubStream.endOfArchive()) {
            unknownSizeSubStream.setNextEntry(null);
            len = tmpBuf.length;
            i = unknownSizeSubStream.read(tmpBuf, 0, len);
            result = localHeader.getNextEntry();  
            while ( result == null && i >= 0) {
                i = unknownSizeSubStream.read(tmpBuf, 0, len);
                result = localHeader.getNextEntry();  
            }
        }
        LOG.traceExit(CLASSNAME, METHOD, result != null ? result.getName() : "no entries");
        return result;
    }

    private SIZipEntry initFirstEntry() throws IOException
    {
        SIZipEntry result = null;
        
        // The unknown data size input stream
        // then initializes all signature input streams and reads
        // a single entry. 
        unknownSizeSubStream.read();
        result = localHeader.getNextEntry();  

        if (result != null) {
            getInputStream(result);    // set relative offsets that must be maintained
        }
        return result;
    }

    /**
     * This array is public, static and not final, so any caller can change its contents.
     */
    public static byte[] CENDIR_APPEND_SIG = new byte[]{-1,3,9,2};

    /** 
     * Used to obtain logging capability.
     */
    protected final static LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
    protected final static String DEFAULT_ENCODING = "UTF-8";
    private static final String             CLASSNAME                  = "SIZipInputStream";
    protected     PositionTrackingInputStream  inputStream;
    protected String encoding;

    private byte[] tmpBuf = new byte[65536]; // 64K

    // The root input stream where reads are initiated.
    private SignatureByteInputStream             rootByteInputStream;

    // Sub input streams used to process specific signature types
    private LocalSignatureByteInputStream        localHeader;
    private CRC32InputStream   crc32SubStream;

    // The underlying unknown input stream processes unknown sized data.
    private UnknownDataSizeInputStream unknownSizeSubStream;
    private InflatorManagedInputStream inflatorManagedSubStream;
    private KnownDataSizeInputStream knownSizeSubStream;

    // Detect if the end of the central directory was found.
    private EndCentralDirSignatureByteInputStream endCentralDir; 

    private InputStream currentStream;
    private SIArchiveInputStream currentSubStream;
    private Map entryCache;

    // Build a CRC for the current entry if applicable
    private CRC32 crcTracking;

    private SIZipInputStream() {}
}
