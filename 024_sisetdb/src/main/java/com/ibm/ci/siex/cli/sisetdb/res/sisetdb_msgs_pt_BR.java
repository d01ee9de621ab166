package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches this class by its _pt_BR suffix, so it serves Portuguese in
 * Brazil; a plain Portuguese locale would not select it on that suffix alone.
 */
public class sisetdb_msgs_pt_BR extends ListResourceBundle {

  /**
   * Kept apart from CONTENTS, so this notice can only be read as a constant, never through the
   * bundle.
   */
  public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM "
      + "(C) Direitos Autorais IBM Corp. 2004, 2006. Todos os Direitos Reservados "
      + "Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação "
      + "e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corporation.";

  /*
   * Fully qualified name of this bundle class.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_pt_BR";

  /**
   * Key values equal their constant names, so the constant and its literal spelling reach the same
   * row.
   */
  public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";

  public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";

  public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";

  public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";

  public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";

  public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";

  public static final String SetDatabase19 = "SetDatabase19";

  public static final String SetDatabase20 = "SetDatabase20";

  /**
   * Names the message whose text holds a {0} slot for the log file name, the only parameterised
   * entry in the table.
   */
  public static final String SEELOG = "SEELOG";

  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

  public static final String InvalidPortNumber = "InvalidPortNumber";

  public static final String changePwFailed = "changePwFailed";

  /**
   * Returns the same static array on every call, which ListResourceBundle reads once to build its
   * lookup map.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

  /**
   * The name row begins with a newline so the banner prints on its own line. Usage lines put two
   * tabs before the options to align them. The help text states a port range of 1024 to 65534 but
   * enforces nothing. The ACUEX identifiers match the other locale bundles. A null key or value in
   * any row would make ListResourceBundle throw NullPointerException when it builds its map.
   */
  private static final Object[][] CONTENTS = new Object[][] {

      { SISETDATABASE_NAME, "\nde_setdb:" },


      { SISETDATABASE_INFO, "Esse comando configura diversas propriedades do Mecanismo de "
          + "Implementação. (Nota: Esse comando pode apenas ser emitido em um ambiente de "
          + "tempo de execução do Mecanismo de Implementação que foi instalado no modo de "
          + "multiusuário.)\n" },

      { SISETDATABASE_USAGE, "Sintaxe do comando:\n" + "de_setdb\t\t-port <port_number> [-resetpw]\n"
          + "de_setdb\t\t-resetpw [-port <port_number>]\n" + "de_setdb\t\t-help | -h | -?\n"
          + "de_setdb\t\t-usage\n" },


      { SISETDATABASE_HELP, "Opções de comando:\n" + "-port <port_number>\n"
          + "Indica a nova porta para o Mecanismo de Implementação utilizar. Especifique um número de 1024 a 65534\n"
          + "para o valor <número_da_porta>. Números de porta são designados por um administrador do sistema.\n" + "-resetpw\n"
          + "Faz o Mecanismo de Implementação reconfigurar a senha do banco de dados de instalação. A nova senha\n"
          + "é determinada pelo Mecanismo de Implementação, de forma que você não pode especificar uma para si mesmo. A senha é\n"
          + "interna para o Mecanismo de Implementação; nenhuma senha é retornada.\n" + "-help | -h | -?\n"
          + "Exibe a ajuda para esse comando.\n" + "-usage\n"
          + "Exibe as informações de uso para esse comando." },

      { START_END_LINE, "--------------------------------------------------------------------------------" },

      { SISETDATABASE_CHANGEPORT_WAITMSG,
          "Alterando a porta do banco de dados; aguarde ..." },

      { SISETDATABASE_CHANGPWD_WAITMSG,
          "Alterando a senha do banco de dados; aguarde ..." },

      { SISETDATABASE_SUCCESS, "Pedido concluído com êxito." },


      { SetDatabase19,
          "ACUEX1608E Ocorreu um erro de processamento dentro do Mecanismo de Implementação "
              + "que você não pode resolver sozinho." },

      { SetDatabase20,
          "ACUEX1609E O Mecanismo de Implementação não pôde processar o comando de_setdb." },

      { SEELOG, "ACUEX1610I Consulte o arquivo de log {0} para obter detalhes." },

      { RequestCompletedUnSuccessfully, "O pedido falhou ao concluir." },

      { InvalidPortNumber,
          "ACUEX1612W O número da porta especificado não é válido." },

      { changePwFailed, "ACUEX1613W A reconfiguração da senha não foi bem-sucedida." } };
}
