package com.ibm.ac.si.conditions;

import java.util.List;

/**
 * This class is designed to provide a default implementation of the behavior
 * of a <code>XPathHandler</code>
 * 
 * see com.ibm.ac.si.conditions.XPathHandler
 */
public class AbstractXPathHandler implements XPathHandler
{
  /**
   * Comparison codes are matched by sign: 0 means equal, a positive code matches any positive
   * compareTo result, and a negative code matches any negative one.
   */
  private final static String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";  
  
  /**
   *
   * This method handels the boolean operation between the two elements
   * 
   * @param left the left hand argument for the operation
   * @param right the right hand argument for the operation
   * @param operations the sequence of valid operations (i.e. "=" is 
   *        {0}, ">" is {1} and ">=" is {0, 1}) 
   */
  protected Boolean handleBooleanCondition(
                                           Object left, Object right, int[] operations)
  {
    // Null operands or a null operation list give FALSE, so both = and != are false when either
    // side is null.
    Boolean result = Boolean.FALSE;
    
    if ((operations == null) || (left == null) || (right == null))
      return result;
    
    // If either side is a String, both are compared as text. A Double 2.0 becomes "2.0", so it
    // equals the string "2.0" but not "2".
    if ((left instanceof String) || (right instanceof String))
    {
      left = left.toString();
      right = right.toString();
    }
    
    // compareTo may return any negative or positive value, not only -1 or 1, which is why the loop
    // tests ranges. Operands that are not mutually comparable make compareTo throw
    // ClassCastException.
    int comp_res = ((Comparable)left).compareTo(right);
        
    // Listing several codes ORs them, so {0, 1} means >=. The code {1} accepts a result of 25.
    for (int i = 0; i < operations.length; i++)
      if ((comp_res == operations[i]) ||
          ((comp_res >= operations[i]) && (operations[i] > 0)) ||
          ((comp_res <= operations[i]) && (operations[i] < 0)))
      {   
        result = Boolean.TRUE;
        
        break;      
      }
    
    return result;
  }
  
  /**
   * This method will return the existence of the indicated string matching
   * the number pattern of digits
   * 
   * @param str_to_test the string to test
   * 
   * @return true if and only if the string match the pattern of a number
   */
    protected boolean isNumber(String str_to_test)
  {
    boolean result = false;
        
    if (str_to_test == null)
      return result;
    
    try
    {
      // Accepts anything Double parses, such as "1e3", "NaN" or a number with surrounding
      // whitespace. A null string returns false without parsing.
      new Double(str_to_test);
      
      result = true;      
    }
    catch (NumberFormatException e)
    {      
    }     
      
    return result;
  }
  
  /**
   * Method asserting, and throwing if not the case, that left and right are
   * number instance 
   * 
   * @arg left the left arg to test
   * @arg right the right arg to test
   */
  private void assertNumberInstance(Object left, Object right) 
  {
    // Signals with the unchecked NumberFormatException, not the declared
    // UnsupportedExpressionException.
    if (left instanceof Number && right instanceof Number)
      return;
    else
      throw new NumberFormatException();
  }
  
  public Object handleAttributeAxis(String attribute_name, Object stack)
  {
    // The default returns null, and the visitor pushes that null as the step result.
    return null;
  }

  
  public Object handleNodeAxis(String node_name, Object stack)
  {
    return null;
  }
  
