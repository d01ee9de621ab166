package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.ap.service.win.registry.RegistryValue;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.os.WinRegHive;

/**
 * Built-in variable whose value is read from a Windows registry value.
 * The key name is always evaluated against the variable context; the value
 * name only when variable resolution is enabled.
 **/
public class WinRegValueVariable extends BuiltInVariable
{
  /***************************************************************************
   * Class ID Fields
   ***************************************************************************
   */

  /** Tracks versions of this file */
  private static final String sccsId =
    "%R% %L% %I% %W% %G% %U%";

  /** Copyright notice information */
  private static final String COPYRIGHT_NOTICE =
    "(C)Copyright Sample Vendor 2003, 2004";

  /** Name of class, for accessing log */
  private static final String CLASSNAME =
    "WinRegValueVariable";


  /***************************************************************************
   * Instance Attribute Holding Fields
   ***************************************************************************
   */

  WinRegValueBase winRegValueBase = null;

  /**
   * When false, the value name is passed to the registry exactly as stored; the key name is
   * evaluated regardless of this flag.
   */
  private boolean resolveVariables = true;


  /** Log file */
  private static LogUtil LOG =
    LogUtil.getDefaultInstance("Action Processor");


  public WinRegValueVariable()
  {
    winRegValueBase = new WinRegValueBase();
  }


  /**
   * Sets the registry value details and whether the value name is resolved
   * against the variable context.
   */
  public void setWinRegValue(WinRegHive hive,
                             String parentKey,
                             String key,
                             String valueName,
                             boolean resolveExpression)
  {
    winRegValueBase.setWinRegValueBase(hive, parentKey, key, valueName);
    // Both overloads replace the resolve flag, so the last setter called decides whether the value
    // name is evaluated.
    resolveVariables = resolveExpression;
  }

  public void setWinRegValue(WinRegValueBase windowsRegistryValueExpression,
                             boolean resolveExpression)
  {
    // The passed object is kept by reference, not copied, so later changes to it by the caller
    // show up in getValue().
    this.winRegValueBase = windowsRegistryValueExpression;
    resolveVariables = resolveExpression;
  }

  public String getValue()
  {
    LOG.traceEntry(CLASSNAME, "getValue()");

    String result = null;

    try {
      // The cast assumes the context is a VariableContextImpl; any other implementation, or a null
      // context, ends in the catch below and yields null.
      VariableContextImpl tempVC = (VariableContextImpl)getVariableContext();
      
      String valueName = winRegValueBase.getValueName();

      if (resolveVariables)
      {
        valueName = tempVC.evaluate(valueName);
      }

      // A new helper per call means a new registry service is created on every lookup.
      WinRegistryVariableHelper wrvh = new WinRegistryVariableHelper();

      RegistryValue registryValue = new RegistryValue();

      registryValue.setHive(winRegValueBase.getHiveLong());
      registryValue.setKeyName( tempVC.evaluate(winRegValueBase.getKeyName()) );
      registryValue.setName(valueName);

      // A missing key or value is not thrown here; the query result still carries the return code,
      // and any failure leads to a null return below.
      RegistryValue rval = wrvh.queryValue(registryValue);
      
      // Decodes the bytes with the platform default charset, matching the getBytes() encoding used
      // when the helper built them.
      result = new String(rval.getData());
      LOG.traceExit(CLASSNAME, "getValue()", result);
      
    } // try
    catch (Exception exc)
    {
      // Every failure, including a cast failure, a lookup failure or a null result, is reported as
      // a null value rather than propagated.
      LOG.traceException(CLASSNAME, "getValue()", exc);
      LOG.traceExit(CLASSNAME, "getValue()", null);
      return null;
    } // catch

    return result;

  } // end function getValue()

} // end class WinRegValueVariable
