/*
 * Parses the three fields that follow an extended local header signature and keeps them for later
 * lookup. findSignature reads at the current stream position and returns this reader;
 * isValidSignature(long) then matches a CRC against the one just read, and the overloads taking a
 * stream pass this object back so the stream's overload for this type decides the outcome.
 */
package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the extended local header (CRC and sizes) of an entry.
 */
public class ExtLocalSignatureByteInputStream extends NonSignatureByteInputStream {
  
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private static final String CLASSNAME = "ExtLocalSignatureByteInputStream";
	private long[] values = new long[16];
	
	public ExtLocalSignatureByteInputStream() {
    super();
  }

	/**
	 * 
	 * @param is
	 * @param encoding
	 */
	public ExtLocalSignatureByteInputStream(InputStream is, String encoding) {
		super(is, encoding);
	}
	
	public NonSignatureByteInputStream findSignature() throws IOException {
		final String METHOD = "findSignature()";
		log.traceEntry(CLASSNAME, METHOD);
		readLocalExtendedHeader();
		return this;
	}

	public boolean isValidSignature(UnknownDataSizeInputStream stream) {
		return stream.isValidSignature(this);
	}

  private long crc32;
  private long compressedSize;
  private long uncompressedSize;

	public boolean isValidSignature(long crc) {
		final String METHOD = "isValidSignature(long crc)";

	    log.traceEntry(CLASSNAME, METHOD, Long.toHexString(crc));
		
		boolean result = false;
		// Before any header is read crc32 is 0, so only a CRC of 0 matches.
		if (crc == getCRC32()) {
			log.trace1(CLASSNAME, METHOD, Long.toHexString(crc));
			result = true;
		}

		return result;
	}

	public boolean shouldSkip(UnknownDataSizeInputStream stream) {
		return stream.shouldSkip(this);
	}

	public boolean isSigType() {
		return true;
	}

	public long getCRC32() {
		final String METHOD = "getCRC32()";
    	// This is logged as a trace exit on every call, including each call made from
    	// isValidSignature.
    	log.traceExit(CLASSNAME, METHOD, Long.toHexString(crc32));
		return crc32;
	}
  
  
	public long getCompressedSize() {
		return compressedSize;
	}

	public long getUncompressedSize() {
		return uncompressedSize;
	}
	/* 
   * Read the extended local header at the current position of the 
   * underlying stream.
   */
  private void readLocalExtendedHeader() throws IOException {
    final String METHOD = "readLocalExtendedHeader()";    
    final int CRC32 = 0;
    final int COMPRESSED_SIZE = 1;
    final int UNCOMPRESSED_SIZE = 2;
    
    final int[] FIELDS = 
    {4,4,  4};
    // Only the first three slots of values are filled, in the order of the local index constants;
    // for example slot 1 is the compressed size.
    fillValues(FIELDS, values);
    
    crc32 = values[CRC32];
    compressedSize = values[COMPRESSED_SIZE];
    uncompressedSize = values[UNCOMPRESSED_SIZE];
    
    log.trace1(CLASSNAME,METHOD, "CRC32=" + Long.toHexString(crc32) 
               + ", compressedSize=" + Long.toHexString(compressedSize)
               + ", uncompressedSize=" + Long.toHexString(uncompressedSize));                        
  }
}
