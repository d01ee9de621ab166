package com.ibm.ac.si.ap.service.file;

import java.io.File;

/**
 * Creates FileObject handles; the platform decides the concrete type.
 */
public interface FileService {
    final static  String COPYRIGHT_NOTICE=
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Factory method for creating a new FileObject. The FileObject does not
     * neccessarily exist.
     * 
     * @param file
     *            path where the file object should be
     * @return Instance of FileObject
     */
    public FileObject getFileObject(File file);
}
