/*
 * Reads the stored bytes of one entry from the underlying stream when their count is known in
 * advance. Callers start an entry with setNextEntry, which zeroes the counters and the data size,
 * then must supply the size with setDataSize; handleResults counts the uncompressed bytes
 * delivered and marks where the entry ends.
 */
package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;

public class KnownDataSizeInputStream extends SIArchiveInputStream {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	
	/**
	 * 
	 * @param is
	 */
	public KnownDataSizeInputStream(InputStream is) throws IOException {
		this.inputStream = is;
	}
	
	public int read() throws IOException {
		// A return of 0 from the block read is reported as -1, the same as end of stream.
		int result = read(tmpBuf, 0, 1);
		if (result > 0) {
			result = tmpBuf[0] & 0xFF;
		} else {
			result = -1;
		}

		return result;
	}
	
  public int read(byte[] b) throws IOException {
    int result = -1;
    result = read(b, 0, b.length);
    return result;
  }

	/* 
	 * Close the underlying stream
	 */
	public void close() throws IOException {
		inputStream.close();
	}



	public int read(byte[] b, int off, int len) throws IOException {
    final String METHOD = "read(byte[],int,int)";
    if (LOG.isLogging(LogUtil.DEBUG_MAX)) {		
		LOG.traceEntry3(CLASSNAME, METHOD, String.valueOf(off), String.valueOf(len));
    }

		int result = -1;
		// With no data size set, every read returns -1. Each read is capped at the bytes still
		// left: with dataSize 10, currentCount 8 and len 512, at most 2 bytes are read.
		if (dataSize>0) {
      LOG.trace3(CLASSNAME, METHOD, "data size: " + dataSize);
      if(!endOfEntry()) {
			result = inputStream.read(b, off, (int)Math.min(dataSize-currentCount, len));
      // The underlying stream ending marks the end of the whole archive, not only of the entry.
      if (result == -1) {
        setEndOfArchive(true);
      } else {
        currentCount += result;
      }
		}
	}

    LOG.traceExit3(CLASSNAME, METHOD, String.valueOf(result));
    
		return result;
	}

  public int handleResults(byte[] b, int off, int len, int rc) throws IOException{
    int result = rc;
        
    if (rc > 0){
      uncompressedCount +=  rc;  
      long size = currentEntry().getEntry().getSize();
      // An entry ends when the counted bytes equal its size; with a size of 0 or less this test
      // never fires and only a non-positive rc ends the entry.
      if (size > 0 && uncompressedCount == size)
        setEndOfEntry(true);
    }
    else {
      setEndOfEntry(true);
    }
    return result;                  
  
  }
  
  /**
   * Start for reading this entry
   */
  public void setNextEntry(SIZipEntry currentEntry) {
    super.setNextEntry(currentEntry);
    currentCount = 0;
    dataSize = 0;
    uncompressedCount = 0;
  }
  /*
   * Set the data size of the current entry.
   */
	public void setDataSize(long dataSize) {
		this.dataSize = dataSize;
	}

	private KnownDataSizeInputStream() {
	}


	protected static final LogUtil LOG;
	static {
		LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	}


  private final static String CLASSNAME = "KnownDataSizeInputStream";
  
	private InputStream inputStream;
	
	private byte[] tmpBuf = new byte[1];
	
	private long dataSize;
	
	private long currentCount;
	private long uncompressedCount;
}
