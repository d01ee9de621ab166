package com.ibm.ac.si.cm.tree;

import java.util.List;

/**
 * This class stores the information about a Node Element. This class is 
 * intended to be used as the object-type going to be stored in a ChangeTree
 * object.
 */

public class NodeElementInfo {

  //Declarations
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  private static final String COPYRIGHT_NOTICE =
      "(C)Copyright Example Vendor 2003, 2004";

  /**
   * Both levels default to 0 until set, so 0 cannot tell a root apart from a node that was never
   * given a level.
   */
  private int level;

  private int breadthLevel;

  private Object element;

  /**
   * Holds a node's positional index. It stays null until setIndex is called and is never copied on
   * the way in or out.
   */
  private int[] index;

  /**
   * Every reference field starts as null. Callers reading a getter before the matching setter must
   * handle null.
   */
  private Object nodeId = null;

  private String nodeTypeName = null;

  private String nodeSpecificName = null;

  private boolean assignRequired = false;

  private String partnerRole = null;

  private String variableStr = null;

  /**
   * Package-private, unlike the other fields, so classes in this package can read or write it
   * without the accessors. It defaults to false.
   */
  boolean skipProcess = false;

  private String targetType = null;

  private String artifactId = null;

  private String rootNodeName = null;
  
  /**
   * The list is kept by reference. Changes made through getSubTree() or by the caller after
   * setSubTree() show up here.
   */
  private List subTree = null;
  
  private String CMOPstr = null;
  
  private String rollbackArtifactId = null;

  private String rollbackOperation = null;

  /**
   * This method returns the breadth level
   * @return breadthLevel -- This returns the tree breadth level
   */
  public int getBreadthLevel() {
    // No check ties breadth level to level or index. Each is whatever was last set.
    return breadthLevel;
  }

  /***
   * This method is used to get the Elements in a node of a tree
   * @return element -- It returns the Element of a particular node in a tree
   */
  public Object getElement() {
    return element;
  }

  /**
   * This method is used to get the level of a tree
   * @return level -- This returns the level of tree
   */
  public int getLevel() {
    return level;
  }

  /**
   * This method sets the value for a tree breadthlevel
   * @param breadthLevel -- The tree breadthLevel is set to this value 
   */
  public void setBreadthLevel(int breadthLevel) {
    this.breadthLevel = breadthLevel;
  }

  /**
   * This method sets the value for a tree element
   * @param element -- The attribute element of the tree is set to the value that has been sent to this method
   */
  public void setElement(Object element) {
    // The element is stored untyped, so callers must cast it to whatever type they put in.
    this.element = element;
  }

  /***
   * This method sets the value for a tree level
   * @param level -- The attribute level of the tree is set to the value 
   * that has been sent to this method
   */
  public void setLevel(int level) {
    this.level = level;
  }

  /***
   * This method is used to get the index of a tree
   * @return index -- Returns the index of a tree
   */
  public int[] getIndex() { return index; }
  
  /***
   * This method is used to get the Id of a node element
   * @return nodeId -- Returns the Id of a node element
   */
  public Object getNodeId() { return nodeId; }
  
  /**
   * This method sets the value for a tree index
   * @param index -- The attribute index of the tree is set to the value that 
   * has been sent to this method
   */
  public void setIndex(int[] index) {
    // The array is stored as given, not copied, so a caller that later changes its entries also
    // changes this node's index.
    this.index = index;
  }

  public void setNodeId(Object nodeId) {
    this.nodeId = nodeId;
  }

  public String getNodeSpecificName() {
    return nodeSpecificName;
  }

  public String getNodeTypeName() {
    return nodeTypeName;
  }

  public void setNodeSpecificName(String nodeSpecificName) {
    this.nodeSpecificName = nodeSpecificName;
  }

  public void setNodeTypeName(String nodeTypeName) {
    this.nodeTypeName = nodeTypeName;
  }

  public boolean isAssignRequired() {
    return assignRequired;
  }

  public void setAssignRequired(boolean assignRequired) {
    this.assignRequired = assignRequired;
  }

  public String getPartnerRole() {
    return partnerRole;
  }

  public void setPartnerRole(String partnerRole) {
    this.partnerRole = partnerRole;
  }

  public String getVariableStr() {
    return variableStr;
  }

  public void setVariableStr(String variableStr) {
    this.variableStr = variableStr;
  }

  public boolean isSkipProcess() {
    return skipProcess;
  }

  public void setSkipProcess(boolean skipProcess) {
    this.skipProcess = skipProcess;
  }

  public String getTargetType() {
    return targetType;
  }

  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }

  public String getArtifactId() {
    return artifactId;
  }

  public void setArtifactId(String artifactId) {
    this.artifactId = artifactId;
  }

  public String getRootNodeName() {
    return rootNodeName;
  }

  public void setRootNodeName(String rootNodeName) {
    this.rootNodeName = rootNodeName;
  }
  
  public List getSubTree() {
    return subTree;
  }
  
  public void setSubTree(List subTree) {
    this.subTree = subTree;
  }
  
  public String getCMOPstr() {
    return CMOPstr;
  }

  /**
   * The parameter name differs in case from the field, so the assignment needs no this qualifier.
   */
  public void setCMOPstr(String cmopStr) {
    CMOPstr = cmopStr;
  }

  public String getRollbackArtifactId() {
    return rollbackArtifactId;
  }

  public String getRollbackOperation() {
    return rollbackOperation;
  }

  public void setRollbackArtifactId(String rollbackArtifactId) {
    this.rollbackArtifactId = rollbackArtifactId;
  }

  public void setRollbackOperation(String rollbackOperation) {
    this.rollbackOperation = rollbackOperation;
  }

}
