package com.ibm.ac.si.ap.service.media.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.media.FileDescriptor;
import com.ibm.ac.si.ap.service.media.FileID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.MediaReaderException;

import java.io.File;
import java.io.InputStream;

/**
 *
 * Provides a very simple abstraction of a file descriptor for the
 * media reader class.
 *
 */
public class FileDescriptorImpl implements FileDescriptor
{

    /**
     * Provide a rootIUTypeID, then use this to retrieve you files
     * 
     * @param rootIUTypeID
     * @param fileID
     * @param mediaReader
     */
    public FileDescriptorImpl( RootIUTypeID rootIUTypeID, FileID fileID, IMediaReader mediaReader )
    {
        this.rootIUTypeID = rootIUTypeID;
        this.fileID       = fileID;
        ivMediaReader   = mediaReader;
    }
    
    /**
     * Reads the file by its FileID alone, without a rootIUTypeID.
     * 
     * @param fileID
     * @param mediaReader
     */
    public FileDescriptorImpl( FileID fileID, IMediaReader mediaReader )
    {
        // A null rootIUTypeID makes openStream use the reader lookup by file id alone.
        rootIUTypeID = null;
        this.fileID       = fileID;
        ivMediaReader   = mediaReader;
    }
    
    /**
     * Gets the media reader
     * 
     * @return returns the media reader
     */
    public IMediaReader getMediaReader()
    {
        return ivMediaReader;
    }
    
    /**
     * Opens a input stream from the media reader
     * 
     * @return an InputStream to access the file
     * 
     * @throws FileDescriptorServiceException If no Media Reader is available 
     * @throws MediaReaderServiceException If the Media Reader can not read the file 
     */
    public InputStream openStream() throws ServiceException
    {
        // Either constructor accepts a null reader, so the check is deferred to the first read.
        if ( ivMediaReader == null ) 
            throw new FileDescriptorServiceException( sourceID,
                                                      "openStream",
                                                      "MediaReader object is null",
                                                      "ACYM0000" );
        
        try
        {
            if ( rootIUTypeID == null )
                return ivMediaReader.getFileInputStream( fileID.getFileID() );
            return ivMediaReader.getFileInputStream( rootIUTypeID, fileID.getFileID() );
        }
        catch ( MediaReaderException exc )
        {
            // The MediaReaderException is not passed on as cause; only the file id goes into the
            // message.
            throw new MediaReaderServiceException( sourceID,
                                                   "openStream",
                                                   "MediaReader can not read file: "+fileID.getFileID(),
                                                   "ACYM0000" );
        }    
    }
    
    /**
     * gets the Last modified date.
     * 
     * @return a long with the time in milliseconds
     */
    public long getLastModified()
    {
        // Treats the file id as a local path; if no such file exists, File.lastModified returns 0,
        // matching the "unspecified" value in FileDescriptor.
        return new File( fileID.getFileID()).lastModified();
    }
    
    private FileID fileID;
    private RootIUTypeID rootIUTypeID;
    private IMediaReader ivMediaReader;
    
    /**
     * Standard fields
     */
    static private final String  COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
    static private final String  sccsId = "%R% %L% %I% %W% %G% %U%";
    static private final String  sourceID = "FileDescriptorImpl.java";
}