  public Object handleEQCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    return handleBooleanCondition(left, right, new int[]{0});    
  }
     
     
  public Object handleNEQCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    // Any nonzero comparison counts as unequal, but null operands still give FALSE.
    return handleBooleanCondition(left, right, 
                                  new int[]{1, -1});    
  }
     
     
  public Object handleGTCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {       
    // Ordering operators demand Number operands, so strings never reach the text comparison from
    // here.
    assertNumberInstance(left, right);
    return handleBooleanCondition(left, right, new int[]{1});
  } 

     
  public Object handleLTCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    return handleBooleanCondition(left, right, new int[]{-1});    
  }    

     
  public Object handleGECondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    return handleBooleanCondition(left, right, 
                                  new int[]{0, 1});
  }  

     
  public Object handleLECondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    return handleBooleanCondition(left, right, 
                                  new int[]{0, -1});        
  }   

     
  public Object handleANDCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    // Operands must be Boolean. When left is not TRUE, the right one is never cast.
    return ((Boolean)left).equals(Boolean.TRUE) && 
           ((Boolean)right).equals(Boolean.TRUE) ? Boolean.TRUE : Boolean.FALSE; 
  }  
  
  
  public Object handleORCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    // When left is TRUE, the right one is never cast.
    return ((Boolean)left).equals(Boolean.TRUE) || 
           ((Boolean)right).equals(Boolean.TRUE) ? Boolean.TRUE : Boolean.FALSE; 
  }   

  
  public Object handleADDCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    // A String on the left means concatenation, so the right side must also be a String. Otherwise
    // both are cast to Double, with no Number check first.
    return left instanceof String ?
      new StringBuffer((String)left).append((String)right).toString() :
      new Double(((Double)left).doubleValue() + ((Double)right).doubleValue());    
  }   

     
  public Object handleSUBCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    // The check admits any Number, but the casts that follow need Double operands.
    return new Double(((Double)left).doubleValue() - ((Double)right).doubleValue());
  }
     
     
  public Object handleMODCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    // Double arithmetic does not throw on zero: x % 0 gives NaN.
    return new Double(((Double)left).doubleValue() % ((Double)right).doubleValue());    
  }   

     
  public Object handleDIVCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    // Division by zero yields Infinity or NaN rather than an exception.
    return new Double(((Double)left).doubleValue() / ((Double)right).doubleValue());    
  }

     
  public Object handleMULTCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    return new Double(((Double)left).doubleValue() * ((Double)right).doubleValue());    
  }      

     
  public Object handleUNIONCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    assertNumberInstance(left, right);
    // Each operand is truncated toward zero to a long and the bits are ORed. For example, 5.9 and
    // 2.0 give 5 | 2 = 7, returned as 7.0.
    return new Double(((Double)left).longValue() | ((Double)right).longValue());    
  }   

     
  public Object handleSLCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    return null;
  }  

     
  public Object handleSLSLCondition(Object left, Object right)
         throws UnsupportedExpressionException
  {
    return null;
  } 

  
  public Object handleFCCondition(List args)
      throws UnsupportedExpressionException
  {
    XPathResult result = null;
    
    // The visitor collects arguments by popping, so they arrive reversed. The function name,
    // pushed first, is last, and index 0 holds the final argument.
    String fc_name =
      ((XPathResultString)args.get(args.size() - 1)).getValue().toString();
    
    if (fc_name.equals("starts-with"))
    {
      // This allows the name plus two arguments at most.
      if (args.size() > 3)
        throw new UnsupportedExpressionException();
      
      // args.get(1) is the first argument and args.get(0) the second, so this tests whether the
      // first starts with the second.
      result = handleStartsWithFunction((XPathResultString)args.get(1),
                                        (XPathResultString)args.get(0));
    }
    else
      if (fc_name.equals("contains"))
      {
        if (args.size() > 3)
          throw new UnsupportedExpressionException();
        
        result = handleContainsFunction((XPathResultString)args.get(1),
                                        (XPathResultString)args.get(0));
      }
      else
        if (fc_name.equals("string"))
        {
          // string takes one argument at most.
          if (args.size() > 2)
            throw new UnsupportedExpressionException();
        
          result = handleStringFunction(args.get(0));
        }
        else
          throw new UnsupportedExpressionException();
    
    return result;
  }
  
  /**
   * This method handles the function string
   * 
   * @param operand the function arg
   * 
   * @returns the string XPath value representing the arg
   */
  protected XPathResult handleStringFunction(Object operand)
  {
    // The text is whatever toString gives for the argument; a null operand throws
    // NullPointerException.
    return new XPathResultString("string", operand.toString());
  }
  
  /**
   * This method handles the function starts-with
   * 
   * @param str_to_test the string that should start with the test string
   * @param test_str_start the string expected as beginning of the first string
   * 
   * @returns the boolean XPath value representing the statement
   */
  protected XPathResult handleStartsWithFunction(XPathResultString str_to_test,
                                                 XPathResultString test_str_start)
  {
    XPathResultBoolean result = null;
    
    if (str_to_test.getValue().toString().
          startsWith(test_str_start.getValue().toString()))
    {
      result = new XPathResultBoolean("", new Boolean(true));
    }
    else
    {
      result = new XPathResultBoolean("", new Boolean(false));
    }
    
    return result;
  }
  
  /**
   * This method handles the function contains
   * 
   * @param str_to_test the string that should contain the test string
   * @param test_str the sub string expected in the test string 
   * 
   * @returns the boolean XPath value representing the statement
   */
  protected XPathResult handleContainsFunction(XPathResultString str_to_test,
                                               XPathResultString test_str)
    
  {
    XPathResultBoolean result = null;
    
    // indexOf of an empty test string is 0, so an empty search string always counts as contained.
    if (str_to_test.getValue().toString().
         indexOf(test_str.getValue().toString()) != -1)
    {
      result = new XPathResultBoolean("", new Boolean(true));
    }
    else
    {
      result = new XPathResultBoolean("", new Boolean(false));
    }
    
    return result;
  }
}
