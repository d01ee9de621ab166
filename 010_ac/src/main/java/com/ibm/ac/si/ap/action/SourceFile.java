package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.ArchiveEnumeration;
import com.ibm.ac.si.ap.action.file.ArchiveFactory;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.media.FileDescriptor;
import com.ibm.ac.si.ap.service.media.FileID;
import com.ibm.ac.si.ap.service.media.MediaService;
import com.ibm.ac.si.ap.service.media.impl.FileDescriptorImpl;
import com.ibm.ac.si.ap.service.media.impl.MediaServiceImpl;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.common.WriteFailedException;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.MediaResourceDescriptor;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class is used to reference a file to be used as input for
 * actions. The file may be a path name or it may be referenced
 * by ID through the media service.
 *
 * The file may be represented by a File object. It may also be represented by
 * a FileID instance. If the FileID is specified, it is resolved by using the
 * media service.
 *
 * This class can be subclassed to define specific types of
 * File objects that represent specific types of action records.
 */
public class SourceFile {

  protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

  private static final String CLASSNAME = "SourceFile";

  private static final String DEFAULT_ENCODING = "UTF-8";

  /**
   * The path to the record's file.
   */
  private File path;

  /**
   * The file ID represented by this source file
   */
  private FileID fileID; // immutable

  /**
   * The format of the file.
   */
  private String format;

  /**
   * Variable to hold the input stream length. If unknown, this defaults
   * to -1.
   */
  private long inputStreamLength = -1;

