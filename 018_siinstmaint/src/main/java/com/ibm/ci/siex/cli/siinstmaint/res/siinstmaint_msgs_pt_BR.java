package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * User help messages for the de_instmaint command.
 */
public class siinstmaint_msgs_pt_BR extends ListResourceBundle {
	/**
	 * This equals the fully qualified name of this class, so it has to change by hand if the class
	 * or its package is renamed. Together with the _pt_BR suffix, that name is what lets
	 * ResourceBundle.getBundle find this class as the Brazilian Portuguese member of the
	 * siinstmaint_msgs family, and a plain pt locale can fall back to it only through the normal
	 * candidate search.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_pt_BR";

	/**
	 * This is only a constant and is never a bundle entry, so getString cannot return it. Its
	 * wording is kept as it stands.
	 */
	public static final String COPYRIGHT =
			"Materiais Licenciados - Propriedade da IBM (C) Direitos "
					+ "Autorais IBM Corp. 2004, 2006. Todos os Direitos Reservados Direitos "
					+ "Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, "
					+ "duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule "
					+ "Contract com a IBM Corporation.";

	// Help Messages
	public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";
	/**
    \nde_instmaint:
	 */

	public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";
	/**
    Esse comando \u00e9 utilizado para implementar manuten\u00e7\u00e3o a fim de modificar ou efetuar
    upgrade de um aplicativo instalado anteriormente.\n
	 */

	public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";
	/**
    Sintaxe do comando:\nde_instmaint\t-mfile <fixfile_1>
    <fixfile_2> ... <fixfile_n> | <updatefile> [-disc
    <discriminant>]\n\t\t\t[-force]\nde_instmaint\t-help | -h |
    -?\nde_instmaint\t-usage\n
	 */

	public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";
	/**
    Op\u00e7\u00f5es de comando:\n-disc <discriminant>\nIdentifica uma determinada
    inst\u00e2ncia instalada de um aplicativo. No Mecanismo de Implementa\u00e7\u00e3o,\no valor
    <discriminant> \u00e9 geralmente, mas n\u00e3o sempre, o
    caminho do\ndiret\u00f3rio em que o aplicativo est\u00e1 instalado. Mas \u00e9 poss\u00edvel
    para um discriminante\npossuir identificadores diferentes do diret\u00f3rio de
    instala\u00e7\u00e3o. Essa op\u00e7\u00e3o \u00e9 necess\u00e1ria se\nmais de uma inst\u00e2ncia do mesmo aplicativo
    estiver instalada.\n-mfile <fixfile_1> <fixfile_2> ...
    <fixfile_n> | <updatefile>\nEspecifica o nome do arquivo
    do pacote de software (ou pacotes) a ser implementado como\nmanuten\u00e7\u00e3o. O
    valor da op\u00e7\u00e3o -mfile pode ser o nome de arquivo de um ou mais\npacotes de
    software de corre\u00e7\u00e3o, delimitado por espa\u00e7os ou o nome do arquivo de um pacote de
    software\nde atualiza\u00e7\u00e3o incremental \u00fanico. Especifique um valor de nome de arquivo
    completo, a menos que esteja\nexecutando o comando localmente para o pacote de
    software que est\u00e1 sendo implementado.\n-force\nEspecifica que a corre\u00e7\u00e3o
    ou o pacote de software de atualiza\u00e7\u00e3o incremental seja instalado\napesar
    de um erro indicando que uma verifica\u00e7\u00e3o falhou. For\u00e7ar o processo de manuten\u00e7\u00e3o\napesar
    de uma verifica\u00e7\u00e3o com falha \u00e9 arriscado. Por exemplo, se uma verifica\u00e7\u00e3o\nfalhar
    devido ao requisito de mem\u00f3ria n\u00e3o ser atendido, for\u00e7ar a implementa\u00e7\u00e3o para
    avan\u00e7ar\nfinalmente far\u00e1 a implementa\u00e7\u00e3o de manuten\u00e7\u00e3o falhar de qualquer jeito,
    devido a mem\u00f3ria\ninsuficiente para implementa\u00e7\u00e3o. Mesmo quando a imposi\u00e7\u00e3o \u00e9 bem-sucedida,
    o aplicativo com upgrade\npode n\u00e3o mais executar corretamente ou n\u00e3o executar de nenhuma
    maneira. Portanto, utilize a op\u00e7\u00e3o -force com cuidado.\n\u00c9 bom consultar o
    pessoal de suporte ao aplicativo antes\nde utilizar a op\u00e7\u00e3o -force.\n-help | -h |
    -?\nExibe a ajuda para esse comando.\n-usage\nExibe as
    informa\u00e7\u00f5es de uso para esse comando.
	 */

