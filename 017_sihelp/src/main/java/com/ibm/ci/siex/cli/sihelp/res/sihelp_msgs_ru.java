/*
 * Russian version of the same three-entry message bundle: the keys and leading message codes are
 * identical, and only the text after each code is translated.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_ru extends ListResourceBundle {

    /**
     * Equals this class's fully qualified name, so it must change whenever the package or class is
     * renamed.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_ru";

    public Object[][] getContents() {
		return contents;
	}

	public static final String COPYRIGHT =
        "Лицензированные материалы - Собственность IBM (C) Copyright IBM Corp. 2004, 2006. Все права защищены US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   //MESSAGE IDS


	public static final String Exception						= "Exception";
	public static final String ExceptionStack					= "ExceptionStack";
	public static final String SEELOG							= "SEELOG";

	/**
	 * Each row is a key and text pair. A key absent here is searched for in the parent bundles of
	 * the locale chain before a MissingResourceException is thrown.
	 */
	private static final Object[][] contents = {

	{Exception						, "ACUEX1205E Ошибка обработки в Deployment Engine; эту ошибку вы не можете исправить самостоятельно."},
	{ExceptionStack					, "ACUEX1206E Deployment Engine не удалось обработать команду de_help."},
	{SEELOG							, "ACUEX1207I Дополнительную информацию смотрите в файле журнала {0}."}
};

}
