package com.ibm.ac.si.ap.action.file.zip.unix;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.PermissionsService;
import com.ibm.ac.si.ap.action.file.ArchiveEntry;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.action.file.zip.SIZipEntry;
import com.ibm.ac.si.ap.action.file.zip.SIZipEnumeration;
import com.ibm.ac.si.ap.action.file.zip.SIZipInputStream;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.mr.util.SIZipFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * This class provides a means to enumerate zip data IBM RPM(TM) to a directory on the user's local
 * filesystem. This is specialization of <code>SIZipEnumeration</code> which adds Unix-specific data
 * handling.
 * 
 * 
 * 
 */
public class SIUnixZipEnumeration extends SIZipEnumeration {

  @SuppressWarnings("unused")
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Constructs a new <code>SIUnixZipEnumeration</code> object using the specified
   * <code>java.io.InputStream</code>.
   * 
   * @param zi
   *          Zip data stream to be enumerated.
   * @param encoding
   *          Encoding to be used for zip package.
   * @param filter
   *          Filter to apply to the archive entries.
   * 
   * @throws java.io.IOException
   *           Thrown if an I/O error occurs reading the zip data.
   * 
   */
  public SIUnixZipEnumeration(InputStream zi, String encoding, Map filter) throws IOException {
    super(zi, encoding, filter);
  }

  /**
   * Creates the file which will contain the data of the supplied ZipEntry. This overrides
   * SIZipEnumeration to save the reference between the target and ArchiveEntry so that we can later
   * restore attributes for the target file.
   * 
   * @see com.ibm.ac.si.ap.action.file.zip.SIZipEnumeration#createTarget(File, ArchiveEntry,
   *      ActionContext)
   */
  public void createTarget(File target, ArchiveEntry aentry, ActionContext context)
      throws IOException, ServiceException, ActionException {
    // The superclass creates the file first, so the target recorded here exists by the time
    // closeEntry looks it up for this entry.
    super.createTarget(target, aentry, context);
    // Keyed by the archive entry, so closeEntry can find the file written for it; an entry never
    // passed here maps to null.
    entries.put(aentry, target);
    // The permissions service is fetched once, from the context of the first target created; later
    // contexts are not consulted.
    if (ps == null) {
      ps = getPermissionsService(context);
    }
  }

  /**
   * Permissions are applied only after the superclass has closed the stream, as one batch of
   * everything prepared in closeEntry. If no target was ever created, ps stays null and nothing is
   * applied.
   */
  public void close() throws IOException, ServiceException, ActionException {
    super.close();
    if (ps != null) {
      ps.createPermissions();
    }
  }

  /**
   * Creates the zip input stream over the supplied InputStream using the given encoding.
   * 
   * @see com.ibm.ac.si.ap.action.file.zip.SIZipEnumeration#initialize(InputStream, String, Map)
   */
  protected void initialize(InputStream zi, String encoding, Map filter) throws IOException {
    // Replaces the superclass setup and ignores the filter argument. The stream is built from the
    // raw input and encoding only.
    zis = new SIZipInputStream(zi, encoding);
  }

  /**
   * Returns the stream built in initialize; it stays null if initialize was never called.
   */
  protected SIZipInputStream getZipInputStream() throws IOException {
    return zis;
  }

  /**
   * Reads the Unix mode from the entry and queues it for the file written for that entry. Nothing
   * is applied here; close applies the queued permissions.
   */
  protected void closeEntry(ArchiveEntry zentry) throws IOException, ServiceException,
      ActionException {
    // The cast assumes every entry given to this enumeration is an SIZipEntry; any other
    // ArchiveEntry fails with ClassCastException.
    SIZipEntry sentry = (SIZipEntry) zentry;
    File fo = (File) entries.get(zentry);
    // The Unix mode bits are stored in the high 16 bits of the external attributes.
    int value = (int) sentry.getExternalAttributes() >>> 16;
    // A null result means the entry carries no usable Unix attributes, and the file keeps its
    // default permissions.
    UnixAttributes ua = SIZipFile.getUnixAttributes(value);
    // Without a permissions service, which exists only after a target was created, the attributes
    // are dropped. fo may be null if no target was recorded for this entry.
    if (ua != null && ps != null) {
      ps.preparePermissions(fo, ua);
    }
  }

  /**
   * Set lazily by createTarget and shared by all entries of this enumeration.
   */
  private PermissionsService ps = null;

  /** Map of archive entries to the target files created for them. */
  private HashMap entries = new HashMap();

  /**
   * Assigned by initialize and handed out by getZipInputStream.
   */
  private SIZipInputStream zis;
}
