package com.ibm.ac.si.ap.action.os400;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.ProgramCallDocument;

/**
 * Retrieves product information (installed state, VRM, primary language)
 * for a licensed program on the connected system.
 */
public class prodInfo {
  // Copyright ===================================================================

private final static String COPYRIGHT_NOTICE =
   "(C)Copyright IBM Corp. 2003, 2004";

// SCCS ========================================================================

private final static String sccsId =
   "%R% %L% %I% %W% %G% %U%";

// ==[   C L A S S ,   I N S T A N C E   &   C L A S S   V A R I A B L E S   ]===

private final String ANY = "*ANY";

private String productID;
private String productOption;
/**
 * minVRM is only stored and reported; the call always passes "*ONLY" as the VRM.
 */
private String minVRM = ANY;
private boolean installed;
private String installedVRM;
private String primLang;
private String loadedState;


private String pcmlFile = "com.ibm.ac.si.ap.action.os400.prodInfo";
private ProgramCallDocument pcmlDoc;

public prodInfo() {
    super();
}

public prodInfo(String prodID) {
   this();
   setProductID(prodID);
}

public prodInfo(String prodID, String prodOpt) {
   this(prodID);
   setProductOption(prodOpt);
}

public prodInfo(String prodID, String prodOpt, String prodVRM) {
   this (prodID, prodOpt);
   setMinVRM(prodVRM);
}

public static void main(java.lang.String[] args) {
   try {
      prodInfo test = new prodInfo ("5722JV1", "*BASE");
      test.retrieveInfo();
      System.out.println("Checking for " + test.getProductID()
         + " option " + test.getProductOption()
         + " release " + test.getMinVRM());

      System.out.println (test.isInstalled());

      test.setProductID("5733WA4");
      test.setProductOption("*base");
      test.setMinVRM("V4R0M0");

      System.out.println("Checking for " + test.getProductID()
         + " option " + test.getProductOption()
         + " release " + test.getMinVRM());

      if (test.retrieveInfo()) {
         System.out.println (test.isInstalled());
         if (test.isInstalled()) {
         System.out.println (test.getInstalledVRM());
         }
      }

   } catch (Throwable t) {
      t.printStackTrace();
   }

   System.exit(0);

}

/**
 * Method retrieveInfo
 *
 * @return true if the product is installed; false otherwise or on error
 */
public boolean retrieveInfo(){

final String methodName = "retrieveInfo";
   log.traceEntry(CLASSNAME, methodName);

   try {
      // The result is cached in installed for isInstalled(); an exception leaves the previous
      // value in place.
      installed = makeSZCall();
      if (installed == true) {
         log.traceExit(CLASSNAME, methodName);
         return true;
      } else {
        log.traceExit(CLASSNAME, methodName);
         return false;
      }
   } catch(Exception e) {
      log.traceExit(CLASSNAME, methodName);
      return false;
   }

}

/**
 * Method makeSZCall
 * This makes the ProductInformation RPG call and retrieves
 * the values.
 *
    * @throws Exception
 */
private boolean makeSZCall() throws Exception {

    final String methodName = "makeSZCall";
    log.traceEntry(CLASSNAME, methodName);

    boolean isInstalled = false;
       
    AS400 system400 = null;

    try {
        AS400Message messages[] = null;
        Object result = null;
        //get the os400 object that contains the connection to the as400
        system400 = os400ObjectCoordinator.getAS400Object();
       // pcmlFile is a resource name that the ProgramCallDocument loads by class-path lookup, not
       // a file path.
       pcmlDoc = new ProgramCallDocument(system400, pcmlFile);

       // Set the length of parm1
       pcmlDoc.setIntValue("szprdinf.lengthOfParm1",
            pcmlDoc.getOutputsize("szprdinf.returnedInfo"));

       // set the parameters for the szprdinf call.
       pcmlDoc.setValue("szprdinf.product.productID", productID);
       pcmlDoc.setValue("szprdinf.product.vrm", "*ONLY");
       // if we need base, make it four characters long.
       if (productOption.compareTo("*BASE") == 0) {
          pcmlDoc.setValue("szprdinf.product.option", "0000");
       } else if (!productOption.startsWith("00")) {
           if (productOption.length() < 2) {
               pcmlDoc.setValue("szprdinf.product.option", "000" + productOption);
           } else {
              pcmlDoc.setValue("szprdinf.product.option", "00" + productOption);
           }
       } else {
          pcmlDoc.setValue("szprdinf.product.option", productOption);
       }

       boolean nowSuccess = pcmlDoc.callProgram("szprdinf");
       if (!nowSuccess) {
          // the call failed. Log the messages
          messages = pcmlDoc.getMessageList("szprdinf");
          for (int i = 0; i < messages.length; ++i) {
              String msgID = messages[i].getID();
              // CPF0C1F is left out of the trace; all other messages from a failed call are
              // written as "ID-text".
              if( !msgID.equals("CPF0C1F")) {
                  String msg = messages[i].getText();
                  String msgText = msgID + "-" + msg;
                  log.trace3(CLASSNAME, methodName, msgText);
              }
           }

        } else {
           installedVRM = (String)pcmlDoc.getValue("szprdinf.returnedInfo.vrm");
           log.trace3(CLASSNAME, methodName, installedVRM);
           primLang = (String)pcmlDoc.getValue("szprdinf.returnedInfo.primLang");
           loadedState = (String)pcmlDoc.getValue("szprdinf.returnedInfo.loadState");
              // Only load state "90" counts as installed; the other states still fill in the VRM
              // and language but return false.
              if (loadedState.equals("90")) {
              isInstalled = true;
           }
        }
    } catch(Exception e) {
        log.logError(CLASSNAME, methodName, "Exception on szprdinf");
        e.printStackTrace();
          throw e;
    }

    log.traceExit(CLASSNAME, methodName);
    return isInstalled;

}

/**
 * @param newProdID java.lang.String
 */
public void setProductID(java.lang.String newProdID) {
    // A null product ID throws NullPointerException here; IDs are stored in upper case.
    productID = newProdID.toUpperCase();
}
/**
 * @param newProdOpt java.lang.String
 */
public void setProductOption(java.lang.String newProdOpt)
{
   if(newProdOpt.toUpperCase().equals("*BASE"))
   {
      productOption = "*BASE";
      return;
   }

   if (newProdOpt.length() == 4)
   {
      // position of the last character with code 0
      int lastZero = newProdOpt.lastIndexOf(0);

      // lastIndexOf never returns 4 for a four-character string, so the else branch is never
      // taken.
      if (lastZero != 4)
      {
         productOption = newProdOpt.substring(lastZero+1, 4);
      }
      else
      {
         productOption = newProdOpt.substring(3, 4);
      }
   }
   else
   {
      productOption = newProdOpt;
   }

}
/**
 * @param newMinVRM java.lang.String
 */
public void setMinVRM(java.lang.String newMinVRM) {
    minVRM = newMinVRM.toUpperCase();
}
/**
 * @return java.lang.String
 */
public java.lang.String getProductID() {
    return productID;
}
/**
 * @return java.lang.String
 */
public java.lang.String getProductOption() {
    return productOption;
}
/**
 * @return java.lang.String
 */
public java.lang.String getMinVRM() {
    return minVRM;
}
/**
 * @return boolean
 */
public boolean isInstalled() {
    return installed;
}
/**
 * @return java.lang.String
 */
public java.lang.String getInstalledVRM()
{
   return installedVRM;
}
/**
 * @return java.lang.String
 */
public java.lang.String getPrimLang()
{
   return primLang;
}

// ==[   L O G G I N G   R E L A T E D   ]=====================================

protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
private final String CLASSNAME = getClass().getName();

}
