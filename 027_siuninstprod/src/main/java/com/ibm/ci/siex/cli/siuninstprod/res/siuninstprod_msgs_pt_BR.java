/*
 * Supplies the Brazilian Portuguese texts for the de_uninstapp uninstall command as a
 * java.util.ListResourceBundle. String constants name the message keys, CONTENTS pairs each key
 * with its translated text, and getContents passes that table to the superclass. The superclass
 * reads the table lazily and answers getString lookups from it. ResourceBundle.getBundle reaches
 * this class for a pt_BR locale through its name suffix. A key that is absent here is looked up in
 * a parent bundle, so the key names must stay identical to those used by the command and by the
 * other locale bundles.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese message bundle for the siuninstprod (de_uninstapp) command line tool.
 */
public class siuninstprod_msgs_pt_BR extends ListResourceBundle {

    /**
     * The notice is assembled from adjacent literals into a single compile-time constant. It is
     * not listed in CONTENTS, so it cannot be fetched through the bundle.
     */
    public static final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da IBM "
            + "(C) Direitos Autorais IBM Corp. 2004, 2006. "
            + "Todos os Direitos Reservados "
            + "Direitos Restritos para Usuários do Governo dos Estados Unidos - "
            + "Uso, duplicação e divulgação restritos pelo documento "
            + "GSA ADP Schedule Contract com a IBM Corporation.";

    //---------------------------------------------------------------
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_pt_BR";

    // ---------------------------------------------------------------------
    //  Message keys.
    // ---------------------------------------------------------------------

    public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";

    /**
     * Key for the introductory description; the text is split over several literals only for
     * source layout, and the single "\n" at the very end is its only line break.
     */
    public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";

    /**
     * Key for the syntax block; each alternative ends in "\n" and uses a tab after the command
     * name, so the four forms print as aligned lines.
     */
    public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";

    /**
     * Key for the detailed option help; only the embedded "\n" sequences break lines, so the
     * places where the source literals are split have no effect on the output.
     */
    public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";

    /**
     * Key for the row of dashes used as the banner's top and bottom border.
     */
    public static final String START_END_LINE = "START_END_LINE";

    // -----

    public static final String Exception = "Exception";

    /**
     * Key for the message that de_uninstapp could not be processed; the Exception key declared
     * above selects the broader processing-error text.
     */
    public static final String ExceptionStack = "ExceptionStack";

    /**
     * Key for the success confirmation, the only outcome text without an identifier prefix.
     */
    public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";

    /**
     * Key for the error that the options matched several installed instances; the text asks for
     * both -uuid and -disc.
     */
    public static final String ProductNotUnique = "ProductNotUnique";

    /**
     * Key for the error that the specified application could not be found.
     */
    public static final String ProductCannotBeFound = "ProductCannotBeFound";

    /**
     * Key for the error that the located application could not be uninstalled.
     */
    public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";

    /**
     * Key for the error that the application is aggregated by another one, and aggregated
     * applications cannot be removed directly.
     */
    public static final String AggregateByOtherProduct = "AggregateByOtherProduct";

    // -----

    public static final String SEELOG = "SEELOG";

    /**
     * Key for the error that the service is not responding; SEELOG above selects the text that
     * points the user to the log file.
     */
    public static final String sinotrunning = "sinotrunning";
    
