/*
 * Supplies the Brazilian Portuguese text for the de_uninstfeat command as a ListResourceBundle, a
 * table of key/value pairs that the ResourceBundle machinery reads through getContents. Each
 * public String constant holds its own name as its value, so a caller can look a message up by
 * constant and the same key finds the matching entry in every locale's bundle. The CONTENTS table
 * pairs those keys with the command name, description, usage and help text, a divider line, and
 * numbered error and informational messages. Some of these messages carry {0} or {1} placeholders
 * that a caller must fill in before display. The only state is that static table.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the de_uninstfeat CLI command containing the messages and other
 * strings used by this command, so that the text can be localized.
 */
	
public class siuninstfeat_msgs_pt_BR extends ListResourceBundle {

	/* 
	 * COPYRIGHT:  This field must not be translated.
	 */
	public static final String COPYRIGHT = 
    	"Materiais Licenciados - Propriedade da IBM (C) Direitos Autorais IBM Corp. " +
	    "2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usu\u00E1rios " +
	    "do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o e divulga\u00E7\u00E3o " +
	    "restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";

	/* 
	 * The fully qualified name of this resource bundle class.
	 * This field must not be translated.
	 */
	public static final String CLASS_NAME = 
		"com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_pt_BR";

	/**
	 * Key for the command-name heading, whose text starts with a newline so the name prints one
	 * line below whatever came before it.
	 */
	public static final String SIUNINSTFEAT_NAME  = "SIUNINSTFEAT_NAME";

	/**
	 * Key for the one-paragraph description of what the command removes, including associated
	 * sub-features.
	 */
	public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";
	
	/**
	 * Key for the syntax summary, which lists two -featid forms: one with -uuid required and -disc
	 * optional, one with -disc required and -uuid optional, then the help and usage forms; tab
	 * characters indent the continuation lines.
	 */
	public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";
	
	/**
	 * Key for the full option help, where each option name sits on its own line followed by its
	 * explanation, with \n breaks placed for the translated wording.
	 */
	public static final String SIUNINSTFEAT_HELP  = "SIUNINSTFEAT_HELP";
	
	/**
	 * Key for a line of dashes used as a visual divider.
	 */
	public static final String START_END_LINE = "START_END_LINE";
			
	/**
	 * Keys for the two fatal-error messages, ACUEX1661E and ACUEX1662E, neither of which takes an
	 * argument.
	 */
	public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";
	public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";

	/**
	 * Key for the unknown-option message, whose {0} stands for the option found, so with -foo the
	 * text ends "desconhecida -foo."
	 */
	public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";

	/**
	 * Key for the success text, the only message in this table without an ACUEX code.
	 */
	public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";

	/**
	 * Keys for messages about finding the target application and removing features; none of these
	 * four texts takes an argument.
	 */
	public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";
	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";
	public static final String AgregatedBy = "AgregatedBy";

	public static final String FeaturesNotInstalled = "FeaturesNotInstalled";
	public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";
    /**
     * This text puts {0} on its own line, then explains that rerunning with -auto removes the
     * listed dependents along with the requested features.
     */
    public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";
	public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";
	public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";

	/**
	 * The first key lists failing features through {0}; the second takes two arguments, {0} being
	 * the feature that is not installed and {1} the feature that must then be installed.
	 */
	public static final String FeaturesFailedValidation = "FeaturesFailedValidation";
	public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";
    /**
     * Key for the message used when the specified application has no installed features; it takes
     * no argument and ends with a newline.
     */
    public static final String NoFeaturesToRemove = "NoFeaturesToRemove";

    /**
     * Key for the message listing, through {0}, the features that would be left with no content.
     */
    public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";
	
	/**
	 * Key for the informational ACUEX1678I message, whose {0} is the log file name.
	 */
	public static final String SEELOG = "SEELOG";

