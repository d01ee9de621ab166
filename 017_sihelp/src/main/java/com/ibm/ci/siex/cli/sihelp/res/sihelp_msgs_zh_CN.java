/*
 * Simplified Chinese version of the three-message bundle. A lookup with a zh_CN locale selects it
 * ahead of any less specific bundle in the candidate chain.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_zh_CN extends ListResourceBundle {

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_zh_CN";

    /**
     * Returns the static array itself rather than a copy, so every lookup shares one table.
     */
    public Object[][] getContents() {
		return contents;
	}

	public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   //MESSAGE IDS


	public static final String Exception						= "Exception";
	public static final String ExceptionStack					= "ExceptionStack";
	public static final String SEELOG							= "SEELOG";

	private static final Object[][] contents = {

	{Exception						, "ACUEX1205E Deployment Engine 中发生处理错误，您无法自己解决。"},
	{ExceptionStack					, "ACUEX1206E Deployment Engine 无法处理 de_help 命令。"},
	{SEELOG							, "ACUEX1207I 请参阅日志文件 {0} 以获取详细信息。"}
};

}
