package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.file.AbstractArchiveEnumeration;
import com.ibm.ac.si.ap.action.file.ArchiveEntry;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

/**
 * The <code>SIZipFileEnumeration</code> class allows you to iterate 
 * through the set of <code>ArchiveEntry</code> objects 
 * and corresponding data stored in a Zip file.
 */
public class SIZipFileEnumeration extends AbstractArchiveEnumeration  { 

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    private static final String CLASSNAME = "SIZipFileEnumeration";

    /**
     * Constructs a <code>SIZipFileEnumeration</code> of the set of
     * <code>ArchiveEntry</code> objects and data stored in 
     * the Zip file with the specified file path and using 
     * the specified encoding.
     * 
     * @param filePath String value of the file path of the input Zip file.
     * @param encoding String value of the encoding used to encode the input
     * Zip file.
     * @param filter A map of filter file names. Only files contained in this
     * map will be returned when iterating over this archive.
     * @throws IOException any IO error
     */
    public SIZipFileEnumeration(String filePath, String encoding, Map filter) throws IOException {

        // The offsets 0 and -1 scan the whole file, and the null list and map cause the file to be
        // scanned.
        this(new File(filePath), encoding, filter,0,-1,null,null);

    }

    /**
     * Constructs a <code>SIZipFileEnumeration</code> of the set of 
     * <code>ArchiveEntry</code> objects and data stored in
     * the specified Zip file using the specified encoding.
     * 
     * @param file the Zip file to read.
     * @param encoding String value of the encoding used to encode the input
     * Zip file.
     * @param filter A map of filter file names. Only files contained in this
     * map will be returned when iterating over this archive.
     * @throws IOException any IO error
     */
    public SIZipFileEnumeration(File file, String encoding, Map filter) throws IOException {
        this(file, encoding, filter, 0, -1, null, null);
    }

    /**
     * Constructs a <code>SIZipFileEnumeration</code> of the set of 
     * <code>ArchiveEntry</code> objects and data stored in
     * the specified Zip file using the specified encoding.
     * This constructor optionally takes a predescribed entries list.
     * If the entries list is defined, the File is not scanned.
     * 
     * @param file the Zip file to read.
     * @param encoding String value of the encoding used to encode the input
     * Zip file.
     * @param filter A map of filter file names. Only files contained in this
     * map will be returned when iterating over this archive.
     * @param beginOffset begin reading from this file offset.
     * @param endOffset end of the scanned area, or -1 for the end of the file.
     * @param entries predescribed LinkedList of entries. 
     * @param names predescribed map of names to entries.
     * @throws IOException any IO error
     */
    public SIZipFileEnumeration(File file, String encoding, Map filter, 
            long beginOffset, long endOffset, LinkedList entries, Map names) 
            throws IOException {

        this.encoding = encoding;
        this.file     = file;
        this.filter   = filter;
        this.entries  = entries;
        this.names    = names;
        
        // A caller that passes an entries list must also pass the names map that goes with it.
        // Otherwise getEntry throws a NullPointerException on the null map.
        if (entries == null) { 
            initialize(new BufferedInputStream(new FileInputStream(file)), 
                    encoding, filter, beginOffset, endOffset); 
        }
    }

    /**
     * Constructs a <code>SIZipFileEnumeration</code> of the set of 
     * <code>ArchiveEntry</code> objects and data stored in 
     * the specified Zip input stream using the specified encoding.
     * <B>Note:</B> 
     * Currently, this method always throws an exception, since a file
     * name is required.
     * 
     * @param inputStream 
     *          the Zip input stream to read.
     * @param encoding 
     *          String value of the encoding used to encode the input
     * Zip file.
     * @param filter 
     *          A map of filter file names. Only files contained in this
     * map will be returned when iterating over this archive.
     * @throws IOException any IO error
     */
    public SIZipFileEnumeration(InputStream inputStream, String encoding, 
            Map filter) throws IOException {

        // Reading depends on random access to a file, so a bare stream cannot be used and this
        // constructor always fails.
        throw new IOException("file name required");
    }

    /**
     * Test for more zip entries.
     * 
     * @return <code>true</code> if there are more zip entries, otherwise
     * <code>false</code>.
     */
    public boolean hasMoreElements() {
        // This fails with a NullPointerException if the entries list was never set.
        return ( nextIndex < entries.size() );
    }

