/*
 * Brazilian Portuguese variant: the _pt_BR suffix names both language and country, so
 * ResourceBundle.getBundle prefers it for pt_BR and falls back to a _pt or base bundle for other
 * Portuguese locales.
 */
package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

public class SIMessagesNLS_pt_BR extends ListResourceBundle
{

   static public final String COPYRIGHT = 
      "Begin Copyright ACOM-SIT " +
      "(C) COPYRIGHT Example Vendor 2003, 2004. " +
      "Todos os Direitos Reservados. " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor. " +
      "End Copyright";

   static public final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_pt_BR";
   static public final String InternalFailure = "InternalFailure";
   static public final String SIInitialized = "SIInitialized";
   static public final String SIAlreadyInUse = "SIAlreadyInUse";

   public Object[][] getContents()
      {
      return CONTENTS;
      }

   /**
    * Keys must match the constants above exactly; a value split with + is joined by the compiler
    * into one constant string, so the break has no effect on the message.
    */
   private static final Object[][] CONTENTS =
   {
      { "InternalFailure", "ACUSI0000E Ocorreu um erro interno. O código de erro é {0}. " +
      "Entre em contato com o representante de suporte para relatar o problema." },
   
      { "SIInitialized", "ACUSI0001I Foi inicializado o tempo de execução do Solution Install." },
   
      { "SIAlreadyInUse", "ACUSI0002E O tempo de execução do Solution Install já está em uso. Tente a operação novamente mais tarde." }

   };
}
