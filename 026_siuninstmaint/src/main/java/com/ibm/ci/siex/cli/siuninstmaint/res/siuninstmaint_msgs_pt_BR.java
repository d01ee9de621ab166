/*
 * Supplies the Brazilian Portuguese text for the de_uninstmaint command-line tool as a
 * ListResourceBundle, keyed by the same constants as the Polish bundle. The String constants name
 * the keys and CONTENTS maps each key to its translated message. ResourceBundle.getBundle picks
 * this class for the pt_BR locale, and any key missing here is looked up in the parent chain (pt,
 * then the base bundle) if those exist. Messages holding {0}-style slots take arguments in
 * java.text.MessageFormat form.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

public class siuninstmaint_msgs_pt_BR extends ListResourceBundle
{
	/**
	 * Kept as a constant only; because it is not in CONTENTS, getString never returns this notice.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Direitos Autorais IBM Corp. 2004, 2006. " +
								 "Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos " +
								 "- Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";

	/**
	 * Matches this class's fully qualified name, so any code that loads the bundle by this string
	 * breaks if the class or package is renamed.
	 */
	public static final String CLASS_NAME   = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_pt_BR";
	
	/**
	 * Key values equal their constant names. Lookups compare these strings, so a key renamed here
	 * but not in the other locale bundles makes getString fail with MissingResourceException for
	 * this locale, unless a parent bundle has it.
	 */
	public static final String SIUNINSTMAINT_NAME  = "SIUNINSTMAINT_NAME";
	public static final String SIUNINSTMAINT_INFO  = "SIUNINSTMAINT_INFO";
	public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
	public static final String SIUNINSTMAINT_HELP  = "SIUNINSTMAINT_HELP";
	
	/**
	 * Key for a separator line made only of dashes.
	 */
	public static final String START_END_LINE     = "START_END_LINE";
	
	/**
	 * The field named Exception shadows java.lang.Exception by simple name within this class, so
	 * code added here that needs the exception type must use the qualified name.
	 */
	public static final String Exception          = "Exception";
	public static final String ExceptionStack     = "ExceptionStack";
	public static final String SEELOG      		  = "SEELOG";
	
	/**
	 * SIReturnedMessage puts its one argument on a new line after a space. EmptyMessage returns
	 * its argument with only a trailing space appended, so "x" becomes "x ".
	 */
	public static final String SIReturnedMessage  = "SIReturnedMessage";
	public static final String EmptyMessage= "EmptyMessage";
	
	/**
	 * Status keys whose texts take no arguments and can be shown with getString directly.
	 */
	public static final String RequestCompletedSuccessfully         = "RequestCompletedSuccessfully";
	public static final String RequestCompletedUnSuccessfully       = "RequestCompletedUnSuccessfully";
	/**
	 * pleaseWait has no slots, UnInstallingMDVs has three and UnInstallingMDV has one.
	 */
	public static final String pleaseWait                           = "pleaseWait";
	/**
	 * With arguments 2, 5 and "fix.jar", UnInstallingMDVs yields "Desinstalando o pacote de
	 * manutenção 2 do 5 : fix.jar ", trailing space included.
	 */
	public static final String UnInstallingMDVs                     = "UnInstallingMDVs";
	public static final String UnInstallingMDV					    = "UnInstallingMDV";
	
	/**
	 * Hands back the static table itself. ListResourceBundle reads it once on first lookup to fill
	 * its map, and a duplicated key would leave only the later row's value.
	 */
	public Object[][] getContents()
    {
        return CONTENTS;
    }
    
	private static final Object[][] CONTENTS = {
		{ SIUNINSTMAINT_NAME, 
		"\n" +
		"de_uninstmaint:" },
		  
		{ SIUNINSTMAINT_INFO,
		"Esse comando \u00e9 utilizado para remover a manuten\u00e7\u00e3o implementada anteriormente de um aplicativo.\n" },
			  
		{ SIUNINSTMAINT_USAGE,
		"Sintaxe do comando:\n" +
		"de_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n" +
		"\t\t\t[-auto] [-force]\n" +
		"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
		"\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n" +
		"de_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n" +
		"\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n" +
		"de_uninstmaint\t-help | -h | -?\n" +
		"de_uninstmaint\t-usage\n" },
		  
		{ SIUNINSTMAINT_HELP,
		"Op\u00e7\u00f5es de comando:\n" +
		"-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
		"Especifica o nome do arquivo do pacote de software (ou pacotes) a ser removido. O\n" +
		"valor da op\u00e7\u00e3o -mfile pode ser o nome de arquivo de um ou mais pacotes de software de corre\u00e7\u00e3o,\n" +
		"delimitado por espa\u00e7os ou o nome do arquivo de um pacote de software de atualiza\u00e7\u00e3o incremental \u00fanico.\n" +
		"Especifique um valor de nome de arquivo completo, a menos que esteja executando o comando localmente\n" +
		"para o pacote de corre\u00e7\u00e3o ou de software de atualiza\u00e7\u00e3o incremental. Utilize essa op\u00e7\u00e3o\n" +
		"quando os pacotes da corre\u00e7\u00e3o original ou de software de atualiza\u00e7\u00e3o incremental ainda estiverem presentes no computador.\n" +
		"-updateversion <version>\n" +
		"Especifica a vers\u00e3o da atualiza\u00e7\u00e3o incremental instalada a ser removida. O pacote\n" +
		"de software de atualiza\u00e7\u00e3o incremental de corre\u00e7\u00e3o original n\u00e3o precisa estar presente no computador.\n" +
		"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
		"Especifica o nome de uma ou mais corre\u00e7\u00f5es a serem removidas. Delimite v\u00e1rios nomes\n" +
		"de corre\u00e7\u00e3o com espa\u00e7os. O pacote de software de corre\u00e7\u00e3o original n\u00e3o precisa estar presente no computador.\n" +
		"-uuid <UUID>\n" +
		"Especifica o identificador exclusivo para um aplicativo. Embora o valor <UUID> seja\n" +
		"exclusivo para cada aplicativo, ele n\u00e3o \u00e9 exclusivo para cada inst\u00e2ncia do aplicativo. Portanto, voc\u00ea\n" +
		"pode ter que especificar tamb\u00e9m um discriminante para a inst\u00e2ncia do aplicativo, exclusivamente\n" +
		"para identific\u00e1-lo.\n" +
		"-disc <discriminant>\n" +
		"Identifica uma determinada inst\u00e2ncia instalada de um aplicativo. No Mecanismo de Implementa\u00e7\u00e3o,\n" +
		"o valor <discriminant> \u00e9 geralmente, mas n\u00e3o sempre, o caminho do\n" +
		"diret\u00f3rio em que o aplicativo est\u00e1 instalado. Mas \u00e9 poss\u00edvel para um discriminante\n" +
		"possuir identificadores diferentes do diret\u00f3rio de instala\u00e7\u00e3o. As op\u00e7\u00f5es -uuid e -disc\n" +
		"especificadas juntas identificam uma inst\u00e2ncia instalada de um aplicativo exclusivamente.\n" +
		"-auto\n" +
		"Informa o Mecanismo de Implementa\u00e7\u00e3o que as corre\u00e7\u00f5es ou a atualiza\u00e7\u00e3o incremental especificada no comando,\n" +
		"mais qualquer manuten\u00e7\u00e3o adicional dependente deles, s\u00e3o removidas sem que o Mecanismo de Implementa\u00e7\u00e3o\n" +
		"avise voc\u00ea para fazer isso. Se essa op\u00e7\u00e3o n\u00e3o estiver especificada e o comando n\u00e3o\n" +
		"indicar todas as manuten\u00e7\u00f5es interdependentes a serem removidas, o comando retorna uma mensagem\n" +
		"de erro listando a manuten\u00e7\u00e3o adicional que precisa ser removida.\n" +
		"-force\n" +
		"Especifica que a corre\u00e7\u00e3o ou a atualiza\u00e7\u00e3o incremental \u00e9 removida apesar de um erro\n" +
		"indicando que uma verifica\u00e7\u00e3o falhou. For\u00e7ar o processo de manuten\u00e7\u00e3o apesar de uma verifica\u00e7\u00e3o\n" +
		"com falha \u00e9 arriscado. Por exemplo, for\u00e7ando a remo\u00e7\u00e3o da manuten\u00e7\u00e3o para redimensionar, o\n" +
		"software implementado no momento pode ser retornado para uma vers\u00e3o anterior (n\u00edvel anterior) que\n" +
		"o software dependente n\u00e3o pode utilizar. Seguindo essas altera\u00e7\u00f5es, qualquer software que\n" +
		"dependia do software agora retrocedido de n\u00edvel pode n\u00e3o mais funcionar devidamente. Portanto, utilize a op\u00e7\u00e3o -force\n" +
		"com cuidado. \u00c9 bom consultar o pessoal de suporte ao aplicativo antes\n" +
		"de utilizar a op\u00e7\u00e3o -force.\n" +
		"-help | -h | -?\n" +
		"Exibe a ajuda para esse comando.\n" +
		"-usage\n" +
		"Exibe as informa\u00e7\u00f5es de uso para esse comando." }, 	 	 	  	
		
		{ START_END_LINE,
		"--------------------------------------------------------------------------------" },

		{ Exception,
		"ACUEX1705E Ocorreu um erro de processamento dentro do Mecanismo de Implementa\u00e7\u00e3o que voc\u00ea n\u00e3o pode resolver sozinho." },
		  
		{ ExceptionStack,
		"ACUEX1706E O Mecanismo de Implementa\u00e7\u00e3o n\u00e3o p\u00f4de processar o comando de_uninstmaint." },
				  	  	
		{ SEELOG, 
		"ACUEX1707I Consulte o arquivo de log {0} para obter detalhes." },
	 	
		{ SIReturnedMessage, 
		"ACUEX1708E O Mecanismo de Implementa\u00e7\u00e3o retornou a seguinte mensagem:\n {0} " },
		
		{ EmptyMessage, 
		"{0} " },

		{ RequestCompletedSuccessfully, 
		"Pedido conclu\u00eddo com \u00eaxito." },

		{ RequestCompletedUnSuccessfully, 
		"O pedido falhou ao concluir." },

		{ pleaseWait, 
		"Aguarde ..." },

		{ UnInstallingMDVs, 
		"Desinstalando o pacote de manuten\u00e7\u00e3o {0} do {1} : {2} " },
		
		{ UnInstallingMDV, 
		"Desinstalando o pacote de manuten\u00e7\u00e3o: {0} " }
	};
}
