/*
 * Supplies the Brazilian Portuguese text for the de_backupdb command-line tool as a
 * java.util.ListResourceBundle, chosen by ResourceBundle.getBundle for the pt_BR locale through
 * its class-name suffix. Callers pass one of the public key constants to the inherited getString.
 * That lookup is answered from the static table that getContents returns. The key set matches the
 * Polish bundle one for one, so any key added or renamed has to change in both for lookups to
 * resolve in each language.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

public class sibackupdb_msgs_pt_BR extends ListResourceBundle {
	
	/**
	 * Every + here joins string literals only, so the whole value is still a compile-time
	 * constant, folded into one string and inlined into any class that reads it.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da " +
		"IBM (C) Direitos Autorais IBM Corp. 2004, 2006. Todos os Direitos Reservados Direitos Restritos " +
		"para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o e divulga\u00E7\u00E3o " +
		"restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";
	/**
	 * Holds this class's fully qualified name as plain text, so it has to be edited by hand if the
	 * class or package is renamed.
	 */
	public static final String CLASS_NAME  = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_pt_BR";
	/**
	 * Each key constant's value equals its own name. The string value, not the field name, is what
	 * getContents stores and what a lookup must match.
	 */
	public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";
	public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";
	public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";
	public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * Shares its name with java.lang.Exception. Inside this class, a bare Exception in an
	 * expression resolves to this String field, while in a type position it still means the
	 * exception class.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";    
	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";    
	public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";    
	public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";
	public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";
	public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";
	public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";
	public static final String permissionDenied = "permissionDenied";
	
	/**
	 * ListResourceBundle builds its lookups from the pairs returned here, each of which must carry
	 * a String key first and its value second.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy, so every instance sees,
		// and would expose changes to, the same object.
		return CONTENTS;
	}

	/**
	 * Each row pairs a key with its Portuguese text. Values with {0} or {1} are
	 * java.text.MessageFormat patterns, and a literal apostrophe added to one would need doubling.
	 * The past-time message expects the requested time as {0} and the current time as {1}. The
	 * -time example 2006-12-25T19:12:00 reads as year 2006, month 12, day 25, the T separator,
	 * then 19:12:00, which is the 7:12 p.m. that the message names. The error codes match the
	 * Polish bundle one for one.
	 */
	private static final Object[][] CONTENTS =
	{
		{SIBACKUPDB_NAME,
			"\nde_backupdb:"},
		
		{SIBACKUPDB_INFO,
			"Esse comando inicia um backup imediato do banco de dados de instala\u00E7\u00E3o "
			+ "do Mecanismo de Implementa\u00E7\u00E3o atual ou planeja um backup para ser executado em um tempo e frequ\u00EAncia espec\u00EDficos."},
		
		{SIBACKUPDB_USAGE,
			"Sintaxe do comando:\n" + "\nde_backupdb\n" +
			"de_backupdb\t-bfile <backupfile>\n" +
			"de_backupdb\t-time <date_time> [-freq <frequency>] [-bfile <backupfile>]\n" +
			"de_backupdb\t-unschd\n" +
			"de_backupdb\t-help | -h | -?\n" +
			"de_backupdb\t-usage" },
		
		{SIBACKUPDB_HELP, 
			"\n" +
			"Op\u00E7\u00F5es de comando:\n" +
			"-bfile <backupfile>\n" +
			"Especifica o nome do arquivo backup. Se voc\u00EA n\u00E3o especificar o nome do arquivo backup\n" +
			"como um nome completo, o arquivo backup ser\u00E1 localizado no\n" +
			"diret\u00F3rio a partir do qual \u00E9 emitido o comando de_backupdb. Se voc\u00EA n\u00E3o especificar essa\n" +
			"op\u00E7\u00E3o de nenhuma maneira, o local padr\u00E3o ser\u00E1 <DE_installation_dir>/backupdbs,\n" +
			"e o nome do arquivo padr\u00E3o ser\u00E1 um timestamp no formato <YYYYMMDDhhmm>.\n" +
			"(Nota: Para determinar o local de <DE_installation_dir>, o diret\u00F3rio em que\n" +
			"o Mecanismo de Implementa\u00E7\u00E3o foi instalado, voc\u00EA pode consultar o sistema operacional para o\n" +
			"valor da vari\u00E1vel de ambiente SI_PATH.) Para backups do banco de dados de instala\u00E7\u00E3o planejada,\n" +
			"o nome padr\u00E3o do arquivo backup--quando as op\u00E7\u00F5es -bfile e -time s\u00E3o\n" +
			"especificadas--ser\u00E1 o arquivo especificado com o timestamp.\n" +
			"-time <date_time>\n" +
			"(Op\u00E7\u00E3o dispon\u00EDvel apenas no modo multiusu\u00E1rio.) Especifica a data e a hora em que\n" +
			"o backup deve iniciar. A data e hora especificadas devem ser posteriores ao\n" +
			"tempo em que voc\u00EA emite o comando de_backupdb. Se uma frequ\u00EAncia diferente do valor\n" +
			"uma vez for utilizada (consulte a op\u00E7\u00E3o -freq), a op\u00E7\u00E3o -time indicar\u00E1 a data e hora\n" +                
			"do primeiro backup do banco de dados (se o valor uma vez for utilizado, a op\u00E7\u00E3o -time\n" +
			"indicar\u00E1 a data e hora do backup do banco de dados apenas uma vez).\n" +
			"Valores <Data_hora> devem ser especificados no formato\n" +
			"<yyyy-mm-dd>T<hh:mm:ss>, em que <yyyy> \u00E9 o ano, <mm>\n" +
			"\u00E9 o m\u00EAs (de 01 a 12), <dd> \u00E9 o dia do m\u00EAs (de 01 a 31),\n" +
			"T \u00E9 uma constante que separa a data e hora, <hh> \u00E9 a hora\n" +
			"(de 00 a 23), <mm> \u00E9 o minuto (de 00 a 59) e <ss> \u00E9\n" +
			"o segundo (de 00 a 59). Ao especificar uma hora para a data atual, voc\u00EA precisa\n" +
			"apenas especificar <hh:mm:ss>.\n" +
			"-freq <frequency>\n" +
			"(Op\u00E7\u00E3o dispon\u00EDvel apenas no modo multiusu\u00E1rio.) Planeja o intervalo em que\n" +
			"o backup do banco de dados deve ocorrer. Os seguintes valores s\u00E3o freq\u00FC\u00EAncias v\u00E1lidas: uma vez,\n" +
			"di\u00E1ria, semanal, mensal. Se voc\u00EA n\u00E3o especificar uma freq\u00FC\u00EAncia, o valor uma vez \u00E9 utilizado.\n" +
			"-unschd\n" +
			"(Op\u00E7\u00E3o dispon\u00EDvel apenas no modo multiusu\u00E1rio.) Limpa o planejamento de todas as\n" +
			"entradas de backup de banco de dados. Os backups de banco de dados associados com as entradas limpas\n" +
			"n\u00E3o ser\u00E3o executados. Um novo comando de_backupdb deve ser emitido para iniciar ou\n" +
			"planejar qualquer backup novo.\n" +
			"-help | -h | -?\n" +
			"Exibe a ajuda para esse comando.\n" +
			"-usage\n" +
			"Exibe as informa\u00E7\u00F5es de uso para esse comando." },
		
		{START_END_LINE,
			"--------------------------------------------------------------------------------" },
		
		{Exception,
			"ACUEX1105E Ocorreu um erro de processamento dentro do Mecanismo de Implementa\u00E7\u00E3o que "
			+ "voc\u00EA n\u00E3o pode resolver sozinho."},
		
		{ExceptionStack,
			"ACUEX1106E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o p\u00F4de processar o comando de_backupdb."},
		
		{SIBACKUPDB_FILEINUSE,    
			"ACUEX1107E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o p\u00F4de sobrescrever o arquivo backup {0}. "
			+ "Esse arquivo est\u00E1 sendo utilizado por um outro programa."},
		
		{SIBACKUPDB_SPECIFYNONDIRECTORYMSG,    
			"ACUEX1109E O nome especificado para o arquivo backup, {0}, \u00E9 um nome do diret\u00F3rio."},

		{SIBACKUPDB_SUCCESS,    
			"Pedido conclu\u00EDdo com \u00EAxito."},
		
		{SIBACKUPDB_WAITMSG,    
			"Fazendo backup do banco de dados para {0}; aguarde ..."},
		
		{SIBACKUPDB_SEELOG,    
			"ACUEX1112I Consulte o arquivo de log {0} para obter detalhes."},
		
		{SIBACKUPDB_INVALIDTIMEFORMAT,    
			"ACUEX1113E O valor especificado para a op\u00E7\u00E3o -time, {0}, n\u00E3o \u00E9 v\u00E1lido."      + "\n" +
			"O valor para a op\u00E7\u00E3o -time deve estar em um dos seguintes formatos:\n" +
			"\t<aaaa-mm-dd>T<hh:mm:ss>\n" +
			"\t<hh:mm:ss> (assume que o backup deve ocorrer na data atual)\n" +
			"Um exemplo de uma especifica\u00E7\u00E3o v\u00E1lida para 25 de dezembro de 2006 \u00E0s 7:12 p.m.:\t" +
			"2006-12-25T19:12:00\n" +
			"Um exemplo de uma especifica\u00E7\u00E3o v\u00E1lida para hoje \u00E0s 8:30 a.m.:\t" +
			"08:30:00"},
		
		{SIBACKUPDB_TIMEINTHEPAST,    
			"ACUEX1114E O tempo que voc\u00EA especificou, {0}, \u00E9 anterior ao tempo atual, {1}."},
		
		{permissionDenied,
			"ACUEX1115E Voc\u00EA n\u00E3o tem a permiss\u00E3o requerida para executar essa opera\u00E7\u00E3o. "
			+ "Solicite ao administrador do sistema se pode conceder a voc\u00EA a autoriza\u00E7\u00E3o necess\u00E1ria."}
	};
}
