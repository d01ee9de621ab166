/*
 * Supplies the Brazilian Portuguese messages of the database backup and restore command-line
 * utility as a java.util.ListResourceBundle. Thirteen public String constants name the lookup
 * keys, and the private CONTENTS table pairs each of those keys with a localized message. The
 * bundle machinery calls getContents to get that table, and callers then fetch messages by key.
 * Several messages carry {0} or {1} placeholders for values such as a directory, a command name or
 * a return code.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle with base
 * name com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs and a pt_BR locale loads this class; a key
 * missing here is looked up in the parent bundle chain, if one exists.
 */
public class DBUtilityCLIMsgs_pt_BR  extends ListResourceBundle
{
    /**
     * Kept only as a constant: it is not a row of CONTENTS, so no bundle lookup returns it.
     */
    public static final String COPYRIGHT = 
        "Materiais Licenciados - Propriedade da Northwind Systems ACOMSIT00 (C) Direitos " +
        "Autorais Northwind Systems 2003, 2004. Todos os Direitos Reservados " +
        "Direitos Restritos para Usu\u00e1rios do Governo dos Estados " +
        "Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o " +
        "restritos pelo GSA ADP Schedule Contract com a Northwind Systems.";
    /**
     * Nothing derives this literal from the class itself, so it must be edited by hand if the
     * package or class name changes.
     */
    public static final String CLASS_NAME="com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_pt_BR";

    /**
     * Each key constant holds exactly its own identifier, so writing
     * DBUtilityCLIMsgs_pt_BR.backupdb or the literal "backupdb" looks up the same entry. Renaming
     * a key means changing the string value, and the other locale bundles must use the same
     * string; otherwise the lookup falls through to a parent bundle and, failing that, throws
     * MissingResourceException.
     */
    public static final String backupdb                       = "backupdb";
    public static final String restoredb                      = "restoredb";
    /**
     * Key of the help text for the jar form, where -b backs up and -r restores, each taking an
     * optional file name.
     */
    public static final String Usage_java_backup_restore      = "Usage_java_backup_restore";
    public static final String Dir_created                    = "Dir_created";
    /**
     * This key and dbRequest_failed differ in spelling and case, and keys are case-sensitive, so
     * each must be used exactly as written. {0} in both is the command; the failure message adds
     * {1} for the return code.
     */
    public static final String dbreques_success               = "dbreques_success";
    public static final String dbRequest_failed               = "dbRequest_failed";
    public static final String backupDBNotExist               = "backupDBNotExist";
    /**
     * Its message is the only one whose code ends in W: the restore finished, but the database
     * service did not restart. stopDBWarning's code ends in E despite its name, because its text
     * says the database was not restored.
     */
    public static final String startDBWarning                 = "startDBWarning";
    public static final String stopDBWarning                  = "stopDBWarning";
    public static final String backupFileExists               = "backupFileExists";
    public static final String invalidBackupFile              = "invalidBackupFile";
    public static final String restoreFileNotExists           = "restoreFileNotExists";
    public static final String restoreFileInvalid             = "restoreFileInvalid";


    /**
     * Returns an array containing the key-value pairs for the resource bundle.
     *
     * @return the array of key-value pairs
     */
    @Override
	public Object[][] getContents()
    {
        // Returns the static table itself, not a copy. Every row must be a two-element array with
        // a non-null String key and a non-null value, or building the bundle's lookup map fails
        // with an exception.
        return CONTENTS;
    }


