package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads entry data of unknown length one byte at a time, and stops where an extended local header
 * signature is found.
 */
public class InflatorManagedInputStream extends UnknownDataSizeInputStream {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private static final String CLASSNAME = "InflatorManagedInputStream";

	/**
	 * 
	 */
	public InflatorManagedInputStream() {
		super();
	}
	
	/**
	 * @param is
	 * @param rootByteInputStream
	 */
	public InflatorManagedInputStream(	InputStream is, SignatureByteInputStream rootByteInputStream) throws IOException{
		super(is, rootByteInputStream);
	}

	/*
	 * Reads the next byte; returns -1 once a valid signature block is reached.
	 */
	public int read() throws IOException {
		final String METHOD = "read()";
		int result = -1;
		if (endOfEntry()) {
			LOG.traceExit(CLASSNAME, METHOD, "end of entry");
			return result;
		}
		// After a signature is found, exactly one -1 is returned and the flag is cleared. The next
		// call probes the stream again.
		if (shouldPause) {
				shouldPause = false;
				return result;
            
		} else {
			// The mark lets the signature probe be undone by reset(), so the probe must read fewer
			// than 1024 bytes.
			inputStream.mark(1024);
			prepareNextSignature();
			// Only an extended local header sets shouldPause. The other header types return false
			// below.
			shouldPause = currentSignature.isValidSignature(this);
			if (currentSignature.isEOF()){
				result = -1;//returned from signature
			} else {
				reset();
				int nextByte = inputStream.read();
				result = 0x000000FF & nextByte;
			}
		}
		return result;
	}

  public int handleResults(byte[] b, int off, int len, int result) throws IOException{
    // A -1 from a bulk read ends the entry, so later read() calls return -1 at once.
    if (result == -1)
      setEndOfEntry(true);
    return result;                  
  } 

	protected boolean isValidSignature(LocalSignatureByteInputStream sigType) {
		// We are out of the local block for the current entry if we hit another local header
		return false;
	}
	
	protected boolean isValidSignature(ExtLocalSignatureByteInputStream sigType) {
		// The extended local header ends the entry data
		return true;
	}
	
	protected boolean isValidSignature(CentralDirSignatureByteInputStream sigType) {
		//We are no longer in the local block when we reach the CEN
		return false;
	}
	
	protected boolean isValidSignature(EndCentralDirSignatureByteInputStream sigType) {
		//We are no longer in the ENTRY when we reach the ENDHDR
		return false;
	}
  
	protected static final LogUtil LOG;
  static {
    LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
  }
  private boolean shouldPause = false;
}
