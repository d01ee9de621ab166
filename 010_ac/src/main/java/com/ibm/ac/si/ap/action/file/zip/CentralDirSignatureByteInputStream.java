/*
 * Parses one ZIP central directory header from the underlying stream and merges its fields into a
 * cache of SIZipEntry objects keyed by file name. findSignature does the parse and returns this
 * reader, after which isValidSignature(long) can match a CRC against the one just read. The
 * overloads taking an UnknownDataSizeInputStream hand this object back to that stream, so the
 * stream's own overload for this type decides whether to skip or stop.
 */
package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.ZipEntry;

import com.ibm.ac.si.util.LogUtil;

public class CentralDirSignatureByteInputStream extends NonSignatureByteInputStream {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	
  /**
   * Signature of a central directory appended after the archive.
   */
	public static byte[] CENDIR_APPEND_SIG = {(byte)0xFF,0x03,0x09,0x02};
  
  public CentralDirSignatureByteInputStream(){
    super();
  }
  
  
  /**
   * 
   * @param is
   * @param encoding
   * @param entryCache
   */
	public CentralDirSignatureByteInputStream(final InputStream is, String encoding, Map entryCache) {
		// entryCache must be set before findSignature runs, since readCentralDirHeader both reads
		// and writes it.
		super(is, encoding);
		this.entryCache = entryCache;
	}

	public NonSignatureByteInputStream findSignature() throws IOException {
		final String METHOD = "findSignature";
		log.traceEntry3(CLASSNAME, METHOD);
		readCentralDirHeader();
		log.traceExit3(CLASSNAME, METHOD);
		return this;
	}

  
  /**
   *
   * @param stream
   */
  public boolean shouldSkip(UnknownDataSizeInputStream stream) {
    return stream.shouldSkip(this);
  }

  
	/**
	 * @param stream
	 * @return
	 */
	public boolean isValidSignature(UnknownDataSizeInputStream stream) {
		return stream.isValidSignature(this);
	}


	/**
	 * Returns <code>true</code> if the given CRC equals the CRC read from
	 * the last central directory header.
	 *@param crc the CRC to compare
	 *@return true if the CRC matches
	 */
	public boolean isValidSignature(long crc) {
		boolean result = false;
		
		// values[CRC] holds the CRC of the most recent header; before any header is read it is 0,
		// so only a CRC of 0 matches.
		if (crc == values[CRC]) {
			result = true;
		}

		return result;
	}

  /**
   * 
   */
	public boolean isSigType() {
		return true;
	}
	

  /**
   * 
   * @throws IOException
   */
  private void readCentralDirHeader() throws IOException {
    final String METHOD = "readCentralDirHeader";

		// Field sizes in bytes of the central directory header after the signature
		final int[] FIELDS =
		{
      2,2,2,2,
		  2,2, 4, 4,4,
		  2,2,2,   2,2,4, 4};
    // The sixteen widths fill the sixteen slots of values in order, so each index constant below
    // names one slot; for example CRC is slot 6, a 4-byte field.
    fillValues(FIELDS, values);

    // The name, extra field and comment follow the fixed fields in that order, so these getData
    // calls must keep this order.
    String fileName = new String(getData((int) values[FILE_NAME_LEN]), getEncoding());

    SIZipEntry result = (SIZipEntry) entryCache.get(fileName);
    // A name already in the cache keeps its SIZipEntry and has its fields overwritten below; a new
    // name gets a fresh entry that is added to the cache.
    if (null == result) {
      result = new SIZipEntry(new ZipEntry(fileName));
      entryCache.put(fileName, result);
    }
    result.setInternalAttributes((int) values[INTERNAL]);
    result.setExternalAttributes(values[EXTERNAL]);
    ZipEntry jzip = result.getEntry();
    jzip.setMethod((int) values[METHOD_TYPE]);
    // Date is passed before time, the reverse of their slot order.
    jzip.setTime(computeLastTime(values[LAST_DATE], values[LAST_TIME]));
    jzip.setCrc(values[CRC]);
    jzip.setCompressedSize(values[COMPRESSED_SIZE]);
    jzip.setSize(values[UNCOMPRESSED_SIZE]);

    byte[] extraData = getData((int) values[EXTRA_FIELD_LEN]);

    jzip.setExtra(extraData);

    String comment = new String(getData((int) values[COMMENT_LEN]), getEncoding());
    jzip.setComment(comment);


    result.setLocalHeaderOffset(values[LH_OFFSET]);
    if (log.isLogging(LogUtil.DEBUG_MAX)) {
      log.traceExit3(CLASSNAME, METHOD, jzip.getName());
    }
  }


  private static final String CLASSNAME = "CentralDirSignatureByteInputStream";

  private long[] values = new long[16];

	private static final int METHOD_TYPE = 3;
	private static final int LAST_TIME = 4;
	private static final int LAST_DATE = 5;
	private static final int CRC = 6;
	private static final int COMPRESSED_SIZE = 7;
	private static final int UNCOMPRESSED_SIZE = 8;
	private static final int FILE_NAME_LEN = 9;
	private static final int EXTRA_FIELD_LEN = 10;
	private static final int COMMENT_LEN = 11;
	private static final int INTERNAL = 13;
	private static final int EXTERNAL = 14;
	private static final int LH_OFFSET = 15;

	private Map entryCache;
}
