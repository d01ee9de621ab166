package com.ibm.ac.si.util;

/*****************************************************************
<br><br>OSInfo is a class for getting information about the OS.
<br><br> This class follows Singleton Pattern
*****************************************************************/
public class OSInfo {
  //-----------------------------------------------------------------------------
  //Class Constants

  static final String COPYRIGHT_NOTICE=
    "Licensed Materials - Property of Example Vendor\n"+
    "ACOM-SIT\n"+
    "(C) Copyright Example Vendor 2003, 2005 All Rights Reserved.\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Vendor";

  /** Interpreter Types  **/
  public static final int INTERP_UNKNOWN      = -1;
  public static final int INTERP_WINDOWS      =  0;
  public static final int INTERP_AIX          =  1;
  public static final int INTERP_SOLARIS      =  2;
  public static final int INTERP_HP           =  3;
  public static final int INTERP_LINUX        =  4;


  //-----------------------------------------------------------------------------
  //Instance Variables
  private int interp = INTERP_UNKNOWN;
  private String osName;

  //-----------------------------------------------------------------------------
  //Static Variables
  private static OSInfo instance = null;

/*****************************************************************
<br><br>Get the instance of OSInfo
@return OSInfo
*****************************************************************/
public static OSInfo getInstance()
{
  // This lazy creation is not synchronized, so concurrent first calls may create more than one
  // instance.
  if(instance == null)
    instance = new OSInfo();

  return instance;
}

/*****************************************************************
<br><br>Constructor
*****************************************************************/
public OSInfo()
{
  osName = System.getProperty("os.name");
}

/*****************************************************************
<br><br>Return true if this is a Windows OS
@return true if this is Windows
*****************************************************************/
public boolean isWindows()
{
  return getInterpType() == INTERP_WINDOWS;
}

/*****************************************************************
<br><br>Determine and return the interpreter type fo this OS
@return int the interpreter type
*****************************************************************/
public int getInterpType()
{
  // The result is cached after the first match. An unrecognised OS stays INTERP_UNKNOWN, so the
  // name is tested again on every call.
  if(interp == INTERP_UNKNOWN)
  {
    // Matching is by case-sensitive substring of os.name, and the order of the tests matters. A
    // null os.name would throw here.
    if(osName.indexOf("Windows") >= 0)
      interp = INTERP_WINDOWS;
    else if(osName.indexOf("AIX") >= 0)
      interp = INTERP_AIX;
    else if(osName.indexOf("Solaris") >= 0 ||
            osName.indexOf("SunOS") >= 0)
      interp = INTERP_SOLARIS;
    else if(osName.indexOf("Linux") >= 0)
      interp = INTERP_LINUX;
    else if(osName.indexOf("HP-UX") >= 0)
      interp = INTERP_HP;
  }

  return interp;
}

/*****************************************************************
<br><br>Return the OS name
*****************************************************************/
public String toString()
{
  return osName;
}

/*****************************************************************
<br><br>test methods.
Running this main will print the OS info
@param args the command line arguments
*****************************************************************/
public static void main(String args[])
{
  System.out.println("OS Info: " + OSInfo.getInstance());
}

}
