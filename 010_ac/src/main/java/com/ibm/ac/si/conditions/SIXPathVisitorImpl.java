package com.ibm.ac.si.conditions;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

/**
 * This class provides a single <code>SIXPathVisitor</code>. It verifies that
 * the parsed expressions are supported by the application.
 */
public class SIXPathVisitorImpl implements SIXPathVisitor
{
  private final static String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
  
  /**
   * These codes serve only as switch keys in compareObjects, so they just need to stay distinct.
   */
  private final static short EQ = 0;
  private final static short NEQ = 1;
  private final static short LT = 2;
  private final static short GT = 3;
  private final static short LE = 4;
  private final static short GE = 5;
  private final static short AND = 6;
  private final static short OR = 7;
  private final static short ADD = 8;
  private final static short SUB = 9;
  private final static short MOD = 10;
  private final static short DIV = 11;
  private final static short MULT = 12;
  private final static short UNION = 13;
  private final static short SL = 14;
  private final static short SLSL = 15;
   
  /** Map that contains the value per visited node. */
  protected Hashtable values = new Hashtable();
  
  // hold our xpath handler
  private XPathHandler handler = new AbstractXPathHandler();

  // the cannonical instance for this singleton
  private static SIXPathVisitorImpl instance = null;
  
  /**
   * This method yields the cannonical instance of the handler 
   * 
   * @return the instance of SIXPathVisitorImpl
   */
  public static SIXPathVisitorImpl instance()
  {
    // There is one shared instance, so its handler and values map serve every caller, and
    // setXPathHandler changes evaluation for all of them.
    if (instance == null) 
      instance = new SIXPathVisitorImpl();
    
    return instance;
  }
  
  /**
   * Private constructor; the instance is obtained through <code>instance()</code>
   */
  private SIXPathVisitorImpl()
  {}
      
  /**
   * This method is designated to set a new <code>XPathHandler</code> in order 
   * to handle XPath statement evaluation 
   * 
   * @param handler the new handler to look at
   */
  public void setXPathHandler(XPathHandler handler)
  {
    this.handler = handler;
  }
  
  /**
   * Places a value into the given nodes value map.
   * 
   * @param node the node of the value
   * @param value the value of the node
   */
  public void putValue(SimpleNode node, Object value)
  {
    // Literal, number, name and axis-specifier nodes read their text or value from this map during
    // the visit, so values must be stored before the tree is visited.
    values.put(node, value);
  }
  
  
  /**
   * This method returns ture if and only if the given string is a valide 
   * number.
   * 
   * @param num_str the string to test
   * 
   * @return true if and only if the given string is a valide number
   */
  private boolean isNumber(String num_str)
  {
    boolean result = false;
        
    if (num_str == null)
      return result;
    
    try
    {
      new Double(num_str);
      
      result = true;      
    }
    catch (NumberFormatException e)
    {      
    }     
      
    return result;
  }
  
  /**
   * This method handles a variable reference
   * 
   * @param name_node the qualified node name
   * @return the XPath results representing the variable
   */
  private Object getVariableResult(ASTQName name_node)
  {
    // raise an exception, we cannot handle variables in SI
    throw new UnsupportedExpressionUncheckedException(new UnsupportedExpressionException());
  }

  /**
   * This method will compare the binary child nodes of the given node, in
   * accordance to the type of operation specified.
   *
   * @param node the node whose children are to be compared. This node
   *             must have two children.
   * @param data any parameter returned by the parser.
   * @param op the type of operation to comare the child nodes
   *
   * @return comparison result of the children nodes
   */
  private Object compareBinaryChildNodes(
                                         SimpleNode node,
                                         Object data,
                                         short op)
  {
    Object result = null;
    Object left_op = null;
    Object right_op = null;

    // Each child visit must leave exactly one result on the stack. Popping right after each visit
    // pairs left and right in order.
    if ((node.children == null) || (node.jjtGetNumChildren() != 2))
      throw new IllegalStateException("eq expected 2 children");

    // data must be the Stack that the visits push their results on.
    node.jjtGetChild(0).jjtAccept(this, data);
    left_op = ((Stack)data).pop();
        
    node.jjtGetChild(1).jjtAccept(this, data);
    right_op = ((Stack)data).pop();
    
    try
    {
      result = compareObjects(left_op, right_op, op);
    }
    catch (UnsupportedExpressionException e)
    {
      // The exception is wrapped in an unchecked one because these visit methods declare no
      // checked exceptions. fillInStackTrace re-records the trace at this point.
      throw new UnsupportedExpressionUncheckedException(e.fillInStackTrace());
    }
    
    ((Stack)data).push(result);
        
    return result;
  }
  