	// Command output indicators
	public static final String START_END_LINE = "START_END_LINE";
	/**
    --------------------------------------------------------------------------------
	 */

	// Catch-All messages
	public static final String Exception = "Exception";
	/**
    ACUEX1262E Ocorreu um erro de processamento dentro do
    Mecanismo de Implementa\u00e7\u00e3o que voc\u00ea n\u00e3o pode resolver sozinho.
	 */

	public static final String ExceptionStack = "ExceptionStack";
	/**
    ACUEX1263E O Mecanismo de Implementa\u00e7\u00e3o n\u00e3o p\u00f4de processar o comando de_instmaint.
	 */

	public static final String SEELOG = "SEELOG";
	/**
    ACUEX1264I Consulte o arquivo de log {0} para obter detalhes.
	 */

	public static final String SIReturnedMessage = "SIReturnedMessage";
	/**
    ACUEX1265E O Mecanismo de Implementa\u00e7\u00e3o retornou a seguinte mensagem:\n {0}
	 */

	public static final String EmptyMessage = "EmptyMessage";
	/**
    {0}
	 */

	// specific command messages
	public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
	/**
    Pedido conclu\u00eddo com \u00eaxito.
	 */

	public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
	/**
    O pedido falhou ao concluir.
	 */

	public static final String InstallingMDVs = "InstallingMDVs";
	/**
    Instalando o pacote de manuten\u00e7\u00e3o:  {0} do {1} : {2}
	 */

	public static final String InstallingMDV = "InstallingMDV";
	/**
    Instalando o pacote de manuten\u00e7\u00e3o: {0}
	 */

	public static final String pleaseWait = "pleaseWait";
	/**
    Aguarde ...
	 */

	public Object[][] getContents() {
		// This returns the shared static array directly, with no copy made. ListResourceBundle
		// caches its contents on the first lookup, so later changes to the array do not affect
		// lookups that have already built that cache.
		return CONTENTS;
	}

