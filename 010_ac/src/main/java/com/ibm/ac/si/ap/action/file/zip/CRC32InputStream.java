package com.ibm.ac.si.ap.action.file.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Reads the data of a stored entry of unknown size: the data ends at the data descriptor whose
 * CRC equals the CRC of the bytes read so far.
 */
public class CRC32InputStream extends UnknownDataSizeInputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Software 2003, 2005";

    /**
     * @param is the input stream
     * @param rootByteInputStream recognizes the data descriptor signature
     * @param crc the CRC of the entry data, computed as it is read
     * @throws IOException any IO error
     */
    public CRC32InputStream(InputStream is, SignatureByteInputStream rootByteInputStream, CRC32 crc)
            throws IOException {
        super(is, rootByteInputStream);
        this.crc = crc;
    }

    public void setNextEntry(SIZipEntry currentEntry) {
        super.setNextEntry(currentEntry);
        // The CRC is reset for each entry, so it covers only that entry's bytes.
        crc.reset();
    }

    public int read() throws IOException {
        int result = super.read();
        // The -1 end marker is not a data byte, so it is kept out of the CRC.
        if (result != -1) {
            crc.update(result);
        }
        return result;
    }

    /**
     * A data descriptor ends the entry only if its CRC matches the data read.
     */
    protected boolean isValidSignature(ExtLocalSignatureByteInputStream sigType) {
        // Descriptor signature bytes that occur inside the data do not end the entry unless the
        // CRC matches.
        return sigType.isValidSignature(crc.getValue());
    }

    private CRC32 crc;
}
