package com.ibm.ac.si.ap.action.file.zip;

import com.ibm.ac.si.util.LogUtil;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * The reader of one kind of ZIP record. Its subclasses read the record that follows a signature
 * (local header, data descriptor, central directory header, end of central directory). An
 * instance of this class itself stands for bytes that are no signature: they are entry data, or
 * the end of the stream was reached ({@link #isEOF}).
 */
public class NonSignatureByteInputStream {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    public NonSignatureByteInputStream() {
    }

    /**
     * @param is the stream the records are read from
     * @param encoding the character encoding of the file names
     */
    public NonSignatureByteInputStream(InputStream is, String encoding) {
        this.inputStream = is;
        this.encoding = encoding;
    }

    /**
     * Reads the record at the current position of the stream.
     * @return the reader of the record found
     * @throws IOException any IO error
     */
    public NonSignatureByteInputStream findSignature() throws IOException {
        // The base reader reads nothing and stands for itself.
        return this;
    }

    /**
     * Bytes that are no signature never end an entry.
     * @param stream the stream reading the entry data
     * @return false
     */
    public boolean isValidSignature(UnknownDataSizeInputStream stream) {
        return false;
    }

    /**
     * @param stream the stream reading the entry data
     * @return false: bytes that are no signature are not skipped
     */
    public boolean shouldSkip(UnknownDataSizeInputStream stream) {
        return false;
    }

    /**
     * @return true if this reader stands for a signature
     */
    public boolean isSigType() {
        return false;
    }

    /**
     * @return true if the end of the stream was reached where a signature was looked for
     */
    public boolean isEOF() {
        return eof;
    }

    protected void setEOF(boolean eof) {
        this.eof = eof;
    }

    /**
     * @return the character encoding of the file names
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Reads consecutive little-endian numbers.
     * @param fields the size in bytes of each number
     * @param values receives the numbers, one for each field
     * @throws IOException any IO error, EOFException at the end of the stream
     */
    protected void fillValues(int[] fields, long[] values) throws IOException {
        // values must be at least as long as fields. A field of up to 8 bytes fits a long, and
        // fields under 8 bytes come out unsigned.
        for (int i = 0; i < fields.length; i++) {
            byte[] data = getData(fields[i]);
            long value = 0;
            for (int j = data.length - 1; j >= 0; j--) {
                // Little-endian: the last byte is the most significant. Bytes 0x34 0x12 give
                // 0x1234 = 4660.
                value = (value << 8) | (data[j] & 0xFF);
            }
            values[i] = value;
        }
    }

    /**
     * Reads the given number of bytes.
     * @param length the number of bytes
     * @return the bytes read
     * @throws IOException any IO error, EOFException at the end of the stream
     */
    protected byte[] getData(int length) throws IOException {
        // A length of 0 returns an empty array without reading. A negative length throws
        // NegativeArraySizeException.
        byte[] result = new byte[length];
        int off = 0;
        // read may return fewer bytes than asked, so the loop goes on until length bytes are in.
        // At -1 the bytes read so far are lost and EOFException is thrown.
        while (off < length) {
            int n = inputStream.read(result, off, length - off);
            if (n == -1) {
                throw new EOFException();
            }
            off += n;
        }
        return result;
    }

    /**
     * Converts an MS-DOS date and time to milliseconds since the epoch (local time).
     * @param date the date: bits 9-15 year since 1980, 5-8 month, 0-4 day
     * @param time the time: bits 11-15 hour, 5-10 minute, 0-4 seconds divided by 2
     * @return the time in milliseconds
     */
    protected long computeLastTime(long date, long time) {
        // The Calendar uses the default time zone, so the DOS time is taken as local time.
        Calendar cal = Calendar.getInstance();
        // clear() drops the current time the Calendar started with, so milliseconds and unset
        // fields come out as zero.
        cal.clear();
        // Calendar months count from 0, hence the minus one. Example: date 0x3021 gives year 24 +
        // 1980 = 2004, month 1, day 1; time 0x6000 gives 12:00:00. Seconds have 2-second steps. A
        // lenient Calendar lets zero fields roll over instead of throwing.
        cal.set((int) ((date >> 9) & 0x7F) + 1980, (int) ((date >> 5) & 0x0F) - 1, (int) (date & 0x1F),
                (int) ((time >> 11) & 0x1F), (int) ((time >> 5) & 0x3F), (int) ((time & 0x1F) * 2));
        return cal.getTimeInMillis();
    }

    /** 
     * Used to obtain logging capability.
     */
    protected final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    // The stream the records are read from
    protected InputStream inputStream;

    private String encoding;
    private boolean eof;
}