	/**
	 * This must have the same keys as the other locale classes of this family. A key missing here
	 * makes the lookup fall back to the parent bundle, and if no bundle has the key, a
	 * MissingResourceException is thrown. Null keys or values cause a NullPointerException when
	 * the map is built, and a duplicate key keeps the later row. The Javadoc text above is not
	 * used at runtime. Keep the {n} markers that callers fill in: three for InstallingMDVs, and
	 * one each for SEELOG, SIReturnedMessage, EmptyMessage and InstallingMDV. If a single quote is
	 * added and MessageFormat is used, it has to be doubled. The trailing spaces are printed as
	 * part of the text.
	 */
	private static final Object[][] CONTENTS = {{SIINSTMAINT_NAME, "\nde_instmaint:"},
	{
			SIINSTMAINT_INFO,
			"Esse comando \u00e9 utilizado para implementar manuten\u00e7\u00e3o a fim de modificar ou efetuar upgrade de um aplicativo instalado anteriormente.\n"},
	{
			SIINSTMAINT_USAGE,
			"Sintaxe do comando:\nde_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n\t\t\t[-force]\nde_instmaint\t-help | -h | -?\nde_instmaint\t-usage\n"},
	{
			SIINSTMAINT_HELP,
			"Op\u00e7\u00f5es de comando:\n-disc <discriminant>\nIdentifica uma determinada inst\u00e2ncia instalada de um aplicativo. No Mecanismo de Implementa\u00e7\u00e3o,\no valor <discriminant> \u00e9 geralmente, mas n\u00e3o sempre, o caminho do\ndiret\u00f3rio em que o aplicativo est\u00e1 instalado. Mas \u00e9 poss\u00edvel para um discriminante\npossuir identificadores diferentes do diret\u00f3rio de instala\u00e7\u00e3o. Essa op\u00e7\u00e3o \u00e9 necess\u00e1ria se\nmais de uma inst\u00e2ncia do mesmo aplicativo estiver instalada.\n-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\nEspecifica o nome do arquivo do pacote de software (ou pacotes) a ser implementado como\nmanuten\u00e7\u00e3o. O valor da op\u00e7\u00e3o -mfile pode ser o nome de arquivo de um ou mais\npacotes de software de corre\u00e7\u00e3o, delimitado por espa\u00e7os ou o nome do arquivo de um pacote de software\nde atualiza\u00e7\u00e3o incremental \u00fanico. Especifique um valor de nome de arquivo completo, a menos que esteja\nexecutando o comando localmente para o pacote de software que est\u00e1 sendo implementado.\n-force\nEspecifica que a corre\u00e7\u00e3o ou o pacote de software de atualiza\u00e7\u00e3o incremental seja instalado\napesar de um erro indicando que uma verifica\u00e7\u00e3o falhou. For\u00e7ar o processo de manuten\u00e7\u00e3o\napesar de uma verifica\u00e7\u00e3o com falha \u00e9 arriscado. Por exemplo, se uma verifica\u00e7\u00e3o\nfalhar devido ao requisito de mem\u00f3ria n\u00e3o ser atendido, for\u00e7ar a implementa\u00e7\u00e3o para avan\u00e7ar\nfinalmente far\u00e1 a implementa\u00e7\u00e3o de manuten\u00e7\u00e3o falhar de qualquer jeito, devido a mem\u00f3ria\ninsuficiente para implementa\u00e7\u00e3o. Mesmo quando a imposi\u00e7\u00e3o \u00e9 bem-sucedida, o aplicativo com upgrade\npode n\u00e3o mais executar corretamente ou n\u00e3o executar de nenhuma maneira. Portanto, utilize a op\u00e7\u00e3o -force com cuidado.\n\u00c9 bom consultar o pessoal de suporte ao aplicativo antes\nde utilizar a op\u00e7\u00e3o -force.\n-help | -h | -?\nExibe a ajuda para esse comando.\n-usage\nExibe as informa\u00e7\u00f5es de uso para esse comando."},

	// Command Output Start/End line
	{
			START_END_LINE,
			"--------------------------------------------------------------------------------"},

	// Catch-All Messages
	{
			Exception,
			"ACUEX1262E Ocorreu um erro de processamento dentro do Mecanismo de Implementa\u00e7\u00e3o que voc\u00ea n\u00e3o pode resolver sozinho."},
	{
			ExceptionStack,
			"ACUEX1263E O Mecanismo de Implementa\u00e7\u00e3o n\u00e3o p\u00f4de processar o comando de_instmaint."},
	{SEELOG, "ACUEX1264I Consulte o arquivo de log {0} para obter detalhes."}, {
			SIReturnedMessage,
			"ACUEX1265E O Mecanismo de Implementa\u00e7\u00e3o retornou a seguinte mensagem:\n {0} "}, {
			EmptyMessage, "{0} "}, {RequestCompletedSuccessfully, "Pedido conclu\u00eddo com \u00eaxito."}, {
			RequestCompletedUnSuccessfully, "O pedido falhou ao concluir."}, {
			InstallingMDVs, "Instalando o pacote de manuten\u00e7\u00e3o:  {0} do {1} : {2} "}, {
			InstallingMDV, "Instalando o pacote de manuten\u00e7\u00e3o: {0} "}, {
			pleaseWait, "Aguarde ..."}
	};
}
