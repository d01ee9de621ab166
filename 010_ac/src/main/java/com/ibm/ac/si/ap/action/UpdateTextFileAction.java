package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.file.PathElements;
import com.ibm.ac.si.ap.action.text.UpdateTextItem;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.file.FileObject;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.common.Streams;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An action that allows updating text in a text file.  Some examples
 * are:
 *
 * <pre>
 *
 *  &lt;UpdateTextFile pathname="MyFile"&gt;
 *     &lt;AppendText value="REQUIRESSSL=YES/&gt;
 *   &lt;/UpdateTextFile&gt;
 *
 *  &lt;UpdateTextFile pathname="MyFile"&gt;
 *       &lt;DeleteTextInstance startDelimiter="&lt;SSL&gt;" endDelimiter="&lt;/SSL&gt;"/&gt;
 *       &lt;DeleteTextInstance startDelimiter="&lt;SSLPORT&gt;" endDelimiter="&lt;/SSLPORT&gt;"/&gt;
 *    &lt;/UpdateTextFile&gt;
 *
 *
 * </pre>
 */

public class UpdateTextFileAction extends BaseFileAction implements InstallSupport,
  UndoSupport {

  /**
   * Adds an UpdateTextItem to the list of updates to be made to the text file.
   *
   * @exception NullPointerException if item is null.
   *
   * @see setPathname
   */
  public void addUpdateTextItem(UpdateTextItem item) {
    final String METHOD = "addUpdateTextItem(UpdateTextItem)";
    log.traceEntry(CLASSNAME,METHOD,item);

    Objects.checkNull(item,"Cannot add null UpdateTextItem");
    updateTextItems.add(item);

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * @see com.ibm.ac.si.ap.action.InstallSupport#install(ActionContext)
   */
  public void install(ActionContext actionContext) throws ActionException, ServiceException {
    final String METHOD = "install(ActionContext)";
    log.traceEntry(CLASSNAME,METHOD,actionContext);
    // Services are obtained before the null checks, so a null context fails inside obtainServices
    // and not with the message below.
    obtainServices(actionContext);

    // 1. Validate context and path
    Objects.checkNull(actionContext,"Context cannot be null");
    Objects.checkNull(pathElements,"Pathname cannot be null");

    File target = pathElements.getResolvedFile(actionContext);
    FileObject fileObject = fileService.getFileObject(target);
    validateFileExists(fileObject);

    // The original is stored before any edit, so undo can put it back even if an update or the
    // write fails part-way.
    storeFile(actionContext, EXISTING_FILE, target);

    // 2. Make text updates
    try {

      String string = getTextFromFile(fileObject);

      Iterator iter = updateTextItems.iterator();

      while (iter.hasNext()) {
        UpdateTextItem element = (UpdateTextItem) iter.next();
        // Items run in the order they were added, each working on the output of the one before.
        string = element.updateText(string,actionContext);
      }

      // 3. Write file
      writeTextToFile(string,fileObject);

    } catch (IOException e) {
      ActionExceptionHelper.rethrow(this,"install(ActionContext)",e);
    }
    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(ActionContext)
   */
  public void installCompleted(ActionContext actionContext)
    throws ActionException, ServiceException {

    final String METHOD = "installCompleted(ActionContext)";
    log.traceEntry(CLASSNAME,METHOD,actionContext);

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * @see com.ibm.ac.si.ap.action.UndoSupport#undo(ActionContext)
   */
  public void undo(ActionContext actionContext)
    throws ActionException, ServiceException {

    final String METHOD = "undo(ActionContext)";
    log.traceEntry(CLASSNAME,METHOD,actionContext);

    obtainServices(actionContext);

    File resolvedFile = pathElements.getResolvedFile(actionContext);
    FileObject fileObject = fileService.getFileObject(resolvedFile);

    try {
      // The current file is deleted before the stored copy is restored; if the delete fails, the
      // restore is not attempted.
      fileObject.delete();
    } catch (IOException e) {
      ActionExceptionHelper.rethrow(this,"undo(ActionContext)",e);
    }

    restoreFile(actionContext, EXISTING_FILE, fileObject);

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * @see com.ibm.ac.si.ap.action.UndoSupport#undoCompleted(ActionContext)
   */
  public void undoCompleted(ActionContext actionContext) throws ActionException, ServiceException {
    final String METHOD = "undoCompleted(ActionContext)";
    log.traceEntry(CLASSNAME,METHOD,actionContext);

    // no-op

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Sets the pathname which specifies the file on which text is to be written.
   * Only valid pathnames will be allowed.
   *
   * @param pathname
   *            The pathname string of the file in which to write.
   * @exception IllegalArgumentException
   *                if the pathname is empty string.
   */
  public void setPathname(String pathname) {
    final String METHOD = "setPathname(String)";
    log.traceEntry(CLASSNAME,METHOD,pathname);

    checkPathname(pathname);

    PathElements pe = new PathElements(null,pathname);

    setPathElements(pe);

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Gets the currently set Pathname.
   * @return the currently set Pathname.
   */
  public String getPathname() {
    return pathElements.getName();
  }

  /**
   * Gets the updateTextItems ArrayList.
   * @return the ArrayList containing the UpdateTextItems.
   */
  public ArrayList getArrayListOfTextItemsForUnitTests() {
    final String METHOD = "getArrayListOfTextItemsForUnitTests()";
    log.traceEntry(CLASSNAME,METHOD);
    log.traceExit(CLASSNAME,METHOD,updateTextItems);

    return updateTextItems;
  }

  /**
   * Creates a string to hold the text of the file passed.
   *
   * @param fileObject
   *          The file to be copied to a string.
   * @return String representing the text found in the file.
   *
   * @exception IOException
   *              If the file cannot be read.
   */
  protected static String getTextFromFile(FileObject fileObject) throws IOException {

    final String METHOD = "getTextFromFile(FileObject)";
    log.traceEntry(CLASSNAME,METHOD,fileObject);

    BufferedReader bufferedReader = null;
    StringBuffer buffer = null;

    try {
      InputStream fileStream = fileObject.openReadStream();
      InputStreamReader inputStreamReader = new InputStreamReader(fileStream);
      bufferedReader = new BufferedReader(inputStreamReader);
      buffer = new StringBuffer();

      // Read all the data into the StringBuffer
      String line;
      while ((line = bufferedReader.readLine()) != null) {
        // Each line is rejoined with the platform separator, so the original line endings and any
        // missing final newline are not kept.
        buffer.append(line);
        buffer.append(LINE_SEPARATOR);
      }

      // Remove the extra line feed at the end
      if ((buffer.length() - LINE_SEPARATOR.length()) > 0 ) {
        buffer.delete(buffer.length() - LINE_SEPARATOR.length(), buffer.length());
      }
    }
    finally {
      if (bufferedReader != null) {
        bufferedReader.close();
      }
    }

    // The reader is opened with the platform default charset, and writeTextToFile also uses the
    // default, so the text round-trips only in that encoding.
    String stringToReturn = buffer.toString();

    log.traceExit(CLASSNAME,METHOD,stringToReturn);
    return stringToReturn;
  }

  /**
   * Checks the file name to see if it is a valid file name. A valid file name
   * is one that is not null and has a length greater than zero.
   *
   * @param   pathname
   *          The file name to be checked.
   * @exception IllegalArgumentException
   *              If the filename is empty.
   */
  private void checkPathname(String pathname) {
    final String METHOD = "checkPathname(String)";
    log.traceEntry(CLASSNAME,METHOD,pathname);

    Objects.checkNull(pathname, "Pathname cannot be null");

    if (pathname.length() <= 0) {
      throw new IllegalArgumentException("Pathname cannot be empty");
    }

    log.traceExit(CLASSNAME,METHOD);
  }

  /**
   * Writes the text contains in a string to a file.
   *
   * @param   text
   *          The text to be written in the file.
   * @param   fileObject
   *          The file into which the text should go.
   *
   * @exception IOException
   *            If the file cannot be written.
   */
  private void writeTextToFile(String text, FileObject fileObject) throws IOException {

    final String METHOD = "writeTextToFile(String, FileObject)";
    log.traceEntry(CLASSNAME,METHOD,text, fileObject);

    // The stream is handed over with the close flag set, matching how copyToTempFile passes it.
    Streams.copy(new ByteArrayInputStream(text.getBytes()), fileObject.openWriteStream(), true);

    log.traceExit(CLASSNAME,METHOD);
  }


  /** ArrayList to keep track of the updates to be made to the file */
  private ArrayList updateTextItems = new ArrayList();

  //the name representing a file that already exists before the action's install
  private static final String EXISTING_FILE = "existing";

  private static final String LINE_SEPARATOR = System.getProperty("line.separator");

  private static final String CLASSNAME = "UpdateTextFileAction";
}
