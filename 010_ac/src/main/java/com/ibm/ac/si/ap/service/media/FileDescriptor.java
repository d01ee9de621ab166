package com.ibm.ac.si.ap.service.media;

import com.ibm.ac.si.ap.service.ServiceException;

import java.io.InputStream;

/**
 * Provides a simple abstraction for a an actual physical file
 * (meaning the actual contents of a file).
 *
 * Please note that this class does not provide an abstraction for
 * the actual file itself, it is only concerned with its contents.
 *
 *
 */
public interface FileDescriptor {

    /**
     * Opens a new input stream to read data from the file that
     * this FileDescriptor represents.
     *
     * @return InputStream The input stream to be read to get the
     *         contents ot the file.
     * @throws ServiceException If the stream can not be opened.
     */
    public InputStream openStream() throws ServiceException;

    /**
     * Returns the time that the file represented by this FileDesctiptor
     * was last updated. 0 is returned if the modification time is
     * unspecified
     *
     * @return Time in milliseconds since the Epoch.
     */
    public long getLastModified();

    /**
     * Standard fields
     */
    static public final String  COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
    /**
     * A value of 0 from getLastModified means the time is unspecified, so callers must not treat
     * it as a real timestamp.
     */
    static public final String  sccsId = "%R% %L% %I% %W% %G% %U%";
}