  /**
   * This methods queries the application logic in order to handle the 
   * the SI expression
   */
  private Object compareObjects(Object left, Object right, short op)
         throws UnsupportedExpressionException
  {
    Object result = null;
    
    switch (op)
    {
    case EQ:      
      result = handler.handleEQCondition(left, right);
      
      break;
      
    case NEQ:
      result = handler.handleNEQCondition(left, right);
      
      break;
      
    case LT:
      result = handler.handleLTCondition(left, right);
      
      break;
      
    case GT:
      result = handler.handleGTCondition(left, right);
    
      break;
           
    case LE:
      result = handler.handleLECondition(left, right);
      
      break;
    
    case GE:
      result = handler.handleGECondition(left, right);
      
      break;
      
    case AND:
      result = handler.handleANDCondition(left, right);
      
      break;
      
    case OR:
      result = handler.handleORCondition(left, right);
          
      break;      
           
    case ADD:
      result = handler.handleADDCondition(left, right);
      
      break;
    
    case SUB:
      result = handler.handleSUBCondition(left, right);
      
      break;   
    
    case MOD:
      result = handler.handleMODCondition(left, right);
      
      break; 
      
    case DIV:
      result = handler.handleDIVCondition(left, right);
    
      break;
      
    case MULT:
      result = handler.handleMULTCondition(left, right);
      
      break;      
    
    case UNION:
      result = handler.handleUNIONCondition(left, right);
      
      break;
      
    case SL:
      result = handler.handleSLCondition(left, right);
      
      break;
      
    case SLSL:
      result = handler.handleSLSLCondition(left, right);
      
      break;
      
    // An unknown code throws, with the code as the message.
    default:
      throw new IllegalArgumentException(String.valueOf(op));
    }
    
    return result;
  }
  
  /**
   * This method queries all children of the given node for visitor
   * services, then removes any added data structures via the Stack.
   *
   * @param node the node whose children accept this visitor.
   * @param data the data structure passed as a paramter.
   * @return the data structure.
   */  
  private Object childrenAccept(SimpleNode node, Object data)
  {
    Object result = null;
    Object val = node.childrenAccept(this, data);

    // If the node returns data itself, null is returned instead. Results travel on the stack, not
    // through return values.
    result = (val == data) ? null : val;

    return result;
  }
    
  public Object visit(SimpleNode node, Object data){
    return childrenAccept(node, data);
  }

  public Object visit(ASTOrExpr node, Object data){
    return compareBinaryChildNodes(node, data, OR);
  }

  public Object visit(ASTAndExpr node, Object data){
    return compareBinaryChildNodes(node, data, AND);
  }

  public Object visit(ASTEqExpr node, Object data){
    return compareBinaryChildNodes(node, data, EQ);
  }

  public Object visit(ASTNeqExpr node, Object data){
    return compareBinaryChildNodes(node, data, NEQ);
  }

  public Object visit(ASTLtExpr node, Object data){
    return compareBinaryChildNodes(node, data, LT);
  }

  public Object visit(ASTGtExpr node, Object data){
    return compareBinaryChildNodes(node, data, GT);
  }

  public Object visit(ASTLeExpr node, Object data){
    return compareBinaryChildNodes(node, data, LE);
  }

  public Object visit(ASTGeExpr node, Object data){
    return compareBinaryChildNodes(node, data, GE);
  }

  public Object visit(ASTAddExpr node, Object data){
    return compareBinaryChildNodes(node, data, ADD);
  }

  public Object visit(ASTSubExpr node, Object data){
    return compareBinaryChildNodes(node, data, SUB);
  }

  public Object visit(ASTModExpr node, Object data){
    return compareBinaryChildNodes(node, data, MOD);
  }

  public Object visit(ASTDivExpr node, Object data){
    return compareBinaryChildNodes(node, data, DIV);
  }

  public Object visit(ASTMultExpr node, Object data){
    return compareBinaryChildNodes(node, data, MULT);
  }

  public Object visit(ASTInverseExpr node, Object data){
    Object result = null;
    Object arg = null;

    // Without children nothing is popped or pushed, and null is returned.
    if ((node.children != null) && (node.children.length > 0))
    {
      result = childrenAccept(node, data);
      arg = ((Stack)data).pop();
      
      // Only numbers are negated: 3.0 becomes -3.0 with text "-3.0", and any other value is pushed
      // back unchanged. The method returns the children's result, not the negated value.
      if (arg instanceof XPathResultNumber)
      {
        // The number's value must be a Double.
        Double numb =  (Double)((XPathResultNumber)arg).getValue();
        
        numb = new Double(-numb.doubleValue());
        
        arg = new XPathResultNumber(numb.toString(), numb);
      }
      
      ((Stack)data).push(arg);      
    }

    return result;
  }