    /**
     * ListResourceBundle calls this to build its lookup table and returns the shared static array
     * itself rather than a copy.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = 
    {				 
    	{	SIUNINSTFEAT_NAME ,
    		"\nde_uninstfeat:"
    	},
    	{	SIUNINSTFEAT_INFO,
    		"Esse comando remove um recurso instalado do computador. Qualquer sub-recurso associado " +
    		"ao recurso que est\u00E1 sendo removido tamb\u00E9m \u00E9 removido."
    	},
    	{	SIUNINSTFEAT_USAGE ,
    		"Sintaxe do comando:\n" +
    		"de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
    		"\t\t-uuid <UUID> [-disc <discriminant>] [-auto]\n" +
    		"de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
    		"\t\t-disc <discriminant> [-uuid <UUID>] [-auto]\n" +
			"de_uninstfeat\t-help | -h | -?\n" + 
			"de_uninstfeat\t-usage\n"
    	},
    	{	SIUNINSTFEAT_HELP,  
    		"Op\u00E7\u00F5es de comando:\n" +
    		"-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
    		"Especifica um ou mais identificadores de recurso, delimitados por espa\u00E7os, " +
    		"indicando quais\n" + "recursos devem ser removidos.\n" + 
    		"-uuid <UUID>\n" +
    		"Especifica o identificador exclusivo para um aplicativo. Embora o valor <UUID> seja\n" +
    		"exclusivo para cada aplicativo, ele n\u00E3o \u00E9 exclusivo para cada inst\u00E2ncia do aplicativo. " +
    		"Portanto, voc\u00EA\n" +
     		"pode ter que especificar tamb\u00E9m um discriminante para a inst\u00E2ncia do aplicativo, exclusivamente\n" +
    		"para identific\u00E1-lo.\n" +
    		"-disc <discriminant>\n" +
    		"Identifica uma determinada inst\u00E2ncia instalada de um aplicativo. No Mecanismo de Implementa\u00E7\u00E3o,\n" +
    		"o valor <discriminant> \u00E9 geralmente, mas n\u00E3o sempre, o caminho do\n" +
    		"diret\u00F3rio em que o aplicativo est\u00E1 instalado. Mas \u00E9 poss\u00EDvel para um discriminante\n" +
    		"possuir identificadores diferentes do diret\u00F3rio de instala\u00E7\u00E3o. As op\u00E7\u00F5es -uuid e -disc\n" +
    		"especificadas juntas identificam uma inst\u00E2ncia instalada de um aplicativo exclusivamente.\n" +
    		"-auto\n" +
    		"Informa o Mecanismo de Implementa\u00E7\u00E3o que os recursos especificados no comando,\n" +
    		"mais qualquer manuten\u00E7\u00E3o adicional dependente deles, sejam removidos sem que o Mecanismo\n" +
    		"de Implementa\u00E7\u00E3o avise voc\u00EA para fazer isso. Se essa op\u00E7\u00E3o n\u00E3o estiver especificada e o comando n\u00E3o\n" +
    		"indicar todas as manuten\u00E7\u00F5es interdependentes a serem removidas, o comando retorna uma mensagem\n" +
    		"de erro listando a manuten\u00E7\u00E3o adicional que precisa ser removida.\n" +
    		"-help | -h | -?\n" +
    		"Exibe a ajuda para esse comando.\n" +
    		"-usage\n" +
    		"Exibe as informa\u00E7\u00F5es de uso para esse comando." 
    	},
 
		{	START_END_LINE, 
    		"--------------------------------------------------------------------------------"
    	},

		{   FatalExceptionDuringUninstall, 
		    "ACUEX1661E Ocorreu um erro de processamento dentro do Mecanismo de " +
		    "Implementa\u00E7\u00E3o que voc\u00EA n\u00E3o pode resolver sozinho."
		},
		{   FatalExceptionDuringUninstallStack, 
			"ACUEX1662E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o p\u00F4de" +
			" processar o comando de_uninstfeat."
		},
		{   ResponseFileWithUnknownParameters, 
			"ACUEX1663E Foi localizada a op\u00E7\u00E3o desconhecida {0}."
		},  
		{   FeaturesSuccessfullyUninstalled,
			"Os recursos foram desinstalados com \u00EAxito."
		},

		{   ProductNotUniquelySpecified, 
			"ACUEX1665E O aplicativo n\u00E3o \u00E9 especificado exclusivamente. " +
            "Utilize ambas as op\u00E7\u00F5es -uuid e -disc."
		},
		{   ProductCannotBeFound, 
			"ACUEX1666E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o pode localizar " +
			"o aplicativo especificado."
		},
		{   ErrorsDuringFeatureRemoval, 
			"ACUEX1667E O Mecanismo de Implementa\u00E7\u00E3o n\u00E3o pode desinstalar " +
            "o recurso especificado."
		},
		{   AgregatedBy,
			"ACUEX1668E O aplicativo especificado \u00E9 agregado por um outro aplicativo. " +
            "Recursos em aplicativos agregados n\u00E3o podem ser diretamente removidos."
		},

		{   FeaturesNotInstalled, 
			"ACUEX1669E Os recursos n\u00E3o foram desinstalados. Alguns ou todos " +
            "os recursos especificados n\u00E3o s\u00E3o v\u00E1lidos para a opera\u00E7\u00E3o solicitada."
		},
		{   NotInstalledOrNotExist, 
			"ACUEX1670E Os seguintes recursos n\u00E3o est\u00E3o instalados ou n\u00E3o existem:\n" + 
			"\u0020{0}\u0020"
		},
		{   RequiresRemovalOfAddittionalFeatures, 
			"ACUEX1671E Para remover recursos especificados, os seguintes recursos dependentes " +
    		"tamb\u00E9m devem ser removidos:\n" +
    		"\u0020{0}" +
    		"\nSe voc\u00EA reemitir o comando com a op\u00E7\u00E3o -auto, o Mecanismo de " +
    		"Implementa\u00E7\u00E3o automaticamente remover\u00E1 os recursos dependentes, junto " +
    		"com os recursos especificados, para voc\u00EA. Caso contr\u00E1rio, voc\u00EA deve primeiro " +
    		"utilizar o comando de_uninstfeat para remover os recursos listados acima e, em seguida, " +
    		"reemitir o comando original novamente."
		},
		{   FeaturesRequiredCannotBeRemoved, 
			"ACUEX1672E Os seguintes recursos s\u00E3o requeridos e n\u00E3o podem ser removidos:\n" + 
			"\u0020{0}\u0020"
		},
		{   TooManyFeaturesEntered, 
			"ACUEX1673E Os seguintes recursos foram especificados com a op\u00E7\u00E3o " +
            "-featid v\u00E1rias vezes:\n" + 
			"\u0020{0}\u0020"
		},

		{   FeaturesFailedValidation, 
			"ACUEX1674E Os seguintes recursos falharam nas regras de valida\u00E7\u00E3o de " +
    		"recurso:\n" + 
			"\u0020{0}\u0020"
		},
		{
            FeaturesFailedValidationRules,
            "ACUEX1675E Um recurso especificado falhou nas regras de valida\u00E7\u00E3o.\n" +
            "Quando o recurso {0} n\u00E3o est\u00E1 instalado, o recurso {1} deve ser instalado.\n"
		},
        {
            NoFeaturesToRemove,
            "ACUEX1676E Os recursos n\u00E3o foram removidos porque o aplicativo especificado " +
            "no comando n\u00E3o possui nenhum recurso instalado.\n"
		},
		{
		    FeaturesFailedNoContentRules, 
            "ACUEX1677E Desinstalar os recursos especificados deixar\u00E1 os seguintes " +
            "recursos sem conte\u00FAdo:\n" + 
            "\u0020{0}\u0020"
		},

        { 	SEELOG, 
            "ACUEX1678I Consulte o arquivo de log {0} para obter detalhes."
        }
    };

}