  /**
   * Constructs a new instance of this class using the specified
   * path to the file.
   * @param   absolutePath the path of the file represented by
   *                       this SourceFile.
   * @exception   NullPointerException if absolute path is null.
   */
  public SourceFile(File absolutePath) {
    final String METHOD = "SourceFile(File)";
    log.traceEntry(CLASSNAME,METHOD,absolutePath);

    Objects.checkNull(absolutePath,"File must not be null.");

    path = absolutePath;

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Constructs a new instance of this class using the specified file id to
   * resolve the file path.
   * @param   fileId the file id of the file.
   * @exception   NullPointerException if fileId is null.
   */
  public SourceFile(FileID fileId) {
    final String METHOD = "SourceFile(FileID)";
    log.traceEntry(CLASSNAME,METHOD,fileId);

    Objects.checkNull(fileId,"FileID must not be null.");

    fileID = fileId;

    log.traceExit(CLASSNAME,METHOD);
  }
  /**
   * Check for two SourceFile objects being equal.  The paths are compared
   * if both have one, otherwise the file IDs are compared.
   * @param other Other object to test equality
   * @return true if other is also a SourceFile and the paths or
   * file IDs are equal.
   */
  public boolean equals(Object other) {
    final String METHOD = "equals";
    log.traceEntry(CLASSNAME,METHOD,other);

    final boolean retVal;

    if (!(other instanceof SourceFile)) {
      retVal = false;

    } else {
      SourceFile otherSourceFile = (SourceFile) other;
      boolean pathsEqual = false;
      boolean fileIDsEqual = false;

      // Paths win only when both sides have one; a path-based and an ID-based instance never
      // compare equal, even when they name the same file.
      if (this.path != null && otherSourceFile.path != null) {
        pathsEqual = this.path.equals(otherSourceFile.path);
      }
      else {
        // Reached when either path is null, including after a media-service read has filled in
        // path on only one side, so equality can change over the life of an instance.
        fileIDsEqual = this.fileID != null && this.fileID.equals(otherSourceFile.fileID);
      }


      boolean result = pathsEqual || fileIDsEqual;

      retVal = result;
    }

    log.traceExit(CLASSNAME,METHOD,Boolean.valueOf(retVal));
    return retVal;
  }

  /**
   * Return hash code for this class
   * @return hashcode as int.
   */
  public int hashCode() {
    final String METHOD = "hashCode";
    log.traceEntry(CLASSNAME,METHOD);

    int result;

    // Must agree with equals: a path, once set by reading through the media service, changes this
    // hash, so an ID-based instance should not sit in a hash set while its stream is opened.
    if (this.path != null) {
      result = this.path.hashCode();
    }
    else {
      // An instance made by the protected constructor, with neither path nor file ID, throws
      // NullPointerException here.
      result = this.fileID.hashCode();
    }

    log.traceExit(CLASSNAME,METHOD,new Integer(result));
    return result;
  }

  /**
   * Gets an input stream for the physical file. This method
   * is equivalent to getInputStream(actionContext,false), so
   * the length of the underlying file is not available.
   * @param   actionContext the context in which the action is being executed.
   * @return InputStream for reading the contents of the source file.
   * @exception   FileNotFoundException if a FileInputStream cannot be opened
   * @exception   ServiceException if a service is unavailable or unusable.
   */
  public InputStream getInputStream(ActionContext actionContext) throws ServiceException, FileNotFoundException {
    return getInputStream(actionContext, false);
  }

  /**
   * Gets an input stream for the physical file.
   * @param   actionContext the context in which the action is being executed.
   * @param   getLength indicates whether the length of the underlying
   *          file is to be retrieved.
   * @return InputStream for reading the contents of the source file.
   * @exception   FileNotFoundException if a FileInputStream cannot be opened.
   * @exception   ServiceException if a service is unavailable or unusable.
   */
  public InputStream getInputStream(ActionContext actionContext, boolean getLength)
    throws ServiceException, FileNotFoundException {

    final String METHOD = "getInputStream(ActionContext,boolean)";
    log.traceEntry(CLASSNAME, METHOD, actionContext, Boolean.valueOf(getLength));

    InputStream stream;

    // The file ID takes priority; a path set later by the media reader does not switch later calls
    // to the file branch.
    if (fileID != null) {
      stream = getInputStreamFromMediaService(actionContext, getLength);
    }
    else {
      stream = getInputStreamFromFile(actionContext, getLength);
    }

    log.traceExit(CLASSNAME, METHOD, stream);
    return stream;
  }

  /**
   * Returns the input stream length. If the length of the input stream was not
   * retrieved when the input stream was retrieved, this will return -1.
   *
   * @return If getLength was set to true when the input stream was retrieved,
   * this returns the value retrieved. Otherwise, this method returns -1.
   */
  public long getInputStreamLength() {
    return inputStreamLength;
  }

  /**
   * Gets the time when the underlying file physical was last modified
   * @param actionContext the context within which the action is being executed.
   * @return A long value representing the time the file was last modified,
   * measured in milliseconds since the epoch (00:00:00 GMT, January 1, 1970),
   * or 0L if the file does not exist.
   *
   * @throws ServiceInstantiationException if the media service is
   * unavailable
   */
  public long lastModified(ActionContext actionContext)
    throws ServiceInstantiationException {

    final String METHOD = "lastModified";
    log.traceEntry(CLASSNAME,METHOD,actionContext);
    long lastModified; //long - primitive
    // An ID-based instance reads this through the media service even after path has been filled in
    // by an earlier read.
    if (path != null) {
      lastModified = path.lastModified();
    }
    else {
      MediaService mediaService =
        (MediaService) actionContext.getService(MediaService.class);
      FileDescriptor desc = mediaService.getFileDescriptor(fileID);
      lastModified = desc.getLastModified();
    }

    log.traceExit(CLASSNAME,METHOD,new Long(lastModified));
    return lastModified;
  }
  /**
   * Save a copy of the file with the specified name.  The file will
   * be created as a temporary file that will be deleted on exit.
   *
   * If the resolved current path name does not contain the specified file name,
   * a temporary file is written.
   *
   * @param fileName the filename of the saved temporary file.
   * @param actionContext provides access to variable service
   * @return the path to the original source file or to the saved copy
   *
   * @exception IOException if an error occurs while copying the file contents.
   * @exception VariableNotDeclaredException if <code>fileName</code> contains
   *            an undeclared variable.
   * @exception VariableNotDefinedException if <code>fileName</code> contains
   *            an undefined variable.
   * @exception DiskSpaceUnavailableException If there is not enough disk space
   *            to write the temporary file used save the file.
   * @exception ServiceInstantiationException if the media service is
   * unavailable
   */
  public File saveTempFileWithFileName(String fileName, ActionContext actionContext)
    throws ServiceException, FileNotFoundException, IOException, DiskSpaceUnavailableException {

    final String METHOD = "saveTempFileWithFileName(String,ActionContext)";
    log.traceEntry(CLASSNAME,METHOD,fileName,actionContext);

    File retVal;

    retVal = saveTempFileWithFileName(fileName, actionContext, false);

    log.traceExit(CLASSNAME,METHOD,retVal);
    return retVal;
  }

  /**
   * Save a copy of the file with the specified name.  The file will
   * be created as a temporary file that will be deleted on exit.
   *
   * If the resolved current path name does not contain the specified file name,
   * a temporary file is written.
   *
   * @param fileName the filename of the saved temporary file.
   * @param actionContext provides access to variable service
   * @param useOriginalPath if true, return a path to the original file
   * instead of creating a copy
   * @return the path to the original source file or to the saved copy
   *
   * @exception IOException if an error occurs while copying the file contents.
   * @exception VariableNotDeclaredException if <code>fileName</code> contains
   *            an undeclared variable.
   * @exception VariableNotDefinedException if <code>fileName</code> contains
   *            an undefined variable.
   * @exception DiskSpaceUnavailableException If there is not enough disk space
   *            to write the temporary file used save the file.
   * @exception ServiceInstantiationException if the media service is
   * unavailable
   */
  public File saveTempFileWithFileName(
    String fileName,
    ActionContext actionContext,
    boolean useOriginalPath
  )throws IOException, ServiceException, FileNotFoundException,
          DiskSpaceUnavailableException {

    final String METHOD = "saveTempFileWithFileName(String,ActionContext,boolean)";
    log.traceEntry(CLASSNAME,METHOD,fileName,actionContext);

    File retVal;

    // The file name is resolved here and again in copyToTempFile, so a value that itself contains
    // variable syntax after the first pass gets evaluated twice.
    fileName = getResolvedVariable(fileName, actionContext);
    String resolvedPath = getResolvedPath(actionContext);

    // An ID-based instance has no resolved path until a read fills in path, so before that the
    // original-path option has no effect and a copy is always made.
    if (resolvedPath != null && useOriginalPath) {
      retVal = new File(resolvedPath);

    } else if (resolvedPath != null && fileName.equals(new File(resolvedPath).getName())){
      retVal = new File(resolvedPath);
    } else {
      retVal = copyToTempFile(fileName, actionContext);
    }

    log.traceExit(CLASSNAME,METHOD,retVal);
    return retVal;
  }

  /**
   * Copies the physical file to a temporary location, and returns a File
   * representing the copy.
   * If the file extension is the same as the specified extension, this
   * method does not create a temporary file.
   *
   * @param extension the file extension for the temporary file.
   * @param actionContext access to variable service
   * @return A File representing the saved file (or the original
   *             path if a temporary file was not needed.)
   *
   * @exception FileNotFoundException if the file cannot be found
   * @exception ServiceException if a service is unavailable or unusable.
   * @exception IOException when an I/O error occurs.
   * @exception DiskSpaceUnavailableException If there is not enough disk space
   *            to write the temporary file used save the file.
   */
  public File saveTempFileWithExtension(String extension, ActionContext actionContext)
    throws FileNotFoundException, ServiceException, IOException, DiskSpaceUnavailableException {

    final String METHOD = "saveTempFileWithExtension";
    log.traceEntry(CLASSNAME,METHOD,extension,actionContext);

    File retVal;
    String resolvedPath = getResolvedPath(actionContext);
    extension = getResolvedVariable(extension, actionContext);

    // The match is a plain suffix test without a dot, so the extension "zip" also matches a path
    // ending in "gzip".
    if  (resolvedPath != null && resolvedPath.toLowerCase().endsWith(extension.toLowerCase())) {
      retVal = new File(resolvedPath);
    }
    else {
      // The temp file name becomes "temp.<ext>" plus a generated part; createTempFile needs a
      // prefix of at least three characters, which "temp." always meets.
      retVal = copyToTempFile("temp." + extension, actionContext);
    }

    log.traceExit(CLASSNAME,METHOD,retVal);
    return retVal;
  }

  /**
   * Returns the file path. This may be null if the source file was
   * created from a file ID.
   * @return the file specified in the SourceFile.
   */
  public File getFile() {
    return path;
  }

  /**
   * Returns the file ID represented by this source file.
   * @return the file ID represented by this source file.
   */
  public FileID getFileID() {
    return fileID;
  }

  /**
   * Sets the file format.  Used to assist
   * in getting an archive enumeration.
   * @param format the file format.
   */
  public void setFormat(String format) {
    this.format = format;
  }

  /**
   * Creates an archive Enumeration for iterating over the
   * entries in the file.
   * @param actionContext the context in which the action is running
   * @return A new ArchiveEnumeration for the file.
   * @exception  ActionException  if error occurs opening file or extracting file.
   * @exception  ServiceException  if corresponding service is unusable or unavailable
   * @exception IOException if error occurs reading file
   */
  public ArchiveEnumeration createArchiveEnumeration(ActionContext actionContext)
    throws ActionException, ServiceException, IOException {

    // Get the file contents
    InputStream is = getInputStream(actionContext);

    // For an ID-based source path is null unless the stream read above filled it in from the media
    // reader.
    ArchiveEnumeration result = ArchiveFactory.createArchiveEnumeration(path,is,format,DEFAULT_ENCODING);

    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return "SourceFile[" + fileID + "," + path + "," + format + "]";
  }

  /**
   * Constructor for use by subclasses.
   */
  protected SourceFile() {
    final String METHOD = "SourceFile()";
    log.traceEntry(CLASSNAME,METHOD);

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Resolves known variables in the given string.
   *
   * @param str the path/file name to be evaluated
   * @param actionContext provides access to variable service
   * @return the string with any variables resolved with their evaluated values
   *
   * @exception VariableNotDeclaredException if <code>str</code> contains an
   *            undeclared variable.
   * @exception VariableNotDefinedException if <code>str</code> contains an
   *            undefined variable.
   * @exception ServiceInstantiationException if the variable service is
   * unavailable
   */
  private String getResolvedVariable(String str, ActionContext actionContext)
    throws ServiceInstantiationException,
      VariableNotDeclaredException,
      VariableNotDefinedException {

    VariableContext context =
      (VariableContext) actionContext.getService(VariableContext.class);
    String unresolvedPath = str;

    // A null str reaches the variable service unchanged; what evaluate does with null is up to
    // that service.
    return context.evaluate(unresolvedPath);
  }

  /**
   * Resolves the source file's path in case variables are contained in it.
   *
   * @param actionContext provides access to variable service
   * @return the resolved path, or null if no path is set
   *
   * @exception VariableNotDeclaredException if the path contains an
   *            undeclared variable.
   * @exception VariableNotDefinedException if the path contains an
   *            undefined variable.
   * @exception ServiceInstantiationException if the variable service is
   * unavailable
   */
  private String getResolvedPath(ActionContext actionContext)
    throws ServiceInstantiationException,
      VariableNotDeclaredException,
      VariableNotDefinedException {

    String resolvedPath;

    if (path == null) {
      resolvedPath = null;
    } else {
      // Resolution is done on each call and is not stored back into path, unlike
      // getInputStreamFromFile.
      resolvedPath = getResolvedVariable(path.getPath(), actionContext);
    }
    return resolvedPath;
  }

  /**
   * Gets the contents of the source file and copies them to
   * a temporary file with the specified file name.
   * @param fileName the file name for the temporary file.
   * @param actionContext provides access to variable service
   * @return the temporary file.
   * @exception IOException if error occurs reading or writing.
   * @exception FileNotFoundException if error opening file.
   * @exception ServiceException if a service is unavailable or unusable.
   * @exception DiskSpaceUnavailableException If there is not enough disk space
   *            to write the temporary file used save the file.
   */
  private File copyToTempFile(String fileName, ActionContext actionContext)
    throws IOException, FileNotFoundException, ServiceException,
          DiskSpaceUnavailableException {

    final String METHOD = "copyToTempFile";
    log.traceEntry(CLASSNAME,METHOD,fileName);

    fileName = getResolvedVariable(fileName, actionContext);

    // Create a temp file to save the file in
    File savedFile = File.createTempFile(fileName, "");
    // Copies live until the JVM exits, so repeated saves build up until then.
    savedFile.deleteOnExit();

    // Open the output file
    FileOutputStream fileOut = new FileOutputStream(savedFile);

    // Get an input stream for the source file
    InputStream fileIn = getInputStream(actionContext);

    // Copy the contents to the saved file
    try {
      // Only a write failure becomes DiskSpaceUnavailableException; read failures propagate as
      // IOException.
      Streams.copy(fileIn, fileOut, true);
    }
    catch (WriteFailedException wfe) {
      // without a path the size of the source is unknown
      long size = (path == null) ? -1
                                 : path.length();
      throw new DiskSpaceUnavailableException(savedFile.getAbsolutePath(), size, true, wfe);
    }

    log.traceExit(CLASSNAME,METHOD,savedFile);
    return savedFile;
  }

  /**
   * Method that gets the input stream from the media service. If the
   * getLength parameter is set to true, then the length of the InputStream
   * is retrieved from the media reader plugin.
   *
   * @param actionContext the context when this action is running in.
   * @param getLength indicates whether the length of the InputStream
   * is to be retrieved.
   *
   * @return InputStream to read this File
   *
   * @exception ServiceException if the service is unavailable or unusable
   */
  private InputStream getInputStreamFromMediaService(ActionContext actionContext,
    boolean getLength) throws ServiceException {
    final String METHOD = "getInputStreamFromMediaService";
    log.traceEntry(CLASSNAME, METHOD, String.valueOf(getLength));

    MediaService mediaService =
      (MediaService) actionContext.getService(MediaService.class);
    FileDescriptor fileDescriptor = mediaService.getFileDescriptor(fileID);
    InputStream retval = fileDescriptor.openStream();

    // remember the local file provided by the media reader as the path
    if (fileDescriptor instanceof FileDescriptorImpl) {
      FileDescriptorImpl fileDescriptorImpl =
          (FileDescriptorImpl)fileDescriptor;
      IMediaReader mr = fileDescriptorImpl.getMediaReader();

      // Registry-backed readers are skipped, so for them both length and path stay unset.
      boolean mrUsesSIRegistry = mr instanceof IURegistryMediaReaderImpl;

      if (!mrUsesSIRegistry) {
        
        // A failed size lookup is logged and ignored; the length stays -1, or keeps a value from
        // an earlier call.
        if (getLength && mr != null) {
          log.trace2(CLASSNAME, METHOD,
          "Attempting to retrieve input stream length");
          try {
            MediaResourceDescriptor mrd =
              mr.getMediaResourceDescriptor(fileID.getFileID());
            if (mrd != null) {
              inputStreamLength = mrd.getFileSize();
              if (log.isLogging(LogUtil.DEBUG_MAX)) {
                log.trace3(CLASSNAME,METHOD,
                  "File size for file ID '" + fileID + "' = " +
                  inputStreamLength);
              }
            }
          }
          catch (MediaReaderException mre) {
            log.trace2(CLASSNAME, METHOD,
              "Caught exception trying to get MediaResourceDescriptor for " +
              "file ID '" +
              fileID + "', so input stream length will remain unknown. " +
              "Exception = " + mre);
          }
        }

        try {
          // A null reader here throws NullPointerException, which is wrapped as ServiceException
          // together with any getFile failure, after the stream was already opened and is not
          // closed.
          String file = mr.getFile(fileID.getFileID());
          path = new File(file);
        }
        catch(Exception ex) {
          throw new ServiceException(ex);
        }

      }
    }

    // clean up the media reader temporary directories
    if (mediaService instanceof MediaServiceImpl) {
      ((MediaServiceImpl)mediaService).cleanMRTempDirectories();
    }

    log.traceExit(CLASSNAME, METHOD, retval);
    return retval;
  }

  /**
   * Method that gets the input stream from the file on disk, after resolving
   * variables in its path. If the getLength parameter is set to true, then
   * the length of the InputStream is retrieved from the file itself on disk.
   *
   * @param actionContext the context when this action is running in.
   * @param getLength indicates whether the length of the InputStream
   * is to be retrieved.
   *
   * @return InputStream to read this File
   *
   * @exception FileNotFoundException if the stream cannot be opened
   * @exception ServiceException if an errors occurs resolving variables
   */
  private InputStream getInputStreamFromFile(ActionContext actionContext,
      boolean getLength)
    throws FileNotFoundException, ServiceException {

    final String METHOD = "getInputStreamFromFile";
    log.traceEntry(CLASSNAME, METHOD, String.valueOf(getLength));

    // Overwrites path with its resolved form, so any variables are gone for later calls.
    path = new File(VariableServiceHelper.resolveVariable(actionContext,
                      path.getPath()));

    InputStream retval = new FileInputStream(path);

    if (getLength) {
      // Taken after opening, so the file existed at open time; with getLength false, a length from
      // an earlier call stays in place.
      inputStreamLength = path.length();
    }

    log.traceExit(CLASSNAME, METHOD, retval);
    return retval;
  }
}
