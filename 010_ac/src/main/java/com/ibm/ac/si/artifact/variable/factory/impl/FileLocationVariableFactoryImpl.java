/*
 * Builds a FileLocationVariable from a DOM node in the same way as the file-exists factory.
 * createVariable collects one "filename" child and all "path" children through the inherited
 * finders, then handleFileName stores the checked file name and handlePathList stores the checked
 * path texts as an array. Lookup happens before any value is set on the variable.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.FileLocationVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

public class FileLocationVariableFactoryImpl extends AbstractVariableFactory {

  private final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

  public final static String ID = "fileLocation";

  private final static String CLASSNAME = FileLocationVariableFactoryImpl.class.getName();

   
  public FileLocationVariableFactoryImpl() {
    super(ID);
    LOG.traceEntry(CLASSNAME,"FileLocationVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME,"FileLocationVariableFactoryImpl()");
    
  }

  public Variable createVariable(Node source) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"createVariable(Node)",source);
    FileLocationVariable fileLocationVariable = new FileLocationVariable();
    Node fileNameNode = findNodeByName(source, "filename", true);
    ArrayList pathNodes = findNodesByName(source, "path", true);
    handleFileName(fileNameNode, fileLocationVariable);
    handlePathList(pathNodes, fileLocationVariable);
    LOG.traceExit(CLASSNAME,"createVariable(Node)",fileLocationVariable);
    return fileLocationVariable;
  }

  /**
   * When no filename node was found, nothing is set and no exception is raised by this method.
   */
  private void handleFileName(Node node,FileLocationVariable fileLocationVariable) throws InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"handleFileName(Node, FileLocationVariable)", node, fileLocationVariable);
    String fileName;

    if (node != null) {
      fileName = getTextValueFromNode(node);
      // The check runs before setFileName, so only a value that passes checkNullOrEmpty is stored.
      checkNullOrEmpty(fileName, "filename cannot be empty", "filename");
      fileLocationVariable.setFileName(fileName);
    }
    LOG.traceExit(CLASSNAME,"handleFileName(Node, FileLocationVariable)");
  }

  private void handlePathList(List pathnodes,FileLocationVariable fileLocationVariable) throws InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"handleFileName(Node, FileLocationVariable)",pathnodes, fileLocationVariable);
    // There is one slot per list entry. For example, three path nodes give a three-element array
    // filled in iteration order, and zero nodes give an empty array.
    String[] paths = new String[pathnodes.size()];
    String path;
    int i=0;

    if (pathnodes != null) {
      for (Iterator iterator = pathnodes.iterator();
           iterator.hasNext();) {
        Node path_node = (Node)iterator.next();
        path = getTextValueFromNode(path_node);
        // Each path uses the shared message and key "path"; the first rejected entry stops
        // processing, and setPath is then never called.
        checkNullOrEmpty(path,"path cannot be empty","path");
        paths[i++] = path;
      }

    }
    fileLocationVariable.setPath(paths);
    LOG.traceExit(CLASSNAME, "handleFileName(Node, FileLocationVariable)");
  }


}
