/*
 * Supplies the Brazilian Portuguese texts of three command-line messages as a ListResourceBundle,
 * so a ResourceBundle lookup with a pt_BR locale resolves each key constant to its localized
 * string. The key constants are the names callers pass in, and contents pairs each one with its
 * text.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_pt_BR extends ListResourceBundle {

    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_pt_BR";

    /**
     * ListResourceBundle calls this when it first needs the entries, and it returns the same
     * static array on every call.
     */
    public Object[][] getContents() {
		return contents;
	}

	public static final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da IBM (C) Direitos Autorais IBM Corp. 2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";
   //MESSAGE IDS


	public static final String Exception						= "Exception";
	public static final String ExceptionStack					= "ExceptionStack";
	public static final String SEELOG							= "SEELOG";

	private static final Object[][] contents = {

	{Exception						, "ACUEX1205E Ocorreu um erro de processamento dentro do Mecanismo de Implementa\u00e7\u00e3o que voc\u00ea n\u00e3o pode resolver sozinho."},
	{ExceptionStack					, "ACUEX1206E O Mecanismo de Implementa\u00e7\u00e3o n\u00e3o p\u00f4de processar o comando de_help."},
	{SEELOG							, "ACUEX1207I Consulte o arquivo de log {0} para obter detalhes."}
};

}
