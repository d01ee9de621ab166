/*
 * Supplies the Brazilian Portuguese texts of the de_restoredb command, which restores an
 * installation database from a saved backup file. The texts cover its name, description, usage
 * syntax, option help, a separator line, and its progress, success and error messages. The class
 * is a java.util.ListResourceBundle, so ResourceBundle.getBundle picks it for the pt_BR locale by
 * its class-name suffix and calls getContents to build its key-to-text table on first lookup. Each
 * key is a public constant whose value equals its own name, so callers can pass either the
 * constant or the literal string and reach the same entry.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

public class sirestoredb_msgs_pt_BR extends ListResourceBundle {

   /**
    * Constant to hold copyright statement. 
    */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Example Corp (C) Direitos Autorais Example Corp. 2004, 2006. Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Example Corporation.";

   /**
    * Fully qualified name of this class, spelled as the package plus the class name declared
    * above; renaming the class or moving the package without editing this string leaves the two
    * out of step.
    */
   public static final String  CLASS_NAME ="com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_pt_BR";

   /**
    * Returns the shared static table itself, not a copy; ListResourceBundle reads it into its own
    * lookup map, and every row must be a two-element array with a String key and a non-null value,
    * or loading the bundle fails.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }

   /**
    * Lookup keys; a key that no row in CONTENTS uses makes getString fall back through the
    * locale's parent bundles and throw MissingResourceException if none of them has it.
    */
   public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
   public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
   public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
   public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
   public static final String START_END_LINE = "START_END_LINE";
   public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
   public static final String ExceptionStack = "ExceptionStack";
   public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
   public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
   public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
   public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
   public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
   public static final String permissionDenied = "permissionDenied";
   public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
   public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

   /**
    * Each row pairs a key with its text. Multi-line entries are built by joining fragments with
    * "\n", so the line breaks the user sees are exactly the ones inserted here. The log-file,
    * wait, directory and missing-file messages hold {0}, which is java.text.MessageFormat
    * placeholder syntax, so the caller must supply the file or path argument. None of the texts
    * contains a single quote, which MessageFormat would otherwise treat as quoting.
    */
   private static final Object[][] CONTENTS = {
      {SIRESTOREDB_NAME, "\nde_restoredb:"}, {
         SIRESTOREDB_INFO, "Esse comando restaura o"
            + " banco de dados de instalação do Mecanismo de Implementação a partir de uma cópia existente." + "\n"
            + "Atenção: Iniciar esse comando exclui o banco de dados de instalação do Mecanismo de Implementação" + " atual antes de restaurar o banco de dados a partir de uma cópia salva."
      }, {
         SIRESTOREDB_USAGE, "Sintaxe do comando:" + "\n" + "de_restoredb" + "\n" + "de_restoredb\t-bfile <backupfile>" + "\n" + "de_restoredb\t-help | -h | -?" + "\n" + "de_restoredb\t-usage"
      }, {
         SIRESTOREDB_HELP, "\n" + "Opções de comando:" + "\n" + "-bfile <backupfile>" + "\n" + "Indica o nome do arquivo backup que deve ser utilizado para restaurar" + "\n" + "o banco de dados de instalação. Especifique um nome de arquivo completo para indicar o local" + "\n" + "do arquivo backup, a menos que você esteja emitindo o comando a partir de um diretório em que" + "\n" + "o arquivo backup está localizado no momento. O local padrão é" + "\n"
            + "<DE_installation_dir>/backupdbs e o nome do arquivo padrão é um timestamp" + "\n" + "no formato <YYYYMMDDhhmm>. (Nota: Para determinar o local de" + "\n"
            + "<DE_installation_dir>, o diretório em que o Mecanismo de Implementação foi instalado, você pode" + "\n"
            + "consultar o sistema operacional para o valor da variável de ambiente SI_PATH .)" + "\n"
            + "Para backups do banco de dados de instalação planejada, o nome padrão do arquivo backup" + "\n"
            + "--quando as opções -bfile e -time são especificadas--será o nome do" + "\n"
            + "arquivo anexado com o timestamp." + "\n" + "-help | -h | -?" + "\n" + "Exibe a ajuda para esse comando." + "\n" + "-usage" + "\n" + "Exibe as informações de uso para esse comando."
      }, {
         START_END_LINE, "--------------------------------------------------------------------------------"
      }, {
         SIRESTOREDB_SEELOG, "ACUEX1555I Consulte o arquivo de log {0} para obter detalhes."
      }, {
         ExceptionStack, "ACUEX1556E O Mecanismo de Implementação não pôde processar o comando de_restoredb."
      }, {
         SIRESTOREDB_SUCCESS, "Pedido concluído com êxito."
      }, {
         SIRESTOREDB_WAITMSG, "Restaurando o banco de dados do {0}; aguarde ..."
      }, {
         SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E O nome especificado para o arquivo backup, {0}, é um nome do diretório."
      }, {
         SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E O arquivo backup {0} não existe."
      }, {
         SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Ocorreu um erro de processamento dentro do Mecanismo de Implementação que você não pode resolver sozinho."
      }, {
         permissionDenied, "ACUEX1563E Você não tem a permissão requerida para executar essa operação. Solicite ao administrador do sistema se pode conceder a você a autorização necessária."
      }, {
         SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E Houve um erro ao iniciar o serviço de banco de dados."
      }, {
         SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Houve um erro ao parar o serviço de banco de dados."
      }

   };
}