    /**
     * Every row pairs a String key with its text; ListResourceBundle rejects a null key or value
     * with NullPointerException when it loads the table. The comma inside the SIUNINSTPROD_NAME
     * row and the one after the last row are both allowed by Java array initializers and add no
     * elements, so that row still has length two. The //$NON-NLS-1$ markers are plain comments
     * that tell string-externalization tooling to leave the literal on that line alone; they do
     * not change the values. SEELOG's {0} is a MessageFormat placeholder that the caller must fill
     * with one argument.
     */
    private static final Object[][] CONTENTS =
    {
            //
            // Tool startup messages
            // ---------------------
            //
            {
              SIUNINSTPROD_NAME, "\nde_uninstapp:",
            },
            {
                SIUNINSTPROD_INFO,
                "Esse comando remove um aplicativo instalado anteriormente " //$NON-NLS-1$
                    + "do computador. " //$NON-NLS-1$
                    + "Desinstalar um aplicativo faz com que todos os " //$NON-NLS-1$
                    + "arquivos associados ao aplicativo sejam removidos do computador " //$NON-NLS-1$
                    + "e faz com que todas as entradas para o aplicativo sejam removidas " //$NON-NLS-1$
                    + "do banco de dados de instalação do Mecanismo de Implementação. " //$NON-NLS-1$
                    + "Portanto, antes de remover qualquer coisa, o Mecanismo de Implementação primeiro executará " //$NON-NLS-1$
                    + "verificações para ver ser algum outro software depende do aplicativo.\n" //$NON-NLS-1$
            },
            {
                SIUNINSTPROD_USAGE,
                "Sintaxe do comando:\n" //$NON-NLS-1$
                    + "de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]\n" //$NON-NLS-1$
                    + "de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]\n" //$NON-NLS-1$
                    + "de_uninstapp\t-help | -h | -?\n" //$NON-NLS-1$
                    + "de_uninstapp\t-usage\n" //$NON-NLS-1$
            },
            {
                    SIUNINSTPROD_HELP,
                    "Opções de comando:\n" //$NON-NLS-1$
                            + "-uuid <UUID>\n" //$NON-NLS-1$
                            + "Especifica o identificador exclusivo para um aplicativo. " //$NON-NLS-1$
                            + "Embora o valor <UUID> seja\n" //$NON-NLS-1$
                            + "exclusivo para cada aplicativo, ele não é exclusivo para cada instância " //$NON-NLS-1$
                            + "do aplicativo. Portanto, você\n" //$NON-NLS-1$
                            + "pode ter que especificar também um discriminante para a instância " //$NON-NLS-1$
                            + "do aplicativo, exclusivamente\n" //$NON-NLS-1$
                            + "para identificá-lo.\n" //$NON-NLS-1$
                            + "-disc <discriminant>\n" //$NON-NLS-1$
                            + "Identifica uma determinada instância instalada de um aplicativo. No Mecanismo de Implementação,\n" //$NON-NLS-1$
                            + "o valor <discriminant> é geralmente, mas não sempre, o caminho do\n" //$NON-NLS-1$
                            + "diretório em que o aplicativo está instalado. " //$NON-NLS-1$
                            + "Mas é possível para um discriminante\n" //$NON-NLS-1$
                            + "possuir identificadores diferentes do diretório de instalação. " //$NON-NLS-1$
                            + "As opções -uuid e -disc\n" //$NON-NLS-1$
                            + "especificadas juntas identificam uma instância instalada de um aplicativo " //$NON-NLS-1$
                            + "exclusivamente. Ao\n" //$NON-NLS-1$
                            + "desinstalar um aplicativo, especifique um discriminante e um UUID, " //$NON-NLS-1$
                            + "a menos que um ou\n" //$NON-NLS-1$
                            + "o outro seja exclusivo.\n" //$NON-NLS-1$
                            + "-force\n" //$NON-NLS-1$
                            + "Especifica que o aplicativo seja removido apesar de um erro indicando\n" //$NON-NLS-1$
                            + "que uma verificação falhou. Forçar uma remoção do aplicativo\n" //$NON-NLS-1$
                            + "apesar de uma verificação com falha é arriscado. Por exemplo, " //$NON-NLS-1$
                            + "forçando a remoção do aplicativo para\n" //$NON-NLS-1$
                            + "redirecionar, qualquer software que dependa do software removido " //$NON-NLS-1$
                            + "pode não mais funcionar corretamente.\n" //$NON-NLS-1$
                            + "Portanto, utilize a opção -force com cuidado. É bom consultar o pessoal de suporte ao\n" //$NON-NLS-1$
                            + "aplicativo antes de utilizar a opção -force. Se essa opção não " //$NON-NLS-1$
                            + "estiver especificada\n" //$NON-NLS-1$
                            + "e houver aplicativos dependentes, " //$NON-NLS-1$
                            + "o comando retorna uma mensagem de erro listando os\n" //$NON-NLS-1$
                            + "UUIDs associados aos aplicativos dependentes " //$NON-NLS-1$
                            + "que precisam ser removidos.\n" //$NON-NLS-1$
                            + "-help | -h | -?\n" //$NON-NLS-1$
                            + "Exibe a ajuda para esse comando.\n" //$NON-NLS-1$
                            + "-usage\n" //$NON-NLS-1$
                            + "Exibe as informações de uso para esse comando." //$NON-NLS-1$
            },
            //
            // Separator line for the banner
            //
            {
                    START_END_LINE,
                    "--------------------------------------------------------------------------------" //$NON-NLS-1$
            },
            //
            // Generic processing error shown to the user
            //
            {
                    Exception,
                    "ACUEX1761E Ocorreu um erro de processamento dentro do Mecanismo de Implementação " //$NON-NLS-1$
                            + "que você não pode resolver sozinho." //$NON-NLS-1$
            },
            //
            // Command could not be processed
            {
                    ExceptionStack,
                    "ACUEX1762E O Mecanismo de Implementação não pôde processar o comando de_uninstapp." //$NON-NLS-1$
            },
            //
            // Messages related to action of uninstallation
            //
            {
                    SuccessfullyUninstalled,
                    "O aplicativo foi desinstalado com êxito." //$NON-NLS-1$
            },
            //
            // Messages related to uninstallation
            //
            {
                    ProductNotUnique,
                    "ACUEX1765E O aplicativo não é especificado exclusivamente. Utilize " //$NON-NLS-1$
                            + "ambas as opções -uuid e -disc." //$NON-NLS-1$
            },
            {
                    ProductCannotBeFound,
                    "ACUEX1766E O Mecanismo de Implementação não pode localizar o aplicativo especificado." //$NON-NLS-1$
            },
            {
                    ProductCannotBeUninstalled,
                    "ACUEX1767E O Mecanismo de Implementação não pode desinstalar o aplicativo especificado." //$NON-NLS-1$
            },
            {
                    AggregateByOtherProduct,
                    "ACUEX1769E O aplicativo especificado é agregado por um outro aplicativo. " //$NON-NLS-1$
                            + "Aplicativos agregados não podem ser diretamente removidos." //$NON-NLS-1$
            },
            {
                    SEELOG,
                    "ACUEX1770I Consulte o arquivo de log {0} para obter detalhes." //$NON-NLS-1$
            },
            //
            // Message for "the service is not responding"
            //
            {
                    sinotrunning,
                    "ACUEX1771E O Mecanismo de Implementação não está respondendo. " + //$NON-NLS-1$
                            "Verifique se o serviço ACSI está em execução." //$NON-NLS-1$
            },
    }; // End of CONTENTS


    // The getContents method that provides to the ListResourceBundle
    // the table of contents for the message key/message text pairs.
    // -------------------------------------------------------------
    public Object[][] getContents() {
        // Hands back the shared static array without copying it; the superclass builds its key map
        // from this on first lookup and does not call it again for that bundle instance.
        return CONTENTS;
    }

} // End of siuninstprod_msgs_pt_BR class