    /**
     * Get the specified zip entry.
     * @param name The String name of the entry to get.
     * @return an <code>SIZipEntry</code> object referenced 
     * by the specified name.
     */
    public SIZipEntry getEntry(String name) {
        // For filename comparison, the current implementation should always
        // use lower case.

        return (SIZipEntry) names.get(name.toLowerCase());
    }

    /**
     * This type of archive does not close the stream, due to possible
     * media caching; the call is only traced.
     *
     * @throws IOException        any IO error
     * @throws ServiceException   any service error
     * @throws ActionException    any action error
     */
    public void close() throws IOException, ServiceException, ActionException {
        // The file is opened again for each entry and initialize closes its own handles, so this
        // method has nothing to release.
        final String METHOD = "close()";
        LOG.traceEntry3(CLASSNAME, METHOD, 
                "This type of archive does not close the stream due to possible media caching");
    }

    /**
     * Get an InputStream for the given ZIP entry.
     * If an entry of the same name is known, reading starts at its data
     * offset; otherwise the local header at the offset of the given entry
     * is read first.
     * 
     * @param entry the ZIP entry to obtain 
     * @throws IOException any IO error
     */
    public InputStream getInputStream(ArchiveEntry entry) throws IOException {
        final String METHOD = "getInputStream(ArchiveEntry entry)";
        LOG.traceEntry3(CLASSNAME, METHOD, entry);

        SIZipEntry         zeTest = null;
        SIZipEntry         ze = (SIZipEntry)entry;
        SIZipInputStream   zis = null;
        
        // Each call opens a new file handle that this method never closes; the caller gets it
        // through the returned stream.
        RandomAccessFileInputStream raInputStream = new RandomAccessFileInputStream(new RandomAccessFile(file, "r"));

        zeTest = this.getEntry(entry.getName());
        // For an entry not in the name map, the local header at its offset is parsed again, which
        // rebuilds its sizes and method.
        if ( zeTest == null ) { 
            raInputStream.seek(ze.getLocalHeaderOffset());
            zis = new SIZipInputStream(raInputStream, this.encoding); 
            zeTest = zis.getNextEntry();
        } else { 
            // A known entry is read from its data offset, skipping its header. The parser state
            // therefore comes from the cached entry, not from the bytes in the file.
            raInputStream.seek(zeTest.getDataOffset());  
            zis = new SIZipInputStream(raInputStream, this.encoding);
        }
        
        // This returns the SIZipInputStream itself, prepared for the entry, not the inflater
        // stream.
        InputStream result = zis.getInputStream(zeTest);  
        LOG.traceExit(CLASSNAME, METHOD, result);
        return result;
    }

    /** 
     * Get the character encoding used to decode the zip file 
     * @return the character encoding used to decode the zip file. 
     */
    public String getEncoding() {
        return encoding;
    }


    /**
     * Get the list of zip entries.
     * @return the list of entries
     */
    public LinkedList getEntries() {
        return entries;
    }
    
    /**
     * Get the map of lower-case names to zip entries.
     * @return the map of names to entries
     */
    public Map getNames() {
        return this.names;
    }

    protected ArchiveEntry getNextEntry() throws IOException
    {
        final String METHOD = "getNextEntry";
        LOG.traceEntry3(CLASSNAME, METHOD);
        SIZipEntry result = null;
        // Returns null when the entries are used up, as hasMoreElements would report.
        if (nextIndex < entries.size()) {
            result = (SIZipEntry)entries.get(nextIndex++);
        }
        LOG.traceExit3(CLASSNAME, METHOD, result);
        return result;
    }

    protected void initialize(InputStream inputStream, String encoding, 
            Map filter) throws IOException 
    {
        this.initialize(inputStream, encoding, filter, 0, -1);
    }    