  public Object visit(ASTUnionExpr node, Object data){
    return compareBinaryChildNodes(node, data, UNION);
  }

  /**
   * The stored literal text serves as both name and value.
   */
  public Object visit(ASTLiteral node, Object data){
    ((Stack)data).push(new XPathResultString((String)values.get(node), (String)values.get(node)));
     
    return childrenAccept(node, data);
  }

  public Object visit(ASTNumber node, Object data){
    Object result = null;
    // A number node must have a Double stored in values, or toString throws NullPointerException.
    Double value = (Double)values.get(node);
    ((Stack)data).push(new XPathResultNumber(value.toString(), value));
    
    return childrenAccept(node, data);
  }

  /**
   * The node is pushed as a marker for its QName child, which pops it to learn that it names a
   * variable.
   */
  public Object visit(ASTVariableReference node, Object data){
    ((Stack)data).push(node);
    
    return childrenAccept(node, data);
  }

  public Object visit(ASTQName node, Object data){
    Object value = null;
    // The top entry is the marker pushed by the enclosing node. The QName consumes it and leaves
    // its own result in its place, which is null when the marker matches none of the cases.
    Object parent = ((Stack)data).pop();
    Object result = null;            
           
    // Variables always end in UnsupportedExpressionUncheckedException. An attribute name finds the
    // axis-specifier marker on top with the step marker under it, and both are popped.
    if (parent instanceof ASTVariableReference)
    {
      // handle the variable value
      result = getVariableResult(node);
    }
    else
      if (parent instanceof ASTAbbreviatedAxisSpecifier)
      {        
        // this is an node attribute
        ASTStep step_node = (ASTStep)((Stack)data).pop();
        
        // query the handler for treating this attribute
        result = handler.handleAttributeAxis((String)values.get(node), data);
        
      }
      else
        if (parent instanceof ASTStep)
        {
          // The handler receives the whole stack as context.
          result = handler.handleNodeAxis((String)values.get(node), data);
        }
        else
          if (parent instanceof ASTFunctionCall)
          {
            result = new 
                       XPathResultString((String)values.get(node), 
                                         (String)values.get(node));
          }
    
    ((Stack)data).push(result);
    
    return result;
  }

  public Object visit(ASTSIXPathExpr node, Object data){
    return childrenAccept(node, data);
  }

  public Object visit(ASTPredicate node, Object data){
    childrenAccept(node, data);
    
    // The children must leave two results, with the right operand on top. They are combined
    // through the SL code, which the default handler maps to null.
    Object right = ((Stack)data).pop();
    Object left = ((Stack)data).pop();

    Object result = null;
    
    try
    {
      result = compareObjects(left, right, SL);
    }
    catch (UnsupportedExpressionException e)
    {
      throw new UnsupportedExpressionUncheckedException(e.fillInStackTrace());
    }
            
    ((Stack)data).push(result);
    
    return result;
  }

  /**
   * The step pushes itself so that its QName child can tell a node or attribute step from a
   * variable or function name.
   */
  public Object visit(ASTStep node, Object data){
    ((Stack)data).push(node);
    
    return childrenAccept(node, data);
  }

  public Object visit(ASTAbbreviatedAxisSpecifier node, Object data){
    // The specifier is pushed only when it has a stored value. Without one, the QName sees the
    // step and is handled as a node axis.
    if (values.get(node) != null)
      ((Stack)data).push(node);
    
    return childrenAccept(node, data);
  }

  public Object visit(ASTSlash node, Object data){
    return compareBinaryChildNodes(node, data, SL);
  }

  public Object visit(ASTSlashSlash node, Object data){
    return compareBinaryChildNodes(node, data, SLSL);
  }

  public Object visit(ASTFunctionCall node, Object data){
    Object result = null;
    Object function_call = null;
    Object node_obj = null;
    
    // This marks where this call's entries begin. String.equals matches only a String with exactly
    // this text, never the pushed nodes or results.
    String end_marker = "function call end marker";
    
    ((Stack)data).push(end_marker);
    ((Stack)data).push(node);
    
    // The name QName pops the call node pushed just above, and each argument leaves one result.
    childrenAccept(node, data);
    
    List args = new ArrayList();
    
    // Popping reverses the order, so args starts with the last argument and ends with the function
    // name.
    node_obj = ((Stack)data).pop();
    
    // collect everything pushed since the end marker as function arguments
    while (!end_marker.equals(node_obj))
    {
      args.add(node_obj);
      
      node_obj = ((Stack)data).pop();
    }
    
    try
    {
      result = handler.handleFCCondition(args);
    }
    catch (UnsupportedExpressionException e)
    {
      throw new UnsupportedExpressionUncheckedException(e.fillInStackTrace());
    }
    
    ((Stack)data).push(result);
    
    return result;
  }
}
