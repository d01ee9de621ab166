/*
 * Provides the Brazilian Portuguese texts for the de_version command. The _pt_BR suffix lets
 * ResourceBundle pick this class for that language and country. The key constants declared below
 * name each text, which ListResourceBundle reads from the table that getContents returns. The
 * product name is translated as Mecanismo de Implementação, which is the Version31 text, and
 * repeated inside the longer messages.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

/**
 * File containing all messages for siversion_msgs Resource Bundle.
 */
public class siversion_msgs_pt_BR
    extends ListResourceBundle
{
  /**
   * A static field only; no CONTENTS row holds it, so no key lookup returns it.
   */
  public static final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da IBM " +
        "(C) Direitos Autorais IBM Corp. 2004, 2006. " +
        "Todos os Direitos Reservados Direitos " +
        "Restritos para Usuários do Governo dos Estados Unidos - " +
        "Uso, duplicação e divulgação restritos " +
        "pelo documento GSA ADP Schedule Contract com a IBM Corporation.";
  /** Name of Resource Bundle */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_pt_BR";

  /**
   * Keys must appear in CONTENTS exactly as spelled here. If a key is missing from this class and
   * from any parent bundle, getString throws MissingResourceException.
   */
  public static final String SIVERSION_NAME    = "SIVERSION_NAME";
  public static final String SIVERSION_INFO    = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE   = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP    = "SIVERSION_HELP";

  public static final String START_END_LINE      = "START_END_LINE";
  public static final String Exception      = "Exception";
  public static final String ExceptionStack = "ExceptionStack";
  public static final String Version31      = "Version31";
  public static final String SEELOG         = "SEELOG";



	/**
	 * Split literals are joined at compile time. The leading space in " instalado.\n" and " que
	 * você..." is what separates the product name from the next word.
	 */
	private static final Object[][] CONTENTS =
        {
        {SIVERSION_NAME, "\nde_version:"},
        {SIVERSION_INFO,
          "Esse comando exibe a versão e o modo do usuário do ambiente de tempo de execução " +
          "do Mecanismo de Implementação" +
          " instalado.\n"},
        {SIVERSION_USAGE,
          "Sintaxe do comando:\n" +
          "de_version\n" +
          "de_version\t-help | -h | -?\n" +
          "de_version\t-usage"},
        {SIVERSION_HELP,
          "\nOpções de comando:\n" +
          "-help | -h | -?\n" +
          "Exibe a ajuda para esse comando.\n" +
          "-usage\n" +
          "Exibe as informações de uso para esse comando."},
        {START_END_LINE,
          "--------------------------------------------------------------------------------"},
      	{Exception,               "ACUEX1805E Ocorreu um erro de processamento dentro do " +
                                  "Mecanismo de Implementação" +
                                  " que você não pode resolver sozinho."},
        {ExceptionStack,          "ACUEX1806E O Mecanismo de Implementação" +
        		                      " não pôde processar o comando de_version."},
        {Version31,               "Mecanismo de Implementação"},
        {SEELOG,                  "ACUEX1809I Consulte o arquivo de log {0} para obter detalhes."}
        };

  public Object[][] getContents() { return CONTENTS; }

}
