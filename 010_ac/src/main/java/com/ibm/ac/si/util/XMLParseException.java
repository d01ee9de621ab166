/*
 * Exception type for XML parsing failures that adds nothing of its own: each constructor passes
 * its arguments unchanged to the matching SIException constructor.
 */
package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

public class XMLParseException
   extends SIException
{

   private static final String COPYRIGHT_NOTICE =
      "(C)Copyright Sample Software Ltd. 2003, 2004";

   private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

   /**
    * Implicitly calls SIException's no-argument constructor.
    */
   public XMLParseException()
   {
   }

   public XMLParseException(Object owner, String target, String Description,
                            String LongDescription)
   {
      super(owner,target, Description, LongDescription);
   }


   /**
    * Same as the four-argument form, plus an array of failing project ids.
    */
   public XMLParseException(Object owner,
                            String target,
                            String Description,
                            String LongDescription,
                            String[] FailingProjectId)
   {
      super(owner, target, Description, LongDescription, FailingProjectId);
   }

   /**
    * Takes the causing Throwable in place of a short description string.
    */
   public XMLParseException(Object owner, String target, Throwable Exception,
                            String LongDescription)
   {
      super(owner, target, Exception, LongDescription);
   }

   /**
    * Combines the causing Throwable with the failing project ids.
    */
   public XMLParseException(Object owner, String target, Throwable Exception,
                            String LongDescription, String[] FailingProjectId)
   {
      super(owner, target, Exception, LongDescription, FailingProjectId);
   }
}