    protected void initialize(InputStream inputStream, String encoding, 
            Map filter, long beginOffset, long endOffset)
            throws IOException 
    {
        final String METHOD = "initialize(InputStream inputStream, String encoding, Map filter, long beginOffset, long endOffset)";
        // The stream passed in is only closed here; the scan reopens the file by path through
        // RandomAccessFile.
        LOG.traceEntry(CLASSNAME, METHOD, file);
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        RandomAccessFileInputStream rafis = new RandomAccessFileInputStream(raf);
        SIZipInputStream zis = new SIZipInputStream(rafis, encoding);
        SIZipEntry ze = null;

        names    = new HashMap();
        entries  = new LinkedList();
        this.beginOffset = beginOffset;
        // This finds the end of central directory record by moving backward from the end of the
        // scanned area.
        long pos = this.locateEndCentralDirPos(zis, raf, encoding, beginOffset, endOffset);
        if ( pos < 0 ) { 
            throw new FileNotFoundException("EndCentralDirSignature");
        }
        
        // A fresh parser is needed because the search left the first one's signature state in use.
        // Both parsers share the same raf, so seeking raf repositions both of them.
        zis = new SIZipInputStream(rafis, encoding);
        raf.seek(pos);
        
        // A single read from the central directory is enough, because the central directory
        // handler fills the entry cache as it parses.
        zis.getNextEntry();
        Iterator it = zis.getEntryCache().values().iterator();
        // The cache is keyed by name in a HashMap with no order. Sorting by local header offset
        // puts the entries in file order, so iteration follows the file layout.
        TreeMap sortedOffsetMap = new TreeMap();
        while (it.hasNext()) { 
            ze = (SIZipEntry)it.next();
            sortedOffsetMap.put(new Long(ze.getLocalHeaderOffset()), ze);
        }
        it = sortedOffsetMap.values().iterator();
        while (it.hasNext()) { 
            ze = (SIZipEntry)it.next(); 
            appendEntry(ze, raf, entries, names);
        }        
        LOG.trace3(CLASSNAME, METHOD, "CLOSING STREAMS"); 
        raf.close();
        rafis.close();
        zis.close();
        inputStream.close();
        
    }

    /**
     * Compute the data offset of the entry from the file name and extra
     * field lengths in its local header, then add the entry to the list
     * and to the name map.
     */
    private void appendEntry(SIZipEntry ze, RandomAccessFile raf, LinkedList entries, Map names) throws IOException { 
        final String METHOD = "appendEntry(SIZipEntry ze, RandomAccessFile raf, LinkedList entries, Map names)";
        LOG.traceEntry3(CLASSNAME, METHOD, ze.getName());

        final int      FILE_NAME_OFFSET        = 26;
        final int      LOCAL_HEADER_FIXED_LENGTH  = 30;

        byte[]         data  = new byte[2];
        long           localOffset = ze.getLocalHeaderOffset() + this.beginOffset; 
        
        // The local name and extra lengths can differ from the central directory's values, so they
        // are read from the local header itself.
        raf.seek(localOffset+FILE_NAME_OFFSET); 
        raf.read(data);

        int dataLen;
        // Both lengths are 2-byte little-endian values. For example, the bytes 0x0A 0x00 give 10.
        dataLen = (data[1] & 0xFF)*256 + (data[0] & 0xFF);

        raf.read(data);
        dataLen +=  (data[1] & 0xFF)*256 + (data[0] & 0xFF);
        
        ze.setDataOffset(localOffset + LOCAL_HEADER_FIXED_LENGTH + dataLen);

        entries.add(ze); 
        // The key is lower-cased to match getEntry. Two names that differ only in case keep only
        // the later entry in the map, though both stay in the list.
        names.put(ze.getName().toLowerCase(), ze); 
        LOG.traceExit3(CLASSNAME, METHOD);
    }

    private long locateEndCentralDirPos(SIZipInputStream zis, RandomAccessFile raf, String encoding, long beginOffset, long endOffset) throws IOException { 
        final String METHOD = "locateEndCentralDirPos(SIZipInputStream zis, RandomAccessFile raf, String encoding, long beginOffset, long endOffset)";
        LOG.traceEntry(CLASSNAME, METHOD, new Object[] {zis, raf, encoding, Long.toHexString(beginOffset), Long.toHexString(endOffset)});
        // The step size is 22, the size of the fixed part of the end of central directory record.
        // Each probe re-reads from a position 22 bytes earlier.
        long BLOCK_SIZE = 22;  
        long result=-1;
        // Start looking at the end of the file.
        long pos;
        pos = endOffset != -1 ? endOffset : raf.length();
        
        EndCentralDirSignatureByteInputStream ecd = zis.getEndCentralDir();
        // At pos 0 the loop stops even if no record was found, so the caller sees -1.
        while ( ! ecd.foundEndCentralDir() && pos > 0 ) { 
            pos = Math.max(0, pos-BLOCK_SIZE);
            raf.seek(pos);
            zis.getNextEntry();
        }
        
        if ( ecd.foundEndCentralDir() ) { 
            // The central directory offset is stored relative to the archive start. Adding
            // beginOffset turns it into a file position for an archive embedded within a larger
            // file.
            result = ecd.getCDOffset() + beginOffset;
        } 
        return result;
    }

    private int nextIndex = 0;
    private long beginOffset = 0;
    private File file; 
    private Map names; 
    private LinkedList entries;

}
