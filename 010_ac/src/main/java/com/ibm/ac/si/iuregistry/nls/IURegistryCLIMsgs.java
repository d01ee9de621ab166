/*
 * Supplies the default text for the installable-unit registry command-line tools: usage help for
 * listIU and exportIU, status and error messages, and tab-separated line templates for listing
 * units, features and fixes. ResourceBundle calls getContents to load these key/text pairs, and
 * callers then look up the text by the key constants declared here.
 */
package com.ibm.ac.si.iuregistry.nls;

import java.util.ListResourceBundle;

public class IURegistryCLIMsgs extends ListResourceBundle {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM ACOMSIT00 (C) Copyright IBM Corp. 2003, 2004. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Holds this class's own fully qualified name, which is the form ResourceBundle.getBundle
	 * expects as a base name.
	 */
	public static final String CLASS_NAME="com.ibm.ac.si.iuregistry.nls.IURegistryCLIMsgs";
	
	/**
	 * The value of each key constant equals its own name. getString on a key that has no row in
	 * contents throws MissingResourceException.
	 */
	public static final String ListIU_Usage="ListIU_Usage";
	public static final String QueryEmpty="QueryEmpty";
	public static final String QueryFailed="QueryFailed";
	public static final String IU_UUID_Line="IU_UUID_Line";
	public static final String RootIU_UUID_Line="RootIU_UUID_Line";
	public static final String IU_IUTypeID_Line="IU_IUTypeID_Line";
	public static final String IU_Feature_Line="IU_Feature_Line";
	public static final String IU_Fix_Line="IU_Fix_Line";
	public static final String Invalid_DBUser_Password_Parm="Invalid_DBUser_Password_Parm";
	public static final String Required_DBUser_Password_Parm="Required_DBUser_Password_Parm";
	public static final String ExportIU_Usage="ExportIU_Usage";
	 
	/**
	 * Returns the static array itself rather than a copy; ListResourceBundle reads it when first
	 * loading the bundle to build its key map.
	 */
	public Object[][] getContents (){
		return (contents);
	}	
	
	/**
	 * Each row is a {key, text} pair, and a null key or value makes loading fail. Numbered
	 * placeholders are left in the text for the caller to fill. For example, IU_UUID_Line expects
	 * {0} UUID, {1} name and {2} version.
	 */
	private static final Object[][] contents = {
		{ ListIU_Usage, "Usage: listIU [-v] [-dbuser <username>] [-dbpasswd <password>]\n"
		+"Where:\n"
		+"-v\t\tVerbose.\n"
		+"-dbuser\t\tUsername for database connection.\n"
		+"-dbpasswd\tPassword for database connection.\n" },
		{ QueryEmpty, "ACUIR00002I List is empty!" },
		{ QueryFailed, "ACUIR00003E Query failed with return code, {0}." },
		{ IU_UUID_Line, "IU\tUUID: {0}\tName: {1}\tVersion: {2} "},
		{ RootIU_UUID_Line, "IU\tRootIU UUID: {0}\tName: {1}\tVersion: {2} "},
		{ IU_IUTypeID_Line, "IU\tIUTypeID: {0}\tName: {1}\tVersion: {2} "},
		{ IU_Feature_Line, "Feature\t(RootIU UUID: {0}\tName: {1})Feature Name:{2} "},
		{ IU_Fix_Line, "Fix\t(RootIU UUID: {0}\tName: {1})Fix Name:{2} "},
		{ Invalid_DBUser_Password_Parm, "ACUIR00009E Invalid DB username/password parameters: Username and password must be both specified or left unspecified."},
		{ Required_DBUser_Password_Parm, "ACUIR00010W DB username and password are not available in ACUApplication.properties file. You are required to specify -dbuser and -dbpasswd options."},
		{ ExportIU_Usage, "Usage: exportIU [-dbuser <username>] [-dbpasswd <password>] <installable_unit_name> [output_file]\n"
		+"Where:\n"
		+"-dbuser\t\t\t\tUsername for database connection.\n"
		+"-dbpasswd\t\t\tPassword for database connection.\n"
		+"installable_unit_name\t\tInstallableUnitName as returned from listIU command.\n"
		+"output_file\t\t\tFully qualified name for an exported XML file.\n"
		+"\nPlease note:\n"
		+"If an output file is not provided, the default output file is your installable_unit_name.xml in your working directory."
		+"\n"
		}
	
			};	
}
