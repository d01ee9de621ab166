/*
 * Supplies the Brazilian Portuguese text for the de_lsfeat command-line messages through
 * java.util.ListResourceBundle. The public String constants serve as keys, each equal to its own
 * field name, and the private CONTENTS table maps them to the translated strings for command name,
 * description, usage, help, separator, errors and success. ResourceBundle obtains the table
 * through getContents the first time the bundle is used and then answers getString calls from its
 * own lookup. Under ResourceBundle's candidate search, a pt_BR locale tries a class with this
 * _pt_BR suffix before a plain _pt one.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * The resource bundle for silsfeat.
 *
 */
public class silsfeat_msgs_pt_BR extends ListResourceBundle
{
    /**
     * Kept out of CONTENTS, so it is not a bundle entry and getString cannot reach it; it exists
     * only as a public constant.
     */
    public static final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da IBM (C) Direitos Autorais IBM Corp. 2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation."; //$NON-NLS-1$

    /**
     * Equals this class's fully qualified name, so renaming or moving the class without updating
     * this string leaves it out of step.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_pt_BR"; //$NON-NLS-1$

    /**
     * Key constants start here. Their values match their field names, and the bundle looks entries
     * up by that string alone. Altering one value makes the entry unreachable to anything that
     * asks for the old key.
     */
    public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME"; //$NON-NLS-1$

    public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO"; //$NON-NLS-1$

    public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE"; //$NON-NLS-1$

    public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP"; //$NON-NLS-1$

    /**
     * Key for a line of dashes that needs no translation.
     */
    public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$ 
    
    /**
     * Keys for the failure messages; their texts open with an identifier that stays the same
     * across the locale bundles shown, with only the sentence after it translated.
     */
    public static final String CannotCreateQuery = "CannotCreateQuery"; //$NON-NLS-1$ 

    public static final String CannotGetResultFromSI = "CannotGetResultFromSI"; //$NON-NLS-1$

    public static final String ListFeatureException = "ListFeatureException"; //$NON-NLS-1$

    public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack"; //$NON-NLS-1$

    /**
     * The mapped text holds a {0} placeholder in java.text.MessageFormat syntax, so it needs
     * formatting with one argument, the log file reference; printed unformatted, the literal
     * braces appear.
     */
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

    /**
     * Key for the closing success line, whose text starts with a newline so a blank line comes
     * before it.
     */
    public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS"; //$NON-NLS-1$

    /**
     * Hands back the static table directly, without copying. ListResourceBundle calls this while
     * first building its lookup and throws NullPointerException if a row holds a null key or
     * value.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Rows are {key, text} pairs; a repeated key would be overwritten by its later row when the
     * lookup is built. The usage and help texts join many literals with +, each ending in \n, so
     * each piece prints as its own line. The usage lines use embedded tab characters to indent
     * continuations. The comma after the last row is allowed by Java and adds no element.
     */
    private static final Object[][] CONTENTS =
    { { SILISTFEATURE_NAME, "\nde_lsfeat:" },

        { SILISTFEATURE_INFO, "Esse comando exibe informações sobre os recursos instalados de um aplicativo e opcionalmente salva essas informações em um arquivo.\n" },

        { SILISTFEATURE_USAGE, "Sintaxe do comando:\n" +
                        "de_lsfeat	-disc <discriminant> [-uuid <UUID>] [-featid\n" +
                        "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
                        "		[-fmt <formato>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
                        "		[-v | -verbose]\n" +
                        "de_lsfeat	-uuid <UUID> [-disc <discriminant>] [-featid\n" +
                        "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
                        "		[-fmt <formato>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
                        "		[-v | -verbose]\n" +
                        "de_lsfeat	-help | -h | -?\n" +
                        "de_lsfeat	-usage\n" },

        { SILISTFEATURE_HELP, "Opções de comando:\n" +
                        "-uuid <UUID>\n" +
                        "Especifica o identificador exclusivo para um aplicativo. Embora o valor <UUID> seja\n" +
                        "exclusivo para cada aplicativo, ele não é exclusivo para cada instância do aplicativo. Portanto, você\n" +
                        "pode ter que especificar também um discriminante para a instância do aplicativo, exclusivamente\n" +
                        "para identificá-lo.\n" + 
                        "-disc <discriminant>\n" +                		
            			"Identifica uma determinada instância instalada de um aplicativo. No Mecanismo de Implementação,\n" +
                        "o valor <discriminant> é geralmente, mas não sempre, o caminho do\n" +
                        "diretório em que o aplicativo está instalado. Mas é possível para um discriminante\n" +
                        "possuir identificadores diferentes do diretório de instalação. As opções -uuid e -disc\n" +
                        "especificadas juntas identificam uma instância instalada de um aplicativo exclusivamente.\n" +                
                        "-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
                        "Especifica um ou mais identificadores de recurso, delimitados por espaços, indicando quais\n" +
                        "recursos consultar.\n" +
                        "-ofile <filename>\n" +
                        "Especifica o nome do arquivo de um arquivo de saída no qual os resultados da consulta devem ser salvos.\n" +
                        "Se você não especificar a opção -ofile, os resultados da consulta são exibidos, mas eles\n" +
                        "não são salvos em um arquivo de saída.\n" +
                        "-fmt <format>\n" +
                        "Especifica o formato dos resultados da consulta. Essa opção suporta os seguintes\n" +
                        "formatos: xml, text, html ou csv. Se nenhum formato for especificado, o valor padrão será text.\n" +
                        "-v | -verbose\n" +
                        "Exibe nos resultados da consulta os nomes de campo e valores associados para todos\n" +
                        "os recursos do aplicativo e sub-recursos. Quando um recurso inclui um sub-recurso, uma\n" +
                        "seção separada é exibida para cada sub-recurso. A seção inclui um ou mais\n" +
                        "campos de sub-recurso, com cada campo consistindo no nome do campo e\n" +
                        "seus valores associados. Se nenhum sub-recurso aparecer nos resultados da consulta, significa\n" +
                        "que o aplicativo não tem sub-recursos.\n" +
                        "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
                        "Exibe os nomes de campo padrão apenas, junto com seus valores associados.\n" +
                        "Na opção, indique um ou mais nomes de campo, delimitados por espaços. Você pode\n" +
                        "especificar qualquer um dos seguintes nomes de campo: featname, featid e featinstalldate.\n" +
                        "Se a opção -field não for especificada, todos os campos serão exibidos.\n" +
                        "-help | -h | -?\n" +
                        "Exibe a ajuda para esse comando.\n" +
                        "-usage\n" +
                        "Exibe as informações de uso para esse comando." },
                                          
        { START_END_LINE, "--------------------------------------------------------------------------------" }, 

        { CannotCreateQuery, "ACUEX1305E Não é possível criar a consulta." },
        
        { CannotGetResultFromSI, "ACUEX1307E Não é possível recuperar os resultados da consulta do banco de dados." },
        
        { ListFeatureException, "ACUEX1309E Ocorreu um erro de processamento dentro do Mecanismo de Implementação que você não pode resolver sozinho." },
        
        { ListFeatureExceptionStack, "ACUEX1310E O Mecanismo de Implementação não pôde processar o comando de_lsfeat." },
        
        { SEELOG, "ACUEX1312I Consulte o arquivo de log {0} para obter detalhes." },
                
        { SILISTFEATURE_SUCCESS, "\nO pedido foi concluído com êxito." },

    };

}
