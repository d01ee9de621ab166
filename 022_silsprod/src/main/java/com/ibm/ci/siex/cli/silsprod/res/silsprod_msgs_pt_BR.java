/*
 * Provides the Brazilian Portuguese messages of the same command-line tool, as a
 * ListResourceBundle keyed by the constants below. Because the class name ends in _pt_BR,
 * getBundle matches it for language pt with country BR; a Portuguese locale without that country
 * skips it and falls back to a less specific candidate. getString fetches the text for a key, and
 * the base class answers from a map built out of the getContents table.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * Renaming this class or moving it to another package breaks lookup, since getBundle locates
 * locale variants only by package, base name and suffix.
 */
public class silsprod_msgs_pt_BR extends ListResourceBundle{

	/**
	 * Kept as a constant outside CONTENTS, so it cannot be reached as a bundle message.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Direitos Autorais IBM Corp. 2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o e divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";
	/**
	 * Must be kept equal to the real qualified name by hand; the compiler does not check it.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_pt_BR";
	
	/**
	 * Keys match the Polish and Slovenian classes in spelling and value, so a caller can use one
	 * constant across locales. A key missing here is searched for in the parent bundle, if any;
	 * otherwise getString throws MissingResourceException.
	 */
	public static final String SILSPROD_NAME = "SILSPROD_NAME";
	public static final String SILSPROD_INFO	= "SILSPROD_INFO";
	public static final String SILSPROD_USAGE = "SILSPROD_USAGE";
	public static final String SILSPROD_HELP = "SILSPROD_HELP";
	public static final String START_END_LINE					= "START_END_LINE";
	public static final String CannotQuery = "CannotQuery";
	public static final String ResultError = "ResultError";
	/**
	 * Shares its simple name with java.lang.Exception. Within this class, an expression that uses
	 * Exception resolves to this field.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * Key for the error about -field getting too many names. This class holds only the wording and
	 * sets no limit.
	 */
	public static final String FieldError 	= "FieldError";
	/**
	 * Its text holds a {0} slot for the log file name, which stays literal unless the caller runs
	 * the text through MessageFormat.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * Every error text starts with a message code that is the same in each locale shown; this
	 * success text has none.
	 */
	public static final String ListProduct_Success = "ListProduct_Success";

