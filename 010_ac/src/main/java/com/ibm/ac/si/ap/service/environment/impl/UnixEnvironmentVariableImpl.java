package com.ibm.ac.si.ap.service.environment.impl;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.ActionExceptionHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableOperation;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class UnixEnvironmentVariableImpl extends BaseEnvironmentVariableImpl {

    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Software Ltd. 2003, 2004";
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";


   /** constant for what's in the auto-generated block header */
   protected static final String BLOCK_HEADER =
      "\n######################################################################\n"
      + "# Auto generated block by Solution Install. DO NOT EDIT!\n"
      + "#\n";

   /** constant for what's in the auto-generated block footer */
   protected static final String BLOCK_FOOTER =
      "#\n"
      + "######################################################################\n";

   // the home location of the user
   private static final String HOME = System.getProperty("user.home");
   
   // user .profile file, if it exists add var to profile file
   private static final File SH_PROFILE = new File(HOME, ".profile");
   // global profile file
   private static final File GLOBAL_SH_PROFILE = new File("/etc/profile");

   // bash occurance
   private static final File BASH_PROFILE = new File(HOME, ".bash_profile");
   private static final File GLOBAL_BASH_PROFILE = GLOBAL_SH_PROFILE;

   // zsh occurance
   private static final File ZSH_PROFILE = new File(HOME, ".zprofile");
   private static final File GLOBAL_ZSH_PROFILE = new File("/etc/zprofile");

   // csh occurance
   private static final File CSH_PROFILE = new File(HOME, ".cshrc");
   private static final File GLOBAL_CSH_PROFILE = new File("/etc/.login");

   // ksh occurance
   private static final File KSH_PROFILE = CSH_PROFILE;
   private static final File GLOBAL_KSH_PROFILE = GLOBAL_CSH_PROFILE;

   // tcsh occurance
   private static final File TCSH_PROFILE = CSH_PROFILE;
   private static final File GLOBAL_TCSH_PROFILE = GLOBAL_CSH_PROFILE;

   private final String CLASSNAME = this.getClass().getName();

   private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

   static Class persistenceServiceClass;

   /**
    * Create an instance
    */
   public UnixEnvironmentVariableImpl() {
      super();
      log.traceEntry(CLASSNAME, "UnixEnvironmentVariableImpl()");

      this.separator = ":";

      log.traceExit(CLASSNAME, "UnixEnvironmentVariableImpl()");
   }

   /**
    * Create a unix style environment variable
    * @param context
    * @throws ActionException
    * @throws ServiceException
    */
   public void create(ActionContext context) throws ActionException, ServiceException {
      log.traceEntry(CLASSNAME, "create(ActionContext)", context);

      // generate id
      String id = UUID.generate().toString();

      // store generated id somewhere
      storeUUID(context, id);

      try {
         // if var should be system wide add it to the global profile environment files
         if (allUsers) {
            addEnvironmentVariableBlockToFile(GLOBAL_SH_PROFILE, id, false);
            addEnvironmentVariableBlockToFile(GLOBAL_ZSH_PROFILE, id, false);
            addEnvironmentVariableBlockToFile(GLOBAL_CSH_PROFILE, id, true);
         } else {
            // add environment variable block for user profile(n)
            addEnvironmentVariableBlockToFile(SH_PROFILE, id, false);
            addEnvironmentVariableBlockToFile(BASH_PROFILE, id, false);
            addEnvironmentVariableBlockToFile(ZSH_PROFILE, id, false);
            addEnvironmentVariableBlockToFile(CSH_PROFILE, id, true);
         }
      } catch (IOException e) {
         ActionExceptionHelper.rethrow(this, "create(ActionContext)", e);
      }

      log.traceExit(CLASSNAME, "create(ActionContext)" );
   }

   /**
    * @see com.ibm.ac.si.ap.service.environment.impl.BaseEnvironmentVariableImpl#delete(com.ibm.ac.si.ap.action.ActionContext)
    */
   public void delete(ActionContext context) throws ActionException, ServiceException {
      log.traceEntry(CLASSNAME, "delete(ActionContext)", context);

      // retrieve generated id from previous create
      String id = restoreUUID(context);

      try {
         // if var is system wide remove it from the global profile environment files
         if (allUsers) {
            removeEnvironmentVariableBlockFromFile(GLOBAL_SH_PROFILE, id, false);
            removeEnvironmentVariableBlockFromFile(GLOBAL_ZSH_PROFILE, id, false);
            removeEnvironmentVariableBlockFromFile(GLOBAL_CSH_PROFILE, id, true);
         } else {
            // remove environment variable block for user profile(n)
            removeEnvironmentVariableBlockFromFile(SH_PROFILE, id, false);
            removeEnvironmentVariableBlockFromFile(BASH_PROFILE, id, false);
            removeEnvironmentVariableBlockFromFile(ZSH_PROFILE, id, false);
            removeEnvironmentVariableBlockFromFile(CSH_PROFILE, id, true);
         }
      } catch (IOException e) {
         ActionExceptionHelper.rethrow(this, "delete(ActionContext)", e);
      }

      
      log.traceExit(CLASSNAME, "delete(ActionContext)" );
   }

   /**
    * Add env var block to file
    * @param file
    * @param id
    * @param cshStyle
    * @throws IOException
    */
   protected void addEnvironmentVariableBlockToFile(File file, String id, boolean cshStyle) throws IOException {
      log.traceEntry(CLASSNAME, "addEnvironmentVariableBlockToFile(File, String, boolean)", new Object[] { file, id, new Boolean(cshStyle) });

      if (isValidProfileFile(file)) {
         FileWriter fileWriter = new FileWriter(file.getAbsolutePath(), true);
         try {
            String environmentVariableBlock = getEnvironmentVariableBlock(id, cshStyle);
            fileWriter.write(environmentVariableBlock);
            fileWriter.flush();
         } finally {
            fileWriter.close();
         }
      }

      log.traceExit(CLASSNAME, "addEnvironmentVariableBlockToFile(File, String, boolean)");
   }

   /**
    * Remove env var block from file
    * @param file
    * @param id
    * @param cshStyle
    * @throws IOException
    */
   protected void removeEnvironmentVariableBlockFromFile(File file, String id, boolean cshStyle) throws IOException {
      log.traceEntry(CLASSNAME, "removeEnvironmentVariableBlockFromFile(File, String, boolean)", new Object[] { file, id, new Boolean(cshStyle) });

      if (isValidProfileFile(file)) {
         String fileContent = readFile(file);

         String environmentVariableBlock = getEnvironmentVariableBlock(id, cshStyle);

         int index = fileContent.indexOf(environmentVariableBlock);

         String newFileContent = fileContent;

         if (index != -1)
            newFileContent = fileContent.substring(0, index) + fileContent.substring(index + environmentVariableBlock.length());

         writeFile(file, newFileContent);
      }

      log.traceExit(CLASSNAME, "removeEnvironmentVariableBlockFromFile(File, String, boolean)");
   }

   /**
    * Test if file is an existing file (not a directory); non-existent
    * profile files are skipped
    * @param file
    * @return true if the file can be used, false otherwise
    */
   private boolean isValidProfileFile(File file) {
      log.traceEntry(CLASSNAME, "isValidProfileFile(File)", file);

      boolean result = false;

      result = file.exists() && !file.isDirectory();

      log.traceExit(CLASSNAME, "isValidProfileFile(File)", new Boolean(result));

      return result;
   }

   private void storeUUID(ActionContext context, String id) throws ServiceException {
      log.traceEntry(CLASSNAME, "storeUUID(ActionContext, String)", context, id);
      
      PersistenceService service = (PersistenceService) context.getService(persistenceServiceClass == null ? (persistenceServiceClass = classForName("com.ibm.ac.si.ap.service.persistence.PersistenceService")) : persistenceServiceClass);
      
      service.store(id, null, false);
      
      log.traceExit(CLASSNAME, "storeUUID(ActionContext, String)");
   }

   private String restoreUUID(ActionContext context) throws ServiceException {
      log.traceEntry(CLASSNAME, "restoreUUID(ActionContext)", context);
      String id = null;

      
      PersistenceService service = (PersistenceService) context.getService(persistenceServiceClass == null ? (persistenceServiceClass = classForName("com.ibm.ac.si.ap.service.persistence.PersistenceService")) : persistenceServiceClass);
      
      Map results = service.load();

      if (results.size() > 0) {
         Iterator i = results.keySet().iterator();

         id = (String) i.next();
         
         log.traceExit(CLASSNAME, "restoreUUID(ActionContext)", id);
         return id; // the top level key in results map contains uuid
      
      }

      log.traceExit(CLASSNAME, "restoreUUID(ActionContext)", null);
      return null;
   }

   /**
    * Read contents of file into a string
    * @param file
    * @return file contents as string
    * @throws IOException
    */
   private String readFile(File file) throws IOException {
      log.traceEntry(CLASSNAME, "readFile(File)", file);
      
      FileInputStream in = new FileInputStream(file);

      ByteArrayOutputStream out = new ByteArrayOutputStream();

      Streams.copy(in, out, true);

      String result = out.toString();
      
      log.traceExit(CLASSNAME, "readFile(File)", result);
      return result;
   }

   /**
    * Write a string to a file
    * @param file
    * @param fileContent
    * @throws IOException
    */
   private void writeFile(File file, String fileContent) throws IOException {
      log.traceEntry(CLASSNAME, "writeFile(File, String)", file, fileContent);
      
      FileOutputStream out = new FileOutputStream(file);

      ByteArrayInputStream in = new ByteArrayInputStream(fileContent.getBytes());

      Streams.copy(in, out, true);
      
      log.traceExit(CLASSNAME, "writeFile(File, String)");
   }

   /**
    * get the environment variable block for the current data
    * @param id 
    * @param cshStyle 
    * @return the generated block
    */
   private String getEnvironmentVariableBlock(String id, boolean cshStyle) {
      log.traceEntry(CLASSNAME, "getEnvironmentVariableBlock(String, boolean)", id, new Boolean(cshStyle));

      String result =
         BLOCK_HEADER
         + getEnvironmentVariableLine(id, cshStyle)
         + BLOCK_FOOTER;

      log.traceExit(CLASSNAME, "getEnvironmentVariableBlock(String, boolean)", result);
      return result;
   }

   /**
    * get the line to be put in the environment variable block
    * @param id 
    * @param cshStyle 
    * @return the generated line
    */
   private String getEnvironmentVariableLine(String id, boolean cshStyle) {
      log.traceEntry(CLASSNAME, "getEnvironmentVariableLine(String, boolean)", id, new Boolean(cshStyle));

      String idLine = "# ID:" + id + "\n";

      String result = null;

      if (operation.equals(EnvironmentVariableOperation.DELETE)) {
         result = idLine + (cshStyle ? "unsetenv " : "unset ") + name + "\n";
      } else {
         if (cshStyle)
            result = idLine + "setenv " + name + " ";
         else
            result = idLine + "export " + name + "=";

         if (operation.equals(EnvironmentVariableOperation.REPLACE))
            result += value + "\n";
         else if (operation.equals(EnvironmentVariableOperation.PREPEND))
            result += value + separator + "$" + name + "\n";
         else if (operation.equals(EnvironmentVariableOperation.APPEND))
            result += (cshStyle ? "${" + name + "}" : "$" + name) + separator + value + "\n";
      }

         log.traceExit(CLASSNAME, "getEnvironmentVariableLine(String, boolean)", result);
      return result;
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
