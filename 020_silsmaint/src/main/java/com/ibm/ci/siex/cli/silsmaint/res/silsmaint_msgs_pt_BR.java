/*
 * Supplies the Brazilian Portuguese text for the de_lsmaint list-maintenance command as a
 * ListResourceBundle, holding the same keys as the Polish bundle. Every message is stored under a
 * public String key constant, and getContents passes the two-column key-value table to
 * ResourceBundle, which turns it into its lookup map on first query. Callers read entries with
 * getString and these constants. The SEELOG entry must additionally be formatted with the log file
 * name for its placeholder.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class when the requested locale is pt_BR, matched by the _pt_BR suffix on
 * the base name silsmaint_msgs in this package. Keys missing here fall back along the parent
 * chain, such as a silsmaint_msgs_pt or base silsmaint_msgs bundle, if those exist.
 */
public class silsmaint_msgs_pt_BR extends ListResourceBundle {

	/**
	 * Legal notice stored only as a constant; it has no row in CONTENTS and cannot be read through
	 * the bundle.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Direitos Autorais IBM Corp. 2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o e divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";
	/**
	 * Hard-coded fully qualified name of this class, which must be edited by hand if the class
	 * moves or is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_pt_BR";

	/**
	 * Invoked by ListResourceBundle on first use of the bundle. A null key or value in any row
	 * makes that load throw NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the static table itself, which is shared by every instance of this bundle.
		return CONTENTS;
	}

	/**
	 * The keys are the constants' own names. ResourceBundle matches on these string values, so
	 * they must stay identical to the keys in the other locale bundles for the same message to
	 * resolve in each language.
	 */
	public static final String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	public static final String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	public static final String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	public static final String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * The remaining keys select error, informational and success texts; each identifier prefix is
	 * part of the translated string and is returned with it.
	 */
	public static final String ListMaintenanceException = "ListMaintenanceException";
	public static final String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public static final String ExtraFields = "ExtraFields";
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * getString returns the {0} placeholder unchanged; for example, MessageFormat.format(text,
	 * "trace.log") substitutes trace.log for it.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Each row pairs a key constant with its Portuguese text, and with all keys distinct, row
	 * order does not matter for lookup. Unlike the Polish bundle, the option placeholders such as
	 * <discriminant> and <fixname_1> stay in English inside the translated usage and help text.
	 * The leading newline of the name entry prints a blank line before it. These texts describe
	 * the options only and validate nothing.
	 */
	private static final Object[][] CONTENTS = { { SILISTMAINTENANCE_NAME,
			"\nde_lsmaint:" },
			{
					SILISTMAINTENANCE_INFO,
					"Esse comando exibe informa\u00E7\u00F5es sobre a manuten\u00E7\u00E3o instalada para um aplicativo.\n" },
			{
					SILISTMAINTENANCE_USAGE,
					"Sintaxe do comando:\n"
							+ "de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n"
							+ "\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
							+ "\t\t[-ofile <filename>] [-fmt <format>]\n"
							+ "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
							+ "de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n"
							+ "\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
							+ "\t\t[-ofile <filename>] [-fmt <format>]\n"
							+ "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
							+ "de_lsmaint\t-help | -h | -?\n"
							+ "de_lsmaint\t-usage\n" },
			{
					SILISTMAINTENANCE_HELP,
					"Op\u00E7\u00F5es de comando:\n"
							+ "-uuid <UUID>\n"
							+ "Especifica o identificador exclusivo para um aplicativo. Embora o valor <UUID> seja\n"
							+ "exclusivo para cada aplicativo, ele n\u00E3o \u00E9 exclusivo para cada inst\u00E2ncia do aplicativo. Portanto, voc\u00EA\n"
							+ "pode ter que especificar tamb\u00E9m um discriminante para a inst\u00E2ncia do aplicativo, exclusivamente\n"
							+ "para identific\u00E1-lo.\n"
							+ "-disc <discriminant>\n"
							+ "Identifica uma determinada inst\u00E2ncia instalada de um aplicativo. No Mecanismo de Implementa\u00E7\u00E3o,\n"
							+ "o valor <discriminant> \u00E9 geralmente, mas n\u00E3o sempre, o caminho do\n"
							+ "diret\u00F3rio em que o aplicativo est\u00E1 instalado. Mas \u00E9 poss\u00EDvel para um discriminante\n"
							+ "possuir identificadores diferentes do diret\u00F3rio de instala\u00E7\u00E3o. As op\u00E7\u00F5es -uuid e -disc\n"
							+ "especificadas juntas identificam uma inst\u00E2ncia instalada de um aplicativo exclusivamente.\n"
							+ "-updateversion <version>\n"
							+ "Especifica a vers\u00E3o da atualiza\u00E7\u00E3o incremental instalada para a consulta. O pacote\n"
							+ "de software de atualiza\u00E7\u00E3o incremental de corre\u00E7\u00E3o original n\u00E3o precisa estar presente no computador.\n"
							+ "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"
							+ "Especifica um ou mais nomes de corre\u00E7\u00E3o, delimitados por espa\u00E7os, para a consulta.\n"
							+ "-ofile <filename>\n"
							+ "Especifica o nome do arquivo de um arquivo de sa\u00EDda no qual os resultados da consulta devem ser salvos.\n"
							+ "Se voc\u00EA n\u00E3o especificar a op\u00E7\u00E3o -ofile, os resultados da consulta s\u00E3o exibidos, mas eles\n"
							+ "n\u00E3o s\u00E3o salvos em um arquivo de sa\u00EDda.\n"
							+ "-fmt <format>\n"
							+ "Especifica o formato dos resultados da consulta. Essa op\u00E7\u00E3o suporta os seguintes\n"
							+ "formatos: xml, text, html ou csv. Se nenhum formato for especificado, o valor padr\u00E3o ser\u00E1 text.\n"
							+ "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
							+ "Exibe os nomes de campo especificados, junto com seus valores associados.\n"
							+ "Na op\u00E7\u00E3o, indique um ou mais nomes de campo, delimitados por espa\u00E7os. Voc\u00EA pode\n"
							+ "especificar qualquer um dos seguintes nomes de campo: fixname, updateversion, maintbuildlevel,\n"
							+ "maintinstalldate e mainttype. Se a op\u00E7\u00E3o -field n\u00E3o for especificada, todos os campos\n"
							+ "s\u00E3o exibidos.\n" + "-help | -h | -?\n"
							+ "Exibe a ajuda para esse comando.\n"
							+ "-usage\n"
							+ "Exibe as informa\u00E7\u00F5es de uso para esse comando." },
			{
					START_END_LINE,
					"--------------------------------------------------------------------------------" },
			{
					ListMaintenanceException,
					"ACUEX1355E Ocorreu um erro de processamento dentro do Mecanismo de Implementa\u00E7\u00E3o que voc\u00EA n\u00E3o pode resolver sozinho." },
			{
					ListMaintenanceExceptionStack,
					"ACUEX1356E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o p\u00F4de processar o comando de_lsmaint." },
			{
					ExtraFields,
					"ACUEX1357E A op\u00E7\u00E3o -field possui mais valores do que \u00E9 permitido." },
			{
					CannotCreateQuery,
					"ACUEX1358E N\u00E3o \u00E9 poss\u00EDvel criar a consulta." },
			{
					CannotGetResultFromSI,
					"ACUEX1360E N\u00E3o \u00E9 poss\u00EDvel recuperar os resultados da consulta do banco de dados." },
			{
					SEELOG,
					"ACUEX1363I Consulte o arquivo de log {0} para obter detalhes." },
			{
					ListMaintenance_Success,
					"O pedido foi conclu\u00EDdo com \u00EAxito." } };

}
