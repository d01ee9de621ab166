package com.ibm.ac.si.ap.service.environment.impl;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.EnvironmentVariableLevel;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariable;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableOperation;
import com.ibm.ac.si.util.LogUtil;

/**
 * Holds the settings shared by the platform implementations; create and delete must build the same
 * data from these fields, so they should not change between the two calls.
 */
public abstract class BaseEnvironmentVariableImpl implements EnvironmentVariable {

    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Software Ltd. 2003, 2004";
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";


   /**
    * Set the name of the environment variable
    * @param name
    */
   public void setName(String name) { this.name = name; }

   /**
    * Sets the value of the environment variable
    * @param value
    */
   public void setValue(String value) { this.value = value; }

   /**
    * Sets the level this environmentvariable should be created at
    * @param level
    */
   public void setLevel(EnvironmentVariableLevel level) {
      log.traceEntry(CLASSNAME, "setLevel(EnvironmentVariableLevel)", level);

      // Only SYSTEM makes the variable global; every other level, USER included, is treated as
      // per-user. A null level throws here.
      if (level.equals(EnvironmentVariableLevel.SYSTEM))
         allUsers = true;
      else
         allUsers = false;

      log.traceExit(CLASSNAME, "setLevel(EnvironmentVariableLevel)");
   }

   /**
    * Sets the operation to use on the value of the environment variable
    * @param operation
    */
   public void setOperation(EnvironmentVariableOperation operation) {
      this.operation = operation;
   }

   /**
    * Set the separator to use on platforms that use separators
    * @param separator
    */
   public void setSeparator(String separator) {
      // A subclass constructor can set its own default separator, and this call replaces it.
      this.separator = separator;
   }

   /**
    * Create the specified environment variable
    * @param context
    * @throws ActionException
    * @throws ServiceException
    */
   public abstract void create(ActionContext context) throws ActionException, ServiceException;

   /**
    * delete the specified environment variable
    * @param context
    * @throws ActionException
    * @throws ServiceException
    */
   public abstract void delete(ActionContext context) throws ActionException, ServiceException;
  
   /** the name of the environment variable */
   protected String name;

   /** the value of the environment variable */
   protected String value;

   /** the operation to use */
   protected EnvironmentVariableOperation operation;

   /** the separator in case of a operation that uses a separator */
   protected String separator;

   /** flag telling if the environment variable should be made visible at user or system level */
   protected boolean allUsers;

   /**
    * Uses the runtime class, so trace entries name the platform subclass rather than this base
    * class.
    */
   private final String CLASSNAME = this.getClass().getName();

   private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

   {
      // Runs before any constructor, so a variable with no operation set appends to the existing
      // value.
      operation = EnvironmentVariableOperation.APPEND;
   }

}