    /**
     * Each row is {key, message}, and each message begins with an ACUDB code numbered 0001 to 0013
     * in row order. The three help texts put \n after the code and \t between an option and its
     * description. The doubled backslashes in the example paths compile to single ones.
     */
    private static final  Object[][] CONTENTS =
    {
        {
            backupdb ,"ACUDB0001I \n" +
                      "Informa\u00e7\u00f5es para o comando de backup de banco de dados:" +
                      "backupdb [nome_do_arquivo]\n" +
                      "[nome_do_arquivo]\tUtilize essa op\u00e7\u00e3o " +
                      "para especificar o nome do arquivo completo em que as " +
                      "informa\u00e7\u00f5es de backup de banco de dados " +
                      "devem ser armazenadas. Qualquer diret\u00f3rio " +
                      "especificado no caminho de arquivo deve j\u00e1 " +
                      "existir; o Mecanismo de Implementa\u00e7\u00e3o " +
                      "n\u00e3o criar\u00e1 novos diret\u00f3rios. " +
                      "Especifique um novo arquivo em vez de um existente. " +
                      "Para impedir a perda de dados inadvertida, o Mecanismo" +
                      " de Implementa\u00e7\u00e3o n\u00e3o sobrescrever\u00e1" +
                      " um arquivo backup existente. Se a op\u00e7\u00e3o " +
                      "nome_do_arquivo n\u00e3o for especificada, as " +
                      "informa\u00e7\u00f5es de backup de banco de dados " +
                      "ser\u00e3o armazenadas em um arquivo padr\u00e3o " +
                      "nomeado com o time stamp atual e localizado no " +
                      "diret\u00f3rio {0}. Comando de exemplo:" +
                      "backupdb c:\\si\\sibackup.zip"
        },        
        {
            restoredb ,"ACUDB0002I \n" +
                       "Informa\u00e7\u00f5es para o comando de restaura\u00e7\u00e3o " +
                       "do banco de dados:restoredb [nome_do_arquivo]\n" +
                       "[nome_do_arquivo]\tUtilize essa op\u00e7\u00e3o para " +
                       "especificar o nome do arquivo completo de um arquivo " +
                       "backup de banco de dados a partir do qual as " +
                       "informa\u00e7\u00f5es de backup de banco de dados " +
                       "podem ser recuperadas e restauradas. A vers\u00e3o do " +
                       "arquivo backup de banco de dados deve corresponder " +
                       "\u00e0 vers\u00e3o atual do Mecanismo de Implementa\u00e7\u00e3o " +
                       "em execu\u00e7\u00e3o no computador. Se a op\u00e7\u00e3o " +
                       "nome_do_arquivo n\u00e3o for especificada, as " +
                       "informa\u00e7\u00f5es de backup de banco de dados " +
                       "ser\u00e3o recuperadas a partir do " +
                       "mais recente arquivo backup localizado no " +
                       "diret\u00f3rio {0}. " +
                       "Comando de exemplo:restoredb c:\\si\\sibackup.zip"
        },
        {
            Usage_java_backup_restore ,"ACUDB0003I \n" + 
                       "Informa\u00e7\u00f5es para o comando de backup/" +
                       "restaura\u00e7\u00e3o do banco de dados:java -jar " +
                       "bkrs.jar -b [nome_do_arquivo] | -r [nome_do_arquivo]\n" +
                       "-b [nome_do_arquivo]\tEssa op\u00e7\u00e3o faz backup " +
                       "do banco de dados e armazena as informa\u00e7\u00f5es " +
                       "de banco de dados em um arquivo backup especificado " +
                       "utilizando um nome de arquivo completo. Um caminho de " +
                       "arquivo v\u00e1lido \u00e9 requerido porque o " +
                       "Mecanismo de Implementa\u00e7\u00e3o " +
                       "n\u00e3o cria novos diret\u00f3rios. O arquivo " +
                       "especificado deve ser um novo arquivo e n\u00e3o um " +
                       "arquivo que j\u00e1 exista. Para impedir a perda de " +
                       "dados inadvertida, o Mecanismo de Implementa\u00e7\u00e3o " +
                       "n\u00e3o sobrescrever\u00e1 um arquivo backup existente." +
                       " Se um nome de arquivo n\u00e3o for especificado com a " +
                       "op\u00e7\u00e3o -b, as informa\u00e7\u00f5es de backup " +
                       "de banco de dados ser\u00e3o armazenadas em um arquivo " +
                       "padr\u00e3o nomeado com o time stamp atual e localizado " +
                       "no diret\u00f3rio {0}. " +
                       "Comando de exemplo:java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" +
                       "-r [nome_do_arquivo]\tEssa op\u00e7\u00e3o recupera " +
                       "informa\u00e7\u00f5es a partir de um arquivo backup de " +
                       "banco de dados v\u00e1lido especificado utilizando um " +
                       "nome de arquivo completo e, em seguida, restaura o " +
                       "banco de dados. A vers\u00e3o do arquivo backup de " +
                       "banco de dados deve corresponder \u00e0 vers\u00e3o " +
                       "atual do Mecanismo de Implementa\u00e7\u00e3o. Se um " +
                       "nome de arquivo n\u00e3o for especificado com a " +
                       "op\u00e7\u00e3o -r, as informa\u00e7\u00f5es de backup " +
                       "de banco de dados ser\u00e3o recuperadas a partir do " +
                       "mais recente arquivo backup localizado no diret\u00f3rio" +
                       " {0}. Comando de exemplo:java -jar bkrs.jar -r c:\\si\\sibackup.zip"
        },
        {
            Dir_created ,"ACUDB0004I Um comando de backup de banco de " + 
                         "dados foi emitido, mas o diret\u00f3rio {0}, o " +
                         "diret\u00f3rio padr\u00e3o em que as informa\u00e7\u00f5es " +
                         "de backup de banco de dados s\u00e3o armazenadas, n\u00e3o existe. O " +
                         "Mecanismo de Implementa\u00e7\u00e3o criar\u00e1 o " +
                         "diret\u00f3rio."
        },
        {
            dbreques_success ,"ACUDB0005I O comando {0} foi conclu\u00eddo com \u00eaxito."
            
        },
        {
            dbRequest_failed ,"ACUDB0006E O comando {0} falhou com o c\u00f3digo de retorno {1}."
        },
        {
            backupDBNotExist ,"ACUDB0007E O Mecanismo de Implementa\u00e7\u00e3o n\u00e3o p\u00f4de localizar nenhum arquivo backup de banco de dados no diret\u00f3rio de backup {0}. O banco de dados n\u00e3o foi restaurado."
        },
        {
            startDBWarning ,"ACUDB0008W O comando de restaura\u00e7\u00e3o do banco " +
            		"de dados foi conclu\u00eddo com \u00eaxito, mas o Mecanismo de Implementa\u00e7\u00e3o n\u00e3o p\u00f4de reiniciar o servi\u00e7o de banco de dados."
        },
        {
            stopDBWarning ,"ACUDB0009E O Mecanismo de Implementa\u00e7\u00e3o n\u00e3o p\u00f4de encerrar o servi\u00e7o de banco de dados. O banco de dados n\u00e3o foi restaurado."
        },
        {
            backupFileExists ,"ACUDB0010E O arquivo backup de banco de dados especificado {0} j\u00e1 existe. Para impedir a sobrescri\u00e7\u00e3o de qualquer dado de backup atualmente no arquivo, o Mecanismo de Implementa\u00e7\u00e3o n\u00e3o processou o comando de backup de banco de dados."
        },
        {
            invalidBackupFile ,"ACUDB0011E O Mecanismo de Implementa\u00e7\u00e3o n\u00e3o pode criar o arquivo backup de banco de dados especificado {0}. O backup do banco de dados n\u00e3o foi realizado."
        },
        {
            restoreFileNotExists ,"ACUDB0012E O Mecanismo de Implementa\u00e7\u00e3o " +
            		"n\u00e3o pode localizar ou ler o arquivo backup de banco de dados " +
            		"especificado {0}. O banco de dados n\u00e3o foi restaurado. "
        },
        {
            restoreFileInvalid ,"ACUDB0013E O arquivo " +
            		"backup de banco de dados especificado {0} n\u00e3o " +
            		"cont\u00eam o " +
            		"conte\u00fado do banco de dados. O banco de dados n\u00e3o foi restaurado."
        }
    };
}
