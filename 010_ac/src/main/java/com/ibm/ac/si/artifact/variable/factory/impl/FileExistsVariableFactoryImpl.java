/*
 * Builds a FileExistsVariable from a DOM node. createVariable first collects the "filename" child
 * and every "path" child through the inherited finders, then handleFileName and handlePathList
 * copy their text into the variable. Both lookups finish before either handler runs, so a lookup
 * failure leaves no partly filled variable.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.FileExistsVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

public class FileExistsVariableFactoryImpl extends AbstractVariableFactory {

  private final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

  public final static String ID = "fileExists";

  private final static String CLASSNAME = FileExistsVariableFactoryImpl.class.getName();

   
  public FileExistsVariableFactoryImpl() {
    super(ID);
    LOG.traceEntry(CLASSNAME,"FileExistsVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME,"FileExistsVariableFactoryImpl()");
    
  }


  public Variable createVariable(Node source) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"createVariable(Node)", source);

    FileExistsVariable fileExistsVariable = new FileExistsVariable();
    Node fileNameNode = findNodeByName(source, "filename", true);
    ArrayList pathNodes = findNodesByName(source, "path", true);
    handleFileName(fileNameNode,fileExistsVariable);
    handlePathList(pathNodes, fileExistsVariable);
    LOG.traceExit(CLASSNAME,"createVariable(Node)", fileExistsVariable);
    return fileExistsVariable;
  }

  /**
   * A missing filename node is not an error here; the variable's file name is simply left unset.
   */
  private void handleFileName(Node node,FileExistsVariable fileExistsVariable) throws InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"handleFileName(Node, FileExistsVariable)", node, fileExistsVariable);
    String fileName;

    if (node != null) {
      fileName = getTextValueFromNode(node);
      // The text is checked with the message and key "filename" before it is stored, so a rejected
      // value never reaches the variable.
      checkNullOrEmpty(fileName, "filename cannot be empty", "filename");
      fileExistsVariable.setFileName(fileName);
    }
    LOG.traceExit(CLASSNAME,"handleFileName(Node, FileExistsVariable)");
  }

  private void handlePathList(List pathnodes,FileExistsVariable fileExistsVariable) throws InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME, "handlePathList(Node, FileExistsVariable)", pathnodes,fileExistsVariable);
    // The array is sized from the list, so each path node gets one slot; with no path nodes,
    // setPath receives an empty array.
    String[] paths = new String[pathnodes.size()];
    String path;
    int i=0;
    
    if (pathnodes != null) {
      for (Iterator iterator = pathnodes.iterator();
           iterator.hasNext();) {
        Node path_node = (Node)iterator.next();
        // Example: path elements with text "/opt" then "/usr" give paths = {"/opt", "/usr"},
        // following the list order returned by findNodesByName.
        path = getTextValueFromNode(path_node);
        // A rejected path ends the loop before setPath runs, so the variable never holds a partial
        // path array.
        checkNullOrEmpty(path,"path cannot be empty","path");
        paths[i++] = path;
      }

    }
    fileExistsVariable.setPath(paths);
    LOG.traceExit(CLASSNAME,"handlePathList(Node, FileExistsVariable)");
    
  }


}
