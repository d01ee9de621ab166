package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.ZipEntry;

import com.ibm.ac.si.util.LogUtil;

/**
 * Reads a local file header, caches its entry by file name and hands that entry out once through
 * getNextEntry.
 */
public class LocalSignatureByteInputStream extends NonSignatureByteInputStream {
  
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

  public LocalSignatureByteInputStream(){
    super();
  }
	public LocalSignatureByteInputStream(InputStream is, String encoding, Map entryCache) {
		super(is, encoding);
		this.entryCache = entryCache;
	}

	public NonSignatureByteInputStream findSignature() throws IOException {
		final String METHOD = "findSignature()";
	    log.traceEntry(CLASSNAME, METHOD);

		readLocalFileHeader();
		return this;
	}

	public boolean isValidSignature(UnknownDataSizeInputStream stream) {
		return stream.isValidSignature(this);
	}
	
  /**
   *
   * @param stream
   */
  public boolean shouldSkip(UnknownDataSizeInputStream stream) {
    return stream.shouldSkip(this);
  }

	public boolean isSigType() {
		return true;
	}

  /**
   *
   * @return the cached entry for the last read file name, or null
   */
  public SIZipEntry getNextEntry() {
    // The name is cleared once read, so a second call returns null until another header is read.
    SIZipEntry result = null;
    if (null != fileName) {
      result = (SIZipEntry) entryCache.get(fileName);
      fileName = null;
    }
    return result;
  }
  
  /**
   *
   * @throws IOException
   */
  private void readLocalFileHeader() throws IOException {
    final String METHOD = "readLocalFileHeader()";
    log.traceEntry(CLASSNAME, METHOD);
	
	// Two bytes, bit flags
	final int GPB_FLAG = 1;
	// Two bytes, compress method
	final int METHOD_TYPE = 2;
	// Two bytes, last mod time
	final int LAST_TIME = 3;
	// Two bytes, last mod date
	final int LAST_DATE = 4;
	// Four bytes, CRC
	final int CRC = 5;
	// Four bytes, Compressed Size
	final int COMPRESSED_SIZE = 6;
	// Four bytes, Uncompressed Size
	final int UNCOMPRESSED_SIZE = 7;
	// Two bytes, file name length
	final int FILE_NAME_LEN = 8;
	// Two bytes, extra field length
	final int EXTRA_FIELD_LEN = 9;

	final int[] FIELDS =
	{
	  2, 2, 2, 2, 2,
	  4, 4, 4,
	  2,2
	};
    ZipEntry jzip = null;
    // The ten fields total 26 bytes, which is the 30-byte local header minus its 4-byte signature.
    // Index 0 is not used.
    fillValues(FIELDS, values);
	
    // The name and extra field follow in header order. Both are consumed so the stream is left at
    // the start of the entry data.
    fileName = new String(getData((int) values[FILE_NAME_LEN]), getEncoding());
    log.trace3(CLASSNAME, METHOD, fileName);

    byte[] extraData = getData((int)values[EXTRA_FIELD_LEN]);
    
  	
	//Create zip entry
    SIZipEntry result = (SIZipEntry)entryCache.get(fileName);
    if (null == result) {
      jzip = new ZipEntry(fileName);
      result = new SIZipEntry(jzip);
      entryCache.put(fileName, result);
      if (log.isLogging(LogUtil.DEBUG_MAX)) {
        log.trace3(CLASSNAME,METHOD, "bit flag " + String.valueOf(values[GPB_FLAG])
                   + "\nmethod " + String.valueOf(values[METHOD_TYPE])
                   + "\ncrc " + String.valueOf(values[CRC])
                   + "\nCS " + String.valueOf(values[COMPRESSED_SIZE])
                   + "\nUCS " + String.valueOf(values[UNCOMPRESSED_SIZE]));
      }

    	  	//Set Computed CRC32 Flag
		result.setComputeCRC32((values[GPB_FLAG] & 0x8 ) != 0);

      	//Set Methods...Compression type...
		jzip.setMethod((int) values[METHOD_TYPE]);
    
    	//Set time
		jzip.setTime(computeLastTime( values[LAST_DATE], values[LAST_TIME]));
    
    	//Set file CRC
		jzip.setCrc(values[CRC]);
    
    	//set compressed size
		jzip.setCompressedSize(values[COMPRESSED_SIZE]);
    
    
    	//set uncompressed size
		jzip.setSize(values[UNCOMPRESSED_SIZE]);
      
    	//set extra field data
		jzip.setExtra(extraData);
	} else {
      jzip = result.getEntry();
    }
    // A stored entry (method 0) with no data descriptor and size 0 is a zero-byte file. This is
    // recomputed on every header read, cached entries included.
    if (jzip.getMethod() == 0 && !result.getComputeCRC32() && jzip.getSize() == 0) {
			result.setZeroByteFile(true);
		} else {
			result.setZeroByteFile(false);
	}
   }


	private static final String CLASSNAME = "LocalSignatureByteInputStream";
  /**
   * Only the first ten slots are filled.
   */
  private long[] values = new long[16];
	private Map entryCache;

	/**
	 * Set by each header read and cleared by getNextEntry.
	 */
	private String fileName;
}
