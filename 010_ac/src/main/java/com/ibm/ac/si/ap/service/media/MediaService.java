package com.ibm.ac.si.ap.service.media;

/**
 * Provides a service to quickly get to the contents of a file commited
 * to IM (knowing that this can be shortcut through IM link
 * mechanisms).
 *
 */
public interface MediaService {

    /**
     * Gets a FileDescriptor for the file specified by the FileID up to
     * the Administration Database IUType level.
     * 
     * @param fileID Identifier for the file to get a file descriptor to.
     * @return a File Descriptor.
     */
    public FileDescriptor getFileDescriptor( FileID fileID );

    /**
     * Standard fields
     */
    static public final String  COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
    /**
     * Implementations may return a descriptor whose stream fails to open later; getFileDescriptor
     * itself reports no error.
     */
    static public final String  sccsId = "%R% %L% %I% %W% %G% %U%";
}