	/**
	 * Hands back the shared static table without copying it; the base class reads it to fill its
	 * lookup map.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * One row per key, key first. Each value is concatenated at compile time from adjacent
	 * literals, so a long help entry is still a single String whose layout comes only from the \n
	 * and tab characters inside the literals. Accented letters use Unicode escapes, which keeps
	 * the source in ASCII.
	 */
	private static final Object[][] CONTENTS = {
	    {SILSPROD_NAME, "\nde_lsapp:"},
	    {SILSPROD_INFO, "Esse comando exibe informa\u00E7\u00F5es sobre um aplicativo instalado e " +
	    		"opcionalmente salva essas informa\u00E7\u00F5es em um arquivo."},
	    {SILSPROD_USAGE, "Sintaxe do comando:" + "\n" +
				"de_lsapp" + "\n" +
				"de_lsapp	[-uuid <UUID>] " +
				"[-disc <discriminant>] [-ofile <filename>]" + "\n" +
				"		[-fmt <formato>] " +
				"[-v | -verbose | -field <fieldname_1> <fieldname_2>" + "\n" +
				"		... <fieldname_n>]" + "\n" +				
				"de_lsapp	-help | -h | -?" + "\n" +
				"de_lsapp	-usage" + "\n"
				},
		{SILSPROD_HELP, "Op\u00E7\u00F5es de comando:" + "\n" +
				"-uuid <UUID>" + "\n" +
				"Especifica o identificador exclusivo para um aplicativo. " +
				"Embora o valor <UUID> seja" + "\n" +
				"exclusivo para cada aplicativo, ele n\u00E3o \u00E9 exclusivo para cada inst\u00E2ncia" +
				" do aplicativo. Portanto, voc\u00EA" + "\n" +
				"pode ter que especificar tamb\u00E9m um discriminante para a inst\u00E2ncia " +
				"do aplicativo, exclusivamente" + "\n" +
				"para identific\u00E1-lo." + "\n" +
				"-disc <discriminant>" + "\n" +
				"Identifica uma determinada inst\u00E2ncia instalada de um aplicativo. No " +
				"Mecanismo de Implementa\u00E7\u00E3o," + "\n" +
				"o valor <discriminant> \u00E9 geralmente, mas n\u00E3o sempre, o caminho do" + "\n" +
				"diret\u00F3rio em que o aplicativo est\u00E1 instalado. Mas \u00E9 poss\u00EDvel para um discriminante" + "\n" +
				"possuir identificadores diferentes do diret\u00F3rio de instala\u00E7\u00E3o. As op\u00E7\u00F5es -uuid e -disc" + "\n" +
				"especificadas juntas identificam uma inst\u00E2ncia instalada de um aplicativo exclusivamente." + "\n" +
				"-ofile <filename>" + "\n" +
				"Especifica o nome do arquivo de um arquivo de sa\u00EDda no qual os resultados da consulta devem ser salvos." + "\n" +
				"Se voc\u00EA n\u00E3o especificar a op\u00E7\u00E3o -ofile, os resultados da consulta s\u00E3o exibidos, mas eles" + "\n" +
				"n\u00E3o s\u00E3o salvos em um arquivo de sa\u00EDda. Se nenhum formato for especificado, o valor padr\u00E3o ser\u00E1 text." + "\n" +
				"-fmt <format>" + "\n" +
				"Especifica o formato dos resultados da consulta. Essa op\u00E7\u00E3o suporta os seguintes" + "\n" +
				"formatos: xml, text, html ou csv." + "\n" +
				"-v | -verbose" + "\n" + 
				"Exibe resultados da consulta que adicionalmente incluem se\u00E7\u00F5es de informa\u00E7\u00F5es sobre" + "\n" +
				"os recursos, sub-recursos e manuten\u00E7\u00E3o para o aplicativo. Cada se\u00E7\u00E3o de recurso," + "\n" +
				"sub-recurso ou manuten\u00E7\u00E3o inclui um ou mais campos, com cada campo" + "\n" +
				"consistindo no nome do campo e seus valores associados. Se nenhum recurso," + "\n" +
				"sub-recurso ou manuten\u00E7\u00E3o aparecer nos resultados da consulta, significa que" + "\n" +
				"o aplicativo n\u00E3o os possui." + "\n" +
				"-field <fieldname_1> <fieldname_2> ... <fieldname_n>" + "\n" +
				"Exibe os campos padr\u00E3o (nome do aplicativo, vers\u00E3o, UUID e discriminante)" + "\n" +
				"mais cada campo adicional que voc\u00EA especifica com a op\u00E7\u00E3o -field. Um campo" + "\n" +
				"exibido inclui o nome do campo e seus valores associados. Na op\u00E7\u00E3o," + "\n" +
				"indique um ou mais nomes de campo, delimitados por espa\u00E7os. Voc\u00EA pode especificar qualquer um" + "\n" +
				"dos seguintes nomes de campo: prodbuildlevel, prodinstalldate, featname, featid," + "\n" +
				"featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate" + "\n" +
				"e mainttype. Se a op\u00E7\u00E3o -field n\u00E3o for especificada, todos os campos ser\u00E3o exibidos." + "\n" +
				"-help | -h | -?" + "\n" +
				"Exibe a ajuda para esse comando." + "\n" +
				"-usage" + "\n" +
				"Exibe as informa\u00E7\u00F5es de uso para esse comando."},
		{START_END_LINE, "--------------------------------------------------------------------------------"},
		{CannotQuery, "ACUEX1505E N\u00E3o \u00E9 poss\u00EDvel criar a consulta."},
		{ResultError, "ACUEX1507E N\u00E3o \u00E9 poss\u00EDvel recuperar os resultados " +
				"da consulta do banco de dados."}, 
		{Exception, "ACUEX1509E Ocorreu um erro de processamento dentro do Mecanismo de " +
					"Implementa\u00E7\u00E3o que voc\u00EA n\u00E3o pode resolver sozinho."},
		{ExceptionStack,"ACUEX1510E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o p\u00F4de " +
					"processar o comando de_lsapp."},
		{FieldError,	"ACUEX1511E A op\u00E7\u00E3o -field possui mais valores do que \u00E9 permitido."},
		{SEELOG,			"ACUEX1513I Consulte o arquivo de log {0} para obter detalhes."},
		{ListProduct_Success,	"O pedido foi conclu\u00EDdo com \u00EAxito."},
		
	};
}
